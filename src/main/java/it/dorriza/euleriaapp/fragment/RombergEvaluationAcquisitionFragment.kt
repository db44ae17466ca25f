/*
 * Runs one timed balance acquisition for the queue entry picked by the shared evaluation view
 * model's counter, then stores a result row and moves the navigation on. onViewCreated reads the
 * entry and fills the labels. The start button calls startAcquisition, which resets the state of
 * the run, installs a data callback on the shared sensor view model and posts the end-of-run
 * runnable. Each sample from the first sensor address then goes through onSample, and when the
 * timer fires finishAcquisition stops the stream, inserts the row and advances the queue counter.
 * If that sensor disconnects mid-run, the run stops and the kit problem is shown, with no row
 * stored.
 */
package it.dorriza.euleriaapp.fragment

import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.xsens.dot.android.sdk.events.DotData
import com.xsens.dot.android.sdk.models.DotDevice
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.algo.Algo
import it.dorriza.euleriaapp.data.BalanceEvaluationQueue
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModel
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsViewModelFactory
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationAcquisitionBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.viewmodels.DataViewModel
import it.dorriza.euleriaapp.viewmodels.DeviceInformationViewModel
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Acquisition of the current Romberg queue entry: streams the orientation of the sensor at
 * btAddress1 for the entry's duration, shows the sway on the balance circle with the quadrant
 * percentages, stores the result row, then opens the next queued evaluation or the results.
 *
 * The first sample after start is the reference posture. Each sample gives the trunk inclination
 * (antero-posterior on Y, medio-lateral on X, degrees) from the reference by Algo's balance
 * angles, and the sway of the sensor in cm at its height: height * tan(angle), as the balance
 * circle draws it.
 * Quadrants: 1 x >= 0 and y >= 0, 2 x < 0 and y >= 0, 3 x < 0 and y < 0, 4 x >= 0 and y < 0.
 */
class RombergEvaluationAcquisitionFragment : Fragment(), View.OnClickListener {

    /**
     * Prefix of every log line written by this fragment.
     */
    private val TAG = RombergEvaluationAcquisitionFragment::class.java.simpleName

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws outside that span.
     */
    var fragmentBinding: FragmentRombergEvaluationAcquisitionBinding? = null
    val binding: FragmentRombergEvaluationAcquisitionBinding
        get() = fragmentBinding!!

    /**
     * Activity-scoped view models, looked up in onViewCreated and dropped in onDestroy.
     */
    private var mEvaluationDetailVM: EvaluationsDetailsViewModel? = null
    private var mUserInformation: UserDetailListViewModel? = null
    private var mSensorViewModel: SensorViewModel? = null
    private var mDataViewModel: DataViewModel? = null
    private var mDeviceInformationViewModel: DeviceInformationViewModel? = null

    /**
     * Shared with the results screen through the activity scope; the factory gets the DAO from the
     * application's database, and the instance is created lazily on first use in
     * finishAcquisition.
     */
    private val resultsVM: BalanceEvaluationsResultsViewModel by activityViewModels {
        BalanceEvaluationsResultsViewModelFactory((activity?.application as GymApplication).database.balanceEvaluationResultDao())
    }

    /**
     * Handed unchanged to setMeasurementMode at every start.
     */
    private val measurementMode = 3

    // Trunk inclination of the last sample, degrees (X medio-lateral, Y antero-posterior)
    var angleOnX: Float = 0f
    var angleOnY: Float = 0f
    // Height of the sensor from the ground, cm
    var heightOfSensor: Float = 0f

    // Sway of the sensor in cm, one (x, y) per sample
    val listCoordinatesBalanceEvalLock = Any()
    /**
     * Written per sample in onSample and copied in computeTheResult, both under
     * listCoordinatesBalanceEvalLock.
     */
    val listCoordinatesBalanceEval = ArrayList<Pair<Float, Float>>()

    // Samples per quadrant; the fourth is what the other three leave
    var quandrant1 = 0
    var quandrant2 = 0
    var quandrant3 = 0

    // Quadrant percentages
    var t1 = 0
    var t2 = 0
    var t3 = 0
    var t4 = 0

