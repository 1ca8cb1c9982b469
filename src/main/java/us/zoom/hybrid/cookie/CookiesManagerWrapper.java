/*
 * Wraps the process-wide WebView CookieManager behind one lazily created instance and tells
 * registered listeners when cookies are about to be cleared and when they have been cleared. Every
 * operation first fetches the manager through getCookieManager and does nothing when that fails.
 * Clearing runs in two phases: listeners get onCookiesRemoving synchronously before the platform
 * call, then onCookiesRemoved later from the platform's completion callback, and each time the
 * listener that asked for the clear is skipped. Writes made by refreshCookies, addCookie and
 * replaceCookie end with flush so they reach persistent storage, and these methods share the
 * instance lock with all listener-set access.
 */
package us.zoom.hybrid.cookie;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.ui.fragment.presentmode.helper.ComposableEmitter;

import java.util.HashSet;
import java.util.Set;

import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.StringUtils2;

/**
 * Cookie 管理器
 *
 * <br/><br/>
 * Cookie management for web view
 *
 */
@Deprecated
public final class CookiesManagerWrapper {

    private static final String TAG = "ZmCookiesManagerWrapper";

    /**
     * Listeners to notify about clears. The set is guarded by the instance lock, because every
     * method that reads or changes it is synchronized. Adding the same listener twice keeps one
     * entry.
     */
    @NonNull
    private final Set<RealCookie.CookieListener> listeners = new HashSet<>();

    @NonNull
    public static CookiesManagerWrapper getInstance() {
        return InstanceHolder.getInstance();
    }

    private CookiesManagerWrapper() {
    }

    /**
     * 添加 {@link RealCookie.CookieListener}
     *
     * @param listener {@link RealCookie.CookieListener}
     */
    public synchronized void addListener(@NonNull RealCookie.CookieListener listener) {
        listeners.add(listener);
    }

    /**
     * 移除 {@link RealCookie.CookieListener}
     *
     * @param listener {@link RealCookie.CookieListener}
     */
    public synchronized void removeListener(@NonNull RealCookie.CookieListener listener) {
        listeners.remove(listener);
    }

