package app.chat3;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.fragment.app.b2_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import abtesting.ExperimentConnector;
import abtesting.ExperimentException;
import abtesting.ExperimentInfo;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import retrofit2.Call;
import calendar.DateSelector;
import campaigns.ExperimentPayload;
import kotlin.collections.CollectionsKt;
import com.zallalia.apiPrakshep.ApiCallHandler;
import com.zallalia.data.model.FeatureData;
import com.zallalia.data.model.GeoJsonData;
import com.zallalia.data.model.GeometryData;
import com.zallalia.executive_UI.E_Visit.ExVisitActivity;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.dashboard.DashBoardActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import components.DeferredProvider;
import components.LazyProviderSet;
import concurrency.TaskFuture;
import concurrency.ThreadConfig;
import databinding.ActivityCropDetailBinding;
import databinding.ActivityExVisitBinding;
import databinding.LayoutMapProgressBinding;
import dates.SelectedDate;
import delivery.ForcedSendTask;
import app.farm.ui.FarmerProfileFragment;
import androidx.core.content.res.ResourcesCompat;
import headless.ExperimentActivator;
import holders.ValueHolder;
import iamlogging.InAppLog;
import inject.ProviderHandler;
import inject.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.maps.GoogleMap;
import app.obsalia.ObsaLiaFragment;
import androidx.core.os.HandlerCompat;
import profiles.ProfileInstallTask;
import com.google.android.gms.maps.model.PolygonOptions;
import app.home.BannerAdapter2;
import app.home.BannerHolder;
import strictmode.PolicyViolation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import transportapi.EventTransport;
import transportapi.SendPriority;
import transportimpl.EventTransportImpl;
import transportimpl.PrioritizedContext;
import transportimpl.TransportRuntimeHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred actions, chosen by {@link #kind}, on a target and a payload.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch taken in run. Kinds with their own case use that branch. Every other
     * value, including 3, 21, 26, 27, negatives and anything above 28, reaches the default branch,
     * which casts target to FirebaseMessaging.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its expected type depends on kind, and a mismatch
     * surfaces only when run casts it, as a ClassCastException.
     */
    public final Object target;
    /**
     * The argument for the chosen branch, such as a runnable, a list, map data or a latch. Like
     * target, its type is checked only by the cast inside run.
     */
    public final Object payload;

    /**
     * Adds one provider's contribution to the provider set while holding the set's own monitor, so
     * it cannot interleave with other code that synchronizes on the same set. When resolvedValues
     * exists, provider.get() runs while that lock is held, so a slow provider holds up every
     * thread waiting on the set. Adding an element equal to one already present leaves the set
     * unchanged, as Set.add does.
     */
    private final void addCompletedValue() {
        LazyProviderSet providerSet = (LazyProviderSet) this.target;
        ValueProvider provider = (ValueProvider) this.payload;
        Object value = provider;
        synchronized (providerSet) {
            Set set;
            // before resolution the provider itself is queued, afterwards its value is stored
            if (providerSet.resolvedValues == null) {
                set = providerSet.pendingProviders;
            } else {
                set = providerSet.resolvedValues;
                value = provider.get();
            }
            // value is the provider itself in the pending branch and the provider's result in the
            // resolved branch, so one add call covers both states.
            set.add(value);
        }
    }

    @Override
    public final void run() {
        // Each case reads target and payload with the casts its kind expects and returns at once.
        // No case falls through into the next one.
        switch (this.kind) {
            case 0:
                {
                    SequentialExecutor executor = (SequentialExecutor) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    // getClass here acts as a null check: a null executor throws
                    // NullPointerException before the runnable starts.
                    executor.getClass();
                    // The finally makes scheduleNext run whether the runnable returns or throws.
                    // An exception still propagates out of run, but only after the next task has
                    // been scheduled.
                    try {
                        runnable.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            // Hands the loaded typeface to the font callback on whatever thread runs this
            // dispatcher.
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 2:
                {
                    androidx.fragment.app.i_2 transitionInfo = (androidx.fragment.app.j_2) this.target;
                    b2_2 operation = (b2_2) this.payload;
                    // Both checks throw on a null argument before any work is done.
                    Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                    Intrinsics.checkNotNullParameter(operation, "$operation");
                    // a() is called before logging, so the message reports an operation whose
                    // completion step has already run.
                    transitionInfo.a();
                    // The message is built and logged only when this check with argument 2 passes.
                    if (androidx.fragment.app.d1_2.K(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            case 4:
                {
                    String fragmentName = (String) this.target;
                    PolicyViolation violation = (PolicyViolation) this.payload;
                    Intrinsics.checkNotNullParameter(violation, "$violation");
                    // Logs the violation with the fragment name and then rethrows it. The throw
                    // compiles only because PolicyViolation is unchecked, since run declares no
                    // checked exceptions. It ends this run on whatever thread executes it.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                    throw violation;
                }
            case 5:
                {
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.payload;
                    initializer.getClass();
                    // On API 28 and above an asynchronous handler is used, whose messages are not
                    // held back by synchronization barriers on the main looper. Older versions
                    // fall back to a plain main-looper handler.
                    Handler handler =
                            Build.VERSION.SDK_INT >= 28
                                    ? HandlerCompat.createAsync(Looper.getMainLooper())
                                    : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so nextInt returns a value from 0 to 999
                    // inclusive.
                    int randomMs =
                            new Random().nextInt(Math.max(1000, 1));
                    // The task therefore runs 5000 to 5999 ms after this point. For example, a
                    // random value of 437 gives 5000 + 437 = 5437 ms.
                    long saveProfileDelayMs = 5000L + randomMs;
                    handler.postDelayed(new ProfileInstallTask(context, 0), saveProfileDelayMs);
                    return;
                }
            case 6:
                // Passes the call and the reference holder on unchanged. All handling happens in
                // ApiCallHandler.handle.
                ApiCallHandler.handle((Call) this.target, (Ref.ObjectRef) this.payload);
                return;
            case 7:
                {
                    // Advances the image pager by one page, wrapping at the end, and then
                    // refreshes the counter text.
                    ExVisitActivity activity = (ExVisitActivity) this.target;
                    List list2 = (List) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.getBinding().imagePager.getAdapter();
                    int adapterSize;
                    // A pager without an adapter counts as zero items.
                    if (adapter != null) {
                        adapterSize = adapter.getItemCount();
                    } else {
                        adapterSize = 0;
                    }

                    // With zero items the modulo would divide by zero, so the page index is left
                    // as it is. Example: 3 items and pendingCount 2 give (2 + 1) % 3 = 0, back to
                    // the first page.
                    if (adapterSize != 0) {
                        activity.pendingCount = (activity.pendingCount + 1) % adapterSize;
                        ActivityExVisitBinding binding = activity.getBinding();
                        binding.imagePager.setCurrentItem(activity.pendingCount);
                    }

                    // The counter text is set even when there are no items and the page did not
                    // move.
                    ActivityExVisitBinding binding = activity.getBinding();
                    // String concatenation turns a null size into the word null. With a list of 3
                    // and pendingCount 0, the text is "3/1 ", with the size first and then the
                    // one-based page.
                    Integer size = list2 != null ? Integer.valueOf(list2.size()) : null;
                    String counterText = size + "/" + (activity.pendingCount + 1) + " ";
                    binding.imageCountText.setText(counterText);
                    return;
                }
            case 8:
                {
                    // Redraws the boundary from GeoJSON data. The old points are dropped and new
                    // ones are read, then a fresh red polygon is added to the map before the
                    // progress bar is hidden.
                    ExVisitStartActivity activity = (ExVisitStartActivity) this.target;
                    GeoJsonData geoData = (GeoJsonData) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(geoData, "$geoData");
                    // The points list is emptied first, so this run's polygon holds only the
                    // points read now and none from earlier runs.
                    ArrayList points = activity.boundaryPoints;
                    points.clear();
                    List<FeatureData> features = geoData.getFeatures();
                    FeatureData feature;
                    GeometryData geometry;
                    ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                    ArrayList<ArrayList<Double>> ring;
                    // An empty feature list or an empty coordinate list leaves no ring to draw. Only the
                    // first feature and its first ring are drawn. Further features and rings are
                    // ignored.
                    if (features != null && !features.isEmpty() && (feature = features.get(0)) != null && (geometry = feature.getGeometry()) != null
                            && (coordinates = geometry.getCoordinates()) != null && !coordinates.isEmpty()) {
                        ring = coordinates.get(0);
                    } else {
                        ring = null;
                    }

                    if (ring != null) {
                        int index = 0;
                        for (ArrayList<Double> pair : ring) {
                            // The index only guards against overflow. The check throws once the
                            // count wraps negative, after more than Integer.MAX_VALUE positions.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // GeoJSON positions are [longitude, latitude]
                            Double latitude = pair.get(1);
                            // A position with a null latitude or a null longitude is skipped
                            // rather than added. Each position must hold at least two elements,
                            // since ArrayList.get(1) throws otherwise. Example: [78.0, 17.0]
                            // becomes LatLng(17.0, 78.0).
                            if (latitude != null) {
                                Double longitude = pair.get(0);
                                LatLng coordinate;
                                if (longitude != null) {
                                    coordinate = new LatLng(latitude, longitude);
                                } else {
                                    coordinate = null;
                                }
                                if (coordinate != null) {
                                    points.add(coordinate);
                                }
                            }
                            index = nextIndex;
                        }
                    }

                    // A non-null boundaryPolygon means an earlier run drew one, so the map is
                    // cleared first. GoogleMap.clear removes all markers, polygons and other
                    // overlays, not only the boundary. On the first run nothing is cleared.
                    if (activity.boundaryPolygon != null) {
                        GoogleMap map = activity.mMap;
                        if (map == null) {
                            // mMap is read as a late-set property. Reaching this throw means the
                            // map has not been assigned yet.
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                    }

                    // A new PolygonOptions replaces the stored one on every run, so the next run
                    // sees a non-null boundaryPolygon and clears the map.
                    PolygonOptions shape = new PolygonOptions();
                    // The outline is 2 pixels wide.
                    shape.strokeWidth(2.0F);
                    // The fill is the same red with alpha 100 of
                    // 255, about 39 percent opaque.
                    shape.strokeColor(Color.RED);
                    shape.fillColor(Color.argb(100, 255, 0, 0));
                    activity.boundaryPolygon = shape;
                    // Each point is copied into a new LatLng before it is added to the polygon
                    // options. An empty points list yields a polygon with no vertices.
                    for (LatLng coordinate : (ArrayList<LatLng>) points) {
                        PolygonOptions polygon = activity.boundaryPolygon;
                        if (polygon != null) {
                            polygon.add(new LatLng(coordinate.latitude, coordinate.longitude));
                        }
                    }

                    GoogleMap map = activity.mMap;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    PolygonOptions polygon = activity.boundaryPolygon;
                    // checkNotNull throws if boundaryPolygon is null. It was assigned a few steps
                    // earlier in this same run.
                    Intrinsics.checkNotNull(polygon);
                    // addPolygon draws the shape. The visibility value 8 set next is View.GONE,
                    // which hides the map progress bar once drawing is done.
                    map.addPolygon(polygon);
                    ((LayoutMapProgressBinding) activity.getBinding().mapProgress).progressBar.setVisibility(8);
                    return;
                }
            case 9:
                {
                    // Same parsing and drawing steps as the ExVisitStartActivity case, applied to
                    // the fragment's boundaryPoints, boundaryPolygon and map fields.
                    FarmerProfileFragment fragment = (FarmerProfileFragment) this.target;
                    GeoJsonData geoData = (GeoJsonData) this.payload;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(geoData, "$geoData");
                    ArrayList points = fragment.boundaryPoints;
                    points.clear();
                    List<FeatureData> features = geoData.getFeatures();
                    FeatureData feature;
                    GeometryData geometry;
                    ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                    ArrayList<ArrayList<Double>> ring;
                    // Only the first ring of the first feature is used. Missing or empty data
                    // leaves the points list empty.
                    if (features != null && !features.isEmpty() && (feature = features.get(0)) != null && (geometry = feature.getGeometry()) != null
                            && (coordinates = geometry.getCoordinates()) != null && !coordinates.isEmpty()) {
                        ring = coordinates.get(0);
                    } else {
                        ring = null;
                    }

                    if (ring != null) {
                        int index = 0;
                        for (ArrayList<Double> pair : ring) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Latitude is read from index 1 and longitude from index 0. Positions
                            // with either value null are skipped.
                            Double latitude = pair.get(1);
                            if (latitude != null) {
                                Double longitude = pair.get(0);
                                LatLng coordinate;
                                if (longitude != null) {
                                    coordinate = new LatLng(latitude, longitude);
                                } else {
                                    coordinate = null;
                                }
                                if (coordinate != null) {
                                    points.add(coordinate);
                                }
                            }
                            index = nextIndex;
                        }
                    }

                    // The whole map is cleared only when a polygon from an earlier run exists.
                    if (fragment.boundaryPolygon != null) {
                        GoogleMap map = fragment.map;
                        if (map == null) {
                            // Thrown when the fragment's map field has not been set. The message
                            // names mMap.
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                    }

                    PolygonOptions shape = new PolygonOptions();
                    shape.strokeWidth(2.0F);
                    shape.strokeColor(Color.RED);
                    shape.fillColor(Color.argb(100, 255, 0, 0));
                    // The options are stored before the loop, so the loop and the later addPolygon
                    // call read this same instance.
                    fragment.boundaryPolygon = shape;
                    for (LatLng coordinate : (ArrayList<LatLng>) points) {
                        PolygonOptions polygon = fragment.boundaryPolygon;
                        if (polygon != null) {
                            polygon.add(new LatLng(coordinate.latitude, coordinate.longitude));
                        }
                    }

                    GoogleMap map = fragment.map;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    PolygonOptions polygon = fragment.boundaryPolygon;
                    Intrinsics.checkNotNull(polygon);
                    // Adds the polygon, then hides the map progress bar with View.GONE (8).
                    map.addPolygon(polygon);
                    ((LayoutMapProgressBinding) fragment.getBinding().mapProgress).progressBar.setVisibility(8);
                    return;
                }
            case 10:
                {
                    // Same parsing and drawing steps as the ExVisitStartActivity case, on this
                    // activity's boundaryPoints, boundaryPolygon and mMap.
                    ZalvaRoActivity activity = (ZalvaRoActivity) this.target;
                    GeoJsonData geoData = (GeoJsonData) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(geoData, "$geoData");
                    ArrayList points = activity.boundaryPoints;
                    points.clear();
                    List<FeatureData> features = geoData.getFeatures();
                    FeatureData feature;
                    GeometryData geometry;
                    ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                    ArrayList<ArrayList<Double>> ring;
                    // Missing features, geometry or coordinates leave ring null, and no points are
                    // added.
                    if (features != null && !features.isEmpty() && (feature = features.get(0)) != null && (geometry = feature.getGeometry()) != null
                            && (coordinates = geometry.getCoordinates()) != null && !coordinates.isEmpty()) {
                        ring = coordinates.get(0);
                    } else {
                        ring = null;
                    }

                    if (ring != null) {
                        int index = 0;
                        for (ArrayList<Double> pair : ring) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Index 1 holds the latitude and index 0 the longitude. A null in
                            // either skips the position.
                            Double latitude = pair.get(1);
                            if (latitude != null) {
                                Double longitude = pair.get(0);
                                LatLng coordinate;
                                if (longitude != null) {
                                    coordinate = new LatLng(latitude, longitude);
                                } else {
                                    coordinate = null;
                                }
                                if (coordinate != null) {
                                    points.add(coordinate);
                                }
                            }
                            index = nextIndex;
                        }
                    }

                    // Clearing happens on repeat runs only, and it removes every overlay on the
                    // map.
                    if (activity.boundaryPolygon != null) {
                        GoogleMap map = activity.mMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                    }

                    PolygonOptions shape = new PolygonOptions();
                    shape.strokeWidth(2.0F);
                    shape.strokeColor(Color.RED);
                    shape.fillColor(Color.argb(100, 255, 0, 0));
                    // The new options object replaces the old one on each run.
                    activity.boundaryPolygon = shape;
                    for (LatLng coordinate : (ArrayList<LatLng>) points) {
                        PolygonOptions polygon = activity.boundaryPolygon;
                        if (polygon != null) {
                            polygon.add(new LatLng(coordinate.latitude, coordinate.longitude));
                        }
                    }

                    GoogleMap map = activity.mMap;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    PolygonOptions polygon = activity.boundaryPolygon;
                    Intrinsics.checkNotNull(polygon);
                    // The progress bar is hidden only after addPolygon returns. If mMap is unset,
                    // the throw above leaves the bar visible.
                    map.addPolygon(polygon);
                    ((LayoutMapProgressBinding) activity.getBinding().mapProgress).progressBar.setVisibility(8);
                    return;
                }
            case 11:
                {
                    // Same carousel step as the ExVisitActivity case, using farmerId as the page
                    // index and textTabCount for the counter.
                    ObsaLiaFragment fragment = (ObsaLiaFragment) this.target;
                    List recentMediaList = (List) this.payload;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.getBinding().viewPager.getAdapter();
                    int itemCount;
                    if (adapter != null) {
                        itemCount = adapter.getItemCount();
                    } else {
                        itemCount = 0;
                    }

                    // Zero items skip the modulo and leave farmerId unchanged. For example, 5
                    // items and farmerId 4 give (4 + 1) % 5 = 0.
                    if (itemCount != 0) {
                        fragment.farmerId = (fragment.farmerId + 1) % itemCount;
                        fragment.getBinding().viewPager.setCurrentItem(fragment.farmerId);
                    }

                    TextView textView = fragment.getBinding().textTabCount;
                    // A null list prints as null in the counter. A list of 5 with farmerId 0 shows
                    // "5/1 ".
                    Integer size = recentMediaList != null ? Integer.valueOf(recentMediaList.size()) : null;
                    String counterText = size + "/" + (fragment.farmerId + 1) + " ";
                    textView.setText(counterText);
                    return;
                }
            case 12:
                {
                    // Same parsing and drawing as the ExVisitStartActivity case, using this
                    // activity's map field and its binding property.
                    ZaldeVioActivity activity = (ZaldeVioActivity) this.target;
                    GeoJsonData geoData = (GeoJsonData) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(geoData, "$geoData");
                    ArrayList points = activity.boundaryPoints;
                    points.clear();
                    List<FeatureData> features = geoData.getFeatures();
                    FeatureData feature;
                    GeometryData geometry;
                    ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                    ArrayList<ArrayList<Double>> ring;
                    // Only the first feature's first ring contributes points.
                    if (features != null && !features.isEmpty() && (feature = features.get(0)) != null && (geometry = feature.getGeometry()) != null
                            && (coordinates = geometry.getCoordinates()) != null && !coordinates.isEmpty()) {
                        ring = coordinates.get(0);
                    } else {
                        ring = null;
                    }

                    if (ring != null) {
                        int index = 0;
                        for (ArrayList<Double> pair : ring) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Positions are read as [longitude, latitude], and any with a null
                            // value are skipped.
                            Double latitude = pair.get(1);
                            if (latitude != null) {
                                Double longitude = pair.get(0);
                                LatLng coordinate;
                                if (longitude != null) {
                                    coordinate = new LatLng(latitude, longitude);
                                } else {
                                    coordinate = null;
                                }
                                if (coordinate != null) {
                                    points.add(coordinate);
                                }
                            }
                            index = nextIndex;
                        }
                    }

                    // The map is cleared only when a polygon from an earlier run exists.
                    if (activity.boundaryPolygon != null) {
                        GoogleMap map = activity.map;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                    }

                    PolygonOptions shape = new PolygonOptions();
                    shape.strokeWidth(2.0F);
                    shape.strokeColor(Color.RED);
                    shape.fillColor(Color.argb(100, 255, 0, 0));
                    activity.boundaryPolygon = shape;
                    for (LatLng coordinate : (ArrayList<LatLng>) points) {
                        PolygonOptions polygon = activity.boundaryPolygon;
                        if (polygon != null) {
                            polygon.add(new LatLng(coordinate.latitude, coordinate.longitude));
                        }
                    }

                    GoogleMap map = activity.map;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    PolygonOptions polygon = activity.boundaryPolygon;
                    Intrinsics.checkNotNull(polygon);
                    map.addPolygon(polygon);
                    // binding is checked like a late-set property and throws if it was never
                    // assigned. By that point the polygon has already been added.
                    ActivityCropDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) binding.mapLayout.progressBar).setVisibility(8);
                    return;
                }
            case 13:
                {
                    // Same parsing and drawing as the ExVisitStartActivity case, reading the map
                    // field and taking the progress bar from the binding's mapProgress view.
                    ZaldeVioOldFlowActivity activity = (ZaldeVioOldFlowActivity) this.target;
                    GeoJsonData geoData = (GeoJsonData) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(geoData, "$geoData");
                    ArrayList points = activity.boundaryPoints;
                    points.clear();
                    List<FeatureData> features = geoData.getFeatures();
                    FeatureData feature;
                    GeometryData geometry;
                    ArrayList<ArrayList<ArrayList<Double>>> coordinates;
                    ArrayList<ArrayList<Double>> ring;
                    // Missing or empty data leaves no ring, and the polygon is drawn without
                    // vertices.
                    if (features != null && !features.isEmpty() && (feature = features.get(0)) != null && (geometry = feature.getGeometry()) != null
                            && (coordinates = geometry.getCoordinates()) != null && !coordinates.isEmpty()) {
                        ring = coordinates.get(0);
                    } else {
                        ring = null;
                    }

                    if (ring != null) {
                        int index = 0;
                        for (ArrayList<Double> pair : ring) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Index 1 is the latitude and index 0 the longitude. Positions with a
                            // null are dropped.
                            Double latitude = pair.get(1);
                            if (latitude != null) {
                                Double longitude = pair.get(0);
                                LatLng coordinate;
                                if (longitude != null) {
                                    coordinate = new LatLng(latitude, longitude);
                                } else {
                                    coordinate = null;
                                }
                                if (coordinate != null) {
                                    points.add(coordinate);
                                }
                            }
                            index = nextIndex;
                        }
                    }

                    // Repeat runs clear all overlays before the new polygon is drawn.
                    if (activity.boundaryPolygon != null) {
                        GoogleMap map = activity.map;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                    }

                    PolygonOptions shape = new PolygonOptions();
                    shape.strokeWidth(2.0F);
                    shape.strokeColor(Color.RED);
                    shape.fillColor(Color.argb(100, 255, 0, 0));
                    activity.boundaryPolygon = shape;
                    for (LatLng coordinate : (ArrayList<LatLng>) points) {
                        PolygonOptions polygon = activity.boundaryPolygon;
                        if (polygon != null) {
                            polygon.add(new LatLng(coordinate.latitude, coordinate.longitude));
                        }
                    }

                    GoogleMap map = activity.map;
                    if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    PolygonOptions polygon = activity.boundaryPolygon;
                    Intrinsics.checkNotNull(polygon);
                    map.addPolygon(polygon);
                    // The cast throws ClassCastException if the view held there is not a
                    // ProgressBar. The value 8 is View.GONE.
                    ProgressBar progressBar = (ProgressBar) ((n4_2) activity.getBinding().mapProgress).e;
                    progressBar.setVisibility(8);
                    return;
                }
            case 14:
                {
                    // Starts the in-app update flow from this activity for the given update info,
                    // at most once per info object.
                    DashBoardActivity activity = (DashBoardActivity) this.target;
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.payload;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(appUpdateInfo, "$appUpdateInfo");

                    try {
                        // Throws if appUpdateManager was never assigned, before the update intent
                        // is looked at.
                        if (activity.appUpdateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        // Default update options are used both to check for the intent and to
                        // fetch it.
                        AppUpdateOptions options = AppUpdateOptions.defaults();
                        // launcher.value is cast to Activity below and receives the result of the
                        // flow.
                        ValueHolder launcher = new ValueHolder(activity);
                        // the update intent may be started only once
                        if (appUpdateInfo.getUpdateIntent(options) != null && !appUpdateInfo.updateIntentUsed) {
                            // The flag is set before the intent is started, so a second run with
                            // the same info skips the launch even if starting it throws.
                            appUpdateInfo.updateIntentUsed = true;
                            // The sender is started with request code 1023 and with no fill-in
                            // intent, flags or options. The result arrives in the activity's
                            // onActivityResult under that code.
                            IntentSender intentSender = appUpdateInfo.getUpdateIntent(options).getIntentSender();
                            ((Activity) launcher.value).startIntentSenderForResult(intentSender, 1023, null, 0, 0, 0, null);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // A failed start is printed and swallowed, and run returns normally.
                        e.printStackTrace();
                    }
                    return;
                }
            case 15:
                {
                    // Advances one banner carousel by a page, wrapping after the last one.
                    BannerHolder holder = (BannerHolder) this.target;
                    BannerAdapter2 adapter = (BannerAdapter2) this.payload;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    CropItemBinding binding = holder.binding;
                    // The pager's adapter decides the page count. A pager with no adapter counts
                    // as zero pages.
                    androidx.recyclerview.widget.RecyclerView.Adapter pagerAdapter = ((ViewPager2) binding.viewPager).getAdapter();
                    int count;
                    if (pagerAdapter != null) {
                        count = pagerAdapter.getItemCount();
                    } else {
                        count = 0;
                    }

                    // Zero pages would make the modulo divide by zero, so nothing moves. Example:
                    // 4 pages and currentPage 3 give (3 + 1) % 4 = 0.
                    if (count != 0) {
                        // currentPage is stored on the adapter, not on the holder.
                        adapter.currentPage = (adapter.currentPage + 1) % count;
                        ((ViewPager2) binding.viewPager).setCurrentItem(adapter.currentPage);
                    }
                    return;
                }
            case 16:
                {
                    // getClass forces a null check on the selector. The calendar is then wrapped
                    // in a SelectedDate and selected.
                    DateSelector selector = (DateSelector) this.target;
                    Calendar calendar = (Calendar) this.payload;
                    selector.getClass();
                    selector.select(new SelectedDate(calendar));
                    return;
                }
            case 17:
                {
                    JobService service = (JobService) this.target;
                    JobParameters params = (JobParameters) this.payload;
                    // Passing false tells the system the job does not need rescheduling.
                    service.jobFinished(params, false);
                    return;
                }
            case 18:
                {
                    // Shows an invalid-format error on the text input. It has three lines built
                    // from string resources, the expected format and an example.
                    com.google.android.material.datepicker.a0_2 holder2 =
                            (com.google.android.material.datepicker.a0_2) this.target;
                    String save_dateFormat = (String) this.payload;
                    TextInputLayout textInputLayout = holder2.a;
                    Context context = textInputLayout.getContext();
                    String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                    // Spaces in the format become non-breaking spaces (U+00A0), so the format is
                    // not wrapped across lines inside the error text. For example, "dd MM yyyy"
                    // keeps its two gaps but cannot break at them.
                    String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                            save_dateFormat.replace(' ', '\u00a0'));
                    String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                    Object[] exampleArgs = new Object[1];
                    Date date = new Date(com.google.android.material.datepicker.d0_2.f().getTimeInMillis());
                    // The example string has its spaces made non-breaking in the same way.
                    exampleArgs[0] = holder2.b.format(date).replace(' ', '\u00a0');
                    // The three parts are joined with newlines in this order: the invalid-format
                    // message, the expected format, then the example.
                    textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(exampleFormat, exampleArgs));
                    CharSequence error = holder2.h.getError();
                    holder2.E.a = error;
                    holder2.g.a();
                    return;
                }
            case 19:
                {
                    // Installs the real provider exactly once and hands it to the handler that was
                    // waiting for it.
                    DeferredProvider holder = (DeferredProvider) this.target;
                    ValueProvider provider = (ValueProvider) this.payload;
                    // The delegate starts out as the EMPTY_PROVIDER marker. Any other value means
                    // provide already ran, so a second call throws.
                    if (holder.delegate != DeferredProvider.EMPTY_PROVIDER) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    ProviderHandler listener;
                    // Under the holder's lock, the pending handler is taken and cleared and the
                    // delegate is swapped in together. Code that synchronizes on the holder
                    // therefore sees either both old values or both new ones.
                    synchronized (holder) {
                        listener = holder.pendingHandler;
                        holder.pendingHandler = null;
                        holder.delegate = provider;
                    }
                    // The handler is notified after the lock is released, so its callback does not
                    // run while the holder's monitor is held.
                    listener.onProviderReady(provider);
                    return;
                }
            case 20:
                // Here target is the provider set and payload the provider, as addCompletedValue
                // expects.
                this.addCompletedValue();
                return;
            case 22:
                {
                    // Configures the current thread from config and then runs the wrapped task on
                    // it.
                    ThreadConfig config = (ThreadConfig) this.target;
                    Runnable wrappedRunnable = (Runnable) this.payload;
                    // Process.setThreadPriority with one argument changes the calling thread, so
                    // this call must come before wrappedRunnable to affect it.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                    // A null policy leaves the thread's current StrictMode policy in place.
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    wrappedRunnable.run();
                    return;
                }
            case 23:
                {
                    // Runs the callable and completes the future held by the request with either
                    // its result or its exception.
                    Callable callable = (Callable) this.target;
                    ValueHolder request = (ValueHolder) this.payload;
                    // Only Exception is caught. An Error thrown by the callable propagates out of
                    // run, and the request is not completed here.
                    try {
                        Object result = callable.call();
                        // request.value must hold a TaskFuture. The getClass call below throws if
                        // it is null, and by then the callable has already run.
                        TaskFuture future = (TaskFuture) request.value;
                        future.getClass();
                        // a null result is stored as a sentinel value
                        // The compare-and-set expects null, which is why a null result needs the
                        // sentinel: stored as null, it would look like no value at all. Only the
                        // first completion wins. If the future already holds a value, this result
                        // is dropped and complete is not called.
                        future.set(result);
                    } catch (Exception e) {
                        // Any exception from the callable, or from reading and setting the future,
                        // is handed to the request.
                        request.setException(e);
                    }
                    return;
                }
            case 24:
                {
                    // Forces an immediate upload of pending events for the sender's transport,
                    // then releases the waiting latch.
                    ForcedSendTask sender = (ForcedSendTask) this.target;
                    CountDownLatch completion = (CountDownLatch) this.payload;
                    sender.getClass();
                    try {
                        EventTransport transport = sender.transport;
                        SendPriority priority = SendPriority.HIGHEST;
                        // Only EventTransportImpl carries a transport context. That context is
                        // re-created at HIGHEST priority and passed to the shared uploader.
                        if (transport instanceof EventTransportImpl) {
                            PrioritizedContext context = ((EventTransportImpl) transport).transportContext.withPriority(priority);
                            TransportRuntimeHolder.getInstance().uploader.upload(context, 1);
                        } else {
                            String tag = com.bumptech.glide.c_2.z("ForcedSender");
                            // 5 is Log.WARN, so the warning is written only when that level is
                            // enabled for the tag.
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                            }
                        }
                    } catch (SQLException e) {
                        // a failed forced send is ignored
                    }
                    // countDown runs after the send returns or fails with SQLException, so a
                    // thread waiting on the latch is released in both cases.
                    completion.countDown();
                    return;
                }
            case 25:
                {
                    // Registers one experiment as active through the activator's connector.
                    ExperimentActivator activator = (ExperimentActivator) this.target;
                    ExperimentPayload experiment = (ExperimentPayload) this.payload;
                    activator.getClass();
                    try {
                        // lets the checked ExperimentException be caught below
                        if (false) {
                            throw (ExperimentException) null;
                        }
                        InAppLog.debug("Updating active experiment: " + experiment.toString());
                        ExperimentConnector connector = activator.connector;
                        // The start time is wrapped in a Date built from its milliseconds. The
                        // other fields are passed through unchanged.
                        ExperimentInfo info = new ExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(),
                                experiment.getTriggerEventName(), new Date(experiment.getStartTimeMillis()),
                                experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                        // ensureAvailable runs before validation, so nothing is validated or added
                        // if it throws.
                        connector.ensureAvailable();
                        // Validation uses the full map, including the trigger event.
                        ExperimentInfo.validate(info.toMap());
                        ArrayList experiments = new ArrayList<>();
                        HashMap values = info.toMap();
                        // The trigger event key is removed from the map returned by a second toMap
                        // call. That map is then rebuilt into the ExperimentInfo that gets added.
                        values.remove("triggerEvent");
                        experiments.add(ExperimentInfo.fromMap(values));
                        // addExperiments is the last step, so an ExperimentException anywhere
                        // before it leaves the experiment not added.
                        connector.addExperiments(experiments);
                    } catch (ExperimentException e) {
                        // Failures are logged under FIAM.Headless, and run returns normally.
                        Log.e("FIAM.Headless",
                                "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    }
                    return;
                }
            case 28:
                {
                    // getClass forces a null check on target. Only the intent is passed to the
                    // static call.
                    e1_2 measurement = (e1_2) this.target;
                    Intent intent = (Intent) this.payload;
                    measurement.getClass();
                    e1_2.a(intent);
                    return;
                }
            default:
                {
                    // Fetches the messaging token synchronously and completes the task with it.
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                    TaskCompletionSource task = (TaskCompletionSource) this.payload;
                    firebaseMessaging.getClass();
                    try {
                        // Tasks.await blocks the current thread until getToken completes, and it
                        // throws IllegalStateException when called on the main thread, so this
                        // branch must run on a background thread. That failure, like
                        // ExecutionException or InterruptedException, reaches setException.
                        task.setResult(Tasks.await(firebaseMessaging.getToken()));
                    } catch (Exception e) {
                        task.setException(e);
                    }
                    return;
                }
        }
    }

    /**
     * Stores the three values unchanged. Nothing is checked until run casts them for the given
     * kind.
     */
    public RunnableDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
