/*
 * Key strings for saving and restoring view state, split into plain view values and
 * JSON-serialized objects. The code that saves a value and the code that restores it must use the
 * same constant. Each key is matched by its string value, not its Java name, so two constants that
 * share a value address the same slot.
 */
package com.galberix.Str8SetsTennis.constants;

public interface SavedInstanceStateConstants {

    /**
     * The value reverses the name's word order, so search the code by constant rather than by
     * text.
     */
    String OptionsMenuId = "MenuOptionsId";
    String BlurToolbar = "BlurToolbar";

    // Views
    String ViewName = "ViewName";
    String Id = "Id";
    /**
     * Same value as jsonTitle, so writing both into one keyed store lets the later write replace
     * the earlier one.
     */
    String Title = "Title";
    String PlayerName = "PlayerName";
    String PlayerFirstName = "PlayerFirstName";
    String PlayerIsOwnProfile = "PlayerIsOwnProfile";
    String PlayerHasMatchaRanking = "PlayerHasMatchaRanking";
    String PlayerSearchHintText = "PlayerSearchHintText";
    String PlayerIsOnTeam = "PlayerIsOnTeam";
    String Team1MemberText = "Team1MemberText";
    String Team2MemberText = "Team2MemberText";
    String jsonCourtBookingInstance = "CourtBookingInstance";
    String jsonCourtBookingSeries = "CourtBookingSeries";
    String SubTitle = "SubTitle";
    String ToolbarColour = "ToolbarColour";
    String ToolbarFontColour = "ToolbarFontColour";
    String ToolbarFontSubColour = "ToolbarFontSubColour";
    String BackgroundImageId = "BackgroundImageId";
    String MatchesPlayerId = "MatchesPlayerId";
    String CourtBookingsPlayerId = "CourtBookingsPlayerId";
    String CourtBookingsClubId = "CourtBookingsClubId";
    String CourtBookingsFilter = "CourtBookingsFilter";
    String CourtBookingsClubName = "CourtBookingsClubName";
    String ClinicsFilter = "ClinicsFilter";
    String ClubSearchString = "ClubSearchString";
    String MatchesFilterType = "MatchesFilterType";
    String MatchesFilterCourtSurface = "MatchesFilterCourtSurface";
    String FragmentToOpen = "FragmentToOpen";
    String FragmentOpenOnTopOfHome = "FragmentOpenOnTopOfHome";
    String SelectedViewOnTopOfHome = "SelectedViewOnTopOfHome";
    String DialogIsYesNo = "DialogIsYesNo";
    String DialogTitle = "DialogTitle";
    String DialogMessage = "DialogMessage";

    /**
     * TournamentId and SlamFanTournamentId are separate keys, so both ids can be saved side by
     * side without clashing.
     */
    String TournamentId = "TournamentId";
    String SlamFanTournamentId = "SlamFanTournamentId";
    String MessagesCountMessages = "MessagesCountMessages";
    String MessagesCountFillin = "MessagesCountFillin";
    String MessagesFilterShowingText = "MessagesFilterShowingText";

    // JSON
    String jsonMatchFormats = "MatchFormats";
    String jsonMatchSurfaces = "MatchSurfaces";
    String jsonMatchRound = "MatchRound";
    String jsonMatches = "Matches";
    String jsonMatchGroups = "MatchGroups";
    String jsonMatchGroup = "MatchGroup";
    String jsonPlayerProfile = "PlayerProfile";
    String jsonClub = "Club";
    /**
     * Unlike the other JSON keys, this value keeps the json prefix, so it does not equal the
     * constant's name with the prefix removed.
     */
    String jsonClinic = "jsonClinic";
    /**
     * The value says Competition rather than Tournament, as does the parameters key on the next
     * line.
     */
    String jsonTournament = "Competition";
    String jsonTournamentParameters = "CompetitionParameters";
    String jsonTitle = "Title";
    String jsonContent = "Content";
    String jsonTeam1 = "Team1";
    String jsonTeam2 = "Team2";
    String jsonTeam1Members = "Team1Members";
    String jsonTeam2Members = "Team2Members";
    String jsonClubAssociation = "ClubAssociation";
}
