package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

/**
 * Binding for fragment_restrction_length_type. It holds the title and the two radio buttons of the
 * rgExclusion group as non-null fields. It declares no layout variables, so nothing has to be set
 * before use.
 */
public abstract class FragmentRestrctionLengthTypeBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton rbCalendar;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioGroup rgExclusion;

  @NonNull
  public final TextView tvPeriodTitle;

  /**
   * _localFieldCount is the number of observable fields tracked. The Impl passes 0 because nothing
   * in this layout observes data.
   */
  protected FragmentRestrctionLengthTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCalendar, RadioButton rbTime, RadioGroup rgExclusion,
      TextView tvPeriodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCalendar = rbCalendar;
    this.rbTime = rbTime;
    this.rgExclusion = rgExclusion;
    this.tvPeriodTitle = tvPeriodTitle;
  }

  /**
   * Uses the default binding component. The object returned is the Impl subclass that
   * DataBindingUtil creates for this layout id.
   */
  @NonNull
  public static FragmentRestrctionLengthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrctionLengthTypeBinding, for use in an Activity context
   * @param inflater The inflater that will be used to inflate the layout
   * @param parent Optional viewgroup to become the parent of the inflated layout
   * @param attachToParent whether to attach the inflated layout to the viewgroup passed in
   * @return FragmentRestrctionLengthTypeBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static FragmentRestrctionLengthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_restrction_length_type.
    return (FragmentRestrctionLengthTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restrction_length_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRestrctionLengthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrctionLengthTypeBinding, for use in a fragment, listitem, or viewholder context
   * @param inflater The inflater that will be used to inflate the layout
   * @return FragmentRestrctionLengthTypeBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static FragmentRestrctionLengthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRestrctionLengthTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restrction_length_type, null, false, component);
  }

  /**
   * The view must be the root of a fragment_restrction_length_type layout. Any other view is not
   * accepted as this binding.
   */
  public static FragmentRestrctionLengthTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of FragmentRestrctionLengthTypeBinding, for attaching to an a given View
   * @param view The view corresponding to the layout passed in inflate
   * @return FragmentRestrctionLengthTypeBinding The viewbinding corresponding to the xml layout
   */
  @Deprecated
  public static FragmentRestrctionLengthTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRestrctionLengthTypeBinding)bind(component, view, R.layout.fragment_restrction_length_type);
  }
}
