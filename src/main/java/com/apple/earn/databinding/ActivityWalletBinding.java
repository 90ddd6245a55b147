/*
 * Binds the activity_wallet layout and exposes its back view, balance text, paytmRedeem image, tab
 * strip and pager as typed fields. Inflate overloads and bind are the entry points, and bind
 * rejects any root whose tag does not name this layout. The constructor pulls the five id-mapped
 * views out of the tree with one mapBindings call, then marks the binding dirty. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag, and callers set up the
 * pager, tabs and text through the fields.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apple.earn.R;

public class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ViewPager mainPager;
    /**
     * Holds slot 0, the root view passed to the constructor.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView paytmRedeem;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView walletBalance;
    /**
     * Starts at -1 with every bit set, so the binding is pending until its first executeBindings.
     * After that it is 1 when dirty and 0 when clean.
     */
    private long mDirtyFlags = -1;
    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five view ids to slots 1 to 5. With slot 0 for the root, that makes the 6 slots
     * requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        ActivityWalletBinding.sViewsWithIds.put(R.id.back, 1);
        ActivityWalletBinding.sViewsWithIds.put(R.id.wallet_balance, 2);
        ActivityWalletBinding.sViewsWithIds.put(R.id.paytmRedeem, 3);
        ActivityWalletBinding.sViewsWithIds.put(R.id.tab_layout, 4);
        ActivityWalletBinding.sViewsWithIds.put(R.id.mainPager, 5);
    }

    public ActivityWalletBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills the 6-slot array in one pass over the tree; ids not found leave their slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityWalletBinding.sIncludes, ActivityWalletBinding.sViewsWithIds);
        this.back = (ImageView)bindings[1];
        // Slot 5 must be a ViewPager and slot 4 a TabLayout in the layout, or these casts throw
        // ClassCastException.
        this.mainPager = (ViewPager)bindings[5];
        this.rootView = (LinearLayout)bindings[0];
        // The root's layout marker tag is cleared. A later bind() on this view then fails the tag
        // check and throws.
        this.rootView.setTag(null);
        this.paytmRedeem = (ImageView)bindings[3];
        this.tabLayout = (TabLayout)bindings[4];
        this.walletBalance = (TextView)bindings[2];
        // Stores the binding on the root only after every field is set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Locked so the flag stays consistent with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1L;
        }
        // Released from the lock first; the base class runs executeBindings later.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the new root's tag.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_wallet_0" passes. A null or foreign tag leads to the
        // throw, whose message shows that tag.
        if ("layout/activity_wallet_0".equals(view.getTag())) {
            return new ActivityWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
