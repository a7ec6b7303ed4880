/*
 * Wraps ClubService calls for club listings, a player's club set, new club submissions, court
 * groups, newsletters, packages and member billing, each returning a Single from the authorized
 * adapter. getAPI keeps one lazily created instance. Club lists are paged by page number, with
 * numberToFetchAtOnce as the size, while newsletters are paged by following next-page URLs.
 * Several methods wrap their argument in a small request object before sending it.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.ClubNewsletter;
import com.galberix.Str8SetsTennis.model.ClubSet;
import com.galberix.Str8SetsTennis.model.ClubToAdd;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.BillingCycle;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MembershipCostResponse;
import com.galberix.Str8SetsTennis.network.response.SetMemberBillingCycleResponse;
import com.galberix.Str8SetsTennis.network.services.ClubService;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.Response;

public class ClubApi extends ApiBase {
    private static ClubApi instance = null;
    private final ClubService service;

    /**
     * Page size for both club list calls; it is public, so code outside this class can read it.
     */
    public final long numberToFetchAtOnce = 200;
    private final long newsletterPageSize = 30;

    public static ClubApi getAPI() {
        if (instance == null) {
            ClubApi api = new ClubApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.CLUB_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public ClubApi() {
        service = ApplicationManager.getRestAdapter().create(ClubService.class);
    }

    public Single<ApiGenericResponse<Club>> getAllClubsByCountryCode(long page, String countryCode) {
        return service.getAllClubsByCountryCode(numberToFetchAtOnce, page, countryCode);
    }

    public Single<ApiGenericResponse<Club>> getDeltaOfClubsByCountryCode(long page, String countryCode, String dateFrom) {
        // Same paging as the full list, but through the overload that also sends dateFrom; in that
        // call dateFrom comes before countryCode.
        return service.getAllClubsByCountryCode(numberToFetchAtOnce, page, dateFrom, countryCode);
    }

    public Single<Player> updateClubSetForPlayer(Player player, List<Club> clubs) {
        // The whole list goes inside a ClubSet body addressed by the player's id; an empty list
        // sends an empty set.
        ClubSet clubSet = new ClubSet();
        clubSet.setClubSet(clubs);
        return service.updateClubSetForPlayer(player.getId(), clubSet);
    }

    public Single<Response<Club>> submitNewClubDetails(ClubToAdd club) {
        return service.postNewClub(club);
    }

    public Single<ApiGenericResponse<CourtGroup>> getClubCourtGroups(Club club) {
        return service.getClubCourtGroups(club.getId());
    }

    public Single<Response<ApiGenericResponse<ClubNewsletter>>> getClubNewsletters() {
        // Asks for the first page with the fixed filter "P" and 30 entries per page; later pages
        // come through getClubNewslettersNext.
        return service.getClubNewsletters("P", newsletterPageSize);
    }

    public Single<Response<ApiGenericResponse<ClubNewsletter>>> getClubNewslettersNext(String nextPageUrl) {
        return service.getClubNewslettersNext(nextPageUrl);
    }

    public Single<ApiGenericResponse<ClubPackageType>> getClubPackages() {
        return service.getClubPackages();
    }

    public Single<Response<MembershipCostResponse>> getMemberMembershipCost(ClubMember clubMember) {
        return service.getMemberMembershipCost(clubMember.getId());
    }

    public Single<Response<SetMemberBillingCycleResponse>> setMemberBillingCycle(ClubMember clubMember, String billingCycle) {
        // The billing cycle string is sent unchanged inside a BillingCycle body; nothing here
        // checks its value.
        BillingCycle cycle = new BillingCycle();
        cycle.setBillingCycle(billingCycle);
        return service.setMemberBillingCycle(clubMember.getId(), cycle);
    }
}
