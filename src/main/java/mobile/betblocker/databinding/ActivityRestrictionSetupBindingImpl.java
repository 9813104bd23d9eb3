/*
 * Concrete binding for activity_restriction_setup that drives one expression: the inner
 * LinearLayout in slot 1 goes to CommonBindings.goneUnless with the negation of
 * viewModel.shouldHideHeader's value. Three dirty bits feed it: 0x1 when the observed LiveData
 * changes, 0x2 when setViewModel stores a new model, and 0x4 from invalidateAll. executeBindings
 * re-reads the LiveData from the model, registers it as observed field 0 so later changes come
 * back through onFieldChange, and unboxes its value with null treated as false.
 */
package mobile.betblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;
import mobile.betblocker.presentation.bindings.CommonBindings;

public class ActivityRestrictionSetupBindingImpl extends ActivityRestrictionSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids; slots 0 and 1 are the root and the inner LinearLayout,
        // read by the constructor without an id entry.
        sViewsWithIds.put(R.id.tv_gambling_exclusion_title, 2);
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRestrictionSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRestrictionSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single LiveData slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.shuhart.stepview.StepView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with 0x1 and 0x2 it makes up the 0x7
                // mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is BR.viewModel; any other id returns false, telling the caller this layout has no
        // such variable.
        if (7 == variableId) {
            setViewModel((mobile.betblocker.presentation.activation.RestrictionSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobile.betblocker.presentation.activation.RestrictionSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit and notifies id 7, then requests a rebind, so the new model's
            // LiveData is picked up on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.shouldHideHeader, as registered in executeBindings.
                return onChangeViewModelShouldHideHeader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldHideHeader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldHideHeader, int fieldId) {
        // Only fieldId 0 (BR._all) marks the header dirty; returning true tells the library to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a bit set by another thread during evaluation
            // stays for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // viewModel.shouldHideHeader
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldHideHeader = null;
        // viewModel.shouldHideHeader.getValue()
        java.lang.Boolean viewModelShouldHideHeaderGetValue = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldHideHeader.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldHideHeaderGetValueNot = false;
        mobile.betblocker.presentation.activation.RestrictionSetupViewModel viewModel = mViewModel;

        // Any of the three bits re-evaluates: a new model may hold a different LiveData, a
        // LiveData change brings a new value, and invalidateAll forces both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldHideHeader
                    viewModelShouldHideHeader = viewModel.getShouldHideHeader();
                }
                // Registers the current LiveData as field 0, replacing any earlier one, and a null
                // drops the registration; its changes reach onFieldChange only while a
                // LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelShouldHideHeader);


                if (viewModelShouldHideHeader != null) {
                    // read viewModel.shouldHideHeader.getValue()
                    viewModelShouldHideHeaderGetValue = viewModelShouldHideHeader.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldHideHeader.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldHideHeaderGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldHideHeaderGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: no model or a null value gives safeUnbox false, so true is passed; a value
            // of true passes false.
            CommonBindings.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldHideHeaderGetValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
