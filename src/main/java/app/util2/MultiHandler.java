/*
 * One class serves several unrelated roles. The meaning of buffer and source depends on which
 * constructor built the instance, and each method casts them to the types its role needs. The
 * roles are a byte array with a protobuf output stream, a header list editor, an OkHttp callback
 * that parses a response and hands it on, a GeoJSON marker click handler, a chat upload launcher
 * backed by a name list, a task continuation, a campaign parameter collector and a Gson
 * constructor that throws. A method used on an instance built for another role fails at its casts.
 */
package app.util2;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.chat2.MessageUploader;

import ik.s0_2;
import ik.s_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import ln.CallResult;
import ln.HttpCall;
import ln.CallCallback;

import okhttp3.Response;
import okhttp3.Callback;

import okhttp3.Call;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import maps.api.MarkerClickListener;
import com.google.android.gms.maps.model.Marker;

import geojson.Feature;
import geojson.GeoJsonRenderer;

public final class MultiHandler implements ObjectConstructor, SuccessContinuation, MarkerClickListener, s0_2, Callback {
	public Object buffer;
	public Object source;
	/**
	 * Shared instance, made on first use by getInstance.
	 */
	public static MultiHandler instance;
	/**
	 * The chat's file transfers, on the instance that getInstance builds: the urls and paths being
	 * moved (the list in buffer) and the progress listener of each (the map in source, read as
	 * listeners and as tasks).
	 */
	public Object activeUrls;
	public Object listeners;
	public Object tasks;

	public MultiHandler() {
	}

	public MultiHandler(int i) {

		// The stream writes into byte_s from offset 0 for up to i bytes, and buffer keeps the same
		// array, so the written bytes can be read back from it.
		byte[] byte_s = new byte[i];
		buffer = byte_s;
		Logger logger = com.google.protobuf.p_2.m;
		source = com.google.protobuf.CodedOutputStream.newInstance(byte_s, 0, i);
	}

	public MultiHandler(AppUtils utils) {
	}

	public MultiHandler(hh.c_2 rendererCallback) {
		// Every access to this map locks on the wrapper, so it can be filled from several threads.
		buffer = Collections.synchronizedMap(new HashMap<>());
		source = rendererCallback;
	}

	public MultiHandler(Object value) {
	}

	public MultiHandler(Object first, Object second) {
		buffer = first;
		source = second;
	}

	// Collects the utm_* campaign parameters from the link data's "scionData" bundle.
	public MultiHandler(jg.DynamicLinkData watchdog) {
		source = watchdog;
		Bundle bundle = new Bundle();
		if (watchdog != null) {
			Bundle bundle4 = watchdog.e;
			if (bundle4 == null) {
				new Bundle();
			}
			// A link with no extras is read as an empty Bundle, so no utm_* keys are added.
			Bundle bundle5 = bundle4 == null ? new Bundle() : bundle4;
			Bundle bundle6 = bundle5.getBundle("scionData");
			if (bundle6 != null) {
				Bundle bundle7 = bundle6.getBundle("_cmp");
				if (bundle7 != null) {

					String resources = bundle7.getString("medium");
					// TextUtils.isEmpty skips missing and empty values: a medium of "email" with
					// an empty source stores only utm_medium.
					if (!TextUtils.isEmpty(resources)) {
						bundle.putString("utm_medium", resources);
					}
					String title = bundle7.getString("source");
					if (!TextUtils.isEmpty(title)) {
						bundle.putString("utm_source", title);
					}
					String id = bundle7.getString("campaign");
					if (!TextUtils.isEmpty(id)) {
						bundle.putString("utm_campaign", id);
					}
				}
			}
		}
		Bundle bundle8 = bundle;
		// With a null watchdog, buffer is an empty Bundle and source is null.
		buffer = bundle8;
	}


	public static MultiHandler getInstance() {
		// The first call builds the shared instance through the (9, 0) constructor, which gives it
		// the name list and the listener map; later calls return that same object.
		if (instance == null) {
			instance = new MultiHandler(9, 0);
		}
		return instance;
	}

	@Override
	public final void c(s_2 value) {
		Object subject;
		// Stores value on the buffer object first, then forwards it to source only while that
		// object's c flag is false.
		Object state = subject = buffer;
		((qk.l_2) subject).d = value;
		if (!((qk.l_2) state).c) {
			((s0_2) source).c(value);
		}
	}

