/*
 * Robolectric tests that drive the home screen's goods lists, starting from a MainActivity built
 * fresh for each test against the server started by server(). Each test taps views found by their
 * shown text and waits with idleUntil until the adapter data reaches an expected size or order. It
 * then checks the Intent started next, usually GoodDetailActivity with a goods id. The helpers
 * read titles by reflection from BaseQuickAdapter data, scroll to the last row to trigger
 * load-more, and call the SwipeRefreshLayout listener directly. Every count and order checked
 * comes from the server's fixed data.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;

/** J18-J24: category tabs, search, platform channels, theme / new-user / 24-hour / live lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeListJobsTest {
    /**
     * Rebuilt in setUp for every test; tab1, categoryTab and tapNav all read their fragments from
     * it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Called before the activity is built, so every request the activity makes during setup()
        // comes after it.
        server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void j18_categoryTab() {
        RecyclerView rv = categoryTab(1);
        // The first page holds 10 goods; the category has 12, and the rest arrive only through
        // load-more.
        idleUntil(() -> titles(rv).size() == 10);
        assertEquals("法式碎花连衣裙女夏季收腰显瘦中长款", titles(rv).get(0));
        // a sub-category narrows the list, a goods row opens the detail
        tap(rv, "外套");
        idleUntil(() -> titles(rv).size() == 4);
        assertTrue(titles(rv).contains("西装外套女休闲小西服"));
        tap(rv, "防晒衣女夏季冰丝透气外套");
        // The tapped goods is expected to carry id 9 in the detail Intent.
        assertDetail(nextStarted(), 9);
        // the category banner links to the Taobao channel
        ViewGroup slides = (ViewGroup) ((ViewGroup) rv.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> slides.getChildCount() > 0);
        click(slides.getChildAt(0));
        Intent channel = nextStarted();
        assertEquals(TypeFenActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("tb", channel.getStringExtra("LinkType"));
    }

    @Test
    public void j18_sortPagingRefreshAndFilter() {
        RecyclerView rv = categoryTab(1);
        idleUntil(() -> titles(rv).size() == 10);
        // 价格 ascending then descending, 销量 most sold first
        sortBy(rv, "价格");
        idleUntil(() -> titles(rv).get(0).equals("冰丝短袖T恤女夏季薄款"));
        // A second tap on the same column reverses the order.
        sortBy(rv, "价格");
        idleUntil(() -> titles(rv).get(0).equals("轻薄羽绒服女短款立领外套"));
        sortBy(rv, "销量");
        idleUntil(() -> titles(rv).get(0).equals("冰丝短袖T恤女夏季薄款"));
        // 12 goods in 女装: the second page follows on scrolling, then the end; a pull reloads page 1
        scrollTo(rv, -1);
        idleUntil(() -> titles(rv).size() == 12);
        // With all 12 loaded, another load-more shows the end label instead of adding rows.
        scrollTo(rv, -1);
        idleUntil(() -> find(rv, "没有更多了") != null);
        scrollTo(rv, 0);
        // Refreshing drops the second page, so the list is back to the first 10.
        pull(rv);
        idleUntil(() -> titles(rv).size() == 10);
        // the filter screen: JD goods only
        sortBy(rv, "筛选");
        ShaiXuanActivity shai = open(nextStarted());
        tap(shai.findViewById(R.id.rv_recycler), "只看京东商品");
        // Picking an option closes the filter screen and reloads the list with it.
        assertTrue(shai.isFinishing());
        idleUntil(() -> titles(rv).size() == 3);
        assertTrue(titles(rv).contains("真丝印花连衣裙通勤百搭中长裙"));
        // opened again it marks the choice; tapping it clears the mark and stays open
        sortBy(rv, "筛选");
        shai = open(nextStarted());
        tap(shai.findViewById(R.id.rv_recycler), "只看京东商品");
        // Tapping the option that is already marked clears it and leaves the screen open.
        assertFalse(shai.isFinishing());
        tap(shai.findViewById(R.id.rv_recycler), "只看有佣金商品");
        assertTrue(shai.isFinishing());
        // sort 6: goods with commission, the highest first (the platform filter stays)
        idleUntil(() -> titles(rv).equals(Arrays.asList("真丝印花连衣裙通勤百搭中长裙", "轻薄羽绒服女短款立领外套",
                "京东自营 基础款圆领纯色T恤三件装")));
    }

    @Test
    public void j19_search() {
        click(main, R.id.tv_search);
        SearchActivity search = open(nextStarted());
        ((EditText) search.findViewById(R.id.et_search)).setText("连衣裙");
        // One list per page fragment that has a view, in fragment order: here three result lists.
        List<RecyclerView> lists = lists(search);
        idleUntil(() -> titles(lists.get(0)).size() == 2 && titles(lists.get(1)).size() == 1
                && titles(lists.get(2)).equals(Arrays.asList("夏季雪纺连衣裙女学生韩版")));
        tap(lists.get(0), "小个子方领泡泡袖连衣裙气质温柔");
        Intent detail = nextStarted();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("type", 0));
        // Only the tail of the url is checked, which ends with the goods' item number.
        assertTrue(detail.getStringExtra("url").endsWith("/outside/tb/item/600000002234.html"));
    }

    @Test
    public void j19_sortEmptySearchAndClearing() {
        click(main, R.id.tv_search);
        SearchActivity search = open(nextStarted());
        // Searching with an empty field shows a toast instead of starting a search.
        click(search, R.id.tv_search);
        assertEquals("请输入商品名称或者粘贴商品标题", ShadowToast.getTextOfLatestToast());
        EditText field = search.findViewById(R.id.et_search);
        field.setText("T恤");
        List<RecyclerView> lists = lists(search);
        idleUntil(() -> titles(lists.get(0)).equals(Arrays.asList("纯棉短袖T恤女宽松百搭上衣", "天猫 字母印花落肩T恤女")));
        sortBy(lists.get(0), "价格");
        idleUntil(() -> titles(lists.get(0)).get(0).equals("纯棉短袖T恤女宽松百搭上衣"));
        sortBy(lists.get(0), "价格");
        idleUntil(() -> titles(lists.get(0)).get(0).equals("天猫 字母印花落肩T恤女"));
        // Clearing the text empties the first two result lists.
        field.setText("");
        idleUntil(() -> titles(lists.get(0)).isEmpty() && titles(lists.get(1)).isEmpty());
        // Reset so the assertion below sees only a toast raised by the editor action.
        ShadowToast.reset();
        // The keyboard's search action with an empty field gives the same toast as the button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入商品名称或者粘贴商品标题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j20_platformChannel() {
        tapNav("京东");
        TypeFenActivity jd = open(nextStarted());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) jd.findViewById(R.id.tl_tab1)).getChildAt(0);
        // Tabs arrive asynchronously; six are expected for this channel.
        idleUntil(() -> tabs.getChildCount() == 6);
        List<RecyclerView> lists = lists(jd);
        // 推荐: the 11 JD goods over two pages
        idleUntil(() -> titles(lists.get(0)).size() == 10);
        scrollTo(lists.get(0), -1);
        idleUntil(() -> titles(lists.get(0)).size() == 11);
        // 数码, by price
        click(tabs.getChildAt(3));
        idleUntil(() -> titles(lists.get(3)).size() == 2);
        sortBy(lists.get(3), "价格");
        idleUntil(() -> titles(lists.get(3)).get(0).equals("京东自营 20W快充充电器套装"));
        tap(lists.get(3), "京东自营 真无线蓝牙耳机主动降噪");
        assertDetail(nextStarted(), 13);
    }

    @Test
    public void j21_themeList() {
        // the module row with code theme (the third module)
        RecyclerView rv = tab1().getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_recycler);
        // More than 3 rows are needed so that adapter position 3 exists.
        idleUntil(() -> rv.getAdapter().getItemCount() > 3);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into place first.
        scrollTo(rv, 3);
        click(rv.findViewHolderForAdapterPosition(3).itemView);
        ZhuTiActivity zhuTi = open(nextStarted());
        assertEquals("夏日清凉专场", ((TextView) zhuTi.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = zhuTi.findViewById(R.id.rv_recycler);
        idleUntil(() -> titles(list).size() == 10);
        scrollTo(list, -1);
        idleUntil(() -> titles(list).size() == 11);
        scrollTo(list, 0);
        tap(list, "防晒衣女夏季冰丝透气外套");
        assertDetail(nextStarted(), 9);
    }

    @Test
    public void j22_newUserList() {
        tapNav("新人专享");
        XinRenActivity xinRen = open(nextStarted());
        RecyclerView list = xinRen.findViewById(R.id.rv_recycler);
        idleUntil(() -> titles(list).size() == 10);
        scrollTo(list, -1);
        idleUntil(() -> titles(list).size() == 11);
        scrollTo(list, 0);
        tap(list, "法式碎花连衣裙女夏季收腰显瘦中长款");
        assertDetail(nextStarted(), 1);
    }

    @Test
    public void j23_hourList() {
        tapNav("24小时榜");
        BangDanActivity bangDan = open(nextStarted());
        RecyclerView list = bangDan.findViewById(R.id.rv_recycler);
        idleUntil(() -> titles(list).size() == 10);
        assertEquals("手机壳透明防摔全包", titles(list).get(0));
        scrollTo(list, -1);
        // Two full pages of 10 make 20.
        idleUntil(() -> titles(list).size() == 20);
        scrollTo(list, 0);
        tap(list, "手机壳透明防摔全包");
        assertDetail(nextStarted(), 18);
    }

    @Test
    public void j24_livePosts() {
        tapNav("好物直播");
        ZhiBoActivity zhiBo = open(nextStarted());
        RecyclerView list = zhiBo.findViewById(R.id.rv_recycler);
        idleUntil(() -> titles(list).size() == 10);
        // find matches the whole text exactly, so this checks the full earnings label.
        assertNotNull(find(list, "赚25.8元"));
        // an image opens the preview at that image
        RecyclerView images = list.getChildAt(0).findViewById(R.id.rv_recycler);
        // The second of three images, so the preview shows "2/3".
        click(images.getChildAt(1));
        ImagePreviewActivity preview = open(nextStarted());
        assertNotNull(find(preview.getWindow().getDecorView(), "2/3"));
        click(find(list, "去购买"));
        assertDetail(nextStarted(), 1);
        scrollTo(list, -1);
        idleUntil(() -> titles(list).size() == 11);
    }

    // ---- helpers ----

    private Tab1Fragment tab1() {
        // Assumes the home tab's fragment is the first one in MainActivity's fragment manager.
        return (Tab1Fragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps the n-th category tab of the home screen; answers its goods list. */
    private RecyclerView categoryTab(int n) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_tab1)).getChildAt(0);
        idleUntil(() -> tabs.getChildCount() > n);
        click(tabs.getChildAt(n));
        // Assumes the child fragments are listed in tab order, so index n is the page of tab n.
        return tab1().getChildFragmentManager().getFragments().get(n).getView().findViewById(R.id.rv_recycler);
    }

    /** Taps an entry of the recommended page's nav grid. */
    private void tapNav(String name) {
        View page = tab1().getChildFragmentManager().getFragments().get(0).getView();
        // The nav grid fills in asynchronously, so the entry is waited for before the tap.
        idleUntil(() -> find(page, name) != null);
        tap(page, name);
    }

    private static void assertDetail(Intent intent, long id) {
        assertEquals(GoodDetailActivity.class.getName(), intent.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing id fails the check unless 0 is expected.
        assertEquals(id, intent.getLongExtra("id", 0));
    }

    /** The goods lists of a screen's pages, in page order. */
    private static List<RecyclerView> lists(FragmentActivity activity) {
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) out.add(f.getView().findViewById(R.id.rv_recycler));
        }
        return out;
    }

    /** The titles the list holds. */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Each data item must have a public getTitle returning a String; otherwise the reflective
        // call fails and becomes an AssertionError.
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            try {
                out.add((String) o.getClass().getMethod("getTitle").invoke(o));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Scrolls a list to a row (-1: the last one, where load-more asks for the next page). */
    private static void scrollTo(RecyclerView rv, int position) {
        // With 12 items, -1 scrolls to row 11; the 100 ms idle lets a triggered load-more request
        // start.
        rv.scrollToPosition(position < 0 ? rv.getAdapter().getItemCount() - 1 : position);
        idleFor(100);
    }

    /** Pull to refresh: the user's drag ends in the layout's refresh listener. */
    private static void pull(RecyclerView rv) {
        try {
            // The listener is a private field of SwipeRefreshLayout, and the list's direct parent
            // must be that layout for the cast below to hold.
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(rv.getParent())).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Gives the reload 600 ms to finish before the caller checks the list.
        idleFor(600);
    }

    /** Taps a column of a list's sort bar. */
    private static void sortBy(RecyclerView rv, String column) {
        idleFor(100);
        // The sort bar is searched in the list's grandparent; the label's parent is the clickable
        // column, and find must match or this throws.
        click((View) find((View) rv.getParent().getParent(), column).getParent());
    }

    private static TextView find(View v, String text) {
        // Depth-first search that returns the first view whose text equals the given text exactly,
        // or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    private static void tap(View root, String text) {
        idleFor(100);
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        click(v);
    }
}
