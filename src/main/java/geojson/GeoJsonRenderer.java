/*
 * Draws GeoJSON-style geometries on a GoogleMap and keeps track of what it drew. convertGeometry
 * switches on a geometry's type name. When the feature is a MapFeature, it builds options from
 * that feature's own factories. It then hands them to addMarker, createPolyline or createPolygon,
 * which add the shape through an adder's map and register it with that adder. Multi-geometries and
 * collections come back as ArrayLists of shapes. getFeature reads the inverse of features to go
 * from a drawn object back to its feature. removeFromMap undoes drawing by passing each shape, or
 * each element of a list, to its adder.
 */
package geojson;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.a0_2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import geodata.FeatureMap;
import geodata.GeometryCollectionValue;
import geodata.LineValue;
import geodata.MapFeature;
import geodata.MarkerFactory;
import geodata.MultiLineValue;
import geodata.MultiPointValue;
import geodata.MultiPolygonValue;
import geodata.PointValue;
import geodata.PolygonFactory;
import geodata.PolygonValue;
import geodata.PolylineFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import overlays.AdderSource;
import overlays.CircleAdder;
import overlays.MarkerAdder;
import overlays.PolygonAdder;
import overlays.PolylineAdder;

public abstract class GeoJsonRenderer {
    public static final int NONE = 0;

    static {
        new DecimalFormat("#.####");
    }

    public final GoogleMap mapDelegate;
    public boolean initialized;
    /**
     * Features and the map objects drawn for them
     */
    public final FeatureMap features = new FeatureMap();
    /**
     * Renderer-level factories; convertGeometry does not use these, it takes each MapFeature's own
     * factories instead.
     */
    public final MarkerFactory markerFactory = new MarkerFactory();
    public final PolylineFactory polylineFactory = new PolylineFactory();
    public final PolygonFactory polygonFactory = new PolygonFactory();
    /**
     * One adder per shape kind. The create and add methods below draw through an adder's source
     * map and then register the shape with that adder, and removeFromMap removes shapes through
     * the same adders.
     */
    public final MarkerAdder markerAdder;
    public final CircleAdder circleAdder;
    public final PolylineAdder polylineAdder;
    public final PolygonAdder polygonAdder;
    /**
     * Provides constant time look when checking an object for a feature
     */
    public final FeatureMap objectIndex;


    /**
     * The entries of s are put into features once here, before anything is drawn.
     */
    public GeoJsonRenderer(GoogleMap mapDelegate, HashMap s) {
        initialized = false;
        objectIndex = null;
        // Each adder gets its own AdderSource over the same map, tagged with a distinct integer.
        markerAdder = new MarkerAdder(new AdderSource(mapDelegate, 1));
        polygonAdder = new PolygonAdder(new AdderSource(mapDelegate, 2));
        polylineAdder = new PolylineAdder(new AdderSource(mapDelegate, 3));
        circleAdder = new CircleAdder(new AdderSource(mapDelegate, 0));

        this.mapDelegate = mapDelegate;
        features.putAll(s);
    }

    /**
     * @param renderer The renderer whose features are searched
     * @param obj The (circle, polygon, polyline, or marker) to look for
     * @return The first list among the feature map values that holds the object, or null if none does
     */
    public static ArrayList findContainingList(GeoJsonRenderer renderer, Object obj) {
        // Values are scanned in the map's iteration order and the first match is returned, so a
        // shape held in two lists is reported in whichever list comes first.
        for (final Object o : renderer.features.values()) {
            // The simple class name is compared, so only values whose class is exactly ArrayList
            // are searched. Subclasses, other List types and single shapes stored as values are
            // skipped.
            if (o.getClass().getSimpleName().equals("ArrayList")) {

                final ArrayList l = (ArrayList) o;
                if (l.contains(obj)) {
                    return l;
                }

            }
        }
        return null;
    }

