// Stand-in for CameraX 1.0 (androidx.camera.core): the preview use case. While it is bound, its
// surface provider is told that the camera streams; when it is unbound, that the stream stopped.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {

    /**
     * Receives the camera's stream; PreviewView is one.
     */
    public interface SurfaceProvider {
        void onStreamStateChanged(boolean streaming);
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        if (this.surfaceProvider != null && this.surfaceProvider != surfaceProvider) {
            this.surfaceProvider.onStreamStateChanged(false);
        }
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) {
            surfaceProvider.onStreamStateChanged(isBound());
        }
    }

    @Override
    protected void onBoundChanged(boolean bound) {
        if (surfaceProvider != null) {
            surfaceProvider.onStreamStateChanged(bound);
        }
    }

    /**
     * The device's one camera streams in one format, so the selector and the ratio given here
     * change nothing; the selector that counts is the one the preview is bound with.
     */
    public static final class Builder {
        @NonNull
        public Builder setCameraSelector(@NonNull CameraSelector cameraSelector) {
            return this;
        }

        @NonNull
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
