/*
 * Maps Player objects to and from the `player` SQLite table for DBFlow. The static Property fields
 * name the thirteen columns for query building. The bind methods copy model values into
 * ContentValues or prepared statements, and loadFromCursor reads them back. The SQL strings from
 * getCompiledStatementQuery, getUpdateStatementQuery and getDeleteStatementQuery fix the
 * placeholder positions, and the bind methods must fill those positions in the same order. Inserts
 * ignore conflicts, updates replace on conflict, and rows are always identified through id via
 * getPrimaryConditionClause.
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

public final class Player_Table extends ModelAdapter<Player> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(Player.class, "id");

  public static final Property<String> country = new Property<>(Player.class, "country");

  public static final Property<String> first_name = new Property<>(Player.class, "first_name");

  public static final Property<String> last_name = new Property<>(Player.class, "last_name");

  public static final Property<Boolean> player_has_coach = new Property<>(Player.class, "player_has_coach");

  public static final Property<String> date_of_birth = new Property<>(Player.class, "date_of_birth");

  public static final Property<Boolean> player_is_coach = new Property<>(Player.class, "player_is_coach");

  public static final Property<String> gender = new Property<>(Player.class, "gender");

  public static final Property<Integer> matcha_initial_points = new Property<>(Player.class, "matcha_initial_points");

  public static final Property<Integer> matcha_current_points = new Property<>(Player.class, "matcha_current_points");

  public static final Property<Integer> num_free_hits = new Property<>(Player.class, "num_free_hits");

  public static final Property<Integer> matcha_initial_doubles_points = new Property<>(Player.class, "matcha_initial_doubles_points");

  public static final Property<Integer> matcha_doubles_points = new Property<>(Player.class, "matcha_doubles_points");

  /**
   * The order here matches the column order in the creation, insert and update SQL and in every
   * bind method, so a new column has to be added in the same position in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,country,first_name,last_name,player_has_coach,date_of_birth,player_is_coach,gender,matcha_initial_points,matcha_current_points,num_free_hits,matcha_initial_doubles_points,matcha_doubles_points};

  public Player_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Player> getModelClass() {
    return Player.class;
  }

  @Override
  public final String getTableName() {
    // quote wraps the name in backticks, giving `player`, the same form the literal SQL strings
    // below use.
    return QueryBuilder.quote("player");
  }

  @Override
  public final Player newInstance() {
    return new Player();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches the UPDATE OR REPLACE in getUpdateStatementQuery: if an update would give a row a
    // unique value another row already holds, SQLite deletes that other row and the update still
    // succeeds.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the INSERT OR IGNORE in getCompiledStatementQuery: inserting a Player whose id is
    // already stored does nothing and keeps the existing row.
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String propertyName) {
    // quoteIfNeeded adds backticks only when they are missing, so "gender" and "`gender`" both
    // match the `gender` case; any name that is not one of the thirteen columns throws.
    final String propertyQuickName = QueryBuilder.quoteIfNeeded(propertyName);
    switch (propertyQuickName) {
      case "`id`": {
        return id;
      }
      case "`country`": {
        return country;
      }
      case "`first_name`": {
        return first_name;
      }
      case "`last_name`": {
        return last_name;
      }
      case "`player_has_coach`": {
        return player_has_coach;
      }
      case "`date_of_birth`": {
        return date_of_birth;
      }
      case "`player_is_coach`": {
        return player_is_coach;
      }
      case "`gender`": {
        return gender;
      }
      case "`matcha_initial_points`": {
        return matcha_initial_points;
      }
      case "`matcha_current_points`": {
        return matcha_current_points;
      }
      case "`num_free_hits`": {
        return num_free_hits;
      }
      case "`matcha_initial_doubles_points`": {
        return matcha_initial_doubles_points;
      }
      case "`matcha_doubles_points`": {
        return matcha_doubles_points;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Player model) {
    // SQLite has no boolean type, so both flags are stored as 1 or 0; the keys are the
    // backtick-quoted column names.
    values.put("`id`", model.id);
    values.put("`country`", model.getCountry());
    values.put("`first_name`", model.getFirstName());
    values.put("`last_name`", model.getLastName());
    values.put("`player_has_coach`", model.isPlayerHasCoach() ? 1 : 0);
    values.put("`date_of_birth`", model.getDateOfBirth());
    values.put("`player_is_coach`", model.isPlayerIsCoach() ? 1 : 0);
    values.put("`gender`", model.getGender());
    values.put("`matcha_initial_points`", model.getMatchaInitialPoints());
    values.put("`matcha_current_points`", model.getMatchaCurrentPoints());
    values.put("`num_free_hits`", model.getMatchaNumberFreeHits());
    values.put("`matcha_initial_doubles_points`", model.getMatchaInitialDoublePoints());
    values.put("`matcha_doubles_points`", model.getMatchaDoublesPoints());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Player model, int start) {
    // start shifts every placeholder index so these values can follow others already bound; with
    // start 0, id goes to position 1, the first ? of the insert SQL. A null id is bound as SQL
    // NULL.
    statement.bindNumberOrNull(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.getCountry());
    statement.bindStringOrNull(3 + start, model.getFirstName());
    statement.bindStringOrNull(4 + start, model.getLastName());
    statement.bindLong(5 + start, model.isPlayerHasCoach() ? 1L : 0L);
    statement.bindStringOrNull(6 + start, model.getDateOfBirth());
    statement.bindLong(7 + start, model.isPlayerIsCoach() ? 1L : 0L);
    statement.bindStringOrNull(8 + start, model.getGender());
    statement.bindLong(9 + start, model.getMatchaInitialPoints());
    statement.bindLong(10 + start, model.getMatchaCurrentPoints());
    statement.bindLong(11 + start, model.getMatchaNumberFreeHits());
    statement.bindLong(12 + start, model.getMatchaInitialDoublePoints());
    statement.bindLong(13 + start, model.getMatchaDoublesPoints());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Player model) {
    // Positions 1 to 13 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindNumberOrNull(1, model.id);
    statement.bindStringOrNull(2, model.getCountry());
    statement.bindStringOrNull(3, model.getFirstName());
    statement.bindStringOrNull(4, model.getLastName());
    statement.bindLong(5, model.isPlayerHasCoach() ? 1L : 0L);
    statement.bindStringOrNull(6, model.getDateOfBirth());
    statement.bindLong(7, model.isPlayerIsCoach() ? 1L : 0L);
    statement.bindStringOrNull(8, model.getGender());
    statement.bindLong(9, model.getMatchaInitialPoints());
    statement.bindLong(10, model.getMatchaCurrentPoints());
    statement.bindLong(11, model.getMatchaNumberFreeHits());
    statement.bindLong(12, model.getMatchaInitialDoublePoints());
    statement.bindLong(13, model.getMatchaDoublesPoints());
    // Position 14 is the WHERE `id`=? placeholder, so the row is found by the same id that
    // position 1 writes back.
    statement.bindNumberOrNull(14, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Player model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `player`(`id`,`country`,`first_name`,`last_name`,`player_has_coach`,`date_of_birth`,`player_is_coach`,`gender`,`matcha_initial_points`,`matcha_current_points`,`num_free_hits`,`matcha_initial_doubles_points`,`matcha_doubles_points`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `player` SET `id`=?,`country`=?,`first_name`=?,`last_name`=?,`player_has_coach`=?,`date_of_birth`=?,`player_is_coach`=?,`gender`=?,`matcha_initial_points`=?,`matcha_current_points`=?,`num_free_hits`=?,`matcha_initial_doubles_points`=?,`matcha_doubles_points`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `player` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Only id has constraints; every other column accepts NULL, and the two flags are INTEGER
    // columns holding the 1 or 0 written by the bind methods.
    return "CREATE TABLE IF NOT EXISTS `player`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `country` TEXT, `first_name` TEXT, `last_name` TEXT, `player_has_coach` INTEGER, `date_of_birth` TEXT, `player_is_coach` INTEGER, `gender` TEXT, `matcha_initial_points` INTEGER, `matcha_current_points` INTEGER, `num_free_hits` INTEGER, `matcha_initial_doubles_points` INTEGER, `matcha_doubles_points` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Player model) {
    // The null default leaves id null when the column is absent or NULL, instead of turning it
    // into 0.
    model.id = cursor.getLongOrDefault("id", null);
    model.setCountry(cursor.getStringOrDefault("country"));
    model.setFirstName(cursor.getStringOrDefault("first_name"));
    model.setLastName(cursor.getStringOrDefault("last_name"));
    // A flag column can be missing from a partial query (index -1) or hold NULL; both cases set
    // the flag to false so the model never keeps a stale value.
    int index_PlayerHasCoach = cursor.getColumnIndex("player_has_coach");
    if(index_PlayerHasCoach != -1 && !cursor.isNull(index_PlayerHasCoach)) {
      model.setPlayerHasCoach(cursor.getBoolean(index_PlayerHasCoach));
    } else {
      model.setPlayerHasCoach(false);
    }
    model.setDateOfBirth(cursor.getStringOrDefault("date_of_birth"));
    // Same missing-or-NULL handling as player_has_coach: either case sets the flag to false.
    int index_PlayerIsCoach = cursor.getColumnIndex("player_is_coach");
    if(index_PlayerIsCoach != -1 && !cursor.isNull(index_PlayerIsCoach)) {
      model.setPlayerIsCoach(cursor.getBoolean(index_PlayerIsCoach));
    } else {
      model.setPlayerIsCoach(false);
    }
    model.setGender(cursor.getStringOrDefault("gender"));
    // The point and free-hit counters take the cursor's default when their column is missing or
    // NULL, instead of keeping an old value.
    model.setMatchaInitialPoints(cursor.getIntOrDefault("matcha_initial_points"));
    model.setMatchaCurrentPoints(cursor.getIntOrDefault("matcha_current_points"));
    model.setMatchaNumberFreeHits(cursor.getIntOrDefault("num_free_hits"));
    model.setMatchaInitialDoublePoints(cursor.getIntOrDefault("matcha_initial_doubles_points"));
    model.setMatchaDoublesPoints(cursor.getIntOrDefault("matcha_doubles_points"));
  }

  @Override
  public final boolean exists(Player model, DatabaseWrapper databaseWrapper) {
    // Runs a COUNT query limited by the id condition; hasData is true when a matching row is
    // found.
    return SQLite.selectCountOf().from(Player.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Player model) {
    // The condition holds only id = model.id, matching the WHERE clause of the update and delete
    // SQL.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
