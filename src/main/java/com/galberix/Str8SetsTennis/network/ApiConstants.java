/*
 * Holds the fixed strings used to build requests to the app's REST API. These are the base URL, a
 * path segment for each resource, extra action segments, query-parameter names, a second set of
 * upper-case keys, a User-Agent value and three date patterns. As interface fields they are all
 * implicitly public, static and final. Any class can read them, or implement the interface to use
 * them unqualified. Because they are compile-time constants, their values are inlined into the
 * code that reads them.
 */
package com.galberix.Str8SetsTennis.network;

public interface ApiConstants {
    /**
     * Ends in a slash, like every endpoint and end tag below, so joining domain, endpoint and tag
     * in that order needs no extra separators.
     */
    String API_DOMAIN = "https://www.tennis-api.example/api/";

    /**
     * Resource path segments. Each ends in a slash so it can follow the base URL directly.
     */
    String API_ENDPOINT_LOGIN = "login/";
    String API_ENDPOINT_SOCIAL_LOGIN = "social_login/";
    String API_ENDPOINT_CONTACT = "contact/";
    String API_ENDPOINT_COUNTRY = "country/";
    String API_ENDPOINT_POSTCODE = "postcode/";
    String API_ENDPOINT_POSTCODEINCOUNTRY = "postcodeincountry/";
    String API_ENDPOINT_RECOVER = "recover/";
    String API_ENDPOINT_FILL_IN = "fillin/";
    String API_ENDPOINT_THREAD = "thread/";
    String API_ENDPOINT_THREAD_FOR_RECEIVERS = "threadforreceivers/";

    String API_ENDPOINT_ROUND = "round/";
    String API_ENDPOINT_FORMAT = "format/";
    String API_ENDPOINT_MEMBER = "member/";
    String API_ENDPOINT_TEAM = "team/";
    String API_ENDPOINT_SIGNUP = "signup/";
    String API_ENDPOINT_NEWS = "news/";
    String API_ENDPOINT_NEWS_REACTION = "newsreaction/";

    String API_ENDPOINT_MATCH = "match/";
    String API_ENDPOINT_MATCH_GROUP = "matchgroup/";
    String API_ENDPOINT_MATCH_GROUP_FOR_PLAYER = "matchgroupsforplayer/";
    String API_ENDPOINT_MATCHES_LIST = "matcheslist/";
    String API_ENDPOINT_UNAPPROVED_MATCHES = "unapprovedmatches/";
    String API_ENDPOINT_TOURNAMENT = "tournament/";
    String API_ENDPOINT_SURFACE = "surface/";
    String API_ENDPOINT_SKILL = "skill/";
    String API_ENDPOINT_PLAYER = "player/";
    /**
     * Starts with the same segment as API_ENDPOINT_PLAYER, so this value spans two path levels
     * rather than one.
     */
    String API_ENDPOINT_PLAYER_BULK = "player/bulk/";
    String API_ENDPOINT_PLAYER_PROFILE = "playerprofile/";
    String API_ENDPOINT_PLAYER_THREAD = "playerthread/";
    String API_ENDPOINT_PLAYER_SKILL = "playerskill/";
    /**
     * Unlike the neighbouring player constants, its value is a bare top-level segment with no
     * player prefix.
     */
    String API_ENDPOINT_PLAYER_SETTINGS = "settings/";

