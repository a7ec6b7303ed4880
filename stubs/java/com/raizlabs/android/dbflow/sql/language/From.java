// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> extends Where<T> {
    From(String head, Class<T> table) {
        super(head, table);
    }

    public Where<T> where(Operator... conditions) {
        for (Operator condition : conditions) and(condition);
        return this;
    }

    public Join<T> join(Class<?> table, Join.JoinType type) {
        return new Join<>(this, table, type);
    }
}
