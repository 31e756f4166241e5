// Part of the API server stand-in (ApiServer): one parsed request (query, JSON/urlencoded body, multipart form).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Parses an HttpExchange once, at construction. Query pairs go into query, and an urlencoded or
 * JSON-object body fills json. The str and num methods look in json before query. Multipart bodies
 * are kept as raw bytes until multipart splits them by field name.
 */
class Req {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    final HttpExchange ex;
    final String method, path;
    final byte[] body;
    final Map<String, String> query = new HashMap<>();
    JsonObject json = new JsonObject();
    int status = 200;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), query);
        body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, UTF_8).trim();
        if (ct.contains("urlencoded")) {
            Map<String, String> m = new HashMap<>();
            form(text, m);
            m.forEach(json::addProperty);
        } else if (!ct.contains("multipart") && text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiServer.Fail(400, "JSON格式错误");
            }
        }
    }

    /** A body field, else a query parameter, as text (null when absent). */
    String str(String k) {
        JsonElement e = json.get(k);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(k);
    }

    int num(String k, int def) {
        String s = str(k);
        if (s == null || s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail(403, "参数错误: " + k);
        }
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    /** Splits a multipart/form-data body at its boundary: field name to raw bytes. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new ApiServer.Fail(403, "需要multipart表单");
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher m = NAME.matcher(part.substring(0, h));
            if (!m.find()) continue;
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            parts.put(m.group(1), v.getBytes(ISO_8859_1));
        }
        return parts;
    }
}
