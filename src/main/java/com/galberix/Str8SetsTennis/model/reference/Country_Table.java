/*
 * Maps Country objects to rows of the country table and back, keyed by the text column code. The
 * static properties describe the four columns for query building. The binding methods fill the
 * fixed insert, update and delete strings in their column order, and loadFromCursor copies a row
 * back into an object. The key is read and written through the public code field, while the other
 * columns use getters and setters. Update, delete and exists all select rows by code alone.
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

public final class Country_Table extends ModelAdapter<Country> {
   public static final Property<String> code;
   public static final Property<String> name;
   public static final Property<String> phone_prefix;
   public static final Property<String> timezones;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      code = new Property<>(Country.class, "code");
      name = new Property<>(Country.class, "name");
      phone_prefix = new Property<>(Country.class, "phone_prefix");
      timezones = new Property<>(Country.class, "timezones");
      // Same order as the insert column list: code, name, phone_prefix, timezones.
      ALL_COLUMN_PROPERTIES = new IProperty[]{code, name, phone_prefix, timezones};
   }

   public Country_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<Country> getModelClass() {
      return Country.class;
   }

   public final String getTableName() {
      return "`country`";
   }

   public final Country newInstance() {
      return new Country();
   }

   public final ConflictAction getUpdateOnConflictAction() {
      return ConflictAction.REPLACE;
   }

   /**
    * A second insert with a code that is already stored is dropped silently, and the stored row
    * stays as it was.
    */
   public final ConflictAction getInsertOnConflictAction() {
      return ConflictAction.IGNORE;
   }

   public final Property getProperty(String columnName) {
      // Quoting first lets both code and `code` reach the quoted cases; an unmatched name throws
      // IllegalArgumentException.
      columnName = QueryBuilder.quoteIfNeeded(columnName);
      switch (columnName) {
         case "`code`":
            return code;
         case "`name`":
            return name;
         case "`phone_prefix`":
            return phone_prefix;
         case "`timezones`":
            return timezones;
         default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   public final void bindToInsertValues(ContentValues values, Country country) {
      values.put("`code`", country.code);
      values.put("`name`", country.getName());
      values.put("`phone_prefix`", country.getPhonePrefix());
      values.put("`timezones`", country.getTimezones());
   }

   public final void bindToInsertStatement(DatabaseStatement statement, Country country, int start) {
      // All four columns are text, so each is bound as a string or as SQL NULL; with start 3 the
      // values land at positions 4 to 7.
      statement.bindStringOrNull(start + 1, country.code);
      statement.bindStringOrNull(start + 2, country.getName());
      statement.bindStringOrNull(start + 3, country.getPhonePrefix());
      statement.bindStringOrNull(start + 4, country.getTimezones());
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, Country country) {
      // code is bound as the first SET value and again as parameter 5 for the WHERE clause, so the
      // row is matched and rewritten under the same code.
      statement.bindStringOrNull(1, country.code);
      statement.bindStringOrNull(2, country.getName());
      statement.bindStringOrNull(3, country.getPhonePrefix());
      statement.bindStringOrNull(4, country.getTimezones());
      statement.bindStringOrNull(5, country.code);
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, Country country) {
      statement.bindStringOrNull(1, country.code);
   }

   public final String getCompiledStatementQuery() {
      return "INSERT OR IGNORE INTO `country`(`code`,`name`,`phone_prefix`,`timezones`) VALUES (?,?,?,?)";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE OR REPLACE `country` SET `code`=?,`name`=?,`phone_prefix`=?,`timezones`=? WHERE `code`=?";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `country` WHERE `code`=?";
   }

   public final String getCreationQuery() {
      // code is the text primary key and must be unique and non-null; the OR IGNORE and OR REPLACE
      // clauses in this adapter's insert and update strings take precedence over the FAIL clauses
      // declared here.
      return "CREATE TABLE IF NOT EXISTS `country`(`code` TEXT UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `phone_prefix` TEXT, `timezones` TEXT, PRIMARY KEY(`code`))";
   }

   public final void loadFromCursor(FlowCursor cursor, Country country) {
      // The key is written straight to the field, matching how the binders and
      // getPrimaryConditionClause read it.
      country.code = cursor.getStringOrDefault("code");
      country.setName(cursor.getStringOrDefault("name"));
      country.setPhonePrefix(cursor.getStringOrDefault("phone_prefix"));
      country.setTimezones(cursor.getStringOrDefault("timezones"));
   }

   public final boolean exists(Country country, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(Country.class).where(this.getPrimaryConditionClause(country)).hasData(wrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(Country country) {
      OperatorGroup group = OperatorGroup.clause();
      // Filters on code only, the same key that the update and delete strings use.
      group.and(code.eq(country.code));
      return group;
   }
}
