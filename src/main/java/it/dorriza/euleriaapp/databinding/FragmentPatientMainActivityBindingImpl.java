/*
 * Connects the patient main screen's view tree to a PatientMainActivityFragment and forwards
 * clicks on six buttons to it. The constructor runs mapBindings over the root view to collect 108
 * views into an array, hands that array to the superclass, and creates one click-callback object
 * per button with ids 1 to 6. The mDirtyFlags bitmask, guarded by synchronized blocks, records
 * what needs rebinding. executeBindings attaches the listeners only when the invalidateAll bit is
 * set. Each click reaches _internalCallbackOnClick, which reads the current fragment at that
 * moment and calls the method that matches the callback id.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Implements the callback Listener interface so that the six listener objects can call back into
 * this binding with their numeric id instead of holding a reference to the fragment.
 */
public class FragmentPatientMainActivityBindingImpl extends FragmentPatientMainActivityBinding implements it.dorriza.euleriaapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array that
     * mapBindings fills. Slots 0 to 6 are absent here: slot 0 is the root and slots 1 to 6 are the
     * six clickable ImageButtons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 7 to 107 with no gaps, so together with slots 0 to 6 they fill exactly
        // the 108 entries passed to mapBindings in the public constructor. Adding a view means
        // adding a new slot and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controlFrame, 7);
        sViewsWithIds.put(R.id.patient_layout_menu, 8);
        sViewsWithIds.put(R.id.menu, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.linearLayout4, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.linearLayout7, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.linearLayout10, 15);
        sViewsWithIds.put(R.id.linearLayout9, 16);
        sViewsWithIds.put(R.id.sensors_status_maskPatient, 17);
        sViewsWithIds.put(R.id.sensors_statusPatient, 18);
        sViewsWithIds.put(R.id.textView3Patient, 19);
        sViewsWithIds.put(R.id.kitNameLayoutActivePatient, 20);
        sViewsWithIds.put(R.id.kitNameTextViewPatient, 21);
        sViewsWithIds.put(R.id.kitNameLayoutPatient, 22);
        sViewsWithIds.put(R.id.kitNameTextViewActivePatient, 23);
        sViewsWithIds.put(R.id.device1Patient, 24);
        sViewsWithIds.put(R.id.device2Patient, 25);
        sViewsWithIds.put(R.id.patient_main_layout, 26);
        sViewsWithIds.put(R.id.patient_frame_main, 27);
        sViewsWithIds.put(R.id.patient_frame_details, 28);
        sViewsWithIds.put(R.id.layoutMaskPatient, 29);
        sViewsWithIds.put(R.id.layoutSensorConnectionProblemPatient, 30);
        sViewsWithIds.put(R.id.containerFirstMessageErrorConnectionBeforStartingEs, 31);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2FirstPartPatient, 32);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2SecondPartPatient, 33);
        sViewsWithIds.put(R.id.textViewComma, 34);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage1Patient, 35);
        sViewsWithIds.put(R.id.kitConnectionFailedMessagePatient, 36);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2ThirdPartPatient, 37);
        sViewsWithIds.put(R.id.changeKitButtonKitProblemActivePatient, 38);
        sViewsWithIds.put(R.id.changeKitButtonKitProblemInactivePatient, 39);
        sViewsWithIds.put(R.id.riconnectionButtonKitProblemInactivePatient, 40);
        sViewsWithIds.put(R.id.riconnectionButtonKitProblemActivePatient, 41);
        sViewsWithIds.put(R.id.saveAndExitKitButton, 42);
        sViewsWithIds.put(R.id.saveAndExitKitButtonInactive, 43);
        sViewsWithIds.put(R.id.changeKitButtonInExerciseActive, 44);
        sViewsWithIds.put(R.id.changeKitButtonInExerciseInactive, 45);
        sViewsWithIds.put(R.id.textViewConnectionDonePatient, 46);
        sViewsWithIds.put(R.id.layoutCalibrationProblemPatient, 47);
        sViewsWithIds.put(R.id.calibErrorMessage1Patient, 48);
        sViewsWithIds.put(R.id.calibErrorMessage2Patient, 49);
        sViewsWithIds.put(R.id.saveAndExitInCalibButtonPatient, 50);
        sViewsWithIds.put(R.id.saveAndExitInCalibInactivePatient, 51);
        sViewsWithIds.put(R.id.changeKitButtonInCalibPatient, 52);
        sViewsWithIds.put(R.id.retryRicalibActivePatient, 53);
        sViewsWithIds.put(R.id.layoutKitSelectionPatient, 54);
        sViewsWithIds.put(R.id.guideline35, 55);
        sViewsWithIds.put(R.id.kitSelectionMesg1Patient, 56);
        sViewsWithIds.put(R.id.kitSelectionMessage2Patient, 57);
        sViewsWithIds.put(R.id.containerKitChange, 58);
        sViewsWithIds.put(R.id.textViewKitNowInUsage, 59);
        sViewsWithIds.put(R.id.kitCardConnected, 60);
        sViewsWithIds.put(R.id.constraintWholeSensorConnected, 61);
        sViewsWithIds.put(R.id.imgKitConnected, 62);
        sViewsWithIds.put(R.id.kitNameConnected, 63);
        sViewsWithIds.put(R.id.caonstraintSensorsBatteriesConnected, 64);
        sViewsWithIds.put(R.id.sensor2kitConnected, 65);
        sViewsWithIds.put(R.id.sensor1KitConnected, 66);
        sViewsWithIds.put(R.id.sensor1BatteryConnected, 67);
        sViewsWithIds.put(R.id.sensor2BatteryConnected, 68);
        sViewsWithIds.put(R.id.decoratorKitSelection, 69);
        sViewsWithIds.put(R.id.textViewKitAvailable, 70);
        sViewsWithIds.put(R.id.kitChangeResearching, 71);
        sViewsWithIds.put(R.id.kitChangeNoneFound, 72);
        sViewsWithIds.put(R.id.layoutRecyclerChangeContainerPatient, 73);
        sViewsWithIds.put(R.id.recyclerSensorChangeSelectionPatient, 74);
        sViewsWithIds.put(R.id.researchingForKits, 75);
        sViewsWithIds.put(R.id.noKitFoundTextView, 76);
        sViewsWithIds.put(R.id.layoutRecyclerContainerPatient, 77);
        sViewsWithIds.put(R.id.recyclerSensorSelectionPatient, 78);
        sViewsWithIds.put(R.id.layoutKitMessage3Patient, 79);
        sViewsWithIds.put(R.id.kitSelectionMessge3Patient, 80);
        sViewsWithIds.put(R.id.cancelKitChangeButtonPatient, 81);
        sViewsWithIds.put(R.id.cancelKitChangeButtonPatientInactive, 82);
        sViewsWithIds.put(R.id.useKitButtonPatient, 83);
        sViewsWithIds.put(R.id.useKitButtonActivePatient, 84);
        sViewsWithIds.put(R.id.button_exit_from_kit, 85);
        sViewsWithIds.put(R.id.confirmKitButtonActivePatient, 86);
        sViewsWithIds.put(R.id.isConnectingButton, 87);
        sViewsWithIds.put(R.id.refreshButtonPatient, 88);
        sViewsWithIds.put(R.id.privacyContainer, 89);
        sViewsWithIds.put(R.id.informed_consent, 90);
        sViewsWithIds.put(R.id.firstPartOfConsent, 91);
        sViewsWithIds.put(R.id.checkBoxConsent1, 92);
        sViewsWithIds.put(R.id.textConsent1, 93);
        sViewsWithIds.put(R.id.checkBoxConsent2, 94);
        sViewsWithIds.put(R.id.textConsent2, 95);
        sViewsWithIds.put(R.id.checkBoxConsent3, 96);
        sViewsWithIds.put(R.id.textConsent3, 97);
        sViewsWithIds.put(R.id.constraintLayout19, 98);
        sViewsWithIds.put(R.id.privacyScrollView, 99);
        sViewsWithIds.put(R.id.privacyPolicy, 100);
        sViewsWithIds.put(R.id.confirm_policy_consent_active, 101);
        sViewsWithIds.put(R.id.confirm_policy_consent_inactive, 102);
        sViewsWithIds.put(R.id.exit_policy_consent, 103);
        sViewsWithIds.put(R.id.guideline31, 104);
        sViewsWithIds.put(R.id.guideline32, 105);
        sViewsWithIds.put(R.id.guideline33, 106);
        sViewsWithIds.put(R.id.guideline34, 107);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The six listeners are created once in the constructor and never replaced, so rebinding
     * reuses the same objects rather than allocating new ones.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point for a root view that has already been inflated. The array size of 108
     * must cover the highest slot index in sViewsWithIds (107) plus slot 0.
     */
    public FragmentPatientMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and casts each slot to its widget type. A slot whose view
     * type no longer matches the layout fails here with a ClassCastException.
     */
    private FragmentPatientMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, which matches
        // onFieldChange always returning false. The slot order in the arguments must match the
        // parameter order of the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[92]
            , (android.widget.CheckBox) bindings[94]
            , (android.widget.CheckBox) bindings[96]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[91]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[105]
            , (androidx.constraintlayout.widget.Guideline) bindings[106]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (android.widget.ScrollView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            );
        // Clears the tags that mapBindings used to find the views that carry bindings, so those
        // tags cannot be mistaken for data later.
        this.existButton.setTag(null);
        this.homeButton.setTag(null);
        this.kitSelectionButton.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class, because the
        // superclass takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pateintsExerciseButton.setTag(null);
        this.privacyButton.setTag(null);
        this.sequencesButton.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 6);
        mCallback5 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 5);
        mCallback4 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners are assigned: it sets flag 0x2 and schedules
        // executeBindings, which then calls setOnClickListener with these fields. If it ran
        // earlier, the buttons would get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the binding itself, the same monitor used by hasPendingBindings,
        // setPatientManinActivityFragment and executeBindings, so flag updates from other threads
        // are not lost.
        synchronized(this) {
                    mDirtyFlags = 0x2L;
        }
        // Asks the binding library to run executeBindings later instead of applying the listeners
        // immediately.
        requestRebind();
    }

    /**
     * Reports work pending whenever any flag bit is set. After construction it is true until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by BR id. Only the fragment variable is recognised. Any other id returns
     * false and leaves state untouched. A wrong object type for the known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.patientManinActivityFragment == variableId) {
            setPatientManinActivityFragment((it.dorriza.euleriaapp.fragment.PatientMainActivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, but callbacks read it on each click. A new fragment
     * therefore takes effect at the next click without re-attaching listeners.
     */
    @Override
    public void setPatientManinActivityFragment(@Nullable it.dorriza.euleriaapp.fragment.PatientMainActivityFragment PatientManinActivityFragment) {
        this.mPatientManinActivityFragment = PatientManinActivityFragment;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 survives. For example, flags 0x2 become 0x3.
            // executeBindings tests only 0x2, so this bit alone causes no listener work.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the fragment variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.patientManinActivityFragment);
        super.requestRebind();
    }

    /**
     * No observable objects are registered with this binding, so no field change ever marks it
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes by taking a snapshot of the flags and clearing them in one locked
     * step. A setter that runs during binding therefore leaves new bits for the next pass instead
     * of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read but not used in this pass, because the listeners look it up
        // themselves at click time.
        it.dorriza.euleriaapp.fragment.PatientMainActivityFragment PatientManinActivityFragment = mPatientManinActivityFragment;
        // Listeners are attached only when the 0x2 invalidateAll bit was set. In practice that
        // happens after the constructor and after any later invalidateAll. A snapshot of 0x1 alone
        // does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairing of callback id to button decides which fragment method each button
            // calls. For example, mCallback6 on existButton leads to case 6, which calls
            // onExistPressed.
            this.existButton.setOnClickListener(mCallback6);
            this.homeButton.setOnClickListener(mCallback1);
            this.kitSelectionButton.setOnClickListener(mCallback4);
            this.pateintsExerciseButton.setOnClickListener(mCallback2);
            this.privacyButton.setOnClickListener(mCallback5);
            this.sequencesButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // PatientManinActivityFragment != null
        boolean PatientManinActivityFragmentJavaLangObjectNull = false;
        // PatientManinActivityFragment
        it.dorriza.euleriaapp.fragment.PatientMainActivityFragment PatientManinActivityFragment = mPatientManinActivityFragment;



        // Dispatches by the id fixed in each listener. The fragment is copied to a local once and
        // checked against null in every case. A click before any fragment is set, or after it is
        // set to null, does nothing. An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback1, which executeBindings attaches to homeButton.
            case 1: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onHomeButtonPressed();
                }
                break;
            }
            // Id 2 comes from mCallback2, which is attached to pateintsExerciseButton.
            case 2: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onExercisesButtonPressed();
                }
                break;
            }
            // Id 3 comes from mCallback3, which is attached to sequencesButton.
            case 3: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onSequencesButtonPressed();
                }
                break;
            }
            // Id 4 comes from mCallback4, which is attached to kitSelectionButton.
            case 4: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onKitSelectionChangePress();
                }
                break;
            }
            // Id 5 comes from mCallback5, which is attached to privacyButton.
            case 5: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onPrivacyButtonClicked();
                }
                break;
            }
            // Id 6 comes from mCallback6, which is attached to existButton.
            case 6: {
                // PatientManinActivityFragment != null
                PatientManinActivityFragmentJavaLangObjectNull = (PatientManinActivityFragment) != (null);
                if (PatientManinActivityFragmentJavaLangObjectNull) {
                    PatientManinActivityFragment.onExistPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PatientManinActivityFragment
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
