/*
 * Gives typed access to layout_device_info_specifics and its one variable. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, which builds or walks the view tree and
 * creates the concrete binding. That subclass locates the views and passes them to the protected
 * constructor. Callers then read the view fields directly and use the accessor pair for
 * infoSpecifications.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.adapter.ListItemDeviceInfoSpecifications;

/**
 * Holds one final reference per view with an id in layout_device_info_specifics, each named after
 * its id, plus the layout variable infoSpecifications. The subclass
 * LayoutDeviceInfoSpecificsBindingImpl fills them.
 */
public abstract class LayoutDeviceInfoSpecificsBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoManuals;

  @NonNull
  public final TextView mdTextview;

  @NonNull
  public final TextView refTextView;

  @NonNull
  public final TextView snTextView;

  @NonNull
  public final ImageView udiBarcode;

  @NonNull
  public final TextView udiTextView;

  @NonNull
  public final TextView wareTextView;

  @Bindable
  protected ListItemDeviceInfoSpecifications mInfoSpecifications;

  /**
   * Called only by the subclass, with the views already located. _localFieldCount is the number of
   * observable fields the binding watches. Each view reference is set once and fixed for the
   * binding's lifetime.
   */
  protected LayoutDeviceInfoSpecificsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoManuals, TextView mdTextview, TextView refTextView,
      TextView snTextView, ImageView udiBarcode, TextView udiTextView, TextView wareTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoManuals = infoManuals;
    this.mdTextview = mdTextview;
    this.refTextView = refTextView;
    this.snTextView = snTextView;
    this.udiBarcode = udiBarcode;
    this.udiTextView = udiTextView;
    this.wareTextView = wareTextView;
  }

  /**
   * The subclass implements this. getInfoSpecifications returns whatever the last call stored, or
   * null before any call.
   */
  public abstract void setInfoSpecifications(
      @Nullable ListItemDeviceInfoSpecifications infoSpecifications);

  @Nullable
  public ListItemDeviceInfoSpecifications getInfoSpecifications() {
    return mInfoSpecifications;
  }

  /**
   * Uses the application-wide default component. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the root itself.
   */
  @NonNull
  public static LayoutDeviceInfoSpecificsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutDeviceInfoSpecificsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds and returns.
    return ViewDataBinding.<LayoutDeviceInfoSpecificsBinding>inflateInternal(inflater, R.layout.layout_device_info_specifics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static LayoutDeviceInfoSpecificsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutDeviceInfoSpecificsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceInfoSpecificsBinding>inflateInternal(inflater, R.layout.layout_device_info_specifics, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of layout_device_info_specifics.
   */
  @NonNull
  public static LayoutDeviceInfoSpecificsBinding bind(@NonNull View view) {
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
  public static LayoutDeviceInfoSpecificsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding, hence the cast to this type.
    return (LayoutDeviceInfoSpecificsBinding)bind(component, view, R.layout.layout_device_info_specifics);
  }
}
