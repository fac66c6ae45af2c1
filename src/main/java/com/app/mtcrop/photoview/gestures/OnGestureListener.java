/*
 * Receives drag deltas, fling velocities, and scale or rotation amounts around a focus point.
 */
package com.app.mtcrop.photoview.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onRotate(float degrees, float focusX, float focusY);

}
