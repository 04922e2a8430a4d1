/*
 * Keeps three pieces of shared state: the namespace-to-object map the page calls into, the
 * id-to-handler map for native-to-page calls, and a script queue plus ready flag guarded by the
 * queue's own lock. Page calls arrive on the bridge's thread through BridgeInterface and are
 * routed by dispatch, while every script is evaluated on the main thread through runScript.
 * loadUrl clears the ready flag and the page's dsinit sets it and flushes the queue, so native
 * calls made in between are held, not lost.
 */
package com.dallalor.mclibrary.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with the dsbridge JavaScript bridge.
 * <p>
 * Page to native: the page's dsBridge.call(method, args[, callback]) calls the injected
 * {@code _dsbridge.call(method, argJson)}, argJson being {"data": args, "_dscbstub": callbackName}.
 * The method, "namespace.name" or "name", is looked up on the objects given to
 * addJavascriptObject: a public @JavascriptInterface method taking (Object) answers at once with
 * its return value; one taking (Object, CompletionHandler) answers later through the handler, which
 * calls window[callbackName] in the page. The answer is the JSON {"code": 0, "data": value}
 * (code -1 when there is no such method).
 * <p>
 * Native to page: callHandler runs window._handleMessageFromNative({method, callbackId, data}) in
 * the page; the page hands back the result through the built-in "_dsb.returnValue". Calls made
 * before the page's bridge said it is ready ("_dsb.dsinit") wait and are sent then.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Key is the namespace, with "" for methods called without a dot; one object per namespace.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Pending native-to-page calls by callback id; an entry leaves when the page reports a
     * complete result.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts sent before the page's dsinit; this list is also the lock that guards pageReady.
     */
    private final List<String> pendingCalls = new ArrayList<>();
    private boolean pageReady = false;
    /**
     * Last callback id handed out; the first call uses 1.
     */
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Registers the single entry point the page script calls; every page call passes through
        // BridgeInterface.call.
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        // The built-in methods live under "_dsb"; registering another object under that name would
        // replace them.
        addJavascriptObject(new InnerJavascriptObject(), "_dsb");
    }

    /**
     * Makes the public @JavascriptInterface methods of object callable from the page, under
     * "namespace.method" (or "method" for a null/empty namespace).
     */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace maps to "", a null object is ignored, and a second object for the same
        // namespace replaces the first.
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    @Override
    public void loadUrl(String url) {
        // Reset under the queue's lock so calls made while the new page loads are queued until it
        // sends dsinit.
        synchronized (pendingCalls) {
            pageReady = false;
        }
        super.loadUrl(url);
    }

    /**
     * Calls a handler the page registered with dsBridge.register.
     */
    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // A new id per call; with no handler the id is still sent but nothing is stored, so any
        // result for it is dropped.
        int id = ++callID;
        if (handler != null) {
            synchronized (handlerMap) {
                handlerMap.put(id, handler);
            }
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                // Null becomes JSONObject.NULL so it still takes its slot in the array.
                data.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            // The arguments go as the text of the array, so {1, null} is sent as the string
            // [1,null] for the page to parse.
            info.put("data", data.toString());
        } catch (Exception e) {
            Log.e(TAG, "callHandler", e);
            return;
        }
        String script = "window._handleMessageFromNative(" + info + ")";
        synchronized (pendingCalls) {
            // Checked under the same lock dsinit uses, so a call cannot be queued after dsinit has
            // already flushed the queue.
            if (!pageReady) {
                pendingCalls.add(script);
                return;
            }
        }
        runScript(script);
    }

    /**
     * Asks the page whether it registered a handler named handlerName (sync or async).
     */
    public void hasJavascriptMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName, "all"}, existCallback);
    }

    private void runScript(final String script) {
        // WebView must be driven from the main thread; calls from other threads, such as the
        // bridge's, are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Answers one call from the page: {"code":0,"data":...} or {"code":-1,...}.
     */
    String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // Starts at -1 and becomes 0 only once a method is actually invoked.
            ret.put("code", -1);
            String namespace = "";
            String name = methodName;
            // The last dot splits: "a.b.c" gives namespace "a.b" and name "c"; a name with no dot
            // uses namespace "".
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                name = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no JavaScript object for namespace '" + namespace + "'");
                return ret.toString();
            }
            // A missing or empty argument string is treated as {} so data becomes null.
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.has("data") ? args.get("data") : null;
            // JSON null reaches the Java method as plain null.
            if (data == JSONObject.NULL) {
                data = null;
            }
            final String callback = args.optString("_dscbstub", "");
            Method async = findMethod(target.getClass(), name, true);
            // The async form is used only when the page supplied a callback name; otherwise the
            // same name falls through to a one-argument method.
            if (async != null && !callback.isEmpty()) {
                async.invoke(target, data, new JsCompletionHandler(callback));
                // The answer is code 0 with no data; the real result reaches the page later
                // through the callback.
                ret.put("code", 0);
                return ret.toString();
            }
            Method sync = findMethod(target.getClass(), name, false);
            if (sync == null) {
                Log.w(TAG, "no JavaScript method '" + methodName + "'");
                return ret.toString();
            }
            // Data is passed as parsed, a JSON object, array, string, number, boolean or null; a
            // parameter type that does not accept it makes invoke throw.
            Object value = sync.invoke(target, data);
            ret.put("code", 0);
            ret.put("data", value == null ? JSONObject.NULL : value);
        } catch (Exception e) {
            // Any failure, including an exception thrown by the invoked method, is logged and the
            // answer built so far is returned, normally with code -1.
            Log.e(TAG, "call " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> cls, String name, boolean async) {
        // Only public methods, inherited ones included, are seen, and the first match in
        // getMethods order wins if a name is overloaded.
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            // Async form: two parameters, the second exactly CompletionHandler; sync form: any
            // single parameter.
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length == 1) {
                return m;
            }
        }
        return null;
    }

    private class BridgeInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return dispatch(methodName, argStr);
        }
    }

    /**
     * The built-in "_dsb" methods the page's dsbridge script uses.
     */
    private class InnerJavascriptObject {
        @JavascriptInterface
        public Object hasNativeMethod(Object args) {
            try {
                // Args arrives as the parsed JSON object {name, type}; any other shape ends in
                // false through the catch.
                JSONObject o = (JSONObject) args;
                String name = o.getString("name");
                String type = o.optString("type", "all");
                String namespace = "";
                int dot = name.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = name.substring(0, dot);
                    name = name.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return false;
                }
                boolean sync = findMethod(target.getClass(), name, false) != null;
                boolean async = findMethod(target.getClass(), name, true) != null;
                // Type "syn" needs a one-argument method, "asyn" a CompletionHandler one, "all"
                // either; any other type answers false.
                return ("all".equals(type) && (sync || async)) || ("syn".equals(type) && sync)
                        || ("asyn".equals(type) && async);
            } catch (Exception e) {
                return false;
            }
        }

        @JavascriptInterface
        public Object returnValue(Object args) {
            try {
                JSONObject o = (JSONObject) args;
                int id = o.getInt("id");
                // Complete defaults to true; a false value is a progress update, so the handler
                // stays registered for more values.
                boolean complete = o.optBoolean("complete", true);
                OnReturnValue handler;
                synchronized (handlerMap) {
                    handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                }
                if (handler != null) {
                    Object data = o.has("data") ? o.get("data") : null;
                    final Object value = data == JSONObject.NULL ? null : data;
                    final OnReturnValue h = handler;
                    // Delivered on the main thread, since this runs on the bridge's thread.
                    mainHandler.post(() -> deliver(h, value));
                }
            } catch (Exception e) {
                Log.e(TAG, "returnValue", e);
            }
            return null;
        }

        @JavascriptInterface
        public Object dsinit(Object args) {
            List<String> calls;
            // The flag is set and the queue emptied in one locked step, and the scripts run after
            // the lock is released.
            synchronized (pendingCalls) {
                pageReady = true;
                calls = new ArrayList<>(pendingCalls);
                pendingCalls.clear();
            }
            for (String script : calls) {
                runScript(script);
            }
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(OnReturnValue handler, Object value) {
        try {
            handler.onValue(value);
        } catch (ClassCastException e) {
            Log.e(TAG, "return value of unexpected type: " + value, e);
        }
    }

    /**
     * Sends an async method's result back to the page's callback.
     */
    private class JsCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        private void send(Object value, boolean complete) {
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
                // For callback dscb1 and value 5 the script is
                // try{dscb1({"code":0,"data":5}.data);delete window.dscb1;}catch(e){}, so the page
                // function gets just the data.
                String script = "try{" + callback + "(" + ret + ".data);";
                // Only a final result deletes the page function; progress updates leave it so it
                // can be called again.
                if (complete) {
                    script += "delete window." + callback + ";";
                }
                // The catch keeps an error in the page function, or one already deleted, from
                // surfacing as a script error.
                script += "}catch(e){}";
                runScript(script);
            } catch (Exception e) {
                Log.e(TAG, "complete", e);
            }
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            // Sends an intermediate value and keeps the page callback alive for later values.
            send(value, false);
        }
    }
}
