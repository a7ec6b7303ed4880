// Stand-in for the app's REST server (not the real backend): the in-memory resource store, seeded from seed.json.
package com.galberix.Str8SetsTennis.server;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern DATE = Pattern.compile("\\{\\{(today|now)([+-]\\d+)?([dhm])?}}");
    // "a.f>b": field f of a holds ids of b, served as objects; "a.f<b.k": f lists the b whose k is a's id ("<*" = writable)
    private static final String[] LINKS = {
        "user.player_set<player.user", "player.sport_set>sport", "player.preferred_surface_set>surface",
        "player.preferred_format_set>format", "player.club_set>club", "player.coach_set>coach", "player.coach>coach",
        "player.matcha_level>matchalevel", "player.matcha_doubles_level>matchalevel", "player.settings>settings",
        "player.stripe_customer>stripecustomer", "player.contact_set<*contact.player", "player.circle_src_set<circle.player_src",
        "player.circle_dst_set<circle.player_dst", "player.playerskill_set<playerskill.player",
        "player.matchaplayerskill_set<matchaplayerskill.player", "player.matchapreference_set<matchapreference.player",
        "player.club_member_set<clubmember.player", "player.subscription_set<subscription.player",
        "player.slamtournament_set<playerslamtournament.player", "player.slampick_set<slampick.player",
        "player.sweet16play_set<sweetsixteenplay.player", "player.upcoming_slam_championship>slamchampionship",
        "circle.player_src>player", "circle.player_dst>player",
        "coach.player>player", "coach.student_set<player.coach_set", "coach.coach_clubs>club", "club.court_group_set<courtgroup.club",
        "club.membership_type_set<clubmembershiptype.club", "courtgroup.court_set<court.courtgroup", "court.surface>surface",
        "court.sport>sport", "playerskill.skill>skill", "matchaplayerskill.skill>skill", "matchaplayerskill.player>player",
        "matchaquestion.skill>skill", "matchapreference.player>player", "matchapreference.clubs>club", "matchapreference.blocked_players>player",
        "matchapreference.blocked_members>clubmember", "matchapreference.format>format", "matchapreference.postcode>postcode", "matchapreference.matchapreflonglat_set<matchapreflonglat.matcha_preference",
        "clubmember.club>club", "clubmember.player>player", "clubmember.membership_detail>clubmembershiptype",
        "playerslamtournament.player>player", "playerslamtournament.slam_tournament>slamtournament",
        "slamchampionship.next_slam_tournaments>slamtournament", "slamtournament.fformat>format", "slamtournament.championship>slamchampionship",
        "slamround.slam_match_set<slammatch.slam_round", "slammatch.home_competitor_set>slamcompetitortournament",
        "slammatch.away_competitor_set>slamcompetitortournament", "slammatch.fformat>format",
        "slamcompetitortournament.tournament>slamtournament", "slampick.slam_round>slamround",
        "slampick.winner>slamcompetitortournament", "sweetsixteenplay.picks_set<sweetsixteenpick.sweet_16_play",
        "sweetsixteenpick.slam_match>slammatch", "sweetsixteenpick.winner>slamcompetitortournament",
        "slamcomment.player>player", "slamcomment.slam_match>slammatch", "slamcomment.slam_round>slamround", "tournament.team_set<team.tournament",
        "tournament.member_set<member.tournament", "tournament.club_set>club", "team.member_set<member.team",
        "member.player>player", "round.tournament>tournament", "round.matchgroup_round_set<matchgroup.tround",
        "matchgroup.team_set>team", "matchgroup.match_set<match.matchgroup", "match.format>format", "match.surface>surface",
        "match.matchside_set.player_set>player", "match.matchside_set.team>team", "thread.comment_set<*comment.thread",
        "thread.player>player", "thread.group_set>messagegroup", "comment.player>player", "playerthread.thread>thread",
        "fillin.tournament>tournament", "fillin.player>player", "fillin.filled_player>player",
        "fillin.target_player_set>player", "newsreaction.player>player", "event.club>club",
        "event.session_set<eventsession.event", "event.court_set>court", "event.coach_set>coach", "event.terms>eventterms",
        "eventsession.participant_set>eventparticipant", "eventsession.court_set>court", "eventsession.coach_set>coach",
        "eventsession.waitlist_set<eventwaitlist.session", "eventwaitlist.session>eventsession", "eventparticipant.player>player",
        "eventparticipant.created_by>player", "eventparticipant.admin_added>player", "eventwaitlist.participant_player>player",
        "eventwaitlist.paying_player>player", "eventwaitlist.creator>player", "courtbookingseries.player>player",
        "courtbookingseries.court_set>court", "courtbookingseries.coach_set>coach",
        "courtbookingseries.sport>sport", "courtbookingseries.booking_instance_set<courtbookinginstance.booking_series",
        "courtbookingseries.booked_person_set<*courtbookingperson.booking_series", "courtbookinginstance.booking_series>courtbookingseries",
        "courtbookinginstance.court_set>court", "courtbookingperson.player>player", "matchahitrequest.hit_creator>player",
        "matchahitrequest.play_format>format", "matchahitrequest.club>club", "matchahitrequest.postcode>postcode",
        "matchahitrequest.target_players_set>player", "matchahitrequest.court_booking>courtbookingseries",
        "matchahitrequest.matchahitresponse_set<matchahitresponse.matcha_hit_request", "matchahitresponse.responder>player",
        "transaction.club>club", "transaction.subscription>subscription", "playerpackage.package>package"};
    static final Map<String, String> fwd = new HashMap<>();
    static final Map<String, List<String[]>> rev = new HashMap<>();
    final Map<String, TreeMap<Long, JsonObject>> data = new LinkedHashMap<>();

    static {
        for (String l : LINKS) {
            int g = l.indexOf('>'), s = l.indexOf('<');
            if (g > 0) { fwd.put(l.substring(0, g), l.substring(g + 1)); continue; }
            String[] t = l.substring(s + 1).replace("*", "").split("\\."), a = l.substring(0, s).split("\\.");
            rev.computeIfAbsent(a[0], k -> new ArrayList<>()).add(new String[]{a[1], t[0], t[1], l.contains("<*") ? "w" : ""});
        }
    }

    Store() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            TreeMap<Long, JsonObject> m = table(e.getKey());
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                JsonObject obj = (JsonObject) dates(o);
                m.put(obj.get("id").getAsLong(), obj);
            }
        }
    }

    // "{{today+3}}" → yyyy-MM-dd, "{{now-2h}}" → yyyy-MM-dd'T'HH:mm:ss (units d, h, m)
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), dates(x.getValue()))); return o; }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(dates(x))); return a; }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        Matcher m = DATE.matcher(e.getAsString());
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            LocalDateTime t = LocalDateTime.now().withNano(0);
            t = "h".equals(m.group(3)) ? t.plusHours(n) : "m".equals(m.group(3)) ? t.plusMinutes(n) : t.plusDays(n);
            m.appendReplacement(sb, m.group(1).equals("today") ? t.toLocalDate().toString() : t.format(STAMP));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    static String now() { return LocalDateTime.now().withNano(0).format(STAMP); }

    TreeMap<Long, JsonObject> table(String res) { return data.computeIfAbsent(res, k -> new TreeMap<>()); }

    JsonObject get(String res, long id) { return table(res).get(id); }

    List<JsonObject> all(String res) { return new ArrayList<>(table(res).values()); }

    List<JsonObject> where(String res, String field, long id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(res).values()) if (refersTo(o.get(field), id)) l.add(o);
        return l;
    }

    static boolean refersTo(JsonElement e, long id) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (refersTo(x, id)) return true; return false; }
        if (e.isJsonObject()) return refersTo(e.getAsJsonObject().get("id"), id);
        try { return e.getAsLong() == id; } catch (RuntimeException x) { return false; }
    }

    JsonObject create(String res, JsonObject in) {
        TreeMap<Long, JsonObject> t = table(res);
        long id = t.isEmpty() ? 1 : t.lastKey() + 1;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        t.put(id, o);
        patch(res, id, in, false);
        return o;
    }

    // merges the fields sent (nulls are skipped); writable reverse sets upsert their rows (a PATCH drops the rows not sent)
    JsonObject patch(String res, long id, JsonObject in, boolean dropMissing) {
        JsonObject o = get(res, id);
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || e.getValue().isJsonNull()) continue;
            String[] r = reverse(res, k);
            if (r == null) { o.add(k, normalize(res + "." + k, e.getValue())); continue; }
            if (r[3].isEmpty() || !e.getValue().isJsonArray()) continue;
            Set<Long> keep = new HashSet<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject c = x.getAsJsonObject().deepCopy();
                c.addProperty(r[2], id);
                JsonElement cid = c.get("id");
                if (cid != null && !cid.isJsonNull() && get(r[1], cid.getAsLong()) != null) keep.add(patch(r[1], cid.getAsLong(), c, false).get("id").getAsLong());
                else { c.remove("id"); keep.add(create(r[1], c).get("id").getAsLong()); }
            }
            if (dropMissing) for (JsonObject c : where(r[1], r[2], id)) if (!keep.contains(c.get("id").getAsLong())) table(r[1]).remove(c.get("id").getAsLong());
        }
        o.addProperty("modified", now());
        return o;
    }

    String[] reverse(String res, String field) {
        for (String[] r : rev.getOrDefault(res, List.of())) if (r[0].equals(field)) return r;
        return null;
    }

    // objects sent for linked fields are stored as their ids
    private JsonElement normalize(String spec, JsonElement v) {
        if (v.isJsonArray()) { JsonArray a = new JsonArray(); v.getAsJsonArray().forEach(x -> a.add(normalize(spec, x))); return a; }
        if (!v.isJsonObject()) return v.deepCopy();
        JsonObject o = v.getAsJsonObject();
        if (fwd.containsKey(spec)) return o.has("id") ? o.get("id").deepCopy() : JsonNull.INSTANCE;
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> c.add(e.getKey(), normalize(spec + "." + e.getKey(), e.getValue())));
        return c;
    }

    // the served form: ids of linked fields become objects, reverse sets are filled in (near the top only), cycles end in {"id"}
    JsonObject out(String res, JsonObject o, Long me) { return (JsonObject) expand(res, o, 0, new HashSet<>(), me); }

    private JsonElement expand(String type, JsonElement v, int depth, Set<String> path, Long me) {
        if (v.isJsonArray()) { JsonArray a = new JsonArray(); v.getAsJsonArray().forEach(x -> a.add(expand(type, x, depth, path, me))); return a; }
        if (!v.isJsonObject()) return v.deepCopy();
        JsonObject o = v.getAsJsonObject(), r = new JsonObject();
        String key = type + "#" + o.get("id");
        boolean top = !type.contains("."), entered = top && path.add(key); // a row met again inside itself keeps its place on the path
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            String spec = type + "." + e.getKey();
            String target = fwd.get(spec);
            r.add(e.getKey(), target != null ? ref(target, e.getValue(), depth + 1, path, me) : expand(spec, e.getValue(), depth + 1, path, me));
        }
        if (top && depth <= 2) for (String[] rv : rev.getOrDefault(type, List.of())) {
            JsonArray a = new JsonArray();
            for (JsonObject c : where(rv[1], rv[2], o.get("id").getAsLong())) a.add(expand(rv[1], c, depth + 1, path, me));
            r.add(rv[0], a);
        }
        if (entered) path.remove(key);
        if (top) Actions.decorate(this, type, r, me);
        return r;
    }

    private JsonElement ref(String target, JsonElement v, int depth, Set<String> path, Long me) {
        if (v.isJsonArray()) { JsonArray a = new JsonArray(); v.getAsJsonArray().forEach(x -> a.add(ref(target, x, depth, path, me))); return a; }
        if (v.isJsonObject()) return expand(target, v, depth, path, me);
        if (v.isJsonNull() || !v.getAsJsonPrimitive().isNumber()) return v.deepCopy();
        JsonObject o = get(target, v.getAsLong());
        if (o == null) return JsonNull.INSTANCE;
        if (depth > 6 || path.contains(target + "#" + o.get("id"))) { JsonObject s = new JsonObject(); s.add("id", o.get("id")); return s; }
        return expand(target, o, depth, path, me);
    }
}
