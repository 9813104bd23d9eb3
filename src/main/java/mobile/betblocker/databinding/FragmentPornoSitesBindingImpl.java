/*
 * Fills the porno-sites binding. The constructor maps the root, the description view and two
 * id-only views, then marks everything dirty. The single bound expression takes a count from
 * DataHolder.INSTANCE and passes it, with the description TextView, to
 * CommonBindings.setPornoSitesDescription. No field is observed and no variable is kept, so the
 * description changes only when invalidateAll sets 0x1 again.
 */
package mobile.betblocker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.betblocker.R;

public class FragmentPornoSitesBindingImpl extends FragmentPornoSitesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id alone. Each value is the slot mapBindings gives the view, following
        // the root at 0 and the tagged description at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_porno_sites_title, 2);
        sViewsWithIds.put(R.id.cb_porno_sites, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPornoSitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPornoSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed. Slots 3, 1 and 2 feed the checkbox, description and
        // title parameters in that order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags from the root and the description once both are held.
        this.tvPornoSitesDescription.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and queues the first pass, which fills in
        // the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id by returning true, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a rebind requested mid-pass keeps its
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataHolderINSTANCEWEBSITEPORNOCOUNT = 0;

        // 0x1 is set only by invalidateAll. The count is read at construction and on later
        // invalidations, not when DataHolder's value changes.
        if ((dirtyFlags & 0x1L) != 0) {



                // read DataHolder.INSTANCE.getWEBSITE_PORNO_COUNT()
                dataHolderINSTANCEWEBSITEPORNOCOUNT = mobile.betblocker.presentation.utils.DataHolder.INSTANCE.getWEBSITE_PORNO_COUNT();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            mobile.betblocker.presentation.bindings.CommonBindings.setPornoSitesDescription(this.tvPornoSitesDescription, dataHolderINSTANCEWEBSITEPORNOCOUNT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
