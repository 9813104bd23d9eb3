package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;
import mobile.betblocker.widgets.BaseTextInputLayout;

/**
 * Binding for fragment_restriction_removal. It holds a password field, an extend/remove choice and
 * a time spinner, all driven by the single sharedViewModel variable.
 */
public abstract class FragmentRestrictionRemovalBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText edtEnterPassword;

  @NonNull
  public final BaseTextInputLayout ilEnterPassword;

  @NonNull
  public final RadioButton rbExtendRestriction;

  @NonNull
  public final RadioButton rbRemoveRestriction;

  @NonNull
  public final AppCompatSpinner spTime;

  /**
   * Set this through setSharedViewModel so the Impl marks its dirty bit and schedules a rebind.
   * Writing the field directly leaves the views showing old values.
   */
  @Bindable
  protected RestrictionSetupViewModel mSharedViewModel;

  /**
   * The Impl passes 1 as _localFieldCount: slot 0 holds the restrictionSetupUiModel LiveData it
   * observes.
   */
  protected FragmentRestrictionRemovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtEnterPassword, BaseTextInputLayout ilEnterPassword,
      RadioButton rbExtendRestriction, RadioButton rbRemoveRestriction, AppCompatSpinner spTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEnterPassword = edtEnterPassword;
    this.ilEnterPassword = ilEnterPassword;
    this.rbExtendRestriction = rbExtendRestriction;
    this.rbRemoveRestriction = rbRemoveRestriction;
    this.spTime = spTime;
  }

  /**
   * Null is accepted. The next pass then stops observing the previous LiveData and empties the
   * password field.
   */
  public abstract void setSharedViewModel(@Nullable RestrictionSetupViewModel sharedViewModel);

  @Nullable
  public RestrictionSetupViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the default binding component and returns the Impl subclass for this layout.
   */
  @NonNull
  public static FragmentRestrictionRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrictionRemovalBinding, for use in an Activity context
   * @param inflater The inflater that will be used to inflate the layout
   * @param parent Optional viewgroup to become the parent of the inflated layout
   * @param attachToParent whether to attach the inflated layout to the viewgroup passed in
   * @return FragmentRestrictionRemovalBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static FragmentRestrictionRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_restriction_removal.
    return (FragmentRestrictionRemovalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restriction_removal, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRestrictionRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrictionRemovalBinding, for use in a fragment, listitem, or viewholder context
   * @param inflater The inflater that will be used to inflate the layout
   * @return FragmentRestrictionRemovalBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static FragmentRestrictionRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRestrictionRemovalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restriction_removal, null, false, component);
  }

  /**
   * The view must be the root of a fragment_restriction_removal layout.
   */
  public static FragmentRestrictionRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrictionRemovalBinding, for attaching to an a given View
   * @param view The view corresponding to the layout passed in inflate
   * @return FragmentRestrictionRemovalBinding The viewbinding corresponding to the xml layout
   */
  @Deprecated
  public static FragmentRestrictionRemovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRestrictionRemovalBinding)bind(component, view, R.layout.fragment_restriction_removal);
  }
}
