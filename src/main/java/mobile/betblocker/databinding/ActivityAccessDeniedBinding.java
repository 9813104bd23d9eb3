/*
 * Gives typed access to the three image views of the activity_access_denied layout. An instance
 * comes either from inflating that layout through the data binding library or from binding a view
 * that already holds it. Every overload ends in inflateInternal or the base class bind, and those
 * without a component argument pass DataBindingUtil's default component. The view fields are
 * filled once in the constructor and never change.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class ActivityAccessDeniedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivTop;

  /**
   * Views arrive in the order bottom, middle, top; all three share one type, so a subclass that
   * swaps them still compiles but binds the wrong images.
   */
  protected ActivityAccessDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivMiddle, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivMiddle = ivMiddle;
    this.ivTop = ivTop;
  }

  @NonNull
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view;
    // with it true, the view is added to root.
    return ViewDataBinding.<ActivityAccessDeniedBinding>inflateInternal(inflater, R.layout.activity_access_denied, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAccessDeniedBinding>inflateInternal(inflater, R.layout.activity_access_denied, null, false, component);
  }

  public static ActivityAccessDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccessDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the generated subclass for activity_access_denied, so
    // the view must come from that layout.
    return (ActivityAccessDeniedBinding)bind(component, view, R.layout.activity_access_denied);
  }
}
