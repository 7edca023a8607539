package com.fenmelia.school.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * There is one server per JVM, and it keeps its state between tests. Tests that change data
     * use their own phone numbers.
     */
    protected static synchronized StandInServer server() throws java.io.IOException {
        if (server == null) {
            server = new StandInServer();
            // Port 0 lets the system choose a free port, so baseUrl() is known only after start.
            server.start(0);
            // Set once, before any test starts the app, so every app request goes to this server.
            System.setProperty("app.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** The server is up, and the device has an Android ID as a real one does. */
    @Before
    public void setUpDevice() throws Exception {
        // This runs before each test, so AppContext.getAndroidId returns this value instead of
        // null.
        server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device-id");
    }

    /** Logs the seed student in through the server's own endpoints and returns the access token. */
    protected static String login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = server().baseUrl();
        // Asking for a code makes the server record one for lastSmsCode. The response is only
        // closed.
        http.newCall(new Request.Builder().url(base + "crm/user/login/sms/code?phoneNum=" + phone).build())
                .execute().close();
        // The JSON is built by concatenation, so phone must not contain quotes or backslashes.
        String body = "{\"phoneNum\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}";
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(base + "crm/user/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute()) {
            // The body must have the shape {"data":{"accessToken":...}}. Any other shape throws
            // here and fails the test.
            JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return json.getAsJsonObject("data").get("accessToken").getAsString();
        }
    }

    /** Stores consent and a live session of the seed student the way the app stores them. */
    protected static void storeSession() throws Exception {
        storeSession(PHONE);
    }

    /** Stores consent and a live session of the user with this phone; returns the access token. */
    protected static String storeSession(String phone) throws Exception {
        // Login comes first, so a failed login leaves MMKV unchanged.
        String token = login(phone);
        MMKV.defaultMMKV().encode("agreement", true);
        MMKV.defaultMMKV().encode("access_token", token);
        // This matches what AppContext.setNeedLogin(false) writes.
        MMKV.defaultMMKV().encode("login", true);
        return token;
    }

    /** The topmost pop (or other view) of that kind over the activity, or null. */
    protected static <T extends View> T shown(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The search starts from the last child, which is drawn on top, so the newest pop is found
        // first.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    /** Lays the list out 1080 px wide and taps its row i. */
    protected static void tapOption(RecyclerView options, int i) {
        // A detached list has no size and binds no rows. A fixed width with unbounded height lets
        // the rows be laid out.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        // If row i was not laid out, the holder is null and this throws NullPointerException.
        options.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Runs the main looper until the condition holds (network calls finish on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The 15 s limit uses the wall clock because network replies arrive in real time, not on
        // the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs what network callbacks have posted to the paused main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the network threads time without busy spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle runs work that was posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the TextViews (buttons included) that are shown under the root. */
    protected static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The certificate WeChat's app is signed with; the WeChat SDK talks only to a "com.tencent.mm" that carries it. */
    protected static final String WECHAT_APP_CERT = ""
            + "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /** The device has WeChat's app. */
    protected static void installWeChatApp() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(WECHAT_APP_CERT)};
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * What WeChat's app does after the user authorises: it starts the app's wxapi.WXEntryActivity with
     * the SendAuth.Resp in a message the SDK checks (WeChat's token key and the message checksum).
     */
    protected static void weChatAuthorizes(String code, String state) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        // The checksum below is computed from this content, sdkVersion and package. All three
        // extras must stay equal to the values passed to it.
        String content = "weixin://sendresp?appid=" + app.wechat.WeChatLoginHelper.APP_ID;
        int sdkVersion = 0x26000000;
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.fenmelia.school.student.wxapi.WXEntryActivity.class).putExtras(extras);
        android.app.Activity entry = org.robolectric.Robolectric.buildActivity(
                com.fenmelia.school.student.wxapi.WXEntryActivity.class, intent).setup().get();
        org.junit.Assert.assertTrue(entry.isFinishing());
    }

    /** ApplicationHolder caches the first Application it is asked for (one per process on a device);
     *  under Robolectric each test has its own, so the cache is pointed at this test's. */
    @Before
    public void pointApplicationHolderAtThisTest() throws Exception {
        // This depends on the lazy object having a field named _value. Any other implementation
        // makes getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field value = app.ApplicationHolder.applicationLazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(app.ApplicationHolder.applicationLazy, RuntimeEnvironment.getApplication());
    }
}
