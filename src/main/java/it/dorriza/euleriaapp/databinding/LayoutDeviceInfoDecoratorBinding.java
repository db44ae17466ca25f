/*
 * Gives typed access to the two views of layout_device_info_decorator, a plain View and a
 * TextView, and to one variable of type ListItemDeviceInfoDecorator. Instances come only from the
 * static inflate and bind methods: the short forms add DataBindingUtil's default component and
 * delegate, and the long forms pass the layout id to ViewDataBinding, which builds the matching
 * concrete binding. The view fields are fixed in the constructor, while the variable lives in a
 * protected field written through the abstract setter and read back through the getter.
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
import it.dorriza.euleriaapp.adapter.ListItemDeviceInfoDecorator;

/**
 * Holds one final reference per view with an id in layout_device_info_decorator, each named after
 * its id, plus the layout variable decoratorDevice. The subclass
 * LayoutDeviceInfoDecoratorBindingImpl fills them.
 */
public abstract class LayoutDeviceInfoDecoratorBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a subclass, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View decoratorInKitDecorator;

  @NonNull
  public final TextView textViewOtherSensors;

  /**
   * Null until setDecoratorDevice stores a value; its BR id, decoratorDevice, is the one a
   * subclass's setVariable matches.
   */
  @Bindable
  protected ListItemDeviceInfoDecorator mDecoratorDevice;

  /**
   * Parameters follow field order, not the order of the view array, so the caller must pick each
   * array index to match the field it fills.
   */
  protected LayoutDeviceInfoDecoratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View decoratorInKitDecorator, TextView textViewOtherSensors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratorInKitDecorator = decoratorInKitDecorator;
    this.textViewOtherSensors = textViewOtherSensors;
  }

  /**
   * Only the subclass decides what storing the variable involves beyond the field.
   */
  public abstract void setDecoratorDevice(@Nullable ListItemDeviceInfoDecorator decoratorDevice);

  /**
   * Returns the last stored value, or null if nothing has been set.
   */
  @Nullable
  public ListItemDeviceInfoDecorator getDecoratorDevice() {
    return mDecoratorDevice;
  }

  /**
   * With attachToRoot true the new view is added to root; with false root, if not null, only
   * provides layout parameters.
   */
  @NonNull
  public static LayoutDeviceInfoDecoratorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutDeviceInfoDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks layout_device_info_decorator, and the result's root is that layout's top
    // view.
    return ViewDataBinding.<LayoutDeviceInfoDecoratorBinding>inflateInternal(inflater, R.layout.layout_device_info_decorator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the root view.
   */
  @NonNull
  public static LayoutDeviceInfoDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutDeviceInfoDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created detached.
    return ViewDataBinding.<LayoutDeviceInfoDecoratorBinding>inflateInternal(inflater, R.layout.layout_device_info_decorator, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_device_info_decorator, using the default
   * component.
   */
  @NonNull
  public static LayoutDeviceInfoDecoratorBinding bind(@NonNull View view) {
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
  public static LayoutDeviceInfoDecoratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast down to this type.
    return (LayoutDeviceInfoDecoratorBinding)bind(component, view, R.layout.layout_device_info_decorator);
  }
}
