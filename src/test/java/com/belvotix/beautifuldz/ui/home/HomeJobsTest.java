/*
 * Drives the logged-in home tab under Robolectric and checks it against the server. It covers the
 * banners, the two-page service icon grid, the article list, and the article details screen with
 * its likes, shares, comments, replies and comment likes. Each test starts a LoggedInApp for the
 * same PHONE, taps views that LoggedInApp.row lays out, and reads launched screens from the
 * MainActivity shadow. The helpers find article rows, collect the shown comment texts and read
 * browse counts through ApiClient. All tests share one account, so counters are read before an
 * action and checked relative to that value.
 */
package com.belvotix.beautifuldz.ui.home;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.SelectArticleBean;
import com.belvotix.beautifuldz.ui.home.advice.AdviceActivity;
import com.belvotix.beautifuldz.ui.home.attentionmanagement.AttentionManageActivity;
import com.belvotix.beautifuldz.ui.home.dynamicdetails.DynamicDetailsActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;
import com.belvotix.beautifuldz.ui.home.mapsearch.MapSearchActivity;
import com.belvotix.beautifuldz.ui.home.mivenor.MiveNorActivity;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.ServiceGuideActivity;
import com.belvotix.beautifuldz.ui.home.reportnearby.ReportnearbyActivity;
import com.belvotix.beautifuldz.ui.home.safflowerlist.TelvotorListActivity;
import com.belvotix.beautifuldz.ui.home.treequery.TreeSearchActivity;
import com.belvotix.beautifuldz.ui.home.zalvetia.ZalveTiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.ApiClient;
import app.base.Constants;

