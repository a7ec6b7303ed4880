// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/** The generated *_Table classes give the SQL and the binding; this runs them. */
public abstract class ModelAdapter<T> extends InstanceAdapter<T> {
    private final DatabaseDefinition mDatabase;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        mDatabase = databaseDefinition;
    }

    public abstract String getTableName();

    public abstract ConflictAction getUpdateOnConflictAction();

    public abstract ConflictAction getInsertOnConflictAction();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getCreationQuery();

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public void saveForeignKeys(T model, DatabaseWrapper wrapper) {
    }

    public boolean save(T model) {
        return doSave(model, mDatabase.getWritableDatabase());
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return doSave(model, wrapper);
    }

    public long insert(T model) {
        return doInsert(model, mDatabase.getWritableDatabase());
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return doInsert(model, wrapper);
    }

    public boolean update(T model) {
        return doUpdate(model, mDatabase.getWritableDatabase());
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return doUpdate(model, wrapper);
    }

    public boolean delete(T model) {
        return doDelete(model, mDatabase.getWritableDatabase());
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return doDelete(model, wrapper);
    }

    public void load(T model) {
        try (FlowCursor cursor = SQLite.select().from(getModelClass()).where(getPrimaryConditionClause(model)).query()) {
            if (cursor.moveToFirst()) loadFromCursor(cursor, model);
        }
    }

    // one write at a time, as DBFlow's transaction queue does: a save is an exists-then-insert
    private boolean doSave(T model, DatabaseWrapper wrapper) {
        synchronized (mDatabase) {
            return doSaveNow(model, wrapper);
        }
    }

    private boolean doSaveNow(T model, DatabaseWrapper wrapper) {
        return exists(model, wrapper) && doUpdate(model, wrapper) || doInsert(model, wrapper) != -1;
    }

    private long doInsert(T model, DatabaseWrapper wrapper) {
        saveForeignKeys(model, wrapper);
        try (DatabaseStatement statement = wrapper.compileStatement(getCompiledStatementQuery())) {
            bindToInsertStatement(statement, model, 0);
            // The new row id is returned but never written back into the model, unlike DBFlow's
            // insert, which sets the model's auto-increment field from it.
            return statement.executeInsert();
        }
    }

    private boolean doUpdate(T model, DatabaseWrapper wrapper) {
        saveForeignKeys(model, wrapper);
        try (DatabaseStatement statement = wrapper.compileStatement(getUpdateStatementQuery())) {
            bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        }
    }

    private boolean doDelete(T model, DatabaseWrapper wrapper) {
        // A delete here only runs the statement; DBFlow's delete also resets the model's
        // auto-increment id to 0 and sends a change notification, as its save, insert and update
        // do, none of which this stub does.
        try (DatabaseStatement statement = wrapper.compileStatement(getDeleteStatementQuery())) {
            bindToDeleteStatement(statement, model);
            return statement.executeUpdateDelete() > 0;
        }
    }
}
