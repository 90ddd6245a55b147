/*
 * Exposes the 25 id-mapped views of the activity_main layout as typed, final fields so screen code
 * can reach each one directly. An instance comes from one of the static inflate or bind overloads,
 * and each overload ends either at DataBindingUtil.inflate or at the tag-checked bind. The
 * constructor fills every field in one pass over the view tree, keyed by the static id-to-slot
 * table, then marks the binding dirty. With no variables and no observed fields, executeBindings
 * only clears the dirty flag, so all view content must be set by the caller through these fields.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apple.earn.R;

public class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardInvite;
    @NonNull
    public final CardView cardNotification;
    @NonNull
    public final CardView cardRate;
    @NonNull
    public final CardView cardTask;
    @NonNull
    public final ImageView iconInvite;
    @NonNull
    public final ImageView iconLogout;
    @NonNull
    public final ImageView iconNotification;
    @NonNull
    public final ImageView iconRate;
    @NonNull
    public final ImageView iconTask;
    @NonNull
    public final ImageView iconUser;
    @NonNull
    public final RelativeLayout invite;
    @NonNull
    public final ImageView inviteIcon;
    @NonNull
    public final LinearLayout llWal;
    @NonNull
    public final ImageView logOut;
    /**
     * Filled from slot 0, which is the root passed to the constructor, and typed to match the
     * layout's top-level view.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout notification;
    @NonNull
    public final ImageView notificationIcon;
    @NonNull
    public final RelativeLayout rateus;
    @NonNull
    public final ImageView rateusIcon;
    @NonNull
    public final TextView redeemNow;
    @NonNull
    public final RelativeLayout task;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView walletBalance;
    @NonNull
    public final ImageView walletIcon;
    /**
     * Begins as -1 with all bits set. Any nonzero value counts as pending, so a new binding
     * reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout has no included layouts, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. There are 25 entries in slots 1 to 25, plus slot 0 for the root,
     * which gives the 26 slots requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // logOut (slot 1) and icon_logout (slot 5) are two separate ids in two separate slots.
        // Each feeds its own field, so keep them distinct when editing.
        ActivityMainBinding.sViewsWithIds.put(R.id.logOut, 1);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_user, 2);
        ActivityMainBinding.sViewsWithIds.put(R.id.userName, 3);
        ActivityMainBinding.sViewsWithIds.put(R.id.userEmail, 4);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_logout, 5);
        ActivityMainBinding.sViewsWithIds.put(R.id.wallet_icon, 6);
        ActivityMainBinding.sViewsWithIds.put(R.id.ll_wal, 7);
        ActivityMainBinding.sViewsWithIds.put(R.id.wallet_balance, 8);
        ActivityMainBinding.sViewsWithIds.put(R.id.redeem_now, 9);
        // Cards and their icons take adjacent slots, 10 and 11, 12 and 13, 14 and 15, 16 and 17. A
        // new id must take a free number, and the array size in the constructor must grow to
        // match.
        ActivityMainBinding.sViewsWithIds.put(R.id.card_invite, 10);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_invite, 11);
        ActivityMainBinding.sViewsWithIds.put(R.id.card_task, 12);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_task, 13);
        ActivityMainBinding.sViewsWithIds.put(R.id.card_notification, 14);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_notification, 15);
        ActivityMainBinding.sViewsWithIds.put(R.id.card_rate, 16);
        ActivityMainBinding.sViewsWithIds.put(R.id.icon_rate, 17);
        ActivityMainBinding.sViewsWithIds.put(R.id.invite, 18);
        ActivityMainBinding.sViewsWithIds.put(R.id.invite_icon, 19);
        ActivityMainBinding.sViewsWithIds.put(R.id.task, 20);
        ActivityMainBinding.sViewsWithIds.put(R.id.task_icon, 21);
        ActivityMainBinding.sViewsWithIds.put(R.id.notification, 22);
        ActivityMainBinding.sViewsWithIds.put(R.id.notification_icon, 23);
        ActivityMainBinding.sViewsWithIds.put(R.id.rateus, 24);
        ActivityMainBinding.sViewsWithIds.put(R.id.rateus_icon, 25);
    }

    public ActivityMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passes 0 observed fields, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and places the root in slot 0 and each listed view in its
        // mapped slot. Ids that are not found leave their slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, ActivityMainBinding.sIncludes, ActivityMainBinding.sViewsWithIds);
        // Every cast must match the view class declared in the layout, or the constructor throws
        // ClassCastException. For example, slot 8 is wallet_balance and must be a TextView, while
        // slot 7 is ll_wal and must be a LinearLayout.
        this.cardInvite = (CardView)bindings[10];
        this.cardNotification = (CardView)bindings[14];
        this.cardRate = (CardView)bindings[16];
        this.cardTask = (CardView)bindings[12];
        this.iconInvite = (ImageView)bindings[11];
        this.iconLogout = (ImageView)bindings[5];
        this.iconNotification = (ImageView)bindings[15];
        this.iconRate = (ImageView)bindings[17];
        this.iconTask = (ImageView)bindings[13];
        this.iconUser = (ImageView)bindings[2];
        this.invite = (RelativeLayout)bindings[18];
        this.inviteIcon = (ImageView)bindings[19];
        this.llWal = (LinearLayout)bindings[7];
        this.logOut = (ImageView)bindings[1];
        this.rootView = (RelativeLayout)bindings[0];
        // Clearing the root's layout tag means passing this same view to bind() again fails the
        // tag check and throws.
        this.rootView.setTag(null);
        this.notification = (RelativeLayout)bindings[22];
        this.notificationIcon = (ImageView)bindings[23];
        this.rateus = (RelativeLayout)bindings[24];
        this.rateusIcon = (ImageView)bindings[25];
        this.redeemNow = (TextView)bindings[9];
        this.task = (RelativeLayout)bindings[20];
        this.taskIcon = (ImageView)bindings[21];
        this.userEmail = (TextView)bindings[4];
        this.userName = (TextView)bindings[3];
        this.walletBalance = (TextView)bindings[8];
        this.walletIcon = (ImageView)bindings[6];
        // Stores the binding on the root only after all fields are assigned.
        this.setRootTag(root);
        // The first rebind request comes here, after the fields are set, so the binding starts out
        // pending.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // The lock keeps the flag write consistent with hasPendingBindings and executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, and asks the base class to schedule executeBindings
        // instead of running it inline.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id and keeps nothing, since the layout has no variables.
        return true;
    }

    protected void executeBindings() {
        // No binding expressions exist, so the only work is marking the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Creates both the view tree and the binding in one DataBindingUtil call, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check that the new root
        // carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/activity_main_0" is accepted. A null tag or a tag
        // from another layout goes to the throw.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        // The message appends the tag it found, and prints "null" for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
