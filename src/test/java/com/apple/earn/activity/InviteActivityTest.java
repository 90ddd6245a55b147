/*
 * Opens InviteActivity with a stored referral code and checks that the code is shown, copied and
 * shared. Sharing to a specific app is tried first with no matching activity, then with a
 * registered one.
 */
package com.apple.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.apple.earn.util.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    InviteActivity invite;

    @Before
    public void open() {
        // Stored before launch, because the assertion below expects the code on screen right after
        // setup.
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("refer_code", "REF1007");
        invite = Robolectric.setupActivity(InviteActivity.class);
    }

    @Test
    public void showsAndCopiesTheCode() {
        assertEquals("REF1007", invite.binding.userCode.getText().toString());
        invite.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF1007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        invite.binding.back.performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void shareRowSendsToItsAppOnlyWhenInstalled() {
        // With nothing registered for that package, the click only shows a toast and starts no
        // activity.
        invite.binding.whatsapp.performClick();
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(invite).getNextStartedActivity());

        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "Share";
        // This must match the activity's send intent exactly, with the same action, type and
        // package, for Robolectric's package manager to resolve it.
        shadowOf(invite.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp"), whatsapp);
        invite.binding.whatsapp.performClick();
        Intent sent = shadowOf(invite).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text only has to contain the code, so the wording around it can change.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("REF1007"));

        invite.binding.more.performClick();
        // The more row uses a chooser instead of targeting one package.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(invite).getNextStartedActivity().getAction());
    }
}
