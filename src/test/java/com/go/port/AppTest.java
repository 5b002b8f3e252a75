package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.go.port.model.Login;
import com.go.port.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: a fresh stand-in server for each test, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Runs what a test left queued, e.g. ButterKnife's re-enabling of clicks.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
    }

    /**
     * Runs the main looper until the condition holds: answers arrive on OkHttp's threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /**
     * Waits for the activity that `from` starts, checks its class and brings it up.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextIntent(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent nextIntent(Activity from) {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /**
     * Collects each insert the adapter reports past its own end.
     */
    public static List<String> insertsPastTheEnd(RecyclerView.Adapter<?> adapter) {
        List<String> bad = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                if (start + count > adapter.getItemCount()) bad.add(start + "+" + count);
            }
        });
        return bad;
    }

    /**
     * Points the app at a server that takes requests and never answers, until it is closed.
     */
    public static ServerSocket silentServer() throws IOException {
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        return socket;
    }

    /**
     * Runs the main looper for a third of a second, for answers that change nothing on screen.
     */
    public static void idleRealTime() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Signs in as the app does, with the code the server printed.
     */
    protected void signIn(String phone) throws Exception {
        RestClient.getRestApi().Login(phone, "password").execute();
        Login login = RestClient.getRestApi().Login(phone, "password", server.lastCode(phone)).execute().body();
        assertNotNull(login.getAccessToken());
        SettingsManager.setToken(login.getAccessToken());
    }

}
