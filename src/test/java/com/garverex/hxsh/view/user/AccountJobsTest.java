/*
 * Robolectric tests drive the login and account screens: phone login with SMS codes, WeChat login
 * and binding, agreements and income texts, the profile with its Taobao and WeChat bindings, the
 * invite code, and log out. SMS codes are read back from the stub server held in a field. WeChat's
 * reply is played by sending an OpenSDK message from a context that reports WeChat's package, and
 * Taobao authorization is played by fetching the WebView's page over HTTP and reporting it
 * finished. Each test checks the visible result and, where it matters, backend state through the
 * app's Api or the saved login in ShareManeger.
 */
package com.garverex.hxsh.view.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garverex.hxsh.R;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab5.AuthActivity;
import com.garverex.hxsh.view.tab5.EditYaoActivity;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity;
import com.garverex.hxsh.view.tab5.ZiLiaoActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J05-J13: phone and WeChat login, binding a phone, agreements, profile, Taobao/WeChat binding, invite code, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The stub server for the current test. lastSmsCode(number) gives the latest code sent to that
     * number, and the tests wait while it is null.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        grantAll();
        // ClickUtils keeps the last click time across tests: start from a click on this test's clock
        while (!ClickUtils.isFastClick()) idleFor(100);
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void j05_phoneLoginFromMeTab() {
        // the phone knows where it is: the reverse geocoder names the place sent with the login
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The simulated point is 39.92, 116.44. The test later expects the saved login to carry
        // the county 朝阳区 for it.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.92);
        here.setLongitude(116.44);
        gps.simulateLocation(here);
        MainActivity main = meTab();
        LoginActivity login = loginScreen(main);
        click(login, R.id.tv_phone);
        ActivityController<LoginPhoneActivity> screen = start(nextStarted());
        LoginPhoneActivity phone = screen.get();
        assertEquals("手机号登录", text(phone, R.id.tv_title));
        // a wrong code is refused and the code button comes back while the first countdown runs
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900139000");
        click(phone, R.id.tv_code);
        idleUntil(() -> server.lastSmsCode("13900139000") != null);
        String first = server.lastSmsCode("13900139000");
        ((EditText) phone.findViewById(R.id.et_code)).setText(first.equals("000000") ? "111111" : "000000");
        // ib_xieyi ticks the agreement; without it, login opens TiShiActivity instead, as the next
        // test shows.
        click(phone, R.id.ib_xieyi);
        click(phone, R.id.tv_login);
        // "重新获取" on the code button marks it as usable again after the refused login.
        idleUntil(() -> "重新获取".equals(text(phone, R.id.tv_code)));
        // a new code, then the right one
        click(phone, R.id.tv_code);
        // Waiting for a code different from the first keeps the stale one from being typed.
        idleUntil(() -> !first.equals(server.lastSmsCode("13900139000")));
        ((EditText) phone.findViewById(R.id.et_code)).setText(server.lastSmsCode("13900139000"));
        click(phone, R.id.tv_login);
        idleUntil(phone::isFinishing);
        // The saved login holds the district for the simulated point.
        assertEquals("朝阳区", ShareManeger.getInstance().getLogin().getData().getCounty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        idleFor(1100);
        // The nickname is the number with its middle four digits masked: 13900139000 becomes
        // 139****9000.
        idleUntil(() -> main.findViewById(R.id.tv_nike) != null && "139****9000".equals(text(main, R.id.tv_nike)));
        // no countdown touches the screen's views once it is gone
        screen.pause().stop().destroy();
        // 61 s of clock pass after destroy, so any pending countdown ticks run against the
        // destroyed screen inside this test.
        idleFor(61000);
    }

    @Test
    public void j05_checksBeforeAndAfterTheRequest() {
        LoginPhoneActivity phone = screen(new Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity.class));
        click(phone, R.id.tv_code);
        // The phone number is checked first, both for the code button and for login.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(phone, R.id.tv_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900139000");
        click(phone, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // agreement unticked: the prompt opens and nothing is sent
        ((EditText) phone.findViewById(R.id.et_code)).setText("123456");
        click(phone, R.id.tv_login);
        // With the agreement unticked, login opens TiShiActivity as the next started screen.
        assertEquals(TiShiActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a wrong code is refused by the backend; the code button is usable again
        click(phone, R.id.tv_code);
        // The code button is disabled as soon as it is tapped, before the SMS arrives.
        assertFalse(phone.findViewById(R.id.tv_code).isEnabled());
        idleUntil(() -> server.lastSmsCode("13900139000") != null);
        ((EditText) phone.findViewById(R.id.et_code)).setText(server.lastSmsCode("13900139000").equals("000000") ? "111111" : "000000");
        click(phone, R.id.ib_xieyi);
        click(phone, R.id.tv_login);
        idleUntil(() -> "重新获取".equals(text(phone, R.id.tv_code)));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.findViewById(R.id.tv_code).isEnabled());
        // A refused code stores no login and leaves the screen open.
        assertFalse(ShareManeger.getInstance().isLogin());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void j06_wechatLogin() throws Exception {
        LoginActivity login = loginScreen(meTab());
        click(login, R.id.tv_wx);
        // A cancel carries no code; it shows a toast and leaves the user logged out.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消授权", ShadowToast.getTextOfLatestToast());
        assertFalse(ShareManeger.getInstance().isLogin());

        click(login, R.id.tv_wx);
        // The code "test:c1" resolves to the existing member with id 1.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "test:c1");
        idleUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MyApplication.getsInstance().getUserId(false));
    }

    @Test
    public void j07_bindPhoneToNewWechatAccount() throws Exception {
        LoginActivity login = loginScreen(meTab());
        click(login, R.id.tv_wx);
        // "fresh:c1" is a WeChat account with no member yet, so a bind prompt follows the answer.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "fresh:c1");
        idleUntil(() -> {
            // peek leaves the intent queued, so the wait ends only when the first queued screen is
            // the prompt, which nextStarted then takes.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(TiShiBangActivity.class.getName());
        });
        TiShiBangActivity ask = screen(nextStarted());
        click(ask, R.id.tv_ok);
        LoginPhoneActivity phone = screen(nextStarted());
        // The same LoginPhoneActivity serves binding, with its title changed.
        assertEquals("绑定手机号", text(phone, R.id.tv_title));
        smsAndLogin(phone, "13900139001");
        idleUntil(phone::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        int id = MyApplication.getsInstance().getUserId(false);
        // 1 means bound; j10 and j11 expect 2 after unbinding.
        assertEquals(1, bind(id).getIsBindWx());
        assertEquals("新来的微信用户", api().getMemberInfo(id).toBlocking().first().getData().getNickName());
    }

    @Test
    public void j08_agreementAndIncomeTexts() {
        LoginPhoneActivity phone = screen(new Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity.class));
        Spanned agreement = (Spanned) ((TextView) phone.findViewById(R.id.tv_xieyi)).getText();
        for (ClickableSpan span : agreement.getSpans(0, agreement.length(), ClickableSpan.class)) {
            span.onClick(phone.findViewById(R.id.tv_xieyi));
            // The expected title is the exact text the span covers, and the opened page's content
            // must start with it.
            String title = agreement.subSequence(agreement.getSpanStart(span), agreement.getSpanEnd(span)).toString();
            ShouYiDescActivity desc = screen(nextStarted());
            assertEquals(title, text(desc, R.id.tv_title));
            idleUntil(() -> text(desc, R.id.tv_content).startsWith(title));
        }

        login("13800138001");
        MainActivity main = meTab();
        // tv_leiji opens the income explanation on the same description screen.
        click(main, R.id.tv_leiji);
        ShouYiDescActivity income = screen(nextStarted());
        assertEquals("收益说明", text(income, R.id.tv_title));
        idleUntil(() -> text(income, R.id.tv_content).startsWith("收益说明"));

        // 我的 → the income total → fund details → its explanation
        idleUntil(() -> text(main, R.id.tv_zichan).length() > 0);
        click(main, R.id.tv_zichan);
        click(screen(nextStarted()), R.id.ib_shuoming);
        ShouYiDescActivity funds = screen(nextStarted());
        idleUntil(() -> text(funds, R.id.tv_content).startsWith("资金明细说明"));
    }

    @Test
    public void j09_profileShowsMemberAndBindings() {
        login("13800138001");
        ZiLiaoActivity me = profile().get();
        assertEquals("掌柜小林", text(me, R.id.tv_nike));
        assertEquals("手机号：13800138001", text(me, R.id.tv_phone));
        // This text shows while no invite code has been filled in.
        assertEquals("只能填写一次", text(me, R.id.tv_yaoqingma));
        // 13800138001 has both bindings. The Taobao icon is awaited while the bind answer loads,
        // and the WeChat icon is then read directly.
        idleUntil(() -> icon(me, R.id.iv_tb) == R.drawable.icon_tab5_msg_check);
        assertEquals(R.drawable.icon_tab5_msg_check, icon(me, R.id.iv_wx));
    }

    @Test
    public void j10_bindAndUnbindTaobao() throws Exception {
        login("13800138002");
        ActivityController<ZiLiaoActivity> profile = profile();
        ZiLiaoActivity me = profile.get();
        // 13800138002 starts with neither binding.
        idleUntil(() -> icon(me, R.id.iv_tb) == R.drawable.icon_tab5_msg_uncheck);
        click(me, R.id.iv_tb);
        AuthActivity auth = screen(nextStarted());
        browse(auth.findViewById(R.id.webView));
        idleUntil(auth::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the profile makes it show the new Taobao binding.
        profile.pause().resume();
        idleUntil(() -> icon(me, R.id.iv_tb) == R.drawable.icon_tab5_msg_check);

        // Tapping a bound icon unbinds at once, and the backend then records 2.
        click(me, R.id.iv_tb);
        idleUntil(() -> icon(me, R.id.iv_tb) == R.drawable.icon_tab5_msg_uncheck);
        assertEquals(2, bind(2).getIsBindTb());
    }

    @Test
    public void j11_bindAndUnbindWechat() throws Exception {
        login("13800138002");
        ZiLiaoActivity me = profile().get();
        idleUntil(() -> icon(me, R.id.iv_wx) == R.drawable.icon_tab5_msg_uncheck);
        click(me, R.id.iv_wx);
        // "fresh:c2" is a WeChat account not yet bound to any member.
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "fresh:c2");
        idleUntil(() -> icon(me, R.id.iv_wx) == R.drawable.icon_tab5_msg_check);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        click(me, R.id.iv_wx);
        idleUntil(() -> icon(me, R.id.iv_wx) == R.drawable.icon_tab5_msg_uncheck);
        assertEquals(2, bind(2).getIsBindWx());
    }

    @Test
    public void j12_inviteCodeOnlyOnce() {
        login("13900139002");
        ActivityController<ZiLiaoActivity> profile = profile();
        ZiLiaoActivity me = profile.get();
        // With no code filled in yet, the tap opens the edit screen.
        click(me, R.id.tv_yaoqingma);
        EditYaoActivity edit = screen(nextStarted());
        click(edit, R.id.tv_ok);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("HX8888");
        click(edit, R.id.tv_ok);
        idleUntil(edit::isFinishing);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());

        profile.pause().resume();
        idleUntil(() -> "HX8888".equals(text(me, R.id.tv_yaoqingma)));
        click(me, R.id.tv_yaoqingma);
        // Once a code is filled in, tapping starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j13_logout() {
        login("13800138001");
        MainActivity main = meTab();
        click(main, R.id.ib_set);
        ZiLiaoActivity me = screen(nextStarted());
        click(me, R.id.tv_exit);
        idleUntil(me::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShareManeger.getInstance().isLogin());
        idleFor(1100);
        // Logged out, the main screen shows tv_reg, the login entry, and drops the gear.
        assertNotNull(main.findViewById(R.id.tv_reg));
        assertNull(main.findViewById(R.id.ib_set));
    }

    // ---- steps ----

    /** The main screen on its 我的 tab. */
    private MainActivity meTab() {
        MainActivity main = screen(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The tab bar is the first child of tv_tab3's parent; index 4 is the fifth tab, 我的.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tv_tab3).getParent()).getChildAt(0);
        click(tabs.getChildAt(4));
        idleFor(500);
        return main;
    }

    private LoginActivity loginScreen(MainActivity main) {
        // tv_reg opens LoginActivity when no one is logged in.
        click(main, R.id.tv_reg);
        return screen(nextStarted());
    }

    /** 我的 → the gear → the profile screen, its answers arrived. */
    private ActivityController<ZiLiaoActivity> profile() {
        click(meTab(), R.id.ib_set);
        ActivityController<ZiLiaoActivity> c = start(nextStarted());
        // The "手机号：" prefix appears once the member's info has arrived.
        idleUntil(() -> text(c.get(), R.id.tv_phone).startsWith("手机号："));
        return c;
    }

    private void smsAndLogin(LoginPhoneActivity phone, String number) {
        ((EditText) phone.findViewById(R.id.et_phone)).setText(number);
        click(phone, R.id.tv_code);
        // The wait needs both the server's code and the countdown label, so the code request has
        // finished before the code is typed.
        idleUntil(() -> server.lastSmsCode(number) != null && text(phone, R.id.tv_code).endsWith("s后重新获取"));
        ((EditText) phone.findViewById(R.id.et_code)).setText(server.lastSmsCode(number));
        click(phone, R.id.ib_xieyi);
        click(phone, R.id.tv_login);
    }

    /**
     * Plays the WeChat app answering the login request: its message reaches WXEntryActivity as
     * WeChat sends it (the OpenSDK's channel, from WeChat's package). The code names a test account.
     */
    private void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // The response is written into the bundle, which the SDK message then carries.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // This context reports WeChat's package name, so the SDK message goes out with WeChat as
        // its sender.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // Clearing the queue makes nextStarted return the intent the SDK starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MMessageActV2.send(wechat, args);
        Intent intent = nextStarted();
        // The token extra is put on the intent before the entry screen starts; that screen is
        // expected to finish as soon as it has handled the answer.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(screen(intent).isFinishing());
    }

    /** Plays the web engine Robolectric lacks: loads the page, follows its refresh, reports the last page finished. */
    private static void browse(WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        // The pattern captures the text between "url=" and the next double quote, as in a page's
        // refresh target.
        Matcher refresh = Pattern.compile("url=([^\"]+)\"").matcher(get(url));
        if (refresh.find()) {
            url = refresh.group(1);
            get(url);
        }
        // onPageFinished is reported with the last URL fetched, which is the refresh target when
        // there was one.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter reads the whole stream as one token; an empty body throws
            // NoSuchElementException. The try block closes both the scanner and the stream.
            return s.useDelimiter("\\A").next();
        }
    }

    private static Api api() {
        return MyApplication.getsInstance().getAppComponent().getApi();
    }

    private static GetBindBean.DataBean bind(int id) {
        return api().getBind(id).toBlocking().first().getData();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a, int id) {
        // Gives the resource id the drawable was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
