/*
 * Concrete binding for set_head_layout, whose root is a LinearLayout holding a head image, a title
 * and a subtitle. Construction maps the tree into a four-slot array and hands the child views to
 * the SetHeadLayoutBinding constructor, which stores them in its public fields. A single
 * dirty-flag word records pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. The layout declares no variables,
 * so rebinding writes nothing to the views.
 */
package com.vr.univadis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public class SetHeadLayoutBindingImpl extends SetHeadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SetHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: slot 1 (iv_head) goes to
        // ivHead, slot 3 (tv_subtitle) to tvSubtitle, and slot 2 (tv_title) to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 marks the binding as pending, which makes
                // hasPendingBindings return true until executeBindings runs.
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
        // Returns true for any id while ignoring the value, because there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing only clears the pending flag; there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
