// Stand-in for the Toaster library (com.hjq.toast): shows texts as Android toasts on the main
// thread, one at a time, from any thread.
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Long texts (over 20 characters) stay longer on screen. */
    public static void show(CharSequence text) {
        show(text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** Shown only when the app is a debuggable build. */
    public static void debugShow(CharSequence text) {
        if (application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(text);
        }
    }

    private static void show(CharSequence text, int duration) {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(Application) was not called");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(application, text, duration);
        current.show();
    }
}
