/*
 * Edits a comma-separated list of "good at" tags using two tag layouts. Tags from the "good" extra
 * fill the lower layout and start selected. Selecting a tag there copies it into the upper chosen
 * list, and unselecting removes it by text. btnAdd appends typed text to both lists and marks it
 * selected, using isEdit so that onSelected does not copy it a second time. Saving sends the
 * chosen tags joined with commas and returns 10000.
 */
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
 * mAllTags holds every tag, shown in flowLayout2. mChosenTags holds the chosen tags, shown in
 * flowLayout1. Saving sends mChosenTags joined with commas.
 */
public class GoodAtActivity extends BaseActivity<UserViewModel, ActivityGoodAtBinding> {

    /**
     * chosenAdapter draws mChosenTags in flowLayout1 and allAdapter draws mAllTags in flowLayout2.
     * Each adapter's callbacks update the other's list, so both must exist before any selection
     * fires.
     */
    private TagAdapter chosenAdapter, allAdapter;
    private Collection<String> data = Arrays.asList("擅长1", "擅长2", "擅长3");
    private List<String> mChosenTags = new ArrayList<>();
    private List<String> mAllTags = new ArrayList<>();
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
            // For example, "a,b" gives two tags. String.split drops trailing empty pieces, so
            // "a,b," also gives ["a","b"].
            mAllTags.addAll(Arrays.asList(good.split(",")));
        }

        chosenAdapter = new TagAdapter<String>(mChosenTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Chosen tags use the main-colour background with white text, unlike the plain
                // lower tags.
                View inflate = View.inflate(GoodAtActivity.this, R.layout.layout_tag2_item, null);
                TextView tv = inflate.findViewById(R.id.tag1_item);
                tv.setText(s);
                inflate.setBackground(getDrawable(R.drawable.btn_main_bg));
                tv.setTextColor(getResources().getColor(R.color.white));
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                Set<Integer> selectedList = binding.flowLayout2.getSelectedList();

                // Maps the tapped chosen tag back to its index in mAllTags, so that the same index
                // can be dropped from the lower layout's selection.
                int i = mAllTags.indexOf(mChosenTags.get(position));
                selectedList.remove(i);

                mChosenTags.remove(position);
                chosenAdapter.notifyDataChanged();
                mChosenTags.clear();
                allAdapter.setSelectedList(selectedList);
            }
        };
        allAdapter = new TagAdapter<String>(mAllTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = View.inflate(GoodAtActivity.this, R.layout.layout_tag1_item, null);
                TextView tv = inflate.findViewById(R.id.tag1_item);
                tv.setText(s);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.tag1_item);
                // Selected lower tags turn white, and unSelected turns them back to black.
                tv.setTextColor(getResources().getColor(R.color.white));

                // isEdit is true only while btnAdd reselects the tags. btnAdd already puts the new
                // text into mChosenTags, so copying it here would add it twice.
                if (!isEdit) {
                    mChosenTags.add(mAllTags.get(position));
                    chosenAdapter.notifyDataChanged();
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.tag1_item);
                tv.setTextColor(getResources().getColor(R.color.black));

                String string = mAllTags.get(position);
                // The tag is found by text, so with duplicate texts the first match is the one
                // removed.
                int i = mChosenTags.indexOf(string);
                mChosenTags.remove(i);
                chosenAdapter.notifyDataChanged();

                // Any unselect also ends an add in progress.
                isEdit = false;
            }
        };
        binding.flowLayout1.setAdapter(chosenAdapter);
        binding.flowLayout2.setAdapter(allAdapter);

        // Builds the indexes 0 to size-1. For example, three incoming tags give {0, 1, 2}.
        Set<Integer> nums = new HashSet<>();
        for (int i = 0; i < mAllTags.size(); i++) {
            nums.add(i);
        }
        // Marks every incoming tag as selected. allAdapter.onSelected, with isEdit false, is what
        // copies a selected tag into mChosenTags.
        allAdapter.setSelectedList(nums);

        binding.btnAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etCommonText.getText())) {
                Toaster.show("请输入擅长领域");
            } else {
                isEdit = true;
                // The new text is appended at the end. When the text already exists, indexOf below
                // returns the earlier copy's position instead.
                mAllTags.add(binding.etCommonText.getText().toString());
                allAdapter.notifyDataChanged();

                Set<Integer> selectedList = binding.flowLayout2.getSelectedList();
                selectedList.add(mAllTags.indexOf(binding.etCommonText.getText().toString()));
                allAdapter.setSelectedList(selectedList);
                // Later selections are copied into mChosenTags again.
                isEdit = false;

                // The chosen list is updated directly here, because onSelected skipped the copy
                // while isEdit was true.
                mChosenTags.add(binding.etCommonText.getText().toString());
                chosenAdapter.notifyDataChanged();
            }
        });

        binding.btnSave.setOnClickListener(view -> {
            // An empty chosen list blocks the save request.
            if (mChosenTags.size() == 0) {
                Toaster.show("请选择擅长领域");
            } else {
                // For example, ["a","b"] is sent as "a,b". On reply the caller receives 10000.
                viewModel.putHospitalGoodAt(TextUtils.join(",", mChosenTags)).observe(this, s -> {
                    Toaster.show("保存成功");
                    setResult(10000);
                    finish();
                });
            }
        });
    }

    /**
     * Nothing is fetched, because the tags come only from the intent extra.
     */
    @Override
    protected void loadData() {

    }
}
