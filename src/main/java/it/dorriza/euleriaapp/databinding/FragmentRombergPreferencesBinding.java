/*
 * Declares typed, final references to the views of the fragment_romberg_preferences layout, plus a
 * bindable slot for the RombergPreferencesFragment, which a concrete subclass fills through
 * setRombergPreferences. The inflate overloads inflate that layout and return its binding, while
 * the bind overloads wrap a view already inflated from it. Each overload without a component
 * argument forwards the default component from DataBindingUtil to its deprecated counterpart. As a
 * result, every factory path ends in inflateInternal or the base bind call, always with the same
 * layout id.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;

/**
 * Abstract: a subclass supplies setRombergPreferences and the binding work, while this class holds
 * the view fields and the static factories.
 */
public abstract class FragmentRombergPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterButton addToPreferencesButton;
    @NonNull
    public final androidx.cardview.widget.CardView biofeedbackCard;
    /**
     * This is an AutoCompleteTextView, so its value can be typed or picked from a suggestion list.
     * The mode and side inputs below have the same type.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView durationSelectionInput;
    @NonNull
    public final android.widget.TextView labelBiofeedbackPreferences;
    @NonNull
    public final android.widget.TextView labelDurationPreferences;
    @NonNull
    public final android.widget.TextView labelModePreferences;
    @NonNull
    public final android.widget.TextView labelSideMovementsPreferences;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMessagePreferencesChanged;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMessagePreferencesSaved;
    @NonNull
    public final android.widget.RelativeLayout layoutSwitchBiofeedback;
    @NonNull
    public final android.widget.AutoCompleteTextView modeSelectionInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preferencesBiofeedbackLayout;
    @NonNull
    public final androidx.cardview.widget.CardView preferencesDurationCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preferencesDurationLayout;
    @NonNull
    public final androidx.cardview.widget.CardView preferencesModeCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preferencesModeLayout;
    @NonNull
    public final androidx.cardview.widget.CardView preferencesSideCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout preferencesSideLayout;
    @NonNull
    public final android.widget.TextView preferencesTitle;
    @NonNull
    public final android.widget.TextView sideOffBiofeedback;
    @NonNull
    public final android.widget.TextView sideOnBiofeedback;
    @NonNull
    public final android.widget.AutoCompleteTextView sideSelectionInput;
    @NonNull
    public final android.widget.TextView startEvaluationButtonRomberg;
    /**
     * SwitchCompat holds an on/off state rather than a chosen text value like the three selection
     * inputs.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBiofeedback;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDuration;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutMode;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSide;
    @NonNull
    public final android.widget.TextView textViewPreferencesChanged;
    @NonNull
    public final android.widget.TextView textViewPreferencesSaved;
    @Bindable
    protected it.dorriza.euleriaapp.fragment.RombergPreferencesFragment mRombergPreferences;

    /**
     * Takes the views in alphabetical order of their field names. Callers must keep exactly this
     * order: many parameters share a type, so a swap would still compile yet point a field at the
     * wrong view. _localFieldCount is the number of observable fields the subclass tracks, and it
     * goes straight to ViewDataBinding.
     */
    protected FragmentRombergPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.utils.widget.ImageFilterButton addToPreferencesButton,
        androidx.cardview.widget.CardView biofeedbackCard,
        android.widget.AutoCompleteTextView durationSelectionInput,
        android.widget.TextView labelBiofeedbackPreferences,
        android.widget.TextView labelDurationPreferences,
        android.widget.TextView labelModePreferences,
        android.widget.TextView labelSideMovementsPreferences,
        androidx.constraintlayout.widget.ConstraintLayout layoutMessagePreferencesChanged,
        androidx.constraintlayout.widget.ConstraintLayout layoutMessagePreferencesSaved,
        android.widget.RelativeLayout layoutSwitchBiofeedback,
        android.widget.AutoCompleteTextView modeSelectionInput,
        androidx.constraintlayout.widget.ConstraintLayout preferencesBiofeedbackLayout,
        androidx.cardview.widget.CardView preferencesDurationCard,
        androidx.constraintlayout.widget.ConstraintLayout preferencesDurationLayout,
        androidx.cardview.widget.CardView preferencesModeCard,
        androidx.constraintlayout.widget.ConstraintLayout preferencesModeLayout,
        androidx.cardview.widget.CardView preferencesSideCard,
        androidx.constraintlayout.widget.ConstraintLayout preferencesSideLayout,
        android.widget.TextView preferencesTitle,
        android.widget.TextView sideOffBiofeedback,
        android.widget.TextView sideOnBiofeedback,
        android.widget.AutoCompleteTextView sideSelectionInput,
        android.widget.TextView startEvaluationButtonRomberg,
        androidx.appcompat.widget.SwitchCompat switchBiofeedback,
        com.google.android.material.textfield.TextInputLayout textInputLayoutDuration,
        com.google.android.material.textfield.TextInputLayout textInputLayoutMode,
        com.google.android.material.textfield.TextInputLayout textInputLayoutSide,
        android.widget.TextView textViewPreferencesChanged,
        android.widget.TextView textViewPreferencesSaved) {
            super(_bindingComponent, _root, _localFieldCount);
            this.addToPreferencesButton = addToPreferencesButton;
            this.biofeedbackCard = biofeedbackCard;
            this.durationSelectionInput = durationSelectionInput;
            this.labelBiofeedbackPreferences = labelBiofeedbackPreferences;
            this.labelDurationPreferences = labelDurationPreferences;
            this.labelModePreferences = labelModePreferences;
            this.labelSideMovementsPreferences = labelSideMovementsPreferences;
            this.layoutMessagePreferencesChanged = layoutMessagePreferencesChanged;
            this.layoutMessagePreferencesSaved = layoutMessagePreferencesSaved;
            this.layoutSwitchBiofeedback = layoutSwitchBiofeedback;
            this.modeSelectionInput = modeSelectionInput;
            this.preferencesBiofeedbackLayout = preferencesBiofeedbackLayout;
            this.preferencesDurationCard = preferencesDurationCard;
            this.preferencesDurationLayout = preferencesDurationLayout;
            this.preferencesModeCard = preferencesModeCard;
            this.preferencesModeLayout = preferencesModeLayout;
            this.preferencesSideCard = preferencesSideCard;
            this.preferencesSideLayout = preferencesSideLayout;
            this.preferencesTitle = preferencesTitle;
            this.sideOffBiofeedback = sideOffBiofeedback;
            this.sideOnBiofeedback = sideOnBiofeedback;
            this.sideSelectionInput = sideSelectionInput;
            this.startEvaluationButtonRomberg = startEvaluationButtonRomberg;
            this.switchBiofeedback = switchBiofeedback;
            this.textInputLayoutDuration = textInputLayoutDuration;
            this.textInputLayoutMode = textInputLayoutMode;
            this.textInputLayoutSide = textInputLayoutSide;
            this.textViewPreferencesChanged = textViewPreferencesChanged;
            this.textViewPreferencesSaved = textViewPreferencesSaved;
    }

    /**
     * Abstract, so the subclass decides what setting the fragment does. The getter below only
     * reads mRombergPreferences, which stays null until a value is set.
     */
    public abstract void setRombergPreferences(@Nullable it.dorriza.euleriaapp.fragment.RombergPreferencesFragment RombergPreferences);
    @Nullable
    public it.dorriza.euleriaapp.fragment.RombergPreferencesFragment getRombergPreferences() {
        return mRombergPreferences;
    }

    /**
     * attachToRoot follows LayoutInflater. When true, the inflated view is added to root. When
     * false, root, if non-null, only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static FragmentRombergPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRombergPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_romberg_preferences and returns its binding, typed by the explicit
        // generic argument to inflateInternal.
        return ViewDataBinding.<FragmentRombergPreferencesBinding>inflateInternal(inflater, R.layout.fragment_romberg_preferences, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root view is not attached to a container and gets
     * no layout parameters from one.
     */
    @NonNull
    public static FragmentRombergPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRombergPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with a caller-chosen component; the parent is null and
        // attachToRoot is false.
        return ViewDataBinding.<FragmentRombergPreferencesBinding>inflateInternal(inflater, R.layout.fragment_romberg_preferences, null, false, component);
    }
    /**
     * For a view already inflated from fragment_romberg_preferences. It delegates with the default
     * component, as the inflate overloads do.
     */
    @NonNull
    public static FragmentRombergPreferencesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRombergPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id. The cast to
        // FragmentRombergPreferencesBinding throws a ClassCastException if the result is a
        // different binding type.
        return (FragmentRombergPreferencesBinding)bind(component, view, R.layout.fragment_romberg_preferences);
    }
}
