/*
 * Builds the concrete binding for activity_select_photo. mapBindings walks the inflated tree into
 * a nine-slot array, with the root at 0 and the eight id'd views at 1 to 8. The private
 * constructor casts each slot into the matching parent field. The dirty flag, guarded by this
 * object's lock, is set by invalidateAll and cleared by executeBindings, which updates no view
 * because the layout declares no variables.
 */
package com.vr.univadis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight entries plus the root at 0 give the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btn_select_photo, 4);
        sViewsWithIds.put(R.id.tv_old_photo, 5);
        sViewsWithIds.put(R.id.gv_old_photo, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. btnCancel and btnSave take slots 7 and 8,
        // btnSelectPhoto slot 4, and the toolbar slot 1, as stored for their ids.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.GridView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in the id table. mapBindings puts it at index 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, so the binding can be found from that view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first executeBindings follows.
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
            // Reads the flag under the lock that its writers also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true, and no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a field count of 0, so changes never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
