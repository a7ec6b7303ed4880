// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/** A column of a model's table; withTable() qualifies it with the table name (for joins). */
public class Property<T> implements IProperty {
    private final Class<?> mTable;
    private final String mName;
    private final boolean mWithTable;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, false);
    }

    private Property(Class<?> table, String columnName, boolean withTable) {
        mTable = table;
        mName = columnName;
        mWithTable = withTable;
    }

    public Property<T> withTable() {
        return new Property<>(mTable, mName, true);
    }

    @Override
    public String getQuery() {
        return (mWithTable ? FlowManager.getTableName(mTable) + "." : "") + QueryBuilder.quoteIfNeeded(mName);
    }

    public Operator eq(T value) {
        return new Operator(getQuery(), "=", value);
    }

    public Operator eq(IProperty property) {
        return new Operator(getQuery(), "=", property);
    }

    public Operator like(String value) {
        return new Operator(getQuery(), "LIKE", value);
    }
}
