/*
 * Holds one player's match search preferences, mapped to JSON field names through Gson
 * annotations: gender, age range, start time window, search distance and unit, and lists of
 * postcodes, clubs, named locations, match formats, blocked members and blocked players.
 * getDefaultPreferences builds a fresh set from app resources and marks it as default, and
 * getCloneOfPreferences copies every list element into a separate object. The id-array helpers
 * flatten each list to its ids in list order. getClubsWithAssociation writes the app player's
 * association onto each chosen club. List fields can be null until set, so callers rely on the
 * lazy getters or on the default and clone paths, which fill them.
 */
package com.galberix.Str8SetsTennis.model;

import android.content.Context;

import com.galberix.Str8SetsTennis.R;
import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MatchaPreferences {

    /**
     * Local flag with no Gson annotation. Only getDefaultPreferences sets it to true, and the
     * clone carries it over.
     */
    private boolean isDefaultPreferences = false;

    @Expose
    private long id;
    @Expose
    @SerializedName("postcode")
    private List<PostCode> postCodes;
    @Expose
    @SerializedName("clubs")
    private List<Club> clubs;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Search radius, measured in the unit held by distanceUnit.
     */
    @Expose
    @SerializedName("distance_around")
    private int distanceAround;
    /**
     * Single-letter unit code. isDistanceUnitMiles reads "M" in either case as miles, and the
     * defaults use "K".
     */
    @Expose
    @SerializedName("distance_unit")
    private String distanceUnit;
    @Expose
    @SerializedName("min_age")
    private int minAge;
    @Expose
    @SerializedName("max_age")
    private int maxAge;
    @Expose
    @SerializedName("player")
    private Player player;
    @SerializedName("earliest_start_time")
    private int earliestStartTime;
    @SerializedName("latest_start_time")
    private int latestStartTime;
    @Expose
    @SerializedName("matchapreflonglat_set")
    private List<MatchaPrefLongLat> matchaPrefLongLatSet;
    @Expose
    @SerializedName("format")
    private List<MatchFormat> matchFormats;
    @Expose
    @SerializedName("blocked_members")
    private List<ClubMember> blockedMembers;
    @Expose
    @SerializedName("blocked_players")
    private List<Player> blockedPlayers;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<PostCode> getPostCodes() {
        return postCodes;
    }

    public void setPostCodes(List<PostCode> postCodes) {
        this.postCodes = postCodes;
    }

    public List<Club> getClubs() {
        return clubs;
    }

    public void setClubs(List<Club> clubs) {
        this.clubs = clubs;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getDistanceAround() {
        return distanceAround;
    }

    public void setDistanceAround(int distanceAround) {
        this.distanceAround = distanceAround;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public int getEarliestStartTime() {
        return earliestStartTime;
    }

    public void setEarliestStartTime(int earliestStartTime) {
        this.earliestStartTime = earliestStartTime;
    }

    public int getLatestStartTime() {
        return latestStartTime;
    }

    public void setLatestStartTime(int latestStartTime) {
        this.latestStartTime = latestStartTime;
    }

    public List<MatchaPrefLongLat> getMatchaPrefLongLatSet() { return matchaPrefLongLatSet; }

    public void setMatchaPrefLongLatSet(List<MatchaPrefLongLat> matchaPrefLongLatSet) {
        this.matchaPrefLongLatSet = matchaPrefLongLatSet;
    }

    public boolean isDefaultPreferences() {
        return isDefaultPreferences;
    }

    public void setIsDefaultPreferences(boolean defaultPreferences) {
        this.isDefaultPreferences = defaultPreferences;
    }

    /**
     * Creates and stores an empty list when none is set, so this getter and getBlockedPlayers
     * never return null, and later additions go into this object's own list.
     */
    public List<ClubMember> getBlockedMembers() {
        if (blockedMembers == null) {
            blockedMembers = new ArrayList<>();
        }
        return blockedMembers;
    }

    public void setBlockedMembers(List<ClubMember> blockedMembers) {
        this.blockedMembers = blockedMembers;
    }

    public List<Player> getBlockedPlayers() {
        if (blockedPlayers == null) {
            blockedPlayers = new ArrayList<>();
        }
        return blockedPlayers;
    }

    public void setBlockedPlayers(List<Player> blockedPlayers) {
        this.blockedPlayers = blockedPlayers;
    }

    /**
     * Returns the ids of postCodes in list order and needs postCodes to be non-null; the default
     * and clone paths ensure this by setting an empty list. The club and format helpers below work
     * the same way.
     */
    public long[] getPostcodesIds() {
        int numPostCodes = postCodes.size();
        long[] postCodeIds = new long[numPostCodes];
        for (int i = 0; i < numPostCodes; i++) {
            postCodeIds[i] = postCodes.get(i).getId();
        }
        return postCodeIds;
    }

    public long[] getClubsIds() {
        int numClubs = clubs.size();
        long[] clubIds = new long[numClubs];
        for (int i = 0; i < numClubs; i++) {
            clubIds[i] = clubs.get(i).getId();
        }
        return clubIds;
    }

    public long[] getMatchFormatsIds() {
        int numMatchFormats = matchFormats.size();
        long[] matchFormatsIds = new long[numMatchFormats];
        for (int i = 0; i < numMatchFormats; i++) {
            matchFormatsIds[i] = matchFormats.get(i).getId();
        }
        return matchFormatsIds;
    }

    /**
     * Reads the field directly rather than through getBlockedMembers, so the list must already be
     * set, either by the clone or by an earlier call to the getter. getBlockedPlayerIds has the
     * same need.
     */
    public long[] getBlockedMemberIds() {
        int numClubMembers = blockedMembers.size();
        long[] memberIds= new long[numClubMembers];
        for (int i = 0; i < numClubMembers; i++) {
            memberIds[i] = blockedMembers.get(i).getId();
        }
        return memberIds;
    }

    public long[] getBlockedPlayerIds() {
        int numPlayers = blockedPlayers.size();
        long[] playerIds= new long[numPlayers];
        for (int i = 0; i < numPlayers; i++) {
            playerIds[i] = blockedPlayers.get(i).getId();
        }
        return playerIds;
    }

    /**
     * Case-insensitive match on "M", so any other code, including the default "K", gives false;
     * distanceUnit must be non-null.
     */
    public boolean isDistanceUnitMiles() {
        return distanceUnit.equalsIgnoreCase("M");
    }

    /**
     * Needs ApplicationManager.getContext() to return a usable context, since the age, time and
     * distance defaults come from integer resources. The four search lists are set to empty lists
     * so the id helpers work on the result. The blocked lists stay unset and are left to their
     * lazy getters.
     */
    static MatchaPreferences getDefaultPreferences(Player appPlayer) {

        Context context = ApplicationManager.getContext();

        MatchaPreferences defaultPreferences = new MatchaPreferences();

        defaultPreferences.setIsDefaultPreferences(true);

        // gender is left unspecified by default
        defaultPreferences.setGender("U");

        // The given player is stored as is, not copied.
        defaultPreferences.setPlayer(appPlayer);

        // default age range from resources
        defaultPreferences.setMinAge(context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultMinAge));
        defaultPreferences.setMaxAge(context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultMaxAge));

        // default start time window from resources
        defaultPreferences.setLatestStartTime(context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultEndTime));
        defaultPreferences.setEarliestStartTime(context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultStartTime));

        // default search distance, in kilometres
        defaultPreferences.setDistanceAround(context.getResources().getInteger(R.integer.const_matchaPreferenceDefaultDistanceAround));
        defaultPreferences.setDistanceUnit("K");

        //default preferences do not specify the formats, clubs, postcodes or latlong
        defaultPreferences.setMatchFormats(new ArrayList<>());
        defaultPreferences.setClubs(new ArrayList<>());
        defaultPreferences.setPostCodes(new ArrayList<>());
        defaultPreferences.setMatchaPrefLongLatSet(new ArrayList<>());

        return defaultPreferences;
    }

    /**
     * Scalar fields are copied directly. Each list element is copied by writing it to JSON and
     * reading it back with the local-storage Gson, so the copy holds separate objects carrying
     * only what that Gson instance writes and reads. A null or empty source list becomes a new
     * empty list. The player is shared by reference, so changes to it show in both objects.
     */
    public MatchaPreferences getCloneOfPreferences() {

        Gson gson = ApplicationManager.getGsonForLocalStorage();

        MatchaPreferences clonedPreferences = new MatchaPreferences();

        clonedPreferences.setIsDefaultPreferences(this.isDefaultPreferences);

        clonedPreferences.setId(this.id);

        clonedPreferences.setGender(this.gender);

        clonedPreferences.setMinAge(this.minAge);
        clonedPreferences.setMaxAge(this.maxAge);

        clonedPreferences.setEarliestStartTime(this.earliestStartTime);
        clonedPreferences.setLatestStartTime(this.latestStartTime);

        clonedPreferences.setDistanceUnit(this.distanceUnit);
        clonedPreferences.setDistanceAround(this.distanceAround);

        List<Club> clonedClubs = new ArrayList<>();
        // The null check lets unset lists pass without failing, and every list in the clone still
        // ends up non-null.
        if (this.clubs != null && !this.clubs.isEmpty() ) {
            for (Club thisClub : this.clubs) {
                Club clonedClub = gson.fromJson(gson.toJson(thisClub), Club.class);
                clonedClubs.add(clonedClub);
            }
        }
        clonedPreferences.setClubs(clonedClubs);

        List<PostCode> clonedPostCodes = new ArrayList<>();
        if (this.postCodes != null && !this.postCodes.isEmpty()) {
            for (PostCode thisPostCode : this.postCodes) {
                PostCode clonedPostCode = gson.fromJson(gson.toJson(thisPostCode), PostCode.class);
                clonedPostCodes.add(clonedPostCode);
            }
        }
        clonedPreferences.setPostCodes(clonedPostCodes);

        List<MatchaPrefLongLat> clonedLongLatsSubset = new ArrayList<>();
        if (this.matchaPrefLongLatSet != null && !this.matchaPrefLongLatSet.isEmpty()) {
            for (MatchaPrefLongLat thisLongLat : this.matchaPrefLongLatSet) {
                MatchaPrefLongLat clonedLongLat = gson.fromJson(gson.toJson(thisLongLat), MatchaPrefLongLat.class);
                clonedLongLatsSubset.add(clonedLongLat);
            }
        }
        clonedPreferences.setMatchaPrefLongLatSet(clonedLongLatsSubset);

        List<MatchFormat> clonedMatchFormats = new ArrayList<>();
        if (this.matchFormats != null && !this.matchFormats.isEmpty()) {
            for (MatchFormat thisMatchFormat : this.matchFormats) {
                MatchFormat clonedMatchFormat = gson.fromJson(gson.toJson(thisMatchFormat), MatchFormat.class);
                clonedMatchFormats.add(clonedMatchFormat);
            }
        }
        clonedPreferences.setMatchFormats(clonedMatchFormats);

        List<ClubMember> clonedBlockedMembers = new ArrayList<>();
        if (this.blockedMembers != null && !this.blockedMembers.isEmpty()) {
            for (ClubMember thisClubMember : this.blockedMembers) {
                ClubMember clonedClubMember = gson.fromJson(gson.toJson(thisClubMember), ClubMember.class);
                clonedBlockedMembers.add(clonedClubMember);
            }
        }
        clonedPreferences.setBlockedMembers(clonedBlockedMembers);

        List<Player> clonedBlockedPlayers = new ArrayList<>();
        if (this.blockedPlayers != null && !this.blockedPlayers.isEmpty()) {
            for (Player thisPlayer : this.blockedPlayers) {
                Player clonedPlayer = gson.fromJson(gson.toJson(thisPlayer), Player.class);
                clonedBlockedPlayers.add(clonedPlayer);
            }
        }
        clonedPreferences.setBlockedPlayers(clonedBlockedPlayers);

        clonedPreferences.setPlayer(this.player);

        return clonedPreferences;
    }

    public List<MatchFormat> getMatchFormats() {
        return matchFormats;
    }

    public void setMatchFormats(List<MatchFormat> matchFormats) {
        this.matchFormats = matchFormats;
    }

    /**
     * Returns clubs itself, whether null or empty, when there is nothing to annotate. Otherwise
     * the new list is a shallow copy, so setting the association also changes the same Club
     * objects held in clubs. Clubs not in the dictionary keep whatever association they already
     * had.
     */
    public List<Club> getClubsWithAssociation() {

        List<Club> clubListWithAssociation;

        if (clubs == null || clubs.isEmpty()) {
            return clubs;
        }

        clubListWithAssociation = new ArrayList<>(clubs);
        Hashtable<Long, Club> clubsAssociatedToPlayerDictionary;

        // Uses the app player's cached dictionary only when it is non-null and has entries; an
        // empty cache falls to the else branch. User.getAppPlayer() must return a player here.
        if (User.getAppPlayer().clubsAssociatedToPlayerDictionary != null && !User.getAppPlayer().clubsAssociatedToPlayerDictionary.isEmpty()) {
            clubsAssociatedToPlayerDictionary = User.getAppPlayer().clubsAssociatedToPlayerDictionary;
        } else {
            //reload the dictionary of the player's club associations
            clubsAssociatedToPlayerDictionary = User.getAppPlayer().getClubsAssociatedToPlayerDictionary();
        }

        for (Club club : clubListWithAssociation) {
            // Lookup is by club id, so a club with id 7 takes the association stored under key 7.
            if (clubsAssociatedToPlayerDictionary.containsKey(club.getId())) {
                club.setAssociationToPlayer(clubsAssociatedToPlayerDictionary.get(club.getId()).getAssociationToPlayer());
            }
        }

        return clubListWithAssociation;

    }

    /**
     * Linear scan that compares ids; a null or empty blocked list gives false and, unlike
     * getBlockedPlayers, does not create a list.
     */
    public boolean isPlayerInBlockedList(long playerId) {
        if (blockedPlayers != null && !blockedPlayers.isEmpty()) {
            for (Player blockedPlayer : blockedPlayers) {
                if (blockedPlayer.getId() == playerId) {
                    return true;
                }
            }
        }
        return false;
    }

}
