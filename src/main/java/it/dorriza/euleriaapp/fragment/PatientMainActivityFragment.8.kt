package it.dorriza.euleriaapp.fragment

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.xsens.dot.android.sdk.interfaces.DotDeviceCallback
import com.xsens.dot.android.sdk.interfaces.DotMeasurementCallback
import com.xsens.dot.android.sdk.interfaces.DotScannerCallback
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.ParameterValues
import it.dorriza.euleriaapp.data.ResultToSend
import it.dorriza.euleriaapp.data.Results
import it.dorriza.euleriaapp.data.SequenceToSend
import it.dorriza.euleriaapp.data.Sequences
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBinding
import it.dorriza.euleriaapp.interfaces.BatteryChangedInterface
import it.dorriza.euleriaapp.interfaces.ScanClickInterface
import it.dorriza.euleriaapp.interfaces.SensorClickInterface
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.view.InternetConnectionDialog
import it.dorriza.euleriaapp.view.LogoutDialog
import it.dorriza.euleriaapp.view.ToolAssociatedDialog
import it.dorriza.euleriaapp.view.ToolAssociatedNotInSequenceDialog
import kotlinx.coroutines.launch

class PatientMainActivityFragment : Fragment(), DotScannerCallback,
        View.OnClickListener, SensorClickInterface, ScanClickInterface, BatteryChangedInterface,
        DotDeviceCallback, DotMeasurementCallback,
        LogoutDialog.LogoutDialogInterface, InternetConnectionDialog.InternetConnectionDialogInterface,
        ToolAssociatedNotInSequenceDialog.ToolAssociatedNotInSequenceInterface,
        ToolAssociatedDialog.ToolAssociatedInterface {

    private val TAG = PatientMainActivityFragment::class.java.simpleName

    private var fragmentBinding: FragmentPatientMainActivityBinding? = null
    private lateinit var patientMenuController: NavController
    private lateinit var patientDetailController: NavController
    lateinit var emptylist: ArrayList<ParameterValues>

    /**
     * Dialog
     */
    private lateinit var logoutDialog: LogoutDialog
    lateinit var internetConnectionDialog: InternetConnectionDialog

    var isThisTheFirstTimeGettingTheExerciseHystory: Boolean = false

    var isPendingSequence: Boolean = false
    var contListOfPendingResut: Int = 0
    var listOfPendingResultsToSend: List<Results>? = null
    var contListOfPendingSequences: Int = 0
    var pendingSequencesToSend: List<Sequences>? = null
    private var listOfResultsToSendForNonPendingSequence: List<Results>? = null
    private var sequenceToSend: Sequences? = null

    //Funzione per cercare di inviare la sequenza al backend nel caso in cui siano presenti delle sequenze in stato pending
    private fun checkIfThereAreStillPendingResultsOrSequencesAndSendThem(){
        // This records whether a pending sequence was handled on this call, so the pending results
        // path runs only when none was.
        var firstIf: Boolean = false

        // When isPendingSequence is true, pendingSequencesToSend must already be set, or the !!
        // throws. Once the counter reaches the list size, this branch is skipped and the pending
        // results path below runs instead.
        if (this.isPendingSequence && contListOfPendingSequences < pendingSequencesToSend!!.size){
            firstIf = true
            contListOfPendingResut = 0
            //Possiamo fare icsi perche il metodo invocato per ottenere le sequenze pending ci restituisce una lista di tipo Sequences
            getPendingResultsToSendBySessionID(pendingSequencesToSend!![contListOfPendingSequences].session_id!!)
            // The send runs 50 ms later and reads whatever the query launched just above has
            // stored by then. It sends only the sequence at contListOfPendingSequences; this
            // method never advances that counter.
            Handler().postDelayed({
                if (pendingSequencesToSend != null && lsVM.logSession != null){
                    ntVW.sendSequence2(lsVM.logSession!!, SequenceToSend(pendingSequencesToSend!![contListOfPendingSequences]))
                }
            }, 50)
           //In questo modo riusc a mandare la sequenza senza perdere lo iuteratore della lista di sequenze e manda una ad ola le sequenze in stato di pending
            //Dopo aver mandato al backend l'ultima sequenza in stato di pending si uscira dalla prima if e quindi si andranno a trattare i casi di sequenze non in stato di pending
        }

        if (!firstIf){

            getAllPendingResultsWithOutSequence()

            // Both counters restart at 0, so a later pass through the sequence branch starts again
            // from the first pending sequence.
            this.contListOfPendingSequences= 0
            contListOfPendingResut = 0

            // After 100 ms only one result is sent, the one at index contListOfPendingResut, which
            // was just reset to 0. listOfPendingResultsToSend must be non-null by then, or the !!
            // throws. An empty list falls through to the exercise history branch.
            Handler().postDelayed({
                if (listOfPendingResultsToSend!!.size>0 && contListOfPendingResut < listOfPendingResultsToSend!!.size){
                    ntVW.sendResult2(lsVM.logSession!!, ResultToSend(listOfPendingResultsToSend!![contListOfPendingResut]))

                  }else{  //CONDIZIONE DA ESEGUIRE SOLIO ALL'INIZIO QUANDO ANCORA NON ABBIAMO IL BUTTON DELLE SEQUENZE SELEZIONATO
                    // NEL MOMENTO IN CUI LA VISUALIZZAZIONE VIENE RIPRESA SARA PREFERIBILE USARE QUESTA CONDIZIONE
                    if (isThisTheFirstTimeGettingTheExerciseHystory) {
                        // The flag is cleared before the session check. The history is therefore
                        // requested at most once per time the flag is set, even when the dialog is
                        // shown instead.
                        this.isThisTheFirstTimeGettingTheExerciseHystory=false
                        if (lsVM.logSession != null) {
                            // A placeholder entry with five empty fields is appended before the
                            // history request. emptylist must already be initialized.
                            emptylist.add(ParameterValues("", "", "", "", ""))
                            //CALL ERROR: IT OCCURS WHEN USER ENTERS THE APP WHITOUT
                            // WIFI: SOLUTION-> here we use the "ope in order to avoid to make
                            //a braking call" trick checking if lsVM.logSession != null
                            ntVW.getUserExercisesHytory2(lsVM.logSession!!, ntVW.idClient)
                        }else
                            internetConnectionDialog.show()
                    }

                }
            }, 100)

        }
    }


    /**
     * The field is assigned only when the launched query completes, not when this function
     * returns.
     */
    private fun getAllPendingResultsWithOutSequence() {
        lifecycleScope.launch {
            listOfPendingResultsToSend= resultVM.getAllPendingResultsByUserID(ntVW.idClient)
        }
    }

    //funzione per ottenere le sequence to send in base al session_id
    private fun getSequenceToSend(session_id: String) {
        // sequenceToSend stays unchanged until the launched lookup completes.
        lifecycleScope.launch {
            sequenceToSend = sequencesVM.getSequenceBasedOnSessionId(session_id)
        }
    }
    private fun getResultsToSendBySessionID(session_id: String) {
        lifecycleScope.launch {
            // recupera i risultati della sessione dal DB
            listOfResultsToSendForNonPendingSequence= resultVM.getAllResultsBySessionID2(session_id)
        }
    }
    private fun getPendingResultsToSendBySessionID(session_id: String) {
        lifecycleScope.launch {
            // recupera i risultati pending della sessione dal DB
            listOfPendingResultsToSend= resultVM.getAllPendingResultsBySessionID(session_id)
        }
    }

    fun onExistPressed() {
        KotlinLogger.logInfo("$TAG the menu button to log out was pressed")
        // logoutDialog is lateinit, so it must be initialized before the menu can call this.
        logoutDialog.setText(ntVW.nameAndSurname)
        logoutDialog.show()
    }

    fun onExercisesButtonPressed() {
        KotlinLogger.logInfo("$TAG the menu button to go the exercises page was pressed")
        // Each menu action navigates both controllers, the menu pane and the detail pane, and
        // highlights the matching button between the two navigations.
        patientMenuController.navigate(R.id.exerciseFragment2,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })
        this.manageButtonMenu(R.id.pateints_exercise_button)

        patientDetailController.navigate(R.id.exerciseQueueFragment2,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })

    }

    fun onSequencesButtonPressed() {
        KotlinLogger.logInfo("$TAG sequences_button button was selected")
        patientMenuController.navigate(R.id.sequencesFragment2,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })
        this.manageButtonMenu(R.id.sequences_button)

        patientDetailController.navigate(R.id.sequenceQueueFragment2,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })
    }

    fun onHomeButtonPressed() {
        KotlinLogger.logInfo("$TAG the menu button to go the home page was pressed")
        patientMenuController.navigate(R.id.patientHomeFragemnt,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })
        this.manageButtonMenu(R.id.homeButton)
        patientDetailController.navigate(R.id.baseExerciseQueueFragment,null, navOptions {
            popEnterAnim = R.anim.slide_out_right
            exitAnim = R.anim.slide_in_left
        })
    }

    fun onPrivacyButtonClicked() {
        //Prendo quali sono i consensi al momento disponibili
        ntVW.getPrivacyConsentVM(lsVM.logSession!!)
        // This does nothing when the view binding is null.
        fragmentBinding?.confirmPolicyConsentActive?.isClickable = true
        this.manageButtonMenu(R.id.privacy_button)
    }

}
