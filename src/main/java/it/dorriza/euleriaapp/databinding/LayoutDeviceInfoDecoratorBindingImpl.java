/*
 * Connects the decorator layout's views to a binding object and keeps a dirty-flag word, but
 * writes no data into any view. The constructor walks the inflated tree with mapBindings, using
 * sViewsWithIds to put each view that has an id at a fixed array index, passes those views to the
 * parent class, tags the root, then requests a first pass. invalidateAll and executeBindings set
 * and clear mDirtyFlags under the object's lock, and hasPendingBindings reports whether that word
 * is non-zero.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Binds a section title of the device information list, with its divider line. The variable
 * decoratorDevice is only stored: the adapter's view holder fills the views itself.
 */
public class LayoutDeviceInfoDecoratorBindingImpl extends LayoutDeviceInfoDecoratorBinding {

    /**
     * Null because the layout has no include tags, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its array index; index 0 is kept for the root, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewOtherSensors, 1);
        sViewsWithIds.put(R.id.decoratorInKitDecorator, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDeviceInfoDecoratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: root at 0 plus the two ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceInfoDecoratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 1 must equal the values put in sViewsWithIds for decoratorInKitDecorator
        // and textViewOtherSensors; a mismatch would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; this narrows it to 0x2 and asks for
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so it sees either the value
        // before a pass or after it, never part of one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other BR id returns false, telling the caller the variable is not part of this
        // layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.decoratorDevice == variableId) {
            setDecoratorDevice((it.dorriza.euleriaapp.adapter.ListItemDeviceInfoDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoratorDevice(@Nullable it.dorriza.euleriaapp.adapter.ListItemDeviceInfoDecorator DecoratorDevice) {
        // Leaves mDirtyFlags untouched, so storing a value requests no rebind and
        // hasPendingBindings is unchanged.
        this.mDecoratorDevice = DecoratorDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decoratorDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
