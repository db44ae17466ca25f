package it.dorriza.euleriaapp.fragment

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import com.xsens.dot.android.sdk.models.DotDevice
import it.dorriza.euleriaapp.PatientMainActivity
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ExerciseResponse
import it.dorriza.euleriaapp.data.ProductSensor
import it.dorriza.euleriaapp.data.SequenceMapResponse
import it.dorriza.euleriaapp.data.SequenceResponse
import it.dorriza.euleriaapp.data.SessionData
import it.dorriza.euleriaapp.data.SingleSequenceResponse
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ConnectivityObserver
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.NetworkConnectivityObserver
import it.dorriza.euleriaapp.utils.Resource
import it.dorriza.euleriaapp.view.DisconnectingDialog
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import it.dorriza.euleriaapp.viewmodels.SensorViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A fragment that is the real heart of the app for the patient (main fragment)
 */
class PatientMainActivityFragment : Fragment(), DotScannerCallback, View.OnClickListener,
    SensorClickInterface, ScanClickInterface,
    BatteryChangedInterface, DotDeviceCallback, DotMeasurementCallback, LogoutDialog.LogoutDialogInterface,
    InternetConnectionDialog.InternetConnectionDialogInterface,
    ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface, ToolAssociatedDialog.ToolAssociatedInterface {
    private val TAG: String = PatientMainActivityFragment::class.java.simpleName
    val NEWFRAGMENTVIEW_TYPE: Int = 1 //the launched view was a fragment

    // animations
    private var rotateOpenBtnPatient: Animation? = null
    private var rotateCloseBtnPatient: Animation? = null
    private var fromBottomBtnPatient: Animation? = null
    private var toBottomBtnPatient: Animation? = null
    private lateinit var internetConnectionDialog: InternetConnectionDialog
    private lateinit var diconnectingDialog: DisconnectingDialog
    private lateinit var connectivityObserver: NetworkConnectivityObserver
    private var wasInternetOffline: Boolean = false
    private var wasWifiOn: Boolean = false
    internal var showTheToast: Boolean = false
    //kit addresses
    private var btAddress1: String? = null
    private var btAddress2: String? = null
    private var mSensorViewModel: SensorViewModel? = null
    private lateinit var timeoutScan: Handler
    private lateinit var timeoutScan2: Handler
    private lateinit var timeoutScan3: Handler
    private lateinit var timeoutScanRunnable: Runnable
    private lateinit var timeoutScanRunnable2: Runnable
    private lateinit var timeoutResearchRunnable: Runnable
    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private lateinit var xsens1Device: BluetoothDevice
    private lateinit var xsens2Device: BluetoothDevice
    private var isResearchScan: Boolean = false

    /**
     * Logout has to stop scanning and release the sensors first. All three timeout callbacks are
     * removed so that no scan or research retry fires while logging out.
     */
    override fun onLogoutPressed() { // pressed the button for a new login
        KotlinLogger.logInfo("$TAG credentials were no longer valid the button for a new login was pressed")
        this.internetConnectionDialog.dismiss()
        this.timeoutScan.removeCallbacks(this.timeoutScanRunnable)
        this.timeoutScan2.removeCallbacks(this.timeoutScanRunnable2)
        this.timeoutScan3.removeCallbacks(this.timeoutResearchRunnable)
        // A sensor is disconnected only if it reports CONN_STATE_CONNECTED. A null view model
        // leaves connected1 false and skips the disconnect.
        val connected1: Boolean = this.mSensorViewModel != null && this.mSensorViewModel?.getSensor(
            this.mSensorViewModel?.btAddress1!!
        )?.connectionState == DotDevice.CONN_STATE_CONNECTED
        if (connected1) {
            this.mSensorViewModel?.disconnectSensor(
                this.mSensorViewModel?.btAddress1!!
            )
        }
        val connected2: Boolean = this.mSensorViewModel != null && mSensorViewModel?.getSensor(
            mSensorViewModel?.btAddress2!!
        )?.connectionState == DotDevice.CONN_STATE_CONNECTED
        if (connected2) {
            this.mSensorViewModel?.disconnectSensor(
                mSensorViewModel?.btAddress2!!
            )
        }
        // The activity logout runs 150 ms later, after the disconnect requests for both sensors
        // have been issued.
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150)
    }

    override fun onOkPressedInInternetConnectionDialog() {
        this.internetConnectionDialog.dismiss()
        KotlinLogger.logInfo("$TAG we no longer have the internet and the Ok button was pressed")
        KotlinLogger.logInfo("$TAG $$$ internetdialog 3")
    }

    /**
     * Manage the scan of devices
     */
    override fun onDotDeviceChanged(address: String, mac: String) {
        // During a research scan, a device is only matched against the kit codes. A match ends the
        // research and selects that kit. Nothing is connected here.
        if (isResearchScan) { // here I scan in order to find the kit that I'm looking for
            // getSensorsCode() must return at least two codes. With fewer, indexing [1] throws.
            if (mac == myDatabase!!.tagsDao()!!.getSensorsCode()[0] || mac == myDatabase!!.tagsDao()!!.getSensorsCode()[1]
            ) {
                this.internetConnectionDialog.dismiss()
                this.timeoutScan3.removeCallbacks(this.timeoutResearchRunnable)
                onKitSelected(myDatabase!!.tagsDao()!!.getSensor(mac))
            }
        } else {
            // Addresses already in mSensorAddresses are skipped, so the same device is never
            // initialised twice from repeated scan callbacks.
            val connectedDot1: Boolean = mSensorViewModel!!.mSensorAddresses!!.contains(
                address
            )
            if (connectedDot1) {
                return
            }
            if (mac == myDatabase!!.tagsDao()!!.getSensorsCode()[0] || mac == myDatabase!!.tagsDao()!!.getSensorsCode()[1]
            ) {
                // The scan timeout is cancelled only when a device of the kit is found. Unknown
                // devices let it keep running.
                this.timeoutScan.removeCallbacks(
                    timeoutScanRunnable
                )
                mSensorViewModel!!.initDotDevice(
                    address,
                    mac,
                    this
                )
                // The address is recorded right after initialisation, so later callbacks for it
                // stop at the check above.
                mSensorViewModel!!.mSensorAddresses!!.add(
                    address
                )
                fragmentBinding!!.scanAnim.visibility = View.GONE
                fragmentBinding!!.refreshButtonPatient.visibility = View.VISIBLE
                connectateUnDevice(address)
            } else {
                // A device whose code matches neither kit code reports message "9" instead of
                // being connected.
                onPrivateMsgReceived("9")
            }
        }
    }

    // stores the addresses of the selected kit and starts scanning for its sensors
    private fun onKitSelected(productkit: ProductSensor?) {
        // This is cleared first so that scan callbacks from now on take the connection branch, not
        // the research branch.
        isResearchScan = false
        mSensorViewModel?.mSensorAddresses?.clear()
        // A null kit or a null address throws here, before any state of the view model is changed.
        btAddress1 = productkit?.bt_address_1!!
        btAddress2 = productkit.bt_address_2!!
        mSensorViewModel?.btAddress1 = btAddress1
        mSensorViewModel?.btAddress2 = btAddress2
        mSensorViewModel?.mSensorAddresses?.add(btAddress1)
        mSensorViewModel?.mSensorAddresses?.add(btAddress2)
        // getRemoteDevice throws IllegalArgumentException if an address is not a valid Bluetooth
        // address.
        val btManager = (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE)) as BluetoothManager
        xsens1Device = btManager.adapter.getRemoteDevice(btAddress1)
        xsens2Device = btManager.adapter.getRemoteDevice(btAddress2)
        fragmentBinding?.refreshButtonPatient?.background =
            resources.getDrawable(R.drawable.refresh, context?.theme)
        stopRefreshAnimation()
        // The new scan starts 100 ms later. The exit button stops being clickable once it has
        // started.
        Handler().postDelayed({
            scanDevices()
            fragmentBinding?.buttonExitFromKit?.isClickable = false
        }, 100)
    }

    private fun disconnectAndDoLogout() {
        disconnectAllSensorsOnLogout()
        Handler().postDelayed({
            (activity as PatientMainActivity).logout()
        }, 150)
    }

    /**
     * Registers the observers for connectivity changes and for the network responses.
     */
    private fun setObservers() {
        // Device-level availability only triggers a server check. The connection flag itself is
        // set from the server response observed below. wasWifiOn records whether the device
        // reports a network.
        connectivityObserver.observe().onEach {
            when (it) {
                ConnectivityObserver.Status.Available -> { // we have the internet INSIDE THE APP
                    ntVW.testConnectionStatus("it-IT")
                    wasWifiOn = true
                }
                else -> { // the internet cant be reached
                    wasWifiOn = false
                    ntVW.setIsConnectionOnFlag(false)
                }
            }
        }.launchIn(lifecycleScope)
        // Any response other than 502 means the server was reached, even an error such as an
        // expired token, so the connection flag is set to true.
        this.ntVW.connectionP.observe(this.viewLifecycleOwner) {
            if (it.isSuccessful) {
                Log.d("invioDeiRisultati","  ntVW.connectionP")
                if(!this.wasInternetOffline){
                    Log.d("invioDeiRisultati","  ntVW.connectionP !wasInternetOffline")
                    // The network-change action runs here only if no offline period was recorded.
                    // Recovery from an offline period is handled by the isConnectionOn observer.
                    doSomethingOnNetworkChange(true)
                }
                ntVW.setIsConnectionOnFlag(true)
            } else {
                if(it.code()==502){
                    ntVW.setIsConnectionOnFlag(false)
                }else{ // token not valid anymore
                    Log.d("invioDeiRisultati","  ntVW.connectionP !502")
                    if(!this.wasInternetOffline){
                        Log.d("invioDeiRisultati","  ntVW.connectionP !502 !wasInternetOffline")
                        doSomethingOnNetworkChange(true)
                    }
                    ntVW.setIsConnectionOnFlag(true)
                }
            }
        }
        ntVW.isConnectionOn.observe(this.viewLifecycleOwner){
            if(it){
                // Recovery fires once per offline period. The flag is reset before the action, so
                // repeated true values do nothing.
                if(this.wasInternetOffline && wasWifiOn){
                    this.wasInternetOffline = false
                    doSomethingOnNetworkChange(true)
                }
            }else{
                // An offline period is recorded only when the device still has a network, that is,
                // when the server alone is unreachable.
                if(wasWifiOn){
                    this.wasInternetOffline = true
                }
                if(showTheToast){
                    Toast.makeText(
                        context,
                        this.resources.getString(R.string.noConnectionString),
                        4
                    ).show()
                }
                // Losing the connection always closes the disconnecting dialog, whether or not the
                // toast is shown.
                diconnectingDialog.dismiss()

            }
        }
        // the exercises are observed after 300 milliseconds
        Handler().postDelayed({
            // LiveData hands the latest value to a newly registered observer, so a response posted
            // during the 300 ms delay is still delivered.
            this.ntVW.exercisesResponse2.observe(this.viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Success<*> -> { // ho scaricato le sequenze che il paziente ha già completato
                        ntVW.setIsConnectionOnFlag(true)
                        // A successful response must carry headers, otherwise this throws.
                        loginSessionManagement(response.headers!!)
                        KotlinLogger.logInfo("$TAG exercisesResponse2 sending ${response.message}")
                        val lista: ExerciseResponse = response.data as ExerciseResponse
                        // The exercises table is emptied before onSelections runs 60 ms later with
                        // the new list.
                        this.getExerciseVM().cleanExercisesTable()
                        Handler().postDelayed({
                            onSelections(lista, this)
                        },60)
                    }
                    is Resource.Error -> {
                        KotlinLogger.logInfo("$TAG exercisesResponse2 sending ${response.message}")
                        // Only "502" marks the server unreachable. Any other error still counts as
                        // connected, and only "401" asks for a new login.
                        if(!response.message.equals("502")){ // in this case it should be the token that in this case should be not valid anymore
                            ntVW.setIsConnectionOnFlag(true)
                            if(response.message.equals("401")){
                                this.internetConnectionDialog.show()
                            }
                        }else{ // 502
                            ntVW.setIsConnectionOnFlag(false)
                        }
                    }
                    else -> {
                    }
                }
            }
        }, 300)
        this.ntVW.theDorrizaKitsResponse.observe(this.viewLifecycleOwner) { theDorrizaKitsResponse ->
            when (theDorrizaKitsResponse) {
                is Resource.Success<*> -> {
                    KotlinLogger.logInfo("$TAG theDorrizaKitsResponse sending ${theDorrizaKitsResponse.message}")
                    getAllTheDorrizaKits(theDorrizaKitsResponse.data as MutableList<ProductSensor?>)
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG theDorrizaKitsResponse sending ${theDorrizaKitsResponse.message}")
                    // A failed download is handled as an empty kit list, so getAllTheDorrizaKits
                    // always runs.
                    getAllTheDorrizaKits(mutableListOf())
                }
                else -> {}
            }
        }
        this.ntVW.savedSequenceResponse.observe(this.viewLifecycleOwner){ response ->
            when (response) {
                is Resource.Success<*> ->{
                    KotlinLogger.logInfo("$TAG savedSequenceResponse sending ${response.message}")
                    // Saved sequences that arrive during a research scan are dropped.
                    if(!isResearchScan){
                        Handler().postDelayed({
                            this.saveSequence(response.data as SequenceResponse, this)
                        },60)
                    }
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG savedSequenceResponse sending ${response.message}")
                }
                is Resource.Loading ->{
                    KotlinLogger.logInfo("$TAG savedSequenceResponse sending loading")
                }
            }
        }
        this.ntVW.personalSequenceResponse.observe(this.viewLifecycleOwner){ response ->
            when (response) {
                is Resource.Success<*> ->{
                    //cleaning the database before inserting new sequence...
                    KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${response.message}")
                    // The tables are cleaned 50 ms after the response and the new list is created
                    // 40 ms after that, 90 ms in total. This keeps the insert queued behind the
                    // clean.
                    Handler().postDelayed({
                        this.getSequenceVM().cleanAllTables()
                        Handler().postDelayed({
                            this.createTheNewLocalList(response.data as MutableList<SequenceResponse?>)
                        },40)
                    },50)
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG personalSequenceResponse sending ${response.message}")
                    // This is true only for "401". Other errors are just logged.
                    if(!response.message.equals("502") && response.message.equals("401")){ // token on not valid anymore
                        this.internetConnectionDialog.show()
                    }
                }
                is Resource.Loading ->{
                    KotlinLogger.logInfo("$TAG personalSequenceResponse sending loading")
                }
            }
        }
        this.ntVW.updateMapResponse.observe(this.viewLifecycleOwner){ response ->
            when (response) {
                is Resource.Success<*> ->{ // new map of exercises worked fine
                    KotlinLogger.logInfo("$TAG updateMapResponse sending ${response.message}")
                        this.doSomethingAfterAnswer(this)
                    }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG updateMapResponse sending ${response.message}")
                    if(!response.message.equals("502") && response.message.equals("401")){ // token on not valid anymore
                        this.internetConnectionDialog.show()
                    }
                }
                is Resource.Loading ->{
                    KotlinLogger.logInfo("$TAG updateMapResponse sending loading")
                }
            }
        }
        this.ntVW.userExerciseHistoryResponse2.observe(this.viewLifecycleOwner, Observer {
            it?.let { resource ->
                when (resource) {
                    is Resource.Success<*> ->{
                        //cleaning the database before inserting new map...
                        KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${resource.data}")
                        // The map table is cleaned at once, and the new map is built 100 ms later.
                        this.getSequenceVM().cleanSequenceMapTable()
                        Handler().postDelayed({
                            this.createNewTable(resource.data as SequenceMapResponse, this)
                        },100)
                    }
                    is Resource.Error -> {
                        KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending ${resource.message}")
                        if(!resource.message.equals("502") && resource.message.equals("401")){ // token not valid anymore
                            this.internetConnectionDialog.show()
                        }
                    }
                    is Resource.Loading ->{
                        KotlinLogger.logInfo("$TAG userExerciseHistoryResponse2 sending loading")
                    }
                }
            }
        })
        // A null body throws here. Only true sends the session data.
        this.ntVW.sendSession.observe(this.viewLifecycleOwner) { responseBody ->
            KotlinLogger.logInfo("$TAG sendSession sending ${responseBody!!}")
            if (responseBody) {
                val sessionId: String? = this.getSessionVM().getTheId()
                Log.d("invioDeiRisultati", "  sessionId: $sessionId")
                //sending session related data
                val sessionData: SessionData = SessionData(
                    this.getSessionVM().getSensorAddress(sessionId!!)!!,
                    this.getSessionVM().getStartingTime(sessionId),
                    this.getSessionVM().getStartingEpoch(sessionId).toString(),
                )
                Log.d("invioDeiRisultati", "  sessionData: $sessionData")
                Handler().postDelayed({
                    //send the session data
                    this.postSessionData(sessionData)
                }, 50)
            }
        }
        ntVW.singleSequenceResponse2.observe(this.viewLifecycleOwner, Observer {
            it?.let { response ->
                when (response) {
                    is Resource.Success<*> ->{
                        KotlinLogger.logInfo("$TAG singleSequenceResponse2 sending ${response.message}")
                        Log.d("sequenzeMessaSbagliato", "  singleSequenceResponse2 ${response.data!!}")
                        val sequence = response.data as SingleSequenceResponse
                        getSingleSequenceVM().insertOrUpdate(sequence!!)
                        // A missing phase counts as "GENERAL". The default is applied after
                        // insertOrUpdate has been called.
                        if (sequence.phase == null) {
                            sequence.phase = "GENERAL"
                        }
                        // Kit selection is started only for the "GENERAL" phase.
                        if (sequence!!.phase == "GENERAL") {
                            Handler().postDelayed({
                                this.selectAllKits(sequence.query_id, sequence.query_row_id, this)
                            },70)
                        }
                    }
                    is Resource.Error -> {
                        KotlinLogger.logInfo("$TAG singleSequenceResponse2 sending ${response.message}")
                    }
                    is Resource.Loading ->{
                        KotlinLogger.logInfo("$TAG singleSequenceResponse2 sending loading")
                    }
                }
            }
        })
        this.ntVW.resultResponseForNotPending2.observe(this.viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success<*> ->{
                    KotlinLogger.logInfo("$TAG resultResponseForNotPending2 sending ${response.message}")
                    // The second argument is always null here. The phase id comes from
                    // curr_subj_seq_pha_id.
                    this.setNewPhaseData(response.data!! as SingleSequenceResponse, null,
                        this.curr_subj_seq_pha_id, this
                    )
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG resultResponseForNotPending2 sending ${response.message}")
                }
                is Resource.Loading ->{
                    KotlinLogger.logInfo("$TAG resultResponseForNotPending2 sending loading")
                }
            }
        }
        this.ntVW.sequenceResponse2.observe(this.viewLifecycleOwner){ response ->
            when (response) {
                is Resource.Success<*> ->{
                    KotlinLogger.logInfo("$TAG sequenceResponse2 sending ${response.message}")
                    // A successful sequence response clears the data of earlier runs.
                    this.cleanSeqPreviousRuns()
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG sequenceResponse2 sending ${response.message}")
                }
                else -> {}
            }
        }
        this.ntVW.resultResponse2.observe(this.viewLifecycleOwner){ response->
            when (response) {
                is Resource.Success<*> ->{
                    KotlinLogger.logInfo("$TAG resultResponse2 sending ${response.message}")
                    // the server received the results
                    this.doSomethingAfterSendingResults(response.data!!, this)
                }
                is Resource.Error -> {
                    KotlinLogger.logInfo("$TAG resultResponse2 sending ${response.message}")
                    if(!response.message.equals("502") && response.message.equals("401")){ // token not valid anymore
                        this.internetConnectionDialog.show()
                    }
                }
                else -> {}
            }
        }
        // A successful kit list is only logged here, and errors are ignored.
        this.ntVW.productSensorsResponse2.observe(this.viewLifecycleOwner){ productResponse ->
            when(productResponse){ // I get all the kits associated to the k_pro
                is Resource.Success<*> -> {
                    KotlinLogger.logInfo("$TAG productSensorsResponse2 sending ${productResponse.message}")
                }
                else -> {}
            }
        }
    }

    /**
     * The refresh animation keeps running for 1.5 s before it is removed, even if it was stopped
     * right after starting.
     */
    private fun stopRefreshAnimation() {
        Handler().postDelayed({
            fragmentBinding?.refreshButtonPatient?.animation = null // STOP
        }, 1500)
    }
}
