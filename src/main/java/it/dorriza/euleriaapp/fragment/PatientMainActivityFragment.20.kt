package it.dorriza.euleriaapp.fragment

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.data.ExerciseResponse
import it.dorriza.euleriaapp.data.GetDorrizaKitsResponse
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.SavedSequenceResponse
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import java.util.Locale

/**
 * Main patient screen. Handles the responses for exercises, kits and saved sequences
 * and keeps the local tables and the known sensor addresses in sync with them.
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface, BatteryChangedInterface, DotDeviceCallback,
    DotMeasurementCallback, LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
    ToolAssociatedDialog.ToolAssociatedInterface {

    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null
    private var mDataViewModel: DataViewModel? = null
    private var listFromDB: List<ProductSensor>? = null
    private var mapOfKnownKits: MutableMap<String, Pair<ProductSensor, MutableList<Boolean>>> = mutableMapOf()
    private val TAG = PatientMainActivityFragment::class.java.simpleName
    companion object {
        private fun setObservers_lambda_84_lambda_83_lambda_82(
            lista: ExerciseResponse?,
            fragment: PatientMainActivityFragment
        ) {
            // A null response or exercise list throws before any row is added, and the progress
            // bar stays visible.
            for (element in lista?.exercises!!) {
                // Prefer the translated name from the string resources, fall back to the server name
                val exerciseName =
                    try {
                        // getIdentifier returns 0 when no string matches ex_code, and getString(0)
                        // then throws. The catch turns that into the server name.
                        val resourceId = fragment.resources.getIdentifier(
                            element.ex_code,
                            "string",
                            fragment.requireContext().packageName
                        )
                        fragment.resources.getString(resourceId)
                    } catch (e: Exception) {
                        // If the server name is also null, this throws out of the catch and the
                        // loop ends early.
                        element.name!!
                    }
                fragment.getExerciseVM().addExerciseToTable(
                    element.exId,
                    element.ex_code,
                    exerciseName,
                    element.sensor_number,
                    element.sensor_1_position,
                    element.sensor_2_position,
                    element.tool,
                    element.calibration_image?.lowercase(Locale.ROOT),
                    element.movement,
                    element.repetition_number,
                    element.time_forth,
                    element.time_back,
                    element.time_rest,
                    element.time_work,
                    element.max_angle,
                    element.compensation_1_movement?.lowercase(Locale.ROOT),
                    element.compensation_1_sensor,
                    element.compensation_1_axis,
                    element.compensation_1_min,
                    element.compensation_1_max,
                    element.compensation_message_1,
                    element.compensation_message_2,
                    element.work_description,
                    element.only_bilateral,
                    element.label_time_forth,
                    element.label_time_back,
                    element.label_time_rest,
                    element.label_time_work
                )
            }
            // The progress bar is hidden only after every exercise has been added to the table.
            fragment.mDataViewModel?.showProgressBar?.value = false
        }

        private fun setObservers_lambda_87(
            fragment: PatientMainActivityFragment,
            resource: Resource<GetDorrizaKitsResponse?>?
        ) {
            when (resource) {
                is Resource.Success -> {
                    KotlinLogger.logInfo(fragment.TAG + " getTheDorrizaKitsResponse sending " + resource.message)

                    // A null context (fragment not attached) throws here, before anything is
                    // stored.
                    val preferences = fragment.context?.getSharedPreferences(
                        "labelInSettings", Context.MODE_PRIVATE
                    )!!
                    // Values are saved under fixed keys and written asynchronously by apply(). A
                    // null value removes that key instead of storing it.
                    preferences.edit().run {
                        putString("Md", resource.data?.md)
                        putString("Sn", resource.data?.sn)
                        putString("Ref", resource.data?.ref)
                        putString("Udi_Di", resource.data?.udi_di)
                        putString("Creation_Date", resource.data?.creation_date)
                    }.apply()
                    fragment.getNtVW().setIsConnectionOnFlag(true)
                    // A success response without headers throws here, after the preferences and
                    // the connection flag have already been set.
                    fragment.loginSessionManagement(resource.headers!!)
                    var deviceSencorList = resource.data?.sets_list!!
                    val deviceSensorList: MutableList<ProductSensor> = mutableListOf()

                    for (element in deviceSencorList) {
                        // set is stored as a String, which is why the comparison below also uses
                        // toString().
                        val deviceSensor = ProductSensor(
                            bt_address_1 = element.bt_address_1,
                            bt_address_2 = element.bt_address_2,
                            id_device = element.sensor_kit,
                            label = element.label,
                            set = element.set.toString()
                        )
                        deviceSensorList.add(deviceSensor)
                    }

                    // Replace everything when either list is empty or the counts differ, e.g. 4
                    // stored kits vs 5 received. Only equal, non-empty lists go on to the
                    // item-by-item check.
                    if (fragment.listFromDB.isNullOrEmpty() || fragment.listFromDB?.size!! < 1 || deviceSensorList.size < 1 || deviceSensorList.size != fragment.listFromDB?.size) {
                        fragment.getProductSensorVM().clearProductSensorTable()
                        // The table is cleared now and refilled 60 ms later. The address list and
                        // kit map are rebuilt inside the same delayed block, so until it runs they
                        // still hold the previous kits.
                        Handler().postDelayed({
                            fragment.getProductSensorVM()
                                .insertProductSensorsInTable(deviceSensorList)
                            fragment.mDeviceInformationViewModel?.listOfAddress?.clear()

                            for (element in deviceSensorList) {
                                // Each kit adds two entries in order, address 1 then address 2, so
                                // 3 kits give 6 addresses. A null address throws here and stops
                                // the rest of the rebuild.
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                            }
                            // Clearing empties the old map object before the new one replaces it,
                            // so anything still holding the old reference sees it empty.
                            fragment.mapOfKnownKits.clear()
                            fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                        }, 60)
                    } else {
                        // Count the kits that differ from the ones stored locally
                        var differences = 0
                        // Both lists have the same size here, so index i is valid in each. Kits
                        // are matched by position, so the same kits in a different order still
                        // count as differences.
                        for (i in 0 until fragment.listFromDB?.size!!) {
                            if (deviceSensorList[i].bt_address_1 != fragment.listFromDB!![i].bt_address_1!!
                                || deviceSensorList[i].bt_address_2 != fragment.listFromDB!![i].bt_address_2!!
                                || deviceSensorList[i].set.toString() != fragment.listFromDB!![i].set
                                || deviceSensorList[i].label != fragment.listFromDB!![i].label
                                || deviceSensorList[i].id_device != fragment.listFromDB!![i].id_device
                            ) {
                                differences++
                            }
                        }
                        if (differences > 0) {
                            fragment.getProductSensorVM().clearProductSensorTable()
                            Handler().postDelayed({
                                fragment.getProductSensorVM()
                                    .insertProductSensorsInTable(deviceSensorList)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.clear()

                                for (element in deviceSensorList) {
                                    fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                    fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                                }
                                fragment.mapOfKnownKits.clear()
                                fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                            }, 60)
                        } else {
                            // No kit changed, so the stored table is left as is. Only the
                            // in-memory addresses and kit map are rebuilt from the received list.
                            fragment.mDeviceInformationViewModel?.listOfAddress?.clear()
                            for (element in deviceSencorList) {
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_1!!)
                                fragment.mDeviceInformationViewModel?.listOfAddress?.add(element.bt_address_2!!)
                            }
                            fragment.mapOfKnownKits.clear()
                            fragment.mapOfKnownKits = fragment.createKitMap(deviceSensorList)
                        }
                    }
                }

                is Resource.Error -> {
                    // On error only a log line is written; the tables, addresses and kit map keep
                    // their current contents.
                    KotlinLogger.logInfo(fragment.TAG + " getTheDorrizaKitsResponse sending " + resource.message)

                }

                is Resource.Loading -> {

                }
            }

        }

        private fun setObservers_lambda_89(
            fragment: PatientMainActivityFragment,
            resource: Resource<SavedSequenceResponse?>?
        ) {
            when (resource) {
                is Resource.Success -> {
                    KotlinLogger.logInfo(fragment.TAG + " savedSequenceResponse sending " + resource.message)
                    val listOfSavedSequences = resource.data?.saved_sequences
                    // Both sequence tables are emptied at once, and the saved list is refilled 150
                    // ms later. A null list is still passed on after the delay.
                    fragment.getSavedSequenceVM().clearAllData()
                    fragment.getSequenceExercisesVm().clearAllData()
                    fragment.loginSessionManagement(resource.headers!!)
                    Handler().postDelayed({
                        setObservers_lambda_89_lambda_88(
                            listOfSavedSequences,
                            fragment
                        )
                    }, 150)

                }

                is Resource.Error -> {
                    KotlinLogger.logInfo(fragment.TAG + " savedSequenceResponse sending " + resource.message)
                }

                is Resource.Loading -> {

                }
            }

        }
    }
}
