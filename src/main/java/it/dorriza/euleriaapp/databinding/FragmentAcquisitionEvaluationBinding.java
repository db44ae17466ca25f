/*
 * Holds direct references to the views of the fragment_acquisition_evaluation layout so calling
 * code can reach them without repeated lookups. The static inflate and bind overloads are the
 * entry points. Each one without a component argument fills in DataBindingUtil's default component
 * and forwards to the overload that takes one, which hands the layout resource to ViewDataBinding.
 * The data binding library then builds a concrete subclass of this abstract type, and that
 * subclass's constructor receives every view in a fixed order and stores each in a public final
 * field. After construction the fields never change, so callers may read them for the whole life
 * of the binding.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.dorriza.euleriaapp.BiDirectionalGaugeView;
import it.dorriza.euleriaapp.R;

/**
 * Abstract, so no instance is made here. A concrete subclass, chosen by the data binding library
 * for R.layout.fragment_acquisition_evaluation, supplies the views through the protected
 * constructor. Every field is public, final and annotated non-null, so callers read views directly
 * with no null checks or findViewById calls.
 */
public abstract class FragmentAcquisitionEvaluationBinding extends ViewDataBinding {
  /**
   * The average group has three ConstraintLayouts with matching TextViews: one unsuffixed, one
   * Left and one Right. avgLable keeps its spelling as it stands, and it must match the
   * constructor parameter of the same name.
   */
  @NonNull
  public final ConstraintLayout avgConstraintLayout;

  @NonNull
  public final ConstraintLayout avgConstraintLayoutLeft;

  @NonNull
  public final ConstraintLayout avgConstraintLayoutRight;

  @NonNull
  public final TextView avgLable;

  @NonNull
  public final TextView avgValueTextView;

  @NonNull
  public final TextView avgValueTextViewLeft;

  @NonNull
  public final TextView avgValueTextViewRight;

  /**
   * The bidirectional fields repeat the set used for left and noSide below: angle label, angle
   * layout, pause label, pause time, registration text and registration circle. They add the gauge
   * view that follows.
   */
  @NonNull
  public final TextView bidirectionalAngleLabel;

  @NonNull
  public final ConstraintLayout bidirectionalAngleLayout;

  @NonNull
  public final TextView bidirectionalAnglePauseLabel;

  @NonNull
  public final TextView bidirectionalAnglePauseTime;

  @NonNull
  public final TextView bidirectionalAngleRegistration;

  @NonNull
  public final ConstraintLayout bidirectionalAngleRegistrationCircle;

  /**
   * This is the only field whose type comes from this app's own package rather than from the
   * Android platform or AndroidX, so its drawing and update behaviour are defined in that class,
   * not here.
   */
  @NonNull
  public final BiDirectionalGaugeView bidirectionalGaugeView;

  /**
   * The fields named as buttons are typed TextView, not Button. Any click handling is therefore
   * attached to plain text views by whatever code uses this binding.
   */
  @NonNull
  public final TextView buttonContinueTryingNoMovement;

  @NonNull
  public final TextView buttonPauseEvaluation;

  @NonNull
  public final TextView buttonRecalibrateNoMovement;

  @NonNull
  public final TextView buttonSaveAndExitNoMovement;

  @NonNull
  public final TextView cancelExitEval;

  @NonNull
  public final TextView closeMenuRepetition;

  @NonNull
  public final TextView confirmRepeatAndResetEval;

  @NonNull
  public final TextView confirmSaveAndExitEval;

