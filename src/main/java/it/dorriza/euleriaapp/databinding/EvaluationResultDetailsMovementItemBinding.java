/*
 * Inflates or wraps the movement item layout and finds its two children with ids once, so callers
 * reach them through fields. Every inflate path ends in bind, which checks each required view in
 * turn and throws if one is absent.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dorriza.euleriaapp.R;

/**
 * Holds direct references to the views of evaluation_result_details_movement_item, one row of the
 * balance results list.
 */
@SuppressWarnings("ALL")
public final class EvaluationResultDetailsMovementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMovement;

  @NonNull
  public final TextView movementType;

  private EvaluationResultDetailsMovementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMovement, @NonNull TextView movementType) {
    this.rootView = rootView;
    this.constraintMovement = constraintMovement;
    this.movementType = movementType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationResultDetailsMovementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationResultDetailsMovementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item's own view rather than the parent, which
    // bind needs because it casts root to ConstraintLayout; attaching is then done by addView.
    View root = inflater.inflate(R.layout.evaluation_result_details_movement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationResultDetailsMovementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view being sought, so the error
    // names the first missing view; if constraintMovement is absent, movementType is never looked
    // up.
    missingId: {
      id = R.id.constraintMovement;
      ConstraintLayout constraintMovement = ViewBindings.findChildViewById(rootView, id);
      if (constraintMovement == null) {
        break missingId;
      }

      id = R.id.movementType;
      TextView movementType = ViewBindings.findChildViewById(rootView, id);
      if (movementType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EvaluationResultDetailsMovementItemBinding((ConstraintLayout) rootView,
          constraintMovement, movementType);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
