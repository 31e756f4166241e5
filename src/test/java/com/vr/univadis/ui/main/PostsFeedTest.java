/*
 * Drives the posts feed under Robolectric by adding HomeFragment to a bare, themed
 * AppCompatActivity. The tests then read the feed's RecyclerView through its adapter data and its
 * bound rows, pull the refresh layout with made-up touch streams, switch tabs, and check which
 * activity each click starts. showFeed must run first in each feed test, because it sets the
 * shared host and list fields that rows, row and waitRows read. The search and release tests build
 * their own activities and do not touch those fields.
 */
package com.vr.univadis.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.adapter.HomeAdapter;
import com.vr.univadis.bean.HomeTwoBean;
import com.vr.univadis.app.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20, 21 and 23: the posts feed (HomeFragment in its caller's plain activity), post search, the release screen. */
public class PostsFeedTest extends AppTest {
    /**
     * Set by showFeed; its shadow records the activities that clicks inside the fragment start.
     */
    private AppCompatActivity host;
    private RecyclerView list;

    /** Shows HomeFragment the way its caller would: in a plain AppCompatActivity with the app's theme. */
    private void showFeed() {
        // The theme goes onto the activity from get() before setup() runs onCreate, so the
        // fragment's views inflate with the app's theme and not the platform default.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.Theme_Univadis);
        host = c.setup().get();
        // commitNow attaches the fragment at once, so the recycler view can be looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        list = host.findViewById(R.id.recyclerView);
        // Seven rows is the first page: two recommended posts plus five others.
        waitRows(7);
    }

    private List<HomeTwoBean> rows() {
        // Returns the adapter's backing list, so assertions can see rows that are not laid out on
        // screen.
        return ((HomeAdapter) list.getAdapter()).getData();
    }

    private void waitRows(int n) {
        // A matching count alone does not mean the rows are bound; the short idle lets pending
        // layout run so findViewHolderForAdapterPosition returns holders.
        waitUntil(() -> list.getAdapter().getItemCount() == n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(int position) {
        // Throws NullPointerException when the position has no bound holder, for example when it
        // is off screen or when waitRows has not idled yet.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag over the view: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    static void pull(View view, float dyDp) {
        // The distance is given in dp and scaled by density; for example, -200 dp at density 2
        // gives dy = -400 px. A downward pull starts 10 px below the top, and an upward pull
        // starts 10 px above the bottom so the finger has room to travel.
        float dy = dyDp * view.getResources().getDisplayMetrics().density, x = view.getWidth() / 2f, y = 10;
        long t = SystemClock.uptimeMillis();
        if (dy < 0) {
            y = view.getHeight() - 10;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The quarter-way move gives the layout a first step to detect the drag before the full
        // distance arrives; all four events share one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsTabsRowsAndOpensTheirScreens() {
        showFeed();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("最新回复", tabs.getTabAt(1).getText().toString());
        // page 1: the two recommended posts (sent [1, 2], shown reversed) above the first five others
        assertEquals("急诊科夜班如何保持状态", text(row(0), R.id.tv_home_item));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_recommend).getVisibility());
        assertEquals("基层高血压管理经验分享", text(row(1), R.id.tv_home_item));
        // Row 2 is read from the data and not the view, because it may not be bound.
        assertEquals("儿童发热用药的几个误区", rows().get(2).getTitle());
        assertFalse(rows().get(2).getRefer());

        host.findViewById(R.id.ll_search).performClick();
        // Each getNextStartedActivity call consumes that intent, so the next check sees only the
        // activity started by the following click.
        assertEquals(PostsSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(PostsReleaseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        row(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(PostsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 carries post ID 1, because the recommended posts arrive as [1, 2] and are shown
        // reversed.
        assertEquals(1, detail.getIntExtra("postID", 0));
    }

    @Test
    public void loadMoreFollowsHasNextAndRefreshStartsOver() {
        showFeed();
        View refresh = host.findViewById(R.id.refresh_layout);
        // Scrolling to the last row of page one puts the list at its bottom edge, so the upward
        // pull counts as load-more and not as a scroll.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pull(refresh, -200);
        waitRows(11); // page 2 appends four posts, no recommended ones, and reports has_next false
        assertFalse(rows().get(10).getRefer());
        assertEquals("门诊沟通中的常见问题", rows().get(10).getTitle());
        // After has_next came back false, this pull must fetch nothing: 300 ms of looper time pass
        // and the size is still 11.
        pull(refresh, -200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(11, rows().size());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A downward pull from the top refreshes back to page one and replaces the list, so the
        // count returns to 7 with a recommended post first.
        pull(refresh, 200);
        waitRows(7);
        assertTrue(rows().get(0).getRefer());
    }

    @Test
    public void eachTabReplacesTheListAndMarksItsRows() {
        showFeed();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The wait checks a row flag and not just the size, so it cannot pass on the previous
        // tab's rows before the new reply replaces them.
        waitUntil(() -> rows().size() > 0 && rows().get(0).getNewComment());
        waitRows(5);
        for (HomeTwoBean b : rows()) {
            assertTrue(b.getNewComment() && !b.getRefer() && !b.getHot());
        }
        assertTrue(text(row(0), R.id.tv_cmt).startsWith("最新回复:"));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_cmt).getVisibility());

        tabs.getTabAt(2).select();
        waitUntil(() -> rows().size() > 0 && rows().get(0).getHot());
        waitRows(5);
        assertEquals("急诊科夜班如何保持状态", rows().get(0).getTitle()); // most likes and comments
        for (HomeTwoBean b : rows()) {
            assertTrue(b.getHot() && !b.getRefer() && !b.getNewComment());
        }
        // Hot rows hide the latest-reply line that the second tab shows.
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_cmt).getVisibility());

        tabs.getTabAt(0).select();
        waitUntil(() -> rows().size() > 0 && rows().get(0).getRefer());
        waitRows(7);
    }

    @Test
    public void aTabLeftBeforeItsReplyKeepsItOutOfTheList() {
        showFeed();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        // The view is kept before the tab changes so it can be tapped after its data has been
        // cleared.
        View first = row(0);
        tabs.getTabAt(1).select();
        first.performClick(); // its post is gone from the cleared list: the row takes no tap
        assertNull(shadowOf(host).getNextStartedActivity());
        tabs.getTabAt(2).select();
        // The wait for at least five rows is followed by 300 ms of looper time, so a late reply
        // from the left tab would have arrived; the list must still hold exactly five hot rows.
        waitUntil(() -> rows().size() >= 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(() -> true);
        assertEquals(5, rows().size());
        for (HomeTwoBean b : rows()) {
            assertTrue(b.getHot());
        }
    }

    @Test
    public void searchShowsResultsOrTheEmptyView() {
        // Built directly with an explicit intent rather than through the feed's search click.
        PostsSearchActivity search = Robolectric.buildActivity(PostsSearchActivity.class,
                new Intent(MyApp.instance, PostsSearchActivity.class)).setup().get();
        View results = search.findViewById(R.id.rv_posts), empty = search.findViewById(R.id.ll_empty);
        ((TextView) search.findViewById(R.id.et_search)).setText("高血压");
        search.findViewById(R.id.tv_search).performClick();
        // Waits for both the list's visibility and a single result before reading its first
        // holder.
        waitUntil(() -> results.getVisibility() == View.VISIBLE && ((RecyclerView) results).getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = ((RecyclerView) results).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("基层高血压管理经验分享", text(row, R.id.tv_home_item));
        row.performClick();
        assertEquals(1, shadowOf(search).getNextStartedActivity().getIntExtra("postID", 0));

        ((TextView) search.findViewById(R.id.et_search)).setText("没有这样的帖子");
        search.findViewById(R.id.tv_search).performClick();
        row.performClick(); // the old result is cleared with its list: no tap until the new results
        assertNull(shadowOf(search).getNextStartedActivity());
        // A query with no match shows the empty view and hides the result list.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void releaseScreenOpensWithItsControls() {
        PostsReleaseActivity release = Robolectric.buildActivity(PostsReleaseActivity.class,
                new Intent(MyApp.instance, PostsReleaseActivity.class)).setup().get();
        // The title text is empty, and the header's action text carries the release label.
        assertEquals("", text(release.getWindow().getDecorView(), R.id.tv_common_title));
        assertEquals("发布", text(release.getWindow().getDecorView(), R.id.tv_common));
        // Tapping the action with nothing entered and toggling the switch must neither finish the
        // screen nor start another one.
        release.findViewById(R.id.tv_common).performClick();
        release.findViewById(R.id.switch_select).performClick();
        assertFalse(release.isFinishing());
        assertNull(shadowOf(release).getNextStartedActivity());
    }
}
