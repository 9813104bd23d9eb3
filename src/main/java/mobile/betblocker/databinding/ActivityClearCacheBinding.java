/*
 * Gives typed access to the done button and cache text of the activity_clear_cache layout. An
 * instance comes either from inflating that layout through the data binding library or from
 * binding a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component, and all of them end in inflateInternal or the base class
 * bind. The view fields are set once in the constructor.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class ActivityClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView tvCacheText;

  /**
   * A subclass must pass the button first and the text view second.
   */
  protected ActivityClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneBtn, TextView tvCacheText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.tvCacheText = tvCacheText;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root supplies
    // layout parameters in either case.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, null, false, component);
  }

  public static ActivityClearCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the generated subclass for activity_clear_cache.
    return (ActivityClearCacheBinding)bind(component, view, R.layout.activity_clear_cache);
  }
}
