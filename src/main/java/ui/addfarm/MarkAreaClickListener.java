/*
 * Handles the buttons on the map screen where a farm boundary is marked, with the action code
 * choosing the behaviour. Action 1 checks the tapped coordinates, converts their spherical area to
 * acres and requires more than 0.5 and at most 10. When the activity's enabled flag is TRUE, it
 * builds a one-feature GeoJSON polygon and a centre point and uploads them on the IO dispatcher;
 * otherwise it returns the points and acres to the calling activity. Action 2 wipes the drawn
 * polygon, markers and coordinates, action 0 goes back and any other action finishes. All of this
 * state lives on AddFramMarkArea and is shared with the map code that fills it.
 */
package ui.addfarm;

import app.common.PreferencesHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import kotlin.collections.CollectionsKt;

import com.zallalia.data.model.FeatureData;
import com.zallalia.data.model.GeoJsonData;
import com.zallalia.data.model.GeometryData;
import com.zallalia.data.model.PropertiesData;
import com.zallalia.data.model.User;
import com.zallalia.ui.addFarm.AddFramMarkArea;
import kotlin.math.MathKt;
import com.google.android.gms.maps.model.LatLng;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.Gson;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import app.cart4.ResponseObserver;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import toast.ToastUtils;

import views.ViewFinder;
import com.google.maps.android.SphericalUtil;

import app.sync.LifecycleUploadJob;
import app.sync.Repository;

public final class MarkAreaClickListener implements View.OnClickListener {
    public final int action;
    public final AddFramMarkArea activity;

