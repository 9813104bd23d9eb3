/*
 * Abstract binding for the dialog_chrome_dns_video layout that exposes no view fields, only static
 * factories. Every inflate overload ends in inflateInternal with this layout id. The forms without
 * a parent pass null and attachToRoot false, and those without a component argument supply
 * DataBindingUtil's default component. The bind overloads wrap a view that was already inflated.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class DialogChromeDnsVideoBinding extends ViewDataBinding {
  protected DialogChromeDnsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChromeDnsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChromeDnsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<DialogChromeDnsVideoBinding>inflateInternal(inflater, R.layout.dialog_chrome_dns_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChromeDnsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChromeDnsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChromeDnsVideoBinding>inflateInternal(inflater, R.layout.dialog_chrome_dns_video, null, false, component);
  }

  public static DialogChromeDnsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChromeDnsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the
    // library produced one for dialog_chrome_dns_video.
    return (DialogChromeDnsVideoBinding)bind(component, view, R.layout.dialog_chrome_dns_video);
  }
}
