/*
 * Logs the account out: the button calls the logout request, and when it answers, the session
 * values held on MyApp.instance are cleared and ActivityCollector closes the open activities.
 */
package com.vr.univadis.ui.set;

import androidx.lifecycle.Observer;

import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityUserlogoutBinding;
import com.vr.univadis.util.ActivityCollector;
import com.vr.univadis.viewmodel.UserViewModel;

/**
 * 账号注销
 */
public class UserLogoutActivity extends BaseActivity<UserViewModel, ActivityUserlogoutBinding> {


    @Override
    protected int initLayout() {
        return R.layout.activity_userlogout;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar,"");
        isRegisterEventBus=true;
        binding.btLogout.setOnClickListener(view -> {

            viewModel.logout().observe(UserLogoutActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Runs on any reply, whatever its content, and blanks the session values and
                    // profile before finishAll closes the activities.
                    MyApp.instance.setSs1("");
                    MyApp.instance.setSs2("");
                    MyApp.instance.setUserInfoBean(null);
                    MyApp.instance.setUserId("");
                    MyApp.instance.setToken("");
                    ActivityCollector.finishAll();
                }
            });
        });
    }

    @Override
    protected void loadData() {

    }
}
