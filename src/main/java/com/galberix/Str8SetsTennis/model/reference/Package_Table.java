/*
 * Maps Package objects to rows of the package table through DBFlow's ModelAdapter contract. Six
 * Property columns mirror the model's exposed fields, using the JSON names as column names, so
 * description lives in desc. Writes use INSERT OR IGNORE, UPDATE OR REPLACE and a delete by id,
 * each filled by a binder that follows ALL_COLUMN_PROPERTIES order. loadFromCursor restores only
 * these columns. price and the two billing objects are never written or read here.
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

public final class Package_Table extends ModelAdapter<Package> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(Package.class, "id");

  public static final Property<String> name = new Property<String>(Package.class, "name");

  /**
   * Column desc holds the model's description field; the binders and loadFromCursor convert
   * between the two names.
   */
  public static final Property<String> desc = new Property<String>(Package.class, "desc");

  public static final Property<String> apple_product = new Property<String>(Package.class, "apple_product");

  public static final Property<String> google_product = new Property<String>(Package.class, "google_product");

  public static final Property<Integer> num_months = new Property<Integer>(Package.class, "num_months");

  /**
   * Same order as every SQL string and binder; a new column must be added to all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,desc,apple_product,google_product,num_months};

  @Override
  public final Class<Package> getModelClass() {
    return Package.class;
  }

  @Override
  public final String getTableName() {
    return "`package`";
  }

  @Override
  public final Package newInstance() {
    return new Package();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  public Package_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // The name is backticked before matching, so google_product and `google_product` both succeed;
    // anything else throws.
    final String quote = QueryBuilder.quoteIfNeeded(name);
    switch (quote) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified because the parameter name shadows the static name column.
        return Package_Table.name;
      }
      case "`desc`": {
        return desc;
      }
      case "`apple_product`": {
        return apple_product;
      }
      case "`google_product`": {
        return google_product;
      }
      case "`num_months`": {
        return num_months;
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
  public final void bindToInsertValues(ContentValues values, Package model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`desc`", model.getDescription());
    values.put("`apple_product`", model.getAppleProduct());
    // getGoogleProduct never returns null, so a package without a Google product is stored as ""
    // and reads back as "", not null.
    values.put("`google_product`", model.getGoogleProduct());
    values.put("`num_months`", model.getNumMonths());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Package model, int start) {
    // start shifts every index; with start 0 the six values fill ?1 to ?6 in column order.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getDescription());
    statement.bindStringOrNull(4 + start, model.getAppleProduct());
    statement.bindStringOrNull(5 + start, model.getGoogleProduct());
    statement.bindLong(6 + start, model.getNumMonths());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Package model) {
    // Positions 1 to 6 fill the SET list and position 7 the WHERE, so a package with id 12
    // rewrites the row with id 12.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getDescription());
    statement.bindStringOrNull(4, model.getAppleProduct());
    statement.bindStringOrNull(5, model.getGoogleProduct());
    statement.bindLong(6, model.getNumMonths());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Package model) {
    // Binds the delete's single ?, removing at most one row since id is the primary key.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `package`(`id`,`name`,`desc`,`apple_product`,`google_product`,`num_months`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `package` SET `id`=?,`name`=?,`desc`=?,`apple_product`=?,`google_product`=?,`num_months`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `package` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // There is no column for price or the billing objects, so they do not survive a save and
    // reload.
    return "CREATE TABLE IF NOT EXISTS `package`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `desc` TEXT, `apple_product` TEXT, `google_product` TEXT, `num_months` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Package model) {
    // price, googlePurchase and googleProductSku are left as they are on the model, so a freshly
    // loaded Package has them null; getPrice still returns "".
    model.setId(cursor.getLongOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setDescription(cursor.getStringOrDefault("desc"));
    model.setAppleProduct(cursor.getStringOrDefault("apple_product"));
    model.setGoogleProduct(cursor.getStringOrDefault("google_product"));
    model.setNumMonths(cursor.getIntOrDefault("num_months"));
  }

  @Override
  public final boolean exists(Package model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Package.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Package model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only id, the same key the update and delete statements use.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
