/*
 * Holds typed references to the views of the calibration evaluation layout, found by id once so
 * callers avoid repeated lookups. The inflate methods create the layout and pass its root to bind.
 * Bind looks up twenty required child views in a fixed order and then either builds the object
 * through the private constructor or throws. The labeled block leaves the last id tried in id, so
 * the exception names the first view that could not be found. Every field is final and set once in
 * the constructor.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dorriza.euleriaapp.R;

/**
 * Implements ViewBinding, so getRoot must return the view that was passed to bind.
 */
public final class FragmentCalibrationEvaluationBinding implements ViewBinding {
  /**
   * Declared as a FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null, because bind throws before calling the constructor if any
   * lookup returns null.
   */
  @NonNull
  public final TextView calibrationButtonCalibEval;

  @NonNull
  public final ConstraintLayout constraintLSensor1CalibEval;

  @NonNull
  public final ConstraintLayout constraintSensor2CalibEval;

  @NonNull
  public final TextView evaluationSideTextView;

  @NonNull
  public final TextView goToSettingsButtonCalibEval;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final ImageView sensor1ImgCaliLayout1CalibEval;

  @NonNull
  public final CardView sensor1ImgCalibEval;

  @NonNull
  public final ImageView sensor2ImgCaliLayout2CalibEval;

  @NonNull
  public final CardView sensor2ImgCalibEval;

  @NonNull
  public final CardView sensorsImgCaliCalibEval;

  @NonNull
  public final ImageView sensorsImgCaliLayoutCalibEval;

  @NonNull
  public final TextView textView1CalibEval;

  @NonNull
  public final TextView textViewEvaluationBodyPart;

  @NonNull
  public final TextView textViewStartingPos;

  @NonNull
  public final TextView textViwSensorPostion;

  @NonNull
  public final TextView textVsensor1CalibEval;

  @NonNull
  public final TextView textVsensor2CalibEval;

