/*
 * Tests the goods flows: the detail screen, filled from the API or from JD pages read in the app;
 * opening a detail from search or a pasted link; buying through the trade page or authorisation;
 * favourites with token refresh; adding to a micro-shop category; sharing to the clipboard or
 * WeChat; and the rebate rules and FAQ. Most tests reach a detail through home() and detail(),
 * which wait until the home list and then the detail are fully loaded, and then compare TextView
 * contents, started intents and backend state read back through the Api. Rows are found by their
 * visible text with item and withText, and the favourite state is read as the resource id of the
 * tv_2 top drawable through a Robolectric shadow. wechat() and browser() add fake packages to the
 * shadow package manager so that outgoing intents have somewhere to go.
 */
package com.garverex.hxsh.view.shangpin;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.DetailImgAdapter;
import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.GetAllCollectBean;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.tab3.Tab3ShengTiShiActivity;
import com.garverex.hxsh.view.tab3.Tab3TiShiActivity;
import com.garverex.hxsh.view.tab5.AuthActivity;
import com.garverex.hxsh.view.tab5.CollectActivity;
import com.garverex.hxsh.view.user.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J31-J36: goods detail, buying, favourites, micro shop, sharing, rebate rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class GoodsJobsTest {
    /**
     * Rows and screens are located by these exact titles, so they must match the titles the
     * backend sends.
     */
    private static final String DRESS = "法式碎花连衣裙女夏季收腰显瘦中长款"; // goods 1, Tmall
    private static final String EARPHONES = "京东自营 真无线蓝牙耳机主动降噪"; // goods 13, JD

    @Before
    public void setUp() {
        // Every test here starts with the shared server setup and all permissions granted.
        server();
        grantAll();
    }

    @Test
    public void j31_detailShowsPriceCouponShopAndImagesFromApiOrPageReader() {
        MainActivity main = home();
        GoodDetailActivity d = detail(main, DRESS);
        assertEquals("￥129", text(d, R.id.tv_price));
        assertEquals("￥25.8", text(d, R.id.tv_zuan));
        assertEquals("月销：5,623", text(d, R.id.tv_xiao));
        assertEquals("￥ 30.0 优惠券", text(d, R.id.tv_daijinquan));
        assertEquals("天猫" + DRESS, text(d, R.id.tv_title));
        assertEquals("天猫轻语女装旗舰店", text(d, R.id.tv_shop));
        assertEquals("宝贝描述4.9", text(d, R.id.tv_shop_1));
        // The dress has four description images, named by goods id and a 1-based index; for goods
        // 13, entry 3 is 13-4.png.
        assertEquals(4, images(d).size());
        assertEquals(StubServer.BASE + "/img/desc/1-1.png", images(d).get(0));

        // a JD page is read in the app itself
        GoodDetailActivity jd = detail(main, EARPHONES);
        assertEquals("京东自营" + EARPHONES, text(jd, R.id.tv_title));
        assertEquals("物流服务5.0", text(jd, R.id.tv_shop_3));
        assertEquals(StubServer.BASE + "/img/desc/13-4.png", images(jd).get(3));
    }

    @Test
    public void j31_leavingAJdDetailBeforeItsPagesArriveCrashesNothing() throws Exception {
        // Crashes on any thread go into this list instead of ending the run; the previous handler
        // is put back in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        CountDownLatch left = new CountDownLatch(1);
        try {
            MainActivity main = home();
            click(item(main, EARPHONES));
            // the JD pages answer only once the user has gone back
            CookieHandler.setDefault(new CookieHandler() {
                @Override
                public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException {
                    try {
                        left.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                    return Collections.emptyMap();
                }

                @Override
                public void put(URI uri, Map<String, List<String>> headers) {
                }
            });
            ActivityController<GoodDetailActivity> jd = Robolectric.buildActivity(GoodDetailActivity.class, nextStarted()).setup();
            // Waits only for the title, which does not depend on the stalled pages, and then
            // destroys the screen while those requests are still waiting.
            idleUntil(() -> !text(jd.get(), R.id.tv_title).isEmpty());
            jd.pause().stop().destroy();
            // Releases the stalled requests after the destroy; the real one-second sleep lets
            // their threads answer, and settle runs whatever they post to the main thread.
            left.countDown();
            Thread.sleep(1000);
            settle();
            // Comparing with "[]" puts any collected exceptions into the failure message.
            assertEquals("[]", crashes.toString());
        } finally {
            // The latch is opened again here so that request threads are not left waiting up to 10
            // s when an assertion fails earlier.
            left.countDown();
            CookieHandler.setDefault(null);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void j31_detailOpensByLinkFromSearchAndByItemIdFromAPastedLink() {
        MainActivity main = home();
        click(main.findViewById(R.id.tv_search));
        Activity search = open(nextStarted());
        ((TextView) search.findViewById(R.id.et_search)).setText("连衣裙");
        // Searching for the category word must list the dress, whose detail then loads like one
        // opened from home.
        click(search, R.id.tv_search);
        idleUntil(() -> item(search, DRESS) != null);
        assertEquals("宝贝描述4.9", text(detail(search, DRESS), R.id.tv_shop_1));

        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the JD item path in the pasted text identifies the goods; the word before it is
        // ignored.
        cm.setPrimaryClip(ClipData.newPlainText("t", "看看 " + StubServer.BASE + "/outside/jd/item/100020014521.html"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // started() waits for the screen, because the clipboard is read after launch rather than
        // during setup.
        Activity cai = open(started());
        click(cai, R.id.tv_ok);
        GoodDetailActivity d = open(nextStarted());
        idleUntil(() -> loaded(d));
        assertEquals("京东自营" + EARPHONES, text(d, R.id.tv_title));
    }

    @Test
    public void j32_buyTaobaoGoodsWhenBoundOpensTheTradePage() throws Exception {
        login("13800138001");
        // Registers an http VIEW handler so the trade link has an activity to resolve to.
        browser();
        GoodDetailActivity d = detail(home(), DRESS);
        click(d, R.id.tv_4);
        TiaoZhuanActivity overlay = open(nextStarted());
        // matches() takes regexes: the " +" allows one or more spaces before the sign.
        assertTrue(text(overlay, R.id.tv_quan).matches("领券 +￥30"));
        assertTrue(text(overlay, R.id.tv_yongjin).matches("佣金 +￥25.8"));
        // The saving is the coupon plus the commission: 30 + 25.8 = 55.8.
        assertEquals("可省￥55.8", text(overlay, R.id.tv_sheng));
        // The trade page is opened as a plain VIEW intent whose link has a pid parameter added.
        Intent trade = started();
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertEquals(StubServer.BASE + "/outside/tb/item/600000001117.html?pid=mm_1_1", trade.getDataString());
        // The overlay finishes after its delay; 3000 ms of looper time covers it.
        idleFor(3000);
        assertTrue(overlay.isFinishing());
        // the shop opens through the trade page too
        click(d.findViewById(R.id.tv_inshop));
        assertEquals(StubServer.BASE + "/outside/store/1.html", started().getDataString());
    }

    @Test
    public void j32_unboundTaobaoGoesToAuthorisationWhileJdOpensItsLinkAndShop() {
        // Member 13800138002 is the unbound case, so the overlay is followed by the authorisation
        // screen instead of a trade link.
        login("13800138002");
        MainActivity main = home();
        click(detail(main, DRESS), R.id.tv_4);
        assertEquals(TiaoZhuanActivity.class.getName(), screen(nextStarted()));
        Intent auth = started();
        assertEquals(AuthActivity.class.getName(), screen(auth));
        assertTrue(auth.getStringExtra("url").startsWith(StubServer.BASE + "/outside/tb/authorize/2?"));

        GoodDetailActivity jd = detail(main, EARPHONES);
        click(jd, R.id.tv_4);
        // JD goods skip authorisation: the item link with its pid is opened straight away, and so
        // is the shop link.
        assertEquals(StubServer.BASE + "/outside/jd/item/100020014521.html?pid=mm_2_2", started().getDataString());
        click(jd.findViewById(R.id.tv_inshop));
        assertEquals(StubServer.BASE + "/outside/store/3.html", nextStarted().getDataString());
    }

    @Test
    public void j33_favouriteIconFollowsBackendAndMyFavourites() {
        login("13800138001");
        MainActivity main = home();
        GoodDetailActivity d = detail(main, EARPHONES);
        // Member 1 starts with goods 13 among the favourites, and icon_detail_collect is the icon
        // shown while the goods is a favourite.
        assertEquals(R.drawable.icon_detail_collect, topIcon(d));
        click(d, R.id.tv_2);
        // The first tap removes goods 13, leaving [2]; the second adds it back at the front,
        // giving [13, 2].
        idleUntil(() -> topIcon(d) == R.drawable.icon_detail_uncollect);
        assertEquals("[2]", favourites().toString());
        click(d, R.id.tv_2);
        idleUntil(() -> topIcon(d) == R.drawable.icon_detail_collect);
        assertEquals("[13, 2]", favourites().toString());

        // Tab index 4 is the member tab, whose favourites entry must list the goods again.
        click(tab(main, 4));
        settle();
        click(item(main, "我的收藏"));
        CollectActivity list = open(nextStarted());
        idleUntil(() -> item(list, EARPHONES) != null);
    }

    @Test
    public void j33_favouriteAndShareNeedLoginAndWritesAFreshToken() {
        // Logged out, both the favourite and the share button open the login screen instead of
        // acting.
        GoodDetailActivity d = detail(home(), DRESS);
        click(d, R.id.tv_2);
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));
        click(d, R.id.tv_5);
        assertEquals(LoginActivity.class.getName(), screen(nextStarted()));

        login("13800138001");
        // Lets the token request from resume land first; otherwise it would overwrite "stale" and
        // the refusal below would not happen.
        settle(); // the token the screen asked for on resume, before it is made stale
        Constant.SUBMITTOKEN = "stale";
        click(d, R.id.tv_2);
        idleUntil(() -> ShadowToast.showedToast("token无效"));
        // The refused tap leaves the dress, goods 1, shown as not a favourite.
        assertEquals(R.drawable.icon_detail_uncollect, topIcon(d));
        // the refusal fetched a new token, so the next tap is stored
        idleUntil(() -> !"stale".equals(Constant.SUBMITTOKEN));
        click(d, R.id.tv_2);
        idleUntil(() -> topIcon(d) == R.drawable.icon_detail_collect);
        // Once the fresh token is in place, the same tap succeeds and goods 1 goes to the front:
        // [1, 13, 2].
        assertEquals("[1, 13, 2]", favourites().toString());
    }

    @Test
    public void j34_addGoodsToAMicroShopCategory() {
        login("13800138001");
        GoodDetailActivity d = detail(home(), DRESS);
        click(d, R.id.tv_3);
        // TypeAddActivity is started asynchronously, so started() waits for it; the categories
        // then load into the list.
        TypeAddActivity add = open(started());
        idleUntil(() -> item(add, "零食铺子") != null);
        click(add, R.id.tv_ok);
        // Confirming with no category chosen only shows a toast.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        click(item(add, "女装精选"));
        click(add, R.id.tv_ok);
        // The dress is already in this category, so the backend refuses and the screen stays open.
        idleUntil(() -> ShadowToast.showedToast("该商品已在此分类中"));
        assertFalse(add.isFinishing());
        click(item(add, "零食铺子"));
        click(add, R.id.tv_ok);
        // A new category succeeds: the screen finishes with the category name in the toast, and
        // the backend list for that call then includes goods 1.
        idleUntil(add::isFinishing);
        assertEquals("已加入零食铺子", ShadowToast.getTextOfLatestToast());
        assertTrue(api().getAllGoodsInfoMicroShop(1, 1, 2).toBlocking().first().getData().getGoods().stream()
                .anyMatch(g -> g.getId() == 1));
    }

    @Test
    public void j34_userSeesUpgradeAndShopkeeperWithoutShopSeesOpenPrompt() {
        login("13800138002");
        GoodDetailActivity d = detail(home(), DRESS);
        // Member 13800138002 sees the upgrade banner with the commission amount; its tv_3 and
        // tv_chakan taps go to the upgrade screens, the latter with position 1.
        idleUntil(() -> d.findViewById(R.id.ll_zhanggui).getVisibility() == View.VISIBLE);
        assertEquals("现在升级店主，可得佣金￥25.8", text(d, R.id.tv_yongjin));
        click(d, R.id.tv_3);
        assertEquals(Tab3ShengTiShiActivity.class.getName(), screen(nextStarted()));
        click(d.findViewById(R.id.tv_chakan));
        assertEquals(1, nextStarted().getIntExtra("position", 0));

        login("13800138003");
        GoodDetailActivity d3 = detail(home(), DRESS);
        // Member 13800138003 has no banner, and tv_3 leads to Tab3TiShiActivity instead.
        idleUntil(() -> d3.findViewById(R.id.ll_zhanggui).getVisibility() == View.GONE);
        click(d3, R.id.tv_3);
        assertEquals(Tab3TiShiActivity.class.getName(), screen(started()));
    }

    @Test
    public void j35_shareCopiesTaoKouLingAndSendsPosterWithQrCodeToWeChat() throws Exception {
        login("13800138001");
        click(detail(home(), DRESS), R.id.tv_5);
        ShareActivity share = open(nextStarted());
        // The description is filled in later, so the test waits until it shows the price.
        idleUntil(() -> text(share, R.id.tv_desc).contains("￥129"));
        assertEquals("复制淘口令", text(share, R.id.tv_1));
        String desc = text(share, R.id.tv_desc);
        // The description must be four lines: original price, price after coupon, extra saving, a
        // dash rule, and a final line of eleven word characters between two ￥ signs.
        assertTrue(desc, desc.matches("【原价】￥299.0\n【券后价】￥129.0\n【用惠享生活再省】￥25.8\n-+\n￥\\w{11}￥"));
        click(share, R.id.tv_1);
        // Copying puts the goods title, a newline and then the whole description on the clipboard.
        assertEquals(DRESS + "\n" + desc, clipboard(share));

        // pick the first small image, then share the poster; the test plays WeChat
        RecyclerView grid = share.findViewById(R.id.rv_recycler);
        // Waits for the first thumbnail to load before ticking it, so the poster is drawn from a
        // loaded image.
        idleUntil(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.iv_img)).getDrawable() != null);
        click(grid.getChildAt(0).findViewById(R.id.ib_check));
        // Installs a package named com.tencent.mm so the share goes to WeChat.
        wechat();
        click(share, R.id.tv_2);
        Intent toWx = nextStarted();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle rebuilds the SDK request from the intent extras, which gives access to the
        // scene and the image bytes.
        req.fromBundle(toWx.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] data = ((WXImageObject) req.message.mediaObject).imageData;
        Bitmap poster = BitmapFactory.decodeByteArray(data, 0, data.length);
        View big = share.findViewById(R.id.ll_bigimg), logo = share.findViewById(R.id.ll_logo);
        assertEquals(big.getWidth(), poster.getWidth());
        // The poster stacks the big image, a square as wide as it and the logo strip; a 360 x 400
        // image with a 60-high logo gives 360 x 820.
        assertEquals(big.getHeight() + big.getWidth() + logo.getHeight(), poster.getHeight());
        // the strip at the poster's foot shows the QR code (CodeUtils) of the goods page with the member's invitation code
        assertEquals(StubServer.BASE + "/h5/goods/1?code=HX8888", qrText(share.findViewById(R.id.iv_erwei)));
    }

    @Test
    public void j35_otherPlatformsShareTheConvertedLink() {
        login("13800138001");
        click(detail(home(), EARPHONES), R.id.tv_5);
        ShareActivity share = open(nextStarted());
        // A JD goods shares its converted link: the test waits for "pid=" in the description, and
        // the button copies a text that ends with that link.
        idleUntil(() -> text(share, R.id.tv_desc).contains("pid="));
        assertEquals("复制链接", text(share, R.id.tv_1));
        click(share, R.id.tv_1);
        assertTrue(clipboard(share).endsWith("\n" + StubServer.BASE + "/outside/jd/item/100020014521.html?pid=mm_1_2"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j36_rebateRulesFromDetailAndFaqFromMeExpand() {
        login("13800138001");
        MainActivity main = home();
        click(detail(main, DRESS).findViewById(R.id.tv_guize));
        // The rules link opens GuiZeActivity with its own title; each answer stays hidden until
        // its question is tapped.
        GuiZeActivity rules = open(nextStarted());
        assertEquals("返佣规则", text(rules, R.id.tv_title));
        idleUntil(() -> item(rules, "佣金什么时候到账？") != null);
        assertEquals(View.GONE, item(rules, "什么是返佣？").findViewById(R.id.tv_da).getVisibility());
        click(item(rules, "什么是返佣？").findViewById(R.id.tv_wen));
        assertEquals(View.VISIBLE, item(rules, "什么是返佣？").findViewById(R.id.tv_da).getVisibility());

        click(tab(main, 4));
        settle();
        click(item(main, "常见问题"));
        // The FAQ from the member tab uses the same screen with a different list, in which the
        // rebate question is absent.
        GuiZeActivity faq = open(nextStarted());
        assertEquals("常见问题", text(faq, R.id.tv_title));
        idleUntil(() -> item(faq, "如何联系客服？") != null);
        assertNull(item(faq, "什么是返佣？"));
    }

    // ---- helpers ----

    private static Api api() {
        return MyApplication.getsInstance().getAppComponent().getApi();
    }

    /** The goods ids of member 1's favourites, newest first, as the backend holds them. */
    private static List<Long> favourites() {
        // Reads member 1's favourites from the backend and keeps only their goods ids.
        return api().getAllCollect(1, 1).toBlocking().first().getData().getCollects().stream()
                .map(GetAllCollectBean.DataBean.CollectsBean::getId).collect(Collectors.toList());
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list is ready once the JD goods row is on screen, so this is the point where
        // both test goods can be found.
        idleUntil(() -> item(main, EARPHONES) != null);
        return main;
    }

    /** Taps the goods row and waits until its detail, shop and images are shown. */
    private static GoodDetailActivity detail(Activity list, String title) {
        click(item(list, title));
        GoodDetailActivity d = open(nextStarted());
        // Waits for both the shop scores and the image list, which can arrive from different
        // sources.
        idleUntil(() -> loaded(d));
        return d;
    }

    private static boolean loaded(GoodDetailActivity d) {
        // The last shop score ends in a digit once it is filled in, for example "物流服务5.0", and the
        // image list is not empty.
        return text(d, R.id.tv_shop_3).matches(".*\\d") && !images(d).isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static List<String> images(GoodDetailActivity d) {
        // Returns the adapter's own data list, so later calls see images added since.
        return ((DetailImgAdapter) ((RecyclerView) d.findViewById(R.id.rv_recycler)).getAdapter()).getData();
    }

    private static int topIcon(GoodDetailActivity d) {
        // getCompoundDrawables()[1] is the top drawable; the shadow reports the resource id it was
        // created from, which is how the favourite state is read.
        return shadowOf(((TextView) d.findViewById(R.id.tv_2)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    private static View tab(MainActivity main, int i) {
        // Reaches the tab layout through tv_tab3's parent and returns tab i.
        return ((ViewGroup) ((View) main.findViewById(R.id.tv_tab3).getParent()).findViewById(R.id.tl_tab)).getChildAt(i);
    }

    private static String clipboard(Activity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; this fails if the clipboard is empty.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Waits for the next screen the app starts. */
    private static Intent started() {
        // Peeking does not consume the intent, so the test waits with peek and only then takes it
        // with nextStarted.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static ShadowPackageManager pm() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /** WeChat, installed. */
    private static void wechat() {
        // A minimal installed package: both the PackageInfo and its ApplicationInfo carry the
        // WeChat package name.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.tencent.mm";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pm().installPackage(pi);
    }

    /** A browser, so that links can be opened. */
    private static void browser() throws Exception {
        // A fake activity whose filter takes VIEW intents in the DEFAULT category with an http
        // scheme; links with other schemes do not resolve to it.
        ComponentName c = new ComponentName("org.example.browser", "org.example.browser.Browser");
        pm().addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        pm().addIntentFilterForActivity(c, f);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View item(Activity a, String text) {
        // Climbs from the matching TextView to the ancestor whose parent is a RecyclerView, which
        // is the row; it gives null when no visible view has that text.
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static TextView withText(View v, String text) {
        // Views that are not VISIBLE are skipped with everything below them, so hidden rows never
        // match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text, so only an exact match counts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
