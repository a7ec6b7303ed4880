// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Migration {
    int version();

    Class<?> database();
}
