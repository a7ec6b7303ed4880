/*
 * Holds a club as read from JSON through Gson, with the @Expose fields as its data, and extends
 * DBFlow's BaseModel. The four child lists start empty, and each getter falls back to a DBFlow
 * query by club_id whenever its list is null or empty, keeping what the query returns. The
 * package, admin, court and court-group helpers all go through those getters, so any of them may
 * touch the database. Court-booking checks parse the stored JSON text on each call.
 * associationToPlayer and playerIsActiveMember have no @Expose and are only set through their
 * setters.
 */
package com.galberix.Str8SetsTennis.model;

import com.galberix.Str8SetsTennis.constants.ClubAdminRoleConstants;
import com.galberix.Str8SetsTennis.constants.ClubAdminStatusConstants;
import com.galberix.Str8SetsTennis.constants.ClubAssociationConstants;
import com.galberix.Str8SetsTennis.model.reference.Currency;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Club extends BaseModel {

    /**
     * Used as the club_id value in all four fallback queries, so it must be set before the
     * child-list getters are called; while it is 0 they query for club_id 0.
     */
    @Expose
    private long id;
    @Expose
    private String city;
    @Expose
    private String name;
    @Expose
    private String url;
    @Expose
    private String country;
    @Expose
    private String email;
    @Expose
    private String phone;
    @Expose
    private String postcode;
    @Expose
    private String state;
    /**
     * Read from the JSON key "validated".
     */
    @Expose
    @SerializedName("validated")
    private boolean verified;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("street_address")
    private String streetAddress;
    @Expose
    @SerializedName("connect_available")
    private boolean connectAvailable;
    /**
     * Read from "stripe_account" as a nested object, not as an id.
     */
    @Expose
    @SerializedName("stripe_account")
    private ClubAccount stripeAccount;
    @Expose
    private Currency currency;

    // court_rules, matcha_rules and opening_hours are kept as their JSON text (exposed, so that a saved club keeps them)
    @Expose
    private String courtBookingParametersJson;
    @Expose
    private String matchaParametersJson;
    @Expose
    private String openingHours;

    /**
     * Package-private and initialised empty, so a club built without this key triggers the
     * database fallback on the first getMembershipTypeSet call.
     */
    @Expose
    @SerializedName("membership_type_set")
    List<ClubMembershipType> membershipTypeSet = new ArrayList<>();
    @Expose
    @SerializedName("admin_set")
    List<ClubAdmin> adminSet = new ArrayList<>();
    @Expose
    @SerializedName("package_set")
    List<ClubPackage> packageSet = new ArrayList<>();
    @Expose
    @SerializedName("court_group_set")
    List<CourtGroup> courtGroupSet = new ArrayList<>();

    private Integer associationToPlayer;
    private boolean playerIsActiveMember;

    /**
     * Orders by name ignoring case, so "alpha" sorts before "Beta"; a club with a null name makes
     * compare throw NullPointerException.
     */
    public static final Comparator<Club> ComparatorClubName = (club1, club2) -> club1.getName().compareToIgnoreCase(club2.getName());

    /**
     * An empty list counts as not loaded, so a club that truly has no membership types runs the
     * query again on every call; the query's list, even when empty, replaces the field.
     */
    public List<ClubMembershipType> getMembershipTypeSet() {
        if (membershipTypeSet == null || membershipTypeSet.isEmpty()) {
            membershipTypeSet = SQLite.select().from(ClubMembershipType.class).where(ClubMembershipType_Table.club_id.eq(id)).queryList();
        }
        return membershipTypeSet;
    }

    /**
     * Same fallback as getMembershipTypeSet, against the ClubAdmin table.
     */
    public List<ClubAdmin> getAdminSet() {
        if (adminSet == null || adminSet.isEmpty()) {
            adminSet = SQLite.select().from(ClubAdmin.class).where(ClubAdmin_Table.club_id.eq(id)).queryList();
        }
        return adminSet;
    }

    /**
     * Same fallback, against ClubPackage; getClubPackage depends on it.
     */
    public List<ClubPackage> getPackageSet() {
        if (packageSet == null || packageSet.isEmpty()) {
            packageSet = SQLite.select().from(ClubPackage.class).where(ClubPackage_Table.club_id.eq(id)).queryList();
        }
        return packageSet;
    }

    /**
     * Same fallback, against CourtGroup; both court helpers below depend on it.
     */
    public List<CourtGroup> getCourtGroupSet() {
        if (courtGroupSet == null || courtGroupSet.isEmpty()) {
            courtGroupSet = SQLite.select().from(CourtGroup.class).where(CourtGroup_Table.club_id.eq(id)).queryList();
        }
        return courtGroupSet;
    }

    /**
     * Passing null or an empty list here makes the next getter call read from the database
     * instead.
     */
    public void setMembershipTypeSet(List<ClubMembershipType> membershipTypeSet) {
        this.membershipTypeSet = membershipTypeSet;
    }

    public void setAdminSet(List<ClubAdmin> adminSet) {
        this.adminSet = adminSet;
    }

    public void setPackageSet(List<ClubPackage> packageSet) {
        this.packageSet = packageSet;
    }

    public void setCourtGroupSet(List<CourtGroup> courtGroupSet) {
        this.courtGroupSet = courtGroupSet;
    }

    //region Getters and Setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public boolean isConnectAvailable() {
        return connectAvailable;
    }

    public void setConnectAvailable(boolean connectAvailable) {
        this.connectAvailable = connectAvailable;
    }

    public String getCourtBookingParametersJson() {
        return courtBookingParametersJson;
    }

    public void setCourtBookingParametersJson(String courtBookingParametersJson) {
        this.courtBookingParametersJson = courtBookingParametersJson;
    }

    public String getMatchaParametersJson() {
        return matchaParametersJson;
    }

    public void setMatchaParametersJson(String matchaParametersJson) {
        this.matchaParametersJson = matchaParametersJson;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public ClubAccount getStripeAccount() {
        return stripeAccount;
    }

    public void setStripeAccount(ClubAccount stripeAccount) {
        this.stripeAccount = stripeAccount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Integer getAssociationToPlayer() {
        return associationToPlayer;
    }

    public void setAssociationToPlayer(Integer associationToPlayer) {
        this.associationToPlayer = associationToPlayer;
    }

    public boolean getPlayerIsActiveMember() {
        return playerIsActiveMember;
    }

    public void setPlayerIsActiveMember(boolean playerIsActiveMember) {
        this.playerIsActiveMember = playerIsActiveMember;
    }
    //endregion

    public boolean hasData() {
        // True for any non-empty name, including one made only of spaces.
        return name != null && !name.isEmpty();
    }

    public String getStreetAddressLine1() {
        // Returns the address as stored, untrimmed, with null turned into "".
        return streetAddress == null ? "" : streetAddress;
    }

    public String getStreetAddressLine2() {
        // City and state joined by ", ", e.g. city "X " with state null gives "X".
        return joinNonEmpty(", ", city, state);
    }

    public String getStreetAddressLine3() {
        // Postcode and country joined by a single space, skipping blank ones.
        return joinNonEmpty(" ", postcode, country);
    }

    /**
     * Trims each part, drops null or blank ones and puts the separator only between kept parts:
     * (", ", " a ", null, "b") gives "a, b", and all-blank input gives "".
     */
    private static String joinNonEmpty(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part.trim());
        }
        return sb.toString();
    }

    // The club's current (not expired) package type name in lower case, e.g. "silver", "gold", "platinum"; null when none
    public String getClubPackage() {
        // Takes the first matching package in list order, so with two unexpired packages the
        // earlier one in the list wins; a package with no type or no type name is skipped.
        for (ClubPackage clubPackage : getPackageSet()) {
            if (!clubPackage.hasExpired() && clubPackage.getClubPackageType() != null && clubPackage.getClubPackageType().getName() != null) {
                return clubPackage.getClubPackageType().getName().toLowerCase();
            }
        }
        return null;
    }

    /**
     * Parses the JSON text anew on each call with the local-storage Gson and never returns null:
     * no text, empty text or a JSON null all give a default CourtBookingParameters. Malformed text
     * makes Gson throw.
     */
    public CourtBookingParameters getCourtBookingParameters() {
        CourtBookingParameters parameters = null;
        if (courtBookingParametersJson != null && !courtBookingParametersJson.isEmpty()) {
            parameters = ApplicationManager.getGsonForLocalStorage().fromJson(courtBookingParametersJson, CourtBookingParameters.class);
        }
        return parameters != null ? parameters : new CourtBookingParameters();
    }

    public boolean isCourtBookingFeatureEnabled() {
        // Parses the stored JSON on every call; with no stored text it reports the default
        // parameters' value.
        return getCourtBookingParameters().isEnabled();
    }

    public boolean isCourtBookingFeatureAvailableForPlayer(int associationToPlayer) {
        // The argument shadows the field of the same name, and only the argument is read. Members,
        // club coaches and admins always pass; any other code, including an unknown one, depends
        // on the parameters' non-member flag.
        switch (associationToPlayer) {
            case ClubAssociationConstants.MEMBER:
            case ClubAssociationConstants.CLUB_COACH:
            case ClubAssociationConstants.ADMIN:
                return true;
            default:
                return getCourtBookingParameters().isAllowNonMember();
        }
    }

    // An approved admin of this club for the player, or null
    public ClubAdmin getClubAdminForPlayer(long playerId) {
        // Returns the first admin in list order whose player id matches and whose status equals
        // ACTIVE; entries with no player are skipped, and a null status simply fails the equals.
        for (ClubAdmin admin : getAdminSet()) {
            if (admin.getPlayer() != null && admin.getPlayer().getId() == playerId && ClubAdminStatusConstants.ACTIVE.equals(admin.getStatus())) {
                return admin;
            }
        }
        return null;
    }

    // Role "A" (all) or "C" (court bookings)
    public boolean adminHasCourtBookingPermission(long playerId) {
        ClubAdmin admin = getClubAdminForPlayer(playerId);
        // getAdminRole never returns null, so contains cannot throw; each role constant is matched
        // as a substring anywhere in the stored role text.
        return admin != null && (admin.getAdminRole().contains(ClubAdminRoleConstants.AGENT) || admin.getAdminRole().contains(ClubAdminRoleConstants.COURT_BOOKINGS));
    }

    /**
     * Walks groups in list order and their courts in order, skipping groups with no court set and
     * courts with no sport; the result is a new list, empty when nothing matches.
     */
    public List<Court> getCourtsBookable(int sportId) {
        List<Court> courts = new ArrayList<>();
        for (CourtGroup courtGroup : getCourtGroupSet()) {
            if (courtGroup.getCourtSet() == null) continue;
            for (Court court : courtGroup.getCourtSet()) {
                if (court.isBookable() && court.getSport() != null && court.getSport().getId() == sportId) {
                    courts.add(court);
                }
            }
        }
        return courts;
    }

    public boolean showCourtGroupNames() {
        // True only with two or more court groups; reading the groups may query the database.
        return getCourtGroupSet().size() > 1;
    }
}
