// Stand-in for the AgentWeb library (com.just.agentweb): the WebViewClient type that AgentWeb accepts.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
