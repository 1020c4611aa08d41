/*
 * Exercises the Me tab and the screens it opens under Robolectric, against the stub backend. Most
 * tests log in, open the tab with meTab(), and reach a screen through grid() or tool(). They then
 * open the started intent and wait for lists and texts filled from the backend before asserting.
 * pick() and popup() act on the latest dialog or popup from Robolectric's shadows, so each must
 * follow the click that shows it. Every MainActivity that meTab() builds is kept in mains and torn
 * down in tearDown().
 */
package com.garverex.hxsh.view.tab5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.GuiZeActivity;
import com.garverex.hxsh.view.tab1.XinYongCardActivity;
import com.garverex.hxsh.view.tab5.order.OrderActivity;
import com.garverex.hxsh.view.tab5.shouyi.ShouYiActivity;
import com.garverex.hxsh.view.tab5.tixian.TiXianActivity;
import com.garverex.hxsh.view.tab5.tuandui.TuanDuiActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZVideoPlayerStandard;
import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J53-J58, J62-J64: the Me tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * The invite link for code HX8888. The poster's QR code encodes it, and tv_fuzhi copies it.
     */
    private static final String INVITE = StubServer.BASE + "/h5/invite/HX8888";

    /**
     * Controllers of every main screen built during a test, kept so tearDown() can end them all.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Before
    public void setUp() {
        // Only the backend is prepared here, with no permissions granted, so the storage share is
        // refused until a test calls grantAll().
        server();
    }

    /** Main screens left alive would keep answering the events of later tests. */
    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy in that lifecycle order.
        for (ActivityController<MainActivity> c : mains) c.pause().stop().destroy();
    }

    @Test
    public void j53_dashboardLoggedOutAndLoggedIn() {
        // logged out: sign-up heads the tab and opens the login screen
        View header = row(meTab(), 0);
        assertEquals("注册/登录", text(header, R.id.tv_reg));
        click(header.findViewById(R.id.tv_reg));
        // started() takes the next started screen off the queue, so each call checks a fresh
        // start.
        assertEquals(LoginActivity.class.getName(), started());
        // logged in: the member's header
        login("13800138001");
        // A new main screen is built after login so the tab loads the member's data. Waiting on
        // tv_zichan makes sure the header is filled.
        RecyclerView rv = meTab();
        idleUntil(() -> text(row(rv, 0), R.id.tv_zichan).length() > 0);
        header = row(rv, 0);
        // Name, role and invite label are joined with spaces so all three are checked in one
        // assertion.
        assertEquals("掌柜小林 店主 我的邀请ID:HX8888  |  复制", text(header, R.id.tv_nike) + " "
                + text(header, R.id.tv_juese) + " " + text(header, R.id.tv_desc));
        assertEquals("186.41", text(header, R.id.tv_zichan));
        assertEquals("可提现佣金（元）\n268.5", text(header, R.id.tv_zichan_2));
        // Tapping the invite label copies only the code.
        click(header.findViewById(R.id.tv_desc));
        assertEquals("HX8888", clipboard());

        // the grid and the row open their screens; 数据明细 and the blank cell open none
        Object[] grid = {TiXianActivity.class, XinYongCardActivity.class, null, CollectActivity.class,
                JiaoChengActivity.class, GuiZeActivity.class, AboutActivity.class, null};
        // Grid cell i sits at list position i + 1, behind the header. A null entry expects no
        // screen, which started() reports as null.
        for (int i = 0; i < grid.length; i++) {
            click(row(rv, i + 1));
            assertEquals(grid[i] == null ? null : ((Class<?>) grid[i]).getName(), started());
        }
        // The header's inner list holds four entries, each opening the listed screen in order.
        Class<?>[] rows = {OrderActivity.class, TuanDuiActivity.class, ShouYiActivity.class, TuiGuangActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(row(row(rv, 0).findViewById(R.id.rv_recycler), i));
            assertEquals(rows[i].getName(), started());
        }
    }

    @Test
    public void j54_fundDetailsFilteredByTypeAndDate() {
        login("13800138001");
        // Tapping the balance opens the fund details.
        click(row(meTab(), 0).findViewById(R.id.tv_zichan));
        MingXiActivity mx = open(nextStarted());
        RecyclerView rv = mx.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(rv) == 10);
        // The stub's dates are relative to today, so the first row's time is built the same way:
        // 25 days back at 02:00:00.
        assertEquals("订单佣金\n" + LocalDate.now().minusDays(25) + " 02:00:00", text(row(rv, 0), R.id.tv_name));
        assertEquals("35.6", text(row(rv, 0), R.id.tv_jine));
        // There are 12 records, spread over two pages.
        loadMore(rv, 12);

        click(mx, R.id.tv_type);
        // Wheel value 4 selects the withdrawal type, which leaves two rows.
        pick(4);
        assertEquals("提现", text(mx, R.id.tv_type));
        idleUntil(() -> count(rv) == 2);
        LocalDate d = LocalDate.now().minusDays(40);
        click(mx, R.id.tv_date);
        // The year, month and day wheels are set for a date 40 days back, which leaves one
        // withdrawal of -50.0.
        pick(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        assertEquals(d.toString(), text(mx, R.id.tv_date));
        idleUntil(() -> count(rv) == 1);
        assertEquals("-50.0", text(row(rv, 0), R.id.tv_jine));
        click(mx, R.id.tv_type);
        // Value 0 clears the type filter, and the label returns to its prompt.
        pick(0);
        assertEquals("选择资金类型", text(mx, R.id.tv_type));
    }

    @Test
    public void j55_incomeByDayAndMonth() {
        login("13800138001");
        ShouYiActivity sy = open(tool(2));
        ViewPager pager = sy.findViewById(R.id.vp_tab4);
        // The pager's first page lists income by day, newest first.
        RecyclerView days = list(pager, 0);
        idleUntil(() -> count(days) == 10);
        View first = row(days, 0);
        assertEquals(LocalDate.now().toString(), text(first, R.id.tv_date));
        // Each day row has an inner list, and its first entry covers the member's own purchases.
        View own = row(first.findViewById(R.id.rv_recycler), 0);
        assertEquals("自购订单 订单笔数\n1 订单佣金\n25.8", text(own, R.id.tv_name) + " "
                + text(own, R.id.tv_1) + " " + text(own, R.id.tv_2));
        loadMore(days, 11);

        // Tapping segment 1 of tl_tab4 moves the pager to the month page.
        click(((ViewGroup) sy.findViewById(R.id.tl_tab4)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView months = list(pager, 1);
        idleUntil(() -> count(months) > 1);
        // The first seven characters of an ISO yyyy-MM-dd date keep just the year and month, which
        // is the month row's format.
        assertEquals(LocalDate.now().toString().substring(0, 7), text(row(months, 0), R.id.tv_date));
        click(tab(pager, 1).findViewById(R.id.tv_date));
        LocalDate m = LocalDate.now().minusDays(70);
        // Only the year and month wheels are set, for the month 70 days back, which then is the
        // only row.
        pick(m.getYear(), m.getMonthValue());
        idleUntil(() -> count(months) == 1);
        assertEquals(m.toString().substring(0, 7), text(row(months, 0), R.id.tv_date));
    }

    @Test
    public void j56_ordersByStatusAndPlatform() {
        login("13800138001");
        OrderActivity o = open(tool(0));
        ViewPager pager = o.findViewById(R.id.viewpager);
        RecyclerView all = list(pager, 0);
        idleUntil(() -> count(all) == 10);
        View first = row(all, 0);
        // Platform, order number, commission and settlement note are joined so a single assertion
        // covers the row.
        assertEquals("京东 订单号：2406180012345672 赚14.94元 收货后次月结算", text(first, R.id.tv_type) + " "
                + text(first, R.id.tv_order) + " " + text(first, R.id.tv_zuan) + " " + text(first, R.id.tv_desc));
        // The all-orders tab has 14 orders over two pages. The waiting tab has 3 and the settled
        // tab 9.
        loadMore(all, 14);
        click(((ViewGroup) o.findViewById(R.id.tl_tab)).getChildAt(1));
        RecyclerView waiting = list(pager, 1);
        idleUntil(() -> count(waiting) == 3);
        click(((ViewGroup) o.findViewById(R.id.tl_tab)).getChildAt(2));
        RecyclerView settled = list(pager, 2);
        idleUntil(() -> count(settled) == 9);
        // Settled rows point to the withdrawable balance.
        assertEquals("请在可提现余额中查看", text(row(settled, 0), R.id.tv_desc));

        // the title popup filters every tab by platform
        click(o, R.id.tv_title);
        // popup() clicks tv_pop_4 in the latest popup window. The title changes, and all three
        // lists reload with that platform.
        popup(R.id.tv_pop_4);
        assertEquals("拼多多订单", text(o, R.id.tv_title));
        idleUntil(() -> count(all) == 2 && count(waiting) == 1 && count(settled) == 1);
    }

    @Test
    public void j57_teamRegionAndHeroBoard() {
        login("13800138001");
        TuanDuiActivity t = open(tool(1));
        ViewPager pager = t.findViewById(R.id.viewpager);
        // The first member gets three pages: team, region and hero board. The member checked at
        // the end gets two.
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView team = list(pager, 0);
        idleUntil(() -> count(team) == 10);
        // The inviter line is empty because this member has no inviter.
        assertEquals("我的团队\n11\n\n\n邀请人：", text(t, R.id.tv_desc));
        assertEquals("好友（11）", text(tab(pager, 0), R.id.tv_num));
        assertEquals("可可  店主\n13800138013", text(row(team, 0), R.id.tv_name));
        loadMore(team, 11);
        // sort by commission: the friend with orders comes first
        click(tab(pager, 0).findViewById(R.id.tv_sort));
        popup(R.id.tv_pop_2);
        // The wait is on the new order rather than the count, which stays the same.
        idleUntil(() -> text(row(team, 0), R.id.tv_name).startsWith("阿杰"));
        assertEquals("单数（单）\n2", text(row(team, 0), R.id.tv_2));

        // the region tab filters by member type: shopkeepers, members (no referral count), leaders
        RecyclerView region = list(pager, 1);
        idleUntil(() -> count(region) == 4);
        click(tab(pager, 1).findViewById(R.id.tv_2));
        idleUntil(() -> count(region) == 6);
        assertEquals(View.GONE, row(region, 0).findViewById(R.id.tv_1).getVisibility());
        click(tab(pager, 1).findViewById(R.id.tv_3));
        idleUntil(() -> count(region) == 1);
        assertEquals("老周  盟主\n13800138008", text(row(region, 0), R.id.tv_name));

        RecyclerView heroes = list(pager, 2);
        idleUntil(() -> count(heroes) == 10);
        assertTrue(text(row(heroes, 0), R.id.tv_name).startsWith("掌柜小林  店主"));
        // The hero board holds 13 entries over two pages.
        loadMore(heroes, 13);

        // the name search runs on the IME action and narrows every list; clearing the field reloads
        EditText et = t.findViewById(R.id.et_search);
        et.setText("小");
        // Setting the text alone does not search; the editor action sends it.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> count(team) == 2 && count(heroes) == 3);
        assertTrue(text(row(team, 0), R.id.tv_name).startsWith("小美"));
        et.setText("");
        // After clearing, each list is back to a first page of 10.
        idleUntil(() -> count(team) == 10 && count(heroes) == 10);

        // a member who is no agent has no region tab
        login("13800138003");
        TuanDuiActivity t3 = open(tool(1));
        assertEquals(2, ((ViewPager) t3.findViewById(R.id.viewpager)).getAdapter().getCount());
        // This member's inviter is the first member, shown once the description loads.
        idleUntil(() -> text(t3, R.id.tv_desc).equals("我的团队\n1\n\n\n邀请人：掌柜小林"));
    }

    @Test
    public void j58_posterCopiesAndShareToWeChat() throws Exception {
        login("13800138001");
        TuiGuangActivity p = open(tool(3));
        // The rv_recycler view is a container here, and its first child is the banner list.
        RecyclerView banner = (RecyclerView) ((ViewGroup) p.findViewById(R.id.rv_recycler)).getChildAt(0);
        idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 3);
        assertEquals("掌柜小林", text(p, R.id.tv_nike));
        assertEquals("HX8888", text(row(banner, 0), R.id.tv_yqm));
        // each poster carries the QR code of the invite link
        assertEquals(INVITE, qrText(row(banner, 0).findViewById(R.id.iv_erwei)));
        // tv_desc copies the code and tv_fuzhi copies the full link.
        click(p, R.id.tv_desc);
        assertEquals("HX8888", clipboard());
        click(p, R.id.tv_fuzhi);
        assertEquals(INVITE, clipboard());

        // with storage allowed, the poster goes to WeChat as an image
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package under WeChat's package name in the shadow package manager lets the
        // app find WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Permissions are granted before the share so no permission request is started.
        grantAll();
        click(p, R.id.tv_share);
        Intent toWx = nextStarted();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The intent's extras are read back into a SendMessageToWX.Req to check that an image with
        // bytes was sent.
        req.fromBundle(toWx.getExtras());
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    @Test
    public void j58_shareWithoutStoragePermissionShowsDialog() {
        login("13800138001");
        TuiGuangActivity p = open(tool(3));
        click(p, R.id.tv_share);
        // Without granted storage, the share starts the permission request activity instead.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // the user says no in the system's dialog
        p.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, new String[]{"r", "w"},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Once the RxPermissions fragment gets both permissions denied, a dialog shows and no
        // screen is started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
    }

    @Test
    public void j62_favouritesPagedAndOpenDetail() {
        login("13800138003");
        // grid(4) taps list position 4, which is index 3 of j53's grid array: the favourites
        // screen.
        CollectActivity c = open(grid(4));
        RecyclerView rv = c.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(rv) == 10);
        assertEquals("京东自营 真无线蓝牙耳机主动降噪", text(row(rv, 0), R.id.tv_name));
        loadMore(rv, 12);
        click(row(rv, 0));
        Intent detail = nextStarted();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first favourite opens goods 13.
        assertEquals(13L, detail.getLongExtra(GoodDetailActivity.INTENT_DETAILACTIVITY_ID, 0));
    }

    @Test
    public void j63_tutorialVideosAlsoLoggedOut() {
        // Runs logged out. The first row of the header's inner list opens the tutorials.
        RecyclerView help = row(meTab(), 0).findViewById(R.id.rv_recycler);
        click(row(help, 0));
        JiaoChengActivity j = open(nextStarted());
        RecyclerView rv = j.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(rv) == 2);
        assertEquals("1、新手入门：如何领券购物", text(row(rv, 0), R.id.tv_wen));
        JZVideoPlayerStandard player = row(rv, 0).findViewById(R.id.player_jiaocheng);
        // The player gets the stub's media path for the first video.
        assertEquals(StubServer.BASE + "/media/tutorial-1.mp4", player.getCurrentUrl());
    }

    @Test
    public void j64_aboutUs() {
        login("13800138001");
        // grid(7) taps position 7, which is the About screen in j53's grid array.
        AboutActivity a = open(grid(7));
        assertEquals("1.0.0", text(a, R.id.tv_banben));
        // The version is checked right away; the account texts are checked only after waiting for
        // them to fill.
        idleUntil(() -> text(a, R.id.tv_gongzhong).length() > 0);
        assertEquals("好物生活服务号", text(a, R.id.tv_gongzhong));
        assertEquals("www.example.com", text(a, R.id.tv_guangwang));
    }

    // ---- helpers ----

    /** Opens the main screen's Me tab; its list once the member's grid (if any) is in. */
    private RecyclerView meTab() {
        // Each call builds a new main screen and records its controller for tearDown().
        mains.add(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity main = mains.get(mains.size() - 1).get();
        // Child 4 of the tab strip is the Me tab.
        click(((ViewGroup) ((View) main.findViewById(R.id.tv_tab3).getParent()).findViewById(R.id.tl_tab)).getChildAt(4));
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.rv_recycler);
        // A non-zero user id means someone is logged in. Then the list must reach 9 items: the
        // header plus 8 grid cells, matching j53's 8-entry grid array.
        if (MyApplication.getsInstance().getUserId(false) != 0) {
            idleUntil(() -> rv.getAdapter().getItemCount() == 9);
        }
        // Screens started while loading are dropped, so started() and nextStarted() see only later
        // taps.
        drain();
        return rv;
    }

    /** Taps grid cell i of the Me tab; the screen it starts. */
    private Intent grid(int i) {
        // The screen started by the tap is returned as its intent.
        click(row(meTab(), i));
        return nextStarted();
    }

    /** Taps entry i of the header's row (我的订单, 我的团队, 收益记录, 推广海报). */
    private Intent tool(int i) {
        click(row(row(meTab(), 0).findViewById(R.id.rv_recycler), i));
        return nextStarted();
    }

    /** Turns the wheels of the latest picker dialog to the values and confirms it. */
    private static void pick(int... values) {
        // The wheels are collected depth-first, so values[i] goes to the i-th wheel in layout
        // order, for example year, month, day.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(d.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the confirm button's callbacks run.
        idleFor(10);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        // Walks the view tree depth-first in child order and collects each NumberPicker.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    private static void popup(int id) {
        // Uses the latest popup window, so call it right after the click that shows it.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    private static View tab(ViewPager pager, int i) {
        // Takes the view of the fragment the adapter returns for page i, which must already be
        // created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static RecyclerView list(ViewPager pager, int i) {
        return tab(pager, i).findViewById(R.id.rv_recycler);
    }

    /** Scrolls to the end so the list asks for its next page. */
    private static void loadMore(RecyclerView rv, int n) {
        // Showing the end makes the adapter ask for the next page; n is the total expected after
        // it arrives.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleUntil(() -> count(rv) == n);
    }

    private static int count(RecyclerView rv) {
        // Counts data items, not adapter rows, so header rows are left out.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Row i, scrolled into view (again if a late answer moved the list). */
    private static View row(RecyclerView rv, int i) {
        // The scroll happens inside the wait, so if a late answer shifts the list, the next round
        // scrolls back.
        idleUntil(() -> {
            rv.scrollToPosition(i);
            idleFor(20);
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searching from the window's decor view also finds views in the activity's content.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The class of the next screen started, or null. */
    private static String started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes the intent off the queue; returns null when nothing was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static void drain() {
        // Each getNextStartedActivity call removes one entry, so the empty loop runs until the
        // queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
