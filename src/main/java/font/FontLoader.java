/*
 * Builds typefaces for a font request and keeps each successful one in a shared static cache keyed
 * by cacheKey. fetchTypeface checks the cache first, then asks LocaleStrings.fetchFontFamily for
 * font entries and reduces their status codes to one result code. It builds and caches a typeface
 * only when that code is 0. Every outcome is wrapped in a RegisterRequest, holding either a
 * typeface or an integer code. The executor, lock and pendingRequests are shared with
 * ResultDispatcher, which removes a key's callback list while holding lock.
 */
package font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.s_2;

import common.LocaleStrings;

import compat.ActionPanel;

import app.chat3.AlertDialogBuilder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final r.e_2 typefaceCache = new r.e_2(16);
    public static final ThreadPoolExecutor threadPool;
    public static final Object lock;
    public static final r.j_2 pendingRequests;

    static {
        DeviceIdFallbackRequest deviceIdFallbackRequest = new DeviceIdFallbackRequest();
        // With core size 0, maximum size 1 and an unbounded deque, at most one worker runs queued
        // tasks one at a time, and allowCoreThreadTimeOut lets that worker end after 10000 ms
        // idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), deviceIdFallbackRequest);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPool = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new r.j_2();
    }

    public static RegisterRequest fetchTypeface(String cacheKey, Context context, s_2 request, int style) {
        Typeface typeface = (Typeface) typefaceCache.b(cacheKey);
        if (typeface != null) {
            return new RegisterRequest(typeface);
        }
        try {
            AlertDialogBuilder fontFamily = LocaleStrings.fetchFontFamily(context, request);
            // 1 when no entries came back, 0 when every entry is usable, else the first failure code
            int resultCode = 1;
            int status = fontFamily.statusCode;
            if (status == 0) {
                FontEntry[] fontEntries = (FontEntry[]) fontFamily.data;
                if (fontEntries != null && fontEntries.length != 0) {
                    int length = fontEntries.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            resultCode = 0;
                            break;
                        }
                        int entryCode = fontEntries[index].statusCode;
                        if (entryCode != 0) {
                            // A negative entry code becomes -3 and a positive one is kept as is;
                            // for example, entry codes [0, 2, -5] stop at index 1 with result 2.
                            if (entryCode < 0) {
                                resultCode = -3;
                            } else {
                                resultCode = entryCode;
                            }
                            break;
                        } else {
                            index++;
                        }
                    }
                }
            } else {
                // A family status of 1 maps to -2, and any other nonzero status maps to -3.
                resultCode = status != 1 ? -3 : -2;
            }
            if (resultCode != 0) {
                return new RegisterRequest(resultCode);
            }
            Typeface buildTypeface = ActionPanel.typefaceCompat.buildTypeface(context, (FontEntry[]) fontFamily.data, style);
            // A null build returns -3 and is not cached.
            if (buildTypeface == null) {
                return new RegisterRequest(-3);
            }
            // Only successful builds are cached, so any failing key is fetched again on the next
            // call.
            typefaceCache.c(cacheKey, buildTypeface);
            return new RegisterRequest(buildTypeface);
        } catch (PackageManager.NameNotFoundException unused) {
            // A NameNotFoundException from the fetch is reported as -1.
            return new RegisterRequest(-1);
        }
    }
}
