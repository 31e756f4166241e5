package com.vr.univadis;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.bean.UserInfoBean;
import com.vr.univadis.viewmodel.UserViewModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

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

    /** Points the app at a server that answers every request with 200 and this body, for replies the API stand-in never gives. */
    protected static void answerWith(String body) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        System.setProperty("univadis.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    /** Starts a screen and leaves it; its requests are answered while it is away, then it comes back. */
    protected static <A extends Activity> A answeredWhileAway(ActivityController<A> screen) {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            screen.setup().pause().stop();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        return screen.start().resume().get();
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
