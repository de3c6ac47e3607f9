package unnamed;

import com.bumptech.glide.module.AppGlideModule;

import java.util.List;

public final class RegistryFactory {
    public final int kind;

    public RegistryFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Creates the registry of the image loader's components. The image loader is not rebuilt
     * (see stubs/com/bumptech/glide), so the registry starts empty and no module registers into it.
     */
    public static Object createRegistry(com.bumptech.glide.a glide, List modules, AppGlideModule annotationModule) {
        return new java.util.LinkedHashMap<Object, Object>();
    }
}