    String API_ENDPOINT_CLUB = "club/";
    String API_ENDPOINT_CLUB_MEMBER = "clubmember/";
    String API_ENDPOINT_USER_CREATED_CLUB = "usercreatedclub/";
    String API_ENDPOINT_INVITE_PLAYER = "inviteplayer/";
    String API_ENDPOINT_USER = "user/";
    String API_ENDPOINT_NEWSLETTER = "newsletter/";
    String API_ENDPOINT_COACH = "coach/";
    String API_ENDPOINT_PACKAGE = "package/";
    String API_ENDPOINT_SUBSCRIPTION = "subscription/";
    String API_ENDPOINT_CUSTOMER = "stripecustomer/";
    String API_ENDPOINT_TRANSACTION = "transaction/";
    String API_ENDPOINT_VALIDATE_PURCHASE = "google_receipt/";
    String API_ENDPOINT_COMMENT = "comment/";
    String API_ENDPOINT_PACKAGE_FOR_CLUB = "packageforclub/";
    String API_ENDPOINT_MATCHA_PREFERENCES = "matchapreference/";
    String API_ENDPOINT_MATCHA_PREFERENCES_LONGLAT= "matchapreflonglat/";
    String API_ENDPOINT_MATCHA_MATCHAHITREQUEST = "matchahitrequest/";
    String API_ENDPOINT_MATCHA_LEVEL="matchalevel/";
    String API_ENDPOINT_MATCHA_QUESTION="matchaquestion/";
    String API_ENDPOINT_MATCHA_HITRESPONSE="matchahitresponse/";
    /**
     * Holds the same value as API_ENDPOINT_MATCHA_MATCHAHITREQUEST. They are separate constants,
     * so editing one leaves the other unchanged.
     */
    String API_ENDPOINT_MATCHA_HIT="matchahitrequest/";
    String API_ENDPOINT_MATCHA_PLAYER_SKILL="matchaplayerskill/";
    String API_ENDPOINT_ADDTOCIRCLE = "addtocircle/";
    String API_ENDPOINT_CIRCLE="circle/";
    String API_ENDPOINT_COURTGROUP = "courtgroup/";
    String API_ENDPOINT_COURTBOOKINGSERIES = "courtbookingseries/";
    String API_ENDPOINT_COURTBOOKINGINSTANCE = "courtbookinginstance/";
    String API_ENDPOINT_COURTBOOKINGPERSON = "courtbookingperson/";
    String API_ENDPOINT_SLAM_TOURNAMENT = "slamtournament/";
    String API_ENDPOINT_SLAM_ROUND = "slamround/";
    String API_ENDPOINT_SLAM_PICK = "slampick/";
    String API_ENDPOINT_SLAM_COMMENT = "slamcomment/";
    String API_ENDPOINT_SLAM_PLAYER_TOURNAMENT = "playerslamtournament/";
    String API_ENDPOINT_SLAM_SWEET_SIXTEEN_PICK="sweetsixteenpick/";
    String API_ENDPOINT_SLAM_SWEET_SIXTEEN_PLAY="sweetsixteenplay/";
    String API_ENDPOINT_EVENT = "event/";
    String API_ENDPOINT_EVENT_PARTICIPANT = "eventparticipant/";
    String API_ENDPOINT_EVENT_WAITLIST = "eventwaitlist/";

    /**
     * Action segments, also ending in a slash, so each can follow a resource path in the same way.
     */
    String API_ENDTAG_NEW = "new/";
    String API_ENDTAG_RESEND_VALIDATION = "resend_validation/";
    String API_ENDTAG_VALIDATE = "validate/";
    String API_ENDTAG_JOIN = "join/";
    String API_ENDTAG_WITHDRAW = "withdraw/";
    String API_ENDTAG_EDIT_PICK = "edit_pick/";
    String API_ENDTAG_CHARGE = "charge/";
    String API_ENDTAG_ADD_PAYMENT_METHOD = "add_payment_method/";
    String API_ENDTAG_ADD_SESSIONS = "add_sessions/";
    String API_ENDTAG_CANCEL = "cancel/";
    String API_ENDTAG_DELETE_CARD = "delete_card/";
    String API_ENDTAG_ENABLE = "enable/";
    String API_ENDTAG_BOOKING_ALLOWED = "booking_allowed/";
    String API_ENDTAG_ALLCOURTS_DAYVIEW = "allcourts_dayview/";
    String API_ENDTAG_DELETE_ACCOUNT = "delete_account/";
    String API_ENDTAG_SWEET_SIXTEEN_ROUND = "sweet_sixteen_round/";
    String API_ENDTAG_CREATE_NEW_SETUP_INTENT = "create_new_intent/";
    String API_ENDTAG_EDIT_BOOKING = "edit_series/";
    String API_ENDTAG_GET_TOP_RANKS = "get_top_ranks/";
    String API_ENDTAG_PAST_TOURNAMENTS = "past_tournaments/";
    String API_ENDTAG_INVITE_SLAMFAN = "invite_slamfan/";
    String API_ENDTAG_CONNECTIONS_AND_WINNERS = "connections_and_winners/";
    String API_ENDTAG_GET_CONNECTIONS_SCORE = "get_connections_score/";
    String API_ENDTAG_PLAYER_CONNECTION_SEARCH = "search_connections/";
    String API_ENDTAG_MEMBERSHIP_COST = "membership_cost/";
    String API_ENDTAG_CANCEL_TRANSACTION = "cancel_transaction/";
    String API_ENDTAG_SET_BILLING_CYCLE = "set_billing_cycle/";


