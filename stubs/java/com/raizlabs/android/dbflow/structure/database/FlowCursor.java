// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** A missing column or a NULL value reads as the default (null, 0 or the given one). */
public class FlowCursor extends CursorWrapper {
    FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }

    private boolean absent(int index) {
        return index == -1 || isNull(index);
    }

    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? null : getString(index);
    }

    public int getIntOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0 : getInt(index);
    }

    public long getLongOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0 : getLong(index);
    }

    public Long getLongOrDefault(String column, Long defValue) {
        int index = getColumnIndex(column);
        return absent(index) ? defValue : Long.valueOf(getLong(index));
    }
}
