/*
 * One-key login screen. Its main button only shows a toast, and the other-number link opens
 * LoginActivity and closes this screen. getMobileNumber reads the device line number when
 * READ_PHONE_STATE is granted and asks for it otherwise. The permission answer arrives in
 * onRequestPermissionsResult, which calls getMobileNumber again on a grant or shows a failure
 * toast on a refusal.
 */
package com.vr.univadis.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityOnekeyLoginBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.viewmodel.UserViewModel;

/**
 * @name OnekeyLoginActivity
 */
public class OnekeyLoginActivity extends BaseActivity<UserViewModel, ActivityOnekeyLoginBinding> {
    /**
     * Matches the permission request to its answer in onRequestPermissionsResult.
     */
    private static int REQUEST_CODE = 10080;

    @Override
    protected int initLayout() {
        return R.layout.activity_onekey_login;
    }

    @Override
    protected void initViews() {
        // The back button is looked up by id rather than through the binding.
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        binding.tvOtherNumberLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        GlideUtils.loadCircle(this, "https://bkimg.cdn.bcebos.com/pic/7dd98d1001e939014f61b90d76ec54e736d196a5?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536", binding.ivLogo);

        binding.btnOnekeyLogin.setOnClickListener(v->{
            // One-key login does nothing beyond this toast.
            Toaster.show("暂未开放");
        });
    }

    private String getMobileNumber() {
        // Starts empty, so a denied or failed lookup returns "" instead of null.
        String number = "";
        //6.0运行时权限处理
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            try {
                number = telephonyManager.getLine1Number();
            } catch (Exception e) {
                // Any exception from the lookup leaves number as "".
                e.printStackTrace();
            }
           // A null line number from TelephonyManager gives a toast, and the value becomes "".
           if (number == null) {
                Toaster.show("获取手机号码失败");
                number = "";
           }
        } else {
            // The request is asynchronous, so this call returns "" right away.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_CODE);
        }
        return number;

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Android may deliver an empty grantResults when the request is interrupted. Only
            // index 0 is read because one permission was requested.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                getMobileNumber();
            } else {
                Toaster.show("获取手机号码失败");
            }
        }
    }


}
