/*
 * Binds the notification layout's back button and RecyclerView into final fields. A static table
 * gives each view id a slot, mapBindings collects the views into a three-slot array with the root
 * in slot 0, and the constructor casts each slot to its field. The dirty flag is the only state:
 * it is set by invalidateAll and cleared by executeBindings, with no view updates in between.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.apple.earn.R;

/**
 * Holds the notification screen's back button and list. The layout has no variables.
 */
public class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1 and becomes 1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // back takes slot 1 and recyclerView slot 2, matching the casts below.
        ActivityNotificationBinding.sViewsWithIds.put(R.id.back, 1);
        ActivityNotificationBinding.sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityNotificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root and the two views with ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityNotificationBinding.sIncludes, ActivityNotificationBinding.sViewsWithIds);
        this.back = (ImageView)bindings[1];
        this.recyclerView = (RecyclerView)bindings[2];
        this.rootView = (LinearLayout)bindings[0];
        // Clears the root's tag so that setRootTag can mark it as bound to this object.
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True until executeBindings has run at least once after the last invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Nothing observable is bound, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Only resets the dirty flag; the layout has no binding expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
