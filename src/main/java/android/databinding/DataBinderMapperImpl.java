/*
 * Turns a layout resource id, or the tag string written on a layout's root view, into the
 * generated binding class for that layout, covering fifteen layouts. The view-based getDataBinder
 * checks that the view's tag matches the expected "layout/<name>_0" string before it builds a
 * binding, and getLayoutId does the reverse lookup from that same string to the id. The array
 * overload binds nothing, and convertBrIdToString translates a small integer id into a field name
 * through a lazily loaded table. The tag strings in the two methods must stay in step, or a tag
 * accepted in one will be rejected by the other.
 */
package android.databinding;

import android.view.View;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityImpressionBinding;
import com.apple.earn.databinding.ActivityInviteBinding;
import com.apple.earn.databinding.ActivityLoginBinding;
import com.apple.earn.databinding.ActivityMainBinding;
import com.apple.earn.databinding.ActivityNotificationBinding;
import com.apple.earn.databinding.ActivityRedeemBinding;
import com.apple.earn.databinding.ActivityTaskBinding;
import com.apple.earn.databinding.ActivityTaskTimerBinding;
import com.apple.earn.databinding.ActivityWalletBinding;
import com.apple.earn.databinding.AdapterNotificationBinding;
import com.apple.earn.databinding.AdapterRedeemBinding;
import com.apple.earn.databinding.AdapterTransactionBinding;
import com.apple.earn.databinding.FragmentRedeemHistoryBinding;
import com.apple.earn.databinding.FragmentTransactionBinding;
import com.apple.earn.databinding.FragmentTransactionHistoryBinding;

