/*
 * Connects the Romberg preferences layout to its views and holds one RombergPreferencesFragment
 * variable. The constructor lets mapBindings collect the root and 29 id-tagged views into a
 * 30-slot array. It then passes each slot, cast to its view type, to the superclass, marks the
 * binding dirty and asks for a rebind. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it, each under the same lock. No view
 * takes a value from the fragment, so a binding pass changes nothing on screen.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

public class FragmentRombergPreferencesBindingImpl extends FragmentRombergPreferencesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the numbering runs from 1 to 29.
        sViewsWithIds.put(R.id.layoutMessagePreferencesChanged, 1);
        sViewsWithIds.put(R.id.textViewPreferencesChanged, 2);
        sViewsWithIds.put(R.id.layoutMessagePreferencesSaved, 3);
        sViewsWithIds.put(R.id.textViewPreferencesSaved, 4);
        sViewsWithIds.put(R.id.preferencesTitle, 5);
        sViewsWithIds.put(R.id.addToPreferencesButton, 6);
        sViewsWithIds.put(R.id.preferencesModeCard, 7);
        sViewsWithIds.put(R.id.preferencesModeLayout, 8);
        sViewsWithIds.put(R.id.labelModePreferences, 9);
        sViewsWithIds.put(R.id.textInputLayoutMode, 10);
        sViewsWithIds.put(R.id.modeSelectionInput, 11);
        sViewsWithIds.put(R.id.preferencesSideCard, 12);
        sViewsWithIds.put(R.id.preferencesSideLayout, 13);
        sViewsWithIds.put(R.id.labelSideMovementsPreferences, 14);
        sViewsWithIds.put(R.id.textInputLayoutSide, 15);
        sViewsWithIds.put(R.id.sideSelectionInput, 16);
        sViewsWithIds.put(R.id.preferencesDurationCard, 17);
        sViewsWithIds.put(R.id.preferencesDurationLayout, 18);
        sViewsWithIds.put(R.id.labelDurationPreferences, 19);
        sViewsWithIds.put(R.id.textInputLayoutDuration, 20);
        sViewsWithIds.put(R.id.durationSelectionInput, 21);
        sViewsWithIds.put(R.id.biofeedbackCard, 22);
        sViewsWithIds.put(R.id.preferencesBiofeedbackLayout, 23);
        sViewsWithIds.put(R.id.labelBiofeedbackPreferences, 24);
        sViewsWithIds.put(R.id.layoutSwitchBiofeedback, 25);
        sViewsWithIds.put(R.id.switch_biofeedback, 26);
        sViewsWithIds.put(R.id.sideOnBiofeedback, 27);
        sViewsWithIds.put(R.id.sideOffBiofeedback, 28);
        sViewsWithIds.put(R.id.startEvaluationButtonRomberg, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings fills an array of 30 slots, one for the root plus the 29 ids
     * above, and the private constructor unpacks it.
     */
    public FragmentRombergPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRombergPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false. Each cast must match the class of the view in that
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (ImageFilterButton) bindings[6]
            , (CardView) bindings[22]
            , (AutoCompleteTextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[25]
            , (AutoCompleteTextView) bindings[11]
            , (ConstraintLayout) bindings[23]
            , (CardView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (AutoCompleteTextView) bindings[16]
            , (TextView) bindings[29]
            , (SwitchCompat) bindings[26]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view once mapping has found it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces that value with
        // just 0x2 before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped and only bit 1 (0x2), the
                // bit tied to no variable, remains.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules a later binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the variable's or the invalidate bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rombergPreferences id is accepted; any other id returns false and the value is
        // ignored.
        if (BR.rombergPreferences == variableId) {
            setRombergPreferences((it.dorriza.euleriaapp.fragment.RombergPreferencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRombergPreferences(@Nullable it.dorriza.euleriaapp.fragment.RombergPreferencesFragment RombergPreferences) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no view
        // reads this variable.
        this.mRombergPreferences = RombergPreferences;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; the snapshot goes unused because nothing
        // is bound, so the pass only resets pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): romberg_preferences
        flag 1 (0x2L): null
    flag mapping end*/
}
