// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

public class Join<T> {
    /**
     * Only INNER exists in this stub; DBFlow's JoinType also has LEFT_OUTER, CROSS and NATURAL.
     */
    public enum JoinType { INNER }

    private final From<T> mFrom;
    private final Class<?> mTable;
    private final JoinType mType;

    Join(From<T> from, Class<?> table, JoinType type) {
        mFrom = from;
        mTable = table;
        mType = type;
    }

    public From<T> on(Operator... conditions) {
        OperatorGroup on = OperatorGroup.clause();
        for (Operator condition : conditions) on.and(condition);
        mFrom.mJoins.append(' ').append(mType.name()).append(" JOIN ").append(FlowManager.getTableName(mTable)).append(" ON ").append(on.mSql);
        mFrom.mJoinArgs.addAll(on.mArgs);
        return mFrom;
    }
}
