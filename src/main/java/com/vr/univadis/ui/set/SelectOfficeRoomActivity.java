/*
 * Lets the user pick a department from a list and save it, using the same flow as the job title
 * screen. A JSON string array is parsed with Gson and shown in a list. A row click sends the
 * chosen name through putHospitalDepartment. When that call emits, the activity sets result code
 * 10000 and finishes.
 */
package com.vr.univadis.ui.set;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivitySelectOfficesNameBinding;
import com.vr.univadis.databinding.AdapterOfficeItemBinding;
import com.vr.univadis.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficeRoomActivity extends BaseActivity<UserViewModel, ActivitySelectOfficesNameBinding> {


    private List<String> list = new ArrayList<>();
    private OfficeNameAdapter adapter;

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "");
        EditText etCommonText = binding.navBar.findViewById(R.id.et_common_text);
        etCommonText.setHint("请输入名称");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OfficeNameAdapter(R.layout.adapter_office_item, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // After a load, list is the object the adapter holds, so the clicked position picks
            // the row the user saw.
            viewModel.putHospitalDepartment(list.get(position)).observe(SelectOfficeRoomActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String officeName) {
                    // Finishing waits for the put call to emit, whatever value it carries.
                    SelectOfficeRoomActivity.this.setResult(10000);
                    SelectOfficeRoomActivity.this.finish();
                }
            });
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_offices_name;
    }

    @Override
    protected void loadData() {
        viewModel.getHospitalDepartmentInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Null or empty data leaves the current rows unchanged.
                if (!TextUtils.isEmpty(data)) {
                    list.clear();
                    // list is reassigned to the parsed list, so setNewData is needed to keep the
                    // adapter on the same object.
                    list = new Gson().fromJson(data, new TypeToken<List<String>>() {
                    }.getType());
                    adapter.setNewData(list);
                }
            }
        });
    }

    public class OfficeNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public OfficeNameAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AdapterOfficeItemBinding itemBinding = DataBindingUtil.bind(helper.itemView);
            // Blank names render as "--" rather than an empty row.
            String officeName = item.equals("") ? "--" : item;
            itemBinding.tvOfficeName.setText(officeName);
        }
    }
}
