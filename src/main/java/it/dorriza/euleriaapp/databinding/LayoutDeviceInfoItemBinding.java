/*
 * Gives typed access to the seven TextViews of layout_device_info_item and to one variable of type
 * ListItemDeviceInfoItem. Instances are made only through the static inflate and bind methods:
 * short forms add DataBindingUtil's default component and delegate, and long forms give the layout
 * id to ViewDataBinding, which inflates or attaches and returns the concrete binding. The TextView
 * references are fixed in the constructor, and the variable is kept in a protected field that the
 * abstract setter writes and the getter reads.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.adapter.ListItemDeviceInfoItem;

/**
 * Holds one final reference per view with an id in layout_device_info_item, each named after its
 * id, plus the layout variable deviceInfoItem. The subclass LayoutDeviceInfoItemBindingImpl fills
 * them.
 */
public abstract class LayoutDeviceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceIDLabel;

  @NonNull
  public final TextView deviceIDTextView;

  @NonNull
  public final TextView deviceName;

  /**
   * The name serailValue is the one the layout id and the subclass use, so renaming it means
   * changing all three together.
   */
  @NonNull
  public final TextView serailValue;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final TextView versionLabel;

  @Bindable
  protected ListItemDeviceInfoItem mDeviceInfoItem;

  /**
   * Views arrive in field-name order, not array order, so each argument position must hold the
   * TextView for the field of the same name.
   */
  protected LayoutDeviceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceIDLabel, TextView deviceIDTextView, TextView deviceName, TextView serailValue,
      TextView serialLabel, TextView textViewValue, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIDLabel = deviceIDLabel;
    this.deviceIDTextView = deviceIDTextView;
    this.deviceName = deviceName;
    this.serailValue = serailValue;
    this.serialLabel = serialLabel;
    this.textViewValue = textViewValue;
    this.versionLabel = versionLabel;
  }

  /**
   * Storing behaviour beyond the field belongs to the subclass.
   */
  public abstract void setDeviceInfoItem(@Nullable ListItemDeviceInfoItem deviceInfoItem);

  /**
   * Returns the last value given to the setter, or null if none was.
   */
  @Nullable
  public ListItemDeviceInfoItem getDeviceInfoItem() {
    return mDeviceInfoItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false root, if not null, only lends
   * layout parameters.
   */
  @NonNull
  public static LayoutDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects layout_device_info_item; the binding's root is that layout's top view.
    return ViewDataBinding.<LayoutDeviceInfoItemBinding>inflateInternal(inflater, R.layout.layout_device_info_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static LayoutDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutDeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached item view.
    return ViewDataBinding.<LayoutDeviceInfoItemBinding>inflateInternal(inflater, R.layout.layout_device_info_item, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_device_info_item, with the default component.
   */
  @NonNull
  public static LayoutDeviceInfoItemBinding bind(@NonNull View view) {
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
  public static LayoutDeviceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding for this layout id is cast down to this type.
    return (LayoutDeviceInfoItemBinding)bind(component, view, R.layout.layout_device_info_item);
  }
}
