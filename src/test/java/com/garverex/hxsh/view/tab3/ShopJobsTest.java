/*
 * Robolectric tests walk the micro-shop flows reached from the main screen's centre button:
 * routing by member, viewing, editing and opening a shop, editing categories, picking goods,
 * sharing, and visitor and order data. Started screens are opened from a Parcel copy of their
 * intent. Results return through answer(), so a parent sees a child's change only after the child
 * finishes and answer runs. Saved state is read back by calling the app's Api directly and
 * blocking on its first emission. Lists are read by laying a RecyclerView out tall enough to bind
 * every row. centre() sets the main field, and the routing test reads it.
 */
package com.garverex.hxsh.view.tab3;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.garverex.hxsh.R;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab1.ShaiXuanActivity;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.MonthPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J40-J47: the micro shop behind the centre button; member 1 has a shop, 2 has not upgraded, 3 has no shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Taken from the application's component, this lets the tests read back what the backend saved
     * without going through a screen.
     */
    private final Api api = MyApplication.getsInstance().getAppComponent().getApi();
    /**
     * Set by each centre() call; j40 reads it to check which page the main pager moved to.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server();
        grantAll();
        idleFor(24 * 3600_000L); // ClickUtils keeps the last click's time from an earlier test
    }

    /** Logs the member in, opens the main screen and taps the centre button. */
    private Intent centre(String phone) {
        login(phone);
        // A fresh MainActivity is built on every call, so main always refers to the screen from
        // the latest centre().
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab3);
        // Returns the started intent without opening it, so callers can either check its class or
        // open it with show.
        return started();
    }

    private static Intent started() {
        // Polls with peek, which leaves the intent for nextStarted to consume.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private WeiDianActivity myShop() {
        WeiDianActivity shop = show(centre("13800138001"));
        RecyclerView rv = shop.findViewById(R.id.rv_recycler);
        // Outer list with three rows and the list inside row 2 with two items; the second check
        // short-circuits until the first holds.
        idleUntil(() -> count(rv) == 3 && count(inner(rv, 2)) == 2);
        settle(); // every category's goods, before 编辑 hands them on
        return shop;
    }

    private WdKaiTongActivity editMyShop() {
        click(myShop(), R.id.tv_edit);
        return show(nextStarted());
    }

    /** Opens a started screen with its extras copied, as the system hands them over. */
    private static <T extends Activity> T show(Intent intent) {
        // The Parcel copy rebuilds extras from their written form, so an extra that does not
        // survive parcelling breaks here just as it would between screens.
        return open(copy(intent));
    }

    private static Intent copy(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds to the start after writing; without this createFromParcel would read from the
        // end of the data.
        p.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(p);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void answer(Activity parent, Intent started, Activity child) {
        // The result intent is copied the same way, then delivered through the parent's
        // onActivityResult; idling 100 ms lets the work it posts run.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), copy(shadowOf(child).getResultIntent()));
        idleFor(100);
    }

    /** Lays a list out tall enough to bind every row (the last one asks for the next page). */
    private static View row(RecyclerView rv, int position) {
        // Taller than ShopJobs lists ever need (40000), so every row, including the last one, gets
        // bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Returns null instead of throwing when the position is not bound, which inner() relies
        // on.
        return holder == null ? null : holder.itemView;
    }

    /**
     * Ticks a goods row's box. The row is taken after the click gap: binding the rows asks for a
     * relayout at the list's own height, which may recycle a row taken before it.
     */
    private static void tick(RecyclerView rv, int position) {
        idleFor(600);
        row(rv, position).findViewById(R.id.ib_check).performClick();
        // Running the main looper lets the tick's posted updates, such as the selected count text,
        // finish before the next step reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView inner(RecyclerView rv, int position) {
        View row = row(rv, position);
        // When the outer row is not bound, a new unattached RecyclerView is returned instead of
        // null.
        return row == null ? new RecyclerView(rv.getContext()) : row.findViewById(R.id.rv_recycler);
    }

    /** The list on page i of a screen's pager (the fragment manager holds the pages in the order they were made). */
    private static RecyclerView page(Activity a, int pager, int i) {
        ViewPager p = a.findViewById(pager);
        // getView() on a fragment is null until its view is created, so the page must already have
        // been shown.
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(i).getView().findViewById(R.id.rv_recycler);
    }

    private static void tap(View view, float x, float y) {
        // The 600 ms gap before the touch matches the one used in tick; the down and up are 50 ms
        // apart at the same point, then 100 ms of idling lets the click run.
        idleFor(600);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }

    private static String text(Object in, int id) {
        // Takes either an Activity or a View; any other type throws ClassCastException.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static ViewGroup strip(Activity a, int id) {
        ViewGroup strip = a.findViewById(id);
        // A tab strip holds its TextViews either directly or one level down in its first child;
        // whichever holds them is returned.
        return strip.getChildAt(0) instanceof TextView ? strip : (ViewGroup) strip.getChildAt(0);
    }

    private static String tabs(Activity a, int id) {
        StringBuilder out = new StringBuilder();
        // Tab titles are joined by single spaces and trimmed, so two tabs A and B give "A B".
        for (int i = 0; i < strip(a, id).getChildCount(); i++) out.append(((TextView) strip(a, id).getChildAt(i)).getText()).append(' ');
        return out.toString().trim();
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View popup(Activity a) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        // The most recently added window view is taken as the popup, so this must be called right
        // after the popup opens.
        return windows.get(windows.size() - 1);
    }

    private static int slides(Activity a) {
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is its ViewPager; before any adapter is set, the slide count is
        // 0.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Opens the editor behind a view, types and confirms. */
    private static Activity edit(Activity parent, View opener, String s) {
        click(opener);
        // The started intent is kept so answer can route the editor's result back to the right
        // request.
        Intent started = nextStarted();
        Activity editor = show(started);
        ((EditText) editor.findViewById(R.id.et_name)).setText(s);
        click(editor, R.id.tv_ok);
        // An editor that rejects its input stays open and sends no result; it is returned so
        // callers can check isFinishing.
        if (editor.isFinishing()) answer(parent, started, editor);
        return editor;
    }

    private static Activity addType(TypeEditActivity types, String name) {
        RecyclerView grid = types.findViewById(R.id.rv_recycler);
        // The add button sits in the grid's last cell, so it is reached at count minus 1.
        return edit(types, row(grid, count(grid) - 1).findViewById(R.id.ib_add), name);
    }

    private List<GetAllMicroShopCatsBean.DataBean> catsOf(int mid) {
        // toBlocking().first() waits for the observable's first emission; each call also looks up
        // the shop id again.
        return api.getAllMicroShopCats(mid, msidOf(mid)).toBlocking().first().getData();
    }

    private int goodsOf(int mid, int cat) {
        // cat is an index into the category list, not a category id.
        return api.getAllGoodsInfoMicroShop(mid, msidOf(mid), catsOf(mid).get(cat).getId()).toBlocking().first().getData().getGoods().size();
    }

    private int msidOf(int mid) {
        return api.getMicroShopByMid(mid).toBlocking().first().getData().getId();
    }

    @Test
    public void j40_centreButtonRoutesByMemberTypeAndShop() {
        assertEquals(WeiDianActivity.class.getName(), centre("13800138001").getComponent().getClassName());

        Activity upgrade = show(centre("13800138002"));
        assertTrue(upgrade instanceof Tab3ShengTiShiActivity);
        click(upgrade, R.id.tv_ok);
        // Confirming the upgrade prompt moves the main pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        Activity noShop = show(centre("13800138003"));
        assertTrue(noShop instanceof Tab3TiShiActivity);
        click(noShop, R.id.tv_ok);
        assertEquals(WdKaiTongActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The no-shop prompt finishes itself after starting the shop-opening screen.
        assertTrue(noShop.isFinishing());
    }

    @Test
    public void j41_myShopShowsPostersCategoriesAndGoods() {
        WeiDianActivity shop = myShop();
        assertEquals("小林的好物小店", text(shop, R.id.tv_name));
        assertEquals("欢迎光临，每天上新好物", text(shop, R.id.tv_desc));
        assertTrue(shop.findViewById(R.id.banner).isShown());
        // With posters present the banner is shown and the empty poster block is hidden.
        assertFalse(shop.findViewById(R.id.ll_haibao).isShown());
        assertEquals(2, slides(shop));
        assertEquals("女装精选 零食铺子", tabs(shop, R.id.tl_fenlei));
        RecyclerView rv = shop.findViewById(R.id.rv_recycler);
        assertEquals("法式碎花连衣裙女夏季收腰显瘦中长款", text(row(inner(rv, 1), 0), R.id.tv_name));

        // the category menu picks a tab
        click(shop, R.id.ib_all);
        RecyclerView menu = popup(shop).findViewById(R.id.trm_recyclerview);
        // Menu row 1 selects tab 1, so menu order follows the tab order.
        click(row(menu, 1));
        assertEquals(1, ((SlidingTabLayout) shop.findViewById(R.id.tl_fenlei)).getCurrentTab());

    }

    @Test
    public void j42_editNameAndPostersThenSave() throws Exception {
        WdKaiTongActivity edit = editMyShop();
        assertEquals(2, slides(edit));
        edit(edit, edit.findViewById(R.id.tv_name), "小林的新店");
        assertEquals("小林的新店", text(edit, R.id.tv_name));

        // new posters: the picker, then the system gallery, played by the test
        click(edit, R.id.ib_readd);
        Intent grid = nextStarted();
        // Chain: the editor starts the picker and the picker starts the gallery. The gallery
        // result goes to the picker, and answer then hands the picker's result to the editor.
        Activity picker = show(grid);
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        answer(edit, grid, picker);
        // One picked photo replaces the two existing posters.
        idleUntil(() -> slides(edit) == 1);

        click(edit, R.id.tv_save);
        idleUntil(edit::isFinishing);
        assertEquals("保存成功", toast());
        GetMicroShopByMidBean.DataBean saved = api.getMicroShopByMid(1).toBlocking().first().getData();
        assertEquals("小林的新店", saved.getTitle());
        assertEquals(1, saved.getPosters().size());
        // The saved poster is now a file served by the backend rather than a local path.
        assertTrue(saved.getPosters().get(0).startsWith("http://127.0.0.1:18080/files/"));
        // Category 0 still holds its three goods, which the editor received from the shop screen.
        assertEquals(3, goodsOf(1, 0));
    }

    /** A photo over the compressor's 100 KB threshold. */
    private static File photo() throws Exception {
        // 600 by 600 random pixels with a fixed seed give the same file on every run. Noise hardly
        // compresses in PNG, so the file stays near the raw 1,080,000 bytes, well over the
        // threshold.
        BufferedImage img = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Random rnd = new Random(1);
        for (int x = 0; x < 600; x++) for (int y = 0; y < 600; y++) img.setRGB(x, y, rnd.nextInt(0xffffff));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void j42_emptyNameOrWelcomeToastsItsHintAndAStaleTokenIsRenewed() {
        WdKaiTongActivity edit = editMyShop();
        // The editor stays open on empty input and shows the matching hint.
        assertFalse(edit(edit, edit.findViewById(R.id.tv_name), "").isFinishing());
        assertEquals("请输入微店名称", toast());
        assertFalse(edit(edit, edit.findViewById(R.id.tv_desc), "").isFinishing());
        assertEquals("请输入微店欢迎语", toast());

        // The token is captured before server() replaces the backend, so the test can tell when
        // the screen fetches a new one.
        String stale = Constant.SUBMITTOKEN;
        server(); // the backend restarts: the screen's token is no longer known
        edit(edit, edit.findViewById(R.id.tv_desc), "新的欢迎语");
        click(edit, R.id.tv_save);
        idleUntil(() -> "token无效".equals(toast()));
        assertFalse(edit.isFinishing());
        idleUntil(() -> !stale.equals(Constant.SUBMITTOKEN)); // it asked for a new one
        click(edit, R.id.tv_save);
        idleUntil(edit::isFinishing);
        // The retry saves the welcome text entered before the token was renewed.
        assertEquals("新的欢迎语", api.getMicroShopByMid(1).toBlocking().first().getData().getDescription());
    }

    @Test
    public void j43_newShopCategoriesAddRenameDelete() {
        Activity prompt = show(centre("13800138003"));
        click(prompt, R.id.tv_ok);
        WdKaiTongActivity kaitong = show(nextStarted());
        // A new shop starts with a single tab that opens the category editor.
        assertEquals("编辑分类", tabs(kaitong, R.id.tl_fenlei));
        click(strip(kaitong, R.id.tl_fenlei).getChildAt(0));
        Intent started = nextStarted();
        TypeEditActivity types = show(started);
        RecyclerView grid = types.findViewById(R.id.rv_recycler);
        addType(types, "新品");
        addType(types, "热卖");
        addType(types, "折扣");
        edit(types, row(grid, 0).findViewById(R.id.tv_name), "上新"); // the first one is renamed, not added
        // After the three adds and the rename, the grid rows are 上新, 热卖, 折扣 and the add cell.
        // Deleting row 2 therefore drops 折扣 and leaves 上新 热卖.
        click(row(grid, 2).findViewById(R.id.ib_del));
        click(types, R.id.tv_ok);
        answer(kaitong, started, types);
        assertEquals("上新 热卖", tabs(kaitong, R.id.tl_fenlei));

        click(kaitong, R.id.tv_save);
        idleUntil(kaitong::isFinishing);
        assertEquals("微店开通成功", toast());
        // Opening a shop successfully finishes the editor and starts the shop screen.
        assertEquals(WeiDianActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("热卖", catsOf(3).get(1).getName());
        assertEquals(2, catsOf(3).size());
    }

    @Test
    public void j43_emptyOrDuplicateCategoryIsRefused() {
        WdKaiTongActivity edit = editMyShop();
        click(edit, R.id.ib_all);
        click(popup(edit).findViewById(R.id.tv_edit)); // the menu's 编辑 footer
        TypeEditActivity types = show(nextStarted());
        RecyclerView grid = types.findViewById(R.id.rv_recycler);
        assertFalse(addType(types, "").isFinishing());
        assertEquals("请输入分类名称", toast());
        // Member 1's shop already has this category, so the name is refused.
        addType(types, "零食铺子");
        assertEquals("已有此分类", toast());
        // Three cells means the shop's two categories plus the trailing add cell, so neither
        // refused name was added.
        assertEquals(3, count(grid));
    }

    @Test
    public void j44_pickGoodsWithSortFilterAndSelectAll() {
        WdKaiTongActivity edit = editMyShop();
        RecyclerView rv = edit.findViewById(R.id.rv_recycler);
        // Row 2 of the editor list is the second category, whose goods end up checked at the end.
        click(row(rv, 2).findViewById(R.id.ib_add));
        XuanPinActivity pick = show(nextStarted());
        idleUntil(() -> slides(pick) == 2 && strip(pick, R.id.tl_tab1).getChildCount() == 5);
        click(strip(pick, R.id.tl_tab1).getChildAt(1));
        RecyclerView food = page(pick, R.id.viewpager_tab1, 1);
        // One header row with sort and filter, seven goods and one trailing row.
        idleUntil(() -> count(food) == 1 + 7 + 1);
        settle();
        // Goods rows start at 1 because the header takes row 0.
        tick(food, 1);
        tick(food, 2);
        assertEquals("共计2个商品", text(pick, R.id.tv_num));

        click(strip(pick, R.id.tl_tab1).getChildAt(0));
        RecyclerView clothes = page(pick, R.id.viewpager_tab1, 0);
        idleUntil(() -> count(clothes) == 1 + 10 + 1);
        // Laying out the last row asks for the next page, taking the goods from 10 to 12.
        row(clothes, 11);
        idleUntil(() -> count(clothes) == 1 + 12 + 1);
        click(row(clothes, 0).findViewById(R.id.ll_3)); // 价格: cheapest first
        idleUntil(() -> "冰丝短袖T恤女夏季薄款".equals(text(row(clothes, 1), R.id.tv_name)));
        settle(); // the sorted list's next page, asked for as its rows were laid out
        click(row(clothes, 0).findViewById(R.id.ll_4)); // 筛选
        Intent started = nextStarted();
        assertEquals(ShaiXuanActivity.class.getName(), started.getComponent().getClassName());
        Activity filter = show(started);
        click(row(filter.findViewById(R.id.rv_recycler), 1)); // 只看京东商品
        // The filter leaves three goods plus the header and trailing rows.
        idleUntil(() -> count(clothes) == 1 + 3 + 1);
        assertEquals("京东自营 基础款圆领纯色T恤三件装", text(row(clothes, 1), R.id.tv_name));
        click(pick, R.id.tv_all);
        // Select-all adds the three filtered goods to the two food goods already ticked: 2 + 3 =
        // 5.
        assertEquals("共计5个商品", text(pick, R.id.tv_num));

        click(pick, R.id.tv_addwd);
        assertTrue(pick.isFinishing());
        // The category's inner list now holds its 2 earlier goods, the 5 picked and one trailing
        // cell.
        assertEquals(2 + 5 + 1, count(inner(rv, 2)));
        click(edit, R.id.tv_save);
        idleUntil(edit::isFinishing);
        // After saving, category 1 holds 2 + 5 = 7 goods.
        assertEquals(7, goodsOf(1, 1));
    }

    @Test
    public void j45_shareMyShopToWeChat() {
        // Installing a package with WeChat's name lets the share screen send to WeChat.
        PackageInfo wechat = new PackageInfo(); // WeChat is on the phone
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        WeiDianActivity shop = myShop();
        click(shop, R.id.tv_save);
        ArticleShareActivity share = show(started());
        RecyclerView rv = share.findViewById(R.id.rv_recycler);
        View friend = row(rv, 0);
        // The row is tapped with real touch events at its centre, not with performClick.
        tap(rv, friend.getLeft() + friend.getWidth() / 2f, friend.getTop() + friend.getHeight() / 2f);
        idleUntil(share::isFinishing);
        Intent card = nextStarted();
        assertEquals("com.tencent.mm", card.getComponent().getPackageName());
        assertEquals("http://127.0.0.1:18080/h5/shop/1", card.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("小林的好物小店", card.getStringExtra("_wxobject_title"));
        assertEquals(0, card.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    @Test
    public void j46_visitorDataAndTrail() {
        click(myShop(), R.id.tv_shuju);
        WeiDianShuJuActivity data = show(nextStarted());
        RecyclerView rv = page(data, R.id.vp_tab4, 0);
        // Ten visitors plus one trailing row; laying out row 10 asks for the second page, giving
        // 12 plus one.
        idleUntil(() -> count(rv) == 10 + 1);
        row(rv, 10);
        idleUntil(() -> count(rv) == 12 + 1);
        View visitor = row(rv, 1);
        assertEquals("路过的小王", text(visitor, R.id.tv_name));
        LineChart chart = visitor.findViewById(R.id.chart2);
        assertEquals(2f, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntryForIndex(6).getY(), 0); // today

        click(visitor.findViewById(R.id.tv_guiji));
        GuiJiActivity trail = show(nextStarted());
        RecyclerView list = trail.findViewById(R.id.rv_recycler);
        idleUntil(() -> count(list) > 2);
        // today's visits: tap today in the week strip
        MonthPager pager = trail.findViewById(R.id.calendar_view);
        // The calendar reuses three pages, so the current item modulo 3 picks the one on screen.
        View days = ((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentItem() % 3);
        // DAY_OF_WEEK runs from 1 for Sunday, so col is 0 to 6 with Sunday first. Wednesday, for
        // example, gives col 3 and a tap at 3.5/7 of the strip's width.
        int col = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        tap(days, (col + 0.5f) * days.getWidth() / 7, days.getHeight() / 2f);
        // Today's filter leaves a header row and two visits.
        idleUntil(() -> count(list) == 1 + 2);
        assertEquals("浏览了您的商品", text(row(list, 1), R.id.tv_title));
        assertEquals("查看了您的店铺", text(row(list, 2), R.id.tv_title));
    }

    @Test
    public void j47_shopOrdersPaged() {
        click(myShop(), R.id.tv_shuju);
        WeiDianShuJuActivity data = show(nextStarted());
        // Tab 1 of the data screen lists the shop's orders.
        click(strip(data, R.id.tl_tab4).getChildAt(1));
        RecyclerView rv = page(data, R.id.vp_tab4, 1);
        idleUntil(() -> count(rv) == 10 + 1);
        row(rv, 10);
        // As with visitors, laying out row 10 loads the second page, giving 12 orders plus one
        // trailing row.
        idleUntil(() -> count(rv) == 12 + 1);
        assertEquals("订单号：WD2406123401", text(row(rv, 0), R.id.tv_order));
        // Row 11 is the last order, so the second page's rows were appended after the first ten.
        assertEquals("天猫 玻尿酸补水面膜20片", text(row(rv, 11), R.id.tv_name));
    }
}
