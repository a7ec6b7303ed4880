/*
 * Gives access to one shared instance of each API client class through an enum constant. Enum
 * constants are built when the enum class is first initialized, so all these clients are
 * constructed together at that point. An exception in any one constructor makes initialization of
 * the whole enum fail. Each client must extend ApiBase, the type the constructor accepts and
 * getApiType returns, so callers cast the result to the client they need.
 */
package com.galberix.Str8SetsTennis.network;

import com.galberix.Str8SetsTennis.network.api.ChargeApi;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.network.api.CoachApi;
import com.galberix.Str8SetsTennis.network.api.CompetitionApi;
import com.galberix.Str8SetsTennis.network.api.ContactApi;
import com.galberix.Str8SetsTennis.network.api.CountryApi;
import com.galberix.Str8SetsTennis.network.api.CourtBookingApi;
import com.galberix.Str8SetsTennis.network.api.CustomerApi;
import com.galberix.Str8SetsTennis.network.api.EventApi;
import com.galberix.Str8SetsTennis.network.api.FillinApi;
import com.galberix.Str8SetsTennis.network.api.MatchApi;
import com.galberix.Str8SetsTennis.network.api.MatchaApi;
import com.galberix.Str8SetsTennis.network.api.MessageThreadApi;
import com.galberix.Str8SetsTennis.network.api.NewsApi;
import com.galberix.Str8SetsTennis.network.api.PackageApi;
import com.galberix.Str8SetsTennis.network.api.PlayerApi;
import com.galberix.Str8SetsTennis.network.api.PostCodeApi;
import com.galberix.Str8SetsTennis.network.api.PurchaseApi;
import com.galberix.Str8SetsTennis.network.api.ReferenceDataApi;
import com.galberix.Str8SetsTennis.network.api.SlamApi;
import com.galberix.Str8SetsTennis.network.api.UserApi;
import com.galberix.Str8SetsTennis.network.api.VerificationApi;

public enum ApiTypes {
    CLUB_API(new ClubApi()),
    POSTCODE_API(new PostCodeApi()),
    COACH_API(new CoachApi()),
    CONTACT_API(new ContactApi()),
    COUNTRY_API(new CountryApi()),
    FILLIN_API(new FillinApi()),
    MATCH_API(new MatchApi()),
    NEWS_API(new NewsApi()),
    PACKAGE_API(new PackageApi()),
    PLAYER_API(new PlayerApi()),
    REFERENCE_DATA_API(new ReferenceDataApi()),
    MESSAGE_THREAD_API(new MessageThreadApi()),
    COMPETITION_API(new CompetitionApi()),
    USER_API(new UserApi()),
    MATCHA_API(new MatchaApi()),
    VERIFICATION_API(new VerificationApi()),
    PURCHASE_API(new PurchaseApi()),
    CUSTOMER_API(new CustomerApi()),
    CHARGE_API(new ChargeApi()),
    COURTBOOKING_API(new CourtBookingApi()),
    SLAM_API(new SlamApi()),
    EVENT_API(new EventApi());


    /**
     * Set once in the constructor and never replaced, so every call on a given constant returns
     * the same client object.
     */
    private final ApiBase instance;

    ApiTypes(ApiBase instance) {
        this.instance = instance;
    }

    public ApiBase getApiType() {
        return instance;
    }
}
