/*
 * Drives the app's circle tab end to end under Robolectric against a stub HTTP backend. Each test
 * builds the main screen and switches to the tab through circle(). Most tests then pick a section,
 * wait for lists to fill from the backend, and tap rows. Results are checked both in the views and
 * in the backend's stored state, which json() reads back. The tab4 field is set by circle() and
 * read by section(), firstArticle() and the tests, so circle() must run first in every test. Waits
 * go through idleUntil so that server answers can arrive before any assertion.
 */
package com.garverex.hxsh.view.tab4;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean.DataBean.ArticlesBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.view.user.LoginActivity;
import com.garverex.hxsh.view.main.MainActivity;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.ShareActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

import static com.garverex.hxsh.TestSupport.*;
import static org.junit.Assert.*;

/** J48-J52: the circle tab's sections, posts, business school, articles and comments. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {
    /**
     * Holds the circle tab's fragment, set by circle(). It stays null until circle() runs, so
     * section() and every child-fragment lookup depend on that call coming first in the same test.
     */
    private Tab4Fragment tab4;

    @Before
    public void setUp() {
        // Runs before each test: it prepares the stub backend and grants permissions, so every
        // test starts with a server to talk to.
        server();
        grantAll();
    }

    @Test
    public void j48_sectionsSwitchPages() {
        View root = circle();
        TextView title = root.findViewById(R.id.tv_title);
        ViewPager pager = root.findViewById(R.id.viewpager);
        assertEquals("爆款推荐", title.getText().toString());
        section(1);
        assertEquals("宣传素材", title.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // Child fragment 1 of tab4 is the second section. It has its own segment strip tl_tab4 and
        // pager vp_tab4, and the test checks that tapping segment 1 moves vp_tab4 to page 1.
        Fragment xuanChuan = tab4.getChildFragmentManager().getFragments().get(1);
        ViewGroup segments = xuanChuan.getView().findViewById(R.id.tl_tab4);
        ViewPager vp = xuanChuan.getView().findViewById(R.id.vp_tab4);
        click(segments.getChildAt(1));
        assertEquals(1, vp.getCurrentItem());
        section(2);
        assertEquals("商学院", title.getText().toString());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void j49_hotSalePostsCopyShareAndPage() {
        login("13800138001");
        circle();
        RecyclerView rv = list(tab4.getChildFragmentManager().getFragments().get(0));
        // The first load fills 10 items. That is the page size in every list here, and scrolling
        // to the end later brings in the rest.
        idleUntil(() -> data(rv).size() == 10);
        // The banner lives inside the list, and its first child is taken as the slide pager. The
        // test waits until that pager has two slides before tapping, so the click lands on a bound
        // page.
        ViewPager slides = (ViewPager) ((ViewGroup) rv.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        click(slides.getChildAt(1));
        // The 0 default makes the assertion fail if the goods id extra is missing.
        assertEquals(5L, nextStarted().getLongExtra(GoodDetailActivity.INTENT_DETAILACTIVITY_ID, 0));

        // the newest post first: school 2 for goods 19
        View row = row(rv, 1);
        // Position 1 is used because the list's header, which holds the banner, takes position 0.
        // clip() reads the copied coupon text back from the system clipboard.
        click(row.findViewById(R.id.tv_fuzhi));
        assertEquals("【券后价】69.0元，点击链接领券购买", clip());
        click(row.findViewById(R.id.tv_detail));
        assertEquals(19L, nextStarted().getLongExtra(GoodDetailActivity.INTENT_DETAILACTIVITY_ID, 0));
        // Sharing here both starts ShareActivity and is counted on the backend. shareNum(1, 2)
        // looks up school 2 of type 1 and waits for its count to reach 21.
        click(row.findViewById(R.id.tv_share_num));
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        idleUntil(() -> shareNum(1, 2) == 21);

        // the second page
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Showing the last position makes the adapter load the next page, which grows the data
        // from 10 to 12 items.
        idleUntil(() -> data(rv).size() == 12);

        // a post without goods: 分享 copies its text and counts the share
        section(1);
        // Section 1's fragment hosts its own child fragments, and the first of those holds the
        // post list.
        Fragment xuanChuan = tab4.getChildFragmentManager().getFragments().get(1);
        RecyclerView rv2 = list(xuanChuan.getChildFragmentManager().getFragments().get(0));
        idleUntil(() -> data(rv2).size() == 3);
        View post = row(rv2, 0);
        // A post without goods hides its detail button. Its share copies the post text, shows a
        // toast, and raises the backend count of type 2 item 13 from 13 to 14.
        assertEquals(View.GONE, post.findViewById(R.id.tv_detail).getVisibility());
        click(post.findViewById(R.id.tv_share_num));
        assertEquals("做店主第三个月，每天分享三条，月入已经过千。", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> shareNum(2, 13) == 14);
    }

    @Test
    public void j50_businessSchoolTypesSearchAndOpen() {
        circle();
        section(2);
        RecyclerView rv = list(tab4.getChildFragmentManager().getFragments().get(2));
        // The business school list fills a first page of 10 and then a second of 2 before it is
        // filtered.
        idleUntil(() -> data(rv).size() == 10);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleUntil(() -> data(rv).size() == 12);

        // The list scrolls back to the top so the header row, with the type chips and the search
        // field, is bound again. The short idle gives the scroll time to lay out.
        rv.scrollToPosition(0);
        idleFor(100);
        RecyclerView chips = row(rv, 0).findViewById(R.id.rv_recycler);
        click(chips.getChildAt(1)); // 店主手册
        // Picking a chip reloads the list with that type only: three articles, each with a title
        // starting with the chip's name.
        idleUntil(() -> data(rv).size() == 3);
        for (Object a : data(rv)) assertTrue(title(a).startsWith("店主手册"));

        EditText search = row(rv, 0).findViewById(R.id.et_search);
        // Typing alone narrows the list, with no button press, to one match. Because the header
        // keeps position 0, that match sits at position 1.
        search.setText("朋友圈");
        idleUntil(() -> data(rv).size() == 1);
        assertEquals("店主手册：朋友圈文案怎么写", ((TextView) row(rv, 1).findViewById(R.id.tv_title)).getText().toString());
        click(row(rv, 1));
        Intent open = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        // The article screen gets the article's int id, here 4.
        assertEquals(4, open.getIntExtra(ArticleDetailActivity.INTENT_ARTICLEDETAILACTIVITY_ID, 0));
    }

    @Test
    public void j51_readLikeUnlikeAndShareArticle() {
        login("13800138001");
        // firstArticle() returns only once the title shows, so the read count and like count are
        // already loaded.
        ArticleDetailActivity detail = firstArticle();
        TextView likes = detail.findViewById(R.id.tv_support_num);
        assertEquals("阅读 1521", ((TextView) detail.findViewById(R.id.tv_read_num)).getText().toString());
        assertEquals("1", likes.getText().toString());

        // One tap raises the count to 2 and sets isSupport on the backend. A second tap undoes it,
        // so the toggle is checked both in the view and in the stub's stored article.
        click(detail, R.id.ll_support);
        idleUntil(() -> "2".equals(likes.getText().toString()));
        assertEquals(1, article(1, 1).get("isSupport").getAsInt());
        click(detail, R.id.ll_support);
        idleUntil(() -> "1".equals(likes.getText().toString()));
        assertEquals(0, article(1, 1).get("isSupport").getAsInt());
        assertEquals(1, article(1, 1).get("supportNum").getAsInt());

        click(detail, R.id.ll_share);
        // The share screen starts only after an answer from the backend, so the test waits for it
        // before taking the intent. The bean carries the title and a link ending in the article's
        // path.
        idleUntil(() -> shadowApp().peekNextStartedActivity() != null);
        Intent share = nextStarted();
        assertEquals(ArticleShareActivity.class.getName(), share.getComponent().getClassName());
        ShareArticleBean bean = (ShareArticleBean) share.getSerializableExtra(ArticleShareActivity.INTENT_SHARE_SHAREBEAN);
        assertEquals("新手必读：三步学会领券省钱", bean.getData().getShareTitle());
        assertTrue(bean.getData().getShareUrl().endsWith("/h5/article/1"));
        // 朋友圈: the sheet loads the logo, hands the page to WeChat and closes
        ArticleShareActivity sheet = open(share);
        // tap() sends real touch events because the sheet's list reacts to touches rather than
        // clicks. The sheet finishing is the sign that the share went out.
        tap(row(sheet.findViewById(R.id.rv_recycler), 1));
        idleUntil(sheet::isFinishing);

        click(detail, R.id.ll_comment);
        Intent comments = nextStarted();
        assertEquals(ArtCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen gets the article id 1 as its aid extra.
        assertEquals(1, comments.getIntExtra(ArtCommentActivity.INTENT_ARTCOMMENTACTIVITY_AID, 0));
    }

    @Test
    public void j52_readAndPostComments() {
        login("13800138001");
        click(firstArticle(), R.id.ll_comment);
        ArtCommentActivity screen = open(nextStarted());
        TextView num = screen.findViewById(R.id.tv_num);
        RecyclerView rv = screen.findViewById(R.id.rv_recycler);
        idleUntil(() -> data(rv).size() == 10);
        // The header shows the backend's total of 12 while only the first page of 10 is loaded.
        assertEquals("全部评论（12条）", num.getText().toString());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleUntil(() -> data(rv).size() == 12);

        EditText input = screen.findViewById(R.id.et_comment);
        input.setText("写得真好");
        click(screen, R.id.tv_send);
        // Sending reloads from page 1. The total goes to 13, the list drops back to 10 rows, and
        // the input is emptied.
        idleUntil(() -> "全部评论（13条）".equals(num.getText().toString()) && data(rv).size() == 10);
        assertEquals("", input.getText().toString());
        rv.scrollToPosition(0);
        idleFor(100);
        assertEquals("写得真好", ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getText().toString());
        // The new comment is at the top, and the backend's total confirms it was stored.
        assertEquals(13, json("businessSchoolArticle/getAllArticleComment?pageIndex=1&aid=1").get("total").getAsInt());
    }

    @Test
    public void rules_emptyCommentStaleTokenAndLogin() {
        // logged out: the goods share and a like ask for the login; the backend refuses the like
        circle();
        RecyclerView rv = list(tab4.getChildFragmentManager().getFragments().get(0));
        idleUntil(() -> data(rv).size() == 10);
        click(row(rv, 1).findViewById(R.id.tv_share_num));
        // While logged out, the goods share opens the login screen. The null check proves no
        // second screen, such as the share sheet, followed it.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(shadowApp().getNextStartedActivity());

        // The article screen is opened directly with id 1, not through the list.
        ArticleDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra(ArticleDetailActivity.INTENT_ARTICLEDETAILACTIVITY_ID, 1));
        idleUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_support_num)).getText().toString()));
        // Screens started while loading are dropped, so the next nextStarted() sees only what the
        // like starts.
        shadowApp().clearNextStartedActivities();
        // The current token is kept so the later wait can tell a newly fetched value apart from
        // it.
        String token = Constant.SUBMITTOKEN;
        click(detail, R.id.ll_support);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the refusal is shown and a new token fetched
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && !token.equals(Constant.SUBMITTOKEN));

        // logged in: a stale token is refused, the screen fetches a new one and the next like counts
        login("13800138001");
        // Waits out answers still pending from earlier steps before the token is overwritten, so a
        // late answer does not replace the stale value.
        settle();
        // SUBMITTOKEN is a shared static field. Setting it to a value the backend rejects drives
        // the screen's refusal-and-refetch path.
        Constant.SUBMITTOKEN = "stale";
        click(detail, R.id.ll_support);
        idleUntil(() -> "token无效".equals(ShadowToast.getTextOfLatestToast()) && !"stale".equals(Constant.SUBMITTOKEN));
        // The refused like must not have counted, so supportNum stays 1. The following like, made
        // with the fresh token, sets isSupport.
        assertEquals(1, article(1, 1).get("supportNum").getAsInt());
        click(detail, R.id.ll_support);
        idleUntil(() -> article(1, 1).get("isSupport").getAsInt() == 1);

        // an empty comment is not sent
        ArtCommentActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), ArtCommentActivity.class)
                .putExtra(ArtCommentActivity.INTENT_ARTCOMMENTACTIVITY_AID, 1));
        // An empty field only shows the prompt toast.
        click(screen, R.id.tv_send);
        assertEquals("请先输入评论内容！", ShadowToast.getTextOfLatestToast());
        // Half a second gives any request that was sent time to reach the stub before the total is
        // checked to still be 12.
        idleFor(500);
        assertEquals(12, json("businessSchoolArticle/getAllArticleComment?pageIndex=1&aid=1").get("total").getAsInt());
    }

    // ---- steps ----

    /** Main screen → 惠享圈 tab; answers the circle's view. */
    private View circle() {
        // Each call builds a fresh MainActivity. The tab strip is found next to tv_tab3 inside its
        // parent, and its child 3 is the circle tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = ((View) main.findViewById(R.id.tv_tab3).getParent()).findViewById(R.id.tl_tab);
        click(tabs.getChildAt(3));
        // If several Tab4Fragment instances are present, the last one in the list is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab4Fragment) tab4 = (Tab4Fragment) f;
        }
        // Screens started during start-up are dropped, so later nextStarted() calls see only what
        // the test caused.
        shadowApp().clearNextStartedActivities();
        return tab4.getView();
    }

    private void section(int i) {
        // Taps child i of tab4's section strip; 0, 1 and 2 are the three sections whose titles j48
        // checks.
        click(((ViewGroup) tab4.getView().findViewById(R.id.tl_tab)).getChildAt(i));
    }

    /** 商学院 → the first article, opened and loaded. */
    private ArticleDetailActivity firstArticle() {
        circle();
        section(2);
        RecyclerView rv = list(tab4.getChildFragmentManager().getFragments().get(2));
        idleUntil(() -> data(rv).size() == 10);
        // Position 1 is used because the header takes position 0.
        click(row(rv, 1));
        ArticleDetailActivity detail = open(nextStarted());
        // Waits until the detail's answer has filled in the title.
        idleUntil(() -> "新手必读：三步学会领券省钱".equals(((TextView) detail.findViewById(R.id.tv_art_title)).getText().toString()));
        return detail;
    }

    /** Lets answers still on their way arrive. */
    private static void settle() {
        // Wall-clock time is used, so idleUntil keeps running pending work for about half a second
        // of real time.
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static RecyclerView list(Fragment f) {
        // Every list screen here uses the same rv_recycler id.
        return f.getView().findViewById(R.id.rv_recycler);
    }

    private static List<?> data(RecyclerView rv) {
        // Assumes the adapter is a BaseQuickAdapter. getData() returns the loaded items without
        // header rows, so its size can differ from getItemCount().
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        // Waits for the position to be bound but does not scroll, so callers scroll first when the
        // row may be off screen.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap on a row, for lists that listen to touches. */
    private static void tap(View row) {
        // Pauses first so layout and pending work can settle. The row's centre is given in the
        // list's coordinates because the events are sent to the list.
        idleFor(600);
        RecyclerView rv = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, form a single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }

    private static String title(Object article) {
        // The cast fails if the list holds any other bean type.
        return ((ArticlesBean) article).getTitle();
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; it throws if nothing has been copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static ShadowApplication shadowApp() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }

    // ---- the backend's state ----

    private static int shareNum(int type, int id) {
        // Reads page 1 of the given type and returns the share count of the school with that id,
        // or -1 when the id is not on that page.
        for (Object o : json("businessSchool/getAllBusinessSchool?pageIndex=1&type=" + type).getAsJsonArray("schools")) {
            JsonObject s = (JsonObject) o;
            if (s.get("id").getAsInt() == id) return s.get("shareNum").getAsInt();
        }
        return -1;
    }

    private static JsonObject article(int mid, int id) {
        // Returns the article as the stub holds it for member mid, including isSupport and
        // supportNum.
        return json("businessSchoolArticle/getBusinessSchoolArticle?mid=" + mid + "&id=" + id);
    }

    private static JsonObject json(String path) {
        // The \\A delimiter makes the Scanner return the whole response body as one token.
        try (InputStream in = new URL(StubServer.BASE + "/" + path).openStream()) {
            String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // Only the data object inside the response envelope is returned.
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            // Any I/O or parse failure is rethrown unchecked, so the test fails with the cause
            // attached.
            throw new RuntimeException(e);
        }
    }
}
