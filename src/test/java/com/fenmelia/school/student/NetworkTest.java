/*
 * Checks the app's HTTP layer end to end under Robolectric. Each test stores a session in MMKV,
 * runs a suspend ApiService call synchronously through call, then checks the decoded envelope
 * together with what server() recorded or MMKV now holds. MMKV and the server come from
 * AppTestBase and are shared, so every test first writes the state it relies on. The 403 cases
 * also check the logout side effects: stored credentials are wiped and LoginActivity starts as a
 * new, cleared task. The last test goes through RequestLoginViewModel, whose results arrive on
 * LiveData and are awaited with waitFor.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenmelia.school.student.app.network.NetworkApiKt;
import com.fenmelia.school.student.data.model.bean.ApiResponse;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.viewmodel.request.RequestLoginViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.result.ErrorResult;
import app.result.Result2;
import app.result.SuccessResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network layer: apiService's interceptors against the stand-in server, and a view model's request helper. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestBase {

    /** Runs one suspend ApiService call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Function<Continuation<T>, Object> block) throws InterruptedException {
        // The lambda is the coroutine body. It passes runBlocking's continuation to the block,
        // which hands it to a Kotlin suspend function as its hidden last argument, and the
        // unchecked cast retypes it to the call's result type. runBlocking holds this thread until
        // the call completes, so the result can be asserted at once.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.apply((Continuation<T>) cont));
    }

    private static ApiResponse<UserInfo> userInfo() throws InterruptedException {
        // Fetches the current user's info, a request that needs a logged-in session and so runs
        // through every header and token rule.
        return call(c -> NetworkApiKt.getApiService().crmUserInfo(c));
    }

    /** The session, org and party that MyHeadInterceptor reads reach the server as headers. */
    @Test
    public void headersReachServer() throws Exception {
        storeSession();
        // Stored as ints; the header checks below expect their decimal text, so 12 must arrive as
        // "12".
        MMKV.defaultMMKV().encode("org_id", 12);
        MMKV.defaultMMKV().encode("party_type", 4);
        ApiResponse<UserInfo> info = userInfo();
        assertEquals(200, info.getCode());
        assertEquals(PHONE, info.getData().getPhoneNum());
        Map<String, String> headers = server().lastRequestHeaders();
        // Compared against whatever token storeSession saved rather than a fixed value.
        assertEquals(MMKV.defaultMMKV().decodeString("access_token"), headers.get("access-token"));
        assertEquals("student", headers.get("app-code"));
        assertEquals("ANDROID", headers.get("device-type"));
        assertEquals("test-device-id", headers.get("device-id"));
        assertEquals("12", headers.get("org-id"));
        assertEquals("4", headers.get("party-type"));
    }

    /** An expired token is swapped through crm/user/refreshToken and the call is sent again and answered. */
    @Test
    public void expiredTokenIsRefreshedAndCallRetried() throws Exception {
        storeSession();
        // Kept to prove that the refresh stored a different token.
        String old = MMKV.defaultMMKV().decodeString("access_token");
        // Makes the server reject the tokens issued so far, so the next call goes through the
        // refresh path.
        server().expireTokens();
        ApiResponse<UserInfo> info = userInfo();
        assertEquals(200, info.getCode());
        assertEquals(PHONE, info.getData().getPhoneNum());
        String fresh = MMKV.defaultMMKV().decodeString("access_token");
        assertNotNull(fresh);
        assertNotEquals(old, fresh);
        assertEquals(fresh, server().lastRequestHeaders().get("access-token"));
        // A successful refresh must leave the login flag set.
        assertTrue(MMKV.defaultMMKV().getBoolean("login", false));
    }

    /** A 403 other than TIMEOUT, and a refresh the server refuses, both clear the login and open the login screen. */
    @Test
    public void refused403ClearsLogin() throws Exception {
        storeSession();
        // A token the server has never issued; org_id is set so its removal can be checked
        // afterwards.
        MMKV.defaultMMKV().encode("access_token", "unknown-token");
        MMKV.defaultMMKV().encode("org_id", 12);
        assertEquals(403, userInfo().getCode());
        assertLoggedOut();

        // Second case: a valid session whose refresh token the server doesn't know, with tokens
        // expired, so the refresh itself is refused.
        storeSession();
        MMKV.defaultMMKV().encode("refresh_token", "r-unknown");
        server().expireTokens();
        assertEquals(403, userInfo().getCode());
        assertLoggedOut();
    }

    private static void assertLoggedOut() {
        // waitFor is called with a condition that already holds, only for whatever pending work it
        // lets run before the state is read.
        waitFor(() -> true);
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));
        assertNull(MMKV.defaultMMKV().decodeString("refresh_token"));
        // With -1 as the default, any stored org_id would come back instead, so -1 means the key
        // was removed.
        assertEquals(-1, MMKV.defaultMMKV().decodeInt("org_id", -1));
        // The default is true, so this passes only if the login flag was explicitly stored as
        // false, not merely removed.
        assertFalse(MMKV.defaultMMKV().getBoolean("login", true));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are required: the login screen starts in a new task and the previous back
        // stack is dropped.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** A non-200 envelope reaches the view model's observers as an error with the server's message. */
    @Test
    public void wrongSmsCodeReachesLoginAsServerMessage() throws Exception {
        RequestLoginViewModel vm = new RequestLoginViewModel();
        List<Result2> codes = new ArrayList<>(), logins = new ArrayList<>();
        vm.getCodeEvent().observeForever(codes::add);
        vm.getLoginEvent().observeForever(logins::add);
        // Asks for an SMS code; the server records the code it sent so the test can read it back.
        vm.getCode(PHONE);
        waitFor(() -> !codes.isEmpty());
        assertTrue(codes.get(0) instanceof SuccessResult);
        String sent = server().lastSmsCode(PHONE);
        assertNotNull(sent);

        // Chooses a code that is certain to differ from the one sent: "0001" if the sent code is
        // "0000", otherwise "0000".
        vm.codeLogin(PHONE, sent.equals("0000") ? "0001" : "0000");
        waitFor(() -> !logins.isEmpty());
        assertTrue(logins.get(0) instanceof ErrorResult);
        ErrorResult error = (ErrorResult) logins.get(0);
        assertEquals("验证码错误", error.error.getErrorMsg());
        // The error keeps the server's code and message as the envelope gave them.
        assertEquals(500, error.error.getErrCode());
    }
}
