/*
 * Drives the exclusion-length screen from four plain inputs. Edit mode picks the title string,
 * fixed period decides which of the calendar button and the time spinner gets a true flag, and
 * period plus parental feed the exclusion note. Each setter owns one dirty bit (0x1 edit mode, 0x2
 * parental, 0x4 fixed period, 0x8 period), and invalidateAll uses 0x10. executeBindings takes and
 * clears the bits under the lock and updates only views whose mask matches. No input is observed,
 * so changes arrive only through the setters or setVariable.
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

public class FragmentExclusionLengthBindingImpl extends FragmentExclusionLengthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; all five views, the root included, are found through binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout boundConstraintLayout;

  private long mDirtyFlags = -1L;

  public FragmentExclusionLengthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size: the root at index 0 and the four views at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentExclusionLengthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since no input is a LiveData or observable field, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.btnCalendar.setTag(null);
    this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundConstraintLayout.setTag(null);
    this.spTime.setTag(null);
    this.tvExclusionPeriodNote.setTag(null);
    this.tvPeriodTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x11, 0x1a, 0x14), so a full invalidation
        // refreshes all four views.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable ids map one-to-one to setters: 1 edit mode, 2 fixed period, 3 parental, 4 period,
    // and each setter passes the same id to notifyPropertyChanged. An unknown id returns false,
    // and a value of the wrong type fails at the cast with ClassCastException.
    if (1 == variableId) {
      setIsEditMode((Boolean) variable);
    } else if (3 == variableId) {
      setIsParental((Boolean) variable);
    } else if (2 == variableId) {
      setIsFixedPeriod((Boolean) variable);
    } else if (4 == variableId) {
      setPeriod((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEditMode(@Nullable Boolean isEditMode) {
    this.mIsEditMode = isEditMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setIsParental(@Nullable Boolean isParental) {
    this.mIsParental = isParental;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setIsFixedPeriod(@Nullable Boolean isFixedPeriod) {
    this.mIsFixedPeriod = isFixedPeriod;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPeriod(@Nullable String period) {
    this.mPeriod = period;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isEditMode = mIsEditMode;
    java.lang.Boolean isParental = mIsParental;
    java.lang.Boolean isFixedPeriod = mIsFixedPeriod;
    java.lang.String period = mPeriod;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
    java.lang.String tvPeriodTitleAndroidString = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsParental = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod = false;

    // Example: setIsEditMode(true) sets 0x1; 0x1 & 0x11 is nonzero, so the title switches to the
    // extend_restriction string, while 0x1 & 0x1a and 0x1 & 0x14 are zero, so the other three
    // views are left alone.
    if ((dirtyFlags & 0x11L) != 0) {




      // read ViewDataBinding.safeUnbox(isEditMode)
      androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
      if((dirtyFlags & 0x11L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }


      // read ViewDataBinding.safeUnbox(isEditMode) ? @string/extend_restriction : @string/step_select_an_exclusion_length
      tvPeriodTitleAndroidString = ViewDataBinding.safeUnbox(isEditMode) ? tvPeriodTitle.getResources().getString(R.string.extend_restriction) : tvPeriodTitle.getResources().getString(R.string.step_select_an_exclusion_length);
    }
    // The note depends on both period and isParental, so mask 0x1a (0x2 | 0x8 | 0x10) reruns it
    // when either changes; a null isParental counts as false.
    if ((dirtyFlags & 0x1aL) != 0) {



      // read ViewDataBinding.safeUnbox(isParental)
      androidxDatabindingViewDataBindingSafeUnboxIsParental = androidx.databinding.ViewDataBinding.safeUnbox(isParental);
    }
    // btnCalendar gets the negation and spTime gets the value itself, so exactly one of them
    // receives true; a null isFixedPeriod unboxes to false, which gives true to btnCalendar.
    if ((dirtyFlags & 0x14L) != 0) {



      // read ViewDataBinding.safeUnbox(isFixedPeriod)
      androidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isFixedPeriod);
      // read !ViewDataBinding.safeUnbox(isFixedPeriod)
      androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod = !androidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod;
    }

    if ((dirtyFlags & 0x14L) != 0) {

      mobile.betblocker.presentation.bindings.CommonBindings.invisibleUnless(this.btnCalendar, androidxDatabindingViewDataBindingSafeUnboxNotAndroidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod);
      mobile.betblocker.presentation.bindings.CommonBindings.invisibleUnless(this.spTime, androidxDatabindingViewDataBindingSafeUnboxIsFixedPeriod);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      mobile.betblocker.presentation.bindings.CommonBindings.setRestrictionPeriod(this.tvExclusionPeriodNote, period, androidxDatabindingViewDataBindingSafeUnboxIsParental);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // Sets the title from the resource string chosen above; a null isEditMode selects
      // step_select_an_exclusion_length.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodTitle, tvPeriodTitleAndroidString);
    }
  }
}
