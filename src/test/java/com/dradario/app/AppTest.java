package com.dradario.app;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Response;
import server.BackendServer;
import server.State;
import util.APIclientData;
import util.AppconstantFtg;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend replacement, started once per run, and waiting for its replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps the folders it resolved in a static cache; each test has its own folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Frames (layout passes, the splash logo's endless fade) run only as waitUntil moves the clock.
        ShadowChoreographer.setPaused(true);
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("dradario.api.url", server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
    }

    /** Runs the main looper until the condition holds: Retrofit delivers its replies there. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A slow network for the app's requests whose form fields (and "path") pass the test: they
     * are held until release().
     */
    public static Network network(Predicate<Map<String, String>> which) {
        APIclientData.getClient();
        Network network = new Network(which);
        APIclientData.clientBuilder.interceptors().add(network);
        APIclientData.retrofit = null;
        return network;
    }

    public static class Network implements Interceptor, AutoCloseable {
        final Predicate<Map<String, String>> which;
        final CountDownLatch open = new CountDownLatch(1);
        final AtomicInteger arrived = new AtomicInteger(), done = new AtomicInteger();

        Network(Predicate<Map<String, String>> which) {
            this.which = which;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Map<String, String> fields = new HashMap<>();
            fields.put("path", chain.request().url().encodedPath());
            if (chain.request().body() instanceof FormBody) {
                FormBody body = (FormBody) chain.request().body();
                for (int i = 0; i < body.size(); i++) fields.put(body.name(i), body.value(i));
            }
            if (!which.test(fields)) return chain.proceed(chain.request());
            arrived.incrementAndGet();
            try {
                open.await(20, TimeUnit.SECONDS);
                return chain.proceed(chain.request());
            } catch (InterruptedException e) {
                throw new IOException(e);
            } finally {
                done.incrementAndGet();
            }
        }

        public boolean arrived() {
            return arrived.get() > 0;
        }

        /** Lets the held requests go on and waits until the app has had their replies. */
        public void release() {
            open.countDown();
            waitUntil(() -> done.get() == arrived.get());
            long delivered = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > delivered);
        }

        @Override
        public void close() {
            open.countDown();
            APIclientData.clientBuilder.interceptors().remove(this);
            APIclientData.retrofit = null;
        }
    }

    /** The texts a user sees on the screen. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The language strings in memory, as the splash leaves them for the other screens. */
    public static void loadLanguage() {
        AppconstantFtg.localLanguageList.clear();
        server.state.strings.get("en").forEach(AppconstantFtg.localLanguageList::put);
    }

    /** A new user of the backend, signed in on this device as the login screen leaves it. */
    public static State.User signIn(String name) {
        State.User user = server.addUser(name, name.toLowerCase().replace(' ', '.') + "@mail.example");
        context().getSharedPreferences("dradario_pref", Context.MODE_PRIVATE).edit()
                .putString("extra_user_id", user.id).putString("extra_access_token", user.token)
                .putString("extra_full_name", user.name).putString("extra_user_email", user.email).commit();
        return user;
    }
}
