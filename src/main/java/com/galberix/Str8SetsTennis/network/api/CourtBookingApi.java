/*
 * Wraps CourtBookingService calls for court availability, booking permission checks, booking
 * series and instances, and cancellations, each returning a Single from the authorized adapter.
 * getAPI keeps one lazily created instance. Methods that take model objects send only their ids,
 * except where a series, a permission check or an availability range goes in the request body.
 * Listing future bookings picks one of four endpoints from the filters that are present, then
 * pages by number or by the next-page URL.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.CourtBookingAllowed;
import com.galberix.Str8SetsTennis.model.CourtBookingBookedPerson;
import com.galberix.Str8SetsTennis.model.CourtBookingInstance;
import com.galberix.Str8SetsTennis.model.CourtBookingSeries;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiConstants;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.CourtAvailability;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.CourtBookingCourtResponse;
import com.galberix.Str8SetsTennis.network.services.CourtBookingService;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import io.reactivex.rxjava3.core.Single;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class CourtBookingApi extends ApiBase {
    private static CourtBookingApi instance = null;
    private final CourtBookingService service;

    private final long pageSizeDefault = 20;

    public static CourtBookingApi getAPI() {
        if (instance == null) {
            CourtBookingApi api = new CourtBookingApi();
            ApplicationManager.getInstance()
                    .getApiOfType(ApiTypes.COURTBOOKING_API).getClass().cast(api);
            instance = api;
        }
        return instance;
    }

    public CourtBookingApi() {
        service = ApplicationManager.getRestAdapter().create(CourtBookingService.class);
    }

    public Single<ApiGenericResponse<CourtBookingCourtResponse>> getCourtAvailability(Club club, Date startDate, Date endDate) {
        // Start and end are formatted with the API date format and sent in a CourtAvailability
        // body, not as query parameters.
        SimpleDateFormat format = DateTimeUtils.getSimpleDateFormat(ApiConstants.API_FORMAT_DATE);
        CourtAvailability availability = new CourtAvailability();
        availability.setStart(format.format(startDate));
        availability.setEnd(format.format(endDate));
        return service.getCourtAvailability(club.getId(), availability);
    }

    public Single<Response<CourtBookingAllowed>> isCourtBookingAllowed(Club club, CourtBookingAllowed courtBookingAllowed) {
        return service.isCourtBookingAllowed(club.getId(), courtBookingAllowed);
    }

    public Single<CourtBookingSeries> postCourtBookingSeries(CourtBookingSeries series) {
        return service.postCourtBookingSeries(series);
    }

    public Single<CourtBookingSeries> editCourtBookingSeries(CourtBookingSeries series) {
        return service.editCourtBookingSeries(series.getId(), series);
    }

    // Future bookings, filtered by the club and / or the player when given (null = no filter)
    public Single<ApiGenericResponse<CourtBookingInstance>> getCourtBookingInstances(Club club, Long playerId, long pageSize, long page) {
        // The cutoff is taken at call time without seconds, so asking for the same page number
        // later can use a different cutoff.
        String now = DateTimeUtils.getDateTimeForServerLocalNoSeconds(Calendar.getInstance());

        // Only 0 falls back to the default of 20; a negative size is sent unchanged.
        if (pageSize == 0) {
            pageSize = pageSizeDefault;
        }

        // The null checks choose the endpoint: club 5 with a null playerId calls the club-only
        // endpoint, and both null call the unfiltered one.
        if (club != null && playerId != null) {
            return service.getFutureCourtBookingInstancesForClubAndPlayer(club.getId(), playerId, now, pageSize, page);
        } else if (club != null) {
            return service.getFutureCourtBookingInstancesForClub(club.getId(), now, pageSize, page);
        } else if (playerId != null) {
            return service.getFutureCourtBookingInstancesForPlayer(playerId, now, pageSize, page);
        }
        return service.getFutureCourtBookingInstances(now, pageSize, page);
    }

    public Single<ApiGenericResponse<CourtBookingInstance>> getCourtBookingInstancesNext(String nextPageUrl) {
        // Only the URL is passed, so the page size and cutoff are whatever that URL already
        // carries.
        return service.getCourtBookingInstancesNext(nextPageUrl);
    }

    public Single<Response<Void>> removePlayerFromCourtBooking(CourtBookingBookedPerson bookedPerson) {
        return service.deleteCourtBookingPerson(bookedPerson.getId());
    }

    public Single<Response<Void>> cancelCourtBookingSeries(CourtBookingSeries series) {
        return service.cancelCourtBookingSeries(series.getId());
    }

    public Single<Response<Void>> cancelCourtBookingInstance(CourtBookingInstance instance) {
        // Inside this method, instance is the parameter, not the static singleton field of the
        // same name.
        return service.cancelCourtBookingInstance(instance.getId());
    }
}
