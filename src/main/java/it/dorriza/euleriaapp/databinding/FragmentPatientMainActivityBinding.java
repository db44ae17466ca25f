/*
 * Exposes the views of the fragment_patient_main_activity layout as public final typed fields, and
 * adds one bindable variable that holds a PatientMainActivityFragment. The static inflate and bind
 * overloads are the entry points, and each creates the binding for that layout id. Callers either
 * inflate a new view tree through ViewDataBinding.inflateInternal, or wrap an existing root view
 * through ViewDataBinding.bind. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent() and pass everything to the deprecated Object-typed
 * overloads, so those do the actual work. Storing the variable is left to a subclass through the
 * abstract setter, while the getter here only reads the protected field.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.PatientMainActivityFragment;

/**
 * The class is abstract because setPatientManinActivityFragment has no body here. A concrete
 * subclass must implement it and call this constructor with the views already resolved, so the
 * fields are filled before any caller sees the binding.
 */
public abstract class FragmentPatientMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonExitFromKit;

  @NonNull
  public final TextView calibErrorMessage1Patient;

  @NonNull
  public final TextView calibErrorMessage2Patient;

  @NonNull
  public final TextView cancelKitChangeButtonPatient;

  @NonNull
  public final TextView cancelKitChangeButtonPatientInactive;

  /**
   * The field name keeps its spelling exactly as written. Any code that reads this view must use
   * the same identifier, and renaming it means renaming the constructor parameter and the
   * assignment too.
   */
  @NonNull
  public final ConstraintLayout caonstraintSensorsBatteriesConnected;

  @NonNull
  public final TextView changeKitButtonInCalibPatient;

  @NonNull
  public final TextView changeKitButtonInExerciseActive;

  @NonNull
  public final TextView changeKitButtonInExerciseInactive;

  @NonNull
  public final TextView changeKitButtonKitProblemActivePatient;

  @NonNull
  public final TextView changeKitButtonKitProblemInactivePatient;

  /**
   * The three consent CheckBox fields are plain view references. This class keeps no checked state
   * of its own, so reading whether a box is ticked means asking the CheckBox itself at that
   * moment.
   */
  @NonNull
  public final CheckBox checkBoxConsent1;

  @NonNull
  public final CheckBox checkBoxConsent2;

  @NonNull
  public final CheckBox checkBoxConsent3;

  @NonNull
  public final TextView confirmKitButtonActivePatient;

  @NonNull
  public final TextView confirmPolicyConsentActive;

  @NonNull
  public final TextView confirmPolicyConsentInactive;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintWholeSensorConnected;

  @NonNull
  public final ConstraintLayout containerFirstMessageErrorConnectionBeforStartingEs;

  @NonNull
  public final ConstraintLayout containerKitChange;

  /**
   * controlFrame, patientFrameDetails and patientFrameMain are FrameLayout references. This class
   * attaches no child views to them.
   */
  @NonNull
  public final FrameLayout controlFrame;

  @NonNull
  public final TextView decoratorKitSelection;

  @NonNull
  public final TextView device1Patient;

  @NonNull
  public final TextView device2Patient;

  @NonNull
  public final ImageButton existButton;

  @NonNull
  public final TextView exitPolicyConsent;

  @NonNull
  public final TextView firstPartOfConsent;

  /**
   * Guideline fields are exposed like any other view even though they are layout helpers. Reading
   * their position gives meaningful values only after the layout pass has run.
   */
  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final ImageView imgKitConnected;

  @NonNull
  public final TextView informedConsent;

  @NonNull
  public final TextView isConnectingButton;

  /**
   * kitCardConnected is the only CardView field, and its type comes from the androidx cardview
   * import rather than the android.widget package.
   */
  @NonNull
  public final CardView kitCardConnected;

  @NonNull
  public final TextView kitChangeNoneFound;

  @NonNull
  public final TextView kitChangeResearching;

  @NonNull
  public final TextView kitConnectionFailedMessagePatient;

  @NonNull
  public final TextView kitConnectionProblemMessage1Patient;

  @NonNull
  public final TextView kitConnectionProblemMessage2FirstPartPatient;

  @NonNull
  public final TextView kitConnectionProblemMessage2SecondPartPatient;

  @NonNull
  public final TextView kitConnectionProblemMessage2ThirdPartPatient;

  @NonNull
  public final TextView kitNameConnected;

  @NonNull
  public final ConstraintLayout kitNameLayoutActivePatient;

  @NonNull
  public final ConstraintLayout kitNameLayoutPatient;

  @NonNull
  public final TextView kitNameTextViewActivePatient;

  @NonNull
  public final TextView kitNameTextViewPatient;

  @NonNull
  public final ImageButton kitSelectionButton;

  @NonNull
  public final TextView kitSelectionMesg1Patient;

  @NonNull
  public final TextView kitSelectionMessage2Patient;

  @NonNull
  public final TextView kitSelectionMessge3Patient;

  @NonNull
  public final ConstraintLayout layoutCalibrationProblemPatient;

  @NonNull
  public final LinearLayout layoutKitMessage3Patient;

  @NonNull
  public final ConstraintLayout layoutKitSelectionPatient;

  @NonNull
  public final LinearLayout layoutMaskPatient;

  @NonNull
  public final LinearLayout layoutRecyclerChangeContainerPatient;

  @NonNull
  public final LinearLayout layoutRecyclerContainerPatient;

  @NonNull
  public final ConstraintLayout layoutSensorConnectionProblemPatient;

  /**
   * The numbered LinearLayout fields keep numeric suffixes that skip values, with 3, 4 and 7
   * through 10 present. Code that needs one of them must use the exact name listed here.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView noKitFoundTextView;

  @NonNull
  public final ImageButton pateintsExerciseButton;

  @NonNull
  public final FrameLayout patientFrameDetails;

  @NonNull
  public final FrameLayout patientFrameMain;

  @NonNull
  public final LinearLayout patientLayoutMenu;

  @NonNull
  public final ConstraintLayout patientMainLayout;

  @NonNull
  public final ImageButton privacyButton;

  @NonNull
  public final ConstraintLayout privacyContainer;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ScrollView privacyScrollView;

  /**
   * Both RecyclerView fields arrive without adapters or layout managers, because the constructor
   * only stores them. Whoever uses the binding has to configure them before any items will appear.
   */
  @NonNull
  public final RecyclerView recyclerSensorChangeSelectionPatient;

  @NonNull
  public final RecyclerView recyclerSensorSelectionPatient;

  @NonNull
  public final TextView refreshButtonPatient;

  @NonNull
  public final TextView researchingForKits;

  @NonNull
  public final TextView retryRicalibActivePatient;

  @NonNull
  public final TextView riconnectionButtonKitProblemActivePatient;

  @NonNull
  public final TextView riconnectionButtonKitProblemInactivePatient;

  @NonNull
  public final TextView saveAndExitInCalibButtonPatient;

  @NonNull
  public final TextView saveAndExitInCalibInactivePatient;

  @NonNull
  public final TextView saveAndExitKitButton;

  @NonNull
  public final TextView saveAndExitKitButtonInactive;

  @NonNull
  public final ImageView sensor1BatteryConnected;

  @NonNull
  public final ImageView sensor1KitConnected;

  @NonNull
  public final ImageView sensor2BatteryConnected;

  @NonNull
  public final ImageView sensor2kitConnected;

  @NonNull
  public final LinearLayout sensorsStatusMaskPatient;

  @NonNull
  public final ConstraintLayout sensorsStatusPatient;

  @NonNull
  public final ImageButton sequencesButton;

  @NonNull
  public final TextView textConsent1;

  @NonNull
  public final TextView textConsent2;

  @NonNull
  public final TextView textConsent3;

  @NonNull
  public final TextView textView3Patient;

  @NonNull
  public final TextView textViewComma;

  @NonNull
  public final TextView textViewConnectionDonePatient;

  @NonNull
  public final TextView textViewKitAvailable;

  @NonNull
  public final TextView textViewKitNowInUsage;

  @NonNull
  public final TextView useKitButtonActivePatient;

  @NonNull
  public final TextView useKitButtonPatient;

  @Bindable
  protected PatientMainActivityFragment mPatientManinActivityFragment;

  /**
   * The constructor takes every view as a positional parameter in alphabetical field order,
   * followed by the three ViewDataBinding arguments. Most parameters share the TextView type, so
   * swapping two of them in a caller would compile cleanly but wire the wrong view to a field. For
   * example, passing device2Patient in device1Patient's slot would make each field point at the
   * other view.
   */
  protected FragmentPatientMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonExitFromKit, TextView calibErrorMessage1Patient,
      TextView calibErrorMessage2Patient, TextView cancelKitChangeButtonPatient,
      TextView cancelKitChangeButtonPatientInactive,
      ConstraintLayout caonstraintSensorsBatteriesConnected,
      TextView changeKitButtonInCalibPatient, TextView changeKitButtonInExerciseActive,
      TextView changeKitButtonInExerciseInactive, TextView changeKitButtonKitProblemActivePatient,
      TextView changeKitButtonKitProblemInactivePatient, CheckBox checkBoxConsent1,
      CheckBox checkBoxConsent2, CheckBox checkBoxConsent3,
      TextView confirmKitButtonActivePatient, TextView confirmPolicyConsentActive,
      TextView confirmPolicyConsentInactive, ConstraintLayout constraintLayout19,
      ConstraintLayout constraintWholeSensorConnected,
      ConstraintLayout containerFirstMessageErrorConnectionBeforStartingEs,
      ConstraintLayout containerKitChange, FrameLayout controlFrame,
      TextView decoratorKitSelection, TextView device1Patient, TextView device2Patient,
      ImageButton existButton, TextView exitPolicyConsent, TextView firstPartOfConsent,
      Guideline guideline31, Guideline guideline32, Guideline guideline33, Guideline guideline34,
      Guideline guideline35, ImageButton homeButton, ImageView imgKitConnected,
      TextView informedConsent, TextView isConnectingButton, CardView kitCardConnected,
      TextView kitChangeNoneFound, TextView kitChangeResearching,
      TextView kitConnectionFailedMessagePatient, TextView kitConnectionProblemMessage1Patient,
      TextView kitConnectionProblemMessage2FirstPartPatient,
      TextView kitConnectionProblemMessage2SecondPartPatient,
      TextView kitConnectionProblemMessage2ThirdPartPatient, TextView kitNameConnected,
      ConstraintLayout kitNameLayoutActivePatient, ConstraintLayout kitNameLayoutPatient,
      TextView kitNameTextViewActivePatient, TextView kitNameTextViewPatient,
      ImageButton kitSelectionButton, TextView kitSelectionMesg1Patient,
      TextView kitSelectionMessage2Patient, TextView kitSelectionMessge3Patient,
      ConstraintLayout layoutCalibrationProblemPatient, LinearLayout layoutKitMessage3Patient,
      ConstraintLayout layoutKitSelectionPatient, LinearLayout layoutMaskPatient,
      LinearLayout layoutRecyclerChangeContainerPatient,
      LinearLayout layoutRecyclerContainerPatient,
      ConstraintLayout layoutSensorConnectionProblemPatient, LinearLayout linearLayout10,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, ImageView logo, LinearLayout menu,
      TextView noKitFoundTextView, ImageButton pateintsExerciseButton,
      FrameLayout patientFrameDetails, FrameLayout patientFrameMain,
      LinearLayout patientLayoutMenu, ConstraintLayout patientMainLayout,
      ImageButton privacyButton, ConstraintLayout privacyContainer, TextView privacyPolicy,
      ScrollView privacyScrollView, RecyclerView recyclerSensorChangeSelectionPatient,
      RecyclerView recyclerSensorSelectionPatient, TextView refreshButtonPatient,
      TextView researchingForKits, TextView retryRicalibActivePatient,
      TextView riconnectionButtonKitProblemActivePatient,
      TextView riconnectionButtonKitProblemInactivePatient,
      TextView saveAndExitInCalibButtonPatient, TextView saveAndExitInCalibInactivePatient,
      TextView saveAndExitKitButton, TextView saveAndExitKitButtonInactive,
      ImageView sensor1BatteryConnected, ImageView sensor1KitConnected,
      ImageView sensor2BatteryConnected, ImageView sensor2kitConnected,
      LinearLayout sensorsStatusMaskPatient, ConstraintLayout sensorsStatusPatient,
      ImageButton sequencesButton, TextView textConsent1, TextView textConsent2,
      TextView textConsent3, TextView textView3Patient, TextView textViewComma,
      TextView textViewConnectionDonePatient, TextView textViewKitAvailable,
      TextView textViewKitNowInUsage, TextView useKitButtonActivePatient,
      TextView useKitButtonPatient) {
    // The base constructor runs first and records the binding component, the root view and the
    // count of observable local fields. This has to happen before the view fields are set, because
    // Java requires the super call as the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below copy each parameter into the field of the same name and do nothing
    // else. Adding a view means extending the field list, the parameter list and this block in the
    // same position.
    this.buttonExitFromKit = buttonExitFromKit;
    this.calibErrorMessage1Patient = calibErrorMessage1Patient;
    this.calibErrorMessage2Patient = calibErrorMessage2Patient;
    this.cancelKitChangeButtonPatient = cancelKitChangeButtonPatient;
    this.cancelKitChangeButtonPatientInactive = cancelKitChangeButtonPatientInactive;
    this.caonstraintSensorsBatteriesConnected = caonstraintSensorsBatteriesConnected;
    this.changeKitButtonInCalibPatient = changeKitButtonInCalibPatient;
    this.changeKitButtonInExerciseActive = changeKitButtonInExerciseActive;
    this.changeKitButtonInExerciseInactive = changeKitButtonInExerciseInactive;
    this.changeKitButtonKitProblemActivePatient = changeKitButtonKitProblemActivePatient;
    this.changeKitButtonKitProblemInactivePatient = changeKitButtonKitProblemInactivePatient;
    this.checkBoxConsent1 = checkBoxConsent1;
    this.checkBoxConsent2 = checkBoxConsent2;
    this.checkBoxConsent3 = checkBoxConsent3;
    this.confirmKitButtonActivePatient = confirmKitButtonActivePatient;
    this.confirmPolicyConsentActive = confirmPolicyConsentActive;
    this.confirmPolicyConsentInactive = confirmPolicyConsentInactive;
    this.constraintLayout19 = constraintLayout19;
    this.constraintWholeSensorConnected = constraintWholeSensorConnected;
    this.containerFirstMessageErrorConnectionBeforStartingEs = containerFirstMessageErrorConnectionBeforStartingEs;
    this.containerKitChange = containerKitChange;
    this.controlFrame = controlFrame;
    this.decoratorKitSelection = decoratorKitSelection;
    this.device1Patient = device1Patient;
    this.device2Patient = device2Patient;
    this.existButton = existButton;
    this.exitPolicyConsent = exitPolicyConsent;
    this.firstPartOfConsent = firstPartOfConsent;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.homeButton = homeButton;
    this.imgKitConnected = imgKitConnected;
    this.informedConsent = informedConsent;
    this.isConnectingButton = isConnectingButton;
    this.kitCardConnected = kitCardConnected;
    this.kitChangeNoneFound = kitChangeNoneFound;
    this.kitChangeResearching = kitChangeResearching;
    this.kitConnectionFailedMessagePatient = kitConnectionFailedMessagePatient;
    this.kitConnectionProblemMessage1Patient = kitConnectionProblemMessage1Patient;
    this.kitConnectionProblemMessage2FirstPartPatient = kitConnectionProblemMessage2FirstPartPatient;
    this.kitConnectionProblemMessage2SecondPartPatient = kitConnectionProblemMessage2SecondPartPatient;
    this.kitConnectionProblemMessage2ThirdPartPatient = kitConnectionProblemMessage2ThirdPartPatient;
    this.kitNameConnected = kitNameConnected;
    this.kitNameLayoutActivePatient = kitNameLayoutActivePatient;
    this.kitNameLayoutPatient = kitNameLayoutPatient;
    this.kitNameTextViewActivePatient = kitNameTextViewActivePatient;
    this.kitNameTextViewPatient = kitNameTextViewPatient;
    this.kitSelectionButton = kitSelectionButton;
    this.kitSelectionMesg1Patient = kitSelectionMesg1Patient;
    this.kitSelectionMessage2Patient = kitSelectionMessage2Patient;
    this.kitSelectionMessge3Patient = kitSelectionMessge3Patient;
    this.layoutCalibrationProblemPatient = layoutCalibrationProblemPatient;
    this.layoutKitMessage3Patient = layoutKitMessage3Patient;
    this.layoutKitSelectionPatient = layoutKitSelectionPatient;
    this.layoutMaskPatient = layoutMaskPatient;
    this.layoutRecyclerChangeContainerPatient = layoutRecyclerChangeContainerPatient;
    this.layoutRecyclerContainerPatient = layoutRecyclerContainerPatient;
    this.layoutSensorConnectionProblemPatient = layoutSensorConnectionProblemPatient;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.logo = logo;
    this.menu = menu;
    this.noKitFoundTextView = noKitFoundTextView;
    this.pateintsExerciseButton = pateintsExerciseButton;
    this.patientFrameDetails = patientFrameDetails;
    this.patientFrameMain = patientFrameMain;
    this.patientLayoutMenu = patientLayoutMenu;
    this.patientMainLayout = patientMainLayout;
    this.privacyButton = privacyButton;
    this.privacyContainer = privacyContainer;
    this.privacyPolicy = privacyPolicy;
    this.privacyScrollView = privacyScrollView;
    this.recyclerSensorChangeSelectionPatient = recyclerSensorChangeSelectionPatient;
    this.recyclerSensorSelectionPatient = recyclerSensorSelectionPatient;
    this.refreshButtonPatient = refreshButtonPatient;
    this.researchingForKits = researchingForKits;
    this.retryRicalibActivePatient = retryRicalibActivePatient;
    this.riconnectionButtonKitProblemActivePatient = riconnectionButtonKitProblemActivePatient;
    this.riconnectionButtonKitProblemInactivePatient = riconnectionButtonKitProblemInactivePatient;
    this.saveAndExitInCalibButtonPatient = saveAndExitInCalibButtonPatient;
    this.saveAndExitInCalibInactivePatient = saveAndExitInCalibInactivePatient;
    this.saveAndExitKitButton = saveAndExitKitButton;
    this.saveAndExitKitButtonInactive = saveAndExitKitButtonInactive;
    this.sensor1BatteryConnected = sensor1BatteryConnected;
    this.sensor1KitConnected = sensor1KitConnected;
    this.sensor2BatteryConnected = sensor2BatteryConnected;
    this.sensor2kitConnected = sensor2kitConnected;
    this.sensorsStatusMaskPatient = sensorsStatusMaskPatient;
    this.sensorsStatusPatient = sensorsStatusPatient;
    this.sequencesButton = sequencesButton;
    this.textConsent1 = textConsent1;
    this.textConsent2 = textConsent2;
    this.textConsent3 = textConsent3;
    this.textView3Patient = textView3Patient;
    this.textViewComma = textViewComma;
    this.textViewConnectionDonePatient = textViewConnectionDonePatient;
    this.textViewKitAvailable = textViewKitAvailable;
    this.textViewKitNowInUsage = textViewKitNowInUsage;
    // The two use-kit views are kept as separate fields, in the same way as the many
    // Active/Inactive and Inactive-suffixed pairs above. This class never decides which of a pair
    // is shown, so any visibility switching happens outside it.
    this.useKitButtonActivePatient = useKitButtonActivePatient;
    this.useKitButtonPatient = useKitButtonPatient;
  }

  /**
   * Implementations receive the fragment, which may be null, and are expected to store it in
   * mPatientManinActivityFragment. The getter below reads only that field, so a setter that
   * skipped the write would leave the getter returning null.
   */
  public abstract void setPatientManinActivityFragment(
      @Nullable PatientMainActivityFragment patientManinActivityFragment);

  /**
   * The result is nullable because the field starts as null and the setter accepts null.
   */
  @Nullable
  public PatientMainActivityFragment getPatientManinActivityFragment() {
    // This returns the field directly and does no lookup or lazy creation. Until a subclass writes
    // the field, the result is null.
    return mPatientManinActivityFragment;
  }

  /**
   * This is the usual inflation entry point. Under standard LayoutInflater rules, when
   * attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentPatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and that may be null if
    // none was set. Either value is passed unchanged to the four-argument overload.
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
  public static FragmentPatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_patient_main_activity fixes which layout gets inflated. The
    // generic type argument types the result of inflateInternal as this binding class.
    return ViewDataBinding.<FragmentPatientMainActivityBinding>inflateInternal(inflater, R.layout.fragment_patient_main_activity, root, attachToRoot, component);
  }

  /**
   * This overload has no root parameter, so the inflated tree is never attached to a parent and
   * gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentPatientMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The call passes only the default component, so root and attachToRoot are settled later as
    // null and false.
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
  public static FragmentPatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The literal null and false mean the view is inflated detached and without parent layout
    // parameters. Whoever uses the result must add its root view to a container.
    return ViewDataBinding.<FragmentPatientMainActivityBinding>inflateInternal(inflater, R.layout.fragment_patient_main_activity, null, false, component);
  }

  /**
   * This wraps a view that has already been inflated instead of creating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentPatientMainActivityBinding bind(@NonNull View view) {
    // The call forwards to the two-argument bind with DataBindingUtil's current default component,
    // which may be null.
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
  public static FragmentPatientMainActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it knows which binding type to build for this
    // view, and its general ViewDataBinding result is then cast down to this class.
    return (FragmentPatientMainActivityBinding)bind(component, view, R.layout.fragment_patient_main_activity);
  }
}