    //---------------------------------------------------------------Just for adding
    public final Object convertGeometry(Feature feature, Geometry geo) {

        // The type string picks the branch; an unknown type falls to default and the method
        // returns null.
        final String geomType = geo.getType();

        final Object ans;
        switch (geomType) {
            case "Point":
                final PointValue pointValue = (PointValue) geo;
                MarkerOptions mo = null;
                if (feature instanceof MapFeature) {
                     mo = ((MapFeature) feature).markerFactory.createMarkerOptions();
                }
                mo.position(pointValue.coordinates);
                ans = addMarker(mo);
                break;
            case "LineString":
                final LineValue lineValue = (LineValue) geo;
                final PolylineOptions po = feature instanceof MapFeature ? ((MapFeature) feature).polylineFactory.createPolylineOptions() : null;
                ans = createPolyline(po, lineValue);

                break;
            case "Polygon":
                final PolygonValue polygonValue = (PolygonValue) geo;
                final PolygonOptions mPolygon = feature instanceof MapFeature ? ((MapFeature) feature).polygonFactory.createPolygonOptions() : null;
                ans = createPolygon(mPolygon, polygonValue);
                break;
            case "MultiPoint":
                // The multi branches cast the feature to MapFeature without a check, so any other
                // Feature throws ClassCastException here.
                final MarkerFactory featureMarkerFactory = ((MapFeature) feature).markerFactory;
                final MultiPointValue multiPointValue = (MultiPointValue) geo;
                ArrayList result = new ArrayList();
                ArrayList<PointValue> pointValueArrayList = new ArrayList<>();
                // Members are cast into a separate list first, so a member that is not a
                // PointValue throws ClassCastException before any marker is drawn.
                for (Object g : multiPointValue.geometries) {
                    pointValueArrayList.add((PointValue) (Geometry) g);
                }

                for (PointValue p : pointValueArrayList) {
                    // Each point gets its own options object from the factory, and each is
                    // positioned and drawn separately.
                    MarkerOptions on = featureMarkerFactory.createMarkerOptions();
                    on.position(p.coordinates);
                    final Marker marker = addMarker(on);
                    result.add(marker);
                }
                ans = result;

                break;
            case "MultiLineString":
                final PolylineFactory featurePolylineFactory = ((MapFeature) feature).polylineFactory;
                final MultiLineValue multiLineValue = (MultiLineValue) geo;
                ArrayList result2 = new ArrayList();
                ArrayList<LineValue> lineValues = new ArrayList<>();
                for (Object g : multiLineValue.geometries) {
                    lineValues.add((LineValue) (Geometry) g);
                }

                for (LineValue l : lineValues) {
                    // Fresh options per line matter because createPolyline appends the line's
                    // points into the options it receives.
                    final Polyline polyline = createPolyline(featurePolylineFactory.createPolylineOptions(), l);
                    result2.add(polyline);
                }
                ans = result2;
                break;
            case "MultiPolygon":
                final PolygonFactory featurePolygonFactory = ((MapFeature) feature).polygonFactory;
                final MultiPolygonValue multiPolygonValue = (MultiPolygonValue) geo;
                ArrayList result3 = new ArrayList();
                ArrayList<PolygonValue> polygonValues1 = new ArrayList<>();
                for (Object g : multiPolygonValue.geometries) {
                    polygonValues1.add((PolygonValue) (Geometry) g);
                }
                for (PolygonValue p : polygonValues1) {
                    // Fresh options per polygon matter because createPolygon adds the outline and
                    // holes into the options it receives.
                    final Polygon polygon = createPolygon(featurePolygonFactory.createPolygonOptions(), p);
                    result3.add(polygon);
                }
                ans = result3;
                break;
            case "GeometryCollection":
                final MapFeature mapFeature = (MapFeature) feature;
                final GeometryCollectionValue geometryCollectionValue = (GeometryCollectionValue) geo;
                ArrayList result4 = new ArrayList();
                for (Object g : geometryCollectionValue.geometries) {
                    // Members are converted recursively, so nested collections give nested lists,
                    // and a member of an unknown type puts null into the list.
                    final Object out = convertGeometry(mapFeature, (Geometry) g);
                    result4.add(out);
                }
                ans = result4;
                break;
            default:
                ans = null;
        }
        return ans;

    }

