/*
 * Checks the splash screen's token check after its 1.5-second delay: a token the server issued is
 * kept, never logged, and MainActivity opens on the all tab, while a token the server does not
 * know is cleared and MainActivity still opens.
 */
package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private SplashActivity startAfterDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    @Test
    public void splashKeepsAnIssuedTokenAndOpensMain() throws Exception {
        signIn("+79001234567");
        String token = SettingsManager.getToken();
        MainActivity main = next(startAfterDelay(), MainActivity.class);
        assertEquals(token, SettingsManager.getToken());
        // No log line may contain the token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
        assertEquals(R.id.all, ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void splashDropsATokenTheServerDoesNotKnow() {
        SettingsManager.setToken("unknown");
        next(startAfterDelay(), MainActivity.class);
        assertNull(SettingsManager.getToken());
    }
}
