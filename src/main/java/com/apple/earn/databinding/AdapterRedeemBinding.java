/*
 * Binds one JSON wallet entry to a redeem row of four text views. setVariable stores the entry
 * under the redeem id and sets bit 1, and invalidateAll sets bit 2; each then requests a rebind.
 * executeBindings reads and clears the flags inside the lock, then fills amount, number, date and
 * status from the entry. The views are resolved once in the constructor through the static slot
 * table.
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
 * One redeem request. The wallet entry is set under BR.redeem, and executeBindings writes its
 * amount, number, date and status.
 */
public class AdapterRedeemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView status;
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private JSONObject mRedeem;
    /**
     * Bit 1 means a new entry, bit 2 means redraw everything. The constructor's invalidateAll
     * replaces the -1 with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 must match the casts in the constructor. Slot 0 is always the root.
        AdapterRedeemBinding.sViewsWithIds.put(R.id.amount, 1);
        AdapterRedeemBinding.sViewsWithIds.put(R.id.number, 2);
        AdapterRedeemBinding.sViewsWithIds.put(R.id.date, 3);
        AdapterRedeemBinding.sViewsWithIds.put(R.id.status, 4);
    }

    public AdapterRedeemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four mapped ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, AdapterRedeemBinding.sIncludes, AdapterRedeemBinding.sViewsWithIds);
        this.amount = (TextView)bindings[1];
        this.date = (TextView)bindings[3];
        this.number = (TextView)bindings[2];
        this.status = (TextView)bindings[4];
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
        if (BR.redeem != variableId) {
            return false;
        }
        // A non-JSONObject value fails the cast here. A null value is stored and makes the next
        // pass skip every view.
        this.mRedeem = (JSONObject)variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
        return true;
    }

    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Clearing the flags inside the lock means a setVariable that arrives mid-pass sets
            // its bit again and requests another rebind, so the change is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final JSONObject redeem = this.mRedeem;
        // After the constructor and one setVariable the flags are 3, and 3 & 3 is nonzero, so the
        // views update. A null entry leaves them showing their previous text.
        if ((mDirtyFlags & 3L) != 0L && redeem != null) {
            // An amount of "50" shows as "Rs 50". A missing amount still shows the prefix, because
            // optString returns empty text.
            this.amount.setText("Rs " + redeem.optString("amount"));
            this.number.setText(redeem.optString("number"));
            this.date.setText(redeem.optString("date"));
            this.status.setText(redeem.optString("status"));
        }
    }
}
