/*
 * Gives the new-user form typed references to the views of fragment_new_user, plus one bindable
 * variable that holds the form's fragment. The protected constructor receives every view at once
 * and stores each in its final field, and the concrete subclass supplies the setter for
 * nuovoUtente. All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_new_user. The ones without a component argument first fetch DataBindingUtil's
 * default component, so every path yields a binding for this one layout.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.NewUserFragment;

/**
 * Holds one final reference per view with an id in fragment_new_user, each named after its id,
 * plus the layout variable nuovoUtente. The subclass FragmentNewUserBindingImpl fills them.
 */
public abstract class FragmentNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dateOfBirthGenderConstLayout;

  @NonNull
  public final TextView detailsUt;

  @NonNull
  public final TextInputEditText inputDateOfBirth;

  @NonNull
  public final TextInputEditText inputHeight;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputNotes;

  /**
   * The one input that is an AutoCompleteTextView rather than a TextInputEditText. Both are
   * TextViews, so getText works on every input, but a cast to TextInputEditText fails on this one.
   */
  @NonNull
  public final AutoCompleteTextView inputPathology;

  @NonNull
  public final TextInputEditText inputSurname;

  @NonNull
  public final TextInputEditText inputWeight;

  @NonNull
  public final TextView labelDateOfBirth;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final TextView labelPathlogy;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final ConstraintLayout layoutNewUser;

  @NonNull
  public final LinearLayout nameSurnameLayout;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final LinearLayout pathologyLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * getCheckedRadioButtonId returns the checked button's view id, or -1 when none is checked, so
   * code compares it with the ids of radioButton and radioButton2.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A TextView, not a Button, so it must not be cast to Button.
   */
  @NonNull
  public final TextView saveButton;

  /**
   * Material's setError and setHint belong to TextInputLayout, so error and hint text go through
   * these textLayout fields, not through the input fields.
   */
  @NonNull
  public final TextInputLayout textLayoutDate;

  @NonNull
  public final TextInputLayout textLayoutHeight;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputLayout textLayoutNotes;

  @NonNull
  public final TextInputLayout textLayoutPathology;

  @NonNull
  public final TextInputLayout textLayoutSurname;

  @NonNull
  public final TextInputLayout textLayoutWeight;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSurname;

  @NonNull
  public final ConstraintLayout weightHeightConstLayout;

  /**
   * Backs the nuovoUtente layout variable. getNuovoUtente returns whatever was stored last, and
   * null before anything is stored.
   */
  @Bindable
  protected NewUserFragment mNuovoUtente;

  /**
   * Parameters come in the same alphabetical order as the fields. Many share a type, such as
   * TextView or TextInputEditText, so a misordered call still compiles but wires the wrong views;
   * a new view's parameter goes at its sorted place.
   */
  protected FragmentNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dateOfBirthGenderConstLayout, TextView detailsUt,
      TextInputEditText inputDateOfBirth, TextInputEditText inputHeight,
      TextInputEditText inputName, TextInputEditText inputNotes,
      AutoCompleteTextView inputPathology, TextInputEditText inputSurname,
      TextInputEditText inputWeight, TextView labelDateOfBirth, TextView labelGender,
      TextView labelHeight, TextView labelNotes, TextView labelPathlogy, TextView labelWeight,
      ConstraintLayout layoutNewUser, LinearLayout nameSurnameLayout, LinearLayout notesLayout,
      LinearLayout pathologyLayout, RadioButton radioButton, RadioButton radioButton2,
      RadioGroup radioGroup, TextView saveButton, TextInputLayout textLayoutDate,
      TextInputLayout textLayoutHeight, TextInputLayout textLayoutName,
      TextInputLayout textLayoutNotes, TextInputLayout textLayoutPathology,
      TextInputLayout textLayoutSurname, TextInputLayout textLayoutWeight, TextView textViewName,
      TextView textViewSurname, ConstraintLayout weightHeightConstLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks. ViewDataBinding
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirthGenderConstLayout = dateOfBirthGenderConstLayout;
    this.detailsUt = detailsUt;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputHeight = inputHeight;
    this.inputName = inputName;
    this.inputNotes = inputNotes;
    this.inputPathology = inputPathology;
    this.inputSurname = inputSurname;
    this.inputWeight = inputWeight;
    this.labelDateOfBirth = labelDateOfBirth;
    this.labelGender = labelGender;
    this.labelHeight = labelHeight;
    this.labelNotes = labelNotes;
    this.labelPathlogy = labelPathlogy;
    this.labelWeight = labelWeight;
    this.layoutNewUser = layoutNewUser;
    this.nameSurnameLayout = nameSurnameLayout;
    this.notesLayout = notesLayout;
    this.pathologyLayout = pathologyLayout;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
    this.textLayoutDate = textLayoutDate;
    this.textLayoutHeight = textLayoutHeight;
    this.textLayoutName = textLayoutName;
    this.textLayoutNotes = textLayoutNotes;
    this.textLayoutPathology = textLayoutPathology;
    this.textLayoutSurname = textLayoutSurname;
    this.textLayoutWeight = textLayoutWeight;
    this.textViewName = textViewName;
    this.textViewSurname = textViewSurname;
    this.weightHeightConstLayout = weightHeightConstLayout;
  }

  public abstract void setNuovoUtente(@Nullable NewUserFragment nuovoUtente);

  @Nullable
  public NewUserFragment getNuovoUtente() {
    return mNuovoUtente;
  }

  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null and receives the inflated view. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserBinding>inflateInternal(inflater, R.layout.fragment_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are dropped. The caller adds the view
    // and sets its layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserBinding>inflateInternal(inflater, R.layout.fragment_new_user, null, false, component);
  }

  @NonNull
  public static FragmentNewUserBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_new_user; it binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserBinding)bind(component, view, R.layout.fragment_new_user);
  }
}
