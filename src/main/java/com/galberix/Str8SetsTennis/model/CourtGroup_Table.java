/*
 * Maps CourtGroup objects to and from rows of the `club_court_group` SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for typed queries.
 * ALL_COLUMN_PROPERTIES, the insert and update SQL and the bind methods all list the sixteen
 * columns in one shared order, so a column added or moved has to change in every one of them
 * together. Writes go through bindToInsertValues or the bind*Statement methods, and reads come
 * back through loadFromCursor. The id column alone identifies a row for update, delete and exists,
 * and booleans are kept as INTEGER 1 or 0.
 */
package com.galberix.Str8SetsTennis.model;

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

public final class CourtGroup_Table extends ModelAdapter<CourtGroup> {

    public static final Property<Long> id = new Property<Long>(CourtGroup.class, "id");

    public static final Property<String> name = new Property<String>(CourtGroup.class, "name");

    public static final Property<Long> club_id = new Property<Long>(CourtGroup.class, "club_id");

    /**
     * `default` is a reserved word in Java, so the field carries a trailing underscore while the
     * column name stays "default"; every SQL text below wraps it in backticks because it is also
     * an SQL keyword.
     */
    public static final Property<Boolean> default_ = new Property<Boolean>(CourtGroup.class, "default");

    public static final Property<Integer> advance_days_booking = new Property<Integer>(CourtGroup.class, "advance_days_booking");

    public static final Property<Integer> min_booking_duration_members = new Property<Integer>(CourtGroup.class, "min_booking_duration_members");

    public static final Property<Integer> max_booking_duration_members = new Property<Integer>(CourtGroup.class, "max_booking_duration_members");

    public static final Property<Integer> max_booking_duration_nonmembers = new Property<Integer>(CourtGroup.class, "max_booking_duration_nonmembers");

    public static final Property<Integer> matcha_booking_cancel_advance = new Property<Integer>(CourtGroup.class, "matcha_booking_cancel_advance");

    public static final Property<Boolean> refund_cancelled = new Property<Boolean>(CourtGroup.class, "refund_cancelled");

    public static final Property<Integer> refund_cancelled_by = new Property<Integer>(CourtGroup.class, "refund_cancelled_by");

    public static final Property<Boolean> payment_on_app = new Property<Boolean>(CourtGroup.class, "payment_on_app");

    public static final Property<Boolean> inherit_club_hours = new Property<Boolean>(CourtGroup.class, "inherit_club_hours");

    /**
     * opening_hours and court_set_json are held as TEXT columns and pass through the model's
     * String getters and setters.
     */
    public static final Property<String> opening_hours = new Property<String>(CourtGroup.class, "opening_hours");

    public static final Property<String> court_set_json = new Property<String>(CourtGroup.class, "court_set_json");

    public static final Property<Boolean> ready = new Property<Boolean>(CourtGroup.class, "ready");

    /**
     * Same order as the column list in getCompiledStatementQuery and the bind positions 1 to 16 in
     * the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, club_id, default_, advance_days_booking, min_booking_duration_members, max_booking_duration_members, max_booking_duration_nonmembers, matcha_booking_cancel_advance, refund_cancelled, refund_cancelled_by, payment_on_app, inherit_club_hours, opening_hours, court_set_json, ready};

    public CourtGroup_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CourtGroup> getModelClass() {
        return CourtGroup.class;
    }

    /**
     * The name is returned already backtick-quoted and differs from the model class name; the SQL
     * strings below use the same quoted name.
     */
    @Override
    public final String getTableName() {
        return "`club_court_group`";
    }

    @Override
    public final CourtGroup newInstance() {
        return new CourtGroup();
    }

