/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the view that shows a remote client's video; without a media stream it is a plain dark view.
 */
package fm.liveswitch.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import fm.liveswitch.LayoutScale;
import fm.liveswitch.ViewSink;

public class OpenGLSink extends ViewSink<FrameLayout> {
    private final FrameLayout view;
    private final LayoutScale scale;

    public OpenGLSink(Context context, LayoutScale scale) {
        this.scale = scale;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(30, 30, 30));
    }

    @Override
    public FrameLayout getView() {
        return view;
    }
}
