/*
 * STAND-IN, not the real backend: part of the server stand-in stubs/standin/server (see StandInServer).
 *
 * What the stand-in holds: the data a run supplies (load(...), JSON described in StandInServer)
 * and everything the app sends (exercise results, sequences, privacy choices, new patients). Each
 * answer is built from what is held at that moment, in the shapes of the app's data classes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServerStore {

    /** An answer: HTTP status and JSON body. */
    static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        boolean successful() {
            return status >= 200 && status < 300;
        }
    }

    /** side of a result as the app sends it; side_id is its position here, 1-based. */
    static final List<String> SIDES = Arrays.asList("left", "right", "both", "none");

    private String versionApp = "";
    private final JsonArray professionals = new JsonArray();
    private final JsonArray patients = new JsonArray();
    private final JsonArray products = new JsonArray();
    private final JsonArray gymProducts = new JsonArray();
    private final JsonArray exercises = new JsonArray();
    private final JsonArray savedSequences = new JsonArray();
    private final JsonArray personalSequences = new JsonArray();
    private final JsonArray exercisesResults = new JsonArray();
    private final JsonArray sequences = new JsonArray();
    private JsonObject privacyConsent = null;
    /** patient id -> (action id -> chosen value) */
    private final Map<Integer, Map<Integer, Boolean>> consentChoices = new HashMap<>();
    private final Map<Integer, Integer> signInCounts = new HashMap<>();
    private int nextResultId = 1;
    private int nextSequenceId = 1;

    // ------------------------------------------------------------------ data a run supplies

    /** Adds the sections of a data document to what is held (lists are appended). */
    synchronized void load(JsonObject document) {
        if (document.has("version_app") && !document.get("version_app").isJsonNull()) {
            versionApp = document.get("version_app").getAsString();
        }
        addAll(professionals, document, "professionals");
        addAll(patients, document, "patients");
        addAll(products, document, "products");
        addAll(gymProducts, document, "gym_products");
        addAll(exercises, document, "exercises");
        addAll(savedSequences, document, "saved_sequences");
        addAll(personalSequences, document, "personal_sequences");
        addAll(exercisesResults, document, "exercises_results");
        if (document.has("privacy_consent") && document.get("privacy_consent").isJsonObject()) {
            privacyConsent = document.getAsJsonObject("privacy_consent").deepCopy();
        }
        for (JsonElement result : exercisesResults) {
            nextResultId = Math.max(nextResultId, intOf(result.getAsJsonObject(), "id", 0) + 1);
        }
    }

    private static void addAll(JsonArray target, JsonObject document, String name) {
        if (document.has(name) && document.get(name).isJsonArray()) {
            for (JsonElement element : document.getAsJsonArray(name)) {
                target.add(element.deepCopy());
            }
        }
    }

    // ------------------------------------------------------------------ what the run can read back

    synchronized JsonArray exercisesResults() {
        return exercisesResults.deepCopy();
    }

    synchronized JsonArray sequences() {
        return sequences.deepCopy();
    }

    synchronized JsonArray patients() {
        return patients.deepCopy();
    }

    synchronized Map<Integer, Boolean> consentChoices(int patientId) {
        Map<Integer, Boolean> choices = consentChoices.get(patientId);
        return choices == null ? new HashMap<>() : new HashMap<>(choices);
    }

    // ------------------------------------------------------------------ sign-in

    /** The patient with this login code when the password fits (none set: any), else null. */
    synchronized JsonObject patientForSignIn(String loginCode, String password) {
        JsonObject patient = findBy(patients, "login_code", loginCode);
        if (patient == null) {
            return null;
        }
        String stored = stringOf(patient, "password");
        if (stored != null && !stored.equals(password)) {
            return null;
        }
        return patient;
    }

    synchronized JsonObject professionalForSignIn(String email, String password) {
        JsonObject professional = findBy(professionals, "email", email);
        if (professional == null || password == null || !password.equals(stringOf(professional, "password"))) {
            return null;
        }
        return professional;
    }

    /** Body of the patient sign-in (PatientLoginResponse). */
    synchronized JsonObject patientSignInAnswer(JsonObject patient) {
        int id = intOf(patient, "id", 0);
        int count = signInCounts.getOrDefault(id, 0) + 1;
        signInCounts.put(id, count);

        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("uid", stringOf(patient, "login_code"));
        data.addProperty("provider", "login_code");

        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("signed_consent", consentAccepted(id));
        answer.addProperty("password_to_set", stringOf(patient, "password") == null);
        answer.add("patient", patientView(patient));
        JsonObject professional = findBy(professionals, "id", patient.get("professional_id"));
        answer.add("professional", professional == null ? JsonNull.INSTANCE : professionalView(professional));
        answer.add("rental", patient.has("rental") ? patient.get("rental").deepCopy() : JsonNull.INSTANCE);
        answer.addProperty("sign_in_count", count);
        answer.addProperty("version_app", versionApp);
        return answer;
    }

    synchronized JsonObject professionalView(JsonObject professional) {
        JsonObject view = new JsonObject();
        copy(professional, view, "id", "name", "surname", "email");
        return view;
    }

    private static JsonObject patientView(JsonObject patient) {
        JsonObject view = new JsonObject();
        copy(patient, view, "id", "name", "surname", "login_code", "date_of_birth", "gender", "height",
                "weight", "pathology", "notes", "professional_id");
        return view;
    }

    // ------------------------------------------------------------------ product, kits, tablets

    synchronized Answer kits(String productCode) {
        JsonObject product = findBy(products, "product_code", productCode);
        if (product == null) {
            return notFound("product " + productCode);
        }
        JsonObject answer = new JsonObject();
        copy(product, answer, "creation_date", "creation_date_udi", "md", "ref", "sn", "udi_di", "manual_site");
        answer.add("sets_list", arrayOf(product, "sets_list"));
        answer.add("dynamometers_list", product.has("dynamometers_list")
                ? product.get("dynamometers_list").deepCopy() : JsonNull.INSTANCE);
        return new Answer(200, answer);
    }

    /** The tablets of the gym the product belongs to, with their tools (UpdateMapResoponse). */
    synchronized Answer gymProducts(String productCode) {
        if (findBy(products, "product_code", productCode) == null && findBy(gymProducts, "serial", productCode) == null) {
            return notFound("product " + productCode);
        }
        JsonObject answer = new JsonObject();
        answer.add("euleriagym_products", gymProducts.deepCopy());
        return new Answer(200, answer);
    }

    // ------------------------------------------------------------------ exercises and sequences

    synchronized Answer exercises() {
        JsonObject answer = new JsonObject();
        answer.add("exercises", exercises.deepCopy());
        return new Answer(200, answer);
    }

    /** The saved sequences meant for the patient (patient_id equal, or none given). */
    synchronized Answer savedSequences(TokenAuth.Account account) {
        JsonArray list = new JsonArray();
        for (JsonElement element : savedSequences) {
            JsonObject sequence = element.getAsJsonObject();
            JsonElement owner = sequence.get("patient_id");
            boolean forAll = owner == null || owner.isJsonNull();
            if (forAll || !"patient".equals(account.role) || owner.getAsInt() == account.id) {
                list.add(savedSequenceView(sequence));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("saved_sequences", list);
        return new Answer(200, answer);
    }

    private static JsonObject savedSequenceView(JsonObject sequence) {
        JsonObject view = new JsonObject();
        copy(sequence, view, "id", "name", "created_at", "duration");
        JsonArray sequenceExercises = arrayOf(sequence, "sequence_exercises");
        Set<String> tools = new LinkedHashSet<>();
        for (JsonElement exercise : sequenceExercises) {
            String tool = stringOf(exercise.getAsJsonObject(), "tool");
            if (tool != null) {
                tools.add(tool);
            }
        }
        JsonArray toolList = new JsonArray();
        for (String tool : tools) {
            toolList.add(tool);
        }
        view.add("tools", toolList);
        view.addProperty("exercise_count", sequenceExercises.size());
        view.add("sequence_exercises", sequenceExercises.deepCopy());
        return view;
    }

    /**
     * The sequence the patient started and has not finished: the last sequence the patient sent
     * for a saved sequence, when its session's results do not cover every exercise of that saved
     * sequence; with no sequence sent yet, the one the run supplied for the patient.
     */
    synchronized Answer personalSequence(TokenAuth.Account account, int patientId) {
        Answer refused = patientAccess(account, patientId);
        if (refused != null) {
            return refused;
        }
        JsonElement personal = JsonNull.INSTANCE;
        JsonObject lastSent = null;
        for (JsonElement element : sequences) {
            JsonObject sequence = element.getAsJsonObject();
            if (intOf(sequence, "patient_id", -1) == patientId && stringOf(sequence, "euleriagym_saved_sequence_id") != null) {
                lastSent = sequence;
            }
        }
        if (lastSent != null) {
            JsonObject unfinished = unfinishedSequence(lastSent, patientId);
            if (unfinished != null) {
                personal = unfinished;
            }
        } else {
            JsonObject supplied = findBy(personalSequences, "patient_id", new JsonPrimitive(patientId));
            if (supplied != null) {
                personal = supplied.deepCopy();
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("personal_sequence", personal);
        return new Answer(200, answer);
    }

    private JsonObject unfinishedSequence(JsonObject sent, int patientId) {
        JsonObject saved = findBy(savedSequences, "id", sent.get("euleriagym_saved_sequence_id"));
        if (saved == null) {
            return null;
        }
        String sessionId = stringOf(sent, "session_id");
        Map<String, JsonObject> doneByExercise = new HashMap<>();
        for (JsonElement element : exercisesResults) {
            JsonObject result = element.getAsJsonObject();
            if (intOf(result, "patient_id", -1) == patientId && sessionId != null
                    && sessionId.equals(stringOf(result, "session_id"))
                    && stringOf(result, "euleriagym_saved_sequence_exercise_id") != null) {
                doneByExercise.put(stringOf(result, "euleriagym_saved_sequence_exercise_id"), result);
            }
        }
        JsonArray savedExercises = arrayOf(saved, "sequence_exercises");
        if (doneByExercise.size() >= savedExercises.size()) {
            return null;
        }
        JsonArray personalExercises = new JsonArray();
        double scoreSum = 0;
        int scored = 0;
        for (JsonElement element : savedExercises) {
            JsonObject exercise = element.getAsJsonObject();
            JsonObject done = doneByExercise.get(stringOf(exercise, "euleriagym_saved_sequence_exercise_id"));
            JsonObject personal = new JsonObject();
            personal.add("exId", valueOf(exercise, "exercise_id"));
            personal.add("ex_code", valueOf(exercise, "exercise_code"));
            personal.add("order", valueOf(exercise, "order"));
            personal.add("repetition_todo", valueOf(exercise, "repetition_number"));
            personal.add("euleriagym_saved_sequences_exercise_id", valueOf(exercise, "euleriagym_saved_sequence_exercise_id"));
            personal.add("saved_sequence_id", valueOf(exercise, "saved_sequence_id"));
            personal.add("score", done == null ? JsonNull.INSTANCE : valueOf(done, "score"));
            personal.add("side", valueOf(exercise, "side"));
            // the app takes a null state for an exercise still to do
            if (done == null) personal.add("state", JsonNull.INSTANCE); else personal.addProperty("state", "done");
            personal.add("time_back", valueOf(exercise, "time_back"));
            personal.add("time_forth", valueOf(exercise, "time_forth"));
            personal.add("time_rest", valueOf(exercise, "time_rest"));
            personal.add("time_work", valueOf(exercise, "time_work"));
            personal.add("tool", valueOf(exercise, "tool"));
            personal.add("type", valueOf(exercise, "type"));
            personal.add("pain", done == null ? JsonNull.INSTANCE : valueOf(done, "pain"));
            personalExercises.add(personal);
            if (done != null && done.has("score") && !done.get("score").isJsonNull()) {
                scoreSum += done.get("score").getAsDouble();
                scored++;
            }
        }
        JsonObject personal = new JsonObject();
        personal.add("id_saved_sequence", valueOf(saved, "id"));
        personal.add("name", valueOf(saved, "name"));
        if (scored > 0) {
            personal.addProperty("score", scoreSum / scored);
        } else {
            personal.add("score", JsonNull.INSTANCE);
        }
        personal.add("session_id", valueOf(sent, "session_id"));
        personal.add("started_at", valueOf(sent, "execution_date"));
        personal.add("personal_sequence_exercises", personalExercises);
        return personal;
    }

    /** Keeps a sequence the app sent ({"sequence": Sequences}). */
    synchronized Answer addSequence(TokenAuth.Account account, JsonObject body) {
        JsonObject sent = body == null ? null : objectOf(body, "sequence");
        if (sent == null) {
            return unprocessable("sequence missing");
        }
        if (!"patient".equals(account.role) || intOf(sent, "patient_id", -1) != account.id) {
            return forbidden("sequence of another patient");
        }
        JsonElement savedId = sent.get("euleriagym_saved_sequence_id");
        if (savedId != null && !savedId.isJsonNull() && findBy(savedSequences, "id", savedId) == null) {
            return notFound("saved sequence " + savedId);
        }
        JsonObject stored = sent.deepCopy();
        stored.add("app_id", valueOf(sent, "id"));
        stored.addProperty("id", nextSequenceId++);
        sequences.add(stored);

        JsonObject answer = new JsonObject();
        answer.add("id", stored.get("id"));
        answer.add("session_id", valueOf(stored, "session_id"));
        return new Answer(201, answer);
    }

    // ------------------------------------------------------------------ exercise results

    /** Keeps a result the app sent ({"exercise_result": Results}) in the form of the history. */
    synchronized Answer addExerciseResult(TokenAuth.Account account, JsonObject body) {
        JsonObject sent = body == null ? null : objectOf(body, "exercise_result");
        if (sent == null) {
            return unprocessable("exercise_result missing");
        }
        if (!"patient".equals(account.role) || intOf(sent, "patient_id", -1) != account.id) {
            return forbidden("result of another patient");
        }
        if (findBy(exercises, "exId", sent.get("exercise_id")) == null) {
            return notFound("exercise " + sent.get("exercise_id"));
        }
        JsonElement savedId = sent.get("euleriagym_saved_sequence_id");
        if (savedId != null && !savedId.isJsonNull() && findBy(savedSequences, "id", savedId) == null) {
            return notFound("saved sequence " + savedId);
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", nextResultId++);
        copy(sent, stored, "exercise_id", "euleriagym_saved_sequence_exercise_id", "euleriagym_saved_sequence_id",
                "patient_id", "session_id");
        stored.add("execution_datetime", valueOf(sent, "execution_date"));
        copy(sent, stored, "notes", "parameters_values", "score", "pain", "rom", "duration", "primary_angle",
                "secondary_angle", "primary_compensation", "max_registered_angle", "repetitions_done",
                "repetitions_todo", "time_forth", "time_back", "time_rest", "time_work");
        int side = SIDES.indexOf(stringOf(sent, "side"));
        if (side >= 0) {
            stored.addProperty("side_id", side + 1);
        } else {
            stored.add("side_id", JsonNull.INSTANCE);
        }
        copy(sent, stored, "typology_code", "completed", "skipped");
        exercisesResults.add(stored);

        JsonObject answer = new JsonObject();
        answer.add("id", stored.get("id"));
        answer.add("session_id", valueOf(stored, "session_id"));
        return new Answer(201, answer);
    }

    synchronized Answer exerciseHistory(TokenAuth.Account account, int patientId) {
        Answer refused = patientAccess(account, patientId);
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : exercisesResults) {
            if (intOf(element.getAsJsonObject(), "patient_id", -1) == patientId) {
                list.add(element.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("exercises_results", list);
        return new Answer(200, answer);
    }

    // ------------------------------------------------------------------ privacy consent

    /** The consent text with the patient's current choices as action_value (false: not chosen). */
    synchronized Answer privacyConsent(TokenAuth.Account account) {
        if (privacyConsent == null) {
            return notFound("privacy consent");
        }
        JsonObject answer = new JsonObject();
        copy(privacyConsent, answer, "id", "name", "payload", "payload_short", "external_link");
        Map<Integer, Boolean> choices = "patient".equals(account.role) ? consentChoices.get(account.id) : null;
        JsonArray actions = new JsonArray();
        for (JsonElement element : arrayOf(privacyConsent, "actions")) {
            JsonObject action = element.getAsJsonObject();
            JsonObject view = new JsonObject();
            copy(action, view, "id", "mandatory", "payload");
            Boolean value = choices == null ? null : choices.get(intOf(action, "id", -1));
            // a consent not chosen yet is not given: the app reads action_value as true or false
            view.addProperty("action_value", value != null && value);
            actions.add(view);
        }
        answer.add("actions", actions);
        return new Answer(200, answer);
    }

    /** Keeps the patient's choices ({"privacy_consent_actions": [{action_id, value}]}). */
    synchronized Answer addPrivacyChoices(TokenAuth.Account account, JsonObject body) {
        if (!"patient".equals(account.role)) {
            return forbidden("only a patient gives consent");
        }
        if (privacyConsent == null) {
            return notFound("privacy consent");
        }
        JsonArray sent = body == null ? null : arrayOf(body, "privacy_consent_actions");
        if (sent == null) {
            return unprocessable("privacy_consent_actions missing");
        }
        Map<Integer, Boolean> update = new HashMap<>();
        for (JsonElement element : sent) {
            JsonObject choice = element.getAsJsonObject();
            int actionId = intOf(choice, "action_id", -1);
            if (findBy(arrayOf(privacyConsent, "actions"), "id", new JsonPrimitive(actionId)) == null) {
                return notFound("privacy action " + actionId);
            }
            update.put(actionId, choice.get("value").getAsBoolean());
        }
        consentChoices.computeIfAbsent(account.id, k -> new HashMap<>()).putAll(update);

        JsonObject answer = new JsonObject();
        answer.addProperty("privacy_consent", consentAccepted(account.id) ? "accepted" : "refused");
        answer.addProperty("status", "ok");
        return new Answer(200, answer);
    }

    /** True when the patient chose true for every mandatory action of the consent. */
    private boolean consentAccepted(int patientId) {
        if (privacyConsent == null) {
            return false;
        }
        Map<Integer, Boolean> choices = consentChoices.get(patientId);
        for (JsonElement element : arrayOf(privacyConsent, "actions")) {
            JsonObject action = element.getAsJsonObject();
            boolean mandatory = action.has("mandatory") && action.get("mandatory").getAsBoolean();
            if (mandatory && (choices == null || !Boolean.TRUE.equals(choices.get(intOf(action, "id", -1))))) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ new patients

    /** Keeps a new patient of the signed-in professional and gives it a login code. */
    synchronized Answer addPatient(TokenAuth.Account account, JsonObject body) {
        if (!"professional".equals(account.role)) {
            return forbidden("only a professional adds patients");
        }
        if (body == null || isBlank(stringOf(body, "name")) || isBlank(stringOf(body, "surname"))) {
            return unprocessable("name and surname are required");
        }
        int id = 1;
        for (JsonElement element : patients) {
            id = Math.max(id, intOf(element.getAsJsonObject(), "id", 0) + 1);
        }
        String loginCode = String.format("P%05d", id);
        while (findBy(patients, "login_code", new JsonPrimitive(loginCode)) != null) {
            loginCode = loginCode + "X";
        }
        JsonObject patient = new JsonObject();
        patient.addProperty("id", id);
        copy(body, patient, "name", "surname", "date_of_birth", "gender", "height", "weight", "pathology", "notes");
        patient.addProperty("login_code", loginCode);
        patient.add("password", JsonNull.INSTANCE);
        patient.addProperty("professional_id", account.id);
        patients.add(patient);
        return new Answer(201, patientView(patient));
    }

    // ------------------------------------------------------------------ helpers

    private Answer patientAccess(TokenAuth.Account account, int patientId) {
        JsonObject patient = findBy(patients, "id", new JsonPrimitive(patientId));
        if (patient == null) {
            return notFound("patient " + patientId);
        }
        boolean own = "patient".equals(account.role) && account.id == patientId;
        boolean theirProfessional = "professional".equals(account.role)
                && intOf(patient, "professional_id", -1) == account.id;
        return own || theirProfessional ? null : forbidden("patient " + patientId);
    }

    static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        body.add("errors", errors);
        return new Answer(status, body);
    }

    private static Answer notFound(String what) {
        return error(404, what + " not found");
    }

    private static Answer forbidden(String what) {
        return error(403, "not allowed: " + what);
    }

    private static Answer unprocessable(String what) {
        return error(422, what);
    }

    private static JsonObject findBy(JsonArray list, String field, String value) {
        return value == null ? null : findBy(list, field, new JsonPrimitive(value));
    }

    /** First object whose field equals the value (numbers and strings compared as text). */
    private static JsonObject findBy(JsonArray list, String field, JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String wanted = value.getAsString();
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            String have = stringOf(object, field);
            if (have != null && sameValue(have, wanted)) {
                return object;
            }
        }
        return null;
    }

    private static boolean sameValue(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            to.add(field, valueOf(from, field));
        }
    }

    private static JsonElement valueOf(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null ? JsonNull.INSTANCE : value.deepCopy();
    }

    private static JsonArray arrayOf(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject objectOf(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static String stringOf(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int intOf(JsonObject object, String field, int absent) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? absent : value.getAsInt();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
