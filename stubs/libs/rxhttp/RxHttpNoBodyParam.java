// Stand-in for the RxHttp library's RxHttpNoBodyParam: a request without a body (GET) whose added
// values are sent as query parameters.
package rxhttp;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class RxHttpNoBodyParam extends RxHttp {

    protected RxHttpNoBodyParam(String path) {
        super("GET", path, false);
    }

    @Override
    protected HttpUrl url() {
        HttpUrl.Builder builder = super.url().newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build();
    }

    @Override
    protected RequestBody body() {
        return null;
    }
}
