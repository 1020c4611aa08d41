/*
 * Robolectric tests drive the upgrade tab from the pack list through pack detail, order and pay
 * screens. They check both what the screens show and what the StubServer's in-memory tables hold
 * afterwards. Each test gets a fresh server in setUp, and the row(table, key, value) helper reads
 * that server's private store by reflection. Because of this, the order and member assertions
 * depend on the field names store and tables. Screens started by a click are opened from the
 * started intent before they are inspected. List rows are read only after forcing a RecyclerView
 * layout.
 */
package com.garverex.hxsh.view.tab2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.garverex.hxsh.R;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;

/** J37-J39: the upgrade page, buying a gift pack or the trial pack, paying by WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobsTest {
    /**
     * Replaced before every test; store() reads backend tables from whichever server this holds,
     * so row lookups always see the current test's data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
        grantAll();
    }

    @Test
    public void j37_upgradePageShowsRoleInviteIdPacksAndPrivileges() {
        login("13800138002");
        // Adapter position 0 of the pack list is a header carrying role, name and invite ID, so
        // packs themselves start at position 1.
        RecyclerView packs = upgradeTab().getView().findViewById(R.id.rv_recycler);
        View header = row(packs, 0);
        // The condition covers both the item count and the header's role text, so the assertions
        // below run only after each has been bound.
        idleUntil(() -> packs.getAdapter().getItemCount() == 4 && "用户".equals(text(header, R.id.tv_juese)));
        assertEquals("小美", text(header, R.id.tv_name));
        assertEquals("我的邀请ID:HX2345", text(header, R.id.tv_desc));
        // The header nests a second list with the same id; findViewById on the header searches
        // only its subtree, so this finds the privilege list and not the outer pack list.
        RecyclerView privileges = header.findViewById(R.id.rv_recycler);
        assertEquals(4, privileges.getAdapter().getItemCount());
        assertEquals("分享赚钱", text(row(privileges, 1), R.id.tv_name));

        // Tapping the invite line copies only the ID, without the label prefix shown in the text.
        click(header.findViewById(R.id.tv_desc));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HX2345", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j38_giftPackOrderPaidByWeChat() {
        login("13800138001");
        // Position 2 counts the header at 0, so this is the second pack; its order row's gid is
        // checked below.
        ZhangDetailActivity detail = packDetail(2);
        idleUntil(() -> "店主礼包 家居好物组合".equals(text(detail, R.id.tv_title)));
        assertEquals("送180天店主权益", text(detail, R.id.tv_quantime));
        assertEquals("￥199", text(detail, R.id.tv_price));
        click(detail, R.id.tv_goumai);

        GouActivity gou = open(nextStarted());
        // The address text stays empty until the member's address has loaded; member 1 has one, so
        // the add-address button is hidden.
        idleUntil(() -> !text(gou, R.id.tv_address).isEmpty());
        assertEquals(View.GONE, gou.findViewById(R.id.tv_add).getVisibility());
        assertEquals("北京市北京市朝阳区建国路88号1号楼1201", text(gou, R.id.tv_address));
        // The order screen shows the price with one decimal place, unlike the detail and pay
        // screens, so the expected strings differ.
        assertEquals("实付款：￥199.0", text(gou, R.id.tv_shifu));
        click(gou, R.id.tv_tijiao);

        PayActivity pay = openWhenStarted();
        assertEquals("￥199", text(pay, R.id.tv_pay_price));
        // The order id arrives as an intent extra and is the key for finding this order's row in
        // the payOrders table.
        String orderId = pay.getIntent().getStringExtra(PayActivity.INTENT_PAYACTIVITY_ORDERID);
        assertEquals("902", str(row("payOrders", "orderId", orderId), "gid"));
        payByWeChat(pay);
        // Checked before notifyPaid runs, the order is still unpaid even though the WeChat request
        // was sent.
        assertEquals("0", str(row("payOrders", "orderId", orderId), "status"));

        notifyPaid(orderId);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // One successful payment closes the whole purchase chain: pay, order and detail screens
        // are all finishing.
        assertTrue(pay.isFinishing() && gou.isFinishing() && detail.isFinishing());
    }

    @Test
    public void j39_trialPackOrderPaidByWeChat() {
        login("13800138002");
        click(upgradeTab().getView().findViewById(R.id.iv_tiyan));
        TiYanActivity tiyan = open(nextStarted());
        // The benefit text and the role text are awaited separately, because each may be bound at
        // a different time.
        idleUntil(() -> text(tiyan, R.id.tv_quanyi).endsWith("7天店长权益礼包"));
        assertEquals("9.9元", text(tiyan, R.id.tv_price));
        assertEquals(" ￥ 99.0 ", text(tiyan, R.id.tv_price_old));
        assertEquals("7天", text(tiyan, R.id.tv_time));
        idleUntil(() -> "用户".equals(text(tiyan, R.id.tv_juese)));
        click(tiyan, R.id.tv_ok);

        PayActivity pay = openWhenStarted();
        // In the trial flow the pay screen hides the rl_sp block.
        assertEquals(View.GONE, pay.findViewById(R.id.rl_sp).getVisibility());
        assertEquals("￥9.9", text(pay, R.id.tv_pay_price));
        String orderId = pay.getIntent().getStringExtra(PayActivity.INTENT_PAYACTIVITY_ORDERID);
        // orderType 1 marks this row as the trial-pack order.
        assertEquals("1", str(row("payOrders", "orderId", orderId), "orderType"));
        payByWeChat(pay);
        notifyPaid(orderId);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(pay.isFinishing() && tiyan.isFinishing());
    }

    @Test
    public void failedPaymentsAreReportedAndLeaveTheOrderUnpaid() {
        login("13800138002");
        PayActivity pay = trialPayScreen();
        String orderId = pay.getIntent().getStringExtra(PayActivity.INTENT_PAYACTIVITY_ORDERID);
        // Alipay is the first choice; its stand-in answers unpaid
        click(pay, R.id.tv_pay);
        // failCount in the order row counts failed attempts; the Alipay attempt raises it to 1 and
        // the pay screen stays open.
        idleUntil(() -> "1".equals(str(row("payOrders", "orderId", orderId), "failCount")));
        assertFalse(pay.isFinishing());

        // the user cancels in WeChat
        payByWeChat(pay);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The cancelled WeChat attempt is a second failure, taking failCount from 1 to 2.
        idleUntil(() -> "2".equals(str(row("payOrders", "orderId", orderId), "failCount")));
        assertFalse(pay.isFinishing());
        assertEquals("0", str(row("payOrders", "orderId", orderId), "status"));
        // Status 0 and member type 1 show that neither the order nor the member changed after two
        // failures.
        assertEquals("1", str(row("members", "id", "2"), "type"));
    }

    @Test
    public void noPaymentMethodOpen() {
        login("13800138002");
        // The server's settings object is changed in place before trialPayScreen opens the pay
        // screen, so that screen loads both switches off.
        JsonObject contact = ((JsonObject) store("settings")).getAsJsonObject("contact");
        contact.addProperty("wxpayOpen", "0");
        contact.addProperty("alipayOpen", "0");
        PayActivity pay = trialPayScreen();
        idleUntil(() -> ShadowToast.showedToast("暂无可用支付方式！"));
        assertEquals(View.GONE, pay.findViewById(R.id.tv_wxpay).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.tv_alipay).getVisibility());
        // Clearing the toasts means the assertion below can only pass if the pay button shows the
        // message again.
        ShadowToast.reset();
        click(pay, R.id.tv_pay);
        assertEquals("暂无可用支付方式！", ShadowToast.getTextOfLatestToast());
        // A missing failCount key shows that the click never led to a payment attempt.
        assertFalse(row("payOrders", "orderId", pay.getIntent().getStringExtra(PayActivity.INTENT_PAYACTIVITY_ORDERID)).has("failCount"));
    }

    @Test
    public void buyingAsksForLoginThenOffersToAddAnAddress() {
        // No login here, so the first half checks the logged-out behaviour.
        Tab2Fragment tab2 = upgradeTab();
        RecyclerView packs = tab2.getView().findViewById(R.id.rv_recycler);
        idleUntil(() -> packs.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, row(packs, 0).findViewById(R.id.rl_user).getVisibility());
        click(tab2.getView().findViewById(R.id.iv_tiyan));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Row 3 is the third pack, because the header takes position 0.
        click(row(packs, 3));
        ZhangDetailActivity detail = open(nextStarted());
        idleUntil(() -> "店主礼包 零食大礼包".equals(text(detail, R.id.tv_title)));
        click(detail, R.id.tv_goumai);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // member 2 logs in; having no address, the order screen offers to add one
        login("13800138002");
        // The same detail screen is reused after login, so its buy button now takes the logged-in
        // path.
        click(detail, R.id.tv_goumai);
        GouActivity gou = open(nextStarted());
        // Member 2 has no address, so the address text ends up hidden and the add button visible.
        idleUntil(() -> gou.findViewById(R.id.tv_address).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, gou.findViewById(R.id.tv_add).getVisibility());
        click(gou, R.id.tv_add);
        assertEquals(AddressAddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- steps ----

    /** MainActivity, then a tap on the 升级店主 tab. */
    private Tab2Fragment upgradeTab() {
        // Builds and sets up a fresh MainActivity on every call, so each caller gets a new upgrade
        // fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main.getWindow().getDecorView(), "升级店主"));
        // The fragment is found by type among the support manager's fragments; the assertion error
        // is thrown if the tab click did not add it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab2Fragment) return (Tab2Fragment) f;
        }
        throw new AssertionError("no upgrade tab");
    }

    /** The bottom bar's tab with this title (the tabs' fragments hold tab rows of their own). */
    private static View tab(View v, String title) {
        // Depth-first search: a match must be a TextView whose direct parent is a CommonTabLayout
        // with the exact title. It returns null when nothing matches.
        if (v instanceof TextView && v.getParent() instanceof CommonTabLayout && title.contentEquals(((TextView) v).getText())) return v;
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = tab(((ViewGroup) v).getChildAt(i), title);
            if (t != null) return t;
        }
        return null;
    }

    /** J37 → the pack in this list row. */
    private ZhangDetailActivity packDetail(int position) {
        RecyclerView packs = upgradeTab().getView().findViewById(R.id.rv_recycler);
        // Waiting for all four items first makes sure the row at position is bound before it is
        // clicked.
        idleUntil(() -> packs.getAdapter().getItemCount() == 4);
        click(row(packs, position));
        return open(nextStarted());
    }

    /** J37 → the trial image → the order button → the pay screen. */
    private PayActivity trialPayScreen() {
        click(upgradeTab().getView().findViewById(R.id.iv_tiyan));
        TiYanActivity tiyan = open(nextStarted());
        // The price text ends with the currency unit only once the trial data has been bound, so
        // the order button is pressed only after that.
        idleUntil(() -> text(tiyan, R.id.tv_price).endsWith("元"));
        click(tiyan, R.id.tv_ok);
        return openWhenStarted();
    }

    /** Opens the pay screen once the backend's order has come back and the app started it. */
    private static PayActivity openWhenStarted() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity below
        // consumes it, so a later nextStarted sees the next screen.
        idleUntil(() -> app.peekNextStartedActivity() != null);
        return open(app.getNextStartedActivity());
    }

    /** Chooses WeChat and pays: the prepay data reach the OpenSDK, which finds no WeChat app here. */
    private static void payByWeChat(PayActivity pay) {
        click(pay, R.id.tv_wxpay);
        click(pay, R.id.tv_pay);
        // The wait ends once the WeChat SDK logs a failed sendReq under its tag, which shows the
        // prepay request reached the SDK.
        idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    /** What the backend holds: the row of a table whose key has this value. */
    @SuppressWarnings("unchecked")
    private JsonObject row(String table, String key, String value) {
        // The store's tables field is cast to a map from table name to rows. A name that is not in
        // the map makes get return null, and the loop then throws a NullPointerException.
        for (JsonObject o : ((Map<String, List<JsonObject>>) store("tables")).get(table)) {
            // Rows whose key is missing or JSON null give null from str and never match; value
            // itself must not be null.
            if (value.equals(str(o, key))) return o;
        }
        throw new AssertionError("no " + table + " row " + value);
    }

    private Object store(String name) {
        try {
            // Two reflective hops, server.store and then store.name; getDeclaredField sees only
            // fields declared on the exact runtime class.
            return field(field(server, "store"), name);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked reflection errors lets callers use store inside lambdas such as
            // idleUntil conditions.
            throw new RuntimeException(e);
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String str(JsonObject o, String key) {
        // Returns null for a missing or JSON-null key, so calls like "1".equals(str(...)) give
        // false instead of throwing.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A list row as laid out on the screen. */
    private static View row(RecyclerView rv, int position) {
        // An exact 1080 by 20000 measure gives a viewport tall enough to bind every row. If
        // position is still not bound, findViewHolderForAdapterPosition returns null and itemView
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        // The view with this id must be a TextView, otherwise the cast throws.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole decor view, so ids inside dialogs attached to other windows are not
        // found.
        return text(a.getWindow().getDecorView(), id);
    }
}
