/*
 * Fills ActivityEditRestrictionBinding's restriction image and title from
 * RestrictionSetupViewModel.isParental(). In mDirtyFlags, bit 0x1 marks a new view model from
 * setViewModel or setVariable and 0x2 a full invalidation; executeBindings takes and clears both
 * under the same lock that sets them. No observable is registered, so a later change of
 * isParental() reaches the views only when setViewModel or invalidateAll requests another pass.
 */
package mobile.betblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.betblocker.R;
import mobile.betblocker.presentation.bindings.CommonBindings;

public class ActivityEditRestrictionBindingImpl extends ActivityEditRestrictionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the navigation host and the two buttons are found by id, in slots 3 to 5; slots 0
        // to 2 hold the root, the image and the title.
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditRestrictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEditRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared on the root and on the two views this binding writes to, after
        // mapBindings has used them.
        this.ivRestriction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRestrictionTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((mobile.betblocker.presentation.activation.RestrictionSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobile.betblocker.presentation.activation.RestrictionSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies in the 0x3 mask, so the next pass recomputes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsParental = false;
        java.lang.String viewModelIsParentalTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion = null;
        mobile.betblocker.presentation.activation.RestrictionSetupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves viewModelIsParental false, which yields the
                // self_exclusion title and false passed to setRestrictionImage.
                if (viewModel != null) {
                    // read viewModel.isParental
                    viewModelIsParental = viewModel.isParental();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsParental) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isParental ? @string/parent_control : @string/self_exclusion
                viewModelIsParentalTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion = viewModelIsParental ? tvRestrictionTitle.getResources().getString(R.string.parent_control) : tvRestrictionTitle.getResources().getString(R.string.self_exclusion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindings.setRestrictionImage(this.ivRestriction, viewModelIsParental);
            // Title text comes from tvRestrictionTitle's resources: parent_control when isParental
            // is true, otherwise self_exclusion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestrictionTitle, viewModelIsParentalTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
