// Stand-in for the RxHttp library's generated RxHttp class: one request built from a path and the
// added values, sent through OkHttp off the main thread and parsed by the app's ResponseParser.
package rxhttp;

import com.google.gson.Gson;
import com.vr.univadis.net.ResponseParser;
import com.vr.univadis.net.Url;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RxHttp {
    private static OkHttpClient client;

    private final String method;
    private final String path;
    private final boolean form;
    protected final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    protected RxHttp(String method, String path, boolean form) {
        this.method = method;
        this.path = path;
        this.form = form;
    }

    /** Hands over the client that every later request is sent with. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static RxHttpNoBodyParam get(String path) {
        return new RxHttpNoBodyParam(path);
    }

    public static RxHttp postJson(String path) {
        return new RxHttp("POST", path, false);
    }

    public static RxHttp putJson(String path) {
        return new RxHttp("PUT", path, false);
    }

    public static RxHttp postForm(String path) {
        return new RxHttp("POST", path, true);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RxHttp addAll(Map<?, ?> map) {
        for (Map.Entry<?, ?> e : map.entrySet()) {
            add(String.valueOf(e.getKey()), e.getValue());
        }
        return this;
    }

    public RxHttp addFile(String name, File file) {
        files.put(name, file);
        return this;
    }

    /** A relative path is joined to Url.BASE_URL as it is when the request is sent. */
    protected HttpUrl url() {
        return HttpUrl.get(path.startsWith("http://") || path.startsWith("https://") ? path : Url.BASE_URL + path);
    }

    protected RequestBody body() {
        if (!form) {
            return RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        // Files go after the fields: storage services read the fields before the file part.
        for (Map.Entry<String, File> e : files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
            builder.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(e.getValue(), MediaType.parse(type != null ? type : "application/octet-stream")));
        }
        return builder.build();
    }

    /** Sends the request on an io thread when subscribed; a reply the parser rejects (null) is an error. */
    public <T> Observable<T> toObservableResponse(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url()).method(method, body()).build();
            try (Response response = client().newCall(request).execute()) {
                T result = new ResponseParser<T>(type).onParse(response);
                if (result == null) {
                    throw new IOException("Request failed: " + response.code() + " " + request.url());
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
