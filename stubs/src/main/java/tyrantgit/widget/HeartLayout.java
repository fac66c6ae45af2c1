// Stand-in for the HeartLayout widget (tyrantgit.widget, not served by any registry): each added
// bitmap floats up from the bottom of the layout, fading out, and is removed at the top.
package tyrantgit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public class HeartLayout extends RelativeLayout {

    private static final long FLOAT_DURATION_MS = 3000;

    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addCustomBitmap(Bitmap bitmap) {
        final ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(image, params);

        float rise = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 8f;
        // A small sideways drift, so that a burst of the same bitmap spreads out.
        float drift = (random.nextFloat() - 0.5f) * bitmap.getWidth() * 2f;
        image.animate()
                .translationY(-rise)
                .translationX(drift)
                .alpha(0f)
                .setDuration(FLOAT_DURATION_MS)
                .withEndAction(() -> removeView(image))
                .start();
    }
}
