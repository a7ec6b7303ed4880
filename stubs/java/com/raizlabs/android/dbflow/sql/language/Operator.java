// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/** A condition: SQL text with "?" for each value, the values kept (as text) to be bound. */
public class Operator {
    final StringBuilder mSql = new StringBuilder();
    final List<String> mArgs = new ArrayList<>();

    Operator() {
    }

    public Operator(String column, String operation, Object value) {
        mSql.append(column).append(' ').append(operation).append(' ');
        if (value == null) mSql.append("NULL");
        else if (value instanceof IProperty) mSql.append(((IProperty) value).getQuery());
        else {
            // DBFlow inlines escaped values, but here they are bound.
            mSql.append('?');
            mArgs.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
    }
}
