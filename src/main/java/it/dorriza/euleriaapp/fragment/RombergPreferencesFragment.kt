/*
 * Shows the Romberg test preferences (mode, side, duration, biofeedback), lets the user change and
 * save them, and starts an evaluation from them. The starting values come from the first entry of
 * an activity-scoped preferences list. Any edit marks the screen as unsaved and briefly shows a
 * "changed" message. Save writes the current choices through RombergPreferencesViewModel. Start
 * resets the shared evaluation state, adds two rows to the balance queue (eyes flag true, then
 * false), and after a delay asks the grandparent fragment to run the evaluation.
 */
package it.dorriza.euleriaapp.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import it.dorriza.euleriaapp.GymApplication
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationQueue
import it.dorriza.euleriaapp.data.BalanceEvaluationQueueViewModel
import it.dorriza.euleriaapp.data.BalanceEvaluationQueueViewModelFactory
import it.dorriza.euleriaapp.data.RombergPreferencesViewModel
import it.dorriza.euleriaapp.data.RombergPreferencesViewModelFactory
import it.dorriza.euleriaapp.databinding.FragmentRombergPreferencesBinding
import it.dorriza.euleriaapp.utils.KotlinLogger
import it.dorriza.euleriaapp.utils.Utils
import it.dorriza.euleriaapp.viewmodels.EvaluationsDetailsViewModel
import it.dorriza.euleriaapp.viewmodels.UserDetailListViewModel
import java.text.SimpleDateFormat
import java.util.Date

class RombergPreferencesFragment :  Fragment() , View.OnClickListener {

    /**
     * Prefix for every log line written by this fragment.
     */
    private val TAG = RombergPreferencesFragment::class.java.simpleName

    /**
     * Holds a value only between onCreateView and onDestroyView; other code reads it through the
     * binding getter, which throws outside that window.
     */
    var  fragmentBinding: FragmentRombergPreferencesBinding? =  null

    /**
     * Activity-scoped view models, set in onViewCreated and released in onDestroy; they carry
     * state shared with other screens.
     */
    private  var evaluationsDetailsVM: EvaluationsDetailsViewModel? = null
    private  var mUserInformation: UserDetailListViewModel? =null

    /**
     * Created lazily on first use; the cast throws if the application object is not a
     * GymApplication.
     */
    private val rombergPrefrencesVM : RombergPreferencesViewModel by viewModels {
        RombergPreferencesViewModelFactory(
            (activity?.application as GymApplication).database
                .rombergPreferencesDao()
        )
    }


    /**
     * Its first use is in onCreate, so the factory's database lookup runs as soon as the fragment
     * is created.
     */
    private val balanaceEvaluationQueueVM: BalanceEvaluationQueueViewModel by viewModels {
        BalanceEvaluationQueueViewModelFactory(
            (activity?.application as GymApplication).database
                .balanceEvaluationQueueDao()
        )
    }


    /**
     * Starts at the stored preference; a duration pick replaces it with the chosen item parsed as
     * an Int.
     */
    private var duration: Int = 0
    /**
     * Stays -1 until a side is picked; a pick sets it to 1 for the first entry or 2 for the
     * second.
     */
    private var sideChoosen: Int = -1
    /**
     * Index into R.array.romberg_modes; 0 means the mode has no side, which changes both saving
     * and queueing.
     */
    private var modeChoosen: Int = 0
    /**
     * Either the stored code or "left"/"right" from the dropdown; it is also looked up as a string
     * resource name.
     */
    private  var sideCode: String = ""
    /**
     * Starts true so that Save does nothing until some edit clears it.
     */
    private  var hasSavedPreference : Boolean = true
    /**
     * This and the next flag swap on each save/edit cycle, so each message shows once per cycle.
     */
    private  var hasPreferenceSavedMessageAppeared : Boolean = false
    private  var hasPreferenceChangedMessageAppeared : Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empties the queue so that Start later adds rows to an empty table.
        balanaceEvaluationQueueVM.clearTable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentRombergPreferencesBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding
        get() = fragmentBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout can then observe LiveData and reach this fragment through its
        // rombergPreferences variable.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.rombergPreferences = this
        mUserInformation = ViewModelProvider(requireActivity()).get(UserDetailListViewModel::class.java)
        evaluationsDetailsVM = ViewModelProvider(requireActivity()).get(EvaluationsDetailsViewModel::class.java)


        val modeArray = resources.getStringArray(R.array.romberg_modes)
        val sideArrayInizial = resources.getStringArray(R.array.sideArray)
        // the last entry of the side list is not offered in the dropdown
        val sideArray = sideArrayInizial.toList().dropLast(1).toTypedArray()


