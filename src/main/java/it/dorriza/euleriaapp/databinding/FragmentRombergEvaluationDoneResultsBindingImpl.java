/*
 * Concrete binding for the Romberg results layout: a static table gives each view id a slot number
 * from 1 to 84, and the public constructor asks mapBindings to walk the root and fill an 85-slot
 * array, slot 0 holding the root ConstraintLayout. The private constructor then casts the slots
 * and passes them to the superclass in that class's parameter order. The layout binds no variables
 * or expressions, so setVariable, onFieldChange and executeBindings touch no views. What remains
 * is dirty-flag bookkeeping under a lock on this: construction marks the binding dirty and
 * requests a rebind, and executeBindings clears the flags, after which hasPendingBindings returns
 * false.
 */
package it.dorriza.euleriaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;

/**
 * Adds no fields of its own for the id'd views; all of them live in the abstract superclass, and
 * this class only fills them.
 */
public class FragmentRombergEvaluationDoneResultsBindingImpl extends FragmentRombergEvaluationDoneResultsBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts with bindings of their own
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Each slot number must be unique and below
     * 85, the array size passed to mapBindings, or a view would overwrite another's slot or fall
     * outside the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance; for example R.id.back
        // maps to 84, which is why the first superclass argument is read from bindings[84].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evalResultPatientNameAndSurname, 1);
        sViewsWithIds.put(R.id.balanceEvalNameInResults, 2);
        sViewsWithIds.put(R.id.textViewExecutionDate, 3);
        sViewsWithIds.put(R.id.cardEvaluationDone, 4);
        sViewsWithIds.put(R.id.evaluationImagInResults, 5);
        sViewsWithIds.put(R.id.textViewBodyPartName, 6);
        sViewsWithIds.put(R.id.balanceEvalResultsContainer, 7);
        sViewsWithIds.put(R.id.balanceEvalResultsRecycler, 8);
        sViewsWithIds.put(R.id.durationLabel, 9);
        sViewsWithIds.put(R.id.durationValue, 10);
        sViewsWithIds.put(R.id.labelOpenEyes, 11);
        sViewsWithIds.put(R.id.labelClosedEyes, 12);
        sViewsWithIds.put(R.id.detailsConstrint, 13);
        sViewsWithIds.put(R.id.details, 14);
        sViewsWithIds.put(R.id.textView20, 15);
        sViewsWithIds.put(R.id.swayLabel, 16);
        sViewsWithIds.put(R.id.swayValue, 17);
        sViewsWithIds.put(R.id.swayValueClosedEyes, 18);
        sViewsWithIds.put(R.id.pieChartDifference, 19);
        sViewsWithIds.put(R.id.constraintDifferencesBetweenSides, 20);
        sViewsWithIds.put(R.id.labelDifference, 21);
        sViewsWithIds.put(R.id.differenceValueArea, 22);
        sViewsWithIds.put(R.id.labelDifferenceArea, 23);
        sViewsWithIds.put(R.id.rmsLabel, 24);
        sViewsWithIds.put(R.id.rmsValue, 25);
        sViewsWithIds.put(R.id.rmsValueClosedEyes, 26);
        sViewsWithIds.put(R.id.pieChartDifferenceClosedEyes, 27);
        sViewsWithIds.put(R.id.constraintDifferencesBetweenSidesClosedEyes, 28);
        sViewsWithIds.put(R.id.labelDifferenceClosedEyes, 29);
        sViewsWithIds.put(R.id.differenceValuePerimeter, 30);
        sViewsWithIds.put(R.id.labelDifferencePerimeter, 31);
        sViewsWithIds.put(R.id.forwordLabel, 32);
        sViewsWithIds.put(R.id.forwordValue, 33);
        sViewsWithIds.put(R.id.forwordValueCloseddEyes, 34);
        sViewsWithIds.put(R.id.backwordLabel, 35);
        sViewsWithIds.put(R.id.backwordValue, 36);
        sViewsWithIds.put(R.id.backwordValueClosedEyes, 37);
        sViewsWithIds.put(R.id.leftLabel, 38);
        sViewsWithIds.put(R.id.leftValue, 39);
        sViewsWithIds.put(R.id.leftValueClosedEyes, 40);
        sViewsWithIds.put(R.id.rightLabel, 41);
        sViewsWithIds.put(R.id.rightValue, 42);
        sViewsWithIds.put(R.id.rightValueClosedEyes, 43);
        sViewsWithIds.put(R.id.ballGraphContainer, 44);
        sViewsWithIds.put(R.id.pq1OE, 45);
        sViewsWithIds.put(R.id.percentageQ1Results, 46);
        sViewsWithIds.put(R.id.pq1CE, 47);
        sViewsWithIds.put(R.id.percentageQ1ResultsClosedEyes, 48);
        sViewsWithIds.put(R.id.pq2OE, 49);
        sViewsWithIds.put(R.id.percentageQ2Results, 50);
        sViewsWithIds.put(R.id.pq2CE, 51);
        sViewsWithIds.put(R.id.percentageQ2ResultsClosedEyes, 52);
        sViewsWithIds.put(R.id.pq3OE, 53);
        sViewsWithIds.put(R.id.percentageQ3Results, 54);
        sViewsWithIds.put(R.id.pq3CE, 55);
        sViewsWithIds.put(R.id.percentageQ3ResultsClosedEyes, 56);
        sViewsWithIds.put(R.id.pq4OE, 57);
        sViewsWithIds.put(R.id.percentageQ4Results, 58);
        sViewsWithIds.put(R.id.pq4CE, 59);
        sViewsWithIds.put(R.id.percentageQ4ResultsClosedEyes, 60);
        sViewsWithIds.put(R.id.cmOnY, 61);
        sViewsWithIds.put(R.id.cmOnY15, 62);
        sViewsWithIds.put(R.id.cmOnY10, 63);
        sViewsWithIds.put(R.id.cmOnY5, 64);
        sViewsWithIds.put(R.id.cmOnX, 65);
        sViewsWithIds.put(R.id.cmOnX15, 66);
        sViewsWithIds.put(R.id.cmOnX10, 67);
        sViewsWithIds.put(R.id.cmOnX5, 68);
        sViewsWithIds.put(R.id.ballMovementGraph, 69);
        sViewsWithIds.put(R.id.ballMovementGraphNoMovement, 70);
        sViewsWithIds.put(R.id.guideline38, 71);
        sViewsWithIds.put(R.id.seeOtherEvals, 72);
        sViewsWithIds.put(R.id.exitRombergDone, 73);
        sViewsWithIds.put(R.id.guideline7, 74);
        sViewsWithIds.put(R.id.guideline37, 75);
        sViewsWithIds.put(R.id.guideline6, 76);
        sViewsWithIds.put(R.id.doneEvalMaskLayout, 77);
        sViewsWithIds.put(R.id.otherEvaluationsLayout, 78);
        sViewsWithIds.put(R.id.nameAndSurname, 79);
        sViewsWithIds.put(R.id.evalTextView, 80);
        sViewsWithIds.put(R.id.layoutEvaluations, 81);
        sViewsWithIds.put(R.id.recyclerEvaluationsDetails, 82);
        sViewsWithIds.put(R.id.exit, 83);
        sViewsWithIds.put(R.id.back, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 85 is the 84 id'd views plus the root at slot 0; adding a view id to the table means raising
     * this count to match.
     */
    public FragmentRombergEvaluationDoneResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class the layout declares for that view; a mismatch throws
     * ClassCastException when the binding is built, not later when the field is used.
     */
    private FragmentRombergEvaluationDoneResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange below
        // never triggers a rebind. The arguments follow the superclass parameter order, not slot
        // order: back comes first from slot 84, then backwordLabel from slot 35.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (it.dorriza.euleriaapp.view.Gomitolo) bindings[69]
            , (it.dorriza.euleriaapp.view.Gomitolo) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (com.github.mikephil.charting.charts.PieChart) bindings[19]
            , (com.github.mikephil.charting.charts.PieChart) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so this is the same object as the root argument.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag on the next line then stores this binding on
        // the root, so later lookups of the binding from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so a pass scheduled from here never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, like the other flag reads and writes, so a write here cannot interleave
        // with the read-and-clear in executeBindings.
        synchronized(this) {
                // One bit is enough because the layout has no variables to track separately; it is
                // assigned, not OR-ed, since nothing else ever sets a flag.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings instead of running it at once on this
        // thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so this is true from
            // construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no binding variables, so the id and value are not stored anywhere,
        // yet the method still returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no change to react to, so no rebind is
        // ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing inside one lock means an invalidateAll that runs at the same time
        // either lands before the clear and is consumed by this pass, or lands after it and leaves
        // the flags set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
