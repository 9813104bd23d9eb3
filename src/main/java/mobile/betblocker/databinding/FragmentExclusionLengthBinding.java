/*
 * Declares the typed handle for the fragment_exclusion_length layout: four view references, four
 * nullable bindable inputs (edit mode, parental, fixed period and period text), and static
 * factories that inflate or bind that layout. The setters are abstract. The concrete subclass
 * stores each value in the protected field, marks its own dirty bit and requests a rebind, so
 * callers set inputs and the binding refreshes the views later.
 */
package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public abstract class FragmentExclusionLengthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalendar;

  @NonNull
  public final AppCompatSpinner spTime;

  @NonNull
  public final TextView tvExclusionPeriodNote;

  @NonNull
  public final TextView tvPeriodTitle;

  /**
   * Inputs are boxed and may be null; the implementation unboxes them with safeUnbox, so null acts
   * as false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mIsParental;

  @Bindable
  protected Boolean mIsFixedPeriod;

  @Bindable
  protected String mPeriod;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the exclusion-length
   * implementation passes 0 because none of its inputs is observed.
   */
  protected FragmentExclusionLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCalendar, AppCompatSpinner spTime, TextView tvExclusionPeriodNote,
      TextView tvPeriodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalendar = btnCalendar;
    this.spTime = spTime;
    this.tvExclusionPeriodNote = tvExclusionPeriodNote;
    this.tvPeriodTitle = tvPeriodTitle;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setIsParental(@Nullable Boolean isParental);

  @Nullable
  public Boolean getIsParental() {
    return mIsParental;
  }

  public abstract void setIsFixedPeriod(@Nullable Boolean isFixedPeriod);

  @Nullable
  public Boolean getIsFixedPeriod() {
    return mIsFixedPeriod;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
  }

  @NonNull
  public static FragmentExclusionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExclusionLengthBinding>inflateInternal(inflater, R.layout.fragment_exclusion_length, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusionLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExclusionLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentExclusionLengthBinding>inflateInternal(inflater, R.layout.fragment_exclusion_length, null, false, component);
  }

  public static FragmentExclusionLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusionLengthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_exclusion_length; the cast assumes the binding
    // created for that layout id is of this type.
    return (FragmentExclusionLengthBinding)bind(component, view, R.layout.fragment_exclusion_length);
  }
}
