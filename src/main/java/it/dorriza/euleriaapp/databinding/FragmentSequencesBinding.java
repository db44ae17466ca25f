package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import it.dorriza.euleriaapp.fragment.SequencesFragment;

/**
 * Holds one final reference per view with an id in fragment_sequences, each named after its id,
 * plus the layout variable sequencesF. The subclass FragmentSequencesBindingImpl fills them.
 */
public abstract class FragmentSequencesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView nameAndSurnameOfSeq;

  @NonNull
  public final ConstraintLayout offlineCostraint;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView programsTitle;

  @NonNull
  public final TextView refreshButtonInSequences;

  /**
   * A RecyclerView shows no rows until it has both an adapter and a layout manager, set either in
   * code or in the layout XML.
   */
  @NonNull
  public final RecyclerView sequencesRecycler;

  @Bindable
  protected SequencesFragment mSequencesF;

  /**
   * Takes its seven views by position in field order after the ViewDataBinding arguments and
   * stores them unchecked, so the caller must keep that order.
   */
  protected FragmentSequencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline25, TextView nameAndSurnameOfSeq, ConstraintLayout offlineCostraint,
      TextView offlineText, TextView programsTitle, TextView refreshButtonInSequences,
      RecyclerView sequencesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline25 = guideline25;
    this.nameAndSurnameOfSeq = nameAndSurnameOfSeq;
    this.offlineCostraint = offlineCostraint;
    this.offlineText = offlineText;
    this.programsTitle = programsTitle;
    this.refreshButtonInSequences = refreshButtonInSequences;
    this.sequencesRecycler = sequencesRecycler;
  }

  /**
   * getSequencesF returns mSequencesF, so an implementation must store the value there, null
   * included.
   */
  public abstract void setSequencesF(@Nullable SequencesFragment sequencesF);

  @Nullable
  public SequencesFragment getSequencesF() {
    return mSequencesF;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller attaches the returned
   * root view.
   */
  @NonNull
  public static FragmentSequencesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSequencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSequencesBinding>inflateInternal(inflater, R.layout.fragment_sequences, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and LayoutInflater drops its XML layout_ attributes.
   */
  @NonNull
  public static FragmentSequencesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSequencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSequencesBinding>inflateInternal(inflater, R.layout.fragment_sequences, null, false, component);
  }

  /**
   * Builds a binding over an existing tree, which must come from fragment_sequences for the layout
   * id below to match.
   */
  @NonNull
  public static FragmentSequencesBinding bind(@NonNull View view) {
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
  public static FragmentSequencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the generic result of ViewDataBinding.bind to this class.
    return (FragmentSequencesBinding)bind(component, view, R.layout.fragment_sequences);
  }
}
