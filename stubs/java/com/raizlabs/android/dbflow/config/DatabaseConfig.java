// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

public class DatabaseConfig {
    final Class<?> mDatabaseClass;

    DatabaseConfig(Class<?> databaseClass) {
        mDatabaseClass = databaseClass;
    }

    public static class Builder {
        private final Class<?> mDatabaseClass;

        public Builder(Class<?> databaseClass) {
            mDatabaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(mDatabaseClass);
        }
    }
}
