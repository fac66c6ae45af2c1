// Stand-in for CameraX 1.0 (androidx.camera.core; the served CameraX has no VideoCapture use case).
// The camera is the device's: here a use case is only bound to, or unbound from, a lifecycle.
package androidx.camera.core;

public abstract class UseCase {

    private boolean bound;

    /**
     * Called by the camera provider when the use case is bound to, or unbound from, a lifecycle.
     */
    public void setBound(boolean bound) {
        this.bound = bound;
        onBoundChanged(bound);
    }

    public boolean isBound() {
        return bound;
    }

    protected void onBoundChanged(boolean bound) {
    }
}
