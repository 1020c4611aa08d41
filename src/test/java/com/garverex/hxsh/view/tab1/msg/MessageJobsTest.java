/*
 * Robolectric tests of the message centre opened from the bell on MainActivity, mostly with a user
 * logged in through login(). centre() clicks the bell, builds MsgActivity from the started Intent
 * and returns its ActivityController, so a test can pause and resume the centre around a child
 * screen. Rows are read by scrolling to a position and taking its view holder, and counts come
 * from the BaseQuickAdapter data. drain() empties the queue of started-activity Intents, so the
 * next nextStarted() returns the Intent from the click that follows.
 */
package com.garverex.hxsh.view.tab1.msg;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.main.WelActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.tab1.TypeFenActivity;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.view.tab1.ZhuTiActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.qiyukf.unicorn.api.ServiceActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J25-J29: message centre, system / activity / commission notices, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @Before
    public void setUp() {
        server();
    }

    @Test
    public void j25_bellOpensCentreWhoseRowsOpenEachList() {
        login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton bell = main.findViewById(R.id.ib_msg);
        // After login the bell is expected to switch to the msg2 drawable; messagesNeedLogin
        // checks the plain one without login.
        idleUntil(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.icon_tab1_msg2);
        RecyclerView rv = centre(main).get().findViewById(R.id.rv_recycler);
        assertEquals("系统公告\n系统升级通知", text(row(rv, 0), R.id.tv_title));
        assertEquals("佣金通知\n订单佣金", text(row(rv, 1), R.id.tv_title));
        assertEquals("活动公告\n夏日清凉节开幕", text(row(rv, 2), R.id.tv_title));
        // The first row starts with its red dot shown.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_hongdian).getVisibility());

        Class<?>[] screens = {MsgXiTongActivity.class, MsgYongActivity.class, MsgHuoDongActivity.class};
        // Each of the three rows starts its own list screen, checked in row order.
        for (int i = 0; i < 3; i++) {
            click(row(rv, i));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void j26_systemNoticesPageAndCountAsRead() {
        login("13800138001");
        ActivityController<MsgActivity> centre = centre(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(row(centre.get().findViewById(R.id.rv_recycler), 0));
        // Paused while the notice list is open and resumed after it finishes, so the dot is
        // checked on the centre as it comes back.
        centre.pause();
        MsgXiTongActivity xt = open(nextStarted());
        RecyclerView rv = xt.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(rv) == 10);
        assertEquals("系统升级通知", text(row(rv, 0), R.id.tv_title));
        assertEquals("为提供更好的服务，系统将于本周日凌晨2:00-4:00升级维护。", text(row(rv, 0), R.id.tv_content));
        // Only the time of day is fixed; the date part is matched as two-digit month and day.
        assertTrue(text(row(rv, 0), R.id.tv_time).matches("\\d\\d-\\d\\d 10:00"));
        // Load-more brings the list from 10 to 12 notices.
        loadMore(rv, 12);
        assertEquals("店主权益升级", text(row(rv, 11), R.id.tv_title));

        // every notice was shown: back in the centre the row's red dot is gone
        xt.finish();
        centre.resume();
        RecyclerView rows = centre.get().findViewById(R.id.rv_recycler);
        idleUntil(() -> row(rows, 0).findViewById(R.id.tv_hongdian).getVisibility() != View.VISIBLE);
        // The third row keeps its dot, as its list was not opened.
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.tv_hongdian).getVisibility());
    }

    @Test
    public void j27_activityNoticesPageAndDispatchOnLinkType() {
        login("13800138001");
        ActivityController<MsgActivity> centre = centre(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(row(centre.get().findViewById(R.id.rv_recycler), 2));
        MsgHuoDongActivity hd = open(nextStarted());
        RecyclerView rv = hd.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(rv) == 10);
        assertEquals("夏日清凉节开幕", text(row(rv, 0), R.id.tv_title));
        assertEquals("08:00", text(row(rv, 0), R.id.tv_time2));
        assertEquals("风扇凉席低至5折，每天10点上新。", text(row(rv, 0), R.id.tv_content));

        // h5, details, tb, jd, pdd, theme open their screens; cats does nothing
        Object[][] taps = {{0, WebViewActivity.class}, {1, GoodDetailActivity.class}, {2, TypeFenActivity.class},
                {3, TypeFenActivity.class}, {4, TypeFenActivity.class}, {5, ZhuTiActivity.class}};
        for (Object[] t : taps) {
            click(row(rv, (Integer) t[0]));
            assertEquals(((Class<?>) t[1]).getName(), nextStarted().getComponent().getClassName());
        }
        click(row(rv, 6));
        // Row 6 starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        loadMore(rv, 12);
        assertEquals("品牌闪购周", text(row(rv, 11), R.id.tv_title));
    }

    @Test
    public void j28_commissionNoticesInThreeTabs() {
        login("13800138001");
        ActivityController<MsgActivity> centre = centre(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(row(centre.get().findViewById(R.id.rv_recycler), 1));
        MsgYongActivity yong = open(nextStarted());
        ViewPager pager = yong.findViewById(R.id.viewpager);
        RecyclerView order = tabList(pager, 0);
        idleUntil(() -> count(order) == 10);
        assertEquals("您有一笔新的订单佣金", text(row(order, 0), R.id.tv_1));
        assertEquals("预估订单佣金：14.94元\n预估结算时间：收货后次月25日结算", text(row(order, 0), R.id.tv_2));
        assertEquals("订单号：2406180012345672\n订单类型：京东\n订单金额：249.0", text(row(order, 0), R.id.tv_3));
        loadMore(order, 12);

        ViewGroup tabs = yong.findViewById(R.id.tl_tab);
        click(tabs.getChildAt(1));
        // Clicking a tab moves the pager to the matching page.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView promo = tabList(pager, 1);
        idleUntil(() -> count(promo) == 1);
        assertEquals("恭喜您！\n您的推广佣金18.2元已结算", text(row(promo, 0), R.id.tv_1));
        click(tabs.getChildAt(2));
        RecyclerView channel = tabList(pager, 2);
        idleUntil(() -> count(channel) == 1);
        assertEquals("渠道佣金", text(row(channel, 0), R.id.tv_1));
        assertEquals("您的渠道佣金9.8元已结算", text(row(channel, 0), R.id.tv_2));
        assertTrue(text(row(channel, 0), R.id.tv_time).matches("\\d\\d-\\d\\d 02:00"));
    }

    @Test
    public void j29_customerServiceFromHomeAndNotificationWithMemberInfo() {
        login("13800138001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the Me tab hands the member to the service
        idleUntil(() -> Unicorn.getUserInfo() != null && "1".equals(Unicorn.getUserInfo().userId));
        assertTrue(Unicorn.getUserInfo().data.contains("\"mobile_phone\", \"value\":\"13800138001\""));
        idleUntil(() -> main.findViewById(R.id.ib_kefu) != null);
        // Empties older Intents so nextStarted() below returns the service screen.
        drain();
        click(main.findViewById(R.id.ib_kefu));
        ServiceActivity service = open(nextStarted());
        String shown = texts(service.getWindow().getDecorView());
        // The concatenated texts are also the failure message, which shows everything that was on
        // screen.
        assertTrue(shown, shown.contains("客服") && shown.contains("来源：首页（来自首页）") && shown.contains("用户：1"));

        // a service notification tapped at launch opens the same screen, then the splash goes on
        grantAll();
        drain();
        // This extra key makes the splash open the service screen first.
        Intent notify = new Intent(RuntimeEnvironment.getApplication(), WelActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN", "");
        Robolectric.buildActivity(WelActivity.class, notify).setup();
        assertEquals(ServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void messagesNeedLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton bell = main.findViewById(R.id.ib_msg);
        // Waits so that any late icon change would show before the default drawable is checked.
        idleFor(500);
        assertEquals(R.drawable.icon_tab1_msg, shadowOf(bell.getDrawable()).getCreatedFromResId());
        drain();
        click(bell);
        MsgActivity msg = open(nextStarted());
        // Without login the centre opens and then starts the login screen at once.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        idleFor(1000);
        // The centre's list stays empty after a second of idling.
        assertEquals(0, count(msg.findViewById(R.id.rv_recycler)));
    }

    /** The message centre opened from the main screen's bell, kept so it can be paused and resumed. */
    private static ActivityController<MsgActivity> centre(MainActivity main) {
        // Empties older Intents so the Intent taken next is the one from the bell.
        drain();
        click(main.findViewById(R.id.ib_msg));
        Intent intent = nextStarted();
        assertEquals(MsgActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MsgActivity> c = Robolectric.buildActivity(MsgActivity.class, intent).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv_recycler);
        // The centre is returned only after its three rows have loaded.
        idleUntil(() -> count(rv) == 3);
        return c;
    }

    private static RecyclerView tabList(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                .findViewById(R.id.rv_recycler);
    }

    /** Scrolls to the end so the list asks for its next page, until it holds n rows. */
    private static void loadMore(RecyclerView rv, int n) {
        // Scrolling to the last row is what triggers the list's next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleUntil(() -> count(rv) == n);
    }

    private static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, int i) {
        // Scrolled and idled so the view holder exists; a row never laid out would give null.
        rv.scrollToPosition(i);
        idleFor(10);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        // Each TextView contributes its text plus a newline, collected depth-first in child order.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private static void drain() {
        // Each call removes one queued Intent; the loop stops once the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
