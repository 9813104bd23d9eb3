/*
 * Gives typed access to the checkbox, description and title of the fragment_porno_sites layout. It
 * also provides static factories that either inflate that layout or attach to an existing view
 * built from it. Each inflate and bind overload forwards to a ViewDataBinding helper with
 * R.layout.fragment_porno_sites, and the concrete subclass supplies the located views to the
 * protected constructor, which stores them in final fields.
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

public abstract class FragmentPornoSitesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPornoSites;

  @NonNull
  public final TextView tvPornoSitesDescription;

  @NonNull
  public final TextView tvPornoSitesTitle;

  /**
   * The local field count sizes the base class's observable slots; the three views are assigned
   * once and never replaced.
   */
  protected FragmentPornoSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPornoSites, TextView tvPornoSitesDescription, TextView tvPornoSitesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPornoSites = cbPornoSites;
    this.tvPornoSitesDescription = tvPornoSitesDescription;
    this.tvPornoSitesTitle = tvPornoSitesTitle;
  }

  @NonNull
  public static FragmentPornoSitesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the application has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPornoSitesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPornoSitesBinding>inflateInternal(inflater, R.layout.fragment_porno_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPornoSitesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPornoSitesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent and with attachToRoot false yields a detached root with no parent
    // layout params.
    return ViewDataBinding.<FragmentPornoSitesBinding>inflateInternal(inflater, R.layout.fragment_porno_sites, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_porno_sites, since that layout id drives the lookup and
   * the cast.
   */
  public static FragmentPornoSitesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPornoSitesBinding bind(View view, @Nullable Object component) {
    return (FragmentPornoSitesBinding)bind(component, view, R.layout.fragment_porno_sites);
  }
}