    /**
     * lateinit: set in onViewCreated, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentEvaluation: BalanceEvaluationQueue
    /**
     * Null until the first sample of a run; startAcquisition clears it so every run takes its own
     * reference posture.
     */
    private var referenceQuaternion: DoubleArray? = null
    /**
     * True only between startAcquisition and stopAcquisition; gates the disconnect handler and the
     * stop in onDestroyView.
     */
    private var isAcquiring = false
    /**
     * Uptime clock, which is monotonic, so elapsed seconds cannot jump if the wall clock is
     * changed.
     */
    private var startTime = 0L
    /**
     * Main-looper handler, so finishAcquisition runs on the main thread and may touch views and
     * navigation.
     */
    private val timeHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance so removeCallbacks in stopAcquisition cancels exactly the runnable
     * posted at start.
     */
    private val endOfAcquisitionRunnable = Runnable { finishAcquisition() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the fragment manager adds the returned root.
        fragmentBinding = FragmentRombergEvaluationAcquisitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets expressions in the layout observe LiveData for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rombergAcquisition = this

        mEvaluationDetailVM = ViewModelProvider(requireActivity()).get(EvaluationsDetailsViewModel::class.java)
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        mDataViewModel = ViewModelProvider(requireActivity()).get(DataViewModel::class.java)
        mDeviceInformationViewModel = ViewModelProvider(requireActivity()).get(DeviceInformationViewModel::class.java)
        // Taken from getInstance rather than ViewModelProvider, so it is the same object other
        // screens use.
        mSensorViewModel = SensorViewModel.getInstance(requireActivity())

        // Throws if the queue is null or the counter is past its end; finishAcquisition bumps the
        // counter before reopening calibration, so the next instance of this screen reads the next
        // entry.
        currentEvaluation = mEvaluationDetailVM?.evaluationsBalanceInQueue!![mEvaluationDetailVM?.rombergEvaluationQueueCont!!]
        // A missing height gives 0, so every sway coordinate becomes 0 * tan(angle) = 0 and every
        // sample lands in quadrant 1.
        heightOfSensor = mEvaluationDetailVM?.sensorHeight ?: 0f

        // Needs currentEvaluation, so it must come after the line above.
        uiResourceSetting()

        // Tied to the view lifecycle; disconnects of other sensors, or of this one while not
        // acquiring, are ignored.
        mSensorViewModel!!.connectionChangedDevice.observe(viewLifecycleOwner, Observer { device: DotDevice ->
            if (device.address == mSensorViewModel?.btAddress1 && device.connectionState == BluetoothProfile.STATE_DISCONNECTED && isAcquiring) {
                KotlinLogger.logInfo("$TAG the sensor was disconnected during the acquisition")
                // Stops the timer and the stream first, so no result row is written for the
                // interrupted run.
                stopAcquisition()
                showKitProblemBasedOnActivity()
            }
        })

        // Toggled live; whatever state the switch has at the end is what computeTheResult stores.
        fragmentBinding?.switchBiofeedback?.setOnCheckedChangeListener { _, isChecked -> showBiofeedback(isChecked) }
        fragmentBinding?.startBalanceEvaluation?.setOnClickListener(this)
    }

    /**
     * getIdentifier returns 0 for an unknown code, getString(0) then throws, and the catch shows
     * "No Info".
     */
    private fun uiResourceSetting() {
        val evaluationName = try {
            resources.getString(resources.getIdentifier(currentEvaluation.balance_evaluation_code, "string", context?.packageName))
        } catch (e: Exception) {
            "No Info"
        }
        // The modality id indexes the romberg_modes array; a null id or one past the end throws.
        val mode = resources.getStringArray(R.array.romberg_modes)[currentEvaluation.romberg_modality_id!!]
        val eyes = resources.getString(if (currentEvaluation.balance_has_eyes) R.string.eyes_open else R.string.eyes_closed)
        fragmentBinding?.apply {
            rombergEvaluationNameInExec.text = evaluationName
            rombergEvaluationNameInDetails.text = evaluationName
            rombergEvaluationOptionsInExec.text = "$mode - $eyes"
            rombergEvaluationOptionsInDetails.text = "$mode - $eyes"
            rombergEvaluationSideInDetails.text = currentEvaluation.balance_side_text
            // Max in whole seconds, the same unit onSample writes as progress.
            progressBarTime.max = currentEvaluation.balance_duration
            progressBarTime.progress = 0
            textCountDown.text = currentEvaluation.balance_duration.toString()
            switchBiofeedback.isChecked = currentEvaluation.balance_has_biofeedback
        }
        // The switch listener is attached later in onViewCreated, so setting isChecked above does
        // not fire it and the visibility is applied here directly.
        showBiofeedback(currentEvaluation.balance_has_biofeedback)
        // Prints the current t1 to t4 before any sample arrives.
        showPercentages()
    }

