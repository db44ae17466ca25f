/*
 * Gives the start fragment typed references to the views of fragment_main_activity_start, plus one
 * bindable variable that holds the fragment. The protected constructor receives every view at once
 * and stores each in its final field, and the concrete subclass supplies the variable's setter.
 * All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_main_activity_start. The ones without a component argument first fetch
 * DataBindingUtil's default component, so every path yields a binding for this one layout.
 * getMainActivityStartFragment reads the variable back.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.MainActivityStartFragment;

/**
 * Holds one final reference per view with an id in fragment_main_activity_start, each named after
 * its id, plus the layout variable mainActivityStartFragment. The subclass
 * FragmentMainActivityStartBindingImpl fills them.
 */
public abstract class FragmentMainActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView calibErrorMessage1;

  @NonNull
  public final TextView calibErrorMessage2;

  /**
   * Like most fields with Button in their name, this is a TextView, not a Button, so it must not
   * be cast to Button. Only the five ImageButton fields are button types.
   */
  @NonNull
  public final TextView changeKitButtonInCalib;

  @NonNull
  public final TextView changeKitButtonInExerciseActive;

  @NonNull
  public final TextView changeKitButtonInExerciseInactive;

  @NonNull
  public final TextView changeKitButtonKitProblemActive;

  @NonNull
  public final TextView changeKitButtonKitProblemInactive;

  @NonNull
  public final TextView confirmButtonKit;

  @NonNull
  public final ConstraintLayout containerFirstMessageErrorConnectionBeforStartingEs;

  @NonNull
  public final TextView continueWithDyno;

  @NonNull
  public final TextView continueWithDynoActive;

  @NonNull
  public final TextView continueWithoutKitButton;

  @NonNull
  public final TextView continueWithoutKitButtonInactive;

  @NonNull
  public final FrameLayout controlFrame;

  @NonNull
  public final TextView device1;

  @NonNull
  public final TextView device2;

  @NonNull
  public final ImageView dynamometerInstruction;

  @NonNull
  public final TextView dynoConnectionMesg1;

  @NonNull
  public final TextView dynoConnectionMessge3;

  @NonNull
  public final ImageButton evaluationButton;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final ImageButton exerciseButton;

  @NonNull
  public final LinearLayout exerciseLayout;

  @NonNull
  public final FrameLayout frameDetails;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView goBackFromDyno;

  @NonNull
  public final TextView goBackFromDynoInactive;

  /**
   * A Guideline is an invisible ConstraintLayout helper that only positions other views; it draws
   * nothing and takes no input.
   */
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final TextView kitConnectionFailedMessage;

  @NonNull
  public final TextView kitConnectionProblemMessage1;

  @NonNull
  public final TextView kitConnectionProblemMessage2FirstPart;

  @NonNull
  public final TextView kitConnectionProblemMessage2SecondPart;

  @NonNull
  public final TextView kitConnectionProblemMessage2ThirdPart;

  @NonNull
  public final ConstraintLayout kitNameLayout;

  @NonNull
  public final ConstraintLayout kitNameLayoutActive;

  @NonNull
  public final TextView kitNameTextView;

  @NonNull
  public final TextView kitNameTextViewActive;

  @NonNull
  public final TextView kitSelectionMesg1;

  @NonNull
  public final TextView kitSelectionMessage2;

  @NonNull
  public final TextView kitSelectionMessge3;

  @NonNull
  public final ConstraintLayout layaoutKitSelection;

  @NonNull
  public final ConstraintLayout layoutCalibrationProblem;

  @NonNull
  public final ConstraintLayout layoutDynoConnection;

  @NonNull
  public final LinearLayout layoutDynoConnectionMessage3;

  @NonNull
  public final LinearLayout layoutKitMessage3;

  @NonNull
  public final LinearLayout layoutMask;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutRecyclerContainer;

  @NonNull
  public final ConstraintLayout layoutSensorConnectionProblem;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout lowBatteryConstraint;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView offlineText;

  /**
   * The only RecyclerView here; it shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView recyclerSensorSelection;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView retryDynoConnection;

  @NonNull
  public final TextView retryDynoConnectionActive;

  @NonNull
  public final TextView retryDynoScanActive;

  @NonNull
  public final TextView retryRicalibActive;

  @NonNull
  public final TextView riconnectionButtonKitProblemActive;

  @NonNull
  public final TextView riconnectionButtonKitProblemInactive;

  @NonNull
  public final TextView saveAndExitInCalibButton;

  @NonNull
  public final TextView saveAndExitInCalibInactive;

  @NonNull
  public final TextView saveAndExitKitButton;

  @NonNull
  public final TextView saveAndExitKitButtonInactive;

  @NonNull
  public final ConstraintLayout sensorsStatus;

  @NonNull
  public final LinearLayout sensorsStatusMask;

  @NonNull
  public final ImageButton sequenceButton;

  @NonNull
  public final LinearLayout sequencesLayout;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewComma;

  @NonNull
  public final TextView textViewConnectionDone;

  @NonNull
  public final TextView textViewNoKitFound;

  @NonNull
  public final TextView textViewReserching;

  @NonNull
  public final TextView useKitButton;

  @NonNull
  public final TextView useKitButtonActive;

  @NonNull
  public final ImageButton userButton;

  /**
   * Backs the layout variable. The getter returns whatever was stored last, and null before
   * anything is stored.
   */
  @Bindable
  protected MainActivityStartFragment mMainActivityStartFragment;

  /**
   * Parameters come in the same alphabetical order as the fields, and most of them are TextViews.
   * A caller that passes two of them in the wrong order still compiles but wires the wrong views,
   * so adding a view means inserting its parameter at its sorted place.
   */
  protected FragmentMainActivityStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calibErrorMessage1, TextView calibErrorMessage2,
      TextView changeKitButtonInCalib, TextView changeKitButtonInExerciseActive,
      TextView changeKitButtonInExerciseInactive, TextView changeKitButtonKitProblemActive,
      TextView changeKitButtonKitProblemInactive, TextView confirmButtonKit,
      ConstraintLayout containerFirstMessageErrorConnectionBeforStartingEs,
      TextView continueWithDyno, TextView continueWithDynoActive, TextView continueWithoutKitButton,
      TextView continueWithoutKitButtonInactive, FrameLayout controlFrame, TextView device1,
      TextView device2, ImageView dynamometerInstruction, TextView dynoConnectionMesg1,
      TextView dynoConnectionMessge3, ImageButton evaluationButton, LinearLayout evaluationLayout,
      ImageButton exerciseButton, LinearLayout exerciseLayout, FrameLayout frameDetails,
      FrameLayout frameMain, TextView goBackFromDyno, TextView goBackFromDynoInactive,
      Guideline guideline35, TextView kitConnectionFailedMessage,
      TextView kitConnectionProblemMessage1, TextView kitConnectionProblemMessage2FirstPart,
      TextView kitConnectionProblemMessage2SecondPart,
      TextView kitConnectionProblemMessage2ThirdPart, ConstraintLayout kitNameLayout,
      ConstraintLayout kitNameLayoutActive, TextView kitNameTextView,
      TextView kitNameTextViewActive, TextView kitSelectionMesg1, TextView kitSelectionMessage2,
      TextView kitSelectionMessge3, ConstraintLayout layaoutKitSelection,
      ConstraintLayout layoutCalibrationProblem, ConstraintLayout layoutDynoConnection,
      LinearLayout layoutDynoConnectionMessage3, LinearLayout layoutKitMessage3,
      LinearLayout layoutMask, LinearLayout layoutMenu, LinearLayout layoutRecyclerContainer,
      ConstraintLayout layoutSensorConnectionProblem, LinearLayout linearLayout5,
      LinearLayout linearLayout6, ImageView logo, ConstraintLayout lowBatteryConstraint,
      ConstraintLayout mainLayout, LinearLayout menu, TextView offlineText,
      RecyclerView recyclerSensorSelection, TextView refreshButton, TextView retryDynoConnection,
      TextView retryDynoConnectionActive, TextView retryDynoScanActive, TextView retryRicalibActive,
      TextView riconnectionButtonKitProblemActive, TextView riconnectionButtonKitProblemInactive,
      TextView saveAndExitInCalibButton, TextView saveAndExitInCalibInactive,
      TextView saveAndExitKitButton, TextView saveAndExitKitButtonInactive,
      ConstraintLayout sensorsStatus, LinearLayout sensorsStatusMask, ImageButton sequenceButton,
      LinearLayout sequencesLayout, ImageButton settingsButton, TextView textView3,
      TextView textViewComma, TextView textViewConnectionDone, TextView textViewNoKitFound,
      TextView textViewReserching, TextView useKitButton, TextView useKitButtonActive,
      ImageButton userButton) {
    // _localFieldCount is the number of observable fields the subclass tracks. ViewDataBinding
    // sizes its listener slots from it, so it must match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.calibErrorMessage1 = calibErrorMessage1;
    this.calibErrorMessage2 = calibErrorMessage2;
    this.changeKitButtonInCalib = changeKitButtonInCalib;
    this.changeKitButtonInExerciseActive = changeKitButtonInExerciseActive;
    this.changeKitButtonInExerciseInactive = changeKitButtonInExerciseInactive;
    this.changeKitButtonKitProblemActive = changeKitButtonKitProblemActive;
    this.changeKitButtonKitProblemInactive = changeKitButtonKitProblemInactive;
    this.confirmButtonKit = confirmButtonKit;
    this.containerFirstMessageErrorConnectionBeforStartingEs = containerFirstMessageErrorConnectionBeforStartingEs;
    this.continueWithDyno = continueWithDyno;
    this.continueWithDynoActive = continueWithDynoActive;
    this.continueWithoutKitButton = continueWithoutKitButton;
    this.continueWithoutKitButtonInactive = continueWithoutKitButtonInactive;
    this.controlFrame = controlFrame;
    this.device1 = device1;
    this.device2 = device2;
    this.dynamometerInstruction = dynamometerInstruction;
    this.dynoConnectionMesg1 = dynoConnectionMesg1;
    this.dynoConnectionMessge3 = dynoConnectionMessge3;
    this.evaluationButton = evaluationButton;
    this.evaluationLayout = evaluationLayout;
    this.exerciseButton = exerciseButton;
    this.exerciseLayout = exerciseLayout;
    this.frameDetails = frameDetails;
    this.frameMain = frameMain;
    this.goBackFromDyno = goBackFromDyno;
    this.goBackFromDynoInactive = goBackFromDynoInactive;
    this.guideline35 = guideline35;
    this.kitConnectionFailedMessage = kitConnectionFailedMessage;
    this.kitConnectionProblemMessage1 = kitConnectionProblemMessage1;
    this.kitConnectionProblemMessage2FirstPart = kitConnectionProblemMessage2FirstPart;
    this.kitConnectionProblemMessage2SecondPart = kitConnectionProblemMessage2SecondPart;
    this.kitConnectionProblemMessage2ThirdPart = kitConnectionProblemMessage2ThirdPart;
    this.kitNameLayout = kitNameLayout;
    this.kitNameLayoutActive = kitNameLayoutActive;
    this.kitNameTextView = kitNameTextView;
    this.kitNameTextViewActive = kitNameTextViewActive;
    this.kitSelectionMesg1 = kitSelectionMesg1;
    this.kitSelectionMessage2 = kitSelectionMessage2;
    this.kitSelectionMessge3 = kitSelectionMessge3;
    this.layaoutKitSelection = layaoutKitSelection;
    this.layoutCalibrationProblem = layoutCalibrationProblem;
    this.layoutDynoConnection = layoutDynoConnection;
    this.layoutDynoConnectionMessage3 = layoutDynoConnectionMessage3;
    this.layoutKitMessage3 = layoutKitMessage3;
    this.layoutMask = layoutMask;
    this.layoutMenu = layoutMenu;
    this.layoutRecyclerContainer = layoutRecyclerContainer;
    this.layoutSensorConnectionProblem = layoutSensorConnectionProblem;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.logo = logo;
    this.lowBatteryConstraint = lowBatteryConstraint;
    this.mainLayout = mainLayout;
    this.menu = menu;
    this.offlineText = offlineText;
    this.recyclerSensorSelection = recyclerSensorSelection;
    this.refreshButton = refreshButton;
    this.retryDynoConnection = retryDynoConnection;
    this.retryDynoConnectionActive = retryDynoConnectionActive;
    this.retryDynoScanActive = retryDynoScanActive;
    this.retryRicalibActive = retryRicalibActive;
    this.riconnectionButtonKitProblemActive = riconnectionButtonKitProblemActive;
    this.riconnectionButtonKitProblemInactive = riconnectionButtonKitProblemInactive;
    this.saveAndExitInCalibButton = saveAndExitInCalibButton;
    this.saveAndExitInCalibInactive = saveAndExitInCalibInactive;
    this.saveAndExitKitButton = saveAndExitKitButton;
    this.saveAndExitKitButtonInactive = saveAndExitKitButtonInactive;
    this.sensorsStatus = sensorsStatus;
    this.sensorsStatusMask = sensorsStatusMask;
    this.sequenceButton = sequenceButton;
    this.sequencesLayout = sequencesLayout;
    this.settingsButton = settingsButton;
    this.textView3 = textView3;
    this.textViewComma = textViewComma;
    this.textViewConnectionDone = textViewConnectionDone;
    this.textViewNoKitFound = textViewNoKitFound;
    this.textViewReserching = textViewReserching;
    this.useKitButton = useKitButton;
    this.useKitButtonActive = useKitButtonActive;
    this.userButton = userButton;
  }

  public abstract void setMainActivityStartFragment(
      @Nullable MainActivityStartFragment mainActivityStartFragment);

  @Nullable
  public MainActivityStartFragment getMainActivityStartFragment() {
    return mMainActivityStartFragment;
  }

  @NonNull
  public static FragmentMainActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    // With false, root only supplies layout parameters for the inflated view.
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
  public static FragmentMainActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates fragment_main_activity_start
    // whichever path is used.
    return ViewDataBinding.<FragmentMainActivityStartBinding>inflateInternal(inflater, R.layout.fragment_main_activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes have no parent to be read against and
    // are dropped. The caller must add the view and give it layout parameters itself.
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
  public static FragmentMainActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainActivityStartBinding>inflateInternal(inflater, R.layout.fragment_main_activity_start, null, false, component);
  }

  @NonNull
  public static FragmentMainActivityStartBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_main_activity_start; it binds with the default
    // component.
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
  public static FragmentMainActivityStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainActivityStartBinding)bind(component, view, R.layout.fragment_main_activity_start);
  }
}
