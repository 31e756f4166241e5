package com.vr.univadis.ui.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityGoodAtBinding;
import com.vr.univadis.viewmodel.UserViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * mData2 holds every tag, shown in flowLayout2. mData1 holds the chosen tags, shown in
 * flowLayout1. Saving sends mData1 joined with commas.
 */
public class GoodAtActivity extends BaseActivity<UserViewModel, ActivityGoodAtBinding> {

    private TagAdapter adapter1, adapter2;
    private Collection<String> data = Arrays.asList("擅长1", "擅长2", "擅长3");
    private List<String> mData1 = new ArrayList<>();
    private List<String> mData2 = new ArrayList<>();
    private boolean isEdit = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_good_at;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "擅长");

        String good = getIntent().getStringExtra("good");
        if (!TextUtils.isEmpty(good)) {
            // "a,b" gives two tags. Trailing empty pieces are dropped by split, but "a,,b" keeps
            // an empty middle tag.
            List<String> datag = Arrays.asList(good.split(","));
            mData2.addAll(datag);
        }

        adapter1 = new TagAdapter<String>(mData1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = View.inflate(GoodAtActivity.this, R.layout.layout_tag2_item, null);
                TextView tv = inflate.findViewById(R.id.tag1_item);
                tv.setText(s.toString());
                inflate.setBackground(getDrawable(R.drawable.btn_main_bg));
                tv.setTextColor(getResources().getColor(R.color.white));
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                Set<Integer> selectedList = binding.flowLayout2.getSelectedList();

                int i = mData2.indexOf(mData1.get(position));
                // i is boxed, so the value i is removed from the set of selected positions; it is
                // not treated as a position.
                selectedList.remove(i);

                mData1.remove(position);
                adapter1.notifyDataChanged();
                mData1.clear();
                adapter2.setSelectedList(selectedList);
            }
        };
        adapter2 = new TagAdapter<String>(mData2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = View.inflate(GoodAtActivity.this, R.layout.layout_tag1_item, null);
                TextView tv = inflate.findViewById(R.id.tag1_item);
                tv.setText(s.toString());
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.tag1_item);
                tv.setTextColor(getResources().getColor(R.color.white));

                // isEdit is true only while btnAdd reselects the tags. btnAdd already puts the new
                // text into mData1, so copying it here would add it twice.
                if (!isEdit) {
                    mData1.add(mData2.get(position));
                    adapter1.notifyDataChanged();
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.tag1_item);
                tv.setTextColor(getResources().getColor(R.color.black));

                String string = mData2.get(position);
                int i = mData1.indexOf(string);
                // The int argument removes by position, not by value.
                mData1.remove(i);
                adapter1.notifyDataChanged();

                isEdit = false;
            }
        };
        binding.flowLayout1.setAdapter(adapter1);
        binding.flowLayout2.setAdapter(adapter2);

        Set<Integer> nums = new HashSet<>();
        for (int i = 0; i < mData2.size(); i++) {
            nums.add(i);
        }
        // Marks every incoming tag as selected. adapter2.onSelected, with isEdit false, is what
        // copies a selected tag into mData1.
        adapter2.setSelectedList(nums);

        binding.btnAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etCommonText.getText())) {
                Toaster.show("请输入擅长领域");
            } else {
                isEdit = true;
                mData2.add(binding.etCommonText.getText().toString());
                adapter2.notifyDataChanged();

                Set<Integer> selectedList = binding.flowLayout2.getSelectedList();
                // indexOf finds the first equal entry, so text that is already present points at
                // the earlier tag.
                selectedList.add(mData2.indexOf(binding.etCommonText.getText().toString()));
                adapter2.setSelectedList(selectedList);
                // Later selections are copied into mData1 again.
                isEdit = false;

                mData1.add(binding.etCommonText.getText().toString());
                adapter1.notifyDataChanged();
            }
        });

        binding.btnSave.setOnClickListener(view -> {
            // At least one chosen tag is required. ["a","b"] is sent as "a,b".
            if (mData1.size() == 0) {
                Toaster.show("请选择擅长领域");
            } else {
                viewModel.putHospitalGoodAt(TextUtils.join(",", mData1)).observe(this, s -> {
                    Toaster.show("保存成功");
                    setResult(10000);
                    finish();
                });
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
