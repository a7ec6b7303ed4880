/*
 * Holds one player's profile as Gson maps it from JSON, extends DBFlow's BaseModel, and adds
 * helpers that derive answers from the nested lists. Most helpers only read a list and treat a
 * null or empty list as "nothing found". Club association codes come from
 * getClubsAssociatedToPlayerDictionary. It merges admin, coach and membership data into a priority
 * code written onto each Club object, and caches the map in clubsAssociatedToPlayerDictionary. The
 * string and list helpers rebuild that cache when it is missing. Several helpers use
 * User.getAppPlayer() instead of this instance when they build defaults or set owners.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.Pair;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.MatchSurface;
import com.galberix.Str8SetsTennis.model.reference.MatchaLevel;
import com.galberix.Str8SetsTennis.model.reference.Sport;
import com.galberix.Str8SetsTennis.utilities.MatchaUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class Player extends BaseModel {

    /**
     * Sorts players by last name, ignoring case. Both players must have a non-null last name,
     * because compareToIgnoreCase is called on the first one's value.
     */
    public static final Comparator<Player> ComparatorPlayer = (o1, o2) -> o1.getLastName().compareToIgnoreCase(o2.getLastName());

    /**
     * The id is boxed so it can be null, but getId unboxes it, so getId throws a
     * NullPointerException until an id is set.
     */
    @Expose
    public Long id;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("set_by_owner")
    private boolean setByOwner;

    @Expose
    @SerializedName("player_has_coach")
    private boolean playerHasCoach;

    @Expose
    @SerializedName("sport_set")
    private List<Sport> sportSet = new ArrayList<>();

    @Expose
    @SerializedName("preferred_surface_set")
    private List<MatchSurface> preferredSurfaceSet = new ArrayList<>();

    @Expose
    @SerializedName("contact_set")
    private List<Contact> contactSet = new ArrayList<>();

    @Expose
    @SerializedName("club_member_set")
    private List<ClubMember> clubMemberSet = new ArrayList<>();

    @Expose
    @SerializedName("circle_src_set")
    private List<PlayerCircleSrc> circleSrcSet = new ArrayList<>();

    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @Expose
    private String country;

    //Coach stuff
    @Expose
    @SerializedName("player_is_coach")
    private boolean playerIsCoach;

    @Expose
    private Coach coach;

    @Expose
    @SerializedName("circle_dst_set")
    private List<PlayerCircleDst> circleDstSet = new ArrayList<>();

    @Expose
    @SerializedName("playerskill_set")
    private List<PlayerSkill> playerSkillSet = new ArrayList<>();

    @Expose
    @SerializedName("preferred_format_set")
    private List<MatchFormat> preferredFormatSet = new ArrayList<>();

    @Expose
    @SerializedName("matcha_level")
    private MatchaLevel matchaLevel;
    @Expose
    @SerializedName("matcha_initial_points")
    private int matchaInitialPoints;
    @Expose
    @SerializedName("matcha_current_points")
    private int matchaCurrentPoints;

    /**
     * Unlike most list fields, this starts as null. addMatchaPlayerSkill creates it on first use;
     * getters return null until then.
     */
    @Expose
    @SerializedName("matchaplayerskill_set")
    private List<MatchaPlayerSkill> matchaPlayerSkill;
    /**
     * Starts as null. addMatchaPreferenceToPlayer and getMatchaPreferences create it on demand,
     * and both reduce it to a single entry.
     */
    @Expose
    @SerializedName("matchapreference_set")
    private List<MatchaPreferences> matchaPreferenceSet;

    @Expose
    @SerializedName("playerpackage_set")
    private List<PlayerPackage> playerPackageSet = new ArrayList<>();

    @Expose
    @SerializedName("club_set")
    private List<Club> clubSet = new ArrayList<>();

    /**
     * Starts as null. addCoach creates and stores a list when it is missing, and
     * doesPlayerHaveCoach and getCoachSetIds treat null as no coaches.
     */
    @Expose
    @SerializedName("coach_set")
    private List<Coach> coachSet;

    @Expose
    @SerializedName("matcha_doubles_points")
    private int matchaDoublesPoints;

    @Expose
    @SerializedName("matcha_doubles_level")
    private MatchaLevel matchaDoublesLevel;

    @Expose
    @SerializedName("matcha_initial_doubles_points")
    private int matchaInitialDoublePoints;


    @Expose
    @SerializedName("stripe_customer")
    private Customer customer;

    @Expose
    @SerializedName("subscription_set")
    private List<Subscription> subscriptionSet;

    @Expose
    @SerializedName("settings")
    private PlayerSettings settings;

    /**
     * Holds only competition ids. getCompetitions wraps each id in a new Competition that has
     * nothing else filled in.
     */
    @Expose
    @SerializedName("tournament_set")
    private List<Long> competitionSet = new ArrayList<>();

    @Expose
    @SerializedName("member")
    private Long member;

    @Expose
    @SerializedName("transactions_require_auth")
    private List<Transaction> transactionsRequireAuth = new ArrayList<>();

    //SLAM Stuff
    @Expose
    @SerializedName("current_tours")
    private List<SlamTournament> slamCurrentTournaments = new ArrayList<>();

    @Expose
    @SerializedName("slampick_set")
    private List<SlamPick> slamPickSet = new ArrayList<>();

    @Expose
    @SerializedName("upcoming_slam_championship")
    private SlamChampionship slamUpcomingChampionship;

    private Boolean adminOfAnyClub;
    @Expose
    @SerializedName("club_admin_set")
    private List<PlayerClubAdmin> clubAdminSet = new ArrayList<>();

    @Expose
    @SerializedName("num_free_hits")
    private int matchaNumberFreeHits;

    /**
     * Cache of this player's clubs keyed by club id, with each Club carrying its association code.
     * Helpers treat it as stale when it is null, and most also do so when it is empty. Each call
     * to getClubsAssociatedToPlayerDictionary replaces it.
     */
    public Hashtable<Long, Club> clubsAssociatedToPlayerDictionary;

    //ELITE 16
    @Expose
    @SerializedName("sweet16play_set")
    private List<SlamElite16Play> slamElite16PlaySet = new ArrayList<>();

    @Expose
    @SerializedName("slamtournament_set")
    private List<SlamPlayerTournament> slamPlayerTournamentSet;

    /**
     * Unboxes the Long id, so it fails when id is null.
     */
    public long getId() {
        return id;
    }

    public void setId(long i) {
        this.id = i;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<PlayerCircleSrc> getCircleSrcSet() {
        return circleSrcSet;
    }

    public void setCircleSrcSet(List<PlayerCircleSrc> circleSet) {
        this.circleSrcSet = circleSet;
    }

    public boolean isSetByOwner() {
        return setByOwner;
    }

    public void setSetByOwner(boolean setByOwner) {
        this.setByOwner = setByOwner;
    }

    public boolean isPlayerHasCoach() {
        return playerHasCoach;
    }

    public void setPlayerHasCoach(boolean playerHasCoach) {
        this.playerHasCoach = playerHasCoach;
    }

    public List<Sport> getSportSet() {
        return sportSet;
    }

    public void setSportSet(List<Sport> sportSet) {
        this.sportSet = sportSet;
    }

    public List<MatchSurface> getPreferredSurfaceSet() {
        return preferredSurfaceSet;
    }

    public void setPreferredSurfaceSet(List<MatchSurface> preferredSurfaceSet) {
        this.preferredSurfaceSet = preferredSurfaceSet;
    }

    public List<Contact> getContactSet() {
        return contactSet;
    }

    public void setContactSet(List<Contact> contactSet) {
        this.contactSet = contactSet;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public List<Club> getClubSet() {
        return clubSet;
    }

    public void setClubSet(List<Club> clubSet) {
        this.clubSet = clubSet;
    }

    public List<PlayerClubAdmin> getClubAdminSet() {
        return clubAdminSet;
    }

    public void setClubAdminSet(List<PlayerClubAdmin> clubAdminSet) {
        this.clubAdminSet = clubAdminSet;
    }

    public List<ClubMember> getClubMemberSet() {
        return clubMemberSet;
    }

    public void setClubMemberSet(List<ClubMember> clubMemberSet) {
        this.clubMemberSet = clubMemberSet;
    }

    public boolean isPlayerIsCoach() {
        return playerIsCoach;
    }

    public void setPlayerIsCoach(boolean playerIsCoach) {
        this.playerIsCoach = playerIsCoach;
    }

    public List<PlayerCircleDst> getCircleDstSet() {
        return circleDstSet;
    }

    public void setCircleDstSet(List<PlayerCircleDst> circleDstSet) {
        this.circleDstSet = circleDstSet;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<PlayerSkill> getPlayerSkillSet() {
        return playerSkillSet;
    }

    public void setPlayerSkillSet(List<PlayerSkill> playerSkillSet) {
        this.playerSkillSet = playerSkillSet;
    }

    public List<MatchFormat> getPreferredFormatSet() {
        return preferredFormatSet;
    }

    public void setPreferredFormatSet(List<MatchFormat> format) {
        this.preferredFormatSet = format;
    }

    public MatchaLevel getMatchaLevel() {
        return matchaLevel;
    }

    public void setMatchaLevel(MatchaLevel matchaLevel) {
        this.matchaLevel = matchaLevel;
    }

    public int getMatchaInitialPoints() {
        return matchaInitialPoints;
    }

    public void setMatchaInitialPoints(int matchaInitialPoints) {
        this.matchaInitialPoints = matchaInitialPoints;
    }

    public int getMatchaCurrentPoints() {
        return matchaCurrentPoints;
    }

    public void setMatchaCurrentPoints(int matchaCurrentPoints) {
        this.matchaCurrentPoints = matchaCurrentPoints;
    }

    public int getMatchaNumberFreeHits() {
        return matchaNumberFreeHits;
    }

    public void setMatchaNumberFreeHits(int matchaNumberFreeHits) {
        this.matchaNumberFreeHits = matchaNumberFreeHits;
    }

    public List<MatchaPlayerSkill> getMatchaPlayerSkill() {
        return matchaPlayerSkill;
    }

    public void setMatchaPlayerSkill(List<MatchaPlayerSkill> matchaPlayerSkill) {
        this.matchaPlayerSkill = matchaPlayerSkill;
    }

    public List<MatchaPreferences> getMatchaPreferenceSet() {
        return matchaPreferenceSet;
    }

    public void setMatchaPreferenceSet(List<MatchaPreferences> matchaPreferenceSet) {
        this.matchaPreferenceSet = matchaPreferenceSet;
    }

    public List<PlayerPackage> getPlayerPackageSet() {
        return playerPackageSet;
    }

    public void setPlayerPackageSet(List<PlayerPackage> playerPackageSet) {
        this.playerPackageSet = playerPackageSet;
    }

    /**
     * Alias of getMatchaPlayerSkill that returns the same list instance, not a copy.
     */
    public List<MatchaPlayerSkill> getMatchaPlayerSkills() {
        return this.getMatchaPlayerSkill();
    }

    /**
     * Alias that stores the given list through setMatchaPlayerSkill.
     */
    public void setMatchaPlayerSkills(List<MatchaPlayerSkill> matchaPlayerSkills) {
        this.setMatchaPlayerSkill(matchaPlayerSkills);
    }

    public void setCoachSet(List<Coach> coachSet) {
        this.coachSet = coachSet;
    }

    public List<Coach> getCoachSet() {
        return coachSet;
    }

    public Coach getCoach() {
        return coach;
    }

    public void setCoach(Coach coach) {
        this.coach = coach;
    }

    public int getMatchaInitialDoublePoints() {
        return matchaInitialDoublePoints;
    }

    public void setMatchaInitialDoublePoints(int matchaInitialDoublePoints) {
        this.matchaInitialDoublePoints = matchaInitialDoublePoints;
    }

    public int getMatchaDoublesPoints() {
        return matchaDoublesPoints;
    }

    public void setMatchaDoublesPoints(int matchaDoublesPoints) {
        this.matchaDoublesPoints = matchaDoublesPoints;
    }

    public MatchaLevel getMatchaDoublesLevel() {
        return matchaDoublesLevel;
    }

    public void setMatchaDoublesLevel(MatchaLevel matchaDoublesLevel) {
        this.matchaDoublesLevel = matchaDoublesLevel;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<Subscription> getSubscriptionSet() {
        return subscriptionSet;
    }

    public void setSubscriptionSet(List<Subscription> subscriptionSet) {
        this.subscriptionSet = subscriptionSet;
    }

    public PlayerSettings getSettings() {
        return settings;
    }

    public void setSettings(PlayerSettings settings) {
        this.settings = settings;
    }

    public List<Long> getCompetitionSet() {
        return competitionSet;
    }

    public void setCompetitionSet(List<Long> competitionSet) {
        this.competitionSet = competitionSet;
    }

    public Long getMember() {
        return member;
    }

    public void setMember(Long member) {
        this.member = member;
    }

    public List<Transaction> getTransactionsRequireAuth() {
        return transactionsRequireAuth;
    }

    public void setTransactionsRequireAuth(List<Transaction> transactionsRequireAuth) {
        this.transactionsRequireAuth = transactionsRequireAuth;
    }

    /**
     * The boxed overload allows clearing the id to null. The long overload above always stores a
     * value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public List<SlamPick> getSlamPickSet() {
        return slamPickSet;
    }

    public void setSlamPickSet(List<SlamPick> slamPickSet) {
        this.slamPickSet = slamPickSet;
    }

    public SlamChampionship getSlamUpcomingChampionship() {
        return slamUpcomingChampionship;
    }

    public void setSlamUpcomingChampionship(SlamChampionship slamUpcomingChampionship) {
        this.slamUpcomingChampionship = slamUpcomingChampionship;
    }

    public Boolean getAdminOfAnyClub() {
        return adminOfAnyClub;
    }

    public void setAdminOfAnyClub(Boolean adminOfAnyClub) {
        this.adminOfAnyClub = adminOfAnyClub;
    }

    public void setClubsAssociatedToPlayerDictionary(Hashtable<Long, Club> clubsAssociatedToPlayerDictionary) {
        this.clubsAssociatedToPlayerDictionary = clubsAssociatedToPlayerDictionary;
    }

    public List<SlamElite16Play> getSlamElite16PlaySet() {
        return slamElite16PlaySet;
    }

    public void setSlamElite16PlaySet(List<SlamElite16Play> slamElite16PlaySet) {
        this.slamElite16PlaySet = slamElite16PlaySet;
    }

    public List<SlamPlayerTournament> getSlamPlayerTournamentSet() {
        return slamPlayerTournamentSet;
    }

    public void setSlamPlayerTournamentSet(List<SlamPlayerTournament> slamPlayerTournamentSet) {
        this.slamPlayerTournamentSet = slamPlayerTournamentSet;
    }

    public List<SlamTournament> getSlamCurrentTournaments() {
        return slamCurrentTournaments;
    }

    public void setSlamCurrentTournaments(List<SlamTournament> slamCurrentTournaments) {
        this.slamCurrentTournaments = slamCurrentTournaments;
    }

    /**
     * Copies the ids in list order into a primitive array; a null list gives an empty array. For
     * example, sports with ids 3 and 8 give {3, 8}.
     */
    public long[] getSportSetIds() {
        int sportSize = sportSet == null ? 0 : sportSet.size();
        long[] sportSetIds = new long[sportSize];
        for (int i = 0; i < sportSize; ++i) {
            sportSetIds[i] = sportSet.get(i).getId();
        }
        return sportSetIds;
    }
    
    /**
     * Same id-array pattern as getSportSetIds, applied to the preferred match formats.
     */
    public long[] getPreferredFormatSetIds() {
        int formatSize = preferredFormatSet == null ? 0 : preferredFormatSet.size();
        long[] preferredFormatSetIds = new long[formatSize];
        for (int i = 0; i < formatSize; ++i) {
            preferredFormatSetIds[i] = preferredFormatSet.get(i).getId();
        }
        return preferredFormatSetIds;
    }

    /**
     * Same id-array pattern, applied to the preferred surfaces.
     */
    public long[] getPreferredSurfaceSetIds() {
        int surfaceSize = preferredSurfaceSet == null ? 0 : preferredSurfaceSet.size();
        long[] preferredSurfaceSetIds = new long[surfaceSize];
        for (int i = 0; i < surfaceSize; ++i) {
            preferredSurfaceSetIds[i] = preferredSurfaceSet.get(i).getId();
        }
        return preferredSurfaceSetIds;
    }

    /**
     * Same id-array pattern over clubSet. It covers only clubs in that list, not the clubs reached
     * through admin or coach records.
     */
    public long[] getClubSetIds() {
        int clubSize = clubSet == null ? 0 : clubSet.size();
        long[] clubSetIds = new long[clubSize];
        for (int i = 0; i < clubSize; ++i) {
            clubSetIds[i] = clubSet.get(i).getId();
        }
        return clubSetIds;
    }

    /**
     * Same id-array pattern over coachSet, which may be null here, giving an empty array.
     */
    public long[] getCoachSetIds() {
        int coachSize = coachSet == null ? 0 : coachSet.size();
        long[] coachSetIds = new long[coachSize];
        for (int i = 0; i < coachSize; ++i) {
            coachSetIds[i] = coachSet.get(i).getId();
        }
        return coachSetIds;
    }

    /**
     * True when any club-admin record has status "A". The answer is cached in adminOfAnyClub, so
     * later calls skip the loop even if clubAdminSet changes. Only status "A" counts, so pending
     * statuses such as "P" or "V" give false.
     */
    public boolean isAdminOfAnyClub() {
        if ( adminOfAnyClub == null ) {
            for (PlayerClubAdmin clubAdmin : clubAdminSet) {
                if (clubAdmin.getStatus().equals("A")) {
                    adminOfAnyClub = true;
                    return true;
                }
            }
            adminOfAnyClub = false;
        }
        return adminOfAnyClub;
    }

    /**
     * Reads only the clubs list passed in, not this player's fields, and matches on club id. A
     * null or empty list gives false.
     */
    public boolean isAssociatedToClub(List<Club> clubs, Club clubToCheckAgainst) {
        if ( clubs != null && !clubs.isEmpty() ) {
            for (Club c : clubs) {
                if (c.getId() == clubToCheckAgainst.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns the cached association code for a club into a localized label. A null club gives an
     * empty string. A club missing from the cache, or one whose code is not listed in the switch,
     * gives the non-member label. For example, a club whose admin record has status "V" gets code
     * 6, which shows as the pending-admin label.
     */
    public String getPlayerAssociationToClubString(Context context, Club club) {
        if ( club == null ) {
            return "";
        }

        if ( clubsAssociatedToPlayerDictionary == null || clubsAssociatedToPlayerDictionary.isEmpty() ) {
            // The lookup below relies on the cache, so it is rebuilt first. An empty cache is also
            // rebuilt, so a player with no clubs rebuilds it on every call.
            clubsAssociatedToPlayerDictionary = this.getClubsAssociatedToPlayerDictionary();
        }

        // association codes: 2 expired member, 3 member, 4 coach, 5/6 admin pending, 7 admin
        if ( clubsAssociatedToPlayerDictionary.containsKey(club.getId()) )
            switch (Objects.requireNonNull(clubsAssociatedToPlayerDictionary.get(club.getId())).getAssociationToPlayer()) {
                case 2:
                    return context.getString(R.string.MembershipExpired);
                case 3:
                    return context.getString(R.string.ClubMember);
                case 4:
                    return context.getString(R.string.ClubCoach);
                case 5:
                case 6:
                    return context.getString(R.string.ClubAdminPending);
                case 7:
                    return context.getString(R.string.ClubAdmin);
                default:
                    // Code 1, which the builder gives to clubs in clubSet with no admin, coach or
                    // membership link, lands here along with any other unlisted code.
                    return context.getString(R.string.NonMember);
            }
        // The club id is not in the cache, meaning it is absent from clubSet.
        return context.getString(R.string.NonMember);
    }

    /**
     * Reads the code stored on the Club object itself and never uses this player's cache or lists.
     * The code is present only after a dictionary build has run over that same Club instance.
     * Without it, or for a null club, the result is 0.
     */
    public int getPlayerAssociationToClub(Club club) {
        if ( club == null ) {
            return 0;
        }

        Integer assoc = club.getAssociationToPlayer();

        if (assoc == null) {
            return 0;
        }

        return assoc;
    }

    /**
     * Returns a fresh list of the cached clubs, so changing the list does not change the cache.
     * The order follows Hashtable iteration and is not specified. Clubs with code 1 (no link) are
     * included.
     */
    public List<Club> getClubsAssociatedToPlayer() {
        if ( clubsAssociatedToPlayerDictionary == null || clubsAssociatedToPlayerDictionary.isEmpty() ) {
            clubsAssociatedToPlayerDictionary = this.getClubsAssociatedToPlayerDictionary();
        }

        if ( clubsAssociatedToPlayerDictionary.isEmpty() )
            return new ArrayList<>();

        return new ArrayList<>(clubsAssociatedToPlayerDictionary.values());
    }

    /**
     * Keeps clubs that pass both the Club-level feature check and the player-level availability
     * check. The code passed in is read from the Club instance, which getClubsAssociatedToPlayer
     * has just set, so the receiver User.getAppPlayer() does not change the value.
     */
    public List<Club> getClubsAssociatedToPlayerWithCourtBookings() {
        List<Club> clubs = this.getClubsAssociatedToPlayer();
        List<Club> filteredClubs = new ArrayList<>();
        for (Club club : clubs) {
            boolean courtBookingsCountryBased = club.isCourtBookingFeatureEnabled();
            boolean courtBookingsSubscriptionOrRole = club.isCourtBookingFeatureAvailableForPlayer(User.getAppPlayer().getPlayerAssociationToClub(club));
            if ( courtBookingsCountryBased && courtBookingsSubscriptionOrRole ) {
                filteredClubs.add(club);
            }
        }
        return filteredClubs;
    }

    /**
     * Builds the cache only when it is null; that call assigns the field itself, so its return
     * value is not needed. An empty cache is used as is. Returns null when the club id is not
     * cached.
     */
    public Club getClubFromAssociationDictionary(long clubId) {
        if ( clubsAssociatedToPlayerDictionary == null ) {
            getClubsAssociatedToPlayerDictionary();
        }
        return clubsAssociatedToPlayerDictionary.get(clubId);
    }

    /**
     * Computes a code for each club in clubSet and caches the result: 7, 6 or 5 from admin status,
     * 4 from coaching, 3 for current and 2 for expired membership, and 1 otherwise. It also writes
     * the codes onto the Club objects. For example, if clubSet holds clubs 10, 20 and 30, club 10
     * has an admin record "P" and club 20 has an unexpired membership with a package, the result
     * is 10→5, 20→3 and 30→1.
     */
    public Hashtable<Long, Club> getClubsAssociatedToPlayerDictionary() {
        // Scratch map of the first, highest-priority Club seen per id. It is used only to pick
        // codes; the returned map holds only clubSet entries.
        Hashtable<Long, Club> associatedClubs = new Hashtable<>();

        //admin status
        if ( clubAdminSet != null && !clubAdminSet.isEmpty() ) {
            for (PlayerClubAdmin clubAdmin: clubAdminSet) {
                Club club = clubAdmin.getClub();
                // "continue" inside the switch skips to the next admin record, so unknown statuses
                // neither get a code nor enter the map.
                switch (clubAdmin.getStatus()) {
                    case "A":
                        club.setAssociationToPlayer(7);
                        break;
                    case "V":
                        club.setAssociationToPlayer(6);
                        break;
                    case "P":
                        club.setAssociationToPlayer(5);
                        break;
                    default:
                        continue;
                }

                // Admin records are handled before coach and member data, so an admin code already
                // in the map is never replaced by a lower one below.
                if ( !associatedClubs.containsKey(club.getId()) ) {
                    associatedClubs.put(club.getId(), club);
                }
            }
        }

        //coach status
        if ( coach != null && coach.getCoachClubs() != null && !coach.getCoachClubs().isEmpty() ) {
            for (CoachClub coachClub : coach.getCoachClubs()) {
                // A coach link counts only when the coach club id matches a club in clubSet. That
                // clubSet instance gets code 4 even when an admin entry for the same id is already
                // in the map.
                Club clubToAdd = clubSet != null && !clubSet.isEmpty() ? clubSet.stream().filter(c -> c.getId() == coachClub.getId()).findFirst().orElse(null) : null;

                if (clubToAdd != null) {
                    clubToAdd.setAssociationToPlayer(4);
                    if ( !associatedClubs.containsKey(clubToAdd.getId()) ) {
                        associatedClubs.put(clubToAdd.getId(), clubToAdd);
                    }
                }
            }
        }

        //club members
        Hashtable<Long, Club> clubDict = new Hashtable<>();

        // Membership only counts for clubs that have a club package and a membership record for
        // this player. The code is set only when no admin or coach code was recorded for that id.
        if ( clubSet != null && !clubSet.isEmpty() ) {
            for (Club clubToAdd : clubSet) {
                if ( clubToAdd.getClubPackage() != null ) {
                    ClubMember clubMember = getClubMemberForClub(clubToAdd.getId());
                    if ( clubMember != null ) {
                        if (clubMember.hasExpired()) {
                            if ( !associatedClubs.containsKey(clubToAdd.getId()) ) clubToAdd.setAssociationToPlayer(2);
                        } else {
                            if ( !associatedClubs.containsKey(clubToAdd.getId()) ) clubToAdd.setAssociationToPlayer(3);
                            // The active-member flag is set for any unexpired membership, even
                            // when a higher admin or coach code hides the member code.
                            clubToAdd.setPlayerIsActiveMember(true);
                        }

                        if ( !associatedClubs.containsKey(clubToAdd.getId()) ) {
                            associatedClubs.put(clubToAdd.getId(), clubToAdd);
                        }
                    }
                }
                try {
                    // Copies the winning code from the scratch map onto the clubSet instance,
                    // which may be a different object from the one stored there, defaulting to 1.
                    // A null code on the mapped club makes the unboxing throw, and the catch then
                    // uses 1.
                    int associationValue = associatedClubs.containsKey(clubToAdd.getId()) ? Objects.requireNonNull(associatedClubs.get(clubToAdd.getId())).getAssociationToPlayer() : 1;
                    clubToAdd.setAssociationToPlayer(associationValue);
                } catch (Exception e) {
                    clubToAdd.setAssociationToPlayer(1);
                }
                clubDict.put(clubToAdd.getId(), clubToAdd);
            }
        }

        // Replaces the cache on every build, so earlier contents are dropped, not merged.
        clubsAssociatedToPlayerDictionary = clubDict;

        return clubDict;
    }

    /**
     * Finds the highest valid NTRP rating among memberships in clubs covered by a valid
     * club-premium package, and returns it with that club. It returns null when there are no
     * packages or no qualifying rating.
     */
    public Pair<Double, Club> getActiveClubMemberNTRPRating() {
        LongSparseArray<Club> clubLongSparseArray = new LongSparseArray<>();
        if ( playerPackageSet != null && !playerPackageSet.isEmpty() ) {
            //let's gather the clubs for which we have club premium packages
            for (PlayerPackage pp : playerPackageSet) {
                if (!pp.isPremiumAndValid()) {
                    continue;
                }

                // The sparse array keeps one Club per id, so several packages for the same club
                // are counted once.
                if (pp.isClubPremium()) {
                    //let's make sure there is a unique club
                    if (clubLongSparseArray.get(pp.getClub().getId()) == null) {
                        clubLongSparseArray.put(pp.getClub().getId(), pp.getClub());
                    }
                }
            }

            //if we have premium club packages then check if the club ratings available
            Double highestRating = 0d;
            Club highestRatingClub = null;

            if (clubMemberSet != null && !clubMemberSet.isEmpty()) {
                for (ClubMember clubMember : clubMemberSet) {
                    Double clubNTRPRating = clubMember.getNtrpLevel();

                    //make sure the club memberships are with premium clubs only
                    if (clubLongSparseArray.get(clubMember.getClub().getId()) != null) {
                        //check the rating is valid ntrp value
                        if ((clubNTRPRating != null) && (clubNTRPRating >= 1.0) && (clubNTRPRating <= 7.0) &&
                                ((Math.floor(clubNTRPRating) == clubNTRPRating.doubleValue()) || (Math.floor(clubNTRPRating) == clubNTRPRating - 0.5))) {

                            // The strict comparison keeps the first membership on a tie. For
                            // example, ratings 3.5 and 4.0 return 4.0.
                            if ( clubNTRPRating > highestRating ) {
                                highestRating = clubMember.getNtrpLevel();
                                // The Club returned is the package's instance, not the
                                // membership's.
                                highestRatingClub = clubLongSparseArray.get(clubMember.getClub().getId());
                            }
                        }
                    }
                }
            }

            if (highestRatingClub != null) {
                return new Pair<>(highestRating, highestRatingClub);
            }
        }
        return null;
    }

    /**
     * Returns the first membership whose club id matches, or null when the id is null or nothing
     * matches. Each membership must have a non-null club.
     */
    public ClubMember getClubMemberForClub(Long clubId) {
        if ( clubId == null ) {
            return null;
        }

        if ( clubMemberSet != null && !clubMemberSet.isEmpty() ) {
            for (ClubMember clubMember : clubMemberSet) {
                if (clubId == clubMember.getClub().getId()) {
                    return clubMember;
                }
            }
        }
        return null;
    }

    /**
     * Despite the name, entries are matched on membership id, not club id. Every entry with that
     * id is removed and the new one is appended at the end, so list order changes. A null member,
     * or one without a club, is ignored.
     */
    public void replaceClubMemberForClub(ClubMember clubMember) {
        if ( clubMember == null || clubMember.getClub() == null ) {
            return;
        }

        if ( clubMemberSet == null ) {
            clubMemberSet = new ArrayList<>();
        }

        // Iterating backwards means a removal only shifts entries already visited, so no matching
        // entry is skipped.
        for ( int i = clubMemberSet.size() - 1; i >= 0; --i ) {
            if ( clubMemberSet.get(i).getId().equals(clubMember.getId()) ) {
                clubMemberSet.remove(clubMemberSet.get(i));
            }
        }

        clubMemberSet.add(clubMember);
    }

    /**
     * Joins first and last name with one space. When one part is null the other is returned, and
     * when both are null the result is an empty string. For example, "Ana" with a null last name
     * gives "Ana".
     */
    public String getName() {
        if (lastName == null && firstName == null )
            return "";
        if ( lastName == null ) {
            return firstName;
        }
        else if ( firstName == null ) {
            return lastName;
        }

        return firstName + " " + lastName;
    }

    /**
     * Abbreviates the trimmed first name to its initial. For example, "  Ana" and "Diaz" give "A.
     * Diaz". A blank first name falls back to the last name. When the last name is null, the first
     * name is returned untrimmed.
     */
    public String getNameAbbv() {
        if (lastName == null && firstName == null )
            return "";
        if ( lastName == null ) {
            return firstName;
        }
        else if ( firstName == null || firstName.trim().isEmpty() ) {
            return lastName;
        }

        return firstName.trim().charAt(0) + ". " + lastName;
    }

    /**
     * Same fallbacks as getName, but separates the parts with a newline for two-line layouts.
     */
    public String getNameTwoLines() {
        if (lastName == null && firstName == null )
            return "";
        if ( lastName == null ) {
            return firstName;
        }
        else if ( firstName == null ) {
            return lastName;
        }

        return firstName + "\n" + lastName;
    }

    /**
     * Only "M" or "F", in either case, counts as a gender. Any other value, including an empty
     * one, gives false.
     */
    public boolean hasGender() {
        return gender != null && (gender.equalsIgnoreCase("M") || gender.equalsIgnoreCase("F"));
    }

    /**
     * Checks presence only. The date string's format is not validated.
     */
    public boolean hasDOB () {
        return dateOfBirth != null && !dateOfBirth.isEmpty();
    }

    /**
     * Clears the list first, so the given preferences become the only entry, replacing any earlier
     * ones.
     */
    public void addMatchaPreferenceToPlayer(MatchaPreferences preferences) {
        if ( matchaPreferenceSet == null ) {
            matchaPreferenceSet = new ArrayList<>();
        }

        matchaPreferenceSet.clear();
        matchaPreferenceSet.add(preferences);
    }

    /**
     * Copies the server id onto every stored long-lat entry with the same compare id, not just the
     * first. It goes through getMatchaPreferences, which may first create default preferences.
     */
    public void addMatchaPreferenceLongLatToPlayer(MatchaPrefLongLat longLat) {
        if ( longLat != null ) {
            for (MatchaPrefLongLat matchaPrefLongLat : this.getMatchaPreferences().getMatchaPrefLongLatSet()) {
                if (matchaPrefLongLat.getLongLatCompareId().equals(longLat.getLongLatCompareId())) {
                    matchaPrefLongLat.setId(longLat.getId());
                }
            }
        }
    }

    /**
     * Guarantees the list holds exactly one entry and returns it. With no entry, defaults are
     * built for User.getAppPlayer(). Otherwise the first entry's start and end times are
     * overwritten from MatchaUtils on each call, and any extra entries are dropped.
     */
    public MatchaPreferences getMatchaPreferences() {
        if ( matchaPreferenceSet == null ) {
            matchaPreferenceSet = new ArrayList<>();
        }

        MatchaPreferences preferences;

        if ( matchaPreferenceSet.isEmpty() ) {
            preferences = MatchaPreferences.getDefaultPreferences(User.getAppPlayer());
        } else {
            preferences = matchaPreferenceSet.get(0);
            Pair<Integer, Integer> startEndTimes = MatchaUtils.getPreferencesStartEndTime();
            preferences.setEarliestStartTime(startEndTimes.first);
            preferences.setLatestStartTime(startEndTimes.second);
        }

        matchaPreferenceSet.clear();
        matchaPreferenceSet.add(preferences);

        return matchaPreferenceSet.get(0);
    }

    /**
     * Premium users may always create a hit request. Others need a free-hit count other than zero.
     */
    public boolean canCreateHitRequest() {
        if (isValidPremiumUser()) {
            return true;
        }

        if (matchaNumberFreeHits == 0) {
            return false;
        }

        return true;
    }

    /**
     * True when any package reports itself premium and valid. A null or empty list gives false.
     */
    public boolean isValidPremiumUser() {
        if ( playerPackageSet != null && !playerPackageSet.isEmpty() ) {
            for (PlayerPackage playerPackage : playerPackageSet) {
                if (playerPackage.isPremiumAndValid()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The status is "BASIC" only for a null or empty list. The loop returns "PREMIUM_SUBSCRIBED"
     * at the first package that is not both premium-valid and club-premium with the matcha
     * feature. "PREMIUM_CLUB_MATCHA" results only when every package passes that check.
     */
    public String getPlayerPremiumStatus() {
        String status = "BASIC";
        if (playerPackageSet != null && !playerPackageSet.isEmpty()) {
            for (PlayerPackage playerPackage : playerPackageSet) {
                if (playerPackage.isPremiumAndValid() && playerPackage.hasClubPremiumWithMatchaFeature()) {
                    //Premium with matcha
                    status = "PREMIUM_CLUB_MATCHA";
                } else {
                    return "PREMIUM_SUBSCRIBED";
                }
            }
        }
        return status;
    }

    /**
     * True when any package is a valid paid subscription to the named product.
     */
    public boolean hasValidPaidSubscriptionToProduct(String productName) {
        if (playerPackageSet != null && !playerPackageSet.isEmpty()) {
            for (PlayerPackage playerPackage : playerPackageSet) {
                if (playerPackage.isValidPaidSubscriptionToProduct(productName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The no-argument form checks for any valid paid annual or monthly subscription, whatever the
     * product.
     */
    public boolean hasValidPaidSubscriptionToProduct() {
        if ( playerPackageSet != null && !playerPackageSet.isEmpty() ) {
            for (PlayerPackage playerPackage : playerPackageSet) {
                if (playerPackage.isValidPaidAnnualOrMonthlySubscriptionToProduct()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Updates or inserts by skill id. A matching entry is updated in place, and its player is set
     * to User.getAppPlayer(), not this instance. The method returns after the first match, so
     * duplicates are never added. With no match, the given object is appended unchanged. A null
     * argument is ignored.
     */
    public void addMatchaPlayerSkill(MatchaPlayerSkill skillToAdd) {
        if ( skillToAdd == null ) {
            return;
        }

        if ( matchaPlayerSkill == null ) {
            matchaPlayerSkill = new ArrayList<>();
        }

        for (MatchaPlayerSkill skill : matchaPlayerSkill) {
            if (skill.getSkill().getId() == skillToAdd.getSkill().getId()) {
                skill.setId(skillToAdd.getId());
                skill.setLevel(skillToAdd.getLevel());
                skill.setSkill(skillToAdd.getSkill());
                skill.setPlayer(User.getAppPlayer());
                return;
            }
        }

        matchaPlayerSkill.add(skillToAdd);
    }

    public boolean hasMatchaRanking() {
        // The level and the points may come from different disciplines. For example, a singles
        // level with 10 initial doubles points counts as ranked.
        return (matchaLevel != null || matchaDoublesLevel != null) && ( (matchaInitialPoints > 0) || (matchaInitialDoublePoints > 0) );
    }

    /**
     * Requires a ranking as defined above, plus a strictly positive free-hit count.
     */
    public boolean hasMatchaFreeHitsAvailable() {
        return hasMatchaRanking() && matchaNumberFreeHits > 0;
    }

    /**
     * Returns a new list of circle entries not marked deleted, in stored order. A null set gives
     * an empty list.
     */
    public List<PlayerCircleSrc> getPlayerCircle() {
        List<PlayerCircleSrc> playerCircle = new ArrayList<>();
        if ( circleSrcSet != null ) {
            for (PlayerCircleSrc playerCircleSrc : circleSrcSet) {
                if ( playerCircleSrc.isDeleted() ) {
                    continue;
                }

                playerCircle.add(playerCircleSrc);
            }
        }
        return playerCircle;
    }

    /**
     * Replaces the first entry for the same player id, including a deleted one, or appends a new
     * entry. When the set is null nothing is stored, unlike other helpers that create the list.
     */
    public void addOrReplacePlayerToCircle(PlayerCircleSrc playerCircleSrc) {
        if ( circleSrcSet == null ) {
            return;
        }

        int index = -1;
        for (int i = 0; i < circleSrcSet.size(); ++i) {
            if (circleSrcSet.get(i).getThePlayerId() == playerCircleSrc.getThePlayerId()) {
                index = i;
                break;
            }
        }

        if ( index >= 0 ) {
            circleSrcSet.set(index, playerCircleSrc);
        } else {
            circleSrcSet.add(playerCircleSrc);
        }
    }

    /**
     * Returns the entry for the player even when it is marked deleted, which is how "ever" differs
     * from getPlayerFromCircle.
     */
    public PlayerCircleSrc hasPlayerEverBeenInCircle(long playerId) {
        if ( circleSrcSet == null ) {
            return null;
        }

        for (PlayerCircleSrc circleSrc : circleSrcSet) {
            if (circleSrc.getThePlayerId() == playerId) {
                return circleSrc;
            }
        }
        return null;
    }

    /**
     * Skips deleted entries and returns the embedded player of the first live match.
     */
    public PlayerFromCircle getPlayerFromCircle(long playerId) {
        if ( circleSrcSet == null ) {
            return null;
        }

        for (PlayerCircleSrc circleSrc : circleSrcSet) {
            if (circleSrc.getThePlayerId() == playerId && !circleSrc.isDeleted()) {
                return circleSrc.getThePlayer();
            }
        }
        return null;
    }

    /**
     * Based only on coachSet. The playerHasCoach flag from the server is not consulted.
     */
    public boolean doesPlayerHaveCoach() {
        boolean hasCoach = coachSet != null && !coachSet.isEmpty();

        return hasCoach;
    }

    /**
     * Based only on whether a coach record is present. The playerIsCoach flag is ignored.
     */
    public boolean isPlayerACoach() {
        return this.coach != null;
    }

    /**
     * Matches on coach id using equals, so ids must be non-null. A null coachSet gives false.
     */
    public boolean isCoachMyCoach(Coach coach) {
        if ( this.coachSet == null ) {
            return false;
        }

        for (Coach c : coachSet) {
            if (c.getId().equals(coach.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the coach unless the argument is null or a coach with the same id is already present;
     * in both of those cases it returns false. When coachSet was null, the new list is stored
     * through setCoachSet.
     */
    public boolean addCoach(Coach coach) {
        if ( coach == null ) {
            return false;
        }

        List<Coach> coaches = this.getCoachSet();
        if ( coaches == null ) {
            coaches = new ArrayList<>();
        }
        for (Coach c : coaches) {
            if ( c.getId().equals(coach.getId()) ) {
                return false;
            }
        }
        coaches.add(coach);
        this.setCoachSet(coaches);

        return true;
    }

    public boolean removeCoach(Coach coach) {
        if ( coach == null ) {
            return false;
        }

        boolean removed = false;
        List<Coach> coaches = this.getCoachSet();
        for (Coach c : coaches) {
            if ( c.getId().equals(coach.getId()) ) {
                coaches.remove(c);
                removed = true;
                // Breaking right after the removal stops the for-each loop before it can throw
                // ConcurrentModificationException on the changed list.
                break;
            }
        }

        if ( removed ) {
            this.setCoachSet(coaches);
        }

        return removed;
    }

    /**
     * Checks whether the club's id appears among this player's coach clubs. With no coach record,
     * the answer is false.
     */
    public boolean isPlayerClubCoach(Club club) {
        if (coach != null && coach.getCoachClubs() != null && !coach.getCoachClubs().isEmpty() ) {
            for (CoachClub c : coach.getCoachClubs()) {
                if ( c.getId() == club.getId() ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Non-coaches have no students, so this returns false before delegating to the coach record.
     */
    public boolean isPlayerMyStudent(long playerId) {
        if ( !isPlayerACoach() ) {
            return false;
        }

        return coach.isPlayerMyStudent(playerId);
    }

    public boolean doesPlayerHaveCreditCard() {
        // Needs a payment method id or a token, plus positive expiry year and month. The expiry
        // date is not compared with the current date.
        return this.customer != null && (this.customer.getPaymentMethodId() != null || this.customer.getToken() != null) && this.customer.getCardExpiryYear() > 0 && this.customer.getCardExpiryMonth() > 0;
    }

    /**
     * Returns the first subscription for the club whose purpose is "M", ignoring case, or null.
     */
    public Subscription getSubscriptionForClubMembership(long clubId) {
        if (subscriptionSet != null && !subscriptionSet.isEmpty()) {
            for (Subscription s : subscriptionSet) {
                if (s.getClub() == clubId && s.getPurpose().equalsIgnoreCase("M")) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Drops subscriptions with status "U" and sorts the rest into a new list by next charge date.
     */
    public List<Subscription> getSubscriptionsActive() {
        List<Subscription> activeSubscriptions = new ArrayList<>();

        if (subscriptionSet != null && !subscriptionSet.isEmpty()) {
            for (Subscription subscription: subscriptionSet) {
                if (!subscription.getStatus().equalsIgnoreCase("U")) {
                    activeSubscriptions.add(subscription);
                }
            }
            Collections.sort(activeSubscriptions, Subscription.ComparatorSubscriptionNextChargeDate);
        }

        return activeSubscriptions;
    }

    /**
     * Each Competition carries only its id. Any other details must be loaded separately.
     */
    public List<Competition> getCompetitions() {
        List<Competition> competitions = new ArrayList<>();
        if ( competitionSet != null ) {
            for (Long c : competitionSet) {
                Competition comp = new Competition();
                comp.setId(c);
                competitions.add(comp);
            }
        }
        return competitions;
    }

    /**
     * When several transactions need authorization, only the first is returned.
     */
    public Transaction getTransactionRequiringAuth() {
        if (transactionsRequireAuth != null && !transactionsRequireAuth.isEmpty()) {
            return transactionsRequireAuth.get(0);
        }
        return null;
    }

    /**
     * True when the server sent at least one current tour.
     */
    public boolean currentSlamIsInProgress() {
        return !slamCurrentTournaments.isEmpty();
    }

    /**
     * Collects this player's tournament entries for the championship's upcoming tournaments.
     * Results are grouped in the championship's tournament order, and a null upcoming list gives
     * an empty result.
     */
    public List<SlamPlayerTournament> getSlamPlayerTournamentsForChampionship(SlamChampionship slamChampionship) {
        if ( slamChampionship.getNextSlamTournaments() == null ) {
            return new ArrayList<>();
        }

        List<SlamPlayerTournament> playerTourneys = new ArrayList<>();

        for (SlamTournament slamTournament : slamChampionship.getNextSlamTournaments()) {
            for (SlamPlayerTournament playerTournament : slamPlayerTournamentSet) {
                if ( playerTournament.getSlamTournament().getId() == slamTournament.getId() ) {
                    playerTourneys.add(playerTournament);
                }
            }
        }
        return playerTourneys;
    }

    /**
     * Returns the first entry for the tournament's id, or null.
     */
    public SlamPlayerTournament getSlamPlayerTournamentForTournament(SlamTournament slamTournament) {
        for (SlamPlayerTournament playerTournament : this.getSlamPlayerTournamentSet()) {
            if ( playerTournament.getSlamTournament().getId() == slamTournament.getId() ) {
                return playerTournament;
            }
        }
        return null;
    }

    public SlamElite16Play getElite16PlayForTournament(SlamTournament slamTournament) {
        if ( slamTournament == null ) {
            return null;
        }

        for (SlamElite16Play play : this.getSlamElite16PlaySet()) {
            // The play stores a tournament id, which is compared directly with the tournament's
            // id.
            if ( play.getSlamTournament() == slamTournament.getId() ) {
                return play;
            }
        }
        return null;
    }

    /**
     * Replaces the play with the same id in place, keeping its position, or appends it when no id
     * matches. A null play is ignored.
     */
    public void addOrReplaceElite16PlayForTournament(SlamElite16Play play) {
        if ( play == null ) {
            return;
        }

        int index = -1;

        for (int i = 0; i < this.getSlamElite16PlaySet().size(); ++i) {
            if ( play.getId() == this.getSlamElite16PlaySet().get(i).getId() ) {
                index = i;
                break;
            }
        }

        if ( index >= 0 ) {
            this.getSlamElite16PlaySet().set(index, play);
        } else {
            this.getSlamElite16PlaySet().add(play);
        }
    }
}
