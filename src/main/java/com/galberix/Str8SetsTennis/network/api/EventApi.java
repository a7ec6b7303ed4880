/*
 * Wraps the clinic and event endpoints of a Retrofit-generated EventService, returning each call
 * as an RxJava Single that does its work only when subscribed. One shared instance comes from
 * getAPI and holds the service built from the application's rest adapter. The listing methods
 * stamp each request with today's date from the device clock and default the page size, the
 * join-price methods zero the request's price first, and the rest pass their arguments straight
 * through.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Event;
import com.galberix.Str8SetsTennis.model.EventJoin;
import com.galberix.Str8SetsTennis.model.EventJoinAdd;
import com.galberix.Str8SetsTennis.model.EventParticipant;
import com.galberix.Str8SetsTennis.model.EventWaitlist;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.request.EventSessionWithdraw;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.EventJoinPriceResponse;
import com.galberix.Str8SetsTennis.network.response.EventJoinResponse;
import com.galberix.Str8SetsTennis.network.services.EventService;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import io.reactivex.rxjava3.core.Single;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Response;

public class EventApi extends ApiBase {

  private final EventService service;
  /**
   * Created lazily by the first getAPI call and returned by every later call.
   */
  private static EventApi instance = null;

  public static EventApi getAPI() {
    if (instance == null) {
      EventApi api = new EventApi();
      ApplicationManager.getInstance().getApiOfType(ApiTypes.EVENT_API).getClass().cast(api);
      instance = api;
    }
    return instance;
  }
  /**
   * Used when a caller passes a page size of zero, so pageSize 0 with page 3 asks for page 3 with
   * eight items per page.
   */
  private final long pageSizeDefault = 8;

  public EventApi() {
    service = ApplicationManager.getRestAdapter().create(EventService.class);
  }

  public Single<Event> getClinic(long eventId) {
    return service.getClinic(eventId);
  }

  public Single<ApiGenericResponse<Event>> getPlayerClinics(Long playerId, long pageSize, long page) {
    // The server-local timestamp is cut to its first ten characters and sent as the date filter; a
    // shorter timestamp would throw here.
    var now = DateTimeUtils.getDateTimeForServerLocalNoSeconds(Calendar.getInstance(), 0);
    var todayData = now.substring(0, 10);

    if (pageSize == 0) {
      pageSize = pageSizeDefault;
    }

    return service.getPlayerClinics("C", "P", playerId, pageSize, page, todayData);
  }

  public Single<ApiGenericResponse<Event>> getAllClinicsForPlayer(String playerGender, String year, long pageSize, long page) {
    var now = DateTimeUtils.getDateTimeForServerLocalNoSeconds(Calendar.getInstance(), 0);
    var todayData = now.substring(0, 10);

    if (pageSize == 0) {
      pageSize = pageSizeDefault;
    }

    // "U" skips the gender filter and an empty year skips the age filter, giving four endpoints:
    // "U" with "" lists all clinics, "U" with a year filters by age, another gender with ""
    // filters by gender, and another gender with a year filters by both. A null year is not equal
    // to "" and so takes an age-filtered route.
    if (Objects.equals(playerGender, "U")) {
      if (Objects.equals(year, "")) {
        return service.getAllClinicsForPlayer("C", "P", true, pageSize, page, todayData);
      } else {   // match year
        return service.getAllClinicsForPlayerFilterAge("C", "P", year, true, pageSize, page, todayData);
      }
    } else {
      if (Objects.equals(year, "")) {          // match gender
        return service.getAllClinicsForPlayerFilterGender("C", "P", playerGender, true, pageSize, page, todayData);
      } else {
        return service.getAllClinicsForPlayerFilterAgeAndGender("C", "P", playerGender, year, true, pageSize, page, todayData);
      }
    }
  }

  public Single<ApiGenericResponse<Event>> getClinicsNext(String nextPageUrl) {
    // Returns null rather than a Single when there is no next page, so callers must check before
    // subscribing.
    if (nextPageUrl == null){
      return null;
    }
    return service.getClinicsNext(nextPageUrl);
  }

  public Single<EventJoinPriceResponse> getClinicJoinPrice(long eventId, EventJoin eventJoin) {
    // Overwrites the caller's price with zero before the quote request, so the passed object keeps
    // zero afterwards; the same happens for added sessions below.
    eventJoin.setPrice(new BigDecimal(0));
    return service.getClinicJoinPrice(eventId, eventJoin);
  }

  public Single<EventJoinResponse> postClinicJoin(long eventId, EventJoin eventJoin) {
    return service.postClinicJoin(eventId, eventJoin);
  }

  public Single<EventJoinPriceResponse> getClinicJoinPriceAddSessions(long eventId, EventJoinAdd eventJoin) {
    eventJoin.setPrice(new BigDecimal(0));
    return service.getClinicJoinPriceAddSessions(eventId, eventJoin);
  }

  public Single<EventJoinResponse> postClinicJoinAddSessions(long eventId, EventJoinAdd eventJoin) {
    return service.postClinicJoinAddSessions(eventId, eventJoin);
  }

  public Single<EventParticipant> withdrawFromClinicSessions(long eventId, EventSessionWithdraw eventSession) {
    return service.withdrawFromClinicSessions(eventId, eventSession);
  }

  public Single<EventWaitlist> postEventWaitlist(EventWaitlist eventWaitlist) {
    return service.postEventWaitlist(eventWaitlist);
  }

  public Single<Response<Void>> cancelEventWaitlist(Long eventWaitlistId) {
    return service.cancelEventWaitlist(eventWaitlistId);
  }
}
