// Stand-in for the app's REST server (not the real backend): the routing table, the generic REST calls and the action endpoints.
package com.galberix.Str8SetsTennis.server;

import com.galberix.Str8SetsTennis.server.StandInServer.Call;
import com.galberix.Str8SetsTennis.server.StandInServer.Fail;
import com.google.gson.*;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Actions {
    private final StandInServer s;
    private final Store st;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, BigDecimal> quotes = new HashMap<>(); // clinic prices quoted, by event, player and sessions

    Actions(StandInServer server) {
        s = server;
        st = server.store;
        on("POST", "login", false, this::login);
        on("POST", "signup", false, this::signup);
        on("POST", "recover", false, c -> {
            if (userByEmail(str(c.json(), "email")) == null) throw new Fail(400, "No account uses this email address.");
            return ok(new JsonObject());
        });
        on("POST", "social_login", false, c -> { throw new Fail(400, "Social login is not available."); });
        on("GET", "user", false, c -> { s.authenticate(c, true); return ok(StandInServer.wrap(arr(st.out("user", c.user, c.me())))); });
        on("GET", "comment/new/*", true, this::newComments);
        on("GET", "threadforreceivers/tournament/*", true, c -> thread(t -> Store.refersTo(t.get("tournament_set"), c.id(2))));
        on("GET", "threadforreceivers/player/*", true, this::threadForPlayers);
        on("GET", "matchgroupsforplayer/*", true, this::matchGroupsForPlayer);
        on("GET", "unapprovedmatches", true, c -> ok(obj("count", myMatches(c).stream().filter(m -> unapproved(m, c.me())).count())));
        on("GET", "matcheslist", true, c -> ok(obj("matches", ids(myMatches(c)))));
        on("POST", "clubmember/*/membership_cost", true, c -> ok(obj("cost", membershipCost(need("clubmember", c.id(1))))));
        on("POST", "clubmember/*/set_billing_cycle", true, this::setBillingCycle);
        on("POST", "club/*/allcourts_dayview", true, this::dayView);
        on("POST", "club/*/booking_allowed", true, this::bookingAllowed);
        on("POST", "courtbookingseries", true, c -> created(st.out("courtbookingseries", book(c, null), c.me())));
        on("POST", "courtbookingseries/*/edit_series", true, c -> ok(st.out("courtbookingseries", book(c, need("courtbookingseries", c.id(1))), c.me())));
        on("POST", "courtbookingseries/*/cancel", true, c -> {
            JsonObject series = need("courtbookingseries", c.id(1));
            for (JsonObject i : st.where("courtbookinginstance", "booking_series", c.id(1))) if (str(i, "start").compareTo(Store.now()) > 0) st.table("courtbookinginstance").remove(num(i, "id"));
            series.addProperty("cancelled", true);
            return ok(new JsonObject());
        });
        on("POST", "courtbookinginstance/*/cancel", true, c -> {
            JsonObject i = need("courtbookinginstance", c.id(1));
            if (str(i, "start").compareTo(Store.now()) < 0) throw new Fail(400, "This booking has already started.");
            st.table("courtbookinginstance").remove(c.id(1));
            return ok(new JsonObject());
        });
        on("POST", "event/*/join", true, this::join);
        on("POST", "eventparticipant/*/add_sessions", true, this::addSessions);
        on("POST", "eventparticipant/*/withdraw", true, this::withdraw);
        on("POST", "eventwaitlist/*/cancel", true, c -> { need("eventwaitlist", c.id(1)).addProperty("status", "C"); return ok(new JsonObject()); });
        on("POST", "fillin/*/accept/*", true, c -> fillin(c, true));
        on("POST", "fillin/*/reject/*", true, c -> fillin(c, false));
        on("POST", "player/bulk", true, this::bulkPlayers);
        on("POST", "player/*/delete_account", true, this::deleteAccount);
        on("POST", "player/*/search_connections", true, this::searchConnections);
        on("POST", "player/*/invite_slamfan", true, c -> invite(c, "slamfan"));
        on("POST", "inviteplayer", true, c -> invite(c, "player"));
        on("GET", "playerprofile/*", true, this::profile);
        on("GET", "circle", true, c -> ok(s.list(c, "circle", st.where("circle", "player_src", c.me()))));
        on("POST", "addtocircle", true, this::addToCircle);
        on("POST", "contact/*/validate", true, c -> {
            JsonObject k = need("contact", c.id(1));
            if (!str(k, "_code").equals(str(c.json(), "code"))) throw new Fail(400, "The verification code is not correct.");
            k.addProperty("verified", true);
            return ok(new JsonObject());
        });
        on("POST", "contact/*/resend_validation", true, c -> { need("contact", c.id(1)).addProperty("_code", code()); return ok(new JsonObject()); });
        on("GET", "postcodeincountry/*", true, c -> {
            if (st.all("postcode").stream().noneMatch(p -> str(p, "country").equalsIgnoreCase(c.seg[1]))) throw new Fail(404, "No postcodes for this country.");
            return ok(new JsonObject());
        });
        on("POST", "matchahitresponse", true, this::hitResponse);
        on("POST", "slamtournament/*/connections_and_winners", true, this::connectionsAndWinners);
        on("POST", "slamtournament/*/get_top_ranks", true, c -> ranks(c, false));
        on("POST", "slamtournament/*/get_connections_score", true, c -> ranks(c, true));
        on("POST", "slamtournament/*/past_tournaments", true, this::pastTournaments);
        on("POST", "sweetsixteenplay/*/sweet_sixteen_round", true, this::elite16Round);
        on("POST", "sweetsixteenplay/*/edit_pick", true, this::editElite16Pick);
        on("POST", "stripecustomer/*/create_new_intent", true, c -> {
            JsonObject k = customer(c);
            // Stripe issues SetupIntent client secrets from its API. Here one in Stripe's
            // seti_…_secret_… shape is built locally from the customer id and a random six-digit
            // code, and Stripe is never called.
            k.addProperty("client_secret", "seti_" + num(k, "id") + "_secret_" + code());
            k.addProperty("setup_intent_status", "requires_payment_method");
            return ok(st.out("stripecustomer", k, c.me()));
        });
        on("POST", "stripecustomer/*/add_payment_method", true, c -> {
            JsonObject k = customer(c);
            String pm = str(c.json(), "payment_method_id");
            if (pm.isEmpty()) throw new Fail(400, "payment_method_id is required.");
            k.addProperty("payment_method_id", pm);
            String[] card = pm.split("_"); // the stand-in Stripe's payment method: pm_<brand>_<last4>_<month>_<year>_<key>
            if (card.length == 6) {
                k.addProperty("card_type", Map.of("visa", "V", "mastercard", "M", "amex", "A").getOrDefault(card[1], "U"));
                k.addProperty("card_number", card[2]);
                k.addProperty("card_expiry_month", Integer.parseInt(card[3]));
                k.addProperty("card_expiry_year", Integer.parseInt(card[4]));
            }
            k.addProperty("setup_intent_status", "succeeded");
            return ok(st.out("stripecustomer", k, c.me()));
        });
        on("POST", "stripecustomer/*/delete_card", true, c -> {
            JsonObject k = customer(c);
            for (String f : new String[]{"payment_method_id", "card_type", "card_number", "card_expiry_month", "card_expiry_year"}) k.remove(f);
            return ok(st.out("stripecustomer", k, c.me()));
        });
        on("POST", "stripecustomer/*/charge", true, this::charge);
        on("POST", "transaction/*/cancel_transaction", true, c -> {
            JsonObject t = need("transaction", c.id(1));
            t.addProperty("status", "D");
            return ok(st.out("transaction", t, c.me()));
        });
        on("POST", "subscription/*/enable", true, c -> subscription(c, "C"));
        on("POST", "subscription/*/cancel", true, c -> subscription(c, "U"));
        on("GET", "google_receipt", true, c -> new Object[]{200, st.where("playerpackage", "player", c.me()).stream()
                .map(p -> str(st.get("package", num(p, "package")), "google_product") + " " + str(p, "expires")).collect(Collectors.joining("\n"))});
        on("POST", "google_receipt", true, c -> new Object[]{402, "The purchase could not be verified with Google Play."});
    }

    private void on(String method, String pattern, boolean auth, Function<Call, Object[]> h) {
        routes.add(new Object[]{method, pattern.split("/"), auth, h});
    }

    @SuppressWarnings("unchecked")
    Object[] route(Call c) {
        for (Object[] r : routes) {
            String[] p = (String[]) r[1];
            if (!r[0].equals(c.method) || p.length != c.seg.length) continue;
            boolean m = true;
            for (int i = 0; i < p.length && m; i++) m = p[i].equals("*") || p[i].equals(c.seg[i]);
            if (!m) continue;
            if ((Boolean) r[2]) s.authenticate(c, false);
            return ((Function<Call, Object[]>) r[3]).apply(c);
        }
        String res = c.res.equals("usercreatedclub") ? "club" : c.res;
        if (!st.data.containsKey(res) || c.seg.length > 2) throw new Fail(404, "Unknown endpoint.");
        s.authenticate(c, false);
        return rest(c, res);
    }

    // generic REST on a resource: list, detail, create, PATCH merge, DELETE
    private Object[] rest(Call c, String res) {
        if (c.seg.length == 1) {
            List<JsonObject> rows = st.all(res);
            if (res.equals("courtbookinginstance")) rows.sort(Comparator.comparing(o -> str(o, "start"))); // bookings come by their start
            if (res.equals("news")) rows.sort(Comparator.comparing((JsonObject o) -> str(o, "stamp")).reversed()); // newest first
            if (c.method.equals("GET")) return ok(s.list(c, res, rows));
            if (!c.method.equals("POST")) throw new Fail(405, "Method not allowed.");
            return created(st.out(res, create(c, res, c.json()), c.me()));
        }
        JsonObject o = need(res, c.id(1));
        switch (c.method) {
            case "GET": return ok(st.out(res, o, c.me()));
            case "PATCH": case "PUT":
                JsonObject in = c.json();
                if (res.equals("user") && in.has("password")) in.add("_password", in.remove("password")); // kept unseen, as a login secret
                st.patch(res, c.id(1), in, true);
                if (res.equals("match") && in.has("sets")) score(o, in);
                if (res.equals("match")) substitute(o);
                if (res.equals("matchaplayerskill")) rate(st.get("player", num(o, "player")));
                if (res.equals("coach") && in.has("student_set")) students(c.id(1), in.getAsJsonArray("student_set"));
                return ok(st.out(res, o, c.me()));
            case "DELETE":
                st.table(res).remove(c.id(1));
                if (res.equals("matchaplayerskill")) rate(st.get("player", num(o, "player")));
                if (res.equals("coach")) { students(c.id(1), new JsonArray()); st.get("player", num(o, "player")).add("coach", JsonNull.INSTANCE); }
                return new Object[]{204, null};
            default: throw new Fail(405, "Method not allowed.");
        }
    }

    private JsonObject create(Call c, String res, JsonObject in) {
        if (res.equals("newsreaction") && st.where("contact", "player", c.me()).stream().noneMatch(k -> str(k, "type").equals("E") && bool(k, "verified")))
            throw new Fail(403, "Please verify your email first.");
        if (res.equals("newsreaction")) for (JsonObject r : st.where("newsreaction", "news", num(in, "news")))
            if (num(r, "player") == c.me()) return st.patch(res, num(r, "id"), in, false);
        if (res.equals("contact")) in.addProperty("verified", false);
        if (res.equals("club")) in.addProperty("validated", false);
        if (res.equals("matchahitrequest") && !in.has("hit_creator")) in.addProperty("hit_creator", c.me());
        if (res.equals("matchahitrequest")) in.add("target_players_set", in.get("target_players"));
        // a hit request of a player without a package uses up one of the free hits, and none is left to use
        if (res.equals("matchahitrequest") && c.player != null && (!c.player.has("playerpackage_set") || c.player.getAsJsonArray("playerpackage_set").isEmpty())) {
            if (num(c.player, "num_free_hits") <= 0) throw new Fail(403, "No free hits are left: please subscribe to Str8Sets for Matcha.");
            c.player.addProperty("num_free_hits", num(c.player, "num_free_hits") - 1);
        }
        if (res.equals("fillin")) in.addProperty("tournament", num(st.get("matchgroup", num(in, "matchgroup")), "tournament"));
        if (res.equals("sweetsixteenpick")) { // the play as SlamElite16PickRequest names it; a new pick is pending
            in.add("sweet_16_play", in.remove("sweet16_play"));
            in.addProperty("points_won", 0);
            in.addProperty("pick_status", "P");
            in.addProperty("option_status", "P");
        }
        if (res.equals("eventwaitlist")) {
            in.addProperty("status", "W");
            in.addProperty("creator", c.me());
            in.addProperty("order", st.where("eventwaitlist", "session", num(in, "session")).size() + 1);
            in.addProperty("player", num(in, "participant_player") == 0 ? null : num(in, "participant_player"));
            in.addProperty("member", num(in, "participant_member") == 0 ? null : num(in, "participant_member"));
        }
        JsonObject o = st.create(res, in);
        if (!o.has("created")) o.addProperty("created", Store.now());
        created(c, res, o);
        return o;
    }

    // what the backend derives when a row is written
    private void created(Call c, String res, JsonObject o) {
        switch (res) {
            case "contact": o.addProperty("_code", code()); break;
            case "comment": {
                o.addProperty("stamp", Store.now());
                JsonObject t = st.get("thread", num(o, "thread"));
                if (t != null) { t.addProperty("stamp", str(o, "stamp")); readUpTo(t, num(o, "player"), str(o, "stamp")); }
                break;
            }
            case "thread": {
                o.addProperty("stamp", Store.now());
                Set<Long> who = members(st, o);
                for (JsonObject cm : st.where("comment", "thread", num(o, "id"))) { cm.addProperty("stamp", str(o, "stamp")); if (!cm.has("player")) cm.addProperty("player", num(o, "player")); }
                for (long p : who) readUpTo(o, p, p == num(o, "player") ? str(o, "stamp") : "");
                break;
            }
            case "match": {
                JsonArray pm = new JsonArray();
                for (JsonElement side : o.has("matchside_set") ? o.getAsJsonArray("matchside_set") : new JsonArray())
                    for (JsonElement p : side.getAsJsonObject().getAsJsonArray("player_set")) {
                        JsonObject x = new JsonObject();
                        x.addProperty("match", num(o, "id"));
                        x.addProperty("player", p.getAsLong());
                        x.addProperty("approved", p.getAsLong() == c.me());
                        x.addProperty("deleted", false);
                        pm.add(x);
                    }
                if (!o.has("playermatch_set") || o.getAsJsonArray("playermatch_set").isEmpty()) o.add("playermatch_set", pm);
                score(o, new JsonObject());
                break;
            }
            case "matchaplayerskill": rate(st.get("player", num(o, "player"))); break;
            case "coach": st.get("player", num(o, "player")).addProperty("coach", num(o, "id")); break;
            case "slamcomment": {
                JsonObject m = st.get("slammatch", num(o, "slam_match"));
                if (m != null) { o.addProperty("slam_round", num(m, "slam_round")); o.addProperty("slam_tournament", num(st.get("slamround", num(m, "slam_round")), "slam_tournament")); }
                break;
            }
            default:
        }
    }

    // the players of a side sent as "player1_set" / "player2_set" (a substitute) replace that side's players
    private static void substitute(JsonObject m) {
        for (int i = 0; i < 2; i++) {
            JsonElement p = m.remove("player" + (i + 1) + "_set");
            if (p != null && m.has("matchside_set") && m.getAsJsonArray("matchside_set").size() > i)
                m.getAsJsonArray("matchside_set").get(i).getAsJsonObject().add("player_set", p);
        }
    }

    // a score sent as games per set side by side ("sets": [a1, b1, a2, b2, ...]) goes to the two sides; sets won and the winner follow
    private static void score(JsonObject m, JsonObject in) {
        JsonArray sides = m.has("matchside_set") ? m.getAsJsonArray("matchside_set") : new JsonArray();
        if (sides.size() != 2) return;
        JsonObject a = sides.get(0).getAsJsonObject(), b = sides.get(1).getAsJsonObject();
        if (in.has("sets") && in.get("sets").isJsonArray()) {
            JsonArray s = in.getAsJsonArray("sets"), ga = new JsonArray(), gb = new JsonArray();
            for (int i = 0; i + 1 < s.size(); i += 2) { ga.add(s.get(i)); gb.add(s.get(i + 1)); }
            a.add("sets", ga);
            b.add("sets", gb);
        }
        JsonArray ga = a.has("sets") && a.get("sets").isJsonArray() ? a.getAsJsonArray("sets") : new JsonArray(), gb = b.has("sets") && b.get("sets").isJsonArray() ? b.getAsJsonArray("sets") : new JsonArray(), all = new JsonArray();
        if (ga.isEmpty()) return;
        int wa = 0, wb = 0;
        for (int i = 0; i < Math.min(ga.size(), gb.size()); i++) {
            int x = ga.get(i).getAsInt(), y = gb.get(i).getAsInt();
            all.add(x);
            all.add(y);
            if (x != y) { if (x > y) wa++; else wb++; }
        }
        a.addProperty("score", wa);
        b.addProperty("score", wb);
        m.add("sets", all);
        m.addProperty("winner", wa > wb ? 1 : wb > wa ? 2 : 0);
    }

    // a coach's students are the players whose coach_set holds the coach
    private void students(long coach, JsonArray ids) {
        for (JsonObject p : st.all("player")) {
            JsonArray keep = new JsonArray();
            if (p.has("coach_set")) p.getAsJsonArray("coach_set").forEach(x -> { if (x.getAsLong() != coach) keep.add(x); });
            if (Store.refersTo(ids, num(p, "id"))) keep.add(coach);
            p.add("coach_set", keep);
        }
    }

    private JsonObject playerThread(long thread, long player) {
        return st.where("playerthread", "thread", thread).stream().filter(pt -> num(pt, "player") == player).findFirst().orElse(null);
    }

    private void readUpTo(JsonObject thread, long player, String stamp) {
        JsonObject pt = playerThread(num(thread, "id"), player);
        if (pt != null) { if (!stamp.isEmpty()) pt.addProperty("read_up_to", stamp); return; }
        pt = new JsonObject();
        pt.addProperty("player", player);
        pt.addProperty("thread", num(thread, "id"));
        pt.addProperty("read_up_to", stamp);
        st.create("playerthread", pt);
    }

    // the Matcha ranking follows the self-assessed skill levels: points = mean level × 100, level = the band holding the points
    private void rate(JsonObject p) {
        if (p == null) return;
        List<JsonObject> sk = st.where("matchaplayerskill", "player", num(p, "id"));
        if (sk.isEmpty()) { p.add("matcha_level", JsonNull.INSTANCE); p.addProperty("matcha_initial_points", 0); p.addProperty("matcha_current_points", 0); return; }
        int pts = (int) Math.round(sk.stream().mapToDouble(k -> k.get("level").getAsDouble()).average().orElse(0) * 100);
        p.addProperty("matcha_initial_points", pts);
        p.addProperty("matcha_current_points", pts);
        for (JsonObject l : st.all("matchalevel"))
            if (pts >= num(l, "min_points") && pts <= num(l, "max_points")) p.addProperty("matcha_level", num(l, "id"));
    }

    static void decorate(Store st, String type, JsonObject r, Long me) {
        long id = r.has("id") ? r.get("id").getAsLong() : 0;
        switch (type) {
            case "news": {
                Map<String, String> names = Map.of("L", "love_count", "H", "haha_count", "S", "sad_count", "W", "wow_count");
                names.values().forEach(n -> r.addProperty(n, 0));
                r.add("my_reaction", JsonNull.INSTANCE);
                r.addProperty("my_reaction_id", 0);
                for (JsonObject x : st.where("newsreaction", "news", id)) {
                    String n = names.get(str(x, "reaction"));
                    if (n != null) r.addProperty(n, r.get(n).getAsLong() + 1);
                    if (me != null && num(x, "player") == me) { r.addProperty("my_reaction", str(x, "reaction")); r.addProperty("my_reaction_id", num(x, "id")); }
                }
                break;
            }
            case "player": {
                r.addProperty("is_user", r.has("user") && !r.get("user").isJsonNull());
                JsonArray ts = new JsonArray();
                st.where("member", "player", id).stream().map(m -> num(m, "tournament")).distinct().forEach(ts::add);
                r.add("tournament_set", ts);
                JsonArray tours = new JsonArray(); // the slams in progress that the player is registered for
                String today = LocalDate.now().toString();
                for (JsonObject p : st.where("playerslamtournament", "player", id)) {
                    JsonObject t = st.get("slamtournament", num(p, "slam_tournament"));
                    if (bool(p, "registered") && t != null && str(t, "start").compareTo(today) <= 0 && str(t, "end").compareTo(today) >= 0) tours.add(st.out("slamtournament", t, me));
                }
                r.add("current_tours", tours);
                break;
            }
            case "slamtournament": r.addProperty("num_players", st.where("playerslamtournament", "slam_tournament", id).stream().filter(p -> bool(p, "registered")).count()); break;
            case "playerslamtournament": { // the rank by points among the registered; the player whole, also where it closes a cycle
                r.addProperty("rank", rank(st, st.get("playerslamtournament", id)));
                JsonObject p = st.get("player", num(r, "player")), whole = new JsonObject();
                if (p != null && r.get("player").isJsonObject() && r.getAsJsonObject("player").size() == 1) {
                    p.entrySet().forEach(e -> { if (!e.getKey().startsWith("_") && e.getValue().isJsonPrimitive() && !Store.fwd.containsKey("player." + e.getKey())) whole.add(e.getKey(), e.getValue()); });
                    r.add("player", whole);
                }
                break;
            }
            case "member": r.add("ladder", ladder(st, num(r, "tournament"), num(r, "player"))); break;
            case "eventsession": {
                r.addProperty("num_participants", r.has("participant_set") ? r.getAsJsonArray("participant_set").size() : 0);
                JsonArray waiting = new JsonArray(); // a cancelled waitlist entry no longer holds a place
                if (r.has("waitlist_set")) r.getAsJsonArray("waitlist_set").forEach(w -> { if (!"C".equals(str(w.getAsJsonObject(), "status"))) waiting.add(w); });
                r.add("waitlist_set", waiting);
                break;
            }
            case "slammatch": r.addProperty("num_comments", st.where("slamcomment", "slam_match", id).size()); break;
            case "slamround": { // my pick for the round (its round as a bare id)
                JsonElement pick = JsonNull.INSTANCE;
                for (JsonObject k : st.where("slampick", "slam_round", id)) if (me != null && num(k, "player") == me) {
                    JsonObject x = k.deepCopy();
                    x.remove("slam_round");
                    pick = st.out("slampick", x, me);
                    pick.getAsJsonObject().add("slam_round", obj("id", id));
                }
                r.add("slam_pick", pick);
                break;
            }
            default:
        }
    }

    // a member's ladder, worked out from the competition's scored matches that the member played
    private static JsonObject ladder(Store st, long tour, long player) {
        int[] n = new int[9]; // played, won, lost, drawn, cancelled, sets won, sets lost, games won, games lost
        for (JsonObject g : st.where("matchgroup", "tournament", tour))
            for (JsonObject m : st.where("match", "matchgroup", num(g, "id"))) {
                int me = side(m, player);
                if (me >= 0 && bool(m, "cancelled")) n[4]++;
                if (me < 0 || bool(m, "cancelled") || !m.has("sets") || !m.get("sets").isJsonArray() || m.getAsJsonArray("sets").isEmpty()) continue;
                JsonArray a = m.getAsJsonArray("matchside_set").get(me).getAsJsonObject().getAsJsonArray("sets"), b = m.getAsJsonArray("matchside_set").get(1 - me).getAsJsonObject().getAsJsonArray("sets");
                n[0]++;
                n[num(m, "winner") == 0 ? 3 : num(m, "winner") == me + 1 ? 1 : 2]++;
                for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
                    n[7] += a.get(i).getAsInt();
                    n[8] += b.get(i).getAsInt();
                    if (a.get(i).getAsInt() != b.get(i).getAsInt()) n[a.get(i).getAsInt() > b.get(i).getAsInt() ? 5 : 6]++;
                }
            }
        JsonObject params = st.get("tournament", tour).getAsJsonObject("params"), l = new JsonObject();
        String[] keys = {"PlayedMatches", "WonMatches", "LostMatches", "Drawn", "Cancelled", "WonSets", "LostSets", "WonGames", "LostGames"};
        for (int i = 0; i < keys.length; i++) l.addProperty(keys[i], n[i]);
        l.addProperty("Played", n[0]);
        l.addProperty("Won", n[1]);
        l.addProperty("Lost", n[2]);
        l.addProperty("Points", n[1] * (params == null || !params.has("PointsPerWin") ? 1 : params.get("PointsPerWin").getAsDouble()));
        return l;
    }

    private Object[] login(Call c) {
        JsonObject in = c.json(), u = null;
        for (JsonObject x : st.all("user")) if (str(x, "username").equalsIgnoreCase(str(in, "username")) || str(x, "email").equalsIgnoreCase(str(in, "username"))) u = x;
        if (u == null || !u.has("_password") || !str(u, "_password").equals(str(in, "password")))
            throw new Fail(400, "Unable to log in with provided credentials.");
        long uid = num(u, "id"); // one token a user, kept across log-ins
        String token = s.tokens.entrySet().stream().filter(e -> e.getValue() == uid).map(Map.Entry::getKey).findFirst().orElse(UUID.randomUUID().toString().replace("-", ""));
        s.tokens.put(token, uid);
        return ok(obj("token", token));
    }

    private Object[] signup(Call c) {
        JsonObject in = c.json();
        String email = str(in, "email"), pw = str(in, "password");
        if (!email.contains("@")) throw new Fail(400, "Please enter a valid email address.");
        if (pw.length() < 6) throw new Fail(400, "The password must have at least 6 characters.");
        if (userByEmail(email) != null) throw new Fail(400, "An account with this email address already exists.");
        JsonObject u = newUser(email, pw, str(in, "first_name"), str(in, "last_name"), str(in, "country"), null);
        return new Object[]{201, StandInServer.wrap(arr(st.out("user", u, null)))};
    }

    // a user with its player, settings and payment customer (a skip-signup user has a device id instead of an email)
    JsonObject newUser(String email, String password, String first, String last, String country, String device) {
        JsonObject u = new JsonObject();
        u.addProperty("username", email != null ? email : "device-" + device);
        u.addProperty("email", email == null ? "" : email);
        u.addProperty("first_name", first == null ? "" : first);
        u.addProperty("last_name", last == null ? "" : last);
        if (password != null) u.addProperty("_password", password);
        if (device != null) u.addProperty("_device", device);
        u = st.create("user", u);
        JsonObject p = new JsonObject();
        p.addProperty("user", num(u, "id"));
        p.addProperty("first_name", str(u, "first_name"));
        p.addProperty("last_name", str(u, "last_name"));
        p.addProperty("country", country == null || country.isEmpty() ? null : country);
        p.addProperty("set_by_owner", email != null);
        p.addProperty("num_free_hits", 1);
        p.addProperty("settings", st.create("settings", JsonParser.parseString("{\"fillin_push\":true,\"message_push\":true,\"matcha_push\":true,\"fillin_email\":true,\"message_email\":true,\"matcha_email\":true}").getAsJsonObject()).get("id").getAsLong());
        p.addProperty("stripe_customer", st.create("stripecustomer", new JsonObject()).get("id").getAsLong());
        p = st.create("player", p);
        if (email != null) {
            JsonObject k = new JsonObject();
            k.addProperty("player", num(p, "id"));
            k.addProperty("type", "E");
            k.addProperty("value", email);
            k.addProperty("verified", false);
            k.addProperty("_code", code());
            st.create("contact", k);
        }
        return u;
    }

    private JsonObject userByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (JsonObject u : st.all("user")) if (str(u, "email").equalsIgnoreCase(email)) return u;
        for (JsonObject k : st.all("contact"))
            if (str(k, "type").equals("E") && str(k, "value").equalsIgnoreCase(email)) {
                JsonObject p = st.get("player", num(k, "player"));
                if (p != null && p.has("user")) return st.get("user", num(p, "user"));
            }
        return null;
    }

    private Object[] newComments(Call c) {
        long p = c.id(2);
        JsonArray comments = new JsonArray(), pts = new JsonArray();
        for (JsonObject t : st.all("thread")) {
            if (!members(st, t).contains(p)) continue;
            JsonObject pt = playerThread(num(t, "id"), p);
            String read = pt == null ? "" : str(pt, "read_up_to");
            boolean unread = false;
            for (JsonObject cm : st.where("comment", "thread", num(t, "id")))
                if (num(cm, "player") != p && str(cm, "stamp").compareTo(read) > 0) { comments.add(st.out("comment", cm, c.me())); unread = true; }
            if (unread && pt != null) pts.add(st.out("playerthread", pt, c.me()));
        }
        JsonObject r = new JsonObject();
        r.add("comments", comments);
        r.add("playerthreads", pts);
        return ok(r);
    }

    // who takes part in a thread: its creator, the recipients in its player_set and the members of its competitions
    static Set<Long> members(Store st, JsonObject t) {
        Set<Long> who = new LinkedHashSet<>();
        who.add(num(t, "player"));
        if (t.has("player_set")) t.getAsJsonArray("player_set").forEach(p -> who.add(p.getAsLong()));
        for (JsonElement x : t.has("tournament_set") ? t.getAsJsonArray("tournament_set") : new JsonArray())
            for (JsonObject m : st.where("member", "tournament", x.getAsLong())) who.add(num(m, "player"));
        return who;
    }

    private Object[] thread(java.util.function.Predicate<JsonObject> test) {
        JsonObject t = st.all("thread").stream().filter(test).reduce((a, b) -> b).orElse(null);
        return ok(obj("thread", t == null ? null : num(t, "id")));
    }

    private Object[] threadForPlayers(Call c) {
        Set<Long> want = Arrays.stream(c.seg[2].split(",")).map(String::trim).map(Long::parseLong).collect(Collectors.toSet());
        Set<Long> withMe = new HashSet<>(want);
        withMe.add(c.me());
        return thread(t -> {
            Set<Long> ps = members(st, t);
            boolean noTour = !t.has("tournament_set") || t.getAsJsonArray("tournament_set").isEmpty();
            return noTour && (ps.equals(want) || ps.equals(withMe));
        });
    }

    private Object[] matchGroupsForPlayer(Call c) {
        Set<Long> tours = Arrays.stream(c.seg[1].split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(Long::parseLong).collect(Collectors.toSet());
        JsonArray ids = new JsonArray();
        for (JsonObject g : st.all("matchgroup"))
            if (tours.contains(num(g, "tournament")) && st.where("match", "matchgroup", num(g, "id")).stream().anyMatch(m -> plays(m, c.me()))) ids.add(num(g, "id"));
        return ok(obj("matchgroups", ids));
    }

    private static boolean plays(JsonObject m, long p) {
        return m.has("matchside_set") && side(m, p) >= 0;
    }

    private List<JsonObject> myMatches(Call c) {
        return st.all("match").stream().filter(m -> plays(m, c.me())).collect(Collectors.toList());
    }

    private static boolean unapproved(JsonObject m, long p) {
        if (bool(m, "cancelled") || !bool(m, "commenced")) return false;
        for (JsonElement e : m.has("playermatch_set") ? m.getAsJsonArray("playermatch_set") : new JsonArray()) {
            JsonObject pm = e.getAsJsonObject();
            if (num(pm, "player") == p) return !bool(pm, "approved") && !bool(pm, "deleted");
        }
        return false;
    }

    private BigDecimal membershipCost(JsonObject cm) {
        JsonObject t = st.get("clubmembershiptype", num(cm, "membership_type"));
        if (t == null) throw new Fail(400, "This membership has no membership type.");
        return t.get("M".equalsIgnoreCase(str(cm, "billing_cycle")) ? "monthly_price" : "annual_price").getAsBigDecimal();
    }

    private Object[] setBillingCycle(Call c) {
        JsonObject cm = need("clubmember", c.id(1));
        String cycle = str(c.json(), "billing_cycle");
        if (!cycle.equals("A") && !cycle.equals("M")) throw new Fail(400, "The billing cycle must be A or M.");
        cm.addProperty("billing_cycle", cycle);
        BigDecimal cost = membershipCost(cm);
        JsonObject sub = null;
        for (JsonObject x : st.where("subscription", "player", num(cm, "player"))) if (num(x, "club") == num(cm, "club")) sub = x;
        if (sub != null) sub.addProperty("amount", cost);
        JsonObject r = new JsonObject();
        r.addProperty("cost", cost);
        r.add("clubmember", st.out("clubmember", cm, c.me()));
        r.add("subscription", sub == null ? JsonNull.INSTANCE : st.out("subscription", sub, c.me()));
        return ok(r);
    }

    private List<JsonObject> clubCourts(long club) {
        return st.all("court").stream().filter(k -> num(k, "club") == club).collect(Collectors.toList());
    }

    // instances on a court that overlap [start, end)
    private List<JsonObject> clashes(long court, String start, String end, long exceptSeries) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : st.all("courtbookinginstance"))
            if (Store.refersTo(i.get("court_set"), court) && num(i, "booking_series") != exceptSeries && str(i, "start").compareTo(end) < 0 && str(i, "end").compareTo(start) > 0) l.add(i);
        return l;
    }

    private Object[] dayView(Call c) {
        JsonObject in = c.json(), club = need("club", c.id(1));
        String start = str(in, "start"), end = str(in, "end"), hours = str(club, "opening_hours");
        if (end.length() == 10) { String[] h = (hours.isEmpty() ? "00:00-23:30" : hours).split("-"); start += "T" + h[0]; end += "T" + h[1]; } // whole days: the club's hours
        LocalDateTime from = time(start), to = time(end);
        JsonArray rows = new JsonArray();
        for (JsonObject court : clubCourts(c.id(1))) {
            JsonObject r = new JsonObject();
            r.addProperty("court_id", num(court, "id"));
            r.addProperty("court_name", str(court, "name"));
            r.addProperty("court_number", num(court, "number"));
            JsonArray slots = new JsonArray();
            for (LocalDateTime t = from; t.isBefore(to); t = t.plusMinutes(30)) {
                String a = t.format(Store.STAMP), b = t.plusMinutes(30).format(Store.STAMP);
                List<JsonObject> hit = clashes(num(court, "id"), a, b, -1);
                JsonObject slot = new JsonObject();
                slot.addProperty("time_slot", a);
                slot.addProperty("booked", !hit.isEmpty());
                JsonArray names = new JsonArray();
                String type = null;
                for (JsonObject i : hit) {
                    JsonObject ser = st.get("courtbookingseries", num(i, "booking_series"));
                    names.add(str(ser, "player_name").isEmpty() ? str(ser, "name") : str(ser, "player_name"));
                    type = str(ser, "ttype");
                }
                slot.add("booked_names", names);
                slot.addProperty("booking_type", type);
                slots.add(slot);
            }
            r.add("bookings", slots);
            rows.add(r);
        }
        return ok(StandInServer.wrap(rows));
    }

    // checks a booking request and prices it: the court group's hourly rate (members pay the member rate), times the occurrences
    private BigDecimal price(Call c, long club, JsonObject in, long exceptSeries, String start, String end) {
        LocalDateTime a = time(start), b = time(end);
        if (!a.isBefore(b)) throw new Fail(400, "The booking must end after it starts.");
        if (a.isBefore(LocalDateTime.now().minusMinutes(1))) throw new Fail(400, "The booking starts in the past.");
        boolean member = isMember(c, club);
        BigDecimal cost = BigDecimal.ZERO;
        JsonArray courts = in.has("court_set") ? in.getAsJsonArray("court_set") : new JsonArray();
        if (courts.isEmpty()) throw new Fail(400, "Please choose a court.");
        List<LocalDateTime[]> occ = occurrences(a, b, str(in, "recurrence"), str(in, "recurrence_end"));
        for (JsonElement ce : courts) {
            long cid = ce.isJsonObject() ? num(ce.getAsJsonObject(), "id") : ce.getAsLong();
            JsonObject court = st.get("court", cid);
            if (court == null || num(court, "club") != club) throw new Fail(400, "The court is not at this club.");
            JsonObject g = st.get("courtgroup", num(court, "courtgroup"));
            int max = g == null ? 0 : (int) num(g, member ? "max_booking_duration_members" : "max_booking_duration_nonmembers");
            if (max > 0 && java.time.Duration.between(a, b).toMinutes() > max) throw new Fail(400, "The booking is longer than the club allows.");
            for (LocalDateTime[] o : occ)
                if (!clashes(cid, o[0].format(Store.STAMP), o[1].format(Store.STAMP), exceptSeries).isEmpty()) throw new Fail(400, "The court is already booked at " + o[0].format(Store.STAMP) + ".");
            BigDecimal rate = g == null || !g.has(member ? "member_rate" : "nonmember_rate") ? BigDecimal.ZERO : g.get(member ? "member_rate" : "nonmember_rate").getAsBigDecimal();
            cost = cost.add(rate.multiply(BigDecimal.valueOf(java.time.Duration.between(a, b).toMinutes())).divide(BigDecimal.valueOf(60), 2, java.math.RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(occ.size())));
        }
        return cost;
    }

    private static List<LocalDateTime[]> occurrences(LocalDateTime a, LocalDateTime b, String rec, String until) {
        List<LocalDateTime[]> l = new ArrayList<>();
        l.add(new LocalDateTime[]{a, b});
        char k = rec.isEmpty() ? 'N' : Character.toUpperCase(rec.charAt(0));
        int step = k == 'D' ? 1 : k == 'W' ? 7 : k == 'F' ? 14 : 0;
        if ((step == 0 && k != 'M') || until.isEmpty()) return l;
        LocalDate end = LocalDate.parse(until.substring(0, 10));
        for (int n = 1; n < 400; n++) {
            LocalDateTime x = k == 'M' ? a.plusMonths(n) : a.plusDays((long) step * n);
            if (x.toLocalDate().isAfter(end)) break;
            l.add(new LocalDateTime[]{x, x.plus(java.time.Duration.between(a, b))});
        }
        return l;
    }

    // a check with no court answers with the club's courts of the sport that are free then (priced for the first)
    private Object[] bookingAllowed(Call c) {
        JsonObject in = c.json();
        long series = in.has("series_id") && !in.get("series_id").isJsonNull() ? in.get("series_id").getAsLong() : -1;
        if (!in.has("court_set") || in.getAsJsonArray("court_set").isEmpty()) in.add("court_set", freeCourts(c.id(1), in, series));
        JsonObject r = in.deepCopy(), first = in.deepCopy();
        first.add("court_set", arr(in.getAsJsonArray("court_set").get(0)));
        r.addProperty("cost", price(c, c.id(1), first, series, str(in, "start"), str(in, "end")));
        JsonObject club = need("club", c.id(1));
        r.add("currency", club.has("currency") ? club.get("currency") : JsonNull.INSTANCE);
        if (series > 0) r.addProperty("cost_difference", r.get("cost").getAsBigDecimal().subtract(need("courtbookingseries", series).get("cost").getAsBigDecimal()));
        JsonArray courts = new JsonArray();
        for (JsonElement e : in.has("court_set") ? in.getAsJsonArray("court_set") : new JsonArray()) courts.add(st.out("court", st.get("court", e.isJsonObject() ? num(e.getAsJsonObject(), "id") : e.getAsLong()), c.me()));
        r.add("court_set", courts);
        if (in.has("sport") && in.get("sport").isJsonPrimitive()) r.add("sport", st.out("sport", need("sport", num(in, "sport")), c.me()));
        if (r.has("booked_person_set")) for (JsonElement e : r.getAsJsonArray("booked_person_set"))
            if (e.getAsJsonObject().has("player") && e.getAsJsonObject().get("player").isJsonPrimitive()) e.getAsJsonObject().add("player", st.out("player", need("player", num(e.getAsJsonObject(), "player")), c.me()));
        return ok(r);
    }

    private JsonArray freeCourts(long club, JsonObject in, long exceptSeries) {
        List<LocalDateTime[]> occ = occurrences(time(str(in, "start")), time(str(in, "end")), str(in, "recurrence"), str(in, "recurrence_end"));
        JsonArray free = new JsonArray();
        for (JsonObject k : clubCourts(club))
            if ((num(in, "sport") == 0 || num(k, "sport") == num(in, "sport"))
                    && occ.stream().allMatch(o -> clashes(num(k, "id"), o[0].format(Store.STAMP), o[1].format(Store.STAMP), exceptSeries).isEmpty())) free.add(num(k, "id"));
        if (free.isEmpty()) throw new Fail(400, "No court is free at this time.");
        return free;
    }

    // creates (or, for an edit, rewrites) a series with its occurrences
    private JsonObject book(Call c, JsonObject old) {
        JsonObject in = c.json();
        long sid = old == null ? -1 : num(old, "id");
        String start = str(in, "start_date"), end = str(in, "end_date");
        BigDecimal cost = price(c, num(in, "club"), in, sid, start, end);
        in.addProperty("cost", cost);
        in.addProperty("start_date", time(start).format(Store.STAMP)); // kept with seconds, as the occurrences have them
        in.addProperty("end_date", time(end).format(Store.STAMP));
        if (old == null) { in.addProperty("author", c.me()); in.addProperty("created", Store.now()); in.addProperty("total_paid", BigDecimal.ZERO); }
        JsonObject series = old == null ? st.create("courtbookingseries", in) : st.patch("courtbookingseries", sid, in, true);
        for (JsonObject i : st.where("courtbookinginstance", "booking_series", num(series, "id"))) st.table("courtbookinginstance").remove(num(i, "id"));
        for (LocalDateTime[] o : occurrences(time(start), time(end), str(in, "recurrence"), str(in, "recurrence_end"))) {
            JsonObject i = new JsonObject();
            i.addProperty("booking_series", num(series, "id"));
            i.addProperty("start", o[0].format(Store.STAMP));
            i.addProperty("end", o[1].format(Store.STAMP));
            i.add("court_set", series.get("court_set").deepCopy());
            i.addProperty("cancel_notice", 0);
            st.create("courtbookinginstance", i);
        }
        return series;
    }

    private JsonObject membership(Call c, long club) {
        return st.where("clubmember", "player", c.me()).stream().filter(m -> num(m, "club") == club).findFirst().orElse(null);
    }

    private boolean isMember(Call c, long club) {
        return membership(c, club) != null;
    }

    private BigDecimal clinicPrice(Call c, JsonObject ev, int sessions, boolean all) {
        boolean member = isMember(c, num(ev, "club"));
        if (!member && !bool(ev, "allow_nonmember")) throw new Fail(400, "This clinic is for club members only.");
        if (!all && !bool(ev, "can_join_single_session")) throw new Fail(400, "This clinic must be joined for all its sessions.");
        if (all) return ev.get(member ? "member_clinic_price" : "nonmember_clinic_price").getAsBigDecimal();
        return ev.get(member ? "member_single_price" : "nonmember_single_price").getAsBigDecimal().multiply(BigDecimal.valueOf(sessions));
    }

    // a join asks for the price of its player's sessions (the app sends the agreed terms and a price with both); the next join of the
    // same sessions carrying the price quoted commits; a price to pay is charged to the card, which here stays unpaid
    private Object[] join(Call c) {
        JsonObject ev = need("event", c.id(1)), in = c.json();
        List<JsonObject> sessions = st.where("eventsession", "event", num(ev, "id"));
        boolean all = bool(in, "all_sessions");
        List<Long> chosen = new ArrayList<>();
        if (all) sessions.forEach(x -> chosen.add(num(x, "id")));
        else if (in.has("session_set")) in.getAsJsonArray("session_set").forEach(x -> chosen.add(x.getAsLong()));
        if (chosen.isEmpty()) throw new Fail(400, "Please choose a session.");
        long player = in.has("player") && !in.get("player").isJsonNull() ? in.get("player").getAsLong() : c.me();
        for (long sid : chosen) {
            JsonObject ss = need("eventsession", sid);
            if (ss.has("participant_set") && ss.getAsJsonArray("participant_set").size() >= num(ev, "max_participant_session") && num(ev, "max_participant_session") > 0) throw new Fail(400, "A session is full.");
            for (JsonElement pe : ss.has("participant_set") ? ss.getAsJsonArray("participant_set") : new JsonArray())
                if (num(st.get("eventparticipant", pe.getAsLong()), "player") == player) throw new Fail(400, "This player has already joined a chosen session.");
        }
        BigDecimal price = clinicPrice(c, ev, chosen.size(), all);
        String key = num(ev, "id") + "/" + player + "/" + chosen;
        BigDecimal quoted = quotes.put(key, price);
        if (quoted == null || quoted.compareTo(price) != 0 || sentPrice(in).compareTo(price) != 0) return ok(obj("price", price));
        if (price.signum() > 0) unpaid(c);
        quotes.remove(key);
        JsonObject p = new JsonObject();
        p.addProperty("event", num(ev, "id"));
        p.addProperty("player", player);
        for (String k : new String[]{"member", "name", "email", "gender", "dob"}) if (in.has(k)) p.add(k, in.get(k));
        p.addProperty("created_by", c.me());
        p = st.create("eventparticipant", p);
        enrol(p, chosen);
        return enrolled(c, p);
    }

    private static BigDecimal sentPrice(JsonObject in) {
        return in.has("price") && !in.get("price").isJsonNull() ? in.get("price").getAsBigDecimal() : BigDecimal.ZERO;
    }

    private Object[] enrolled(Call c, JsonObject p) {
        JsonObject r = new JsonObject();
        r.add("participant", st.out("eventparticipant", p, c.me()));
        r.add("transaction", JsonNull.INSTANCE);
        return ok(r);
    }

    private void unpaid(Call c) {
        JsonObject k = c.player.has("stripe_customer") ? st.get("stripecustomer", num(c.player, "stripe_customer")) : null;
        if (k == null || !k.has("payment_method_id")) throw new Fail(402, "No payment card is saved.");
        // A positive price never gets past here. Without a saved card the reply is 402, and with
        // one the card is still not charged, where Stripe would take the payment.
        throw new Fail(402, "The card payment was not completed.");
    }

    private void enrol(JsonObject p, List<Long> sessions) {
        JsonArray sp = p.has("sessionparticipant_set") ? p.getAsJsonArray("sessionparticipant_set") : new JsonArray();
        for (long sid : sessions) {
            JsonObject x = new JsonObject();
            x.addProperty("session", sid);
            x.addProperty("withdrawal", false);
            sp.add(x);
            JsonObject ss = st.get("eventsession", sid);
            if (!ss.has("participant_set")) ss.add("participant_set", new JsonArray());
            ss.getAsJsonArray("participant_set").add(num(p, "id"));
        }
        p.add("sessionparticipant_set", sp);
    }

    private Object[] addSessions(Call c) {
        JsonObject p = need("eventparticipant", c.id(1)), in = c.json(), ev = need("event", num(p, "event"));
        List<Long> chosen = new ArrayList<>();
        if (in.has("session_set")) in.getAsJsonArray("session_set").forEach(x -> chosen.add(x.getAsLong()));
        if (chosen.isEmpty()) throw new Fail(400, "Please choose a session.");
        BigDecimal price = clinicPrice(c, ev, chosen.size(), false);
        if (sentPrice(in).signum() == 0 && (price.signum() > 0 || !in.has("paying"))) return ok(obj("price", price));
        if (price.signum() > 0) unpaid(c);
        enrol(p, chosen);
        return enrolled(c, p);
    }

    private Object[] withdraw(Call c) {
        JsonObject p = need("eventparticipant", c.id(1));
        Set<Long> out = new HashSet<>();
        c.json().getAsJsonArray("session_set").forEach(x -> out.add(x.getAsLong()));
        for (JsonElement e : p.has("sessionparticipant_set") ? p.getAsJsonArray("sessionparticipant_set") : new JsonArray()) {
            JsonObject sp = e.getAsJsonObject();
            if (!out.contains(num(sp, "session"))) continue;
            sp.addProperty("withdrawal", true);
            JsonObject ss = st.get("eventsession", num(sp, "session"));
            JsonArray keep = new JsonArray();
            ss.getAsJsonArray("participant_set").forEach(x -> { if (x.getAsLong() != num(p, "id")) keep.add(x); });
            ss.add("participant_set", keep);
        }
        return ok(st.out("eventparticipant", p, c.me()));
    }

    private Object[] fillin(Call c, boolean accept) {
        JsonObject f = need("fillin", c.id(1));
        long player = c.id(3);
        if (accept) {
            if (f.has("filled_player") && !f.get("filled_player").isJsonNull()) throw new Fail(400, "This fill-in has already been filled.");
            f.addProperty("filled_player", player);
        } else {
            JsonArray keep = new JsonArray();
            if (f.has("target_player_set")) f.getAsJsonArray("target_player_set").forEach(x -> { if (x.getAsLong() != player) keep.add(x); });
            f.add("target_player_set", keep);
            if (!f.has("rejected_set")) f.add("rejected_set", new JsonArray());
            f.getAsJsonArray("rejected_set").add(player);
        }
        return ok(st.out("fillin", f, c.me()));
    }

    private Object[] bulkPlayers(Call c) {
        JsonArray in = JsonParser.parseString(c.body).getAsJsonArray(), outArr = new JsonArray();
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            long id = p.has("id") && !p.get("id").isJsonNull() ? p.get("id").getAsLong() : 0;
            if (id <= 0) {
                JsonObject u = userByEmail(str(p, "email"));
                List<JsonObject> ps = u == null ? List.of() : st.where("player", "user", num(u, "id"));
                if (!ps.isEmpty()) id = num(ps.get(0), "id");
                else {
                    JsonObject n = new JsonObject();
                    for (String k : new String[]{"first_name", "last_name", "gender"}) if (p.has(k)) n.add(k, p.get(k));
                    n.addProperty("set_by_owner", false);
                    id = num(st.create("player", n), "id");
                }
            }
            p.addProperty("id", id);
            outArr.add(p);
        }
        return ok(outArr);
    }

    private Object[] deleteAccount(Call c) {
        if (c.id(1) != c.me()) throw new Fail(403, "You can only delete your own account.");
        long uid = num(c.user, "id");
        for (JsonObject k : st.where("contact", "player", c.me())) st.table("contact").remove(num(k, "id"));
        st.table("player").remove(c.me());
        st.table("user").remove(uid);
        s.tokens.values().removeIf(v -> v == uid);
        st.create("accountdeletion", obj("reason", str(c.json(), "reason")));
        return ok(new JsonObject());
    }

    private Object[] searchConnections(Call c) {
        String name = str(c.json(), "name").toLowerCase();
        if (name.length() < 2) throw new Fail(400, "Please enter at least 2 letters of the name.");
        JsonArray players = new JsonArray(), members = new JsonArray();
        for (JsonObject p : st.all("player"))
            if (num(p, "id") != c.me() && (str(p, "first_name") + " " + str(p, "last_name")).toLowerCase().contains(name)) players.add(st.out("player", p, c.me()));
        if (c.query.containsKey("club"))
            for (JsonObject m : st.all("clubmember"))
                if (String.valueOf(num(m, "club")).equals(c.query.get("club")) && (str(m, "first_name") + " " + str(m, "last_name")).toLowerCase().contains(name)) members.add(st.out("clubmember", m, c.me()));
        JsonObject r = new JsonObject();
        r.add("members_found", members);
        r.add("players_found", players);
        r.addProperty("results", members.size() + players.size());
        return ok(r);
    }

    private Object[] invite(Call c, String kind) {
        JsonObject in = c.json();
        if (!str(in, "email").contains("@")) throw new Fail(400, "Please enter a valid email address.");
        in.addProperty("kind", kind);
        in.addProperty("player", c.me());
        st.create("invitation", in);
        return ok(new JsonObject());
    }

    private Object[] addToCircle(Call c) {
        JsonObject in = c.json();
        if (num(in, "player_dst") == num(in, "player_src")) throw new Fail(400, "You cannot add yourself to your circle.");
        if (st.get("player", num(in, "player_dst")) == null) throw new Fail(400, "Unknown player.");
        for (JsonObject x : st.where("circle", "player_src", num(in, "player_src")))
            if (num(x, "player_dst") == num(in, "player_dst")) { x.addProperty("deleted", false); return ok(st.out("circle", x, c.me())); }
        in.addProperty("deleted", false);
        in.addProperty("created", Store.now());
        return created(st.out("circle", st.create("circle", in), c.me()));
    }

    // the public profile: levels, formats, surfaces, crowd and self skill ratings, recent form and win/loss per surface
    private Object[] profile(Call c) {
        JsonObject p = need("player", c.id(1)), full = st.out("player", p, c.me()), r = new JsonObject();
        long id = c.id(1);
        r.addProperty("id", id);
        r.addProperty("name", str(p, "first_name") + " " + str(p, "last_name"));
        r.addProperty("is_coach", bool(p, "player_is_coach"));
        r.addProperty("is_premium", full.getAsJsonArray("playerpackage_set") != null && !full.getAsJsonArray("playerpackage_set").isEmpty());
        r.add("matcha_level", full.get("matcha_level"));
        r.add("matcha_doubles_level", full.get("matcha_doubles_level"));
        r.add("format_set", names(full.get("preferred_format_set")));
        r.add("surface_set", names(full.get("preferred_surface_set")));
        JsonArray skills = new JsonArray(), mine = new JsonArray();
        for (JsonObject sk : st.all("skill")) {
            List<JsonObject> rs = st.where("playerskill", "player", id).stream().filter(x -> num(x, "skill") == num(sk, "id")).collect(Collectors.toList());
            JsonObject x = new JsonObject();
            x.addProperty("id", num(sk, "id"));
            x.addProperty("name", str(sk, "name"));
            x.addProperty("desc", str(sk, "desc"));
            List<JsonObject> crowd = rs.stream().filter(v -> num(v, "source") != id).collect(Collectors.toList());
            x.addProperty("crowd_count", crowd.size());
            x.addProperty("crowd_avg", crowd.stream().mapToDouble(v -> v.get("level").getAsDouble()).average().orElse(0));
            x.addProperty("self_rate", rs.stream().filter(v -> num(v, "source") == id).mapToDouble(v -> v.get("level").getAsDouble()).findFirst().orElse(0));
            skills.add(x);
            rs.stream().filter(v -> num(v, "source") == c.me()).forEach(v -> { JsonObject m = new JsonObject(); m.addProperty("id", num(v, "id")); m.addProperty("skill", num(sk, "id")); m.add("level", v.get("level")); mine.add(m); });
        }
        r.add("skills", skills);
        r.add("my_skill_ratings", mine);
        List<JsonObject> played = st.all("match").stream().filter(m -> plays(m, id) && bool(m, "commenced") && !bool(m, "cancelled") && num(m, "winner") > 0)
                .sorted(Comparator.comparing(m -> str(m, "start"))).collect(Collectors.toList());
        r.add("singles_form", form(played, id, true));
        r.add("doubles_form", form(played, id, false));
        JsonArray per = new JsonArray();
        for (JsonObject sf : st.all("surface")) {
            JsonObject x = new JsonObject();
            x.addProperty("id", num(sf, "id"));
            x.addProperty("name", str(sf, "name"));
            List<JsonObject> on = played.stream().filter(m -> num(m, "surface") == num(sf, "id")).collect(Collectors.toList());
            x.add("singles", winLoss(on, id, true));
            x.add("doubles", winLoss(on, id, false));
            x.add("h2h_singles", headToHead(on, id, c.me(), true));
            x.add("h2h_doubles", headToHead(on, id, c.me(), false));
            per.add(x);
        }
        r.add("per_surface", per);
        return ok(r);
    }

    private static boolean singles(JsonObject m) {
        return m.getAsJsonArray("matchside_set").get(0).getAsJsonObject().getAsJsonArray("player_set").size() == 1;
    }

    private static boolean won(JsonObject m, long p) {
        int side = side(m, p);
        return side >= 0 && num(m, "winner") == side + 1;
    }

    private static JsonObject form(List<JsonObject> played, long p, boolean singles) {
        List<JsonObject> l = played.stream().filter(m -> singles(m) == singles).collect(Collectors.toList());
        l = l.subList(Math.max(0, l.size() - 5), l.size());
        JsonObject f = new JsonObject();
        JsonArray a = new JsonArray();
        l.forEach(m -> a.add(won(m, p) ? 1 : 0));
        f.add("form", a);
        f.addProperty("start", l.isEmpty() ? null : str(l.get(0), "start"));
        f.addProperty("end", l.isEmpty() ? null : str(l.get(l.size() - 1), "start"));
        return f;
    }

    private static int side(JsonObject m, long p) {
        JsonArray sides = m.getAsJsonArray("matchside_set");
        for (int i = 0; i < sides.size(); i++) if (Store.refersTo(sides.get(i).getAsJsonObject().get("player_set"), p)) return i;
        return -1;
    }

    // the wins of the viewer and of the player in the matches they played against each other
    private static JsonArray headToHead(List<JsonObject> played, long p, long me, boolean singles) {
        JsonArray a = new JsonArray();
        if (p == me) return a;
        List<JsonObject> l = played.stream().filter(m -> singles(m) == singles && side(m, me) >= 0 && side(m, p) >= 0 && side(m, me) != side(m, p)).collect(Collectors.toList());
        for (long who : new long[]{me, p}) { JsonObject o = new JsonObject(); o.addProperty("player", who); o.addProperty("win", l.stream().filter(m -> won(m, who)).count()); a.add(o); }
        return a;
    }

    private static JsonObject winLoss(List<JsonObject> played, long p, boolean singles) {
        JsonObject x = new JsonObject();
        long w = played.stream().filter(m -> singles(m) == singles && won(m, p)).count();
        x.addProperty("win", w);
        x.addProperty("loss", played.stream().filter(m -> singles(m) == singles).count() - w);
        return x;
    }

    private static JsonArray names(JsonElement l) {
        JsonArray a = new JsonArray();
        if (l != null && l.isJsonArray()) l.getAsJsonArray().forEach(e -> { JsonObject o = e.getAsJsonObject(), n = new JsonObject(); n.add("id", o.get("id")); n.add("name", o.get("name")); a.add(n); });
        return a;
    }

    private Object[] hitResponse(Call c) {
        JsonObject in = c.json(), hit = need("matchahitrequest", num(in, "matcha_hit_request"));
        long who = in.has("responder") && !in.get("responder").isJsonNull() ? num(in, "responder") : c.me();
        if (num(hit, "hit_creator") == who) throw new Fail(400, "You cannot accept your own hit request.");
        List<JsonObject> rs = st.where("matchahitresponse", "matcha_hit_request", num(hit, "id"));
        if (rs.stream().anyMatch(r -> num(r, "responder") == who)) throw new Fail(400, "You have already accepted this hit.");
        if (num(hit, "players_needed") > 0 && rs.size() >= num(hit, "players_needed")) throw new Fail(400, "This hit has all the players it needs.");
        in.addProperty("responder", who);
        in.remove("id");
        st.create("matchahitresponse", in);
        if (!in.has("start_time") || in.get("start_time").isJsonNull()) in.add("start_time", hit.get("start_time_window"));
        if (rs.size() + 1 >= num(hit, "players_needed")) hit.add("agreed_start", in.get("start_time"));
        return ok(StandInServer.wrap(arr(st.out("matchahitrequest", hit, c.me()))));
    }

    private static double points(JsonObject p) { return p.has("total_points") && !p.get("total_points").isJsonNull() ? p.get("total_points").getAsDouble() : 0; }

    static long rank(Store st, JsonObject p) {
        return 1 + st.where("playerslamtournament", "slam_tournament", num(p, "slam_tournament")).stream().filter(x -> bool(x, "registered") && points(x) > points(p)).count();
    }

    // slam standings: registered players of the tournament by total points, 10 a page; rank 0: all of them, r > 0: those at rank r
    private List<JsonObject> standings(long tour, long rank) {
        return st.where("playerslamtournament", "slam_tournament", tour).stream().filter(p -> bool(p, "registered") && (rank <= 0 || rank(st, p) == rank))
                .sorted(Comparator.comparingDouble(p -> -points(p))).collect(Collectors.toList());
    }

    private Set<Long> connections(Call c) {
        Set<Long> ids = new HashSet<>();
        ids.add(c.me());
        st.where("circle", "player_src", c.me()).stream().filter(x -> !bool(x, "deleted")).forEach(x -> ids.add(num(x, "player_dst")));
        return ids;
    }

    private JsonArray page(Call c, List<JsonObject> l, int page) {
        JsonArray a = new JsonArray();
        l.stream().skip(Math.max(0, page - 1) * 10L).limit(10).forEach(x -> a.add(st.out("playerslamtournament", x, c.me())));
        return a;
    }

    private Object[] ranks(Call c, boolean mine) {
        need("slamtournament", c.id(1));
        Set<Long> con = connections(c);
        List<JsonObject> l = standings(c.id(1), num(c.json(), "rank")).stream().filter(p -> !mine || con.contains(num(p, "player"))).collect(Collectors.toList());
        JsonObject r = new JsonObject();
        r.add("playerslam_list", page(c, l, (int) num(c.json(), "page")));
        r.addProperty("total_count", l.size());
        return ok(r);
    }

    private Object[] connectionsAndWinners(Call c) {
        need("slamtournament", c.id(1));
        Set<Long> con = connections(c);
        List<JsonObject> l = standings(c.id(1), 0);
        JsonObject r = new JsonObject();
        r.add("connections", page(c, l.stream().filter(p -> con.contains(num(p, "player"))).collect(Collectors.toList()), 1));
        r.add("prize_winners", page(c, l.stream().filter(p -> p.has("won_prize") && !p.get("won_prize").isJsonNull()).collect(Collectors.toList()), 1));
        r.add("winners", page(c, standings(c.id(1), num(c.json(), "rank")), 1));
        return ok(r);
    }

    private Object[] pastTournaments(Call c) {
        String g = str(c.json(), "gender"), today = LocalDate.now().toString();
        JsonArray a = new JsonArray();
        for (JsonObject t : st.all("slamtournament"))
            if (str(t, "end").compareTo(today) < 0 && (g.isEmpty() || g.equalsIgnoreCase(str(t, "gender")))) a.add(st.out("slamtournament", t, c.me()));
        return ok(StandInServer.wrap(a));
    }

    private Object[] elite16Round(Call c) {
        JsonObject play = need("sweetsixteenplay", c.id(1)), round = need("slamround", num(c.json(), "slam_round"));
        JsonArray matches = new JsonArray();
        for (JsonObject m : st.where("slammatch", "slam_round", num(round, "id"))) {
            JsonObject o = st.out("slammatch", m, c.me());
            JsonElement pick = JsonNull.INSTANCE;
            for (JsonObject p : st.where("sweetsixteenpick", "sweet_16_play", num(play, "id"))) if (num(p, "slam_match") == num(m, "id")) pick = st.out("sweetsixteenpick", p, c.me());
            o.add("sweet16_pick", pick);
            matches.add(o);
        }
        return ok(obj("slam_match_set", matches));
    }

    private Object[] editElite16Pick(Call c) {
        JsonObject play = need("sweetsixteenplay", c.id(1)), in = c.json(), pick = need("sweetsixteenpick", num(in, "pick"));
        if (num(pick, "sweet_16_play") != num(play, "id")) throw new Fail(400, "This pick is not part of this play.");
        pick.addProperty("winner", num(in, "winner"));
        pick.addProperty("num_sets", num(in, "num_sets"));
        return ok(st.out("sweetsixteenplay", play, c.me()));
    }

    private JsonObject customer(Call c) {
        JsonObject k = need("stripecustomer", c.id(1));
        if (!c.player.has("stripe_customer") || num(c.player, "stripe_customer") != c.id(1)) throw new Fail(403, "This is not your payment account.");
        return k;
    }

    // a membership charge: recorded with the membership's description and billing cycle as a transaction that stays unpaid (no card:
    // failed; a card: waiting for the card holder's authorisation)
    private Object[] charge(Call c) {
        JsonObject k = customer(c), in = c.json(), club = need("club", num(in, "club")), t = new JsonObject();
        JsonObject cm = membership(c, num(club, "id"));
        JsonObject type = cm == null ? null : st.get("clubmembershiptype", num(cm, "membership_type"));
        boolean card = k.has("payment_method_id");
        t.addProperty("player", c.me());
        t.addProperty("club", num(club, "id"));
        t.addProperty("kind", "M");
        t.addProperty("desc", type == null ? str(in, "purpose") : str(type, "name") + " membership");
        t.add("amount", in.get("amount"));
        t.add("currency", club.get("currency"));
        t.addProperty("paid", false);
        t.addProperty("created", Store.now());
        t.addProperty("billing_cycle", str(cm, "billing_cycle"));
        t.addProperty("status", card ? "A" : "F");
        if (!card) { t.addProperty("failure_code", 1); t.addProperty("failure_reason", "No payment card is saved."); }
        t = st.create("transaction", t);
        // The PaymentIntent id and client secret are made up locally, where Stripe would create a
        // PaymentIntent. The transaction is never marked paid, and the reply is always 402, even
        // with status A.
        if (card) { t.addProperty("payment_intent_id", "pi_standin_" + num(t, "id")); t.addProperty("payment_intent_client_secret", "pi_standin_" + num(t, "id") + "_secret_" + code()); }
        return new Object[]{402, st.out("transaction", t, c.me())};
    }

    private Object[] subscription(Call c, String status) {
        JsonObject x = need("subscription", c.id(1));
        if (num(x, "player") != c.me()) throw new Fail(403, "This is not your subscription.");
        x.addProperty("status", status);
        return ok(st.out("subscription", x, c.me()));
    }

    private JsonObject need(String res, long id) {
        JsonObject o = st.get(res, id);
        if (o == null) throw new Fail(404, "No " + res + " with id " + id + ".");
        return o;
    }

    private static LocalDateTime time(String s) {
        if (s == null || s.isEmpty()) throw new Fail(400, "A date and time is required.");
        return s.length() == 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s.length() == 16 ? s + ":00" : s.substring(0, 19));
    }

    private static String code() { return String.format("%06d", new Random().nextInt(1_000_000)); }

    static String str(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString(); }

    static long num(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return 0;
        JsonElement e = o.get(k);
        return e.isJsonObject() ? num(e.getAsJsonObject(), "id") : e.getAsLong();
    }

    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    private static JsonArray ids(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(o -> a.add(num(o, "id"))); return a; }

    private static JsonArray arr(JsonElement e) { JsonArray a = new JsonArray(); a.add(e); return a; }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement j ? j : v instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(v.toString()));
        return o;
    }

    private static Object[] ok(JsonElement e) { return new Object[]{200, e}; }

    private static Object[] created(JsonElement e) { return new Object[]{201, e}; }
}
