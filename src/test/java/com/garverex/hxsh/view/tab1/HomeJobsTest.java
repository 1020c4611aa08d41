/*
 * Tests the home tab: the header with city, message badge, category tabs and menu; the recommended
 * page's modules and where their taps lead; flash-sale countdowns; H5 pages in the web view; the
 * credit-card page; ordering and paying from a flash-sale page; product sharing; the fallback
 * city; and logged-out taps. page() builds a MainActivity, waits for the category tabs and returns
 * the recommended fragment; slides, navGrid and loaded then wait for the banner, the eight-entry
 * grid and the six module rows. The test plays the H5 pages itself: get fetches a stub page, grab
 * pulls values out with a regex, and pageCalls invokes the bridge's Java method as the page script
 * would. started(screen) checks that exactly one screen with the expected class name was started.
 */
package com.garverex.hxsh.view.tab1;

import android.app.Application;
import android.content.*;
import android.location.*;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.garverex.hxsh.view.tab5.Tab5Fragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J14-J17, J30, J65, J66: the home tab, its pages and the screens its H5 pages start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String B = StubServer.BASE;
    /**
     * Holds the controller from the latest page() call, so a test can take that MainActivity
     * through pause, stop and destroy; each call to page() replaces it.
     */
    private static ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() {
        server();
        grantAll();
    }

    @Test
    public void j14_headerShowsCityBadgeTabsAndMenu() {
        login("13800138001");
        // A network-provider fix in Shanghai; the header shows "定位中" until the city is resolved.
        Location here = new Location("network");
        here.setLatitude(31.19);
        here.setLongitude(121.44);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled("network", true);
        shadowOf(lm).simulateLocation(here);
        View home = page().getParentFragment().getView();
        idleUntil(() -> !"定位中".equals(text(home, R.id.tv_address)));
        assertEquals("上海市", text(home, R.id.tv_address));
        ImageButton bell = home.findViewById(R.id.ib_msg);
        // Waits until the bell's drawable is the icon_tab1_msg2 resource.
        idleUntil(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.icon_tab1_msg2);
        // The tab strip's first child holds one TextView per category: six tabs, with index 0 and
        // index 2 giving the two names that are joined here.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tl_tab1)).getChildAt(0);
        assertEquals(6, tabs.getChildCount());
        assertEquals("推荐美食", ((TextView) tabs.getChildAt(0)).getText() + "" + ((TextView) tabs.getChildAt(2)).getText());

        click(home.findViewById(R.id.ib_all));
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        // The menu entry at position 3 switches the pager to page 2, so menu positions are one
        // ahead of pager pages.
        View meishi = item(menu.getContentView().findViewById(R.id.trm_recyclerview), 3);
        assertEquals("美食", text(meishi, R.id.tv_name));
        click(meishi);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager_tab1)).getCurrentItem());
        assertFalse(menu.isShowing());
    }

    @Test
    public void j15_recommendedPageShowsModulesAndDispatchesTaps() {
        login("13800138001");
        View page = page().getView();
        ViewPager slides = slides(page);
        RecyclerView grid = navGrid(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_6).getVisibility()); // groupType 7: six pictures
        RecyclerView list = loaded(page);
        // Row 1 holds the goods list whose heading is checked.
        View puhuo = item(list, 1);
        assertEquals("今日爆款", text(puhuo, R.id.tv_2));

        // taps go by linkType: the nav grid holds tb, jd, pdd, new, hour, live, card and h5
        String[] screens = {"TypeFen", "TypeFen", "TypeFen", "XinRen", "BangDan", "ZhiBo", "XinYongCard", "WebView"};
        for (int i = 0; i < 8; i++) {
            click(item(grid, i));
            // Each grid tap must start exactly one screen of the expected class; only the h5
            // entry's url extra is checked.
            Intent started = started(screens[i]);
            if (i == 7) assertEquals(B + "/h5/page/guide?mid=1", started.getStringExtra("url"));
        }
        // instantiateItem gives the view of slide 1, which is then tapped like a real slide.
        click((View) slides.getAdapter().instantiateItem(slides, 1));
        started("GoodDetail");
        click(item(list, 0).findViewById(R.id.iv_5));
        started("GoodDetail");
        click(item(puhuo.findViewById(R.id.rv_recycler), 0));
        started("GoodDetail");
        click(item(list, 3));
        started("ZhuTi");
        // the shopkeeper banner goes to the upgrade tab
        click(item(list, 0).findViewById(R.id.iv_zhanggui));
        assertEquals(1, ((ViewPager) page.getRootView().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void j16_flashSaleRowsCountDownAndOpenStartedProducts() throws Exception {
        login("13800138001");
        RecyclerView list = loaded(page().getView());
        // Row 2 is a sale that has already started and row 6 one that has not.
        View started = item(list, 2);
        View later = item(list, 6);
        assertEquals("花颜美妆", text(started, R.id.tv_akc_name));
        assertEquals("39.0元起", text(started, R.id.tv_akc_1));
        idleUntil(() -> text(later, R.id.tv_time).length() > 0);
        // The countdown text says whether the sale ends or starts, followed by days and hours.
        assertTrue(text(started, R.id.tv_time).startsWith("距秒杀结束 00 天 21 时"));
        assertTrue(text(later, R.id.tv_time).startsWith("距秒杀开始 00 天 04 时"));

        click(item(later.findViewById(R.id.rv_recycler), 0));
        // A product in a sale that has not started only shows a toast and opens nothing.
        assertEquals("活动暂未开始", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        click(item(started.findViewById(R.id.rv_recycler), 0));
        assertEquals(B + "/h5/akc/AKC1001/P10011?mid=1", started("WebView").getStringExtra("url"));
        click(started.findViewById(R.id.ll_akc_1));
        assertEquals(B + "/h5/akc/AKC1001?mid=1", started("WebView").getStringExtra("url"));

        // leaving the home screen stops the countdowns
        mainScreen.pause().stop().destroy();
        String left = text(started, R.id.tv_time);
        Thread.sleep(1100);
        idleFor(200);
        assertEquals(left, text(started, R.id.tv_time));
    }

    @Test
    public void j17_h5PageLoadsInTheWebViewWithItsTitle() throws Exception {
        login("13800138001");
        ViewPager slides = slides(page().getView());
        click((View) slides.getAdapter().instantiateItem(slides, 0));
        // Slide 0 opens the web screen, whose title comes from the page.
        View web = open(started("WebView")).getWindow().getDecorView();
        assertEquals("新人福利", text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(B + "/h5/page/welcome", url);
    }

    @Test
    public void j30_creditCardPageOpensForTheMemberAndShares() throws Exception {
        login("13800138001");
        TuiJianFragment f = page();
        click(item(navGrid(f.getView()), 6));
        WebView web = cardPage(started("XinYongCard"));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(B + "/h5/kdf/?openUserID=1&encrypt="));
        // The card page, fetched directly from the stub, must show the member's masked phone.
        assertTrue(get(url).contains("申请人：138****8001"));
        // the page's 分享 hands its address to the app, which asks the backend for the member's link
        Object page = shadowOf(web).getJavascriptInterface("android");
        page.getClass().getMethod("share", String.class).invoke(page, B + "/h5/kdf/");
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ShareArticleBean share = (ShareArticleBean) started("ArticleShare")
                .getSerializableExtra(ArticleShareActivity.INTENT_SHARE_SHAREBEAN);
        // The app turns the page address into the member's link, here the address with from=1.
        assertEquals(B + "/h5/kdf/?from=1", share.getData().getShareUrl());

        // 我的 → 信用卡明细 opens the backend's own card page
        View tabBar = (View) f.getActivity().findViewById(R.id.tv_tab3).getParent();
        // Finds the member tab by its text in the tab bar; the card entry is item 2 once the list
        // has more than two items.
        click(find(tabBar, v -> v instanceof TextView && "我的".contentEquals(((TextView) v).getText())));
        RecyclerView me = first(f.getActivity().getSupportFragmentManager(), Tab5Fragment.class).getView().findViewById(R.id.rv_recycler);
        idleUntil(() -> me.getAdapter().getItemCount() > 2);
        click(item(me, 2));
        String mine = shadowOf(cardPage(started("XinYongCard"))).getLastLoadedUrl();
        assertTrue(mine.startsWith(B + "/kdf/home?") && get(mine).contains("申请人：138****8001"));
    }

    @Test
    public void j65_flashSalePageHandsItsOrderToWebPay() throws Exception {
        login("13800138001");
        WebViewActivity web = open(startedProductPage());
        // The pay screen's orderId is the last path segment of the order page the test moved on
        // to.
        String order = orderPage(web);
        Intent started = started("WebPay");
        String orderId = started.getStringExtra("orderId");
        assertEquals(B + "/h5/akc/order/" + orderId, order);
        // each backend answer to the pay screen is followed by a new token
        String token = Constant.SUBMITTOKEN;
        WebPayActivity pay = open(started);
        // newToken waits until the token changes and returns the new one, so chaining the calls
        // checks that each step replaced it.
        token = newToken(token);
        assertEquals("￥89.0", text(pay.getWindow().getDecorView(), R.id.tv_pay_price));
        WebView view = web.findViewById(R.id.webView);

        // cancelled in WeChat: the failure is reported, the order stays unpaid and the screen open
        click(pay, R.id.tv_wxpay);
        click(pay, R.id.tv_pay);
        token = newToken(token);
        // In the WeChat SDK, -2 is the user-cancel code and 0 success.
        weChatAnswers(-2);
        token = newToken(token);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertFalse(get(order).contains("已支付"));
        // paid: the provider tells the backend, WeChat the app; the page reloads and shows it paid
        click(pay, R.id.tv_pay);
        // The new token is only waited for here; no later step compares against it.
        newToken(token);
        // The backend learns of the payment before the app does, so the reload that follows shows
        // the order as paid.
        notifyPaid(orderId);
        weChatAnswers(0);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // A successful payment makes the flash-sale web view reload once.
        assertEquals(1, shadowOf(view).getReloadInvocations());
        assertTrue(get(order).contains("已支付"));
    }

    @Test
    public void j66_flashSalePageHandsItsProductToAkcShare() throws Exception {
        login("13800138001");
        WebViewActivity web = open(startedProductPage());
        // Plays the product page's script calling the "share" handler with the product data.
        pageCalls(web, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl(), "share");
        Intent started = started("AkcShare");
        assertEquals("P10011", started.getStringExtra("gid"));
        View share = open(started).getWindow().getDecorView();
        idleUntil(() -> text(share, R.id.tv_name).length() > 0);
        assertEquals("花颜 水润精华液30ml", text(share, R.id.tv_name));
        assertEquals("折扣价￥89.0", text(share, R.id.tv_sp_price));
        // The description holds the product link with the member's code appended.
        assertTrue(text(share, R.id.tv_desc).contains(B + "/h5/akc/AKC1001/P10011?code="));
        assertNotNull(((ImageView) share.findViewById(R.id.iv_erwei)).getDrawable());
        click(share.findViewById(R.id.tv_1));
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("花颜 水润精华液30ml\n【原价】￥199.0"));
    }

    @Test
    public void homeRules_cityFallsBackToBeijing() {
        // storage permission denied: the user answers the request with no
        shadowOf(app()).denyPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Fragment home = page().getParentFragment();
        home.getActivity().getFragmentManager().getFragments()
                .forEach(f -> f.onRequestPermissionsResult(42, new String[]{"a", "b"}, new int[]{-1, -1}));
        idleFor(100);
        // With permission refused, the city shows "北京" instead of a located one.
        assertEquals("北京", text(home.getView(), R.id.tv_address));

        // granted, but no location provider is on
        grantAll();
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Every provider is switched off, and a fresh page still shows "北京".
        for (String provider : lm.getAllProviders()) shadowOf(lm).setProviderEnabled(provider, false);
        assertEquals("北京", text(page().getParentFragment().getView(), R.id.tv_address));
    }

    @Test
    public void homeRules_loggedOutPageTapsAskForLogin() {
        // No login here, so the card entry, the h5 entry and a flash-sale product each lead to the
        // login screen.
        View page = page().getView();
        RecyclerView grid = navGrid(page);
        click(item(grid, 6));
        started("Login");
        click(item(grid, 7));
        started("Login");
        click(item(item(loaded(page), 2).findViewById(R.id.rv_recycler), 0));
        started("Login");
    }

    /** MainActivity → home tab → 推荐, once the categories have arrived. */
    private static TuiJianFragment page() {
        // Builds a new MainActivity on each call and keeps its controller in mainScreen.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        idleFor(500);
        Tab1Fragment home = first(main.getSupportFragmentManager(), Tab1Fragment.class);
        ViewGroup tabs = home.getView().findViewById(R.id.tl_tab1);
        // The strip has more than one child only after the categories arrive, which is when the
        // recommended fragment exists.
        idleUntil(() -> ((ViewGroup) tabs.getChildAt(0)).getChildCount() > 1);
        return first(home.getChildFragmentManager(), TuiJianFragment.class);
    }

    private static <T> T first(FragmentManager fm, Class<T> type) {
        // findFirst().get() throws NoSuchElementException if no fragment of the type is attached.
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static ViewPager slides(View page) {
        // The banner's first child is its ViewPager; the wait ends once the adapter holds three
        // slides.
        ViewPager slides = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 3);
        return slides;
    }

    private static RecyclerView navGrid(View page) {
        // The grid is looked up from the banner's parent, because
        // page.findViewById(R.id.rv_recycler) finds the module list instead.
        RecyclerView grid = ((View) page.findViewById(R.id.banner).getParent()).findViewById(R.id.rv_recycler);
        idleUntil(() -> grid.getAdapter().getItemCount() == 8);
        return grid;
    }

    /** The module rows once every row's goods or flash sale has arrived. */
    @SuppressWarnings("unchecked")
    private static RecyclerView loaded(View page) {
        RecyclerView list = page.findViewById(R.id.rv_recycler);
        List<GetAllAppModuleBean.DataBean> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        // Ready once there are six rows and each puhuo or akc row has its goods or sale data; rows
        // of other codes pass as they are. The 100 ms idle after that lets the rows bind.
        idleUntil(() -> rows.size() == 6 && rows.stream().allMatch(r -> r.getmGetAllGoodsPhBean() != null
                || r.getmGetAkcActivityByAidBean() != null || !r.getCodeX().matches("puhuo|akc")));
        idleFor(100);
        return list;
    }

    /** Home → 推荐 → the started flash sale's first product. */
    private static Intent startedProductPage() {
        // Row 2 is the started sale; its first product opens a web screen.
        click(item(item(loaded(page().getView()), 2).findViewById(R.id.rv_recycler), 0));
        return started("WebView");
    }

    /** The card screen's page, loaded once the member's encrypted phone is back. */
    private static WebView cardPage(Intent started) {
        // Finds the first WebView inside bridgeWebView and waits until it has loaded a url.
        WebView web = find(open(started).findViewById(R.id.bridgeWebView), v -> v instanceof WebView);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /** Plays the page: 立即购买 makes the order and moves on to its pay page (returned), which calls "pay". */
    private static String orderPage(WebViewActivity web) throws Exception {
        String product = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // Follows the page chain: the product page's /h5/akc/buy/ link, then that page's
        // location.replace target, which is the order page.
        String order = grab(get(grab(get(product), "href=\"([^\"]*/h5/akc/buy/[^\"]*)\"")), "location.replace\\(\"([^\"]*)\"\\)");
        pageCalls(web, order, "pay");
        return order;
    }

    /** Plays the web engine: the page loads, and its script calls the bridge with the page's data. */
    private static void pageCalls(WebViewActivity web, String url, String handler) throws Exception {
        WebView view = web.findViewById(R.id.webView);
        // The shadow is told to run the client's success callbacks on load; the app must then
        // inject a script mentioning WebViewJavascriptBridgeReady.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        view.loadUrl(url);
        idleFor(100);
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("WebViewJavascriptBridgeReady"));
        // Takes the JSON object from the page's call("handler",{...}); the pattern stops at the
        // first "}", so nested objects are not supported.
        String data = grab(get(url), "call\\(\"" + handler + "\",(\\{[^}]*\\})\\)");
        Object bridge = shadowOf(view).getJavascriptInterface("JsBridgeNative");
        // Invokes the bridge's call method as the page would, with callback id "cb1".
        bridge.getClass().getMethod("call", String.class, String.class, String.class).invoke(bridge, handler, data, "cb1");
        idleFor(100);
    }

    private static String newToken(String old) {
        // Objects.equals also handles a null starting token.
        idleUntil(() -> !Objects.equals(old, Constant.SUBMITTOKEN));
        return Constant.SUBMITTOKEN;
    }

    /** The one screen started since the last look. */
    private static Intent started(String screen) {
        Intent intent = nextStarted();
        // Keeps only the part after the last dot, so ".view.tab1.WebViewActivity" becomes
        // "WebViewActivity" and matches "WebView" plus "Activity".
        assertEquals(screen + "Activity", intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Fails if a second screen was also started.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        return intent;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response and decodes it as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private static String grab(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // A missing match fails the test with the regex as the message; group 1 is returned.
        assertTrue(regex, m.find());
        return m.group(1);
    }

    /** The first matching view in the tree, e.g. the system web view inside the X5 one. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Predicate<View> match) {
        // Depth first in pre-order, with the root tested first, so the outermost match wins.
        if (match.test(view)) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The item view at an adapter position, scrolled to. */
    private static View item(RecyclerView list, int position) {
        // The first pass always scrolls; after that, the loop scrolls again only while no holder
        // exists, at most ten times with 100 ms of idling each.
        for (int i = 0; i < 10 && (i == 0 || list.findViewHolderForAdapterPosition(position) == null); i++) {
            list.scrollToPosition(position);
            idleFor(100);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
