/*
 * Opens PostsDetailActivity for a post ID and checks its comment list by reducing the adapter's
 * rows to a string such as "1001 r1002 more". Bare IDs are top-level comments, "r" marks reply
 * rows and "more" marks the expand/collapse row. Pulling the refresh layout asks for the next
 * page, the radio buttons switch sort order, and likes and comments are sent through the screen.
 * GPBViewModel requests then cross-check the server's state. The last two tests point the app at
 * an unreachable port or at answerWith's fixed reply instead of the shared server.
 */
package com.vr.univadis.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.adapter.HomeDetailCmtAdapter;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.HomeDetailCmtBean;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.viewmodel.GPBViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.StringJoiner;

import static com.vr.univadis.ui.main.PostsFeedTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Post detail, its comments with collapsed replies, sorting, paging, likes and the comment popup. */
public class PostsDetailTest extends AppTest {
    /**
     * Set by open, or directly in the star test, and read by every helper.
     */
    private PostsDetailActivity detail;
    private RecyclerView list;

    private void open(int postId) {
        Intent intent = new Intent(MyApp.instance, PostsDetailActivity.class).putExtra("postID", postId);
        detail = Robolectric.buildActivity(PostsDetailActivity.class, intent).setup().get();
        list = detail.findViewById(R.id.rv_posts);
        // Waits until the adapter holds at least one row, so callers can compare shapes straight
        // away.
        waitUntil(() -> rows().size() > 0);
    }

    private List<HomeDetailCmtBean> rows() {
        // Reads the adapter's backing data rather than the views, so shapes can be compared before
        // RecyclerView lays out the rows.
        return ((HomeDetailCmtAdapter) list.getAdapter()).getData();
    }

    /** The list as comment ids, "r" + id for a reply row and "more" for the 查看更多/收起 row. */
    private String shape() {
        StringJoiner j = new StringJoiner(" ");
        for (HomeDetailCmtBean b : rows()) {
            // Item type 2 is written as "more", type 1 as "r" plus the ID, and any other type as
            // the bare ID. For example, comment 1001 with replies 1002 and 1003 reads "1001 r1002
            // r1003".
            j.add(b.getItemType() == 2 ? "more" : (b.getItemType() == 1 ? "r" : "") + b.getID());
        }
        return j.toString();
    }

