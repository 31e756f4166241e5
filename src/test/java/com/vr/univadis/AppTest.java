package com.vr.univadis;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.UserInfoBean;
import com.vr.univadis.viewmodel.UserViewModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the API stand-in in-process, the setting that points the app at it, and waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = new ApiServer();
            server.start();
        }
        System.setProperty("univadis.server", server.url());
    }

    /** Runs the main looper until the condition holds; requests run on other threads meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T> T await(LiveData<T> data) {
        waitUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    /** Logs in through the app's own view model with the code the server issued, and stores the user id. */
    protected static void loginAs(String mobile) {
        UserViewModel viewModel = new UserViewModel(MyApp.instance);
        await(viewModel.login(mobile, ""));
        await(viewModel.login(mobile, server.lastCode(mobile)));
        UserInfoBean user = new Gson().fromJson(await(new UserViewModel(MyApp.instance).getUserInfo()), UserInfoBean.class);
        MyApp.instance.setUserId(user.getId() + "");
    }
}
