/*
 * Connects the item layout's seven TextViews to a binding object but never writes data into them.
 * The constructor gathers the views with mapBindings, placing each at the index sViewsWithIds
 * gives its id, passes them to the parent class in field order, tags the root and asks for a first
 * pass. mDirtyFlags is the only state that changes: invalidateAll sets it, executeBindings clears
 * it, hasPendingBindings tests it, each under the object's lock.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Binds an item row of the device information list: a kit, a dynamometer or a tablet. The variable
 * deviceInfoItem is only stored: the adapter's view holder fills the views itself.
 */
public class LayoutDeviceInfoItemBindingImpl extends LayoutDeviceInfoItemBinding {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-index table with 0 kept for the root, so the seven ids use 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deviceName, 1);
        sViewsWithIds.put(R.id.serialLabel, 2);
        sViewsWithIds.put(R.id.serailValue, 3);
        sViewsWithIds.put(R.id.deviceIDLabel, 4);
        sViewsWithIds.put(R.id.deviceIDTextView, 5);
        sViewsWithIds.put(R.id.versionLabel, 6);
        sViewsWithIds.put(R.id.textViewValue, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDeviceInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the index registered for its view: deviceIDLabel was put at 4, so it gets
        // bindings[4], and serailValue, at 3, gets bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings read it; setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from the all-ones field initializer to 0x2 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // executeBindings runs on a later frame, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so it reads a complete value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any BR id other than deviceInfoItem gives false; a value of another type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.deviceInfoItem == variableId) {
            setDeviceInfoItem((it.dorriza.euleriaapp.adapter.ListItemDeviceInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfoItem(@Nullable it.dorriza.euleriaapp.adapter.ListItemDeviceInfoItem DeviceInfoItem) {
        // Leaves mDirtyFlags as it is, so setting this variable requests no rebind.
        this.mDeviceInfoItem = DeviceInfoItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
