package mobile.betblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

/**
 * Binding for item_select_language: a card, an icon and a name. It declares no layout variables.
 */
public abstract class ItemSelectLanguageBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * cvContent is the layout root itself (slot 0 in the Impl), not a child of it.
   */
  protected ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component and returns the Impl subclass for this layout.
   */
  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ItemSelectLanguageBinding, for use in an Activity context
   * @param inflater The inflater that will be used to inflate the layout
   * @param parent Optional viewgroup to become the parent of the inflated layout
   * @param attachToParent whether to attach the inflated layout to the viewgroup passed in
   * @return ItemSelectLanguageBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because the layout id is fixed to item_select_language.
    return (ItemSelectLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_language, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ItemSelectLanguageBinding, for use in a fragment, listitem, or viewholder context
   * @param inflater The inflater that will be used to inflate the layout
   * @return ItemSelectLanguageBinding The viewbinding corresponding to the xml layout
   */
  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSelectLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_language, null, false, component);
  }

  /**
   * The view must be the root of an item_select_language layout.
   */
  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method returns an instance of ItemSelectLanguageBinding, for attaching to an a given View
   * @param view The view corresponding to the layout passed in inflate
   * @return ItemSelectLanguageBinding The viewbinding corresponding to the xml layout
   */
  @Deprecated
  public static ItemSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectLanguageBinding)bind(component, view, R.layout.item_select_language);
  }
}
