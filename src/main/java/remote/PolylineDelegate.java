package remote;

import android.os.IInterface;

/** The map service's side of a drawn polyline. */
public interface PolylineDelegate extends IInterface {
}
