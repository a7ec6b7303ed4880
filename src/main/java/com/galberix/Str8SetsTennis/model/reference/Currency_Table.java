/*
 * Maps Currency objects to rows of the currency table and back, keyed by a numeric id rather than
 * by the currency code. The static properties describe the four columns for query building. The
 * binding methods fill the fixed insert, update and delete strings in their column order, and
 * loadFromCursor copies a row back into an object. Update, delete and exists all locate a row by
 * id through the shared equality clause.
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

public final class Currency_Table extends ModelAdapter<Currency> {
   public static final Property<Long> id;
   public static final Property<String> code;
   public static final Property<String> name;
   /**
    * decimals is bound with bindLong rather than an OrNull variant, so this adapter never writes
    * NULL for it.
    */
   public static final Property<Integer> decimals;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      id = new Property<Long>(Currency.class, "id");
      code = new Property<String>(Currency.class, "code");
      name = new Property<String>(Currency.class, "name");
      decimals = new Property<Integer>(Currency.class, "decimals");
      ALL_COLUMN_PROPERTIES = new IProperty[]{id, code, name, decimals};
   }

   public Currency_Table(DatabaseDefinition definition) {
      super(definition);
   }

   public final Class<Currency> getModelClass() {
      return Currency.class;
   }

   public final String getTableName() {
      return "`currency`";
   }

   public final Currency newInstance() {
      return new Currency();
   }

   public final ConflictAction getUpdateOnConflictAction() {
      return ConflictAction.REPLACE;
   }

   public final ConflictAction getInsertOnConflictAction() {
      // Inserting an id that is already stored is skipped silently, so the existing row is not
      // overwritten.
      return ConflictAction.IGNORE;
   }

   public final Property getProperty(String columnName) {
      // Names are quoted before matching, so decimals and `decimals` both resolve; any other name
      // throws IllegalArgumentException.
      columnName = QueryBuilder.quoteIfNeeded(columnName);
      switch(columnName) {
      case "`code`":
         return code;
      case "`name`":
         return name;
      case "`decimals`":
         return decimals;
      case "`id`":
         return id;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   public final void bindToInsertValues(ContentValues values, Currency currency) {
      values.put("`id`", currency.getId());
      values.put("`code`", currency.getCode());
      values.put("`name`", currency.getName());
      // decimals is boxed so that it can be put into ContentValues; id, code and name may be put
      // as null.
      values.put("`decimals`", Integer.valueOf(currency.getDecimals()));
   }

   public final void bindToInsertStatement(DatabaseStatement statement, Currency currency, int start) {
      // With start 0 the parameters are 1 to 4 in the insert's column order; with start 4 they
      // become 5 to 8.
      statement.bindNumberOrNull(1 + start, currency.getId());
      statement.bindStringOrNull(start + 2, currency.getCode());
      statement.bindStringOrNull(3 + start, currency.getName());
      statement.bindLong(4 + start, currency.getDecimals());
   }

   public final void bindToUpdateStatement(DatabaseStatement statement, Currency currency) {
      // The SET values take positions 1 to 4, and the current id is repeated at 5 for the WHERE
      // clause, so the key stays the same.
      statement.bindNumberOrNull(1, currency.getId());
      statement.bindStringOrNull(2, currency.getCode());
      statement.bindStringOrNull(3, currency.getName());
      statement.bindLong(4, currency.getDecimals());
      statement.bindNumberOrNull(5, currency.getId());
   }

   public final void bindToDeleteStatement(DatabaseStatement statement, Currency currency) {
      statement.bindNumberOrNull(1, currency.getId());
   }

   public final String getCompiledStatementQuery() {
      return "INSERT OR IGNORE INTO `currency`(`id`,`code`,`name`,`decimals`) VALUES (?,?,?,?)";
   }

   public final String getUpdateStatementQuery() {
      return "UPDATE OR REPLACE `currency` SET `id`=?,`code`=?,`name`=?,`decimals`=? WHERE `id`=?";
   }

   public final String getDeleteStatementQuery() {
      return "DELETE FROM `currency` WHERE `id`=?";
   }

   public final String getCreationQuery() {
      // Only id carries constraints; code has none, so two rows may share a code or leave it NULL.
      return "CREATE TABLE IF NOT EXISTS `currency`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `code` TEXT, `name` TEXT, `decimals` INTEGER, PRIMARY KEY(`id`))";
   }

   public final void loadFromCursor(FlowCursor cursor, Currency currency) {
      // The explicit null default keeps a NULL id as null, while decimals is read with the int
      // getter to match its int binding.
      currency.setId(cursor.getLongOrDefault("id", null));
      currency.setCode(cursor.getStringOrDefault("code"));
      currency.setName(cursor.getStringOrDefault("name"));
      currency.setDecimals(cursor.getIntOrDefault("decimals"));
   }

   public final boolean exists(Currency currency, DatabaseWrapper wrapper) {
      // Counts rows that match the id clause and reports whether any exist.
      return SQLite.selectCountOf().from(Currency.class).where(this.getPrimaryConditionClause(currency)).hasData(wrapper);
   }

   public final OperatorGroup getPrimaryConditionClause(Currency currency) {
      OperatorGroup group = OperatorGroup.clause();
      // Filters on id only, the same key that the update and delete strings use.
      group.and(id.eq(currency.getId()));
      return group;
   }
}
