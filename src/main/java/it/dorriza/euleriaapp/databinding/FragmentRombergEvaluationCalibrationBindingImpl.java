/*
 * Builds the concrete binding: a static table maps each view id to a slot, mapBindings fills a
 * 35-slot array from the inflated tree, and the private constructor passes those slots, cast to
 * their view types, to the base class. mDirtyFlags, guarded by synchronized(this), records whether
 * a rebind is pending; invalidateAll sets it and schedules a rebind, and executeBindings reads and
 * clears it. The fragment variable is only stored, and executeBindings applies nothing from it.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentRombergEvaluationCalibrationBindingImpl extends FragmentRombergEvaluationCalibrationBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 belongs to the root
     * (mboundView0), so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run 1 to 34 without gaps and the constructor must read the same ones:
        // R.id.accessoriesLabel maps to 3, so bindings[3] is passed as accessoriesLabel.
        sViewsWithIds.put(R.id.balance_name, 1);
        sViewsWithIds.put(R.id.balance_option, 2);
        sViewsWithIds.put(R.id.accessoriesLabel, 3);
        sViewsWithIds.put(R.id.textView29, 4);
        sViewsWithIds.put(R.id.textView19, 5);
        sViewsWithIds.put(R.id.balance_sensor_positioning_card, 6);
        sViewsWithIds.put(R.id.balance_sensor_positioning_constraint, 7);
        sViewsWithIds.put(R.id.balance_sensor_positioning, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.balance_info_sensor1_card, 10);
        sViewsWithIds.put(R.id.balance_info_sensor1_constraint, 11);
        sViewsWithIds.put(R.id.balance_info_sensor1_image, 12);
        sViewsWithIds.put(R.id.balance_info_sensor1_constrint_text, 13);
        sViewsWithIds.put(R.id.balance_info_sensor1_text, 14);
        sViewsWithIds.put(R.id.preparationCard, 15);
        sViewsWithIds.put(R.id.balance_video, 16);
        sViewsWithIds.put(R.id.balance_image, 17);
        sViewsWithIds.put(R.id.goBackToMainPage, 18);
        sViewsWithIds.put(R.id.continueWithBalanceEvaluation, 19);
        sViewsWithIds.put(R.id.opacityFilter, 20);
        sViewsWithIds.put(R.id.constraintSensorHeight, 21);
        sViewsWithIds.put(R.id.textView26, 22);
        sViewsWithIds.put(R.id.textView27, 23);
        sViewsWithIds.put(R.id.constraintLayout18, 24);
        sViewsWithIds.put(R.id.minus, 25);
        sViewsWithIds.put(R.id.valueIncm, 26);
        sViewsWithIds.put(R.id.plus, 27);
        sViewsWithIds.put(R.id.constraintLayout3, 28);
        sViewsWithIds.put(R.id.textView28, 29);
        sViewsWithIds.put(R.id.goBackToCalibPage, 30);
        sViewsWithIds.put(R.id.continueWithSensorHeight, 31);
        sViewsWithIds.put(R.id.guideline2, 32);
        sViewsWithIds.put(R.id.guideline3, 33);
        sViewsWithIds.put(R.id.guideline4, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRombergEvaluationCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at index 0 plus the 34 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not index order (balanceImage takes
     * bindings[17]); each cast must match the view's type in the layout, or a ClassCastException
     * is thrown here.
     */
    private FragmentRombergEvaluationCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no Observable objects are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.TextureView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass it requests sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the current flags; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags: the all-ones initial
            // value is overwritten with 0x2L by invalidateAll in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; a non-fragment value for it throws ClassCastException, and any
        // other id returns false without changing state.
        if (BR.rombergEvaluationCalibration == variableId) {
            setRombergEvaluationCalibration((it.dorriza.euleriaapp.fragment.RombergEvaluationCalibrationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRombergEvaluationCalibration(@Nullable it.dorriza.euleriaapp.fragment.RombergEvaluationCalibrationFragment RombergEvaluationCalibration) {
        // Stores the value without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no binding pass.
        this.mRombergEvaluationCalibration = RombergEvaluationCalibration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock as invalidateAll and hasPendingBindings; clearing
        // the flags is the whole effect, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
