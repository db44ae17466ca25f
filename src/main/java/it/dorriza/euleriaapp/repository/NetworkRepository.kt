/*
 * Sends the app's requests to its server through a Retrofit interface, built lazily against the
 * address given to setServerUrl. Every wrapper method returns the raw Response, so callers read
 * the status code and the rotated token headers themselves. Each authenticated wrapper turns the
 * LoginSession into a header map with tokenHeaders. It then passes that map, with any path value
 * or body, to the endpoint of the same name. The companion reads and writes the address
 * preference, but an instance only uses it once a caller passes serverUrl(context) to
 * setServerUrl, which must come before the first request.
 */
package it.dorriza.euleriaapp.repository

import android.content.Context
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ExerciseResponse
import it.dorriza.euleriaapp.data.GetDorrizaKitsResponse
import it.dorriza.euleriaapp.data.LoginSession
import it.dorriza.euleriaapp.data.NewPatientRequest
import it.dorriza.euleriaapp.data.NewResultsResponse
import it.dorriza.euleriaapp.data.PatientLoginRequest
import it.dorriza.euleriaapp.data.PatientLoginResponse
import it.dorriza.euleriaapp.data.PatientX
import it.dorriza.euleriaapp.data.PersonalSequanceResponse
import it.dorriza.euleriaapp.data.PrivacyAcceptanceResposne
import it.dorriza.euleriaapp.data.PrivacyConsentRequest
import it.dorriza.euleriaapp.data.PrivacyConsentResponse
import it.dorriza.euleriaapp.data.ProductSensorResponse
import it.dorriza.euleriaapp.data.ProfessionalLoginRequest
import it.dorriza.euleriaapp.data.Profesional
import it.dorriza.euleriaapp.data.ResultResponse
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.SavedSequenceResponse
import it.dorriza.euleriaapp.data.SequenceResponse
import it.dorriza.euleriaapp.data.SequenceToSend
import it.dorriza.euleriaapp.data.SingleSequenceResponse
import it.dorriza.euleriaapp.data.UpdateMapResoponse
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's calls to its server, one per request. Authenticated calls carry the token headers of
 * the login session (access-token, client, uid, expiry, token-type); every answer of the server
 * brings them rotated in its headers.
 *
 * The server address is a setting: the app's preference [SERVER_URL] in [SETTINGS] when set,
 * otherwise the string resource net_server_url (this machine).
 */
class NetworkRepository {

    /**
     * Both stay null until setServerUrl is called. serverApi is a cache that is valid only for the
     * current serverUrl.
     */
    private var serverUrl: String? = null
    private var serverApi: ServerApi? = null

    /** Points the calls at the server of the given address ("http://host:port/"). */
    fun setServerUrl(url: String) {
        if (url != serverUrl) {
            serverUrl = url
            serverApi = null
        }
    }