    /**
     * Updates run as UPDATE OR REPLACE, so if new values clash with the unique id of another row,
     * SQLite deletes that other row instead of failing; the statement-level clause overrides the
     * ON CONFLICT FAIL in the table definition.
     */
    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    /**
     * Inserts run as INSERT OR IGNORE, so inserting a CourtGroup whose id is already stored leaves
     * the stored row as it was and raises no error; changes to an existing row have to go through
     * the update path.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    @Override
    public final Property getProperty(String columnName) {

        // The incoming name is backtick-quoted when it isn't already, so it can match the quoted
        // case labels; for example "ready" becomes "`ready`" and returns the ready property.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`name`":
                return name;
            case "`club_id`":
                return club_id;
            case "`default`":
                return default_;
            case "`advance_days_booking`":
                return advance_days_booking;
            case "`min_booking_duration_members`":
                return min_booking_duration_members;
            case "`max_booking_duration_members`":
                return max_booking_duration_members;
            case "`max_booking_duration_nonmembers`":
                return max_booking_duration_nonmembers;
            case "`matcha_booking_cancel_advance`":
                return matcha_booking_cancel_advance;
            case "`refund_cancelled`":
                return refund_cancelled;
            case "`refund_cancelled_by`":
                return refund_cancelled_by;
            case "`payment_on_app`":
                return payment_on_app;
            case "`inherit_club_hours`":
                return inherit_club_hours;
            case "`opening_hours`":
                return opening_hours;
            case "`court_set_json`":
                return court_set_json;
            case "`ready`":
                return ready;
            default:
                // Any name outside these sixteen columns, such as a column from another table,
                // ends here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills a ContentValues map keyed by the quoted column names. The five boolean fields become 1
     * or 0 so they fit the INTEGER columns and read back through loadFromCursor's getBoolean
     * branches.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CourtGroup model) {
        values.put("`id`", model.getId());
        values.put("`name`", model.getName());

        values.put("`club_id`", model.getClub());

        values.put("`default`", model.isDefault() ? 1 : 0);
        values.put("`advance_days_booking`", model.getAdvanceBookingDaysLimit());
        values.put("`min_booking_duration_members`", model.getMinBookingDurationMembers());
        values.put("`max_booking_duration_members`", model.getMaxBookingDurationMembers());
        values.put("`max_booking_duration_nonmembers`", model.getMaxBookingDurationNonMembers());
        values.put("`matcha_booking_cancel_advance`", model.getMatchaBookingCancelAdvanceDays());
        values.put("`refund_cancelled`", model.isRefundCancelled() ? 1 : 0);
        values.put("`refund_cancelled_by`", model.getRefundCancelledByDays());
        values.put("`payment_on_app`", model.isPaymentOnApp() ? 1 : 0);
        values.put("`inherit_club_hours`", model.isInheritClubHours() ? 1 : 0);
        values.put("`opening_hours`", model.getOpeningHours());
        values.put("`court_set_json`", model.getCourtSetJson());
        values.put("`ready`", model.isReady() ? 1 : 0);
    }

    /**
     * start shifts every placeholder index so these values can follow others in a larger
     * statement. With start 0, id binds to placeholder 1 and ready to placeholder 16, which is the
     * column order of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CourtGroup model, int start) {
        // id, name and the two TEXT columns use the OrNull variants, so a null becomes SQL NULL;
        // the other values are bound as longs.
        statement.bindNumberOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getName());

        statement.bindLong(3 + start, model.getClub());

        statement.bindLong(4 + start, model.isDefault() ? 1 : 0);
        statement.bindLong(5 + start, model.getAdvanceBookingDaysLimit());
        statement.bindLong(6 + start, model.getMinBookingDurationMembers());
        statement.bindLong(7 + start, model.getMaxBookingDurationMembers());
        statement.bindLong(8 + start, model.getMaxBookingDurationNonMembers());
        statement.bindLong(9 + start, model.getMatchaBookingCancelAdvanceDays());
        statement.bindLong(10 + start, model.isRefundCancelled() ? 1 : 0);
        statement.bindLong(11 + start, model.getRefundCancelledByDays());
        statement.bindLong(12 + start, model.isPaymentOnApp() ? 1 : 0);
        statement.bindLong(13 + start, model.isInheritClubHours() ? 1 : 0);
        statement.bindStringOrNull(14 + start, model.getOpeningHours());
        statement.bindStringOrNull(15 + start, model.getCourtSetJson());
        statement.bindLong(16 + start, model.isReady() ? 1 : 0);
    }

    /**
     * Binds the sixteen SET placeholders of getUpdateStatementQuery in column order, then the
     * WHERE placeholder.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CourtGroup model) {
        statement.bindNumberOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getName());

        statement.bindLong(3, model.getClub());

        statement.bindLong(4, model.isDefault() ? 1 : 0);
        statement.bindLong(5, model.getAdvanceBookingDaysLimit());
        statement.bindLong(6, model.getMinBookingDurationMembers());
        statement.bindLong(7, model.getMaxBookingDurationMembers());
        statement.bindLong(8, model.getMaxBookingDurationNonMembers());
        statement.bindLong(9, model.getMatchaBookingCancelAdvanceDays());
        statement.bindLong(10, model.isRefundCancelled() ? 1 : 0);
        statement.bindLong(11, model.getRefundCancelledByDays());
        statement.bindLong(12, model.isPaymentOnApp() ? 1 : 0);
        statement.bindLong(13, model.isInheritClubHours() ? 1 : 0);
        statement.bindStringOrNull(14, model.getOpeningHours());
        statement.bindStringOrNull(15, model.getCourtSetJson());
        statement.bindLong(16, model.isReady() ? 1 : 0);
        // Placeholder 17 is the WHERE `id`=? of the update query. Binding the same getId value
        // here means SET `id`=? rewrites the key to itself, so the row keeps its key.
        statement.bindNumberOrNull(17, model.getId());
    }

    /**
     * The id is the only value bound, for the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CourtGroup model) {
        statement.bindNumberOrNull(1, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR IGNORE INTO `club_court_group`(`id`,`name`,`club_id`,`default`,`advance_days_booking`,`min_booking_duration_members`,`max_booking_duration_members`,`max_booking_duration_nonmembers`,`matcha_booking_cancel_advance`,`refund_cancelled`,`refund_cancelled_by`,`payment_on_app`,`inherit_club_hours`,`opening_hours`,`court_set_json`,`ready`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `club_court_group` SET `id`=?,`name`=?,`club_id`=?,`default`=?,`advance_days_booking`=?,`min_booking_duration_members`=?,`max_booking_duration_members`=?,`max_booking_duration_nonmembers`=?,`matcha_booking_cancel_advance`=?,`refund_cancelled`=?,`refund_cancelled_by`=?,`payment_on_app`=?,`inherit_club_hours`=?,`opening_hours`=?,`court_set_json`=?,`ready`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `club_court_group` WHERE `id`=?";
    }

    /**
     * id is the PRIMARY KEY and is also declared UNIQUE and NOT NULL with ON CONFLICT FAIL.
     * Because of IF NOT EXISTS, running this against an existing table does nothing, so column
     * changes are not applied to a table that already exists.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `club_court_group`(`id` INTEGER UNIQUE ON CONFLICT FAIL NOT NULL ON CONFLICT FAIL, `name` TEXT, `club_id` INTEGER, `default` INTEGER, `advance_days_booking` INTEGER, `min_booking_duration_members` INTEGER, `max_booking_duration_members` INTEGER, `max_booking_duration_nonmembers` INTEGER, `matcha_booking_cancel_advance` INTEGER, `refund_cancelled` INTEGER, `refund_cancelled_by` INTEGER, `payment_on_app` INTEGER, `inherit_club_hours` INTEGER, `opening_hours` TEXT, `court_set_json` TEXT, `ready` INTEGER, PRIMARY KEY(`id`))";
    }

    /**
     * Copies one cursor row into an existing model, looking each column up by its bare, unquoted
     * name.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CourtGroup model) {
        // A missing or NULL id column leaves the id null rather than zero, which fits the nullable
        // binding of id on writes.
        model.setId(cursor.getLongOrDefault("id", (Long) null));
        model.setName(cursor.getStringOrDefault("name"));
        model.setClub(cursor.getLongOrDefault("club_id"));
        // A boolean is read only when its column is present (index not -1) and not NULL; otherwise
        // the flag is set to false. A stored 1 reads back true, while a NULL or an absent column
        // reads back false, and each boolean block below follows the same rule.
        int index_default = cursor.getColumnIndex("default");
        if (index_default != -1 && !cursor.isNull(index_default)) {
            model.setDefault(cursor.getBoolean(index_default));
        } else {
            model.setDefault(false);
        }
        // Integer columns read with getIntOrDefault take the cursor's default value when the
        // column is absent or NULL.
        model.setAdvanceBookingDaysLimit(cursor.getIntOrDefault("advance_days_booking"));
        model.setMinBookingDurationMembers(cursor.getIntOrDefault("min_booking_duration_members"));
        model.setMaxBookingDurationMembers(cursor.getIntOrDefault("max_booking_duration_members"));
        model.setMaxBookingDurationNonMembers(cursor.getIntOrDefault("max_booking_duration_nonmembers"));
        model.setMatchaBookingCancelAdvanceDays(cursor.getIntOrDefault("matcha_booking_cancel_advance"));
        int index_refund_cancelled = cursor.getColumnIndex("refund_cancelled");
        if (index_refund_cancelled != -1 && !cursor.isNull(index_refund_cancelled)) {
            model.setRefundCancelled(cursor.getBoolean(index_refund_cancelled));
        } else {
            model.setRefundCancelled(false);
        }
        model.setRefundCancelledByDays(cursor.getIntOrDefault("refund_cancelled_by"));
        int index_payment_on_app = cursor.getColumnIndex("payment_on_app");
        if (index_payment_on_app != -1 && !cursor.isNull(index_payment_on_app)) {
            model.setPaymentOnApp(cursor.getBoolean(index_payment_on_app));
        } else {
            model.setPaymentOnApp(false);
        }
        int index_inherit_club_hours = cursor.getColumnIndex("inherit_club_hours");
        if (index_inherit_club_hours != -1 && !cursor.isNull(index_inherit_club_hours)) {
            model.setInheritClubHours(cursor.getBoolean(index_inherit_club_hours));
        } else {
            model.setInheritClubHours(false);
        }
        model.setOpeningHours(cursor.getStringOrDefault("opening_hours"));
        model.setCourtSetJson(cursor.getStringOrDefault("court_set_json"));
        int index_ready = cursor.getColumnIndex("ready");
        if (index_ready != -1 && !cursor.isNull(index_ready)) {
            model.setReady(cursor.getBoolean(index_ready));
        } else {
            model.setReady(false);
        }
    }

    /**
     * Runs a count query filtered by getPrimaryConditionClause and reports whether it found data,
     * so existence depends only on the id, not on the other fields.
     */
    @Override
    public final boolean exists(CourtGroup model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(CourtGroup.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Builds an AND group holding only the id equality, the same key the update and delete WHERE
     * clauses use.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CourtGroup model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
