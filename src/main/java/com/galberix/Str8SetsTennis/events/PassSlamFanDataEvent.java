/*
 * Mutable holder for slam-tournament data: a tournament, a list of rounds, one round, a match, a
 * player-tournament record, three boolean flags and two int numbers. Unlike most events here, it
 * has only the implicit no-argument constructor, so a sender fills in just the parts it needs
 * through setters. A field that is never set keeps its Java default: null for objects, false for
 * flags and 0 for the numbers.
 */
package com.galberix.Str8SetsTennis.events;

import com.galberix.Str8SetsTennis.model.SlamMatch;
import com.galberix.Str8SetsTennis.model.SlamPlayerTournament;
import com.galberix.Str8SetsTennis.model.SlamRound;
import com.galberix.Str8SetsTennis.model.SlamTournament;

import java.util.List;

public class PassSlamFanDataEvent {

    private SlamTournament slamTournament;
    /**
     * The list reference is stored as given, so changes the sender makes to that list after
     * setSlamRounds are visible to readers.
     */
    private List<SlamRound> slamRounds;
    private SlamMatch slamMatch;
    private SlamRound slamRound;

    /**
     * The three flags are independent, and nothing here stops more than one of them being true at
     * once.
     */
    private boolean isForMyConnections;
    private boolean isForTopPlayers;
    private boolean isForWinners;

    private SlamPlayerTournament slamPlayerTournament;

    /**
     * Both numbers default to 0 until set, so a reader cannot tell an unset value from an explicit
     * 0.
     */
    private int roundNumber;
    private int rankNumber;

    public SlamTournament getSlamTournament() {
        return slamTournament;
    }

    public void setSlamTournament(SlamTournament slamTournament) {
        this.slamTournament = slamTournament;
    }

    public List<SlamRound> getSlamRounds() {
        return slamRounds;
    }

    public void setSlamRounds(List<SlamRound> slamRounds) {
        this.slamRounds = slamRounds;
    }

    public SlamMatch getSlamMatch() {
        return slamMatch;
    }

    public void setSlamMatch(SlamMatch slamMatch) {
        this.slamMatch = slamMatch;
    }

    public SlamRound getSlamRound() {
        return slamRound;
    }

    public void setSlamRound(SlamRound slamRound) {
        this.slamRound = slamRound;
    }

    public boolean isForMyConnections() {
        return isForMyConnections;
    }

    public void setForMyConnections(boolean forMyConnections) {
        isForMyConnections = forMyConnections;
    }

    public boolean isForTopPlayers() {
        return isForTopPlayers;
    }

    public void setForTopPlayers(boolean forTopPlayers) {
        isForTopPlayers = forTopPlayers;
    }

    public boolean isForWinners() {
        return isForWinners;
    }

    public void setForWinners(boolean forWinners) {
        isForWinners = forWinners;
    }

    public SlamPlayerTournament getSlamPlayerTournament() {
        return slamPlayerTournament;
    }

    public void setSlamPlayerTournament(SlamPlayerTournament slamPlayerTournament) {
        this.slamPlayerTournament = slamPlayerTournament;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public int getRankNumber() {
        return rankNumber;
    }

    public void setRankNumber(int rankNumber) {
        this.rankNumber = rankNumber;
    }
}
