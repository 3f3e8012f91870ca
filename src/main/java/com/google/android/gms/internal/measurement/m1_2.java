package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.common.PreferencesHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zallalia.data.model.VariantsItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's small shared helpers that the shrinker gathered into this class: text joining, price
 * and count arithmetic, layout inflation, stored values, image requests and page results.
 */
public final class m1_2 {

    private m1_2() {
    }

    /** Sets first + separator + second on the view; a null part reads as "null". */
    public static void A(Object first, String separator, Object second, TextView view) {
        view.setText(first + separator + second);
    }

    /** Appends value, text, value2 and text2 to builder. */
    public static void B(StringBuilder builder, Object value, String text, Object value2, String text2) {
        builder.append(value);
        builder.append(text);
        builder.append(value2);
        builder.append(text2);
    }

    /** The variant's count in the cart, 0 when it has none. */
    public static int b(VariantsItem variant) {
        Integer cartCount = variant.getCartCount();
        return cartCount != null ? cartCount.intValue() : 0;
    }

    /** One step of a hash: (hash + the value's hash, 0 for null) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The entry under key as an int, 0 when it is missing or not a number. */
    public static int d(Map table, String key) {
        return (int) e(table, key);
    }

    /** The entry under key as a long, 0 when it is missing or not a number. */
    public static long e(Map table, String key) {
        Object value = table != null ? table.get(key) : null;
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    /** Inflates layout from the context of parent, after the usual parameter check. */
    public static View f(ViewGroup parent, String name, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Makes the pager function of case n for a view model; the view model that pages through g sets it. */
    public static kotlin.jvm.functions.Function2<Object, Integer, kotlin.jvm.functions.Function1> pagerFactory;

    /** The view model's paged list of case n: a new pager each time its parameters are set. */
    public static LiveData g(Object owner, int n, androidx.lifecycle.MutableLiveData params) {
        return androidx.lifecycle.TransformationsKt.switchMap(params, pagerFactory.invoke(owner, n));
    }

    /** price * count, or null without a price. */
    public static Integer h(Integer price, int count) {
        return price != null ? Integer.valueOf(price.intValue() * count) : null;
    }

    /** The quantity of a variant's line total: the variant's own cart count, not the running count beside it. */
    public static Integer i(Integer count, VariantsItem variant) {
        return variant != null ? variant.getCartCount() : null;
    }

    /** A price or number text ("199", "199.00") as a whole number. */
    public static Integer j(String text) {
        return Integer.valueOf((int) Double.parseDouble(text.trim()));
    }

    /** A stored preference as text, e.g. the "user_id". */
    public static String k(Context context, String key) {
        return PreferencesHelper.createHelper(context).getValue(key);
    }

    public static String l(String text, int value, String text2) {
        return text + value + text2;
    }

    public static String m(Object value, String text) {
        return value + text;
    }

    public static String n(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String o(StringBuilder builder, Object value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder p(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder q(String text, Object value, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(value);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }

    public static StringBuilder r(String text, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(text2);
        return builder;
    }

    public static String s(String text, Object value, String text2, Object value2, String text3) {
        return q(text, value, text2, value2, text3).toString();
    }

    /** The live paged list built from factory with config. */
    public static LiveData<PagedList> t(DataSource.Factory factory, PagedList.Config config) {
        return new LivePagedListBuilder(factory, config).build();
    }

    /** Loads baseUrl + image with the placeholder shown until it arrives. */
    public static RequestBuilder u(String baseUrl, String image, RequestManager requestManager, int placeholder) {
        return requestManager.load(baseUrl + image).placeholder(placeholder);
    }

    /** Hands a later page to the paging callback; the next page key is page + 1. */
    public static void v(int page, PageKeyedDataSource.LoadCallback callback, List data) {
        callback.onResult(data, Long.valueOf(page + 1L));
    }

    /** Hands the first page to the paging callback; the next page key is page + 1. */
    public static void w(long page, PageKeyedDataSource.LoadInitialCallback callback, int size, List data) {
        callback.onResult(data, 0, size, null, Long.valueOf(page + 1L));
    }

    /** Sets prefix + value on the view. */
    public static void z(String prefix, Object value, TextView view) {
        view.setText(prefix + value);
    }
}
