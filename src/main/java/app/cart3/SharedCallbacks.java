/*
 * One class implements many small callback, factory and policy interfaces. The kind field selects
 * behaviour in three places: compareVersion (4, 5, other), createCollection (22, 23, other) and
 * buildLoader (22, other). The remaining methods do not depend on kind. They open and close file
 * streams, write ByteBuffers to files, feed ByteBuffers to media classes, query stream segments,
 * build fixed settings and placeholder objects, and dispatch a channel-id request. Many lifecycle
 * and listener hooks are empty.
 */
package app.cart3;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.appcontext.AppContextWrapper;
import app.bytes.BufferFiles;
import app.chat2.ChatUtils;
import app.common.CacheWriter;
import app.common.FeatureFlags;
import app.components.Component;
import app.components.ComponentProcessor;
import app.diskcache.FileCache;
import app.dispatch.RequestDispatcher;
import app.display.DisplayItem;
import app.jsoninternal.InstanceFactory;
import app.jsoninternal.OrderedTreeMap;
import app.load.CacheKey;
import app.load.DataEncoder;
import app.load.LoadOptions;
import app.loader.DataLoader;
import app.loader.DelegatingLoader;
import app.loader.FileOpener;
import app.loader.ImageUrl;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;
import app.modules.ModuleSelection;
import app.modules.VersionPolicy;
import app.requests.ChannelIdsRequest;
import app.requests.Request;
import app.requests.RequestException;
import app.requests.RequestListener;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionLimits;
import app.settings.CrashSettings;
import app.settings.SettingsParser;
import app.streams.Segment;
import app.streams.SegmentInspector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.tracing.TracingComponentFactory;
import app.versions.ModuleCallbacks;
import app.versions.VersionSource;
import app.video.ByteBufferMediaSource;
import app.video.MediaInitializer;
import app.visibility.VisibilityListener;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.ListFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

