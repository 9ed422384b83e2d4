/*
 * Immutable description of a navigation target, assembled through its Builder. The builder accepts
 * either a complete Uri or a path with arguments and, in the path case, composes a Uri with a
 * fixed scheme and authority and the arguments as query parameters. The request exposes the Uri, a
 * code, a strict flag and query lookups.
 */
package flutter.bridge;

import android.content.Context;
import android.net.Uri;

import com.briretia.boost.AtomeBoostException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NavigationRequest {
    private Uri uri;
    /**
     * Stays 0 when setCode is never called.
     */
    private int code;
    private boolean strict;
    private NavigationRequest(Builder builder){
        uri = builder.uri;
        code = builder.code;
        strict = builder.strict;
        context = builder.context;
    }
    private Context context;

    public String queryParam(String key) {
        // Returns null when the key is absent from the query.
        return uri.getQueryParameter(key);
    }

    public int getCode(){
        return code;
    }

    public Uri getUri(){
        return uri;
    }

    public boolean isStrict(){
        return strict;
    }

    public static class Builder{
        private Uri uri;
        private String path;
        /**
         * Created lazily, so it stays null unless addArgument is called; build relies on that null
         * to tell whether arguments were given alongside a uri.
         */
        private Map<String, Object> arguments;
        private int code;
        private boolean strict;
        private Context context;

        public Builder addArgument(String key, Object value){
            if(arguments == null){
                arguments = new HashMap<>();
            }
            // Adding the same key again replaces the earlier value.
            arguments.put(key, value);
            return this;
        }

        // Either a full uri or a path with optional arguments must be given, not both.
        public NavigationRequest build(){
            if(uri == null && path == null){
                throw new AtomeBoostException("requestUri and path cannot be null at the same time");
            }
            // Arguments alone count: setUri(u) followed by addArgument("a", 1) fails here even
            // though no path was set.
            if(uri != null && (path != null || arguments != null)){
                throw new AtomeBoostException("Only one of requestUrl and path/arguments can be set");
            }
            if(path != null){
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("exampleapp").authority("app.example").path(path);

                if(arguments != null){
                    Iterator iter = arguments.entrySet().iterator();
                    while (iter.hasNext()){
                        Map.Entry<String, Object> entry = (Map.Entry<String, Object>)iter.next();
                        // Each value becomes text through toString, and order follows HashMap
                        // iteration, so query parameters may not appear in insertion order; path
                        // "detail" with id 5 yields a query parameter id=5.
                        builder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
                    }
                }

                // The composed uri is written back into the builder, so a second build on the same
                // builder sees both uri and path and throws.
                uri = builder.build();
            }
            return new NavigationRequest(this);
        }

        public Builder setStrict(boolean strict) {
            this.strict = strict;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }
    }

}
