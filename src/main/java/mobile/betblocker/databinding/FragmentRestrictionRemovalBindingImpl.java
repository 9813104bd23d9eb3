/*
 * Connects the restriction-removal layout to a RestrictionSetupViewModel in both directions for
 * the password field. executeBindings copies repassword from the view model's
 * restrictionSetupUiModel LiveData into edtEnterPassword, and a text watcher writes typed text
 * back with setRepassword. Three dirty bits drive rebinds: 0x1 when the LiveData changes (through
 * onFieldChange), 0x2 when setSharedViewModel is called, and 0x4 from invalidateAll. Each of these
 * requests a rebind, and executeBindings consumes the bits under the instance lock. The LiveData
 * is observer slot 0, re-registered on every pass so it always follows the current view model.
 */
package mobile.betblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public class FragmentRestrictionRemovalBindingImpl extends FragmentRestrictionRemovalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is missing from this table because edtEnterPassword, which carries the text
    // expression, is found by mapBindings through its layout tag; slots 2 to 5 come from these
    // ids.
    sViewsWithIds.put(R.id.rb_extend_restriction, 2);
    sViewsWithIds.put(R.id.sp_time, 3);
    sViewsWithIds.put(R.id.rb_remove_restriction, 4);
    sViewsWithIds.put(R.id.il_enter_password, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRestrictionRemovalBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRestrictionRemovalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the restrictionSetupUiModel LiveData
    // that executeBindings registers.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (mobile.betblocker.widgets.BaseTextInputLayout) bindings[5]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        );
    // The password field's mapping tag is cleared, just as the root's is below.
    this.edtEnterPassword.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches the text watcher, and because it lies inside the 0x7
        // mask the first pass also sets the text.
        mDirtyFlags = 0x4L;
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
    // Only variable id 5 (sharedViewModel) is accepted; any other id leaves the binding unchanged
    // and returns false.
    boolean variableSet = true;
    // 5 is the variable id of sharedViewModel
    if (5 == variableId) {
      setSharedViewModel((mobile.betblocker.presentation.activation.RestrictionSetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSharedViewModel(@Nullable mobile.betblocker.presentation.activation.RestrictionSetupViewModel SharedViewModel) {
    this.mSharedViewModel = SharedViewModel;
    synchronized(this) {
      // The flag is set under the lock, then property 5 is reported to this binding's listeners
      // before a rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the LiveData, is ever registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSharedViewModelRestrictionSetupUiModel((androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSharedViewModelRestrictionSetupUiModel(androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> SharedViewModelRestrictionSetupUiModel, int fieldId) {
    // LiveData updates arrive with fieldId 0; returning true makes the base class request a
    // rebind, and 0x1 tells executeBindings to re-read the value.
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
      // Taking a copy and clearing it under the lock means a flag set during this pass starts a
      // new rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sharedViewModelRestrictionSetupUiModelRepassword = null;
    mobile.betblocker.presentation.activation.RestrictionSetupViewModel sharedViewModel = mSharedViewModel;
    androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> sharedViewModelRestrictionSetupUiModel = null;
    mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel sharedViewModelRestrictionSetupUiModelGetValue = null;

    // Any of the three bits may have changed repassword, so the whole chain is re-read; a null at
    // any link leaves the text null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel
                    sharedViewModelRestrictionSetupUiModel = sharedViewModel.getRestrictionSetupUiModel();
                }
                // Registering on every pass, with null when there is no view model, moves observer
                // slot 0 to the current LiveData, so the LiveData of a replaced view model no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, sharedViewModelRestrictionSetupUiModel);


                if (sharedViewModelRestrictionSetupUiModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel.getValue()
                    sharedViewModelRestrictionSetupUiModelGetValue = sharedViewModelRestrictionSetupUiModel.getValue();
                }


                if (sharedViewModelRestrictionSetupUiModelGetValue != null) {
                    // read sharedViewModel.restrictionSetupUiModel.getValue().repassword
                    sharedViewModelRestrictionSetupUiModelRepassword = sharedViewModelRestrictionSetupUiModelGetValue.getRepassword();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: setting a view model whose current ui model has repassword "abc" sets 0x2, and
        // the next pass puts "abc" into the field; a null ui model value puts null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEnterPassword, sharedViewModelRestrictionSetupUiModelRepassword);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // This runs only on a 0x4 pass, so the watcher is attached at construction and after
        // invalidateAll, not on every data change; only the inverse listener is passed, and the
        // other callbacks are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEnterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEnterPasswordandroidTextAttrChanged);
    }
  }
  /**
   * Walks view model, LiveData and current value in turn, stopping quietly at the first null, and
   * writes the field's text with setRepassword. This mutates the held value without calling
   * setValue on the LiveData, so observers are not notified and no rebind follows.
   */
  private InverseBindingListener edtEnterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sharedViewModelRestrictionSetupUiModelRepassword
            //         is sharedViewModel.restrictionSetupUiModel.getValue().setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEnterPassword);
            // sharedViewModel != null
            boolean sharedViewModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel
            androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> sharedViewModelRestrictionSetupUiModel = null;
            // sharedViewModel.restrictionSetupUiModel.getValue()
            mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel sharedViewModelRestrictionSetupUiModelGetValue = null;
            // sharedViewModel
            mobile.betblocker.presentation.activation.RestrictionSetupViewModel sharedViewModel = mSharedViewModel;
            // sharedViewModel.restrictionSetupUiModel != null
            boolean sharedViewModelRestrictionSetupUiModelJavaLangObjectNull = false;
            // sharedViewModel.restrictionSetupUiModel.getValue() != null
            boolean sharedViewModelRestrictionSetupUiModelGetValueJavaLangObjectNull = false;



            sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
            if (sharedViewModelJavaLangObjectNull) {




                sharedViewModelRestrictionSetupUiModel = sharedViewModel.getRestrictionSetupUiModel();

                sharedViewModelRestrictionSetupUiModelJavaLangObjectNull = (sharedViewModelRestrictionSetupUiModel) != (null);
                if (sharedViewModelRestrictionSetupUiModelJavaLangObjectNull) {




                    sharedViewModelRestrictionSetupUiModelGetValue = sharedViewModelRestrictionSetupUiModel.getValue();

                    sharedViewModelRestrictionSetupUiModelGetValueJavaLangObjectNull = (sharedViewModelRestrictionSetupUiModelGetValue) != (null);
                    if (sharedViewModelRestrictionSetupUiModelGetValueJavaLangObjectNull) {



                        sharedViewModelRestrictionSetupUiModelGetValue.setRepassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
