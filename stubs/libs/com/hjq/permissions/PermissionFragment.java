// Part of the XXPermissions stand-in: a headless fragment that asks for permissions and reports the
// user's answer to the callback, then removes itself.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;
    private OnPermissionCallback callback;
    private String[] requested;

    static void request(FragmentActivity activity, String[] permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        fragment.requested = permissions;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null || requested == null) {
            return;
        }
        FragmentActivity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        List<String> answered = Arrays.asList(permissions);
        // A permission missing from the answer (an interrupted request) counts as denied.
        for (String name : requested) {
            int i = answered.indexOf(name);
            if (i >= 0 && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(name);
            } else {
                denied.add(name);
                // A denied permission that the system no longer explains was denied for good.
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            }
        }
        OnPermissionCallback answer = callback;
        callback = null;
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (denied.isEmpty()) {
            answer.onGranted(granted, true);
            return;
        }
        answer.onDenied(denied, doNotAskAgain);
        if (!granted.isEmpty()) {
            answer.onGranted(granted, false);
        }
    }
}