        // Needs a non-null, non-empty list whose first entry has a mode that is a valid index into
        // modeArray; otherwise this throws.
        val rombergPreferences = evaluationsDetailsVM?.listOfRombergPreferences!!
        val modePreference = modeArray[rombergPreferences[0].mode]
        // Runs before the listeners are set, so the side card already matches the stored mode.
        selectMode(rombergPreferences[0].mode)
        modeChoosen =  rombergPreferences[0].mode

        sideCode = rombergPreferences[0].side_code
        try {

            // getIdentifier returns 0 when no string resource is named sideCode; getString(0) then
            // throws, and the catch below only logs, leaving the side field empty.
            val sideStr =  resources.getIdentifier(sideCode , "string", context?.packageName)
            val  sidePreference =  resources.getString(sideStr  ,   context?.getTheme())

            // Passing false keeps the dropdown from filtering its entries against this text.
            fragmentBinding?.sideSelectionInput?.setText(sidePreference , false)


        }catch (e: Exception){

            KotlinLogger.logInfo("$TAG error happened side code ${rombergPreferences[0].side_code}")
        }

        val sideArrayAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_time_values_exercises, sideArray)
        val modeArrayAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_time_values_exercises, modeArray)

        // The checked listener is attached later, so this setting fires no callback; that is why
        // visibility is set by hand below.
        fragmentBinding?.switchBiofeedback?.isChecked = rombergPreferences[0].has_biofeedback

        if (fragmentBinding?.switchBiofeedback!!.isChecked) {


            fragmentBinding?.sideOffBiofeedback?.visibility = View.GONE
            fragmentBinding?.sideOnBiofeedback?.visibility = View.VISIBLE



        } else {

            fragmentBinding?.sideOffBiofeedback?.visibility = View.VISIBLE
            fragmentBinding?.sideOnBiofeedback?.visibility = View.GONE
        }



        fragmentBinding?.sideSelectionInput?.setAdapter(sideArrayAdapter)
        fragmentBinding?.modeSelectionInput?.setText(modePreference)
        fragmentBinding?.modeSelectionInput?.setAdapter(modeArrayAdapter)

        duration = rombergPreferences[0].duration_time


        val timeValues = resources.getStringArray(R.array.timeValuesBalanceEval)
        val arrayAdpter = ArrayAdapter(requireContext(), R.layout.drop_down_esercizi, timeValues)
        fragmentBinding?.durationSelectionInput?.setText(duration.toString())
        fragmentBinding?.durationSelectionInput?.setAdapter(arrayAdpter)



        // The clicked position is used directly as the mode index.
        fragmentBinding?.modeSelectionInput?.setOnItemClickListener { _, _ , i , _ ->

            showPreferencesChangedLayout()
            modeChoosen = i
            selectMode(i)

        }

        fragmentBinding?.sideSelectionInput?.setOnItemClickListener { _, _ , i , _ ->

            KotlinLogger.logInfo("$TAG a new side was selected $i")
            showPreferencesChangedLayout()

            // Turns the 0-based position into 1 or 2; any other position leaves sideCode
            // unchanged.
            sideChoosen = i +1

            when (sideChoosen) {
                1 -> {
                    sideCode = "left"

                }
                2 -> {
                    sideCode = "right"
                }
            }


        }



        // Clears focus when the popup closes, so the input layout leaves its focused state.
        fragmentBinding?.sideSelectionInput?.setOnDismissListener {

            fragmentBinding?.textInputLayoutSide?.clearFocus()

        }


        fragmentBinding?.durationSelectionInput?.setOnItemClickListener{ _, _ , i , _ ->

            KotlinLogger.logInfo("$TAG input duration for a balance exercise was clicked")
            showPreferencesChangedLayout()
            duration = arrayAdpter.getItem(i)!!.toInt()

        }

        fragmentBinding?.durationSelectionInput?.setOnDismissListener {

            fragmentBinding?.textInputLayoutDuration?.clearFocus()

        }



        // The "changed" message hangs on clicks and not on checked changes, so setting the switch
        // in code does not mark the screen unsaved.
        fragmentBinding?.switchBiofeedback?.setOnClickListener {

            showPreferencesChangedLayout()

        }

        // Applies the same visibility swap as the initial setup each time the switch changes.
        fragmentBinding?.switchBiofeedback?.setOnCheckedChangeListener { buttonView, isChecked ->


            if (buttonView.isChecked) {

                KotlinLogger.logInfo("$TAG Biofeedback was set On")

                fragmentBinding?.sideOffBiofeedback?.visibility = View.GONE
                fragmentBinding?.sideOnBiofeedback?.visibility = View.VISIBLE


            } else {


                KotlinLogger.logInfo("$TAG  Biofeedback was set Off")

                fragmentBinding?.sideOffBiofeedback?.visibility = View.VISIBLE
                fragmentBinding?.sideOnBiofeedback?.visibility = View.GONE
            }


        }

        // Re-enables Start, which a Start press disables, once the sensor reconnects. Writing
        // false resets the flag so a later reconnect is seen again, and that write's own callback
        // does nothing.
        mUserInformation?.getSensorReconnected()?.observe(this.viewLifecycleOwner) { reconected ->

            if (reconected) {
                mUserInformation?.getSensorReconnected()?.value = false
                fragmentBinding?.startEvaluationButtonRomberg?.isClickable = true
            }

        }

        // Both buttons are handled in onClick by view id.
        fragmentBinding?.addToPreferencesButton?.setOnClickListener (this)

        fragmentBinding?.startEvaluationButtonRomberg?.setOnClickListener(this)

    }

    /**
     * Marks the preferences unsaved and shows the message for 1400 ms. For example, with two edits
     * before a save, only the first shows the message, because the flag stays set until a save
     * clears it.
     */
    private fun showPreferencesChangedLayout(){


        if(!hasPreferenceChangedMessageAppeared){

            hasPreferenceChangedMessageAppeared = true
            hasSavedPreference = false
            hasPreferenceSavedMessageAppeared = false
            fragmentBinding?.layoutMessagePreferencesChanged?.visibility = View.VISIBLE



            // Handler() binds to the calling thread's looper. The runnable goes through
            // fragmentBinding?., so it does nothing if the view has been destroyed by then.
            Handler().postDelayed({

                fragmentBinding?.layoutMessagePreferencesChanged?.visibility = View.GONE


            }, 1400 )


            fragmentBinding?.addToPreferencesButton?.setImageDrawable(
                resources.getDrawable(R.drawable.preferences_inactive , context?.getTheme()))


        }


    }

    /**
     * Clears the "changed" flag so the next edit shows its message again, then shows the saved
     * message for 1400 ms.
     */
    private fun showPreferencesSavedLayout(){


        if(!hasPreferenceSavedMessageAppeared){

            hasPreferenceChangedMessageAppeared = false
            hasPreferenceSavedMessageAppeared = true

            fragmentBinding?.layoutMessagePreferencesSaved?.visibility = View.VISIBLE



            Handler().postDelayed({

                fragmentBinding?.layoutMessagePreferencesSaved?.visibility = View.GONE


            }, 1400 )


            fragmentBinding?.addToPreferencesButton?.setImageDrawable(
                resources.getDrawable(R.drawable.preferences_active , context?.getTheme()))


        }


    }

    /**
     * Mode 0 hides the side card. Mode 1 labels it as side, modes 2 and 3 as front foot. Any other
     * index changes nothing.
     */
    private fun selectMode(index: Int){

        when (index){

            0 -> {

                fragmentBinding?.preferencesSideCard?.let {
                    if (it.visibility == View.VISIBLE)
                        it.visibility = View.GONE

                }


            }

            1 -> {

                fragmentBinding?.labelSideMovementsPreferences?.text = resources.getString(R.string.side)

                fragmentBinding?.preferencesSideCard?.let {
                    if (it.visibility == View.GONE)
                        it.visibility = View.VISIBLE

                }






            }

            2 -> {


                fragmentBinding?.labelSideMovementsPreferences?.text = resources.getString(R.string.front_foot)

                fragmentBinding?.preferencesSideCard?.let {
                    if (it.visibility == View.GONE)
                        it.visibility = View.VISIBLE

                }





            }

            3 -> {


                fragmentBinding?.labelSideMovementsPreferences?.text = resources.getString(R.string.front_foot)

                fragmentBinding?.preferencesSideCard?.let {
                    if (it.visibility == View.GONE)
                        it.visibility = View.VISIBLE

                }







            }
        }




    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pending delayed runnables then see null and skip their view updates.
        fragmentBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        evaluationsDetailsVM = null
        mUserInformation = null
    }

    override fun onClick(v: View?) {

        when (v?.id) {



            R.id.addToPreferencesButton -> {

                KotlinLogger.logInfo("$TAG  the button to save the new preferences was pressed")

                // A press with no edit since the last save does nothing.
                if(!hasSavedPreference){

                    hasSavedPreference = true

                    showPreferencesSavedLayout()

                    val  shouldShowBiofeedback = fragmentBinding?.switchBiofeedback?.isChecked!!

                    // Mode 0 is saved without a side. In other modes sideCode may still be the
                    // stored code if no side was picked.
                    if(modeChoosen != 0) {
                        rombergPrefrencesVM.updatePreference(sideCode, duration, modeChoosen, shouldShowBiofeedback, 1)
                    }else{

                        rombergPrefrencesVM.updatePreferenceWithoutSide(duration, modeChoosen, shouldShowBiofeedback, 1)
                    }

                }


            }



            R.id.startEvaluationButtonRomberg -> {

                KotlinLogger.logInfo("$TAG button startEvaluationButtonBalance  was pressed ")

                Utils.playSfxSound(requireContext(), R.raw.button_tuch, 0.3F, 0.3F)

                // Blocks repeated starts; only the sensor-reconnected observer makes it clickable
                // again.
                fragmentBinding?.startEvaluationButtonRomberg?.isClickable = false


                // Gives the run a new session ID, a timestamp with milliseconds and zone offset,
                // and zeroes every counter and flag of a previous Romberg run.
                evaluationsDetailsVM?.let { x ->

                    x.rombergEvaluationID =   Utils.createSessionID()
                    x.mData = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(Date())
                    x.rombergEvaluationOrder  = 0
                    x.rombergEvaluationQueueCont = 0
                    x.problemFomRombergEval = false
                    x.numberOfCurrentResultsInRombergEval = 0
                    x.numberOfCurrentResultsInBalanceEval = 0
                    x.hasRepeatedTheRombergEvaluation = false
                    x.shouldRecalibrateRombergEval = false

                }



                // The full array, not the trimmed dropdown list: index 0 gives the left display
                // text and index 1 the right.
                val sideArray = resources.getStringArray(R.array.sideArray)


                // Each branch queues two rows, eyes flag true first and then false. A side mode
                // whose sideCode is neither "left" nor "right" queues no rows.
                when (modeChoosen){


                    0 -> {

                        evaluationsDetailsVM?.hasBothSidesInBalance = false



                        insertInToQueue("none" , "" , true  )
                        insertInToQueue("none" , "" , false  )


                    }

                    else -> {

                        when (sideCode) {


                            "right" -> {
                                evaluationsDetailsVM?.hasBothSidesInBalance = false

                                insertInToQueue("right" , sideArray[1] , true  )
                                insertInToQueue("right" , sideArray[1] , false  )



                            }

                            "left" -> {

                                evaluationsDetailsVM?.hasBothSidesInBalance = false

                                insertInToQueue("left" , sideArray[0] , true  )
                                insertInToQueue("left" , sideArray[0] , false  )


                            }


                        }

                    }

                }

                // The grandparent fragment must be a MainActivityStartFragment, or this cast
                // throws ClassCastException. The evaluation starts 350 ms after the inserts are
                // requested, unless the screen has been left (no parent) by then.
                Handler().postDelayed({

                    (this.parentFragment?.parentFragment as MainActivityStartFragment?)?.runRombergEvaluation()

                }, 350 )

            }

        }

    }


    /**
     * Builds one queue row from the shared balanceEvaluation plus the current mode, duration and
     * switch state. Each !! throws if balanceEvaluation or any of the fields read is null.
     */
    private  fun insertInToQueue(side: String, sideText: String, hasEys: Boolean) {


        val evaluationID = evaluationsDetailsVM?.balanceEvaluation!!.balance_evaluation_id!!
        val  evaluationCode = evaluationsDetailsVM?.balanceEvaluation!!.balance_evaluation_code!!
        val limitAngle = evaluationsDetailsVM?.balanceEvaluation!!.limit_angle!!
        val hasVideoCalibration = evaluationsDetailsVM?.balanceEvaluation!!.has_video_calibration!!
        // Reads the live switch, so an unsaved biofeedback toggle still applies to this run.
        val shouldShowBiofeedback = fragmentBinding?.switchBiofeedback?.isChecked!!

        balanaceEvaluationQueueVM.insertIntoTable(

            BalanceEvaluationQueue(0,
                evaluationID,
                evaluationCode,
                side ,
                sideText,
                modeChoosen,
                duration ,
                limitAngle ,
                hasVideoCalibration,
                hasEys,
                false,
                shouldShowBiofeedback)

        )

    }


}
