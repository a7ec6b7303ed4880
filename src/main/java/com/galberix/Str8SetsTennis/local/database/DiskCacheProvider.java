/*
 * Declares the DBFlow cache database, its schema version and its migrations, and offers setup and
 * teardown helpers. createDiskCache can first wipe everything through CacheManager, then it
 * initialises FlowManager with this database. clearTables and dropDatabase are the steps
 * CacheManager.invalidateCache calls to empty the model tables and delete the database files. The
 * nested migration classes add columns when an older database on disk is upgraded.
 */
package com.galberix.Str8SetsTennis.local.database;

import android.content.Context;
import android.util.Log;

import com.galberix.Str8SetsTennis.local.CacheManager;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubAccount;
import com.galberix.Str8SetsTennis.model.ClubAdmin;
import com.galberix.Str8SetsTennis.model.ClubMembershipType;
import com.galberix.Str8SetsTennis.model.ClubPackage;
import com.galberix.Str8SetsTennis.model.Competition;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.Team;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
import com.galberix.Str8SetsTennis.model.reference.Country;
import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.model.reference.Skill;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import java.io.File;

@Database(name = DiskCacheProvider.NAME , version = DiskCacheProvider.VERSION)
public class DiskCacheProvider {
    static final String NAME = "str8sets_cache_data";
    /**
     * Each Migration class below targets a version at or below this one, and DBFlow runs the
     * migrations above the version found on disk when it opens the database.
     */
    public static final int VERSION = 500;

    /**
     * Invalidation runs before FlowManager.init, so the old data and files are removed before the
     * database is opened again.
     */
    public static void createDiskCache(Context context, boolean invalidateCache) {
        if(invalidateCache)
            CacheManager.invalidateCache(context);

        // Database config for initializing the cache database
        @SuppressWarnings("deprecation") DatabaseConfig config = new DatabaseConfig
                .Builder(DiskCacheProvider.class)
                .build();

        // openDatabasesOnInit opens the database during init, so any pending migrations run here
        // rather than on the first query.
        FlowManager.init(new FlowConfig
                .Builder(context)
                .openDatabasesOnInit(true)
                .addDatabaseConfig(config)
                .build());

        // Limits DBFlow's own logging to error level.
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.E);
    }

    /**
     * databaseName is used only in the log message; the tables emptied are the fixed model classes
     * listed below. An exception stops the deletion at the failing table and is logged, not
     * thrown.
     */
    public static void clearTables(String databaseName) {
        // Delete all table data (in case database files no longer exist)
        try {
            Delete.table(Club.class);
            Delete.table(ClubAdmin.class);
            Delete.table(ClubAccount.class);
            Delete.table(ClubMembershipType.class);
            Delete.table(ClubPackage.class);
            Delete.table(CourtGroup.class);
            Delete.table(Competition.class);
            Delete.table(TeamMember.class);
            Delete.table(Team.class);
            Delete.table(Player.class);
            Delete.table(Skill.class);
            Delete.table(MatchSurface.class);
            Delete.table(MatchFormat.class);
            Delete.table(MatchaLevel.class);
            Delete.table(com.galberix.Str8SetsTennis.model.reference.Package.class);
            Delete.table(Currency.class);
            Delete.table(Country.class);
            Delete.table(ClubPackageType.class);

            Log.v("Str8_DiskCache", "Deleting all table data in local database: " + databaseName);
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error clearing table data from database: " + e.getMessage());
        }
    }

    /**
     * Deletes the database through the context first, then removes the .db and .db-journal files
     * under the app's databases directory by hand. Failures inside each step are logged, not
     * thrown.
     */
    public static void dropDatabase(Context context, String databaseName){
        // Only the manual deletion uses this suffixed name; deleteDatabase receives the bare name.
        String file = databaseName + ".db";

        try {
            // Delete the database through the context
            context.deleteDatabase(databaseName);
            Log.v("Str8_DiskCache", "Deleting local database: " + file);
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error deleting database: " + file + ": " + e.getMessage());
        }

        // Manual delete of database files
        String path =  context.getApplicationInfo().dataDir;
        try {
            File f;
            path = path + "/databases/";

            Log.v("Str8_DiskCache", "Deleting local database files (manually): " + path);
            f = new File(path,file);
            // File.delete returns false rather than throwing when the file is absent, so a missing
            // file only produces a log line.
            if(f.delete())
                Log.v("Str8_DiskCache", "Deleted file (manually): " + f.getAbsolutePath());
            else
                Log.v("Str8_DiskCache", "Failed to delete file (manually): " + f.getAbsolutePath());
            f = new File(path,file + "-journal");
            if(f.delete())
                Log.v("Str8_DiskCache", "Deleted file (manually): " + f.getAbsolutePath());
            else
                Log.v("Str8_DiskCache", "Failed to delete file (manually): " + f.getAbsolutePath());
        } catch (Exception e) {
            Log.e("Str8_DiskCache", "Error deleting database files (manually): " + path);
        }
    }

    /**
     * Upgrades databases older than version 470 by adding a text role column to the ClubAdmin
     * table.
     */
    @Migration(version = 470, database = DiskCacheProvider.class)
    public static class migrationTo470_AlterTableClubAdmin extends AlterTableMigration<ClubAdmin> {
        public migrationTo470_AlterTableClubAdmin(Class<ClubAdmin> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            // The column is queued here and then added with ALTER TABLE when the migration runs.
            addColumn(SQLiteType.TEXT, "role");
        }
    }

    /**
     * Upgrades databases older than version 500 by adding an integer number column to the
     * MatchaLevel table.
     */
    @Migration(version = 500, database = DiskCacheProvider.class)
    public static class migrationTo500_AlterTableMatchaLevel extends AlterTableMigration<MatchaLevel> {
        public migrationTo500_AlterTableMatchaLevel(Class<MatchaLevel> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "number");
        }
    }

}
