/*
 * Abstract binding for the dialog_custom_message layout that exposes two buttons, a message
 * TextView and a bindable title string. The views are assigned once through the protected
 * constructor. The title lives in mTitle, is written only through the abstract setTitle, which the
 * subclass implements to schedule a rebind, and is read back through getTitle. The static inflate
 * and bind overloads pass this layout id to the library, using the default component where none is
 * given.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class DialogCustomMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until setTitle is called; the subclass copies this value into a view during its binding
   * pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * Views are taken by position: negative button, positive button, then message text.
   */
  protected DialogCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations must store the value and mark the binding dirty, or the view keeps showing the
   * old title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is returned detached.
    return ViewDataBinding.<DialogCustomMessageBinding>inflateInternal(inflater, R.layout.dialog_custom_message, null, false, component);
  }

  public static DialogCustomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomMessageBinding)bind(component, view, R.layout.dialog_custom_message);
  }
}
