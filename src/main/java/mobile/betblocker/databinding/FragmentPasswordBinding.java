/*
 * Exposes the two password fields, their input layouts and the title of the fragment_password
 * layout. It also holds the RestrictionSetupViewModel that the layout's expressions read. All
 * static inflate and bind overloads reach a ViewDataBinding helper with
 * R.layout.fragment_password. The subclass the library picks assigns the view fields through the
 * protected constructor and implements setSharedViewModel, which stores the model and schedules a
 * rebind.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;
import mobile.betblocker.widgets.BaseTextInputLayout;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtEnterPassword;

  @NonNull
  public final TextInputEditText edtReenterPassword;

  @NonNull
  public final BaseTextInputLayout ilEnterPassword;

  @NonNull
  public final BaseTextInputLayout ilReenterPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setter and read by both text watchers and executeBindings. It is
   * null until setSharedViewModel is first called.
   */
  @Bindable
  protected RestrictionSetupViewModel mSharedViewModel;

  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtEnterPassword, TextInputEditText edtReenterPassword,
      BaseTextInputLayout ilEnterPassword, BaseTextInputLayout ilReenterPassword,
      TextView tvTitle) {
    // The local field count passed here is the number of observable slots the subclass will
    // register, such as a LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEnterPassword = edtEnterPassword;
    this.edtReenterPassword = edtReenterPassword;
    this.ilEnterPassword = ilEnterPassword;
    this.ilReenterPassword = ilReenterPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * While no model is set, the next rebind gives both fields null text and their edits are not
   * stored anywhere.
   */
  public abstract void setSharedViewModel(@Nullable RestrictionSetupViewModel sharedViewModel);

  @Nullable
  public RestrictionSetupViewModel getSharedViewModel() {
    // Returns the last model passed to setSharedViewModel, with no copy.
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, without parent
    // layout params.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_password, whose layout id is passed to
    // the lookup.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
