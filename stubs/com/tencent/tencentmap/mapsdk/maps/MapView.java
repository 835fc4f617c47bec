// Stand-in for the map SDK's MapView (tencent-map-vector-sdk 4.3.9.9): the served view loads the native
// renderer libtxmapengine in its static initializer, which cannot load here. Renderer not rebuilt: this view
// draws nothing, and its map accepts every call, handing back inert overlays, settings and projections.
// It hands the SDK's network layer its HTTP adapter (the served URLNetImpl), through which route searches post.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.map.tools.net.NetAdapter;
import com.tencent.map.tools.net.NetManager;
import com.tencent.map.tools.net.adapter.URLNetImpl;

import java.lang.reflect.Proxy;

public class MapView extends FrameLayout {
    private static final NetAdapter NET = new URLNetImpl();
    private TencentMap map;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, TencentMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NetManager.getInstance().setAdapter(context.getApplicationContext(), NET);
    }

    public TencentMap getMap() {
        if (map == null) {
            map = inert(TencentMap.class);
        }
        return map;
    }

    public TencentMap getMap(TencentMapOptions options) {
        return getMap();
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals":
                    return args != null && args.length == 1 && proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    break;
            }
            // Unlike the SDK, a method returning a class rather than an interface gives null here,
            // and strings give "".
            if (result.isInterface()) {
                return inert(result);
            }
            if (result == boolean.class) {
                return false;
            }
            if (result == String.class) {
                return "";
            }
            if (result.isPrimitive() && result != void.class) {
                return result == float.class ? 0f : result == double.class ? 0d : result == long.class ? 0L
                        : result == char.class ? (Object) '\0' : result == byte.class ? (byte) 0
                        : result == short.class ? (short) 0 : 0;
            }
            return null;
        });
    }
}
