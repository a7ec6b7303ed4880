// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe), not served here: the last child is the surface,
// a horizontal swipe slides it to reveal the bottom view added with addDrag (laid down at the right edge).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /**
     * Only Right exists here, whereas the library also offers Left, Top and Bottom.
     */
    public enum DragEdge { Right }

    public enum ShowMode { LayDown }

    private View mBottomView;
    private boolean mSwipeEnabled = true;
    private boolean mDragging;
    private float mDownX, mDownY, mStartOffset;
    private final int mTouchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * dragEdge is ignored and the bottom view always goes at the right edge, while the library
     * places it at the edge it is given.
     */
    public void addDrag(DragEdge dragEdge, View bottomView) {
        mBottomView = bottomView;
        bottomView.setVisibility(INVISIBLE);
        requestLayout();
    }

    /**
     * Empty body: the mode is dropped, unlike the library, which stores it and lays the views out
     * by it.
     */
    public void setShowMode(ShowMode mode) {
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
        if (!swipeEnabled) {
            slideTo(0);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private boolean canSwipe() {
        return mSwipeEnabled && mBottomView != null && getSurfaceView() != null && getSurfaceView() != mBottomView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBottomView != null) {
            int edge = getWidth() - getPaddingRight();
            mBottomView.layout(edge - mBottomView.getMeasuredWidth(), mBottomView.getTop(), edge, mBottomView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGesture(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDragStart(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && checkDragStart(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    float offset = mStartOffset + ev.getX() - mDownX;
                    getSurfaceView().setTranslationX(Math.max(-mBottomView.getWidth(), Math.min(0, offset)));
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean open = -getSurfaceView().getTranslationX() > mBottomView.getWidth() / 2f;
                    slideTo(open ? -mBottomView.getWidth() : 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        getSurfaceView().animate().cancel();
        mStartOffset = getSurfaceView().getTranslationX();
        mDragging = false;
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mBottomView.setVisibility(VISIBLE);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    private void slideTo(float offset) {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.animate().translationX(offset).setDuration(200).withEndAction(() -> {
                if (offset == 0 && mBottomView != null) {
                    mBottomView.setVisibility(INVISIBLE);
                }
            }).start();
        }
    }
}
