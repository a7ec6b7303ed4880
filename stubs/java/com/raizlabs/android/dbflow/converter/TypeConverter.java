// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<D, M> {
    public abstract D getDBValue(M model);

    public abstract M getModelValue(D data);
}
