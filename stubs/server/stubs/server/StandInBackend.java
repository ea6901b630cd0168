// Stand-in for the app's backend, which we cannot have: one server on loopback for the API (api.example/gamma/), the media hosts (images.example, sounds.example), the legal pages (about.example) and the password page (accounts.languageapp.example). It does the work with in-memory state over the small data set in stubs/server/data.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The app sends its requests here when the system property cydelix.backend.url names this server
 * (NetworkModule); every request then carries the host the code named as its first path segment, e.g.
 * /api.example/gamma/v1.0.0/en/client_config/. A path without a host segment counts as an API path, so
 * Retrofit interfaces can also be built on {@link #apiBaseUrl()} or on url() directly.
 *
 * From a test: {@code StandInBackend backend = StandInBackend.startForApp(); ... backend.shutdown();}
 */
public final class StandInBackend {
    public static final String URL_PROPERTY = "cydelix.backend.url";

    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);
    private static final String ACCOUNT = "accounts/([^/]+)/";
    private static final String RELEASE_LANGUAGE = ACCOUNT + "content_releases/([^/]+)/learn_languages/([^/]+)/";

    private final MockWebServer server = new MockWebServer();
    private final DataSet data = new DataSet();
    private final Accounts accounts = new Accounts();
    private final Learning learning = new Learning(data);
    private final List<Map<String, Object>> events = new ArrayList<>();
    private long clockOffset;
    private boolean ownsProperty;
    private String appVersionStatus;

    public StandInBackend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (StandInBackend.this) {
                    try {
                        return route(request).addHeader("Date", HTTP_DATE.format(Instant.ofEpochMilli(now())));
                    } catch (IllegalArgumentException | ClassCastException e) {
                        return error(400, "bad_request", String.valueOf(e.getMessage()));
                    } catch (RuntimeException e) {
                        return error(500, "internal_error", e.toString());
                    }
                }
            }
        });
    }

    /** Starts a server and points the app's hosts at it (the system property); shutdown() undoes both. */
    public static StandInBackend startForApp() throws IOException {
        StandInBackend backend = new StandInBackend().start();
        System.setProperty(URL_PROPERTY, backend.url().toString());
        backend.ownsProperty = true;
        return backend;
    }

    public StandInBackend start() throws IOException {
        server.start();
        return this;
    }

    public void shutdown() throws IOException {
        if (ownsProperty) System.clearProperty(URL_PROPERTY);
        try {
            server.shutdown();
        } catch (IOException e) {
            // the app's background work may still hold a connection; the server socket is closed anyway
            if (!"Gave up waiting for executor to shut down".equals(e.getMessage())) throw e;
        }
    }

    /** The server's root, e.g. http://127.0.0.1:40123/ */
    public HttpUrl url() {
        return server.url("/");
    }

    /** The API base URL the app names (https://api.example/gamma/), on this server. */
    public String apiBaseUrl() {
        return url() + "api.example/gamma/";
    }

    /** Registers an account as the app's registration does; returns its uuid. */
    public synchronized String createAccount(String email, String password, String locale, String learnLanguage) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("email", email);
        body.put("password", password);
        body.put("learn_language_alpha3", learnLanguage);
        body.put("terms_and_conditions", true);
        body.put("privacy_policy", true);
        List<Map<String, Object>> messages = accounts.validate(body, null, true);
        if (!messages.isEmpty()) throw new IllegalArgumentException(messages.toString());
        return accounts.create(body, locale, time(now())).uuid;
    }

    /** Number of tracking events received on v1/events. */
    public synchronized int trackedEvents() {
        return events.size();
    }

    /** E-mail addresses that asked for a password reset on the accounts page. */
    public synchronized List<String> passwordResetRequests() {
        return new ArrayList<>(accounts.passwordResets);
    }

    /** How often the account asked for its confirmation e-mail to be sent again. */
    public synchronized int confirmationRequests(String email) {
        return accounts.byEmail(email).confirmationsRequested;
    }

    /** Moves the server's clock on, e.g. to make reviewed vocabulary due again. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Makes client_config answer this status ("ok", "should_update", ...) whatever the app's version. */
    public synchronized void setAppVersionStatus(String status) {
        appVersionStatus = status;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ---- routing ----

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = new ArrayList<>(url.pathSegments());
        // A URL on this server that went through the app's redirect names this server as its host.
        if (segments.size() > 1 && segments.get(0).equals(server.getHostName())) segments.remove(0);
        // A host name ends in a label of letters (api.example), unlike an API version (v1.0.0).
        String host = segments.get(0).matches("[a-z0-9-]+(\\.[a-z0-9-]+)*\\.[a-z]+") ? segments.remove(0) : "api.example";
        if (host.startsWith("api") && !segments.isEmpty() && segments.get(0).equals("gamma")) segments.remove(0);
        String path = String.join("/", segments);
        String method = request.getMethod();
        if (path.equals("v1/events") && method.equals("POST")) return events(request);
        switch (host) {
            case "images.example":
                return media(path, "v1\\.0\\.0/images/([^/]+)/variations/[a-z]+/resolutions/\\d+x\\d+\\.jpg",
                        data.imageIds, data.placeholderJpg, "image/jpeg");
            case "sounds.example":
                return media(path, "v1\\.0\\.0/sounds/([^/]+)/normal\\.mp3", data.soundIds, data.placeholderMp3, "audio/mpeg");
            case "about.example":
                return legal(method, path);
            case "accounts.languageapp.example":
                return passwordPage(request, path);
            case "api.example":
            case "api-staging.example":
                return api(request, method, path, url);
            default:
                return error(404, "not_found", "Unknown host " + host);
        }
    }

    private MockResponse api(RecordedRequest request, String method, String path, HttpUrl url) {
        Matcher m;
        if ((m = match(method, path, "GET", "v1\\.0\\.0/([^/]+)/client_config/")) != null) return clientConfig(request);
        if ((m = match(method, path, "GET", "v1\\.0\\.0/([^/]+)/authentication/basic/")) != null) return basicLogin(request);
        if ((m = match(method, path, "POST", "v1\\.0\\.0/([^/]+)/authentication/oauth/")) != null) {
            return error(403, "social_login_unavailable", "Sign-in with Google or Facebook is not available; use e-mail and password");
        }
        if ((m = match(method, path, "POST", "v1\\.0\\.0/([^/]+)/session/")) != null) return createSession(request);
        if ((m = match(method, path, "POST", "v1\\.2\\.0/([^/]+)/users/")) != null) return saveUser(request, m.group(1), url);
        if ((m = match(method, path, "GET", "v1\\.0\\.0/mobile-skus/([^/]+)/")) != null) return skus(url);
        if ((m = match(method, path, "GET", "v1\\.0\\.0/([^/]+)/speech_recognition_substitutions")) != null) return substitutions(url);
        if (path.matches("v[0-9.]+/[^/]+/(users/me/.*|accounts/.*)")) return signedApi(request, method, path, url);
        return error(404, "not_found", "No route for " + method + " " + path);
    }

    /** The routes that need a session: its token and access key must be the server's, and the account its own. */
    private MockResponse signedApi(RecordedRequest request, String method, String path, HttpUrl url) {
        String token = request.getHeader("x-amz-security-token");
        if (token == null) return tokenError("MissingAuthenticationTokenException", "Missing authentication token");
        Accounts.Session session = accounts.session(token);
        if (session == null || session.expiresAt <= now()) return tokenError("ExpiredTokenException", "The security token has expired");
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !authorization.contains("Credential=" + session.accessKeyId + "/")) {
            return tokenError("InvalidSignatureException", "The request is not signed with the session's credentials");
        }
        Accounts.User user = accounts.byUuid(session.uuid);
        Matcher m;
        if ((m = match(method, path, "GET", "v1\\.2\\.0/([^/]+)/users/me/")) != null) return json(200, "user", Accounts.json(user));
        if ((m = match(method, path, "POST", "v1\\.2\\.0/([^/]+)/users/me/user_confirmations/")) != null) {
            user.confirmationsRequested++;
            return new MockResponse().setResponseCode(204);
        }
        m = Pattern.compile("v[0-9.]+/[^/]+/" + ACCOUNT + ".*").matcher(path);
        if (!m.matches()) return error(404, "not_found", "No route for " + method + " " + path);
        if (!m.group(1).equals(user.uuid)) return error(403, "forbidden", "The session belongs to another account");

        if ((m = match(method, path, "GET", "v2/[^/]+/" + ACCOUNT + "learn_languages/([^/]+)/content_release")) != null) {
            if (data.language(m.group(2)) == null) return unknownLanguage(m.group(2));
            return json(200, "content_release", Map.of("id", data.contentRelease()));
        }
        if ((m = match(method, path, "GET", "v2/[^/]+/" + ACCOUNT + "content_releases/([^/]+)/learn_languages/")) != null) {
            if (!m.group(2).equals(data.contentRelease())) return unknownRelease(m.group(2));
            List<Object> languages = new ArrayList<>();
            for (Map<String, Object> language : data.languages.values()) {
                String code = DataSet.str(language.get("learn_language_alpha3"));
                languages.add(Map.of("learn_language_alpha3", code, "premium", premium(user, code)));
            }
            return json(200, "learn_languages", languages);
        }
        if ((m = match(method, path, "POST", "v1\\.0\\.0/[^/]+/" + ACCOUNT + "google_play_verifications/")) != null) {
            return verifyPurchase(request, user);
        }
        if ((m = Pattern.compile("(v[0-9.]+)/([^/]+)/" + ACCOUNT + "(?:content_releases/([^/]+)/)?learn_languages/([^/]+)/(.*)").matcher(path)).matches()) {
            Map<String, Object> language = data.language(m.group(5));
            if (language == null) return unknownLanguage(m.group(5));
            if (m.group(4) != null && !m.group(4).equals(data.contentRelease())) return unknownRelease(m.group(4));
            return learnLanguageApi(request, method, m.group(1) + (m.group(4) == null ? "" : "/release") + " " + m.group(6),
                    user, language, learning.learner(user.uuid, m.group(5)), url);
        }
        return error(404, "not_found", "No route for " + method + " " + path);
    }

    /** The routes under .../learn_languages/{alpha3}/; route is "version[/release] rest". */
    private MockResponse learnLanguageApi(RecordedRequest request, String method, String route, Accounts.User user,
                                          Map<String, Object> language, Learning.Learner learner, HttpUrl url) {
        String code = DataSet.str(language.get("learn_language_alpha3"));
        Matcher m;
        if ((m = match(method, route, "GET", "v2/release ")) != null) {
            Set<String> includes = new HashSet<>();
            for (String name : url.queryParameterNames()) {
                if (!name.startsWith("includes")) continue;
                // An include names its path and, through it, every node above: a.b.c gives a, a.b and a.b.c.
                String include = url.queryParameter(name);
                for (int dot = include.indexOf('.'); dot >= 0; dot = include.indexOf('.', dot + 1)) {
                    includes.add(include.substring(0, dot));
                }
                includes.add(include);
            }
            return json(200, "learn_language", learning.graph(learner, language, includes, premium(user, code)));
        }
        if ((m = match(method, route, "PUT", "v2/release active_course/")) != null) {
            String courseId = DataSet.str(DataSet.map(body(request).get("active_course")).get("course_id"));
            for (Object overview : DataSet.list(language.get("course_overviews"))) {
                for (Object course : DataSet.list(DataSet.map(overview).get("courses"))) {
                    if (DataSet.str(DataSet.map(course).get("id")).equals(courseId)) {
                        learner.activeCourse = courseId;
                        return new MockResponse().setResponseCode(204);
                    }
                }
            }
            return error(422, "validation_failed", "Unknown course", Accounts.message("course_id", "does not exist"));
        }
        if ((m = match(method, route, "GET", "v2/release lessons/([^/]+)/")) != null) {
            Map<String, Object> lesson = data.lesson(language, m.group(1));
            if (lesson == null) return error(404, "not_found", "No lesson " + m.group(1));
            if (!premium(user, code) && !Boolean.TRUE.equals(lesson.get("free"))) {
                return error(403, "premium_required", "This lesson needs a subscription");
            }
            return json(200, "lesson", data.learningLesson(language, lesson));
        }
        if ((m = match(method, route, "POST", "v2/release lessons/([^/]+)/finishes/")) != null) {
            // The path names the lesson's include, the finish's context the lesson itself.
            Map<String, Object> finish = DataSet.map(body(request).get("finish"));
            String lessonId = DataSet.str(DataSet.map(finish.get("context")).get("id"));
            Map<String, Object> lesson = data.lesson(language, m.group(1));
            if (lesson == null) return error(404, "not_found", "No lesson " + m.group(1));
            if (lessonId != null && !lessonId.equals(lesson.get("id"))) {
                return error(422, "validation_failed", "The finish names another lesson", Accounts.message("context", "is invalid"));
            }
            if (!premium(user, code) && !Boolean.TRUE.equals(lesson.get("free"))) {
                return error(403, "premium_required", "This lesson needs a subscription");
            }
            String createdAt = DataSet.str(finish.get("created_at"));
            learning.finish(learner, language, lesson, createdAt != null ? createdAt : time(now()), now());
            return new MockResponse().setResponseCode(201);
        }
        if ((m = match(method, route, "GET", "v1\\.0\\.0 trainer_items/statistics/")) != null) {
            return json(200, "statistics", learning.statistics(learner, now()));
        }
        if ((m = match(method, route, "(GET|PUT)", "v1\\.1\\.0 vocabulary/")) != null) return vocabulary(request, method, learner, url);
        if ((m = match(method, route, "GET", "v5 learned_items/")) != null) return learnedItems(learner, url);
        if ((m = match(method, route, "(GET|PUT)", "v1\\.1\\.0 alphabet/")) != null) {
            if (method.equals("PUT")) {
                for (Object character : DataSet.list(DataSet.map(body(request).get("alphabet")).get("characters"))) {
                    String value = DataSet.str(DataSet.map(character).get("value"));
                    if (value != null) learner.alphabet.add(value);
                }
            }
            List<Object> characters = new ArrayList<>();
            for (String value : learner.alphabet) characters.add(Map.of("value", value));
            return json(200, "alphabet", Map.of("characters", characters));
        }
        if ((m = match(method, route, "GET", "v1\\.2\\.0 lessons/([^/]+)/item_errors/")) != null) {
            Map<String, Object> lesson = data.lesson(language, m.group(1));
            if (lesson == null) return error(404, "not_found", "No lesson " + m.group(1));
            return json(200, "classified_errors", data.content(language, lesson).get("classified_errors"));
        }
        return error(404, "not_found", "No route for " + method + " " + route);
    }

    // ---- the endpoints ----

    /**
     * Version gate: the app version in the app's User-Agent ("Acme/20.29.1 (...)", DefaultUserAgentProvider)
     * against the data set's versions; another or no version (e.g. "Acme/null") counts as current.
     */
    private MockResponse clientConfig(RecordedRequest request) {
        Map<String, Object> versions = DataSet.map(data.settings.get("app_versions"));
        Matcher m = Pattern.compile("^Acme[^/ ]*/(\\d+(?:\\.\\d+)*)").matcher(String.valueOf(request.getHeader("User-Agent")));
        String status = "ok";
        if (m.find()) {
            String version = m.group(1);
            if (compare(version, DataSet.str(versions.get("supported"))) < 0) status = "deprecated";
            else if (compare(version, DataSet.str(versions.get("minimum"))) < 0) status = "must_update";
            else if (compare(version, DataSet.str(versions.get("latest"))) < 0) status = "should_update";
        }
        if (appVersionStatus != null) status = appVersionStatus;
        return json(200, "client_config", Map.of("status", status));
    }

    private MockResponse basicLogin(RecordedRequest request) {
        Accounts.User user = accounts.basicLogin(request.getHeader("Authorization"));
        if (user == null) return error(401, "invalid_credentials", "Invalid e-mail or password");
        return json(200, "auth", Map.of("authentication_token", user.authToken, "uuid", user.uuid));
    }

    private MockResponse createSession(RecordedRequest request) {
        Accounts.Session session = accounts.createSession(request.getHeader("Authorization"), now(),
                data.number("session_lifetime_seconds") * 1000);
        if (session == null) return error(401, "invalid_token", "Unknown authentication token");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("access_key_id", session.accessKeyId);
        json.put("secret_access_key", session.secretAccessKey);
        json.put("session_token", session.sessionToken);
        json.put("uuid", session.uuid);
        return json(201, "session", json);
    }

    /**
     * POST users/: with a valid session it updates that user's profile, without one it registers a new
     * account. dry_run=true only validates and answers with the user as it would be saved.
     */
    private MockResponse saveUser(RecordedRequest request, String locale, HttpUrl url) {
        Map<String, Object> body = DataSet.map(body(request).get("user"));
        boolean dryRun = "true".equals(url.queryParameter("dry_run"));
        Accounts.Session session = accounts.session(request.getHeader("x-amz-security-token"));
        Accounts.User self = session != null && session.expiresAt > now() ? accounts.byUuid(session.uuid) : null;
        List<Map<String, Object>> messages = accounts.validate(body, self, self == null && !dryRun);
        if (!messages.isEmpty()) {
            return error(422, "validation_failed", "The user could not be saved", messages.toArray(new Map[0]));
        }
        if (dryRun) {
            Map<String, Object> user = self != null ? Accounts.json(self) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                if (!entry.getKey().equals("password") && entry.getValue() != null && !"".equals(entry.getValue())) user.put(entry.getKey(), entry.getValue());
            }
            return json(200, "user", user);
        }
        if (self != null) return json(200, "user", Accounts.json(accounts.update(self, body)));
        return json(201, "user", Accounts.json(accounts.create(body, locale, time(now()))));
    }

    private MockResponse skus(HttpUrl url) {
        String filter = url.queryParameter("learn_language_alpha3");
        List<Object> skus = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> language : data.languages.entrySet()) {
            if (filter != null && !language.getKey().equalsIgnoreCase(filter)) continue;
            for (Object sku : DataSet.list(language.getValue().get("skus"))) {
                Map<String, Object> json = new LinkedHashMap<>(DataSet.map(sku));
                json.put("learn_language_alpha3", language.getValue().get("learn_language_alpha3"));
                skus.add(json);
            }
        }
        return json(200, "skus", skus);
    }

    /** Records the purchase to verify; the stand-in can't ask Google Play, so it never counts as paid. */
    private MockResponse verifyPurchase(RecordedRequest request, Accounts.User user) {
        Map<String, Object> verification = DataSet.map(body(request).get("google_play_verification"));
        learning.learner(user.uuid, user.learnLanguage == null ? "" : user.learnLanguage).verifications.add(verification);
        return error(402, "unpaid", "The purchase could not be verified");
    }

    /** A language is premium for a user with a verified purchase for it; the stand-in verifies none. */
    private boolean premium(Accounts.User user, String learnLanguage) {
        return false;
    }

    private MockResponse substitutions(HttpUrl url) {
        Map<String, Object> language = data.language(url.queryParameter("learn_language_alpha3"));
        if (language == null) return unknownLanguage(url.queryParameter("learn_language_alpha3"));
        return json(200, "speech_recognition_substitutions", language.get("speech_recognition_substitutions"));
    }

    /**
     * GET: a page (limit, offset) of the vocabulary the filter selects, as one review trainer for the
     * interaction type. PUT: the review results (item ids with their mistakes).
     */
    private MockResponse vocabulary(RecordedRequest request, String method, Learning.Learner learner, HttpUrl url) {
        String filter = url.queryParameter("filter");
        String interaction = url.queryParameter("interaction_type");
        if (filter != null && !filter.matches("due|all")) return error(400, "bad_request", "Unknown filter " + filter);
        if (interaction == null || !interaction.matches("write|flashcard|speak")) {
            return error(400, "bad_request", "Unknown interaction_type " + interaction);
        }
        if (method.equals("PUT")) {
            for (Object item : DataSet.list(DataSet.map(body(request).get("vocabulary")).get("items"))) {
                Map<String, Object> result = DataSet.map(item);
                Object mistakes = result.get("mistakes");
                learning.review(learner, DataSet.str(result.get("id")), mistakes == null ? 0 : ((Number) mistakes).longValue(), now());
            }
            return new MockResponse().setResponseCode(204);
        }
        List<Learning.LearnedItem> items = learning.vocabulary(learner, filter == null ? "due" : filter, now());
        int offset = intParameter(url, "offset", 0);
        int limit = intParameter(url, "limit", (int) data.number("review_session_size"));
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) page.add(items.get(i).item);
        List<Object> trainers = new ArrayList<>();
        if (!page.isEmpty()) {
            Map<String, Object> trainer = new LinkedHashMap<>();
            trainer.put("type", interaction.equals("write") ? "keyboard" : interaction.equals("flashcard") ? "flashcard" : "spokenreview");
            trainer.put("interaction", interaction.equals("flashcard") ? "show" : interaction);
            trainer.put("title", "Review");
            trainer.put("item_groups", List.of(Map.of("items", page)));
            trainers.add(trainer);
        }
        Map<String, Object> vocabulary = new LinkedHashMap<>();
        vocabulary.put("remaining_item_count", items.size());
        if (offset + limit < items.size()) {
            vocabulary.put("next_url", url.newBuilder().setQueryParameter("offset", String.valueOf(offset + limit))
                    .setQueryParameter("limit", String.valueOf(limit)).build().toString());
        }
        vocabulary.put("trainers", trainers);
        return json(200, "vocabulary", vocabulary);
    }

    /** A page (page from 0, per_page) of the learned items changed since the given time, with paging links. */
    private MockResponse learnedItems(Learning.Learner learner, HttpUrl url) {
        String sinceText = url.queryParameter("since");
        Long since = null;
        if (sinceText != null && !sinceText.isEmpty()) {
            try {
                since = Instant.parse(sinceText).toEpochMilli();
            } catch (DateTimeParseException e) {
                return error(400, "bad_request", "since is not a time: " + sinceText);
            }
        }
        List<Learning.LearnedItem> items = learning.learnedItems(learner, since);
        int perPage = Math.max(1, intParameter(url, "per_page", 100));
        int page = intParameter(url, "page", 0);
        int lastPage = Math.max(0, (items.size() - 1) / perPage);
        List<Object> json = new ArrayList<>();
        for (int i = page * perPage; i < Math.min(items.size(), (page + 1) * perPage); i++) {
            Learning.LearnedItem item = items.get(i);
            Map<String, Object> learned = new LinkedHashMap<>();
            for (String key : Arrays.asList("id", "image", "display_language_text", "learn_language_text", "sound")) {
                learned.put(key, item.item.get(key));
            }
            learned.put("times_reviewed", item.lastReviewedAt == null ? null : item.timesReviewed);
            learned.put("last_reviewed_at", item.lastReviewedAt == null ? null : time(item.lastReviewedAt));
            json.add(learned);
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("first", pageParameters(url, 0));
        params.put("last", pageParameters(url, lastPage));
        if (page < lastPage) params.put("next", pageParameters(url, page + 1));
        if (page > 0) params.put("prev", pageParameters(url, Math.min(page - 1, lastPage)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("_params", params);
        result.put("learned_items", json);
        result.put("_meta", Map.of("total_items", items.size()));
        return json(200, result);
    }

    private static Map<String, String> pageParameters(HttpUrl url, int page) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) parameters.put(name, url.queryParameter(name));
        parameters.put("page", String.valueOf(page));
        return parameters;
    }

    private MockResponse events(RecordedRequest request) {
        for (Object event : DataSet.list(body(request).get("events"))) events.add(DataSet.map(event));
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse media(String path, String pattern, Set<String> known, byte[] bytes, String type) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        if (!m.matches() || !known.contains(m.group(1))) return error(404, "not_found", "No media " + path);
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** GET /{locale}/{page}/embed.html; the data set has the pages in English, served for every locale. */
    private MockResponse legal(String method, String path) {
        Matcher m = Pattern.compile("([^/]+)/([^/]+)/embed\\.html").matcher(path);
        String html = m.matches() && method.equals("GET") ? data.legalPage(m.group(2)) : null;
        if (html == null) return error(404, "not_found", "No page " + path);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    /** The web page the login screen links to: GET shows the form, POST email=... records the request. */
    private MockResponse passwordPage(RecordedRequest request, String path) {
        if (!path.matches("[^/]+/accounts/password/new")) return error(404, "not_found", "No page " + path);
        String text = "<form method=\"post\"><label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<button>Reset password</button></form>";
        if (request.getMethod().equals("POST")) {
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            String email = form.queryParameter("email");
            if (email == null || email.isEmpty()) return error(422, "validation_failed", "E-mail missing", Accounts.message("email", "can't be blank"));
            accounts.passwordResets.add(email);
            text = "<p>If an account exists for this address, we have sent it a link to set a new password.</p>";
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body><h1>Reset your password</h1>" + text + "</body></html>");
    }

    // ---- helpers ----

    /** The matcher of the pattern on the path when the method matches, else null. */
    private static Matcher match(String method, String path, String methods, String pattern) {
        if (!method.matches(methods)) return null;
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, Object> body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        return text.isEmpty() ? new LinkedHashMap<>() : DataSet.map(DataSet.parse(text));
    }

    private static MockResponse json(int code, String envelope, Object value) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(envelope, value);
        return json(code, body);
    }

    private static MockResponse json(int code, Map<String, Object> body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(DataSet.JSON.toJson(body));
    }

    /** The API's error body: {"error": {"code", "title", "messages": [{"attribute", "message"}]}}. */
    @SafeVarargs
    private static MockResponse error(int status, String code, String title, Map<String, Object>... messages) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("title", title);
        error.put("detail", title);
        error.put("messages", Arrays.asList(messages));
        return json(status, "error", error);
    }

    /** 403 with the x-amzn-ErrorType the app's SessionRefreshInterceptor reacts to. */
    private static MockResponse tokenError(String type, String message) {
        return error(403, "forbidden", message).setHeader("x-amzn-ErrorType", type);
    }

    private static MockResponse unknownLanguage(String code) {
        return error(404, "not_found", "No learn language " + code);
    }

    private static MockResponse unknownRelease(String id) {
        return error(404, "not_found", "No content release " + id);
    }

    private static int intParameter(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        if (value == null) return fallback;
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number: " + value);
        }
    }

    private static int compare(String version, String other) {
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }
}
