/*
 * Exercises the Me tab of MainActivity for a logged-in user. showMe sets the agreement flag,
 * starts MainActivity and taps the Me entry; the tests then read the header text views and the
 * session fields on MyApp.instance that the fragment fills or clears. One test follows the login
 * data through logout and back to the school tab, and one checks the activity and url extra each
 * entry starts. The last test points the app at a local HttpServer through the univadis.server
 * system property, to control the user, doctor and token-exchange replies.
 */
package com.vr.univadis.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.vr.univadis.AppTest;
import com.vr.univadis.MainActivity;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.register.RegisterActivity;
import com.vr.univadis.ui.school.SchoolFragment;
import com.vr.univadis.ui.set.AuthenticationActivity;
import com.vr.univadis.ui.set.SetActivity;
import com.vr.univadis.ui.web.WebViewActivity;
import com.vr.univadis.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of MainActivity, logged in. */
public class MeSelfFragmentTest extends AppTest {

    private static MainActivity showMe() {
        // Stored in preferences before the activity is built, so MainActivity starts with the flag
        // already set.
        PreferencesUtils.putBoolean(MyApp.instance, "agreement", true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        a.findViewById(R.id.ll_me).performClick();
        // idle runs the work posted by the click, so the Me fragment is in place before the test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of the given type among the manager's current fragments, and
     * fails with the type's simple name when none is attached.
     */
    private static <F extends Fragment> F fragment(MainActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void showsDoctorExchangesTokenAndLogsOut() {
        loginAs("13900000091");
        MainActivity a = showMe();
        MeSelfFragment me = fragment(a, MeSelfFragment.class);
        assertTrue(me.isVisible());
        // The token is filled in asynchronously by the exchange call, so the header assertions
        // wait for it first.
        waitUntil(() -> !MyApp.instance.getToken().isEmpty());
        assertEquals("ID:" + MyApp.instance.getUserId_2(), text(a, R.id.tv_name));
        assertEquals("--", text(a, R.id.tv_mobile));
        assertEquals("未认证", text(a, R.id.tv_state));
        assertNotNull(MyApp.instance.getUserInfoBean());
        // The token must be two lowercase hex runs joined by ';'; passing it as the message shows
        // the actual value when the match fails.
        assertTrue(MyApp.instance.getToken(), MyApp.instance.getToken().matches("[0-9a-f]+;[0-9a-f]+"));

        a.findViewById(R.id.bt_login).performClick();
        // Logout clears ss1 first; the second wait lets the fragment switch finish before the
        // cleared fields and the school tab are checked.
        waitUntil(() -> MyApp.instance.getSs1().isEmpty());
        waitUntil(me::isHidden);
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyApp.instance.getSs2());
        assertEquals("", MyApp.instance.getToken());
        assertEquals("", MyApp.instance.getUserId_2());
        assertNull(MyApp.instance.getUserInfoBean());
        assertTrue(fragment(a, SchoolFragment.class).isVisible());
        assertTrue(a.findViewById(R.id.tv_first).isSelected());
        assertFalse(a.findViewById(R.id.tv_me).isSelected());
    }

    @Test
    public void entriesOpenTheirScreens() {
        loginAs("13900000092");
        MainActivity a = showMe();
        // Each entry holds the view to click, the activity class it must start, and the expected
        // url extra, which is null where the entry sends none.
        Object[][] entries = {
                {R.id.ll_head, SetActivity.class, null},
                {R.id.iv_go, SetActivity.class, null},
                {R.id.ll_auth, AuthenticationActivity.class, null},
                {R.id.ll_about, AboutActivity.class, null},
                {R.id.bt_registry, RegisterActivity.class, null},
                {R.id.tv_userAgreement, WebViewActivity.class, "http://www.app-site.example/rule/userAgreement"},
                {R.id.tv_privacyPolicy, WebViewActivity.class, "http://www.app-site.example/rule/privacyPolicy"}};
        for (Object[] e : entries) {
            a.findViewById((Integer) e[0]).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
            // Comparing against null checks that the non-web entries put no url extra at all.
            assertEquals(e[2], started.getStringExtra("url"));
        }
    }

    /**
     * Header texts from the doctor record, and the token split: quotes and spaces go, a reply
     * without ';' keeps the stored token. A local server gives the replies the API stand-in never sends.
     */
    @Test
    public void headerTextsAndTokenSplit() throws Exception {
        // One-element arrays let the handler lambda read replies that the test swaps between the
        // two launches.
        String[] doctor = new String[1], exchange = new String[1];
        AtomicInteger exchanges = new AtomicInteger();
        // Port 0 makes the system pick a free port, which is read back through
        // getAddress().getPort().
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // /user/info always answers id 7, which fixes the doctor path and the ID fallback
            // text; every other path gets the current exchange reply.
            byte[] b = (path.equals("/user/info") ? "{\"id\":7}"
                    : path.equals("/health/doctor/7") ? doctor[0] : exchange[0]).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
            // The counter is bumped only after the body has been written, so the test sees a
            // second exchange only once its reply has gone out.
            if (path.equals("/user/auth/exchange")) {
                exchanges.incrementAndGet();
            }
        });
        http.start();
        try {
            System.setProperty("univadis.server", "http://127.0.0.1:" + http.getAddress().getPort());
            // A session pair is set so the Me screen has something to exchange for a token.
            MyApp.instance.setSs1("ss1=a");
            MyApp.instance.setSs2("ss2=b");

            doctor[0] = "{\"name\":\"张三\",\"hospital\":\"协和医院\",\"title\":\"主任医师\",\"status\":2}";
            // The spaces around both halves and the separator are stripped, giving "a1;b2".
            exchange[0] = "{\"Token\":\" a1 ; b2 \"}";
            MainActivity a = showMe();
            waitUntil(() -> MyApp.instance.getToken().equals("a1;b2"));
            assertEquals("张三", text(a, R.id.tv_name));
            assertEquals("协和医院 | 主任医师", text(a, R.id.tv_mobile));
            assertEquals("认证中", text(a, R.id.tv_state));

            doctor[0] = "{\"name\":\"\",\"department\":\"心内科\",\"status\":3}";
            exchange[0] = "{\"Token\":\"solo\"}";
            MainActivity b = showMe();
            // The second exchange must have been answered and the new status must be shown before
            // the token and header checks.
            waitUntil(() -> exchanges.get() == 2 && text(b, R.id.tv_state).equals("认证失败"));
            // The extra 300 ms of wall-clock time lets any late token update land, so the check
            // below proves the reply without ';' left "a1;b2" in place.
            long end = System.currentTimeMillis() + 300;
            waitUntil(() -> System.currentTimeMillis() > end);
            // With an empty name the header falls back to "ID:" plus user id 7; with no hospital
            // or title, the subtitle is the department alone.
            assertEquals("ID:7", text(b, R.id.tv_name));
            assertEquals("心内科", text(b, R.id.tv_mobile));
            assertEquals("a1;b2", MyApp.instance.getToken());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            http.stop(0);
        }
    }
}
