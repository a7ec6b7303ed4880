/*
 * Wraps a MatchService built by the REST adapter behind a lazily created singleton, returning
 * match reads as RxJava Singles and carrying out match edits. Approval and deletion set flags on
 * the given Match locally, then send its whole player match set; score updates chain into
 * approval. Replacing a player across matches first creates the new player when its id is 0, then
 * sends one side-specific request per affected match and reports each outcome as a
 * DrawMatchChangePlayerResultEvent on the main thread. Cancelling and re-enabling set each match's
 * cancelled flag and push the match through the same fire-and-forget request.
 */
package com.galberix.Str8SetsTennis.network.api;

import android.os.Handler;
import android.os.Looper;

import com.galberix.Str8SetsTennis.events.DrawMatchChangePlayerResultEvent;
import com.galberix.Str8SetsTennis.model.Match;
import com.galberix.Str8SetsTennis.model.MatchSide;
import com.galberix.Str8SetsTennis.model.MatchToAdd;
import com.galberix.Str8SetsTennis.model.MatchToAddPlayer;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayer1Set;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayer2Set;
import com.galberix.Str8SetsTennis.model.MatchToChangePlayerMatchSet;
import com.galberix.Str8SetsTennis.model.Player;
import com.galberix.Str8SetsTennis.model.Sets;
import com.galberix.Str8SetsTennis.model.SetsAndSurface;
import com.galberix.Str8SetsTennis.model.TeamMember;
import com.galberix.Str8SetsTennis.model.UnapprovedMatchCount;
import com.galberix.Str8SetsTennis.network.ApiBase;
import com.galberix.Str8SetsTennis.network.ApiTypes;
import com.galberix.Str8SetsTennis.network.ApplicationManager;
import com.galberix.Str8SetsTennis.network.response.ApiGenericResponse;
import com.galberix.Str8SetsTennis.network.response.MatchIdsResponse;
import com.galberix.Str8SetsTennis.network.services.MatchService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one MatchService proxy; each public method either returns the service's Single for the
 * caller to subscribe to, or subscribes internally on the io scheduler and observes on the main
 * thread.
 */
public class MatchApi extends ApiBase {

  private final MatchService service;
  /**
   * Cached by getAPI; the first call builds it.
   */
  private static MatchApi instance = null;

  public static MatchApi getAPI() {
    if (instance == null) {
      MatchApi api = new MatchApi();
      // Class.cast throws ClassCastException when api is not an instance of the class registered
      // under MATCH_API, so this line acts as a type check before the instance is cached.
      ApplicationManager.getInstance().getApiOfType(ApiTypes.MATCH_API).getClass().cast(api);
      instance = api;
    }
    return instance;
  }

  /**
   * Each construction creates its own service proxy from the shared rest adapter.
   */
  public MatchApi() {
    service = ApplicationManager.getRestAdapter().create(MatchService.class);
  }

  /**
   * Sends two fixed string arguments alongside the player id; the overload below passes the same
   * values plus a url argument.
   */
  public Single<ApiGenericResponse<Match>> getMatches(long playerId) {
    return service.getMatches(playerId, "1", "0");
  }

  public Single<ApiGenericResponse<Match>> getMatches(long playerId, String url) {
    return service.getMatches(playerId, "1","0", url);
  }

  public Single<MatchIdsResponse> getMatchesList() {
    return service.getMatchesList();
  }

  public Single<UnapprovedMatchCount> getUnapprovedMatchesCount() {
    return service.getUnapprovedMatchesCount();
  }

  public Single<Match> postMatch(MatchToAdd matchToAdd) {
    return service.postMatch(matchToAdd);
  }

  /**
   * Mutates the caller's Match before sending: it is marked commenced and approved for playerId,
   * and the full player match set goes in the request body. The returned Single sends nothing
   * until subscribed, but the local flags are already set.
   */
  public Single<Match> approveMatch(long playerId, Match match) {
    match.setCommenced(true);
    match.setApprovedForPlayer(playerId, true);
    MatchToChangePlayerMatchSet matchToChangePlayerMatchSet = new MatchToChangePlayerMatchSet();
    matchToChangePlayerMatchSet.setPlayermatchSet(match.getPlayerMatchSet());
    return service.changePlayerMatchSet(match.getId(), matchToChangePlayerMatchSet);
  }

