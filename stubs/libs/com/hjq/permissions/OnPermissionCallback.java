// Stand-in for XXPermissions' OnPermissionCallback: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; allGranted: whether every requested one was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: the denied ones; doNotAskAgain: whether one of them can no longer be asked for. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
