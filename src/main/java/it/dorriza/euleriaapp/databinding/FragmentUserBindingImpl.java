/*
 * Binds the user list layout and wires its one click action to a UserFragment variable. The
 * constructor maps the root and 13 views into a 14-slot array, creates mCallback22 with source id
 * 1, and calls invalidateAll. The 0x2 bit that invalidateAll sets makes the next executeBindings
 * attach that listener to addNewExerciseButton. setUser stores the fragment and sets bit 0x1,
 * which requests a pass but does not reattach the listener. On a click the callback reads the
 * current mUser, so whichever fragment was set last receives goToNuovoUtenteFragment.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentUserBindingImpl extends FragmentUserBinding implements it.dorriza.euleriaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at 2 because slot 1 is addNewExerciseButton, which is not looked up by id
        // here, and slot 0 is the root.
        sViewsWithIds.put(R.id.user_title, 2);
        sViewsWithIds.put(R.id.offlineCostraint, 3);
        sViewsWithIds.put(R.id.offlineText, 4);
        sViewsWithIds.put(R.id.refreshButtonInUser, 5);
        sViewsWithIds.put(R.id.searchViewUser, 6);
        sViewsWithIds.put(R.id.no_user, 7);
        sViewsWithIds.put(R.id.with_user, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.loaderLayoutUsers, 10);
        sViewsWithIds.put(R.id.progressBar1, 11);
        sViewsWithIds.put(R.id.guideline12, 12);
        sViewsWithIds.put(R.id.guideline13, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (SearchView) bindings[6]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the button's tag once mapping has used it, as is done for the root below.
        this.addNewExerciseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass attaches mCallback22 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit executeBindings checks, and this is the only place
                // that sets it.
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
        // Only the user id is accepted; any other id returns false.
        if (BR.user == variableId) {
            setUser((it.dorriza.euleriaapp.fragment.UserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable it.dorriza.euleriaapp.fragment.UserFragment User) {
        // Unlike a plain setter, this marks bit 0 dirty, notifies observers of BR.user and
        // requests a pass. After the first pass that pass finds 0x2 clear, so it changes no views.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
        // Read but unused: the listener resolves mUser itself at click time.
        it.dorriza.euleriaapp.fragment.UserFragment user = mUser;

        // True only after invalidateAll; e.g. flags 0x1 from setUser give 0x1 & 0x2 = 0, so the
        // listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addNewExerciseButton.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        it.dorriza.euleriaapp.fragment.UserFragment user = mUser;
        // user != null
        boolean userJavaLangObjectNull = false;



        // mUser is copied to a local first so the null test and the call use the same reference;
        // with no fragment set, the click does nothing and sourceId is not consulted.
        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {


            user.goToNuovoUtenteFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
