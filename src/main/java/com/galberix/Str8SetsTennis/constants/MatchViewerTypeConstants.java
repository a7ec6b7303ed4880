/*
 * Integer codes 1 to 8 for who is viewing a match; normal matches split into an observer and three
 * participant stages, and tournaments into a completed read-only view and three active roles.
 */
package com.galberix.Str8SetsTennis.constants;

public interface MatchViewerTypeConstants {
    static final int NormalMatch_Observer = 1;
    static final int NormalMatch_Participant_HitOnly = 2; // Need reminder etc
    static final int NormalMatch_Participant_ScoreNotConfirmed = 3; // Need confirm score, editable
    static final int NormalMatch_Participant_ScoreConfirmed = 4; // Scores read only
    static final int TournamentCompleted_ReadOnly = 5;
    static final int TournamentActive_Organiser = 6;
    static final int TournamentActive_MatchGroupParticipant = 7;
    static final int TournamentActive_Observer = 8;
}
