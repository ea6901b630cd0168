// Stand-in for the app's backend (not to be had), its accounts: e-mail registration, basic login (social login is refused by the caller), authentication tokens, sessions with AWS-style credentials, the user profile and the password-reset and confirmation requests. All in memory.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {
    static final class User {
        String uuid, email, passwordHash, authToken, displayname, locale, learnLanguage, registrationDate;
        String countryAlpha3, cefrLevel, firstname = "";
        boolean emailValidated, privacyPolicy, termsAndConditions;
        int confirmationsRequested;
    }

    static final class Session {
        String accessKeyId, secretAccessKey, sessionToken, uuid;
        long expiresAt;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final List<String> passwordResets = new ArrayList<>();

    User byUuid(String uuid) {
        return users.get(uuid);
    }

    User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    /**
     * Checks the fields a registration or profile update sets; returns the messages, one per failing
     * attribute (empty when valid). self is the user being updated, or null for a new one.
     */
    List<Map<String, Object>> validate(Map<String, Object> body, User self, boolean needPassword) {
        List<Map<String, Object>> messages = new ArrayList<>();
        String email = DataSet.str(body.get("email"));
        if (self == null || (email != null && !email.isEmpty())) {
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                messages.add(message("email", "is invalid"));
            } else if (byEmail(email) != null && byEmail(email) != self) {
                messages.add(message("email", "has already been taken"));
            }
        }
        String password = DataSet.str(body.get("password"));
        if (needPassword && (password == null || password.isEmpty())) {
            messages.add(message("password", "can't be blank"));
        } else if (password != null && !password.isEmpty() && password.length() < 6) {
            messages.add(message("password", "is too short (minimum is 6 characters)"));
        }
        return messages;
    }

    static Map<String, Object> message(String attribute, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("attribute", attribute);
        message.put("message", text);
        return message;
    }

    /** Registers a new account from a validated body; locale is the request's. */
    User create(Map<String, Object> body, String locale, String now) {
        User user = new User();
        user.uuid = java.util.UUID.randomUUID().toString();
        user.authToken = token(20);
        user.registrationDate = now;
        user.locale = locale;
        user.learnLanguage = "";
        users.put(user.uuid, user);
        return update(user, body);
    }

    /** Applies the non-empty fields of a validated body to the user. */
    User update(User user, Map<String, Object> body) {
        String email = DataSet.str(body.get("email"));
        if (email != null && !email.isEmpty()) user.email = email.trim();
        String password = DataSet.str(body.get("password"));
        if (password != null && !password.isEmpty()) user.passwordHash = hash(user.uuid, password);
        if (body.get("displayname") != null) user.displayname = DataSet.str(body.get("displayname"));
        String firstname = DataSet.str(body.get("firstname"));
        if (firstname != null && !firstname.isEmpty()) user.firstname = firstname;
        String locale = DataSet.str(body.get("locale"));
        if (locale != null && !locale.isEmpty()) user.locale = locale;
        String learnLanguage = DataSet.str(body.get("learn_language_alpha3"));
        if (learnLanguage != null && !learnLanguage.isEmpty()) user.learnLanguage = learnLanguage;
        if (body.get("country_alpha3") != null) user.countryAlpha3 = DataSet.str(body.get("country_alpha3"));
        if (body.get("cefr_level") != null) user.cefrLevel = DataSet.str(body.get("cefr_level"));
        // Accepting is one-way: a later update without the flags keeps them.
        user.privacyPolicy |= Boolean.TRUE.equals(body.get("privacy_policy"));
        user.termsAndConditions |= Boolean.TRUE.equals(body.get("terms_and_conditions"));
        return user;
    }

    /** The user for an "Authorization: Basic base64(email:password)" header, or null. */
    User basicLogin(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) return null;
        User user = byEmail(credentials.substring(0, colon));
        return user != null && user.passwordHash != null
                && user.passwordHash.equals(hash(user.uuid, credentials.substring(colon + 1))) ? user : null;
    }

    /** A new session for an "Authorization: Token <authentication_token>" header, or null. */
    Session createSession(String authorization, long now, long lifetimeMillis) {
        if (authorization == null || !authorization.startsWith("Token ")) return null;
        String token = authorization.substring(6).trim();
        for (User user : users.values()) {
            if (user.authToken.equals(token)) {
                Session session = new Session();
                session.accessKeyId = "ASIA" + token(8).toUpperCase(Locale.US);
                session.secretAccessKey = token(20);
                session.sessionToken = token(32);
                session.uuid = user.uuid;
                session.expiresAt = now + lifetimeMillis;
                sessions.put(session.sessionToken, session);
                return session;
            }
        }
        return null;
    }

    Session session(String sessionToken) {
        return sessionToken == null ? null : sessions.get(sessionToken);
    }

    static Map<String, Object> json(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uuid", user.uuid);
        json.put("authentication_token", user.authToken);
        json.put("email", user.email);
        json.put("displayname", user.displayname);
        json.put("firstname", user.firstname);
        json.put("locale", user.locale);
        json.put("learn_language_alpha3", user.learnLanguage);
        json.put("registration_date", user.registrationDate);
        json.put("country_alpha3", user.countryAlpha3);
        json.put("cefr_level", user.cefrLevel);
        json.put("email_validated", user.emailValidated);
        json.put("privacy_policy", user.privacyPolicy);
        json.put("terms_and_conditions", user.termsAndConditions);
        return json;
    }

    private static String token(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
