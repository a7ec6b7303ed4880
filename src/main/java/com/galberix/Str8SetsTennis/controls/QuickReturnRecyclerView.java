package com.galberix.Str8SetsTennis.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eightbitlab.com.blurview.BlurView;

// A RecyclerView with a quick return view: a header (or footer) that scrolls away with the list and comes back on scrolling back.
public class QuickReturnRecyclerView extends RecyclerView {
    public SwipeRefreshLayout mSwipeRefresh;
    private OnScrollListener mQuickReturnListener;
    private View mReturningView;
    private OnLayoutChangeListener mReturningHeightListener;

    public QuickReturnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the overload below, with no horizontal margin.
     */
    public int setReturningView(View returningView, int gravity, int offset, SwipeRefreshLayout swipeRefresh, BlurView blurView) {
        return setReturningView(returningView, 0, gravity, offset, swipeRefresh, blurView);
    }

    // Returns the height of the returning view; the list is padded by it plus the offset.
    public int setReturningView(View returningView, int horizontalMargin, int gravity, int offset, SwipeRefreshLayout swipeRefresh, BlurView blurView) {
        mSwipeRefresh = swipeRefresh;
        // Before its first layout the list is 0 wide, so the screen width is used instead. For
        // example, a 1080 px screen with a 16 px margin measures at 1048.
        int width = (getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) - 2 * horizontalMargin;
        // The width is exact and the height unbounded, so the measured height is what the content
        // needs at that width.
        returningView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int height = returningView.getMeasuredHeight();
        final int inset = height + offset;
        final boolean top = gravity == Gravity.TOP;
        padFor(top, inset);
        // Items may draw into the padding, so they show behind the returning view until scrolled
        // down.
        setClipToPadding(false);
        // The returning view grows when its pictures are set after this: the padding follows its height.
        if (mReturningView != null) {
            // Without this, a second call would leave the old view's listener still padding the
            // list.
            mReturningView.removeOnLayoutChangeListener(mReturningHeightListener);
        }
        mReturningView = returningView;
        mReturningHeightListener = (view, left, viewTop, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change of height re-pads; a move at the same height leaves the padding alone.
            if (bottom - viewTop != oldBottom - oldTop) {
                padFor(top, bottom - viewTop + offset);
            }
        };
        returningView.addOnLayoutChangeListener(mReturningHeightListener);
        if (swipeRefresh != null && top) {
            // The refresh circle starts just below the inset and ends two diameters lower.
            swipeRefresh.setProgressViewOffset(false, inset, inset + swipeRefresh.getProgressCircleDiameter() * 2);
        }
        // The views that move: the returning view and its blurred background (or only the blur view when it holds the returning view).
        final View[] moving = blurView == null ? new View[]{returningView}
                : returningView.getParent() == blurView ? new View[]{blurView} : new View[]{returningView, blurView};
        if (mQuickReturnListener != null) {
            // Without this, each call would stack another listener, and each would move the views
            // again.
            removeOnScrollListener(mQuickReturnListener);
        }
        mQuickReturnListener = new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The translation of the first moving view stands for all of them. Scrolling down
                // (dy > 0) pushes a top view up.
                float translation = moving[0].getTranslationY() + (top ? -dy : dy);
                int padded = top ? getPaddingTop() : getPaddingBottom();
                // Clamped by the current padding, offset included. For example, with 120 padding a
                // top view at -150 stays at -120, fully away, and never goes below 0.
                translation = top ? Math.max(-padded, Math.min(0, translation)) : Math.min(padded, Math.max(0, translation));
                for (View view : moving) {
                    view.setTranslationY(translation);
                }
            }
        };
        addOnScrollListener(mQuickReturnListener);
        return height;
    }

    // Pads the list's top (or bottom) by the returning view's inset.
    private void padFor(boolean top, int inset) {
        // Only the chosen side changes; the other three paddings are kept.
        setPadding(getPaddingLeft(), top ? inset : getPaddingTop(), getPaddingRight(), top ? getPaddingBottom() : inset);
    }
}
