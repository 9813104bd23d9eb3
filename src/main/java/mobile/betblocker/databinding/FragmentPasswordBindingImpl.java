/*
 * Connects two password fields, in both directions, to the RestrictionSetupUiModel held in a
 * LiveData on the shared view model. executeBindings walks the model, its LiveData and the
 * LiveData's value, registers that LiveData in observable slot 0 and writes password and
 * repassword into the fields. Each field's watcher runs the reverse path, copying typed text into
 * the same value object through setPassword or setRepassword. Three dirty bits drive this: 0x1
 * when the LiveData reports a change, 0x2 when setSharedViewModel runs and 0x4 from invalidateAll,
 * the only bit that also installs the watchers.
 */
package mobile.betblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are reached by id. Each number is the view's index in the mapBindings array,
        // after the root at 0 and the two tagged edit texts at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.il_enter_password, 4);
        sViewsWithIds.put(R.id.il_reenter_password, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEnterPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings attaches to the first field whenever its text
        // changes. It reads the text as a String and stores it into the current UI model.
        @Override
        public void onChange() {
            // Inverse of sharedViewModel.restrictionSetupUiModel.value.password
            //         is sharedViewModel.restrictionSetupUiModel.value.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEnterPassword);
            // localize variables for thread safety
            // sharedViewModel.restrictionSetupUiModel != null
            boolean viewModelRestrictionSetupUiModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel.value != null
            boolean viewModelRestrictionSetupUiModelValueJavaLangObjectNull = false;
            // sharedViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel
            androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> viewModelRestrictionSetupUiModel = null;
            // sharedViewModel.restrictionSetupUiModel.value
            mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel viewModelRestrictionSetupUiModelValue = null;
            // sharedViewModel
            mobile.betblocker.presentation.activation.RestrictionSetupViewModel viewModel = mSharedViewModel;



            // Each link from sharedViewModel to restrictionSetupUiModel to its value is
            // null-checked, and a missing link drops the typed text. Otherwise setPassword is
            // called on the object the LiveData currently holds; no new LiveData value is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRestrictionSetupUiModel = viewModel.getRestrictionSetupUiModel();

                viewModelRestrictionSetupUiModelJavaLangObjectNull = (viewModelRestrictionSetupUiModel) != (null);
                if (viewModelRestrictionSetupUiModelJavaLangObjectNull) {


                    viewModelRestrictionSetupUiModelValue = viewModelRestrictionSetupUiModel.getValue();

                    viewModelRestrictionSetupUiModelValueJavaLangObjectNull = (viewModelRestrictionSetupUiModelValue) != (null);
                    if (viewModelRestrictionSetupUiModelValueJavaLangObjectNull) {

                        viewModelRestrictionSetupUiModelValue.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtReenterPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the listener above, but for the second field, ending in setRepassword under
        // the same null rules.
        @Override
        public void onChange() {
            // Inverse of sharedViewModel.restrictionSetupUiModel.value.repassword
            //         is sharedViewModel.restrictionSetupUiModel.value.setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReenterPassword);
            // localize variables for thread safety
            // sharedViewModel.restrictionSetupUiModel != null
            boolean viewModelRestrictionSetupUiModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel.value != null
            boolean viewModelRestrictionSetupUiModelValueJavaLangObjectNull = false;
            // sharedViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel
            androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> viewModelRestrictionSetupUiModel = null;
            // sharedViewModel.restrictionSetupUiModel.value
            mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel viewModelRestrictionSetupUiModelValue = null;
            // sharedViewModel
            mobile.betblocker.presentation.activation.RestrictionSetupViewModel viewModel = mSharedViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRestrictionSetupUiModel = viewModel.getRestrictionSetupUiModel();

                viewModelRestrictionSetupUiModelJavaLangObjectNull = (viewModelRestrictionSetupUiModel) != (null);
                if (viewModelRestrictionSetupUiModelJavaLangObjectNull) {


                    viewModelRestrictionSetupUiModelValue = viewModelRestrictionSetupUiModel.getValue();

                    viewModelRestrictionSetupUiModelValueJavaLangObjectNull = (viewModelRestrictionSetupUiModelValue) != (null);
                    if (viewModelRestrictionSetupUiModelValueJavaLangObjectNull) {

                        viewModelRestrictionSetupUiModelValue.setRepassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, the two edit texts, the title and the two input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the restrictionSetupUiModel LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (mobile.betblocker.widgets.BaseTextInputLayout) bindings[4]
            , (mobile.betblocker.widgets.BaseTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the layout's binding tags from the tagged edit texts and the root once they are
        // captured.
        this.edtEnterPassword.setTag(null);
        this.edtReenterPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and queues the first executeBindings. That
        // pass both fills the fields and attaches the watchers; until it runs, edits are not
        // copied to the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. Since 0x4 is inside the
                // 0x7 mask, the texts are refreshed along with the watchers.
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
        // Id 5 is the only variable this layout accepts. Any other id returns false and its value
        // is ignored.
        if (5 == variableId) {
            setSharedViewModel((mobile.betblocker.presentation.activation.RestrictionSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable mobile.betblocker.presentation.activation.RestrictionSetupViewModel SharedViewModel) {
        // The model is stored before the flag is set, so the queued pass reads the new one. A null
        // model makes that pass clear both fields and empty slot 0.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Example: with only 0x2 pending, 0x2 & 0x7 is nonzero so both texts are re-read,
            // while 0x2 & 0x4 is zero so the watchers are not reattached.
            mDirtyFlags |= 0x2L;
        }
        // Reports variable id 5 as changed to property listeners of this binding.
        // super.requestRebind then queues executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it holds the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelRestrictionSetupUiModel((androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelRestrictionSetupUiModel(androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> SharedViewModelRestrictionSetupUiModel, int fieldId) {
        // field id 0 means the whole object changed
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
            // The flags are snapshot and cleared under the lock, so bits set while the fields are
            // being written survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sharedViewModel.restrictionSetupUiModel.value.repassword
        java.lang.String viewModelRestrictionSetupUiModelRepasswordValue = null;
        // sharedViewModel
        mobile.betblocker.presentation.activation.RestrictionSetupViewModel sharedViewModel = mSharedViewModel;
        // sharedViewModel.restrictionSetupUiModel.value.password
        java.lang.String viewModelRestrictionSetupUiModelPasswordValue = null;
        // sharedViewModel.restrictionSetupUiModel
        androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> viewModelRestrictionSetupUiModel = null;
        // sharedViewModel.restrictionSetupUiModel.value
        mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel viewModelRestrictionSetupUiModelValue = null;

        // Any of the three bits re-reads the whole chain, and a null at any link leaves both
        // strings null. For example, a LiveData whose value is still null gives empty fields, but
        // stays registered so a later value sets 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel
                    viewModelRestrictionSetupUiModel = sharedViewModel.getRestrictionSetupUiModel();
                }
                // This runs even when the LiveData is null, so a LiveData from a previous model is
                // removed from slot 0. Registration is what later routes value changes to
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelRestrictionSetupUiModel);


                if (viewModelRestrictionSetupUiModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel.value
                    viewModelRestrictionSetupUiModelValue = viewModelRestrictionSetupUiModel.getValue();
                }


                if (viewModelRestrictionSetupUiModelValue != null) {
                    // read sharedViewModel.restrictionSetupUiModel.value.repassword
                    viewModelRestrictionSetupUiModelRepasswordValue = viewModelRestrictionSetupUiModelValue.getRepassword();
                    // read sharedViewModel.restrictionSetupUiModel.value.password
                    viewModelRestrictionSetupUiModelPasswordValue = viewModelRestrictionSetupUiModelValue.getPassword();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the field already shows the same
            // text. A value the watcher just stored is therefore not written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEnterPassword, viewModelRestrictionSetupUiModelPasswordValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReenterPassword, viewModelRestrictionSetupUiModelRepasswordValue);
        }
        // Only invalidateAll sets 0x4, so the watchers are attached once per full invalidation,
        // not on every model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied. The three null arguments leave the before, on
            // and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEnterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEnterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReenterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReenterPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