  /**
   * A different view from textVsensor2CalibEval, looked up by its own id; bind requires both views
   * to be present.
   */
  @NonNull
  public final TextView textVsesnsor2CalibEval;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having verified every argument.
   */
  private FragmentCalibrationEvaluationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calibrationButtonCalibEval,
      @NonNull ConstraintLayout constraintLSensor1CalibEval,
      @NonNull ConstraintLayout constraintSensor2CalibEval,
      @NonNull TextView evaluationSideTextView, @NonNull TextView goToSettingsButtonCalibEval,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36,
      @NonNull ImageView sensor1ImgCaliLayout1CalibEval, @NonNull CardView sensor1ImgCalibEval,
      @NonNull ImageView sensor2ImgCaliLayout2CalibEval, @NonNull CardView sensor2ImgCalibEval,
      @NonNull CardView sensorsImgCaliCalibEval, @NonNull ImageView sensorsImgCaliLayoutCalibEval,
      @NonNull TextView textView1CalibEval, @NonNull TextView textViewEvaluationBodyPart,
      @NonNull TextView textViewStartingPos, @NonNull TextView textViwSensorPostion,
      @NonNull TextView textVsensor1CalibEval, @NonNull TextView textVsensor2CalibEval,
      @NonNull TextView textVsesnsor2CalibEval) {
    this.rootView = rootView;
    this.calibrationButtonCalibEval = calibrationButtonCalibEval;
    this.constraintLSensor1CalibEval = constraintLSensor1CalibEval;
    this.constraintSensor2CalibEval = constraintSensor2CalibEval;
    this.evaluationSideTextView = evaluationSideTextView;
    this.goToSettingsButtonCalibEval = goToSettingsButtonCalibEval;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.sensor1ImgCaliLayout1CalibEval = sensor1ImgCaliLayout1CalibEval;
    this.sensor1ImgCalibEval = sensor1ImgCalibEval;
    this.sensor2ImgCaliLayout2CalibEval = sensor2ImgCaliLayout2CalibEval;
    this.sensor2ImgCalibEval = sensor2ImgCalibEval;
    this.sensorsImgCaliCalibEval = sensorsImgCaliCalibEval;
    this.sensorsImgCaliLayoutCalibEval = sensorsImgCaliLayoutCalibEval;
    this.textView1CalibEval = textView1CalibEval;
    this.textViewEvaluationBodyPart = textViewEvaluationBodyPart;
    this.textViewStartingPos = textViewStartingPos;
    this.textViwSensorPostion = textViwSensorPostion;
    this.textVsensor1CalibEval = textVsensor1CalibEval;
    this.textVsensor2CalibEval = textVsensor2CalibEval;
    this.textVsesnsor2CalibEval = textVsesnsor2CalibEval;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters are not resolved against any
   * parent and nothing is added to a view tree.
   */
  @NonNull
  public static FragmentCalibrationEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent. When a parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_calibration_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, so each required id must
   * belong to a descendant, not to rootView itself.
   */
  @NonNull
  public static FragmentCalibrationEvaluationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it holds the id of the view that was just found
    // missing.
    int id;
    // A break jumps past the end of this block to the exception. The block exits normally only
    // through the return, once all twenty lookups have succeeded.
    missingId: {
      id = R.id.calibrationButtonCalibEval;
      TextView calibrationButtonCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (calibrationButtonCalibEval == null) {
        break missingId;
      }

      id = R.id.constraintLSensor1CalibEval;
      ConstraintLayout constraintLSensor1CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (constraintLSensor1CalibEval == null) {
        break missingId;
      }

      id = R.id.constraintSensor2CalibEval;
      ConstraintLayout constraintSensor2CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (constraintSensor2CalibEval == null) {
        break missingId;
      }

      id = R.id.evaluationSideTextView;
      TextView evaluationSideTextView = ViewBindings.findChildViewById(rootView, id);
      if (evaluationSideTextView == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case. For example,
      // go_to_settings_buttonCalibEval fills goToSettingsButtonCalibEval, and likewise
      // sensor1_img_calibEval fills sensor1ImgCalibEval.
      id = R.id.go_to_settings_buttonCalibEval;
      TextView goToSettingsButtonCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButtonCalibEval == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.sensor1_img_cali_layout1CalibEval;
      ImageView sensor1ImgCaliLayout1CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensor1ImgCaliLayout1CalibEval == null) {
        break missingId;
      }

      id = R.id.sensor1_img_calibEval;
      CardView sensor1ImgCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensor1ImgCalibEval == null) {
        break missingId;
      }

      id = R.id.sensor2_img_cali_layout2CalibEval;
      ImageView sensor2ImgCaliLayout2CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensor2ImgCaliLayout2CalibEval == null) {
        break missingId;
      }

      id = R.id.sensor2_img_calibEval;
      CardView sensor2ImgCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensor2ImgCalibEval == null) {
        break missingId;
      }

      id = R.id.sensors_img_caliCalibEval;
      CardView sensorsImgCaliCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensorsImgCaliCalibEval == null) {
        break missingId;
      }

      id = R.id.sensors_img_cali_layoutCalibEval;
      ImageView sensorsImgCaliLayoutCalibEval = ViewBindings.findChildViewById(rootView, id);
      if (sensorsImgCaliLayoutCalibEval == null) {
        break missingId;
      }

      id = R.id.textView1CalibEval;
      TextView textView1CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (textView1CalibEval == null) {
        break missingId;
      }

      id = R.id.textViewEvaluationBodyPart;
      TextView textViewEvaluationBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationBodyPart == null) {
        break missingId;
      }

      id = R.id.textViewStartingPos;
      TextView textViewStartingPos = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartingPos == null) {
        break missingId;
      }

      id = R.id.textViwSensorPostion;
      TextView textViwSensorPostion = ViewBindings.findChildViewById(rootView, id);
      if (textViwSensorPostion == null) {
        break missingId;
      }

      id = R.id.textVsensor1CalibEval;
      TextView textVsensor1CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (textVsensor1CalibEval == null) {
        break missingId;
      }

      id = R.id.textVsensor2CalibEval;
      TextView textVsensor2CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (textVsensor2CalibEval == null) {
        break missingId;
      }

      id = R.id.textVsesnsor2CalibEval;
      TextView textVsesnsor2CalibEval = ViewBindings.findChildViewById(rootView, id);
      if (textVsesnsor2CalibEval == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. It is checked only after all
      // lookups succeed, so a wrong root type raises ClassCastException rather than the
      // missing-view error.
      return new FragmentCalibrationEvaluationBinding((FrameLayout) rootView,
          calibrationButtonCalibEval, constraintLSensor1CalibEval, constraintSensor2CalibEval,
          evaluationSideTextView, goToSettingsButtonCalibEval, guideline35, guideline36,
          sensor1ImgCaliLayout1CalibEval, sensor1ImgCalibEval, sensor2ImgCaliLayout2CalibEval,
          sensor2ImgCalibEval, sensorsImgCaliCalibEval, sensorsImgCaliLayoutCalibEval,
          textView1CalibEval, textViewEvaluationBodyPart, textViewStartingPos, textViwSensorPostion,
          textVsensor1CalibEval, textVsensor2CalibEval, textVsesnsor2CalibEval);
    }
    // The name has the form package:id/entry. For example, a missing guideline35 is reported as
    // it.dorriza.euleriaapp:id/guideline35.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message names the first missing view in lookup order
    // even when later views are missing too. NullPointerException is unchecked, so callers of bind
    // and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
