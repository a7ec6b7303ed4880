// Stand-in for the app's REST server (not the real backend): serves the app's endpoints on 127.0.0.1 from an in-memory store.
package com.galberix.Str8SetsTennis.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    public record Request(String method, String path, String body, String authorization) {}

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String reason) { super(reason); this.status = status; }
    }

    static final class Call {
        String method, res, body, auth;
        String[] seg;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject user, player;
        JsonObject json() { JsonElement e = body == null || body.isBlank() ? null : JsonParser.parseString(body); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        long id(int i) { try { return Long.parseLong(seg[i]); } catch (RuntimeException e) { throw new Fail(404, "Not found."); } }
        Long me() { return player == null ? null : player.get("id").getAsLong(); }
    }

    // filter params that are not plain fields: "resource.param" → path (a__b; a|b: either), "path>=" for dates, "" to ignore
    private static final Map<String, String> PARAMS = new HashMap<>();
    static {
        String[] p = {"match.player=matchside_set__player_set", "match.datesince=modified>=", "club.datefrom=modified>=",
            "tournament.datesince=modified>=", "thread.player=", "fillin.datefrom=",
            "courtbookinginstance.player=booking_series__booked_person_set__player|booking_series__coach_set__player|booking_series__author",
            "courtbookinginstance.club=booking_series__club",
            "courtbookinginstance.start=start>=", "event.player=session_set__participant_set__player",
            "event.from_date=end_date>=", "transaction.players=player", "slamround.slam_tour=slam_tournament",
            "slamcomment.tour=slam_tournament", "slamcomment.match=slam_match", "coach.club=coach_clubs",
            "player.email=contact_set__value", "matchahitrequest.datefrom=start_time_window>=", "matchahitrequest.gender=",
            "matchahitrequest.min_age=", "matchahitrequest.max_age=", "matchahitrequest.format=play_format",
            "matchahitrequest.country=", "event.age=", "event.not_my_events=", "event.allowed_gender=", "matchahitrequest.inclubs=", "matchahitrequest.inpostcodes=",
            "matchahitrequest.radius=", "matchahitrequest.radius_unit=", "matchahitrequest.longlat="};
        for (String s : p) PARAMS.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
    }

    Store store = new Store();
    final Map<String, Long> tokens = new HashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private Actions actions = new Actions(this);

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public static StandInServer start() {
        try { return new StandInServer(); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() { http.stop(0); }

    /** Back to the seed data, as a fresh start. */
    public synchronized void reset() {
        store = new Store();
        actions = new Actions(this);
        tokens.clear();
        requests.clear();
    }

    public synchronized List<JsonObject> all(String resource) { return store.all(resource); }

    public synchronized JsonObject get(String resource, long id) { return store.get(resource, id); }

    public List<Request> requests() { return requests; }

    private void handle(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().substring("/api/".length()), q = ex.getRequestURI().getRawQuery();
        c.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        c.auth = ex.getRequestHeaders().getFirst("Authorization");
        requests.add(new Request(c.method, path + (q == null ? "" : "?" + q), c.body, c.auth));
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            c.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        c.seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new);
        c.res = c.seg.length > 0 ? c.seg[0] : "";
        int status = 200;
        Object reply;
        synchronized (this) {
            try {
                Object[] r = actions.route(c);
                status = (Integer) r[0];
                reply = r[1];
            } catch (Fail f) {
                status = f.status;
                reply = reason(f.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                reply = reason(String.valueOf(e.getMessage()));
            }
        }
        byte[] out = reply == null ? new byte[0] : (reply instanceof String s ? s : reply.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain; charset=utf-8" : "application/json");
        ex.sendResponseHeaders(status, status == 204 || out.length == 0 ? -1 : out.length);
        if (out.length > 0 && status != 204) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    static JsonObject reason(String r) { JsonObject o = new JsonObject(); o.addProperty("reason", r); return o; }

    // Authorization: "Token <key>" from login/, or "Device <android id>" of a skip-signup user
    void authenticate(Call c, boolean createDevice) {
        String a = c.auth == null ? "" : c.auth.trim();
        Long uid = null;
        if (a.startsWith("Token ")) uid = tokens.get(a.substring(6).trim());
        else if (a.startsWith("Device ") && a.length() > 7) {
            String dev = a.substring(7).trim();
            for (JsonObject u : store.all("user")) if (u.has("_device") && u.get("_device").getAsString().equals(dev)) uid = u.get("id").getAsLong();
            if (uid == null && createDevice) uid = actions.newUser(null, null, null, null, null, dev).get("id").getAsLong();
        }
        c.user = uid == null ? null : store.get("user", uid);
        if (c.user == null) throw new Fail(401, "Authentication credentials were not provided.");
        List<JsonObject> ps = store.where("player", "user", uid);
        c.player = ps.isEmpty() ? null : ps.get(0);
    }

    // DRF-style list: query filters, then {"count","next","previous","results"} pages
    JsonObject list(Call c, String res, List<JsonObject> rows) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject e = store.out(res, o, c.me());
            if (accept(c, res, e)) hits.add(e);
        }
        // A page or page_size that is missing, not a number or below 1 falls back to its default
        // or to 1, whereas Django REST framework's page number pagination answers 404 "Invalid
        // page." for such a page.
        int size = Math.max(1, intParam(c, "page_size", 100)), page = Math.max(1, intParam(c, "page", 1));
        int from = (page - 1) * size;
        if (from > 0 && from >= hits.size()) throw new Fail(404, "Invalid page.");
        JsonObject w = new JsonObject();
        w.addProperty("count", hits.size());
        w.add("next", from + size < hits.size() ? new JsonPrimitive(pageUrl(c, page + 1)) : JsonNull.INSTANCE);
        // The link back to page 1 keeps "page=1" in its query, where Django REST framework drops
        // the page parameter for the first page.
        w.add("previous", page > 1 ? new JsonPrimitive(pageUrl(c, page - 1)) : JsonNull.INSTANCE);
        JsonArray a = new JsonArray();
        hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size())).forEach(a::add);
        w.add("results", a);
        return w;
    }

    static JsonObject wrap(JsonArray rows) {
        JsonObject w = new JsonObject();
        w.addProperty("count", rows.size());
        w.add("next", JsonNull.INSTANCE);
        w.add("previous", JsonNull.INSTANCE);
        w.add("results", rows);
        return w;
    }

    private static int intParam(Call c, String k, int d) {
        try { return Integer.parseInt(c.query.get(k)); } catch (RuntimeException e) { return d; }
    }

    private String pageUrl(Call c, int page) {
        StringBuilder sb = new StringBuilder(baseUrl()).append(String.join("/", c.seg)).append("/?");
        Map<String, String> q = new LinkedHashMap<>(c.query);
        q.put("page", String.valueOf(page));
        q.forEach((k, v) -> sb.append(URLEncoder.encode(k, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
        return sb.substring(0, sb.length() - 1);
    }

    private boolean accept(Call c, String res, JsonObject o) {
        if (res.equals("matchahitrequest") && !wanted(c, o)) return false;
        for (Map.Entry<String, String> q : c.query.entrySet()) {
            String k = q.getKey(), want = q.getValue(), spec = PARAMS.get(res + "." + k);
            if (res.equals("event") && k.equals("not_my_events") && want.equalsIgnoreCase("true") && c.me() != null
                    && match(o, new String[]{"session_set", "participant_set", "player"}, 0, String.valueOf(c.me()), false)) return false;
            if (res.equals("event") && k.equals("allowed_gender") && !want.equalsIgnoreCase(o.get("allowed_gender").getAsString()) && !"A".equals(o.get("allowed_gender").getAsString())) return false;
            if (res.equals("event") && k.equals("age") && want.matches("\\d+") && (o.get("min_age").getAsInt() > Integer.parseInt(want) || o.get("max_age").getAsInt() < Integer.parseInt(want))) return false;
            // active fill-ins: those for match groups played on or after the date
            if (res.equals("fillin") && k.equals("datefrom") && o.has("matchgroup") && !o.get("matchgroup").isJsonNull()
                    && !match(store.get("matchgroup", o.get("matchgroup").getAsLong()), new String[]{"dated"}, 0, want, true)) return false;
            // and of those, the player's own and those open to him: not targeted at others, not rejected by him
            if (res.equals("fillin") && k.equals("datefrom") && c.me() != null && Actions.num(o, "player") != c.me() && (Store.refersTo(o.get("rejected_set"), c.me())
                    || (o.has("target_player_set") && !o.getAsJsonArray("target_player_set").isEmpty() && !Store.refersTo(o.get("target_player_set"), c.me())))) return false;
            if (res.equals("thread") && k.equals("player") && !Actions.members(store, o).contains(Long.parseLong(want))) return false;
            if (res.equals("slamcomment") && k.equals("search") && !Actions.str(o, "text").toLowerCase().contains(want.toLowerCase())) return false;
            if (k.equals("page") || k.equals("page_size") || "".equals(spec) || want.isEmpty()) continue;
            if (spec == null) { if (!o.has(k.split("__")[0])) continue; spec = k; }
            boolean since = spec.endsWith(">="), any = false;
            for (String path : (since ? spec.substring(0, spec.length() - 2) : spec).split("\\|")) any |= match(o, path.split("__"), 0, want, since);
            if (!any) return false;
        }
        return true;
    }

    // the hits a player looks for: his own, and those near him whose creator fits the query's gender, ages and country and is not one he blocked
    private boolean wanted(Call c, JsonObject hit) {
        Map<String, String> q = c.query;
        JsonObject by = hit.has("hit_creator") && hit.get("hit_creator").isJsonObject() ? hit.getAsJsonObject("hit_creator") : new JsonObject();
        if (c.me() == null || Actions.num(hit, "hit_creator") == c.me()) return true;
        String gender = q.getOrDefault("gender", "U"), born = Actions.str(by, "date_of_birth");
        int age = born.isEmpty() ? -1 : java.time.Period.between(java.time.LocalDate.parse(born), java.time.LocalDate.now()).getYears();
        if (!gender.isEmpty() && !gender.equalsIgnoreCase("U") && !gender.equalsIgnoreCase(Actions.str(by, "gender"))) return false;
        if (age >= 0 && (age < intParam(c, "min_age", 0) || age > intParam(c, "max_age", 200))) return false;
        if (q.containsKey("country") && !match(hit, new String[]{"club", "country"}, 0, q.get("country"), false)
                && !match(hit, new String[]{"postcode", "country"}, 0, q.get("country"), false) && !q.get("country").equalsIgnoreCase(Actions.str(by, "country"))) return false;
        for (JsonObject pref : store.where("matchapreference", "player", c.me())) if (Store.refersTo(pref.get("blocked_players"), Actions.num(by, "id"))) return false;
        return near(hit, q.get("inclubs"), q.get("inpostcodes")) && within(hit, q.get("longlat"), q.get("radius"), q.get("radius_unit"));
    }

    // a hit is within the radius when one of its clubs or postcodes lies that near one of the points ("lon,lat,lon,lat...") asked for
    private static boolean within(JsonObject hit, String longlat, String radius, String unit) {
        if (longlat == null || longlat.isBlank() || radius == null || radius.isBlank()) return true;
        String[] ll = longlat.split(",");
        double km = Double.parseDouble(radius) * ("M".equalsIgnoreCase(unit) ? 1.609344 : 1);
        List<JsonElement> places = new ArrayList<>();
        for (String f : new String[]{"club", "postcode"}) if (hit.has(f) && hit.get(f).isJsonArray()) hit.getAsJsonArray(f).forEach(places::add);
        for (JsonElement e : places) {
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (!p.has("latitude") || !p.has("longitude")) continue;
            for (int i = 0; i + 1 < ll.length; i += 2) {
                double lat1 = Math.toRadians(Double.parseDouble(ll[i + 1])), lat2 = Math.toRadians(p.get("latitude").getAsDouble());
                double dLon = Math.toRadians(p.get("longitude").getAsDouble() - Double.parseDouble(ll[i]));
                double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
                if (2 * 6371 * Math.asin(Math.sqrt(h)) <= km) return true;
            }
        }
        return false;
    }

    // a hit is near when it is at one of the clubs or postcodes asked for (no such lists: anywhere)
    private static boolean near(JsonObject hit, String clubs, String postcodes) {
        if ((clubs == null || clubs.isEmpty()) && (postcodes == null || postcodes.isEmpty())) return true;
        for (String id : clubs == null ? new String[0] : clubs.split(","))
            if (!id.isBlank() && match(hit, new String[]{"club"}, 0, id.trim(), false)) return true;
        for (String pc : postcodes == null ? new String[0] : postcodes.split(","))
            if (!pc.isBlank() && match(hit, new String[]{"postcode", "postcode"}, 0, pc.trim(), false)) return true;
        return false;
    }

    private static boolean match(JsonElement e, String[] path, int i, String want, boolean since) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (match(x, path, i, want, since)) return true; return false; }
        if (e.isJsonObject()) return i < path.length ? match(e.getAsJsonObject().get(path[i]), path, i + 1, want, since) : match(e.getAsJsonObject().get("id"), path, i, want, since);
        if (i < path.length) return false;
        String v = e.getAsString();
        if (since) return v.substring(0, Math.min(v.length(), want.length())).compareTo(want) >= 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() == (want.equalsIgnoreCase("true") || want.equals("1"));
        if (e.getAsJsonPrimitive().isNumber()) try { return e.getAsDouble() == Double.parseDouble(want); } catch (NumberFormatException x) { return false; }
        return v.equalsIgnoreCase(want);
    }
}
