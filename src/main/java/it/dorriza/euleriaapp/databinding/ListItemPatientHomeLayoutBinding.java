/*
 * Gives typed access to the eight child views of the list_item_patient_home_layout layout: a card,
 * an image, two linear layouts, text views and a progress bar, all under a ConstraintLayout root.
 * The inflate methods create the layout and pass its root to bind, while bind can also be used
 * alone on an existing root. bind resolves every id in a fixed order and throws on the first one
 * it cannot find, so a constructed instance always has all fields set.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dorriza.euleriaapp.R;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * binding.
 */
@SuppressWarnings("ALL")
public final class ListItemPatientHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final CardView listItemPatientDetailCardView;

  @NonNull
  public final TextView listItemPatientExecutionDate;

  @NonNull
  public final AppCompatImageView listItemPatientExerciseImgLayout;

  @NonNull
  public final TextView listItemPatientExercisesPercentage;

  @NonNull
  public final LinearLayout listItemPatientImgMask;

  @NonNull
  public final TextView listItemPatientNameOfExercise;

  @NonNull
  public final ProgressBar listItemPatientProgressBar;

  /**
   * Reachable only through bind, which checks all eight views before calling it.
   */
  private ListItemPatientHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imgContainer, @NonNull CardView listItemPatientDetailCardView,
      @NonNull TextView listItemPatientExecutionDate,
      @NonNull AppCompatImageView listItemPatientExerciseImgLayout,
      @NonNull TextView listItemPatientExercisesPercentage,
      @NonNull LinearLayout listItemPatientImgMask, @NonNull TextView listItemPatientNameOfExercise,
      @NonNull ProgressBar listItemPatientProgressBar) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.listItemPatientDetailCardView = listItemPatientDetailCardView;
    this.listItemPatientExecutionDate = listItemPatientExecutionDate;
    this.listItemPatientExerciseImgLayout = listItemPatientExerciseImgLayout;
    this.listItemPatientExercisesPercentage = listItemPatientExercisesPercentage;
    this.listItemPatientImgMask = listItemPatientImgMask;
    this.listItemPatientNameOfExercise = listItemPatientNameOfExercise;
    this.listItemPatientProgressBar = listItemPatientProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPatientHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPatientHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand, so that bind gets the item root rather than
    // the parent. With a null parent and attachToParent set to true, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_patient_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPatientHomeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that after a break it names the first missing view. For
    // example, a tree without listItemPatientProgressBar leaves id at
    // R.id.listItemPatientProgressBar after the seven earlier lookups succeed.
    int id;
    missingId: {
      id = R.id.imgContainer;
      LinearLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.listItemPatientDetailCardView;
      CardView listItemPatientDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientDetailCardView == null) {
        break missingId;
      }

      id = R.id.listItemPatientExecutionDate;
      TextView listItemPatientExecutionDate = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientExecutionDate == null) {
        break missingId;
      }

      id = R.id.listItemPatientExerciseImgLayout;
      AppCompatImageView listItemPatientExerciseImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientExerciseImgLayout == null) {
        break missingId;
      }

      id = R.id.listItemPatientExercisesPercentage;
      TextView listItemPatientExercisesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientExercisesPercentage == null) {
        break missingId;
      }

      id = R.id.listItemPatientImgMask;
      LinearLayout listItemPatientImgMask = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientImgMask == null) {
        break missingId;
      }

      id = R.id.listItemPatientNameOfExercise;
      TextView listItemPatientNameOfExercise = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientNameOfExercise == null) {
        break missingId;
      }

      id = R.id.listItemPatientProgressBar;
      ProgressBar listItemPatientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listItemPatientProgressBar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all eight lookups have passed.
      return new ListItemPatientHomeLayoutBinding((ConstraintLayout) rootView, imgContainer,
          listItemPatientDetailCardView, listItemPatientExecutionDate,
          listItemPatientExerciseImgLayout, listItemPatientExercisesPercentage,
          listItemPatientImgMask, listItemPatientNameOfExercise, listItemPatientProgressBar);
    }
    // Runs only after a break; the resource name makes the message readable in place of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
