/*
 * Maps ClubAdmin objects to and from the `club_admin` SQLite table through DBFlow's ModelAdapter.
 * The static Property constants name the six columns. getProperty, the bind methods and
 * loadFromCursor all use the same column order: id, club_id, player_id, access, status, role.
 * Inserts skip rows whose id already exists, while updates replace on conflict. The linked Player
 * is stored only by its id: loading rebuilds a Player that holds just that id, and saveForeignKeys
 * saves a non-null Player through the same wrapper.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Do not modify.
 */
public final class ClubAdmin_Table extends ModelAdapter<ClubAdmin> {
    public static final Property<Long> id =
            new Property<>(ClubAdmin.class, "id");
    public static final Property<Long> club_id =
            new Property<>(ClubAdmin.class, "club_id");
    public static final Property<Long> player_id =
            new Property<>(ClubAdmin.class, "player_id");
    public static final Property<String> access =
            new Property<>(ClubAdmin.class, "access");
    public static final Property<String> status =
            new Property<>(ClubAdmin.class, "status");
    public static final Property<String> role =
            new Property<>(ClubAdmin.class, "role");
    /**
     * The order here matches the column list in getCompiledStatementQuery and the bind positions,
     * so a new column must be added in the same place in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, club_id, player_id, access, status, role};

    public ClubAdmin_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ClubAdmin> getModelClass() {
        return ClubAdmin.class;
    }

    @Override
    public final String getTableName() {
        return "`club_admin`";
    }

    @Override
    public final ClubAdmin newInstance() {
        return new ClubAdmin();
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "id" and "`id`" reach the first
        // case. Any name that is not one of this table's six columns throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`club_id`": {
                return club_id;
            }
            case "`player_id`": {
                return player_id;
            }
            case "`access`": {
                return access;
            }
            case "`status`": {
                return status;
            }
            case "`role`": {
                return role;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void saveForeignKeys(ClubAdmin model, DatabaseWrapper wrapper) {
        // A null player is not saved, and the bind methods then write player_id as SQL NULL.
        if (model.getPlayer() !=null)
            model.getPlayer().save(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ClubAdmin model) {
        values.put("`id`", model.getId());
        values.put("`club_id`", model.getClub());
        // Writing NULL when there is no player matches loadFromCursor, which turns a NULL
        // player_id back into a null player.
        if (model.getPlayer()!=null)
            values.put("`player_id`", model.getPlayer().id);
        else
            values.putNull("`player_id`");
        values.put("`access`", model.getAccess());
        values.put("`status`", model.getStatus());
        values.put("`role`", model.getRoleJson());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ClubAdmin model, int start) {
        // start shifts every position. With start 0, id binds to 1 and role to 6, matching the six
        // placeholders of the INSERT OR IGNORE query.
        statement.bindLong(1 + start, model.getId());
        statement.bindLong(2 + start, model.getClub());
        if (model.getPlayer()!=null)
            statement.bindNumberOrNull(3 + start, model.getPlayer().id);
        else
            statement.bindNull(3 + start);
        statement.bindStringOrNull(4 + start, model.getAccess());
        statement.bindStringOrNull(5 + start, model.getStatus());
        statement.bindStringOrNull(6 + start, model.getRoleJson());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ClubAdmin model) {
        // Seven parameters are bound. Positions 1–6 fill the SET list and position 7 fills WHERE
        // `id`=?. Both come from getId(), so the row is matched by the model's current id.
        statement.bindLong(1, model.getId());
        statement.bindLong(1 + 1, model.getClub());
        if (model.getPlayer()!=null)
            statement.bindNumberOrNull(2 + 1, model.getPlayer().id);
        else
            statement.bindNull(2 + 1);
        statement.bindStringOrNull(3 + 1, model.getAccess());
        statement.bindStringOrNull(4 + 1, model.getStatus());
        statement.bindStringOrNull(5 + 1, model.getRoleJson());
        statement.bindLong(6 + 1, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ClubAdmin model) {
        // Only the id is bound, because the delete query filters on the primary key alone.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR IGNORE matches getInsertOnConflictAction, so inserting an existing id leaves
        // the stored row unchanged.
        return "INSERT OR IGNORE INTO `club_admin`(`id`,`club_id`,`player_id`,`access`,`status`,`role`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // UPDATE OR REPLACE matches getUpdateOnConflictAction.
        return "UPDATE OR REPLACE `club_admin` SET `id`=?,`club_id`=?,`player_id`=?,`access`=?,`status`=?,`role`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `club_admin` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The Player table name is looked up from FlowManager at runtime. ON DELETE NO ACTION
        // means removing a Player does not remove the admin rows that point to it.
        return "CREATE TABLE IF NOT EXISTS `club_admin`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `club_id` INTEGER, `player_id` INTEGER, `access` TEXT, `status` TEXT, `role` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`player_id`) REFERENCES " + FlowManager.getTableName(Player.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ClubAdmin model) {
        // The OrDefault getters fall back to a default value instead of failing when the column is
        // absent or null.
        model.setId(cursor.getLongOrDefault("id"));
        model.setClub(cursor.getLongOrDefault("club_id"));
        // getColumnIndex gives -1 when the query did not select player_id. In that case the player
        // is set to null, the same as for a NULL value.
        int index_Player = cursor.getColumnIndex("player_id");
        if(index_Player != -1 && !cursor.isNull(index_Player)) {

            // Only the id is filled in. The other Player fields keep their defaults unless the
            // Player is loaded separately.
            model.setPlayer(new Player());
            model.getPlayer().id = cursor.getLong(index_Player);
        } else {
            model.setPlayer(null);
        }
        model.setAccess(cursor.getStringOrDefault("access"));
        model.setStatus(cursor.getStringOrDefault("status"));
        model.setRoleJson(cursor.getStringOrDefault("role"));
    }

    @Override
    public final boolean exists(ClubAdmin model, DatabaseWrapper wrapper) {
       // Counts the rows that match the id clause, so the result is true when a row with this
       // model's id is stored.
       return SQLite.selectCountOf()
                    .from(ClubAdmin.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ClubAdmin model) {
        // The primary key is id alone, so this clause is used for exists and row lookups.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
