// Stand-in for DSBridge's DWebView (wendu.dsbridge, not served): a WebView with a small two-way
// JavaScript bridge.
// Page to app: one injected interface, window._dsbridge.call("namespace.method", argJson), where
// argJson is {"data": value, "_dscbstub": "callbackName"}. It runs the @JavascriptInterface method
// of the object added under that namespace: method(data) returns {"code":0,"data":result};
// method(data, handler) answers later by calling window[callbackName](value).
// App to page: callHandler runs the page function window._dsf[name] (or the global at that dotted
// path) with the arguments and hands its JSON result to the OnReturnValue.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DWebView extends WebView {

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray jsonArgs = new JSONArray();
        for (Object arg : args) {
            jsonArgs.put(JSONObject.wrap(arg));
        }
        // Runs the page function at once. The library instead sends the call through
        // window._handleMessageFromNative and holds calls until the page reports dsinit. So here a
        // call made before the page's script is ready evaluates to undefined, which parses to
        // null, and the handler is never called.
        String script = "(function(){var n=" + JSONObject.quote(method)
                + ",f=window._dsf&&window._dsf[n];if(typeof f!=='function'){f=n.split('.')"
                + ".reduce(function(o,k){return o&&o[k];},window);}"
                + "return typeof f==='function'?f.apply(null," + jsonArgs + "):undefined;})()";
        mainHandler.post(() -> evaluateJavascript(script, value -> {
            Object result = parse(value);
            if (handler != null && result != null) {
                handler.onValue((T) result);
            }
        }));
    }

    private static Object parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return null;
        }
    }

    private static String toJs(Object value) {
        String array = new JSONArray().put(JSONObject.wrap(value)).toString();
        return array.substring(1, array.length() - 1);
    }

    /**
     * Takes the annotated public method with the most parameters, and accepts zero-parameter
     * methods too; the library looks up only the (Object, CompletionHandler) signature and then
     * (Object).
     */
    private static Method findMethod(Object target, String name) {
        Method found = null;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && (found == null || method.getParameterTypes().length
                    > found.getParameterTypes().length)) {
                found = method;
            }
        }
        return found;
    }

    private final class Bridge {

        @JavascriptInterface
        public String call(String method, String argJson) {
            JSONObject answer = new JSONObject();
            try {
                int dot = method.lastIndexOf('.');
                Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
                Method targetMethod = target == null ? null : findMethod(target, method.substring(dot + 1));
                if (targetMethod == null) {
                    return answer.put("code", -1).put("data", "no method " + method).toString();
                }
                JSONObject args = argJson == null ? new JSONObject() : new JSONObject(argJson);
                Object data = args.opt("data");
                if (data == JSONObject.NULL) {
                    data = null;
                }
                Object result = null;
                switch (targetMethod.getParameterTypes().length) {
                    case 0:
                        result = targetMethod.invoke(target);
                        break;
                    case 1:
                        result = targetMethod.invoke(target, data);
                        break;
                    default:
                        targetMethod.invoke(target, data, new JsCallback(args.optString("_dscbstub")));
                }
                return answer.put("code", 0).put("data", JSONObject.wrap(result)).toString();
            } catch (Exception e) {
                try {
                    return answer.put("code", -1).put("data", String.valueOf(e)).toString();
                } catch (JSONException ignored) {
                    return "{\"code\":-1}";
                }
            }
        }
    }

    private final class JsCallback implements CompletionHandler<Object> {
        private final String name;

        JsCallback(String name) {
            this.name = name;
        }

        @Override
        public void complete(Object retValue) {
            if (name.isEmpty()) {
                return;
            }
            String function = "window[" + JSONObject.quote(name) + "]";
            evaluateJavascript("try{" + function + "(" + toJs(retValue) + ");delete " + function
                    + ";}catch(e){}");
        }

        @Override
        public void complete() {
            complete(null);
        }
    }
}
