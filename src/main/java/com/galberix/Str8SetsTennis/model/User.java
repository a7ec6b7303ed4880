/*
 * Holds a Gson-mapped account record and keeps one app-wide copy of it. The copy lives in the
 * static appUser and is backed by a JSON string in shared preferences. getAppUser reads that
 * string lazily and setAppUser writes both the field and the string. loadUser fetches the account
 * from the server on an IO thread, but it only replaces the in-memory copy. The static contact
 * helpers look at the contacts of the first player in playerSet. They count email ("E") and mobile
 * ("M") contacts and check whether they are verified, using the count and flag pair from
 * areContactsOfTypeAllVerified.
 */
package com.galberix.Str8SetsTennis.model;

import android.util.Pair;

import com.galberix.Str8SetsTennis.local.filesystem.SharedPreferencesManager;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.gson.GsonManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.utilities.CoreUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class User {

    /**
     * The preferences file and the two keys in it; GRAND_SLAM_NAME is read only by
     * doesUserHavePassword.
     */
    private static final String USER_CACHE_FILE = "str8sets_cache_user";
    private static final String USER_DATA_USER_JSON = "UserDataUserJson";
    private static final String GRAND_SLAM_NAME = "GrandSlamName";

    @Expose
    private long id;
    @Expose
    private String username;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    private String password;
    @Expose
    @SerializedName("player_set")
    private List<Player> playerSet = new ArrayList<>();
    @Expose
    private String email;

    /**
     * Process-wide cache, null until getAppUser finds stored JSON, setAppUser is called, or a
     * loadUser callback assigns it.
     */
    private static User appUser;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<Player> getPlayerSet() {
        return playerSet;
    }

    public void setPlayerSet(List<Player> playerSet) {
        this.playerSet = playerSet;
    }

    /**
     * Only the first entry of playerSet counts as the user's player; returns null when the list is
     * null or empty.
     */
    public Player getPlayer() {
        if (playerSet == null || playerSet.isEmpty())
            return null;
        return playerSet.get(0);
    }

    /**
     * Replaces the list contents with the single player, so playerSet must not be null here.
     */
    public void setPlayer(Player player) {
        playerSet.clear();
        playerSet.add(player);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * After the first successful read the cached object is returned; while nothing is stored,
     * every call reads preferences again and returns null.
     */
    public static User getAppUser() {
        if (appUser != null)
            return appUser;

        String user = SharedPreferencesManager.getString(USER_CACHE_FILE, USER_DATA_USER_JSON);
        if (user == null || user.isEmpty())
            return null;

        appUser = GsonManager.getGsonBuilder().fromJson(user, User.class);

        return appUser;
    }

    /**
     * A null user is ignored, leaving both the cache and the stored JSON as they were.
     */
    public static void setAppUser(User user) {
        if (user == null)
            return;

        appUser = user;

        SharedPreferencesManager.saveString(USER_CACHE_FILE, USER_DATA_USER_JSON, ApplicationManager.getGsonForLocalStorage().toJson(user, User.class));
    }

    /**
     * Without a cache this starts loadUser, but subscribe returns before the fetch finishes, so
     * the result comes from preferences or is a new empty Player.
     */
    public static Player getAppPlayer() {
        if (appUser != null)
            return appUser.getPlayerSet().get(0);

        loadUser();

        if (getAppUser() == null)
            return new Player();

        return getAppUser().getPlayerSet().get(0);
    }

    /**
     * Calls getAppUser first so a stored user is loaded before the edit; the change stays in
     * memory and is saved only by a later setAppUser.
     */
    public static void setAppPlayer(Player player) {
        User user = getAppUser();
        if (user == null)
            return;

        appUser.playerSet.clear();
        appUser.playerSet.add(player);
    }

    /**
     * True as soon as one contact of type "E" (case-insensitive) is verified; a missing user,
     * player or contact list gives false.
     */
    public static boolean isUserVerified() {
        if (getAppUser() == null)
            return false;

        if (getAppUser().getPlayer() == null)
            return false;

        List<Contact> contactSet = getAppUser().getPlayer().getContactSet();
        if (contactSet.isEmpty())
            return false;

        for (int i = 0; i < contactSet.size(); i++) {
            Contact contact = contactSet.get(i);
            if (contact.isVerified() && contact.getType().equalsIgnoreCase("E"))
                return true;
        }

        return false;
    }

    /**
     * Needs both a cached or stored user and a non-null CoreUtils.turnOut result for the value
     * under GRAND_SLAM_NAME.
     */
    public static boolean doesUserHavePassword() {
        return getAppUser() != null && CoreUtils.turnOut(SharedPreferencesManager.getString(USER_CACHE_FILE, GRAND_SLAM_NAME)) != null;
    }

    /**
     * For contacts [E verified, E unverified, M verified], the email count is 2 and the email
     * all-verified flag is false, while the mobile count is 1 and the mobile flag is true.
     */
    public static int getUserEmailCount() {
        Pair<Integer, Boolean> emails = areContactsOfTypeAllVerified("E");
        return emails.first;
    }

    public static int getUserMobileCount() {
        Pair<Integer, Boolean> emails = areContactsOfTypeAllVerified("M");
        return emails.first;
    }

    public static boolean isUserEmailAllVerified() {
        Pair<Integer, Boolean> emails = areContactsOfTypeAllVerified("E");
        return emails.second;
    }

    public static boolean isUserMobileAllVerified() {
        Pair<Integer, Boolean> emails = areContactsOfTypeAllVerified("M");
        return emails.second;
    }

    /**
     * Picks the last verified email, else the last email of any state, else ""; for [E a
     * unverified, E b verified, E c unverified] it returns b.
     */
    public static String getUserBestEmail() {
        User user = getAppUser();
        String bestEmail = "";
        if (user == null || getAppUser().getPlayer() == null)
            return bestEmail;

        List<Contact> contactSet = getAppUser().getPlayer().getContactSet();
        if (contactSet.isEmpty())
            return "";

        String anyEmail = "";

        for (Contact contact : contactSet) {
            if (contact.getType().equalsIgnoreCase("E")) {
                anyEmail = contact.getValue();
                if (contact.isVerified())
                    bestEmail = contact.getValue();
            }

        }

        if (bestEmail.isEmpty())
            bestEmail = anyEmail;

        return bestEmail;
    }

    // An empty contact type matches every contact
    private static Pair<Integer, Boolean> areContactsOfTypeAllVerified(String contactType) {
        User user = getAppUser();
        if (user == null || getAppUser().getPlayer() == null)
            return new Pair<>(0, false);

        List<Contact> contactSet = getAppUser().getPlayer().getContactSet();
        if (contactSet.isEmpty())
            return new Pair<>(0, false);

        // The count and the flag cover only contacts of the requested type.
        int count = 0;
        boolean allVerified = true;

        for (int i = 0; i < contactSet.size(); i++) {
            Contact contact = contactSet.get(i);
            if (contactType.isEmpty() || contact.getType().equalsIgnoreCase(contactType)) {
                count++;
                if (!contact.isVerified())
                    allVerified = false;
            }
        }

        // With no contact of the type, the flag is forced to false so that having none never reads
        // as all verified.
        if (count == 0)
            allVerified = false;

        Pair<Integer, Boolean> result = new Pair<>(count, allVerified);

        return result;
    }

    /**
     * The call is fire-and-forget; a result with count 0 or an error leaves appUser unchanged.
     */
    public static void loadUser() {
        UserApi.getAPI().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<ApiGenericResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiGenericResponse<User> rsp) {
                        if (rsp.getCount() == 0)
                            return;
                        // Only the first result is kept, and it is not written to preferences, so
                        // it is lost on restart unless setAppUser saves it.
                        User user = rsp.getResults().get(0);
                        appUser = user;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
