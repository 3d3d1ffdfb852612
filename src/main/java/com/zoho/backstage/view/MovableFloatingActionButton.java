/*
 * Floating action button that the user can drag inside its parent and that still clicks on a tap.
 * On press it stores the finger's raw position and the offset to the view's corner. On move it
 * places the view at finger plus offset, clamped within the parent less the margins. On release it
 * clicks only if the finger moved under 10 px on both axes.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    public float offsetX;
    public float offsetY;
    public float downRawX;
    public float downRawY;

    public MovableFloatingActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        switch (motionEvent.getAction()) {
            // 0 is ACTION_DOWN; returning true keeps the move and up events coming to this
            // listener.
            case 0:
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                this.offsetX = view.getX() - this.downRawX;
                this.offsetY = view.getY() - this.downRawY;
                return true;  // Consumed

            // 2 is ACTION_MOVE.
            case 2:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = motionEvent.getRawX() + this.offsetX;
                newX = Math.max((float) layoutParams.leftMargin, newX);
                // Example: with a parent 1080 wide, a view 168 wide and margins of 48 each, x is
                // held in 48..864, so a finger position giving 900 stops at 864.
                newX = Math.min((float) (parentWidth - viewWidth - layoutParams.rightMargin), newX);

                float newY = motionEvent.getRawY() + this.offsetY;
                newY = Math.max((float) layoutParams.topMargin, newY);
                newY = Math.min((float) (parentHeight - viewHeight - layoutParams.bottomMargin), newY);

                // Zero duration makes the view follow the finger at once.
                view.animate().x(newX).y(newY).setDuration(0L).start();
                return true;  // Consumed

            // 1 is ACTION_UP.
            case 1:
                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();
                float upDX = upRawX - this.downRawX;
                float upDY = upRawY - this.downRawY;

                // Threshold: 10 pixels
                if (!(Math.abs(upDX) < 10.0F) || !(Math.abs(upDY) < 10.0F)) {
                    return true;  // Consumed
                }

                // Example: down at (500, 800) and up at (505, 806) gives 5 and 6, both under 10,
                // so a click is performed; up at (505, 815) gives dy 15 and counts as a drag.
                return this.performClick();

            // Other actions, such as cancel, go to the normal button touch handling.
            default:
                return this.onTouchEvent(motionEvent);
        }
    }
}
