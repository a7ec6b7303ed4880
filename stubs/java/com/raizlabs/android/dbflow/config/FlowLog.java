// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

/** Logs nothing: the level is accepted and ignored. */
public class FlowLog {
    /**
     * DBFlow's Level also has V, D, I, W and WTF.
     */
    public enum Level { E }

    public static void setMinimumLoggingLevel(Level level) {
    }
}
