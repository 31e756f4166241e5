/*
 * Tests GoodAtActivity, which is started with its stored tags as a comma-joined string in the
 * "good" extra. flow_layout1 holds the chosen tags and flow_layout2 the full list; tags() reads
 * each child's tag1_item text and tap() clicks a child by position. The tests move tags between
 * the two lists, add new ones from the text field, and save. After a save, the doctor record
 * fetched through a fresh UserViewModel must hold the chosen tags joined with commas.
 */
package com.vr.univadis.ui.set;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.set.GoodAtActivity;
import com.vr.univadis.viewmodel.UserViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The "good at" tags (GoodAtActivity), as SetActivity starts it with the stored advantage. */
public class GoodAtActivityTest extends AppTest {

    private static GoodAtActivity start(String good) {
        Intent intent = new Intent(MyApp.instance, GoodAtActivity.class).putExtra("good", good);
        return Robolectric.buildActivity(GoodAtActivity.class, intent).setup().get();
    }

    /** The texts of a tag layout's tags, in order. */
    private static List<String> tags(GoodAtActivity activity, int layout) {
        // Reads the child views directly, so the result reflects what each layout has drawn rather
        // than an adapter's data.
        ViewGroup group = activity.findViewById(layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i).findViewById(R.id.tag1_item)).getText().toString());
        }
        return texts;
    }

    private static void tap(GoodAtActivity activity, int layout, int position) {
        ((ViewGroup) activity.findViewById(layout)).getChildAt(position).performClick();
    }

    @Test
    public void savesChosenTagsJoinedWithCommas() {
        loginAs("13800001501");
        GoodAtActivity activity = start("内科,儿科");
        // The "good" string is split on commas into the chosen tags, in order.
        assertEquals(List.of("内科", "儿科"), tags(activity, R.id.flow_layout1));

        ((EditText) activity.findViewById(R.id.et_common_text)).setText("心血管");
        activity.findViewById(R.id.btn_add).performClick();
        // The full list starts with the stored tags, and an added tag goes to its end.
        assertEquals(List.of("内科", "儿科", "心血管"), tags(activity, R.id.flow_layout2));
        // The first full-list tag is selected because it is chosen, so tapping it removes it from
        // the chosen list.
        tap(activity, R.id.flow_layout2, 0);
        assertEquals(List.of("儿科", "心血管"), tags(activity, R.id.flow_layout1));

        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(activity::isFinishing);
        // 10000 is the result code the screen sets after a successful save.
        assertEquals(10000, shadowOf(activity).getResultCode());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved value is read back from the server through a new view model, independent of
        // the activity.
        JsonObject doctor = JsonParser.parseString(await(new UserViewModel(MyApp.instance).getDoctorInfo())).getAsJsonObject();
        assertEquals("儿科,心血管", doctor.get("advantage").getAsString());
    }

    @Test
    public void tagMovesBetweenTheTwoLists() {
        GoodAtActivity activity = start("a,b,c");
        // a tap on a chosen tag drops it and unselects it in the full list; the rest keep the full list's order
        tap(activity, R.id.flow_layout1, 0);
        assertEquals(List.of("b", "c"), tags(activity, R.id.flow_layout1));
        TagFlowLayout all = activity.findViewById(R.id.flow_layout2);
        // getSelectedList holds full-list positions; after "a" is dropped, positions 1 and 2 stay
        // selected.
        assertEquals(Set.of(1, 2), all.getSelectedList());
        assertEquals(List.of("a", "b", "c"), tags(activity, R.id.flow_layout2));
        // selecting it again puts it at the end of the chosen tags
        tap(activity, R.id.flow_layout2, 0);
        assertEquals(List.of("b", "c", "a"), tags(activity, R.id.flow_layout1));
        tap(activity, R.id.flow_layout2, 2);
        assertEquals(List.of("b", "a"), tags(activity, R.id.flow_layout1));

        // an empty text adds nothing
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入擅长领域", ShadowToast.getTextOfLatestToast());
        // The full list still has three tags.
        assertEquals(3, all.getChildCount());

        // with nothing chosen, saving only asks for a choice
        tap(activity, R.id.flow_layout2, 0);
        tap(activity, R.id.flow_layout2, 1);
        assertEquals(List.of(), tags(activity, R.id.flow_layout1));
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择擅长领域", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void afterAddingATagTheOtherTagsStillMove() {
        GoodAtActivity activity = start("a,b");
        ((EditText) activity.findViewById(R.id.et_common_text)).setText("c");
        activity.findViewById(R.id.btn_add).performClick();
        // The tag added before this tap must not stop the stored tags from leaving the chosen
        // list.
        tap(activity, R.id.flow_layout1, 0);
        assertEquals(List.of("b", "c"), tags(activity, R.id.flow_layout1));

        ((EditText) activity.findViewById(R.id.et_common_text)).setText("d");
        activity.findViewById(R.id.btn_add).performClick();
        // The full list is a, b, c, d; position 0 is the unselected "a", so one tap appends it to
        // the chosen list and the next removes it.
        tap(activity, R.id.flow_layout2, 0);
        assertEquals(List.of("b", "c", "d", "a"), tags(activity, R.id.flow_layout1));
        tap(activity, R.id.flow_layout2, 0);
        assertEquals(List.of("b", "c", "d"), tags(activity, R.id.flow_layout1));
    }

    @Test
    public void noStoredTagsStartsEmpty() {
        // A null extra means no stored tags, so the full list is empty and saving only asks for a
        // choice.
        GoodAtActivity activity = start(null);
        assertEquals(List.of(), tags(activity, R.id.flow_layout2));
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择擅长领域", ShadowToast.getTextOfLatestToast());
    }
}