    public MarkAreaClickListener(AddFramMarkArea activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ComponentActivity componentActivity = this.activity;
                int defaultId = AddFramMarkArea.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Back goes through the activity's own back handling, while the default branch
                // calls finish directly.
                componentActivity.onBackPressed();
                return;
            }
            case 1: {
                AddFramMarkArea markArea = this.activity;
                int defaultId = AddFramMarkArea.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(markArea, "this$0");
                // coordinates holds the points tapped on the map; with fewer than three, only the
                // toast at the end is shown.
                ArrayList<LatLng> coordinates = markArea.coordinates;
                Toast toast;
                if (coordinates.size() >= 3) {
                    // Square metres to acres (4046.86 m² per acre), rounded to two decimals
                    markArea.acreText = String.valueOf(MathKt.roundToInt(SphericalUtil.computeArea(coordinates) * 1 / 4046.86d * 100.0d) / 100.0d);
                    ArrayList<LatLngPoint> latLngPoints = markArea.latLngPoints;
                    // Cleared and rebuilt from coordinates on every submit, so pressing the button
                    // twice doesn't duplicate points.
                    latLngPoints.clear();
                    Iterator<LatLng> it = coordinates.iterator();
                    while (it.hasNext()) {
                        LatLng next = it.next();
                        latLngPoints.add(new LatLngPoint(next.latitude, next.longitude));
                    }
                    if (latLngPoints == null || latLngPoints.isEmpty()) {
                        toast = Toast.makeText(markArea, "Please select your farm area", 0);
                    } else {
                        String acreText = markArea.acreText;
                        // A very small area rounds to zero: 10 m² gives 0.00247 acres, 0.247 after
                        // scaling, 0 after rounding, so acreText is "0.0" and this toast is shown.
                        if (acreText == null || Float.valueOf(Float.parseFloat(acreText)).equals(Float.valueOf(0.0f))) {
                            toast = Toast.makeText(markArea, "Acre should not be 0", 0);
                        } else {
                            double acres = Double.parseDouble(String.valueOf(markArea.acreText));
                            String message;
                            // The accepted range is above 0.5 and up to 10 inclusive: exactly 0.5
                            // gets the minimum message, while exactly 10.0 passes.
                            if (acres > 0.5d) {
                                if (acres <= 10.0d) {
                                    // Only an enabled value of exactly TRUE uploads here; null or
                                    // FALSE skips to returning the points to the caller.
                                    if (Intrinsics.areEqual(markArea.enabled, Boolean.TRUE)) {
                                        ArrayList ring = new ArrayList();
                                        if (latLngPoints != null) {
                                            int index = 0;
                                            for (LatLngPoint point : latLngPoints) {
                                                int nextIndex = index + 1;
                                                if (index < 0) {
                                                    CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                // GeoJSON positions put longitude first, so each
                                                // vertex becomes [lng, lat]; the index counter only
                                                // guards against overflow and doesn't change the
                                                // output.
                                                ring.add(CollectionsKt.arrayListOf(new Double[]{Double.valueOf(point.lng), Double.valueOf(point.lat)}));
                                                index = nextIndex;
                                            }
                                        }
                                        // Repeat the first point to close the polygon ring
                                        Double[] closingPoint = new Double[2];
                                        LatLngPoint firstPoint;
                                        Double firstLng;
                                        // latLngPoints holds at least three entries on this path,
                                        // so get(0) returns the first tapped point, which closes
                                        // the ring.
                                        if (latLngPoints != null && (firstPoint = latLngPoints.get(0)) != null) {
                                            firstLng = Double.valueOf(firstPoint.lng);
                                        } else {
                                            firstLng = null;
                                        }
                                        closingPoint[0] = firstLng;
                                        LatLngPoint firstPoint2;
                                        Double firstLat;
                                        if (latLngPoints != null && (firstPoint2 = latLngPoints.get(0)) != null) {
                                            firstLat = Double.valueOf(firstPoint2.lat);
                                        } else {
                                            firstLat = null;
                                        }
                                        closingPoint[1] = firstLat;
                                        ring.add(CollectionsKt.arrayListOf(closingPoint));
                                        // One ring inside an outer list gives the Polygon
                                        // coordinates three levels of nesting: rings, then points,
                                        // then the two numbers of each point.
                                        ArrayList<ArrayList<ArrayList<Double>>> polygonCoordinates = new ArrayList<>();
                                        polygonCoordinates.add(ring);
                                        PropertiesData propertiesData = new PropertiesData();
                                        propertiesData.setName("agri_farm");
                                        GeometryData geometryData = new GeometryData();
                                        geometryData.setType("Polygon");
                                        geometryData.setCoordinates(polygonCoordinates);
                                        FeatureData featureData = new FeatureData();
                                        featureData.setType("Feature");
                                        // IntRange is inclusive at both ends, so the feature id is
                                        // a random whole number from 0 to 10.
                                        IntRange idRange = new IntRange(0, 10);
                                        featureData.setId(RangesKt.random(idRange, Random.Default));
                                        featureData.setProperties(propertiesData);
                                        featureData.setGeometry(geometryData);
                                        ArrayList<FeatureData> features = new ArrayList<>();
                                        features.add(featureData);
                                        GeoJsonData geoJsonData = new GeoJsonData();
                                        geoJsonData.setType("FeatureCollection");
                                        geoJsonData.setName("agri_farm");
                                        geoJsonData.setFeatures(features);
                                        // The whole FeatureCollection, holding one Feature named
                                        // agri_farm, is serialized by Gson and passed to the
                                        // upload as json.
                                        String json = new Gson().toJson(geoJsonData);
                                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(geoJsonData)");
                                        // The centre is the plain mean of the vertices, not an
                                        // area centroid, and the closing point is not in
                                        // latLngPoints, so it isn't counted twice; for (0,0),
                                        // (0,2) and (2,0) it is about (0.667, 0.667).
                                        double latSum = 0.0d;
                                        double lngSum = 0.0d;
                                        for (LatLngPoint latLngPoint : latLngPoints) {
                                            latSum += latLngPoint.lat;
                                            lngSum += latLngPoint.lng;
                                        }
                                        LatLng center = new LatLng(latSum / latLngPoints.size(), lngSum / latLngPoints.size());
                                        markArea.centerLat = String.valueOf(center.latitude);
                                        markArea.centerLng = String.valueOf(center.longitude);
                                        // viewModel must be assigned before this click; an
                                        // unassigned one throws here.
                                        Repository viewModel = markArea.viewModel;
                                        if (viewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        String deviceId = PreferencesHelper.createHelper(markArea).getString("device_id");
                                        User user = markArea.user;
                                        Integer languageId = user != null ? user.getLanguageId() : null;
                                        String userId = markArea.userId;
                                        String userToken = markArea.userToken;
                                        Integer cropId = markArea.cropId;
                                        String acres2 = markArea.acreText;
                                        String centerLat = markArea.centerLat;
                                        String centerLng = markArea.centerLng;
                                        // The upload runs on the IO dispatcher with the acres,
                                        // GeoJSON text and centre strings, and its result goes to
                                        // ResponseObserver with action 1, which also receives
                                        // latLngPoints.
                                        ViewFinder.liveData(Dispatchers.getIO(), new LifecycleUploadJob(viewModel, markArea, "3", deviceId, languageId, userId, userToken, cropId, acres2, json, centerLat, centerLng, null)).observe(markArea, new ResponseObserver(1, markArea, latLngPoints));
                                        return;
                                    }
                                    // Non-upload path: the points go in as a Serializable list
                                    // under LatLngList, with the acre text under Acres, and the
                                    // bundle rides on the activity's own intent as the BUNDLE
                                    // extra.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("LatLngList", latLngPoints);
                                    bundle.putString("Acres", String.valueOf(markArea.acreText));
                                    markArea.getIntent().putExtra("BUNDLE", bundle);
                                    // -1 is RESULT_OK, so the calling activity receives this
                                    // intent with the bundle as a successful result.
                                    markArea.setResult(-1, markArea.getIntent());
                                    markArea.finish();
                                    return;
                                }
                                message = "Acre should be in less than or equals 10";
                            } else {
                                message = "You should add minimum of 0.5 Acre";
                            }
                            // Each failed check leaves one toast in the variable, so the single
                            // show below displays exactly one message.
                            toast = ToastUtils.makeToast(markArea, message, 0, 3);
                        }
                    }
                } else {
                    toast = ToastUtils.makeToast(markArea, "Please select atleast 3 coordinates", 0, 3);
                }
                toast.show();
                return;
            }
            case 2: {
                AddFramMarkArea markArea = this.activity;
                int defaultId = AddFramMarkArea.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(markArea, "this$0");
                // Removes the drawn outline from the map if one exists; null means no polygon has
                // been drawn yet.
                Polygon mapPolygonHolder = markArea.polygonHolder;
                if (mapPolygonHolder != null) {
                    mapPolygonHolder.remove();
                }
                ArrayList<Marker> markers = markArea.markers;
                Iterator<Marker> markerIterator = markers.iterator();
                while (markerIterator.hasNext()) {
                    Marker marker = markerIterator.next();
                    // Null entries in the marker list are skipped, but the clear below still drops
                    // them.
                    if (marker != null) {
                        marker.remove();
                    }
                }
                markers.clear();
                // Only the map drawing and coordinates are reset; latLngPoints and acreText keep
                // their old values until the next submit rebuilds them.
                markArea.coordinates.clear();
                return;
            }
            default: {
                AddFramMarkArea markArea = this.activity;
                int defaultId = AddFramMarkArea.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(markArea, "this$0");
                // Closes the screen without calling setResult, unlike the submit branch.
                markArea.finish();
                return;
            }
        }
    }
}
