// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BigDecimalConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.math.BigDecimal;

public class DatabaseHolder {
    private final BigDecimalConverter mBigDecimalConverter = new BigDecimalConverter();

    DatabaseHolder() {
    }

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        // Only BigDecimal gets a converter; DBFlow also registers built-in ones for Date,
        // Calendar, Boolean and others.
        return type == BigDecimal.class ? mBigDecimalConverter : null;
    }
}
