/*
 * Ties the restriction-length layout's root ConstraintLayout and its four views (period title,
 * radio group, time and calendar buttons) to the fields of FragmentRestrctionLengthTypeBinding,
 * with no variables and no observed data. The public constructor has mapBindings fill a five-slot
 * array from the inflated tree, and the private constructor hands those slots to the superclass.
 * The dirty-flag methods only record whether a rebind is pending, and that rebind changes no view.
 */
package mobile.betblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public class FragmentRestrctionLengthTypeBindingImpl extends FragmentRestrctionLengthTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the four ids take slots 1 to 4, which is why mapBindings is
    // asked for 5 slots.
    sViewsWithIds.put(R.id.tv_period_title, 1);
    sViewsWithIds.put(R.id.rg_exclusion, 2);
    sViewsWithIds.put(R.id.rb_time, 3);
    sViewsWithIds.put(R.id.rb_calendar, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRestrctionLengthTypeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRestrctionLengthTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed; slots are passed in the superclass
    // parameter order, so slot 4 (rbCalendar) comes first.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag used to find the root during mapping is cleared, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it and requesting a rebind schedules one executeBindings
        // pass.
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
      // There is nothing to bind, so clearing the flag is all that marks the pending pass as done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
