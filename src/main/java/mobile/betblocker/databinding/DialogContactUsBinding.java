/*
 * Abstract binding for the dialog_contact_us layout. It holds final references to three buttons,
 * two text inputs and their two BaseTextInputLayout wrappers. A subclass fills those references
 * through the protected constructor once the view tree has been mapped, and callers then reach the
 * views directly as fields. Every inflate overload ends in inflateInternal with this layout id.
 * Overloads without a parent use null and false, and those without a component use
 * DataBindingUtil's default.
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

public abstract class DialogContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnUploadFiles;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final BaseTextInputLayout ilEmail;

  @NonNull
  public final BaseTextInputLayout ilMessage;

  /**
   * Views are assigned by position, so callers must pass them in this order: cancel, done, upload,
   * email, message, then the email and message layouts.
   */
  protected DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, Button btnUploadFiles, TextInputEditText etEmail,
      TextInputEditText etMessage, BaseTextInputLayout ilEmail, BaseTextInputLayout ilMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnUploadFiles = btnUploadFiles;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.ilEmail = ilEmail;
    this.ilMessage = ilMessage;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a window or dialog
    // by the caller.
    return ViewDataBinding.<DialogContactUsBinding>inflateInternal(inflater, R.layout.dialog_contact_us, null, false, component);
  }

  public static DialogContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers the binding for a view inflated from dialog_contact_us; the cast relies on that
    // layout id.
    return (DialogContactUsBinding)bind(component, view, R.layout.dialog_contact_us);
  }
}
