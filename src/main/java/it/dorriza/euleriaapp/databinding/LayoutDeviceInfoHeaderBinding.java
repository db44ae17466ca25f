/*
 * Gives typed access to the six TextViews of layout_device_info_header and to one variable of type
 * ListItemDeviceInfoHeader. Instances come only from the static inflate and bind methods: each
 * short overload adds DataBindingUtil's default component and calls the longer one, which passes
 * the layout id to ViewDataBinding to inflate or attach and to build the concrete binding. The
 * TextView references are set once in the constructor and never change, while the variable is kept
 * in a protected field set through the abstract setter and read through the getter.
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
import it.dorriza.euleriaapp.adapter.ListItemDeviceInfoHeader;

/**
 * Holds one final reference per view with an id in layout_device_info_header, each named after its
 * id, plus the layout variable deviceInfoHeader. The subclass LayoutDeviceInfoHeaderBindingImpl
 * fills them.
 */
public abstract class LayoutDeviceInfoHeaderBinding extends ViewDataBinding {
  /**
   * Like every view field here, non-null and final, so it refers to the same TextView for the life
   * of the binding.
   */
  @NonNull
  public final TextView deviceIDLabelHeader;

  @NonNull
  public final TextView deviceIDTextViewHeader;

  @NonNull
  public final TextView deviceNameHeader;

  @NonNull
  public final TextView deviceStatusHeader;

  @NonNull
  public final TextView textViewValueHeader;

  @NonNull
  public final TextView versionLabelHeader;

  @Bindable
  protected ListItemDeviceInfoHeader mDeviceInfoHeader;

  /**
   * The six TextViews arrive in field-name order, which differs from the array indices the
   * subclass uses, so each argument position must carry the view for the field of that name.
   */
  protected LayoutDeviceInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceIDLabelHeader, TextView deviceIDTextViewHeader,
      TextView deviceNameHeader, TextView deviceStatusHeader, TextView textViewValueHeader,
      TextView versionLabelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIDLabelHeader = deviceIDLabelHeader;
    this.deviceIDTextViewHeader = deviceIDTextViewHeader;
    this.deviceNameHeader = deviceNameHeader;
    this.deviceStatusHeader = deviceStatusHeader;
    this.textViewValueHeader = textViewValueHeader;
    this.versionLabelHeader = versionLabelHeader;
  }

  /**
   * The subclass decides what setting this variable does beyond storing it in the field.
   */
  public abstract void setDeviceInfoHeader(@Nullable ListItemDeviceInfoHeader deviceInfoHeader);

  /**
   * Returns the value last given to the setter, or null.
   */
  @Nullable
  public ListItemDeviceInfoHeader getDeviceInfoHeader() {
    return mDeviceInfoHeader;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root, if not null, only for
   * layout parameters.
   */
  @NonNull
  public static LayoutDeviceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutDeviceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses layout_device_info_header; the binding's root is the top view of that
    // layout.
    return ViewDataBinding.<LayoutDeviceInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_device_info_header, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no container layout parameters here.
   */
  @NonNull
  public static LayoutDeviceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutDeviceInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the header view detached.
    return ViewDataBinding.<LayoutDeviceInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_device_info_header, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_device_info_header, with the default component.
   */
  @NonNull
  public static LayoutDeviceInfoHeaderBinding bind(@NonNull View view) {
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
  public static LayoutDeviceInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id down to this type.
    return (LayoutDeviceInfoHeaderBinding)bind(component, view, R.layout.layout_device_info_header);
  }
}
