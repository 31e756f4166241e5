/*
 * Picks a unit through three tabs: province, city and unit. Provinces are parsed from a raw JSON
 * resource, cities come from the tapped province entity, and units come from the view model for
 * CityId and HospitalProvince. Tapping an item on tab 0 stores the province and moves to tab 1,
 * and tab 1 stores the city and moves to tab 2. Tab 2 submits the unit name with both ids and
 * finishes with 10000. Every tab clears and refills the one shared mDatas list shown by the same
 * CityAdapter.
 */
package com.vr.univadis.ui.set;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.adapter.CityAdapter;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.bean.CityEntity;
import com.vr.univadis.databinding.ActivitySelectCtiyBinding;
import com.vr.univadis.util.JsonHelper;
import com.vr.univadis.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectLocationCityActivity extends BaseActivity<UserViewModel, ActivitySelectCtiyBinding> {

    /**
     * The single list behind the adapter for all three tabs. Its content depends on which tab last
     * filled it.
     */
    private List mDatas;
    private CityAdapter adapter;
    private IndexableAdapter.OnItemContentClickListener listener;
    private TabLayout tabLayout;
    private IndexableLayout indexableLayout;
    /**
     * Starts at 2 to match the tab selected during setup.
     */
    private int TabIndex = 2;
    /**
     * Both ids come from extras and default to 0. A province id of 0 counts as no province on tab
     * 1.
     */
    private int CityId;
    //省份ID
    private int HospitalProvince;
    /**
     * Tab 1 reads its cities from this entity, which only a tap on tab 0 sets. The intent provides
     * just the id, so the entity starts null.
     */
    private CityEntity HospitalProvinceEntity;
    private EditText editText;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_ctiy;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "单位");
        // This text field inside the nav bar supplies the name for the confirm button.
        editText = binding.navBar.findViewById(R.id.et_common_text);

        CityId = getIntent().getIntExtra("city_id", 0);
        HospitalProvince = getIntent().getIntExtra("hospital_id", 0);

        indexableLayout = binding.indexableLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        indexableLayout.setLayoutManager(layoutManager);
        mDatas = new ArrayList<>();
        adapter = new CityAdapter(this, LayoutInflater.from(this));
        indexableLayout.setAdapter(adapter);
        //设置数据
        adapter.setDatas(mDatas);
        listener = new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                Log.d(TAG, "onItemClick:" + originalPosition + "--" + currentPosition + "--" + entity.name);
                Toaster.show(entity.name);

                // The same tap means different things depending on the tab currently shown.
                if (TabIndex == 0) {
                    HospitalProvince = entity.getId();
                    HospitalProvinceEntity = entity;
                    // Selecting tab 1 fires onTabSelected, which fills the list with this
                    // province's cities.
                    tabLayout.selectTab(tabLayout.getTabAt(1));
                } else if (TabIndex == 1) {
                    CityId = entity.getId();
                    tabLayout.selectTab(tabLayout.getTabAt(2));
                } else if (TabIndex == 2) {
                    // The unit name is sent together with the currently stored city and province
                    // ids.
                    putData(entity.name, CityId, HospitalProvince);
                }
            }
        };
        adapter.setOnItemContentClickListener(listener);

        // Fills mDatas with provinces during setup.
        getRawJson();

        tabLayout = binding.tabLayout;
        // This runs before the listener is added, so it does not trigger onTabSelected.
        tabLayout.selectTab(tabLayout.getTabAt(2), true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabIndex = tab.getPosition();
                Log.d(TAG, "onTabSelected:" + tab.getPosition());
                binding.btnConfirm.setVisibility(View.GONE);

                if (TabIndex == 0) {
                    mDatas.clear();
                    // getRawJson appends every province and calls setDatas, so the list is cleared
                    // first to avoid duplicates.
                    getRawJson();
                } else if (TabIndex == 1) {
                    // Without a tapped province the list is emptied and a prompt is shown.
                    if (HospitalProvince == 0 || HospitalProvinceEntity == null) {
                        Toaster.show("请选择省份");
                        mDatas.clear();
                    } else {
                        mDatas.clear();
                        mDatas.addAll(HospitalProvinceEntity.getCityEntities());
                    }
                    adapter.notifyDataSetChanged();
                } else if (TabIndex == 2) {
                    // Units are reloaded for the current ids, and confirm is shown only on this
                    // tab.
                    loadData();
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.btnConfirm.setOnClickListener(view -> {
            // Builds an entry carrying only the typed name and inserts it at the top. Tapping it
            // on tab 2 submits that name.
            CityEntity cityEntity = new CityEntity();
            cityEntity.name(editText.getText().toString());
            mDatas.add(0, cityEntity);
            adapter.notifyDataSetChanged();
        });
    }

    private void getRawJson() {
        // The code reads an array of provinces, each [id, name, [cities]], with each city as [id,
        // name]. For example, [[1,"A",[[10,"B"]]]] gives province A with id 1 and one city B with
        // id 10.
        String jsonString = JsonHelper.readRawFile(this, R.raw.city);
        Log.e("raw获取json:", jsonString);
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray province = jsonArray.getJSONArray(i);
                CityEntity provinceEntity = new CityEntity();
                provinceEntity.name(province.getString(1));
                provinceEntity.setId(province.getInt(0));

                provinceEntity.cityEntities = new ArrayList<>();
                JSONArray cities = province.getJSONArray(2);
                for (int j = 0; j < cities.length(); j++) {
                    CityEntity cityEntity = new CityEntity();
                    JSONArray city = cities.getJSONArray(j);
                    cityEntity.name(city.getString(1));
                    cityEntity.setId(city.getInt(0));

                    provinceEntity.cityEntities.add(cityEntity);
                }
                mDatas.add(provinceEntity);
            }
            adapter.setDatas(mDatas);
        } catch (JSONException e) {
            // A malformed resource is rethrown as a RuntimeException instead of being skipped.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void loadData() {
        viewModel.getHospitalInfo(CityId, HospitalProvince).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The list is cleared only for a non-empty reply. Each element of the reply's JSON
                // array becomes an entry that carries only its text as the name.
                if (!TextUtils.isEmpty(s)) {
                    mDatas.clear();
                }
                try {
                    JSONArray array = new JSONArray(s);
                    for (int i = 0; i < array.length(); i++) {
                        CityEntity city = new CityEntity();
                        city.name = array.get(i).toString();
                        mDatas.add(city);
                    }
                    adapter.setDatas(mDatas);
                } catch (JSONException e) {
                    // An empty or malformed reply leaves the list as it is.
                    Log.d(TAG, "onChanged: " + e.getMessage());
                }
            }
        });
    }

    /**
     * On reply the caller receives 10000, and the activity closes.
     */
    private void putData(String name, int cityId, int provinceId) {
        viewModel.putHospital(name, cityId, provinceId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setResult(10000);
                finish();
            }
        });
    }
}
