/*
 * Static helpers with no fields and so no shared state. Integer-code lookups map small codes to
 * numbers, flags, domain suffixes or names. The numeric and suffix lookups throw
 * NullPointerException on an unknown code, while the name lookups return the text "null". Around
 * them sit string-joining helpers, a few Android view, intent and Glide helpers, and cart-map
 * helpers that store a VariantsItem's cart count and serialize the map with Gson. Two provider
 * loaders each return a one-element iterator.
 */
package app.executive.visit;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.background.TextChangeWatcher;
import app.dispatch.DefaultNetworkProvider;
import app.dispatch.DefaultSearchProvider;
import app.ui.binding.FragmentNewHomeBinding;

import kotlinx.coroutines.channels.SendChannel;

import com.zallalia.data.model.VariantsItem;
import com.zallalia.ui.dashboard.home.HomeFragment;
import com.google.android.material.textview.MaterialTextView;

import coroutine.dispatch.SearchProvider;
import coroutine.internal.NetworkProvider;

import com.google.gson.Gson;

import vendor.VendorDetails;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class CommonUtils {
    /**
     * Codes 1 to 9 map to a rising table, e.g. code 6 gives 23 and code 9 gives 31. Any other code
     * reaches throw null, which throws NullPointerException.
     */
    public static final int codeToValue(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 5;
            case 3:
                return 10;
            case 4:
                return 15;
            case 5:
                return 20;
            case 6:
                return 23;
            case 7:
                return 25;
            case 8:
                return 30;
            case 9:
                return 31;
            default:
                throw null;
        }
    }

    /**
     * Returns an iterator over a single DefaultSearchProvider. Anything thrown while building it
     * is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static final Iterator loadSearchProviders() {
        try {
            return Arrays.asList(new SearchProvider[]{new DefaultSearchProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static final void addTextWatcher(SendChannel channel, int id, EditText target) {
        // Each call adds another TextChangeWatcher to the EditText, so calling twice with the same
        // target registers two listeners.
        target.addTextChangedListener(new TextChangeWatcher(channel, id));
    }

    /**
     * Codes 4 and 5 give true, codes 1 to 3 give false, and any other code throws
     * NullPointerException.
     */
    public static final boolean flagForCode(int code) {
        boolean flag;
        switch (code) {
            case 1:
                flag = false;
                break;
            case 2:
                flag = false;
                break;
            case 3:
                flag = false;
                break;
            case 4:
                flag = true;
                break;
            case 5:
                flag = true;
                break;
            default:
                throw null;
        }

        return flag;
    }

    /**
     * Returns the code minus one for codes 1 to 5, e.g. code 3 gives 2L. Other codes throw
     * NullPointerException.
     */
    public static final long codeToLong(int code) {
        long value;
        switch (code) {
            case 1:
                value = 0L;
                break;
            case 2:
                value = 1L;
                break;
            case 3:
                value = 2L;
                break;
            case 4:
                value = 3L;
                break;
            case 5:
                value = 4L;
                break;
            default:
                throw null;
        }

        return value;
    }

    /**
     * Location types 1 to 6 map to a domain suffix, e.g. 3 gives ".com.cn". Other values throw
     * NullPointerException instead of returning a default.
     */
    public static final String domainSuffix(int locationType) {
        String suffix;
        switch (locationType) {
            case 1:
                suffix = ".com";
                break;
            case 2:
                suffix = ".eu";
                break;
            case 3:
                suffix = ".com.cn";
                break;
            case 4:
                suffix = ".in";
                break;
            case 5:
                suffix = ".com.au";
                break;
            case 6:
                suffix = ".jp";
                break;
            default:
                throw null;
        }

        return suffix;
    }

    public static void doNothing() {
    }

    /**
     * Codes 1 to 10 map to state names, e.g. 7 gives "INITIALIZE_INFLATER". Any other code gives
     * the four-letter text "null", never a null reference.
     */
    public static final String inflaterStateName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "HEADER";
                break;
            case 2:
                name = "HEADER_EXTRA_LEN";
                break;
            case 3:
                name = "HEADER_EXTRA";
                break;
            case 4:
                name = "HEADER_NAME";
                break;
            case 5:
                name = "HEADER_COMMENT";
                break;
            case 6:
                name = "HEADER_CRC";
                break;
            case 7:
                name = "INITIALIZE_INFLATER";
                break;
            case 8:
                name = "INFLATING";
                break;
            case 9:
                name = "INFLATER_NEEDS_INPUT";
                break;
            case 10:
                name = "TRAILER";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Stores the item's cart count under key and returns the map size after the put. A key already
     * present is overwritten and the size stays the same: with {"a"} already there, putting "a"
     * again returns 1.
     */
    public static final int putCartCount(VariantsItem data, HashMap map, String key) {
        map.put(key, data.getCartCount());
        return map.size();
    }

    public static void rejectContext(Context context) {
        // Throws for every argument, null included.
        throw new ClassCastException();
    }

    public static void requireNull(VendorDetails details) {
        // Passes only for null. Any non-null details throws ClassCastException.
        if (details != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Code 1 gives "HEADER" and 2 gives "BODY"; anything else gives the text "null".
     */
    public static final String segmentName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "HEADER";
                break;
            case 2:
                name = "BODY";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Same pattern as loadSearchProviders, over a single DefaultNetworkProvider.
     */
    public static final Iterator loadNetworkProviders() {
        try {
            return Arrays.asList(new NetworkProvider[]{new DefaultNetworkProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static final Intent createExtraIntent(Context context, Class activity, String key, boolean value) {
        // An explicit Intent for the given activity class carrying one boolean extra. putExtra
        // returns that same Intent, which is why the chained call can be returned directly.
        return (new Intent(context, activity)).putExtra(key, value);
    }

    public static String concatInt(String prefix, int postfix) {
        // For example "id=" and 7 give "id=7". A null prefix throws NullPointerException from the
        // StringBuilder constructor.
        return (new StringBuilder(prefix)).append(postfix).toString();
    }

    public static String concatLong(String prefix, long postfix) {
        return (new StringBuilder(prefix)).append(postfix).toString();
    }

    /**
     * A null part1 throws NullPointerException, while null later parts are appended as "null".
     */
    public static String concatFour(String part1, String part2, String part3, String part4) {
        return (new StringBuilder(part1)).append(part2).append(part3).append(part4).toString();
    }

    /**
     * Code 1 gives "TLS" and 2 gives "PLAINTEXT"; anything else gives the text "null".
     */
    public static final String connectionTypeName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "TLS";
                break;
            case 2:
                name = "PLAINTEXT";
                break;
            default:
                name = "null";
        }

        return name;
    }

    public static View inflateLayout(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The inflater takes parent's Context, but the view is inflated against root and attached
        // to it only when attachToRoot is true.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, root, attachToRoot);
    }

    /**
     * Code 1 gives "INBOUND" and 2 gives "OUTBOUND"; anything else gives the text "null".
     */
    public static final String directionName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "INBOUND";
                break;
            case 2:
                name = "OUTBOUND";
                break;
            default:
                name = "null";
        }

        return name;
    }

    public static FragmentNewHomeBinding applyVisibility(MaterialTextView view, String viewName, int visibility, HomeFragment fragment) {
        // Returns the fragment's binding after changing the view's visibility, so a caller can
        // keep working on that binding.
        view.setVisibility(visibility);
        return fragment.getBinding();
    }

    /**
     * Codes 1 to 3 give SUSPEND, DROP_OLDEST and DROP_LATEST; anything else gives the text "null".
     */
    public static final String overflowStrategyName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "SUSPEND";
                break;
            case 2:
                name = "DROP_OLDEST";
                break;
            case 3:
                name = "DROP_LATEST";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Codes 1 to 10 map to token names, e.g. 6 gives "STRING" and 10 "END_DOCUMENT"; anything else
     * gives the text "null".
     */
    public static final String jsonTokenName(int code) {
        String name;
        switch (code) {
            case 1:
                name = "BEGIN_ARRAY";
                break;
            case 2:
                name = "END_ARRAY";
                break;
            case 3:
                name = "BEGIN_OBJECT";
                break;
            case 4:
                name = "END_OBJECT";
                break;
            case 5:
                name = "NAME";
                break;
            case 6:
                name = "STRING";
                break;
            case 7:
                name = "NUMBER";
                break;
            case 8:
                name = "BOOLEAN";
                break;
            case 9:
                name = "NULL";
                break;
            case 10:
                name = "END_DOCUMENT";
                break;
            default:
                name = "null";
        }

        return name;
    }

    public static void concatFourFields(StringBuilder builder, String firstPart, String secondPart, String thirdPart, String fourthPart) {
        // Appends in argument order, and a null part is appended as "null".
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        builder.append(fourthPart);
    }

    /** "address1, city, district, state, country - pincode"; a missing part is skipped along with its separator. */
    public static String formatAddress(String address1, String city, String district, String state, String country, String pincode) {
        StringBuilder builder = new StringBuilder();
        String[] parts = {address1, city, district, state, country, pincode};
        for (int i = 0; i < parts.length; i++) {
            // Only null is skipped. An empty string still gets a separator, so city "" gives "12
            // Main, , ...".
            if (parts[i] == null) {
                continue;
            }
            if (builder.length() > 0) {
                // The separator depends on the part being added, not on the one before it. For "12
                // Main", null, null, "Telangana", null, "500001" this gives "12 Main, Telangana -
                // 500001". With only the pincode present, the builder is empty and no " - " is
                // written.
                builder.append(i == parts.length - 1 ? " - " : ", ");
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    public static void setConcatText(String unitInfo, String separator, TextView tv) {
        // Sets unitInfo followed directly by separator, e.g. "5 kg" and "," show "5 kg,". A null
        // unitInfo throws NullPointerException.
        tv.setText((new StringBuilder(unitInfo)).append(separator).toString());
    }

    public static final String toJson(HashMap map) {
        // A new Gson with default settings is built on every call.
        Gson converter = new Gson();
        return converter.toJson(map);
    }

    /**
     * The cart sheets' variant entry under the other names their listeners call (putVariantValue
     * and putQuantity are putCartCount; mapToString is toJson).
     */
    public static final int putVariantValue(VariantsItem data, HashMap map, String key) {
        return putCartCount(data, map, key);
    }

    public static final int putQuantity(VariantsItem data, HashMap map, String key) {
        return putCartCount(data, map, key);
    }

    public static final String mapToString(HashMap map) {
        return toJson(map);
    }

    /** Shows prefix then the value's text, e.g. "₹ 250" (a null value reads "null"). */
    public static void setTextWithPrefix(String prefix, Object value, TextView tv) {
        tv.setText(prefix + value);
    }

    /** "₹ 250" style text: the number then the suffix, e.g. 5 and " left" read "5 left". */
    public static String concatIntegerString(Integer value, String suffix) {
        // A null value gives "null" before the suffix, e.g. null and " left" read "null left".
        return value + suffix;
    }

    /** Glide's request for an image path of the server, e.g. base "http://host/" and "p/1.png". */
    public static com.bumptech.glide.RequestBuilder buildRequest(String baseUrl, String path, com.bumptech.glide.RequestManager requestManager) {
        return requestManager.load(baseUrl + path);
    }

    /** Shows prefix then text, e.g. "Size : " and "1 kg" (app.text.TextHelper's rule). */
    public static void setPrefixedText(String prefix, String text, TextView tv) {
        app.text.TextHelper.setPrefixedText(prefix, text, tv);
    }

    /** Four parts joined as text, a null part as "null": "+", 91, " ", 98765 gives "+91 98765". */
    public static String concat(Object part1, Object part2, Object part3, Object part4) {
        // String.valueOf makes the first operand a String, so the whole + chain is string
        // concatenation of the four Objects.
        return String.valueOf(part1) + part2 + part3 + part4;
    }

    /** Appends the four parts in order, e.g. ", ", state, "-", pincode. */
    public static void appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1).append(part2).append(part3).append(part4);
    }
}
