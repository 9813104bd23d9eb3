/*
 * Declares the typed handle for the fragment_gambling_sites layout: a checkbox, two text views and
 * one bindable RestrictionSetupViewModel, the same view model type the details binding uses, plus
 * static factories that inflate or bind the layout. setSharedViewModel is abstract. The
 * implementation stores the model, marks it dirty and schedules a rebind that reads its
 * restrictionSetupUiModel LiveData.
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

public abstract class FragmentGamblingSitesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGamblingSites;

  @NonNull
  public final TextView tvGamblingSitesDescription;

  @NonNull
  public final TextView tvGamblingSitesTitle;

  /**
   * May be null; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected RestrictionSetupViewModel mSharedViewModel;

  protected FragmentGamblingSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGamblingSites, TextView tvGamblingSitesDescription, TextView tvGamblingSitesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGamblingSites = cbGamblingSites;
    this.tvGamblingSitesDescription = tvGamblingSitesDescription;
    this.tvGamblingSitesTitle = tvGamblingSitesTitle;
  }

  public abstract void setSharedViewModel(@Nullable RestrictionSetupViewModel sharedViewModel);

  @Nullable
  public RestrictionSetupViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentGamblingSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamblingSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamblingSitesBinding>inflateInternal(inflater, R.layout.fragment_gambling_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamblingSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamblingSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentGamblingSitesBinding>inflateInternal(inflater, R.layout.fragment_gambling_sites, null, false, component);
  }

  public static FragmentGamblingSitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamblingSitesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_gambling_sites; the cast assumes the binding
    // created for that layout id is of this type.
    return (FragmentGamblingSitesBinding)bind(component, view, R.layout.fragment_gambling_sites);
  }
}
