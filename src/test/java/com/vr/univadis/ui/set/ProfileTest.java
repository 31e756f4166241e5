/*
 * Drives the profile screen and the screens its rows start through Robolectric, logging in a fresh
 * mobile number in each test so every test works on its own record on the server. A test builds
 * SetActivity and waits for its list to fill. It then clicks a row and checks the started Intent
 * and its request code 10000. Next it builds the started screen from that Intent, acts on it, and
 * feeds the result back with receiveResult to see whether the rows reload. What was saved is read
 * back from the server through UserViewModel, and the static helpers at the bottom are reused by
 * UnitSelectTest.
 */
package com.vr.univadis.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.viewmodel.UserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-12 and 14: the profile (SetActivity) and the screens its rows open, against the API stand-in. */
public class ProfileTest extends AppTest {
    /**
     * Counter added into newMobile so that two numbers made in the same millisecond still differ;
     * it is shared by all tests in the JVM and never reset.
     */
    private static int seq;

    @Test
    public void profileListsRecordCreatesItAndOpensHeaderAndClose() {
        String mobile = newMobile();
        SetActivity set = loginAndOpenProfile(mobile);
        // Eight labelled rows after the header, with the mobile row already showing the logged-in
        // number and the others holding placeholders.
        assertEquals(List.of("姓名|请填写", "手机号|" + mobile, "身份|请选择", "单位|请选择", "科室|请选择", "职称|请选择",
                "职务|请选择", "擅长|请填写"), rowTexts(set));
        // user_id 0 in the reply: the screen creates the record (status 2)
        waitUntil(() -> doctor().get("user_id").getAsLong() == Long.parseLong(MyApp.instance.getUserId_2()));
        // Status is read only after the wait above has seen the created record's user_id, so the
        // create has already landed.
        assertEquals(2, doctor().get("status").getAsInt());

        // Child 0 is the header, not one of the eight labelled rows; rowTexts skips it, and
        // openRow adds one to its index for the same reason.
        rows(list(set)).get(0).performClick();
        IntentForResult photo = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(SelectPhotoActivity.class.getName(), photo.intent.getComponent().getClassName());
        assertEquals(10000, photo.requestCode);
        // The close-account button starts its screen without asking for a result, so
        // getNextStartedActivity is used here rather than the for-result variant.
        set.findViewById(R.id.bt_logout).performClick();
        assertEquals(UserLogoutActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerOpensAvatarScreenBeforeTheRecordHasCome() {
        loginAs(newMobile());
        // The server address is switched after login and before the screen is built, so the record
        // request fails and the header click is tried with no record loaded.
        System.setProperty("univadis.server", "http://127.0.0.1:1"); // nothing listens: the record never comes
        // openProfile is not used here because it waits for the full list of 9 rows.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, new Intent(MyApp.instance, SetActivity.class)).setup().get();
        rows(list(set)).get(0).performClick();
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(set).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void jobAndRankListsPutOneBasedValuesAndReload() {
        SetActivity set = loginAndOpenProfile(newMobile());
        // pickFromBottomList takes a profile row index (2 is the identity row) and the shown
        // choice; the server stores the choice's one-based position, 4 here and 2 for the title
        // pick below.
        pickFromBottomList(set, 2, "药师");
        waitUntil(() -> rowTexts(set).get(2).equals("身份|药师"));
        assertEquals(4, doctor().get("Job").getAsInt());
        pickFromBottomList(set, 5, "中级职称");
        waitUntil(() -> rowTexts(set).get(5).equals("职称|中级职称"));
        assertEquals(2, doctor().get("Rank").getAsInt());
        // Picking values changes texts, never the number of rows.
        assertEquals(8, rowTexts(set).size());
    }

    @Test
    public void nameScreenSavesAndReturns10000ThenProfileReloads() {
        SetActivity set = loginAndOpenProfile(newMobile());
        Intent intent = openRow(set, 0, SetReallyNameActivity.class);
        // Both name screens are built from the same Intent, so cancel and save see identical
        // extras.
        SetReallyNameActivity cancel = Robolectric.buildActivity(SetReallyNameActivity.class, intent).setup().get();
        cancel.findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());

        SetReallyNameActivity name = Robolectric.buildActivity(SetReallyNameActivity.class, intent).setup().get();
        ((TextView) name.findViewById(R.id.et_name)).setText("张三");
        name.findViewById(R.id.btn_save).performClick();
        // Saving waits on the server, so finishing is polled rather than asserted at once.
        waitUntil(name::isFinishing);
        assertEquals(10000, shadowOf(name).getResultCode());

        // a cancelled screen does not reload the rows (a reload would be answered before this read), 10000 does
        shadowOf(set).receiveResult(intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        // The server already holds the new name, so an unchanged row below shows that the
        // cancelled result did not trigger a reload.
        assertEquals("张三", doctor().get("name").getAsString());
        // A second idle runs anything the first one queued before the rows are read.
        shadowOf(getMainLooper()).idle();
        assertTrue(rowTexts(set).contains("姓名|请填写"));
        // Result code 10000 is what makes SetActivity fetch the record again.
        shadowOf(set).receiveResult(intent, 10000, null);
        waitUntil(() -> rowTexts(set).get(0).equals("姓名|张三"));
    }

    @Test
    public void mobileScreenCountsDownVerifiesCodeAndReturns10000() {
        SetActivity set = loginAndOpenProfile(newMobile());
        Intent intent = openRow(set, 1, MobileChangeActivity.class);
        MobileChangeActivity change = Robolectric.buildActivity(MobileChangeActivity.class, intent).setup().get();
        TextView mobile = change.findViewById(R.id.et_mobile), code = change.findViewById(R.id.et_code);
        TextView send = change.findViewById(R.id.btn_code);
        // An empty number is refused on the field itself, before any request.
        mobile.setText("");
        send.performClick();
        assertEquals("请输入手机号", mobile.getError().toString());

        String newMobile = newMobile();
        mobile.setText(newMobile);
        send.performClick();
        // The countdown starts only after the send request returns, hence the wait.
        waitUntil(() -> !send.isEnabled());
        assertEquals("59秒后重发", send.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 simulated seconds the label reads 29 or 30 depending on where the ticks fall,
        // and the button stays disabled.
        assertTrue(send.getText().toString().matches("(29|30)秒后重发"));
        assertFalse(send.isEnabled());
        // Another 31 seconds passes the 60-second mark, which restores the label and enables the
        // button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // Enters a six-digit code that differs from the one the server sent for this number, so
        // the wrong-code path is hit whatever was generated.
        code.setText("000000".equals(server.lastCode(newMobile)) ? "000001" : "000000");
        change.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        // server.lastCode reads back the code sent to this number, so the correct one can be
        // typed.
        code.setText(server.lastCode(newMobile));
        change.findViewById(R.id.btn_save).performClick();
        waitUntil(change::isFinishing);
        assertEquals(10000, shadowOf(change).getResultCode());
        shadowOf(set).receiveResult(intent, 10000, null);
        waitUntil(() -> rowTexts(set).get(1).equals("手机号|" + newMobile));
    }

    @Test
    public void departmentAndTitleListsSaveTappedRow() {
        SetActivity set = loginAndOpenProfile(newMobile());
        // Each case holds the profile row, the screen type, the number of list entries to wait
        // for, the entry to tap, the doctor field it is saved under, and the row text expected
        // after the reload.
        Object[][] cases = {{4, SelectOfficeRoomActivity.class, 17, "儿科", "department", "科室|儿科"},
                {6, SelectOfficeNameActivity.class, 10, "主治医师", "title", "职务|主治医师"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) c[1];
            Intent intent = openRow(set, (Integer) c[0], type);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            RecyclerView rv = list(screen);
            // The list loads asynchronously; waiting for its full count makes sure tap searches
            // every entry.
            waitUntil(() -> rows(rv).size() == (Integer) c[2]);
            tap(rv, (String) c[3]);
            waitUntil(screen::isFinishing);
            assertEquals(10000, shadowOf(screen).getResultCode());
            assertEquals(c[3], doctor().get((String) c[4]).getAsString());
            shadowOf(set).receiveResult(intent, 10000, null);
            waitUntil(() -> rowTexts(set).contains((String) c[5]));
        }
    }

    // --- helpers shared with UnitSelectTest ---

    static String newMobile() {
        // Builds 13 followed by nine zero-padded digits from milliseconds times 100 plus the
        // counter, modulo 10^9; for example, millis 1700000000123 with seq 0 give 170000000012300,
        // whose last nine digits make 13000012300.
        return String.format("13%09d", (System.currentTimeMillis() * 100 + seq++) % 1_000_000_000L);
    }

    /** Logs in, starts SetActivity with its Intent and waits for its 8 rows (plus the header). */
    static SetActivity loginAndOpenProfile(String mobile) {
        loginAs(mobile);
        return openProfile();
    }

    static SetActivity openProfile() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class,
                new Intent(MyApp.instance, SetActivity.class)).setup().get();
        // Nine children: the header plus the eight labelled rows.
        waitUntil(() -> rows(list(set)).size() == 9);
        return set;
    }

    /** The doctor record as the server now holds it. */
    static JsonObject doctor() {
        // Fetches through the app's own view model and blocks on the reply, so assertions see the
        // server's state rather than what the screen shows.
        return JsonParser.parseString(await(new UserViewModel(MyApp.instance).getDoctorInfo())).getAsJsonObject();
    }

    /** Taps a profile row and returns the Intent it started for result 10000. */
    static Intent openRow(SetActivity set, int row, Class<?> screen) {
        // row + 1 skips the header, so row 0 is the name row.
        rows(list(set)).get(row + 1).performClick();
        IntentForResult started = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(10000, started.requestCode);
        return started.intent;
    }

    static void pickFromBottomList(SetActivity set, int row, String item) {
        rows(list(set)).get(row + 1).performClick();
        // The choices live in the latest dialog and are found by exact text anywhere in its view
        // tree; an item that is not there gives null, and the click then throws.
        View choice = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        choice.performClick();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The rows of a list, laid out tall enough to hold them all. */
    static List<View> rows(RecyclerView rv) {
        // RecyclerView creates children only for what fits, so forcing a 1080 by 40000 pixel
        // layout binds every row at once; rows beyond 40000 pixels would be left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    /** SetActivity's rows without the header, each as "label|value". */
    static List<String> rowTexts(SetActivity set) {
        List<String> texts = new ArrayList<>();
        List<View> rows = rows(list(set));
        // Drops the header and joins each row's texts in depth-first order, so a label and its
        // value become "label|value".
        for (View row : rows.subList(1, rows.size())) texts.add(String.join("|", texts(row, new ArrayList<>())));
        return texts;
    }

    static List<String> texts(View view, List<String> out) {
        // Depth-first: a view's own text comes before its children's.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static View find(View view, String text) {
        // Exact, case-sensitive match; returns the first hit in depth-first order, or null.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows the text. */
    static void tap(RecyclerView rv, String text) {
        for (View row : rows(rv)) {
            if (find(row, text) != null) {
                row.performClick();
                return;
            }
        }
        // Reports the row count so a failure shows whether the list had loaded at all.
        throw new AssertionError("no row " + text + " in " + rows(rv).size() + " rows");
    }
}
