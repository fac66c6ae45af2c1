// Stand-in for CameraX 1.0's PreviewView (androidx.camera.view): the surface the preview streams to.
// The camera is the device's, so a streaming preview shows a plain grey frame, and no stream black.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private static final int COLOR_STREAMING = Color.DKGRAY;
    private static final int COLOR_IDLE = Color.BLACK;

    private final Preview.SurfaceProvider surfaceProvider =
            streaming -> post(() -> setBackgroundColor(streaming ? COLOR_STREAMING : COLOR_IDLE));

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(COLOR_IDLE);
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
