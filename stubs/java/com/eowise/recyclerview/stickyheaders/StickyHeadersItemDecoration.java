// Stand-in for eowise's recyclerview-stickyheaders (the served 0.5.2 is built on the old support library): leaves room
// above the first item of each header id, draws that header there, and keeps the top item's header pinned.
package com.eowise.recyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadersAdapter<RecyclerView.ViewHolder> mHeadersAdapter;
    private final RecyclerView mRecyclerView;
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    @SuppressWarnings("unchecked")
    StickyHeadersItemDecoration(StickyHeadersAdapter<?> headersAdapter, RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        mHeadersAdapter = (StickyHeadersAdapter<RecyclerView.ViewHolder>) headersAdapter;
        mRecyclerView = recyclerView;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mHeaders.clear();
            }
        });
    }

    private boolean startsGroup(int position) {
        return position == 0 || (position > 0 && mHeadersAdapter.getHeaderId(position) != mHeadersAdapter.getHeaderId(position - 1));
    }

    private View getHeader(int position, RecyclerView parent) {
        long id = mHeadersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        if (holder == null) {
            holder = mHeadersAdapter.onCreateViewHolder(mRecyclerView);
            mHeadersAdapter.onBindViewHolder(holder, position);
            mHeaders.put(id, holder);
        }
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (header.getWidth() != width || header.isLayoutRequested()) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && startsGroup(position) ? getHeader(position, parent).getHeight() : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int nextHeaderTop = Integer.MAX_VALUE;
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = getHeader(position, parent);
            int top = (int) child.getY() - header.getHeight();
            if (i == 0) {
                top = Math.min(startsGroup(position) ? Math.max(0, top) : 0, nextHeaderTop - header.getHeight());
            } else {
                nextHeaderTop = top;
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
