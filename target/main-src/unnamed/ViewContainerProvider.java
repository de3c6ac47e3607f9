package unnamed;

import android.view.ViewGroup;

public interface ViewContainerProvider {
    ViewGroup getContainer();
}
