// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Saves its models one by one inside the transaction it is executed in; it is also its own builder. */
public class FastStoreModelTransaction<T> implements ITransaction {
    private final ModelAdapter<T> mAdapter;
    private final List<T> mModels = new ArrayList<>();

    private FastStoreModelTransaction(ModelAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public static <T> FastStoreModelTransaction<T> saveBuilder(ModelAdapter<T> adapter) {
        return new FastStoreModelTransaction<>(adapter);
    }

    public FastStoreModelTransaction<T> addAll(Collection<? extends T> models) {
        mModels.addAll(models);
        return this;
    }

    public FastStoreModelTransaction<T> build() {
        return this;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        for (T model : mModels) mAdapter.save(model, databaseWrapper);
    }
}
