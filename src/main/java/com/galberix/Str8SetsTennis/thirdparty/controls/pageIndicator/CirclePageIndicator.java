/*
 * Draws a centred row of dots, one per adapter item of the attached ViewPager2, with the selected
 * page's dot in the app green and the others light gray. Until setViewPager is called, or while
 * the pager has no adapter, the count is zero: the view then measures to its padding plus one
 * dot's height and draws nothing. A page-change callback registered on the pager keeps
 * mCurrentPage in step and triggers a new measure and a redraw.
 */
package com.galberix.Str8SetsTennis.thirdparty.controls.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.galberix.Str8SetsTennis.R;

/**
 * A row of circles, one per page of a ViewPager2, the current page filled.
 */
public class CirclePageIndicator extends View {
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager2 mViewPager;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4dp in pixels; for example, at density 2 it is 8px.
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(Color.LTGRAY);
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.str8Green));
    }

    public void setViewPager(ViewPager2 viewPager) {
        // the pager is followed once, however often its pages are set again
        if (viewPager != mViewPager) {
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    mCurrentPage = position;
                    // requestLayout as well as invalidate, so a page count that changed since the
                    // last measure also resizes the view.
                    requestLayout();
                    invalidate();
                }
            });
        }
        // Reassigned even for the same pager, so calling again after its adapter changes picks up
        // the new count and current item.
        mViewPager = viewPager;
        mCurrentPage = viewPager.getCurrentItem();
        requestLayout();
    }

    private int getPageCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The width fits count dots of diameter 2r with a 2r gap between neighbours. For example,
        // 3 pages at r = 8px give 48 + 32 = 80px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(0, count - 1) * mRadius * 2);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float spacing = 4 * mRadius;
        // Neighbouring centres are 4r apart, so the row spans count*4r - 2r, and the first centre
        // sits half the leftover space plus r from the left padding. With 3 dots at r = 8 in an
        // 80px content width: span 96 - 16 = 80, leftover 0, first centre at padding + 8.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count * spacing - 2 * mRadius)) / 2f + mRadius;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // A mCurrentPage outside 0..count-1 leaves every dot gray.
            canvas.drawCircle(left + i * spacing, centerY, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }
}
