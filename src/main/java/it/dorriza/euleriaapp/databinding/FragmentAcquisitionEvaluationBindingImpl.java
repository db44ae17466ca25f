/*
 * Binds the acquisition evaluation layout to an object that holds typed references to its views
 * but runs no binding expressions. A static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor then passes those slots, cast to their view types, to
 * the parent constructor in the parent's parameter order, and finally marks the object dirty. The
 * long mDirtyFlags is the only state that changes: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, each while holding the object's lock. With no variables and no
 * observed fields, setVariable and onFieldChange leave all state unchanged.
 */
package it.dorriza.euleriaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;

/**
 * Extends the abstract binding whose public view fields the private constructor fills; the only
 * fields added here are the root view and the dirty flags.
 */
public class FragmentAcquisitionEvaluationBindingImpl extends FragmentAcquisitionEvaluationBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind as nested bindings, so no slot
     * is reserved for one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the index of its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values run from 1 to 98 with no gaps or repeats; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        // For example, constraintLayout11 lands in slot 1 and reaches the parent constructor as
        // the ConstraintLayout argument read from bindings[1].
        sViewsWithIds.put(R.id.constraintLayout11, 1);
        // Slot 2 is read back as a TextureView, so the view with this id in the layout must be a
        // TextureView or the cast in the constructor fails.
        sViewsWithIds.put(R.id.movement_video, 2);
        sViewsWithIds.put(R.id.containerNoSideRegistration, 3);
        sViewsWithIds.put(R.id.progressBarNoSideRegistrationBack, 4);
        sViewsWithIds.put(R.id.progressBarNoSideRegistrationFollow, 5);
        sViewsWithIds.put(R.id.progressBarNoSideRegistration, 6);
        sViewsWithIds.put(R.id.rotationConstraintNoSide, 7);
        sViewsWithIds.put(R.id.constraintLayoutNoSide, 8);
        sViewsWithIds.put(R.id.noSideRegistrationCircle, 9);
        sViewsWithIds.put(R.id.noSideAngleLayout, 10);
        sViewsWithIds.put(R.id.noSideRegistration, 11);
        sViewsWithIds.put(R.id.noSideAngleLabel, 12);
        sViewsWithIds.put(R.id.noSidePauseTime, 13);
        sViewsWithIds.put(R.id.noSidePauseLabel, 14);
        sViewsWithIds.put(R.id.containerLeftRegistration, 15);
        sViewsWithIds.put(R.id.progressBarLeftRegistrationBack, 16);
        sViewsWithIds.put(R.id.progressBarLeftRegistrationFollow, 17);
        sViewsWithIds.put(R.id.progressBarLeftRegistration, 18);
        sViewsWithIds.put(R.id.rotationConstraintLeft, 19);
        sViewsWithIds.put(R.id.constraintLayout8, 20);
        sViewsWithIds.put(R.id.leftAngleRegistrationCircle, 21);
        sViewsWithIds.put(R.id.leftAngleLayout, 22);
        sViewsWithIds.put(R.id.leftAngleRegistration, 23);
        sViewsWithIds.put(R.id.leftAngleLabel, 24);
        sViewsWithIds.put(R.id.leftAnglePauseTime, 25);
        sViewsWithIds.put(R.id.leftAnglePauseLabel, 26);
        sViewsWithIds.put(R.id.bidirectionalGaugeView, 27);
        sViewsWithIds.put(R.id.bidirectionalAngleRegistrationCircle, 28);
        sViewsWithIds.put(R.id.bidirectionalAngleLayout, 29);
        sViewsWithIds.put(R.id.bidirectionalAngleRegistration, 30);
        sViewsWithIds.put(R.id.bidirectionalAngleLabel, 31);
        sViewsWithIds.put(R.id.bidirectionalAnglePauseTime, 32);
        sViewsWithIds.put(R.id.bidirectionalAnglePauseLabel, 33);
        sViewsWithIds.put(R.id.constrintBidirectionalSideLeft, 34);
        sViewsWithIds.put(R.id.sideTextViewBidirectionalLeft, 35);
        sViewsWithIds.put(R.id.constrintBidirectionalSideRight, 36);
        sViewsWithIds.put(R.id.sideTextViewBidirectionalRight, 37);
        sViewsWithIds.put(R.id.constrintSideLeft, 38);
        sViewsWithIds.put(R.id.sideTextViewLeft, 39);
        sViewsWithIds.put(R.id.containerRightRegistration, 40);
        sViewsWithIds.put(R.id.progressBarRightRegistrationBack, 41);
        sViewsWithIds.put(R.id.progressBarRightRegistrationFollow, 42);
        sViewsWithIds.put(R.id.progressBarRightRegistration, 43);
        sViewsWithIds.put(R.id.rotationConstraintRight, 44);
        sViewsWithIds.put(R.id.constraintLayout9, 45);
        sViewsWithIds.put(R.id.rigtAngleRegistrationCircle, 46);
        sViewsWithIds.put(R.id.rightAngleLayout, 47);
        sViewsWithIds.put(R.id.rightAngleRegistration, 48);
        sViewsWithIds.put(R.id.rightLabelAngle, 49);
        sViewsWithIds.put(R.id.rightAnglePause, 50);
        sViewsWithIds.put(R.id.rightAnglePauseLabel, 51);
        sViewsWithIds.put(R.id.constrintSideRight, 52);
        sViewsWithIds.put(R.id.sideTextViewRight, 53);
        sViewsWithIds.put(R.id.guideline10, 54);
        sViewsWithIds.put(R.id.constraintNoMovement, 55);
        sViewsWithIds.put(R.id.firstMessageOfNoMovement, 56);
        sViewsWithIds.put(R.id.secondMessageOfNoMovement, 57);
        sViewsWithIds.put(R.id.button_save_and_exit_no_movement, 58);
        sViewsWithIds.put(R.id.button_recalibrate_no_movement, 59);
        sViewsWithIds.put(R.id.button_continue_trying_no_movement, 60);
        sViewsWithIds.put(R.id.queueConstraint, 61);
        sViewsWithIds.put(R.id.restCardViewEval, 62);
        sViewsWithIds.put(R.id.restConstraintLayoutEval, 63);
        sViewsWithIds.put(R.id.imgRestEval, 64);
        sViewsWithIds.put(R.id.restTextViewEval, 65);
        sViewsWithIds.put(R.id.workCardViewEval, 66);
        sViewsWithIds.put(R.id.workConstraintLayoutEval, 67);
        sViewsWithIds.put(R.id.imgWorkEval, 68);
        sViewsWithIds.put(R.id.workTextViewEval, 69);
        sViewsWithIds.put(R.id.movementTextView, 70);
        sViewsWithIds.put(R.id.leftSideBilateral, 71);
        sViewsWithIds.put(R.id.rightSideBilateral, 72);
        sViewsWithIds.put(R.id.constraintLayout5, 73);
        sViewsWithIds.put(R.id.recyclerEvalValues, 74);
        sViewsWithIds.put(R.id.avgLable, 75);
        // Slot 76 is the first view argument passed to the parent constructor, so it fills the
        // parent's first view parameter.
        sViewsWithIds.put(R.id.avgConstraintLayout, 76);
        sViewsWithIds.put(R.id.avgValueTextView, 77);
        sViewsWithIds.put(R.id.avgConstraintLayoutLeft, 78);
        sViewsWithIds.put(R.id.avgValueTextViewLeft, 79);
        sViewsWithIds.put(R.id.avgConstraintLayoutRight, 80);
        sViewsWithIds.put(R.id.avgValueTextViewRight, 81);
        sViewsWithIds.put(R.id.button_pause_evaluation, 82);
        sViewsWithIds.put(R.id.pauseMenuEval, 83);
        sViewsWithIds.put(R.id.pause_title_eval, 84);
        sViewsWithIds.put(R.id.nextMovementEvalButton, 85);
        sViewsWithIds.put(R.id.nextSideEvalButton, 86);
        sViewsWithIds.put(R.id.recalibrate_button_eval, 87);
        sViewsWithIds.put(R.id.resetAndRepeatEval, 88);
        sViewsWithIds.put(R.id.saveAndExitEval, 89);
        sViewsWithIds.put(R.id.close_menu_repetition, 90);
        sViewsWithIds.put(R.id.evalMenuInnerPannel, 91);
        sViewsWithIds.put(R.id.innerPannelMsg1, 92);
        sViewsWithIds.put(R.id.innerPannelMsg2, 93);
        sViewsWithIds.put(R.id.confirm_save_and_exit_eval, 94);
        sViewsWithIds.put(R.id.confirm_repeat_and_reset_eval, 95);
        sViewsWithIds.put(R.id.cancel_exit_eval, 96);
        sViewsWithIds.put(R.id.guideline8, 97);
        sViewsWithIds.put(R.id.guideline9, 98);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once through mapBindings and hands the filled array to the
     * private constructor.
     */
    public FragmentAcquisitionEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 99 is the array size: slot 0 for the root plus the 98 slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    private FragmentAcquisitionEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields this binding watches, which is why
        // onFieldChange has nothing to react to. The argument order must match the parent
        // constructor's parameter order exactly, and each cast must match the view's real type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (it.dorriza.euleriaapp.BiDirectionalGaugeView) bindings[27]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[97]
            , (androidx.constraintlayout.widget.Guideline) bindings[98]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.TextView) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            );
        // Slot 0 has no entry in sViewsWithIds; it holds the root ConstraintLayout, which
        // mapBindings places there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout uses to mark this root for mapBindings, so the view's tag is
        // free once the binding exists.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules executeBindings for this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. This
                // replaces the all-ones value from the field initializer, so after construction
                // the flags hold 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared the flags; there are no
     * nested bindings whose state would also need checking.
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
     * Stores nothing and reports success for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no change to any observable ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here because there are no binding expressions. The only effect is that
     * the flags become 0, so hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock as invalidateAll ensures an invalidation from
        // another thread is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