    /**
     * 删除 Session 级的 Cookie
     *
     * @param listener {@link RealCookie.CookieListener}
     */
    public void removeSessionCookies(@Nullable RealCookie.CookieListener listener) {
        // When the manager can't be obtained, the method returns before any listener is told, so
        // neither onCookiesRemoving nor onCookiesRemoved fires.
        CookieManager cookieManager = getCookieManager();
        if (cookieManager == null) return;
        // Listeners hear about the removal before it starts, so onCookiesRemoving always comes
        // ahead of the actual change; the caller's own listener is skipped.
        notifyListenersRemoved(RealCookie.CookieType.SESSION, listener);
        // The callback runs after the platform finishes, possibly well after this method has
        // returned. It then sends onCookiesRemoved to the listeners registered at that moment,
        // again minus the caller's.
        cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Logger2.info(TAG, ComposableEmitter.concat("removeSessionCookies ==> value:", value));
                dispatchCookiesCleared(CookiesManagerWrapper.this, RealCookie.CookieType.SESSION, listener);
            }
        });
    }

    /**
     * 删除 Session 级的 Cookie
     * <p>
     * {@link #removeSessionCookies}
     */
    public void clearSessionCookies() {
        removeSessionCookies(null);
    }

    /**
     * 删除当前 Profile 所有的 Cookie
     */
    public void clearAllCookies() {
        removeAllCookies(null);
    }

    /**
     * 删除当前 Profile 所有的 Cookie
     *
     * @param listener {@link RealCookie.CookieListener}
     */
    public void removeAllCookies(@Nullable RealCookie.CookieListener listener) {
        CookieManager cookieManager = getCookieManager();
        if (cookieManager == null) return;
        notifyListenersRemoved(RealCookie.CookieType.ALL, listener);
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Logger2.info(TAG, ComposableEmitter.concat("removeAllCookies ==> value:", value));
                dispatchCookiesCleared(CookiesManagerWrapper.this, RealCookie.CookieType.ALL, listener);
            }
        });
    }

    /**
     * 设置 Cookie，如果 Cookie 已经存在，则更新
     *
     * @param url    设置 Cookie 的页面链接地址
     * @param cookie Cookie 字符串
     */
    public void setCookie(@NonNull String url, @NonNull String cookie) {
        CookieManager cookieManager = getCookieManager();
        if (cookieManager == null) return;
        // Acceptance is turned on before each write instead of relying on whatever state it had
        // earlier.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
    }

    /**
     * 获取指定页面链接地址对应的 Cookie
     *
     * @param url 页面地址
     * @return Cookie 字符串
     */
    @Nullable
    public String getCookie(@NonNull String url) {
        CookieManager cookieManager = getCookieManager();
        if (cookieManager == null) return null;
        // May be null, and callers such as refreshCookies and replaceCookie treat null and empty
        // alike.
        return cookieManager.getCookie(url);
    }

    /**
     * 刷新 Cookie
     *
     * @param url 绑定 Cookie 的页面地址
     */
    public synchronized void refreshCookies(@NonNull String url) {
        String fullCookie = getCookie(url);
        // Null or empty cookie text means there is nothing to rewrite, so neither a write nor a
        // flush happens.
        if (StringUtils2.isEmpty(fullCookie)) return;

        // Example: "a=1; b=2" splits into "a=1" and " b=2", keeping the leading space. Each piece
        // goes through the builder's normalize step and is set again on the same url.
        String[] cookies = fullCookie.split(";");
        for (String cookie : cookies) {
            setCookie(url, new RealCookie.CookieBuilder(cookie).normalize().build());
        }

        // One flush after the loop persists all the rewritten cookies together.
        flush();
    }

    /**
     * 添加 Cookie
     *
     * @param url    页面地址
     * @param name   Cookie 名称
     * @param value  Cookie 值
     * @param domain Cookie domain（可选）
     * @param path   Cookie Path 路径（可选）
     * @param secure Cookie 是否安全
     * @param http   是否 HTTP
     */
    public synchronized void addCookie(@NonNull String url,
                                       @NonNull String name,
                                       @NonNull String value,
                                       @Nullable String domain,
                                       @Nullable String path,
                                       boolean secure, boolean http) {
        // Domain and path may be null and are handed to the builder as given; secure and http set
        // the matching cookie flags.
        setCookie(url,
                new RealCookie.CookieBuilder(name, value)
                        .setPath(path)
                        .setDomain(domain)
                        .setSecure(secure)
                        .setHttpOnly(http)
                        .build());

        // Flushing right after the single write pushes the new cookie to persistent storage at
        // once.
        flush();
    }

    /**
     * 替换第一个名称匹配的 Cookie
     */
    public synchronized void replaceCookie(@NonNull String url,
                                           @NonNull String name,
                                           @Nullable String domain,
                                           @Nullable String path) {
        String cookieStr = getCookie(url);
        if (StringUtils2.isEmpty(cookieStr)) return;
        String[] cookies = cookieStr.split(";");
        for (String cookie : cookies) {
            // Matches on the text before the first '=', trimmed. For "sid=abc; lang=en" and name
            // "lang", the piece " lang=en" gives "lang" and matches. The whole piece, value
            // included, is then rebuilt with the new domain and path.
            if (StringUtils2.isSame(cookie.split("=")[0].trim(), name)) {
                setCookie(url,
                        new RealCookie.CookieBuilder(cookie)
                                .setPath(path)
                                .setDomain(domain)
                                .normalize()
                                .build());
                // Flushes and stops after the first match. When no name matches, nothing is
                // written or flushed.
                flush();
                break;
            }
        }
    }

    /**
     * 刷新 Cookie，保证 Cookie 都被持久化存储
     */
    public void flush() {
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            // Flush failures are reported instead of thrown, so callers such as addCookie never
            // see them.
            try {
                cookieManager.flush();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    @Nullable
    private CookieManager getCookieManager() {
        // Any exception from getInstance is logged and turned into null, which every public method
        // treats as "do nothing".
        try {
            return CookieManager.getInstance();
        } catch (Exception e) {
            Logger2.error(TAG, "get cookie manager failed");
            return null;
        }
    }

    private synchronized void notifyListenersRemoved(@NonNull RealCookie.CookieType type,
                                                     @Nullable RealCookie.CookieListener listener) {
        for (RealCookie.CookieListener cookieListener : listeners) {
            // Skips the listener that started the clear. With a null listener none is skipped,
            // since equals(null) is false under the equals contract.
            if (cookieListener.equals(listener)) continue;
            cookieListener.onCookiesRemoving(type);
        }
    }

    private synchronized void notifyListenersCleared(@NonNull RealCookie.CookieType type,
                                                     @Nullable RealCookie.CookieListener listener) {
        for (RealCookie.CookieListener cookieListener : listeners) {
            if (cookieListener.equals(listener)) continue;
            cookieListener.onCookiesRemoved(type);
        }
    }

    /**
     * Static entry that the completion callbacks use to reach the synchronized
     * notifyListenersCleared on the given instance.
     */
    public static void dispatchCookiesCleared(CookiesManagerWrapper cookiesManager,
                                              RealCookie.CookieType type,
                                              RealCookie.CookieListener listener) {
        cookiesManager.notifyListenersCleared(type, listener);
    }

    /**
     * Holder idiom: the instance is created when this class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class InstanceHolder {

        @NonNull
        private static final CookiesManagerWrapper instance = new CookiesManagerWrapper();

        public static CookiesManagerWrapper getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }
}