	// Replaces every existing value of the header with the given one.
	public final void setHeader(String name, String value) {
		d1.RequestHeaders headers = (d1.RequestHeaders) this.buffer;
		// Name and value characters must lie in 0x20 to 0x7e, so a tab or any non-ASCII character
		// throws; the check runs on the untrimmed value.
		if (name.isEmpty()) {
			throw new IllegalArgumentException("name is empty");
		}
		int length = name.length();
		int i = 0;
		for (int index = 0; index < length; index++) {
			char charAt = name.charAt(index);
			if (charAt <= '\u001f' || charAt >= '\u007f') {
				throw new IllegalArgumentException(String.format(Locale.US,
						"Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(index),
						name));
			}
		}
		if (value == null) {
			throw new IllegalArgumentException("value == null");
		}
		int valueLength = value.length();
		for (int index = 0; index < valueLength; index++) {
			char charAt = value.charAt(index);
			if (charAt <= '\u001f' || charAt >= '\u007f') {
				throw new IllegalArgumentException(String.format(Locale.US,
						"Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt), Integer.valueOf(index),
						value));
			}
		}
		ArrayList namesAndValues;
		// The list alternates names and values. On a match the pair is removed and i steps back by
		// two, so the next +2 rechecks the pair that shifted into place: [Accept, a, accept, b,
		// Host, h] with name ACCEPT becomes [Host, h] before the new pair is added.
		while (true) {
			namesAndValues = headers.a;
			if (i >= namesAndValues.size()) {
				break;
			}
			if (name.equalsIgnoreCase((String) namesAndValues.get(i))) {
				namesAndValues.remove(i);
				namesAndValues.remove(i);
				i -= 2;
			}
			i += 2;
		}
		namesAndValues.add(name);
		// The new pair always goes at the end, with spaces around the value removed.
		namesAndValues.add(value.trim());
	}

	@Override
	public final void onResponse(Call request, final Response response) {

		final CallResult userMessage;

		try {
			// If parsing the response throws, the error goes to the failure callback b. A throw
			// from the success callback a is caught by the inner handler, reported and printed,
			// and never reaches b.
			userMessage = ((HttpCall) buffer).d(response);
			try {
				((CallCallback) source).a((HttpCall) buffer, userMessage);
			} catch (Throwable throwable) {
				pl.i_2.P(throwable);
				throwable.printStackTrace();
			}
			return;
		} catch (Throwable throwable) {
			pl.i_2.P(throwable);
			try {
				((CallCallback) source).b((HttpCall) buffer, throwable);
			} catch (Throwable throwable3) {
				pl.i_2.P(throwable3);
				throwable3.printStackTrace();
			}
		}

	}

	@Override
	public final void onFailure(Call request, IOException e) {
		// Network failures go straight to the failure callback; an exception that it throws is
		// reported and printed, not thrown back to OkHttp.
		try {
			((CallCallback) source).b((HttpCall) buffer, e);
		} catch (final Throwable executeRequest) {
			pl.i_2.P(executeRequest);
			executeRequest.printStackTrace();
		}
	}

	@Override
	public final boolean onMarkerClick(Marker mapOverlay) {
		Object value = mapOverlay;
		Feature feature;

		ri.FeatureClickListener rendererCallback;
		GeoJsonRenderer renderer;

		// The feature is sought in three steps: by the marker itself, then in the renderer's
		// index, then through the list that contains the marker.
		if (((GeoJsonRenderer) buffer).getFeature(mapOverlay) != null) {
			rendererCallback = (ri.FeatureClickListener) source;
			renderer = (GeoJsonRenderer) buffer;
			feature = renderer.getFeature(value);
		} else if (((GeoJsonRenderer) buffer).findFeatureInIndex(mapOverlay) != null) {
			rendererCallback = (ri.FeatureClickListener) source;
			feature = ((GeoJsonRenderer) buffer).findFeatureInIndex(mapOverlay);
		} else {
			rendererCallback = (ri.FeatureClickListener) source;
			renderer = (GeoJsonRenderer) buffer;
			value = GeoJsonRenderer.findContainingList(renderer, mapOverlay);
			feature = renderer.getFeature(value);
		}
		((androidx.fragment.app.f_2) rendererCallback).a(feature);
		// Returns false for every marker, after the found feature has been passed on.
		return false;

	}

	public final boolean containsName(String str) {
		// A linear equals search, so its cost grows with the number of names held.
		return ((ArrayList) buffer).contains(str);
	}


	public final void startThread(ChatSession chatSession, String str, ChatMessage2 chatMessage2, boolean z) {
		// A name still in the list starts no second upload; the name is recorded before the thread
		// starts.
		if (!containsName(str)) {
			((ArrayList) buffer).add(str);
			new MessageUploader(str, chatMessage2, z, chatSession).start();
		}
	}

	@Override
	public final Task then(Object obj) {
		// Submits the follow-up work, with the success Boolean, to the vendor's farm and returns
		// the task that submit gives back, so the chain waits on that work.
		return ((VendorDetails) buffer).farm.submit(new f1.e_2(4, this, (Boolean) obj));
	}

	public MultiHandler(int i, int i2) {
		// Any i other than 11 builds the transfer state. One ArrayList is shared by buffer and
		// activeUrls, and one synchronized WeakHashMap by source, listeners and tasks, so a change
		// made through one name is seen through the others. Map entries may disappear once their
		// keys are no longer referenced elsewhere. An i of 11 gives a header list instead.
		if (i != 11) {
			source = Collections.synchronizedMap(new WeakHashMap());
			buffer = new ArrayList();
			activeUrls = buffer;
			listeners = source;
			tasks = source;
			return;
		}
		buffer = new d1.RequestHeaders(5);
	}

	@Override
	public final Object construct() {
		// Always throws, with source as the message, so this constructor never yields an object.
		throw new JsonIOException((String) source);
	}
}
