/*
 * Robolectric tests of sign-in: AuthActivity turns a typed phone into +7 form and asks the server
 * for a code, then CodeActivity sends the digits typed into its pin boxes and, if the server
 * accepts them, stores a token, opens MainActivity and finishes. No code is hard-wired; each test
 * reads the one the server issued through server.lastCode. The resend button is checked before and
 * after idling the main looper for 30 seconds, and with the server stopped.
 */
package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SignInTest extends AppTest {
    /**
     * The form the app must send for the typed text 8 (900) 123-45-67.
     */
    private static final String PHONE = "+79001234567";

    private AuthActivity enterPhone(String typed) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.etPhone)).setText(typed);
        auth.findViewById(R.id.btEnter).performClick();
        return auth;
    }

    /** The code screen as AuthActivity opens it, after the server has printed a code. */
    private CodeActivity codeScreen() {
        return next(enterPhone("8 (900) 123-45-67"), CodeActivity.class);
    }

    /**
     * A space leaves its box untouched, so only chosen boxes get a digit; each setText fires the
     * pin view's watcher, and filling the last box reports completion.
     */
    private static void typePin(CodeActivity code, String digits) {
        ViewGroup boxes = code.findViewById(R.id.pinEntryView);
        for (int i = 0; i < digits.length(); i++)
            if (digits.charAt(i) != ' ')
                ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
    }

    @Test
    public void validPhoneAsksForCodeAndOpensCodeScreen() {
        // The leading 8, spaces, brackets and dashes are all dropped: the extra and the server's
        // record both use +79001234567.
        Intent intent = nextIntent(enterPhone("8 (900) 123-45-67"));
        assertEquals(CodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
        assertNotNull(server.lastCode(PHONE));
    }

    @Test
    public void incompletePhoneToastsAndSendsNothing() throws Exception {
        // Nine digits are too few: the app shows validate_phone, and after idleRealTime the server
        // still holds no code for the number those digits would give.
        AuthActivity auth = enterPhone("900 123-45-6");
        assertEquals(auth.getString(R.string.validate_phone), ShadowToast.getTextOfLatestToast());
        idleRealTime();
        assertNull(server.lastCode("+7900123456"));
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void rightCodeStoresTokenAndOpensMain() {
        CodeActivity code = codeScreen();
        typePin(code, server.lastCode(PHONE));
        Intent intent = nextIntent(code);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(SettingsManager.getToken());
        assertTrue(code.isFinishing());
    }

    @Test
    public void wrongOrIncompleteCodeToastsAndStays() {
        CodeActivity code = codeScreen();
        String right = server.lastCode(PHONE);
        // Only the box at index 3 gets a digit, so the pin is incomplete and the app answers with
        // fill_all_fields without calling the server.
        typePin(code, "   " + right.charAt(3));
        assertEquals(code.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());

        // Changes the first digit, 0 to 1 or anything else to 0, so the code is surely wrong but
        // has the right length.
        typePin(code, (right.charAt(0) == '0' ? "1" : "0") + right.substring(1));
        waitFor(() -> code.getString(R.string.error_code).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SettingsManager.getToken());
        assertNull(shadowOf(code).getNextStartedActivity());
        assertFalse(code.isFinishing());

        // No server: the code and, after the countdown, a resend each show an error.
        server.stop();
        typePin(code, right);
        waitFor(() -> code.getString(R.string.error_request).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // Idling 30 seconds lets the countdown finish so the resend button works again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        code.findViewById(R.id.btRecent).performClick();
        waitFor(() -> code.getString(R.string.error_request).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SettingsManager.getToken());
    }

    @Test
    public void resendWorksOnlyAfterCountdown() throws Exception {
        CodeActivity code = codeScreen();
        String first = server.lastCode(PHONE);
        // A tap during the countdown does nothing: no toast, and the server still holds the first
        // code.
        code.findViewById(R.id.btRecent).performClick();
        idleRealTime();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(first, server.lastCode(PHONE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        code.findViewById(R.id.btRecent).performClick();
        waitFor(() -> code.getString(R.string.request_done).equals(ShadowToast.getTextOfLatestToast()));
        typePin(code, server.lastCode(PHONE));
        assertEquals(MainActivity.class.getName(), nextIntent(code).getComponent().getClassName());
    }
}