    private void waitShape(String shape) {
        try {
            waitUntil(() -> shape.equals(shape()));
        } catch (AssertionError e) {
            assertEquals(shape, shape());
        }
        // Another 100 ms of looper time lets RecyclerView bind the rows, so text and click can
        // find view holders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(int position, int id) {
        // Throws NullPointerException for a position without a bound view holder, so callers read
        // only rows that are laid out.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * An id of 0 clicks the whole row, and any other id clicks that child view.
     */
    private void click(int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private String screen(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static JsonObject fetch(androidx.lifecycle.LiveData<String> data) {
        // Waits through await for a non-null reply, then parses it as a JSON object.
        return JsonParser.parseString(await(data)).getAsJsonObject();
    }

    @Test
    public void detailListsCommentsSortsAndLoadsMore() {
        open(1);
        assertEquals("基层高血压管理经验分享", screen(R.id.tv_title));
        assertEquals("王医生", screen(R.id.tv_name));
        // newest first, five top-level comments a page; 1001's four replies collapse after two
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008");
        assertEquals("21", text(0, R.id.tv_star)); // 6 likes are shown as 6 + 15
        assertEquals("王医生:", text(1, R.id.tv_posts_replay_name));
        assertEquals("李主任 回复 王医生:", text(2, R.id.tv_posts_replay_name));
        assertEquals("查看更多", text(3, R.id.tv_more));

        View refresh = detail.findViewById(R.id.refresh_layout);
        pull(refresh, -200);
        // The second page is appended after 1008 rather than replacing the list.
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008 1007 1006");
        pull(refresh, -200); // has_next was false: nothing more is asked for
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008 1007 1006");

        detail.findViewById(R.id.radioButton2).performClick();
        // The prefix matches as soon as the first page of the new order is in, whatever the next
        // page brings.
        waitUntil(() -> shape().startsWith("1009 r1010 1001 r1002 r1003 more"));
        assertTrue(detail.findViewById(R.id.radioButton2).isSelected());
        assertFalse(detail.findViewById(R.id.radioButton1).isSelected());
        // the new sort pages on, though the old one had run out
        waitShape("1009 r1010 1001 r1002 r1003 more 1006 1012 1007");
        pull(refresh, -200);
        // Eleven rows means another page arrived under the new sort.
        waitUntil(() -> rows().size() == 11);
    }

    @Test
    public void moreRowExpandsRepliesFromTheServerAndCollapsesThem() {
        open(1);
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008");
        // Position 3 is the "more" row under 1001. Tapping it asks the server for the remaining
        // replies.
        click(3, 0);
        click(3, 0); // a second tap before the replies are in waits for them
        waitShape("1001 r1002 r1003 r1004 r1005 more 1012 1011 1009 r1010 1008");
        // Once expanded, the row sits at position 5 and offers collapsing.
        assertEquals("收起", text(5, R.id.tv_more));
        assertEquals("刘医生 回复 陈护士长:", text(4, R.id.tv_posts_replay_name));
        // Collapsing hides the fetched replies again, leaving the first two.
        click(5, 0);
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008");
        assertEquals("查看更多", text(3, R.id.tv_more));
        // the replies' last page leaves the comments' paging as it was
        pull(detail.findViewById(R.id.refresh_layout), -200);
        waitShape("1001 r1002 r1003 more 1012 1011 1009 r1010 1008 1007 1006");
    }

    @Test
    public void nextPageDropsCommentsAlreadyListed() {
        open(1);
        detail.findViewById(R.id.radioButton2).performClick();
        waitShape("1009 r1010 1001 r1002 r1003 more 1006 1012 1007");
        // two likes move 1008 up to page 1, so page 2 now starts with 1007 again
        GPBViewModel posts = new GPBViewModel(MyApp.instance);
        // Each call adds a like through a separate view model. Only the server's state changes,
        // and the screen sees it on its next page request.
        await(posts.posts_cmt_like("1008", "0"));
        await(posts.posts_cmt_like("1008", "0"));
        pull(detail.findViewById(R.id.refresh_layout), -200);
        // 1007 comes back on page 2 but stays listed once, so 1011 is the only new row.
        waitShape("1009 r1010 1001 r1002 r1003 more 1006 1012 1007 1011");
    }

    @Test
    public void likesNeedLoginAndCount() {
        open(3);
        waitShape("1016");
        assertEquals("用户20000003", screen(R.id.tv_name)); // no user name
        // The post's star is found through the bottom bar's parent, because the list rows have
        // their own tv_star views.
        TextView star = ((View) detail.findViewById(R.id.ll_posts_detail_bottom).getParent()).findViewById(R.id.tv_star);
        assertEquals("5", star.getText().toString());
        // Logged out, both the post star and a comment star start LoginActivity and leave the
        // count at 5.
        star.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(0, R.id.tv_star);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5", star.getText().toString());

        loginAs("13900000022");
        GPBViewModel posts = new GPBViewModel(MyApp.instance);
        // The post star updates its count and selection at once. The wait that follows confirms
        // the server's LikeC reached 6.
        star.performClick();
        assertEquals("6", star.getText().toString());
        assertTrue(star.isSelected());
        waitUntil(() -> fetch(posts.getPostsDetail("3")).get("LikeC").getAsInt() == 6);
        // A second tap undoes the like on screen.
        star.performClick();
        assertEquals("5", star.getText().toString());
        assertFalse(star.isSelected());
        click(0, R.id.tv_star);
        assertEquals("21", text(0, R.id.tv_star)); // shown 5 + 15, one more
        // The first comment returned by getPostsDetailCmt must have a stored Like of 6.
        waitUntil(() -> fetch(posts.getPostsDetailCmt("3", 1, 0, 0)).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("Like").getAsInt() == 6);
    }

    /** Opens the bottom popup from the row's view (or the bottom bar when view is null), types and sends. */
    private Dialog send(View view, String comment) {
        (view == null ? detail.findViewById(R.id.ll_posts_detail_bottom) : view).performClick();
        // The latest dialog is the popup just opened, and sending must dismiss it.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ((TextView) popup.findViewById(R.id.et_common_text)).setText(comment);
        popup.findViewById(R.id.tv_common).performClick();
        assertFalse(popup.isShowing());
        return popup;
    }

    @Test
    public void popupCommentsRepliesAndRepliesToReplies() {
        open(10);
        waitShape("1020");
        // An empty comment only toasts, so the list keeps its single row.
        send(null, "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals("1020", shape());

        send(null, "请问哪本教材最好？");
        // The new comment is listed first, above 1020.
        waitUntil(() -> rows().size() == 2 && "请问哪本教材最好？".equals(rows().get(0).getContent()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        loginAs("13900000023");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 1 is now comment 1020. Replying to it opens the popup with a hint naming that
        // comment's author.
        View reply = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment);
        Dialog popup = send(reply, "可以看看历年真题");
        assertEquals("回复@刘医生:", ((TextView) popup.findViewById(R.id.et_common_text)).getHint().toString());
        waitUntil(() -> rows().size() == 3 && "可以看看历年真题".equals(rows().get(2).getContent()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The reply lands as a type 1 row right under 1020.
        assertEquals(1, rows().get(2).getItemType());
        assertEquals("匿名用户:", text(2, R.id.tv_posts_replay_name));

        // Tapping a reply row replies to that reply: the new row's ReplyID is the first reply's
        // ID, while its CmtID stays 1020.
        send(list.findViewHolderForAdapterPosition(2).itemView, "谢谢");
        waitUntil(() -> rows().size() == 4);
        HomeDetailCmtBean first = rows().get(2), second = rows().get(3);
        assertEquals("谢谢", second.getContent());
        assertEquals(first.getID(), second.getReplyID());
        assertEquals(1020, second.getCmtID());

        // the bottom bar writes a new comment again, not one more reply
        Dialog bar = send(null, "新的评论");
        assertEquals("说点什么吧…", ((TextView) bar.findViewById(R.id.et_common_text)).getHint().toString());
        waitUntil(() -> rows().size() == 5);
        // CmtID 0 and item type 0 mark a top-level comment, so the popup's last reply target was
        // not carried over.
        assertTrue(rows().stream().anyMatch(b -> "新的评论".equals(b.getContent()) && b.getItemType() == 0 && b.getCmtID() == 0));
    }

    @Test
    public void starBeforeThePostHasComeDoesNothing() {
        loginAs("13900000024");
        System.setProperty("univadis.server", "http://127.0.0.1:1"); // nothing listens: the post never comes
        Intent intent = new Intent(MyApp.instance, PostsDetailActivity.class).putExtra("postID", 1);
        // open is not used here, because it would wait for rows that never come.
        detail = Robolectric.buildActivity(PostsDetailActivity.class, intent).setup().get();
        TextView star = ((View) detail.findViewById(R.id.ll_posts_detail_bottom).getParent()).findViewById(R.id.tv_star);
        String shown = star.getText().toString();
        // With the post not yet loaded, a logged-in tap changes neither the count nor the
        // selection.
        star.performClick();
        assertEquals(shown, star.getText().toString());
        assertFalse(star.isSelected());
    }

    @Test
    public void placeholdersKeepApartFromEachOtherAndFromCommentsAndReplyTargetsMayBeMissing() throws Exception {
        // a reply with both sections, a comment whose ID is 1, and a reply to a reply that is not listed
        String three = "[{'ID':%d,'CmtID':%d,'Content':'a'},{'ID':%d,'CmtID':%d,'Content':'b','ReplyID':99,'Name':'甲'},"
                + "{'ID':%d,'CmtID':%d,'Content':'c'}]";
        // answerWith gives this body to every request, so the detail and comment requests all read
        // it. Single quotes become double quotes to make valid JSON. The format calls place
        // replies 8, 9 and 10 under hot comment 7, and 11, 12 and 13 under comment 1.
        answerWith(("{'UserName':'','Title':'t','Content':'<p>x</p>','has_next':false,"
                + "'Hot':[{'ID':7,'Content':'h','Reply':" + String.format(three, 8, 7, 9, 7, 10, 7) + "}],"
                + "'data':[{'ID':1,'Content':'d','Reply':" + String.format(three, 11, 1, 12, 1, 13, 1) + "}]}").replace('\'', '"'));
        open(1);
        // Each comment shows two of its three replies and its own "more" row, so comment 1 stays a
        // separate comment after the hot section.
        waitShape("7 r8 r9 more 1 r11 r12 more");
        // Reply 9 points at ReplyID 99, which no row has, so only its name is shown, as "甲:", with
        // no reply-to part.
        assertEquals("甲:", text(2, R.id.tv_posts_replay_name));
    }
}
