// Stand-in for androidx.leanback:leanback-tab (not served by any registry): a ViewPager that leaves
// the D-pad keys to focus search, so that the pages change only through its LeanbackTabLayout.
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class LeanbackViewPager extends ViewPager {

    public LeanbackViewPager(@NonNull Context context) {
        super(context);
    }

    public LeanbackViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return false;
    }
}
