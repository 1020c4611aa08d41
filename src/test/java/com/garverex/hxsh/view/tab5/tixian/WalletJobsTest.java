/*
 * Robolectric tests drive the wallet withdrawal, bank-card and shipping-address screens through
 * their views, the way a user would. Each test logs in a seeded member, walks from the 我的 tab to
 * the screen, types into fields, taps, and waits for the toast or text that follows. Outcomes are
 * then checked against the backend through the app's own Api, so a withdrawal must lower the cash
 * balance and a deleted address must leave no data. setUp gets the stub server ready before each
 * test, and tearDown closes the screens after it. The helpers find tabs and list rows by their
 * visible label, not by id.
 */
package com.garverex.hxsh.view.tab5.tixian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garverex.hxsh.R;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.bean.GetMemberAddressBean;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab5.Tab5Fragment;
import com.garverex.hxsh.view.tab5.address.AddressActivity;
import com.garverex.hxsh.view.tab5.address.AddressAddActivity;
import com.garverex.hxsh.view.tab5.address.GetCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J59-J61: withdraw to Alipay or a bank card, the bank card, the shipping address. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Before
    public void setUp() {
        server();
        grantAll();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void j59_withdrawToAlipay() {
        login("13800138001");
        TiXianActivity tixian = withdrawScreen();
        View ali = page(tixian, "支付宝");
        // 268.5 is member 1's cash; the wait holds every later check until the asset answer has
        // filled the label.
        idleUntil(() -> text(ali, R.id.tv_keti).equals("可提现￥268.5"));
        idleUntil(() -> "最低提现金额10.0元".equals(hint(ali, R.id.et_money)));
        type(ali, R.id.et_money, "50");
        // The fee hint follows the typed amount: 50 gives a fee of 0.5, and the final toast
        // reports 50 − 0.50 = 49.50 arriving.
        assertEquals("手续费￥0.5", hint(ali, R.id.tv_shouxu));
        // tv_all fills the field with the whole balance, 268.5; the amount is set back to 50
        // before the real request.
        click(ali.findViewById(R.id.tv_all));
        assertEquals("268.5", text(ali, R.id.et_money));
        type(ali, R.id.et_money, "50");
        type(ali, R.id.et_name, "林小掌");
        type(ali, R.id.et_ali, "13800138001");
        click(ali.findViewById(R.id.tv_ok));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提现申请已提交"));
        assertEquals("提现申请已提交，手续费￥0.50，实际到账￥49.50", ShadowToast.getTextOfLatestToast());
        // 268.5 − 50 = 218.5: the balance drops by the whole amount typed, not by the 49.50 paid
        // out.
        assertEquals(218.5, asset(1).getCash(), 0.001);
    }

    @Test
    public void j59_withdrawChecksAndServerRules() {
        login("13800138001");
        TiXianActivity tixian = withdrawScreen();
        View ali = page(tixian, "支付宝");
        // Both waits let the late answers fill the label and the hint before typing, so they
        // cannot overwrite the fields under test.
        idleUntil(() -> text(ali, R.id.tv_keti).length() > 0);
        idleUntil(() -> hint(ali, R.id.et_money).length() > 0);
        // a lone point is no amount yet: no fee
        type(ali, R.id.et_money, ".");
        assertEquals("手续费￥0", hint(ali, R.id.tv_shouxu));
        type(ali, R.id.et_money, "");
        click(ali.findViewById(R.id.tv_ok));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 5 passes the client's amount check. The client checks run amount, then name, then
        // account, and each stops the submit with its own toast.
        type(ali, R.id.et_money, "5");
        click(ali.findViewById(R.id.tv_ok));
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        type(ali, R.id.et_name, "林小掌");
        click(ali.findViewById(R.id.tv_ok));
        assertEquals("请输入手机号格式或邮箱账号", ShadowToast.getTextOfLatestToast());
        // below the minimum: the server refuses with its reason, the balance stays
        type(ali, R.id.et_ali, "13800138001");
        click(ali.findViewById(R.id.tv_ok));
        // Only the server knows the 10 minimum, so 5 reaches it and comes back refused with that
        // reason.
        idleUntil(() -> ShadowToast.showedToast("最低提现金额10元"));
        assertEquals(268.5, asset(1).getCash(), 0.001);

        // bank page without a card
        View bank = page(tixian, "银行卡");
        // "添加银行卡信息" in tv_yin means no card is saved yet; submitting then stops before any amount
        // check.
        idleUntil(() -> "添加银行卡信息".equals(text(bank, R.id.tv_yin)));
        click(bank.findViewById(R.id.tv_ok));
        assertEquals("请先添加银行卡信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j59_eachPageKeepsItsAccountWhenTheScreenIsRecreated() {
        login("13800138001");
        // setup brings the activity to resumed. recreate then rebuilds it from its saved state,
        // which includes its restored fragments.
        ActivityController<TiXianActivity> c = Robolectric.buildActivity(TiXianActivity.class).setup();
        c.recreate();
        int ali = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f.getView().findViewById(R.id.ll_ali).getVisibility() == View.VISIBLE) ali++;
        }
        // Exactly one fragment shows the Alipay block, so the restored bank page kept its own
        // layout instead of taking the Alipay one.
        assertEquals(1, ali);
        c.pause().stop().destroy();
    }

    @Test
    public void j60_addBankCardThenWithdrawToIt() {
        login("13800138001");
        TiXianActivity tixian = withdrawScreen();
        View bank = page(tixian, "银行卡");
        idleUntil(() -> "添加银行卡信息".equals(text(bank, R.id.tv_yin)));
        click(bank.findViewById(R.id.tv_yin));
        // The add form checks card number, then bank, then reserved phone, and it saves only when
        // all three are filled.
        AddBankActivity add = screen(nextStarted());
        click(add, R.id.tv_ok);
        assertEquals("请输入对私卡号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_kahao, "6222020200112233445");
        click(add, R.id.tv_ok);
        assertEquals("请输入发卡银行", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_yinname, "工商银行");
        click(add, R.id.tv_ok);
        assertEquals("请输入银行预留手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_yinphone, "13800138001");
        click(add, R.id.tv_ok);
        idleUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The label joins the bank name with the card's last four digits: 6222020200112233445
        // gives 3445. The bank page picks this up after the add screen finishes.
        idleUntil(() -> "工商银行（3445）".equals(text(bank, R.id.tv_yin)));
        click(bank.findViewById(R.id.tv_ok));
        // A saved card is not enough: the bank page still applies the amount check.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        type(bank, R.id.et_money, "20");
        click(bank.findViewById(R.id.tv_ok));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("提现申请已提交"));
        // 268.5 − 20 = 248.5. The bank page needs only the amount, with no name or account fields.
        assertEquals(248.5, asset(1).getCash(), 0.001);
    }

    @Test
    public void j61_editDeleteAndAddTheAddress() {
        login("13800138001");
        click(meTab(), R.id.ib_set);
        Activity me = screen(nextStarted());
        click(me, R.id.ll_address);
        // start keeps the controller, so the list can later be paused and resumed.
        ActivityController<AddressActivity> list = start(nextStarted());
        AddressActivity address = list.get();
        idleUntil(() -> "林小掌".equals(text(address, R.id.tv_name)));
        // The shown address joins province, city, district and street with no separators.
        assertEquals("北京市北京市朝阳区建国路88号1号楼1201", text(address, R.id.tv_address));

        // edit: a new region through the picker
        click(address, R.id.tv_edit);
        AddressAddActivity edit = screen(nextStarted());
        // The same form serves both modes: it is titled 修改收货地址 when editing and 添加收货地址 when
        // adding.
        assertEquals("修改收货地址", text(edit, R.id.tv_title));
        pickRegion(edit, "广东省", "深圳市", "南山区");
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_location));
        type(edit, R.id.et_address, "科技园1号");
        click(edit, R.id.tv_ok);
        idleUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Cycling the list through pause and resume runs its resume path again; the next wait
        // expects the edited address there.
        list.pause().resume();
        idleUntil(() -> "广东省深圳市南山区科技园1号".equals(text(address, R.id.tv_address)));

        // delete: only the add button stays
        click(address, R.id.tv_del);
        idleUntil(() -> address.findViewById(R.id.tv_add).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, address.findViewById(R.id.ll_detail).getVisibility());
        // After the delete, the backend holds no address data for member 1.
        assertNull(addressOf(1).getData());

        // add, with the form's checks first
        click(address, R.id.tv_add);
        AddressAddActivity add = screen(nextStarted());
        assertEquals("添加收货地址", text(add, R.id.tv_title));
        click(add, R.id.tv_ok);
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王五");
        click(add, R.id.tv_ok);
        assertEquals("请输入收件人电话", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900139009");
        click(add, R.id.tv_ok);
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        pickRegion(add, "浙江省", "杭州市", "西湖区");
        type(add, R.id.et_address, "文三路5号");
        click(add, R.id.tv_ok);
        idleUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        list.pause().resume();
        idleUntil(() -> "王五".equals(text(address, R.id.tv_name)));
        assertEquals("浙江省杭州市西湖区文三路5号", text(address, R.id.tv_address));
    }

    // ---- steps ----

    /** The main screen on its 我的 tab. */
    private MainActivity meTab() {
        MainActivity main = screen(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The tab bar is reached through tv_tab3's parent, whose first child holds the tab views.
        // Index 4 is the fifth tab, and 500 ms of clock let the switch finish.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tv_tab3).getParent()).getChildAt(0);
        click(tabs.getChildAt(4));
        idleFor(500);
        return main;
    }

    /** 我的 → the grid's 提现. */
    private TiXianActivity withdrawScreen() {
        MainActivity main = meTab();
        Tab5Fragment tab5 = fragment(main, Tab5Fragment.class);
        RecyclerView grid = tab5.getView().findViewById(R.id.rv_recycler);
        // A grid with more than one item means the tab's first answer has arrived.
        idleUntil(() -> grid.getAdapter().getItemCount() > 1);
        // the tab's answers rebuild the grid: let them all arrive first
        settle();
        // item searches only rows that are laid out, so scrolling to position 1 brings the row
        // holding 提现 on screen.
        grid.scrollToPosition(1);
        idleUntil(() -> item(grid, "提现") != null);
        click(item(grid, "提现"));
        return screen(nextStarted());
    }

    /** The region picker opened from the form: taps each level, then hands its answer back. */
    private void pickRegion(AddressAddActivity form, String... names) {
        click(form, R.id.tv_location);
        Intent request = nextStarted();
        GetCityActivity city = screen(request);
        RecyclerView rv = city.findViewById(R.id.rv_recycler);
        for (String name : names) {
            // Each level's rows appear only after the previous level is tapped, so every name is
            // awaited before it is tapped.
            idleUntil(() -> item(rv, name) != null);
            click(item(rv, name));
        }
        idleUntil(city::isFinishing);
        // The picker's result code and intent are handed to the form together with the original
        // request, as an activity result.
        shadowOf(form).receiveResult(request, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the given type; if there is none, the test fails with an
        // AssertionError naming the type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the segment tab (支付宝 or 银行卡) and answers its page. */
    private static View page(TiXianActivity a, String tab) {
        // The segment tab is found by its label text, and the assert confirms that the pager
        // really moved to the page with that title.
        click(find(a.findViewById(R.id.tl_tixian), tab));
        ViewPager pager = a.findViewById(R.id.vp_tixian);
        assertEquals(tab, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // Returns the view of the fragment the adapter gives for the current position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The list row holding the given label. */
    private static View item(RecyclerView rv, String label) {
        // Only attached children are searched, so rows scrolled out of view return null and
        // callers retry inside idleUntil.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), label) != null) return rv.getChildAt(i);
        }
        return null;
    }

    private static View find(View v, String label) {
        // Depth-first, in child order: the first TextView whose whole text equals the label wins.
        // EditText and Button are TextViews too, so they can match.
        if (v instanceof TextView) return label.equals(((TextView) v).getText().toString()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String hint(View v, int id) {
        // String.valueOf turns a null hint into "null", so the comparisons fail instead of
        // throwing.
        return String.valueOf(((TextView) v.findViewById(id)).getHint());
    }

    private static Api api() {
        return MyApplication.getsInstance().getAppComponent().getApi();
    }

    private static GetMemberAssetBean.DataBean asset(int mid) {
        // Blocks on the first answer from the app's Api to read a member's cash directly, apart
        // from any screen.
        return api().getMemberAsset(mid).toBlocking().first().getData();
    }

    private static GetMemberAddressBean addressOf(int mid) {
        // The whole answer is returned, so a test can assert that its data is null after a delete.
        return api().getMemberAddress(mid).toBlocking().first();
    }
}
