/*
 * Maps Skill objects to and from rows of the SQLite table `skill` for DBFlow. Its four columns
 * (id, name, desc, is_matcha_skill) are exposed as typed properties, bound by position into
 * prepared INSERT, UPDATE and DELETE statements, and read back from cursors. Placeholders are
 * filled by index, so the bind methods and the query strings must list the columns in the same
 * order. Rows are keyed on id: the primary-key clause, the delete and the update's WHERE all use
 * it.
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

public final class Skill_Table extends ModelAdapter<Skill> {

  public static final Property<Long> id = new Property<>(Skill.class, "id");

  public static final Property<String> name = new Property<>(Skill.class, "name");

  public static final Property<String> desc = new Property<>(Skill.class, "desc");

  public static final Property<Boolean> is_matcha_skill = new Property<>(Skill.class, "is_matcha_skill");

  /**
   * The order here, id, name, desc, is_matcha_skill, is the same order used in the SQL strings and
   * bind methods below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,desc,is_matcha_skill};

  public Skill_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Skill> getModelClass() {
    return Skill.class;
  }

  @Override
  public final String getTableName() {
    return "`skill`";
  }

  @Override
  public final Skill newInstance() {
    return new Skill();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // If an update breaks a unique constraint, the clashing row is replaced instead of the update
    // failing. This matches the UPDATE OR REPLACE query, and in SQLite a statement-level conflict
    // choice overrides the FAIL clause in the table definition.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // An insert whose id already exists is skipped without error, so the stored row keeps its old
    // values.
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means callers can pass either id or `id`. Any name outside the four columns
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;

      case "`name`":
        return name;

      case "`desc`":
        return desc;

      case "`is_matcha_skill`":
        return is_matcha_skill;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Skill model) {
    values.put("`id`", model.getId());

    values.put("`name`", model.getName());

    values.put("`desc`", model.getDescription());

    // SQLite has no boolean type, so the flag is stored as INTEGER 1 or 0.
    values.put("`is_matcha_skill`", model.isMatchaSkill() ? 1 : 0);

  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Skill model, int start) {
    // Indexes are 1-based and shifted by start, so these four values can come after other bound
    // parameters. With start 0 they fill placeholders 1 to 4.
    statement.bindNumberOrNull(1 + start, model.getId());

    statement.bindStringOrNull(2 + start, model.getName());

    statement.bindStringOrNull(3 + start, model.getDescription());

    statement.bindLong(4 + start, model.isMatchaSkill() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Skill model) {
    // Positions 1 to 4 fill the SET list and position 5 fills the WHERE. The update therefore
    // rewrites the row whose id equals the model's current id.
    statement.bindNumberOrNull(1, model.getId());

    statement.bindStringOrNull(2, model.getName());

    statement.bindStringOrNull(3, model.getDescription());

    statement.bindLong(4, model.isMatchaSkill() ? 1L : 0L);

    statement.bindNumberOrNull(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Skill model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `skill`(`id`,`name`,`desc`,`is_matcha_skill`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `skill` SET `id`=?,`name`=?,`desc`=?,`is_matcha_skill`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `skill` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key and is also UNIQUE and NOT NULL with FAIL on conflict. is_matcha_skill
    // is an INTEGER column holding 0 or 1.
    return "CREATE TABLE IF NOT EXISTS `skill`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `desc` TEXT, `is_matcha_skill` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Skill model) {
    // A missing or NULL id is loaded as null, not 0.
    model.setId(cursor.getLongOrDefault("id", null));

    model.setName(cursor.getStringOrDefault("name"));

    model.setDescription(cursor.getStringOrDefault("desc"));

    // If the column is absent from the cursor (index -1) or holds NULL, the flag falls back to
    // false, so cursors that select fewer columns still load.
    int index3 = cursor.getColumnIndex("is_matcha_skill");
    if(index3 != -1 && !cursor.isNull(index3)) {
      model.setIsMatchaSkill(cursor.getBoolean(index3));
    } else {
      model.setIsMatchaSkill(false);
    }

  }

  @Override
  public final boolean exists(Skill model, DatabaseWrapper wrapper) {
    // Runs a count query through the given wrapper, filtered only by the model's id.
    return SQLite.selectCountOf()
    .from(Skill.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Skill model) {
    // The id column is NOT NULL, so a null id gives a condition that no stored row can match.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
