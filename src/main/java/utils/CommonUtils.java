/*
 * Gathers device, app, locale, network and permission facts into a JSON string, keeps the
 * launcher's position and mode in a lazily opened session preferences file, and converts between
 * org.json trees and Hashtable, HashMap and ArrayList trees. It also resolves java.lang.reflect
 * types against a generic context along the path getSupertype, then getGenericSupertype, then
 * resolveTypeVariable, with one visited map shared through each resolution. Lock-free capped
 * counters and coroutine helpers complete it. Many Android lookups go through SdkState.instance
 * and turn a failure into a fixed sentinel such as "9", 0 or null instead of throwing, so they
 * return that sentinel until SdkState.instance is set.
 */
package utils;

import shutdown.ShutdownHook;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.n4_2;

import com.criyagen.R;

import app.chat2.ChatUtils;
import app.chat2.OffsetComparator;

import core.SdkState;

import providers.ProviderSelector;

import app.util3.InAppMessageHelper;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import intrinsics.ContextContinuation;
import intrinsics.RestrictedContinuation;
import kotlin.jvm.internal.Intrinsics;
import checks.ViewFinder;
import actions.ArticleActions;
import types.GenericArrayTypeImpl;
import types.ParameterizedTypeImpl;
import types.WildcardTypeImpl;
import sorting.IndexedComparator;
import threads.NamedThreadFactory;
import androidx.appcompat.view.ContextThemeWrapper;
import presets.Preset;
import setup.Configurer;
import model.CountryCode;
import logging.PerfLogger;
import kotlin.Result.Failure;
import text.StringHelper;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every shown member is static. Shared caches are plain static fields that are filled lazily on
 * first use.
 */
public abstract class CommonUtils implements Configurer
{
	/**
	 * Cache for the session preferences file. It stays null until getSessionPrefs runs while
	 * SdkState.instance is set.
	 */
	public static SharedPreferences sessionPrefs;
	/**
	 * Null means the manifest flag has not been read yet. isPerfLogcatEnabled sets it only when a
	 * read succeeds.
	 */
	public static Boolean perfLogcatEnabled;
	public static n4_2 themeHelper;
	public static boolean initialized = false;
	public static String tempChidKey = "temp_chid";
	public static Typeface regularTypeface;
	public static Typeface boldTypeface;
	public static Typeface mediumTypeface;
	/**
	 * Table from dial code to country name. getCountryCodes parses it once and reuses it on later
	 * calls.
	 */
	public static Hashtable countryCodes;
	public static Hashtable dataCache;
	public static final Preset defaultPreset = new Preset(2);
	/**
	 * Index 0 is the framework theme attribute and index 1 is the app's own, and
	 * resolveThemedContext reads them by these positions. Framework ids sort below app ids, so the
	 * array stays in the ascending order that obtainStyledAttributes expects.
	 */
	public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
	/**
	 * Single attribute, read at index 0 by resolveThemedContext to find an overlay theme.
	 */
	public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

	/**
	 * Returns "Mobile" when the mobile network is connected or connecting, otherwise "Wifi" under
	 * the same test, otherwise an empty string, so mobile wins when both are up. Any exception,
	 * such as a null NetworkInfo on a device without that network type, yields "9".
	 */
	public static String getConnectionType()
	{
		String retval = "";
		try {
			ConnectivityManager cm = (ConnectivityManager) SdkState.instance.d.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo.State mobileStateTemp = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			NetworkInfo.State wifiStateTemp = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

			if (mobileStateTemp == NetworkInfo.State.CONNECTED || mobileStateTemp == NetworkInfo.State.CONNECTING)
				retval = "Mobile";
			else if (wifiStateTemp == NetworkInfo.State.CONNECTED || wifiStateTemp == NetworkInfo.State.CONNECTING)
				retval = "Wifi";
		} catch (Exception e) {
			retval = "9";
		}
		return retval;
	}

	/**
	 * Opens the private session preferences file on first use and caches it. While
	 * SdkState.instance is null it returns null without caching, so every caller in this class
	 * checks for null first.
	 */
	public static SharedPreferences getSessionPrefs() {
		if(sessionPrefs == null)
		{
			if(SdkState.instance != null)
			{
				sessionPrefs = SdkState.instance.d.getApplicationContext().getSharedPreferences("siq_session", Context.MODE_PRIVATE);
			}
		}
		return sessionPrefs;
	}

	/**
	 * Resolves how contextRawType parameterizes supertype, as seen from context: context
	 * ArrayList<String> with raw type ArrayList and supertype List gives List<String>. A wildcard
	 * context is first replaced by its first upper bound. Assignability is checked through
	 * ViewFinder.checkArgument before any walking. A fresh visited map is made for each call, so
	 * no resolution state carries over between calls.
	 */
	public static java.lang.reflect.Type getSupertype(
			java.lang.reflect.Type context,
			Class<?> contextRawType,
			Class<?> supertype)
	{
		if (context instanceof WildcardType) {
			// A wildcard is resolved through its first upper bound.
			context = ((WildcardType)context).getUpperBounds()[0];
		}

		ViewFinder.checkArgument(supertype.isAssignableFrom(contextRawType));
		return resolveTypeVariable(context, contextRawType,
				getGenericSupertype(context, contextRawType, supertype),
				new HashMap<TypeVariable<?>, java.lang.reflect.Type>());
	}


	/**
	 * Finds the generic form in which rawType declares toResolve. It walks the declared
	 * interfaces, only when toResolve is an interface, and then the superclass chain, recursing
	 * one level up whenever an intermediate type is assignable. The result still uses the
	 * declaring class's own type variables, which resolveTypeVariable then substitutes. When
	 * nothing matches, for example when rawType is an interface and toResolve is a class, the raw
	 * toResolve class itself is returned.
	 */
	public static java.lang.reflect.Type getGenericSupertype(
			java.lang.reflect.Type context, Class<?> rawType, Class<?> toResolve)
	{
		// Reaching the target itself means context already is its generic form.
		if (toResolve == rawType) {
			return context;
		}

		// Interfaces are only searched when the type to resolve is an interface.
		if (toResolve.isInterface()) {
			Class<?>[] interfaces = rawType.getInterfaces();
			for (int i = 0, length = interfaces.length; i < length; i++) {
				if (interfaces[i] == toResolve) {
					// getInterfaces and getGenericInterfaces list the same interfaces in the same
					// order, so index i picks the generic form of the matched interface.
					return rawType.getGenericInterfaces()[i];
				} else if (toResolve.isAssignableFrom(interfaces[i])) {
					return getGenericSupertype(rawType.getGenericInterfaces()[i],
							interfaces[i], toResolve);
				}
			}
		}

		// Check our supertypes
		if (!rawType.isInterface()) {
			// The loop stops at Object. Interfaces skip this walk because their getSuperclass is
			// null.
			while (rawType != Object.class) {
				Class<?> rawSupertype = rawType.getSuperclass();
				if (rawSupertype == toResolve) {
					return rawType.getGenericSuperclass();
				} else if (toResolve.isAssignableFrom(rawSupertype)) {
					return getGenericSupertype(
							rawType.getGenericSuperclass(), rawSupertype, toResolve);
				}
				rawType = rawSupertype;
			}
		}

		// We can't resolve this further
		return toResolve;
	}

