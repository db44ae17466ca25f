/*
 * STAND-IN, not the real backend. The app's own server cannot be had, so this small HTTP server
 * (JDK com.sun.net.httpserver + Gson) takes its place on this machine (127.0.0.1 only). It serves
 * exactly the endpoints the app's repository.NetworkRepository calls, with the request and answer
 * shapes of the app's data classes, keeps what the app sends and answers from what it holds and
 * from the data a run supplies (load / loadFile). Nothing is canned.
 *
 * Start in-process (tests, the start command):
 *     StandInServer server = StandInServer.start(0);          // 0: a free port
 *     server.load(jsonText);                                  // the run's data, see below
 *     NetworkRepository.Companion.setServerUrl(context, server.url());   // the app's setting
 *     ...
 *     server.stop();
 * or from the command line: java standin.server.StandInServer [port] [data.json]
 *
 * Token headers: sign-in answers and every successful authenticated answer carry access-token,
 * client, expiry, uid and token-type (rotated each time, see TokenAuth); a wrong token gets 401.
 *
 * Endpoints (paths under the server address; "auth" = token headers required):
 *   POST api/v1/patient_auth/sign_in       {login_code, password}            -> PatientLoginResponse
 *   POST api/v1/auth/sign_in               {email, password}                 -> Profesional
 *   GET  api/v1/status?locale=xx-XX        connection test (no auth)
 *   GET  api/v1/products/{code}/kits         auth                            -> GetDorrizaKitsResponse
 *   GET  api/v1/products/{code}/gym_products auth                            -> UpdateMapResoponse
 *   GET  api/v1/exercises                    auth                            -> ExerciseResponse
 *   GET  api/v1/saved_sequences              auth                            -> SavedSequenceResponse
 *   GET  api/v1/patients/{id}/personal_sequence  auth                        -> PersonalSequanceResponse
 *   GET  api/v1/patients/{id}/exercises_results  auth                        -> NewResultsResponse
 *   POST api/v1/sequences                    auth {sequence: Sequences}       -> {id, session_id}
 *   POST api/v1/exercises_results            auth {exercise_result: Results}  -> {id, session_id}
 *   GET  api/v1/privacy_consent              auth                            -> PrivacyConsentResponse
 *   POST api/v1/privacy_consent              auth PrivacyConsentRequest       -> PrivacyAcceptanceResposne
 *   POST api/v1/patients                     auth (professional) NewPatientRequest -> PatientX
 * Errors: 401 wrong token or credentials, 403 another patient's data, 404 unknown product,
 * patient, exercise, saved sequence or consent action, 422 a body without its required part.
 *
 * The run's data (all sections optional, lists are appended to what is held):
 * {
 *   "version_app": "1.2.0.0",
 *   "professionals": [{"id", "name", "surname", "email", "password"}],
 *   "patients": [{"id", "name", "surname", "login_code", "password" (null: none set yet),
 *                 "professional_id", "date_of_birth", "gender", "height", "weight", "pathology", "notes",
 *                 "rental": {"id", "product_code", "start_date", "end_date"}}],
 *   "products": [{"product_code", "md", "sn", "ref", "udi_di", "creation_date", "creation_date_udi",
 *                 "manual_site", "sets_list": [Sets], "dynamometers_list": [Dynamometers]}],
 *   "gym_products": [GymProduct],
 *   "exercises": [ExerciseFromServer],
 *   "saved_sequences": [{"id", "patient_id" (absent: every patient), "name", "created_at", "duration",
 *                        "sequence_exercises": [SavedSequenceExerciseFromServer]}],
 *   "personal_sequences": [PersonalSequence + "patient_id"],
 *   "exercises_results": [ExercisesResult],
 *   "privacy_consent": {"id", "name", "payload", "payload_short", "external_link",
 *                       "actions": [{"id", "mandatory", "payload"}]}
 * }
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    private static final Pattern PRODUCT = Pattern.compile("/api/v1/products/([^/]+)/(kits|gym_products)");
    private static final Pattern PATIENT = Pattern.compile("/api/v1/patients/(\\d+)/(personal_sequence|exercises_results)");

    private final Gson gson = new Gson();
    private final ServerStore store = new ServerStore();
    private final TokenAuth auth = new TokenAuth();
    private final HttpServer httpServer;
    private final ExecutorService executor;

    private StandInServer(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.httpServer.start();
        return server;
    }

    /** The address to set as the app's server setting, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    /** Adds the run's data (JSON text, see the top of this file). */
    public void load(String json) {
        store.load(gson.fromJson(json, JsonObject.class));
    }

    public void loadFile(Path file) throws IOException {
        load(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Every exercise result held (supplied and received), in the history's form. */
    public JsonArray exercisesResults() {
        return store.exercisesResults();
    }

    /** Every sequence received. */
    public JsonArray sequences() {
        return store.sequences();
    }

    /** Every patient held (supplied and added by the app). */
    public JsonArray patients() {
        return store.patients();
    }

    /** The privacy choices a patient sent: action id -> value. */
    public Map<Integer, Boolean> consentChoices(int patientId) {
        return store.consentChoices(patientId);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (RuntimeException e) {
            send(exchange, ServerStore.error(400, String.valueOf(e.getMessage())), null);
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();

        if (method.equals("POST") && path.equals("/api/v1/patient_auth/sign_in")) {
            JsonObject body = body(exchange);
            JsonObject patient = body == null ? null : store.patientForSignIn(
                    ServerStore.stringOf(body, "login_code"), ServerStore.stringOf(body, "password"));
            if (patient == null) {
                send(exchange, ServerStore.error(401, "Invalid login credentials"), null);
                return;
            }
            TokenAuth.Account account = new TokenAuth.Account("patient", ServerStore.intOf(patient, "id", 0),
                    ServerStore.stringOf(patient, "login_code"));
            Map<String, String> headers = auth.signIn(account);
            send(exchange, new ServerStore.Answer(200, store.patientSignInAnswer(patient)), headers);
            return;
        }
        if (method.equals("POST") && path.equals("/api/v1/auth/sign_in")) {
            JsonObject body = body(exchange);
            JsonObject professional = body == null ? null : store.professionalForSignIn(
                    ServerStore.stringOf(body, "email"), ServerStore.stringOf(body, "password"));
            if (professional == null) {
                send(exchange, ServerStore.error(401, "Invalid login credentials"), null);
                return;
            }
            TokenAuth.Account account = new TokenAuth.Account("professional",
                    ServerStore.intOf(professional, "id", 0), ServerStore.stringOf(professional, "email"));
            Map<String, String> headers = auth.signIn(account);
            send(exchange, new ServerStore.Answer(200, store.professionalView(professional)), headers);
            return;
        }
        if (method.equals("GET") && path.equals("/api/v1/status")) {
            JsonObject status = new JsonObject();
            status.addProperty("status", "ok");
            status.addProperty("locale", query(uri, "locale"));
            send(exchange, new ServerStore.Answer(200, status), null);
            return;
        }

        // Everything below needs a valid token.
        Matcher product = PRODUCT.matcher(path);
        Matcher patient = PATIENT.matcher(path);
        boolean known = (method.equals("GET") && (product.matches() || patient.matches()
                || path.equals("/api/v1/exercises") || path.equals("/api/v1/saved_sequences")
                || path.equals("/api/v1/privacy_consent")))
                || (method.equals("POST") && (path.equals("/api/v1/sequences")
                || path.equals("/api/v1/exercises_results") || path.equals("/api/v1/privacy_consent")
                || path.equals("/api/v1/patients")));
        if (!known) {
            send(exchange, ServerStore.error(404, method + " " + path + " not served"), null);
            return;
        }
        String client = exchange.getRequestHeaders().getFirst("client");
        TokenAuth.Account account = auth.check(exchange.getRequestHeaders().getFirst("access-token"), client,
                exchange.getRequestHeaders().getFirst("uid"));
        if (account == null) {
            send(exchange, ServerStore.error(401, "You need to sign in or sign up before continuing."), null);
            return;
        }

        ServerStore.Answer answer;
        if (product.matches()) {
            String code = product.group(1);
            switch (product.group(2)) {
                case "kits":
                    answer = store.kits(code);
                    break;
                default:
                    answer = store.gymProducts(code);
            }
        } else if (patient.matches()) {
            int patientId = Integer.parseInt(patient.group(1));
            answer = patient.group(2).equals("personal_sequence")
                    ? store.personalSequence(account, patientId)
                    : store.exerciseHistory(account, patientId);
        } else if (path.equals("/api/v1/exercises")) {
            answer = store.exercises();
        } else if (path.equals("/api/v1/saved_sequences")) {
            answer = store.savedSequences(account);
        } else if (path.equals("/api/v1/privacy_consent")) {
            answer = method.equals("GET") ? store.privacyConsent(account) : store.addPrivacyChoices(account, body(exchange));
        } else if (path.equals("/api/v1/sequences")) {
            answer = store.addSequence(account, body(exchange));
        } else if (path.equals("/api/v1/exercises_results")) {
            answer = store.addExerciseResult(account, body(exchange));
        } else {
            answer = store.addPatient(account, body(exchange));
        }
        send(exchange, answer, answer.successful() ? auth.rotate(client) : null);
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = gson.fromJson(reader, JsonElement.class);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        }
    }

    private static String query(URI uri, String name) {
        String query = uri.getQuery();
        if (query == null) {
            return null;
        }
        for (String part : query.split("&")) {
            int equals = part.indexOf('=');
            if (equals > 0 && part.substring(0, equals).equals(name)) {
                return part.substring(equals + 1);
            }
        }
        return null;
    }

    private void send(HttpExchange exchange, ServerStore.Answer answer, Map<String, String> tokenHeaders)
            throws IOException {
        byte[] bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (tokenHeaders != null) {
            for (Map.Entry<String, String> header : tokenHeaders.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java standin.server.StandInServer [port] [data.json]: runs until stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        StandInServer server = start(port);
        if (args.length > 1) {
            server.loadFile(Paths.get(args[1]));
        }
        System.out.println("Server stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
