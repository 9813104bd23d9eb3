/*
 * Abstract binding for the dialog_password2 layout. It exposes cancel and done buttons, a password
 * TextInputEditText and its BaseTextInputLayout wrapper as final fields. A subclass supplies these
 * views, already located, through the protected constructor, and because no bindable variables
 * exist, callers work with the fields directly. The static inflate overloads all reach
 * inflateInternal with this layout id. Those without a parent inflate detached, and those without
 * a component use DataBindingUtil's default.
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
import mobile.betblocker.widgets.BaseTextInputLayout;

public abstract class DialogPassword2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextInputEditText etEnterPassword;

  @NonNull
  public final BaseTextInputLayout ilPassword;

  /**
   * Views are taken by position in this order: cancel, done, edit text, layout.
   */
  protected DialogPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, TextInputEditText etEnterPassword,
      BaseTextInputLayout ilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etEnterPassword = etEnterPassword;
    this.ilPassword = ilPassword;
  }

  @NonNull
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout parameters
    // when it is non-null.
    return ViewDataBinding.<DialogPassword2Binding>inflateInternal(inflater, R.layout.dialog_password2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPassword2Binding>inflateInternal(inflater, R.layout.dialog_password2, null, false, component);
  }

  public static DialogPassword2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_password2; the cast depends on that layout id.
    return (DialogPassword2Binding)bind(component, view, R.layout.dialog_password2);
  }
}