	/**
	 * Replaces type variables inside type with the actual arguments supplied by context. Arrays,
	 * parameterized types and wildcards are rebuilt only when a part changed, so unchanged inputs
	 * come back as the same object. Trace for context ArrayList<String> and type E of List:
	 * ArrayList's supertype List<E'> gives E', ArrayList's own variable, and the loop repeats.
	 * This time getGenericSupertype returns context itself, so index 0 yields String, and the loop
	 * ends because String is a Class.
	 */
	public static java.lang.reflect.Type resolveTypeVariable(
			Type context,
			Class<?> contextRawType,
			java.lang.reflect.Type type,
			HashMap<TypeVariable<?>, java.lang.reflect.Type> visitedTypeVariables)
	{
		// Save the variable we started with ... we need set all the way down the chain.
		TypeVariable<?> rootTypeVariable = null;

		while (true) {
			if (type instanceof TypeVariable<?>) {
				TypeVariable<?> typeVariable = (TypeVariable<?>)type;
				// A variable already seen ends the search here. Returning the bare variable for an
				// entry that is still in progress stops resolution that would otherwise recurse
				// into itself.
				java.lang.reflect.Type previouslyResolved = visitedTypeVariables.get(typeVariable);
				if (previouslyResolved != null) {
					// void.class marks a variable that is still being resolved
					return previouslyResolved == void.class ? typeVariable : previouslyResolved;
				}
				// We need to resolve
				visitedTypeVariables.put(typeVariable, void.class);
				if (rootTypeVariable == null) {
					rootTypeVariable = typeVariable;
				}

				// Look through the variables of the declaring class
				GenericDeclaration declaredBy = typeVariable.getGenericDeclaration();
				// Variables declared by a method or constructor have no class to look through, so
				// they stay unresolved.
				Class<?> declaredByRaw = declaredBy instanceof Class ? (Class<?>) declaredBy : null;
				type = typeVariable;
				if (declaredByRaw != null) {
					java.lang.reflect.Type declaredBySupertype = getGenericSupertype(context, contextRawType, declaredByRaw);
					// A raw supertype carries no arguments, which leaves the variable as it is.
					if (declaredBySupertype instanceof ParameterizedType) {
						TypeVariable<?>[] typeParameters = declaredByRaw.getTypeParameters();
						int index = 0;
						while (index < typeParameters.length && !typeVariable.equals(typeParameters[index])) {
							index++;
						}
						// The variable was declared by declaredByRaw, so it must appear among that
						// class's type parameters. Running off the end means the reflection data
						// disagrees with itself.
						if (index == typeParameters.length) {
							throw new NoSuchElementException();
						}
						type = ((ParameterizedType) declaredBySupertype).getActualTypeArguments()[index];
					}
				}
				// A new type, which may be another variable one level down, goes back into the
				// loop. An unchanged variable means no further resolution is possible.
				if (type != typeVariable) {
					continue;
				}
				break;
			} else if (type instanceof Class<?>) {
				Class<?> clazz = (Class<?>)type;
				// A plain array class holds no variables, but its component is resolved anyway. A
				// changed component turns the result into a GenericArrayTypeImpl.
				if (clazz.isArray()) {
					Class<?> componentType = clazz.getComponentType();
					java.lang.reflect.Type newComponentType = resolveTypeVariable(
							context, contextRawType, componentType, visitedTypeVariables);
					type = Objects.equals(componentType, newComponentType) ? clazz : new GenericArrayTypeImpl(newComponentType);
				}
				break; // there is no structure to the Class type, quit now
			} else if (type instanceof GenericArrayType) {
				GenericArrayType array = (GenericArrayType)type;
				java.lang.reflect.Type componentType = array.getGenericComponentType();
				java.lang.reflect.Type newComponentType = resolveTypeVariable(
						context, contextRawType, componentType, visitedTypeVariables);
				type = Objects.equals(componentType, newComponentType) ? array : new GenericArrayTypeImpl(newComponentType);
				break;
			} else if (type instanceof ParameterizedType) {
				// We need to resolve the owner type, and the type arguments
				ParameterizedType parameterizedType = (ParameterizedType)type;
				java.lang.reflect.Type ownerType = parameterizedType.getOwnerType();
				java.lang.reflect.Type newOwnerType = resolveTypeVariable(
						context, contextRawType, ownerType, visitedTypeVariables);
				// modified records whether a new ParameterizedTypeImpl is needed at all.
				boolean modified = !Objects.equals(newOwnerType, ownerType);

				java.lang.reflect.Type[] typeArgs = parameterizedType.getActualTypeArguments();
				for (int i = 0, length = typeArgs.length; i < length; i++) {
					java.lang.reflect.Type resolvedTypeArgument = resolveTypeVariable(
							context, contextRawType, typeArgs[i], visitedTypeVariables);
					if (!Objects.equals(resolvedTypeArgument, typeArgs[i])) {
						// The argument array is cloned only on the first change. The array read
						// from the original type is therefore never written, and an unchanged type
						// is returned as is.
						if (!modified) {
							typeArgs = typeArgs.clone();
							modified = true;
						}
						typeArgs[i] = resolvedTypeArgument;
					}
				}

				type = (modified
						? new ParameterizedTypeImpl(
						newOwnerType, parameterizedType.getRawType(), typeArgs)
						: parameterizedType);
				break;
			} else if (type instanceof WildcardType) {
				final WildcardType wildcard = (WildcardType) type;
				final java.lang.reflect.Type[] lowerBounds = wildcard.getLowerBounds();
				final java.lang.reflect.Type[] upperBounds = wildcard.getUpperBounds();

				// A lower-bounded wildcard such as ? super T is rebuilt with Object as its upper
				// bound, and a bound that resolved to a wildcard contributes that wildcard's lower
				// bounds. The != checks compare identity, which works because unchanged parts come
				// back as the same object.
				if (lowerBounds.length == 1) {
					final java.lang.reflect.Type resolvedLowerBound =
							resolveTypeVariable(context, contextRawType, lowerBounds[0], visitedTypeVariables);
					if (resolvedLowerBound != lowerBounds[0]) {
						java.lang.reflect.Type[] newLowerBounds = resolvedLowerBound instanceof WildcardType
								? ((WildcardType) resolvedLowerBound).getLowerBounds()
								: new Type[]{resolvedLowerBound};
						java.lang.reflect.Type[] newUpperBounds = new Type[]{Object.class};
						type = new WildcardTypeImpl(newUpperBounds, newLowerBounds);
					}
				} else if (upperBounds.length == 1) {
					final java.lang.reflect.Type resolvedUpperBound =
							resolveTypeVariable(context, contextRawType, upperBounds[0], visitedTypeVariables);

					if (resolvedUpperBound != upperBounds[0]) {
						java.lang.reflect.Type[] newLowerBounds = EMPTY_TYPES;
						java.lang.reflect.Type[] newUpperBounds = resolvedUpperBound instanceof WildcardType
								? ((WildcardType) resolvedUpperBound).getUpperBounds()
								: new Type[]{resolvedUpperBound};
						type = new WildcardTypeImpl(newUpperBounds, newLowerBounds);
					}

				}
				break;
			} else {
				break;
			}
		}

		// Caching the root variable's final type lets later occurrences of it in the same
		// resolution skip the walk.
		if (rootTypeVariable != null) {
			visitedTypeVariables.put(rootTypeVariable, type);
		}
		return type;
	}

