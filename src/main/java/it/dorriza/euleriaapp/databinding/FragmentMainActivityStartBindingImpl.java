/*
 * Connects the start screen's inflated layout to a MainActivityStartFragment. It collects the
 * layout's views into typed fields and wires eight clickable views to navigation methods on that
 * fragment. Construction maps the view tree once, then invalidateAll schedules an executeBindings
 * pass that attaches one listener per clickable view. Each listener carries a small integer id, so
 * a click lands in _internalCallbackOnClick, which switches on that id and calls the current
 * fragment if it is not null. The fragment can be set or replaced at any time through
 * setMainActivityStartFragment or setVariable, and each click uses the value held at click time.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Implements the Listener callback so that all eight click listeners route back into this one
 * object. The fragment field mMainActivityStartFragment is not declared here and comes from the
 * parent.
 */
public class FragmentMainActivityStartBindingImpl extends FragmentMainActivityStartBinding implements it.dorriza.euleriaapp.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included sub-layouts with their own bindings are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 0 to 8 are not listed;
     * those views are the root and the ones whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here run from 9 to 84 with no gaps, so together with slots 0 to 8 they fill
        // the 85-entry array requested in the public constructor.
        sViewsWithIds.put(R.id.controlFrame, 9);
        sViewsWithIds.put(R.id.layout_menu, 10);
        sViewsWithIds.put(R.id.menu, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.linearLayout5, 13);
        sViewsWithIds.put(R.id.exercise_layout, 14);
        sViewsWithIds.put(R.id.sequences_layout, 15);
        sViewsWithIds.put(R.id.evaluation_layout, 16);
        sViewsWithIds.put(R.id.linearLayout6, 17);
        sViewsWithIds.put(R.id.sensors_status_mask, 18);
        sViewsWithIds.put(R.id.sensors_status, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.kitNameLayoutActive, 21);
        sViewsWithIds.put(R.id.kitNameTextView, 22);
        sViewsWithIds.put(R.id.kitNameLayout, 23);
        sViewsWithIds.put(R.id.kitNameTextViewActive, 24);
        sViewsWithIds.put(R.id.device1, 25);
        sViewsWithIds.put(R.id.device2, 26);
        sViewsWithIds.put(R.id.main_layout, 27);
        sViewsWithIds.put(R.id.frame_main, 28);
        sViewsWithIds.put(R.id.frame_details, 29);
        sViewsWithIds.put(R.id.layoutMask, 30);
        sViewsWithIds.put(R.id.layoutSensorConnectionProblem, 31);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage1, 32);
        sViewsWithIds.put(R.id.kitConnectionFailedMessage, 33);
        sViewsWithIds.put(R.id.containerFirstMessageErrorConnectionBeforStartingEs, 34);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2FirstPart, 35);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2SecondPart, 36);
        sViewsWithIds.put(R.id.textViewComma, 37);
        sViewsWithIds.put(R.id.kitConnectionProblemMessage2ThirdPart, 38);
        sViewsWithIds.put(R.id.changeKitButtonKitProblemActive, 39);
        sViewsWithIds.put(R.id.saveAndExitKitButton, 40);
        sViewsWithIds.put(R.id.saveAndExitKitButtonInactive, 41);
        sViewsWithIds.put(R.id.changeKitButtonInExerciseActive, 42);
        sViewsWithIds.put(R.id.changeKitButtonInExerciseInactive, 43);
        sViewsWithIds.put(R.id.changeKitButtonKitProblemInactive, 44);
        sViewsWithIds.put(R.id.riconnectionButtonKitProblemInactive, 45);
        sViewsWithIds.put(R.id.riconnectionButtonKitProblemActive, 46);
        sViewsWithIds.put(R.id.textViewConnectionDone, 47);
        sViewsWithIds.put(R.id.layoutCalibrationProblem, 48);
        sViewsWithIds.put(R.id.calibErrorMessage1, 49);
        sViewsWithIds.put(R.id.calibErrorMessage2, 50);
        sViewsWithIds.put(R.id.saveAndExitInCalibButton, 51);
        sViewsWithIds.put(R.id.saveAndExitInCalibInactive, 52);
        sViewsWithIds.put(R.id.changeKitButtonInCalib, 53);
        sViewsWithIds.put(R.id.retryRicalibActive, 54);
        sViewsWithIds.put(R.id.layaoutKitSelection, 55);
        sViewsWithIds.put(R.id.guideline35, 56);
        sViewsWithIds.put(R.id.kitSelectionMesg1, 57);
        sViewsWithIds.put(R.id.kitSelectionMessage2, 58);
        sViewsWithIds.put(R.id.layoutRecyclerContainer, 59);
        sViewsWithIds.put(R.id.recyclerSensorSelection, 60);
        sViewsWithIds.put(R.id.textViewReserching, 61);
        sViewsWithIds.put(R.id.textViewNoKitFound, 62);
        sViewsWithIds.put(R.id.layoutKitMessage3, 63);
        sViewsWithIds.put(R.id.kitSelectionMessge3, 64);
        sViewsWithIds.put(R.id.continueWithoutKitButton, 65);
        sViewsWithIds.put(R.id.continueWithoutKitButtonInactive, 66);
        sViewsWithIds.put(R.id.useKitButton, 67);
        sViewsWithIds.put(R.id.useKitButtonActive, 68);
        sViewsWithIds.put(R.id.confirm_buttonKit, 69);
        sViewsWithIds.put(R.id.refreshButton, 70);
        sViewsWithIds.put(R.id.layoutDynoConnection, 71);
        sViewsWithIds.put(R.id.dynoConnectionMesg1, 72);
        sViewsWithIds.put(R.id.dynamometerInstruction, 73);
        sViewsWithIds.put(R.id.layoutDynoConnectionMessage3, 74);
        sViewsWithIds.put(R.id.dynoConnectionMessge3, 75);
        sViewsWithIds.put(R.id.goBackFromDyno, 76);
        sViewsWithIds.put(R.id.goBackFromDynoInactive, 77);
        sViewsWithIds.put(R.id.continueWithDyno, 78);
        sViewsWithIds.put(R.id.continueWithDynoActive, 79);
        sViewsWithIds.put(R.id.retryDynoConnection, 80);
        sViewsWithIds.put(R.id.retryDynoConnectionActive, 81);
        sViewsWithIds.put(R.id.retryDynoScanActive, 82);
        sViewsWithIds.put(R.id.lowBatteryConstraint, 83);
        sViewsWithIds.put(R.id.offlineText, 84);
    }
    // dirty flags: 0x1 = fragment variable changed, 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView8 have no id in the map and are reachable only
     * through this class; they receive the listeners with ids 2, 4 and 8.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener's second constructor argument is the id switched on in
     * _internalCallbackOnClick. Field number and id differ by 13: mCallback14 carries 1,
     * mCallback18 carries 5, and mCallback21 carries 8.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree once and returns an array sized 85 (highest slot 84). It
     * places each view at the slot given by its tag or by sViewsWithIds.
     */
    public FragmentMainActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots to the parent in the parent's field order, which is not slot order. If the
     * layout changes, these indices and casts must stay in step with the parent's constructor. The
     * 0 is the number of observable local fields this binding tracks.
     */
    private FragmentMainActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageButton) bindings[1]
            );
        // With mapping done, the tags on the tag-located views are cleared. setRootTag then
        // attaches this binding to the root view.
        this.evaluationButton.setTag(null);
        this.exerciseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sequenceButton.setTag(null);
        this.settingsButton.setTag(null);
        this.userButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 2);
        mCallback19 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 6);
        mCallback16 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 3);
        mCallback17 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 4);
        mCallback21 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 8);
        mCallback20 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 7);
        mCallback14 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 1);
        mCallback18 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 5);
        // Listeners exist now but are not attached yet; invalidateAll sets the 0x2 bit, and the
        // executeBindings pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainActivityStartFragment == variableId) {
            setMainActivityStartFragment((it.dorriza.euleriaapp.fragment.MainActivityStartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityStartFragment(@Nullable it.dorriza.euleriaapp.fragment.MainActivityStartFragment MainActivityStartFragment) {
        this.mMainActivityStartFragment = MainActivityStartFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainActivityStartFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.dorriza.euleriaapp.fragment.MainActivityStartFragment mMainActivityStartFragment = this.mMainActivityStartFragment;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a click on evaluationButton runs mCallback19, whose id 6 selects the case
            // that calls goToEvaluationFragment.
            this.evaluationButton.setOnClickListener(mCallback19);
            this.exerciseButton.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback21);
            this.sequenceButton.setOnClickListener(mCallback18);
            this.settingsButton.setOnClickListener(mCallback20);
            this.userButton.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click from the eight listeners arrives here with the id fixed at construction.
        // Each case rereads the fragment field and calls its navigation method only when it is not
        // null, so a click before the fragment is set, or after it is set to null, is ignored. Ids
        // 1 and 2 open the user screen, 3 and 4 the exercise screen, 5 sequences, 6 evaluation,
        // and 7 and 8 settings.
        boolean mainActivityStartFragmentJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                // Reading the field into a local first makes the null test and the call use the
                // same reference, even if the setter runs in between.
                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToUserFragment();
                }
                break;
            }
            // Id 2 is the listener on mboundView2, so that text view opens the same screen as the
            // view carrying id 1.
            case 2: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToUserFragment();
                }
                break;
            }
            case 3: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToExerciseFragment();
                }
                break;
            }
            // Id 4 belongs to mboundView4, which therefore does the same as the view carrying id
            // 3.
            case 4: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToExerciseFragment();
                }
                break;
            }
            case 5: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToSequences();
                }
                break;
            }
            case 6: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToEvaluationFragment();
                }
                break;
            }
            case 7: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToSettingsFragment();
                }
                break;
            }
            // Id 8 belongs to mboundView8, which leads to settings like the view carrying id 7.
            case 8: {
                it.dorriza.euleriaapp.fragment.MainActivityStartFragment mainActivityStartFragment = mMainActivityStartFragment;

                mainActivityStartFragmentJavaLangObjectNull = (mainActivityStartFragment) != (null);
                if (mainActivityStartFragmentJavaLangObjectNull) {



                    mainActivityStartFragment.goToSettingsFragment();
                }
                break;
            }
        }
    }
}
