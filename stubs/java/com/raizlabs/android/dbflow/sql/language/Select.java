// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String mHead;

    Select(String head) {
        mHead = head;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(mHead, table);
    }
}