	/**
	 * Collects the facts into a Hashtable and serializes it with toJsonString. Hashtable rejects
	 * null values, so a put of null, such as a null versionName, throws into the outer catch and
	 * the whole result becomes "9". Fields read through helpers that have their own "9" sentinel
	 * are added only when they are not that sentinel.
	 */
	public static String getDeviceInfoJson()
	{
		String retval = null;
		Hashtable resobj = new Hashtable();
		String res = "9";
		try
		{
			// Device
			if(!getDeviceModel().equals("9"))
				resobj.put("product", getDeviceModel());
			res = "9";
			try {
				res = Build.MANUFACTURER;
			}
			catch (Exception e) {
				res = "9";
			}

			if (!res.equals("9")) {
				res = "9";
				try {
					res = Build.MANUFACTURER;
				}
				catch (Exception e) {
					res = "9";
				}
				resobj.put("manufacturer", res);
			}
			resobj.put("mobileos", "Android");
			res = "9";
			try {
				res = Build.VERSION.RELEASE;
			}
			catch (Exception e) {
				res = "9";
			}
			if (!res.equals("9")) {
				res = "9";
				try {
					res = Build.VERSION.RELEASE;
				}
				catch (Exception e) {
					res = "9";
				}
				resobj.put("os-version", res);
			}
			// "Wifi" wins. Otherwise the string from getMobileNetworkType is used, which may be
			// empty or "9".
			String ntype = getConnectionType().equalsIgnoreCase("wifi") ? "Wifi" : getMobileNetworkType();
			resobj.put("network-type", ntype);
			if (!getCarrierName().equals("9"))
				resobj.put("carrier", getCarrierName());
			if (!getStorageSize().equals("9"))
				resobj.put("storage", getStorageSize());
			String packageName = null;
			try {
				packageName = SdkState.instance.d.getString(SdkState.instance.d.getApplicationInfo().labelRes);
			}
			catch (Exception e) {
				ChatUtils.logException(e);
			}
			if (packageName != null) {
				packageName = null;
				try {
					packageName = SdkState.instance.d.getString(SdkState.instance.d.getApplicationInfo().labelRes);
				}
				catch (Exception e) {
					ChatUtils.logException(e);
				}
				resobj.put("process", packageName);

			}
			// access-value is a nine-digit string built in a fixed order: a leading 0, the headset
			// digit (1 when a wired headset is on, 3 when it is off, 0 on failure), two fixed 3s,
			// then the READ_CONTACTS, storage, CAMERA, active network and GPS digits. Example:
			// headset off, contacts not granted, storage readable, camera granted, connected, GPS
			// off gives 033303331.
			String res2 = "0";
			try {
				AudioManager audioManager = (AudioManager)SdkState.instance.d.getSystemService(Context.AUDIO_SERVICE);
				res2 = audioManager.isWiredHeadsetOn() ? "1" : "3";
			}
			catch (Exception e) {
				res2 = "0";
			}
			res = "0" + res2 + "3";
			try {
				res = res + "3";
			}
			catch (Exception e) {
				res = "0";
			}
			try {
				res = res + (SdkState.instance.d.getPackageManager().checkPermission(Manifest.permission.READ_CONTACTS, SdkState.instance.d.getPackageName()) ==
						PackageManager.PERMISSION_GRANTED ? "3" : "0");
			}
			catch (Exception e) {
				res = res + "0";
			}
			res = res + (getStorageSize().equals("9") ? "0" : "3");
			try {
				res = res + (SdkState.instance.d.getPackageManager().checkPermission(Manifest.permission.CAMERA, SdkState.instance.d.getPackageName()) ==
						PackageManager.PERMISSION_GRANTED ? "3" : "0");
			}
			catch (Exception e) {
				res = res + "0";
			}
			try {
				ConnectivityManager cm = (ConnectivityManager)SdkState.instance.d.getSystemService(Context.CONNECTIVITY_SERVICE);
				// With no active network, getActiveNetworkInfo returns null, so the exception path
				// appends 0 rather than 1.
				res = res + (cm.getActiveNetworkInfo().isConnected() ? "3" : "1");
			}
			catch (Exception e) {
				res = res + "0";
			}
			try {
				LocationManager locMgr = (LocationManager)SdkState.instance.d.getSystemService(Context.LOCATION_SERVICE);
				res = res + (locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "3" : "1");
			}
			catch (Exception e) {
				res = res + "0";
			}
			resobj.put("access-value", res);

			resobj.put("resolution", getResolution());

			String langCodeWebUrl = null;
			try {
				langCodeWebUrl = SdkState.instance.d.getResources().getConfiguration().locale.getLanguage();
			} catch (Exception ignore) {
				ChatUtils.logException(ignore);
			}
			if(langCodeWebUrl!=null){
				langCodeWebUrl = null;
				try {
					langCodeWebUrl = SdkState.instance.d.getResources().getConfiguration().locale.getLanguage();
				} catch (Exception ignore) {
					ChatUtils.logException(ignore);
				}
				resobj.put("app-locale", langCodeWebUrl);
			}

			if(getAppInstallTime()!=null)
				resobj.put("app-install-time",getAppInstallTime());

			if(getAppUpdateTime()!=null)
				resobj.put( "app-updated-time",getAppUpdateTime());

			String version = "1";
			try {
				version = SdkState.instance.d.getPackageManager().getPackageInfo(SdkState.instance.d.getPackageName(), 0).versionName;
			}
			catch (PackageManager.NameNotFoundException e) {

			}
			resobj.put("version", version);

			// touches ChatUtils so that its static state is set up
			ThreadPoolExecutor executor = ChatUtils.executor;
			resobj.put("sdk-version", "4.3.3");

			String systemLangCodeWebUrl = null;
			// os-locale is added only when getAppUpdateTime returns non-null.
			if(getAppUpdateTime()!=null){
				try {
					systemLangCodeWebUrl = Locale.getDefault().getLanguage();
				} catch (Exception ignore) {
					ChatUtils.logException(ignore);
				}
				resobj.put("os-locale", systemLangCodeWebUrl);
			}

			systemLangCodeWebUrl = null;
			// A locale set through ChatUtils takes precedence over the device default for
			// sdk-locale.
			if (ChatUtils.getSdkLocale() != null) {
				systemLangCodeWebUrl = ChatUtils.getSdkLocale();
			}
			else {
				try {
					systemLangCodeWebUrl = Locale.getDefault().getLanguage();
				} catch (Exception ignore) {
					ChatUtils.logException(ignore);
				}
			}
			resobj.put("sdk-locale", systemLangCodeWebUrl);

			String currentCountryWebUrl = null;
			try {
				// The ISO code is upper-cased, so us is stored as US, and an empty code stays
				// empty.
				currentCountryWebUrl = ((TelephonyManager)SdkState.instance.d.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso().toUpperCase();
			} catch (Exception ignore) {
				ChatUtils.logException(ignore);
			}
			if(currentCountryWebUrl!=null){

				currentCountryWebUrl = null;
				try {
					currentCountryWebUrl = ((TelephonyManager)SdkState.instance.d.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso().toUpperCase();
				} catch (Exception ignore) {
					ChatUtils.logException(ignore);
				}
				resobj.put("network-country-code", currentCountryWebUrl);
			}

			Activity cAct = SdkState.instance.f;
			// When SdkState.instance.g contains the running activity's canonical name, its value
			// for that key becomes currentpage. Otherwise the activity's simple class name is
			// used. Nothing is added when SdkState.instance.f is null.
			if (cAct != null) {
				String runningAtivityName = cAct.getClass().getCanonicalName();
				if (SdkState.instance.g.containsKey(runningAtivityName)) {
					resobj.put("currentpage", SdkState.instance.g.get(runningAtivityName));
				}
				else {
					runningAtivityName = SdkState.instance.f.getClass().getSimpleName();
					resobj.put("currentpage", runningAtivityName);
				}
			}

			boolean powerSaveMode = false;
			// power-saving-mode is "1" or "0", or "-1" when the power service cannot be queried.
			String battOptimized = "";
			try {
				PowerManager pm = (PowerManager)SdkState.instance.d.getSystemService(Context.POWER_SERVICE);
				powerSaveMode = pm.isPowerSaveMode();
				battOptimized = (powerSaveMode?"1":"0");
			}
			catch (Exception e) {
				battOptimized = "-1";
			}
			resobj.put("power-saving-mode",battOptimized);

			retval = toJsonString(resobj);

		}
		catch (Exception exp)
		{
			retval = "9";
		}
		return retval;
	}

	/**
	 * Starts from true, so a failure to query connectivity counts as connected. Only a missing or
	 * disconnected active network returns false.
	 */
	public static boolean isNetworkConnected(){
		boolean retval = true;
		try {
			ConnectivityManager ConnectionManager = (ConnectivityManager) SdkState.instance.d.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nw = ConnectionManager.getActiveNetworkInfo();
			if (nw == null || !nw.isConnected()) {
				retval=false;
			}
		} catch (Exception exp) {
		}
		return retval;
	}

	/**
	 * Builds a sorted, read-only list of provider instances of type c that selector accepts. When
	 * android.app.Application resolves through clzLoader, each listed class is created with its
	 * public no-argument constructor; classes that are not subtypes of c are skipped, and any
	 * other failure becomes a ServiceConfigurationError naming the class. Otherwise ServiceLoader
	 * is used, retrying with the default loader when clzLoader finds none. The list is sorted in
	 * reverse IndexedComparator order.
	 */
	public static List loadProviders(Class c, List providerClasses, ClassLoader clzLoader, ProviderSelector selector) {

		boolean hasAndroidLoader = false;
		try {
			// Passing false avoids initializing the class, because only whether it resolves
			// matters.
			Class.forName("android.app.Application", false, clzLoader);
			hasAndroidLoader = true;
		} catch (Exception ignored) {
		}

		Iterable<? extends Object> loaderraw;
		if(hasAndroidLoader){
			List providers = new ArrayList();
			for(Object providerClass: providerClasses){
				Class<?> clz = ((Class<?>) providerClass);
				Object instance = null;
				try {
					// asSubclass throws ClassCastException for a class outside c, and the first
					// catch skips that class without error.
					instance = clz.asSubclass(c).getConstructor().newInstance();
				}
				catch (ClassCastException ignored) {
				} catch (Throwable e) {
					throw new ServiceConfigurationError(
							String.format("Provider %s could not be instantiated %s", clz.getName(), e), e);
				}
				if(instance != null){
					providers.add(instance);
				}
			}
			loaderraw = providers;
		} else {
			ServiceLoader serviceLoader = ServiceLoader.load(c, clzLoader);
			loaderraw = serviceLoader;
			// Calling hasNext forces a lookup. An empty result falls back to
			// ServiceLoader.load(c), which uses the thread's context class loader.
			if (!serviceLoader.iterator().hasNext()) {
				serviceLoader = ServiceLoader.load(c);
				loaderraw = serviceLoader;
			}
		}

		List providers = new ArrayList();
		for (Object object : loaderraw) {
			if (selector.accepts(object)) {
				providers.add(object);
			}
		}
		Collections.sort(providers, Collections.reverseOrder(new IndexedComparator(5, selector)));
		return Collections.unmodifiableList(providers);
	}

	/**
	 * Atomically subtracts n produced items from requested with a compare-and-set retry loop.
	 * Long.MAX_VALUE marks an unbounded request and is left untouched. Producing more than was
	 * requested is reported through InAppMessageHelper and clamped to zero: r = 5 and n = 7 give u
	 * = -2, the message ends in -2, and 0 is stored.
	 */
	public static void produceCapped(AtomicLong requested, long n){
		long r;
		for(;;) {
			r = requested.get();

			if (r == Long.MAX_VALUE) {
				break;
			}

			long u = r - n;
			if (u < 0) {
				InAppMessageHelper.reportError(new IllegalStateException(StringHelper.concat("More produced than requested: ", u)));
				u = 0;
			}

			// A failed compare-and-set means another thread changed the count. The loop then
			// rereads and recomputes, so the report may run more than once.
			if (requested.compareAndSet(r, u)) {
				break;
			}

		}
	}

	/**
	 * Stores the launcher's horizontal position and which half of the screen it sits in, then
	 * always calls saveLauncherY. With a screen width of 1080, x = 600 stores
	 * launcher_in_right_side as true. An x of -10, or any x beyond the real display width, is
	 * stored as that width. Nothing is written when the session preferences are unavailable.
	 */
	public static void saveLauncherX(int x, float y) {
		if(getSessionPrefs() != null){
			SharedPreferences.Editor editor = getSessionPrefs().edit();
			// getScreenWidth returns 0 on failure, which puts every non-negative x on the right
			// side.
			editor.putBoolean("launcher_in_right_side", (x >= getScreenWidth() / 2));
			Point size = new Point();
			((WindowManager)SdkState.instance.d.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
			if (x < 0 || x > size.x) {
				x = size.x;
			}
			editor.putInt("launcher_x", x);
			editor.apply();
		}
		saveLauncherY(y);
	}

	/**
	 * Stores y as a fraction of the real display height: y = 960 on a 1920-pixel display stores
	 * 0.5, and an out-of-range y stores 1.0. getLauncherY reads it back with 1 as the default.
	 */
	public static void saveLauncherY(float y) {
		if(getSessionPrefs() != null){
			SharedPreferences.Editor editor = getSessionPrefs().edit();
			Point size = new Point();
			((WindowManager)SdkState.instance.d.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
			if (y < 0 || y > size.y) {
				y = size.y;
			}
			editor.putFloat("launcher_y", y / size.y);
			editor.apply();
		}
	}


	/**
	 * Wraps context in a ContextThemeWrapper for the overlay theme named through attrs or the
	 * default style. It does not wrap when no overlay is set or when context is already wrapped
	 * with that same theme, which keeps repeated calls from stacking wrappers. On a new wrapper it
	 * then applies the view's android:theme, or the app theme attribute when that is absent, with
	 * force. Attributes from that theme therefore override the overlay's.
	 */
	public static Context resolveThemedContext(Context context,
													  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
		int themeId = ta.getResourceId(0, 0);
		// Each TypedArray is recycled as soon as its value is read, before any return path.
		ta.recycle();
		boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeId;
		if (themeId != 0 && !alreadyWrapped) {
			ContextThemeWrapper c= new ContextThemeWrapper(context, themeId);

			TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
			int androidTheme = a.getResourceId(0, 0);
			int appTheme = a.getResourceId(1, 0);
			a.recycle();
			if (androidTheme == 0) {
				androidTheme = appTheme;// fallback to app theme
			}
			if (androidTheme != 0) { //we found a theme id
				c.getTheme().applyStyle(androidTheme, true);
			}
			return c;
		} else {
			return context;
		}
	}

	/**
	 * Creates a single-thread executor with an unbounded queue, whose threads come from
	 * NamedThreadFactory with a counter starting at 1. Because the queue never fills,
	 * DiscardPolicy drops only tasks rejected after shutdown, and it drops them silently. The
	 * unconfigurable wrapper hides the ThreadPoolExecutor so callers cannot change its sizes. Each
	 * call registers one more JVM shutdown hook that runs ShutdownHook with the service and a
	 * seconds unit.
	 */
	public static ExecutorService createBackgroundExecutor(String name) {
		final AtomicLong count = new AtomicLong(1);

		NamedThreadFactory c = new NamedThreadFactory(
				name,
				count);

		final ThreadPoolExecutor executor =
				new ThreadPoolExecutor(
						1,
						1,
						0L,
						TimeUnit.MILLISECONDS,
						new LinkedBlockingQueue<Runnable>(),
						c,
						new ThreadPoolExecutor.DiscardPolicy());

		final ExecutorService service = Executors.unconfigurableExecutorService(executor);

		final TimeUnit unit = TimeUnit.SECONDS;

		ShutdownHook hook =
				new ShutdownHook(
						name,
						service,
						unit);

		Runtime.getRuntime().addShutdownHook(new Thread(hook, "Crashlytics Shutdown Hook for " + name));

		return service;
	}

	public static void checkNotNull(Object object, String message) {
		if (object == null) {
			throw new NullPointerException(message);
		}
	}

	public static String typeName(Type type) {
		return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
	}

	/**
	 * Adds n to atomic with saturation and returns the value seen before the add. Long.MAX_VALUE
	 * is sticky: it is returned and never changed. Starting from Long.MAX_VALUE - 1, adding 5
	 * overflows and saturatedAdd caps it, so Long.MAX_VALUE is stored and Long.MAX_VALUE - 1 is
	 * returned.
	 */
	public static long getAndAddCapped(AtomicLong atomic, long n) {
		long r;
		long u;
		do {
			r = atomic.get();
			if (r == Long.MAX_VALUE) {
				return Long.MAX_VALUE;
			}

			u = saturatedAdd(r, n);
		} while (!atomic.compareAndSet(r, u));

		return r;
	}

	/**
	 * Any negative sum is read as overflow and becomes Long.MAX_VALUE, so both operands must be
	 * non-negative: saturatedAdd(3, -5) gives Long.MAX_VALUE, not -2.
	 */
	public static long saturatedAdd(long a, long b) {
		long naiveSum = a + b;
		return naiveSum < 0 ? Long.MAX_VALUE : naiveSum;
	}

	/**
	 * Escapes bytes as the body of a C-style literal. Quotes, backslash and the common control
	 * characters get letter escapes, printable ASCII from 32 to 126 passes through, and every
	 * other byte becomes a three-digit octal escape. The ByteString is wrapped in ArticleActions
	 * and read back from its value field on each access.
	 */
	public static String escapeBytes(com.google.protobuf.ByteString input) {
		ArticleActions sequence = new ArticleActions(13, input);
		StringBuilder builder = new StringBuilder(((com.google.protobuf.ByteString) sequence.value).size());
		for (int i = 0; i < ((com.google.protobuf.ByteString) sequence.value).size(); i++) {
			// byteAt returns a signed byte, so bytes above 0x7F arrive negative and fall into the
			// octal branch. The shifts and masks still give the right digits: 0xFF is -1 and
			// prints \377, and byte 1 prints \001.
			final int c = ((com.google.protobuf.ByteString) sequence.value).byteAt(i);
			switch (c) {
				case '\"':
					builder.append("\\\"");
					continue;
				case '\'':
					builder.append("\\'");
					continue;
				case '\\':
					builder.append("\\\\");
					continue;
				case '\007':
					builder.append("\\a");
					continue;
				case '\b':
					builder.append("\\b");
					continue;
				case '\f':
					builder.append("\\f");
					continue;
				case '\n':
					builder.append("\\n");
					continue;
				case '\r':
					builder.append("\\r");
					continue;
				case '\t':
					builder.append("\\t");
					continue;
				// Vertical tab has no Java char escape, so its code 11 is used directly.
				case 11:
					builder.append("\\v");
					continue;
				default:
					if (c < 32 || c > 126) {
						builder.append('\\').append((char)('0' + ((c >>> 6) & 3))).append((char)('0' + ((c >>> 3) & 7)))
								.append((char)('0' + (c & 7)));
					} else {
						builder.append((char)c);
					}
			}
		}
		return builder.toString();
	}

	/**
	 * Formats the first install time in square brackets, using the default locale and time zone.
	 * It returns null after logging when the package lookup fails, and getDeviceInfoJson then
	 * skips the field.
	 */
	public static String getAppInstallTime() {
		try {
			PackageInfo packageInfo = SdkState.instance.d.getPackageManager().getPackageInfo(SdkState.instance.d.getPackageName(), PackageManager.GET_PERMISSIONS);
			SimpleDateFormat format = new SimpleDateFormat("[yyyy/MM/dd - HH:mm:ss]");
			return format.format(new Date(packageInfo.firstInstallTime));
		} catch (Exception e) {
			ChatUtils.logException(e);
			return null;
		}
	}

	/**
	 * Same as getAppInstallTime, using the last update time. getDeviceInfoJson also uses a null
	 * result here to leave out os-locale.
	 */
	public static String getAppUpdateTime() {
		try {
			PackageInfo packageInfo = SdkState.instance.d.getPackageManager().getPackageInfo(SdkState.instance.d.getPackageName(), PackageManager.GET_PERMISSIONS);
			SimpleDateFormat format = new SimpleDateFormat("[yyyy/MM/dd - HH:mm:ss]");
			return format.format(new Date(packageInfo.lastUpdateTime));
		} catch (Exception e) {
			ChatUtils.logException(e);
			return null;
		}
	}

	/**
	 * Lists every time zone whose ID contains a slash as a map from buildTimeZoneMap, so IDs such
	 * as UTC are skipped. The name is the text after the last slash with underscores as spaces:
	 * America/Argentina/Buenos_Aires becomes Buenos Aires. A non-null searchtext keeps zones whose
	 * lower-cased name or offset string contains it. searchtext itself is not lower-cased, so only
	 * lower-case input matches case-insensitively. Results are sorted with OffsetComparator, and
	 * an empty list skips the sort.
	 */
	public static ArrayList getTimeZones(String searchtext) {
		Locale locale = Locale.getDefault();
		Date today = new Date();

		String tz = null;
		ArrayList timezones = new ArrayList<>();
		String[] tzlist = TimeZone.getAvailableIDs();
		for(String s : tzlist) {
			TimeZone tzts = TimeZone.getTimeZone(s);

			if(s.matches(".*/.*")) {
				tz = s.replaceAll(".*/", "").replaceAll("_", " ");
				String gmtoffsetstring = getGmtOffsetString(locale, tzts, today);
				if(searchtext != null) {
					if(tz.toLowerCase().contains(searchtext) || gmtoffsetstring.toLowerCase().contains(searchtext)) {
						// The offset is taken for the current instant, so it includes any daylight
						// saving in force now.
						timezones.add(buildTimeZoneMap(tzts, gmtoffsetstring, tz, tzts.getOffset(today.getTime())));
					}
				}
				else {
					timezones.add(buildTimeZoneMap(tzts, gmtoffsetstring, tz, tzts.getOffset(today.getTime())));
				}

			}

		}
		if (timezones.size() > 0) {
			Collections.sort(timezones, new OffsetComparator());
		}
		return timezones;
	}

	/**
	 * Keys are id, name (the short name from the caller), gmt (the wrapped offset string), offset
	 * (the raw argument, which callers pass in milliseconds) and tz_name (the zone's long display
	 * name in the default locale).
	 */
	public static HashMap buildTimeZoneMap(TimeZone tzts, String s, String tz, int raw) {
		HashMap timezoneobj = new HashMap<>();
		timezoneobj.put("id",tzts.getID());
		timezoneobj.put("name", tz);
		timezoneobj.put("gmt", s);
		timezoneobj.put("offset", raw);
		timezoneobj.put("tz_name", tzts.getDisplayName());
		return timezoneobj;
	}

	/**
	 * Builds the same map as a getTimeZones entry, for the default zone, with the same
	 * last-segment naming rule.
	 */
	public static HashMap getCurrentTimeZone() {
		Locale locale = Locale.getDefault();
		Date today = new Date();
		TimeZone tzts = TimeZone.getDefault();
		String tz = tzts.getID().replaceAll(".*/", "").replaceAll("_", " ");
		return buildTimeZoneMap(tzts, getGmtOffsetString(locale, tzts, today), tz, tzts.getOffset(today.getTime()));
	}

	/**
	 * Formats date's offset in tz with the four-letter zone pattern for locale. It then wraps the
	 * text with BidiFormatter in the locale's direction, so the signed offset keeps its order when
	 * shown inside right-to-left text.
	 */
	public static String getGmtOffsetString(Locale locale, TimeZone tz, Date date) {
		DateFormat gmtFormatter = new SimpleDateFormat("ZZZZ", locale);
		gmtFormatter.setTimeZone(tz);
		String gmtString = gmtFormatter.format(date);
		BidiFormatter bidiFormatter = BidiFormatter.getInstance();
		boolean isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
		return bidiFormatter.unicodeWrap(gmtString, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
	}

	/**
	 * An empty operator name and any lookup failure both become "9", which getDeviceInfoJson
	 * treats as absent.
	 */
	public static String getCarrierName(){
		try{
			TelephonyManager manager = (TelephonyManager)SdkState.instance.d.getSystemService(Context.TELEPHONY_SERVICE);
			String carrierName = manager.getNetworkOperatorName();
			if (carrierName.equals(""))
				return "9";
			return carrierName;
		}
		catch (Exception e) {
			return "9";
		}
	}

	/**
	 * Maps four TelephonyManager network types to fixed labels and logs the choice. Any other type
	 * gives an empty string, and a failure gives "9". getNetworkType is queried again for each
	 * comparison.
	 */
	public static String getMobileNetworkType(){

		try{
			String type = "EDGE 2g";
			TelephonyManager telephonyManager = (TelephonyManager)SdkState.instance.d.getSystemService(Context.TELEPHONY_SERVICE);
			if(telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA){
				type="3g";
				Log.d("Type","3g");
			}else if(telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA){
				type="4g";
				Log.d("Type","4g");
			}else if(telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_GPRS){
				type="GPRS";
				Log.d("Type","GPRS");
			}else if(telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EDGE){
				type="EDGE 2g";
				Log.d("Type","EDGE 2g");
			}else{
				type="";
			}
			return type;
		}
		catch (Exception e) {
			return "9";
		}
	}

	/**
	 * Height in pixels from the current display metrics, or 0 on failure, for example while
	 * SdkState.instance is null.
	 */
	public static int getScreenHeight(){
		try
		{
			int height = 0;
			height = SdkState.instance.d.getResources().getDisplayMetrics().heightPixels;
			return height;
		}
		catch(Exception exp)
		{
			return 0;
		}
	}

	/**
	 * Uses the system density and truncates: 10 dp at density 2.75 is 27.5, returned as 27.
	 */
	public static int dpToPx(float value) {
		int vals = (int) (value * (float)Resources.getSystem().getDisplayMetrics().density);
		return vals;
	}

	/**
	 * Same as getScreenHeight, but logs the failure before returning 0.
	 */
	public static int getScreenWidth(){
		try
		{
			int width = 0;
			width = SdkState.instance.d.getResources().getDisplayMetrics().widthPixels;
			return width;
		}
		catch(Exception exp)
		{
			ChatUtils.logException(exp);
			return 0;
		}
	}

	/**
	 * Reports the total size of the data partition, block count times block size, in units of 2^30
	 * bytes with up to three decimals: 16,000,000 blocks of 4096 bytes give 61.035 GB. A failure
	 * gives "9".
	 */
	public static String getStorageSize(){
		try
		{
			StatFs fs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
			double megAvailable = (double)(1.0*fs.getBlockCount() * (double)(fs.getBlockSize()))/(double)1073741824;
			DecimalFormat df = new DecimalFormat("#.###");
			return df.format(megAvailable)+" GB";
		}
		catch(Exception exp)
		{
			return "9";
		}
	}

	/**
	 * Returns the stored launcher_mode, or 2 when it is unset or the preferences are unavailable.
	 */
	public static int getLauncherMode() {
		if(getSessionPrefs() != null){
			return CommonUtils.getSessionPrefs().getInt("launcher_mode", 2);
		}
		return 2;
	}

	/**
	 * Returns the height fraction stored by saveLauncherY. It defaults to 1 both when unset and
	 * when the preferences are unavailable.
	 */
	public static Float getLauncherY() {
		if(getSessionPrefs() != null){
			return CommonUtils.getSessionPrefs().getFloat("launcher_y", 1);
		}
		return 1f;
	}

	/**
	 * A string starting with { becomes a Hashtable and one starting with [ becomes an ArrayList,
	 * converted recursively. Other strings, including ones with leading spaces, come back
	 * unchanged. Null input and malformed JSON both give null, and malformed JSON is logged first.
	 */
	public static Serializable parseJsonValue(String replacedValue) {
		Serializable value = replacedValue;
		if(replacedValue != null) {
			try {
				if (replacedValue.startsWith("{")) {
					JSONObject jsonObject = new JSONObject(replacedValue);
					value = jsonObjectToTable(jsonObject);
				}
				else if (replacedValue.startsWith("[")) {
					JSONArray jsonList = new JSONArray(replacedValue);
					value = jsonArrayToList(jsonList);
				}
			} catch (Exception exception) {
				ChatUtils.logException(exception);
				value = null;
			}
		}
		else{
			value = null;
		}
		return value;
	}

	/**
	 * Nested objects and arrays become Hashtable and ArrayList. Other values, including
	 * JSONObject.NULL, are added as they are.
	 */
	public static ArrayList jsonArrayToList(JSONArray jsonList) throws JSONException {
		ArrayList arr = new ArrayList();
		for (int i = 0; i < jsonList.length(); i++) {
			Object o = jsonList.get(i);
			if (o instanceof JSONObject) {
				o = jsonObjectToTable(((JSONObject) o));
			} else if (o instanceof JSONArray) {
				o = jsonArrayToList(((JSONArray) o));
			}
			arr.add(o);
		}
		return arr;
	}

	/**
	 * Same recursion for objects. obj.get never returns null, and a JSON null arrives as the
	 * non-null JSONObject.NULL, so the Hashtable's ban on null values is never hit here.
	 */
	public static Hashtable jsonObjectToTable(JSONObject obj) throws JSONException {
		Hashtable retval = new Hashtable();
		for (Iterator keys = obj.keys(); keys.hasNext(); ) {
			String key = (String) keys.next();
			Object value = obj.get(key);
			if (value instanceof JSONObject) {
				value = jsonObjectToTable(((JSONObject) value));
			} else if (value instanceof JSONArray) {
				value = jsonArrayToList(((JSONArray) value));
			}
			retval.put(key, value);
		}
		return retval;
	}

	/**
	 * Turns underscores into hyphens, drops spaces and URL-encodes the rest as UTF-8: Model_X 2
	 * becomes Model-X2. A failure gives "9".
	 */
	public static String getDeviceModel(){
		try
		{
			String model = Build.MODEL;
			model=model.replace("_", "-").replace(" ", "");
			model = URLEncoder.encode(model,"UTF-8");
			return model;
		}
		catch(Exception exp)
		{
			return "9";
		}
	}

	/**
	 * Erases a type to a class. A parameterized type gives its raw class, and a generic array
	 * gives the array class of its erased component, obtained from a zero-length array:
	 * List<String>[] gives List[].class. A type variable gives Object, and a wildcard gives the
	 * class of its first upper bound. null or any other Type implementation throws
	 * IllegalArgumentException naming it.
	 */
	public static Class<?> getRawClass(java.lang.reflect.Type type) {
		if (type instanceof Class<?>) {
			// type is a normal class.
			return (Class<?>) type;

		} else if (type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;

			java.lang.reflect.Type rawType = parameterizedType.getRawType();
			ViewFinder.checkArgument(rawType instanceof Class);
			return (Class<?>) rawType;

		} else if (type instanceof GenericArrayType) {
			java.lang.reflect.Type componentType = ((GenericArrayType)type).getGenericComponentType();
			return Array.newInstance(getRawClass(componentType), 0).getClass();

		} else if (type instanceof TypeVariable) {
			// we could use the variable's bounds, but that won't work if there are multiple.
			// having a raw type that's more general than necessary is okay
			return Object.class;

		} else if (type instanceof WildcardType) {
			return getRawClass(((WildcardType) type).getUpperBounds()[0]);

		} else {
			String className = type == null ? "null" : type.getClass().getName();
			throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
					+ "GenericArrayType, but <" + type + "> is of type " + className);
		}
	}

	/**
	 * Formats width * height, for example 1080 * 2340. Both helpers catch their own failures, so a
	 * failure shows as 0 * 0 rather than "9".
	 */
	public static String getResolution(){
		try
		{
			int width = getScreenWidth();
			int height = getScreenHeight();
			String res = ""+width+" * "+height;
			return res;
		}
		catch(Exception exp)
		{
			return "9";
		}
	}

	/**
	 * Serializes Hashtable, ArrayList and HashMap trees through the converters below and uses
	 * toString for anything else. A null obj, or a JSONException such as one raised for a NaN
	 * double, gives null instead of throwing.
	 */
	public static String toJsonString(Object obj) {
		try {
			if (obj instanceof Hashtable) {
				Hashtable table = (Hashtable) obj;
				JSONObject jSONObject = tableToJsonObject(table);
				return jSONObject.toString();
			} else if (obj instanceof ArrayList) {
				ArrayList list = (ArrayList) obj;
				return listToJsonArray(list).toString();
			}
			else if (obj instanceof HashMap) {
				HashMap hashMap = (HashMap) obj;
				JSONObject jSONObject = mapToJsonObject(hashMap);
				return jSONObject.toString();
			}
			return obj.toString();
		} catch (Exception ignore) {
			return null;
		}
	}
	/**
	 * Converts each element recursively. Hashtable, ArrayList and HashMap, including subclasses
	 * such as LinkedHashMap, become JSON containers. Other lists, maps and values are put as they
	 * are.
	 */
	public static JSONArray listToJsonArray(ArrayList list) throws JSONException {
		JSONArray array = new JSONArray();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (next instanceof Hashtable) {
				Hashtable table = (Hashtable) next;
				next = tableToJsonObject(table);
			}
			else if (next instanceof ArrayList) {
				ArrayList list2 = (ArrayList) next;
				next = listToJsonArray(list2);
			}
			else if (next instanceof HashMap) {
				HashMap map = (HashMap) next;
				next = mapToJsonObject(map);
			}
			array.put(next);
		}
		return array;
	}

	/**
	 * Keys are made into strings with + "", so a null key becomes "null", and keys with the same
	 * text collapse into one, the one iterated last winning. A null value makes JSONObject.put
	 * remove the key, so that entry is left out of the result.
	 */
	public static JSONObject mapToJsonObject(HashMap table) throws JSONException {
		JSONObject object = new JSONObject();
		Iterator keys = table.keySet().iterator();
		while (keys.hasNext()) {
			final Object next = keys.next();
			Object value = table.get(next);
			if (value instanceof Hashtable) {
				value = tableToJsonObject((Hashtable) value);
				object.put(next + "", value);
			} else if (value instanceof HashMap) {
				value = mapToJsonObject((HashMap) value);
				object.put(next + "", value);
			}
			else if (value instanceof ArrayList) {
				value = listToJsonArray((ArrayList) value);
				object.put(next + "", value);
			} else{
				object.put(next + "", value);
			}
		}
		return object;
	}

	/**
	 * Same conversion for Hashtable, which holds no null keys or values. Key order follows the
	 * table's enumeration, not insertion order.
	 */
	public static JSONObject tableToJsonObject(Hashtable table) throws JSONException {
		JSONObject object = new JSONObject();
		Enumeration keys = table.keys();
		while (keys.hasMoreElements()) {
			final Object nextElement = keys.nextElement();
			Object value = table.get(nextElement);
			if (value instanceof Hashtable) {
				value = tableToJsonObject((Hashtable) value);
				object.put(nextElement + "", value);
			} else if (value instanceof ArrayList) {
				value = listToJsonArray((ArrayList) value);
				object.put(nextElement + "", value);
			}
			else if (value instanceof HashMap) {
				value = mapToJsonObject((HashMap) value);
				object.put(nextElement + "", value);
			} else{
				object.put(nextElement + "", value);
			}
		}
		return object;
	}

	/**
	 * Returns the intercepted form of a ContinuationImpl, keeping the original when that form is
	 * null. Any other continuation is returned unchanged.
	 */
	public static final Continuation intercepted(Continuation $this$intercepted) {
		Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
		ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl
				? (ContinuationImpl) $this$intercepted
				: null;
		Continuation continuation = $this$intercepted;
		if (continuationImpl != null) {
			Continuation<Object> object = continuationImpl.intercepted();
			if (object != null) {
				continuation = object;
			}
		}
		return continuation;
	}

	/**
	 * Reads a boolean flag from the application's manifest meta-data once and caches it. When the
	 * package lookup fails or there is no meta-data bundle, the catch logs and returns false
	 * without caching, so the next call tries again.
	 */
	public static boolean isPerfLogcatEnabled(final Context context) {
		if (perfLogcatEnabled != null) {
			return perfLogcatEnabled.booleanValue();
		}
		try {
			final ApplicationInfo appInfo =
					context
							.getPackageManager()
							.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			final Bundle bundle = appInfo.metaData;
			perfLogcatEnabled = Boolean.valueOf(bundle.getBoolean("firebase_performance_logcat_enabled", false));
			return perfLogcatEnabled.booleanValue();
		} catch (PackageManager.NameNotFoundException | NullPointerException e) {
			PerfLogger.getInstance().debug("No perf logcat meta data found " + e.getMessage());
			return false;
		}
	}

	/**
	 * Signed bytes above -65 cover 0xC0 to 0xFF and 0x00 to 0x7F: 0xC3 (-61) returns true and 0x80
	 * (-128) returns false.
	 */
	public static boolean isNotTrailingByte(byte value) {
		// UTF-8 continuation bytes (10xxxxxx) are -128..-65 as signed bytes.
		return value > (byte) 0xBF;
	}

	/**
	 * Clamps to the int range: 3,000,000,000 gives Integer.MAX_VALUE and -3,000,000,000 gives
	 * Integer.MIN_VALUE.
	 */
	public static int saturatedToInt(long value) {
		if (value > Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		}
		if (value < Integer.MIN_VALUE) {
			return Integer.MIN_VALUE;
		}
		return (int) value;
	}

	/**
	 * Rethrows the exception held by a Failure unchanged, checked or not, through sneakyThrow. Any
	 * other result returns normally.
	 */
	public static final void throwOnFailure(Object result) {
		if (result instanceof Failure) {
			throw CommonUtils.<RuntimeException>sneakyThrow(((Failure) result).exception);
		}
	}

	/**
	 * Creates the start continuation for createCoroutineUnintercepted, with receiver obj and the
	 * given completion. A BaseContinuationImpl builds it with its own create. Any other Function2
	 * is wrapped in RestrictedContinuation when completion's context is EmptyCoroutineContext, and
	 * in ContextContinuation otherwise. The result is not intercepted here; intercepted does that
	 * step.
	 */
	public static final Continuation createCoroutine(final Object obj, final Continuation completion, Function2 createCoroutineUnintercepted) {
		Intrinsics.checkNotNullParameter(createCoroutineUnintercepted, "<this>");
		Intrinsics.checkNotNullParameter(completion, "completion");
		Continuation coroutine$iv2;
		if (createCoroutineUnintercepted instanceof BaseContinuationImpl) {
			coroutine$iv2 = ((BaseContinuationImpl) createCoroutineUnintercepted).create(obj, completion);
		}
		else {
			CoroutineContext context = completion.getContext();
			if (context == EmptyCoroutineContext.INSTANCE) {
				coroutine$iv2 = new RestrictedContinuation(obj, completion, createCoroutineUnintercepted);
			}
			else {
				coroutine$iv2 = new ContextContinuation(completion, context, createCoroutineUnintercepted, obj);
			}
		}
		return coroutine$iv2;
	}

	/**
	 * Wraps exception in a Failure so that throwOnFailure can rethrow it later.
	 */
	public static final Failure createFailure(Throwable exception) {
		Intrinsics.checkNotNullParameter(exception, "exception");
		return new Failure(exception);
	}

	/**
	 * Parses the embedded JSON of dial codes and country names on first use and caches the
	 * Hashtable. Every call then builds a new CountryCode list and sorts it by CountryCode's
	 * natural order. Keys that hold several codes in one string, such as +1-787, 1-939, stay
	 * single entries.
	 */
	public static ArrayList getCountryCodes() {
		ArrayList arrList = new ArrayList();
		if(countryCodes == null){
			countryCodes = (Hashtable) parseJsonValue("{\"+93\":\"Afghanistan\",\"+355\":\"Albania\",\"+213\":\"Algeria\",\"+1-684\":\"American Samoa\",\"+376\":\"Andorra\",\"+244\":\"Angola\",\"+1-264\":\"Anguilla\",\"+672\":\"Antarctica\",\"+1-268\":\"Antigua and Barbuda\",\"+54\":\"Argentina\",\"+374\":\"Armenia\",\"+297\":\"Aruba\",\"+61\":\"Cocos Islands\",\"+43\":\"Austria\",\"+994\":\"Azerbaijan\",\"+1-242\":\"Bahamas\",\"+973\":\"Bahrain\",\"+880\":\"Bangladesh\",\"+1-246\":\"Barbados\",\"+375\":\"Belarus\",\"+32\":\"Belgium\",\"+501\":\"Belize\",\"+229\":\"Benin\",\"+1-441\":\"Bermuda\",\"+975\":\"Bhutan\",\"+591\":\"Bolivia\",\"+387\":\"Bosnia and Herzegovina\",\"+267\":\"Botswana\",\"+55\":\"Brazil\",\"+246\":\"British Indian Ocean Territory\",\"+1-284\":\"British Virgin Islands\",\"+673\":\"Brunei\",\"+359\":\"Bulgaria\",\"+226\":\"Burkina Faso\",\"+257\":\"Burundi\",\"+855\":\"Cambodia\",\"+237\":\"Cameroon\",\"+1\":\"United States\",\"+238\":\"Cape Verde\",\"+1-345\":\"Cayman Islands\",\"+236\":\"Central African Republic\",\"+235\":\"Chad\",\"+56\":\"Chile\",\"+86\":\"China\",\"+57\":\"Colombia\",\"+269\":\"Comoros\",\"+682\":\"Cook Islands\",\"+506\":\"Costa Rica\",\"+385\":\"Croatia\",\"+53\":\"Cuba\",\"+599\":\"Netherlands Antilles\",\"+357\":\"Cyprus\",\"+420\":\"Czech Republic\",\"+243\":\"Democratic Republic of the Congo\",\"+45\":\"Denmark\",\"+253\":\"Djibouti\",\"+1-767\":\"Dominica\",\"+1-809, 1-829, 1-849\":\"Dominican Republic\",\"+670\":\"East Timor\",\"+593\":\"Ecuador\",\"+20\":\"Egypt\",\"+503\":\"El Salvador\",\"+240\":\"Equatorial Guinea\",\"+291\":\"Eritrea\",\"+372\":\"Estonia\",\"+251\":\"Ethiopia\",\"+500\":\"Falkland Islands\",\"+298\":\"Faroe Islands\",\"+679\":\"Fiji\",\"+358\":\"Finland\",\"+33\":\"France\",\"+689\":\"French Polynesia\",\"+241\":\"Gabon\",\"+220\":\"Gambia\",\"+995\":\"Georgia\",\"+49\":\"Germany\",\"+233\":\"Ghana\",\"+350\":\"Gibraltar\",\"+30\":\"Greece\",\"+299\":\"Greenland\",\"+1-473\":\"Grenada\",\"+1-671\":\"Guam\",\"+502\":\"Guatemala\",\"+44-1481\":\"Guernsey\",\"+224\":\"Guinea\",\"+245\":\"Guinea-Bissau\",\"+592\":\"Guyana\",\"+509\":\"Haiti\",\"+504\":\"Honduras\",\"+852\":\"Hong Kong\",\"+36\":\"Hungary\",\"+354\":\"Iceland\",\"+91\":\"India\",\"+62\":\"Indonesia\",\"+98\":\"Iran\",\"+964\":\"Iraq\",\"+353\":\"Ireland\",\"+44-1624\":\"Isle of Man\",\"+972\":\"Israel\",\"+39\":\"Italy\",\"+225\":\"Ivory Coast\",\"+1-876\":\"Jamaica\",\"+81\":\"Japan\",\"+44-1534\":\"Jersey\",\"+962\":\"Jordan\",\"+7\":\"Russia\",\"+254\":\"Kenya\",\"+686\":\"Kiribati\",\"+383\":\"Kosovo\",\"+965\":\"Kuwait\",\"+996\":\"Kyrgyzstan\",\"+856\":\"Laos\",\"+371\":\"Latvia\",\"+961\":\"Lebanon\",\"+266\":\"Lesotho\",\"+231\":\"Liberia\",\"+218\":\"Libya\",\"+423\":\"Liechtenstein\",\"+370\":\"Lithuania\",\"+352\":\"Luxembourg\",\"+853\":\"Macau\",\"+389\":\"Macedonia\",\"+261\":\"Madagascar\",\"+265\":\"Malawi\",\"+60\":\"Malaysia\",\"+960\":\"Maldives\",\"+223\":\"Mali\",\"+356\":\"Malta\",\"+692\":\"Marshall Islands\",\"+222\":\"Mauritania\",\"+230\":\"Mauritius\",\"+262\":\"Reunion\",\"+52\":\"Mexico\",\"+691\":\"Micronesia\",\"+373\":\"Moldova\",\"+377\":\"Monaco\",\"+976\":\"Mongolia\",\"+382\":\"Montenegro\",\"+1-664\":\"Montserrat\",\"+212\":\"Western Sahara\",\"+258\":\"Mozambique\",\"+95\":\"Myanmar\",\"+264\":\"Namibia\",\"+674\":\"Nauru\",\"+977\":\"Nepal\",\"+31\":\"Netherlands\",\"+687\":\"New Caledonia\",\"+64\":\"Pitcairn\",\"+505\":\"Nicaragua\",\"+227\":\"Niger\",\"+234\":\"Nigeria\",\"+683\":\"Niue\",\"+850\":\"North Korea\",\"+1-670\":\"Northern Mariana Islands\",\"+47\":\"Svalbard and Jan Mayen\",\"+968\":\"Oman\",\"+92\":\"Pakistan\",\"+680\":\"Palau\",\"+970\":\"Palestine\",\"+507\":\"Panama\",\"+675\":\"Papua New Guinea\",\"+595\":\"Paraguay\",\"+51\":\"Peru\",\"+63\":\"Philippines\",\"+48\":\"Poland\",\"+351\":\"Portugal\",\"+1-787, 1-939\":\"Puerto Rico\",\"+974\":\"Qatar\",\"+242\":\"Republic of the Congo\",\"+40\":\"Romania\",\"+250\":\"Rwanda\",\"+590\":\"Saint Martin\",\"+290\":\"Saint Helena\",\"+1-869\":\"Saint Kitts and Nevis\",\"+1-758\":\"Saint Lucia\",\"+508\":\"Saint Pierre and Miquelon\",\"+1-784\":\"Saint Vincent and the Grenadines\",\"+685\":\"Samoa\",\"+378\":\"San Marino\",\"+239\":\"Sao Tome and Principe\",\"+966\":\"Saudi Arabia\",\"+221\":\"Senegal\",\"+381\":\"Serbia\",\"+248\":\"Seychelles\",\"+232\":\"Sierra Leone\",\"+65\":\"Singapore\",\"+1-721\":\"Sint Maarten\",\"+421\":\"Slovakia\",\"+386\":\"Slovenia\",\"+677\":\"Solomon Islands\",\"+252\":\"Somalia\",\"+27\":\"South Africa\",\"+82\":\"South Korea\",\"+211\":\"South Sudan\",\"+34\":\"Spain\",\"+94\":\"Sri Lanka\",\"+249\":\"Sudan\",\"+597\":\"Suriname\",\"+268\":\"Swaziland\",\"+46\":\"Sweden\",\"+41\":\"Switzerland\",\"+963\":\"Syria\",\"+886\":\"Taiwan\",\"+992\":\"Tajikistan\",\"+255\":\"Tanzania\",\"+66\":\"Thailand\",\"+228\":\"Togo\",\"+690\":\"Tokelau\",\"+676\":\"Tonga\",\"+1-868\":\"Trinidad and Tobago\",\"+216\":\"Tunisia\",\"+90\":\"Turkey\",\"+993\":\"Turkmenistan\",\"+1-649\":\"Turks and Caicos Islands\",\"+688\":\"Tuvalu\",\"+1-340\":\"U.S. Virgin Islands\",\"+256\":\"Uganda\",\"+380\":\"Ukraine\",\"+971\":\"United Arab Emirates\",\"+44\":\"United Kingdom\",\"+598\":\"Uruguay\",\"+998\":\"Uzbekistan\",\"+678\":\"Vanuatu\",\"+379\":\"Vatican\",\"+58\":\"Venezuela\",\"+84\":\"Vietnam\",\"+681\":\"Wallis and Futuna\",\"+967\":\"Yemen\",\"+260\":\"Zambia\",\"+263\":\"Zimbabwe\"}");
		}
		for (String key : (Set<String>) countryCodes.keySet()){
			arrList.add(new CountryCode(key, ChatUtils.asString(countryCodes.get(key))));
		}
		Collections.sort(arrList);
		return arrList;
	}

	public static void checkNotPrimitive(Type key) {
		// Any non-Class type and any non-primitive class pass; only a primitive such as int.class
		// fails the check.
		ViewFinder.checkArgument(!(key instanceof Class) || !((Class<?>) key).isPrimitive());
	}

	/**
	 * Copies a type into this code's own implementations. An array class becomes a
	 * GenericArrayTypeImpl of its canonical component, so String[].class becomes a
	 * GenericArrayTypeImpl of String.class. Parameterized, generic-array and wildcard types are
	 * rebuilt from their parts, and other classes and type variables come back unchanged.
	 */
	public static Type canonicalType(final Type type) {
		if (type instanceof Class) {
			Class<?> c= (Class<?>) type;
			return c.isArray() ? new GenericArrayTypeImpl(canonicalType(c.getComponentType())) : c;
		} else if (type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;
			return new ParameterizedTypeImpl(
					parameterizedType.getOwnerType(),
					parameterizedType.getRawType(),
					parameterizedType.getActualTypeArguments());
		} else if (type instanceof GenericArrayType) {
			GenericArrayType arrayType = (GenericArrayType) type;
			return new GenericArrayTypeImpl(arrayType.getGenericComponentType());
		} else if (type instanceof WildcardType) {
			WildcardType wildcardType = (WildcardType) type;
			return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
		} else {
			return type;
		}
	}

	/**
	 * Compares types by structure, whatever class implements them. Parameterized types match on
	 * owner, raw type and arguments compared with equals. Type variables match on the same
	 * declaring element and name. Identical references, including two nulls, fall through to
	 * return true, and a null a with a non-null b returns false.
	 */
	public static boolean equalTypes(java.lang.reflect.Type a, java.lang.reflect.Type b) {
		if (a == b) {
			// also handles (a == null && b == null)

		} else if (a instanceof Class) {
			// Class already specifies equals().
			return a.equals(b);

		} else if (a instanceof ParameterizedType) {
			if (!(b instanceof ParameterizedType)) {
				return false;
			}

			ParameterizedType pa = (ParameterizedType) a;
			ParameterizedType pb = (ParameterizedType) b;
			return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
					&& pa.getRawType().equals(pb.getRawType())
					&& Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());

		} else if (a instanceof GenericArrayType) {
			if (!(b instanceof GenericArrayType)) {
				return false;
			}

			GenericArrayType ga = (GenericArrayType) a;
			GenericArrayType gb = (GenericArrayType) b;
			return equalTypes(ga.getGenericComponentType(), gb.getGenericComponentType());

		} else if (a instanceof WildcardType) {
			if (!(b instanceof WildcardType)) {
				return false;
			}

			WildcardType wa = (WildcardType) a;
			WildcardType wb = (WildcardType) b;
			return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
					&& Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());

		} else if (a instanceof TypeVariable) {
			if (!(b instanceof TypeVariable)) {
				return false;
			}

			TypeVariable<?> va = (TypeVariable<?>) a;
			TypeVariable<?> vb = (TypeVariable<?>) b;
			return va.getGenericDeclaration() == vb.getGenericDeclaration()
					&& va.getName().equals(vb.getName());

		} else {
			return false;
		}

		return true;
	}


	/**
	 * Shared zero-length array, used as the lower bounds of rebuilt upper-bounded wildcards.
	 */
	public static final java.lang.reflect.Type[] EMPTY_TYPES = new java.lang.reflect.Type[0];

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable, checked or not, is thrown as it is. The
		// method never returns, and its return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
