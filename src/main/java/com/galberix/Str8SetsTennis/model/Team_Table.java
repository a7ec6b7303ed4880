/*
 * Maps Team objects to the tournament_team table for DBFlow and passes every write and delete on
 * to the team's members. Each save, insert, update and delete override first runs the base
 * ModelAdapter operation on the team row. It then repeats the same operation on each TeamMember
 * from getMemberSet(), which TeamMember_Table carries out. Loading a team also pulls in its member
 * set. The SQL text, the bind methods and ALL_COLUMN_PROPERTIES share one column order: id, name,
 * tournament_id, ladder_order.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Team_Table extends ModelAdapter<Team> {

    /**
     * Typed column handles for building queries. The team's tournament field maps to the
     * tournament_id column.
     */
    public static final Property<Long> id = new Property<Long>(Team.class, "id");

    public static final Property<String> name = new Property<String>(Team.class, "name");

    public static final Property<Long> tournament_id = new Property<Long>(Team.class, "tournament_id");

    public static final Property<Integer> ladder_order = new Property<Integer>(Team.class, "ladder_order");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name,  tournament_id,ladder_order};

    public Team_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Team> getModelClass() {
        return Team.class;
    }

    @Override
    public final String getTableName() {
        return "`tournament_team`";
    }

    @Override
    public final Team newInstance() {
        return new Team();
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
    public final Property getProperty(String name) {
        // quoteIfNeeded backticks bare names, so "name" and "`name`" reach the same case. Unknown
        // names throw IllegalArgumentException.
        String nameUnescape = QueryBuilder.quoteIfNeeded(name);
        switch (nameUnescape) {
            case "`id`":  {
                return id;
            }
            case "`name`":  {
                // The parameter called name shadows the static field, hence the qualified
                // Team_Table.name.
                return Team_Table.name;
            }
            case "`tournament_id`":  {
                return tournament_id;
            }
            case "`ladder_order`":  {
                return ladder_order;
            }

            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }

        }

    }


    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Only the team's own four columns are bound here. Member rows are written by the overrides at
     * the end of this class.
     */
    @Override
    public final void bindToInsertValues(android.content.ContentValues values, Team team) {
        values.put("`id`", team.getId());
        values.put("`name`", team.getName());
        values.put("`tournament_id`", team.getTournament());
        values.put("`ladder_order`", team.getLadderOrder());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Team team, int start) {
        // With start 0 these fill positions 1 to 4 of the VALUES list in
        // getCompiledStatementQuery. start offsets all of them.
        statement.bindLong(1 + start, team.getId());
        statement.bindStringOrNull(2 + start, team.getName());
        statement.bindLong(3 + start, team.getTournament());
        statement.bindLong(4 + start, team.getLadderOrder());

    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Team team) {
        statement.bindLong(1, team.getId());
        statement.bindStringOrNull(2, team.getName());
        statement.bindLong(3, team.getTournament());
        statement.bindLong(4, team.getLadderOrder());
        // Position 5 fills WHERE id=?, so the row is found by the team's current id.
        statement.bindLong(5, team.getId());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Team team) {
        statement.bindLong(1, team.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR IGNORE INTO `tournament_team`(`id`,`name`,`tournament_id`,`ladder_order`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `tournament_team` SET `id`=?,`name`=?,`tournament_id`=?,`ladder_order`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `tournament_team` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // No foreign key is declared here. Members point at a team only through the plain team_id
        // column of tournament_team_member.
        return "CREATE TABLE IF NOT EXISTS `tournament_team`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `tournament_id` INTEGER, `ladder_order` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Team team) {
        team.setId(cursor.getLongOrDefault("id"));
        team.setName(cursor.getStringOrDefault("name"));
        team.setTournament(cursor.getLongOrDefault("tournament_id"));
        team.setLadderOrder(cursor.getIntOrDefault("ladder_order"));
        // load the members together with the team
        team.getMemberSet();

    }

    @Override
    public final boolean exists(Team team, DatabaseWrapper wrapper) {
        // Looks up the team row by id, using the clause from getPrimaryConditionClause.
        return SQLite.selectCountOf()
                .from(Team.class)
                .where(getPrimaryConditionClause(team))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Team team) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(team.getId()));
        return clause;
    }
    @Override
    public final boolean delete(Team model) {
        // The team row is deleted first, then each member. The members are deleted even when the
        // team delete returns false, and the returned flag reports only the team row.
        boolean success = super.delete(model);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.delete();
            }
        }
        // Clearing memberSet after the deletes drops the object's reference to members whose rows
        // were just removed.
        model.memberSet = null;
        return success;
    }
    @Override
    public final boolean delete(Team model, DatabaseWrapper wrapper) {
        // Same order as delete(Team), but the team and every member go through the caller's
        // DatabaseWrapper.
        boolean success = super.delete(model, wrapper);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.delete(wrapper);
            }
        }
        model.memberSet = null;
        return success;
    }
    @Override
    public final boolean save(Team model) {
        // Saves the team, then each member with member.save(). Nothing here sets a member's team
        // id, so members keep whatever team and tournament values they already hold. The result
        // covers only the team row.
        boolean success = super.save(model);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.save();
            }
        }
        return success;
    }
    @Override
    public final long insert(Team model) {
        // The returned value is the team's insert result alone. Member inserts skipped by INSERT
        // OR IGNORE because the id is already stored do not change it.
        long success = super.insert(model);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.insert();
            }
        }
        return success;
    }
    @Override
    public final boolean update(Team model) {
        // Each member is updated using its own id as the key, so a member with no stored row is
        // not added by this loop.
        boolean success = super.update(model);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.update();
            }
        }
        return success;
    }
    @Override
    public final boolean save(Team model, DatabaseWrapper wrapper) {
        // The wrapper overloads from here mirror the ones above, passing the same wrapper to the
        // base call and to each member call.
        boolean success = super.save(model, wrapper);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.save(wrapper);
            }
        }
        return success;
    }
    @Override
    public final long insert(Team model, DatabaseWrapper wrapper) {
        long success = super.insert(model, wrapper);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.insert(wrapper);
            }
        }
        return success;
    }
    @Override
    public final boolean update(Team model, DatabaseWrapper wrapper) {
        boolean success = super.update(model, wrapper);
        if(model.getMemberSet() != null) {
            for (TeamMember member : model.getMemberSet()) {
                member.update(wrapper);
            }
        }
        return success;
    }
}
