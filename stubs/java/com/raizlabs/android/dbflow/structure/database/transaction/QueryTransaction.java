// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.List;

/** Runs the query on execute(), on the calling thread, and hands the list to the callback. */
public class QueryTransaction<T> {
    public interface QueryResultListCallback<T> {
        void onListQueryResult(QueryTransaction transaction, List<T> tResult);
    }

    private final Where<T> mQuery;
    private QueryResultListCallback<T> mCallback;

    public QueryTransaction(Where<T> query) {
        mQuery = query;
    }

    public QueryTransaction<T> queryListResultCallback(QueryResultListCallback<T> callback) {
        mCallback = callback;
        return this;
    }

    public void execute() {
        List<T> result = mQuery.queryList();
        if (mCallback != null) mCallback.onListQueryResult(this, result);
    }
}
