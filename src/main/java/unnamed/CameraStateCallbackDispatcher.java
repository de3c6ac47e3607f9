/*
 * Fans out each camera device state event to every callback in the group's list, in list order,
 * passing the same device and, for errors, the same error code.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraStateCallbackDispatcher extends CameraDevice.StateCallback {
    /**
     * Must be set before any event arrives; each handler reads callbacks.list afresh, so replacing
     * the group takes effect at the next event.
     */
    public StateCallbackGroup callbacks;

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // getClass() throws NullPointerException on a null device before any callback runs; each
        // handler below does the same.
        cameraDevice.getClass();
        // A callback that throws stops delivery to the callbacks after it in the list.
        for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) callbacks.list) {
            stateCallback.onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) callbacks.list) {
            stateCallback.onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();
        for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) callbacks.list) {
            stateCallback.onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) callbacks.list) {
            stateCallback.onOpened(cameraDevice);
        }
    }
}
