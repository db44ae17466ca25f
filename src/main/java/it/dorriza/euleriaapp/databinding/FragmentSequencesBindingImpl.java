/*
 * Binds the sequences screen layout: the root and seven id-tagged views are mapped into typed
 * fields, and a SequencesFragment variable is held. Dirty bits in mDirtyFlags are set by
 * invalidateAll and cleared by executeBindings. Since no view is assigned a value, a pass only
 * resets those bits.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentSequencesBindingImpl extends FragmentSequencesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 hold the id-tagged views; slot 0 is the root, which is why mapBindings
        // below asks for 8.
        sViewsWithIds.put(R.id.programsTitle, 1);
        sViewsWithIds.put(R.id.nameAndSurnameOfSeq, 2);
        sViewsWithIds.put(R.id.offlineCostraint, 3);
        sViewsWithIds.put(R.id.offlineText, 4);
        sViewsWithIds.put(R.id.refreshButtonInSequences, 5);
        sViewsWithIds.put(R.id.sequencesRecycler, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSequencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSequencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Arguments follow the superclass's field
        // order rather than slot order, e.g. the guideline at slot 7 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); on the first call, from the constructor, this overwrites
                // the all-ones initial value.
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
        // Only sequencesF is recognised; any other id returns false and the value is ignored.
        if (BR.sequencesF == variableId) {
            setSequencesF((it.dorriza.euleriaapp.fragment.SequencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSequencesF(@Nullable it.dorriza.euleriaapp.fragment.SequencesFragment SequencesF) {
        // Stores the fragment without marking anything dirty, as no view reads it.
        this.mSequencesF = SequencesF;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; nothing is bound, so the captured value is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sequencesF
        flag 1 (0x2L): null
    flag mapping end*/
}