  /**
   * Same pattern as approveMatch, but sets only the per-player deleted flag and leaves commenced
   * untouched.
   */
  public Single<Match> deleteMatch(long playerId, Match match) {
    match.setDeletedForPlayer(playerId, true);
    MatchToChangePlayerMatchSet matchToChangePlayerMatchSet = new MatchToChangePlayerMatchSet();
    matchToChangePlayerMatchSet.setPlayermatchSet(match.getPlayerMatchSet());
    return service.changePlayerMatchSet(match.getId(), matchToChangePlayerMatchSet);
  }

  /**
   * Two requests in sequence: the score change, then approval built from the match the server
   * returns. If the first fails, flatMap skips approval and the error reaches the subscriber.
   */
  public Single<Match> updateMatch(long playerId, Match match, Sets sets) {
    return service.updateMatchScore(match.getId(), sets).flatMap(
            updatedMatch -> approveMatch(playerId, updatedMatch)
    );
  }

  /**
   * Score-and-surface variant; approval runs only after the first request succeeds.
   */
  public Single<Match> updateMatch(long playerId, Match match, SetsAndSurface sets) {
    return service.updateMatchScoreAndSurface(match.getId(), sets).flatMap(
            updatedMatch -> approveMatch(playerId, match)
    );
  }

  /**
   * Returns null for a null or empty list, a missing team member, a team member whose player id is
   * 0, or a null replacement. Otherwise it returns the same list at once, before any request
   * finishes, and results arrive later as events.
   */
  public List<Match> changePlayerForMatches(List<Match> matches, TeamMember teamMemberAdd, MatchToAddPlayer player) {
    if (matches == null || matches.isEmpty()) {
      return null;
    }
    if (teamMemberAdd == null) {
      return null;
    }
    if (teamMemberAdd.getPlayerId() == 0) {
      return null;
    }
    if (player == null) {
      return null;
    }

    long oldPlayerId = teamMemberAdd.getPlayerId();
    long newPlayerId = player.getId();
    // An id of 0 sends the player to addPlayer first, and the swap waits for the server-assigned
    // id. Example: oldPlayerId 7 and a created player returned with id 31 swap 7 for 31 in every
    // affected match.
    if (newPlayerId == 0) {
      PlayerApi
              .getAPI()
              .addPlayer(player)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      new SingleObserver<MatchToAddPlayer[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(MatchToAddPlayer[] players) {
                          // An empty array produces no swap and no events.
                          if (players.length > 0) {
                            changePlayerForMatches(matches, oldPlayerId, players[0].getId());
                          }
                        }

                        @Override
                        public void onError(Throwable e) {
                          Handler handler = new Handler(Looper.getMainLooper());
                          handler.post(() -> {
                            // one result a match, as changePlayerForMatches posts
                            for (int i = 0; i < matches.size(); i++) {
                              EventBus.getDefault().post(new DrawMatchChangePlayerResultEvent(false));
                            }
                          });
                        }
                      }
              );
      return matches;
    } else {
      changePlayerForMatches(matches, oldPlayerId, newPlayerId);
    }
    return matches;
  }

  /**
   * Sends one request per match that contains oldPlayerId; matches without it are skipped and post
   * nothing, so listeners can receive fewer events than there are matches.
   */
  private void changePlayerForMatches(List<Match> matches, long oldPlayerId, long newPlayerId) {
    // for each match, determine which player set has the oldPlayerId
    for (Match match : matches) {
      // The pair's first value says whether the player is in the match, the second whether they
      // are on the first side.
      var matchDetail = match.isPlayerPlayingInMatch(oldPlayerId);
      boolean isPlayerInMatch = matchDetail.first;
      if (!isPlayerInMatch){
        continue;
      }
      boolean isPlayerInMatchSet1 = matchDetail.second;
      // Index 0 holds side 1 and index 1 side 2, matching the two endpoints below.
      List<MatchSide> matchSetParticipants = match.getMatchSideSet();

      if (isPlayerInMatchSet1) {
        // swap the oldPlayerId for newPlayerId in playerSet 1
        MatchToChangePlayer1Set matchToChangePlayer1Set = new MatchToChangePlayer1Set();
        // The whole side is resent, with only the matching id replaced.
        matchToChangePlayer1Set.setPlayerSet(swapPlayerWithPlayer(matchSetParticipants.get(0).getPlayerSet(), oldPlayerId, newPlayerId));
        service.changeMatchPlayerFromPlayerSet1(match.getId(), matchToChangePlayer1Set)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<Match>() {
                          @Override
                          public void onSubscribe(Disposable d) {
                          }

                          @Override
                          public void onSuccess(Match match) {
                            // Posting through a main-looper Handler queues the event behind
                            // current main-thread work, even though observeOn already delivers
                            // here on the main thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                              EventBus.getDefault().post(new DrawMatchChangePlayerResultEvent(true));
                            });
                          }

                          @Override
                          public void onError(Throwable e) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                              EventBus.getDefault().post(new DrawMatchChangePlayerResultEvent(false));
                            });
                          }
                        }
                );
      } else {
        // swap the oldPlayerId for newPlayerId in playerSet 2
        MatchToChangePlayer2Set matchToChangePlayer2Set = new MatchToChangePlayer2Set();
        matchToChangePlayer2Set.setPlayerSet(swapPlayerWithPlayer(matchSetParticipants.get(1).getPlayerSet(), oldPlayerId, newPlayerId));
        service.changeMatchPlayerFromPlayerSet2(match.getId(), matchToChangePlayer2Set)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<Match>() {
                          @Override
                          public void onSubscribe(Disposable d) {
                          }

                          @Override
                          public void onSuccess(Match match) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                              EventBus.getDefault().post(new DrawMatchChangePlayerResultEvent(true));
                            });
                          }

                          @Override
                          public void onError(Throwable e) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                              EventBus.getDefault().post(new DrawMatchChangePlayerResultEvent(false));
                            });
                          }
                        }
                );
      }
    }
  }

  /**
   * Null or empty input is ignored. Each match's local flag is set before its request, and
   * requests are independent, so one failing does not stop the rest.
   */
  public void cancelMatches(List<Match> matches) {
    if (matches == null || matches.isEmpty()) {
      return;
    }
    for (Match match : matches) {
      match.setCancelled(true);
      cancelMatch(match);
    }
  }

  public void enableMatches(List<Match> matches) {
    if (matches == null || matches.isEmpty()) {
      return;
    }
    for (Match match : matches) {
      // cancelMatch sends the whole match, so the same request carries false here and re-enables
      // it.
      match.setCancelled(false);
      cancelMatch(match);
    }
  }

  /**
   * The service returns a Maybe, so an empty reply ends in onComplete rather than onSuccess; all
   * callbacks are empty, so callers get no result or error back.
   */
  private void cancelMatch(Match match) {
    service.cancelMatch(match.getId(), match)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new MaybeObserver<Match>() {
              @Override
              public void onSubscribe(Disposable d) { }

              @Override
              public void onSuccess(Match team) {
              }

              @Override
              public void onError(Throwable e) {}

              @Override
              public void onComplete() {}
            }
        );
  }

  /**
   * Maps every player to a MatchToAddPlayer, replacing each occurrence of oldId. Example: ids [5,
   * 9] with oldId 9 and newId 12 give [5, 12]; a null or empty set gives an empty list, never
   * null.
   */
  private List<MatchToAddPlayer> swapPlayerWithPlayer(List<Player> playerSet, long oldId, long newId) {
    List<MatchToAddPlayer> players = new ArrayList<>();
    if (playerSet == null || playerSet.isEmpty()) {
      return players;
    }

    for (Player player : playerSet) {
      long currentId = player.getId();
      if (currentId == oldId) {
        currentId = newId;
      }
      MatchToAddPlayer matchToAddPlayer = new MatchToAddPlayer(currentId);
      players.add(matchToAddPlayer);
    }
    return players;
  }
}
