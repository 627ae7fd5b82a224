// Stand-in server (stubs/server): the data file held in memory, and every change the operations make to it.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Store {
    /** A refused operation; its message becomes the GraphQL error message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /** The error's extensions.code, e.g. UNAUTHENTICATED, or null. */
        final String code;

        Fail(String message) {
            this(message, null);
        }

        Fail(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    /** Who sends a request: the user of a valid login token (or null) and the device id (or null). */
    static final class Caller {
        final Map<String, Object> user;
        final String deviceId;
        final String token;

        Caller(Map<String, Object> user, String deviceId, String token) {
            this.user = user;
            this.deviceId = deviceId;
            this.token = token;
        }

        /** Scores, tickets and anonymous chat profiles belong to the user, else to the device. */
        String key() {
            return user != null ? "user:" + user.get("username") : deviceId != null ? "device:" + deviceId : null;
        }
    }

    static final int DEFAULT_LIMIT = 10;
    private static final int MAX_LIMIT = 50;
    private static final int REPORTS_TO_REMOVE = 3;

    final Instant loadedAt = Instant.now();
    volatile String baseUrl = "http://127.0.0.1";
    final ChatRooms chatRooms = new ChatRooms();

    final Map<String, Object> appVersion;
    final Map<String, Object> playerSkins;
    final Map<String, Object> teasers;
    final Map<String, Object> featured;
    final List<Map<String, Object>> categories;
    final List<Map<String, Object>> channels;
    final List<Map<String, Object>> programs;
    final List<Map<String, Object>> videos;
    final List<Map<String, Object>> lives;
    final List<Map<String, Object>> telvetec;
    final List<Map<String, Object>> profiles;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> comments;
    final List<Map<String, Object>> notifications;
    final List<Map<String, Object>> products;
    final List<Map<String, Object>> tickets;
    final List<Map<String, Object>> ssoConsumers;

    /** Login token to username. */
    final Map<String, String> sessions = new HashMap<>();
    /** SSO token to username. */
    final Map<String, String> ssoTokens = new HashMap<>();
    /** Caller key to the ticket groups it may watch. */
    final Map<String, Set<String>> ticketGrants = new HashMap<>();
    /** "deviceId|roomId" to the anonymous profile registered there. */
    final Map<String, Map<String, Object>> anonymousProfiles = new HashMap<>();
    /** Room (live id) to its messages, oldest first. */
    final Map<String, List<Map<String, Object>>> chatHistory = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> pushUserAgents = new ArrayList<>();
    final List<Map<String, Object>> tracks = new ArrayList<>();
    private int nextNumber;
    private int nextSerial = 1;

    Store(String dataJson) {
        Map<String, Object> data = (Map<String, Object>) Json.parse(dataJson);
        appVersion = (Map<String, Object>) data.get("appVersion");
        playerSkins = map(data.get("playerSkins"));
        teasers = map(data.get("teasers"));
        featured = map(data.get("featured"));
        categories = list(data, "categories", "GQLCategoryData");
        channels = list(data, "channels", "GQLChannel");
        programs = list(data, "programs", "GQLProgram");
        videos = list(data, "videos", "GQLVideo");
        lives = list(data, "lives", "GQLLive");
        telvetec = list(data, "telvetec", null);
        profiles = list(data, "profiles", "GQLProfile");
        users = list(data, "users", null);
        comments = list(data, "comments", "GQLComment");
        notifications = list(data, "notifications", "GQLNotification");
        products = list(data, "products", "GQLProduct");
        tickets = list(data, "tickets", null);
        ssoConsumers = list(data, "ssoConsumers", null);

        for (Map<String, Object> t : telvetec) {
            t.put("__typename", "DIRECT".equals(t.get("type")) ? "GQLTelvetecDirect" : "GQLTelvetecMultiple");
        }
        for (Map<String, Object> v : videos) {
            v.put("publishedAt", time(v.get("publishedAt")));
            v.put("scores", new HashMap<String, String>());
        }
        for (Map<String, Object> l : lives) {
            l.put("startAt", time(l.get("startAt")));
            l.put("endAt", time(l.get("endAt")));
            l.put("scores", new HashMap<String, String>());
        }
        for (Map<String, Object> c : comments) {
            c.put("createdAt", time(c.get("createdAt")));
            c.putIfAbsent("isRemoved", false);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Object r : (List<Object>) c.getOrDefault("replies", new ArrayList<>())) {
                Map<String, Object> reply = (Map<String, Object>) r;
                reply.put("__typename", "GQLReplyComment");
                reply.put("createdAt", time(reply.get("createdAt")));
                reply.putIfAbsent("isRemoved", false);
                replies.add(reply);
            }
            c.put("replies", replies);
        }
        for (Map<String, Object> n : notifications) {
            n.put("publishedAt", time(n.get("publishedAt")));
        }
        for (Map<String, Object> u : users) {
            for (String key : new String[] {"watchlist", "recent", "subscriptions", "reminders"}) {
                u.put(key, new ArrayList<>((List<Object>) u.getOrDefault(key, new ArrayList<>())));
            }
            Map<String, Object> scores = map(u.remove("scores"));
            for (Map.Entry<String, Object> s : scores.entrySet()) {
                Map<String, Object> target = video(s.getKey()) != null ? video(s.getKey()) : live(s.getKey());
                if (target != null) {
                    ((Map<String, String>) target.get("scores")).put("user:" + u.get("username"), (String) s.getValue());
                }
            }
        }
        int max = 0;
        for (Map<String, Object> m : concat(profiles, notifications)) {
            try {
                max = Math.max(max, Integer.parseInt((String) m.get("id")));
            } catch (NumberFormatException ignored) {
                // only numeric ids count
            }
        }
        nextNumber = max + 1;
    }

    // ---------------------------------------------------------------- loading helpers

    private static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    private static List<Map<String, Object>> list(Map<String, Object> data, String key, String typename) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) data.getOrDefault(key, new ArrayList<>())) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (typename != null) {
                m.put("__typename", typename);
            }
            out.add(m);
        }
        return out;
    }

    private static final Pattern RELATIVE = Pattern.compile("(\\d+)([dhms])");

    /** An ISO instant, or a time relative to the load: "now", "now-45m", "now+1d3h". */
    Instant time(Object value) {
        String s = String.valueOf(value).trim();
        if (!s.startsWith("now")) {
            return Instant.parse(s);
        }
        Duration d = Duration.ZERO;
        Matcher m = RELATIVE.matcher(s);
        while (m.find()) {
            long n = Long.parseLong(m.group(1));
            switch (m.group(2)) {
                case "d": d = d.plusDays(n); break;
                case "h": d = d.plusHours(n); break;
                case "m": d = d.plusMinutes(n); break;
                default: d = d.plusSeconds(n); break;
            }
        }
        return s.startsWith("now-") ? loadedAt.minus(d) : loadedAt.plus(d);
    }

    private static List<Map<String, Object>> concat(List<Map<String, Object>> a, List<Map<String, Object>> b) {
        List<Map<String, Object>> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    private static Map<String, Object> byField(List<Map<String, Object>> list, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (Map<String, Object> m : list) {
            if (value.equals(m.get(field))) {
                return m;
            }
        }
        return null;
    }

    private synchronized String serial(String prefix) {
        return prefix + (nextSerial++);
    }

    private synchronized String number() {
        return String.valueOf(nextNumber++);
    }

    // ---------------------------------------------------------------- look-ups

    Map<String, Object> video(Object id) { return byField(videos, "id", id); }
    Map<String, Object> live(Object id) { return byField(lives, "id", id); }
    Map<String, Object> program(Object id) { return byField(programs, "id", id); }
    Map<String, Object> channel(Object id) { return byField(channels, "id", id); }
    Map<String, Object> channelBySlug(Object slug) { return byField(channels, "slug", slug); }
    Map<String, Object> profile(Object id) { return byField(profiles, "id", id); }
    Map<String, Object> telvetec(Object id) { return byField(telvetec, "id", id); }
    Map<String, Object> user(Object username) { return byField(users, "username", username); }
    Map<String, Object> comment(Object id) { return byField(comments, "id", id); }

    Map<String, Object> watchable(Object id) {
        Map<String, Object> v = video(id);
        return v != null ? v : live(id);
    }

    Map<String, Object> need(Map<String, Object> found, String what, Object id) {
        if (found == null) {
            throw new Fail(what + " not found: " + id);
        }
        return found;
    }

    Map<String, Object> programOf(Map<String, Object> watchable) {
        return program(watchable.get("program"));
    }

    Map<String, Object> channelOf(Map<String, Object> program) {
        return program == null ? null : channel(program.get("channel"));
    }

    // ---------------------------------------------------------------- identity

    /**
     * The caller of one request. The login token comes as "Authorization: Bearer TOKEN" (a bare token
     * is taken too); the device as the "device-id" header, else the "kuid" cookie. With no
     * Authorization header, the "userid" cookie (a profile id) names the user only while that user
     * holds a login token.
     */
    synchronized Caller caller(String authorization, Map<String, String> cookies, String deviceIdHeader) {
        String deviceId = deviceIdHeader != null && !deviceIdHeader.isEmpty() ? deviceIdHeader : cookies.get("kuid");
        Map<String, Object> user = null;
        String token = null;
        if (authorization != null && !authorization.trim().isEmpty()) {
            token = authorization.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = token.substring(7).trim();
            }
            user = user(sessions.get(token));
        } else if (cookies.get("userid") != null) {
            Map<String, Object> named = byField(users, "profile", cookies.get("userid"));
            if (named != null && sessions.containsValue(named.get("username"))) {
                user = named;
            }
        }
        return new Caller(user, deviceId, token);
    }

    static Map<String, Object> needUser(Caller caller) {
        if (caller.user == null) {
            throw new Fail("Login required", "UNAUTHENTICATED");
        }
        return caller.user;
    }

    static String needKey(Caller caller) {
        if (caller.key() == null) {
            throw new Fail("Unknown caller: send a login token or a device-id header");
        }
        return caller.key();
    }

    // ---------------------------------------------------------------- lists and paging

    /** {items, total, nextCursor}: the cursor is the offset of the next item. */
    static Map<String, Object> page(List<?> all, Map<String, Object> pagination) {
        int offset = 0;
        int limit = DEFAULT_LIMIT;
        if (pagination != null) {
            Object cursor = pagination.get("cursor");
            if (cursor != null && !String.valueOf(cursor).isEmpty()) {
                try {
                    offset = Math.max(0, Integer.parseInt(String.valueOf(cursor)));
                } catch (NumberFormatException e) {
                    throw new Fail("Bad cursor: " + cursor);
                }
            }
            if (pagination.get("limit") != null) {
                limit = Math.max(0, Math.min(MAX_LIMIT, (Integer) pagination.get("limit")));
            }
        }
        int from = Math.min(offset, all.size());
        int to = Math.min(all.size(), from + limit);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", new ArrayList<>(all.subList(from, to)));
        page.put("total", all.size());
        page.put("nextCursor", String.valueOf(to));
        return page;
    }

    private static boolean blank(Object s) {
        return s == null || String.valueOf(s).trim().isEmpty();
    }

    private static boolean contains(Object text, Object term) {
        return String.valueOf(text).toLowerCase(Locale.ROOT).contains(String.valueOf(term).trim().toLowerCase(Locale.ROOT));
    }

    private static final Comparator<Map<String, Object>> NEWEST =
            Comparator.comparing((Map<String, Object> m) -> (Instant) m.get("publishedAt")).reversed();

    private static int views(Map<String, Object> v) {
        return ((Number) v.get("viewCount")).intValue();
    }

    List<Map<String, Object>> videos(List<Map<String, Object>> from, Map<String, Object> criteria) {
        Map<String, Object> c = criteria == null ? new HashMap<>() : criteria;
        List<Map<String, Object>> out = from.stream()
                .filter(v -> blank(c.get("category")) || String.valueOf(c.get("category")).equalsIgnoreCase(
                        String.valueOf(programOf(v).get("category"))))
                .filter(v -> blank(c.get("searchTerm")) || contains(v.get("title"), c.get("searchTerm")))
                .collect(Collectors.toList());
        if ("POPULAR".equals(c.get("sortBy"))) {
            out.sort(Comparator.comparingInt(Store::views).reversed().thenComparing(NEWEST));
        } else {
            out.sort(NEWEST);
        }
        return out;
    }

    List<Map<String, Object>> videosOfProgram(Map<String, Object> program) {
        return videos.stream().filter(v -> program.get("id").equals(v.get("program"))).collect(Collectors.toList());
    }

    List<Map<String, Object>> programs(List<Map<String, Object>> from, Map<String, Object> criteria) {
        Map<String, Object> c = criteria == null ? new HashMap<>() : criteria;
        List<Map<String, Object>> out = from.stream()
                .filter(p -> blank(c.get("category")) || String.valueOf(c.get("category")).equalsIgnoreCase(String.valueOf(p.get("category"))))
                .filter(p -> blank(c.get("searchTerm")) || contains(p.get("name"), c.get("searchTerm")))
                .collect(Collectors.toList());
        if ("POPULAR".equals(c.get("sortBy"))) {
            out.sort(Comparator.comparingInt(this::programViews).reversed());
        } else {
            out.sort(Comparator.comparing(this::latestVideo).reversed());
        }
        return out;
    }

    private Instant latestVideo(Map<String, Object> program) {
        return videosOfProgram(program).stream().map(v -> (Instant) v.get("publishedAt"))
                .max(Comparator.naturalOrder()).orElse(Instant.EPOCH);
    }

    int programViews(Map<String, Object> program) {
        return videosOfProgram(program).stream().mapToInt(Store::views).sum();
    }

    int programSubscribers(Map<String, Object> program) {
        int count = ((Number) program.getOrDefault("subscriberCount", 0)).intValue();
        for (Map<String, Object> u : users) {
            if (((List<Object>) u.get("subscriptions")).contains(program.get("id"))) {
                count++;
            }
        }
        return count;
    }

    boolean hasNewVideo(Map<String, Object> program) {
        return latestVideo(program).isAfter(Instant.now().minus(Duration.ofDays(7)));
    }

    static boolean isSubscribed(Map<String, Object> program, Caller caller) {
        return caller.user != null && ((List<Object>) caller.user.get("subscriptions")).contains(program.get("id"));
    }

    List<Map<String, Object>> programsOfChannel(Map<String, Object> channel) {
        return programs.stream().filter(p -> channel.get("id").equals(p.get("channel"))).collect(Collectors.toList());
    }

    int channelVideoCount(Map<String, Object> channel) {
        return programsOfChannel(channel).stream().mapToInt(p -> videosOfProgram(p).size()).sum();
    }

    List<Map<String, Object>> trending() {
        List<Map<String, Object>> out = new ArrayList<>(videos);
        out.sort(Comparator.comparingInt(Store::views).reversed());
        return out.subList(0, Math.min(5, out.size()));
    }

    /** Live now first, then the coming ones (soonest first); ended lives are not listed. */
    List<Map<String, Object>> livesInOrder() {
        Instant now = Instant.now();
        List<Map<String, Object>> out = lives.stream()
                .filter(l -> isCurrentlyLive(l) || ((Instant) l.get("startAt")).isAfter(now)).collect(Collectors.toList());
        out.sort(Comparator.comparingInt((Map<String, Object> l) -> isCurrentlyLive(l) ? 0 : 1)
                .thenComparing(l -> ((Instant) l.get("startAt")).isAfter(now)
                        ? ((Instant) l.get("startAt")).toEpochMilli() : -((Instant) l.get("startAt")).toEpochMilli()));
        return out;
    }

    static boolean isCurrentlyLive(Map<String, Object> live) {
        Instant now = Instant.now();
        return !now.isBefore((Instant) live.get("startAt")) && now.isBefore((Instant) live.get("endAt"));
    }

    List<Map<String, Object>> featured(String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : (List<Object>) featured.getOrDefault(key, new ArrayList<>())) {
            Map<String, Object> m;
            switch (key) {
                case "channels": m = channel(id); break;
                case "original": m = program(id); break;
                default: m = watchable(id); break;
            }
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    /** list "WL": the caller's watchlist; otherwise the same program, then the same category. */
    List<Map<String, Object>> related(Map<String, Object> video, String list, Caller caller) {
        List<Map<String, Object>> out = new ArrayList<>();
        if ("WL".equalsIgnoreCase(list) && caller.user != null) {
            out.addAll(idsToVideos((List<Object>) caller.user.get("watchlist")));
        } else {
            Map<String, Object> program = programOf(video);
            out.addAll(videos(videosOfProgram(program), null));
            Map<String, Object> sameCategory = new HashMap<>();
            sameCategory.put("category", program.get("category"));
            sameCategory.put("sortBy", "POPULAR");
            for (Map<String, Object> v : videos(videos, sameCategory)) {
                if (!out.contains(v)) {
                    out.add(v);
                }
            }
        }
        out.remove(video);
        return out.subList(0, Math.min(10, out.size()));
    }

    List<Map<String, Object>> idsToVideos(List<Object> ids) {
        return ids.stream().map(this::video).filter(v -> v != null).collect(Collectors.toList());
    }

    List<Map<String, Object>> subscriptions(Map<String, Object> user) {
        return ((List<Object>) user.get("subscriptions")).stream().map(this::program).filter(p -> p != null).collect(Collectors.toList());
    }

    List<Map<String, Object>> notificationsOf(Map<String, Object> user) {
        List<Map<String, Object>> out = notifications.stream().filter(n -> user.get("username").equals(n.get("user")))
                .collect(Collectors.toList());
        out.sort(Comparator.comparingInt((Map<String, Object> n) -> Integer.parseInt((String) n.get("id"))).reversed());
        return out;
    }

    List<Map<String, Object>> commentsOf(Map<String, Object> video) {
        List<Map<String, Object>> out = comments.stream().filter(c -> video.get("id").equals(c.get("video")))
                .collect(Collectors.toList());
        out.sort(Comparator.comparing((Map<String, Object> c) -> (Instant) c.get("createdAt")).reversed());
        return out;
    }

    // ---------------------------------------------------------------- computed fields

    /** An image the server draws itself (/img/...), unless the data gives a full URL. */
    String image(String shape, Object key, Object resolution) {
        if (key == null) {
            return null;
        }
        String k = String.valueOf(key);
        if (k.startsWith("http://") || k.startsWith("https://")) {
            return k;
        }
        return baseUrl + "/img/" + shape + "/" + k + "/" + (resolution == null ? "H540" : resolution) + ".png";
    }

    static Map<String, Object> score(Map<String, Object> target, Caller caller) {
        Map<String, String> scores = (Map<String, String>) target.get("scores");
        int like = ((Number) target.getOrDefault("like", 0)).intValue();
        int dislike = ((Number) target.getOrDefault("dislike", 0)).intValue();
        for (String s : scores.values()) {
            if ("LIKE".equals(s)) {
                like++;
            } else if ("DISLIKE".equals(s)) {
                dislike++;
            }
        }
        Map<String, Object> score = new LinkedHashMap<>();
        score.put("like", like);
        score.put("dislike", dislike);
        score.put("userScore", caller.key() == null ? "NEUTRAL" : scores.getOrDefault(caller.key(), "NEUTRAL"));
        return score;
    }

    static List<String> restrictionList(Map<String, Object> watchable) {
        List<String> out = new ArrayList<>();
        Map<String, Object> r = (Map<String, Object>) watchable.get("restriction");
        if (r != null) {
            out.add((String) r.get("type"));
        }
        return out;
    }

    private synchronized boolean mayPlay(Map<String, Object> restriction, Caller caller) {
        if ("REQUIRE_LOGGED_IN".equals(restriction.get("type"))) {
            return caller.user != null;
        }
        Set<String> groups = caller.key() == null ? null : ticketGrants.get(caller.key());
        return groups != null && groups.contains(restriction.get("ticketGroupId"));
    }

    /** The real player, or a GQLRestricted while the caller may not play the content. */
    Map<String, Object> player(Map<String, Object> watchable, Caller caller) {
        Map<String, Object> restriction = (Map<String, Object>) watchable.get("restriction");
        Map<String, Object> out = new LinkedHashMap<>();
        if (restriction != null && !mayPlay(restriction, caller)) {
            out.put("__typename", "GQLRestricted");
            out.put("restrictionType", restriction.get("type"));
            if (restriction.get("ticketGroupId") != null) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("__typename", "GQLRestrictedTicketData");
                data.put("actionUrl", restriction.get("actionUrl"));
                data.put("ticketGroupId", restriction.get("ticketGroupId"));
                out.put("data", data);
            }
            return out;
        }
        Map<String, Object> spec = (Map<String, Object>) watchable.get("player");
        if (spec == null) {
            return null;
        }
        out.putAll(spec);
        out.put("__typename", "brightcove".equals(spec.get("kind")) ? "GQLBrightcovePlayer" : "GQLElbeliaPlayer");
        out.put("playerSkin", playerSkins.get(spec.get("skin")));
        out.putIfAbsent("sources", new ArrayList<>());
        return out;
    }

    synchronized Map<String, Object> anonymousProfile(Map<String, Object> live, Caller caller) {
        return caller.deviceId == null ? null : anonymousProfiles.get(caller.deviceId + "|" + live.get("id"));
    }

    static boolean inList(Caller caller, String list, Map<String, Object> video) {
        return caller.user != null && ((List<Object>) caller.user.get(list)).contains(video.get("id"));
    }

    // ---------------------------------------------------------------- mutations

    synchronized String login(String username, String password) {
        Map<String, Object> user = user(username);
        if (user == null || !String.valueOf(user.get("password")).equals(password)) {
            throw new Fail("Invalid username or password");
        }
        String token = "tok-" + UUID.randomUUID();
        sessions.put(token, username);
        return token;
    }

    synchronized String register(String username, String password, String email, String phone) {
        if (username == null || !username.matches("[A-Za-z0-9_.-]{3,30}")) {
            throw new Fail("Username must be 3 to 30 letters, digits, dots, dashes or underscores");
        }
        if (user(username) != null) {
            throw new Fail("Username already taken");
        }
        if (password == null || password.length() < 6) {
            throw new Fail("Password must be at least 6 characters");
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("__typename", "GQLProfile");
        profile.put("id", number());
        profile.put("name", username);
        profiles.add(profile);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", username);
        user.put("password", password);
        user.put("profile", profile.get("id"));
        user.put("email", email);
        user.put("phone", phone);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("emailNotification", true);
        settings.put("pushNotification", true);
        user.put("settings", settings);
        for (String key : new String[] {"watchlist", "recent", "subscriptions", "reminders"}) {
            user.put(key, new ArrayList<>());
        }
        users.add(user);
        return login(username, password);
    }

    synchronized String logout(Caller caller) {
        if (caller.token != null) {
            sessions.remove(caller.token);
        }
        return "Success";
    }

    synchronized String ssoUrl(Caller caller, String consumerKey, String redirectUrl) {
        Map<String, Object> user = needUser(caller);
        Map<String, Object> consumer = need(byField(ssoConsumers, "consumerKey", consumerKey), "SSO consumer", consumerKey);
        String redirect = blank(redirectUrl) ? (String) consumer.get("defaultRedirect") : redirectUrl;
        String ssoToken = "sso-" + UUID.randomUUID();
        ssoTokens.put(ssoToken, (String) user.get("username"));
        return consumer.get("loginUrl") + "?token=" + enc(ssoToken) + "&redirect=" + enc(redirect);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    synchronized Map<String, Object> registerAnonymousUser(Caller caller, String roomId, String name) {
        Map<String, Object> live = need(live(roomId), "Room", roomId);
        if (!Boolean.TRUE.equals(live.get("isAnonymousChatEnabled"))) {
            throw new Fail("Anonymous chat is off in this room");
        }
        if (caller.deviceId == null) {
            throw new Fail("Unknown device: send the device-id header");
        }
        String n = name == null ? "" : name.trim();
        if (n.length() < 2 || n.length() > 30) {
            throw new Fail("Name must be 2 to 30 characters");
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("__typename", "GQLProfile");
        // Anonymous profiles carry negative ids, which is how the app tells a guest apart.
        profile.put("id", "-" + number());
        profile.put("name", n);
        profiles.add(profile);
        anonymousProfiles.put(caller.deviceId + "|" + roomId, profile);
        return profile;
    }

    synchronized boolean registerPushUserAgent(Caller caller, String token) {
        if (blank(token)) {
            return false;
        }
        pushUserAgents.removeIf(a -> token.equals(a.get("token")));
        Map<String, Object> agent = new LinkedHashMap<>();
        agent.put("token", token);
        agent.put("user", caller.user == null ? null : caller.user.get("username"));
        agent.put("deviceId", caller.deviceId);
        agent.put("registeredAt", Instant.now());
        pushUserAgents.add(agent);
        return true;
    }

    private static String message(String message, int max) {
        String m = message == null ? "" : message.trim();
        if (m.isEmpty()) {
            throw new Fail("Message is empty");
        }
        if (m.length() > max) {
            throw new Fail("Message is longer than " + max + " characters");
        }
        return m;
    }

    synchronized Map<String, Object> addComment(Caller caller, String videoId, String text) {
        Map<String, Object> user = needUser(caller);
        need(video(videoId), "Video", videoId);
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("__typename", "GQLComment");
        comment.put("id", serial("cm-new-"));
        comment.put("video", videoId);
        comment.put("profile", user.get("profile"));
        comment.put("message", message(text, 500));
        comment.put("createdAt", Instant.now());
        comment.put("isRemoved", false);
        comment.put("replies", new ArrayList<Map<String, Object>>());
        comments.add(comment);
        return comment;
    }

    synchronized Map<String, Object> replyComment(Caller caller, String commentId, String text) {
        Map<String, Object> user = needUser(caller);
        Map<String, Object> comment = need(comment(commentId), "Comment", commentId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("__typename", "GQLReplyComment");
        reply.put("id", serial("r-new-"));
        reply.put("profile", user.get("profile"));
        reply.put("message", message(text, 500));
        reply.put("createdAt", Instant.now());
        reply.put("isRemoved", false);
        ((List<Map<String, Object>>) comment.get("replies")).add(reply);
        return reply;
    }

    /** Stores the report; the third reporter of the same comment or reply removes it. */
    synchronized Map<String, Object> report(Caller caller, String kind, String id, String category) {
        String by = needKey(caller);
        Map<String, Object> target = null;
        if ("comment".equals(kind)) {
            target = comment(id);
        } else {
            for (Map<String, Object> c : comments) {
                Map<String, Object> r = byField((List<Map<String, Object>>) c.get("replies"), "id", id);
                target = r != null ? r : target;
            }
        }
        need(target, "comment".equals(kind) ? "Comment" : "Reply", id);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("kind", kind);
        report.put("target", id);
        report.put("category", category);
        report.put("by", by);
        report.put("at", Instant.now());
        reports.add(report);
        long reporters = reports.stream().filter(r -> kind.equals(r.get("kind")) && id.equals(r.get("target")))
                .map(r -> r.get("by")).distinct().count();
        if (reporters >= REPORTS_TO_REMOVE) {
            target.put("isRemoved", true);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("category", category);
        return out;
    }

    synchronized Map<String, Object> scoreContent(Caller caller, Map<String, Object> target, String score) {
        String key = needKey(caller);
        Map<String, String> scores = (Map<String, String>) target.get("scores");
        if ("NEUTRAL".equals(score)) {
            scores.remove(key);
        } else {
            scores.put(key, score);
        }
        return target;
    }

    synchronized Map<String, Object> changeList(Caller caller, String list, String videoId, boolean add) {
        Map<String, Object> user = needUser(caller);
        Map<String, Object> video = need(video(videoId), "Video", videoId);
        List<Object> ids = (List<Object>) user.get(list);
        ids.remove(videoId);
        if (add) {
            ids.add(0, videoId);
        }
        return video;
    }

    synchronized boolean clearRecent(Caller caller) {
        ((List<Object>) needUser(caller).get("recent")).clear();
        return true;
    }

    synchronized Map<String, Object> subscribe(Caller caller, String programId, boolean subscribe) {
        Map<String, Object> user = needUser(caller);
        Map<String, Object> program = need(program(programId), "Program", programId);
        List<Object> ids = (List<Object>) user.get("subscriptions");
        ids.remove(programId);
        if (subscribe) {
            ids.add(0, programId);
        }
        return program;
    }

    /** Remembers the reminder and puts a LIVE_REMINDER notification in the user's list. */
    synchronized Map<String, Object> remindLive(Caller caller, String liveId) {
        Map<String, Object> user = needUser(caller);
        Map<String, Object> live = need(live(liveId), "Live", liveId);
        List<Object> reminders = (List<Object>) user.get("reminders");
        if (!reminders.contains(liveId)) {
            reminders.add(liveId);
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("__typename", "GQLNotification");
            n.put("id", number());
            n.put("user", user.get("username"));
            n.put("type", "LIVE_REMINDER");
            n.put("watchable", liveId);
            n.put("isRead", false);
            n.put("publishedAt", Instant.now());
            notifications.add(n);
        }
        return live;
    }

    private static void checkViewToken(Map<String, Object> content, String viewToken) {
        if (viewToken != null && !viewToken.equals(content.get("viewToken"))) {
            throw new Fail("Invalid view token");
        }
    }

    /** Counts the view; a logged-in viewer gets the video at the head of the recent list. */
    synchronized Map<String, Object> viewVideo(Caller caller, String videoId, String viewToken) {
        Map<String, Object> video = need(video(videoId), "Video", videoId);
        checkViewToken(video, viewToken);
        video.put("viewCount", views(video) + 1);
        if (caller.user != null) {
            List<Object> recent = (List<Object>) caller.user.get("recent");
            recent.remove(videoId);
            recent.add(0, videoId);
            while (recent.size() > 50) {
                recent.remove(recent.size() - 1);
            }
        }
        return video;
    }

    synchronized Map<String, Object> viewLive(String liveId, String viewToken) {
        Map<String, Object> live = need(live(liveId), "Live", liveId);
        checkViewToken(live, viewToken);
        live.put("viewCount", views(live) + 1);
        live.put("totalViewCount", ((Number) live.get("totalViewCount")).intValue() + 1);
        return live;
    }

    synchronized int readNotifications(Caller caller, int lastId) {
        int changed = 0;
        for (Map<String, Object> n : notificationsOf(needUser(caller))) {
            if (Integer.parseInt((String) n.get("id")) <= lastId && !Boolean.TRUE.equals(n.get("isRead"))) {
                n.put("isRead", true);
                changed++;
            }
        }
        return changed;
    }

    synchronized Map<String, Object> setting(Caller caller, String key, boolean active) {
        Map<String, Object> settings = (Map<String, Object>) needUser(caller).get("settings");
        settings.put(key, active);
        return settings;
    }

    /** Stores the message in the room and hands it to every subscriber of the room. */
    Map<String, Object> sendChat(Caller caller, String roomId, String text) {
        Map<String, Object> chat;
        synchronized (this) {
            Map<String, Object> live = need(live(roomId), "Room", roomId);
            if (!Boolean.TRUE.equals(live.get("isChatEnabled"))) {
                throw new Fail("Chat is closed in this room");
            }
            Map<String, Object> profile = caller.user != null ? profile(caller.user.get("profile"))
                    : Boolean.TRUE.equals(live.get("isAnonymousChatEnabled")) ? anonymousProfile(live, caller) : null;
            if (profile == null) {
                throw new Fail("Login or join the chat first");
            }
            chat = new LinkedHashMap<>();
            chat.put("__typename", "GQLChat");
            chat.put("id", serial("chat-"));
            chat.put("message", message(text, 200));
            chat.put("createdAt", Instant.now());
            chat.put("profile", profile);
            List<Map<String, Object>> history = chatHistory.computeIfAbsent(roomId, r -> new ArrayList<>());
            history.add(chat);
            if (history.size() > 200) {
                history.remove(0);
            }
        }
        chatRooms.publish(roomId, chat);
        return chat;
    }

    synchronized boolean track(Caller caller, String model) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("model", model);
        t.put("deviceId", caller.deviceId);
        t.put("user", caller.user == null ? null : caller.user.get("username"));
        t.put("at", Instant.now());
        tracks.add(t);
        return true;
    }

    /** A ticket of that group, not used by anyone else, lets the caller play the group's content. */
    synchronized boolean validateTicket(Caller caller, String ticketId, String ticketGroupId) {
        String key = needKey(caller);
        for (Map<String, Object> t : tickets) {
            if (t.get("ticketId").equals(ticketId) && t.get("ticketGroupId").equals(ticketGroupId)) {
                Object usedBy = t.get("usedBy");
                if (usedBy != null && !usedBy.equals(key)) {
                    return false;
                }
                t.put("usedBy", key);
                ticketGrants.computeIfAbsent(key, k -> new HashSet<>()).add(ticketGroupId);
                return true;
            }
        }
        return false;
    }
}
