package remote;

import android.os.IInterface;

/** The map service's side of a drawn ground overlay. */
public interface GroundOverlayDelegate extends IInterface {
}
