/*
 * Binds the gambling-sites step to the shared RestrictionSetupViewModel. The checkbox and the
 * description both get the selected period and the fixed-period flag, and the description also
 * gets the gambling operator count from DataHolder. The view model's restrictionSetupUiModel
 * LiveData is observed as local field 0, so its emissions set bit 0x1 through onFieldChange, while
 * setSharedViewModel sets 0x2 and invalidateAll sets 0x4. Every step of executeBindings sits under
 * mask 0x7, so any of these bits reruns all reads and both adapter calls.
 */
package mobile.betblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import mobile.betblocker.R;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel;
import mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel;

public class FragmentGamblingSitesBindingImpl extends FragmentGamblingSitesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gambling_sites_title, 3);
  }

  @NonNull
  private final ConstraintLayout boundConstraintLayout;

  private long mDirtyFlags = -1L;

  public FragmentGamblingSitesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the bindings array size: root at 0, description at 1, checkbox at 2, title at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGamblingSitesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, local field 0, for the restrictionSetupUiModel LiveData.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.cbGamblingSites.setTag(null);
    this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundConstraintLayout.setTag(null);
    this.tvGamblingSitesDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside mask 0x7, so the initial bind runs every read.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5 is accepted; any other id returns false and leaves the model unchanged.
    if (5 == variableId) {
      setSharedViewModel((RestrictionSetupViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSharedViewModel(@Nullable RestrictionSetupViewModel sharedViewModel) {
    this.mSharedViewModel = sharedViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 holds the LiveData registered in executeBindings, which is what the
        // unchecked cast relies on.
        return onChangeSharedViewModelRestrictionSetupUiModel((LiveData<RestrictionSetupUiModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSharedViewModelRestrictionSetupUiModel(
      LiveData<RestrictionSetupUiModel> SharedViewModelRestrictionSetupUiModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports true, which causes a rebind.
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
    // Bits are taken and cleared under the lock, so a change that lands while views are updating
    // marks a new bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT = 0;
    java.lang.String sharedViewModelRestrictionSetupUiModelPeriod = null;
    mobile.betblocker.presentation.activation.RestrictionSetupViewModel sharedViewModel = mSharedViewModel;
    boolean sharedViewModelIsFixedPeriod = false;
    androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> sharedViewModelRestrictionSetupUiModel = null;
    mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel sharedViewModelRestrictionSetupUiModelGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

      dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT = mobile.betblocker.presentation.utils.DataHolder.INSTANCE.getWEBSITE_GAMBLING_OPERATORS_COUNT();

      // Because the LiveData bit shares mask 0x7, an emission also rereads isFixedPeriod; a change
      // to isFixedPeriod alone, with no emission and no new model, triggers nothing.
      if (sharedViewModel != null) {
        // read sharedViewModel.restrictionSetupUiModel
        sharedViewModelRestrictionSetupUiModel = sharedViewModel.getRestrictionSetupUiModel();
        // read sharedViewModel.isFixedPeriod
        sharedViewModelIsFixedPeriod = sharedViewModel.isFixedPeriod();
      }

      // Registers the current LiveData in slot 0 so its emissions reach onFieldChange; with a null
      // view model, null is registered and any earlier observation is dropped.
      updateLiveDataRegistration(0, sharedViewModelRestrictionSetupUiModel);

      if (sharedViewModelRestrictionSetupUiModel != null) {
        // read sharedViewModel.restrictionSetupUiModel.getValue()
        sharedViewModelRestrictionSetupUiModelGetValue = sharedViewModelRestrictionSetupUiModel.getValue();
      }

      // With no view model, or a LiveData holding null, period stays null and isFixedPeriod false,
      // and both adapters are still called with those defaults.
      if (sharedViewModelRestrictionSetupUiModelGetValue != null) {
        // read sharedViewModel.restrictionSetupUiModel.getValue().period
        sharedViewModelRestrictionSetupUiModelPeriod = sharedViewModelRestrictionSetupUiModelGetValue.getPeriod();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: the LiveData emits a new period; onFieldChange sets 0x1, 0x1 & 0x7 is nonzero, so
      // the count, model, flag and period are all reread and both views receive the new period in
      // the same pass.
      mobile.betblocker.presentation.bindings.CommonBindings.setRestrictionPeriod(this.cbGamblingSites, sharedViewModelRestrictionSetupUiModelPeriod, sharedViewModelIsFixedPeriod);
      mobile.betblocker.presentation.bindings.CommonBindings.setGamblingSitesDescription(this.tvGamblingSitesDescription, dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT, sharedViewModelRestrictionSetupUiModelPeriod, sharedViewModelIsFixedPeriod);
    }
  }
}
