/*
 * Binds one JSON notification to a row of three text views. setVariable stores the object and sets
 * bit 1, and invalidateAll sets bit 2; both then request a rebind. executeBindings takes a copy of
 * the flags under the lock, clears them, and copies the three strings into the views. The views
 * are found once, in the constructor, through the static table that maps ids to slots.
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
 * One notification. The item is set under BR.notification, and executeBindings writes its title,
 * message and date.
 */
public class AdapterNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private JSONObject mNotification;
    /**
     * Bit 1 marks a new notification and bit 2 a full redraw. The -1 start value is overwritten by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the constructor reads from bindings. Slot 0 is
        // kept for the root.
        AdapterNotificationBinding.sViewsWithIds.put(R.id.title, 1);
        AdapterNotificationBinding.sViewsWithIds.put(R.id.message, 2);
        AdapterNotificationBinding.sViewsWithIds.put(R.id.date, 3);
    }

    public AdapterNotificationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, AdapterNotificationBinding.sIncludes, AdapterNotificationBinding.sViewsWithIds);
        this.date = (TextView)bindings[3];
        this.message = (TextView)bindings[2];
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
        if (BR.notification != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here. A null value is accepted, and
        // the next binding pass then leaves the views untouched.
        this.mNotification = (JSONObject)variable;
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
        final JSONObject notification = this.mNotification;
        // Either bit is enough to update the views. For example, the constructor leaves 2,
        // setVariable makes it 3, and 3 & 3 is nonzero. With a null notification the views keep
        // the text they last showed, and optString gives empty text for a missing key.
        if ((mDirtyFlags & 3L) != 0L && notification != null) {
            this.title.setText(notification.optString("title"));
            this.message.setText(notification.optString("message"));
            this.date.setText(notification.optString("date"));
        }
    }
}
