// Stand-in for CameraX 1.0 (androidx.camera.core): picks a camera by the way it faces.
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    /** Null when any camera will do. */
    @Nullable
    private final Integer lensFacing;

    private CameraSelector(@Nullable Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Nullable
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector(null);
        }
    }
}
