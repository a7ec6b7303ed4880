/*
 * Maps Club objects to and from the SQLite table `club` through DBFlow's ModelAdapter. Static
 * Property objects name the eighteen columns, the bind methods copy a Club's fields into insert,
 * update and delete statements in one fixed column order, and loadFromCursor reads a row back into
 * a Club. The linked account and currency are stored only as id columns: saveForeignKeys writes
 * those objects, and loading runs one extra single-row query for each. The save, insert, update
 * and delete overrides run the base operation on the club row first, then repeat the same
 * operation on every item of the four child sets.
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

public final class Club_Table extends ModelAdapter<Club> {
    /**
     * Each Property names one column of `club` and builds typed conditions for queries, as
     * getPrimaryConditionClause does with id.eq(...).
     */
    public static final Property<Long> id;
    public static final Property<String> city;
    public static final Property<String> name;
    public static final Property<String> url;
    public static final Property<String> country;
    public static final Property<String> email;
    public static final Property<String> phone;
    public static final Property<String> postcode;
    public static final Property<String> state;
    /**
     * Boolean properties map to INTEGER columns that hold 1 for true and 0 for false.
     */
    public static final Property<Boolean> validated;
    public static final Property<String> desc;
    public static final Property<String> street_address;
    public static final Property<Boolean> connect_available;
    public static final Property<String> court_rules;
    public static final Property<String> matcha_rules;
    public static final Property<String> opening_hours;
    public static final Property<Long> stripe_account_id;
    public static final Property<Long> currency_id;
    /**
     * Every column handle, in the same order as the column lists of the insert and update queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    static {
        id = new Property<>(Club.class, "id");
        city = new Property<>(Club.class, "city");
        name = new Property<>(Club.class, "name");
        url = new Property<>(Club.class, "url");
        country = new Property<>(Club.class, "country");
        email = new Property<>(Club.class, "email");
        phone = new Property<>(Club.class, "phone");
        postcode = new Property<>(Club.class, "postcode");
        state = new Property<>(Club.class, "state");
        validated = new Property<>(Club.class, "validated");
        desc = new Property<>(Club.class, "desc");
        street_address = new Property<>(Club.class, "street_address");
        connect_available = new Property<>(Club.class, "connect_available");
        court_rules = new Property<>(Club.class, "court_rules");
        matcha_rules = new Property<>(Club.class, "matcha_rules");
        opening_hours = new Property<>(Club.class, "opening_hours");
        stripe_account_id = new Property<>(Club.class, "stripe_account_id");
        currency_id = new Property<>(Club.class, "currency_id");
        // The order here matches the placeholders 1 to 18 in the bind methods; a new column must
        // be added in the same position in all of them.
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, city, name, url, country, email, phone, postcode, state, validated, desc, street_address, connect_available, court_rules, matcha_rules, opening_hours, stripe_account_id, currency_id};
    }

    public Club_Table(final DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<Club> getModelClass() {
        return Club.class;
    }

    public final String getTableName() {
        // Returned with backticks, the same quoting used for table and column names in every query
        // string below.
        return "`club`";
    }

    public final Club newInstance() {
        return new Club();
    }

    /**
     * REPLACE matches the UPDATE OR REPLACE in getUpdateStatementQuery: an update that collides
     * with another row's unique id replaces that row instead of failing.
     */
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    /**
     * IGNORE matches the INSERT OR IGNORE in getCompiledStatementQuery: inserting a club whose id
     * is already stored leaves the stored row unchanged and raises no error.
     */
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    /**
     * Resolves a column name to its Property. The name is first passed through
     * QueryBuilder.quoteIfNeeded, so a bare name such as city and the quoted form `city` both
     * reach the same case; any name that is not one of the eighteen columns throws
     * IllegalArgumentException.
     */
    public final Property getProperty(final String s) {
        final String quoteIfNeeded = QueryBuilder.quoteIfNeeded(s);
        switch (quoteIfNeeded) {
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
            case "`currency_id`": {
                return Club_Table.currency_id;
            }
            case "`stripe_account_id`": {
                return Club_Table.stripe_account_id;
            }
            case "`opening_hours`": {
                return Club_Table.opening_hours;
            }
            case "`matcha_rules`": {
                return Club_Table.matcha_rules;
            }
            case "`court_rules`": {
                return Club_Table.court_rules;
            }
            case "`connect_available`": {
                return Club_Table.connect_available;
            }
            case "`street_address`": {
                return Club_Table.street_address;
            }
            case "`desc`": {
                return Club_Table.desc;
            }
            case "`validated`": {
                return Club_Table.validated;
            }
            case "`state`": {
                return Club_Table.state;
            }
            case "`postcode`": {
                return Club_Table.postcode;
            }
            case "`phone`": {
                return Club_Table.phone;
            }
            case "`email`": {
                return Club_Table.email;
            }
            case "`country`": {
                return Club_Table.country;
            }
            case "`url`": {
                return Club_Table.url;
            }
            case "`name`": {
                return Club_Table.name;
            }
            case "`city`": {
                return Club_Table.city;
            }
            case "`id`": {
                return Club_Table.id;
            }
        }
    }

    /**
     * Writes the related account and currency objects so that the ids bound into stripe_account_id
     * and currency_id can match stored rows. A null reference is skipped, and the matching column
     * is then bound as NULL by the bind methods.
     */
    public final void saveForeignKeys(final Club club, final DatabaseWrapper databaseWrapper) {
        if (club.getStripeAccount() != null) {
            club.getStripeAccount().save(databaseWrapper);
        }
        if (club.getCurrency() != null) {
            club.getCurrency().save(databaseWrapper);
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return Club_Table.ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues keyed by the backtick-quoted column names. Booleans become 1 or 0, so a
     * verified club gets validated = 1. The two related objects contribute only their ids, and an
     * absent object puts NULL in its column.
     */
    public final void bindToInsertValues(final ContentValues contentValues, final Club club) {
        contentValues.put("`id`", club.getId());
        contentValues.put("`city`", club.getCity());
        contentValues.put("`name`", club.getName());
        contentValues.put("`url`", club.getUrl());
        contentValues.put("`country`", club.getCountry());
        contentValues.put("`email`", club.getEmail());
        contentValues.put("`phone`", club.getPhone());
        contentValues.put("`postcode`", club.getPostcode());
        contentValues.put("`state`", club.getState());
        // The Java side is named isVerified but the column is validated; getProperty and
        // loadFromCursor use the column name.
        contentValues.put("`validated`", club.isVerified() ? 1 : 0);
        // Stored in the column desc, which loadFromCursor reads back into setDescription.
        contentValues.put("`desc`", club.getDescription());
        contentValues.put("`street_address`", club.getStreetAddress());
        contentValues.put("`connect_available`", club.isConnectAvailable() ? 1 : 0);
        contentValues.put("`court_rules`", club.getCourtBookingParametersJson());
        contentValues.put("`matcha_rules`", club.getMatchaParametersJson());
        contentValues.put("`opening_hours`", club.getOpeningHours());
        if (club.getStripeAccount() != null) {
            contentValues.put("`stripe_account_id`", club.getStripeAccount().getId());
        } else {
            contentValues.putNull("`stripe_account_id`");
        }
        if (club.getCurrency() != null) {
            contentValues.put("`currency_id`", club.getCurrency().getId());
        } else {
            contentValues.putNull("`currency_id`");
        }
    }

    /**
     * Binds the eighteen values for getCompiledStatementQuery. The offset n shifts every index so
     * these values can follow n earlier placeholders: with n = 0 the city is bound at 2, with n =
     * 2 it is bound at 4. The binding order must stay the same as the insert query's column list.
     */
    public final void bindToInsertStatement(final DatabaseStatement databaseStatement, final Club club, final int n) {
        databaseStatement.bindLong(1 + n, club.getId());
        databaseStatement.bindStringOrNull(2 + n, club.getCity());
        databaseStatement.bindStringOrNull(3 + n, club.getName());
        databaseStatement.bindStringOrNull(4 + n, club.getUrl());
        databaseStatement.bindStringOrNull(5 + n, club.getCountry());
        databaseStatement.bindStringOrNull(6 + n, club.getEmail());
        databaseStatement.bindStringOrNull(7 + n, club.getPhone());
        databaseStatement.bindStringOrNull(8 + n, club.getPostcode());
        databaseStatement.bindStringOrNull(9 + n, club.getState());
        databaseStatement.bindLong(10 + n, club.isVerified() ? 1L : 0L);
        databaseStatement.bindStringOrNull(11 + n, club.getDescription());
        databaseStatement.bindStringOrNull(12 + n, club.getStreetAddress());
        databaseStatement.bindLong(13 + n, club.isConnectAvailable() ? 1 : 0);
        databaseStatement.bindStringOrNull(14 + n, club.getCourtBookingParametersJson());
        databaseStatement.bindStringOrNull(15 + n, club.getMatchaParametersJson());
        databaseStatement.bindStringOrNull(16 + n, club.getOpeningHours());
        // Only the related account's id is stored in this row; the account object itself is
        // written by saveForeignKeys.
        if (club.getStripeAccount() != null) {
            databaseStatement.bindLong(17 + n, club.getStripeAccount().getId());
        } else {
            databaseStatement.bindNull(17 + n);
        }
        if (club.getCurrency() != null) {
            databaseStatement.bindNumberOrNull(n + 18, club.getCurrency().getId());
        } else {
            databaseStatement.bindNull(18 + n);
        }
    }

    /**
     * Indexes 1 to 18 fill the SET list of getUpdateStatementQuery in the same column order as the
     * insert. Index 19 fills the WHERE clause, so the statement changes the row whose id equals
     * the club's current id.
     */
    public final void bindToUpdateStatement(final DatabaseStatement databaseStatement, final Club club) {
        databaseStatement.bindLong(1, club.getId());
        databaseStatement.bindStringOrNull(2, club.getCity());
        databaseStatement.bindStringOrNull(3, club.getName());
        databaseStatement.bindStringOrNull(4, club.getUrl());
        databaseStatement.bindStringOrNull(5, club.getCountry());
        databaseStatement.bindStringOrNull(6, club.getEmail());
        databaseStatement.bindStringOrNull(7, club.getPhone());
        databaseStatement.bindStringOrNull(8, club.getPostcode());
        databaseStatement.bindStringOrNull(9, club.getState());
        databaseStatement.bindLong(10, club.isVerified() ? 1L : 0L);
        databaseStatement.bindStringOrNull(11, club.getDescription());
        databaseStatement.bindStringOrNull(12, club.getStreetAddress());
        databaseStatement.bindLong(13, club.isConnectAvailable() ? 1 : 0);
        databaseStatement.bindStringOrNull(14, club.getCourtBookingParametersJson());
        databaseStatement.bindStringOrNull(15, club.getMatchaParametersJson());
        databaseStatement.bindStringOrNull(16, club.getOpeningHours());
        if (club.getStripeAccount() != null) {
            databaseStatement.bindLong(17, club.getStripeAccount().getId());
        } else {
            databaseStatement.bindNull(17);
        }
        if (club.getCurrency() != null) {
            databaseStatement.bindNumberOrNull(18, club.getCurrency().getId());
        } else {
            databaseStatement.bindNull(18);
        }
        // The 19th placeholder is the id in WHERE `id`=?, distinct from the id at index 1 that is
        // written into the SET list.
        databaseStatement.bindLong(19, club.getId());
    }

    /**
     * Only the id is bound, filling the single placeholder of getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(final DatabaseStatement databaseStatement, final Club club) {
        databaseStatement.bindLong(1, club.getId());
    }

    /**
     * Eighteen placeholders in the same order as ALL_COLUMN_PROPERTIES and the indexes in
     * bindToInsertStatement.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT OR IGNORE INTO `club`(`id`,`city`,`name`,`url`,`country`,`email`,`phone`,`postcode`,`state`,`validated`,`desc`,`street_address`,`connect_available`,`court_rules`,`matcha_rules`,`opening_hours`,`stripe_account_id`,`currency_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Nineteen placeholders: the eighteen columns in the SET list plus the id in the WHERE clause.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `club` SET `id`=?,`city`=?,`name`=?,`url`=?,`country`=?,`email`=?,`phone`=?,`postcode`=?,`state`=?,`validated`=?,`desc`=?,`street_address`=?,`connect_available`=?,`court_rules`=?,`matcha_rules`=?,`opening_hours`=?,`stripe_account_id`=?,`currency_id`=? WHERE `id`=?";
    }

    /**
     * Rows are matched by id alone; child rows are removed separately by the delete overrides.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `club` WHERE `id`=?";
    }

    /**
     * id is the primary key and is declared UNIQUE and NOT NULL with ON CONFLICT FAIL. The two
     * foreign keys point at the id column of the tables for ClubAccount and Currency; FlowManager
     * supplies those table names when this string is built, and no update or delete action is
     * declared on either key.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `club`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `city` TEXT, `name` TEXT, `url` TEXT, `country` TEXT, `email` TEXT, `phone` TEXT, `postcode` TEXT, `state` TEXT, `validated` INTEGER, `desc` TEXT, `street_address` TEXT, `connect_available` INTEGER, `court_rules` TEXT, `matcha_rules` TEXT, `opening_hours` TEXT, `stripe_account_id` INTEGER, `currency_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`stripe_account_id`) REFERENCES " + FlowManager.getTableName(ClubAccount.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`currency_id`) REFERENCES " + FlowManager.getTableName(Currency.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Reads columns by name, so the cursor may carry only some of them. The getXOrDefault readers
     * supply a default for a missing or NULL column. Booleans that are missing or NULL become
     * false. Each non-null foreign-key id triggers its own select, so one club row can cost up to
     * two extra queries.
     */
    public final void loadFromCursor(final FlowCursor flowCursor, final Club club) {
        club.setId(flowCursor.getLongOrDefault("id"));
        club.setCity(flowCursor.getStringOrDefault("city"));
        club.setName(flowCursor.getStringOrDefault("name"));
        club.setUrl(flowCursor.getStringOrDefault("url"));
        club.setCountry(flowCursor.getStringOrDefault("country"));
        club.setEmail(flowCursor.getStringOrDefault("email"));
        club.setPhone(flowCursor.getStringOrDefault("phone"));
        club.setPostcode(flowCursor.getStringOrDefault("postcode"));
        club.setState(flowCursor.getStringOrDefault("state"));
        // getColumnIndex returns -1 when the cursor has no such column; that case and a NULL value
        // both fall through to false.
        final int columnIndex = flowCursor.getColumnIndex("validated");
        if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
            club.setVerified(flowCursor.getBoolean(columnIndex));
        } else {
            club.setVerified(false);
        }
        club.setDescription(flowCursor.getStringOrDefault("desc"));
        club.setStreetAddress(flowCursor.getStringOrDefault("street_address"));
        final int columnIndex2 = flowCursor.getColumnIndex("connect_available");
        if (columnIndex2 != -1 && !flowCursor.isNull(columnIndex2)) {
            club.setConnectAvailable(flowCursor.getBoolean(columnIndex2));
        } else {
            club.setConnectAvailable(false);
        }
        club.setCourtBookingParametersJson(flowCursor.getStringOrDefault("court_rules"));
        club.setMatchaParametersJson(flowCursor.getStringOrDefault("matcha_rules"));
        club.setOpeningHours(flowCursor.getStringOrDefault("opening_hours"));
        // A missing or NULL stripe_account_id leaves the club with no account at all, not an empty
        // one.
        final int columnIndex3 = flowCursor.getColumnIndex("stripe_account_id");
        if (columnIndex3 != -1 && !flowCursor.isNull(columnIndex3)) {
            // Loads the account whose id equals the stored value with a separate query;
            // querySingle returns one model or null when no row matches.
            club.setStripeAccount(SQLite.select().from(ClubAccount.class).where().and(ClubAccount_Table.id.eq(Long.valueOf(flowCursor.getLong(columnIndex3)))).querySingle());
        } else {
            club.setStripeAccount(null);
        }
        final int columnIndex4 = flowCursor.getColumnIndex("currency_id");
        if (columnIndex4 != -1 && !flowCursor.isNull(columnIndex4)) {
            // Same lookup for the currency, matched on Currency_Table.id.
            club.setCurrency(SQLite.select().from(Currency.class).where().and(Currency_Table.id.eq(Long.valueOf(flowCursor.getLong(columnIndex4)))).querySingle());
        } else {
            club.setCurrency(null);
        }
        // The four set getters are called with their results discarded; whatever they do runs as
        // part of loading each club.
        club.getMembershipTypeSet();
        club.getAdminSet();
        club.getPackageSet();
        club.getCourtGroupSet();
    }

    /**
     * Asks whether any `club` row matches the club's id, using the clause from
     * getPrimaryConditionClause.
     */
    public final boolean exists(final Club club, final DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(Club.class).where(this.getPrimaryConditionClause(club)).hasData(databaseWrapper);
    }

    /**
     * The primary key is the id alone, so the clause is a single id = value condition.
     */
    public final OperatorGroup getPrimaryConditionClause(final Club club) {
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(Club_Table.id.eq(club.getId()));
        return clause;
    }

    /**
     * Deletes the club row through the base adapter first, then deletes every child in each of the
     * four sets and sets each set field to null. The returned value is the club row's result only;
     * the children's results are not checked.
     */
    @Override
    public final boolean delete(Club model) {
        boolean result = super.delete(model);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.delete();
            }
        }
        // Clearing the field means the in-memory club no longer holds the children that were just
        // deleted.
        model.membershipTypeSet = null;
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.delete();
            }
        }
        model.adminSet = null;
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.delete();
            }
        }
        model.packageSet = null;
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.delete();
            }
        }
        model.courtGroupSet = null;
        return result;
    }
    /**
     * Same cascade as delete(Club), but every child delete runs on the given wrapper, so the
     * parent and children share that database connection.
     */
    @Override
    public final boolean delete(Club model, DatabaseWrapper wrapper) {
        boolean result = super.delete(model, wrapper);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.delete(wrapper);
            }
        }
        model.membershipTypeSet = null;
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.delete(wrapper);
            }
        }
        model.adminSet = null;
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.delete(wrapper);
            }
        }
        model.packageSet = null;
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.delete(wrapper);
            }
        }
        model.courtGroupSet = null;
        return result;
    }
    /**
     * Writes the club row first, then saves every item of the four sets in the order membership
     * types, admins, packages, court groups. Null sets are skipped, and the result reflects the
     * club row only.
     */
    @Override
    public final boolean save(Club model) {
        boolean result = super.save(model);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.save();
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.save();
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.save();
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.save();
            }
        }
        return result;
    }
    /**
     * Returns the club's own insert result; each child is then inserted, and those results are not
     * combined into the returned value.
     */
    @Override
    public final long insert(Club model) {
        long result = super.insert(model);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.insert();
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.insert();
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.insert();
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.insert();
            }
        }
        return result;
    }
    /**
     * Updates the club row, then every child in each non-null set; the returned flag comes from
     * the club update only.
     */
    @Override
    public final boolean update(Club model) {
        boolean result = super.update(model);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.update();
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.update();
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.update();
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.update();
            }
        }
        return result;
    }
    /**
     * Same order as save(Club), with the given wrapper passed to the club save and to every child
     * save.
     */
    @Override
    public final boolean save(Club model, DatabaseWrapper wrapper) {
        boolean result = super.save(model, wrapper);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.save(wrapper);
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.save(wrapper);
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.save(wrapper);
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.save(wrapper);
            }
        }
        return result;
    }
    /**
     * Same order as insert(Club), with every child insert running on the given wrapper.
     */
    @Override
    public final long insert(Club model, DatabaseWrapper wrapper) {
        long result = super.insert(model, wrapper);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.insert(wrapper);
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.insert(wrapper);
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.insert(wrapper);
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.insert(wrapper);
            }
        }
        return result;
    }
    /**
     * Same order as update(Club), with every child update running on the given wrapper.
     */
    @Override
    public final boolean update(Club model, DatabaseWrapper wrapper) {
        boolean result = super.update(model, wrapper);
        if(model.getMembershipTypeSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubMembershipType tmp : model.getMembershipTypeSet()) {
                tmp.update(wrapper);
            }
        }
        if(model.getAdminSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubAdmin tmp : model.getAdminSet()) {
                tmp.update(wrapper);
            }
        }
        if(model.getPackageSet() != null) {
            for (com.galberix.Str8SetsTennis.model.ClubPackage tmp : model.getPackageSet()) {
                tmp.update(wrapper);
            }
        }
        if(model.getCourtGroupSet() != null) {
            for (com.galberix.Str8SetsTennis.model.CourtGroup tmp : model.getCourtGroupSet()) {
                tmp.update(wrapper);
            }
        }
        return result;
    }
}
