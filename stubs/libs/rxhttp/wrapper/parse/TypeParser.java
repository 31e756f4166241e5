// Stand-in for the RxHttp library's TypeParser: a parser that knows the type it produces and turns
// an OkHttp response into a value of it.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> {
    protected final Type type;

    /** Takes the type from the subclass's type argument, e.g. new TypeParser<String>() {}. */
    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    protected TypeParser(Type type) {
        this.type = type;
    }

    public abstract T onParse(okhttp3.Response response) throws IOException;
}
