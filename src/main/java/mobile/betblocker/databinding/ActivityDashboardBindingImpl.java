/*
 * Keeps the dashboard screen's views in step with a DashboardViewModel. The view model arrives
 * through setViewModel or setVariable. executeBindings reads the view model's dashboardUiModel
 * LiveData and pushes each flag of the current DashboardUiModel into view visibility, the
 * restriction image, the remaining-period text and the title. onFieldChange marks the binding
 * dirty whenever that LiveData emits. These entry points share mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 means the LiveData changed, 0x2 means the view model was replaced and
 * 0x4 means a full invalidation; setters add a bit and request a rebind, and executeBindings
 * consumes and clears all bits at once.
 */
package mobile.betblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.betblocker.R;
import mobile.betblocker.presentation.bindings.CommonBindings;
import mobile.betblocker.presentation.utils.DataHolder;

/**
 * The views passed to the ActivityDashboardBinding constructor are reached here through inherited
 * fields such as btnGamblingSites and tvRestrictionTitle, and mViewModel is inherited as well.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the resource ids of views that executeBindings never writes to their slots 18 to 32
        // in the bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shut_down, 18);
        sViewsWithIds.put(R.id.sp_language, 19);
        sViewsWithIds.put(R.id.sv_content, 20);
        sViewsWithIds.put(R.id.cl_content, 21);
        sViewsWithIds.put(R.id.tv_gambling_sites, 22);
        sViewsWithIds.put(R.id.cl_gambling_sites, 23);
        sViewsWithIds.put(R.id.tv_info_sites, 24);
        sViewsWithIds.put(R.id.cl_info_sites, 25);
        sViewsWithIds.put(R.id.bottom_layout, 26);
        sViewsWithIds.put(R.id.btn_suggest_site, 27);
        sViewsWithIds.put(R.id.btn_contact_us, 28);
        sViewsWithIds.put(R.id.tv_user_id, 29);
        sViewsWithIds.put(R.id.tv_charity_number, 30);
        sViewsWithIds.put(R.id.tv_find_help, 31);
        sViewsWithIds.put(R.id.tv_version_name, 32);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.SwitchCompat mboundView17;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 33 entries, one for each slot
        // index 0 to 32 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // as field 0 in executeBindings. The array indices must line up with the parameter order
        // of the ActivityDashboardBinding constructor, otherwise a cast fails or the wrong view is
        // wired.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
                , (android.widget.ScrollView) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
        );
        // Clears the tags on the bound views once mapBindings has used them to locate each view.
        this.btnEditCalendarRestriction.setTag(null);
        this.btnEditPeriodRestriction.setTag(null);
        this.btnGamblingSites.setTag(null);
        this.btnInfoSites.setTag(null);
        this.btnPornoSites.setTag(null);
        this.clPorno.setTag(null);
        this.ivRestriction.setTag(null);
        // The root layout has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch in slot 17 is also kept only here; its visibility follows parentalRestriction
        // in executeBindings.
        this.mboundView17 = (androidx.appcompat.widget.SwitchCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.switchGamblingSites.setTag(null);
        this.switchInfoSites.setTag(null);
        this.switchPornoSites.setTag(null);
        this.tvCalendarRestriction.setTag(null);
        this.tvNotActiveCalendar.setTag(null);
        this.tvPeriodRestriction.setTag(null);
        this.tvPornoSites.setTag(null);
        this.tvRestrictionDescription.setTag(null);
        this.tvRestrictionTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones initial value of mDirtyFlags with 0x4 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but it lies inside the 0x7 mask as well, so the next
            // executeBindings recomputes every view, the DataHolder text included.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a bind is still owed, for example 0x1 after the LiveData
            // emitted but before executeBindings ran.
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
            setViewModel((mobile.betblocker.presentation.dashboard.DashboardViewModel) variable);
        } else {
            // Any other variable id does not belong to this layout and is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mobile.betblocker.presentation.dashboard.DashboardViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded. A null view
        // model is accepted, and the next bind then shows every flag as false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dashboardUiModel LiveData registered in executeBindings; no other
        // local field exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDashboardUiModel((androidx.lifecycle.LiveData<mobile.betblocker.presentation.dashboard.models.DashboardUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDashboardUiModel(androidx.lifecycle.LiveData<mobile.betblocker.presentation.dashboard.models.DashboardUiModel> ViewModelDashboardUiModel, int fieldId) {
        // fieldId 0 means the whole value changed; setting 0x1 and returning true lets the base
        // class schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving while this method
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHolderINSTANCERestrictionInfo = null;
        // These defaults stay in effect when the view model, its LiveData or the LiveData value is
        // null: every flag false and an end time of 0.
        long viewModelDashboardUiModelEndPeriodInMills = 0;
        boolean viewModelDashboardUiModelFixedPeriod = false;
        boolean viewModelDashboardUiModelInfoSitesChecked = false;
        boolean viewModelDashboardUiModelParentalRestriction = false;
        boolean viewModelDashboardUiModelPornoSitesChecked = false;
        boolean viewModelDashboardUiModelGamblingSitesChecked = false;
        java.lang.String viewModelDashboardUiModelParentalRestrictionTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion = null;
        boolean viewModelDashboardUiModelInfoSitesCheckedNot = false;
        boolean viewModelDashboardUiModelFixedPeriodNot = false;
        boolean viewModelDashboardUiModelGamblingSitesCheckedNot = false;
        boolean viewModelDashboardUiModelPornoSitesCheckedNot = false;
        mobile.betblocker.presentation.dashboard.models.DashboardUiModel viewModelDashboardUiModelGetValue = null;
        androidx.lifecycle.LiveData<mobile.betblocker.presentation.dashboard.models.DashboardUiModel> viewModelDashboardUiModel = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        mobile.betblocker.presentation.dashboard.DashboardViewModel viewModel = mViewModel;

        // Any of the three bits recomputes every view-model-driven value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dashboardUiModel
                    viewModelDashboardUiModel = viewModel.getDashboardUiModel();
                }
                // Runs even when the LiveData is null, so observation moves to the current
                // LiveData and stops for one held by a replaced view model; later emissions come
                // back through onFieldChange.
                updateLiveDataRegistration(0, viewModelDashboardUiModel);


                if (viewModelDashboardUiModel != null) {
                    // read viewModel.dashboardUiModel.getValue()
                    viewModelDashboardUiModelGetValue = viewModelDashboardUiModel.getValue();
                }


                // With a null value every flag stays false, so, for example, the title falls back
                // to self_exclusion, each site button is given true and its switch false.
                if (viewModelDashboardUiModelGetValue != null) {
                    // read viewModel.dashboardUiModel.getValue().infoSitesChecked
                    viewModelDashboardUiModelInfoSitesChecked = viewModelDashboardUiModelGetValue.isInfoSitesChecked();
                    // read viewModel.dashboardUiModel.getValue().fixedPeriod
                    viewModelDashboardUiModelFixedPeriod = viewModelDashboardUiModelGetValue.isFixedPeriod();
                    // read viewModel.dashboardUiModel.getValue().endPeriodInMills
                    viewModelDashboardUiModelEndPeriodInMills = viewModelDashboardUiModelGetValue.getEndPeriodInMills();
                    // read viewModel.dashboardUiModel.getValue().gamblingSitesChecked
                    viewModelDashboardUiModelGamblingSitesChecked = viewModelDashboardUiModelGetValue.isGamblingSitesChecked();
                    // read viewModel.dashboardUiModel.getValue().parentalRestriction
                    viewModelDashboardUiModelParentalRestriction = viewModelDashboardUiModelGetValue.isParentalRestriction();
                    // read viewModel.dashboardUiModel.getValue().pornoSitesChecked
                    viewModelDashboardUiModelPornoSitesChecked = viewModelDashboardUiModelGetValue.isPornoSitesChecked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDashboardUiModelParentalRestriction) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.dashboardUiModel.getValue().infoSitesChecked
                viewModelDashboardUiModelInfoSitesCheckedNot = !viewModelDashboardUiModelInfoSitesChecked;
                // read !viewModel.dashboardUiModel.getValue().fixedPeriod
                viewModelDashboardUiModelFixedPeriodNot = !viewModelDashboardUiModelFixedPeriod;
                // read !viewModel.dashboardUiModel.getValue().gamblingSitesChecked
                viewModelDashboardUiModelGamblingSitesCheckedNot = !viewModelDashboardUiModelGamblingSitesChecked;
                // read viewModel.dashboardUiModel.getValue().parentalRestriction ? @string/parent_control : @string/self_exclusion
                viewModelDashboardUiModelParentalRestrictionTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion = viewModelDashboardUiModelParentalRestriction ? tvRestrictionTitle.getResources().getString(R.string.parent_control) : tvRestrictionTitle.getResources().getString(R.string.self_exclusion);
                // read !viewModel.dashboardUiModel.getValue().pornoSitesChecked
                viewModelDashboardUiModelPornoSitesCheckedNot = !viewModelDashboardUiModelPornoSitesChecked;
        }
        // Only a full invalidation re-reads DataHolder.INSTANCE, so a new view model or a LiveData
        // emission leaves tvRestrictionDescription as it was.
        if ((dirtyFlags & 0x4L) != 0) {

                // read DataHolder.restrictionInfo
                dataHolderINSTANCERestrictionInfo = DataHolder.INSTANCE.getRestrictionInfo();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Calendar and period controls get opposite flags: with fixedPeriod true,
            // btnEditPeriodRestriction and tvPeriodRestriction get true while
            // btnEditCalendarRestriction, tvCalendarRestriction and tvNotActiveCalendar get false.
            CommonBindings.goneUnless(this.btnEditCalendarRestriction, viewModelDashboardUiModelFixedPeriodNot);
            CommonBindings.goneUnless(this.btnEditPeriodRestriction, viewModelDashboardUiModelFixedPeriod);

            // Each site category's button gets the negated checked flag and its switch the flag
            // itself, e.g. gamblingSitesChecked true gives btnGamblingSites false and
            // switchGamblingSites true.
            CommonBindings.goneUnless(this.btnGamblingSites, viewModelDashboardUiModelGamblingSitesCheckedNot);


            CommonBindings.goneUnless(this.btnInfoSites, viewModelDashboardUiModelInfoSitesCheckedNot);

            CommonBindings.goneUnless(this.btnPornoSites, viewModelDashboardUiModelPornoSitesCheckedNot);
            // The Porno row (clPorno, tvPornoSites and mboundView17) follows parentalRestriction
            // directly, as do the restriction image and the title.
            CommonBindings.goneUnless(this.clPorno, viewModelDashboardUiModelParentalRestriction);

            CommonBindings.setRestrictionImage(this.ivRestriction, viewModelDashboardUiModelParentalRestriction);

            CommonBindings.goneUnless(this.mboundView17, viewModelDashboardUiModelParentalRestriction);

            CommonBindings.goneUnless(this.switchGamblingSites, viewModelDashboardUiModelGamblingSitesChecked);

            CommonBindings.goneUnless(this.switchInfoSites, viewModelDashboardUiModelInfoSitesChecked);
            CommonBindings.goneUnless(this.switchPornoSites, viewModelDashboardUiModelPornoSitesChecked);

            CommonBindings.goneUnless(this.tvCalendarRestriction, viewModelDashboardUiModelFixedPeriodNot);
            // tvNotActiveCalendar receives the negated fixedPeriod through isCalendarBlocking
            // rather than through goneUnless.
            CommonBindings.isCalendarBlocking(this.tvNotActiveCalendar, viewModelDashboardUiModelFixedPeriodNot);

            CommonBindings.goneUnless(this.tvPeriodRestriction, viewModelDashboardUiModelFixedPeriod);
            // tvPeriodRestriction gets both its visibility flag and endPeriodInMills; with no
            // DashboardUiModel value the end time passed is 0.
            CommonBindings.setRemainingPeriod(this.tvPeriodRestriction, viewModelDashboardUiModelEndPeriodInMills);
            CommonBindings.goneUnless(this.tvPornoSites, viewModelDashboardUiModelParentalRestriction);
            // The title string was resolved from tvRestrictionTitle's resources above:
            // parent_control when parentalRestriction is true, otherwise self_exclusion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestrictionTitle, viewModelDashboardUiModelParentalRestrictionTvRestrictionTitleAndroidStringParentControlTvRestrictionTitleAndroidStringSelfExclusion);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied under the same 0x4 test that guarded the read, so the local is never pushed
            // while still holding its unset default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestrictionDescription, dataHolderINSTANCERestrictionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
