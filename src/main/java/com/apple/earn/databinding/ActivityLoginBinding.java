/*
 * Binds the login layout's name, email and password fields and its two buttons into final fields.
 * A static table gives each view id a slot from 1 to 5, mapBindings fills a six-slot array with
 * the root in slot 0, and the constructor casts each slot to its field. The dirty flag only goes
 * from -1 to 1 in the constructor and back to 0 in executeBindings.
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
import android.widget.LinearLayout;

import com.apple.earn.R;

/**
 * Holds the login screen's fields and buttons. The layout has no variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText password;
    @NonNull
    public final Button signup;
    @NonNull
    private final LinearLayout rootView;
    /**
     * -1 marks the binding as never built; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the constructor: name 1, email 2, password 3,
        // login 4, signup 5.
        ActivityLoginBinding.sViewsWithIds.put(R.id.name, 1);
        ActivityLoginBinding.sViewsWithIds.put(R.id.email, 2);
        ActivityLoginBinding.sViewsWithIds.put(R.id.password, 3);
        ActivityLoginBinding.sViewsWithIds.put(R.id.login, 4);
        ActivityLoginBinding.sViewsWithIds.put(R.id.signup, 5);
    }

    public ActivityLoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root in slot 0 and the five views in 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        this.email = (EditText)bindings[2];
        this.login = (Button)bindings[4];
        this.name = (EditText)bindings[1];
        this.password = (EditText)bindings[3];
        this.signup = (Button)bindings[5];
        this.rootView = (LinearLayout)bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are bound, so this never reports a change.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Always reports success, but stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Marks the binding clean; no views are updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
