/*
 * Holds measurement state for the screens of one activity. The angle values, the counter and the
 * panel flags are LiveData that notify observers, while the two sample lists are plain ArrayLists
 * whose changes notify no one.
 */
package it.dorriza.euleriaapp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xsens.dot.android.sdk.events.DotData

/**
 * The measured data shared by the screens of an activity: the samples of an exercise and of an
 * evaluation, the exercise angle values and the state of the panels that show them.
 */
class DataViewModel : ViewModel() {

    val percAngleMax = MutableLiveData<Double>()
    val percAngle = MutableLiveData<Double>()
    val angle = MutableLiveData<Double>()
    // Number of samples received
    val dataChanged = MutableLiveData<Int>()

    // Samples of the running exercise
    val mDataList: ArrayList<DotData> = ArrayList()
    // Samples of the running evaluation
    val mDataListEval: ArrayList<DotData> = ArrayList()

    val showProgressBar = MutableLiveData<Boolean>()

    /**
     * Starts as false, unlike the other LiveData here, which hold null until first set.
     */
    private val mIsDetailPanelOpen = MutableLiveData(false)

    /**
     * Returns the mutable holder itself, so callers both observe the panel state and set it
     * through it.
     */
    fun isDetailPanelOpen(): MutableLiveData<Boolean> = mIsDetailPanelOpen
}
