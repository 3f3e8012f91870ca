/*
 * Static helpers shared across the app, with no fields of their own. They build Glide image
 * requests from a base and a suffix, and set a user id or two user properties on Firebase
 * Analytics or on the measurement client. They also read text settings from preferences, join
 * values into text through StringBuilder, map small state numbers to names or event codes, and
 * apply a view visibility state. Each method works only on its arguments, so calls can come in any
 * order.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.internal.measurement.f1_2;

import androidx.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {

	/**
	 * The url and suffix are joined with no separator before loading, so "img/" and "a.png" load
	 * "img/a.png"; a null suffix is added as the text "null".
	 */
	public static com.bumptech.glide.RequestBuilder buildRequest(final String url, final String suffix, final com.bumptech.glide.RequestManager requestManager) {
		return requestManager.load(url + suffix);
	}

	/**
	 * Sets the user id (eventName) on firebaseAnalytics; a null firebaseAnalytics throws
	 * NullPointerException. The result is the second instance.
	 */
	public static FirebaseAnalytics logAnalyticsEvent(final FirebaseAnalytics firebaseAnalytics, final FirebaseAnalytics analytics, final String eventName, final int value) {
		firebaseAnalytics.setUserId(eventName);
		return analytics;
	}

	/**
	 * Both properties go on the passed instance, which is returned.
	 */
	public static FirebaseAnalytics loggingAnalyticsProperty(final FirebaseAnalytics homeParent, final String key, final String age, final String genderProperty, final String gender) {
		homeParent.setUserProperty(key, age);
		homeParent.setUserProperty(genderProperty, gender);
		return homeParent;
	}

	/**
	 * The same two helpers on the measurement client, under each name their callers use: the
	 * user id goes on the first client and the second is returned (logAnalyticsEvent, setUserId,
	 * setLoginProperty, withUserId); both properties go on the client, which is returned
	 * (logAnalyticsProperty, setUserProperties, withUserProperties).
	 */
	public static f1_2 logAnalyticsEvent(final f1_2 client, final f1_2 result, final String userId, final int flags) {
		client.setUserId(userId);
		return result;
	}

	public static f1_2 setUserId(final f1_2 client, final f1_2 result, final String userId, final int flags) {
		return logAnalyticsEvent(client, result, userId, flags);
	}

	public static f1_2 setLoginProperty(final f1_2 client, final f1_2 result, final String userId, final int flags) {
		return logAnalyticsEvent(client, result, userId, flags);
	}

	public static f1_2 withUserId(final f1_2 client, final f1_2 result, final String userId, final int flags) {
		return logAnalyticsEvent(client, result, userId, flags);
	}

	public static f1_2 logAnalyticsProperty(final f1_2 client, final String key, final String value, final String key2, final String value2) {
		client.setUserProperty(key, value);
		client.setUserProperty(key2, value2);
		return client;
	}

	public static f1_2 setUserProperties(final f1_2 client, final String key, final String value, final String key2, final String value2) {
		return logAnalyticsProperty(client, key, value, key2, value2);
	}

	public static f1_2 withUserProperties(final f1_2 client, final String key, final String value, final String key2, final String value2) {
		return logAnalyticsProperty(client, key, value, key2, value2);
	}

	public static String getStringPref(Context mContext, String tag, Context requireContext, String workshop_time_key, String timeKey, String s) {
		// Throws when mContext is null, with tag naming the parameter; the preferences themselves
		// are read from requireContext, not from mContext.
		Intrinsics.checkNotNullParameter(mContext, tag);
		SharedPreferences homePrefs = PreferenceManager.getDefaultSharedPreferences(requireContext);
		// Throws with workshop_time_key in the message if no preferences object came back;
		// otherwise the value under timeKey is returned, or s when that key is absent.
		Intrinsics.checkNotNullExpressionValue(homePrefs, workshop_time_key);
		return homePrefs.getString(timeKey, s);
	}

	/** A text setting of the app (device_id, ...), or def when it is missing. */
	public static String getStringPref(Context context, String key, String def) {
		return app.common.PreferencesHelper.createHelper(context).getString(key, def);
	}

	public static String appendExceptionLabel(RecyclerView object, StringBuilder stringBuilder) {
		// Adds a space, then the view, its adapter, its layout manager and its context, to the
		// caller's builder, which keeps the added text. The result is the builder's full content,
		// including any earlier text.
		return(stringBuilder.append(" " + object + ", adapter:" + object.getAdapter() + ", layout:" + object.getLayoutManager() + ", context:" + object.getContext()).toString());
	}

	public static String concatIntegerString(Integer obj, String str) {
		// A null obj reads as "null", so null and "%" give "null%".
		return obj + str;
	}

	public static String buildIntPairString(String str, int i, String str2, int i2) {
		// Text and numbers alternate: "w=", 3, ",h=", 4 give "w=3,h=4".
		return new StringBuilder(str).append(i).append(str2).append(i2).toString();
	}

	public static String buildFragmentString(String str, Fragment fragment, String str2) {
		// The fragment is added through its toString.
		return new StringBuilder(str).append(fragment).append(str2).toString();
	}

	/**
	 * The parts joined as text, a null part as "null": "by ", "Ravi" gives "by Ravi".
	 */
	public static String concat(Object... parts) {
		StringBuilder builder = new StringBuilder();
		for (Object part : parts) {
			builder.append(part);
		}
		return builder.toString();
	}

	public static String concatTwoStrings(String str, String str2) {
		// Unlike concat, a null first string makes the StringBuilder constructor throw
		// NullPointerException, as in every helper here that starts a builder from str; a null
		// later part is added as "null".
		return new StringBuilder(str).append(str2).toString();
	}

	public static String concatThreeStrings(String str, String str2, String str3) {
		return new StringBuilder(str).append(str2).append(str3).toString();
	}

	public static String appendDoubleString(StringBuilder stringBuilder, double d, String str) {
		// Writes into the caller's builder, so the returned text starts with whatever it already
		// held: a builder holding "x=", with 1.5 and "m", gives "x=1.5m".
		stringBuilder.append(d);
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	public static String appendFourStrings(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		stringBuilder.append(str4);
		return stringBuilder.toString();
	}

	public static StringBuilder buildIntStringBuilder(String str, int i, String str2) {
		// Returns the builder, not text, so the caller can keep appending: "page ", 2, " of"
		// builds "page 2 of".
		return new StringBuilder(str).append(i).append(str2);
	}

	public static StringBuilder buildStringBuilder(String str, String str2, String str3) {
		return new StringBuilder(str).append(str2).append(str3);
	}

	public static StringBuilder buildMixedStringBuilder(String str, String str2, String str3, int i, String str4) {
		return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
	}

	public static StringBuilder buildBoxedStringBuilder(String str, String str2, String str3, Integer num, String str4) {
		return new StringBuilder(str).append(str2).append(str3).append(num).append(str4);
	}

	/**
	 * Returns nothing; the caller's builder gains the parts, with a null Integer added as "null":
	 * 3, "/", 10, " done" add "3/10 done".
	 */
	public static void appendBoxedPair(StringBuilder stringBuilder, Integer num, String str, Integer num2, String str2) {
		stringBuilder.append(num);
		stringBuilder.append(str);
		stringBuilder.append(num2);
		stringBuilder.append(str2);
	}

	public static void appendBoxedWithStrings(StringBuilder stringBuilder, Integer num, String str, String str2, String str3) {
		stringBuilder.append(num);
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
	}

	public static String getOpStateName(int i) {
		// Any number outside 1 to 3, zero included, gives the four-letter text "null", not a null
		// reference; the other name lookups below follow the same rule.
		switch (i) {
			case 1: return "NONE";
			case 2: return "ADDING";
			case 3: return "REMOVING";
			default: return "null";
		}
	}

	public static String getVisibilityName(int i) {
		switch (i) {
			case 1: return "REMOVED";
			case 2: return "VISIBLE";
			case 3: return "GONE";
			case 4: return "INVISIBLE";
			default: return "null";
		}
	}

	public static String getRunReasonName(int i) {
		switch (i) {
			case 1: return "INITIALIZE";
			case 2: return "SWITCH_TO_SOURCE_SERVICE";
			case 3: return "DECODE_DATA";
			default: return "null";
		}
	}

	public static void noOpUnit() {
	}

	public static String getStageName(int i) {
		switch (i) {
			case 1: return "INITIALIZE";
			case 2: return "RESOURCE_CACHE";
			case 3: return "DATA_CACHE";
			case 4: return "SOURCE";
			case 5: return "ENCODE";
			case 6: return "FINISHED";
			default: return "null";
		}
	}

	// State 1 detaches the view from its parent; states 2 to 4 set it visible, gone or invisible.
	public static final void applyVisibility(int i, View view) {
		// Zero throws. Any other i is shifted to a zero-based ordinal and tested in turn, so 3
		// gives ordinal 2 and the GONE branch, while numbers above 4 return without touching the
		// view. The 4, 8 and 0 passed to setVisibility are Android's INVISIBLE, GONE and VISIBLE
		// constants. Each branch logs only when the FragmentManager tag is loggable at VERBOSE.
		if (i != 0) {
			final int ordinal = i - 1;
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							return;
						}
						if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
							Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
						}
						view.setVisibility(4);
						return;
					} else {
						if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
							Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
						}
						view.setVisibility(8);
						return;
					}
				} else {
					if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
						Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
					}
					view.setVisibility(0);
					return;
				}
			} else {
				// Removal needs a ViewGroup parent; a view with no parent, or with a parent that
				// is not a group, is left in place.
				ViewParent parent = view.getParent();
				ViewGroup viewGroup = null;
				if (parent instanceof ViewGroup) {
					viewGroup = (ViewGroup) parent;
				}
				if (viewGroup != null) {
					if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
						Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
					}
					viewGroup.removeView(view);
					return;
				}
				return;
			}
		} else {
			// throw null raises a NullPointerException, so zero is rejected rather than ignored.
			throw null;
		}
	}

	public static int normalizeState(int n) {
		// Returns 1 to 4 unchanged and throws NullPointerException for any other number, so a
		// value that passes always has a name in getVisibilityName.
		switch (n) {
			case 1: return 1;
			case 2: return 2;
			case 3: return 3;
			case 4: return 4;
			default: throw null;
		}
	}

	public static void noOpVoid() {
	}

	public static void throwCastError(Object obj) {
		// Throws for any obj, null included.
		throw new ClassCastException();
	}

	public static void requireNull(Object obj) {
		// Only a null obj passes; any object throws ClassCastException.
		if (obj != null) {
			throw new ClassCastException();
		}
	}

	public static String getStartupEventName(int i) {
		// Codes 1 to 6 map to these event names; any other number throws NullPointerException
		// instead of returning a default.
		switch (i) {
			case 1: return "_fstec";
			case 2: return "_fsntc";
			case 3: return "_tsns";
			case 4: return "_fr_tot";
			case 5: return "_fr_slo";
			case 6: return "_fr_fzn";
			default: throw null;
		}
	}

	public static String getTraceEventName(int i) {
		// Same scheme as getStartupEventName: 1 to 6 map to a name, and anything else throws.
		switch (i) {
			case 1: return "_as";
			case 2: return "_astui";
			case 3: return "_astfd";
			case 4: return "_asti";
			case 5: return "_fs";
			case 6: return "_bs";
			default: throw null;
		}
	}

	/** The same as concatIntegerString, under the name the checkout's summary calls: 5 and "%" give "5%". */
	public static String append(Integer obj, String str) {
		return concatIntegerString(obj, str);
	}

	/**
	 * The image at url joined with path, as buildRequest loads it (the cart list's product cells).
	 */
	public static com.bumptech.glide.RequestBuilder loadImage(final String url, final String path, final com.bumptech.glide.RequestManager requestManager) {
		return buildRequest(url, path, requestManager);
	}
}
