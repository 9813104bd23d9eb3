/*
 * Gives typed access to the dashboard layout's views and to the DashboardViewModel bound to it.
 * Callers obtain an instance by inflating activity_dashboard through the data binding library or
 * by binding a view already inflated from it. Every overload ends in inflateInternal or the base
 * class bind, and those without a component argument use DataBindingUtil's default component. The
 * view fields are fixed at construction, while the view model lives in mViewModel and is set
 * through setViewModel, which subclasses implement.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;
import mobile.betblocker.presentation.dashboard.DashboardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Every view field below is final and filled once by the constructor, so none can be swapped
   * after the binding exists.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnContactUs;

  @NonNull
  public final Button btnEditCalendarRestriction;

  @NonNull
  public final Button btnEditPeriodRestriction;

  @NonNull
  public final Button btnGamblingSites;

  @NonNull
  public final Button btnInfoSites;

  @NonNull
  public final Button btnPornoSites;

  @NonNull
  public final TextView btnSuggestSite;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGamblingSites;

  @NonNull
  public final ConstraintLayout clInfoSites;

  @NonNull
  public final ConstraintLayout clPorno;

  @NonNull
  public final ImageView ivRestriction;

  @NonNull
  public final ImageView ivShutDown;

  @NonNull
  public final AppCompatSpinner spLanguage;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final SwitchCompat switchGamblingSites;

  @NonNull
  public final SwitchCompat switchInfoSites;

  @NonNull
  public final SwitchCompat switchPornoSites;

  @NonNull
  public final TextView tvCalendarRestriction;

  @NonNull
  public final TextView tvCharityNumber;

  @NonNull
  public final TextView tvFindHelp;

  @NonNull
  public final TextView tvGamblingSites;

  @NonNull
  public final TextView tvInfoSites;

  @NonNull
  public final TextView tvNotActiveCalendar;

  @NonNull
  public final TextView tvPeriodRestriction;

  @NonNull
  public final TextView tvPornoSites;

  @NonNull
  public final TextView tvRestrictionDescription;

  @NonNull
  public final TextView tvRestrictionTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Parameters are positional and many share a type (fourteen TextViews, five Buttons, five
   * ConstraintLayouts, three SwitchCompats), so a subclass that passes them out of order compiles
   * but binds the wrong views.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, TextView btnContactUs, Button btnEditCalendarRestriction,
      Button btnEditPeriodRestriction, Button btnGamblingSites, Button btnInfoSites,
      Button btnPornoSites, TextView btnSuggestSite, ConstraintLayout clContent,
      ConstraintLayout clGamblingSites, ConstraintLayout clInfoSites, ConstraintLayout clPorno,
      ImageView ivRestriction, ImageView ivShutDown, AppCompatSpinner spLanguage,
      ScrollView svContent, SwitchCompat switchGamblingSites, SwitchCompat switchInfoSites,
      SwitchCompat switchPornoSites, TextView tvCalendarRestriction, TextView tvCharityNumber,
      TextView tvFindHelp, TextView tvGamblingSites, TextView tvInfoSites,
      TextView tvNotActiveCalendar, TextView tvPeriodRestriction, TextView tvPornoSites,
      TextView tvRestrictionDescription, TextView tvRestrictionTitle, TextView tvUserId,
      TextView tvVersionName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnContactUs = btnContactUs;
    this.btnEditCalendarRestriction = btnEditCalendarRestriction;
    this.btnEditPeriodRestriction = btnEditPeriodRestriction;
    this.btnGamblingSites = btnGamblingSites;
    this.btnInfoSites = btnInfoSites;
    this.btnPornoSites = btnPornoSites;
    this.btnSuggestSite = btnSuggestSite;
    this.clContent = clContent;
    this.clGamblingSites = clGamblingSites;
    this.clInfoSites = clInfoSites;
    this.clPorno = clPorno;
    this.ivRestriction = ivRestriction;
    this.ivShutDown = ivShutDown;
    this.spLanguage = spLanguage;
    this.svContent = svContent;
    this.switchGamblingSites = switchGamblingSites;
    this.switchInfoSites = switchInfoSites;
    this.switchPornoSites = switchPornoSites;
    this.tvCalendarRestriction = tvCalendarRestriction;
    this.tvCharityNumber = tvCharityNumber;
    this.tvFindHelp = tvFindHelp;
    this.tvGamblingSites = tvGamblingSites;
    this.tvInfoSites = tvInfoSites;
    this.tvNotActiveCalendar = tvNotActiveCalendar;
    this.tvPeriodRestriction = tvPeriodRestriction;
    this.tvPornoSites = tvPornoSites;
    this.tvRestrictionDescription = tvRestrictionDescription;
    this.tvRestrictionTitle = tvRestrictionTitle;
    this.tvUserId = tvUserId;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Abstract, so the concrete binding supplies how the model is stored; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which is null before any view model is stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters; the binding
    // object is returned in either case.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree stays detached and its root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library hands back the dashboard binding class for the
    // activity_dashboard layout id, so the view must come from that layout.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
