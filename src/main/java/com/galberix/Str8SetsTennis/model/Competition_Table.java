/*
 * Maps Competition objects to rows of the SQLite table `tournament` through DBFlow's ModelAdapter.
 * The Property constants name the twelve columns for query building, the bind methods fill the
 * prepared SQL strings below in one fixed column order, and loadFromCursor reads a row back into a
 * model. The save, insert, update and delete overrides first run the base operation on the
 * competition itself and then repeat the same operation on every Team and TeamMember held in the
 * model's two sets. The overloads that take a DatabaseWrapper pass that wrapper to each child
 * call.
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

public final class Competition_Table extends ModelAdapter<Competition> {

  /**
   * Typed column handles used to build queries; getPrimaryConditionClause, for example, builds its
   * WHERE condition from id.eq(...).
   */
  public static final Property<Long> id = new Property<>(Competition.class, "id");

  public static final Property<Boolean> published = new Property<>(Competition.class, "published");

  public static final Property<Integer> sport = new Property<>(Competition.class, "sport");

  /**
   * Column `desc` is filled from and loaded into the model's description property, not a property
   * called desc.
   */
  public static final Property<String> desc = new Property<>(Competition.class, "desc");

  public static final Property<String> start = new Property<>(Competition.class, "start");

  public static final Property<String> finish = new Property<>(Competition.class, "finish");

  public static final Property<String> name = new Property<>(Competition.class, "name");

  public static final Property<String> rules = new Property<>(Competition.class, "rules");

  public static final Property<String> clubs_other = new Property<>(Competition.class, "clubs_other");

  public static final Property<Boolean> draw_complete = new Property<>(Competition.class, "draw_complete");

  public static final Property<String> draw_modified = new Property<>(Competition.class, "draw_modified");

  public static final Property<String> tournament_parameters_json = new Property<>(Competition.class, "tournament_parameters_json");

  /**
   * Column order here matches the insert and update SQL and the placeholder positions used by the
   * bind methods, so all of them must change together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, published, sport, desc, start, finish, name, rules, clubs_other, draw_complete, draw_modified, tournament_parameters_json};

  public Competition_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Competition> getModelClass() {
    return Competition.class;
  }

  @Override
  public final String getTableName() {
    return "`tournament`";
  }

  @Override
  public final Competition newInstance() {
    return new Competition();
  }

  /**
   * Pairs with the "UPDATE OR REPLACE" text in getUpdateStatementQuery: an update that hits a
   * uniqueness conflict replaces the conflicting row instead of failing.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Pairs with "INSERT OR IGNORE" in getCompiledStatementQuery: inserting a competition whose id
   * already exists leaves the stored row as it is.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String name) {
    // Names are backtick-quoted when not already quoted, so both "id" and "`id`" reach the same
    // case; any other name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`published`": {
        return published;
      }
      case "`sport`": {
        return sport;
      }
      case "`desc`": {
        return desc;
      }
      case "`start`": {
        return start;
      }
      case "`finish`": {
        return finish;
      }
      case "`name`": {
        // Qualified with the class name because the parameter `name` hides the static field of the
        // same name.
        return Competition_Table.name;
      }
      case "`rules`": {
        return rules;
      }
      case "`clubs_other`": {
        return clubs_other;
      }
      case "`draw_complete`": {
        return draw_complete;
      }
      case "`draw_modified`": {
        return draw_modified;
      }
      case "`tournament_parameters_json`": {
        return tournament_parameters_json;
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
  public final void bindToInsertValues(ContentValues values, Competition model) {
    // Keys are the backtick-quoted column names; the two booleans are stored as 1 or 0 because
    // their columns are INTEGER.
    values.put("`id`", model.getId());
    values.put("`published`", model.isPublished() ? 1 : 0);
    values.put("`sport`", model.getSport());
    values.put("`desc`", model.getDescription());
    values.put("`start`", model.getStart());
    values.put("`finish`", model.getFinish());
    values.put("`name`", model.getName());
    values.put("`rules`", model.getRules());
    values.put("`clubs_other`", model.getClubsOther());
    values.put("`draw_complete`", model.isDrawComplete() ? 1 : 0);
    values.put("`draw_modified`", model.getDrawModified());
    values.put("`tournament_parameters_json`", model.getTournamentParametersJson());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Competition model,
      int start) {
    // start shifts the 1-based placeholder index so these twelve values can follow earlier
    // bindings; with start 0, id goes to placeholder 1 and tournament_parameters_json to 12.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.isPublished() ? 1 : 0);
    statement.bindLong(3 + start, model.getSport());
    // bindStringOrNull binds SQL NULL when the string is null, so the text columns can be empty in
    // the database.
    statement.bindStringOrNull(4 + start,model.getDescription());
    statement.bindStringOrNull(5 + start,model.getStart());
    statement.bindStringOrNull(6 + start,model.getFinish());
    statement.bindStringOrNull(7 + start,model.getName());
    statement.bindStringOrNull(8 + start,model.getRules());
    statement.bindStringOrNull(9 + start,model.getClubsOther());
    statement.bindLong(10 + start, model.isDrawComplete() ? 1 :0);
    statement.bindStringOrNull(11 + start,model.getDrawModified());
    statement.bindStringOrNull(12 + start,model.getTournamentParametersJson());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Competition model) {
    // Placeholders 1 to 12 fill the SET list in column order; placeholder 13 is the WHERE `id`=?
    // condition.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.isPublished() ? 1 : 0);
    statement.bindLong(3, model.getSport());
    statement.bindStringOrNull(4,model.getDescription());
    statement.bindStringOrNull(5,model.getStart());
    statement.bindStringOrNull(6,model.getFinish());
    statement.bindStringOrNull(7,model.getName());
    statement.bindStringOrNull(8,model.getRules());
    statement.bindStringOrNull(9,model.getClubsOther());
    statement.bindLong(10, model.isDrawComplete() ? 1 :0);
    statement.bindStringOrNull(11,model.getDrawModified());
    statement.bindStringOrNull(12,model.getTournamentParametersJson());
    // The row is found by the model's current id, and the same id is written in the SET list, so
    // an update never moves a row to another id.
    statement.bindLong(13, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Competition model) {
    // Deleting needs only the primary key, matching the single placeholder in
    // getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `tournament`(`id`,`published`,`sport`,`desc`,`start`,`finish`,`name`,`rules`,`clubs_other`,`draw_complete`,`draw_modified`,`tournament_parameters_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `tournament` SET `id`=?,`published`=?,`sport`=?,`desc`=?,`start`=?,`finish`=?,`name`=?,`rules`=?,`clubs_other`=?,`draw_complete`=?,`draw_modified`=?,`tournament_parameters_json`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `tournament` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key and must be unique and non-null, with a failing statement on conflict;
    // every other column accepts NULL, and booleans are stored as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `tournament`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `published` INTEGER, `sport` INTEGER, `desc` TEXT, `start` TEXT, `finish` TEXT, `name` TEXT, `rules` TEXT, `clubs_other` TEXT, `draw_complete` INTEGER, `draw_modified` TEXT, `tournament_parameters_json` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Competition model) {
    // The getXOrDefault calls fall back to the cursor's default value when a column is missing
    // from the result or holds NULL.
    model.setId(cursor.getLongOrDefault("id"));
    // Booleans are read by hand: a column that is absent (index -1) or NULL loads as false,
    // otherwise getBoolean reads the stored integer.
    int index_published = cursor.getColumnIndex("published");
    if(index_published != -1 && !cursor.isNull(index_published)) {
      model.setPublished(cursor.getBoolean(index_published));
    } else {
      model.setPublished(false);
    }
    model.setSport(cursor.getIntOrDefault("sport"));
    model.setDescription(cursor.getStringOrDefault("desc"));
    model.setStart(cursor.getStringOrDefault("start"));
    model.setFinish(cursor.getStringOrDefault("finish"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setRules(cursor.getStringOrDefault("rules"));
    model.setClubsOther(cursor.getStringOrDefault("clubs_other"));
    // Same absent-or-NULL-means-false rule as for published.
    int index_draw_complete = cursor.getColumnIndex("draw_complete");
    if(index_draw_complete != -1 && !cursor.isNull(index_draw_complete))
    {model.setDrawComplete(cursor.getBoolean(index_draw_complete));
    } else {
      model.setDrawComplete(false);
    }
    model.setDrawModified(cursor.getStringOrDefault("draw_modified"));
    model.setTournamentParametersJson(cursor.getStringOrDefault("tournament_parameters_json"));
    model.getTeamSet();
    model.getMemberSet();
  }

  @Override
  public final boolean exists(Competition model, DatabaseWrapper wrapper) {
    // Existence is tested by counting rows that match the primary-key clause, so only the id
    // matters.
    return SQLite.selectCountOf().from(Competition.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Competition model) {
    // The clause holds only the id condition and is the sole filter used by exists.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final boolean delete(Competition model) {
    // The competition row is deleted first, then each team and member in its sets, and both set
    // fields are then cleared to null. The returned flag reflects only the competition's own
    // deletion, not the children.
    boolean deleted = super.delete(model);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.delete();
      }
    }
    model.teamSet = null;
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.delete();
      }
    }
    model.memberSet = null;
    return deleted;
  }

  @Override
  public final boolean delete(Competition model, DatabaseWrapper wrapper) {
    // Same cascade as the single-argument delete, but every child delete runs on the caller's
    // wrapper.
    boolean deleted = super.delete(model, wrapper);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.delete(wrapper);
      }
    }
    model.teamSet = null;
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.delete(wrapper);
      }
    }
    model.memberSet = null;
    return deleted;
  }

  @Override
  public final boolean save(Competition model) {
    // Saves the competition, then each team and member. The result is the competition's own flag
    // only, and unlike delete the sets are left in place.
    boolean saved = super.save(model);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.save();
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.save();
      }
    }
    return saved;
  }

  @Override
  public final long insert(Competition model) {
    // Children are inserted whatever the parent insert returned, including when an existing id
    // makes the parent insert be ignored. The returned value comes from the parent insert alone.
    long inserted = super.insert(model);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.insert();
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.insert();
      }
    }
    return inserted;
  }

  @Override
  public final boolean update(Competition model) {
    // Updates each child after the parent; the flag covers the competition row only.
    boolean updated = super.update(model);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.update();
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.update();
      }
    }
    return updated;
  }

  @Override
  public final boolean save(Competition model, DatabaseWrapper wrapper) {
    // Wrapper variant of save, with the same order and the same return rule.
    boolean saved = super.save(model, wrapper);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.save(wrapper);
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.save(wrapper);
      }
    }
    return saved;
  }

  @Override
  public final long insert(Competition model, DatabaseWrapper wrapper) {
    // Wrapper variant of insert; each child insert runs on the given wrapper.
    long inserted = super.insert(model, wrapper);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.insert(wrapper);
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.insert(wrapper);
      }
    }
    return inserted;
  }

  @Override
  public final boolean update(Competition model, DatabaseWrapper wrapper) {
    // Wrapper variant of update; each child update runs on the given wrapper.
    boolean updated = super.update(model, wrapper);
    if(model.getTeamSet() != null) {
      for (Team item : model.getTeamSet()) {
        
        item.update(wrapper);
      }
    }
    if(model.getMemberSet() != null) {
      for (TeamMember item : model.getMemberSet()) {
        
        item.update(wrapper);
      }
    }
    return updated;
  }
}
