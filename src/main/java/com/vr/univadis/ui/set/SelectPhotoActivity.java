/*
 * Lets the user set an avatar in one of two ways: pick a new image from the gallery, or choose an
 * earlier upload shown in a grid. Tapping a grid item shows it and sets isOldPhoto, so Save
 * submits that URL directly. Picking a new image clears the flag; Save then gets upload
 * credentials, uploads the file with them and builds the URL from the returned key. Both paths end
 * in putAvatar, which hides the progress bar, sets result code 10000 and finishes.
 */
package com.vr.univadis.ui.set;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.bean.PhotoListBean;
import com.vr.univadis.databinding.ActivitySelectPhotoBinding;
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
import java.util.List;
import java.util.Map;

public class SelectPhotoActivity extends BaseActivity<UserViewModel, ActivitySelectPhotoBinding> {


    private MyAdapter adapter;
    /**
     * Holds the gallery selection and is passed back to the picker as the preselected list; only
     * its first entry is uploaded.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    private ArrayList<PhotoListBean> mData = new ArrayList<>();
    /**
     * Starts from the "url" extra and is overwritten when a past photo is tapped or an upload key
     * comes back.
     */
    private String imageUrl;

    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * True only after a grid tap; opening the picker resets it, so the last action decides which
     * Save path runs.
     */
    private Boolean isOldPhoto = false;

    private String[] permissionsArray;

