// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.SQLiteType;

/** Plain: the cache database is only ever created at its current version here, so there is nothing to alter. */
public abstract class AlterTableMigration<T> {
    public AlterTableMigration(Class<T> table) {
    }

    public void onPreMigrate() {
    }

    /**
     * The column is ignored here, while DBFlow queues an ADD COLUMN for the migration.
     */
    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        return this;
    }
}
