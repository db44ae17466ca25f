/*
 * Implements the layout binding for the Romberg acquisition screen. A static table maps 51 view
 * ids to slots 1 through 51. The public constructor has mapBindings walk the root's view tree into
 * an array of 52 entries, with the root itself at slot 0, and the private constructor casts each
 * slot into the matching field of the parent class. The only variable, rombergAcquisition, is
 * stored without marking anything dirty, and executeBindings just clears the dirty flags, so no
 * view content is driven by layout expressions. All access to the dirty flags is guarded by
 * synchronized(this).
 */
package it.dorriza.euleriaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentRombergEvaluationAcquisitionBindingImpl extends FragmentRombergEvaluationAcquisitionBinding {

    /**
     * This is null because the layout has no included layouts that carry their own bindings.
     * mapBindings therefore treats every id in sViewsWithIds as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The keys are R.id values and the values are indexes into the bindings array. For
        // example, R.id.bullseye maps to 4, so bindings[4] is cast to ImageView and becomes the
        // bullseye field. Any new view that needs a field requires a new slot here, a larger array
        // size in the public constructor, and a cast in the same position of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.executionConstraintEvaluationRomberg, 1);
        sViewsWithIds.put(R.id.constraintLayout16, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.bullseye, 4);
        sViewsWithIds.put(R.id.circle_bioefeedback_off, 5);
        sViewsWithIds.put(R.id.percentageQ1Text, 6);
        sViewsWithIds.put(R.id.percentageQ2Text, 7);
        sViewsWithIds.put(R.id.percentageQ3Text, 8);
        sViewsWithIds.put(R.id.percentageQ4Text, 9);
        sViewsWithIds.put(R.id.rombergEvaluationNameInExec, 10);
        sViewsWithIds.put(R.id.rombergEvaluationWarningRicalib1, 11);
        sViewsWithIds.put(R.id.rombergEvaluationOptionsInExec, 12);
        sViewsWithIds.put(R.id.rombergEvaluationWarningRicalib2, 13);
        sViewsWithIds.put(R.id.startBalanceEvaluation, 14);
        sViewsWithIds.put(R.id.trunkIncliantionText, 15);
        sViewsWithIds.put(R.id.circleBalance, 16);
        sViewsWithIds.put(R.id.countdown_circle, 17);
        sViewsWithIds.put(R.id.text_count_down, 18);
        sViewsWithIds.put(R.id.rombergProgressCard, 19);
        sViewsWithIds.put(R.id.textView21, 20);
        sViewsWithIds.put(R.id.progressBarTime, 21);
        sViewsWithIds.put(R.id.detailsConstraintEvaluationRomberg, 22);
        sViewsWithIds.put(R.id.rombergEvaluationNameInDetails, 23);
        sViewsWithIds.put(R.id.rombergEvaluationOptionsInDetails, 24);
        sViewsWithIds.put(R.id.rombergEvaluationSideInDetails, 25);
        sViewsWithIds.put(R.id.rombergImgCard, 26);
        sViewsWithIds.put(R.id.balance_image_details, 27);
        sViewsWithIds.put(R.id.biofeedbackCard, 28);
        sViewsWithIds.put(R.id.preferencesBiofeedbackLayout, 29);
        sViewsWithIds.put(R.id.labelBiofeedbackPreferences, 30);
        sViewsWithIds.put(R.id.layoutSwitchBiofeedback, 31);
        sViewsWithIds.put(R.id.switch_biofeedback, 32);
        sViewsWithIds.put(R.id.sideOnBiofeedback, 33);
        sViewsWithIds.put(R.id.sideOffBiofeedback, 34);
        sViewsWithIds.put(R.id.guideline11, 35);
        sViewsWithIds.put(R.id.retractabileButton, 36);
        sViewsWithIds.put(R.id.button_pause_evaluation, 37);
        sViewsWithIds.put(R.id.opacityFilter, 38);
        sViewsWithIds.put(R.id.nextSideCircle, 39);
        sViewsWithIds.put(R.id.circle, 40);
        sViewsWithIds.put(R.id.text_next_side, 41);
        sViewsWithIds.put(R.id.pauseMenuEvalRomberg, 42);
        sViewsWithIds.put(R.id.pause_title_eval_romberg, 43);
        sViewsWithIds.put(R.id.resetAndRepeatEvalRomberg, 44);
        sViewsWithIds.put(R.id.saveAndExitEvalRomberg, 45);
        sViewsWithIds.put(R.id.close_menu_romberg_eval, 46);
        sViewsWithIds.put(R.id.evalMenuInnerPannelRomberg, 47);
        sViewsWithIds.put(R.id.innerPannelMsg1Romberg, 48);
        sViewsWithIds.put(R.id.innerPannelMsg2Romberg, 49);
        sViewsWithIds.put(R.id.confirm_save_and_exit_eval, 50);
        sViewsWithIds.put(R.id.cancel_exit_eval_romberg, 51);
    }

    /**
     * The size 52 is the 51 id slots listed above plus slot 0, which holds the root view.
     * mapBindings fills the array by walking the tree under root.
     */
    public FragmentRombergEvaluationAcquisitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means the binding watches no observable fields. The
     * casts must follow the parent's parameter order. For example, bindings[0], the root, lands in
     * rombergMainConstraint, and bindings[15] lands in trunkIncliantionText, the last parameter.
     */
    private FragmentRombergEvaluationAcquisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (it.dorriza.euleriaapp.view.CustomCircumference) bindings[40]
            , (it.dorriza.euleriaapp.view.CircleBalanceInCm) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // After mapping, the marker tag on the root is cleared. setRootTag then stores this
        // binding on the root, so a later lookup from that view can find the existing binding.
        this.rombergMainConstraint.setTag(null);
        setRootTag(root);
        // This schedules the first bindings pass, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero value marks the binding as dirty, and hasPendingBindings reads it
                // under the same lock.
                mDirtyFlags = 0x2L;
        }
        // requestRebind arranges for executeBindings to run on a later frame, so the caller does
        // not have to call executePendingBindings itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set in the flags means a pass is pending. Reading them inside synchronized
            // keeps this check consistent with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The method returns true only for BR.rombergAcquisition, so generic code can tell whether
     * this layout accepts a variable id. Passing an object that is not a
     * RombergEvaluationAcquisitionFragment under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rombergAcquisition == variableId) {
            setRombergAcquisition((it.dorriza.euleriaapp.fragment.RombergEvaluationAcquisitionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference. It sets no dirty bit and requests no rebind, which matches
     * executeBindings not reading the variable.
     */
    public void setRombergAcquisition(@Nullable it.dorriza.euleriaapp.fragment.RombergEvaluationAcquisitionFragment RombergAcquisition) {
        this.mRombergAcquisition = RombergAcquisition;
    }

    /**
     * No observable fields are registered, because the constructor passed a local field count of
     * 0. That means no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset inside one synchronized block. A call to invalidateAll that
     * arrives after this point therefore starts a fresh pending pass, and no view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
