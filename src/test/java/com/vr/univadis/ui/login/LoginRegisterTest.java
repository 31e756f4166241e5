/*
 * Builds each login or registration screen from its own Intent and drives it with typed text and
 * clicks against the shared server from AppTest. The common flow requests a code, steps the button
 * countdown by advancing the paused main looper, and reads the code the server issued. It then
 * signs in and expects exactly one Login event on EventBus plus stored ss1 and ss2 cookies. Every
 * test uses a different mobile number, so a code issued for one number is never read by a later
 * test on the same static server.
 */
package com.vr.univadis.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.register.OnekeyRegisterActivity;
import com.vr.univadis.ui.register.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-8: SMS login, registration and the one-key screens, from each screen's own Intent. */
public class LoginRegisterTest extends AppTest {
    /**
     * Records every Login event posted while it is registered, so a test can count them. The
     * subscriber method is public, as EventBus needs.
     */
    public static class Logins {
        final List<MessageEvent.Login> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent.Login event) {
            got.add(event);
        }
    }

    /**
     * setup runs the whole create-to-resume sequence before the activity is returned.
     */
    private static <A extends Activity> A start(Class<A> screen) {
        return Robolectric.buildActivity(screen, new Intent(MyApp.instance, screen)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Removes and returns the next started screen's class name. It throws NullPointerException
     * when nothing was started.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Code request with the countdown on the button, then sign-in with the issued code. */
    private static void signInWithIssuedCode(Class<? extends Activity> screen, String mobile) {
        Activity a = start(screen);
        type(a, R.id.et_mobile, mobile);
        a.findViewById(R.id.btn_code).performClick();
        // The request runs on another thread, so the test waits for the button to turn disabled
        // before reading the issued code.
        waitUntil(() -> !a.findViewById(R.id.btn_code).isEnabled());
        assertNotNull(server.lastCode(mobile));
        // The paused main looper holds time still, so the countdown stays at 59 until idleFor
        // moves the clock. One second gives 58, and sixty more run past the end, restoring the
        // label and the enabled state.
        assertEquals("59秒后重试", text(a, R.id.btn_code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58秒后重试", text(a, R.id.btn_code));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(a, R.id.btn_code));
        assertTrue(a.findViewById(R.id.btn_code).isEnabled());

        // Registered only around the sign-in and unregistered in finally, so a failed wait cannot
        // leave the subscriber on the default bus for later tests.
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        try {
            type(a, R.id.et_code, server.lastCode(mobile));
            a.findViewById(R.id.btn_login).performClick();
            waitUntil(a::isFinishing);
        } finally {
            EventBus.getDefault().unregister(logins);
        }
        // Exactly one Login event may arrive for one sign-in.
        assertEquals(1, logins.got.size());
        // \w+ needs at least one word character after the name, so an empty value, or one still
        // carrying "; Path=/", fails.
        assertTrue(MyApp.instance.getSs1().matches("ss1=\\w+"));
        assertTrue(MyApp.instance.getSs2().matches("ss2=\\w+"));
    }

    @Test
    public void loginWithIssuedCode() {
        signInWithIssuedCode(LoginActivity.class, "13800000061");
    }

    @Test
    public void registerWithIssuedCodeAndLinkToLogin() {
        signInWithIssuedCode(RegisterActivity.class, "13800000071");
        // After the sign-in, a fresh register screen checks its link to LoginActivity, which must
        // also finish the register screen.
        RegisterActivity a = start(RegisterActivity.class);
        a.findViewById(R.id.tv_register).performClick();
        assertEquals(LoginActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        String mobile = "13800000062";
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.et_mobile, mobile);
        a.findViewById(R.id.btn_code).performClick();
        waitUntil(() -> server.lastCode(mobile) != null);
        // Picks a code that cannot match the issued one: 111111 when the server issued 000000, and
        // 000000 otherwise.
        type(a, R.id.et_code, server.lastCode(mobile).equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(a.isFinishing());
        // The rejected sign-in stores no session cookie.
        assertEquals("", MyApp.instance.getSs1());
    }

    @Test
    public void clearIconEmptiesMobileAndLinkOpensRegister() {
        LoginActivity a = start(LoginActivity.class);
        EditText mobile = a.findViewById(R.id.et_mobile);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is absent while the
        // field is empty.
        assertNull(mobile.getCompoundDrawables()[2]);
        mobile.requestFocus();
        mobile.setText("13800000063");
        assertNotNull(mobile.getCompoundDrawables()[2]);
        long t = SystemClock.uptimeMillis();
        float y = mobile.getHeight() / 2f;
        // A release at x=1 lies far from the icon and must leave the text as it is.
        mobile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, y, 0));
        assertEquals("13800000063", mobile.getText().toString());
        // in a window 300 px from the screen's left edge, a tap on the text just left of the icon
        MotionEvent text = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300 + mobile.getWidth() - mobile.getTotalPaddingRight() - 10, y, 0);
        // offsetLocation moves getX back by 300 but leaves getRawX unchanged, so the raw position
        // falls on the icon while the view-relative one is just left of it. Keeping the text shows
        // the tap is judged by view-relative x.
        text.offsetLocation(-300, 0);
        mobile.dispatchTouchEvent(text);
        assertEquals("13800000063", mobile.getText().toString());
        // x = getRight() - 1 puts the release at the field's right end, over the icon. It must
        // clear the text and, with the field now empty, remove the icon.
        mobile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, mobile.getRight() - 1, y, 0));
        assertEquals("", mobile.getText().toString());
        assertNull(mobile.getCompoundDrawables()[2]);

        // The register link opens RegisterActivity and finishes the login screen.
        a.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    /** Both screens check the mobile before any request, then the code before signing in. */
    @Test
    public void emptyFieldsShowErrors() {
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, RegisterActivity.class)) {
            Activity a = start(screen);
            EditText mobile = a.findViewById(R.id.et_mobile), code = a.findViewById(R.id.et_code);
            a.findViewById(R.id.btn_code).performClick();
            assertEquals("请输入手机号", String.valueOf(mobile.getError()));
            // Errors are cleared between clicks, so each assertion sees only the error set by the
            // click just made.
            mobile.setError(null);
            a.findViewById(R.id.btn_login).performClick();
            assertEquals("请输入手机号", String.valueOf(mobile.getError()));
            assertNull(code.getError());
            mobile.setError(null);
            mobile.setText("13800000064");
            a.findViewById(R.id.btn_login).performClick();
            assertNull(mobile.getError());
            assertEquals("请输入验证码", String.valueOf(code.getError()));
            // One looper pass lets any posted request go out. lastCode staying null proves no code
            // was requested for the typed number.
            waitUntil(() -> true);
            assertNull(server.lastCode("13800000064"));
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void oneKeyScreensAreClosedAndLeadToSmsScreens() {
        for (Class<?>[] pair : new Class<?>[][]{{OnekeyLoginActivity.class, LoginActivity.class},
                {OnekeyRegisterActivity.class, RegisterActivity.class}}) {
            // Each pair is a one-key screen and the SMS screen its other-number link must open.
            // Resetting clears the previous pair's toast.
            ShadowToast.reset();
            Activity a = start(pair[0].asSubclass(Activity.class));
            a.findViewById(R.id.btn_onekey_login).performClick();
            // The one-key button only toasts and leaves the screen open.
            waitUntil(() -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            a.findViewById(R.id.tv_other_number_login).performClick();
            assertEquals(pair[1].getName(), next(a));
            assertTrue(a.isFinishing());
        }
    }
}
