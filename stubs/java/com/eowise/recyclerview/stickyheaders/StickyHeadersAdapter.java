// Stand-in for eowise's recyclerview-stickyheaders (the served 0.5.2 is built on the old support library):
// gives the header view holder, its binding and the header id of each item position.
package com.eowise.recyclerview.stickyheaders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeadersAdapter<T extends RecyclerView.ViewHolder> {

    T onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T holder, int position);

    long getHeaderId(int position);
}
