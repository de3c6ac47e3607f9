/*
 * Creates a loader chosen by loaderId: ids 0 to 2 return a ResourceLoader bound to this factory, 3
 * to 5 return an AssetLoader with argument 0, 1 or 2, and id 6 and any other id wrap a loader that
 * the helper finds for Integer keys.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements LoaderFactory {
    public final Context context;
    public final int loaderId;

    public ResourceLoaderFactory(Context context, int i) {
        this.loaderId = i;
        this.context = context;
    }

    @Override // unnamed.LoaderFactory
    public final Loader create(MessagingServiceHelper messagingServiceHelper) {
        switch (this.loaderId) {
            case 0:
                return new ResourceLoader(this.context, this);
            case 1:
                return new ResourceLoader(this.context, this);
            case 2:
                return new ResourceLoader(this.context, this);
            case 3:
                return new AssetLoader(this.context, 0);
            case 4:
                return new AssetLoader(this.context, 1);
            case 5:
                return new AssetLoader(this.context, 2);
            case 6:
                // Id 6 asks for a loader that produces AssetFileDescriptor; any other unmatched id
                // asks for InputStream.
                return new ResourceLoader(this.context, messagingServiceHelper.findLoader(Integer.class, AssetFileDescriptor.class));
            default:
                return new ResourceLoader(this.context, messagingServiceHelper.findLoader(Integer.class, InputStream.class));
        }
    }
}
