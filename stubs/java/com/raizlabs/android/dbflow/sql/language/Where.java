// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.ArrayList;
import java.util.List;

/** A statement on one table (SELECT *, SELECT COUNT(*) or DELETE), its joins and its conditions. */
public class Where<T> {
    private final String mHead;
    private final Class<T> mTable;
    final StringBuilder mJoins = new StringBuilder();
    final List<String> mJoinArgs = new ArrayList<>();
    private final OperatorGroup mConditions = OperatorGroup.clause();

    Where(String head, Class<T> table) {
        mHead = head;
        mTable = table;
    }

    public Where<T> and(Operator condition) {
        mConditions.and(condition);
        return this;
    }

    private String sql() {
        // The SQL here ends at the WHERE clause: this stub has no ORDER BY, GROUP BY, LIMIT or
        // OFFSET, which DBFlow's Where can add.
        return mHead + " FROM " + FlowManager.getTableName(mTable) + mJoins
                + (mConditions.mSql.length() > 0 ? " WHERE " + mConditions.mSql : "");
    }

    private String[] args() {
        List<String> args = new ArrayList<>(mJoinArgs);
        args.addAll(mConditions.mArgs);
        return args.toArray(new String[0]);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabase(null).getWritableDatabase();
    }

    public FlowCursor query() {
        return database().rawQuery(sql(), args());
    }

    public List<T> queryList() {
        return load(mTable, false);
    }

    public T querySingle() {
        // This stops reading after the first row but sends the query with no LIMIT, where DBFlow's
        // Where adds LIMIT 1 before loading a single model.
        List<T> result = load(mTable, true);
        return result.isEmpty() ? null : result.get(0);
    }

    public <Q> List<Q> queryCustomList(Class<Q> queryModel) {
        return load(queryModel, false);
    }

    private <Q> List<Q> load(Class<Q> type, boolean single) {
        InstanceAdapter<Q> adapter = FlowManager.getInstanceAdapter(type);
        List<Q> result = new ArrayList<>();
        try (FlowCursor cursor = query()) {
            while (!(single && result.size() == 1) && cursor.moveToNext()) {
                Q model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        }
        return result;
    }

    public long count() {
        return count(database());
    }

    private long count(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = wrapper.rawQuery(sql(), args())) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public void execute() {
        String[] args = args();
        try (DatabaseStatement statement = database().compileStatement(sql())) {
            for (int i = 0; i < args.length; i++) statement.bindStringOrNull(i + 1, args[i]);
            statement.executeUpdateDelete();
        }
    }

    public QueryTransaction<T> async() {
        return new QueryTransaction<>(this);
    }
}
