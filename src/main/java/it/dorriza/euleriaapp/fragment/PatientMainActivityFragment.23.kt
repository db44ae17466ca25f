package it.dorriza.euleriaapp.fragment

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ExercisesJoin
import it.dorriza.euleriaapp.data.ExercisesList
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.ProductSensorResponse
import it.dorriza.euleriaapp.data.ResultResponse
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel

class PatientMainActivityFragment() : Fragment(), DotScannerCallback,
    View.OnClickListener,
    SensorClickInterface,
    ScanClickInterface,
    BatteryChangedInterface,
    DotDeviceCallback,
    DotMeasurementCallback,
    LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {


    private var researchingTextValueAnimator = ValueAnimator()
    private lateinit var internetConnectionDialog: InternetConnectionDialog

    private var contListOfPendingResut = 0
    private var listOfPendingResultsToSend: List<Results>? = null

    private var listFromDB: List<ProductSensor>? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, List<Boolean>>> = mutableMapOf()

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null

    private fun onResultResponse(response: Resource<*>) {
        // The counter is raised before anything else, so index contListOfPendingResut - 1 always
        // points at the result this response belongs to, for both success and error.
        contListOfPendingResut++
        if (response is Resource.Success) {
            KotlinLogger.logInfo(TAG + " resultResponse2 sending " + response.message)
            ntVW.setIsConnectionOnFlag(true)
            loginSessionManagement(response.headers!!)
            listOfPendingResultsToSend?.get(contListOfPendingResut - 1)?.let {
                resultVM.updatedSendingStatus(
                    it.session_id!!, (response.data as ResultResponse?)?.id, true
                )
            }
            // Pending results go out one at a time. Each success schedules the next send, so the
            // counter and the list stay in step.
            if (listOfPendingResultsToSend != null && contListOfPendingResut < listOfPendingResultsToSend!!.size) {
                // Send the next pending result
                if (lsVM.logSession != null) {
                    // The next send is posted 50 ms later instead of being made inside this
                    // callback. It is skipped when there is no log session, which leaves the chain
                    // stopped at the current index.
                    Handler().postDelayed({
                        ntVW.sendResult2(
                            lsVM.logSession!!,
                            ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut])
                        )
                    }, 50)
                }
            } else {
                // Once the last result has been answered, the check for remaining results or
                // sequences runs 200 ms later.
                Handler().postDelayed({
                    checkIfThereAreStillPendingResultsOrSequencesAndSendThem()
                }, 200)
            }
        } else if (response is Resource.Error) {
            KotlinLogger.logInfo(TAG + " resultResponse2 sending " + response.message)
            // Only "502" marks the connection as down. Every other error code still counts as a
            // reachable server.
            if (response.message != "502") {
                ntVW.setIsConnectionOnFlag(true)
                // On "501" the current result is stored as failed and the connection dialog is
                // shown. No further send is scheduled from here.
                if (response.message == "501") {
                    addToFailedResults(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1],
                        false
                    )
                    internetConnectionDialog.show()
                }
                // "403" and "404" go through the same handler and differ only in the flag: false
                // for 403, true for 404.
                if (response.message == "403") {
                    failingPendingResultSendingManagement(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1].id, false
                    )
                }
                if (response.message == "404") {
                    failingPendingResultSendingManagement(
                        listOfPendingResultsToSend!![contListOfPendingResut - 1].id, true
                    )
                }
            } else {
                ntVW.setIsConnectionOnFlag(false)
            }
        }
    }

    private fun onProductSensorsResponse(productResponse: Resource<*>) {
        if (productResponse is Resource.Success) {
            ntVW.setIsConnectionOnFlag(true)
            loginSessionManagement(productResponse.headers!!)
            KotlinLogger.logInfo(TAG + " productSensorsResponse2 sending " + productResponse.message)
            val deviceSencorList: List<ProductSensor> =
                (productResponse.data as ProductSensorResponse?)?.sets_list!!
            var differences = 0
            // This requires listFromDB to be loaded first. The element-wise comparison runs only
            // when both lists are non-empty and of equal size. Any other case rebuilds the table.
            if (listFromDB?.size!! >= 1 && deviceSencorList.size >= 1 && deviceSencorList.size == listFromDB?.size) {
                // Count the kits that differ from the stored ones
                for (i in 0 until listFromDB?.size!!) {
                    // Kits are compared by position, so the same kits in a different order count
                    // as differences and trigger a rebuild.
                    if (deviceSencorList[i].bt_address_1 != listFromDB!![i].bt_address_1!! || deviceSencorList[i].bt_address_2 != listFromDB!![i].bt_address_2!! || deviceSencorList[i].set != listFromDB!![i].set || deviceSencorList[i].label != listFromDB!![i].label || deviceSencorList[i].id_device != listFromDB!![i].id_device) {
                        differences++
                    }
                }
                if (differences > 0) {
                    // The table is cleared now and refilled 60 ms later. In between it is empty,
                    // and the map and address list still hold the old kits.
                    productSensorVM.clearProductSensorTable()
                    Handler().postDelayed({
                        productSensorVM.insertProductSensorsInTable(deviceSencorList)
                        // The address list gets two entries per kit, bt_address_1 then
                        // bt_address_2. Three kits give six addresses.
                        mDeviceInformationViewModel?.listOfAddress?.clear()
                        for (elem in deviceSencorList) {
                            mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                            mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                        }
                        mapOfKnownKits.clear()
                        mapOfKnownKits = createKitMap(deviceSencorList)
                    }, 60)
                } else {
                    mapOfKnownKits.clear()
                    mapOfKnownKits = createKitMap(deviceSencorList)
                    mDeviceInformationViewModel?.listOfAddress?.clear()
                    for (elem in deviceSencorList) {
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                    }
                }
            } else {
                productSensorVM.clearProductSensorTable()
                Handler().postDelayed({
                    productSensorVM.insertProductSensorsInTable(deviceSencorList)
                    mDeviceInformationViewModel?.listOfAddress?.clear()
                    for (elem in deviceSencorList) {
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_1!!)
                        mDeviceInformationViewModel?.listOfAddress?.add(elem.bt_address_2!!)
                    }
                    mapOfKnownKits.clear()
                    mapOfKnownKits = createKitMap(deviceSencorList)
                }, 60)
            }
        } else if (productResponse is Resource.Error) {
            KotlinLogger.logInfo(TAG + " productSensorsResponse2 sending " + productResponse.message)
            if (productResponse.message == "502") {
                ntVW.setIsConnectionOnFlag(false)
            } else {
                ntVW.setIsConnectionOnFlag(true)
                if (productResponse.message == "401") {
                    internetConnectionDialog.show()
                }
            }
        }
    }

    fun createTheListOfExercises(listOfEsInSeq: List<ExercisesJoin>): List<ExercisesList> {
        val list: MutableList<ExercisesList> = mutableListOf()
        for (es: ExercisesJoin in listOfEsInSeq) {

            // getIdentifier returns 0 for an unknown name, and getString(0) then throws. Each code
            // and sensor position must therefore match a string resource.
            val bodyString1Id = resources.getIdentifier(
                es.sens_1_pos, "string", context?.packageName
            )
            val bodyString2Id = resources.getIdentifier(
                es.sens_2_pos, "string", context?.packageName
            )
            val stringId = resources.getIdentifier(
                es.exerciseCode, "string", context?.packageName
            )

            // A side outside "none", "right" and "left" leaves sensorsPos empty. "none" gives a
            // single space, not an empty string.
            var sensorsPos = ""
            if (es.side == "none") sensorsPos = " "
            else if (es.side == "right") sensorsPos = "_dx"
            else if (es.side == "left") sensorsPos = "_sx"

            // The language codes append a suffix to the exercise code, so "squat" gives code_en
            // "squat_0" and code_pt "squat_1". The progressive counter starts at 1 and the
            // compensation counter at 0.
            list.add(
                ExercisesList(
                    0,
                    name = resources.getString(
                        stringId
                    ),
                    sens_pos = sensorsPos,
                    exerciseID = es.exerciseID,
                    gym_saved_sequence_exercise_id = es.gym_saved_sequence_exercise_id,
                    saved_sequence_id = es.saved_sequence_id,
                    es_code = es.exerciseCode,
                    id_string = es.exerciseCode,
                    code_en = es.exerciseCode + "_0",
                    code_pt = es.exerciseCode + "_1",
                    calibration_img = es.calibration_img,
                    num_sensors = es.num_sensors,
                    tool = es.tool,
                    repetitions = es.repetitions,
                    time_forth = es.time_forth?.toFloat(),
                    time_back = es.time_back?.toFloat(),
                    time_work = es.time_work?.toFloat(),
                    time_rest = es.time_rest?.toFloat(),
                    max_angle = es.max_angle,
                    compensation_1_movement = es.compensation_1_movement,
                    compensation_1_sens = es.compensation_1_sens,
                    compensation_1_axis = es.compensation_1_axis,
                    compensation_1_min = es.compensation_1_min,
                    compensation_1_max = es.compensation_1_max,
                    comp_1_msg = es.comp_1_msg,
                    comp_2_msg = es.comp_2_msg,
                    movement = es.movement,
                    es_type = es.es_type,
                    only_bilateral = es.only_bilateral,
                    work_desc = es.work_desc,
                    sens_1_pos = es.sens_1_pos,
                    sens_2_pos = es.sens_2_pos,
                    body_string_1 = resources.getString(
                        bodyString1Id
                    ),
                    body_string_2 = resources.getString(
                        bodyString2Id
                    ),
                    label_time_forth = es.label_time_forth,
                    label_time_back = es.label_time_back,
                    label_time_rest = es.label_time_rest,
                    label_time_work = es.label_time_work,
                    es.tool,
                    progressive_counter = 1,
                    compensation_couter = 0,
                    null
                )
            )
        }
        return list
    }

    private fun stopRefreshAnimation() {
        // The running animation is cleared before the static refresh drawable is set back as the
        // background.
        fragmentBinding?.refreshButtonPatient?.clearAnimation()
        fragmentBinding?.refreshButtonPatient?.background =
            resources.getDrawable(R.drawable.refresh, context?.theme)
    }

    private fun animateResearchingTextView() {
        // A new animator replaces the field each time. Only the latest instance can be stopped
        // through it.
        researchingTextValueAnimator = ValueAnimator.ofInt(0, 4)
        researchingTextValueAnimator.repeatCount = ValueAnimator.INFINITE
        // The animator counts 0 to 4 over 1400 ms and repeats forever, about 350 ms per step. Each
        // value goes to onResearchingTextUpdate.
        researchingTextValueAnimator.duration = 1400
        researchingTextValueAnimator.addUpdateListener { onResearchingTextUpdate(this, it) }
        researchingTextValueAnimator.start()
    }

}
