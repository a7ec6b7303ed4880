// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction { REPLACE, IGNORE }