  /**
   * Numbered names such as constraintLayout11 and guideline10 are used as they stand. If the
   * layout is edited, keep each field matched to its view, because the subclass pairs fields with
   * views only by their position in the constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayoutNoSide;

  @NonNull
  public final ConstraintLayout constraintNoMovement;

  @NonNull
  public final ConstraintLayout constrintBidirectionalSideLeft;

  @NonNull
  public final ConstraintLayout constrintBidirectionalSideRight;

  @NonNull
  public final ConstraintLayout constrintSideLeft;

  @NonNull
  public final ConstraintLayout constrintSideRight;

  @NonNull
  public final ConstraintLayout containerLeftRegistration;

  @NonNull
  public final ConstraintLayout containerNoSideRegistration;

  @NonNull
  public final ConstraintLayout containerRightRegistration;

  @NonNull
  public final ConstraintLayout evalMenuInnerPannel;

  @NonNull
  public final TextView firstMessageOfNoMovement;

  /**
   * Guidelines are held like any other view even though they draw nothing and only serve as
   * anchors for siblings inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgRestEval;

  @NonNull
  public final ImageView imgWorkEval;

  @NonNull
  public final TextView innerPannelMsg1;

  @NonNull
  public final TextView innerPannelMsg2;

  @NonNull
  public final TextView leftAngleLabel;

  @NonNull
  public final ConstraintLayout leftAngleLayout;

  @NonNull
  public final TextView leftAnglePauseLabel;

  @NonNull
  public final TextView leftAnglePauseTime;

  @NonNull
  public final TextView leftAngleRegistration;

  @NonNull
  public final ConstraintLayout leftAngleRegistrationCircle;

  @NonNull
  public final TextView leftSideBilateral;

  @NonNull
  public final TextView movementTextView;

  /**
   * movementVideo is a TextureView, so content reaches it through its SurfaceTexture once that
   * becomes available, not through a source set on the view itself.
   */
  @NonNull
  public final TextureView movementVideo;

  @NonNull
  public final TextView nextMovementEvalButton;

  @NonNull
  public final TextView nextSideEvalButton;

  @NonNull
  public final TextView noSideAngleLabel;

  @NonNull
  public final ConstraintLayout noSideAngleLayout;

  @NonNull
  public final TextView noSidePauseLabel;

  @NonNull
  public final TextView noSidePauseTime;

  @NonNull
  public final TextView noSideRegistration;

  @NonNull
  public final ConstraintLayout noSideRegistrationCircle;

  @NonNull
  public final ConstraintLayout pauseMenuEval;

  @NonNull
  public final TextView pauseTitleEval;

  /**
   * Each of the Left, NoSide and Right sides has three progress bars: a plain one plus Back and
   * Follow variants. Any change to one side should be mirrored on the other two to keep the sets
   * aligned.
   */
  @NonNull
  public final ProgressBar progressBarLeftRegistration;

  @NonNull
  public final ProgressBar progressBarLeftRegistrationBack;

  @NonNull
  public final ProgressBar progressBarLeftRegistrationFollow;

  @NonNull
  public final ProgressBar progressBarNoSideRegistration;

  @NonNull
  public final ProgressBar progressBarNoSideRegistrationBack;

  @NonNull
  public final ProgressBar progressBarNoSideRegistrationFollow;

  @NonNull
  public final ProgressBar progressBarRightRegistration;

  @NonNull
  public final ProgressBar progressBarRightRegistrationBack;

  @NonNull
  public final ProgressBar progressBarRightRegistrationFollow;

  @NonNull
  public final ConstraintLayout queueConstraint;

  @NonNull
  public final TextView recalibrateButtonEval;

  /**
   * A RecyclerView shows no rows until the caller sets a LayoutManager and an adapter. The binding
   * only holds the reference and configures neither.
   */
  @NonNull
  public final RecyclerView recyclerEvalValues;

  @NonNull
  public final TextView resetAndRepeatEval;

  /**
   * The rest and work groups each pair a CardView, a ConstraintLayout and a TextView. Their
   * ImageViews, imgRestEval and imgWorkEval, appear earlier in the list.
   */
  @NonNull
  public final CardView restCardViewEval;

  @NonNull
  public final ConstraintLayout restConstraintLayoutEval;

  @NonNull
  public final TextView restTextViewEval;

  @NonNull
  public final ConstraintLayout rightAngleLayout;

  @NonNull
  public final TextView rightAnglePause;

  @NonNull
  public final TextView rightAnglePauseLabel;

  @NonNull
  public final TextView rightAngleRegistration;

  @NonNull
  public final TextView rightLabelAngle;

  @NonNull
  public final TextView rightSideBilateral;

  @NonNull
  public final ConstraintLayout rigtAngleRegistrationCircle;

