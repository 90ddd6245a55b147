/*
 * Wraps the inflated activity_task layout and exposes its header, back view, eight card views and
 * the view with id adView as typed fields. The static inflate overloads and bind build an
 * instance, and bind only accepts a root carrying this layout's tag. The constructor pulls every
 * view out of the tree in one mapBindings pass, using the static id table, then flags the binding
 * dirty. With no variables or observed fields, the rebind cycle does nothing but clear the flag.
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

import com.apple.earn.R;

public class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final RelativeLayout appHeader;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CardView cardTask1;
    @NonNull
    public final CardView cardTask2;
    @NonNull
    public final CardView cardTask3;
    @NonNull
    public final CardView cardTask4;
    @NonNull
    public final CardView cardTask5;
    @NonNull
    public final CardView cardTask6;
    @NonNull
    public final CardView cardTask7;
    @NonNull
    public final CardView cardTask8;
    /**
     * Set from slot 0, the root view given to the constructor.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Initial value -1 has every bit set, so the binding reads as pending before its first rebind.
     * After that it is 1 when dirty and 0 when clean.
     */
    private long mDirtyFlags = -1;
    /**
     * No included layouts, so there are no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 11 view ids to slots 1 through 11. Adding the root's slot 0 gives the
     * constructor's array size of 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        ActivityTaskBinding.sViewsWithIds.put(R.id.appHeader, 1);
        ActivityTaskBinding.sViewsWithIds.put(R.id.back, 2);
        // card_task1 to card_task8 occupy consecutive slots 3 to 10. Inserting a card means
        // shifting these numbers and the constructor indices together.
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task1, 3);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task2, 4);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task3, 5);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task4, 6);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task5, 7);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task6, 8);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task7, 9);
        ActivityTaskBinding.sViewsWithIds.put(R.id.card_task8, 10);
        ActivityTaskBinding.sViewsWithIds.put(R.id.adView, 11);
    }

    public ActivityTaskBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Builds a 12-element array in one tree walk, with the root in slot 0 and each listed view
        // in its own slot. Any id not found leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ActivityTaskBinding.sIncludes, ActivityTaskBinding.sViewsWithIds);
        // Slot 11, adView, must be a LinearLayout in the layout, and each later cast must likewise
        // match its view's class, or construction throws ClassCastException.
        this.adView = (LinearLayout)bindings[11];
        this.appHeader = (RelativeLayout)bindings[1];
        this.back = (ImageView)bindings[2];
        this.cardTask1 = (CardView)bindings[3];
        this.cardTask2 = (CardView)bindings[4];
        this.cardTask3 = (CardView)bindings[5];
        this.cardTask4 = (CardView)bindings[6];
        this.cardTask5 = (CardView)bindings[7];
        this.cardTask6 = (CardView)bindings[8];
        this.cardTask7 = (CardView)bindings[9];
        this.cardTask8 = (CardView)bindings[10];
        this.rootView = (RelativeLayout)bindings[0];
        // Removing the root's marker tag makes a repeat bind() on the same view throw.
        this.rootView.setTag(null);
        // Attaches the binding to the root only after every field is filled.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Synchronized so the flag value stays consistent with hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested outside the lock; the base class runs executeBindings at a later point.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, final Object variable) {
        // Ignores both arguments and returns true; the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        // There are no binding expressions, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.activity_task under root and create the binding;
        // the view is attached only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged "layout/activity_task_0". A null tag fails this check too.
        if ("layout/activity_task_0".equals(view.getTag())) {
            return new ActivityTaskBinding(bindingComponent, view);
        }
        // The message includes the tag found, shown as "null" when absent.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
