/*
 * Writes a list of model records into the DBFlow cache database in one background transaction and
 * stamps the matching cache key. insertAllFast empties the table first and then hands off to
 * insertOrUpdateAllFast, which saves each record as an insert or an update.
 */
package com.galberix.Str8SetsTennis.local.database;

import android.os.AsyncTask;
import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.List;

public class DiskCacheSQLController<T>  {

    public void insertAllFast(String fileName, String key, Class<T> type, List<T> records){
            try {
            // Runs on the calling thread, so the table is already empty before the background
            // write is queued.
            Delete.table(type);
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Exception clearing table " + type.getName() + " before insertOrUpdateAllFast: " + e.getMessage());
        }

        insertOrUpdateAllFast(fileName, key, type, records);
    }

    public void insertOrUpdateAllFast(String fileName, String key, Class<T> type, List<T> records) {
        AsyncTask.execute(() -> {
            // The stamp is saved before the write, so the key counts as fresh even if the
            // transaction fails.
            CacheManager.saveCachedDateTime(fileName, key);
            // Disable foreign keys for fast insert
            FlowManager.getDatabase(DiskCacheProvider.class).getWritableDatabase().execSQL("PRAGMA foreign_keys=OFF;");
            DatabaseDefinition db = FlowManager.getDatabase(DiskCacheProvider.class);
            FastStoreModelTransaction<T> transaction = FastStoreModelTransaction
                    .saveBuilder(FlowManager.getModelAdapter(type))
                    .addAll(records)
                    .build();
            try {
                db.executeTransaction(transaction);
            } catch (Exception e){
                Log.e("Str8_DiskCache", "Exception executing transaction: " + e.getMessage());
            }
            // Foreign keys are switched back on even after a failed transaction, because the
            // transaction's exception is caught above.
            FlowManager.getDatabase(DiskCacheProvider.class).getWritableDatabase().execSQL("PRAGMA foreign_keys=ON;");
        });
    }

}
