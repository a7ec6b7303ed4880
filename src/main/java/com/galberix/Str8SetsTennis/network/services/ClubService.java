package com.galberix.Str8SetsTennis.network.services;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubNewsletter;
import com.galberix.Str8SetsTennis.model.ClubSet;
import com.galberix.Str8SetsTennis.model.ClubToAdd;
import com.galberix.Str8SetsTennis.model.CourtGroup;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.reference.ClubPackageType;
import com.galberix.Str8SetsTennis.network.request.BillingCycle;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MembershipCostResponse;
import com.galberix.Str8SetsTennis.network.response.SetMemberBillingCycleResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ClubService {

    // Get all clubs by country code
    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    @GET("club/")
    Single<ApiGenericResponse<Club>> getAllClubsByCountryCode(@Query ("page_size")long pageLimit,
                                                              @Query ("page")long pageOffset,
                                                              @Query("country")String countryCode);


    // Get all clubs by country code, since date
    @GET("club/")
    Single<ApiGenericResponse<Club>> getAllClubsByCountryCode(@Query ("page_size")long pageLimit,
                                                              @Query ("page")long pageOffset,
                                                              @Query ("datefrom")String dateFrom,
                                                              @Query("country")String countryCode);



    @Headers("Cache-Control: public, max-age=640000, s-maxage=640000 , max-stale=2419200")
    @GET("club/")
    Single<ApiGenericResponse<Club>> getAllClubsByCountryCode(@Query ("page_size")long pageLimit,
                                                              @Query("country")String countryCode);

    // Get all clubs by country code, since date
    @GET("club/")
    Single<ApiGenericResponse<Club>> getAllClubsByCountryCode(@Query ("page_size")long pageLimit,
                                                              @Query ("datefrom")String dateFrom,
                                                              @Query("country")String countryCode);

    // Set billing cycle for a club member
    @POST("clubmember/{ID}/set_billing_cycle/")
    Single<Response<SetMemberBillingCycleResponse>> setMemberBillingCycle(@Path("ID")long clubId,
                                           @Body BillingCycle billingCycle);

    // Get the new club membership payment value for a club member
    @POST("clubmember/{ID}/membership_cost/")
    Single<Response<MembershipCostResponse>> getMemberMembershipCost(@Path("ID")long clubId);


    // Update the player's club set by adding in the given clubs
    @PATCH("player/{ID}/")
    Single<Player> updateClubSetForPlayer(@Path("ID")long id,
                                          @Body ClubSet clubSet);

    // Allow the player to add a new, custom club
    @POST("usercreatedclub/")
    Single<Response<Club>> postNewClub(
            @Body ClubToAdd club);

    // Gets (all) club court groups
    @GET("courtgroup/")
    Single<ApiGenericResponse<CourtGroup>>
    getClubCourtGroups (@Query("club") long clubId);

    // Gets club newsletters from API
    @GET("newsletter/")
    Single<Response<ApiGenericResponse<ClubNewsletter>>>
    getClubNewsletters (@Query("status") String status,
                        @Query("page_size") long pageSize);

    // The 'next' url, for club newsletters
    @GET
    Single<Response<ApiGenericResponse<ClubNewsletter>>>
    getClubNewslettersNext(@Url String url);

    // For getting club package types
    @GET("packageforclub/")
    Single<ApiGenericResponse<ClubPackageType>> getClubPackages();
}
