// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public class DatabaseStatement implements Closeable {
    private final SQLiteStatement mStatement;

    DatabaseStatement(SQLiteStatement statement) {
        mStatement = statement;
    }

    public void bindLong(int index, long value) {
        mStatement.bindLong(index, value);
    }

    public void bindNull(int index) {
        mStatement.bindNull(index);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) mStatement.bindNull(index);
        else mStatement.bindString(index, value);
    }

    public void bindNumberOrNull(int index, Number value) {
        if (value == null) mStatement.bindNull(index);
        else mStatement.bindLong(index, value.longValue());
    }

    public long executeInsert() {
        return mStatement.executeInsert();
    }

    public long executeUpdateDelete() {
        return mStatement.executeUpdateDelete();
    }

    @Override
    public void close() {
        mStatement.close();
    }
}
