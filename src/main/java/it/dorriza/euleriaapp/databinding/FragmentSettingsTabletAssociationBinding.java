package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.SettingsTabletAssociation;

/**
 * Holds one final reference per view with an id in fragment_settings_tablet_association, each
 * named after its id, plus the layout variable tabeltAssociation. The subclass
 * FragmentSettingsTabletAssociationBindingImpl fills them.
 */
public abstract class FragmentSettingsTabletAssociationBinding extends ViewDataBinding {
  /**
   * Every group has the same four field types in the same order, so a helper that takes a
   * CardView, an ImageView, a ConstraintLayout and a TextView can serve any of the five groups
   * unchanged.
   */
  @NonNull
  public final CardView bedCardView;

  @NonNull
  public final ImageView bedImg;

  @NonNull
  public final ConstraintLayout bedLayout;

  @NonNull
  public final TextView bedTv;

  @NonNull
  public final CardView mirrorCardView;

  @NonNull
  public final ImageView mirrorImg;

  @NonNull
  public final ConstraintLayout mirrorLayout;

  @NonNull
  public final TextView mirrorTv;

  @NonNull
  public final CardView parallesCardView;

  @NonNull
  public final ImageView parallesImg;

  @NonNull
  public final ConstraintLayout parallesLayout;

  @NonNull
  public final TextView parallesTv;

  @NonNull
  public final CardView stairsCardView;

  @NonNull
  public final ImageView stairsImg;

  @NonNull
  public final ConstraintLayout stairsLayout;

  @NonNull
  public final TextView stairsTv;

  @NonNull
  public final TextView titileFragment;

  @NonNull
  public final CardView wallBarsCardView;

  @NonNull
  public final ImageView wallBarsImg;

  @NonNull
  public final ConstraintLayout wallBarsLayout;

  @NonNull
  public final TextView wallBarsTv;

  /**
   * Backing field for tabeltAssociation; it is null until setTabeltAssociation runs and is read
   * through getTabeltAssociation.
   */
  @Bindable
  protected SettingsTabletAssociation mTabeltAssociation;

  /**
   * Takes the three ViewDataBinding arguments and then twenty-one views in field order: group by
   * group as card, image, layout and text, with titileFragment between stairs and wallBars. Two
   * same-typed arguments swapped would still compile but bind the wrong views.
   */
  protected FragmentSettingsTabletAssociationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bedCardView, ImageView bedImg, ConstraintLayout bedLayout,
      TextView bedTv, CardView mirrorCardView, ImageView mirrorImg, ConstraintLayout mirrorLayout,
      TextView mirrorTv, CardView parallesCardView, ImageView parallesImg,
      ConstraintLayout parallesLayout, TextView parallesTv, CardView stairsCardView,
      ImageView stairsImg, ConstraintLayout stairsLayout, TextView stairsTv,
      TextView titileFragment, CardView wallBarsCardView, ImageView wallBarsImg,
      ConstraintLayout wallBarsLayout, TextView wallBarsTv) {
    // _localFieldCount sizes ViewDataBinding's observer array for the observable fields the layout
    // reads, and super must precede the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedCardView = bedCardView;
    this.bedImg = bedImg;
    this.bedLayout = bedLayout;
    this.bedTv = bedTv;
    this.mirrorCardView = mirrorCardView;
    this.mirrorImg = mirrorImg;
    this.mirrorLayout = mirrorLayout;
    this.mirrorTv = mirrorTv;
    this.parallesCardView = parallesCardView;
    this.parallesImg = parallesImg;
    this.parallesLayout = parallesLayout;
    this.parallesTv = parallesTv;
    this.stairsCardView = stairsCardView;
    this.stairsImg = stairsImg;
    this.stairsLayout = stairsLayout;
    this.stairsTv = stairsTv;
    this.titileFragment = titileFragment;
    this.wallBarsCardView = wallBarsCardView;
    this.wallBarsImg = wallBarsImg;
    this.wallBarsLayout = wallBarsLayout;
    this.wallBarsTv = wallBarsTv;
  }

  /**
   * An implementation must write the value into mTabeltAssociation, null included, because that
   * field is all that getTabeltAssociation returns.
   */
  public abstract void setTabeltAssociation(@Nullable SettingsTabletAssociation tabeltAssociation);

  @Nullable
  public SettingsTabletAssociation getTabeltAssociation() {
    return mTabeltAssociation;
  }

  /**
   * Creates a new tree with the default component. With attachToRoot false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static FragmentSettingsTabletAssociationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSettingsTabletAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil.inflate, which decides the concrete
    // binding returned.
    return ViewDataBinding.<FragmentSettingsTabletAssociationBinding>inflateInternal(inflater, R.layout.fragment_settings_tablet_association, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is left unattached and LayoutInflater drops its XML layout_
   * attributes.
   */
  @NonNull
  public static FragmentSettingsTabletAssociationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSettingsTabletAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTabletAssociationBinding>inflateInternal(inflater, R.layout.fragment_settings_tablet_association, null, false, component);
  }

  /**
   * Binds an existing tree, whose root must have been inflated from
   * fragment_settings_tablet_association to match the layout id below.
   */
  @NonNull
  public static FragmentSettingsTabletAssociationBinding bind(@NonNull View view) {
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
  public static FragmentSettingsTabletAssociationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fixes the generic result of ViewDataBinding.bind to this class.
    return (FragmentSettingsTabletAssociationBinding)bind(component, view, R.layout.fragment_settings_tablet_association);
  }
}
