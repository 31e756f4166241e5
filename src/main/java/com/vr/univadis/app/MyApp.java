/*
 * MyApp records itself in the static instance field and tracks the foreground activity through
 * lifecycle callbacks. It starts Toaster, Album (which loads its images with Glide) and RxHttp
 * during onCreate. The OkHttp interceptor reads isToken, ss1, ss2, token and the univadis.server
 * property again on every request. A setter call therefore applies to the next request without
 * rebuilding the client. Other code fills the session fields through the setters. getIsLogin turns
 * true only once both cookie strings are non-empty.
 */
package com.vr.univadis.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.vr.univadis.bean.DoctorInfoBean;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttp;

/**
 * Holds the session (ss1/ss2 cookies, token, user id, doctor info) and the current activity, and
 * builds the HTTP client that RxHttp sends every request with.
 */
public class MyApp extends Application {
    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static MyApp instance;
    /**
     * Holds the most recently created or resumed activity. It may still point to an activity that
     * is paused or stopped.
     */
    private static Activity currentActivity;
    /**
     * While true, requests carry the session cookies and the token.
     */
    public boolean isToken;
    // "ss1=value" and "ss2=value" as ResponseParser stores them; "" when logged out
    private String ss1 = "";
    private String ss2 = "";
    /**
     * Sent as the Authorization header value exactly as stored; no prefix is added here.
     */
    private String token = "";
    /**
     * Empty until setUserId is called; it is read back through getUserId_2.
     */
    private String userId = "";
    private DoctorInfoBean userInfoBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both created and resumed overwrite the reference, so whichever of the two
                // happened last wins.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check keeps the reference when some other activity is destroyed.
                // For example, finishing an older screen behind the current one leaves
                // currentActivity unchanged.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        // Toaster, Album and RxHttp are set up here, before any activity's onCreate can show a
        // toast, pick an image or send a request.
        Toaster.init(this);
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                // A picked file goes through the URL overload with its local path, so both
                // overloads load through Glide.
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                // Glide.with(imageView) ties the load to the lifecycle of the view's host.
                Glide.with(imageView).load(url).into(imageView);
            }
        }).build());
        // The client is built only once. Its interceptor reads the fields at request time rather
        // than capturing them here.
        RxHttp.init(buildClient());
    }

    /**
     * Adds the session while isToken is true, and sends the request to the univadis.server
     * property's address when it is set (path, query, method, headers and body kept).
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            if (isToken) {
                // ss1 "ss1=a" with ss2 "" gives "ss1=a". With both set it gives "ss1=a; ss2=b".
                // With both empty the result is "", and no Cookie header is added.
                String cookie = TextUtils.isEmpty(ss2) ? ss1 : TextUtils.isEmpty(ss1) ? ss2 : ss1 + "; " + ss2;
                if (!TextUtils.isEmpty(cookie)) {
                    builder.header("Cookie", cookie);
                }
                if (!TextUtils.isEmpty(token)) {
                    // header() replaces any Authorization value the request already carries, and
                    // the same applies to Cookie above.
                    builder.header("Authorization", token);
                }
            }
            // Read on every request, so setting the property at runtime redirects the requests
            // that follow.
            String server = System.getProperty("univadis.server");
            if (!TextUtils.isEmpty(server)) {
                // HttpUrl.get throws IllegalArgumentException for a value that is not an http or
                // https URL. The exception surfaces from the interceptor.
                HttpUrl target = HttpUrl.get(server);
                // Only scheme, host and port are replaced. Any path in the property value is
                // ignored, and the request keeps its own path and query.
                builder.url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
            }
            return chain.proceed(builder.build());
        }).build();
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Only the two cookies decide this; token, userId and isToken are not consulted.
     */
    public boolean getIsLogin() {
        return !TextUtils.isEmpty(ss1) && !TextUtils.isEmpty(ss2);
    }

    public String getSs1() {
        return ss1;
    }

    public void setSs1(String ss1) {
        this.ss1 = ss1;
    }

    public String getSs2() {
        return ss2;
    }

    public void setSs2(String ss2) {
        this.ss2 = ss2;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId_2() {
        return userId;
    }

    public DoctorInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(DoctorInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
