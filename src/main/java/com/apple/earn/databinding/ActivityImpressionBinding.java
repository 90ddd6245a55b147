/*
 * Binds the impression layout's views by id into final fields. The static table maps each view id
 * to a slot, mapBindings fills an array with slot 0 as the root, and the constructor casts each
 * slot to its field. The dirty flag starts at -1, is set to 1 by invalidateAll, and is cleared by
 * executeBindings; nothing else here reads or changes views.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apple.earn.R;

/**
 * Holds the task's name and the container of its fullscreen ad. The layout has no variables.
 */
public class ActivityImpressionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final TextView taskName;
    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array from mapBindings; 0 is kept for the root, so the views take
        // 1 and 2.
        ActivityImpressionBinding.sViewsWithIds.put(R.id.taskName, 1);
        ActivityImpressionBinding.sViewsWithIds.put(R.id.adView, 2);
    }

    public ActivityImpressionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two id'd views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityImpressionBinding.sIncludes, ActivityImpressionBinding.sViewsWithIds);
        this.adView = (LinearLayout)bindings[2];
        this.taskName = (TextView)bindings[1];
        this.rootView = (LinearLayout)bindings[0];
        // Clearing the root's tag leaves it free for setRootTag, which ties the view to this
        // binding.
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

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * There are no observable fields, so no change ever asks for a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Any variable is accepted and dropped, because the layout has none.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
