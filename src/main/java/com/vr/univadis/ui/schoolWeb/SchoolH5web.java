/*
 * Hosts an AgentWeb page inside the fragment's container and points it at a portal address built
 * from the two values MyApp.instance returns through getSs1 and getSs2. The address is built once
 * at setup. It is built again, and the page reloaded, each time a MessageEvent.Login arrives, such
 * as the one RegisterActivity posts after registering. The fragment's pause, resume and view
 * destruction are forwarded to AgentWeb's web life cycle, so mAgentWeb must be created in
 * initViews before any of them run.
 */
package com.vr.univadis.ui.schoolWeb;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.vr.univadis.R;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseFragment;
import com.vr.univadis.databinding.FragmentSchoolH5Binding;
import com.vr.univadis.eventbus.MessageEvent;
import com.vr.univadis.viewmodel.CommonViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolH5web extends BaseFragment<CommonViewModel, FragmentSchoolH5Binding> {
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private AgentWeb mAgentWeb;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_h5;
    }

    @Override
    protected void initViews(View view) {
        LinearLayout linearLayout = binding.container;
        // Both client overrides only call super, leaving AgentWeb's default title, navigation and
        // page-load handling in place.
        webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };

        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        };
        long start = System.currentTimeMillis();
        String ss1 = "";
        String ss2 = "";
        // Each value is used up to its first semicolon. Example: "a=1;path=/" becomes "a=1", while
        // "a=1;" stays whole, because split drops the trailing empty piece and leaves one element.
        if(!MyApp.instance.getSs1().equals("")){
            ss1 = MyApp.instance.getSs1();
            if(ss1.contains(";")){
                String[] ss1Array = ss1.split(";");
                if(ss1Array.length > 1){
                    ss1 = ss1Array[0];
                }
            }
        }

        if(!MyApp.instance.getSs2().equals("")){
            ss2 = MyApp.instance.getSs2();
            if(ss2.contains(";")){
                String[] ss2Array = ss2.split(";");
                if(ss2Array.length > 1){
                    ss2 = ss2Array[0];
                }
            }
        }

        String url = "";
        // The portal address is built only when both values are present; otherwise url stays empty
        // when handed to go.
        if (!ss1.equals("") && !ss2.equals("")){
            url = "http://www.h5-portal.example/m/conAPP?" + ss1 + "&" + ss2;
        }
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                        .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                        .useDefaultIndicator()// 使用默认进度条
                        .setWebChromeClient(webChromeClient)//设置 WebChromeClient。
                        .setWebViewClient(webViewClient)//设置WebViewClient。
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                        .createAgentWeb()
                        .ready()
                        .go(url);
        // Logs how many milliseconds the AgentWeb setup took.
        Log.i("info", "init used time" + (System.currentTimeMillis() - start));
        // Sets the base class's isRegisterEventBus flag; onMessageEvent below relies on mAgentWeb,
        // which exists by this point.
        isRegisterEventBus = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent.Login message){
        Log.d(TAG,"456:" + message.getMessage());
        // Rebuilds the address with the same first-semicolon rule as initViews, reading the values
        // afresh so that a login which changed them is reflected.
        String ss1 = "";
        String ss2 = "";
        if(!MyApp.instance.getSs1().equals("")){
            ss1 = MyApp.instance.getSs1();
            if(ss1.contains(";")){
                String[] ss1Array = ss1.split(";");
                if(ss1Array.length > 1){
                    ss1 = ss1Array[0];
                }
            }
        }

        if(!MyApp.instance.getSs2().equals("")){
            ss2 = MyApp.instance.getSs2();
            if(ss2.contains(";")){
                String[] ss2Array = ss2.split(";");
                if(ss2Array.length > 1){
                    ss2 = ss2Array[0];
                }
            }
        }

        String url = "";
        if (!ss1.equals("") && !ss2.equals("")){
            url = "http://www.h5-portal.example/m/conAPP?" + ss1 + "&" + ss2;
        }
        // Loads into the existing AgentWeb instead of creating a new one.
        mAgentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    protected void requestData() {

    }

    @Override

    public void onPause() {
        // Pauses the web content before the fragment's own pause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }


    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Tears down AgentWeb's web state before super.onDestroyView, while the container view
        // still exists.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
