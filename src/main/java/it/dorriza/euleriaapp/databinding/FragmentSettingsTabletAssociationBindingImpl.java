/*
 * Binds the tablet-association settings layout: a title plus five cards for paralles, wallBars,
 * stairs, mirror and bed, each holding a layout, an image and a text. The constructor maps the
 * root and 21 id-tagged views into a 22-slot array and hands them, cast, to the superclass;
 * invalidateAll then marks the binding dirty. A SettingsTabletAssociation reference can be set,
 * but no view reads it. So executeBindings only clears mDirtyFlags, which every method touches
 * under the lock on this.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentSettingsTabletAssociationBindingImpl extends FragmentSettingsTabletAssociationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids come in groups of four per card, in the order card, layout, image and text, e.g.
        // bedCardView 18, bedLayout 19, bedImg 20, bedTv 21; slot 0 stays for the root.
        sViewsWithIds.put(R.id.titileFragment, 1);
        sViewsWithIds.put(R.id.parallesCardView, 2);
        sViewsWithIds.put(R.id.parallesLayout, 3);
        sViewsWithIds.put(R.id.parallesImg, 4);
        sViewsWithIds.put(R.id.parallesTv, 5);
        sViewsWithIds.put(R.id.wallBarsCardView, 6);
        sViewsWithIds.put(R.id.wallBarsLayout, 7);
        sViewsWithIds.put(R.id.wallBarsImg, 8);
        sViewsWithIds.put(R.id.wallBarsTv, 9);
        sViewsWithIds.put(R.id.stairsCardView, 10);
        sViewsWithIds.put(R.id.stairsLayout, 11);
        sViewsWithIds.put(R.id.stairsImg, 12);
        sViewsWithIds.put(R.id.stairsTv, 13);
        sViewsWithIds.put(R.id.mirrorCardView, 14);
        sViewsWithIds.put(R.id.mirrorLayout, 15);
        sViewsWithIds.put(R.id.mirrorImg, 16);
        sViewsWithIds.put(R.id.mirrorTv, 17);
        sViewsWithIds.put(R.id.bedCardView, 18);
        sViewsWithIds.put(R.id.bedLayout, 19);
        sViewsWithIds.put(R.id.bedImg, 20);
        sViewsWithIds.put(R.id.bedTv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsTabletAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTabletAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, which is alphabetical by name (bed at slots
        // 18 to 21 first, titileFragment between stairs and wallBars), not slot order; each cast
        // must match the view's class.
        super(bindingComponent, root, 0
            , (CardView) bindings[18]
            , (ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (TextView) bindings[21]
            , (CardView) bindings[14]
            , (ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (TextView) bindings[17]
            , (CardView) bindings[2]
            , (ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (CardView) bindings[10]
            , (ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (CardView) bindings[6]
            , (ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set and schedules the first pass.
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
            // Returns true while any bit is set, e.g. from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tabeltAssociation id is taken; any other id returns false.
        if (BR.tabeltAssociation == variableId) {
            setTabeltAssociation((it.dorriza.euleriaapp.fragment.SettingsTabletAssociation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabeltAssociation(@Nullable it.dorriza.euleriaapp.fragment.SettingsTabletAssociation TabeltAssociation) {
        // Plain assignment with no dirty bit and no rebind, as nothing on screen depends on this
        // variable.
        this.mTabeltAssociation = TabeltAssociation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock; with no bound expressions, the copy is discarded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabeltAssociation
        flag 1 (0x2L): null
    flag mapping end*/
}
