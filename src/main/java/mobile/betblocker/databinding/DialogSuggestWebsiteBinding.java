/*
 * Gives typed access to the cancel and done buttons and the website text field of the
 * dialog_suggest_website layout. It builds an instance either by inflating that layout or by
 * binding a view already inflated from it. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed to R.layout.dialog_suggest_website, and the overloads without a
 * component argument pass DataBindingUtil's default component. DialogSuggestWebsiteBindingImpl
 * hands the three views in through the protected constructor.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mobile.betblocker.R;

public abstract class DialogSuggestWebsiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextInputEditText etWebsite;

  /**
   * The views come from the already inflated tree and are stored once, since the fields are final.
   */
  protected DialogSuggestWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, TextInputEditText etWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etWebsite = etWebsite;
  }

  @NonNull
  public static DialogSuggestWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuggestWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuggestWebsiteBinding>inflateInternal(inflater, R.layout.dialog_suggest_website, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuggestWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuggestWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached, so the caller must add it
    // to a window or parent itself.
    return ViewDataBinding.<DialogSuggestWebsiteBinding>inflateInternal(inflater, R.layout.dialog_suggest_website, null, false, component);
  }

  public static DialogSuggestWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuggestWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_suggest_website; the binding looked up for it is cast to this
    // type.
    return (DialogSuggestWebsiteBinding)bind(component, view, R.layout.dialog_suggest_website);
  }
}
