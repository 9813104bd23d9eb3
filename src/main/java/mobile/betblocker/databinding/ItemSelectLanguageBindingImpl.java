/*
 * Ties the select-language item layout to ItemSelectLanguageBinding. The CardView root becomes
 * cvContent, and tv_name and iv_icon fill slots 1 and 2 of a three-slot array built by
 * mapBindings. There are no variables or observed fields, so the dirty flag only marks that one
 * rebind is pending, and that rebind changes no view.
 */
package mobile.betblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public class ItemSelectLanguageBindingImpl extends ItemSelectLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    // Slot 0 is left for the root, so these two ids take 1 and 2 and mapBindings is asked for 3
    // slots.
    sViewsWithIds.put(R.id.iv_icon, 2);
  }

  public ItemSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself is bound as cvContent from slot 0, unlike the other layouts, where the root
    // stays private.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Because cvContent is the root, clearing its tag here comes before setRootTag records this
    // binding on it.
    this.cvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; the rebind it requests just clears it again in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no layout variables, every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
