/*
 * Maps ClubPackage objects to rows of the club_package table for DBFlow. The Property fields name
 * the four columns for queries. The bind methods write a model into insert, update and delete
 * statements by position, and loadFromCursor fills a model from a row. The package type is kept
 * only as its id in club_package_type_id, and reading a row rebuilds it as a bare ClubPackageType
 * that carries just that id. Column order must match across ALL_COLUMN_PROPERTIES, the SQL strings
 * and the bind positions.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.ContentValues;

import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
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

public final class ClubPackage_Table extends ModelAdapter<ClubPackage> {
  public static final Property<Long> id = new Property<Long>(ClubPackage.class, "id");

  public static final Property<Long> club_id = new Property<Long>(ClubPackage.class, "club_id");

  public static final Property<String> expires = new Property<String>(ClubPackage.class, "expires");

  public static final Property<Long> club_package_type_id = new Property<Long>(ClubPackage.class, "club_package_type_id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,club_id,expires,club_package_type_id};

  public ClubPackage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ClubPackage> getModelClass() {
    return ClubPackage.class;
  }

  @Override
  public final String getTableName() {
    return "`club_package`";
  }

  @Override
  public final ClubPackage newInstance() {
    return new ClubPackage();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Mirrors the OR IGNORE clause of the insert SQL, as the REPLACE above mirrors the update's OR
   * REPLACE.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts quoted or unquoted column names; any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }

      case "`club_id`": {
        return club_id;
      }

      case "`expires`": {
        return expires;
      }

      case "`club_package_type_id`": {
        return club_package_type_id;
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
  public final void bindToInsertValues(ContentValues values, ClubPackage model) {
    values.put("`id`", model.getId());
    values.put("`club_id`", model.getClub());
    values.put("`expires`", model.getExpires());
    // Only the package type's id is stored; a missing type becomes NULL.
    if (model.getClubPackageType() != null) {
      values.put("`club_package_type_id`", model.getClubPackageType().getId());
    } else {
      values.putNull("`club_package_type_id`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ClubPackage model,
      int start) {
    // Positions start+1 to start+4 follow the column list in getCompiledStatementQuery; with start
    // 0, id binds to 1 and club_package_type_id binds to 4.
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getClub());
    statement.bindStringOrNull(start + 3, model.getExpires());
    if (model.getClubPackageType() != null) {
      statement.bindNumberOrNull(start + 4, model.getClubPackageType().getId());
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ClubPackage model) {
    // Placeholders 1 to 4 fill the SET list and 5 fills the WHERE clause, so the row is matched by
    // the model's id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getClub());
    statement.bindStringOrNull(3, model.getExpires());
    if (model.getClubPackageType() != null) {
      statement.bindNumberOrNull(4, model.getClubPackageType().getId());
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ClubPackage model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // OR IGNORE turns an insert with an existing id into a silent no-op instead of a failure from
    // the column's ON CONFLICT FAIL.
    return "INSERT OR IGNORE INTO `club_package`(`id`,`club_id`,`expires`,`club_package_type_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `club_package` SET `id`=?,`club_id`=?,`expires`=?,`club_package_type_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `club_package` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // NO ACTION leaves club_package rows untouched when the referenced package type is changed or
    // deleted.
    return "CREATE TABLE IF NOT EXISTS `club_package`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `club_id` INTEGER, `expires` TEXT, `club_package_type_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`club_package_type_id`) REFERENCES "
        + FlowManager.getTableName(ClubPackageType.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ClubPackage model) {
    // The OrDefault getters fall back to a default when the column is absent or null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setClub(cursor.getLongOrDefault("club_id"));
    model.setExpires(cursor.getStringOrDefault("expires"));
    int index_club_package_type_id = cursor.getColumnIndex("club_package_type_id");
    if(index_club_package_type_id != -1 && !cursor.isNull(index_club_package_type_id)) {
      // No query is run here: the new ClubPackageType holds only the stored id, and its other
      // fields keep whatever a fresh instance has.
      model.setClubPackageType(new ClubPackageType());
      model.getClubPackageType().setId(cursor.getLong(index_club_package_type_id));
    } else {
      model.setClubPackageType(null);
    }
  }

  @Override
  public final boolean exists(ClubPackage model, DatabaseWrapper wrapper) {
    // Checks by id only, through a count over the matching rows.
    return SQLite.selectCountOf()
    .from(ClubPackage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ClubPackage model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
