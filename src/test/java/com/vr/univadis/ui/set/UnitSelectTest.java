/*
 * Checks the unit screen SelectLocationCityActivity, started from the profile's fourth labelled
 * row, through its province, city and hospital tabs (indexes 0, 1 and 2). Tests tap tabs and
 * entries by their text and poll the indexed list until it reloads, counting only entry rows so
 * that letter titles are ignored. A finished screen must return 10000 and leave the hospital name
 * with its city and province codes on the server record, read back through ProfileTest.doctor.
 */
package com.vr.univadis.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.viewmodel.UserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.vr.univadis.ui.set.ProfileTest.doctor;
import static com.vr.univadis.ui.set.ProfileTest.find;
import static com.vr.univadis.ui.set.ProfileTest.loginAndOpenProfile;
import static com.vr.univadis.ui.set.ProfileTest.newMobile;
import static com.vr.univadis.ui.set.ProfileTest.openProfile;
import static com.vr.univadis.ui.set.ProfileTest.openRow;
import static com.vr.univadis.ui.set.ProfileTest.rowTexts;
import static com.vr.univadis.ui.set.ProfileTest.rows;
import static com.vr.univadis.ui.set.ProfileTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The unit screen, started from the profile, saves hospital, city and province. */
public class UnitSelectTest extends AppTest {

    @Test
    public void provinceCityHospitalSavesIdsAndProfileReopensWithThem() {
        SetActivity set = loginAndOpenProfile(newMobile());
        SelectLocationCityActivity unit = open(set);
        // the start shows the hospitals of the record's city (none yet: the server's default list)
        waitUntil(() -> shows(unit, "市中心医院"));
        // Tab 0 lists the 34 provinces.
        select(unit, 0);
        waitUntil(() -> entries(unit) == 34);
        tap(list(unit), "广东省");
        // Checking a known city as well as the count makes sure the 13 rows belong to the new
        // list.
        waitUntil(() -> entries(unit) == 13 && shows(unit, "深圳市"));
        tap(list(unit), "广州市");
        waitUntil(() -> shows(unit, "广东省人民医院"));
        tap(list(unit), "广东省人民医院");
        waitUntil(unit::isFinishing);
        assertEquals(10000, shadowOf(unit).getResultCode());
        // Saved under the tapped hospital, with the codes of the city and province tapped above.
        assertSaved("广东省人民医院", 440100, 440000);
        // unit.getIntent() is the Intent that openRow returned, so the result answers that
        // request.
        shadowOf(set).receiveResult(unit.getIntent(), 10000, null);
        waitUntil(() -> rowTexts(set).get(3).equals("单位|广东省人民医院"));

        // from the profile again: the record's city and province go with it and are kept
        SelectLocationCityActivity again = open(set);
        waitUntil(() -> shows(again, "广州市第一人民医院"));
        tap(list(again), "广州市第一人民医院");
        waitUntil(again::isFinishing);
        // City and province stay as saved, although neither was tapped this time.
        assertSaved("广州市第一人民医院", 440100, 440000);
    }

    @Test
    public void tabsCityNeedsTappedProvinceProvincesDoNotRepeatTypedNameIsAdded() {
        loginAs(newMobile());
        // The record gets a hospital, city and province before the profile opens, so the unit
        // screen starts on that city's hospitals.
        await(new UserViewModel(MyApp.instance).putHospital("深圳市人民医院", 440300, 440000));
        SelectLocationCityActivity unit = open(openProfile());
        waitUntil(() -> shows(unit, "北京大学深圳医院"));
        View add = unit.findViewById(R.id.btn_confirm);

        // The city tab with no province tapped in this screen gives a toast, an empty list and a
        // hidden add button.
        select(unit, 1);
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        assertEquals(0, entries(unit));
        assertEquals(View.GONE, add.getVisibility());
        // Going to provinces and then to hospitals restores the record's city list and shows the
        // add button again.
        select(unit, 0);
        select(unit, 2);
        waitUntil(() -> shows(unit, "北京大学深圳医院"));
        assertEquals(View.VISIBLE, add.getVisibility());
        select(unit, 0);
        // After the detour the provinces still number 34, not twice that.
        assertEquals(34, entries(unit));

        select(unit, 2);
        // Waits until the hospital list is back and no province entry is left from the previous
        // tab.
        waitUntil(() -> shows(unit, "北京大学深圳医院") && !shows(unit, "北京市"));
        ((TextView) unit.findViewById(R.id.et_common_text)).setText("光明社区诊所");
        // The typed name is added to the list by the confirm button and then chosen like any
        // entry.
        add.performClick();
        tap(list(unit), "光明社区诊所");
        waitUntil(unit::isFinishing);
        assertSaved("光明社区诊所", 440300, 440000);
    }

    @Test
    public void anEmptyHospitalReplyLeavesTheListAsItIs() throws Exception {
        // An empty reply to the hospital request must leave the screen on its 34-entry province
        // list.
        answerWith("");
        assertEquals(34, entries(answeredWhileAway(Robolectric.buildActivity(SelectLocationCityActivity.class,
                new Intent(MyApp.instance, SelectLocationCityActivity.class)))));
    }

    private SelectLocationCityActivity open(SetActivity set) {
        Intent intent = openRow(set, 3, SelectLocationCityActivity.class);
        return Robolectric.buildActivity(SelectLocationCityActivity.class, intent).setup().get();
    }

    private static void assertSaved(String hospital, int city, int province) {
        JsonObject d = doctor();
        assertEquals(List.of(hospital, city, province), List.of(d.get("hospital").getAsString(),
                d.get("hospital_city").getAsInt(), d.get("hospital_province").getAsInt()));
    }

    private static void select(SelectLocationCityActivity unit, int tab) {
        TabLayout tabs = unit.findViewById(R.id.tab_layout);
        tabs.getTabAt(tab).view.performClick();
    }

    private static RecyclerView list(SelectLocationCityActivity unit) {
        // The first child of the indexable layout is taken as its RecyclerView; the cast fails if
        // something else sits there.
        return (RecyclerView) ((android.view.ViewGroup) unit.findViewById(R.id.indexable_layout)).getChildAt(0);
    }

    private static boolean shows(SelectLocationCityActivity unit, String name) {
        for (View row : rows(list(unit))) if (find(row, name) != null) return true;
        return false;
    }

    /** Rows that are entries, not letter titles. */
    private static int entries(SelectLocationCityActivity unit) {
        int n = 0;
        // Only entry rows contain index_content_item_title; letter headings do not, so they are
        // not counted.
        for (View row : rows(list(unit))) if (row.findViewById(R.id.index_content_item_title) != null) n++;
        return n;
    }
}
