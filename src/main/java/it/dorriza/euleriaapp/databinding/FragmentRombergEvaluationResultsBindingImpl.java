/*
 * Connects the inflated Romberg results layout to typed view references. A static table gives each
 * of 109 view ids a slot index, mapBindings fills a 110-slot array from the root view, and the
 * private constructor casts each slot to its view type and passes it up to the parent. Slot 0 is
 * the root ConstraintLayout, kept here as mboundView0. A long bit mask, mDirtyFlags, is guarded by
 * the instance lock: invalidateAll sets it and requests a rebind, executeBindings reads and clears
 * it, and hasPendingBindings reports whether it is nonzero. The single bound variable, the results
 * fragment, is only stored.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Concrete binding for the results layout. It observes no fields, so it passes a local field count
 * of 0 to the parent, and onFieldChange never reports a change.
 */
public class FragmentRombergEvaluationResultsBindingImpl extends FragmentRombergEvaluationResultsBinding {

    /**
     * The layout has no included layouts to map, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. The root view takes index 0 and has no
     * entry in this map, so the indexes start at 1. For example, durationValue maps to 6, so
     * bindings[6] in the constructor is that TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.balanceEvalNameInResults, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.balanceEvalResultsContainer, 3);
        sViewsWithIds.put(R.id.balanceEvalResultsRecycler, 4);
        sViewsWithIds.put(R.id.durationLabel, 5);
        sViewsWithIds.put(R.id.durationValue, 6);
        sViewsWithIds.put(R.id.labelOpenEyes, 7);
        sViewsWithIds.put(R.id.labelClosedEyes, 8);
        sViewsWithIds.put(R.id.detailsConstrint, 9);
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.textView20, 11);
        sViewsWithIds.put(R.id.swayLabel, 12);
        sViewsWithIds.put(R.id.swayValue, 13);
        sViewsWithIds.put(R.id.swayValueClosedEyes, 14);
        sViewsWithIds.put(R.id.pieChartDifference, 15);
        sViewsWithIds.put(R.id.constraintDifferencesBetweenSides, 16);
        sViewsWithIds.put(R.id.labelDifference, 17);
        sViewsWithIds.put(R.id.differenceValueArea, 18);
        sViewsWithIds.put(R.id.labelDifferenceArea, 19);
        sViewsWithIds.put(R.id.rmsLabel, 20);
        sViewsWithIds.put(R.id.rmsValue, 21);
        sViewsWithIds.put(R.id.rmsValueClosedEyes, 22);
        sViewsWithIds.put(R.id.pieChartDifferenceClosedEyes, 23);
        sViewsWithIds.put(R.id.constraintDifferencesBetweenSidesClosedEyes, 24);
        sViewsWithIds.put(R.id.labelDifferenceClosedEyes, 25);
        sViewsWithIds.put(R.id.differenceValuePerimeter, 26);
        sViewsWithIds.put(R.id.labelDifferencePerimeter, 27);
        sViewsWithIds.put(R.id.forwordLabel, 28);
        sViewsWithIds.put(R.id.forwordValue, 29);
        sViewsWithIds.put(R.id.forwordValueCloseddEyes, 30);
        sViewsWithIds.put(R.id.backwordLabel, 31);
        sViewsWithIds.put(R.id.backwordValue, 32);
        sViewsWithIds.put(R.id.backwordValueClosedEyes, 33);
        sViewsWithIds.put(R.id.leftLabel, 34);
        sViewsWithIds.put(R.id.leftValue, 35);
        sViewsWithIds.put(R.id.leftValueClosedEyes, 36);
        sViewsWithIds.put(R.id.rightLabel, 37);
        sViewsWithIds.put(R.id.rightValue, 38);
        sViewsWithIds.put(R.id.rightValueClosedEyes, 39);
        sViewsWithIds.put(R.id.ballGraphContainer, 40);
        sViewsWithIds.put(R.id.pq1OE, 41);
        sViewsWithIds.put(R.id.percentageQ1Results, 42);
        sViewsWithIds.put(R.id.pq1CE, 43);
        sViewsWithIds.put(R.id.percentageQ1ResultsClosedEyes, 44);
        sViewsWithIds.put(R.id.pq2OE, 45);
        sViewsWithIds.put(R.id.percentageQ2Results, 46);
        sViewsWithIds.put(R.id.pq2CE, 47);
        sViewsWithIds.put(R.id.percentageQ2ResultsClosedEyes, 48);
        sViewsWithIds.put(R.id.pq3OE, 49);
        sViewsWithIds.put(R.id.percentageQ3Results, 50);
        sViewsWithIds.put(R.id.pq3CE, 51);
        sViewsWithIds.put(R.id.percentageQ3ResultsClosedEyes, 52);
        sViewsWithIds.put(R.id.pq4OE, 53);
        sViewsWithIds.put(R.id.percentageQ4Results, 54);
        sViewsWithIds.put(R.id.pq4CE, 55);
        sViewsWithIds.put(R.id.percentageQ4ResultsClosedEyes, 56);
        sViewsWithIds.put(R.id.cmOnY, 57);
        sViewsWithIds.put(R.id.cmOnY15, 58);
        sViewsWithIds.put(R.id.cmOnY10, 59);
        sViewsWithIds.put(R.id.cmOnY5, 60);
        sViewsWithIds.put(R.id.cmOnX, 61);
        sViewsWithIds.put(R.id.cmOnX15, 62);
        sViewsWithIds.put(R.id.cmOnX10, 63);
        sViewsWithIds.put(R.id.cmOnX5, 64);
        sViewsWithIds.put(R.id.ballMovementGraph, 65);
        sViewsWithIds.put(R.id.ballMovementGraphNoMovement, 66);
        sViewsWithIds.put(R.id.guideline38, 67);
        sViewsWithIds.put(R.id.repeatEvaluationBalance, 68);
        sViewsWithIds.put(R.id.confirm_save_and_exit_balance_results, 69);
        sViewsWithIds.put(R.id.guideline7, 70);
        sViewsWithIds.put(R.id.guideline37, 71);
        sViewsWithIds.put(R.id.guideline6, 72);
        sViewsWithIds.put(R.id.opacityFilter, 73);
        sViewsWithIds.put(R.id.modalityPannel, 74);
        sViewsWithIds.put(R.id.textView25, 75);
        sViewsWithIds.put(R.id.modality1, 76);
        sViewsWithIds.put(R.id.modality1Constraint, 77);
        sViewsWithIds.put(R.id.modality1Text, 78);
        sViewsWithIds.put(R.id.modality1Check, 79);
        sViewsWithIds.put(R.id.modality2Text, 80);
        sViewsWithIds.put(R.id.modality2Right, 81);
        sViewsWithIds.put(R.id.modality2Constraint, 82);
        sViewsWithIds.put(R.id.modality2RightText, 83);
        sViewsWithIds.put(R.id.modality2Check, 84);
        sViewsWithIds.put(R.id.modality2Left, 85);
        sViewsWithIds.put(R.id.modality2ConstraintLeft, 86);
        sViewsWithIds.put(R.id.modality2LeftText, 87);
        sViewsWithIds.put(R.id.modality2CheckLeft, 88);
        sViewsWithIds.put(R.id.modality3Text, 89);
        sViewsWithIds.put(R.id.modality3Right, 90);
        sViewsWithIds.put(R.id.modality3RightConstraint, 91);
        sViewsWithIds.put(R.id.modality3RightText, 92);
        sViewsWithIds.put(R.id.modality3RightCheck, 93);
        sViewsWithIds.put(R.id.modality3Left, 94);
        sViewsWithIds.put(R.id.modality3LeftConstraint, 95);
        sViewsWithIds.put(R.id.modality3LeftText, 96);
        sViewsWithIds.put(R.id.modality3LeftCheck, 97);
        sViewsWithIds.put(R.id.modality4Text, 98);
        sViewsWithIds.put(R.id.modality4Right, 99);
        sViewsWithIds.put(R.id.modality4RightConstraint, 100);
        sViewsWithIds.put(R.id.modality4RightText, 101);
        sViewsWithIds.put(R.id.modality4RightCheck, 102);
        sViewsWithIds.put(R.id.modality4Left, 103);
        sViewsWithIds.put(R.id.modality4LeftConstraint, 104);
        sViewsWithIds.put(R.id.modality4LeftText, 105);
        sViewsWithIds.put(R.id.modality4LeftCheck, 106);
        sViewsWithIds.put(R.id.cancelRepetitionButton, 107);
        sViewsWithIds.put(R.id.proceedWithRepetitionButton, 108);
        // The highest index is 109, which is why mapBindings is asked for 110 slots. Adding a view
        // needs a new index here, a larger slot count in the public constructor, and a matching
        // cast in the private one.
        sViewsWithIds.put(R.id.proceedWithRepetitionButtonInactive, 109);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree under root, using
     * sViewsWithIds to place each view in the 110-slot array, and the private constructor then
     * casts the slots.
     */
    public FragmentRombergEvaluationResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot, so if a view's type in the layout no longer matches its
     * cast, construction fails here with a ClassCastException. The arguments follow the parent
     * constructor's parameter order, not slot order. For example, the first view passed is
     * bindings[31], the backwordLabel view, and the 0 before the casts is the count of observed
     * local fields.
     */
    private FragmentRombergEvaluationResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (it.dorriza.euleriaapp.view.Gomitolo) bindings[65]
            , (it.dorriza.euleriaapp.view.Gomitolo) bindings[66]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[70]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (android.widget.ImageView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (androidx.cardview.widget.CardView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[94]
            , (android.widget.ImageView) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (android.widget.ImageView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (android.widget.ImageView) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (android.widget.ImageView) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[75]
            );
        // Slot 0 is the root ConstraintLayout. It has no entry in sViewsWithIds and is not among
        // the views passed to the parent, so this class holds it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so a new binding starts with
        // pending work. This runs after the field initializer has set mDirtyFlags to -1L, so the
        // value left behind is 0x2L.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it: whatever bits were set before are dropped, and
     * only 0x2L remains.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also access
        // under the same monitor. requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example 0x2L after invalidateAll, and false
     * once executeBindings has zeroed the mask. There are no included or child bindings to ask, so
     * the mask is the only thing checked.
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
     * Routes a value by its BR id. Only BR.rombergEvaluationResult is accepted, and that call
     * returns true. Any other id leaves the state untouched and returns false. A non-null value
     * that is not a RombergEvaluationResultsFragment fails the cast with a ClassCastException,
     * while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rombergEvaluationResult == variableId) {
            setRombergEvaluationResult((it.dorriza.euleriaapp.fragment.RombergEvaluationResultsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment in the parent's field without touching mDirtyFlags or calling
     * requestRebind, so setting it schedules no rebind.
     */
    @Override
    public void setRombergEvaluationResult(@Nullable it.dorriza.euleriaapp.fragment.RombergEvaluationResultsFragment RombergEvaluationResult) {
        this.mRombergEvaluationResult = RombergEvaluationResult;
    }

    /**
     * No observable fields are registered (the count passed to the parent is 0), so there is
     * nothing to react to and the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask into the local dirtyFlags and zeroes mDirtyFlags in one locked step. A later
     * hasPendingBindings call therefore sees no pending work until invalidateAll runs again.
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
    private long mDirtyFlags = -1L;
}
