// Stand-in for androidx.leanback:leanback-tab (not served by any registry): a TabLayout whose tabs
// are selected when they take the D-pad focus.
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class LeanbackTabLayout extends TabLayout {

    public LeanbackTabLayout(@NonNull Context context) {
        super(context);
    }

    public LeanbackTabLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(@NonNull final Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        tab.view.setFocusable(true);
        tab.view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !tab.isSelected()) {
                tab.select();
            }
        });
    }
}