    /**
     * Query-string keys, sent exactly as written, so any change of case, spelling or underscores
     * changes the request.
     */
    String API_PARAMETER_NAME_SEARCH = "search";


    String API_PARAMETER_NAME_TOURNAMENT = "tournament";
    String API_PARAMETER_NAME_DATE_FROM = "datefrom";
    String API_PARAMETER_NAME_PLAYER = "player";
    String API_PARAMETER_NAME_NEWS = "news";
    String API_PARAMETER_NAME_PAGE_NUMBER = "page";
    String API_PARAMETER_NAME_PAGE_SIZE = "page_size";
    String API_PARAMETER_NAME_REACTION = "reaction";

    String API_PARAMETER_NAME_CANCELLED = "cancelled";
    String API_PARAMETER_NAME_COMMENCED = "commenced";

    String API_PARAMETER_NAME_DATE_SINCE = "datesince";
    String API_PARAMETER_NAME_PLAYERS = "players";
    String API_PARAMETER_NAME_TOUR = "tour";
    String API_PARAMETER_NAME_SLAM_TOUR = "slam_tour";
    String API_PARAMETER_NAME_STATUS = "status";
    String API_PARAMETER_NAME_AGE = "age";
    String API_PARAMETER_NAME_NUMBER = "number";
    String API_PARAMETER_NAME_START = "start";
    /**
     * Its value is plain match with no slam prefix, unlike API_PARAMETER_NAME_SLAM_TOURNAMENT,
     * whose value is slam_tournament.
     */
    String API_PARAMETER_NAME_SLAM_MATCH = "match";
    String API_PARAMETER_NAME_SLAM_TOURNAMENT = "slam_tournament";
    String API_PARAMETER_NAME_TTYPE = "ttype";
    String API_PARAMETER_NAME_PUBLISHED = "published";
    /**
     * The value contains a double underscore, which must be kept as written.
     */
    String API_PARAMETER_NAME_MEMBER_SET_PLAYER = "member_set__player";
    String API_PARAMETER_NAME_FROM_DATE = "from_date";
    String API_PARAMETER_NAME_NOT_MY_EVENTS = "not_my_events";

    String API_PARAMETER_NAME_POSTCODE = "postcode";
    String API_PARAMETER_NAME_COUNTRY ="country";
    String API_PARAMETER_NAME_CLUB = "club";
    String API_PARAMETER_NAME_ALLOWED_GENDER = "allowed_gender";
    String API_PARAMETER_NAME_EMAIL= "email";


    /**
     * Upper-case keys, separate from the lower-case query names above. For example,
     * API_PARAMETER_TOURNAMENT is TOURNAMENT while API_PARAMETER_NAME_TOURNAMENT is tournament, so
     * the two sets cannot be swapped.
     */
    String API_PARAMETER_IDS = "IDS";
    String API_PARAMETER_TOURNAMENT = "TOURNAMENT";
    String API_PARAMETER_COUNTRY ="COUNTRY";
    String API_PARAMETER_MATCH = "MATCH";
    String API_PARAMETER_ID ="ID";
    String API_PARAMETER_FILLIN = "FILLIN";



    String HTTP_USER_AGENT = "str8sets-android";
    /**
     * Date-pattern letters: yyyy is the year, MM the month, dd the day, HH the hour on a 24-hour
     * clock, mm the minute and ss the second. In the stamp patterns, the quoted T is a literal
     * separator between the date and the time.
     */
    String API_FORMAT_DATE = "yyyy-MM-dd";
    String API_FORMAT_DATE_STAMP = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The same as API_FORMAT_DATE_STAMP minus the seconds field, so text formatted with it ends at
     * the minutes.
     */
    String API_FORMAT_DATE_STAMP_NO_SECONDS = "yyyy-MM-dd'T'HH:mm";
}
