package com.galberix.Str8SetsTennis.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galberix.Str8SetsTennis.AppTest;
import com.galberix.Str8SetsTennis.model.Club;
import com.galberix.Str8SetsTennis.model.ClubMember;
import com.galberix.Str8SetsTennis.model.Coach;
import com.galberix.Str8SetsTennis.network.api.ClubApi;
import com.galberix.Str8SetsTennis.server.StandInServer;

import java.util.List;

import org.junit.Test;

public class NetworkTest extends AppTest {

    @Test
    public void authorisationHeaderTakesTheTokenScheme() {
        // A bare token gets the Token scheme; a value already carrying a scheme, Token or Device,
        // passes unchanged; null gives an empty string.
        assertEquals("Token abc123", ApiTokenManager.getTokenForAuthorisationHeader("abc123"));
        assertEquals("Token abc123", ApiTokenManager.getTokenForAuthorisationHeader("Token abc123"));
        assertEquals("Device 42", ApiTokenManager.getTokenForAuthorisationHeader("Device 42"));
        assertEquals("", ApiTokenManager.getTokenForAuthorisationHeader(null));
    }

    @Test
    public void wrappersSendTheirServicesRequestsWithTheToken() {
        logIn();
        // blockingGet waits for the RxJava call to finish, so the request is already recorded on
        // the server when the assertions run.
        List<Club> clubs = ClubApi.getAPI().getAllClubsByCountryCode(1, "GB").blockingGet().getResults();
        assertEquals(2, clubs.size());
        // The last recorded request is taken as the one just sent; its path starts club/? and
        // carries the query.
        StandInServer.Request request = server.requests().get(server.requests().size() - 1);
        assertTrue(request.path(), request.path().startsWith("club/?"));
        // The header holds the stored token in the same Token form as the first test.
        assertEquals("Token " + ApiTokenManager.getToken(), request.authorization());
    }

    @Test
    public void deserializersReadTheServersJson() {
        com.google.gson.Gson gson = ApplicationManager.getGson();
        Club club = gson.fromJson("{\"id\": 4, \"name\": \"Riverside\", \"court_rules\": {\"enabled\": true}}", Club.class);
        assertEquals("Riverside", club.getName());
        // The nested court_rules object with enabled true is what turns the booking feature on.
        assertTrue(club.isCourtBookingFeatureEnabled());
        // A bare number is read as a club holding just that id, so a club given only by id still
        // deserialises.
        assertEquals(4L, gson.fromJson("4", Club.class).getId());
        // The member's club arrives nested while its player is just an id; both forms must be
        // read.
        ClubMember member = gson.fromJson("{\"id\": 9, \"club\": {\"id\": 4, \"name\": \"Riverside\"}, \"player\": 1}", ClubMember.class);
        assertEquals("Riverside", member.getClub().getName());
        Coach coach = gson.fromJson("{\"id\": 2, \"player\": {\"id\": 1, \"first_name\": \"Rafa\"}, \"coach_clubs\": [4]}", Coach.class);
        assertEquals("Rafa", coach.getPlayer().getFirstName());
        // JSON null gives null rather than an empty Club.
        assertNull(gson.fromJson("null", Club.class));
    }
}
