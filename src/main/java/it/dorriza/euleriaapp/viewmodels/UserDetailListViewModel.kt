/*
 * Holds the login and kit-state values that the screens of one activity set and observe. Who is
 * logged in is kept in plain fields, while the patient under evaluation and the kit, calibration
 * and exit events are LiveData. The Boolean LiveData hold null until first set, so a new observer
 * gets nothing before that.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state of the logged user and of the kit: who is logged (patient or
 * professional), the patient under evaluation, and the flags the screens exchange about the kit
 * connection, the calibration and the save of an exercise.
 */
class UserDetailListViewModel : ViewModel() {

    // The patient's side
    var patientLoginCode: String? = null
    var userID: Int? = null
    /**
     * The getter below reads this same field, so assigning it is the only way to switch between
     * the patient side and the professional side.
     */
    var loggedAsProfessional: Boolean = false

    // The professional's side
    val isLoggedAsProfessional: Boolean
        get() = loggedAsProfessional

    /** Id and height (cm) of the patient under evaluation. */
    val mUserId = MutableLiveData<Int>()
    val mUserHeight = MutableLiveData<Int>()

    /**
     * Exposed as mutable through getSensorReconnected, so callers can set it as well as observe
     * it.
     */
    private val sensorReconnected = MutableLiveData<Boolean>()

    /** True once the kit is connected again after a problem. */
    fun getSensorReconnected(): MutableLiveData<Boolean> = sensorReconnected

    val kitConnectionProblem = MutableLiveData<Boolean>()
    val shouldRestartRombergEval = MutableLiveData<Boolean>()
    val saveTheExerciseAndExit = MutableLiveData<Boolean>()

    // Kit connection and calibration state
    val recalibration = MutableLiveData<Boolean>()
    val dismiss = MutableLiveData<Boolean>()
    val retryCalibration = MutableLiveData<Boolean>()
    val logoutDefinitive = MutableLiveData<Boolean>()
}
