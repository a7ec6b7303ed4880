/*
 * Models a request for a game of tennis, with Gson-mapped fields for its creator, play format,
 * time window, target players, responses and court booking. Most of the logic works out how the
 * hit relates to the app's own player, read through User.getAppPlayer(). isHitCreator,
 * isTargetedHit and isTargetedToAppPlayer feed getHitStatus, which combines them with the format
 * and the responses into a status number. ComparatorMatchaHit orders hits by that status and then
 * by start time. getPlayersAssociatedWithHit gathers the other players involved into one list
 * without duplicates. Several methods call User.getAppPlayer().getId() directly, so an app player
 * must be set before they run.
 */
package com.galberix.Str8SetsTennis.model;

import android.util.LongSparseArray;

import com.galberix.Str8SetsTennis.model.reference.MatchFormat;
import com.galberix.Str8SetsTennis.model.reference.PostCode;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MatchaHit {

    @Expose
    private long id;

    @Expose
    @SerializedName("hit_creator")
    private MatchaHitCreator hitCreator;

    @Expose
    @SerializedName("play_format")
    private MatchFormat matchFormat;

    @Expose
    @SerializedName("start_time_window")
    private String startTime;

    @Expose
    @SerializedName("end_time_window")
    private String endTime;

    @Expose
    @SerializedName("min_age")
    private String minAge;

    @Expose
    @SerializedName("max_age")
    private String maxAge;

    @Expose
    private String gender;

    @Expose
    @SerializedName("agreed_start")
    private String agreedStartTime;

    @Expose
    @SerializedName("players_needed")
    private int playersNeeded;

    @Expose
    @SerializedName("num_players_requested")
    private int playersRequested;

    @Expose
    @SerializedName("club")
    private List<Club> clubs;

    @Expose
    @SerializedName("postcode")
    private List<PostCode> postcodes;

    @Expose
    @SerializedName("comments")
    private String comments;

    @Expose
    @SerializedName("cost")
    private String costs;

    @Expose
    @SerializedName("club_name")
    private String clubName;

    @Expose
    @SerializedName("club_address")
    private String clubAddress;

    @Expose
    @SerializedName("target_players")
    private List<Long> targetPlayerIds;

    @Expose
    @SerializedName("target_players_set")
    private List<Player> targetPlayersSet;

    @Expose
    @SerializedName("matchahitresponse_set")
    private List<MatchaHitResponse> matchaHitResponseSet;

    @Expose
    @SerializedName("court_booking")
    private CourtBookingSeries courtBookingSeries;

    // Statuses 1 and 2 sort first; ties are ordered by start time
    public static final Comparator<MatchaHit> ComparatorMatchaHit = (hit1, hit2) -> {
        // The same reference returns 0 before any status or date work is done.
        if(hit1 == hit2) {
            return 0;
        } else {
            int hit1Status = hit1.getHitStatus();
            int hit2Status = hit2.getHitStatus();
            // Any status of 2 or less, including -1 for a hit with no creator, becomes 1, so
            // statuses -1, 1 and 2 form one group.
            hit1Status = hit1Status <= 2 ? 1 : hit1Status;
            hit2Status = hit2Status <= 2 ? 1 : hit2Status;
            // Both start times are parsed on every comparison, even when the status alone decides
            // the order.
            Date stampDate1 = DateTimeUtils.getDateFromDateStamp(hit1.getStartTime(), null);
            Date stampDate2 = DateTimeUtils.getDateFromDateStamp(hit2.getStartTime(), null);
            // Within one group the earlier start time, compared in milliseconds, sorts first.
            if(hit1Status == hit2Status) {
                return Long.compare(stampDate1.getTime(), stampDate2.getTime());
            } else {
                // Only group 1 outranks the others; statuses 2 and 5, for example, become 1 and 5,
                // so hit1 sorts first with -1.
                if(hit1Status == 1) {
                    return -1;
                } else if(hit2Status == 1) {
                    return 1;
                } else {
                    // Two different statuses above 2, such as 3 and 6, are not ranked against each
                    // other; start time decides, so an earlier status 6 hit sorts before a later
                    // status 3 hit.
                    return(Long.compare(stampDate1.getTime(), stampDate2.getTime()));
                }
            }
        }
    };

    /**
     * clubs and postcodes start empty so getClubsIds and getPostcodesIds work on a fresh object.
     * targetPlayerIds and matchaHitResponseSet start null, and the methods below check for that.
     */
    public MatchaHit() {
        clubs = new ArrayList<>();
        postcodes = new ArrayList<>();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MatchaHitCreator getHitCreator() {
        return hitCreator;
    }

    public void setHitCreator(MatchaHitCreator hitCreator) {
        this.hitCreator = hitCreator;
    }

    public MatchFormat getMatchFormat() {
        return matchFormat;
    }

    public void setMatchFormat(MatchFormat matchFormat) {
        this.matchFormat = matchFormat;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMinAge() {
        return minAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgreedStartTime() {
        return agreedStartTime;
    }

    public void setAgreedStartTime(String agreedStartTime) {
        this.agreedStartTime = agreedStartTime;
    }

    public int getPlayersNeeded() {
        return playersNeeded;
    }

    public void setPlayersNeeded(int playersNeeded) {
        this.playersNeeded = playersNeeded;
    }

    public int getPlayersRequested() {
        return playersRequested;
    }

    public void setPlayersRequested(int playersRequested) {
        this.playersRequested = playersRequested;
    }

    public List<Club> getClubs() {
        return clubs;
    }

    public void setClubs(List<Club> clubs) {
        this.clubs = clubs;
    }

    public List<PostCode> getPostcodes() {
        return postcodes;
    }

    public void setPostcodes(List<PostCode> postcodes) {
        this.postcodes = postcodes;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCosts() {
        return costs;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubAddress() {
        return clubAddress;
    }

    public void setClubAddress(String clubAddress) {
        this.clubAddress = clubAddress;
    }

    public List<Long> getTargetPlayerIds() {
        return targetPlayerIds;
    }

    public void setTargetPlayerIds(List<Long> targetPlayerIds) {
        this.targetPlayerIds = targetPlayerIds;
    }

    public List<MatchaHitResponse> getMatchaHitResponseSet() {
        return matchaHitResponseSet;
    }

    public void setMatchaHitResponseSet(List<MatchaHitResponse> matchaHitResponseSet) {
        this.matchaHitResponseSet = matchaHitResponseSet;
    }

    public CourtBookingSeries getCourtBookingSeries() {
        return courtBookingSeries;
    }

    public void setCourtBookingSeries(CourtBookingSeries courtBookingSeries) {
        this.courtBookingSeries = courtBookingSeries;
    }

    public List<Player> getTargetPlayersSet() {
        return targetPlayersSet;
    }

    public void setTargetPlayersSet(List<Player> targetPlayersSet) {
        this.targetPlayersSet = targetPlayersSet;
    }

    /**
     * Copies the ids in list order; an empty list gives a zero-length array.
     */
    public long[] getPostcodesIds() {
        int postCodesSize = postcodes.size();
        long[] postCodesIds = new long[postCodesSize];
        for(int i=0; i<postCodesSize; i++) {
            PostCode postCode = postcodes.get(i);
            postCodesIds[i] = postCode.getId();
        }
        return postCodesIds;
    }

    /**
     * Same shape as getPostcodesIds: one id per club in list order, and empty for no clubs.
     */
    public long[] getClubsIds() {
        int clubSize = clubs.size();
        long[] clubsIds = new long[clubSize];
        for(int i=0; i<clubSize; i++) {
            Club club = clubs.get(i);
            clubsIds[i] = club.getId();
        }
        return clubsIds;
    }

    /**
     * isPastHit and isPastStartTime both ask DateTimeUtils whether startTime is before now; they
     * differ only in the second argument, 1 here and 0 there.
     */
    public boolean isPastHit() {
        return DateTimeUtils.isDateTimeBeforeCurrentDateTime(startTime, 1);
    }

    public boolean isPastStartTime() {
        return DateTimeUtils.isDateTimeBeforeCurrentDateTime(startTime, 0);
    }

    public boolean isHitCreator() {
        // Players are matched by id; the result is false when there is no app player or no
        // creator.
        return(User.getAppPlayer() != null && hitCreator != null && User.getAppPlayer().getId() == hitCreator.getId());
    }

    public boolean isTargetedToAppPlayer() {
        boolean targetedToAppPlayer = false;
        // A null or empty target list gives false; otherwise the scan stops at the first id equal
        // to the app player's.
        if(targetPlayerIds != null && !targetPlayerIds.isEmpty()) {
            for(long playerId : targetPlayerIds) {
                if(User.getAppPlayer().getId() == playerId) {
                    targetedToAppPlayer = true;
                    break;
                }
            }
        }
        return targetedToAppPlayer;
    }

    public boolean isTargetedHit() {
        // True when any target players are named at all, whoever they are; the creator branch of
        // getHitStatus uses this.
        return(targetPlayerIds != null && !targetPlayerIds.isEmpty());
    }

    // Returns -1 without a hit creator, otherwise a status from 1 to 6
    public int getHitStatus() {
        // Odd values 1, 3 and 5 are untargeted and the even value above each is its targeted form.
        // 1 or 2 means the app player has no part yet, 3 or 4 means waiting for more players, and
        // 5 or 6 means filled or answered.
        int status;
        if(hitCreator == null) {
            status = -1;
        } else {
            boolean isHitCreator = isHitCreator();
            boolean isTargetedHit = isTargetedHit();
            boolean isTargetedToAppPlayer = isTargetedToAppPlayer();
            // The creator's statuses depend on whether the hit has any targets; other players'
            // statuses depend on whether the app player is one of them.
            if(isHitCreator) {
                // The format name is compared with "singles" ignoring case, and any other name
                // takes the doubles branch; matchFormat must not be null here.
                if(matchFormat.getName().equalsIgnoreCase("singles")) {
                    // Singles Hit
                    if (matchaHitResponseSet != null && !matchaHitResponseSet.isEmpty()) {
                        if(isTargetedHit) {
                            status = 6;
                        } else {
                            status = 5;
                        }
                    } else {
                        if (isTargetedHit) {
                            status = 4;
                        } else {
                            status = 3;
                        }
                    }
                } else {
                    // Doubles Hit
                    if(matchaHitResponseSet != null && matchaHitResponseSet.size() == 3) {
                        // Doubles counts as filled only at exactly three responses; with 2 or 4
                        // the creator gets 3 or 4.
                        if(isTargetedHit) {
                            status = 6;
                        } else {
                            status = 5;
                        }
                    } else {
                        if(isTargetedHit) {
                            status = 4;
                        } else {
                            status = 3;
                        }
                    }
                }
            } else {
                // Hit not created by App Player
                if(matchFormat.getName().equalsIgnoreCase("singles")) {
                    // Singles Hit
                    boolean isResponder = false;
                    // The app player counts as a responder if any response's responder id equals
                    // the app player's id.
                    if(matchaHitResponseSet != null && !matchaHitResponseSet.isEmpty()) {
                        for (MatchaHitResponse matchaHitResponse : matchaHitResponseSet) {
                            if (matchaHitResponse.getResponder().getId() == User.getAppPlayer().getId()) {
                                isResponder = true;
                                break;
                            }
                        }
                    }
                    // A responder gets 5 or 6, anyone else 1 or 2. For example, a singles hit the
                    // app player has not answered but is targeted by gives 2.
                    if(isResponder) {
                        if(isTargetedToAppPlayer) {
                            status = 6;
                        } else {
                            status = 5;
                        }
                    } else {
                        if(isTargetedToAppPlayer) {
                            status =2;
                        } else {
                            status = 1;
                        }
                    }
                } else {
                    // Doubles Hit
                    if(matchaHitResponseSet != null && matchaHitResponseSet.size() == 3) {
                        // With three responses the result is 5 or 6 whether or not the app player
                        // responded, decided only by targeting.
                        boolean isResponder = false;
                        for(MatchaHitResponse matchaHitResponse : matchaHitResponseSet) {
                            if(matchaHitResponse.getResponder().getId() == User.getAppPlayer().getId()) {
                                isResponder = true;
                                break;
                            }
                        }
                        if(isResponder) {
                            if(isTargetedToAppPlayer) {
                                status = 6;
                            } else {
                                status = 5;
                            }
                        } else {
                            if(isTargetedToAppPlayer) {
                                status = 6;
                            } else {
                                status = 5;
                            }
                        }
                    } else {
                        boolean isResponder = false;
                        // A null response list is swapped for an empty one, so the loop runs zero
                        // times and isResponder stays false.
                        for(MatchaHitResponse matchaHitResponse : matchaHitResponseSet != null ? matchaHitResponseSet : new ArrayList<MatchaHitResponse>()) {
                            if(matchaHitResponse.getResponder().getId() == User.getAppPlayer().getId()) {
                                isResponder = true;
                                break;
                            }
                        }
                        // In an unfilled doubles hit a responder gets 3 or 4 and anyone else 1 or
                        // 2, the even value when targeted to the app player.
                        if(isResponder) {
                            if(isTargetedToAppPlayer) {
                                status =4;
                            } else {
                                status = 3;
                            }
                        } else {
                            if(isTargetedToAppPlayer) {
                                status =2;
                            } else {
                                status = 1;
                            }
                        }
                    }
                }
            }
        }
        return status;
    }

    public String getHitCreatorFullName() {
        return(hitCreator.getName());
    }

    /**
     * Collects the creator, then the responders, then the target ids as PlayerFromCircle entries,
     * leaving out the app player.
     */
    public List<PlayerFromCircle> getPlayersAssociatedWithHit() {
        // Keyed by player id, so a player who is creator, responder and target appears once. The
        // first entry is kept, so names from the creator or responder entry are not replaced by a
        // bare target entry.
        LongSparseArray<PlayerFromCircle> playersFromCircleMap = new LongSparseArray<>();
        if(hitCreator != null) {
            if(playersFromCircleMap.get(hitCreator.getId()) == null) {
                // The app player is skipped here and in the loops below, so the list holds only
                // other players.
                if(hitCreator.getId() != User.getAppPlayer().getId()) {
                    PlayerFromCircle playerFromCircle = new PlayerFromCircle();
                    playerFromCircle.setId(hitCreator.getId());
                    playerFromCircle.setFirstName(hitCreator.getFirstName());
                    playerFromCircle.setLastName(hitCreator.getLastName());
                    playersFromCircleMap.put(hitCreator.getId(), playerFromCircle);
                }
            }
        }
        if(matchaHitResponseSet != null && !matchaHitResponseSet.isEmpty()) {
            for(MatchaHitResponse hitResponse : matchaHitResponseSet) {
                MatchaHitResponder responder = hitResponse.getResponder();
                if(playersFromCircleMap.get(responder.getId()) == null) {
                    if(responder.getId() != User.getAppPlayer().getId()) {
                        PlayerFromCircle playerFromCircle = new PlayerFromCircle();
                        playerFromCircle.setId(responder.getId());
                        playerFromCircle.setFirstName(responder.getFirstName());
                        playerFromCircle.setLastName(responder.getLastName());
                        playersFromCircleMap.put(responder.getId(), playerFromCircle);
                    }
                }
            }
        }
        // Players known only as target ids get an entry with the id set and no first or last name.
        if(targetPlayerIds != null && !targetPlayerIds.isEmpty()) {
            for(long playerId : targetPlayerIds) {
                if(playersFromCircleMap.get(playerId) == null) {
                    if(playerId != User.getAppPlayer().getId()) {
                        PlayerFromCircle playerFromCircle = new PlayerFromCircle();
                        playerFromCircle.setId(playerId);
                        playersFromCircleMap.put(playerId, playerFromCircle);
                    }
                }
            }
        }
        // CoreUtils.asList turns the id-keyed map into the returned list.
        return(CoreUtils.asList(playersFromCircleMap));
    }

    public boolean hasCourtBooking() {
        return(courtBookingSeries != null);
    }
}
