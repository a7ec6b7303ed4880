/*
 * Maps MatchFormat objects to rows of the match_format table and back, keyed by id. Both id and
 * sport are bound with bindLong and read with cursor getters that take no default argument. As a
 * result, neither is written as NULL by this adapter, and name is the only column that can hold
 * NULL. The binding methods fill the fixed SQL strings in column order, and update, delete and
 * exists select rows by id through the shared equality clause.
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

public final class MatchFormat_Table extends ModelAdapter<MatchFormat> {
   public static final Property<Long> id;
   public static final Property<Integer> sport;
   public static final Property<String> name;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      id = new Property<Long>(MatchFormat.class, "id");
      sport = new Property<Integer>(MatchFormat.class, "sport");
      name = new Property<String>(MatchFormat.class, "name");
      // Same order as the insert column list: id, sport, name.
      ALL_COLUMN_PROPERTIES = new IProperty[]{id, sport, name};
   }

   public MatchFormat_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<MatchFormat> getModelClass() {
      return MatchFormat.class;
   }

   public final String getTableName() {
      return "`match_format`";
   }

   public final MatchFormat newInstance() {
      return new MatchFormat();
   }

   public final ConflictAction getUpdateOnConflictAction() {
      return ConflictAction.REPLACE;
   }

   public final ConflictAction getInsertOnConflictAction() {
      // An insert that repeats an existing id is dropped silently, and the stored format stays as
      // it was.
      return ConflictAction.IGNORE;
   }

   public final Property getProperty(String columnName) {
      // Names are quoted first, so sport and `sport` both match; any unknown name throws
      // IllegalArgumentException.
      columnName = QueryBuilder.quoteIfNeeded(columnName);
      switch(columnName) {
      case "`sport`":
         return sport;
      case "`name`":
         return name;
      case "`id`":
         return id;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   public final void bindToInsertValues(ContentValues values, MatchFormat format) {
      // id and sport are boxed with Long.valueOf and Integer.valueOf so that ContentValues can
      // store them.
      values.put("`id`", Long.valueOf(format.getId()));
      values.put("`sport`", Integer.valueOf(format.getSport()));
      values.put("`name`", format.getName());
   }

   public final void bindToInsertStatement(DatabaseStatement statement, MatchFormat format, int start) {
      // With start 1 the values fill positions 2, 3 and 4; only name can be bound as NULL.
      statement.bindLong(1 + start, format.getId());
      statement.bindLong(start + 2, format.getSport());
      statement.bindStringOrNull(start + 3, format.getName());
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, MatchFormat format) {
      // id appears twice: position 1 sets it and position 4 selects the row, so the key never
      // changes through this update.
      statement.bindLong(1, format.getId());
      statement.bindLong(2, format.getSport());
      statement.bindStringOrNull(3, format.getName());
      statement.bindLong(4, format.getId());
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, MatchFormat format) {
      statement.bindLong(1, format.getId());
   }

   public final String getCompiledStatementQuery() {
      return "INSERT OR IGNORE INTO `match_format`(`id`,`sport`,`name`) VALUES (?,?,?)";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE OR REPLACE `match_format` SET `id`=?,`sport`=?,`name`=? WHERE `id`=?";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `match_format` WHERE `id`=?";
   }

   public final String getCreationQuery() {
      // sport is stored as an INTEGER column, matching its int binding; id is the unique, non-null
      // primary key.
      return "CREATE TABLE IF NOT EXISTS `match_format`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `sport` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
   }

   public final void loadFromCursor(FlowCursor cursor, MatchFormat format) {
      // id and sport are read with the getter forms that take no default argument, matching how
      // they are bound.
      format.setId(cursor.getLongOrDefault("id"));
      format.setSport(cursor.getIntOrDefault("sport"));
      format.setName(cursor.getStringOrDefault("name"));
   }

   public final boolean exists(MatchFormat format, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(MatchFormat.class).where(this.getPrimaryConditionClause(format)).hasData(wrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(MatchFormat format) {
      OperatorGroup group = OperatorGroup.clause();
      // The id is boxed to build the equality clause that exists uses.
      group.and(id.eq(Long.valueOf(format.getId())));
      return group;
   }
}
