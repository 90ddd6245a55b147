/*
 * Robolectric tests of the task list in TaskActivity and of the ImpressionActivity that each task
 * opens. Tasks unlock in order through per-day counters in StoreUserData, whose keys are
 * "Impression_" or "Click_", then the task number, then Constant.DATE. @Before fixes that date and
 * the cached ad units before the list opens, so the keys and ad texts are predictable. The tests
 * drive a task by clicking its card and then the ad view. They then check the toasts, the counters
 * and the backend balance.
 */
package com.apple.earn.activity;

import static com.apple.earn.activity.TestSupport.signUp;
import static com.apple.earn.activity.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.apple.earn.util.Constant;
import com.apple.earn.util.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
    StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
    TaskActivity tasks;

    @Before
    public void open() {
        // With this date the click counter for task 1 is "Click_1" + "2026-12-15" =
        // "Click_12026-12-15".
        Constant.DATE = "2026-12-15";
        // The ad units are stored here as MainActivity would have cached them; the list shows the
        // banner unit and a task shows the full-screen unit.
        store.setString("client_banner", "local/banner");
        store.setString("client_fullscreen", "local/fullscreen");
        tasks = Robolectric.setupActivity(TaskActivity.class);
    }

    /**
     * Reads the intent TaskActivity just started, checks that it targets ImpressionActivity, and
     * builds that activity from the same intent so its extras carry over; each call uses up one
     * started intent.
     */
    private ImpressionActivity openedTask() {
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(ImpressionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImpressionActivity.class, intent).setup().get();
    }

    @Test
    public void completingTaskOneUnlocksTaskTwo() throws Exception {
        signUp("Tara");
        tasks.binding.cardTask2.performClick();
        // Task 2 is refused while task 1's click counter for the day is unset.
        assertEquals("Complete task 1 first", ShadowToast.getTextOfLatestToast());
        tasks.binding.cardTask1.performClick();
        ImpressionActivity task = openedTask();
        // Opening task 1 has recorded one impression under the dated key.
        assertEquals(1, store.getInt("Impression_12026-12-15"));
        assertEquals("Ad: local/fullscreen", ((TextView) task.binding.adView.getChildAt(0)).getText().toString());
        task.binding.adView.getChildAt(0).performClick();
        // The credit goes to the backend asynchronously, so the test waits for the screen to
        // finish; the last test shows that a refused call leaves the click counter as it was.
        until(task::isFinishing);
        assertEquals(1, store.getInt("Click_12026-12-15"));

        // With the counter at 1, task 1 counts as done and task 2 now opens.
        tasks.binding.cardTask1.performClick();
        assertEquals("Task 1 is completed", ShadowToast.getTextOfLatestToast());
        tasks.binding.cardTask2.performClick();
        openedTask();
    }

    @Test
    public void installTaskWaitsForANewAppAndCredits() throws Exception {
        signUp("Uma");
        // Marks task 2 as clicked today so that task 3 opens.
        store.setInt("Click_22026-12-15", 1);
        tasks.binding.cardTask3.performClick();
        ImpressionActivity task = openedTask();
        task.binding.adView.getChildAt(0).performClick();
        // No new package is installed yet, so the click is refused with a toast and nothing is
        // credited.
        assertEquals("Install the app first", ShadowToast.getTextOfLatestToast());

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        // Registers a package with Robolectric's package manager so the task's check now finds an
        // installed app.
        shadowOf(task.getPackageManager()).installPackage(game);
        task.binding.adView.getChildAt(0).performClick();
        until(task::isFinishing);
        assertEquals(1, store.getInt("Click_32026-12-15"));
        assertEquals("main: {\"status\":\"1\",\"data\":{\"balance\":\"5\"}}", TestSupport.call(add.Native.com.admodule.Constants.TAG_BALANCE));
    }

    @Test
    public void flagOfTwoUnlocksButIsNotCompletedAndARefusalLeavesTheFlag() throws Exception {
        // No sign-up here, so the backend will refuse the credit call as an unknown session.
        TestSupport.startServer();
        assertEquals("Ad: local/banner", ((TextView) tasks.binding.adView.getChildAt(0)).getText().toString());
        // A counter of 2 is enough for task 2 to open, yet task 1 still opens as not completed.
        store.setInt("Click_12026-12-15", 2);
        tasks.binding.cardTask2.performClick();
        openedTask();
        tasks.binding.cardTask1.performClick();
        ImpressionActivity task = openedTask();
        task.binding.adView.getChildAt(0).performClick();
        until(() -> "Please log in again".equals(TestSupport.dialogText()));
        // The refused credit left the counter at 2.
        assertEquals(2, store.getInt("Click_12026-12-15"));
    }
}
