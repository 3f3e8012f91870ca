package remote;

import android.os.IInterface;

/** The map service's side of a drawn polygon. */
public interface PolygonDelegate extends IInterface {
}
