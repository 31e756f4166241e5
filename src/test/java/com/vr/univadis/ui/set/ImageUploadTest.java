/*
 * Drives the avatar screen and the certificate screen end to end under Robolectric. Permission
 * requests are answered by handing the system dialog's result intent back to the activity, and the
 * Album picker runs in-process over a one-image media provider. Saves are checked by reading the
 * doctor record and the avatar upload history back through fresh UserViewModel calls, and
 * upload(n) seeds that history through the same policy and bucket requests the app uses. Within a
 * test, pickImage can only run after a granted permission has led the screen to start
 * AlbumActivity, because pickImage consumes that started intent.
 */
package com.vr.univadis.ui.set;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.permissions.Permission;
import com.vr.univadis.AppTest;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.ui.set.AuthenticationActivity;
import com.vr.univadis.ui.set.SelectPhotoActivity;
import com.vr.univadis.viewmodel.UserViewModel;
import com.yanzhenjie.album.app.album.AlbumActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16 (avatar, SelectPhotoActivity) and 17 (certification, AuthenticationActivity): pick, upload, save. */
public class ImageUploadTest extends AppTest {
    /**
     * The three media permissions whose rationale flags the refusal test sets before each denial.
     */
    private static final String[] MEDIA = {Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO};

    /** MediaStore's "media" authority with one image, as Album's MediaReader reads it. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; pickImage sets it before
         * registering the provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns the album reader asks for; apart from the path and the file size, the
            // values are fixed.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "bucket_display_name", "mime_type",
                    "date_added", "latitude", "longitude", "_size"});
            // Any URI without "images" in its path, such as a video query, gets an empty cursor,
            // so the picker lists a single item.
            if (uri.getPath().contains("images")) {
                cursor.addRow(new Object[]{path, "Camera", "image/jpeg", 1700000000L, 0f, 0f, new File(path).length()});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the screen's last permission request from the system's permission dialog, as the user would. */
    private static void answer(Activity screen, boolean grant) {
        String[] names = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, which is PERMISSION_GRANTED, so on grant only the
        // package-level grant below is needed.
        int[] results = new int[names.length];
        if (grant) {
            shadowOf(MyApp.instance).grantPermissions(names);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The permission request appears as a started activity; returning RESULT_OK with the names
        // and results extras delivers the answer to the screen.
        Intent dialog = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /** Runs the Album picker that the screen started: ticks its one image and finishes. */
    private static void pickImage(Activity screen) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // A real 16x16 JPEG, so the picker and the upload see a decodable image file.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Media.path = file.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        // Granted before the picker is built, so it has storage access.
        shadowOf(MyApp.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        // The picker's AsyncTask work is held in a paused executor and run with runAll, so the
        // media scan finishes before the check box is clicked; the second runAll handles the work
        // that finishing starts.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        Activity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        tasks.runAll();
        idle();
        album.findViewById(com.yanzhenjie.album.R.id.check_box).performClick();
        Toolbar toolbar = album.findViewById(com.yanzhenjie.album.R.id.toolbar);
        // Runs the toolbar's finish menu item as a tap would.
        toolbar.getMenu().performIdentifierAction(com.yanzhenjie.album.R.id.album_menu_finish, 0);
        tasks.runAll();
        idle();
    }

    private static JsonObject doctor() {
        return JsonParser.parseString(await(new UserViewModel(MyApp.instance).getDoctorInfo())).getAsJsonObject();
    }

    /** The user's avatar uploads, newest first, as the server lists them. */
    private static JsonArray avatars() {
        return JsonParser.parseString(await(new UserViewModel(MyApp.instance).getImageInfo())).getAsJsonObject().getAsJsonArray("data");
    }

    /** Uploads n avatars through the app's own policy + bucket calls. */
    private static void upload(int n) throws Exception {
        File file = File.createTempFile("old", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        for (int i = 0; i < n; i++) {
            UserViewModel viewModel = new UserViewModel(MyApp.instance);
            // uploadImage's reply is parsed into a Map that serves as the policy for the bucket
            // upload.
            Map<?, ?> policy = new com.google.gson.Gson().fromJson(await(viewModel.uploadImage("", 20)), Map.class);
            await(viewModel.upAliData(policy, file));
        }
    }

    private static SelectPhotoActivity startPhoto() {
        Intent intent = new Intent(MyApp.instance, SelectPhotoActivity.class).putExtra("url", "");
        return Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void avatarFromHistoryIsSaved() throws Exception {
        loginAs("13800001601");
        upload(6);
        SelectPhotoActivity activity = startPhoto();
        waitUntil(() -> activity.findViewById(R.id.gv_old_photo).getVisibility() == View.VISIBLE);
        GridView grid = activity.findViewById(R.id.gv_old_photo);
        // Six uploads are seeded but the grid shows five.
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_old_photo).getVisibility());

        // Position 1 is the second-newest upload.
        grid.performItemClick(null, 1, 1);
        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(10000, shadowOf(activity).getResultCode());
        String second = avatars().get(1).getAsJsonObject().get("filename").getAsString();
        // The saved avatar is the image host followed by the second history entry's filename.
        assertEquals("http://images.example/" + second, doctor().get("avatar").getAsString());
    }

    @Test
    public void newAvatarIsPickedUploadedAndSaved() throws Exception {
        loginAs("13800001602");
        SelectPhotoActivity activity = startPhoto();
        activity.findViewById(R.id.btn_select_photo).performClick();
        answer(activity, true);
        pickImage(activity);

        activity.findViewById(R.id.btn_save).performClick();
        // The progress view is shown while the pick uploads and saves.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        waitUntil(activity::isFinishing);
        assertEquals(10000, shadowOf(activity).getResultCode());
        JsonArray uploaded = avatars();
        // Exactly one upload, the picked image, is listed.
        assertEquals(1, uploaded.size());
        assertEquals("http://images.example/" + uploaded.get(0).getAsJsonObject().get("filename").getAsString(),
                doctor().get("avatar").getAsString());
    }

    @Test
    public void avatarRulesHistoryBoundaryEmptySaveAndRefusedPermissions() throws Exception {
        loginAs("13800001603");
        upload(5);
        // the history request runs at once here, so its answer is in when the screen has started
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SelectPhotoActivity activity;
        try {
            activity = startPhoto();
            idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // With exactly five uploads, the history grid and its label stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.gv_old_photo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_old_photo).getVisibility());

        // Saving with no image chosen only shows a toast.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // refused, and may be asked again: a toast, no picker
        for (String p : MEDIA) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        activity.findViewById(R.id.btn_select_photo).performClick();
        answer(activity, false);
        assertEquals("请授予相关权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // refused for good: the app's settings page
        for (String p : MEDIA) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        }
        activity.findViewById(R.id.btn_select_photo).performClick();
        answer(activity, false);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page opens on the app's own package URI.
        assertEquals("package:com.vr.univadis", settings.getDataString());

        // a refused upload leaves the view model's next request its host and session
        UserViewModel viewModel = new UserViewModel(MyApp.instance);
        // Its result is not awaited; the test waits for MyApp.instance.isToken, and then a name
        // change must still reach the server.
        viewModel.upAliData(Map.of("Key", "none", "Bucket", "bucket", "EndPoint", "storage.example"), File.createTempFile("none", ".jpg"));
        waitUntil(() -> MyApp.instance.isToken);
        await(viewModel.putName("王五"));
        assertEquals("王五", doctor().get("name").getAsString());
    }

    @Test
    public void certificateIsPickedUploadedAndSaved() throws Exception {
        loginAs("13800001701");
        Intent intent = new Intent(MyApp.instance, AuthenticationActivity.class).putExtra("url", "");
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        activity.findViewById(R.id.iv_photo).performClick();
        // On this screen a denial shows a toast and starts no picker.
        answer(activity, false);
        assertEquals("需要存储权限才能访问相册", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_photo).performClick();
        answer(activity, true);
        pickImage(activity);
        activity.findViewById(R.id.btn_save).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(10000, shadowOf(activity).getResultCode());
        // The certificate URL is the media host, a user/cert path, 32 hex characters and a .jpeg
        // extension.
        assertTrue(doctor().get("certificates").getAsString().matches("http://media\\.example/user/cert/[0-9a-f]{32}\\.jpeg"));
    }
}
