/*
 * Holds typed references to the checkbox and two text views of the fragment_info_sites layout. It
 * also offers static factories that build an instance either by inflating that layout or by
 * attaching to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.fragment_info_sites. The data binding library then picks
 * the concrete subclass, which finds the views and fills the final fields through the protected
 * constructor.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class FragmentInfoSitesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoSites;

  @NonNull
  public final TextView tvInfoSitesDescription;

  @NonNull
  public final TextView tvInfoSitesTitle;

  /**
   * The subclass passes views it has already located, so the fields are set once here and never
   * change. The local field count tells the base class how many observable slots to allocate.
   */
  protected FragmentInfoSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoSites, TextView tvInfoSitesDescription, TextView tvInfoSitesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoSites = cbInfoSites;
    this.tvInfoSitesDescription = tvInfoSitesDescription;
    this.tvInfoSitesTitle = tvInfoSitesTitle;
  }

  @NonNull
  public static FragmentInfoSitesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the application-wide component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSitesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoSitesBinding>inflateInternal(inflater, R.layout.fragment_info_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoSitesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSitesBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that carries no layout params
    // from any parent.
    return ViewDataBinding.<FragmentInfoSitesBinding>inflateInternal(inflater, R.layout.fragment_info_sites, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_info_sites, because the layout id is passed
   * through to the lookup.
   */
  public static FragmentInfoSitesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoSitesBinding bind(View view, @Nullable Object component) {
    return (FragmentInfoSitesBinding)bind(component, view, R.layout.fragment_info_sites);
  }
}