// Implements several small callback, factory and policy interfaces; kind selects the variant where behaviour differs
public class SharedCallbacks implements VersionPolicy, FileCache, DataEncoder,
        FileOpener, LoaderFactory, MediaInitializer, Lifecycle, RequestManagerTreeNode, VisibilityListener,
        ModuleCallbacks, Continuation, SettingsParser, ListFactory, ComponentProcessor,
        InstanceFactory, RequestListener, SegmentInspector {

    public static SharedCallbacks instance;
    /**
     * The kind is fixed per instance by the constructor. The Object constructor sets 10, which
     * takes the default branch in every switch.
     */
    public int kind;

    public SharedCallbacks(int i) {
        this.kind = i;
    }

    public static CrashSettings createBackoffPolicy(SharedCallbacks sharedCallbacks) {
        SessionLimits sessionLimits = new SessionLimits(8, 4);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // Calling getClass() throws NullPointerException when the argument is null, so a null
        // caller fails here.
        sharedCallbacks.getClass();
        // The expiry is the current time plus 3600000 ms, which is one hour from the moment of the
        // call.
        return new CrashSettings(System.currentTimeMillis() + 3600000, sessionLimits, featureFlags, 10.0d, 1.2d, 60);
    }

    public void sendChannelIds(String channelIds) {
        Hashtable<String, String> params = new Hashtable<>();
        // The ids go under the "chids" key.
        params.put("chids", channelIds);
        Request request = new ChannelIdsRequest(params);
        // This object is registered to get the request's callbacks.
        request.listener = this;
        try {
            RequestDispatcher.dispatch(request);
        } catch (RequestException e) {
            // A dispatch failure is logged and swallowed, so callers get no error.
            ChatUtils.logMessage("" + e);
        }
    }

    @Override
    public CrashSettings buildSettings(SharedCallbacks sharedCallbacks, JSONObject json) {
        // The JSON is not read. Every call returns a fresh default policy with a new one-hour
        // expiry.
        return createBackoffPolicy(sharedCallbacks);
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public List wrapComponents(ComponentRegistrar container) {
        List<Component> components = (List<Component>) container.getComponents();
        ArrayList arrayList = new ArrayList();
        Iterator<Component> it = components.iterator();
        // The list is rebuilt in order. Each named component is copied with all its fields but
        // gets a TracingComponentFactory around it, and unnamed components pass through unchanged.
        while (it.hasNext()) {
            Component next = it.next();
            String str = next.name;
            if (str != null) {
                Component component = next;
                TracingComponentFactory factory = new TracingComponentFactory(str, 1, component);
                Component wrapped = new Component(str, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
                next = wrapped;
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        boolean retVal = true;
        try {
            BufferFiles.writeToFile((ByteBuffer) data, file);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            retVal = false;
        }
        return retVal;
    }

    // Selection: 1 picks the remote module, -1 the local one, 0 neither
    @Override
    public ModuleSelection compareVersion(Context context, String version, VersionSource versions) {
        ModuleSelection availabilityResult;
        int i = this.kind;
        int highest = 0;
        int c;
        int availabilityV1;
        int res, recordedVersion;
        switch (i) {
            // The remote source is asked first. A non-zero remote version wins at once and the
            // local version is never queried. Otherwise a non-zero local version gives -1. For
            // remote 0 and local 3 the selection is -1.
            case 4/*4*/:
                availabilityResult = new ModuleSelection();
                int c1 = versions.getRemoteVersion(context, version, true);
                availabilityResult.remoteVersion = c1;
                if (c1 != 0) {
                    availabilityResult.selection = 1;
                    return availabilityResult;
                }
                availabilityV1 = versions.getLocalVersion(context, version);
                availabilityResult.localVersion = availabilityV1;
                if (availabilityV1 != 0) {
                    availabilityResult.selection = -1;
                    return availabilityResult;
                }
                // When both versions are 0, the selection field is left as ModuleSelection was
                // constructed.
                return availabilityResult;
            // Both versions are queried. When both are 0 the selection is 0. Otherwise local wins
            // ties: local 3 and remote 3 give -1, while local 0 and remote 2 give 1.
            case 5/*5*/:
                availabilityResult = new ModuleSelection();
                availabilityResult.localVersion = versions.getLocalVersion(context, version);
                c = versions.getRemoteVersion(context, version, true);
                availabilityResult.remoteVersion = c;
                res = availabilityResult.localVersion;
                if (res == 0) {
                    if (c == 0) {
                        availabilityResult.selection = 0;
                        return availabilityResult;
                    }
                } else {
                    highest = res;
                }

                if (highest >= c) {
                    availabilityResult.selection = -1;
                } else {
                    availabilityResult.selection = 1;
                }

                return availabilityResult;
            // The local version is asked first. The remote query gets false when a local version
            // exists and true when it does not. Remote wins ties: local 3 and remote 3 give 1,
            // while local 5 and remote 2 give -1.
            default:
                availabilityResult = new ModuleSelection();
                recordedVersion = versions.getLocalVersion(context, version);
                availabilityResult.localVersion = recordedVersion;
                if (recordedVersion != 0) {
                    c = versions.getRemoteVersion(context, version, false);

                    availabilityResult.remoteVersion = c;
                } else {
                    c = versions.getRemoteVersion(context, version, true);

                    availabilityResult.remoteVersion = c;
                }

                res = availabilityResult.localVersion;
                if (res == 0) {
                    if (c == 0) {
                        availabilityResult.selection = 0;
                        return availabilityResult;
                    }
                } else {
                    highest = res;
                }

                if (c >= highest) {
                    availabilityResult.selection = 1;
                } else {
                    availabilityResult.selection = -1;
                }
                return availabilityResult;
        }
    }

    public float getScaleFactor(float f, float f2) {
        // Always 1.0, whatever the inputs.
        return 1.0f;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer. It is wrapped as a media data source so the retriever reads
        // straight from memory.
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public Object then(Task task) {
        // A failed task is only logged. The continuation returns null in every case.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object createCollection() {
        // Kind 22 gives an ArrayDeque, 23 a ConcurrentHashMap, and any other kind an
        // OrderedTreeMap.
        switch (this.kind) {
            case 22/*22*/:
                return new ArrayDeque();
            case 23/*23*/:
                return new ConcurrentHashMap();
            default:
                return new OrderedTreeMap();
        }
    }

    @Override
    public void onLoadComplete(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public boolean isReady(Object obj) {
        // obj must be a Segment. The same applies to getLength.
        return ((Segment) obj).isReady();
    }

    @Override
    public int getLength(Object obj) {
        return ((Segment) obj).getLength();
    }

    @Override
    public DataLoader buildLoader(MultiLoaderFactory factory) {
        // Kind 22 builds a loader from Uri to ParcelFileDescriptor. Every other kind builds one
        // from ImageUrl to InputStream, each with its own flag.
        switch (this.kind) {
            case 22:
                return new DelegatingLoader(factory.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new DelegatingLoader(factory.build(ImageUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public Class getDataClass() {
        // InputStream matches what openStream returns and what closeStream expects.
        return InputStream.class;
    }

    public SharedCallbacks(Object obj) {
        // The argument is ignored. The instance gets kind 10.
        this(10);
    }

    @Override
    public void onVisibilityChanged(DisplayItem item, boolean visibility) {}

    @Override
    public void onStop() {}

    @Override
    public void onStart() {}

    @Override
    public File getCacheFile(CacheKey key) {
        // Always null, so no key ever maps to a cache file.
        return null;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener is started immediately and no reference is kept, so removeListener has
        // nothing to undo.
        listener.onStart();
    }

    @Override
    public void handleException(Throwable e) {
        // Any throwable is wrapped and rethrown as an unchecked RuntimeException.
        throw new RuntimeException("Request threw uncaught throwable", e);
    }

    public static app.placeholder.ListPlaceholder createListPlaceholder(Activity activity) {
        // The activity argument is not read. Each call returns a new placeholder.
        return new app.placeholder.ListPlaceholder();
    }

    public static AppContextWrapper fromActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // The application context is wrapped instead of the activity, so the wrapper does not hold
        // the activity itself.
        return new AppContextWrapper(activity.getApplicationContext());
    }

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        // This throws FileNotFoundException when the file cannot be opened. The caller closes the
        // stream through closeStream.
        return new FileInputStream(file);
    }

    @Override
    public void removeListener(LifecycleListener listener) {}

    @Override
    public void onFailure() {}

    @Override
    public void onReset() {}

    @Override
    public void onIdle() {}

    // Placeholder rows for a screen's list while it loads, under the names each screen uses.
    public static recycler.RecyclerBinder create(Activity activity) {
        return new recycler.RecyclerBinder();
    }

    public static j.a_2 createAdvisorDetails(Activity activity) {
        return new j.a_2();
    }

    public static loading.LoadingSkeleton createLoader(Activity activity) {
        return new loading.LoadingSkeleton();
    }

    public static loading.LoadingSkeleton builder(Activity activity) {
        return new loading.LoadingSkeleton();
    }

    /** No request managers hang below this one. */
    @Override
    public java.util.Set<com.bumptech.glide.RequestManager> getDescendants() {
        return java.util.Collections.emptySet();
    }

}
