/*
 * Binds the new-user form layout to a NewUserFragment held as nuovoUtente. It collects the views
 * into typed fields and wires two of them, inputDateOfBirth and saveButton, to the fragment. The
 * constructor maps the tree, then invalidateAll schedules an executeBindings pass that attaches
 * both listeners. A click arrives in _internalCallbackOnClick with id 1 or 2 and calls pickDate or
 * saveData on whichever fragment is set at that moment. This class neither pushes text values into
 * the inputs nor reads them back.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.dorriza.euleriaapp.BR;
import it.dorriza.euleriaapp.R;

/**
 * Implements the Listener callback so both click listeners dispatch back into this object. The
 * nuovoUtente field mNuovoUtente comes from the parent.
 */
public class FragmentNewUserBindingImpl extends FragmentNewUserBinding implements it.dorriza.euleriaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 33 are listed without gaps. Slots 0 to 2 belong to the root and to the two
        // views whose tags are cleared in the constructor; all 34 together fill the array sized in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewUser, 3);
        sViewsWithIds.put(R.id.details_ut, 4);
        sViewsWithIds.put(R.id.name_surname_layout, 5);
        sViewsWithIds.put(R.id.text_view_name, 6);
        sViewsWithIds.put(R.id.text_layout_name, 7);
        sViewsWithIds.put(R.id.input_name, 8);
        sViewsWithIds.put(R.id.text_view_surname, 9);
        sViewsWithIds.put(R.id.text_layout_surname, 10);
        sViewsWithIds.put(R.id.input_surname, 11);
        sViewsWithIds.put(R.id.dateOfBirth_gender_const_layout, 12);
        sViewsWithIds.put(R.id.label_dateOfBirth, 13);
        sViewsWithIds.put(R.id.text_layout_date, 14);
        sViewsWithIds.put(R.id.label_gender, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.radioButton2, 17);
        sViewsWithIds.put(R.id.radioButton, 18);
        sViewsWithIds.put(R.id.weight_height_const_layout, 19);
        sViewsWithIds.put(R.id.label_height, 20);
        sViewsWithIds.put(R.id.text_layout_height, 21);
        sViewsWithIds.put(R.id.input_height, 22);
        sViewsWithIds.put(R.id.label_weight, 23);
        sViewsWithIds.put(R.id.text_layout_weight, 24);
        sViewsWithIds.put(R.id.input_weight, 25);
        sViewsWithIds.put(R.id.pathology_layout, 26);
        sViewsWithIds.put(R.id.label_pathlogy, 27);
        sViewsWithIds.put(R.id.text_layout_pathology, 28);
        sViewsWithIds.put(R.id.input_pathology, 29);
        sViewsWithIds.put(R.id.notes_layout, 30);
        sViewsWithIds.put(R.id.label_notes, 31);
        sViewsWithIds.put(R.id.text_layout_notes, 32);
        sViewsWithIds.put(R.id.input_notes, 33);
    }
    // dirty flags: 0x1 = fragment variable changed, 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 carries id 1 (date picker) and mCallback11 carries id 2 (save); those ids pick
     * the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;

    public FragmentNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 34 slots, indices 0 to 33, each view at the slot given by its tag or
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its field order, not slot order, so a layout change must keep
        // these indices and casts aligned. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Tags on the tag-located views are cleared now that mapping is done, and setRootTag
        // attaches this binding to the root.
        this.inputDateOfBirth.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 2);
        mCallback10 = new it.dorriza.euleriaapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is when the two listeners are attached.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nuovoUtente == variableId) {
            setNuovoUtente((it.dorriza.euleriaapp.fragment.NewUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNuovoUtente(@Nullable it.dorriza.euleriaapp.fragment.NewUserFragment NuovoUtente) {
        this.mNuovoUtente = NuovoUtente;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nuovoUtente);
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
        it.dorriza.euleriaapp.fragment.NewUserFragment mNuovoUtente = this.mNuovoUtente;

        if ((dirtyFlags & 0x2L) != 0) {
            this.inputDateOfBirth.setOnClickListener(mCallback10);
            this.saveButton.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fragment into a local, so the null test and the call see the same
        // reference. A click while no fragment is set is ignored. Example: tapping saveButton runs
        // mCallback11, whose id 2 calls saveData.
        boolean nuovoUtenteJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                it.dorriza.euleriaapp.fragment.NewUserFragment nuovoUtente = mNuovoUtente;

                nuovoUtenteJavaLangObjectNull = (nuovoUtente) != (null);
                if (nuovoUtenteJavaLangObjectNull) {



                    nuovoUtente.pickDate();
                }
                break;
            }
            case 2: {
                it.dorriza.euleriaapp.fragment.NewUserFragment nuovoUtente = mNuovoUtente;

                nuovoUtenteJavaLangObjectNull = (nuovoUtente) != (null);
                if (nuovoUtenteJavaLangObjectNull) {



                    nuovoUtente.saveData();
                }
                break;
            }
        }
    }
}
