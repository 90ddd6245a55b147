/*
 * Binds one JSON wallet entry to a transaction row of title, amount and date views. setVariable
 * accepts only the transaction id, stores the entry, sets bit 1 and requests a rebind;
 * invalidateAll does the same with bit 2. executeBindings takes and clears the flags under the
 * lock, then writes the three fields. The text views are located once in the constructor using the
 * static id-to-slot table.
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

import com.apple.earn.BR;
import com.apple.earn.R;

import org.json.JSONObject;

/**
 * One credit in the transaction history. The wallet entry is set under BR.transaction, and
 * executeBindings writes its title, amount and date.
 */
public class AdapterTransactionBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private JSONObject mTransaction;
    /**
     * The low bit tracks the entry and the next bit a full redraw. The constructor turns the -1
     * into 2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 here pair with the bindings indexes cast in the constructor. Index 0 holds
        // the root.
        AdapterTransactionBinding.sViewsWithIds.put(R.id.title, 1);
        AdapterTransactionBinding.sViewsWithIds.put(R.id.amount, 2);
        AdapterTransactionBinding.sViewsWithIds.put(R.id.date, 3);
    }

    public AdapterTransactionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three ids listed above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, AdapterTransactionBinding.sIncludes, AdapterTransactionBinding.sViewsWithIds);
        this.amount = (TextView)bindings[2];
        this.date = (TextView)bindings[3];
        this.title = (TextView)bindings[1];
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Any other variable id is refused with false and changes nothing.
        if (BR.transaction != variableId) {
            return false;
        }
        // The cast throws for a value that is not a JSONObject. A null entry is kept and
        // suppresses the view update.
        this.mTransaction = (JSONObject)variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
        return true;
    }

    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final JSONObject transaction = this.mTransaction;
        // Flags of 2, 1 or 3 all pass the mask. With a null entry the row keeps its earlier text.
        if ((mDirtyFlags & 3L) != 0L && transaction != null) {
            this.title.setText(transaction.optString("title"));
            // For example, an amount of "120" displays "Rs 120". A missing amount leaves the
            // prefix alone, since optString returns empty text.
            this.amount.setText("Rs " + transaction.optString("amount"));
            this.date.setText(transaction.optString("date"));
        }
    }
}
