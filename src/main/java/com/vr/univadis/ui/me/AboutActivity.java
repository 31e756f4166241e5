/*
 * Sets up the about screen. It shows the installed version name and, in debug builds only, toasts
 * the version code. Tapping the check row builds a DownloadManager with a fixed apk URL, file
 * name, version name, description and icon, then starts the download.
 */
package com.vr.univadis.ui.me;

import com.azhon.appupdate.manager.DownloadManager;
import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityAboutBinding;
import com.vr.univadis.viewmodel.UserViewModel;

/**
 * 文件描述：关于页面
 */
public class AboutActivity extends BaseActivity<UserViewModel, ActivityAboutBinding> {

    private String url;

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "关于示例应用");
        StringBuffer nameVersion = new StringBuffer();
        nameVersion.append("版本号：").append(getVersionName());
        binding.tvVersion.setText(nameVersion.toString());

        try {
            // A failed package lookup is printed and skipped, so the screen still finishes setting
            // up.
            String versionCode = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            Toaster.debugShow("版本号：code" + versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned once here and read by the click handler below on each tap.
        url = "https://www.baidu.com";
        binding.llCheck.setOnClickListener(view -> {

            // Each tap builds a new manager with the same fixed settings, so the version name and
            // description shown never depend on the server.
            DownloadManager manager = new DownloadManager.Builder(this).build();
            manager.setApkUrl$appupdate_release(url);
            manager.setApkName$appupdate_release("univadis.apk");
            manager.setApkVersionName$appupdate_release("1.0.0");
            manager.setApkDescription$appupdate_release("更新内容：\n1.修复已知问题\n2.优化用户体验");
            manager.setSmallIcon$appupdate_release(R.mipmap.ic_launcher);
            manager.download();
        });
    }

    /**
     * 版本名
     */
    private String getVersionName() {
        // Returned unchanged when the package lookup throws.
        String versionName = "0.0";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
