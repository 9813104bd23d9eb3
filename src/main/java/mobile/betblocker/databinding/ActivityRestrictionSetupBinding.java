/*
 * Abstract binding for activity_restriction_setup: exposes the back and next buttons, the fragment
 * container, the step view and the title text, and holds a RestrictionSetupViewModel as its one
 * bindable variable. Callers set the model through the abstract setViewModel, which the Impl
 * implements by storing mViewModel and scheduling a rebind; getViewModel reads the same field. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.activity_restriction_setup, using DataBindingUtil's default
 * component when none is passed.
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
import androidx.fragment.app.FragmentContainerView;

import com.shuhart.stepview.StepView;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;

public abstract class ActivityRestrictionSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvGamblingExclusionTitle;

  /**
   * Written only by the Impl's setViewModel; it stays null until the host sets a model, and
   * executeBindings then passes true to CommonBindings.goneUnless.
   */
  @Bindable
  protected RestrictionSetupViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount: the one LiveData it observes.
   */
  protected ActivityRestrictionSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnNext, FragmentContainerView navHostFragment,
      StepView stepView, TextView tvGamblingExclusionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.navHostFragment = navHostFragment;
    this.stepView = stepView;
    this.tvGamblingExclusionTitle = tvGamblingExclusionTitle;
  }

  /**
   * setVariable with id 7 (BR.viewModel) also lands here.
   */
  public abstract void setViewModel(@Nullable RestrictionSetupViewModel viewModel);

  @Nullable
  public RestrictionSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRestrictionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation actually happens in this deprecated overload; the non-deprecated ones only supply
    // the default component.
    return ViewDataBinding.<ActivityRestrictionSetupBinding>inflateInternal(inflater, R.layout.activity_restriction_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestrictionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionSetupBinding>inflateInternal(inflater, R.layout.activity_restriction_setup, null, false, component);
  }

  public static ActivityRestrictionSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestrictionSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an activity_restriction_setup layout.
    return (ActivityRestrictionSetupBinding)bind(component, view, R.layout.activity_restriction_setup);
  }
}
