/*
 * Gives code typed, ready-cast references to the views of the activity_invite layout, so callers
 * never look views up by id. The static inflate and bind entry points produce an instance. The
 * constructor then makes one pass over the inflated tree, using the static id table, and stores
 * each view in a final field. The layout has no binding variables or observed fields, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * flag and never writes to a view.
 */
package com.apple.earn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apple.earn.R;

public class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView copy;
    @NonNull
    public final LinearLayout facebook;
    @NonNull
    public final LinearLayout google;
    @NonNull
    public final ImageView iconFb;
    @NonNull
    public final ImageView iconG;
    @NonNull
    public final ImageView iconIns;
    @NonNull
    public final ImageView iconMore;
    @NonNull
    public final ImageView iconTw;
    @NonNull
    public final ImageView iconWh;
    @NonNull
    public final LinearLayout instagram;
    @NonNull
    public final LinearLayout more;
    @NonNull
    public final LinearLayout twitter;
    @NonNull
    public final TextView userCode;
    @NonNull
    public final LinearLayout whatsapp;
    /**
     * Holds slot 0 of the mapped array, which is the root view handed to the constructor, cast to
     * the layout's top-level type.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll. After that it holds 1 while pending and 0 once bound.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout includes no other layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 15 are used
     * here and slot 0 belongs to the root, which is why the constructor asks for 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the constructor reads. Renumbering one line
        // without its cast puts a view in the wrong field or throws ClassCastException.
        ActivityInviteBinding.sViewsWithIds.put(R.id.back, 1);
        ActivityInviteBinding.sViewsWithIds.put(R.id.userCode, 2);
        ActivityInviteBinding.sViewsWithIds.put(R.id.copy, 3);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_fb, 4);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_wh, 5);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_ins, 6);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_tw, 7);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_g, 8);
        ActivityInviteBinding.sViewsWithIds.put(R.id.icon_more, 9);
        ActivityInviteBinding.sViewsWithIds.put(R.id.facebook, 10);
        ActivityInviteBinding.sViewsWithIds.put(R.id.whatsapp, 11);
        ActivityInviteBinding.sViewsWithIds.put(R.id.google, 12);
        ActivityInviteBinding.sViewsWithIds.put(R.id.instagram, 13);
        ActivityInviteBinding.sViewsWithIds.put(R.id.twitter, 14);
        ActivityInviteBinding.sViewsWithIds.put(R.id.more, 15);
    }

    public ActivityInviteBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument is the count of observed fields, here 0, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // A single walk of the tree fills the array: the root goes in slot 0 and each view with a
        // listed id goes in its mapped slot. A slot whose id is not found stays null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, ActivityInviteBinding.sIncludes, ActivityInviteBinding.sViewsWithIds);
        // Each cast must match the view's class in the layout. Slot 1 is the view with id back, so
        // it has to be an ImageView.
        this.back = (ImageView)bindings[1];
        this.copy = (ImageView)bindings[3];
        this.facebook = (LinearLayout)bindings[10];
        this.google = (LinearLayout)bindings[12];
        this.iconFb = (ImageView)bindings[4];
        this.iconG = (ImageView)bindings[8];
        this.iconIns = (ImageView)bindings[6];
        this.iconMore = (ImageView)bindings[9];
        this.iconTw = (ImageView)bindings[7];
        this.iconWh = (ImageView)bindings[5];
        this.instagram = (LinearLayout)bindings[13];
        this.rootView = (LinearLayout)bindings[0];
        // Removing the layout marker from the root means a second bind() on the same view throws
        // instead of making another binding.
        this.rootView.setTag(null);
        this.more = (LinearLayout)bindings[15];
        this.twitter = (LinearLayout)bindings[14];
        this.userCode = (TextView)bindings[2];
        this.whatsapp = (LinearLayout)bindings[11];
        // Stores this binding on the root view. It runs only after every field is assigned.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Reads and writes of the flag are locked on the binding, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock and asks the base class to run executeBindings later, not now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and ignores the value, because the layout declares no variables
        // to store.
        return true;
    }

    protected void executeBindings() {
        // Only clears the flag, since no expressions produce values to write into the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_invite under root, attaching only when attachToRoot is true,
        // and returns the binding DataBindingUtil creates.
        return DataBindingUtil.inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the new root to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.activity_invite, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than "layout/activity_invite_0", including null, sends the call to the
        // throw. For example, a view tagged "layout/activity_main_0" fails here.
        if ("layout/activity_invite_0".equals(view.getTag())) {
            return new ActivityInviteBinding(bindingComponent, view);
        }
        // The message shows the actual tag, and a view with no tag prints "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
