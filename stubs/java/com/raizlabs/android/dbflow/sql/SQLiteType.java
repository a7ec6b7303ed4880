// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType { INTEGER, TEXT }
