/*
 * Drives sign-up and login through TestSupport and the real activities. The first test checks what
 * sign-up stores and that a stored session skips the login screen. The second clears storage, then
 * tries login with a missing field, a wrong password and the right one.
 */
package com.apple.earn.activity;

import static com.apple.earn.activity.TestSupport.dialogText;
import static com.apple.earn.activity.TestSupport.signUp;
import static com.apple.earn.activity.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.apple.earn.util.StoreUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signupOpensHomeWithTheStoredUser() throws Exception {
        String email = signUp("Asha");
        StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
        assertTrue(store.getString("refer_code").startsWith("REF"));
        // The token length is fixed at 36 characters.
        assertEquals(36, store.getString("token").length());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Asha", main.binding.userName.getText().toString());
        assertEquals(email, main.binding.userEmail.getText().toString());

        // With a stored session, LoginActivity finishes at once and forwards to MainActivity.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldIsRefusedAndServerMessageShown() throws Exception {
        String email = signUp("Ravi");
        // Clearing storage drops the session, so the login screen stays open for the steps below.
        new StoreUserData(RuntimeEnvironment.getApplication()).clearData();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.binding.email.setText(email);
        // No password has been entered yet, so the click is refused with a toast and no dialog
        // appears.
        login.binding.login.performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        assertNull(dialogText());

        login.binding.password.setText("wrong");
        login.binding.login.performClick();
        // until polls because the reply comes back asynchronously; the dialog text comes from the
        // server's message.
        until(() -> "Wrong email or password".equals(dialogText()));
        login.binding.password.setText("secret");
        login.binding.login.performClick();
        // The correct password from signUp ends the activity.
        until(login::isFinishing);
    }
}
