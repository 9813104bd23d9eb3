/*
 * Declares the views of the activity_edit_restriction layout (cancel and save buttons, restriction
 * image, navigation host and title) plus a bindable RestrictionSetupViewModel, and offers static
 * inflate and bind factories. The factories delegate to ViewDataBinding and DataBindingUtil for
 * R.layout.activity_edit_restriction, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and
 * ActivityEditRestrictionBindingImpl implements it by storing the value in mViewModel and
 * requesting a rebind.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;

public abstract class ActivityEditRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivRestriction;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvRestrictionTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected RestrictionSetupViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityEditRestrictionBindingImpl passes 0.
   */
  protected ActivityEditRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSave, ImageView ivRestriction,
      FragmentContainerView navHostFragment, TextView tvRestrictionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivRestriction = ivRestriction;
    this.navHostFragment = navHostFragment;
    this.tvRestrictionTitle = tvRestrictionTitle;
  }

  public abstract void setViewModel(@Nullable RestrictionSetupViewModel viewModel);

  @Nullable
  public RestrictionSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding attached to the new
    // view tree.
    return ViewDataBinding.<ActivityEditRestrictionBinding>inflateInternal(inflater, R.layout.activity_edit_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityEditRestrictionBinding>inflateInternal(inflater, R.layout.activity_edit_restriction, null, false, component);
  }

  public static ActivityEditRestrictionBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRestrictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_restriction, which makes the
    // lookup yield a binding of this type.
    return (ActivityEditRestrictionBinding)bind(component, view, R.layout.activity_edit_restriction);
  }
}
