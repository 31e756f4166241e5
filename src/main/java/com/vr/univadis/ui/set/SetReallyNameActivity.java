/*
 * Lets the doctor edit their name, prefilled from the "name" extra, and saves it through the view
 * model. Only after the save answers does it set result 10000 and close, which makes SetActivity
 * reload the profile.
 */
package com.vr.univadis.ui.set;

import androidx.lifecycle.Observer;

import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityRealynameBinding;
import com.vr.univadis.viewmodel.UserViewModel;

/**
 * 修改姓名
 */
public class SetReallyNameActivity extends BaseActivity<UserViewModel,ActivityRealynameBinding> {

    static final int REQUEST_CODE=10000;

    @Override
    protected int initLayout() {
        return R.layout.activity_realyname;
    }

    @Override
    protected void initViews() {

        setTitle(binding.navBar,"修改姓名");
        String name=getIntent().getStringExtra("name");
        binding.etName.setText(name);

        // Closing without setResult leaves the result cancelled, so the caller does not reload.
        binding.btnCancel.setOnClickListener(view -> finish());

        binding.btnSave.setOnClickListener(view -> {

            viewModel.putName(binding.etName.getText().toString()).observe(SetReallyNameActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {

                    setResult(REQUEST_CODE);
                    finish();
                }
            });
        });
    }

    @Override
    protected void loadData() {

    }
}
