/*
 * Runtime field marker telling NullableAdapterFactory to keep that field's null in written JSON.
 */
package com.galberix.Str8SetsTennis.network.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonNullable {

}
