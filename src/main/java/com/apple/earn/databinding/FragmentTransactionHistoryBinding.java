/*
 * A binding whose layout root is a RecyclerView and which has no variables. The constructor maps
 * that root, clears its tag, and calls invalidateAll. Each later executeBindings only zeroes the
 * pending flag. Rows are supplied by the caller that takes the root, not by this class.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The transaction history page: its root is the list.
 */
public class FragmentTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    private final RecyclerView rootView;
    /**
     * The constructor's invalidateAll sets this to 1 before any read.
     */
    private long mDirtyFlags = -1;

    public FragmentTransactionHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        // The layout's root must be a RecyclerView for this cast, which TransactionHistoryFragment
        // also depends on.
        this.rootView = (RecyclerView)bindings[0];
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

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
