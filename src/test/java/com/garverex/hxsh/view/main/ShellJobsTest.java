/*
 * Drives the app's shell end to end under Robolectric: the splash and guide on first and later
 * launches, a refused permission, tab switching with coach marks and a double back press, goods
 * text on the clipboard opening a goods screen, and a push that forces a re-login. Each test
 * builds real activities with Robolectric.buildActivity, advances the looper with idleFor or
 * idleUntil, and reads started intents in order with nextStarted, so the assertions depend on the
 * order in which screens are started. Some tests launch the same screen twice to check state that
 * outlives one activity, such as the guide being seen, coach marks being dismissed or the member
 * being logged out. The private helpers search view trees for a ShowcaseView, all visible text or
 * a labelled button, and play a second phone by calling the Api directly.
 */
package com.garverex.hxsh.view.main;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.cw.showcase.showcaseview.ShowcaseView;
import com.flyco.tablayout.CommonTabLayout;
import com.garverex.hxsh.R;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.garverex.hxsh.view.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J01-J04: launch, tabs, smart paste, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    @Before
    public void setUp() {
        // This is the only per-test setup here, so each test that needs permissions or a member
        // grants them and logs in itself.
        server();
    }

    @Test
    public void j01_firstRunShowsGuideThenMain() {
        // Permissions are granted up front, unlike in the denied-permission test, so the splash
        // can move on by itself.
        grantAll();
        Robolectric.buildActivity(WelActivity.class).setup();
        // Advances the main looper by 2000 ms so that any delayed start from the splash has run
        // before the started intent is read.
        idleFor(2000);
        GuideActivity guide = open(nextStarted());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        click(guide, R.id.btn_start);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the guide shows once: the next launch goes straight to the main screen
        Robolectric.buildActivity(WelActivity.class).setup();
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j01_deniedPermissionShowsDialogAndSplashStays() {
        // No permissions are granted here, so the splash asks for them and the test answers
        // instead of the system.
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        for (Fragment f : wel.getFragmentManager().getFragments()) {
            // Each fragment of the splash receives the result as if the system dialog had replied;
            // only the second of the three entries is denied.
            f.onRequestPermissionsResult(42, new String[]{"a", "b", "c"}, new int[]{
                    PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                    PackageManager.PERMISSION_GRANTED});
        }
        idleFor(3000);
        // The only screen started is the system permission request; the check on the next line
        // shows that nothing follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(wel.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j02_tabsCoachMarksAndDoubleBack() {
        grantAll();
        login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.tl_tab;
        ViewPager pager = main.viewpager;
        // Each tab tap must move the ViewPager to the same index, so tab positions and pager pages
        // line up; the order ends on 0, back at the first page.
        for (int tab : new int[]{1, 3, 4, 0}) {
            click(tabs.getChildAt(tab));
            assertEquals(tab, pager.getCurrentItem());
        }

        // the coach marks show one after another; each, once dismissed, does not come back
        int marks = 0;
        // Each pass reads whichever mark is attached now; dismissing it and idling 1000 ms gives
        // the next mark time to appear, and the loop stops once none is attached.
        for (ShowcaseView mark; (mark = showcase(main)) != null; marks++) {
            mark.dismiss();
            idleFor(1000);
        }
        assertTrue(marks > 0);
        // A fresh MainActivity in the same test shows no mark, so dismissals are remembered beyond
        // one activity.
        assertNull(showcase(Robolectric.buildActivity(MainActivity.class).setup().get()));

        // The same key event is sent twice: the first press only shows the toast and keeps the
        // screen, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void j03_goodsTextOnTheClipboardOpensTheGoods() {
        grantAll();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clip is set first, so the first launch has nothing to act on and must start no
        // screen.
        cm.setPrimaryClip(ClipData.newPlainText("", ""));
        Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        cm.setPrimaryClip(ClipData.newPlainText("", "好物推荐：法式碎花连衣裙女夏季收腰显瘦中长款 点击领券"));
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, because getNextStartedActivity
        // consumes it and it is needed again for open.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The clipboard is emptied once the text has been read, so a later launch would not act on
        // the same text again.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        CaiActivity cai = open(next[0]);
        // text joins every TextView under the decor, so this passes wherever the goods title is
        // shown on the screen.
        assertTrue(text(cai.getWindow().getDecorView()).contains("法式碎花连衣裙女夏季收腰显瘦中长款"));
        click(cai, R.id.tv_ok);
        Intent detail = nextStarted();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void j04_loginOnAnotherDeviceForcesReLogin() {
        grantAll();
        login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a silent push: the device is still the login device, nothing shows
        push(null, null);
        idleFor(1000);
        assertFalse(main.isFinishing());

        // the member logs in on another device; the next silent push finds out
        loginElsewhere("13800138001");
        push(null, null);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的账号在其他设备登录,请重新登录"));
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录"));
        // Tapping the dialog's button clears the stored member, which getUserId(false) then
        // reports as 0.
        assertEquals(0, MyApplication.getsInstance().getUserId(false));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // a pushed notice with a title and content shows the same dialog with its text
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        push("异地登录", "账号已在别处登录");
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号已在别处登录"));
        assertFalse(other.isFinishing());
    }

    /**
     * Broadcasts the push SDK's message action to the app's own package; title and content go in
     * as extras even when null, and idling 100 ms lets the receiver run.
     */
    private static void push(String title, String content) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", title).putExtra("content", content));
        idleFor(100);
    }

    /** The member logs in on another phone (the test plays that phone). */
    private static void loginElsewhere(String phone) {
        // Plays the other phone against the same backend: fetch a submit token, request an SMS
        // code, read back the code the stub server issued for this phone, then log in with the
        // device id "another-device". Each call blocks through toBlocking().first().
        Api api = MyApplication.getsInstance().getAppComponent().getApi();
        String token = api.getToken().toBlocking().first().getData();
        api.sms(phone, "1", token).toBlocking().first();
        api.login(phone, StubServer.start().lastSmsCode(phone), "1.0.0", "1", "1", "another-device",
                "", "", "", token).toBlocking().first();
    }

    private static ShowcaseView showcase(MainActivity main) {
        // Only the direct children of the decor view are checked, and the first ShowcaseView found
        // is returned.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ShowcaseView) {
                return (ShowcaseView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View view) {
        // A TextView, including subclasses such as Button, gives its own text and nothing from
        // below.
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // A group joins its children's text, each followed by a newline; a group with TextViews
        // "a" and "b" gives "a\nb\n". Other views give "", and hidden views are not skipped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    private static View button(View view, String label) {
        // Searches depth first for the first TextView whose text equals the label exactly; text
        // that only contains the label does not match.
        if (view instanceof android.widget.TextView && label.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
