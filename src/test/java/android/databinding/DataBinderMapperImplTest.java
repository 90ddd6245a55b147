/*
 * Checks the generated mapper three ways. It checks that each layout name maps to its binding
 * class and to its tag, that a view's tag is validated against the layout asked for, and that the
 * variable ids map to their names. Each test builds its own themed context, so layouts that read
 * theme attributes inflate.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.apple.earn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The AppTheme wrapper gives the inflated layouts the theme attributes they resolve.
     */
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesToItsBindingAndItsTagMapsBack() {
        int[] layouts = {R.layout.activity_impression, R.layout.activity_invite, R.layout.activity_login, R.layout.activity_main,
                R.layout.activity_notification, R.layout.activity_redeem, R.layout.activity_task, R.layout.activity_task_timer,
                R.layout.activity_wallet, R.layout.adapter_notification, R.layout.adapter_redeem, R.layout.adapter_transaction,
                R.layout.fragment_redeem_history, R.layout.fragment_transaction, R.layout.fragment_transaction_history};
        for (int layout : layouts) {
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            // Builds the expected class name from the resource name. For example, adapter_redeem
            // splits into adapter and redeem, which become AdapterRedeem, and then
            // AdapterRedeemBinding.
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(camel + "Binding", binding.getClass().getSimpleName());
            // A root tag is layout/ plus the name plus _0, for example layout/adapter_redeem_0.
            assertEquals(layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
        // Both a null tag and a known name with an unknown suffix give 0, not an exception.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_1"));
    }

    @Test
    public void tagsAreCheckedAndUnknownLayoutsGiveNull() {
        View view = new View(context);
        for (int layout : new int[]{R.layout.activity_main, R.layout.fragment_transaction, R.layout.adapter_transaction}) {
            // The same view is reused across layouts, so its tag is reset at the top of every
            // pass.
            view.setTag(null);
            assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, layout)).getMessage());
            view.setTag("layout/activity_task_0");
            // A tag belonging to another layout is rejected, not inflated as the wrong binding.
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, layout));
        }
        // A layout the mapper does not know yields null, whatever the view's tag.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // The array form returns null even for a known layout such as activity_task.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_task));
    }

    @Test
    public void brIdsNameTheirFields() {
        String[] names = {"_all", "notification", "redeem", "transaction"};
        for (int id = 0; id < names.length; id++) {
            // Ids 0 to 3 name _all, notification, redeem and transaction in that order.
            assertEquals(names[id], mapper.convertBrIdToString(id));
        }
        assertNull(mapper.convertBrIdToString(-1));
        // Ids one past either end map to null.
        assertNull(mapper.convertBrIdToString(4));
    }
}
