/*
 * Starts AboutActivity with an explicit intent and checks the version label. It then taps the
 * check entry and inspects the request that ShadowDownloadManager recorded: its URI, title,
 * description and the destination file name. No download actually runs; only the enqueued request
 * is read.
 */
package com.vr.univadis.ui.me;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.me.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About screen (AboutActivity), as MeSelfFragment starts it. */
public class AboutActivityTest extends AppTest {

    @Test
    public void showsTheVersionAndDownloadsTheUpdate() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, new Intent(MyApp.instance, AboutActivity.class)).setup().get();
        assertEquals("版本号：1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.ll_check).performClick();
        // The shadow of the activity's own DownloadManager service keeps every enqueued request,
        // so exactly one means a single tap enqueued a single download.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // Shadow.extract turns the recorded DownloadManager.Request into its shadow, which exposes
        // the URI, title, description and destination that the real Request keeps private.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(0));
        assertEquals("https://www.baidu.com", request.getUri().toString());
        assertEquals("univadis.apk", request.getTitle().toString());
        assertEquals("更新内容：\n1.修复已知问题\n2.优化用户体验", request.getDescription().toString());
        assertTrue(request.getDestination().getPath().endsWith("/univadis.apk"));
    }
}
