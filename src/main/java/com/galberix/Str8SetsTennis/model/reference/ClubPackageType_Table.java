/*
 * Maps ClubPackageType objects to rows of the club_package_type table and back, using id as the
 * key. The static properties describe the three columns for query building. The binding methods
 * fill the fixed insert, update and delete SQL strings, so their parameter positions must follow
 * the column order of those strings. loadFromCursor reverses the mapping, and update, delete and
 * exists all find a row through id alone.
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

public final class ClubPackageType_Table extends ModelAdapter<ClubPackageType> {
   public static final Property<Long> id;
   public static final Property<String> name;
   public static final Property<String> description;
   /**
    * Same order as the insert column list: id, name, description.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      id = new Property<Long>(ClubPackageType.class, "id");
      name = new Property<String>(ClubPackageType.class, "name");
      description = new Property<String>(ClubPackageType.class, "description");
      ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, description};
   }

   public ClubPackageType_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<ClubPackageType> getModelClass() {
      return ClubPackageType.class;
   }

   public final String getTableName() {
      return "`club_package_type`";
   }

   public final ClubPackageType newInstance() {
      return new ClubPackageType();
   }

   public final ConflictAction getUpdateOnConflictAction() {
      return ConflictAction.REPLACE;
   }

   /**
    * An insert whose id is already stored is skipped without error and leaves the existing row
    * unchanged; only updates use REPLACE.
    */
   public final ConflictAction getInsertOnConflictAction() {
      return ConflictAction.IGNORE;
   }

   public final Property getProperty(String columnName) {
      // The switch only knows backtick-quoted names, so a bare name such as name is quoted first
      // to reach the same case as `name`; any other name throws, including a column from another
      // table.
      columnName = QueryBuilder.quoteIfNeeded(columnName);
      switch(columnName) {
      case "`name`":
         return name;
      case "`description`":
         return description;
      case "`id`":
         return id;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   public final void bindToInsertValues(ContentValues values, ClubPackageType type) {
      values.put("`id`", type.getId());
      values.put("`name`", type.getName());
      values.put("`description`", type.getDescription());
   }

   public final void bindToInsertStatement(DatabaseStatement statement, ClubPackageType type, int start) {
      // Positions are shifted by start, so start 0 fills 1 to 3 and start 2 fills 3 to 5; a null
      // id, name or description is bound as SQL NULL.
      statement.bindNumberOrNull(1 + start, type.getId());
      statement.bindStringOrNull(start + 2, type.getName());
      statement.bindStringOrNull(3 + start, type.getDescription());
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, ClubPackageType type) {
      // Parameters 1 to 3 are the SET values and 4 is the WHERE key; both take the object's
      // current id, so the row is rewritten in place and this update cannot move it to a new id.
      statement.bindNumberOrNull(1, type.getId());
      statement.bindStringOrNull(2, type.getName());
      statement.bindStringOrNull(3, type.getDescription());
      statement.bindNumberOrNull(4, type.getId());
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, ClubPackageType type) {
      statement.bindNumberOrNull(1, type.getId());
   }

   public final String getCompiledStatementQuery() {
      return "INSERT OR IGNORE INTO `club_package_type`(`id`,`name`,`description`) VALUES (?,?,?)";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE OR REPLACE `club_package_type` SET `id`=?,`name`=?,`description`=? WHERE `id`=?";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `club_package_type` WHERE `id`=?";
   }

   /**
    * id is the primary key and must be unique and non-null; the inline FAIL clauses apply only to
    * statements without their own OR clause, and the insert and update strings here both carry
    * one.
    */
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `club_package_type`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))";
   }

   public final void loadFromCursor(FlowCursor cursor, ClubPackageType type) {
      // The explicit null default keeps a NULL id as null in the boxed value instead of turning it
      // into a number.
      type.setId(cursor.getLongOrDefault("id", null));
      type.setName(cursor.getStringOrDefault("name"));
      type.setDescription(cursor.getStringOrDefault("description"));
   }

   public final boolean exists(ClubPackageType type, DatabaseWrapper wrapper) {
      // Counts rows that match the id clause from getPrimaryConditionClause and reports whether
      // any were found.
      return SQLite.selectCountOf().from(ClubPackageType.class).where(this.getPrimaryConditionClause(type)).hasData(wrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(ClubPackageType type) {
      // A single equality on id, the same key the update and delete strings filter on.
      OperatorGroup group = OperatorGroup.clause();
      group.and(id.eq(type.getId()));
      return group;
   }
}
