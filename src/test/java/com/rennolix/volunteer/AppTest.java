package com.rennolix.volunteer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app under Robolectric against the backend replacement, with a fresh DataManager per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PWD = "pw123";
    protected static StubServer server;
    private static int phones;

    @Before
    public void freshApp() throws Exception {
        if (server == null) {
            // As on a device, so that Retrofit hands its callbacks to the main thread.
            System.setProperty("java.vm.name", "Dalvik");
            // Pictures the code names on outside hosts go to a closed local port: nothing leaves this machine.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "9");
            System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost");
            server = StubServer.start(0);
            System.setProperty("volunteer.server", server.baseUrl());
        }
        StubServer.setOffline(false);
        Class<?> holder = Class.forName("com.rennolix.volunteer.utils.DataManager$DataManagerHolder");
        Field f = holder.getDeclaredField("sInstance");
        f.setAccessible(true);
        Constructor<DataManager> c = DataManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        f.set(null, c.newInstance());
        // ButterKnife's click debounce is a static flag that a test ending right after a click leaves off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** Registers a new phone with PWD on the backend replacement, as UserRegistActivity does. */
    protected static String register() {
        String tel = newPhone();
        call("UserHandler.ashx?type=1", "{\"Tel\":\"" + tel + "\",\"Pwd\":\"" + PWD + "\"}");
        return tel;
    }

    /** Posts a request to the backend replacement as the app does, and returns its reply. */
    protected static JsonObject call(String route, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + route).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps a view that has a click listener and runs what the tap posts. */
    protected static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds and every reply the app waits for has been
     * handled, so that a late reply to an earlier request does not undo what the test does next.
     */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            boolean quiet = callsOnTheirWay() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (quiet && done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** NetManager's calls whose replies Retrofit has not yet posted to the main looper. */
    protected static int callsOnTheirWay() {
        int n = 0;
        for (String name : new String[] {"_retrofit", "_retrofitString"}) {
            try {
                Field f = NetManager.class.getDeclaredField(name);
                f.setAccessible(true);
                Dispatcher d = ((OkHttpClient) ((Retrofit) f.get(NetManager.shareInstance())).callFactory()).dispatcher();
                n += d.runningCallsCount() + d.queuedCallsCount();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return n;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the given one started last, created and shown. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
