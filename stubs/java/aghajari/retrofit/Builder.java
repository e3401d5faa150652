// Stand-in for the aghajari Retrofit library's Builder: the base URL, timeouts, cache and cookies
// of the OkHttp client a Retrofit object then uses.
package aghajari.retrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Builder {
    String baseUrl;
    private OkHttpClient.Builder client;
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
        client = new OkHttpClient.Builder();
    }

    public void baseUrl(String url) {
        baseUrl = url;
    }

    /** Milliseconds. */
    public void connectTimeout(int ms) {
        client.connectTimeout(ms, TimeUnit.MILLISECONDS);
    }

    public void writeTimeout(int ms) {
        client.writeTimeout(ms, TimeUnit.MILLISECONDS);
    }

    public void readTimeout(int ms) {
        client.readTimeout(ms, TimeUnit.MILLISECONDS);
    }

    /** True: an HTTP cache of 10 MB in the app's cache folder; false: none. */
    public void addCache(boolean cache) {
        client.cache(cache ? new Cache(new File(ba.context.getCacheDir(), "retrofit"), 10L * 1024 * 1024) : null);
    }

    /** True: cookies are kept (in memory, by host) and sent back; false: none. */
    public void addCookie(boolean cookies) {
        client.cookieJar(cookies ? new MemoryCookies() : CookieJar.NO_COOKIES);
    }

    OkHttpClient client() {
        return client.build();
    }

    private static final class MemoryCookies implements CookieJar {
        private final HashMap<String, List<Cookie>> byHost = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> kept = byHost.computeIfAbsent(url.host(), h -> new ArrayList<>());
            for (Cookie c : cookies) {
                kept.removeIf(old -> old.name().equals(c.name()) && old.path().equals(c.path()));
                kept.add(c);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> out = new ArrayList<>();
            for (Cookie c : byHost.getOrDefault(url.host(), new ArrayList<>()))
                if (c.expiresAt() > System.currentTimeMillis() && c.matches(url))
                    out.add(c);
            return out;
        }
    }
}
