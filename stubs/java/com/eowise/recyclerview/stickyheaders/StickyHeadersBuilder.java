// Stand-in for eowise's recyclerview-stickyheaders (the served 0.5.2 is built on the old support library):
// builds the header decoration for a RecyclerView and its adapter.
package com.eowise.recyclerview.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersBuilder {

    private RecyclerView.Adapter<?> mAdapter;
    private RecyclerView mRecyclerView;
    private StickyHeadersAdapter<?> mHeadersAdapter;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter<?> headersAdapter) {
        mHeadersAdapter = headersAdapter;
        return this;
    }

    public StickyHeadersItemDecoration build() {
        return new StickyHeadersItemDecoration(mHeadersAdapter, mAdapter, mRecyclerView);
    }
}
