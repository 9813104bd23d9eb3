/*
 * Binds the details screen's scroll view to a shared RestrictionSetupViewModel. It fills three
 * site-category info texts from DataHolder counts and shows or hides them from the checked flags
 * in the view model's restrictionSetupUiModel LiveData. It also sets the period-lift note and the
 * title from the view model. Three dirty bits drive executeBindings: 0x1 when the observed
 * LiveData emits, 0x2 when setSharedViewModel replaces the view model, and 0x4 from invalidateAll.
 * Setters and onFieldChange only mark bits and request a rebind; executeBindings later takes and
 * clears the bits under the lock and refreshes only the views whose mask matches.
 */
package mobile.betblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.betblocker.R;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id and stored at the given index of the
        // bindings array; indexes 0 to 5 are found through binding tags instead, which is why only
        // those get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_period_info, 6);
        sViewsWithIds.put(R.id.tv_do_not_use_other_block_app, 7);
        sViewsWithIds.put(R.id.tv_factory_settings, 8);
        sViewsWithIds.put(R.id.tv_reboot, 9);
        sViewsWithIds.put(R.id.tv_terms_conditions, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
        sViewsWithIds.put(R.id.tv_license_agreement, 12);
        sViewsWithIds.put(R.id.cb_agree, 13);
    }
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at index 0 plus indexes 1 to 13 cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, used for the restrictionSetupUiModel
        // LiveData. The casts follow the parent constructor's parameter order, not index order, so
        // each index must stay paired with its parameter position.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to locate these views, so after construction they carry
        // no binding tag.
        this.boundScrollView.setTag(null);
        this.tvGamblingSitesInfo.setTag(null);
        this.tvInformationSitesInfo.setTag(null);
        this.tvPornoSitesInfo.setTag(null);
        this.tvRestrictionPeriodNoLift.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit, so the first executeBindings also loads the DataHolder
        // counts, which no other bit reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone satisfies every mask in
                // executeBindings (0x4, 0x6 and 0x7), so any earlier bits are already covered.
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
        // 5 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false so the caller knows the value was not applied.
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
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x2 falls under masks 0x6 and 0x7, so a new view model refreshes every view
            // except the three DataHolder count texts.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 5 before scheduling the rebind that reads the
        // new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is observed; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelRestrictionSetupUiModel((androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelRestrictionSetupUiModel(androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> SharedViewModelRestrictionSetupUiModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind; any other field
        // id is ignored.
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
        // Bits are copied and cleared under the lock, so a setter that runs while views are
        // updating marks a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sharedViewModelRestrictionSetupUiModelPeriod = null;
        boolean sharedViewModelRestrictionSetupUiModelGamblingSitesChecked = false;
        boolean sharedViewModelRestrictionSetupUiModelInfoSitesChecked = false;
        boolean sharedViewModelIsFixedPeriod = false;
        boolean sharedViewModelIsParental = false;
        mobile.betblocker.presentation.activation.RestrictionSetupViewModel sharedViewModel = mSharedViewModel;
        boolean sharedViewModelRestrictionSetupUiModelPornoSitesChecked = false;
        androidx.lifecycle.LiveData<mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel> sharedViewModelRestrictionSetupUiModel = null;
        mobile.betblocker.presentation.activation.models.RestrictionSetupUiModel sharedViewModelRestrictionSetupUiModelGetValue = null;

        // Every input starts as null or false, so with a null view model or a LiveData holding
        // null the adapters below receive false flags and a null period.
        if ((dirtyFlags & 0x7L) != 0) {


                if (sharedViewModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel
                    sharedViewModelRestrictionSetupUiModel = sharedViewModel.getRestrictionSetupUiModel();
                }


                // Registers the current LiveData as local field 0, which routes its later
                // emissions to onFieldChange; when the view model is null, null is registered and
                // any earlier observation is dropped.
                updateLiveDataRegistration(0, sharedViewModelRestrictionSetupUiModel);


                if (sharedViewModelRestrictionSetupUiModel != null) {
                    // read sharedViewModel.restrictionSetupUiModel.getValue()
                    sharedViewModelRestrictionSetupUiModelGetValue = sharedViewModelRestrictionSetupUiModel.getValue();
                }


                if (sharedViewModelRestrictionSetupUiModelGetValue != null) {
                    // read sharedViewModel.restrictionSetupUiModel.getValue().isInfoSitesChecked()
                    sharedViewModelRestrictionSetupUiModelInfoSitesChecked = sharedViewModelRestrictionSetupUiModelGetValue.isInfoSitesChecked();
                    // read sharedViewModel.restrictionSetupUiModel.getValue().isGamblingSitesChecked()
                    sharedViewModelRestrictionSetupUiModelGamblingSitesChecked = sharedViewModelRestrictionSetupUiModelGetValue.isGamblingSitesChecked();
                    // read sharedViewModel.restrictionSetupUiModel.getValue().isPornoSitesChecked()
                    sharedViewModelRestrictionSetupUiModelPornoSitesChecked = sharedViewModelRestrictionSetupUiModelGetValue.isPornoSitesChecked();
                    // read sharedViewModel.restrictionSetupUiModel.getValue().period
                    sharedViewModelRestrictionSetupUiModelPeriod = sharedViewModelRestrictionSetupUiModelGetValue.getPeriod();
                }



                // isParental and isFixedPeriod are plain calls, not observed, so they are reread
                // only when the view model is set or everything is invalidated, never on a
                // LiveData emission.
                if((dirtyFlags & 0x6L) != 0) {

                        if (sharedViewModel != null) {
                            // read sharedViewModel.isParental
                            sharedViewModelIsParental = sharedViewModel.isParental();
                            // read sharedViewModel.isFixedPeriod
                            sharedViewModelIsFixedPeriod = sharedViewModel.isFixedPeriod();
                        }



                }
        }
        long dataHolderINSTANCEWEBSITEINFORMATIONCOUNT = 0;
        long dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT = 0;
        long dataHolderINSTANCEWEBSITEPORNOCOUNT = 0;
        // The counts come from a singleton and are read only on full invalidation, that is the
        // first bind or an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                dataHolderINSTANCEWEBSITEINFORMATIONCOUNT = mobile.betblocker.presentation.utils.DataHolder.INSTANCE.getWEBSITE_INFORMATION_COUNT();

                dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT = mobile.betblocker.presentation.utils.DataHolder.INSTANCE.getWEBSITE_GAMBLING_OPERATORS_COUNT();

                dataHolderINSTANCEWEBSITEPORNOCOUNT = mobile.betblocker.presentation.utils.DataHolder.INSTANCE.getWEBSITE_PORNO_COUNT();
        }

        if ((dirtyFlags & 0x4L) != 0) {

                mobile.betblocker.presentation.bindings.CommonBindings.setGamblingSitesInfo(this.tvGamblingSitesInfo, dataHolderINSTANCEWEBSITEGAMBLINGOPERATORSCOUNT);
                mobile.betblocker.presentation.bindings.CommonBindings.setInformationSitesInfo(this.tvInformationSitesInfo, dataHolderINSTANCEWEBSITEINFORMATIONCOUNT);
                mobile.betblocker.presentation.bindings.CommonBindings.setPornoSitesInfo(this.tvPornoSitesInfo, dataHolderINSTANCEWEBSITEPORNOCOUNT);
        }
        // Example: a LiveData emission leaves only 0x1; 0x1 & 0x7 is nonzero, so the three
        // visibilities and the no-lift period refresh, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so
        // the title, the fixed-period visibility and the count texts stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                mobile.betblocker.presentation.bindings.CommonBindings.goneUnless(this.tvGamblingSitesInfo, sharedViewModelRestrictionSetupUiModelGamblingSitesChecked);
                mobile.betblocker.presentation.bindings.CommonBindings.goneUnless(this.tvInformationSitesInfo, sharedViewModelRestrictionSetupUiModelInfoSitesChecked);
                mobile.betblocker.presentation.bindings.CommonBindings.goneUnless(this.tvPornoSitesInfo, sharedViewModelRestrictionSetupUiModelPornoSitesChecked);
                mobile.betblocker.presentation.bindings.CommonBindings.setExcludePeriodLift(this.tvRestrictionPeriodNoLift, sharedViewModelRestrictionSetupUiModelPeriod);
        }
        // tvRestrictionPeriodNoLift gets its period text in the 0x7 block above and its visibility
        // here, so a LiveData emission can change its text without re-evaluating its visibility.
        if ((dirtyFlags & 0x6L) != 0) {

                mobile.betblocker.presentation.bindings.CommonBindings.goneUnless(this.tvRestrictionPeriodNoLift, sharedViewModelIsFixedPeriod);
                mobile.betblocker.presentation.bindings.CommonBindings.setDetailsTitle(this.tvTitle, sharedViewModelIsParental);
        }
    }
}
