// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public class FlowConfig {
    Context mContext;
    DatabaseConfig mDatabaseConfig;
    boolean mOpenDatabasesOnInit;

    public static class Builder {
        private final FlowConfig mConfig = new FlowConfig();

        public Builder(Context context) {
            mConfig.mContext = context.getApplicationContext();
        }

        public Builder openDatabasesOnInit(boolean open) {
            mConfig.mOpenDatabasesOnInit = open;
            return this;
        }

        public Builder addDatabaseConfig(DatabaseConfig config) {
            // Keeps only the last config added, whereas DBFlow's builder keeps one config per
            // database class.
            mConfig.mDatabaseConfig = config;
            return this;
        }

        public FlowConfig build() {
            return mConfig;
        }
    }
}
