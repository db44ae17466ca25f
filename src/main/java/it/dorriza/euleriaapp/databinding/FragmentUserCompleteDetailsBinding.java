/*
 * Gives typed access to the views of fragment_user_complete_details and to one layout variable
 * holding a UserCompleteDetailsFragment. Callers get an instance only through the static inflate
 * or bind methods. The short overloads add DataBindingUtil's default component and delegate to the
 * longer ones, which hand the layout id to ViewDataBinding so it can inflate the layout, or attach
 * to an already inflated view, and return the matching concrete binding. The view references are
 * fixed once in the constructor, while the variable sits in a protected field that a subclass
 * writes through the abstract setter and the getter reads back.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.UserCompleteDetailsFragment;

/**
 * Holds one final reference per view with an id in fragment_user_complete_details, each named
 * after its id, plus the layout variable userCompleteDetails. The subclass
 * FragmentUserCompleteDetailsBindingImpl fills them.
 */
public abstract class FragmentUserCompleteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewExerciseButton;

  @NonNull
  public final ExtendedFloatingActionButton generateReport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final TextView textViewSurname;

  @Bindable
  protected UserCompleteDetailsFragment mUserCompleteDetails;

  /**
   * Each view argument lands in the field of the same name, so the subclass must pass its array
   * entries in this parameter order. _localFieldCount tells ViewDataBinding how many observable
   * fields it must track with change listeners.
   */
  protected FragmentUserCompleteDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addNewExerciseButton,
      ExtendedFloatingActionButton generateReport, RecyclerView recyclerView,
      RelativeLayout relativeLayout2, TextView textView4, TextView textViewName,
      TextView textViewState, TextView textViewSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewExerciseButton = addNewExerciseButton;
    this.generateReport = generateReport;
    this.recyclerView = recyclerView;
    this.relativeLayout2 = relativeLayout2;
    this.textView4 = textView4;
    this.textViewName = textViewName;
    this.textViewState = textViewState;
    this.textViewSurname = textViewSurname;
  }

  /**
   * Left to the subclass; the base class holds only the field and the getter for this variable.
   */
  public abstract void setUserCompleteDetails(
      @Nullable UserCompleteDetailsFragment userCompleteDetails);

  /**
   * Returns whatever the setter last stored, or null if it was never called or was given null.
   */
  @Nullable
  public UserCompleteDetailsFragment getUserCompleteDetails() {
    return mUserCompleteDetails;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root, if not
   * null, only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentUserCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentUserCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what to inflate, and the returned binding's root is that layout's top
    // view.
    return ViewDataBinding.<FragmentUserCompleteDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_complete_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container layout parameters apply until the caller adds the root
   * view somewhere.
   */
  @NonNull
  public static FragmentUserCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentUserCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the root view detached from any parent.
    return ViewDataBinding.<FragmentUserCompleteDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_complete_details, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_complete_details rather than a new inflation;
   * uses the default component.
   */
  @NonNull
  public static FragmentUserCompleteDetailsBinding bind(@NonNull View view) {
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
  public static FragmentUserCompleteDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil.bind returns a general ViewDataBinding for this layout id, which is cast
    // down to this type.
    return (FragmentUserCompleteDetailsBinding)bind(component, view, R.layout.fragment_user_complete_details);
  }
}
