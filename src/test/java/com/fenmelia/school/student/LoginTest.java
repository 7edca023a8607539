/*
 * Exercises LoginActivity from first launch: the consent sheets, the start of crash reporting, the
 * version check with optional and forced updates, SMS-code and WeChat login, the pages behind the
 * policy links, token renewal and the way back to login, and the restart after a crash. Before
 * each test, freshProcess clears static crash-report and download state that would otherwise
 * survive from an earlier test in the same JVM. Tests write MMKV flags such as "agreement" to skip
 * steps, start the screen through launch, and read results from pops, recorded intents, toasts and
 * MMKV keys. The methods run in name order because e_ adds a forced version to the server that c_
 * and d_ must not meet.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import app.wechat.WeChatLoginHelper;
import com.azhon.appupdate.manager.DownloadManager;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.me.AuthorCenterActivity;
import com.fenmelia.school.student.ui.pop.AgreeProtocalTipPop;
import com.fenmelia.school.student.ui.pop.BindPhoneNumPop;
import com.fenmelia.school.student.ui.pop.CodeLoginPop;
import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop;
import com.fenmelia.school.student.ui.pop.ProtocolRefuseTipPop;
import com.fenmelia.school.student.ui.pop.ProtocolTipPop;
import com.fenmelia.school.student.ui.pop.VersionUpdatePop;
import com.fenmelia.school.student.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Start, consent, update and login from LoginActivity against the stand-in server.
 * The tests run in name order: the optional-update tests need the server's version list as seeded,
 * and the forced-update test adds a forced version to it (for an installed version older than the seed's).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest extends AppTestBase {
    /** A new process: crash reporting not started, no download manager kept from an earlier test. */
    @Before
    public void freshProcess() throws Exception {
        // The started app id is held in a static field; reading it back as null is what shows that
        // crash reporting has not started.
        Field started = CrashReport.class.getDeclaredField("startedAppId");
        started.setAccessible(true);
        started.set(null, null);
        DownloadManager.a = null;
    }

    @Test
    public void a_agreeingIsRememberedAndOnlyThenBuglyAndTheVersionCheckRun() {
        // No agreement stored yet, so the consent sheet is shown.
        LoginActivity a = launch();
        ProtocolTipPop tip = a.protocolTipPop;
        assertTrue(tip.isShow());
        // Crash reporting must not start before the user agrees.
        assertNull(CrashReport.getStartedAppId());

        tip.findViewById(R.id.btn_agree).performClick();
        // The version check answers "up to date" and the login buttons come up.
        waitFor(() -> a.findViewById(R.id.btn_login_phone).getVisibility() == View.VISIBLE);
        assertFalse(tip.isShow());
        assertTrue(MMKV.defaultMMKV().getBoolean("agreement", false));
        // The app id comes from the app's build configuration.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getStartedAppId());
        // A second launch finds the stored agreement and creates no sheet at all.
        assertNull(launch().protocolTipPop);
    }

    @Test
    public void b_refusingShowsASecondSheetWhoseCancelQuits() {
        LoginActivity a = launch();
        // The link in the text opens the privacy policy over the sheet.
        TextView text = a.protocolTipPop.findViewById(R.id.tv_private_content);
        Spanned spanned = (Spanned) text.getText();
        // Calling the first span's onClick stands for tapping the link inside the text.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        PrivacyPolicyPop policy = shown(a, PrivacyPolicyPop.class);
        assertEquals("https://school.example/privacy_policy.html", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        policy.findViewById(R.id.iv_close).performClick();
        // Closing the policy page returns to the sheet, which stayed shown under it.
        assertTrue(a.protocolTipPop.isShow());

        // Refusing hides the first sheet and shows a second one.
        a.protocolTipPop.findViewById(R.id.btn_cancel).performClick();
        ProtocolRefuseTipPop refuse = a.protocolRefusePop;
        assertTrue(refuse.isShow());
        assertFalse(a.protocolTipPop.isShow());
        // "查看协议" goes back to the first sheet.
        refuse.findViewById(R.id.btn_agree).performClick();
        assertFalse(refuse.isShow());
        assertTrue(a.protocolTipPop.isShow());

        // Refusing on both sheets finishes the activity, with nothing stored and crash reporting
        // still off.
        a.protocolTipPop.findViewById(R.id.btn_cancel).performClick();
        a.protocolRefusePop.findViewById(R.id.btn_cancel).performClick();
        assertTrue(a.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("agreement", false));
        assertNull(CrashReport.getStartedAppId());
    }

    @Test
    public void c_anOptionalUpdateCanBePutOff() {
        // Stored agreement skips the consent sheet.
        MMKV.defaultMMKV().encode("agreement", true);
        // Below the seeded version's code, so an update is offered.
        installedVersionCode(0);
        LoginActivity a = launch();
        waitFor(() -> a.versionUpdatePop != null && a.versionUpdatePop.isShow());
        VersionUpdatePop pop = a.versionUpdatePop;
        assertTrue(visibleTexts(pop).contains("V1.0.0"));
        assertTrue(visibleTexts(pop).contains("首个版本"));

        // The close button puts the update off.
        pop.findViewById(R.id.iv_close).performClick();
        waitFor(() -> true);
        assertFalse(pop.isShow());
        assertTrue(toastShown("稍后会再次提醒您更新"));
        // Putting off the update lets the login buttons appear.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_login_phone).getVisibility());
    }

    @Test
    public void d_aStoredSessionResumesOnceThePendingUpdateIsPutOff() throws Exception {
        // A stored session; the update pop still comes first.
        storeSession();
        installedVersionCode(0);
        LoginActivity a = launch();
        waitFor(() -> a.versionUpdatePop != null && a.versionUpdatePop.isShow());
        // Nothing is started while the update pop is up.
        assertNull(shadowOf(a).peekNextStartedActivity());

        // Closing the pop resumes the session: MainActivity starts and the login screen finishes
        // without showing its buttons.
        a.versionUpdatePop.findViewById(R.id.iv_close).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(View.GONE, a.findViewById(R.id.btn_login_phone).getVisibility());
    }

    @Test
    public void e_aForcedUpdateStaysUntilItsApkIsDownloadedAndHandedToTheInstaller() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        installedVersionCode(0);
        // Adds a version that the pop then treats as forced, as the hidden close button below
        // shows.
        server().addAppVersion(1, "1.0.0", 2, "必须更新");
        LoginActivity a = launch();
        waitFor(() -> a.versionUpdatePop != null && a.versionUpdatePop.isShow());
        VersionUpdatePop pop = a.versionUpdatePop;
        assertEquals(View.GONE, pop.findViewById(R.id.iv_close).getVisibility());
        // Back does not dismiss a forced update.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(pop.isShow());

        // Without the right to install apps the system's setting for it opens, and nothing downloads.
        pop.findViewById(R.id.btn_update).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        // No file path means nothing was downloaded.
        assertNull(pop.apkPath);

        // The user allows it; the device has a package installer.
        shadowOf(a.getPackageManager()).setCanRequestPackageInstalls(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // An activity with a filter for VIEW of content: apk data, so that the install intent can
        // resolve.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW);
        apks.addCategory(Intent.CATEGORY_DEFAULT);
        apks.addDataScheme("content");
        apks.addDataType("application/vnd.android.package-archive");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(installer, apks);

        pop.findViewById(R.id.btn_update).performClick();
        // The download runs first; the install intent is started only once it completes.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is shared through the app's FileProvider, whose authority is the package name
        // plus .fileprovider.
        assertEquals(a.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // The read grant lets the installer open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(pop.apkPath);
        // The file name joins the app's name with the version name and .apk.
        assertEquals("示例学堂1.0.0.apk", apk.getName());
        assertTrue(install.getData().getPath().endsWith("/" + apk.getName()));
        // The same URL is fetched again and its bytes compared, so the file on disk must be the
        // complete download.
        try (okhttp3.Response served = new OkHttpClient().newCall(
                new Request.Builder().url(pop.upgradeInfo.getDownloadUrl()).build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
        assertTrue(toastShown("下载完成，请安装新版本"));
    }

    @Test
    public void f_phoneAndSmsCodeLogIn() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        LoginActivity a = launch();
        a.findViewById(R.id.btn_login_phone).performClick();
        // The privacy box is not ticked: the tip comes first, and agreeing ticks it and goes on.
        AgreeProtocalTipPop tip = a.getAgreeProtocolTipPop();
        assertTrue(tip.isShow());
        tip.findViewById(R.id.btnConfirm).performClick();
        // Confirming the tip ticks the box and opens the code pop.
        assertTrue(((CheckBox) a.findViewById(R.id.cb_privacy_policy)).isChecked());
        CodeLoginPop pop = a.codeLoginPop;
        assertTrue(pop.isShow());

        pop.phoneEditText.setText(PHONE);
        TextView getCode = pop.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // The button disables itself when the countdown starts, which follows a successful send.
        waitFor(() -> !getCode.isEnabled());
        // The countdown's first text shows 60 seconds.
        assertEquals("60s后重新获取", getCode.getText().toString());
        assertTrue(toastShown("验证码发送成功"));

        // The server keeps the last code it sent to each phone.
        pop.codeEditText.setText(server().lastSmsCode(PHONE));
        pop.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(toastShown("登录成功"));
        MMKV kv = MMKV.defaultMMKV();
        // The whole user response is stored as JSON under "user".
        JsonObject user = JsonParser.parseString(kv.decodeString("user")).getAsJsonObject();
        assertEquals(PHONE, user.get("phoneNum").getAsString());
        // The token inside the stored user matches the one stored on its own.
        assertEquals(user.get("accessToken").getAsString(), kv.decodeString("access_token"));
        assertTrue(kv.getBoolean("login", false));
        assertEquals(4, kv.decodeInt("party_type", -1));
        // The stored org id is taken from the first entry of userMappingRsps.
        assertEquals(user.getAsJsonArray("userMappingRsps").get(0).getAsJsonObject().get("orgId").getAsInt(), kv.decodeInt("org_id", -1));
        assertEquals(PHONE, kv.decodeString("phone_num"));
    }

    @Test
    public void g_emptyOrMalformedFieldsAndAWrongCodeAreRefused() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        LoginActivity a = launch();
        // With the privacy box ticked the code pop opens straight away.
        a.findViewById(R.id.cb_privacy_policy).performClick();
        a.findViewById(R.id.btn_login_phone).performClick();
        assertNull(a.getAgreeProtocolTipPop());
        CodeLoginPop pop = a.codeLoginPop;
        TextView getCode = pop.findViewById(R.id.tv_get_code);

        // An empty phone is refused locally: the button stays enabled and no countdown starts.
        getCode.performClick();
        waitFor(() -> true);
        assertTrue(toastShown("请输入手机号"));
        assertTrue(getCode.isEnabled());

        // The keyboard's done key on the code field runs the checks in order.
        String[][] cases = {
                {"", "1234", "请输入手机号"},
                {"1380000", "1234", "请输入正确的手机号"},
                {PHONE, "", "请输入验证码"},
                {PHONE, "123", "请输入4位验证码"}};
        for (String[] c : cases) {
            // Reset before each case so that a toast from an earlier case cannot satisfy this one.
            ShadowToast.reset();
            pop.phoneEditText.setText(c[0]);
            pop.codeEditText.setText(c[1]);
            // The done key on the code field runs the same checks as the login button.
            pop.codeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
            waitFor(() -> true);
            assertTrue(c[2], toastShown(c[2]));
        }
        // None of the refused cases stored a phone.
        assertNull(MMKV.defaultMMKV().decodeString("phone_num"));

        // A well-formed but wrong code: the server refuses it and nothing is stored.
        pop.phoneEditText.setText(PHONE);
        getCode.performClick();
        waitFor(() -> !getCode.isEnabled());
        String code = server().lastSmsCode(PHONE);
        // A well-formed wrong code: one more than the sent code, wrapped and padded to 4 digits,
        // so 0420 gives 0421 and 9999 gives 0000.
        pop.codeEditText.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        ShadowToast.reset();
        pop.findViewById(R.id.btn_login).performClick();
        waitFor(() -> toastShown("验证码错误"));
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));
        assertNull(shadowOf(a).peekNextStartedActivity());
        // The pop stays open for another try.
        assertTrue(pop.isShow());
    }

    @Test
    public void h_weChatLoginOfANewAccountBindsAPhone() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        // The request to WeChat is started from the application, so its shadow is checked instead
        // of the activity's.
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity a = launch();
        // This button starts the WeChat login and needs the privacy tip first.
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> a.getAgreeProtocolTipPop() != null);
        a.getAgreeProtocolTipPop().findViewById(R.id.btnConfirm).performClick();
        // Without WeChat on the device the app says so and asks nothing.
        assertTrue(toastShown("请先安装微信客户端"));
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Inherited helper that makes the WeChat app present on the device.
        installWeChatApp();
        a.findViewById(R.id.btn_login).performClick();
        // The privacy box is ticked now: the app goes straight to WeChat, with the server's state.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The state sent to WeChat comes from the server and is kept on the activity.
        assertFalse(a.wxState.isEmpty());
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", ask.getStringExtra("_wxapi_sendauth_req_scope"));
        // The same state goes out with the request, so the answer can be matched to it.
        assertEquals(a.wxState, ask.getStringExtra("_wxapi_sendauth_req_state"));

        // WeChat answers with a code that the server has no account for.
        weChatAuthorizes("wx-code-new-student", a.wxState);
        waitFor(() -> a.bindPhoneNumPop != null && a.bindPhoneNumPop.isShow());
        // An unknown account stores no token; a phone must be bound first.
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));

        BindPhoneNumPop bind = a.bindPhoneNumPop;
        String phone = "13900000005";
        bind.phoneEditText.setText(phone);
        bind.tvGetCode.performClick();
        waitFor(() -> !bind.tvGetCode.isEnabled());
        bind.etCode.setText(server().lastSmsCode(phone));
        // Binding logs in with the new phone and opens MainActivity.
        bind.btnLogin.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = JsonParser.parseString(MMKV.defaultMMKV().decodeString("user")).getAsJsonObject();
        assertEquals(phone, user.get("phoneNum").getAsString());
        assertFalse(MMKV.defaultMMKV().decodeString("access_token").isEmpty());
    }

    @Test
    public void i_theAgreementAndPrivacyLinksOpenTheirPages() {
        MMKV.defaultMMKV().encode("agreement", true);
        LoginActivity a = launch();
        TextView text = a.findViewById(R.id.tv_privacy_policy);
        Spanned spanned = (Spanned) text.getText();
        // The text at the foot of the login screen carries exactly two links.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // The linked words themselves decide which page is expected.
            String title = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
            link.onClick(text);
            String url = title.equals("隐私政策") ? "https://school.example/privacy_policy.html"
                    : "https://school.example/user_agreement.html";
            PrivacyPolicyPop page = shown(a, PrivacyPolicyPop.class);
            assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // The confirm button closes the page, so the next link starts from no page shown.
            page.findViewById(R.id.btn_confirm).performClick();
            assertNull(shown(a, PrivacyPolicyPop.class));
        }

        // The "agree first" tip has the same two links.
        a.findViewById(R.id.btn_login_phone).performClick();
        TextView tipText = a.getAgreeProtocolTipPop().findViewById(R.id.tv_protocal);
        Spanned tipSpanned = (Spanned) tipText.getText();
        ClickableSpan[] tipLinks = tipSpanned.getSpans(0, tipSpanned.length(), ClickableSpan.class);
        assertEquals(2, tipLinks.length);
        // The second link of the tip is its privacy link, which loads a page from another address
        // than the login screen's link.
        tipLinks[1].onClick(tipText);
        PrivacyPolicyPop page = shown(a, PrivacyPolicyPop.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://app.example/privacy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void j_anExpiredTokenIsRenewedAndAnyOther403SendsBackToLogin() throws Exception {
        storeSession();
        String old = MMKV.defaultMMKV().decodeString("access_token");
        // Tokens issued so far stop being accepted, and the first request fails with them.
        server().expireTokens();
        AuthorCenterActivity screen = Robolectric.buildActivity(AuthorCenterActivity.class).setup().get();
        TextView studentNo = screen.findViewById(R.id.tv_no);
        // The student number shows only after the renewed token made the request succeed.
        waitFor(() -> "2024001".contentEquals(studentNo.getText()));
        String renewed = MMKV.defaultMMKV().decodeString("access_token");
        assertNotNull(renewed);
        // The request was retried with a new token, which replaced the old one in MMKV.
        assertNotEquals(old, renewed);

        Application app = RuntimeEnvironment.getApplication();
        // A token the server never issued cannot be renewed, so the 403 goes back to login.
        MMKV.defaultMMKV().encode("access_token", "no-such-token");
        Robolectric.buildActivity(AuthorCenterActivity.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only the two task flags are masked, so other flags on the intent do not matter.
        assertEquals(clear, back.getFlags() & clear);
        waitFor(() -> toastShown("登录失效，请重新登录"));
        // Token, user and login flag are all cleared.
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));
        assertNull(MMKV.defaultMMKV().decodeString("user"));
        assertFalse(MMKV.defaultMMKV().getBoolean("login", true));
    }

    @Test
    public void k_aCrashRestartsAtTheLoginScreen() throws Exception {
        storeSession();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric starts no provider of the manifest: start the declared one as a device does.
        ProviderInfo crashProvider = app.getPackageManager()
                .resolveContentProvider(app.getPackageName() + ".customactivityoncrashinitprovider", 0);
        // Kept so the handler installed by the provider can be taken out again in the finally
        // block.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Creating the provider installs the crash handler, as the system does at process start.
        Robolectric.buildContentProvider(Class.forName(crashProvider.name).asSubclass(ContentProvider.class))
                .create(crashProvider);
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> true);
            // Cleared so that the next started activity read after the crash is the restart.
            shadowOf(app).clearNextStartedActivities();
            // The library ends the process after starting the error activity: keep this JVM alive.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(java.security.Permission perm) { }
                @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            });
            RuntimeException crash;
            try {
                throw new IllegalStateException("crash");
            } catch (IllegalStateException e) {
                crash = e;
            }
            try {
                // The handler is called directly with the exception instead of letting the test
                // thread die.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
                // Reached only if the handler returns without calling System.exit.
                throw new AssertionError("the crash handler did not end the process");
            } catch (SecurityException exited) {
                // System.exit was called, as on a device
            }
        } finally {
            // Restored in finally so that later tests keep exit and their crash handling
            // unchanged.
            System.setSecurityManager(null);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The handler starts LoginActivity as a new cleared task before exiting.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, restart.getFlags() & clear);
        // The screen that was up when the crash happened is finished.
        assertTrue(main.isFinishing());
    }

    // ---- helpers ----

    /** Starts the launcher activity and gives it window focus, as the first frame on a device does. */
    private static LoginActivity launch() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Focus is given the way the first frame gives it on a device, so work the activity starts
        // on window focus runs here too.
        controller.windowFocusChanged(true);
        waitFor(() -> true);
        return controller.get();
    }

    /** The version code of the installed app (the manifest says 1). */
    private static void installedVersionCode(int code) {
        Application app = RuntimeEnvironment.getApplication();
        // The change goes into the package manager's own package info, so later reads of the
        // version code by the app see it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** Whether a toast with this text was shown (plain toasts, and blankj's, which carry their own view). */
    private static boolean toastShown(String text) {
        // Toasts made the plain way are found by their text.
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts with their own view carry no text for the shadow, so their view's visible
            // texts are searched.
            if (t.getView() != null && visibleTexts(t.getView()).contains(text)) return true;
        }
        return false;
    }
}
