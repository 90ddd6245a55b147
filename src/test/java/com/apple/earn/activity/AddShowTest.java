/*
 * Runs one balance request twice: once with a signed-up session and a running server, then after
 * the server is stopped. TestSupport.call reports each outcome as text.
 */
package com.apple.earn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import add.Native.com.admodule.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddShowTest {

    @Test
    public void answersOnTheMainThreadWithTheSessionSentOrFails() throws Exception {
        TestSupport.signUp("Dev");
        assertEquals("main: {\"status\":\"1\",\"data\":{\"balance\":\"0\"}}", TestSupport.call(Constants.TAG_BALANCE));
        // With the server gone, the same call has to come back as a failure, not an answer.
        TestSupport.stopServer();
        assertTrue(TestSupport.call(Constants.TAG_BALANCE).startsWith("main failed: No connection to the server"));
    }
}
