/*
 * Covers the health articles list in MainActivity's first tab, the WebViewActivity page and the H5
 * portal tab. pull and pullAtEdge make finger drags on the SmartRefreshLayout after scrolling the
 * list to the matching end. The article test checks page sizes through load-more and refresh until
 * the layout's private noMoreData flag is set. closeStarted runs after every test to close what
 * MainActivityTest started, and portalUrl digs the WebView out of the portal fragment to read the
 * URL it last loaded.
 */
package com.vr.univadis.ui.school;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vr.univadis.AppTest;
import com.vr.univadis.MainActivity;
import com.vr.univadis.MainActivityTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.schoolWeb.SchoolH5web;
import com.vr.univadis.ui.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 4 and 5: the health articles tab, the web page screen and the H5 portal tab. */
public class SchoolTest extends AppTest {
    /** A finger drag on the refresh layout: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    private static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // An upward pull starts lower by its own length so the finger ends at y = 50; for example,
        // dy = -300 starts at 350.
        int y = dy > 0 ? 50 : 50 - dy;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Five moves, 10 ms apart, each one fifth further along; for dy = 300 from y = 50 they
        // land at 110, 170, 230, 290 and 350.
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + dy * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private static void pullAtEdge(RecyclerView list, View layout, boolean up) {
        // scrollToPosition only asks for a scroll; the wait below confirms the list can go no
        // further that way, since a pull is taken as refresh or load-more only at the edge.
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        waitUntil(() -> !list.canScrollVertically(up ? 1 : -1));
        pull(layout, up ? -300 : 300);
    }

    @After
    public void closeStarted() {
        MainActivityTest.closeAll();
    }

    @Test
    public void articlesShowRefreshAndLoadMoreUntilNoMoreDataAndOpenInWebPage() throws Exception {
        MainActivity activity = MainActivityTest.start();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
        // Ten items is one page.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("高血压患者的日常饮食建议", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The expected date is formatted in the JVM's default zone from the same epoch seconds, so
        // it matches the local date the row prints.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1717900000L * 1000)),
                ((TextView) row.findViewById(R.id.up_time)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://pic.article-host.example/jk/article/2", next.getStringExtra("url"));
        assertEquals("高血压患者的日常饮食建议", next.getStringExtra("title"));

        // Load-more adds a second page (20), refresh goes back to 10, and two more load-mores give
        // 20 and then 25, the last page holding only five.
        pullAtEdge(list, layout, true);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        pullAtEdge(list, layout, false);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        for (int count : new int[]{20, 25}) {
            pullAtEdge(list, layout, true);
            waitUntil(() -> list.getAdapter().getItemCount() == count);
        }
        // One more pull after the short page adds nothing, and the layout's private noMoreData
        // field is read by reflection.
        pullAtEdge(list, layout, true);
        java.lang.reflect.Field noMore = SmartRefreshLayout.class.getDeclaredField("noMoreData");
        noMore.setAccessible(true);
        assertTrue(noMore.getBoolean(layout));
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aReplyWithoutPagesChangesNothing() throws Exception {
        answerWith("{}");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = answeredWhileAway(app);
        // A reply with no page data must leave the article list empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        app.destroy();
    }

    @Test
    public void webPageLoadsUrlShowsTitleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://pic.article-host.example/jk/article/7").putExtra("title", "标题七");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.wv_content);
        // The shadow records the URL passed to loadUrl; no page is fetched.
        assertEquals("http://pic.article-host.example/jk/article/7", shadowOf(web).getLastLoadedUrl());
        assertEquals("标题七", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        activity.findViewById(R.id.iv_common_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String portalUrl(MainActivity activity) {
        // The last SchoolH5web among the fragments is used; if none is attached, the next line
        // throws NullPointerException.
        SchoolH5web fragment = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolH5web) {
                fragment = (SchoolH5web) f;
            }
        }
        View view = fragment.getView().findViewById(R.id.container);
        // Follows each first child down from the container until a WebView is reached, since the
        // web view sits nested inside it.
        while (!(view instanceof WebView)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return shadowOf((WebView) view).getLastLoadedUrl();
    }

    @Test
    public void portalLoadsWithSessionAndReloadsOnLogin() {
        loginAs("13900000005");
        String ss1 = MyApp.instance.getSs1(), ss2 = MyApp.instance.getSs2();
        assertTrue(ss1.startsWith("ss1=") && ss2.startsWith("ss2="));
        MainActivity activity = MainActivityTest.start();
        activity.findViewById(R.id.ll_index).performClick();
        waitUntil(() -> true);
        assertEquals("http://www.h5-portal.example/m/conAPP?" + ss1 + "&" + ss2, portalUrl(activity));
        // The new ss1 carries a cookie attribute; the expected URL shows that only the "ss1=new"
        // part is passed on.
        MyApp.instance.setSs1("ss1=new; Path=/");
        MyApp.instance.setSs2("ss2=two");
        // The Login event makes the portal load again with the new session values.
        EventBus.getDefault().post(new MessageEvent.Login("login"));
        waitUntil(() -> true);
        assertEquals("http://www.h5-portal.example/m/conAPP?ss1=new&ss2=two", portalUrl(activity));
    }
}
