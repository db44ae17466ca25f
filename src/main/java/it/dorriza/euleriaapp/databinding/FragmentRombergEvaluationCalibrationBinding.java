/*
 * Declares the typed binding for the fragment_romberg_evaluation_calibration layout: one final
 * field per view with an id, plus a nullable fragment variable. Callers get an instance from the
 * inflate or bind factories, which go through ViewDataBinding so that
 * FragmentRombergEvaluationCalibrationBindingImpl builds it and fills every view field once in its
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. The fragment variable is written through the abstract setter and
 * read back through the getter.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.RombergEvaluationCalibrationFragment;

/**
 * Abstract so the subclass supplies the views and the variable setter; outside code holds this
 * type and reaches views through the public fields rather than findViewById.
 */
public abstract class FragmentRombergEvaluationCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoriesLabel;

  @NonNull
  public final ImageView balanceImage;

  @NonNull
  public final CardView balanceInfoSensor1Card;

  @NonNull
  public final ConstraintLayout balanceInfoSensor1Constraint;

  @NonNull
  public final ConstraintLayout balanceInfoSensor1ConstrintText;

  @NonNull
  public final ImageView balanceInfoSensor1Image;

  @NonNull
  public final TextView balanceInfoSensor1Text;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final TextView balanceOption;

  @NonNull
  public final ImageView balanceSensorPositioning;

  @NonNull
  public final CardView balanceSensorPositioningCard;

  @NonNull
  public final ConstraintLayout balanceSensorPositioningConstraint;

  @NonNull
  public final TextureView balanceVideo;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintSensorHeight;

  @NonNull
  public final TextView continueWithBalanceEvaluation;

  @NonNull
  public final TextView continueWithSensorHeight;

  @NonNull
  public final TextView goBackToCalibPage;

  @NonNull
  public final TextView goBackToMainPage;

  /**
   * The three Guideline fields are ConstraintLayout positioning helpers that draw nothing, exposed
   * like the other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView minus;

  @NonNull
  public final ConstraintLayout opacityFilter;

  @NonNull
  public final TextView plus;

  @NonNull
  public final CardView preparationCard;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView valueIncm;

  @Bindable
  protected RombergEvaluationCalibrationFragment mRombergEvaluationCalibration;

  /**
   * Protected, so it is reached through the subclass constructor with views already cast from the
   * bindings array; _localFieldCount is the number of observable fields the binding listens to,
   * and the subclass passes 0.
   */
  protected FragmentRombergEvaluationCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessoriesLabel, ImageView balanceImage,
      CardView balanceInfoSensor1Card, ConstraintLayout balanceInfoSensor1Constraint,
      ConstraintLayout balanceInfoSensor1ConstrintText, ImageView balanceInfoSensor1Image,
      TextView balanceInfoSensor1Text, TextView balanceName, TextView balanceOption,
      ImageView balanceSensorPositioning, CardView balanceSensorPositioningCard,
      ConstraintLayout balanceSensorPositioningConstraint, TextureView balanceVideo,
      ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintSensorHeight, TextView continueWithBalanceEvaluation,
      TextView continueWithSensorHeight, TextView goBackToCalibPage, TextView goBackToMainPage,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, TextView minus,
      ConstraintLayout opacityFilter, TextView plus, CardView preparationCard, TextView textView,
      TextView textView19, TextView textView26, TextView textView27, TextView textView28,
      TextView textView29, TextView valueIncm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesLabel = accessoriesLabel;
    this.balanceImage = balanceImage;
    this.balanceInfoSensor1Card = balanceInfoSensor1Card;
    this.balanceInfoSensor1Constraint = balanceInfoSensor1Constraint;
    this.balanceInfoSensor1ConstrintText = balanceInfoSensor1ConstrintText;
    this.balanceInfoSensor1Image = balanceInfoSensor1Image;
    this.balanceInfoSensor1Text = balanceInfoSensor1Text;
    this.balanceName = balanceName;
    this.balanceOption = balanceOption;
    this.balanceSensorPositioning = balanceSensorPositioning;
    this.balanceSensorPositioningCard = balanceSensorPositioningCard;
    this.balanceSensorPositioningConstraint = balanceSensorPositioningConstraint;
    this.balanceVideo = balanceVideo;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout3 = constraintLayout3;
    this.constraintSensorHeight = constraintSensorHeight;
    this.continueWithBalanceEvaluation = continueWithBalanceEvaluation;
    this.continueWithSensorHeight = continueWithSensorHeight;
    this.goBackToCalibPage = goBackToCalibPage;
    this.goBackToMainPage = goBackToMainPage;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.minus = minus;
    this.opacityFilter = opacityFilter;
    this.plus = plus;
    this.preparationCard = preparationCard;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.valueIncm = valueIncm;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the stored fragment.
   */
  public abstract void setRombergEvaluationCalibration(
      @Nullable RombergEvaluationCalibrationFragment rombergEvaluationCalibration);

  /**
   * Returns the fragment last stored, or null if none has been set.
   */
  @Nullable
  public RombergEvaluationCalibrationFragment getRombergEvaluationCalibration() {
    return mRombergEvaluationCalibration;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentRombergEvaluationCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply its own component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the type argument only
    // types the returned value.
    return ViewDataBinding.<FragmentRombergEvaluationCalibrationBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_calibration, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentRombergEvaluationCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationCalibrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRombergEvaluationCalibrationBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_calibration, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_romberg_evaluation_calibration
   * layout; the default component is used.
   */
  public static FragmentRombergEvaluationCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRombergEvaluationCalibrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding returns the base type, so the cast narrows it to this
    // binding.
    return (FragmentRombergEvaluationCalibrationBinding)bind(component, view, R.layout.fragment_romberg_evaluation_calibration);
  }
}
