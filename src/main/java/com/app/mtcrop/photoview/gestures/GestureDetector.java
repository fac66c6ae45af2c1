/*
 * Contract for a touch detector that takes motion events and reports scale or rotation state.
 */
package com.app.mtcrop.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isRotating();

    void setOnGestureListener(OnGestureListener listener);
}