/**
 * Stateless, so one instance can answer every lookup. All knowledge sits in the switch statements
 * and the static key table.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    /**
     * Returns null for any id it does not list, and throws when the view does not carry the tag
     * that matches the id. For example, an activity_login view tagged "layout/activity_login_0"
     * yields an ActivityLoginBinding, while the same view tagged "layout/activity_main_0" throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // One tag variable is shared by every branch, because each branch reads it fresh from the
        // view before testing it.
        Object tag;
        // adapter_transaction is tested first and handled after the switch, so only the other
        // fourteen ids enter the switch statements below.
        if (layoutId != R.layout.adapter_transaction) {
            switch (layoutId) {
                case R.layout.activity_impression:
                    // Every branch checks in the same order: first a missing tag, which raises
                    // RuntimeException, then a wrong tag, which raises IllegalArgumentException.
                    // Only an exact string match builds the binding.
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_impression_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_impression is invalid. Received: " + tag);
                    }
                    return new ActivityImpressionBinding(component, view);
                case R.layout.activity_invite:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_invite_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                    }
                    return new ActivityInviteBinding(component, view);
                case R.layout.activity_login:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_login_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    return new ActivityLoginBinding(component, view);
                case R.layout.activity_main:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    return new ActivityMainBinding(component, view);
                case R.layout.activity_notification:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_notification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                    }
                    return new ActivityNotificationBinding(component, view);
                case R.layout.activity_redeem:
                    tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_redeem_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
                    }
                    return new ActivityRedeemBinding(component, view);
                // Ids that the first six cases do not match fall into this nested switch. The
                // nesting behaves the same as one flat switch over all fourteen ids.
                default:
                    switch (layoutId) {
                        case R.layout.activity_task:
                            tag = view.getTag();
                            if (tag == null) {
                                throw new RuntimeException("view must have a tag");
                            }
                            if (!"layout/activity_task_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
                            }
                            return new ActivityTaskBinding(component, view);
                        case R.layout.activity_task_timer:
                            tag = view.getTag();
                            if (tag == null) {
                                throw new RuntimeException("view must have a tag");
                            }
                            if (!"layout/activity_task_timer_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for activity_task_timer is invalid. Received: " + tag);
                            }
                            return new ActivityTaskTimerBinding(component, view);
                        case R.layout.activity_wallet:
                            tag = view.getTag();
                            if (tag == null) {
                                throw new RuntimeException("view must have a tag");
                            }
                            if (!"layout/activity_wallet_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
                            }
                            return new ActivityWalletBinding(component, view);
                        case R.layout.adapter_notification:
                            tag = view.getTag();
                            if (tag == null) {
                                throw new RuntimeException("view must have a tag");
                            }
                            if (!"layout/adapter_notification_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
                            }
                            return new AdapterNotificationBinding(component, view);
                        case R.layout.adapter_redeem:
                            tag = view.getTag();
                            if (tag == null) {
                                throw new RuntimeException("view must have a tag");
                            }
                            if (!"layout/adapter_redeem_0".equals(tag)) {
                                throw new IllegalArgumentException("The tag for adapter_redeem is invalid. Received: " + tag);
                            }
                            return new AdapterRedeemBinding(component, view);
                        // The third level handles the last three ids. Anything still unmatched
                        // here ends in the null return below, never in an exception.
                        default:
                            switch (layoutId) {
                                case R.layout.fragment_redeem_history:
                                    tag = view.getTag();
                                    if (tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    }
                                    if (!"layout/fragment_redeem_history_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for fragment_redeem_history is invalid. Received: " + tag);
                                    }
                                    return new FragmentRedeemHistoryBinding(component, view);
                                case R.layout.fragment_transaction:
                                    tag = view.getTag();
                                    if (tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    }
                                    if (!"layout/fragment_transaction_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
                                    }
                                    return new FragmentTransactionBinding(component, view);
                                case R.layout.fragment_transaction_history:
                                    tag = view.getTag();
                                    if (tag == null) {
                                        throw new RuntimeException("view must have a tag");
                                    }
                                    if (!"layout/fragment_transaction_history_0".equals(tag)) {
                                        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
                                    }
                                    return new FragmentTransactionHistoryBinding(component, view);
                                // An unknown id, including 0, returns null without reading the
                                // view's tag at all, so callers must check for null.
                                default:
                                    return null;
                            }
                    }
            }
        }
        // Only adapter_transaction reaches this point, because every other path inside the if
        // either returns or throws. The same two tag checks then apply to it.
        tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!"layout/adapter_transaction_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for adapter_transaction is invalid. Received: " + tag);
        }
        return new AdapterTransactionBinding(component, view);
    }

    /**
     * Multi-root layouts are not mapped, so this overload returns null for every id, and callers
     * that pass an array of views get no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Inverse of the tag checks above. Each string here is the exact tag that getDataBinder
     * demands for the same id, so adding a layout needs an entry in both methods.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 instead of throwing. String switch would throw NullPointerException
        // on null, which is why this early return is needed.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_notification_0":
                return R.layout.activity_notification;
            case "layout/fragment_transaction_0":
                return R.layout.fragment_transaction;
            case "layout/activity_redeem_0":
                return R.layout.activity_redeem;
            case "layout/adapter_transaction_0":
                return R.layout.adapter_transaction;
            case "layout/activity_task_timer_0":
                return R.layout.activity_task_timer;
            case "layout/activity_impression_0":
                return R.layout.activity_impression;
            case "layout/adapter_redeem_0":
                return R.layout.adapter_redeem;
            case "layout/activity_wallet_0":
                return R.layout.activity_wallet;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/fragment_redeem_history_0":
                return R.layout.fragment_redeem_history;
            case "layout/activity_invite_0":
                return R.layout.activity_invite;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_task_0":
                return R.layout.activity_task;
            case "layout/adapter_notification_0":
                return R.layout.adapter_notification;
            case "layout/fragment_transaction_history_0":
                return R.layout.fragment_transaction_history;
            // An unrecognised tag also returns 0, so callers can treat 0 as "no layout" in both
            // the null and the unknown case.
            default:
                return 0;
        }
    }

    /**
     * The id is used directly as an index into the key table. For example, 0 gives "_all", 3 gives
     * "transaction", and 4 or -1 give null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // This bounds check turns both negative ids and ids past the last entry into null instead
        // of an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holder class: the JVM initialises it, and so builds sKeys, only when convertBrIdToString
     * first touches the field, not when the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name is its id, so new names must be appended at the end. Inserting
         * one earlier would shift every later id to a different string.
         */
        static String[] sKeys = {"_all", "notification", "redeem", "transaction"};

        /**
         * The private constructor keeps the holder from being instantiated, so the table is
         * reached only through the static field.
         */
        private InnerBrLookup() {
        }
    }
}
