/*
 * Wraps JSON writing for any class that declares @JsonNullable fields. Null members survive in the
 * output only for those fields, and other null members are removed. Reading goes straight to the
 * next adapter. The field scan runs each time Gson asks the factory for a type's adapter, and the
 * returned adapter keeps the resulting key lists.
 */
package com.galberix.Str8SetsTennis.network.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NullableAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        List<String> nullableFieldNames = new ArrayList<>();
        List<String> nonNullableFieldNames = new ArrayList<>();
        // Only fields declared on the class itself are scanned, not inherited ones. Each key is
        // the @SerializedName value, or else the Java field name.
        Field[] fields = type.getRawType().getDeclaredFields();

        for (Field field : fields) {
            if (field.isAnnotationPresent(JsonNullable.class)) {
                if (field.getAnnotation(SerializedName.class) != null) {
                    nullableFieldNames.add(Objects.requireNonNull(field.getAnnotation(SerializedName.class)).value());
                } else {
                    nullableFieldNames.add(field.getName());
                }
            } else {
                if(field.getAnnotation(SerializedName.class) != null){
                    nonNullableFieldNames.add(Objects.requireNonNull(field.getAnnotation(SerializedName.class)).value());
                } else {
                    nonNullableFieldNames.add(field.getName());
                }

            }
        }
        // Returning null tells Gson to try the next factory, so types without a marked field are
        // left untouched.
        if(nullableFieldNames.isEmpty()){
            return null;
        }

        TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The delegate's tree may still hold nulls for unmarked fields. getAsJsonObject
                // throws if the delegate produced anything other than an object.
                JsonElement tree = delegateAdapter.toJsonTree(value);
                JsonObject jsonObject = tree.getAsJsonObject();

                // Drop nulls for fields not marked @JsonNullable, then write the rest with nulls kept
                for (String key : nonNullableFieldNames) {
                    if(jsonObject.has(key)){
                        if(jsonObject.get(key) instanceof JsonNull){
                            jsonObject.remove(key);
                        }
                    }
                }

                boolean oldSerializeNulls = out.getSerializeNulls();
                // This is forced on so that the nulls left in the tree, which come from
                // @JsonNullable fields, are written even when the writer would omit nulls. The
                // writer's old setting is put back after the object is written.
                out.setSerializeNulls(true);
                elementAdapter.write(out, jsonObject);
                out.setSerializeNulls(oldSerializeNulls);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                return delegateAdapter.read(in);
            }
        };
    }

}
