/*
 * Gives typed access to a checkbox and twelve text views of the fragment_details layout, plus one
 * bindable variable holding a RestrictionSetupViewModel that the layout can read. Instances come
 * from the inflate overloads, which inflate fragment_details, or from bind, which attaches to a
 * view already inflated from it. The overloads without a component use DataBindingUtil's default
 * component. The abstract setSharedViewModel leaves storing the model to the subclass, while
 * getSharedViewModel reads the shared field back.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvDoNotUseOtherBlockApp;

  @NonNull
  public final TextView tvFactorySettings;

  @NonNull
  public final TextView tvGamblingSitesInfo;

  @NonNull
  public final TextView tvInformationSitesInfo;

  @NonNull
  public final TextView tvLicenseAgreement;

  @NonNull
  public final TextView tvPeriodInfo;

  @NonNull
  public final TextView tvPornoSitesInfo;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvRestrictionPeriodNoLift;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass stores a model, so getSharedViewModel can return null.
   */
  @Bindable
  protected RestrictionSetupViewModel mSharedViewModel;

  /**
   * The thirteen views arrive already found in the inflated tree; the constructor only stores them
   * and leaves the model unset.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView tvDoNotUseOtherBlockApp, TextView tvFactorySettings,
      TextView tvGamblingSitesInfo, TextView tvInformationSitesInfo, TextView tvLicenseAgreement,
      TextView tvPeriodInfo, TextView tvPornoSitesInfo, TextView tvPrivacyPolicy,
      TextView tvReboot, TextView tvRestrictionPeriodNoLift, TextView tvTermsConditions,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.tvDoNotUseOtherBlockApp = tvDoNotUseOtherBlockApp;
    this.tvFactorySettings = tvFactorySettings;
    this.tvGamblingSitesInfo = tvGamblingSitesInfo;
    this.tvInformationSitesInfo = tvInformationSitesInfo;
    this.tvLicenseAgreement = tvLicenseAgreement;
    this.tvPeriodInfo = tvPeriodInfo;
    this.tvPornoSitesInfo = tvPornoSitesInfo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReboot = tvReboot;
    this.tvRestrictionPeriodNoLift = tvRestrictionPeriodNoLift;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this; the base class never writes mSharedViewModel itself.
   */
  public abstract void setSharedViewModel(@Nullable RestrictionSetupViewModel sharedViewModel);

  @Nullable
  public RestrictionSetupViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters, as a fragment's onCreateView needs because the fragment manager adds the view.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from fragment_details; the binding found for it is cast to this
    // type.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