    /**
     * Appends l's points to po, draws the polyline on the map, registers it with
     * polylineAdder, then sends po's clickable flag to it. The append mutates po, so reusing one options object
     * would pile up points.
     */
    public final Polyline createPolyline(PolylineOptions po, LineValue l) {
        final Iterable coordinates = l.points;
        java.util.Objects.requireNonNull(coordinates, "points must not be null.");
        // Every element of points is cast to LatLng as it is read, so a non-LatLng element throws
        // during the loop.
        for (LatLng point : (Iterable<LatLng>) coordinates) {
            po.add(point);
        }
        // The map is taken from the adder's source, not from mapDelegate.
        final GoogleMap googleMap = (GoogleMap) polylineAdder.source.map;
        Polyline poly;
        poly = googleMap.addPolyline(po);
        polylineAdder.add(poly);
        // The flag goes to the polyline only after it exists and is registered.
        poly.setClickable(po.isClickable());
        return poly;
    }

    public final Polygon createPolygon(PolygonOptions polygonOptions, PolygonValue p) {

        // Ring 0 becomes the outline; a polygon with no rings throws IndexOutOfBoundsException
        // here.
        final ArrayList<LatLng> firstArray = (ArrayList<LatLng>) p.rings.get(0);
        polygonOptions.addAll(firstArray);

        final ArrayList<List<LatLng>> outerBoundary = new ArrayList<>();
        // Rings from index 1 onward become holes; for example, three rings give one outline and
        // two holes.
        for (int i = 1; i < p.rings.size(); i++) {

            final List<LatLng> boundary = (ArrayList<LatLng>) p.rings.get(i);
            outerBoundary.add(boundary);

        }

        for (List<LatLng> zee : outerBoundary) {
            java.util.Objects.requireNonNull(zee, "points must not be null.");
            // Each hole is copied point by point into a new list before it is handed to addHole.
            final ArrayList<LatLng> hole = new ArrayList<>();
            for (LatLng point : zee) {
                hole.add(point);
            }
            polygonOptions.addHole(hole);
        }

        final Polygon mPoly = ((GoogleMap) polygonAdder.source.map).addPolygon(polygonOptions);
        polygonAdder.add(mPoly);
        // Sends the flag to the drawn polygon after it is registered with polygonAdder.
        mPoly.setClickable(polygonOptions.isClickable());
        return mPoly;
    }

    /**
     * Package-private. Unlike the polyline and polygon paths, it leaves clickability to whatever
     * the options set.
     */
    Marker addMarker(MarkerOptions mo) {
        final Marker marker = ((GoogleMap) markerAdder.source.map).addMarker(mo);
        markerAdder.add(marker);
        return marker;
    }

    /**
     * @param feature The map object to look up in the index.
     * @return The feature of the object or null if there is no index or no entry.
     */
    public final Feature findFeatureInIndex(Object feature) {
        return (objectIndex != null) ? (Feature) objectIndex.inverse.get(feature) : null;
    }

    public final Feature getFeature(Object obj) {
        // Reads features.inverse directly, while findFeatureInIndex reads objectIndex and returns
        // null when that is absent.
        return (Feature) features.inverse.get(obj);
    }

    /**
     * Remove an overlay
     */
    public final void removeFromMap(Object obj) {

        // Each shape type goes to its own adder; objects of any other type, and null, match no
        // branch and are ignored.
        if (obj instanceof Marker) {
            final Marker removingMap = (Marker) obj;
            markerAdder.remove(removingMap);

        } else if (obj instanceof Polyline) {
            final Polyline removingMap = (Polyline) obj;
            polylineAdder.remove(removingMap);

        } else if (obj instanceof Polygon) {
            final Polygon removingMap = (Polygon) obj;
            polygonAdder.remove(removingMap);

        } else if (obj instanceof Circle) {
            final Circle removingMap = (Circle) obj;
            circleAdder.remove(removingMap);

        } else if (obj instanceof ArrayList) {
            //This is a multi-geometry feature make sure that we remove all geomtries
            ArrayList list = (ArrayList) obj;
            // Removal recurses, so nested lists from geometry collections are removed too; null
            // elements match no branch and are skipped.
            for (Object o : list) {
                removeFromMap(o);
            }
        }

    }


}
