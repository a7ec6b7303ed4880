/*
 * Maps MatchaLevel objects to rows of the matcha_level table through DBFlow's ModelAdapter
 * contract. Six static Property columns describe the table for query building, and
 * ALL_COLUMN_PROPERTIES keeps them in the order every SQL string and binder follows. Writes pair a
 * fixed statement with a binder: INSERT OR IGNORE for inserts, UPDATE OR REPLACE for updates,
 * matching the ConflictAction getters, and a delete keyed on id. loadFromCursor fills a model from
 * a query row. Existence checks and primary conditions use id alone.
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

public final class MatchaLevel_Table extends ModelAdapter<MatchaLevel> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(MatchaLevel.class, "id");

  public static final Property<String> name = new Property<String>(MatchaLevel.class, "name");

  public static final Property<Integer> number = new Property<Integer>(MatchaLevel.class, "number");

  public static final Property<String> description = new Property<String>(MatchaLevel.class, "description");

  public static final Property<Integer> min_points = new Property<Integer>(MatchaLevel.class, "min_points");

  public static final Property<Integer> max_points = new Property<Integer>(MatchaLevel.class, "max_points");

  /**
   * Same order as the column lists in the insert, update and creation strings; changing one means
   * changing all of them and the binders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,number,description,min_points,max_points};

  @Override
  public final Class<MatchaLevel> getModelClass() {
    return MatchaLevel.class;
  }

  @Override
  public final String getTableName() {
    return "`matcha_level`";
  }

  @Override
  public final MatchaLevel newInstance() {
    return new MatchaLevel();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  public MatchaLevel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // The name is backticked first, so min_points and `min_points` both match; unknown names throw
    // IllegalArgumentException instead of returning null.
    final String quote = QueryBuilder.quoteIfNeeded(name);
    switch (quote) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified because the parameter name shadows the static name column.
        return MatchaLevel_Table.name;
      }
      case "`number`": {
        return number;
      }
      case "`description`": {
        return description;
      }
      case "`min_points`": {
        return min_points;
      }
      case "`max_points`": {
        return max_points;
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
  public final void bindToInsertValues(ContentValues values, MatchaLevel model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`number`", model.getNumber());
    values.put("`description`", model.getDescription());
    values.put("`min_points`", model.getMinPoints());
    values.put("`max_points`", model.getMaxPoints());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MatchaLevel model,
      int start) {
    // With start 0 these bind ?1 to ?6 in the order id, name, number, description, min_points,
    // max_points. The id is bound as a plain long, with no null case as in MatchSurface_Table.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindLong(3 + start, model.getNumber());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindLong(5 + start, model.getMinPoints());
    statement.bindLong(6 + start, model.getMaxPoints());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MatchaLevel model) {
    // Positions 1 to 6 fill the SET list in column order and position 7 fills the WHERE, so a
    // model with id 3 rewrites the row whose id is 3.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindLong(3, model.getNumber());
    statement.bindStringOrNull(4, model.getDescription());
    statement.bindLong(5, model.getMinPoints());
    statement.bindLong(6, model.getMaxPoints());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MatchaLevel model) {
    // Binds the single ? of the delete query, removing at most one row since id is the primary
    // key.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `matcha_level`(`id`,`name`,`number`,`description`,`min_points`,`max_points`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `matcha_level` SET `id`=?,`name`=?,`number`=?,`description`=?,`min_points`=?,`max_points`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `matcha_level` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. The FAIL clauses
    // on id give way to the OR IGNORE and OR REPLACE of the write statements, so a repeated id on
    // insert is skipped.
    return "CREATE TABLE IF NOT EXISTS `matcha_level`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `number` INTEGER, `description` TEXT, `min_points` INTEGER, `max_points` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MatchaLevel model) {
    // Each getter reads its column by name, so the read order does not have to follow the select
    // order; id is read as a plain long, without a null default.
    model.setId(cursor.getLongOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setNumber(cursor.getIntOrDefault("number"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setMinPoints(cursor.getIntOrDefault("min_points"));
    model.setMaxPoints(cursor.getIntOrDefault("max_points"));
  }

  @Override
  public final boolean exists(MatchaLevel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MatchaLevel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MatchaLevel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id goes into the clause, matching WHERE `id`=? in the update and delete queries.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
