// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

public class OperatorGroup extends Operator {
    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator condition) {
        return add(" AND ", condition);
    }

    public OperatorGroup or(Operator condition) {
        return add(" OR ", condition);
    }

    private OperatorGroup add(String separator, Operator condition) {
        if (condition.mSql.length() == 0) return this;
        if (mSql.length() > 0) mSql.append(separator);
        mSql.append('(').append(condition.mSql).append(')');
        mArgs.addAll(condition.mArgs);
        return this;
    }
}
