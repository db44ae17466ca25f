/*
 * Holds typed references to the views of the layout_eval_value_list_item layout, so callers can
 * reach its text views and constraint layouts without repeating id lookups. Callers either inflate
 * the layout through one of the inflate methods, which hand the new root to bind, or pass an
 * already inflated root to bind directly. bind looks up each of the eighteen child ids in a fixed
 * order and fails on the first one that is absent. Only when all eighteen are found does it build
 * the instance, whose fields are final from then on.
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
 * Implements the ViewBinding contract, whose single required method is getRoot; apart from the
 * static factories, the public fields are everything callers use.
 */
@SuppressWarnings("ALL")
public final class LayoutEvalValueListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view inside the root, found by bind under the matching
   * R.id entry; bind ensures none is null once an instance exists.
   */
  @NonNull
  public final TextView inProgressTextiew;

  @NonNull
  public final ConstraintLayout layoutInProgress;

  @NonNull
  public final ConstraintLayout layoutInProgressBilateral;

  @NonNull
  public final TextView minMaxLable;

  @NonNull
  public final TextView registeredAngleInProgressLabel;

  @NonNull
  public final ConstraintLayout registeredAngleInProgressLayout;

  @NonNull
  public final TextView registeredAngleInProgressValue;

  @NonNull
  public final TextView registeredAngleLabel;

  @NonNull
  public final ConstraintLayout registeredAngleLayout;

  @NonNull
  public final TextView registeredAngleValue;

  @NonNull
  public final ConstraintLayout registeredLeftAngleLayout;

  @NonNull
  public final ConstraintLayout registeredLeftAngleLayoutInProgress;

  @NonNull
  public final TextView registeredLeftAngleValue;

  @NonNull
  public final TextView registeredLeftAngleValueInProgress;

  @NonNull
  public final ConstraintLayout registeredRightAngleLayout;

  @NonNull
  public final ConstraintLayout registeredRightAngleLayoutInProgress;

  @NonNull
  public final TextView registeredRightAngleValue;

  @NonNull
  public final TextView registeredRightAngleValueInProgress;

  /**
   * Private so that instances come only from bind, after every view has been checked; the
   * arguments follow the same order as the fields.
   */
  private LayoutEvalValueListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inProgressTextiew, @NonNull ConstraintLayout layoutInProgress,
      @NonNull ConstraintLayout layoutInProgressBilateral, @NonNull TextView minMaxLable,
      @NonNull TextView registeredAngleInProgressLabel,
      @NonNull ConstraintLayout registeredAngleInProgressLayout,
      @NonNull TextView registeredAngleInProgressValue, @NonNull TextView registeredAngleLabel,
      @NonNull ConstraintLayout registeredAngleLayout, @NonNull TextView registeredAngleValue,
      @NonNull ConstraintLayout registeredLeftAngleLayout,
      @NonNull ConstraintLayout registeredLeftAngleLayoutInProgress,
      @NonNull TextView registeredLeftAngleValue,
      @NonNull TextView registeredLeftAngleValueInProgress,
      @NonNull ConstraintLayout registeredRightAngleLayout,
      @NonNull ConstraintLayout registeredRightAngleLayoutInProgress,
      @NonNull TextView registeredRightAngleValue,
      @NonNull TextView registeredRightAngleValueInProgress) {
    this.rootView = rootView;
    this.inProgressTextiew = inProgressTextiew;
    this.layoutInProgress = layoutInProgress;
    this.layoutInProgressBilateral = layoutInProgressBilateral;
    this.minMaxLable = minMaxLable;
    this.registeredAngleInProgressLabel = registeredAngleInProgressLabel;
    this.registeredAngleInProgressLayout = registeredAngleInProgressLayout;
    this.registeredAngleInProgressValue = registeredAngleInProgressValue;
    this.registeredAngleLabel = registeredAngleLabel;
    this.registeredAngleLayout = registeredAngleLayout;
    this.registeredAngleValue = registeredAngleValue;
    this.registeredLeftAngleLayout = registeredLeftAngleLayout;
    this.registeredLeftAngleLayoutInProgress = registeredLeftAngleLayoutInProgress;
    this.registeredLeftAngleValue = registeredLeftAngleValue;
    this.registeredLeftAngleValueInProgress = registeredLeftAngleValueInProgress;
    this.registeredRightAngleLayout = registeredRightAngleLayout;
    this.registeredRightAngleLayoutInProgress = registeredRightAngleLayoutInProgress;
    this.registeredRightAngleValue = registeredRightAngleValue;
    this.registeredRightAngleValueInProgress = registeredRightAngleValueInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams against, so the root's
   * layout_ attributes are dropped until the caller adds the view to a container.
   */
  @NonNull
  public static LayoutEvalValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvalValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams of the parent's type, but always inflates
    // unattached. Attaching is done separately below so that bind receives the item root; inflate
    // would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.layout_eval_value_list_item, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException on addView,
    // so a parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry this layout's ids, such as a recycled list item.
   * Example: if registeredAngleLabel is absent, the first seven lookups succeed, id still holds
   * R.id.registeredAngleLabel when the block is left, and the exception names that id.
   */
  @NonNull
  public static LayoutEvalValueListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read which lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips construction, so running past the
    // block's end always means a view was missing. The lookup order decides which id gets reported
    // when several are absent.
    missingId: {
      id = R.id.inProgressTextiew;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      TextView inProgressTextiew = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTextiew == null) {
        break missingId;
      }

      id = R.id.layout_in_progress;
      ConstraintLayout layoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.layout_in_progress_bilateral;
      ConstraintLayout layoutInProgressBilateral = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgressBilateral == null) {
        break missingId;
      }

      id = R.id.minMaxLable;
      TextView minMaxLable = ViewBindings.findChildViewById(rootView, id);
      if (minMaxLable == null) {
        break missingId;
      }

      id = R.id.registeredAngleInProgressLabel;
      TextView registeredAngleInProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleInProgressLabel == null) {
        break missingId;
      }

      id = R.id.registeredAngleInProgressLayout;
      ConstraintLayout registeredAngleInProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleInProgressLayout == null) {
        break missingId;
      }

      id = R.id.registeredAngleInProgressValue;
      TextView registeredAngleInProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleInProgressValue == null) {
        break missingId;
      }

      id = R.id.registeredAngleLabel;
      TextView registeredAngleLabel = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleLabel == null) {
        break missingId;
      }

      id = R.id.registeredAngleLayout;
      ConstraintLayout registeredAngleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleLayout == null) {
        break missingId;
      }

      id = R.id.registeredAngleValue;
      TextView registeredAngleValue = ViewBindings.findChildViewById(rootView, id);
      if (registeredAngleValue == null) {
        break missingId;
      }

      id = R.id.registeredLeftAngleLayout;
      ConstraintLayout registeredLeftAngleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registeredLeftAngleLayout == null) {
        break missingId;
      }

      id = R.id.registeredLeftAngleLayoutInProgress;
      ConstraintLayout registeredLeftAngleLayoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (registeredLeftAngleLayoutInProgress == null) {
        break missingId;
      }

      id = R.id.registeredLeftAngleValue;
      TextView registeredLeftAngleValue = ViewBindings.findChildViewById(rootView, id);
      if (registeredLeftAngleValue == null) {
        break missingId;
      }

      id = R.id.registeredLeftAngleValueInProgress;
      TextView registeredLeftAngleValueInProgress = ViewBindings.findChildViewById(rootView, id);
      if (registeredLeftAngleValueInProgress == null) {
        break missingId;
      }

      id = R.id.registeredRightAngleLayout;
      ConstraintLayout registeredRightAngleLayout = ViewBindings.findChildViewById(rootView, id);
      if (registeredRightAngleLayout == null) {
        break missingId;
      }

      id = R.id.registeredRightAngleLayoutInProgress;
      ConstraintLayout registeredRightAngleLayoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (registeredRightAngleLayoutInProgress == null) {
        break missingId;
      }

      id = R.id.registeredRightAngleValue;
      TextView registeredRightAngleValue = ViewBindings.findChildViewById(rootView, id);
      if (registeredRightAngleValue == null) {
        break missingId;
      }

      id = R.id.registeredRightAngleValueInProgress;
      TextView registeredRightAngleValueInProgress = ViewBindings.findChildViewById(rootView, id);
      if (registeredRightAngleValueInProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutEvalValueListItemBinding((ConstraintLayout) rootView, inProgressTextiew,
          layoutInProgress, layoutInProgressBilateral, minMaxLable, registeredAngleInProgressLabel,
          registeredAngleInProgressLayout, registeredAngleInProgressValue, registeredAngleLabel,
          registeredAngleLayout, registeredAngleValue, registeredLeftAngleLayout,
          registeredLeftAngleLayoutInProgress, registeredLeftAngleValue,
          registeredLeftAngleValueInProgress, registeredRightAngleLayout,
          registeredRightAngleLayoutInProgress, registeredRightAngleValue,
          registeredRightAngleValueInProgress);
    }
    // Converts the numeric ID into its "package:type/entry" name, for example
    // "it.dorriza.euleriaapp:id/minMaxLable", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the NullPointerException reports that the inflated view tree
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
