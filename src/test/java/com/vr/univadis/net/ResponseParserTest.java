/*
 * Feeds hand-built OkHttp responses to ResponseParser.onParse with a String result type. Each test
 * checks the returned value, the session cookies stored on MyApp and the toast that appears. reply
 * builds a response for a fixed request with the given status, body and Set-Cookie headers, and
 * parse wraps a single parser call.
 */
package com.vr.univadis.net;

import com.vr.univadis.app.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.*;

/** The reply rules every request rests on: 200 keeps the session cookies, 403 and other codes toast. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    private static Response reply(int code, String message, String body, String... cookies) {
        Response.Builder b = new Response.Builder().request(new Request.Builder().url("http://api.example/x").build())
                .protocol(Protocol.HTTP_1_1).code(code).message(message)
                .body(ResponseBody.create(body, MediaType.get("application/json")));
        // Each cookie string becomes its own Set-Cookie header, in the order given, so the parser
        // sees separate values rather than one joined line.
        for (String c : cookies) {
            b.addHeader("Set-Cookie", c);
        }
        return b.build();
    }

    private static String parse(Response response) throws Exception {
        return new ResponseParser<String>(String.class).onParse(response);
    }

    @Test
    public void okStoresSessionCookiesAndReturnsBody() throws Exception {
        // Only the ss1 and ss2 cookies are checked. Each must be stored without its attributes, so
        // "ss1=abc; Path=/; HttpOnly" becomes "ss1=abc".
        assertEquals("{\"a\":1}", parse(reply(200, "OK", "{\"a\":1}", "ss1=abc; Path=/; HttpOnly", "other=1", "ss2=def; Path=/")));
        assertEquals("ss1=abc", MyApp.instance.getSs1());
        assertEquals("ss2=def", MyApp.instance.getSs2());
        // A 200 reply without any Set-Cookie still returns its body, and ss1 keeps its earlier
        // value instead of being cleared.
        assertEquals("[]", parse(reply(200, "OK", "[]")));
        assertEquals("ss1=abc", MyApp.instance.getSs1());
        // No toast at all for successful replies.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forbiddenToastsMsgAndOtherCodesToastCodeMessageAndBody() throws Exception {
        // On 403 the parser returns null and toasts the body's msg field. The Set-Cookie header is
        // ignored, and the unset session reads as an empty string, not null.
        assertNull(parse(reply(403, "Forbidden", "{\"msg\":\"验证码错误\"}", "ss1=x")));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyApp.instance.getSs1());
        assertNull(parse(reply(500, "Server Error", "{\"msg\":\"boom\"}", "ss1=y")));
        // Other codes toast the code, status message and raw body joined without separators: 500,
        // "Server Error" and the body give "500Server Error{...}".
        assertEquals("500Server Error{\"msg\":\"boom\"}", ShadowToast.getTextOfLatestToast());
        assertEquals("", MyApp.instance.getSs1());
    }
}
