/*
 * Drives the Me tab of the app under Robolectric against a live server and checks toasts, view
 * text, MMKV entries and the server's own answers. Each test first calls openMe, which stores a
 * session, writes the user and its partyType-4 school mapping into MMKV, launches MainActivity on
 * the fourth bottom tab and waits for MeFragment to load. The fields main and token are set there,
 * and get and call send that token, so they only work after openMe. Views are driven through
 * click, clickText and clickTab. Gallery picks go through pickRow, which taps the album row, and
 * then pickImage, which hands a generated PNG to the app's result listener.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.result.ErrorResult;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.me.AuthorCenterActivity;
import com.fenmelia.school.student.ui.me.MeFragment;
import com.fenmelia.school.student.ui.me.MyOrderListActivity;
import com.fenmelia.school.student.ui.me.MyOrderPagerAdapter;
import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;
import com.fenmelia.school.student.ui.me.author.AuthorInfoActivity;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivity;
import com.fenmelia.school.student.ui.me.feedback.FeedbackDetailActivity;
import com.fenmelia.school.student.ui.me.feedback.FeedbackListActivity;
import com.fenmelia.school.student.ui.me.info.PersonInfoActivity;
import com.fenmelia.school.student.ui.me.order.MyOrderListFragment;
import com.fenmelia.school.student.ui.pop.AuthorizationCodePop;
import com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop;
import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.ui.pop.LogoutTipPop;
import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop;
import com.fenmelia.school.student.ui.pop.SchoolSelectPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Me tab: profile, its edits, phone, WeChat, verification, orders, feedback, leaving. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends AppTestBase {
    /**
     * Set by openMe. Tests read the intents it started through shadowOf(main) and check that it
     * finishes on logout or account closing.
     */
    private MainActivity main;
    /**
     * The session token from storeSession, sent by call as the access-token header; it keeps its
     * value after the app clears its own copy.
     */
    private String token;

    /** Stores the session the app's login stores for the phone (token, user, party type and school) and opens the Me tab. */
    private MeFragment openMe(String phone) throws Exception {
        // The session is stored before the info request so that the request below goes out with
        // this token.
        token = storeSession(phone);
        // The whole user record goes into MMKV under "user" as its JSON text, the same shape the
        // app reads back.
        JsonObject user = get("crm/user/info");
        MMKV.defaultMMKV().encode("user", user.toString());
        // Only mappings whose partyType is 4 are copied. If several match, the last one's orgId is
        // what stays. If none match, party_type and org_id are not written at all.
        for (JsonElement mapping : user.getAsJsonArray("userMappingRsps")) {
            if (mapping.getAsJsonObject().get("partyType").getAsInt() == 4) {
                MMKV.defaultMMKV().encode("party_type", 4);
                MMKV.defaultMMKV().encode("org_id", mapping.getAsJsonObject().get("orgId").getAsInt());
            }
        }
        // setup() takes the activity through create, start and resume to visible, so the bottom
        // navigation exists and can be switched.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Item index 3 is the fourth menu entry, the Me tab's place in the bottom bar.
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        // The condition holds at once, so nothing waits on a state here; the call sits between the
        // tab switch and the fragment lookup below.
        waitFor(() -> true);
        // The activity's primary navigation fragment is the NavHostFragment. Its own primary child
        // is the shown destination, which is cast to MeFragment and would fail the cast if another
        // tab were selected.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        MeFragment me = (MeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // userInfo is filled when the fragment's user request returns; every test reads the
        // profile views only after this.
        waitFor(() -> me.userInfo != null);
        return me;
    }

    @Test
    public void profileSummaryShowsNamePhoneAndSchool() throws Exception {
        // Checks the exact name, phone and school strings among the visible texts of the
        // fragment's view tree.
        MeFragment me = openMe(PHONE);
        List<String> texts = visibleTexts(me.getView());
        assertTrue(texts.contains("张同学"));
        assertTrue(texts.contains(PHONE));
        assertTrue(texts.contains("示例大学"));
    }

    @Test
    public void avatarNameAndGenderAreChangedAndShown() throws Exception {
        // Uses its own number rather than PHONE; all of the name, sex and avatar edits below are
        // saved to the server under that account.
        MeFragment me = openMe("13800000050");
        click(me.getView().findViewById(R.id.iv_avatar));
        // Robolectric does not launch the started activity itself. The intent the avatar tap
        // started is taken, which also removes it from the queue, and built into a
        // PersonInfoActivity.
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = info.getWindow().getDecorView();
        // The default name is "用户" followed by the phone's last four digits: 13800000050 gives
        // "用户0050".
        assertEquals("用户0050", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        // Avatar: 从相册选择 with the permission held, then the picker hands back a picked image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The permission is granted before the tap so that the album path goes on to open the
        // picker.
        click(info.findViewById(R.id.iv_avatar));
        pickRow(root, "从相册选择");
        // The album row must start PictureSelector's own activity; pickImage then answers for it.
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        pickImage(info);
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded avatar's URL comes back from the server and contains its "/files/" path.
        assertTrue(info.profileUrl.contains("/files/"));

        // Name: an empty name is caught, a new one is saved and shown.
        click(info.findViewById(R.id.tv_name));
        // The name pop's views are looked up through the activity's decor view, where the pop is
        // shown.
        EditText name = root.findViewById(R.id.et_name);
        assertEquals("用户0050", name.getText().toString());
        // Spaces only count as empty: the toast is read at once, with no wait, so this check runs
        // before any request.
        name.setText("   ");
        root.findViewById(R.id.btnConfirm).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("李同学");
        root.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "姓名修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李同学", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        // A saved name also closes the pop.
        assertTrue(info.modifyNamePop.isDismiss());

        // Gender: 女 chosen and shown.
        click(info.findViewById(R.id.tv_sex));
        ((RadioButton) root.findViewById(R.id.rb_female)).setChecked(true);
        // The button is found through modifySexPop itself, so it is this pop's confirm even though
        // the name pop uses the same btnConfirm id.
        info.modifySexPop.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> "性别修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sex value 2 is shown as "女", the value checked again on the Me tab below.
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        // Back on the Me tab the profile shows what the server now holds.
        me.onResume();
        // Waits for both the new name and sex 2 from the server, not just one, before checking the
        // views.
        waitFor(() -> "李同学".equals(me.userInfo.getName()) && me.userInfo.getSex() == 2);
        assertEquals("李同学", ((TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());
        // The avatar URL saved on the info screen is the same one the server now returns.
        assertEquals(info.profileUrl, me.userInfo.getProfileUrl());
    }

    @Test
    public void phoneIsChangedInTwoStepsAndAWrongCodeIsRefused() throws Exception {
        String old = "13800000051", next = "13800000151";
        // Kept to read the SMS code the server last sent to each number.
        StandInServer server = server();
        MeFragment me = openMe(old);
        // Step 1 with a wrong code for the current phone: refused, step 2 does not open.
        clickText(me.getView(), "手机号");
        ChangePhoneStep1Pop step1 = me.changePhoneStep1Pop;
        // The prompt masks the current phone as its first three digits, four stars and its last
        // four: 13800000051 becomes 138****0051.
        assertTrue(visibleTexts(step1).contains("为保护您的账户安全，请使用 138****0051 手机号进行验证。"));
        // A code has to be sent before lastSmsCode(old) has one to read.
        sendCode(step1);
        ((EditText) step1.findViewById(R.id.etCode)).setText(wrong(server.lastSmsCode(old)));
        step1.findViewById(R.id.btnNext).performClick();
        // A refused step-1 code shows up as an ErrorResult in the view model's verify-code event,
        // and no step-2 pop is ever created, so its field stays null.
        waitFor(() -> me.getMeViewModel().getVerifyCodeEvent().getValue() instanceof ErrorResult);
        assertNull(me.changePhoneStep2Pop);

        // Again with the code sent: step 2; a wrong code for the new phone is refused.
        ChangePhoneStep2Pop step2 = passStep1(me, server.lastSmsCode(old));
        ((EditText) step2.findViewById(R.id.etNewPhone)).setText(next);
        // The new number gets its own code; lastSmsCode(next) reads that one, not the old phone's.
        sendCode(step2);
        ((EditText) step2.findViewById(R.id.etCode)).setText(wrong(server.lastSmsCode(next)));
        step2.findViewById(R.id.btnConfirm).performClick();
        // The failure toast is a fixed prefix followed by the server's error message.
        waitFor(() -> "手机号更换失败: 验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused change the tab still shows the old number.
        assertEquals(old, ((TextView) me.getView().findViewById(R.id.tv_phone)).getText().toString());

        // The whole way with the right codes: the new phone is the account's and is shown.
        clickText(me.getView(), "手机号");
        // A fresh code is sent for the old phone before passing step 1 a second time.
        sendCode(me.changePhoneStep1Pop);
        ChangePhoneStep2Pop again = passStep1(me, server.lastSmsCode(old));
        ((EditText) again.findViewById(R.id.etNewPhone)).setText(next);
        sendCode(again);
        ((EditText) again.findViewById(R.id.etCode)).setText(server.lastSmsCode(next));
        again.findViewById(R.id.btnConfirm).performClick();
        // Waits on the shown number. showedToast then looks through every toast since sendCode's
        // reset, not only the latest.
        waitFor(() -> next.equals(((TextView) me.getView().findViewById(R.id.tv_phone)).getText().toString()));
        assertTrue(ShadowToast.showedToast("手机号更换成功"));
        // The server's own user record confirms the new number belongs to the account.
        assertEquals(next, get("crm/user/info").get("phoneNum").getAsString());
    }

    /** Taps 获取验证码 in the pop and waits for the code to be sent. */
    private static void sendCode(View pop) {
        // The reset comes first so that a toast from an earlier send cannot satisfy the wait
        // below.
        ShadowToast.reset();
        pop.findViewById(R.id.btnGetCode).performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
    }

    /** Opens step 1 if it is not shown, gives it the code and returns the step 2 pop that opens. */
    private static ChangePhoneStep2Pop passStep1(MeFragment me, String code) {
        // Step 1 is reopened from the row when it was never created or has been closed.
        if (me.changePhoneStep1Pop == null || !me.changePhoneStep1Pop.isShow()) clickText(me.getView(), "手机号");
        // Holds the previous step-2 pop so that the wait only ends on a new pop object created by
        // this click, not on one left from an earlier pass.
        ChangePhoneStep2Pop before = me.changePhoneStep2Pop;
        ((EditText) me.changePhoneStep1Pop.findViewById(R.id.etCode)).setText(code);
        me.changePhoneStep1Pop.findViewById(R.id.btnNext).performClick();
        waitFor(() -> me.changePhoneStep2Pop != before && me.changePhoneStep2Pop.isShow());
        return me.changePhoneStep2Pop;
    }

    @Test
    public void weChatIsBoundThroughWeChatsAnswer() throws Exception {
        // The app's WeChat package is installed before the row is tapped.
        installWeChatApp();
        MeFragment me = openMe("13800000052");
        TextView weChat = me.getView().findViewById(R.id.tv_wechat);
        assertEquals("未绑定", weChat.getText().toString());
        clickText(me.getView(), "微信");
        // The request to WeChat starts only after an answer arrives, so the wait polls for a
        // started activity before taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The started intent targets the WeChat package.
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
        // WeChat was asked with the state the server gave (kept by the fragment) and answers with it.
        String state = ask.getStringExtra("_wxapi_sendauth_req_state");
        // The state the intent carries equals the fragment's phoneNumber field, where the fragment
        // keeps it.
        assertEquals(me.phoneNumber, state);
        // WeChat's answer comes back with an auth code and the same state value.
        weChatAuthorizes("wx-code-0052", state);
        waitFor(() -> "微信用户".equals(weChat.getText().toString()));
        // Bound now: the row only says so.
        clickText(me.getView(), "微信");
        // Once bound, tapping the row only toasts; the toast is read without any wait.
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheAccountLogsOut() throws Exception {
        // Uses its own number, since this account is removed on the server.
        MeFragment me = openMe("13800000059");
        clickText(me.getView(), "账号注销");
        // The confirmation pop is found among those shown in main.
        WaringTipPop pop = shown(main, WaringTipPop.class);
        assertTrue(visibleTexts(pop).toString().contains("平台将在14天内完成处理"));
        pop.findViewById(R.id.btnConfirm).performClick();
        // Confirming submits the request; the activity finishing marks that it went through.
        waitFor(() -> main.isFinishing());
        assertEquals("注销申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The token field still holds the old session, so the call below asks the server with it
        // after the app has dropped it.
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));
        // The server no longer knows the account.
        assertEquals(403, call("crm/user/info").get("code").getAsInt());
    }

    @Test
    public void loggingOutClearsTheLogin() throws Exception {
        MeFragment me = openMe(PHONE);
        clickText(me.getView(), "退出登录");
        // The fragment keeps the logout pop in a field, so it is read there rather than searched
        // for.
        LogoutTipPop pop = me.logoutTipPop;
        assertTrue(pop.isShow());
        pop.findViewById(R.id.btnConfirm).performClick();
        // isFinishing is checked once, after a single pass, not polled.
        waitFor(() -> true);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(MMKV.defaultMMKV().decodeString("access_token"));
        // The default is true, so this fails both when "login" is true and when the key is
        // missing; only a stored false passes.
        assertFalse(MMKV.defaultMMKV().getBoolean("login", true));
    }

    @Test
    public void privacyPolicyAndLicenceOpenInThePop() throws Exception {
        MeFragment me = openMe(PHONE);
        // Each pair holds the row text and the URL the pop's WebView must load; both rows open the
        // same pop class.
        String[][] pages = {{"隐私政策", "https://app.example/privacy.html"}, {"软件许可服务协议", "https://app.example/license.html"}};
        for (String[] page : pages) {
            clickText(me.getView(), page[0]);
            PrivacyPolicyPop pop = shown(main, PrivacyPolicyPop.class);
            assertEquals(page[0], ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
            // The shadow WebView records the last URL passed to it; nothing is rendered.
            assertEquals(page[1], shadowOf((WebView) pop.findViewById(R.id.webview)).getLastLoadedUrl());
            pop.findViewById(R.id.btn_confirm).performClick();
            waitFor(() -> true);
            // The pop must be gone after confirm, so the next round's shown() finds the new pop
            // and not this one.
            assertNull(shown(main, PrivacyPolicyPop.class));
        }
    }

    @Test
    public void studentVerificationIsAppliedForWithItsChecks() throws Exception {
        MeFragment me = openMe("13800000053");
        // An account with no verification shows "去认证" in the school slot.
        assertEquals("去认证", ((TextView) me.getView().findViewById(R.id.tv_school)).getText().toString());
        clickText(me.getView(), "学生认证");
        AddAuthorActivity apply = Robolectric.buildActivity(AddAuthorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View submit = apply.findViewById(R.id.btn_submit);
        // Each submit stops at the first missing field, in the order school, student number, name,
        // proof; every toast is read at once.
        submit.performClick();
        assertEquals("请选择院校", ShadowToast.getTextOfLatestToast());

        // The school comes from the server's list in the pop.
        click(apply.findViewById(R.id.cl_school));
        SchoolSelectPop schools = apply.schoolSelectPop;
        // The pop fills its list from the server; this waits for all three schools before looking
        // for a row.
        waitFor(() -> schools.schools.size() == 3);
        RecyclerView list = schools.findViewById(R.id.recyclerView);
        // findText hits the row's label; click climbs from it to the clickable row.
        click(findText(list, "示例职业技术学院"));
        schools.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> true);
        // The chosen school's name is copied into the form.
        assertEquals("示例职业技术学院", ((TextView) apply.findViewById(R.id.tv_school_name)).getText().toString());

        submit.performClick();
        assertEquals("请输入学号", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_student_id)).setText("2024053");
        submit.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_name)).setText("王同学");
        submit.performClick();
        assertEquals("请上传证明材料", ShadowToast.getTextOfLatestToast());

        // The proof image is picked and uploaded, then the application goes out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The proof image goes through the same album row and picker as the avatar.
        click(apply.findViewById(R.id.iv_certificate));
        pickRow(apply.getWindow().getDecorView(), "从相册选择");
        pickImage(apply);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        submit.performClick();
        // The activity closes itself once the application is accepted.
        waitFor(() -> apply.isFinishing());
        assertEquals("认证申请提交成功", ShadowToast.getTextOfLatestToast());
        // The app stores party type 4 and the chosen school's org id, 2, in MMKV after submitting.
        assertEquals(4, MMKV.defaultMMKV().decodeInt("party_type", -1));
        assertEquals(2, MMKV.defaultMMKV().decodeInt("org_id", -1));
        // The proof URL kept by the activity is the one the server saved with the application.
        assertEquals(apply.certificateUrl, get("crm/studentApply/get").get("picUrl").getAsString());
    }

    @Test
    public void verificationStatusAndDetailsAreShown() throws Exception {
        MeFragment me = openMe(PHONE);
        clickText(me.getView(), "学生认证");
        AuthorCenterActivity center = Robolectric.buildActivity(AuthorCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // applyResponse is set when the server's answer arrives; the views are read only after
        // that.
        waitFor(() -> center.applyResponse != null);
        assertEquals("示例大学", ((TextView) center.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals("2024001", ((TextView) center.findViewById(R.id.tv_no)).getText().toString());
        // The status image is compared by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_author_success, shadowOf(((ImageView) center.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId());
        // Tapping the school name starts the details screen, built here from the intent center
        // started.
        click(center.findViewById(R.id.tv_school_name));
        AuthorInfoActivity details = Robolectric.buildActivity(AuthorInfoActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        assertEquals("认证详情", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("已认证", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("2024001", ((TextView) details.findViewById(R.id.tv_student_no)).getText().toString());
    }

    @Test
    public void myOrdersShowInFourTabsAndAPaidOrdersCodeCopiesButIsNotRedeemed() throws Exception {
        MeFragment me = openMe(PHONE);
        clickText(me.getView(), "我的订单");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The pager's index follows the tab order: 0 全部, 1 待付款, 2 已付款, 3 已取消.
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // The seed order is unpaid: it is in 全部 and 待付款; 已付款 and 已取消 show the empty state.
        String[] tabs = {"全部", "待付款", "已付款", "已取消"};
        // The loop checks that each title selects its own page and that only the first two pages
        // list the order.
        for (int i = 0; i < tabs.length; i++) {
            clickTab(orders.findViewById(R.id.magic_indicator), tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            // The page is taken from the adapter at the same index as the tab.
            MyOrderListFragment page = (MyOrderListFragment) ((MyOrderPagerAdapter) pager.getAdapter()).getItem(i);
            String shows = i < 2 ? "计算机应用基础" : "暂无数据";
            // Waits until the page shows the expected text before reading its full text list.
            waitFor(() -> visibleTexts(page.getView()).contains(shows));
            List<String> texts = visibleTexts(page.getView());
            if (i < 2) {
                // texts.toString() is the failure message, so a failure prints every visible text
                // on the page.
                assertTrue(texts.toString(), texts.contains("计算机应用基础") && texts.contains("待付款") && texts.contains("¥ 34.20"));
                assertFalse(texts.contains("暂无数据"));
            } else {
                // An empty tab shows exactly one visible text and nothing else.
                assertEquals(Collections.singletonList("暂无数据"), texts);
            }
        }
        // An unpaid order's button only tells that paying is not offered here.
        clickTab(orders.findViewById(R.id.magic_indicator), "全部");
        // The 全部 page at index 0 holds the order whose id is used below.
        MyOrderListFragment all = (MyOrderListFragment) ((MyOrderPagerAdapter) pager.getAdapter()).getItem(0);
        clickText(all.getView(), "立即支付");
        // The button opens a tip pop, found among those shown in orders.
        WaringTipPop tip = shown(orders, WaringTipPop.class);
        assertTrue(visibleTexts(tip).contains("立即支付"));

        // Once paid (only the test can pay it), the order's 查看授权码 in 已付款 shows its code: it copies, but is not redeemed.
        server().markOrderPaid(PHONE, all.getOrderAdapter().getItem(0).getId());
        // The order screen is opened again so that its lists load the order in its paid state.
        clickText(me.getView(), "我的订单");
        MyOrderListActivity again = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        clickTab(again.findViewById(R.id.magic_indicator), "已付款");
        // Index 2 is the 已付款 page.
        MyOrderListFragment paid = (MyOrderListFragment) ((MyOrderPagerAdapter) ((ViewPager) again.findViewById(R.id.viewPager)).getAdapter()).getItem(2);
        waitFor(() -> visibleTexts(paid.getView()).contains("查看授权码"));
        clickText(paid.getView(), "查看授权码");
        // The code pop appears only after its data loads, so this waits for it before taking it.
        waitFor(() -> shown(again, AuthorizationCodePop.class) != null);
        AuthorizationCodePop codePop = shown(again, AuthorizationCodePop.class);
        String code = ((TextView) codePop.findViewById(R.id.tv_auth_code)).getText().toString();
        // An empty code would make the clipboard check trivial, so an empty one fails here.
        assertFalse(code.isEmpty());
        codePop.findViewById(R.id.btn_copy_code).performClick();
        assertEquals("授权码已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The first item of the primary clip holds exactly the shown code.
        assertEquals(code, ((ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        codePop.findViewById(R.id.btn_exchange_book).performClick();
        // Redeeming ends in an ErrorResult in the page's author-code view model, read after the
        // wait.
        waitFor(() -> paid.getAuthorCodeViewModel().getDetailEvent().getValue() instanceof ErrorResult);
        assertEquals("授权码无效", ((ErrorResult) paid.getAuthorCodeViewModel().getDetailEvent().getValue()).error.getErrorMsg());
        // A refused code opens no exchange pop.
        assertNull(shown(again, ExchangeBookSelfPop.class));
    }

    @Test
    public void feedbackIsSentWithAtMostThreeImages() throws Exception {
        // Uses its own number, so the feedback below is saved under that account.
        MeFragment me = openMe("13800000057");
        clickText(me.getView(), "意见反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View submit = feedback.findViewById(R.id.btn_submit);
        // Empty content is refused at once, before any image is added.
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // Three images are picked and uploaded; then the add slot is gone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView images = feedback.findViewById(R.id.rv_images);
        // Before the nth pick the adapter holds n items, n−1 images plus the add slot, and child
        // n−1 is that slot: n=1 gives one item with the slot at 0, and n=3 gives three with the
        // slot at 2.
        for (int n = 1; n <= 3; n++) {
            assertEquals(n, images.getAdapter().getItemCount());
            click(images.getChildAt(n - 1).findViewById(R.id.iv_image));
            pickRow(feedback.getWindow().getDecorView(), "从相册选择");
            pickImage(feedback);
            // A copy of n that stays fixed, so the lambda can use it.
            int uploaded = n;
            // Each round waits for its own upload, so the next add-slot tap comes after the list
            // has grown.
            waitFor(() -> feedback.imageUrls.size() == uploaded);
        }
        // After the third upload there are three children and no add slot, so three images is
        // where adding stops.
        waitFor(() -> images.getChildCount() == 3);
        assertFalse(feedback.getImageAdapter().getItems().contains("ADD_BUTTON"));

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        submit.performClick();
        waitFor(() -> feedback.isFinishing());
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        // Reads the first entry of the first page of ten from the server's own list.
        JsonObject sent = get("publisher/feedback/page/list?pageIndex=1&pageSize=10").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("feedback").getAsString());
        assertEquals(3, sent.getAsJsonArray("urls").size());
        // The third URL sent matches the third one the activity kept, so the order of the images
        // is kept.
        assertEquals(feedback.imageUrls.get(2), sent.getAsJsonArray("urls").get(2).getAsString());
    }

    @Test
    public void pastFeedbackAndItsReplyAreShown() throws Exception {
        MeFragment me = openMe(PHONE);
        clickText(me.getView(), "意见反馈");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The toolbar's right icon is found by its tag "right_icon".
        feedback.findViewById(R.id.include_toolbar).findViewWithTag("right_icon").performClick();
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();
        // The list fills from the server, so this waits until the entry is on screen before
        // tapping it.
        waitFor(() -> findText(list.getWindow().getDecorView(), "阅读器的字体可以再大一点吗？") != null);
        clickText(list.getWindow().getDecorView(), "阅读器的字体可以再大一点吗？");
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail screen loads its content after setup, so the content text is polled.
        waitFor(() -> "阅读器的字体可以再大一点吗？".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("已回复", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        // isShown needs the reply card and all of its parents to be visible.
        assertTrue(detail.findViewById(R.id.cv_reply).isShown());
        assertEquals("已在新版本中支持调整字号，谢谢反馈。", ((TextView) detail.findViewById(R.id.tv_reply_content)).getText().toString());
    }

    /** The data of the server's answer to a GET with this test's session. */
    private JsonObject get(String path) throws Exception {
        // Gson returns null here when the answer has no data object, and the callers' next get
        // would then fail.
        return call(path).getAsJsonObject("data");
    }

    /** The server's whole answer (code, message, data) to a GET with this test's session. */
    private JsonObject call(String path) throws Exception {
        // A new client per request; the header carries the token openMe stored.
        Request request = new Request.Builder().url(server().baseUrl() + path).header("access-token", token).build();
        // The body is read in full inside the block, before the response is closed.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Taps the tab with this title. */
    private static void clickTab(View v, String title) {
        // A match is clicked and that branch ends. Because the return does not reach the caller's
        // loop, later siblings are still searched, so every matching title gets a click and no
        // match fails silently.
        if (v instanceof ClipPagerTitleView && title.equals(((ClipPagerTitleView) v).getText())) {
            v.performClick();
            waitFor(() -> true);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickTab(((ViewGroup) v).getChildAt(i), title);
        }
    }

    /** Clicks the row that shows this text. */
    private static void clickText(View root, String text) {
        TextView hit = findText(root, text);
        // A missing text fails the test here with the text named, rather than later on a null.
        if (hit == null) throw new AssertionError("no text " + text);
        // The hit may be a plain label; click climbs to the row that takes the click.
        click(hit);
    }

    private static TextView findText(View v, String text) {
        // Needs an exact, whole-text match and a view shown with all its parents visible; the
        // first hit in depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A code that differs from the one sent. */
    private static String wrong(String code) {
        // Swaps the first digit for 9, or for 0 when it already is 9: "123456" gives "923456" and
        // "987654" gives "087654". The code must not be empty.
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    /** Clicks the view, or the nearest row around it that takes clicks. */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Climbing stops at the first view with a listener. With none up the tree, the climb ends
        // in an exception instead of a silent miss.
        v.performClick();
        waitFor(() -> true);
    }

    /**
     * Taps the row with this text in the shown bottom list. PictureSelector ignores a start within
     * 600 ms of its last one (a static that outlives each test), so the tap comes a second after it.
     */
    private static void pickRow(View root, String text) throws Exception {
        // The clock itself is not moved; only DoubleUtils' stored last-click time is set back.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting it 1000 ms back puts the last start well past the 600 ms window, whatever an
        // earlier pick left in it.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        // The bottom list shows its rows in the ListView with the platform id android.R.id.list.
        ListView list = root.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by the string form of each adapter item.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The shadow fires the list's item-click listener for that position, as a tap
                // would.
                shadowOf(list).performItemClick(i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * What PictureSelector does once the user picks in the gallery the app opened (one image at a
     * time): hands the picked image to the app's result listener.
     */
    private static void pickImage(Activity activity) throws Exception {
        // The config of the selector the app last opened; its listener is the one that receives
        // the pick.
        SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
        // Each opening of the gallery lets one image be chosen, so one image is handed back per
        // call.
        assertEquals(1, gallery.maxSelectNum);
        // The nanoTime in the name makes each pick a separate file, so the three feedback images
        // have different paths.
        File png = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        // A 40×30 ARGB bitmap gives the upload a real image file to read.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The PNG format is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // The file's path and its MIME type are what the app's listener gets.
        picked.add(LocalMedia.generateLocalMedia(png.getAbsolutePath(), "image/png"));
        // Calls the app's own listener straight away, the call PictureSelector makes once a pick
        // is done; its picker activity never runs.
        gallery.onResultCallListener.onResult(picked);
        waitFor(() -> true);
    }
}
