/*
 * Wraps the fill-in endpoints of a Retrofit-generated FillinService as RxJava Singles through one
 * lazily created shared instance. The two listing calls send today's date from the device clock,
 * formatted as year-month-day, as the filter for active fill-ins. Accept and reject send the
 * fill-in id and player id with an empty comment, and the remaining calls pass the fill-in or its
 * id straight through.
 */
package com.galberix.Str8SetsTennis.network.api;

import com.galberix.Str8SetsTennis.model.Fillin;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.services.FillinService;
import com.galberix.Str8SetsTennis.utilities.DateTimeUtils;

import io.reactivex.rxjava3.core.Single;

import java.text.DateFormat;
import java.util.Date;

import retrofit2.Response;

public class FillinApi extends ApiBase {

  private final FillinService service;
  /**
   * Created on the first getAPI call and reused by every later call.
   */
  private static FillinApi instance = null;

  public static FillinApi getAPI() {
    if (instance == null) {
      FillinApi api = new FillinApi();
      ApplicationManager.getInstance().getApiOfType(ApiTypes.FILLIN_API).getClass().cast(api);
      instance = api;
    }
    return instance;
  }

  public FillinApi() {
    service = ApplicationManager.getRestAdapter().create(FillinService.class);
  }

  public Single<Response<ApiGenericResponse<Fillin>>> getActiveFillinsForPlayer(Player player) {
    Date date = new Date();
    String strDateFormat = "yyyy-MM-dd";
    // The formatter is fetched from DateTimeUtils for this pattern and applied to the current
    // device time; the tournament listing below repeats the same steps.
    DateFormat format = DateTimeUtils.getSimpleDateFormat(strDateFormat);
    String todayFormatted = format.format(date);

    return service.getActiveFillinsForPlayer(player.getId(), todayFormatted);
  }

  public Single<Response<ApiGenericResponse<Fillin>>> getActiveFillinsForTournament() {
    Date date = new Date();
    String strDateFormat = "yyyy-MM-dd";
    DateFormat format = DateTimeUtils.getSimpleDateFormat(strDateFormat);
    String todayFormatted = format.format(date);

    return service.getActiveFillinsForTournament(todayFormatted);
  }

  public Single<Fillin> rejectFillin(Player player, Fillin fillin) {
    // The comment sent is always empty; a null player or fill-in throws before any request is
    // built, as getId is called on both.
    String commentRejected = "";
    return service.rejectFillin(fillin.getId(), player.getId(), commentRejected);
  }

  public Single<Fillin> acceptFillin(Player player, Fillin fillin) {
    String commentAccepted = "";
    return service.acceptFillin(fillin.getId(), player.getId(), commentAccepted);
  }

  public Single<Response<Fillin>> postFillinRequest(Fillin fillin) {
    return service.postFillinRequest(fillin);
  }

  public Single<Response<Void>> deleteFillin(Fillin fillin) {
    // Only the fill-in's id reaches the service, so the rest of the object is ignored.
    return service.deleteFillin(fillin.getId());
  }
}
