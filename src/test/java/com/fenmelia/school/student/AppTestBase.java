package com.fenmelia.school.student;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StandInServer;

/** Shared by the tests: one stand-in server for the JVM, the app's base URL pointed at it. */
public abstract class AppTestBase {
    public static final String PHONE = "13800000001";
    private static StandInServer server;

    protected static synchronized StandInServer server() throws java.io.IOException {
        if (server == null) {
            server = new StandInServer();
            server.start(0);
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** The server is up, and the device has an Android ID as a real one does. */
    @Before
    public void setUpDevice() throws Exception {
        server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-id");
    }

    /** Logs the seed student in through the server's own endpoints and returns the access token. */
    protected static String login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = server().baseUrl();
        http.newCall(new Request.Builder().url(base + "crm/user/login/sms/code?phoneNum=" + phone).build())
                .execute().close();
        String body = "{\"phoneNum\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}";
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(base + "crm/user/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return json.getAsJsonObject("data").get("accessToken").getAsString();
        }
    }

    /** Stores consent and a live session the way the app stores them. */
    protected static void storeSession() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        MMKV.defaultMMKV().f("access_token", login(PHONE));
        MMKV.defaultMMKV().encode("login", true);
    }

    /** Runs the main looper until the condition holds (network calls finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews (buttons included) that are shown under the root. */
    protected static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
