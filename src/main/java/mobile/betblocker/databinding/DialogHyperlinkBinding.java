/*
 * Abstract binding for the dialog_hyperlink layout that holds a positive button and title and
 * message TextViews as final fields, set once by the protected constructor. It has no bindable
 * variables, so callers fill the text views directly. The inflate overloads pass this layout id to
 * inflateInternal, using a null parent and false when no parent is given and DataBindingUtil's
 * default component when none is supplied. The bind overloads wrap an existing view.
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

public abstract class DialogHyperlinkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is button, message, title; a subclass passing views by position must keep this
   * order.
   */
  protected DialogHyperlinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHyperlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHyperlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogHyperlinkBinding>inflateInternal(inflater, R.layout.dialog_hyperlink, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHyperlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHyperlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHyperlinkBinding>inflateInternal(inflater, R.layout.dialog_hyperlink, null, false, component);
  }

  public static DialogHyperlinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHyperlinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_hyperlink.
    return (DialogHyperlinkBinding)bind(component, view, R.layout.dialog_hyperlink);
  }
}
