/*
 * Maps the columns of a club search query result onto ClubSearch fields. The Property constants
 * name those columns for building queries. loadFromCursor writes the fields directly, since they
 * are package-private in the same package.
 */
package com.galberix.Str8SetsTennis.local.querymodel;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class ClubSearch_QueryTable extends QueryModelAdapter<ClubSearch> {
  public static final Property<Long> id = new Property<Long>(ClubSearch.class, "id");

  public static final Property<String> city = new Property<String>(ClubSearch.class, "city");

  public static final Property<String> name = new Property<String>(ClubSearch.class, "name");

  public static final Property<String> country = new Property<String>(ClubSearch.class, "country");

  public static final Property<String> postcode = new Property<String>(ClubSearch.class, "postcode");

  public static final Property<String> state = new Property<String>(ClubSearch.class, "state");

  /**
   * The column is snake_case while the field it fills is streetAddress, so renaming either one
   * means updating the Property and the cursor read below.
   */
  public static final Property<String> street_address = new Property<String>(ClubSearch.class, "street_address");

  public ClubSearch_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ClubSearch> getModelClass() {
    return ClubSearch.class;
  }

  @Override
  public final ClubSearch newInstance() {
    return new ClubSearch();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ClubSearch model) {
    // An explicit null default keeps a missing or null id as null instead of a number, which
    // matters to convertToClub's dictionary lookup.
    model.id = cursor.getLongOrDefault("id", null);
    // String columns missing from the query fall back to the cursor's default rather than failing.
    model.city = cursor.getStringOrDefault("city");
    model.name = cursor.getStringOrDefault("name");
    model.country = cursor.getStringOrDefault("country");
    model.postcode = cursor.getStringOrDefault("postcode");
    model.state = cursor.getStringOrDefault("state");
    model.streetAddress = cursor.getStringOrDefault("street_address");
  }
}
