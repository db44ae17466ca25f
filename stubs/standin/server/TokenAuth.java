/*
 * STAND-IN, not the real backend: part of the server stand-in stubs/standin/server (see StandInServer).
 *
 * Token sessions of the stand-in, in the form the app reads and sends back: every sign-in opens a
 * session under a new "client" id for a "uid"; every successful authenticated answer rotates the
 * "access-token" and gives a new "expiry" (epoch seconds), with "token-type: Bearer". A token is
 * accepted when it was issued for that client and uid and has not expired; the last TOKENS_KEPT
 * tokens of a client stay valid, so requests the app sends side by side with the same token all
 * pass. Anything else is a wrong token (the server answers 401).
 */
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class TokenAuth {

    /** Who a session belongs to. */
    static final class Account {
        final String role;      // "patient" or "professional"
        final int id;
        final String uid;

        Account(String role, int id, String uid) {
            this.role = role;
            this.id = id;
            this.uid = uid;
        }
    }

    private static final class Token {
        final String value;
        final long expiry;

        Token(String value, long expiry) {
            this.value = value;
            this.expiry = expiry;
        }
    }

    private static final class Session {
        final Account account;
        final Deque<Token> tokens = new ArrayDeque<>();

        Session(Account account) {
            this.account = account;
        }
    }

    static final int TOKENS_KEPT = 20;
    static final long TOKEN_LIFETIME_SECONDS = 14L * 24 * 60 * 60;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessionsByClient = new HashMap<>();

    /** Opens a session for the account; returns the token headers of the sign-in answer. */
    synchronized Map<String, String> signIn(Account account) {
        String client = newSecret();
        Session session = new Session(account);
        sessionsByClient.put(client, session);
        return rotate(client, session);
    }

    /** The account of a valid token, or null for a wrong, unknown or expired one. */
    synchronized Account check(String accessToken, String client, String uid) {
        if (accessToken == null || client == null || uid == null) {
            return null;
        }
        Session session = sessionsByClient.get(client);
        if (session == null || !session.account.uid.equals(uid)) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        for (Token token : session.tokens) {
            if (token.value.equals(accessToken) && token.expiry > now) {
                return session.account;
            }
        }
        return null;
    }

    /** Issues the next token of the client's session; returns the headers carrying it. */
    synchronized Map<String, String> rotate(String client) {
        Session session = sessionsByClient.get(client);
        return session == null ? new LinkedHashMap<>() : rotate(client, session);
    }

    private Map<String, String> rotate(String client, Session session) {
        long expiry = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        Token token = new Token(newSecret(), expiry);
        session.tokens.addFirst(token);
        while (session.tokens.size() > TOKENS_KEPT) {
            session.tokens.removeLast();
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("access-token", token.value);
        headers.put("client", client);
        headers.put("expiry", Long.toString(expiry));
        headers.put("uid", session.account.uid);
        headers.put("token-type", "Bearer");
        return headers;
    }

    private String newSecret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