  /**
   * There is one rotation layout per side, matching the Left, NoSide and Right sets above.
   */
  @NonNull
  public final ConstraintLayout rotationConstraintLeft;

  @NonNull
  public final ConstraintLayout rotationConstraintNoSide;

  @NonNull
  public final ConstraintLayout rotationConstraintRight;

  @NonNull
  public final TextView saveAndExitEval;

  @NonNull
  public final TextView secondMessageOfNoMovement;

  @NonNull
  public final TextView sideTextViewBidirectionalLeft;

  @NonNull
  public final TextView sideTextViewBidirectionalRight;

  @NonNull
  public final TextView sideTextViewLeft;

  @NonNull
  public final TextView sideTextViewRight;

  @NonNull
  public final CardView workCardViewEval;

  @NonNull
  public final ConstraintLayout workConstraintLayoutEval;

  @NonNull
  public final TextView workTextViewEval;

  /**
   * Parameters arrive in the same order as the field declarations. Many share a type (TextView,
   * ConstraintLayout, ProgressBar), so the compiler cannot catch two swapped arguments, and a
   * mix-up would silently point a field at the wrong view. _localFieldCount tells the superclass
   * how many observable local fields it must track.
   */
  protected FragmentAcquisitionEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout avgConstraintLayout,
      ConstraintLayout avgConstraintLayoutLeft, ConstraintLayout avgConstraintLayoutRight,
      TextView avgLable, TextView avgValueTextView, TextView avgValueTextViewLeft,
      TextView avgValueTextViewRight, TextView bidirectionalAngleLabel,
      ConstraintLayout bidirectionalAngleLayout, TextView bidirectionalAnglePauseLabel,
      TextView bidirectionalAnglePauseTime, TextView bidirectionalAngleRegistration,
      ConstraintLayout bidirectionalAngleRegistrationCircle,
      BiDirectionalGaugeView bidirectionalGaugeView, TextView buttonContinueTryingNoMovement,
      TextView buttonPauseEvaluation, TextView buttonRecalibrateNoMovement,
      TextView buttonSaveAndExitNoMovement, TextView cancelExitEval, TextView closeMenuRepetition,
      TextView confirmRepeatAndResetEval, TextView confirmSaveAndExitEval,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
      ConstraintLayout constraintLayoutNoSide, ConstraintLayout constraintNoMovement,
      ConstraintLayout constrintBidirectionalSideLeft,
      ConstraintLayout constrintBidirectionalSideRight, ConstraintLayout constrintSideLeft,
      ConstraintLayout constrintSideRight, ConstraintLayout containerLeftRegistration,
      ConstraintLayout containerNoSideRegistration, ConstraintLayout containerRightRegistration,
      ConstraintLayout evalMenuInnerPannel, TextView firstMessageOfNoMovement,
      Guideline guideline10, Guideline guideline8, Guideline guideline9, ImageView imgRestEval,
      ImageView imgWorkEval, TextView innerPannelMsg1, TextView innerPannelMsg2,
      TextView leftAngleLabel, ConstraintLayout leftAngleLayout,
      TextView leftAnglePauseLabel, TextView leftAnglePauseTime, TextView leftAngleRegistration,
      ConstraintLayout leftAngleRegistrationCircle, TextView leftSideBilateral,
      TextView movementTextView, TextureView movementVideo, TextView nextMovementEvalButton,
      TextView nextSideEvalButton, TextView noSideAngleLabel,
      ConstraintLayout noSideAngleLayout, TextView noSidePauseLabel, TextView noSidePauseTime,
      TextView noSideRegistration, ConstraintLayout noSideRegistrationCircle,
      ConstraintLayout pauseMenuEval, TextView pauseTitleEval,
      ProgressBar progressBarLeftRegistration, ProgressBar progressBarLeftRegistrationBack,
      ProgressBar progressBarLeftRegistrationFollow, ProgressBar progressBarNoSideRegistration,
      ProgressBar progressBarNoSideRegistrationBack,
      ProgressBar progressBarNoSideRegistrationFollow,
      ProgressBar progressBarRightRegistration, ProgressBar progressBarRightRegistrationBack,
      ProgressBar progressBarRightRegistrationFollow, ConstraintLayout queueConstraint,
      TextView recalibrateButtonEval, RecyclerView recyclerEvalValues,
      TextView resetAndRepeatEval, CardView restCardViewEval,
      ConstraintLayout restConstraintLayoutEval, TextView restTextViewEval,
      ConstraintLayout rightAngleLayout, TextView rightAnglePause,
      TextView rightAnglePauseLabel, TextView rightAngleRegistration, TextView rightLabelAngle,
      TextView rightSideBilateral, ConstraintLayout rigtAngleRegistrationCircle,
      ConstraintLayout rotationConstraintLeft, ConstraintLayout rotationConstraintNoSide,
      ConstraintLayout rotationConstraintRight, TextView saveAndExitEval,
      TextView secondMessageOfNoMovement, TextView sideTextViewBidirectionalLeft,
      TextView sideTextViewBidirectionalRight, TextView sideTextViewLeft,
      TextView sideTextViewRight, CardView workCardViewEval,
      ConstraintLayout workConstraintLayoutEval, TextView workTextViewEval) {
    // The superclass constructor must run first. It records the binding component, the root view
    // and the local field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores its argument unchanged. Because the fields are final, this
    // constructor is the only place they can be set.
    this.avgConstraintLayout = avgConstraintLayout;
    this.avgConstraintLayoutLeft = avgConstraintLayoutLeft;
    this.avgConstraintLayoutRight = avgConstraintLayoutRight;
    this.avgLable = avgLable;
    this.avgValueTextView = avgValueTextView;
    this.avgValueTextViewLeft = avgValueTextViewLeft;
    this.avgValueTextViewRight = avgValueTextViewRight;
    this.bidirectionalAngleLabel = bidirectionalAngleLabel;
    this.bidirectionalAngleLayout = bidirectionalAngleLayout;
    this.bidirectionalAnglePauseLabel = bidirectionalAnglePauseLabel;
    this.bidirectionalAnglePauseTime = bidirectionalAnglePauseTime;
    this.bidirectionalAngleRegistration = bidirectionalAngleRegistration;
    this.bidirectionalAngleRegistrationCircle = bidirectionalAngleRegistrationCircle;
    this.bidirectionalGaugeView = bidirectionalGaugeView;
    this.buttonContinueTryingNoMovement = buttonContinueTryingNoMovement;
    this.buttonPauseEvaluation = buttonPauseEvaluation;
    this.buttonRecalibrateNoMovement = buttonRecalibrateNoMovement;
    this.buttonSaveAndExitNoMovement = buttonSaveAndExitNoMovement;
    this.cancelExitEval = cancelExitEval;
    this.closeMenuRepetition = closeMenuRepetition;
    this.confirmRepeatAndResetEval = confirmRepeatAndResetEval;
    this.confirmSaveAndExitEval = confirmSaveAndExitEval;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayoutNoSide = constraintLayoutNoSide;
    this.constraintNoMovement = constraintNoMovement;
    this.constrintBidirectionalSideLeft = constrintBidirectionalSideLeft;
    this.constrintBidirectionalSideRight = constrintBidirectionalSideRight;
    this.constrintSideLeft = constrintSideLeft;
    this.constrintSideRight = constrintSideRight;
    this.containerLeftRegistration = containerLeftRegistration;
    this.containerNoSideRegistration = containerNoSideRegistration;
    this.containerRightRegistration = containerRightRegistration;
    this.evalMenuInnerPannel = evalMenuInnerPannel;
    this.firstMessageOfNoMovement = firstMessageOfNoMovement;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgRestEval = imgRestEval;
    this.imgWorkEval = imgWorkEval;
    this.innerPannelMsg1 = innerPannelMsg1;
    this.innerPannelMsg2 = innerPannelMsg2;
    this.leftAngleLabel = leftAngleLabel;
    this.leftAngleLayout = leftAngleLayout;
    this.leftAnglePauseLabel = leftAnglePauseLabel;
    this.leftAnglePauseTime = leftAnglePauseTime;
    this.leftAngleRegistration = leftAngleRegistration;
    this.leftAngleRegistrationCircle = leftAngleRegistrationCircle;
    this.leftSideBilateral = leftSideBilateral;
    this.movementTextView = movementTextView;
    this.movementVideo = movementVideo;
    this.nextMovementEvalButton = nextMovementEvalButton;
    this.nextSideEvalButton = nextSideEvalButton;
    this.noSideAngleLabel = noSideAngleLabel;
    this.noSideAngleLayout = noSideAngleLayout;
    this.noSidePauseLabel = noSidePauseLabel;
    this.noSidePauseTime = noSidePauseTime;
    this.noSideRegistration = noSideRegistration;
    this.noSideRegistrationCircle = noSideRegistrationCircle;
    this.pauseMenuEval = pauseMenuEval;
    this.pauseTitleEval = pauseTitleEval;
    this.progressBarLeftRegistration = progressBarLeftRegistration;
    this.progressBarLeftRegistrationBack = progressBarLeftRegistrationBack;
    this.progressBarLeftRegistrationFollow = progressBarLeftRegistrationFollow;
    this.progressBarNoSideRegistration = progressBarNoSideRegistration;
    this.progressBarNoSideRegistrationBack = progressBarNoSideRegistrationBack;
    this.progressBarNoSideRegistrationFollow = progressBarNoSideRegistrationFollow;
    this.progressBarRightRegistration = progressBarRightRegistration;
    this.progressBarRightRegistrationBack = progressBarRightRegistrationBack;
    this.progressBarRightRegistrationFollow = progressBarRightRegistrationFollow;
    this.queueConstraint = queueConstraint;
    this.recalibrateButtonEval = recalibrateButtonEval;
    this.recyclerEvalValues = recyclerEvalValues;
    this.resetAndRepeatEval = resetAndRepeatEval;
    this.restCardViewEval = restCardViewEval;
    this.restConstraintLayoutEval = restConstraintLayoutEval;
    this.restTextViewEval = restTextViewEval;
    this.rightAngleLayout = rightAngleLayout;
    this.rightAnglePause = rightAnglePause;
    this.rightAnglePauseLabel = rightAnglePauseLabel;
    this.rightAngleRegistration = rightAngleRegistration;
    this.rightLabelAngle = rightLabelAngle;
    this.rightSideBilateral = rightSideBilateral;
    this.rigtAngleRegistrationCircle = rigtAngleRegistrationCircle;
    this.rotationConstraintLeft = rotationConstraintLeft;
    this.rotationConstraintNoSide = rotationConstraintNoSide;
    this.rotationConstraintRight = rotationConstraintRight;
    this.saveAndExitEval = saveAndExitEval;
    this.secondMessageOfNoMovement = secondMessageOfNoMovement;
    this.sideTextViewBidirectionalLeft = sideTextViewBidirectionalLeft;
    this.sideTextViewBidirectionalRight = sideTextViewBidirectionalRight;
    this.sideTextViewLeft = sideTextViewLeft;
    this.sideTextViewRight = sideTextViewRight;
    this.workCardViewEval = workCardViewEval;
    this.workConstraintLayoutEval = workConstraintLayoutEval;
    this.workTextViewEval = workTextViewEval;
  }

  /**
   * Gives the same result as the two-argument overload called with DataBindingUtil's default
   * component. That component is null unless the app has registered one.
   */
  @NonNull
  public static FragmentAcquisitionEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquisition_evaluation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquisitionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached. With no
    // parent, LayoutInflater builds no layout params for it, so the root's layout_width and
    // layout_height attributes take effect only once the view is added to a container.
    return ViewDataBinding.<FragmentAcquisitionEvaluationBinding>inflateInternal(inflater, R.layout.fragment_acquisition_evaluation, null, false, component);
  }

  @NonNull
  public static FragmentAcquisitionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated view is added
    // to root. With false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_acquisition_evaluation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAcquisitionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the library for its binding. The explicit type
    // argument fixes the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<FragmentAcquisitionEvaluationBinding>inflateInternal(inflater, R.layout.fragment_acquisition_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcquisitionEvaluationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAcquisitionEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The call returns a
    // plain ViewDataBinding, hence the cast to this type.
    return (FragmentAcquisitionEvaluationBinding)bind(component, view, R.layout.fragment_acquisition_evaluation);
  }
}
