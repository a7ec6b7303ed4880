/*
 * Maps ClubMembershipType objects to rows of the club_membership_type SQLite table for DBFlow. The
 * static Property fields name each column for building queries. The bind methods copy model fields
 * into insert, update and delete statements by position, and loadFromCursor copies a row back into
 * a model. Both prices are stored as TEXT and pass through one BigDecimalConverter, which the
 * constructor fetches from the database holder and the two price properties reach through the
 * adapter instance. The currency is written as its id alone and read back by querying the currency
 * table. Column order must stay aligned across ALL_COLUMN_PROPERTIES, the SQL strings and the bind
 * positions.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.ContentValues;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.Currency_Table;
import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BigDecimalConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.math.BigDecimal;

public final class ClubMembershipType_Table extends ModelAdapter<ClubMembershipType> {
  public static final Property<Long> id = new Property<Long>(ClubMembershipType.class, "id");

  public static final Property<Long> club_id = new Property<Long>(ClubMembershipType.class, "club_id");

  public static final Property<String> name = new Property<String>(ClubMembershipType.class, "name");

  public static final Property<String> comments = new Property<String>(ClubMembershipType.class, "comments");

  public static final Property<Boolean> group = new Property<Boolean>(ClubMembershipType.class, "group");

  public static final Property<Integer> maxNumber = new Property<Integer>(ClubMembershipType.class, "maxNumber");

  /**
   * The converter is an instance field, so this static property looks it up when used, from the
   * adapter FlowManager has registered for the model class; that adapter must be this class for
   * the cast to succeed.
   */
  public static final TypeConvertedProperty<String, BigDecimal> annualPrice = new TypeConvertedProperty<String, BigDecimal>(ClubMembershipType.class, "annualPrice", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((ClubMembershipType_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBigDecimalConverter;
    }
  });

  public static final TypeConvertedProperty<String, BigDecimal> monthlyPrice = new TypeConvertedProperty<String, BigDecimal>(ClubMembershipType.class, "monthlyPrice", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((ClubMembershipType_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBigDecimalConverter;
    }
  });

  public static final Property<Long> currency_id = new Property<Long>(ClubMembershipType.class, "currency_id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,club_id,name,comments,group,maxNumber,annualPrice,monthlyPrice,currency_id};

  /**
   * Turns BigDecimal prices into the String kept in the TEXT price columns and back again; the
   * binders, loadFromCursor and both price properties share it.
   */
  private final BigDecimalConverter global_typeConverterBigDecimalConverter;

  public ClubMembershipType_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterBigDecimalConverter = (BigDecimalConverter)holder.getTypeConverterForClass(BigDecimal.class);
  }

  @Override
  public final Class<ClubMembershipType> getModelClass() {
    return ClubMembershipType.class;
  }

  @Override
  public final String getTableName() {
    return "`club_membership_type`";
  }

  @Override
  public final ClubMembershipType newInstance() {
    return new ClubMembershipType();
  }

  /**
   * REPLACE and IGNORE here match the OR REPLACE and OR IGNORE clauses written into the update and
   * insert SQL below.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either the bare or the backtick-quoted column name; any name
    // outside the nine columns, including a misspelled one, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }

      case "`club_id`": {
        return club_id;
      }

      case "`name`": {
        // Qualified with the class because the method's parameter, also called name, hides the
        // static column field.
        return ClubMembershipType_Table.name;
      }

      case "`comments`": {
        return ClubMembershipType_Table.comments;
      }

      case "`group`": {
        return ClubMembershipType_Table.group;
      }

      case "`maxNumber`": {
        return maxNumber;
      }

      case "`annualPrice`": {
        return annualPrice;
      }

      case "`monthlyPrice`": {
        return monthlyPrice;
      }

      case "`currency_id`": {
        return currency_id;
      }

      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void saveForeignKeys(ClubMembershipType model, DatabaseWrapper wrapper) {
    {
      // Only a non-null currency is saved, through the caller's wrapper, so a membership type
      // without a currency leaves the currency table untouched.
      if (model.getCurrency() != null) {
        model.getCurrency().save(wrapper);
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ClubMembershipType model) {
    values.put("`id`", model.getId());
    values.put("`club_id`", model.getClub());
    values.put("`name`", model.getName());
    values.put("`comments`", model.getComments());
    // The boolean is stored as INTEGER 1 or 0, which loadFromCursor reads back through getBoolean.
    values.put("`group`", model.isGroup() ? 1 : 0);
    values.put("`maxNumber`", model.getMaxNumber());
    // A null price is written as SQL NULL rather than handed to the converter; a set price such as
    // 12.50 is stored as whatever String the converter produces for it.
    values.put("`annualPrice`", model.getAnnualPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getAnnualPrice()) : null);
    values.put("`monthlyPrice`", model.getMonthlyPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getMonthlyPrice()) : null);
    // Only the currency's id is stored; a missing currency gives a NULL currency_id.
    if (model.getCurrency() != null) {
      values.put("`currency_id`", model.getCurrency().getId());
    } else {
      values.putNull("`currency_id`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ClubMembershipType model,
      int start) {
    // Positions start+1 to start+9 follow the column list of getCompiledStatementQuery; with start
    // 0, id binds to 1 and currency_id to 9, so reordering either side shifts values into the
    // wrong columns.
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getClub());
    statement.bindStringOrNull(start + 3, model.getName());
    statement.bindStringOrNull(start + 4, model.getComments());
    statement.bindLong(start + 5, model.isGroup() ? 1 : 0);
    statement.bindLong(start + 6, model.getMaxNumber());
    statement.bindStringOrNull(start + 7, model.getAnnualPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getAnnualPrice()) : null);
    statement.bindStringOrNull(start + 8, model.getMonthlyPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getMonthlyPrice()) : null);
    if (model.getCurrency() != null) {
      statement.bindNumberOrNull(start + 9, model.getCurrency().getId());
    } else {
      statement.bindNull(start + 9);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ClubMembershipType model) {
    // Placeholders 1 to 9 fill the SET list in column order and 10 fills the WHERE clause, so the
    // row is matched by the model's id and id is rewritten with the same value.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getClub());
    statement.bindStringOrNull(3, model.getName());
    statement.bindStringOrNull(4, model.getComments());
    statement.bindLong(5, model.isGroup() ? 1 : 0);
    statement.bindLong(6, model.getMaxNumber());
    statement.bindStringOrNull(7, model.getAnnualPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getAnnualPrice()) : null);
    statement.bindStringOrNull(8, model.getMonthlyPrice() != null ? global_typeConverterBigDecimalConverter.getDBValue(model.getMonthlyPrice()) : null);
    if (model.getCurrency() != null) {
      statement.bindNumberOrNull(9, model.getCurrency().getId());
    } else {
      statement.bindNull(9);
    }
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ClubMembershipType model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // OR IGNORE overrides the column's ON CONFLICT FAIL, so inserting an id that already exists is
    // silently skipped and leaves the stored row unchanged.
    return "INSERT OR IGNORE INTO `club_membership_type`(`id`,`club_id`,`name`,`comments`,`group`,`maxNumber`,`annualPrice`,`monthlyPrice`,`currency_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `club_membership_type` SET `id`=?,`club_id`=?,`name`=?,`comments`=?,`group`=?,`maxNumber`=?,`annualPrice`=?,`monthlyPrice`=?,`currency_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `club_membership_type` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key and must be present and unique. The referenced currency table name is
    // resolved at runtime, and NO ACTION means changing or deleting a currency does not cascade to
    // these rows.
    return "CREATE TABLE IF NOT EXISTS `club_membership_type`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `club_id` INTEGER, `name` TEXT, `comments` TEXT, `group` INTEGER, `maxNumber` INTEGER, `annualPrice` TEXT, `monthlyPrice` TEXT, `currency_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`currency_id`) REFERENCES "
        + FlowManager.getTableName(Currency.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ClubMembershipType model) {
    // The OrDefault getters fall back to a default when a column is absent from the cursor or
    // null, so a partial projection still loads.
    model.setId(cursor.getLongOrDefault("id"));
    model.setClub(cursor.getLongOrDefault("club_id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setComments(cursor.getStringOrDefault("comments"));
    // A missing or null group column reads as false.
    int index_group = cursor.getColumnIndex("group");
    if(index_group != -1 && !cursor.isNull(index_group)) {
      model.setGroup(cursor.getBoolean(index_group));
    } else {
      model.setGroup(false);
    }
    model.setMaxNumber(cursor.getIntOrDefault("maxNumber"));
    int index_annualPrice = cursor.getColumnIndex("annualPrice");
    if(index_annualPrice != -1 && !cursor.isNull(index_annualPrice)) {
      model.setAnnualPrice(global_typeConverterBigDecimalConverter.getModelValue(cursor.getString(index_annualPrice)));
    } else {
      // A null or absent price is still passed through the converter, so the converter decides the
      // model value for an empty column.
      model.setAnnualPrice(global_typeConverterBigDecimalConverter.getModelValue(null));
    }
    int index_monthlyPrice = cursor.getColumnIndex("monthlyPrice");
    if(index_monthlyPrice != -1 && !cursor.isNull(index_monthlyPrice)) {
      model.setMonthlyPrice(global_typeConverterBigDecimalConverter.getModelValue(cursor.getString(index_monthlyPrice)));
    } else {
      model.setMonthlyPrice(global_typeConverterBigDecimalConverter.getModelValue(null));
    }
    int index_currency_id = cursor.getColumnIndex("currency_id");
    if(index_currency_id != -1 && !cursor.isNull(index_currency_id)) {
      // Each row with a currency_id triggers a separate single-row query on the currency table, so
      // loading many rows issues one extra query per row and fills in the whole currency.
      model.setCurrency(SQLite.select()
          .from(Currency.class)
          .where(Currency_Table.id.eq(cursor.getLong(index_currency_id)))
          .querySingle());
    } else {
      model.setCurrency(null);
    }
  }

  @Override
  public final boolean exists(ClubMembershipType model, DatabaseWrapper wrapper) {
    // True when a count over rows matching the model's id finds one; only id takes part, so other
    // changed fields do not affect the result.
    return SQLite.selectCountOf()
    .from(ClubMembershipType.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ClubMembershipType model) {
    // The primary key is the single id column, so the clause is one equality test on it.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
