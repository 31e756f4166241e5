// Stand-in for the AgentWeb library (com.just.agentweb): builds a WebView (with an optional progress bar) in a given parent,
// with the given clients, and loads urls in it.
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Builds and attaches the WebView, with JavaScript and DOM storage on, as soon as createAgentWeb
 * runs, so ready does nothing here and the fragment passed to with is ignored, whereas the library
 * uses that fragment and does its setup in ready.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(Builder b) {
        Context context = b.parent.getContext();
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        if (b.indicator) {
            chrome.indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(chrome.indicator, new FrameLayout.LayoutParams(-1, (int) (3 * context.getResources().getDisplayMetrics().density)));
        }
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(b.viewClient != null ? b.viewClient : new WebViewClient());
        b.parent.addView(frame, b.layoutParams);
    }

    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public UrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            public void onPause() {
                webView.onPause();
            }

            public void onResume() {
                webView.onResume();
            }

            public void onDestroy() {
                webView.destroy();
            }
        };
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public static class Builder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
