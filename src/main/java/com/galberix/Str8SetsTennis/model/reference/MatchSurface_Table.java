/*
 * Maps MatchSurface objects to rows of the match_surface table through DBFlow's ModelAdapter
 * contract. The static Property columns feed query building, and each write path pairs a fixed SQL
 * string with a binder that fills its placeholders in the same column order. Inserts use INSERT OR
 * IGNORE and updates use UPDATE OR REPLACE, matching the two ConflictAction getters. Reads go the
 * other way through loadFromCursor. Both exists and getPrimaryConditionClause filter on id alone,
 * so id is the only identity this adapter uses.
 */
package com.galberix.Str8SetsTennis.model.reference;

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

public final class MatchSurface_Table extends ModelAdapter<MatchSurface> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(MatchSurface.class, "id");

  public static final Property<Integer> sport = new Property<Integer>(MatchSurface.class, "sport");

  public static final Property<String> name = new Property<String>(MatchSurface.class, "name");

  /**
   * Lists the columns in the order the SQL strings and binders use; a new column has to be added
   * here and in every query string and bind method together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sport,name};

  @Override
  public final Class<MatchSurface> getModelClass() {
    return MatchSurface.class;
  }

  @Override
  public final String getTableName() {
    return "`match_surface`";
  }

  @Override
  public final MatchSurface newInstance() {
    return new MatchSurface();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  public MatchSurface_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    final String quote = QueryBuilder.quoteIfNeeded(name);
    // quoteIfNeeded wraps an unquoted name in backticks, so both sport and `sport` reach the
    // matching case; any other name, such as a column of another table, throws.
    switch (quote) {
      case "`id`": {
        return id;
      }
      case "`sport`": {
        return sport;
      }
      case "`name`": {
        // Qualified because the parameter name shadows the static name column.
        return MatchSurface_Table.name;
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

  @Override
  public final void bindToInsertValues(ContentValues values, MatchSurface model) {
    values.put("`id`", model.getId());
    values.put("`sport`", model.getSport());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MatchSurface model,
      int start) {
    // start shifts every index so these values can follow earlier parameters; with start 0 they
    // fill ?1 to ?3 of the INSERT. A null id is bound as SQL NULL.
    statement.bindNumberOrNull(1 + start, model.getId());
    statement.bindLong(2 + start, model.getSport());
    statement.bindStringOrNull(3 + start, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MatchSurface model) {
    // Positions 1 to 3 fill the SET list and position 4 fills WHERE `id`=?, so a model with id 7
    // rewrites the row with id 7, keeping id 7.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindLong(2, model.getSport());
    statement.bindStringOrNull(3, model.getName());
    statement.bindNumberOrNull(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MatchSurface model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `match_surface`(`id`,`sport`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `match_surface` SET `id`=?,`sport`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `match_surface` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The OR IGNORE and OR REPLACE clauses of the insert and update statements take precedence
    // over these FAIL clauses in SQLite, so a duplicate id on insert is skipped rather than
    // failing.
    return "CREATE TABLE IF NOT EXISTS `match_surface`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `sport` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MatchSurface model) {
    // Passing null as the default keeps id null when the column is absent or NULL, in line with
    // the nullable id binding above.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setSport(cursor.getIntOrDefault("sport"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(MatchSurface model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MatchSurface.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MatchSurface model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only id, the same key the update and delete statements use in their WHERE.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
