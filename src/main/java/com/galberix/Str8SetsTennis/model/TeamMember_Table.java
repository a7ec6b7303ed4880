/*
 * Maps TeamMember objects to the tournament_team_member SQLite table for DBFlow, supplying the
 * column handles, SQL text and binding code that the ModelAdapter base class runs. Every write
 * uses one fixed column order: id, rank, team_id, tournament_id, is_organiser, player,
 * ladder_order, gender. The insert and update SQL, the bind methods and ALL_COLUMN_PROPERTIES all
 * share that order, so a column change must touch each of them. The player is stored as its id and
 * turned back into a Player object by a second query when a row is loaded. saveForeignKeys writes
 * the player before the member.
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

public final class TeamMember_Table extends ModelAdapter<TeamMember> {

    /**
     * Typed column handles used to build queries such as id.eq(...) in getPrimaryConditionClause.
     * The team and tournament fields map to the team_id and tournament_id columns.
     */
    public static final Property<Long> id = new Property<Long>(TeamMember.class, "id");

    public static final Property<Integer> rank = new Property<Integer>(TeamMember.class, "rank");

    public static final Property<Long> team_id = new Property<Long>(TeamMember.class, "team_id");

    public static final Property<Long> tournament_id = new Property<Long>(TeamMember.class, "tournament_id");

    public static final Property<Boolean> is_organiser = new Property<Boolean>(TeamMember.class, "is_organiser");

    /**
     * Holds the player's id as a foreign key, not the Player object.
     */
    public static final Property<Long> player = new Property<Long>(TeamMember.class, "player");

    public static final Property<Integer> ladder_order = new Property<Integer>(TeamMember.class, "ladder_order");

    public static final Property<String> gender = new Property<String>(TeamMember.class, "gender");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, rank, team_id, tournament_id,is_organiser,player, ladder_order,gender};

    public TeamMember_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeamMember> getModelClass() {
        return TeamMember.class;
    }

    @Override
    public final String getTableName() {
        return "`tournament_team_member`";
    }

    @Override
    public final TeamMember newInstance() {
        return new TeamMember();
    }

    /**
     * An update that clashes on a unique column replaces the conflicting row, matching the UPDATE
     * OR REPLACE text below.
     */
    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    /**
     * Inserting a member whose id is already stored is skipped, leaving the existing row
     * unchanged, as the INSERT OR IGNORE text below states.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps bare names in backticks, so "rank" and "`rank`" reach the same case.
        // Any other name throws IllegalArgumentException.
        String nameUnescape = QueryBuilder.quoteIfNeeded(name);
        switch (nameUnescape) {
            case "`id`":  {
                return id;
            }
            case "`rank`":  {
                return rank;
            }
            case "`team_id`":  {
                return team_id;
            }
            case "`tournament_id`":  {
                return tournament_id;
            }
            case "`is_organiser`":  {
                return is_organiser;
            }
            case "`player`":  {
                return player;
            }
            case "`ladder_order`":  {
                return ladder_order;
            }
            case "`gender`":  {
                return gender;
            }

            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }

        }

    }

    @Override
    public final void saveForeignKeys(TeamMember teamMember, DatabaseWrapper wrapper) {
        // Saving the player first means the row the player column points at is written before the
        // member row. A null player writes nothing here.
        if (teamMember.getPlayer() != null) {
            teamMember.getPlayer().save(wrapper);
        }

    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(android.content.ContentValues values, TeamMember teamMember) {
        values.put("`id`", teamMember.getId());
        values.put("`rank`", teamMember.getRank());
        values.put("`team_id`", teamMember.getTeam());
        values.put("`tournament_id`", teamMember.getTournament());
        // The boolean is stored as 1 or 0 because the column is INTEGER.
        values.put("`is_organiser`", teamMember.isOrganiser() ? 1 : 0);
        // Without a player the column gets NULL rather than 0, leaving the foreign key unset.
        if(teamMember.getPlayer() != null) {
            values.put("`player`", teamMember.getPlayer().id);
        }else{
            values.putNull("`player`");
        }
        values.put("`ladder_order`", teamMember.getLadderOrder());
        values.put("`gender`", teamMember.getGender());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeamMember teamMember, int start) {
        // start shifts every index so the same binding can fill a statement whose placeholders
        // begin later. With start 0 the positions are 1 to 8, matching the VALUES list of
        // getCompiledStatementQuery.
        statement.bindLong(1 + start, teamMember.getId());
        statement.bindLong(2 + start, teamMember.getRank());
        statement.bindLong(3 + start, teamMember.getTeam());
        statement.bindLong(4 + start, teamMember.getTournament());
        statement.bindLong(5 + start, teamMember.isOrganiser() ? 1 : 0);
        if(teamMember.getPlayer() != null) {
            statement.bindNumberOrNull(6 + start, teamMember.getPlayer().id);

        }else{
            statement.bindNull(6 + start);
        }

        statement.bindLong(7 + start, teamMember.getLadderOrder());
        statement.bindStringOrNull(8 + start, teamMember.getGender());

    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeamMember teamMember) {
        statement.bindLong(1, teamMember.getId());
        statement.bindLong(2, teamMember.getRank());
        statement.bindLong(3, teamMember.getTeam());
        statement.bindLong(4, teamMember.getTournament());
        statement.bindLong(5, teamMember.isOrganiser() ? 1 : 0);
        if(teamMember.getPlayer() != null) {
            statement.bindNumberOrNull(6, teamMember.getPlayer().id);

        }else{
            statement.bindNull(6);
        }
        statement.bindLong(7, teamMember.getLadderOrder());
        statement.bindStringOrNull(8, teamMember.getGender());
        // Position 9 fills the WHERE id=? parameter, so the row is found by the member's current
        // id.
        statement.bindLong(9, teamMember.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeamMember teamMember) {
        statement.bindLong(1, teamMember.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR IGNORE INTO `tournament_team_member`(`id`,`rank`,`team_id`,`tournament_id`,`is_organiser`,`player`,`ladder_order`,`gender`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `tournament_team_member` SET `id`=?,`rank`=?,`team_id`=?,`tournament_id`=?,`is_organiser`=?,`player`=?,`ladder_order`=?,`gender`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `tournament_team_member` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The player column references the Player table, whose name FlowManager supplies, with NO
        // ACTION on update or delete. team_id and tournament_id are plain integers without a
        // foreign key.
        return "CREATE TABLE IF NOT EXISTS `tournament_team_member`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `rank` INTEGER, `team_id` INTEGER, `tournament_id` INTEGER, `is_organiser` INTEGER, `player` INTEGER, `ladder_order` INTEGER, `gender` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`player`) REFERENCES " + FlowManager.getTableName(Player.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Fills an existing TeamMember from the current cursor row. The ladder object, the match-group
     * flags and the replaced player have no column and are left as they were.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TeamMember teamMember) {
        // The OrDefault getters fall back to a default when a column is missing or NULL, so absent
        // numbers load as 0.
        teamMember.setId(cursor.getLongOrDefault("id"));
        teamMember.setRank(cursor.getIntOrDefault("rank"));
        teamMember.setTeam(cursor.getLongOrDefault("team_id"));
        teamMember.setTournament(cursor.getLongOrDefault("tournament_id"));
        // getColumnIndex returns -1 when the cursor lacks the column. Both that case and a NULL
        // value load as false.
        int index_is_organiser = cursor.getColumnIndex("is_organiser");
        if(index_is_organiser != -1 && !cursor.isNull(index_is_organiser)) {
            teamMember.setOrganiser(cursor.getBoolean(index_is_organiser));
        } else {

            teamMember.setOrganiser(false);
        }
        // Each loaded row with a player runs its own SELECT on the Player table by that id, so
        // loading many members costs one extra query per member.
        int index_player = cursor.getColumnIndex("player");
        if(index_player != -1 && !cursor.isNull(index_player)) {
            teamMember.setPlayer(SQLite.select()
                    .from(Player.class)
                    .where().and(Player_Table.id.eq(cursor.getLong(index_player)))
                    .querySingle());
        }else {
            teamMember.setPlayer(null);
        }
        teamMember.setLadderOrder(cursor.getIntOrDefault("ladder_order"));
        teamMember.setGender(cursor.getStringOrDefault("gender"));

    }

    @Override
    public final boolean exists(TeamMember teamMember, DatabaseWrapper wrapper) {
        // Checks for a stored row with the member's id, using the clause from
        // getPrimaryConditionClause.
        return SQLite.selectCountOf()
                .from(TeamMember.class)
                .where(getPrimaryConditionClause(teamMember))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TeamMember teamMember) {
        // The primary key is the id column alone, so two objects with the same id address the same
        // row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(teamMember.getId()));
        return clause;
    }
}