    private fun api(): ServerApi {
        val api = serverApi
        if (api != null) return api
        val created = Retrofit.Builder()
            .baseUrl(serverUrl!!)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServerApi::class.java)
        serverApi = created
        return created
    }

    /**
     * Adds a header only for each non-null session field. A session holding only access_token and
     * uid yields two headers, and a session with all fields null sends the request with no token
     * headers at all.
     */
    private fun tokenHeaders(loginSession: LoginSession): Map<String, String> {
        val headers = HashMap<String, String>()
        loginSession.access_token?.let { headers["access-token"] = it }
        loginSession.client?.let { headers["client"] = it }
        loginSession.uid?.let { headers["uid"] = it }
        loginSession.expiry?.let { headers["expiry"] = it }
        loginSession.token_type?.let { headers["token-type"] = it }
        return headers
    }

    /**
     * The two sign-in calls and the status check carry no token headers, since they run before any
     * session exists.
     */
    suspend fun patientLogin(request: PatientLoginRequest): Response<PatientLoginResponse> =
        api().patientLogin(request)

    suspend fun professionalLogin(request: ProfessionalLoginRequest): Response<Profesional> =
        api().professionalLogin(request)

    suspend fun testConnection(locale: String): Response<ResponseBody> =
        api().testConnection(locale)

    /**
     * The product code becomes part of the path, for example "api/v1/products/{code}/kits".
     */
    suspend fun getTheDorrizaKits(loginSession: LoginSession, productCode: String): Response<GetDorrizaKitsResponse> =
        api().getTheDorrizaKits(tokenHeaders(loginSession), productCode)

    suspend fun getGymProducts(loginSession: LoginSession, productCode: String): Response<UpdateMapResoponse> =
        api().getGymProducts(tokenHeaders(loginSession), productCode)

    suspend fun getExercises(loginSession: LoginSession): Response<ExerciseResponse> =
        api().getExercises(tokenHeaders(loginSession))

    /**
     * idClient fills the patient_id path segment, so 42 requests
     * "api/v1/patients/42/personal_sequence".
     */
    suspend fun getPersonalSequence(loginSession: LoginSession, idClient: Int): Response<PersonalSequanceResponse> =
        api().getPersonalSequence(tokenHeaders(loginSession), idClient)

    suspend fun getSavedSequences(loginSession: LoginSession): Response<SavedSequenceResponse> =
        api().getSavedSequences(tokenHeaders(loginSession))

    suspend fun getUserExercisesHistory(loginSession: LoginSession, idClient: Int): Response<NewResultsResponse> =
        api().getUserExercisesHistory(tokenHeaders(loginSession), idClient)

    /**
     * sendSequence and sendSingleSequence post the same body to the same endpoint. They differ
     * only in the class Gson parses the answer into.
     */
    suspend fun sendSequence(loginSession: LoginSession, sequence: SequenceToSend): Response<SequenceResponse> =
        api().sendSequence(tokenHeaders(loginSession), sequence)

    suspend fun sendSingleSequence(loginSession: LoginSession, sequence: SequenceToSend): Response<SingleSequenceResponse> =
        api().sendSingleSequence(tokenHeaders(loginSession), sequence)

    suspend fun sendResult(loginSession: LoginSession, result: ResultToSend): Response<ResultResponse> =
        api().sendResult(tokenHeaders(loginSession), result)

    suspend fun getPrivacyConsent(loginSession: LoginSession): Response<PrivacyConsentResponse> =
        api().getPrivacyConsent(tokenHeaders(loginSession))

    suspend fun sendPrivacyConsent(loginSession: LoginSession, request: PrivacyConsentRequest): Response<PrivacyAcceptanceResposne> =
        api().sendPrivacyConsent(tokenHeaders(loginSession), request)

    suspend fun sendNewPatient(loginSession: LoginSession, patient: NewPatientRequest): Response<PatientX> =
        api().sendNewPatient(tokenHeaders(loginSession), patient)

    /** The endpoints of the server. */
    interface ServerApi {

        @POST("api/v1/patient_auth/sign_in")
        suspend fun patientLogin(@Body request: PatientLoginRequest): Response<PatientLoginResponse>

        @POST("api/v1/auth/sign_in")
        suspend fun professionalLogin(@Body request: ProfessionalLoginRequest): Response<Profesional>

        // The locale travels as a query parameter, so "en" requests "api/v1/status?locale=en".
        @GET("api/v1/status")
        suspend fun testConnection(@Query("locale") locale: String): Response<ResponseBody>

        @GET("api/v1/products/{product_code}/kits")
        suspend fun getTheDorrizaKits(
            @HeaderMap headers: Map<String, String>,
            @Path("product_code") productCode: String
        ): Response<GetDorrizaKitsResponse>

        @GET("api/v1/products/{product_code}/gym_products")
        suspend fun getGymProducts(
            @HeaderMap headers: Map<String, String>,
            @Path("product_code") productCode: String
        ): Response<UpdateMapResoponse>

        @GET("api/v1/exercises")
        suspend fun getExercises(@HeaderMap headers: Map<String, String>): Response<ExerciseResponse>

        @GET("api/v1/patients/{patient_id}/personal_sequence")
        suspend fun getPersonalSequence(
            @HeaderMap headers: Map<String, String>,
            @Path("patient_id") patientId: Int
        ): Response<PersonalSequanceResponse>

        @GET("api/v1/saved_sequences")
        suspend fun getSavedSequences(@HeaderMap headers: Map<String, String>): Response<SavedSequenceResponse>

        @GET("api/v1/patients/{patient_id}/exercises_results")
        suspend fun getUserExercisesHistory(
            @HeaderMap headers: Map<String, String>,
            @Path("patient_id") patientId: Int
        ): Response<NewResultsResponse>

        // This endpoint and the one below share their path and method, so a change to one route
        // affects both wrappers.
        @POST("api/v1/sequences")
        suspend fun sendSequence(
            @HeaderMap headers: Map<String, String>,
            @Body sequence: SequenceToSend
        ): Response<SequenceResponse>

        @POST("api/v1/sequences")
        suspend fun sendSingleSequence(
            @HeaderMap headers: Map<String, String>,
            @Body sequence: SequenceToSend
        ): Response<SingleSequenceResponse>

        @POST("api/v1/exercises_results")
        suspend fun sendResult(
            @HeaderMap headers: Map<String, String>,
            @Body result: ResultToSend
        ): Response<ResultResponse>

        @GET("api/v1/privacy_consent")
        suspend fun getPrivacyConsent(@HeaderMap headers: Map<String, String>): Response<PrivacyConsentResponse>

        @POST("api/v1/privacy_consent")
        suspend fun sendPrivacyConsent(
            @HeaderMap headers: Map<String, String>,
            @Body request: PrivacyConsentRequest
        ): Response<PrivacyAcceptanceResposne>

        @POST("api/v1/patients")
        suspend fun sendNewPatient(
            @HeaderMap headers: Map<String, String>,
            @Body patient: NewPatientRequest
        ): Response<PatientX>
    }

    companion object {
        /** Preferences file of the server setting. */
        const val SETTINGS = "net_settings"

        /** Key of the server address in [SETTINGS]. */
        const val SERVER_URL = "server_url"

        /** The server address the app uses: the setting when present, else the default resource. */
        fun serverUrl(context: Context): String {
            // getString returns null when the key was never stored, and the elvis operator then
            // falls back to the bundled resource.
            return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(SERVER_URL, null)
                ?: context.getString(R.string.net_server_url)
        }

        /** Stores the server address setting, e.g. "http://127.0.0.1:40123/". */
        fun setServerUrl(context: Context, url: String) {
            // apply commits the value to disk in the background, and a later serverUrl(context) in
            // the same process already reads it. It does not redirect an existing
            // NetworkRepository until that instance's setServerUrl receives the new value.
            context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(SERVER_URL, url).apply()
        }
    }
}