    /** With biofeedback the patient sees the sway on the circle; without, the circle is covered. */
    private fun showBiofeedback(isOn: Boolean) {
        // INVISIBLE keeps the circle's space in the layout while the cover uses GONE.
        fragmentBinding?.circleBalance?.visibility = if (isOn) View.VISIBLE else View.INVISIBLE
        fragmentBinding?.circleBioefeedbackOff?.visibility = if (isOn) View.GONE else View.VISIBLE
        fragmentBinding?.sideOnBiofeedback?.visibility = if (isOn) View.VISIBLE else View.GONE
        fragmentBinding?.sideOffBiofeedback?.visibility = if (isOn) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startBalanceEvaluation -> {
                KotlinLogger.logInfo("$TAG startBalanceEvaluation was pressed")
                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3f, 0.3f)
                // Blocks a second press that would start a second run and post a second timer;
                // this fragment never makes the button clickable again.
                fragmentBinding?.startBalanceEvaluation?.isClickable = false
                startAcquisition()
            }
        }
    }

    private fun startAcquisition() {
        // The list is cleared under the same lock used by onSample and computeTheResult.
        synchronized(listCoordinatesBalanceEvalLock) { listCoordinatesBalanceEval.clear() }
        quandrant1 = 0
        quandrant2 = 0
        quandrant3 = 0
        referenceQuaternion = null
        // Raw samples of this run are kept in the shared data view model; earlier ones are
        // dropped.
        mDataViewModel?.mDataListEval?.clear()
        isAcquiring = true
        startTime = SystemClock.uptimeMillis()

        // Replaces any callback already set on the shared view model; samples from any other
        // address are dropped.
        mSensorViewModel?.dataChangeCallback = { address, data ->
            if (address == mSensorViewModel?.btAddress1) onSample(data)
        }
        // Device status, root flag, mode and single-device selection are all set before streaming
        // is switched on last.
        mDeviceInformationViewModel?.setMDeviceStatus(DeviceInformationViewModel.CALIBRATION)
        mSensorViewModel?.setRootDevice(false)
        mSensorViewModel?.setMeasurementMode(measurementMode)
        mSensorViewModel?.setMeasurementSingleDevice(true, mSensorViewModel?.btAddress1)
        mSensorViewModel?.updateStreamingStatus(true)

        // Duration in seconds becomes milliseconds in Long arithmetic, e.g. 30 s gives 30000 ms.
        timeHandler.postDelayed(endOfAcquisitionRunnable, currentEvaluation.balance_duration * 1000L)
    }

    private fun onSample(data: DotData) {
        mDataViewModel?.mDataListEval?.add(data)
        // The sample quaternion is widened to doubles for Algo.
        val quaternion = data.quat.map { it.toDouble() }.toDoubleArray()
        // The first sample of a run becomes the reference, so its own angles come out relative to
        // itself.
        val reference = referenceQuaternion ?: quaternion.also { referenceQuaternion = it }

        // Any side code other than "left" is treated as "_dx".
        val positionOfSensors = if (currentEvaluation.balance_side_code == "left") "_sx" else "_dx"
        // The single sensor's reference and sample fill both quaternion pairs; first of the result
        // is read as the Y angle, second as the X angle.
        val balanceAngles = Algo.computeAngle2(reference, reference, quaternion, quaternion, "balance", null, null, "angle_trunk", positionOfSensors)
        angleOnY = balanceAngles.first.toFloat()
        angleOnX = balanceAngles.second.toFloat()

        // E.g. height 100 cm and angleOnX 2 degrees: tan(0.0349 rad) is about 0.0349, so x is
        // about 3.49 cm.
        val x = (heightOfSensor * tan(Math.toRadians(angleOnX.toDouble()))).toFloat()
        val y = (heightOfSensor * tan(Math.toRadians(angleOnY.toDouble()))).toFloat()
        // Appended under the lock because computeTheResult copies the list.
        synchronized(listCoordinatesBalanceEvalLock) { listCoordinatesBalanceEval.add(Pair(x, y)) }
        when {
            x >= 0 && y >= 0 -> quandrant1++
            x < 0 && y >= 0 -> quandrant2++
            x < 0 && y < 0 -> quandrant3++
        }

        // The circle, the percentages and the labels are refreshed on every sample.
        updateCircleBalance()
        updateQuadrantPercentages()
        showPercentages()

        // Whole seconds, truncated: 12999 ms gives 12.
        val elapsedSeconds = ((SystemClock.uptimeMillis() - startTime) / 1000).toInt()
        fragmentBinding?.progressBarTime?.progress = elapsedSeconds
        // Clamped for samples that arrive after the duration but before the timer fires, e.g.
        // duration 30 and elapsed 31 shows 0.
        fragmentBinding?.textCountDown?.text = (currentEvaluation.balance_duration - elapsedSeconds).coerceAtLeast(0).toString()
    }

    private fun showPercentages() {
        fragmentBinding?.percentageQ1Text?.text = "$t1%"
        fragmentBinding?.percentageQ2Text?.text = "$t2%"
        fragmentBinding?.percentageQ3Text?.text = "$t3%"
        fragmentBinding?.percentageQ4Text?.text = "$t4%"
    }

    /**
     * Shared by the normal end, a disconnect and onDestroyView; removing the runnable is harmless
     * when it is the runnable that is running.
     */
    private fun stopAcquisition() {
        isAcquiring = false
        timeHandler.removeCallbacks(endOfAcquisitionRunnable)
        // The callback is detached before streaming stops, so late samples no longer reach
        // onSample.
        mSensorViewModel?.dataChangeCallback = null
        mDeviceInformationViewModel?.setMDeviceStatus(DeviceInformationViewModel.IDLE)
        mSensorViewModel?.setMeasurementSingleDevice(false, mSensorViewModel?.btAddress1)
        mSensorViewModel?.updateStreamingStatus(false)
    }

    /**
     * End of the entry's duration: stores the result row, then opens the calibration of the next
     * queued evaluation, or the results after the last one.
     */
    private fun finishAcquisition() {
        // Stopping first detaches the callback, so no sample is appended while the result is
        // computed.
        stopAcquisition()
        KotlinLogger.logInfo("$TAG the acquisition ended")

        // Builds the row from this run's samples and quadrant percentages and inserts it through
        // the shared results view model.
        resultsVM.insertEvaluationResult(computeTheResult())

        mEvaluationDetailVM?.let { x ->
            x.numberOfCurrentResultsInRombergEval++
            x.rombergEvaluationQueueCont++
            val controller = requireView().findNavController()
            // With entries left, calibration is reopened and its old back-stack entry popped
            // inclusively, so the stack does not grow per entry; after the last one the results
            // open above the kept preferences screen.
            if (x.rombergEvaluationQueueCont < x.evaluationsBalanceInQueue!!.size) {
                controller.navigate(R.id.rombergEvaluationCalibrationFragment, null, navOptions {
                    popUpTo(R.id.rombergEvaluationCalibrationFragment) { inclusive = true }
                })
            } else {
                controller.navigate(R.id.rombergEvaluationResultsFragment, null, navOptions {
                    popUpTo(R.id.rombergPreferencesFragment) { inclusive = false }
                })
            }
        }
    }

    /**
     * The result row of the acquisition: extremes of the sway (cm), RMS distance from the mean
     * position (cm), sway path length (cm), quadrant percentages and the samples (cm).
     */
    private fun computeTheResult(): BalanceEvaluationsResultsTable {
        // A snapshot taken under the lock; the statistics are computed outside it.
        val coordinates = synchronized(listCoordinatesBalanceEvalLock) { ArrayList(listCoordinatesBalanceEval) }
        val xs = coordinates.map { it.first.toDouble() }
        val ys = coordinates.map { it.second.toDouble() }

        var rms = 0.0
        var sway = 0.0
        if (coordinates.isNotEmpty()) {
            val meanX = xs.average()
            val meanY = ys.average()
            // E.g. points (0,0) and (2,0): the mean is (1,0), the squared distances sum to 2,
            // divided by 2 gives 1, so RMS is 1 cm.
            rms = sqrt(coordinates.indices.sumOf { (xs[it] - meanX) * (xs[it] - meanX) + (ys[it] - meanY) * (ys[it] - meanY) } / coordinates.size)
            // Path length of consecutive samples, e.g. (0,0), (3,4), (3,0) gives 5 + 4 = 9 cm;
            // zero or one sample leaves 0.
            for (i in 1 until coordinates.size) {
                val dx = xs[i] - xs[i - 1]
                val dy = ys[i] - ys[i - 1]
                sway += sqrt(dx * dx + dy * dy)
            }
        }

        // left maps to 1, right to 2, any other code to 4.
        val sideId = when (currentEvaluation.balance_side_code) {
            "left" -> 1
            "right" -> 2
            else -> 4
        }

        // Positional arguments, so their order must match the table constructor. Extremes fall
        // back to 0.0 with no samples. Samples use two decimals with Locale.ROOT so the decimal
        // mark is a point and cannot clash with the comma separator. A height of 152.6 is stored
        // as "153".
        return BalanceEvaluationsResultsTable(
            0,
            mEvaluationDetailVM?.rombergEvaluationID!!,
            currentEvaluation.balance_evaluation_id,
            currentEvaluation.balance_evaluation_code,
            sideId,
            mEvaluationDetailVM?.rombergEvaluationOrder!!,
            currentEvaluation.romberg_modality_id,
            mUserInformation?.mUserId?.value!!,
            currentEvaluation.balance_has_eyes,
            currentEvaluation.balance_has_instability,
            fragmentBinding?.switchBiofeedback?.isChecked ?: currentEvaluation.balance_has_biofeedback,
            xs.joinToString(",") { String.format(Locale.ROOT, "%.2f", it) },
            ys.joinToString(",") { String.format(Locale.ROOT, "%.2f", it) },
            xs.maxOrNull() ?: 0.0,
            xs.minOrNull() ?: 0.0,
            ys.maxOrNull() ?: 0.0,
            ys.minOrNull() ?: 0.0,
            mEvaluationDetailVM?.mData!!,
            t1,
            t2,
            t3,
            t4,
            rms,
            sway,
            currentEvaluation.balance_duration,
            heightOfSensor.roundToInt().toString(),
            false
        )
    }

    /**
     * Casts the grandparent fragment to the professional or the patient host chosen by the login
     * type; any other nesting throws ClassCastException.
     */
    private fun showKitProblemBasedOnActivity() {
        if (mUserInformation?.isLoggedAsProfessional!!) {
            // Only the professional path flags the evaluation view model.
            mEvaluationDetailVM?.problemFomRombergEval = true
            (parentFragment?.parentFragment as MainActivityStartFragment).showKitConnectionProblem(true)
        } else {
            (parentFragment?.parentFragment as PatientMainActivityFragment).showKitConnectionProblem(true)
        }
        // Raw samples of the interrupted run are dropped.
        mDataViewModel?.mDataListEval?.clear()
    }

    override fun onDestroyView() {
        // Leaving mid-run cancels the timer, which would otherwise call finishAcquisition, and so
        // requireView, after the view is gone.
        if (isAcquiring) stopAcquisition()
        super.onDestroyView()
        // Nulled after super so the fragment holds no view past its lifetime.
        fragmentBinding = null
    }

    /**
     * Drops the view model references once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mEvaluationDetailVM = null
        mUserInformation = null
        mSensorViewModel = null
        mDataViewModel = null
        mDeviceInformationViewModel = null
    }
}
