/*
 * A swipe layout that also reports a tap to an OnClickItemListener. onTouchEvent records the raw
 * screen position on ACTION_DOWN and calls the listener when the gesture ends at exactly that
 * position. In every case it then passes the event on to SwipeLayout, so swiping still works as
 * before.
 */
package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

public class CustomSwipeLayout extends SwipeLayout {

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared when the gesture ends.
     */
    float positionY;
    float positionX;
    OnClickItemListener onClickItemListener;

    public CustomSwipeLayout(Context context) {
        super(context);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                positionY = event.getRawY();
                positionX = event.getRawX();
                break;
            }

            case MotionEvent.ACTION_UP: {
                // The comparison is exact float equality, so any movement at all between down and
                // up, even a fraction of a pixel, means no click is reported and a drag never
                // counts as a tap.
                if (onClickItemListener != null &&
                        positionY == event.getRawY() &&
                        positionX == event.getRawX()) {
                    onClickItemListener.onClick(this);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (onClickItemListener != null &&
                        positionY == event.getRawY() &&
                        positionX == event.getRawX()) {
                    onClickItemListener.onClick(this);
                }
                break;
            }

        }

        return super.onTouchEvent(event);
    }

    public interface OnClickItemListener {
        public void onClick(View v);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

}
