/*
 * DBFlow model adapter for the club_account table. It supplies the SQL and binds ClubAccount
 * values to statements in the fixed column order id, club_id, email, currency_id. It also reads
 * rows back into models. The currency is stored as a foreign-key id: saveForeignKeys saves the
 * Currency row first, and loadFromCursor fetches it again with a separate query. The club is
 * stored only as a plain id column, with no foreign key.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.ContentValues;

import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.model.reference.Currency_Table;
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

/**
 * This is generated code. Please do not modify
 */
public final class ClubAccount_Table extends ModelAdapter<ClubAccount> {
  public static final Property<Long> id = new Property<Long>(ClubAccount.class, "id");

  public static final Property<Long> club_id = new Property<Long>(ClubAccount.class, "club_id");

  public static final Property<String> email = new Property<String>(ClubAccount.class, "email");

  public static final Property<Long> currency_id = new Property<Long>(ClubAccount.class, "currency_id");

  /**
   * This order must match the placeholder order in the insert and update statements and the bind
   * methods below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,club_id,email,currency_id};

  public ClubAccount_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ClubAccount> getModelClass() {
    return ClubAccount.class;
  }

  @Override
  public final String getTableName() {
    return "`club_account`";
  }

  @Override
  public final ClubAccount newInstance() {
    return new ClubAccount();
  }

  /**
   * When an update's new values clash with another row, that row is replaced.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Inserting an id that already exists does nothing, so the stored row keeps its old values.
   * Changing an existing account has to go through update.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  @Override
  public final Property getProperty(String name) {
    // Names are quoted to backticks before matching, so "id" and "`id`" both resolve, and an
    // unknown name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`club_id`": {
        return club_id;
      }
      case "`email`": {
        return email;
      }
      case "`currency_id`": {
        return currency_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling"
            + " the correct table's column");
      }
    }
  }

  @Override
  public final void saveForeignKeys(ClubAccount model, DatabaseWrapper wrapper) {
    // The currency is saved before the account so the row that currency_id points at already
    // exists.
    if(model.getCurrency() != null) {
      model.getCurrency().save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ClubAccount model) {
    values.put("`id`", model.getId());
    values.put("`club_id`", model.getClub());
    values.put("`email`", model.getEmail());
    // A null currency stores SQL NULL, which loadFromCursor turns back into a null currency.
    if(model.getCurrency() != null) {
      values.put("`currency_id`", model.getCurrency().getId());
    } else {
      values.putNull("`currency_id`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ClubAccount model,
      int start) {
    // Positions are offset by start so the same binding can fill slots inside a larger statement.
    // For example, start 0 fills placeholders 1 to 4.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getClub());
    statement.bindStringOrNull(3 + start, model.getEmail());
    if(model.getCurrency() != null) {
      statement.bindNumberOrNull(4 + start, model.getCurrency().getId());
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ClubAccount model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getClub());
    statement.bindStringOrNull(3, model.getEmail());
    if(model.getCurrency() != null) {
      statement.bindNumberOrNull(4, model.getCurrency().getId());
    } else {
      statement.bindNull(4);
    }
    // The fifth placeholder is the WHERE clause's id. The SET part rewrites id with the same
    // value, so an update cannot move a row to a new id.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ClubAccount model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `club_account`(`id`,`club_id`,`email`,`currency_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `club_account` SET `id`=?,`club_id`=?,`email`=?,`currency_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `club_account` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is both UNIQUE and the primary key. The currency table name is resolved through
    // FlowManager when the statement is built, and deleting or changing a currency does not
    // cascade.
    return "CREATE TABLE IF NOT EXISTS `club_account`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `club_id` INTEGER, `email` TEXT, `currency_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`currency_id`) REFERENCES " + FlowManager.getTableName(Currency.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ClubAccount model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setClub(cursor.getLongOrDefault("club_id"));
    model.setEmail(cursor.getStringOrDefault("email"));
    int index_currency_id = cursor.getColumnIndex("currency_id");
    // A column index of -1 means the query did not select currency_id, and that case is handled
    // the same as a NULL value.
    if(index_currency_id != -1 && !cursor.isNull(index_currency_id)) {
      // Each row with a currency costs one more query, and the currency is null if no matching
      // Currency row is found.
      model.setCurrency((Currency) SQLite.select().from(Currency.class).where()
      .and(Currency_Table.id.eq(cursor.getLong(index_currency_id))).querySingle());
    } else {
      model.setCurrency(null);
    }
  }

  @Override
  public final boolean exists(ClubAccount model, DatabaseWrapper wrapper) {
    // An account counts as existing when at least one row matches its primary key clause.
    return SQLite.selectCountOf().from(ClubAccount.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ClubAccount model) {
    // The primary key clause uses id alone, and it drives both exists and DBFlow's own lookups by
    // key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