    @Override
    protected void initViews() {
        imageUrl = getIntent().getStringExtra("url");
        GlideUtils.load(SelectPhotoActivity.this, imageUrl, binding.ivPhoto);
        setTitle(binding.toolbar, "上传头像");
        binding.btnSelectPhoto.setOnClickListener((view) -> {
            isOldPhoto = false;
            checkAndRequestPermissions();
        });
        binding.btnCancel.setOnClickListener((view -> {
            finish();
        }));
        binding.btnSave.setOnClickListener((view -> {
            if (isOldPhoto) {
                //直接提交
                putAvatar(imageUrl);
            } else {
                // On the new-image path with nothing selected, only a toast is shown.
                if (mAlbumFiles.size() == 0) {
                    Toaster.show("请选择图片");
                } else {
                    // The progress bar stays visible until putAvatar's result arrives, where it is
                    // hidden.
                    binding.progress.setVisibility(View.VISIBLE);
                    // The emitted string is the credential JSON that upAliYun parses.
                    viewModel.uploadImage("", 20).observe(SelectPhotoActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String info) {
                            upAliYun(info);
                        }
                    });
                }
            }
        }));

        adapter = new MyAdapter(SelectPhotoActivity.this, mData);
        binding.gvOldPhoto.setAdapter(adapter);
        binding.gvOldPhoto.setOnItemClickListener((adapterView, view, i, l) -> {
            // Each photo stores only a filename, so the full URL is built from a fixed host
            // prefix.
            imageUrl = "http://images.example/" + mData.get(i).getFilename();
            GlideUtils.load(SelectPhotoActivity.this, imageUrl, binding.ivPhoto);
            isOldPhoto = true;
        });
    }

    private void upAliYun(String info) {
        // With selectCount(1) there is at most one selected file.
        File bmpFile = new File(mAlbumFiles.get(0).getPath());
        Gson gson = new Gson();
        // The response is parsed into a raw map and passed unchanged to upAliData along with the
        // file.
        Map<String, Object> map = gson.fromJson(info, Map.class);
        String ext = (String) map.get("Key");
        // A leading slash is dropped before joining the key to the host prefix, so "/a/b.png"
        // becomes "a/b.png".
        ext = ext.startsWith("/") ? ext.substring(1, ext.length()) : ext;
        imageUrl = "http://images.example/" + ext;
        viewModel.upAliData(map, bmpFile).observe(SelectPhotoActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                // These two lines change app-wide state before the avatar request is sent.
                MyApp.instance.isToken = true;
                Url.BASE_URL = "http://backend.example";
                putAvatar(imageUrl);
            }
        });
    }

    /**
     * Shared exit for both Save paths: it submits the given URL, then closes the screen with
     * result code 10000 when the view model emits.
     */
    private void putAvatar(String imageUrl) {
        viewModel.putAvatar(imageUrl).observe(SelectPhotoActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                binding.progress.setVisibility(View.GONE);
                SelectPhotoActivity.this.setResult(10000);
                SelectPhotoActivity.this.finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void loadData() {
        viewModel.getImageInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    // The photo array is read from the response's "data" field.
                    mData = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<PhotoListBean>>() {
                    }.getType());
                    // The grid appears only when there are more than five past photos, and then it
                    // shows the first five. mData keeps the full list, so grid positions 0 to 4
                    // map to the same entries in it.
                    if (null != mData && mData.size() > 5) {
                        // The adapter gets a copy, because it keeps its own list reference.
                        adapter.mPhotos = new ArrayList<>(mData.subList(0, 5));
                        adapter.notifyDataSetChanged();
                        binding.gvOldPhoto.setVisibility(View.VISIBLE);
                        binding.tvOldPhoto.setVisibility(View.VISIBLE);
                    } else {
                        binding.gvOldPhoto.setVisibility(View.GONE);
                        binding.tvOldPhoto.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void checkAndRequestPermissions() {
        // All three media read permissions are requested together.
        permissionsArray = new String[]{
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO
        };
        if (XXPermissions.isGranted(this, permissionsArray)) {
            // Permissions are already granted, proceed with image picking
            pickFromGallery();
        } else {
            XXPermissions.with(this)
                    // 要申请的权限
                    .permission(permissionsArray)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is treated as a refusal: a toast is shown and the
                            // picker does not open.
                            if (!all) {
                                Toaster.showShort("请授予相关权限");
                                return;
                            }
                            // Permissions granted, proceed with image picking
                            pickFromGallery();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial opens the app's system permission settings
                            // instead of prompting again.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(SelectPhotoActivity.this, permissions);
                            } else {
                                Toaster.showShort("请授予相关权限");
                            }
                        }
                    });
        }
    }

    private void pickFromGallery() {
        Album.image(this) // Image selection.
                .multipleChoice()
                .camera(false)
                .columnCount(2)
                .selectCount(1)
                .checkedList(mAlbumFiles)
                .widget(
                        Widget.newDarkBuilder(this)
                                .title(getString(R.string.select_picture))
                                .build()
                )
                .filterSize(new Filter<Long>() {
                    @Override
                    public boolean filter(Long size) {
                        // Both the size filter and the MIME filter return false for every input.
                        return false;
                    }
                })
                .filterMimeType(new Filter<String>() {
                    @Override
                    public boolean filter(String type) {
                        return false;
                    }
                })
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        Log.d(TAG, "onAction:" + result);
                        mAlbumFiles = result;
                        // The picked file is previewed in the main image view right away, before
                        // any upload.
                        Album.getAlbumConfig().getAlbumLoader().load(binding.ivPhoto, mAlbumFiles.get(0).getPath());
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        Log.d(TAG, "cancel:" + result);
                    }
                })
                .start();
    }

    /**
     * Grid adapter over past photos. Every call reads mPhotos, so replacing that field and calling
     * notifyDataSetChanged switches the shown data.
     */
    public class MyAdapter extends BaseAdapter {

        private Context mContext;
        private ArrayList<PhotoListBean> mPhotos;

        public MyAdapter(Context mContext, ArrayList<PhotoListBean> mPhotos) {
            this.mContext = mContext;
            this.mPhotos = mPhotos;
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public Object getItem(int i) {
            return mPhotos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView iv_image;
            // A recycled view is reused; a new one is inflated only when none is given.
            if (null == view) {
                view = LayoutInflater.from(SelectPhotoActivity.this).inflate(R.layout.adapter_image_item, viewGroup, false);
            }
            iv_image = view.findViewById(R.id.iv_image);
            PhotoListBean photo = mPhotos.get(i);

            String imageUrl = "http://images.example/" + photo.getFilename();
            GlideUtils.load(mContext, imageUrl, iv_image);

            return view;
        }
    }
}
