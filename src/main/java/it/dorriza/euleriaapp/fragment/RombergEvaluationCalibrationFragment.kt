/*
 * Prepares one Romberg balance evaluation before acquisition. It reads the current entry of the
 * queue held by the activity-scoped EvaluationsDetailsViewModel at index
 * rombergEvaluationQueueCont, then shows that entry's name, its mode, a calibration image or
 * video, and a foot-positioning image. Pressing continue opens a sensor-height overlay, starts
 * single-sensor streaming, and lets the height be nudged in 1 cm steps before moving on to
 * acquisition. Observers on the shared view models react to a sensor disconnect and to a
 * save-and-exit request. Timed steps go through delayHandler, and onDestroyView cancels them and
 * drops the binding and view-model references.
 */
package it.dorriza.euleriaapp.fragment

import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.xsens.dot.android.sdk.interfaces.DotSyncCallback
import com.xsens.dot.android.sdk.models.DotDevice
import com.xsens.dot.android.sdk.models.DotSyncManager
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModel
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModelFactory
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationCalibrationBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.viewmodels.BluetoothViewModel
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class RombergEvaluationCalibrationFragment : Fragment(), DotSyncCallback, View.OnClickListener  {
    private val TAG = RombergEvaluationCalibrationFragment::class.java.simpleName
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why most calls go through fragmentBinding with safe calls.
     */
    var fragmentBinding: FragmentRombergEvaluationCalibrationBinding? = null
    val binding: FragmentRombergEvaluationCalibrationBinding
        get() = fragmentBinding!!
    private var mBluetoothViewModel: BluetoothViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var mDataViewModel: DataViewModel? = null
    /**
     * Passed to setMeasurementMode each time streaming starts.
     */
    private val measurementMode = 3
    private var mEvaluationDetailVM: EvaluationsDetailsViewModel? = null
    private var mUserInformation: UserDetailListViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null

    /**
     * Number of results already stored for the current session. bindViewModel fills it in
     * asynchronously, and it is copied into the evaluation view model when a kit problem is
     * reported.
     */
    private var numberOfDoneExercise = 0
    /** Runs the screen's delayed steps; those still waiting are dropped with the view. */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Scoped to the activity and created lazily on first access, using a factory that wraps the
     * result DAO of the application's database. The host activity's application must be a
     * GymApplication, or the cast throws.
     */
    private val resultsVM: BalanceEvaluationsResultsViewModel by activityViewModels {
        BalanceEvaluationsResultsViewModelFactory((activity?.application as GymApplication).database.balanceEvaluationResultDao())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentRombergEvaluationCalibrationBinding.inflate(inflater, container, false)
        return binding.root
    }
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe LiveData for as long as the view
        // exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.rombergEvaluationCalibration = this
        mEvaluationDetailVM = ViewModelProvider(requireActivity()).get(
                EvaluationsDetailsViewModel::class.java)
        mSensorViewModel = activity?.let { SensorViewModel.getInstance(it) }
        mBluetoothViewModel = activity?.let { BluetoothViewModel.getInstance(it) }
        mDataViewModel = ViewModelProvider(requireActivity()).get(DataViewModel::class.java)
        // Must run before stopStreaming, because it assigns mDeviceInformationViewModel. Otherwise
        // the idle-status reset in stopStreaming would be skipped by the null-safe call.
        bindViewModel()
        // Leaves the sensor idle on entry; within this screen, streaming is started only by the
        // continue button.
        stopStreaming()
        uiResourceSetting()
        // Discards any evaluation samples still buffered in the shared data view model.
        mDataViewModel?.mDataListEval?.clear()
        fragmentBinding?.goBackToMainPage?.setOnClickListener(this)
        fragmentBinding?.continueWithBalanceEvaluation?.setOnClickListener(this)
        fragmentBinding?.minus?.setOnClickListener(this)
        fragmentBinding?.plus?.setOnClickListener(this)
        fragmentBinding?.goBackToCalibPage?.setOnClickListener(this)
        fragmentBinding?.continueWithSensorHeight?.setOnClickListener(this)
    }

    // Obtain the shared view models and observe the connection and save events
    private fun bindViewModel() {
        mBluetoothViewModel = BluetoothViewModel.getInstance(requireActivity())
        mSensorViewModel = SensorViewModel.getInstance(requireActivity())
        mDeviceInformationViewModel = ViewModelProvider(requireActivity()).get(
                DeviceInformationViewModel::class.java)
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        lifecycleScope.launch{
            // Both the user id and rombergEvaluationID must already be set when this screen opens,
            // or the non-null assertions throw inside the coroutine.
            numberOfDoneExercise = resultsVM.getNumberOfInstancesOfCurrentSessionVM(mUserInformation?.mUserId?.value!!, mEvaluationDetailVM?.rombergEvaluationID!!)
        }
        // Only a disconnect of the sensor at btAddress1 triggers any action; other devices and
        // other states are just logged.
        mSensorViewModel!!.connectionChangedDevice.observe(
                viewLifecycleOwner,
                Observer { device: DotDevice ->
                    val address = device.address
                    val state = device.connectionState
                    KotlinLogger.logInfo("$TAG onConnectionStateChange address: $address state: $state")

                    // if connectionState is disconnect device
                    if (address == mSensorViewModel?.btAddress1 && state == BluetoothProfile.STATE_DISCONNECTED) {
                        stopStreaming()
                        // Streaming is stopped at once and again 500 ms later on the main looper,
                        // before the kit-problem screen is shown, unless the view is gone by then.
                        delayHandler.postDelayed(Runnable {
                            stopStreaming()
                            showKitProblemBasedOnActivity()
                        }, 500)
                    }
                })

        // A false value is overwritten with true, which notifies this observer again with true,
        // where nothing further happens. Restarting the Romberg evaluation is switched off at the
        // same time.
        mUserInformation?.kitConnectionProblem?.observe(viewLifecycleOwner, Observer { isConnected: Boolean ->
            if(!isConnected){
                mUserInformation?.kitConnectionProblem?.value = true
                mUserInformation?.shouldRestartRombergEval?.value = false
            }
        })
        mUserInformation?.saveTheExerciseAndExit?.observe(viewLifecycleOwner, Observer { isSaved: Boolean ->
            if(isSaved){
                // Resetting the flag first keeps a later re-observation of the same LiveData from
                // repeating the save-and-exit step.
                mUserInformation?.saveTheExerciseAndExit?.value = false
                // With more than one result, the queue index is set to the queue size, one past
                // the last entry, and the results screen opens after 500 ms. For example, with 3
                // queued evaluations the index becomes 3. Otherwise streaming stops, the index
                // returns to 0 and the screen goes back.
                if(mEvaluationDetailVM?.numberOfCurrentResultsInRombergEval!! > 1){
                    mEvaluationDetailVM?.rombergEvaluationQueueCont = mEvaluationDetailVM?.evaluationsBalanceInQueue?.size!!
                    delayHandler.postDelayed(Runnable { requireView().findNavController().navigate(
                            R.id.rombergEvaluationResultsFragment) }, 500)
                }else {
                    stopStreaming()
                    delayHandler.postDelayed(Runnable {
                        stopStreaming()
                        mEvaluationDetailVM?.rombergEvaluationQueueCont = 0
                        activity?.onBackPressed()
                    }, 500)
                }
            }
        })
    }
    private fun uiResourceSetting() {
        try {
            // getIdentifier returns 0 for an unknown code, and getString(0) then throws. Any
            // exception, including a bad queue index, falls back to the "No Info" label.
            val evalNameID = resources.getIdentifier(
                    mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!].balance_evaluation_code,
                    "string",
                    context?.packageName)
            fragmentBinding?.balanceName?.text = resources.getString(evalNameID)
        } catch (e: Exception) {
            fragmentBinding?.balanceName?.text = "No Info"
        }
        // This read is outside the try block, so an invalid queue index throws here.
        val has_video = mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!].balance_has_video_calib

        val modeArray = resources.getStringArray(R.array.romberg_modes)
        val currentRomberg = mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!]
        // The modality id is used both as an index into romberg_modes and as the key of the
        // drawable suffix choice below.
        val currentMode = modeArray[currentRomberg.romberg_modality_id!!]
        fragmentBinding?.balanceOption?.text = currentMode
        var calibImg = "calib_"
        var calibImgFoot = "calib_foot_"

        // Check if the next resource is video and set the visibility properly
        if(!has_video){
            // Hide the video layout and show the image layout, set the image
            fragmentBinding?.balanceImage?.visibility = View.VISIBLE
            fragmentBinding?.balanceVideo?.visibility = View.GONE
            // The id selects a suffix shared by both names. For example, id 2 gives
            // calib_romberg_tandem and calib_foot_romberg_tandem. An id outside 0 to 3 appends no
            // suffix.
            when (mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!].romberg_modality_id){
                0 -> {
                    calibImg += "bal_static_bipodalic"
                    calibImgFoot += "bal_static_bipodalic"
                    setBalanceImage(calibImg)
                }
                1 -> {
                    calibImg += "bal_static_monopodalic"
                    calibImgFoot += "bal_static_monopodalic"
                    setBalanceImage(calibImg)
                }
                2 -> {
                    calibImg += "romberg_tandem"
                    calibImgFoot += "romberg_tandem"
                    setBalanceImage(calibImg)
                }
                3 -> {
                    calibImg += "romberg_semi_tandem"
                    calibImgFoot += "romberg_semi_tandem"
                    setBalanceImage(calibImg)
                }
            }
        }else {
            // Hide the image layout and show the video layout
            fragmentBinding?.balanceImage?.visibility = View.GONE
            fragmentBinding?.balanceVideo?.visibility = View.VISIBLE
            }
        // In the video branch no suffix has been appended, so the lookup uses the bare calib_foot_
        // name.
        setFootPositioningImage(calibImgFoot)
    }

    /**
     * Resolves the drawable by name and shows it. A missing name yields id 0, which makes
     * getDrawable throw, and the card_esercizio placeholder is shown instead.
     */
    private fun setBalanceImage(imageName: String) {
        try {
            val resID: Int = resources.getIdentifier(imageName, "drawable",
                    context?.packageName)
            fragmentBinding?.balanceImage?.setImageDrawable(resources.getDrawable(resID, context?.getTheme()))
            // Left-side exercises are shown mirrored by flipping the image horizontally.
            if(mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!].balance_side_code == "left") {
                fragmentBinding?.balanceImage?.setScaleX(-1f)
            }
        } catch (e: Exception) {
            fragmentBinding?.balanceImage?.setImageDrawable(resources.getDrawable(
                    R.drawable.card_esercizio, context?.getTheme()))
        }
    }

    /**
     * Same lookup, mirroring and fallback as setBalanceImage, applied to the foot-positioning
     * image.
     */
    private fun setFootPositioningImage(imageName: String) {
        try {
            val resID: Int = resources.getIdentifier(imageName, "drawable",
                    context?.packageName)
            fragmentBinding?.balanceInfoSensor1Image?.setImageDrawable(resources.getDrawable(resID, context?.getTheme()))
            if(mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!].balance_side_code == "left") {
                fragmentBinding?.balanceInfoSensor1Image?.setScaleX(-1f)
            }
        } catch (e: Exception) {
            fragmentBinding?.balanceInfoSensor1Image?.setImageDrawable(resources.getDrawable(
                    R.drawable.card_esercizio, context?.getTheme()))
        }
    }

    /**
     * The screen sits two fragment levels below the one that shows the kit problem. That ancestor
     * is cast to MainActivityStartFragment for professionals and to PatientMainActivityFragment
     * otherwise, so isLoggedAsProfessional must be non-null.
     */
    private fun showKitProblemBasedOnActivity() {
        if (mUserInformation?.isLoggedAsProfessional!!) {
            // Professionals also keep the count of done exercises and mark the problem as coming
            // from the Romberg evaluation.
            mEvaluationDetailVM?.numberOfCurrentResultsInRombergEval = numberOfDoneExercise
            mEvaluationDetailVM?.problemFomRombergEval = true
            (parentFragment?.parentFragment as MainActivityStartFragment).showKitConnectionProblem(true)
        } else {
            (parentFragment?.parentFragment as PatientMainActivityFragment).showKitConnectionProblem(true)
        }
        mDataViewModel?.mDataListEval?.clear()
    }

    /**
     * Marks the device as calibrating and switches the sensor at btAddress1 to single-device
     * measurement in measurementMode.
     */
    private fun startStreaming() {
        mDeviceInformationViewModel?.setMDeviceStatus(DeviceInformationViewModel.CALIBRATION)
        mSensorViewModel?.setRootDevice(false)
        mSensorViewModel?.setMeasurementMode(measurementMode)
        mSensorViewModel?.setMeasurementSingleDevice(true, mSensorViewModel?.btAddress1)
        Log.i(TAG, "start streaming")
    }

    /**
     * Resets the device status to idle, turns off single-device measurement and streaming, and
     * stops any sync through the Dot sync manager. Callers invoke it both immediately and again
     * after a delay.
     */
    private fun stopStreaming() {
        mDeviceInformationViewModel?.setMDeviceStatus(DeviceInformationViewModel.IDLE)
        mSensorViewModel?.setMeasurementSingleDevice(false, mSensorViewModel?.btAddress1)
        mSensorViewModel?.updateStreamingStatus(false)
        val manager = DotSyncManager.getInstance(this)
        manager.stopSyncing()
    }

    override fun onSyncingStarted(p0: String?, p1: Boolean, p2: Int) {
        TODO("Not yet implemented")
    }

    override fun onSyncingProgress(p0: Int, p1: Int) {
        TODO("Not yet implemented")
    }

    override fun onSyncingResult(p0: String?, p1: Boolean, p2: Int) {
        TODO("Not yet implemented")
    }

    override fun onSyncingDone(p0: HashMap<String, Boolean>?, p1: Boolean, p2: Int) {
        TODO("Not yet implemented")
    }

    override fun onSyncingStopped(p0: String?, p1: Boolean, p2: Int) {
        TODO("Not yet implemented")
    }

    public override fun onClick(v: View?) {
        when (v?.id) {
            R.id.continueWithBalanceEvaluation -> {
                KotlinLogger.logInfo("$TAG on click, continueWithBalanceEvaluation was pressed ")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                var patientHeight = mUserInformation?.mUserHeight?.value
                // An unknown patient height defaults to 170 cm.
                if(patientHeight == null) patientHeight = 170
                // The height is recomputed only on a first run. For example, a height of 170 gives
                // 102.0 cm and 171 gives 102.6, shown as 103 after roundToInt. A repeated
                // evaluation keeps the previously adjusted value.
                if(!mEvaluationDetailVM?.hasRepeatedTheRombergEvaluation!!)
                    mEvaluationDetailVM?.sensorHeight = patientHeight * 0.6f
                fragmentBinding?.opacityFilter?.visibility = View.VISIBLE
                fragmentBinding?.constraintSensorHeight?.visibility = View.VISIBLE
                // Both main buttons stay disabled while the height overlay is open;
                // goBackToCalibPage turns them back on.
                fragmentBinding?.goBackToMainPage?.isClickable = false
                startStreaming()
                fragmentBinding?.continueWithBalanceEvaluation?.isClickable = false
                fragmentBinding?.valueIncm?.text = (mEvaluationDetailVM?.sensorHeight?.roundToInt()).toString() + resources.getString(R.string.cm)
            }
            R.id.goBackToMainPage -> {
                KotlinLogger.logInfo("$TAG  on click, goBackToMainPage was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                fragmentBinding?.goBackToMainPage?.isClickable = false
                // Leaving resets the queue index so the next run starts from the first evaluation.
                mEvaluationDetailVM?.rombergEvaluationQueueCont = 0
                stopStreaming()
                // The delayed return runs only for professionals. For patients, this branch just
                // disables the button and stops streaming.
                if (mUserInformation?.isLoggedAsProfessional!!) {
                    delayHandler.postDelayed(Runnable {
                        stopStreaming()
                        (parentFragment?.parentFragment as MainActivityStartFragment).executeBackFromEvaluations()
                    }, 500)
                }
            }
            R.id.minus -> {
                KotlinLogger.logInfo("$TAG  on click, minus was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                // sensorHeight must already be set, which the continue button does, or the
                // non-null assertion throws. A step from 102.6 gives 101.6, displayed as 102.
                mEvaluationDetailVM?.sensorHeight = mEvaluationDetailVM?.sensorHeight!! - 1.0f
                fragmentBinding?.valueIncm?.text = (mEvaluationDetailVM?.sensorHeight?.roundToInt()).toString() + resources.getString(R.string.cm)
            }
            R.id.plus -> {
                KotlinLogger.logInfo("$TAG  on click, plus was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                mEvaluationDetailVM?.sensorHeight = mEvaluationDetailVM?.sensorHeight!! + 1.0f
                fragmentBinding?.valueIncm?.text = (mEvaluationDetailVM?.sensorHeight?.roundToInt()).toString() + resources.getString(R.string.cm)
            }
            R.id.goBackToCalibPage -> {
                KotlinLogger.logInfo("$TAG  on click, goBackToCalibPage was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                fragmentBinding?.goBackToMainPage?.isClickable = true
                fragmentBinding?.continueWithBalanceEvaluation?.isClickable = true
                fragmentBinding?.constraintSensorHeight?.visibility = View.GONE
                fragmentBinding?.opacityFilter?.visibility = View.GONE
            }
            R.id.continueWithSensorHeight -> {
                KotlinLogger.logInfo("$TAG o on click, continueWithSensorHeight was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                // Navigates after 500 ms, unless the view has been destroyed by then.
                delayHandler.postDelayed(Runnable {
                    requireView().findNavController().navigate(R.id.rombergEvaluationAcquisitionFragment)
                }, 500)
            }
        }
    }

    override fun onDestroyView() {
        mDataViewModel?.mDataListEval?.clear()
        super.onDestroyView()
        delayHandler.removeCallbacksAndMessages(null)
        // After this point, the fragmentBinding safe calls do nothing, and the binding getter
        // throws.
        fragmentBinding = null
        mBluetoothViewModel = null
        mSensorViewModel = null
        mDeviceInformationViewModel = null
        mDataViewModel = null
        mEvaluationDetailVM = null
        mUserInformation = null
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
