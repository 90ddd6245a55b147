/*
 * Binds the redeem layout's back button, balance text, amount and number fields and submit button
 * into final fields. A static table maps each view id to a slot from 1 to 5, mapBindings fills a
 * six-slot array with the root in slot 0, and the constructor casts each slot into its field. The
 * only state is the dirty flag, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apple.earn.R;

/**
 * Holds the redeem screen's balance, fields and buttons. The layout has no variables.
 */
public class ActivityRedeemBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView balance;
    @NonNull
    public final EditText number;
    @NonNull
    public final Button submit;
    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 before construction finishes; invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots: back 1, balance 2, amount 3, number 4, submit 5. Each matches a cast in the
        // constructor.
        ActivityRedeemBinding.sViewsWithIds.put(R.id.back, 1);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.balance, 2);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.amount, 3);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.number, 4);
        ActivityRedeemBinding.sViewsWithIds.put(R.id.submit, 5);
    }

    public ActivityRedeemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the five views with ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityRedeemBinding.sIncludes, ActivityRedeemBinding.sViewsWithIds);
        this.amount = (EditText)bindings[3];
        this.back = (ImageView)bindings[1];
        this.balance = (TextView)bindings[2];
        this.number = (EditText)bindings[4];
        this.submit = (Button)bindings[5];
        this.rootView = (LinearLayout)bindings[0];
        // The root's tag is cleared first, then setRootTag ties the root view to this binding.
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here does nothing but reset the flag.
        this.requestRebind();
    }

    /**
     * Reports pending work while the flag is non-zero, i.e. between invalidateAll and
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No observable fields exist, so this always answers false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Accepts and discards any variable; the layout declares none.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Clears the flag only; no expressions are evaluated.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
