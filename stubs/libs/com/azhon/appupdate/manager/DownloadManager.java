// Stand-in for the AppUpdate library (com.azhon.appupdate): keeps the apk's details and hands the download to the platform's
// android.app.DownloadManager. Member names are those the Kotlin original compiles to (internal setters end in $appupdate_release).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownloadManager {
    private final Activity activity;
    private String apkUrl = "", apkName = "", apkVersionName = "", apkDescription = "";
    private int smallIcon;

    private DownloadManager(Activity activity) {
        this.activity = activity;
    }

    public void setApkUrl$appupdate_release(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkName$appupdate_release(String apkName) {
        this.apkName = apkName;
    }

    public void setApkVersionName$appupdate_release(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public void setApkDescription$appupdate_release(String apkDescription) {
        this.apkDescription = apkDescription;
    }

    public void setSmallIcon$appupdate_release(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    /** Queues the apk in the app's external Downloads folder; returns the platform's download id. */
    public long download() {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(apkName)
                .setDescription(apkDescription)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, apkName);
        return ((android.app.DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public DownloadManager build() {
            return new DownloadManager(activity);
        }
    }
}
