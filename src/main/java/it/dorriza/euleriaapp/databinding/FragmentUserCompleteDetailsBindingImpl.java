/*
 * Binds the user details layout and routes its two buttons to a UserCompleteDetailsFragment
 * variable. The constructor maps the root and 8 views into a 9-slot array, creates mCallback12 and
 * mCallback13 with source ids 1 and 2, and calls invalidateAll. On seeing bit 0x2, the next
 * executeBindings attaches those listeners to addNewExerciseButton and generateReport. A click
 * comes back through _internalCallbackOnClick, which picks the fragment method by source id. It
 * reads mUserCompleteDetails at that moment, so a later setUserCompleteDetails takes effect
 * without rebinding.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentUserCompleteDetailsBindingImpl extends FragmentUserCompleteDetailsBinding implements it.dorriza.euleriaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at 3: slots 1 and 2 hold the two buttons, which are not looked up by id here,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.textViewSurname, 4);
        sViewsWithIds.put(R.id.textViewState, 5);
        sViewsWithIds.put(R.id.relativeLayout2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentUserCompleteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two buttons and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserCompleteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Both button tags are cleared after mapping, as is the root's tag below.
        this.addNewExerciseButton.setTag(null);
        this.generateReport.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 1);
        // Source id 2 is the value the click switch uses to choose onGenerateReport; id 1 chooses
        // onAddButtonClick.
        mCallback13 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the bit that makes executeBindings attach both listeners.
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
        // Only userCompleteDetails is accepted; any other id returns false.
        if (BR.userCompleteDetails == variableId) {
            setUserCompleteDetails((it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCompleteDetails(@Nullable it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment UserCompleteDetails) {
        // Sets bit 0, notifies observers and requests a pass. Only bit 1 leads to view work, so
        // unless 0x2 is also pending, that pass attaches nothing.
        this.mUserCompleteDetails = UserCompleteDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userCompleteDetails);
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
        // Unused local; the click handlers read the field again when invoked.
        it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment userCompleteDetails = mUserCompleteDetails;

        // Listeners are attached only on a pass after invalidateAll; e.g. flags 0x3 attach them,
        // while 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addNewExerciseButton.setOnClickListener(mCallback12);
            this.generateReport.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback12 on addNewExerciseButton.
            case 1: {
                // userCompleteDetails
                it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment userCompleteDetails = mUserCompleteDetails;
                // userCompleteDetails != null
                boolean userCompleteDetailsJavaLangObjectNull = false;



                // The field is read once into a local so the null test and the call see the same
                // object; with no fragment set, the click is ignored.
                userCompleteDetailsJavaLangObjectNull = (userCompleteDetails) != (null);
                if (userCompleteDetailsJavaLangObjectNull) {



                    userCompleteDetails.onAddButtonClick();
                }
                break;
            }
            // Source id 2 comes from mCallback13 on generateReport; any other id matches no case
            // and does nothing.
            case 2: {
                // userCompleteDetails
                it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment userCompleteDetails = mUserCompleteDetails;
                // userCompleteDetails != null
                boolean userCompleteDetailsJavaLangObjectNull = false;



                // Same single read and null test as in case 1.
                userCompleteDetailsJavaLangObjectNull = (userCompleteDetails) != (null);
                if (userCompleteDetailsJavaLangObjectNull) {


                    userCompleteDetails.onGenerateReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompleteDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