import static com.belvotix.beautifuldz.ui.home.LoggedInApp.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** 本类用一位新市民（服务端替身在首次登录时建号），点赞、评论和积分不影响别的测试 */
    private static final String PHONE = Host.freshPhone();

    /** J12: banners from the server, pictures under serverAddress, auto-turned; type 1 opens the icon's screen, type 2 the web page. */
    @Test
    public void j12Banners() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        HomeFragment home = app.home();
        // Two banners are expected, and bannerUrls prefixes serverAddress to each picture path, so
        // the first is serverAddress followed by "img/banner/report.png".
        assertEquals(2, home.BannerList.size());
        assertEquals(Constants.serverAddress + "img/banner/report.png", home.bannerUrls.get(0));
        assertEquals(View.VISIBLE, home.xbanner.getVisibility());
        // The pager is xbanner's first child. Idling 3300 ms lets the auto-turn fire at least
        // once, so the current item must differ from the one read before.
        ViewPager pager = (ViewPager) home.xbanner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        int first = pager.getCurrentItem();
        Host.idle(3300);
        assertTrue(pager.getCurrentItem() != first);

        // Child order inside the pager isn't asserted, so the launched class names are gathered in
        // a set and only membership is checked; the web page's title and weburl extras are checked
        // whichever child opens it.
        Set<String> opened = new HashSet<>();
        for (int k = 0; k < pager.getChildCount(); k++) {
            Host.tap(pager.getChildAt(k));
            // getNextStartedActivity consumes the intent, so each tap's launch is read once and
            // can't be mistaken for the next child's.
            Intent next = shadowOf(app.main).getNextStartedActivity();
            assertNotNull(next);
            if (next.getComponent().getClassName().equals(WebViewActivity.class.getName())) {
                assertEquals("城市管理条例解读", next.getStringExtra("title"));
                assertEquals(Host.SERVER.baseUrl() + "static/article.html?id=1", next.getStringExtra("weburl"));
            }
            opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.contains(EscalateProblems.class.getName()));
        assertTrue(opened.contains(WebViewActivity.class.getName()));
    }

    /** J13: the 15 icons fill two pages (10 + 5); each id opens its screen as openFunction says. */
    @Test
    public void j13ServiceIcons() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        HomeFragment home = app.home();
        // The 15 icons split as 10 on the first grid page and 5 on the second, so the function
        // pager has 2 pages.
        assertEquals(10, home.list3.size());
        assertEquals(5, home.list4.size());
        assertEquals(2, home.viewPagerHomeFunction.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.llXbannerBot.getVisibility());

        // Each row holds the icon id, the expected activity, an int extra key or null, and that
        // extra's value; with a null key only the class is compared.
        Object[][] expected = {
                {1, EscalateProblems.class, null, 0}, {2, ReportnearbyActivity.class, "type", 2},
                {3, MiveNorActivity.class, null, 0}, {4, MapSearchActivity.class, "mapcode", 0},
                {5, AttentionManageActivity.class, null, 0}, {6, TelvotorListActivity.class, null, 0},
                {7, ZalveTiaActivity.class, null, 0}, {8, AdviceActivity.class, null, 0},
                {9, MapSearchActivity.class, "mapcode", 1}, {10, ServiceGuideActivity.class, null, 0},
                {11, MapSearchActivity.class, "mapcode", 2}, {12, MapSearchActivity.class, "mapcode", 3},
                {13, MapSearchActivity.class, "mapcode", 4}, {14, MapSearchActivity.class, "mapcode", 5},
                {15, TreeSearchActivity.class, null, 0}};
        for (Object[] e : expected) {
            int id = (Integer) e[0];
            // The page and row come from the id: id 10 gives page 0, row 9; id 12 gives page 1,
            // row 12 - 11 = 1.
            int page = id <= 10 ? 0 : 1;
            // The page switches without animation and idles 100 ms so that page's grid is laid out
            // before its row is fetched.
            home.viewPagerHomeFunction.setCurrentItem(page, false);
            Host.idle(100);
            RecyclerView grid = (RecyclerView) home.viewPagerList.get(page);
            Host.tap(row(grid, id <= 10 ? id - 1 : id - 11));
            Intent next = shadowOf(app.main).getNextStartedActivity();
            assertNotNull("icon " + id, next);
            assertEquals("icon " + id, ((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            if (e[2] != null) {
                // The default -1 can't match any expected value (0 to 5), so a missing extra fails
                // instead of passing.
                assertEquals("icon " + id, e[3], next.getIntExtra((String) e[2], -1));
            }
        }
    }

    /** J14: the home tab lists the articles of page 1 (size 5); a tap opens DynamicDetailsActivity with the article id. */
    @Test
    public void j14Articles() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        HomeFragment home = app.home();
        List<String> titles = new ArrayList<>();
        for (SelectArticleBean.RecordsBean r : home.articleAdapter.getData()) {
            titles.add(r.getTitle());
        }
        // Exactly three articles are listed, and the first title checks the order as well as the
        // count.
        assertEquals(3, titles.size());
        assertEquals("《东洲市城市管理条例》要点解读", titles.get(0));
        // This searches the rendered row texts, not adapter data, so it proves the rows were
        // bound.
        assertTrue(Host.texts(home.mainRecyclerview).contains("滨江公园夜间照明改造完工"));

        Host.tap(row(home.mainRecyclerview, 1));
        // Host.open yields the details activity just started; its articleId must equal the id of
        // adapter item 1, the row that was tapped.
        DynamicDetailsActivity details = Host.open(DynamicDetailsActivity.class).get();
        assertEquals((int) home.articleAdapter.getData().get(1).getId(), (int) details.articleId);
    }

    /** J15: an article's comments, like and share counts; view, like, share (copied link), comment, reply and comment like. */
    @Test
    public void j15ArticleCommentsLikesShares() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        // The browse count is read from the server before opening, so the later check is relative
        // and survives runs on the same account.
        int browseBefore = browse(1);
        DynamicDetailsActivity a = openArticle(app, 1);
        // Waits until at least two comments are loaded before the list is read.
        assertTrue(Host.waitFor(() -> a.adapter.getData().size() >= 2));
        // 打开时 status 1 记一次浏览，详情每读一次也记一次
        assertTrue(Host.waitFor(() -> browse(1) >= browseBefore + 2));
        assertTrue(shown(a).contains("支持！门口的乱张贴终于有人管了。"));
        int likes = Integer.parseInt(a.tvThumbsupNumber.getText().toString());
        int shares = Integer.parseInt(a.tvForwardNumber.getText().toString());
        int comments = Integer.parseInt(a.tvCommentNumber.getText().toString());
        // Liked state comes from the thumbs text colour being red. The tap toggles it, so 7 likes
        // become 6 if already liked, else 8, and the colour flips between black_text and red.
        boolean liked = a.tvThumbsup.getCurrentTextColor() == a.getResources().getColor(R.color.red);

        // Each control must lie fully on screen with a real size before it is tapped.
        for (View control : new View[]{a.llToComment, a.rlForward, a.rlThumbsup}) {
            assertOnScreen(control);
        }
        Host.tap(a.rlThumbsup);
        assertTrue(Host.waitFor(() -> a.tvThumbsupNumber.getText().toString().equals(String.valueOf(liked ? likes - 1 : likes + 1))));
        assertEquals(a.getResources().getColor(liked ? R.color.black_text : R.color.red), a.tvThumbsup.getCurrentTextColor());

        Host.tap(a.rlForward);
        // The share dialog is the latest one shown; its ll_shar entry copies the link and raises
        // the forward count by one.
        Dialog share = ShadowDialog.getLatestDialog();
        Host.tap(share.findViewById(R.id.ll_shar));
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold dynamicDetailUrl with the article id 1 appended.
        assertEquals(Constants.dynamicDetailUrl + 1, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Host.waitFor(() -> a.tvForwardNumber.getText().toString().equals(String.valueOf(shares + 1))));

        // The nanoTime suffix keeps the comment unique, so the text search can't match a comment
        // from an earlier run.
        String text = "测试评论" + System.nanoTime();
        Host.tap(a.llToComment);
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending with the field still empty must be refused with a toast before any real comment
        // is posted.
        Host.tap(input.findViewById(R.id.iv_send_out));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_evaluate)).setText(text);
        Host.tap(input.findViewById(R.id.iv_send_out));
        assertTrue(Host.waitFor(() -> shown(a).contains(text)));
        assertEquals(comments + 1, Integer.parseInt(a.tvCommentNumber.getText().toString()));
        // After a successful send, the latest dialog's view tree must contain the sentsuccessfully
        // string.
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(a.getString(R.string.sentsuccessfully)));

        // 回复列表最后一条（种子里的评论 3）
        int row = indexOfComment(a, 3);
        String reply = "测试回复" + System.nanoTime();
        // Comment rows sit one adapter position past their data index, as shown also assumes,
        // hence row + 1.
        View comment = row(a.recyclerView, row + 1);
        for (int id : new int[]{R.id.tv_name, R.id.tv_time, R.id.ll_thumbs_up, R.id.ll_reply}) {
            assertOnScreen(comment.findViewById(id));
        }
        assertTrue(((TextView) comment.findViewById(R.id.tv_name)).getText().length() > 0);
        Host.tap(comment.findViewById(R.id.ll_reply));
        Dialog replyInput = ShadowDialog.getLatestDialog();
        ((EditText) replyInput.findViewById(R.id.et_evaluate)).setText(reply);
        Host.tap(replyInput.findViewById(R.id.iv_send_out));
        assertTrue(Host.waitFor(() -> shown(a).contains(reply)));

        // The index is looked up again because the posted comment and reply reload the list and
        // may shift comment 3.
        int thumbsRow = indexOfComment(a, 3);
        int thumbs = a.adapter.getData().get(thumbsRow).getThumbs();
        View thumbsUp = row(a.recyclerView, thumbsRow + 1).findViewById(R.id.ll_thumbs_up);
        Host.tap(thumbsUp);
        // The index is recomputed on every poll, since the list can reload while the like request
        // completes.
        assertTrue(Host.waitFor(() -> a.adapter.getData().get(indexOfComment(a, 3)).getThumbs() == thumbs + 1));
        TextView shown = row(a.recyclerView, indexOfComment(a, 3) + 1).findViewById(R.id.tv_thumbs_upnumber);
        assertEquals(String.valueOf(thumbs + 1), shown.getText().toString());
    }

    /** J15 checks: comments closed on an article → 已关闭评论功能 (no dialog). */
    @Test
    public void j15ClosedCommentsRefused() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        DynamicDetailsActivity a = openArticle(app, 3);
        // Article 3 has comments closed (commentStatus 0); waiting for the comment count text also
        // ensures the details have loaded before the tap.
        assertTrue(Host.waitFor(() -> a.commentStatus == 0 && a.tvCommentNumber.getText().length() > 0));
        Dialog before = ShadowDialog.getLatestDialog();
        Host.tap(a.llToComment);
        assertEquals("已关闭评论功能", ShadowToast.getTextOfLatestToast());
        // The same latest dialog before and after the tap proves no comment input dialog was
        // opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** The view lies inside the screen with a non-zero size. */
    private static void assertOnScreen(View v) {
        // Screen coordinates are compared with the root view's size, so a view clipped at any edge
        // or of zero size fails.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        View root = v.getRootView();
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
    }

    /**
     * Searches the home list for the article id; the last match wins, and pos stays -1 when no
     * article has that id.
     */
    private static DynamicDetailsActivity openArticle(LoggedInApp app, int id) {
        HomeFragment home = app.home();
        int pos = -1;
        for (int k = 0; k < home.articleAdapter.getData().size(); k++) {
            if (home.articleAdapter.getData().get(k).getId() == id) {
                pos = k;
            }
        }
        Host.tap(row(home.mainRecyclerview, pos));
        return Host.open(DynamicDetailsActivity.class).get();
    }

    /** The texts the comment rows show (each row bound and laid out), replies included. */
    private static List<String> shown(DynamicDetailsActivity a) {
        // For each comment row it takes tv_content, then every text in every row of that comment's
        // nested reply list.
        List<String> out = new ArrayList<>();
        for (int k = 0; k < a.adapter.getData().size(); k++) {
            View row = row(a.recyclerView, k + 1);
            out.add(((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            RecyclerView replies = row.findViewById(R.id.recycler_view);
            for (int j = 0; j < replies.getAdapter().getItemCount(); j++) {
                out.addAll(Host.texts(row(replies, j)));
            }
        }
        return out;
    }

    /**
     * Returns the data index, not the adapter position, and fails the test when the comment id is
     * absent.
     */
    private static int indexOfComment(DynamicDetailsActivity a, int commentId) {
        for (int k = 0; k < a.adapter.getData().size(); k++) {
            if (a.adapter.getData().get(k).getId() == commentId) {
                return k;
            }
        }
        throw new AssertionError("comment " + commentId + " not listed");
    }

    private static int browse(int articleId) {
        // Reads page 1 with size 5 synchronously via blockingFirst, so an article beyond those
        // five raises the AssertionError.
        for (SelectArticleBean.RecordsBean r : ApiClient.getInstance().getArticleList(1, 5).blockingFirst().getData().getRecords()) {
            if (r.getId() == articleId) {
                return r.getBrowse();
            }
        }
        throw new AssertionError("article " + articleId + " not listed");
    }
}
