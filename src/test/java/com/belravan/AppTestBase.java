package com.belravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.content.FileProvider;

import com.belravan.activity.HomeActivity;
import com.belravan.activity.SignInActivity;
import com.belravan.helper.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Runs each test under MyApplication with the backend stand-in started in-process and the app's
 * base-URL setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PHONE = "9876543210";
    public static final String PASSWORD = "teach123";

    static {
        // Retrofit picks its Android platform (callbacks on the main looper) only on a Dalvik VM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    protected StandInServer server;
    protected Application app;
    private HttpServer failing;

    @Before
    public void startStandIn() throws Exception {
        // The process-wide EventBus outlives each test, with its subscribers and a main-thread poster
        // that may wait on a message the reset looper dropped: each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Material's process-wide snackbar queue keeps an earlier test's snackbar as the current one
        // once the reset looper drops its timeout: each test gets a new queue.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // FileProvider keeps the first test's app folders for good: each test has new ones.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        SharedPref.setBaseUrl(app, server.baseUrl());
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
    }

    @After
    public void stopStandIn() {
        // ButterKnife re-enables clicks from a queued task: run it before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
    }

    /** Points the app at a server that answers every request with this status and a JSON message. */
    protected void answerAllWith(int code) throws IOException {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"status\":false,\"message\":\"Server error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        SharedPref.setBaseUrl(app, "http://127.0.0.1:" + failing.getAddress().getPort() + "/api/");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The opacity the view's current animation leaves it at when it has run its course. */
    protected static float endAlpha(View view) {
        Animation animation = view.getAnimation();
        Transformation end = new Transformation();
        animation.setStartTime(0);
        animation.getTransformation(60_000, end);
        return end.getAlpha();
    }

    /** Signs in through the sign-in sheet and returns the intent that opens Home. */
    protected Intent signIn(String phone, String password) {
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity signIn = controller.get();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) sheet.findViewById(R.id.login_user_phone)).getEditText().setText(phone);
        ((TextInputLayout) sheet.findViewById(R.id.login_user_pass)).getEditText().setText(password);
        sheet.findViewById(R.id.btn_sign_in).performClick();
        waitFor(() -> {
            Intent next = shadowOf(signIn).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
        // The sign-in screen finished itself: let it go as a device would.
        controller.pause().stop().destroy();
        return shadowOf(signIn).getNextStartedActivity();
    }
}
