/*
 * Checks that closing the account from UserLogoutActivity ends the session both in the app and on
 * the server and finishes the main, profile and logout screens together, and that a failed request
 * leaves the screens and the login as they were. openScreens builds the three activities in that
 * order, so index 2 is the logout screen whose button is clicked.
 */
package com.vr.univadis.ui.set;

import android.app.Activity;

import com.vr.univadis.AppTest;
import com.vr.univadis.MainActivity;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.set.SetActivity;
import com.vr.univadis.ui.set.UserLogoutActivity;
import com.vr.univadis.viewmodel.UserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Closing the account (UserLogoutActivity), opened from the profile over the main screen. */
public class UserLogoutActivityTest extends AppTest {

    private static Activity[] openScreens() {
        return new Activity[]{Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(SetActivity.class).setup().get(),
                Robolectric.buildActivity(UserLogoutActivity.class).setup().get()};
    }

    @Test
    public void logoutEndsTheSessionAndFinishesEveryScreen() {
        loginAs("13800001801");
        MyApp.instance.setToken("t1;t2");
        // The session values are kept so they can be put back after logout to ask the server
        // whether it still accepts them.
        String ss1 = MyApp.instance.getSs1(), ss2 = MyApp.instance.getSs2();
        Activity[] screens = openScreens();
        screens[2].findViewById(R.id.bt_logout).performClick();
        waitUntil(screens[2]::isFinishing);
        for (Activity screen : screens) {
            assertTrue(screen.isFinishing());
        }
        assertFalse(MyApp.instance.getIsLogin());
        // The joined string is empty only if all four values are empty.
        assertEquals("", MyApp.instance.getSs1() + MyApp.instance.getSs2() + MyApp.instance.getToken() + MyApp.instance.getUserId_2());
        assertNull(MyApp.instance.getUserInfoBean());

        // the server ended that session: its cookies no longer open the user's info
        MyApp.instance.setSs1(ss1);
        MyApp.instance.setSs2(ss2);
        new UserViewModel(MyApp.instance).getUserInfo();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedLogoutKeepsTheSessionAndTheScreens() throws Exception {
        loginAs("13800001802");
        Activity[] screens = openScreens();
        // Set after the screens are built, so only the logout request goes to the unreachable
        // address.
        System.setProperty("univadis.server", "http://127.0.0.1:1");
        screens[2].findViewById(R.id.bt_logout).performClick();
        // The sleep gives the failing request time to come back before any screen is checked.
        Thread.sleep(500);
        waitUntil(() -> true);
        for (Activity screen : screens) {
            assertFalse(screen.isFinishing());
        }
        assertTrue(MyApp.instance.getIsLogin());
    }
}
