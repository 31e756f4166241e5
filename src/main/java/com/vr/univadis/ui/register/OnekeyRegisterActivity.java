/*
 * Shows a one-key sign-up screen whose main button only shows a fixed toast. The back icon closes
 * the screen, the other-number link swaps it for RegisterActivity, and a circular logo is loaded
 * from a fixed remote image.
 */
package com.vr.univadis.ui.register;

import android.content.Intent;

import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityOnekeyRegisterBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.viewmodel.UserViewModel;

public class OnekeyRegisterActivity extends BaseActivity<UserViewModel, ActivityOnekeyRegisterBinding> {
    @Override
    protected int initLayout() {
        return R.layout.activity_onekey_register;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.iv_common_back).setOnClickListener((v)-> finish());
        // Starts RegisterActivity and then finishes, so back from that screen does not return
        // here.
        binding.tvOtherNumberLogin.setOnClickListener((v)->{
            startActivity(new Intent(this,RegisterActivity.class));
            finish();
        });
        GlideUtils.loadCircle(this, "https://bkimg.cdn.bcebos.com/pic/7dd98d1001e939014f61b90d76ec54e736d196a5?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536", binding.ivLogo);
        binding.btnOnekeyLogin.setOnClickListener((v)-> Toaster.show("暂未开放"));
    }

    @Override
    protected void loadData() {

    }
}
