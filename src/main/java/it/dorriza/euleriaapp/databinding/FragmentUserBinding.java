package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.UserFragment;

/**
 * Holds one final reference per view with an id in fragment_user, each named after its id, plus
 * the layout variable user. The subclass FragmentUserBindingImpl fills them.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * ExtendedFloatingActionButton comes from the Material Components library, so it has its own
   * extend and shrink behaviour besides the usual button API.
   */
  @NonNull
  public final ExtendedFloatingActionButton addNewExerciseButton;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ConstraintLayout loaderLayoutUsers;

  @NonNull
  public final LinearLayout noUser;

  @NonNull
  public final ConstraintLayout offlineCostraint;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The list shows no rows until it has both an adapter and a layout manager, set either in code
   * or in the layout XML.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButtonInUser;

  /**
   * This is the platform android.widget.SearchView, not the AppCompat one, so the listener
   * interfaces set on it must be the android.widget.SearchView ones.
   */
  @NonNull
  public final SearchView searchViewUser;

  @NonNull
  public final TextView userTitle;

  @NonNull
  public final ConstraintLayout withUser;

  @Bindable
  protected UserFragment mUser;

  /**
   * Stores the thirteen views in field order after the ViewDataBinding arguments, without checking
   * them.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addNewExerciseButton, Guideline guideline12,
      Guideline guideline13, ConstraintLayout loaderLayoutUsers, LinearLayout noUser,
      ConstraintLayout offlineCostraint, TextView offlineText, ProgressBar progressBar1,
      RecyclerView recyclerView, TextView refreshButtonInUser, SearchView searchViewUser,
      TextView userTitle, ConstraintLayout withUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewExerciseButton = addNewExerciseButton;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.loaderLayoutUsers = loaderLayoutUsers;
    this.noUser = noUser;
    this.offlineCostraint = offlineCostraint;
    this.offlineText = offlineText;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.refreshButtonInUser = refreshButtonInUser;
    this.searchViewUser = searchViewUser;
    this.userTitle = userTitle;
    this.withUser = withUser;
  }

  /**
   * getUser returns mUser, so an implementation must store the value there, null included.
   */
  public abstract void setUser(@Nullable UserFragment user);

  @Nullable
  public UserFragment getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only gives layout params and the caller adds the returned view.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * With no parent, the root stays unattached and LayoutInflater drops its XML layout_ attributes.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Wraps an existing tree whose root must come from fragment_user for the layout id below to
   * match.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View view) {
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
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the generic result of ViewDataBinding.bind to this class.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
