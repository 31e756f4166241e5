/*
 * Lets the user pick one image from the gallery, shows it in the photo view, and on save runs a
 * three-step chain: fetch upload parameters, upload the file with them, then submit the image's
 * public address as the certificate. Each step starts inside the observer of the previous step's
 * LiveData, so the order is fixed by the callbacks. mAlbumFiles is the state shared between the
 * picker callback and the upload. Opening the picker is gated on the storage read permission. On
 * success the activity returns result code 10000 and finishes.
 */
package com.vr.univadis.ui.set;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.databinding.ActivityAuthenticationBinding;
import com.vr.univadis.net.Url;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.viewmodel.UserViewModel;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class AuthenticationActivity extends BaseActivity<UserViewModel, ActivityAuthenticationBinding> {

    /**
     * Matched in onRequestPermissionsResult so that only this storage request opens the picker.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds the current pick. It starts empty, and the save button checks for that. The picker
     * replaces it and also receives it as the checked list, so reopening the picker shows the
     * previous pick ticked.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * Built in upAliYun before the upload starts, so the upload observer can pass it to
     * putCertificates.
     */
    private String imageUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViews() {
        setTitle(binding.navBar, "认证");

        String url = getIntent().getStringExtra("url");
        GlideUtils.load(this, url, binding.ivPhoto);

        binding.ivPhoto.setOnClickListener(view -> {
            checkAndRequestPermissions();
        });

        binding.btnSave.setOnClickListener(view -> {
            // Nothing is uploaded before an image is picked.
            if (mAlbumFiles.size() == 0) {
                Toaster.show("请选择图片");
                return;
            }
            // The arguments are passed as they stand. The reply string holds JSON upload
            // parameters, which upAliYun parses.
            viewModel.uploadImage("", 21).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    upAliYun(s);
                }
            });
        });
    }

    /**
     * 上传图片到阿里云OSS，完成后提交认证
     */
    private void upAliYun(String s) {
        // Requires that an image was picked first, which the save button checks.
        File file = new File(mAlbumFiles.get(0).getPath());

        // Gson parses the reply into a raw map. The map must contain "Key", because a missing
        // entry gives null and the startsWith call below would then throw.
        Map<String, String> map = new Gson().fromJson(s, Map.class);
        String tempThumbImgUrlPath = map.get("Key");
        // Drops one leading slash so that joining with the host does not double it. For example,
        // "/a/b.jpg" becomes "a/b.jpg" and "a/b.jpg" stays as it is.
        String thumbImgUrlPath = tempThumbImgUrlPath.startsWith("/")
                ? tempThumbImgUrlPath.substring(1, tempThumbImgUrlPath.length()) : tempThumbImgUrlPath;
        imageUrl = "http://media.example/" + thumbImgUrlPath;

        // The parsed parameters and the picked file go to upAliData together. Only when it emits
        // does the certificate step run.
        viewModel.upAliData(map, file).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Url.BASE_URL is static and the token flag lives on the app instance, so both
                // assignments affect every later request that reads them, including
                // putCertificates right after.
                Url.BASE_URL = "http://backend.example";
                MyApp.instance.isToken = true;
                putCertificates(imageUrl);
            }
        });
    }

    /**
     * Sends the image address. On reply it hands 10000 back to the caller and closes.
     */
    private void putCertificates(String edtImgUrlPath) {
        viewModel.putCertificates(edtImgUrlPath).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setResult(10000);
                finish();
            }
        });
    }

    /**
     * Opens the picker at once when permission is already held. Otherwise the picker is reached
     * only through onRequestPermissionsResult after the user grants it.
     */
    private void checkAndRequestPermissions() {
        // 检查是否已经拥有权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果未拥有权限，发起权限请求
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            // 已经拥有权限，直接打开相册
            pickFromGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes are ignored. An empty grantResults, as when the request
        // is interrupted, counts as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查权限请求结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意权限，打开相册
                pickFromGallery();
            } else {
                // 用户拒绝权限，显示提示信息
                Toaster.show("需要存储权限才能访问相册");
            }
        }
    }

    private void pickFromGallery() {
        Widget widget = Widget.newDarkBuilder(this)
                .title(getString(R.string.select_picture))
                .build();
        // multipleChoice combined with selectCount(1) caps the pick at one image. The picker also
        // shows a camera tile and a two-column grid.
        Album.image(this) // Image selection.
                .multipleChoice()
                .camera(true)
                .columnCount(2)
                .selectCount(1)
                .checkedList(mAlbumFiles)
                .widget(widget)
                .filterSize(new Filter<Long>() {
                    @Override
                    public boolean filter(Long attributes) {                                    //过滤大小
                        // Returning false hides no file by size. The MIME filter below does the
                        // same for types, so every image is listed.
                        return false;
                    }
                })

                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String attributes) {
                        return false;
                    }
                })
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        Log.d(TAG, "onAction:" + result);
                        // The result replaces the list outright, and its first entry is drawn into
                        // ivPhoto through the album's configured loader.
                        mAlbumFiles = result;
                        Album.getAlbumConfig().getAlbumLoader().load(binding.ivPhoto, mAlbumFiles.get(0).getPath());
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        Log.d(TAG, "cancel:" + result);
                    }
                })
                .start();
    }

    /**
     * Nothing is fetched up front, because all setup happens in initViews.
     */
    @Override
    protected void loadData() {

    }
}
