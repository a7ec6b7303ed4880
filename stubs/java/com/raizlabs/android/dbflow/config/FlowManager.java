// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One database (the config's @Database class). No generated holder exists: a model X's adapter is X_Table
 * (or X_QueryTable) in X's package, made on first use, when its table is also created if missing.
 */
public class FlowManager {
    private static final DatabaseHolder sHolder = new DatabaseHolder();
    private static final Map<Class<?>, InstanceAdapter<?>> sAdapters = new ConcurrentHashMap<>();
    private static volatile DatabaseDefinition sDatabase;

    public static synchronized void init(FlowConfig config) {
        Database database = config.mDatabaseConfig.mDatabaseClass.getAnnotation(Database.class);
        if (sDatabase != null) sDatabase.mHelper.close();
        sAdapters.clear();
        sDatabase = new DatabaseDefinition(config.mContext, database.name(), database.version());
        if (config.mOpenDatabasesOnInit) sDatabase.getWritableDatabase();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        if (sDatabase == null) throw new IllegalStateException("FlowManager.init has not been called");
        return sDatabase;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getInstanceAdapter(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> model) {
        InstanceAdapter<?> adapter = sAdapters.get(model);
        return (InstanceAdapter<T>) (adapter != null ? adapter : createAdapter(model));
    }

    // no lock is held while the table is created: a thread inside a transaction may need another table meanwhile
    private static InstanceAdapter<?> createAdapter(Class<?> model) {
        DatabaseDefinition db = getDatabase(null);
        InstanceAdapter<?> adapter;
        try {
            Class<?> type;
            try {
                type = Class.forName(model.getName() + "_Table");
            } catch (ClassNotFoundException e) {
                type = Class.forName(model.getName() + "_QueryTable");
            }
            Constructor<?> constructor = type.getConstructors()[0];
            adapter = (InstanceAdapter<?>) (constructor.getParameterTypes().length == 2
                    ? constructor.newInstance(sHolder, db) : constructor.newInstance(db));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No adapter for " + model.getName(), e);
        }
        if (adapter instanceof ModelAdapter) db.getWritableDatabase().execSQL(((ModelAdapter<?>) adapter).getCreationQuery());
        InstanceAdapter<?> existing = sAdapters.putIfAbsent(model, adapter);
        return existing != null ? existing : adapter;
    }
}
