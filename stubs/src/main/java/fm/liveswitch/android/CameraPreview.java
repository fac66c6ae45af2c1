/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the view that shows the local camera's picture; the host has no camera, so it is a plain dark view.
 */
package fm.liveswitch.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import fm.liveswitch.LayoutScale;

public class CameraPreview {
    private final FrameLayout view;
    private final LayoutScale scale;

    public CameraPreview(Context context, LayoutScale scale) {
        this.scale = scale;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(40, 60, 90));
    }

    public View getView() {
        return view;
    }
}
