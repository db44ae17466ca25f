/*
 * Holds one final, typed reference for each view of the fragment_romberg_evaluation_acquisition
 * layout, together with a single bindable variable that carries the
 * RombergEvaluationAcquisitionFragment. Callers never build it directly. The static inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind, so the data binding library creates a concrete subclass such as
 * FragmentRombergEvaluationAcquisitionBindingImpl. That subclass locates the views and hands them
 * to the protected constructor, which stores each view exactly once. The fragment variable is
 * written through the abstract setter and read back through getRombergAcquisition.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.RombergEvaluationAcquisitionFragment;
import it.dorriza.euleriaapp.view.CircleBalanceInCm;
import it.dorriza.euleriaapp.view.CustomCircumference;

/**
 * The class is abstract because the concrete subclass does the layout-specific work: mapping view
 * ids to these fields, tracking dirty state and implementing the setter. Callers keep references
 * typed as this class.
 */
public abstract class FragmentRombergEvaluationAcquisitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balanceImageDetails;

  @NonNull
  public final CardView biofeedbackCard;

  @NonNull
  public final ImageView bullseye;

  @NonNull
  public final TextView buttonPauseEvaluation;

  @NonNull
  public final TextView cancelExitEvalRomberg;

  @NonNull
  public final CustomCircumference circle;

  @NonNull
  public final CircleBalanceInCm circleBalance;

  @NonNull
  public final ImageView circleBioefeedbackOff;

  @NonNull
  public final TextView closeMenuRombergEval;

  @NonNull
  public final TextView confirmSaveAndExitEval;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout countdownCircle;

  @NonNull
  public final ConstraintLayout detailsConstraintEvaluationRomberg;

  @NonNull
  public final ConstraintLayout evalMenuInnerPannelRomberg;

  @NonNull
  public final ConstraintLayout executionConstraintEvaluationRomberg;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView innerPannelMsg1Romberg;

  @NonNull
  public final TextView innerPannelMsg2Romberg;

  @NonNull
  public final TextView labelBiofeedbackPreferences;

  @NonNull
  public final RelativeLayout layoutSwitchBiofeedback;

  @NonNull
  public final ConstraintLayout nextSideCircle;

  @NonNull
  public final ConstraintLayout opacityFilter;

  @NonNull
  public final ConstraintLayout pauseMenuEvalRomberg;

  @NonNull
  public final TextView pauseTitleEvalRomberg;

  @NonNull
  public final TextView percentageQ1Text;

  @NonNull
  public final TextView percentageQ2Text;

  @NonNull
  public final TextView percentageQ3Text;

  @NonNull
  public final TextView percentageQ4Text;

  @NonNull
  public final ConstraintLayout preferencesBiofeedbackLayout;

  @NonNull
  public final ProgressBar progressBarTime;

  @NonNull
  public final TextView resetAndRepeatEvalRomberg;

  @NonNull
  public final TextView retractabileButton;

  @NonNull
  public final TextView rombergEvaluationNameInDetails;

  @NonNull
  public final TextView rombergEvaluationNameInExec;

  @NonNull
  public final TextView rombergEvaluationOptionsInDetails;

  @NonNull
  public final TextView rombergEvaluationOptionsInExec;

  @NonNull
  public final TextView rombergEvaluationSideInDetails;

  @NonNull
  public final TextView rombergEvaluationWarningRicalib1;

  @NonNull
  public final TextView rombergEvaluationWarningRicalib2;

  @NonNull
  public final CardView rombergImgCard;

  @NonNull
  public final ConstraintLayout rombergMainConstraint;

  @NonNull
  public final CardView rombergProgressCard;

  @NonNull
  public final TextView saveAndExitEvalRomberg;

  @NonNull
  public final TextView sideOffBiofeedback;

  @NonNull
  public final TextView sideOnBiofeedback;

  @NonNull
  public final TextView startBalanceEvaluation;

  @NonNull
  public final SwitchCompat switchBiofeedback;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textNextSide;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView trunkIncliantionText;

  @Bindable
  protected RombergEvaluationAcquisitionFragment mRombergAcquisition;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the concrete
   * subclass passes 0. The view parameters follow the order in which the fields are declared. A
   * subclass must therefore pass its arguments in exactly that order: swapping two arguments of
   * the same type, such as two TextViews, still compiles but silently wires the wrong views to the
   * fields.
   */
  protected FragmentRombergEvaluationAcquisitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView balanceImageDetails, CardView biofeedbackCard,
      ImageView bullseye, TextView buttonPauseEvaluation, TextView cancelExitEvalRomberg,
      CustomCircumference circle, CircleBalanceInCm circleBalance,
      ImageView circleBioefeedbackOff, TextView closeMenuRombergEval, TextView confirmSaveAndExitEval,
      ConstraintLayout constraintLayout16, ConstraintLayout countdownCircle,
      ConstraintLayout detailsConstraintEvaluationRomberg,
      ConstraintLayout evalMenuInnerPannelRomberg,
      ConstraintLayout executionConstraintEvaluationRomberg, Guideline guideline11,
      ImageView imageView7, TextView innerPannelMsg1Romberg, TextView innerPannelMsg2Romberg,
      TextView labelBiofeedbackPreferences, RelativeLayout layoutSwitchBiofeedback,
      ConstraintLayout nextSideCircle, ConstraintLayout opacityFilter,
      ConstraintLayout pauseMenuEvalRomberg, TextView pauseTitleEvalRomberg,
      TextView percentageQ1Text, TextView percentageQ2Text, TextView percentageQ3Text,
      TextView percentageQ4Text, ConstraintLayout preferencesBiofeedbackLayout,
      ProgressBar progressBarTime, TextView resetAndRepeatEvalRomberg, TextView retractabileButton,
      TextView rombergEvaluationNameInDetails, TextView rombergEvaluationNameInExec,
      TextView rombergEvaluationOptionsInDetails, TextView rombergEvaluationOptionsInExec,
      TextView rombergEvaluationSideInDetails, TextView rombergEvaluationWarningRicalib1,
      TextView rombergEvaluationWarningRicalib2, CardView rombergImgCard,
      ConstraintLayout rombergMainConstraint, CardView rombergProgressCard,
      TextView saveAndExitEvalRomberg, TextView sideOffBiofeedback, TextView sideOnBiofeedback,
      TextView startBalanceEvaluation, SwitchCompat switchBiofeedback, TextView textCountDown,
      TextView textNextSide, TextView textView21, TextView trunkIncliantionText) {
    // This call has to come first, as Java requires. ViewDataBinding keeps the binding component
    // and the root view, which later calls such as getRoot rely on.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy the constructor arguments into the final fields. No view is
    // inspected or changed here.
    this.balanceImageDetails = balanceImageDetails;
    this.biofeedbackCard = biofeedbackCard;
    this.bullseye = bullseye;
    this.buttonPauseEvaluation = buttonPauseEvaluation;
    this.cancelExitEvalRomberg = cancelExitEvalRomberg;
    this.circle = circle;
    this.circleBalance = circleBalance;
    this.circleBioefeedbackOff = circleBioefeedbackOff;
    this.closeMenuRombergEval = closeMenuRombergEval;
    this.confirmSaveAndExitEval = confirmSaveAndExitEval;
    this.constraintLayout16 = constraintLayout16;
    this.countdownCircle = countdownCircle;
    this.detailsConstraintEvaluationRomberg = detailsConstraintEvaluationRomberg;
    this.evalMenuInnerPannelRomberg = evalMenuInnerPannelRomberg;
    this.executionConstraintEvaluationRomberg = executionConstraintEvaluationRomberg;
    this.guideline11 = guideline11;
    this.imageView7 = imageView7;
    this.innerPannelMsg1Romberg = innerPannelMsg1Romberg;
    this.innerPannelMsg2Romberg = innerPannelMsg2Romberg;
    this.labelBiofeedbackPreferences = labelBiofeedbackPreferences;
    this.layoutSwitchBiofeedback = layoutSwitchBiofeedback;
    this.nextSideCircle = nextSideCircle;
    this.opacityFilter = opacityFilter;
    this.pauseMenuEvalRomberg = pauseMenuEvalRomberg;
    this.pauseTitleEvalRomberg = pauseTitleEvalRomberg;
    this.percentageQ1Text = percentageQ1Text;
    this.percentageQ2Text = percentageQ2Text;
    this.percentageQ3Text = percentageQ3Text;
    this.percentageQ4Text = percentageQ4Text;
    this.preferencesBiofeedbackLayout = preferencesBiofeedbackLayout;
    this.progressBarTime = progressBarTime;
    this.resetAndRepeatEvalRomberg = resetAndRepeatEvalRomberg;
    this.retractabileButton = retractabileButton;
    this.rombergEvaluationNameInDetails = rombergEvaluationNameInDetails;
    this.rombergEvaluationNameInExec = rombergEvaluationNameInExec;
    this.rombergEvaluationOptionsInDetails = rombergEvaluationOptionsInDetails;
    this.rombergEvaluationOptionsInExec = rombergEvaluationOptionsInExec;
    this.rombergEvaluationSideInDetails = rombergEvaluationSideInDetails;
    this.rombergEvaluationWarningRicalib1 = rombergEvaluationWarningRicalib1;
    this.rombergEvaluationWarningRicalib2 = rombergEvaluationWarningRicalib2;
    this.rombergImgCard = rombergImgCard;
    this.rombergMainConstraint = rombergMainConstraint;
    this.rombergProgressCard = rombergProgressCard;
    this.saveAndExitEvalRomberg = saveAndExitEvalRomberg;
    this.sideOffBiofeedback = sideOffBiofeedback;
    this.sideOnBiofeedback = sideOnBiofeedback;
    this.startBalanceEvaluation = startBalanceEvaluation;
    this.switchBiofeedback = switchBiofeedback;
    this.textCountDown = textCountDown;
    this.textNextSide = textNextSide;
    this.textView21 = textView21;
    this.trunkIncliantionText = trunkIncliantionText;
  }

  /**
   * The implementation stores the fragment in mRombergAcquisition. The generic setVariable path in
   * the subclass also reaches this method, through the rombergAcquisition id in BR.
   */
  public abstract void setRombergAcquisition(
      @Nullable RombergEvaluationAcquisitionFragment rombergAcquisition);

  /**
   * This getter returns whatever was last set, or null if nothing has been set yet. Callers should
   * check for null before using the fragment.
   */
  @Nullable
  public RombergEvaluationAcquisitionFragment getRombergAcquisition() {
    return mRombergAcquisition;
  }

  /**
   * This overload uses the library's default binding component. If attachToRoot is true, the
   * inflated tree is added to root. If root is non-null but attachToRoot is false, root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentRombergEvaluationAcquisitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed explicitly here. inflateInternal inflates
   * R.layout.fragment_romberg_evaluation_acquisition and asks the library for the binding that
   * belongs to that layout id, then casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationAcquisitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRombergEvaluationAcquisitionBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_acquisition, root, attachToRoot, component);
  }

  /**
   * This overload is for inflating with no parent, for example when the caller adds the view
   * later. It ends up in the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentRombergEvaluationAcquisitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationAcquisitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This call is the same as the three-argument form with a null parent and attachToRoot set to
    // false. As a result, the top view's layout parameters from the XML are not resolved against
    // any container.
    return ViewDataBinding.<FragmentRombergEvaluationAcquisitionBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_acquisition, null, false, component);
  }

  /**
   * This method is for a view tree that is already inflated, as opposed to inflating a new one.
   * The view passed in should be the root of fragment_romberg_evaluation_acquisition, because the
   * layout id decides which binding class the library builds.
   */
  public static FragmentRombergEvaluationAcquisitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRombergEvaluationAcquisitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    // The component may be null, and the shorter overload substitutes the default component.
    return (FragmentRombergEvaluationAcquisitionBinding)bind(component, view, R.layout.fragment_romberg_evaluation_acquisition);
  }
}
