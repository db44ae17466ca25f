/*
 * Turns each screen request into a repository call run in viewModelScope and publishes the result
 * through a LiveData of its own. It also keeps the sign-in state that the two login calls write.
 * Every call first reapplies the server URL from the app settings, then a shared helper maps the
 * Response to a Resource. The login calls pass a success hook that stores the client's details
 * before Success is published. Calls to the same repository method land in different LiveData when
 * they serve different cases, so each observer sees only its own answers.
 */
package it.dorriza.euleriaapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import it.dorriza.euleriaapp.repository.NetworkRepository
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.utils.Utils
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * Holds the signed-in client (id, login code, name, login session) and makes the server requests
 * of the screens. Each request fills its LiveData with Loading and then with Success(body, headers)
 * or Error(HTTP status code as text); a server that cannot be reached gives Error("502"), the code
 * the screens read as "offline". Request functions are called on the main thread.
 */
class NetworkViewModel(
    application: Application,
    private val repository: NetworkRepository
) : AndroidViewModel(application) {

    /** Id of the signed-in client (the patient on the patient side). */
    var idClient: Int = 0

    /** Name and surname of the signed-in client, shown by the logout dialog. */
    var nameAndSurname: String = ""

    /**
     * Written only by patientLoginVM; it stays empty until then and keeps its value across a
     * professional sign-in.
     */
    private var loginCode: String = ""
    /**
     * Set by both login calls from the response headers; until one succeeds it is null, and the !!
     * in getLoginSession then throws a NullPointerException.
     */
    private var loginSession: LoginSession? = null

    val isConnectionOn = MutableLiveData<Boolean>()
    val sendSession = MutableLiveData<Boolean>()
    /**
     * Holds the raw Retrofit response of testConnectionStatus rather than a Resource, so observers
     * read its status code directly, 502 when the server cannot be reached.
     */
    val connectionP = MutableLiveData<Response<ResponseBody>>()

    /**
     * There is one LiveData per request. A later call of the same function overwrites it, and when
     * two calls overlap, the value left is whichever finished last.
     */
    val patientLoginResponse = MutableLiveData<Resource<PatientLoginResponse>>()
    val professionalLoginResponse = MutableLiveData<Resource<Profesional>>()
    val theDorrizaKitsResponse = MutableLiveData<Resource<GetDorrizaKitsResponse>>()
    val productSensorsResponse2 = MutableLiveData<Resource<ProductSensorResponse>>()
    val updateMapResponse = MutableLiveData<Resource<UpdateMapResoponse>>()
    val exercisesResponse2 = MutableLiveData<Resource<ExerciseResponse>>()
    val personalSequenceResponse = MutableLiveData<Resource<PersonalSequanceResponse>>()
    val savedSequenceResponse = MutableLiveData<Resource<SavedSequenceResponse>>()
    val userExerciseHistoryResponse2 = MutableLiveData<Resource<NewResultsResponse>>()
    val sequenceResponse2 = MutableLiveData<Resource<SequenceResponse>>()
    val singleSequenceResponse2 = MutableLiveData<Resource<SingleSequenceResponse>>()
    val failedSequenceResponse2 = MutableLiveData<Resource<SequenceResponse>>()
    val resultResponse2 = MutableLiveData<Resource<ResultResponse>>()
    val resultResponseForNotPending2 = MutableLiveData<Resource<ResultResponse>>()
    val failedResultResponse2 = MutableLiveData<Resource<ResultResponse>>()
    val privacyConsentResponse = MutableLiveData<Resource<PrivacyConsentResponse>>()
    val privacyAcceptanceResponse = MutableLiveData<Resource<PrivacyAcceptanceResposne>>()
    val newPatientResponse = MutableLiveData<Resource<PatientX>>()

    fun getLoginCode(): String = loginCode

    /** The login session of the sign-in; only valid after a successful sign-in. */
    fun getLoginSession(): LoginSession = loginSession!!

    /**
     * Compares with true, so an unset (null) value reads false.
     */
    fun getIsConnectionOnFlag(): Boolean = isConnectionOn.value == true

    /** Records whether the server can be reached and tells the observers of isConnectionOn. */
    fun setIsConnectionOnFlag(flag: Boolean) {
        // Uses setValue, so it must be called on the main thread; observers get every change.
        isConnectionOn.value = flag
    }

    /** Asks the screen to send the session just ended (true). */
    fun setSendSessionFlag(flag: Boolean) {
        sendSession.value = flag
    }

    /** True when the device's active network goes over Wi-Fi, cellular or Ethernet. */
    fun hasNetworkConnection(): Boolean = Utils.hasNetworkConnection(getApplication())

    /**
     * Signs the patient in with the login code (and password, null while none is set). On success
     * the client id, login code, name and the login session built from the token headers are kept
     * here; storing the session in the LoginSession table is the caller's (Utils.addLoginSession).
     */
    fun patientLoginVM(loginCode: String, password: String?) {
        // The hook runs before Success is published, so an observer of patientLoginResponse
        // already finds idClient, loginCode, nameAndSurname and the session set. For name "A" and
        // surname "B", nameAndSurname becomes "A B".
        makeRequest(patientLoginResponse, { repository.patientLogin(PatientLoginRequest(loginCode, password)) }) { body, headers ->
            idClient = body.patient.id
            this.loginCode = body.patient.login_code
            nameAndSurname = body.patient.name + " " + body.patient.surname
            loginSession = Utils.loginSessionFrom(idClient, headers, false)
        }
    }

    /** Signs a professional in; on success keeps the id, name and login session as the patient's sign-in does. */
    fun professionalLoginVM(email: String, password: String) {
        // Unlike the patient login, it leaves loginCode as it was.
        makeRequest(professionalLoginResponse, { repository.professionalLogin(ProfessionalLoginRequest(email, password)) }) { body, headers ->
            idClient = body.id
            nameAndSurname = body.name + " " + body.surname
            loginSession = Utils.loginSessionFrom(idClient, headers, false)
        }
    }

    /** Asks the server whether it answers; a server that cannot be reached gives a 502 response. */
    fun testConnectionStatus(locale: String) {
        // Launched in viewModelScope, so it is cancelled with the ViewModel and the assignment
        // runs on the main thread.
        viewModelScope.launch {
            connectionP.value = try {
                useServerSetting()
                // Inside the try, an IOException from the call becomes the 502 response, while an
                // HTTP error status comes back as a normal Response.
                repository.testConnection(locale)
            } catch (e: IOException) {
                // Retrofit's Response.error needs a status of 400 or more, which 502 meets; the
                // body is empty and has no media type.
                Response.error(SERVER_UNREACHABLE_CODE, "".toResponseBody(null))
            }
        }
    }

    fun getTheDorrizaKitsVM(loginSession: LoginSession, productCode: String) {
        makeRequest(theDorrizaKitsResponse, { repository.getTheDorrizaKits(loginSession, productCode) })
    }

    fun getUpdateMapVM(loginSession: LoginSession, productCode: String) {
        makeRequest(updateMapResponse, { repository.getGymProducts(loginSession, productCode) })
    }

    fun getExercises2(loginSession: LoginSession) {
        makeRequest(exercisesResponse2, { repository.getExercises(loginSession) })
    }

    fun getPersonalSequenceNT(loginSession: LoginSession, idClient: Int) {
        makeRequest(personalSequenceResponse, { repository.getPersonalSequence(loginSession, idClient) })
    }

    fun getSavedSequenceNT(loginSession: LoginSession) {
        makeRequest(savedSequenceResponse, { repository.getSavedSequences(loginSession) })
    }

    fun getUserExercisesHytory2(loginSession: LoginSession, idClient: Int) {
        makeRequest(userExerciseHistoryResponse2, { repository.getUserExercisesHistory(loginSession, idClient) })
    }

    /** Sends a pending sequence. */
    fun sendSequence2(loginSession: LoginSession, sequence: SequenceToSend) {
        makeRequest(sequenceResponse2, { repository.sendSequence(loginSession, sequence) })
    }

    /** Sends the sequence of the session just ended. */
    fun sendSingleSequence2(loginSession: LoginSession, sequence: SequenceToSend) {
        // Uses the repository's sendSingleSequence, not sendSequence as the pending and failed
        // sends do.
        makeRequest(singleSequenceResponse2, { repository.sendSingleSequence(loginSession, sequence) })
    }

    /** Sends again a sequence whose sending failed. */
    fun sendFailedSequence2(loginSession: LoginSession, sequence: SequenceToSend) {
        // Calls the same repository method as sendSequence2 but fills failedSequenceResponse2, so
        // answers to retries and answers to pending sends reach different observers.
        makeRequest(failedSequenceResponse2, { repository.sendSequence(loginSession, sequence) })
    }

    /** Sends a pending result. */
    fun sendResult2(loginSession: LoginSession, result: ResultToSend) {
        makeRequest(resultResponse2, { repository.sendResult(loginSession, result) })
    }

    /** Sends a result of the session just ended. */
    fun sendResultForNonPending2(loginSession: LoginSession, result: ResultToSend) {
        makeRequest(resultResponseForNotPending2, { repository.sendResult(loginSession, result) })
    }

    /** Sends again a result whose sending failed. */
    fun sendFailedResult2(loginSession: LoginSession, result: ResultToSend) {
        // The three result senders share repository.sendResult and differ only in the LiveData
        // they fill.
        makeRequest(failedResultResponse2, { repository.sendResult(loginSession, result) })
    }

    fun getPrivacyConsentVM(loginSession: LoginSession) {
        makeRequest(privacyConsentResponse, { repository.getPrivacyConsent(loginSession) })
    }

    fun sendPrivacyConsentVM(loginSession: LoginSession, privacyConsentRequest: PrivacyConsentRequest) {
        makeRequest(privacyAcceptanceResponse, { repository.sendPrivacyConsent(loginSession, privacyConsentRequest) })
    }

    /** Sends a new patient (signed in as a professional). */
    fun sendNewPatientVM(loginSession: LoginSession, patient: NewPatientRequest) {
        makeRequest(newPatientResponse, { repository.sendNewPatient(loginSession, patient) })
    }

    private fun useServerSetting() {
        // Reads the URL from the app settings on every request, so a changed server setting
        // applies from the next call on.
        repository.setServerUrl(NetworkRepository.serverUrl(getApplication()))
    }

    private fun <T> makeRequest(
        target: MutableLiveData<Resource<T>>,
        call: suspend () -> Response<T>,
        onSuccess: ((T, Headers) -> Unit)? = null
    ) {
        // Set before the coroutine starts, so observers see Loading at once, even while an earlier
        // request on the same LiveData is still running.
        target.value = Resource.Loading()
        viewModelScope.launch {
            target.value = try {
                useServerSetting()
                val response = call()
                val body = response.body()
                // A 2xx answer with no body, such as a 204, counts as an error and gives
                // Error("204").
                if (response.isSuccessful && body != null) {
                    onSuccess?.invoke(body, response.headers())
                    Resource.Success(body, response.headers())
                } else {
                    // Gives the status code as text; for example, a 401 answer gives Error("401").
                    // The error body is not read.
                    Resource.Error(response.code().toString())
                }
            } catch (e: IOException) {
                // Only an IOException, such as no connection or a timeout, maps here.
                Resource.Error(SERVER_UNREACHABLE_CODE.toString())
            }
        }
    }

    companion object {
        /** Status the screens read as "server not reachable". */
        const val SERVER_UNREACHABLE_CODE = 502
    }
}
