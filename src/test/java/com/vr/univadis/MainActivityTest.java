/*
 * Drives MainActivity through Robolectric against the server that AppTest points the app at. It
 * covers the agreement dialog on first start, the tab bar's login gate, logout sent over EventBus,
 * and recreation. Every screen built by start goes into one static list, and closeAll destroys
 * each of them after every test. The tests read shown dialogs, toasts and started intents through
 * Robolectric shadows instead of driving a real window.
 */
package com.vr.univadis;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vr.univadis.dialog.AgreementDialog;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.ui.login.LoginActivity;
import com.vr.univadis.ui.me.MeSelfFragment;
import com.vr.univadis.ui.school.SchoolFragment;
import com.vr.univadis.ui.web.WebViewActivity;
import com.vr.univadis.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the first start with its agreement dialog, and the tabs with their login gate. */
public class MainActivityTest extends AppTest {
    /**
     * Holds each controller built by start, in build order, until closeAll destroys it. It is
     * static so that the static closeAll can reach it without a test instance.
     */
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    public static MainActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup runs the create, start, resume and visible steps, so the screen is fully shown
        // before the test reads any of it.
        started.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // A condition that is already true makes waitUntil idle the main looper once and return,
        // so posted work such as showing the agreement dialog has run before the caller looks.
        waitUntil(() -> true);
        // Returns the screen just added rather than the first one, so a second start in the same
        // test yields the new activity.
        return started.get(started.size() - 1).get();
    }

    /** Destroys the started screens, so that they leave EventBus before the next test posts events. */
    public static void closeAll() {
        // Every controller is destroyed first and the list is emptied afterwards, so the next test
        // never destroys a controller twice.
        started.forEach(ActivityController::destroy);
        started.clear();
    }

    /**
     * Runs after each test, failing ones included, so no screen stays registered into the next
     * test.
     */
    @After
    public void closeStarted() {
        closeAll();
    }

    /**
     * Returns the class of the first fragment that is not hidden, or null when all are hidden or
     * none are attached.
     */
    private static Class<?> shownTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsAgreementWhoseLinksOpenPagesAndOkIsRemembered() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        String[] names = {activity.getString(R.string.text_service), activity.getString(R.string.text_yinsi)};
        String[] urls = {"https://www.service-site.example/rule/userAgreement", "https://www.service-site.example/rule/privacyPolicy"};
        for (int id : new int[]{R.id.content, R.id.read_content}) {
            TextView view = dialog.findViewById(id);
            Spanned text = (Spanned) view.getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            // getSpans does not promise any order, so sorting by start offset pairs spans[0] with
            // names[0] and urls[0], and spans[1] with the privacy entries.
            Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
            assertEquals(2, spans.length);
            for (int i = 0; i < 2; i++) {
                assertTrue(text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString().contains(names[i]));
                spans[i].onClick(view);
                // getNextStartedActivity removes the intent it returns, so each span click is
                // checked against its own start and not an earlier one.
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(urls[i], next.getStringExtra("url"));
            }
        }
        // OK must dismiss the dialog, keep the activity alive and persist the "agreement" flag in
        // preferences.
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(PreferencesUtils.getBoolean(activity, "agreement"));
        // Counts the shown dialogs instead of reading the latest one, because the latest would
        // still be the old, dismissed dialog. An unchanged count after a second start proves the
        // remembered flag suppressed the dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelOnAgreementClosesTheApp() {
        MainActivity activity = start();
        // Cancel finishes the activity without writing the flag, so the dialog would appear again
        // on the next start.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(PreferencesUtils.getBoolean(activity, "agreement"));
    }

    @Test
    public void otherTabsNeedLoginAndLogOutReturnsToFirstTab() {
        MainActivity activity = start();
        assertEquals(SchoolFragment.class, shownTab(activity));
        for (int tab : new int[]{R.id.ll_index, R.id.ll_me}) {
            // Resetting per tab makes showedToast see only this click's toast, not the one from
            // the previous loop pass.
            ShadowToast.reset();
            activity.findViewById(tab).performClick();
            waitUntil(() -> true);
            assertTrue(ShadowToast.showedToast("请先登录"));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(SchoolFragment.class, shownTab(activity));
            assertTrue(activity.findViewById(R.id.tv_first).isSelected());
        }
        // From here a user id is stored, so the same Me click must switch fragments instead of
        // opening login. The wait covers a switch that happens on a later looper pass.
        loginAs("13900000002");
        activity.findViewById(R.id.ll_me).performClick();
        waitUntil(() -> shownTab(activity) == MeSelfFragment.class);
        assertTrue(activity.findViewById(R.id.tv_me).isSelected());
        assertFalse(activity.findViewById(R.id.tv_first).isSelected());
        // Logout arrives only as an EventBus post, so the activity must still be registered. It
        // must then show and select the first tab again.
        EventBus.getDefault().post(new MessageEvent.LogOut("logOut"));
        waitUntil(() -> shownTab(activity) == SchoolFragment.class);
        assertTrue(activity.findViewById(R.id.tv_first).isSelected());
        assertFalse(activity.findViewById(R.id.tv_me).isSelected());
        // The loop already consumed both login intents, so null proves that neither the logged-in
        // click nor the logout started any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recreationKeepsOneFragmentPerTab() {
        start();
        // recreate rebuilds the activity from saved state on the same controller, so closeAll
        // still destroys it. Exactly three fragments must sit in the container, one per tab, and
        // the first tab must be the one shown.
        MainActivity again = started.get(0).recreate().get();
        waitUntil(() -> true);
        assertEquals(3, again.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
        assertEquals(SchoolFragment.class, shownTab(again));
    }
}
