package remote;

import android.os.IInterface;

/** The map service's side of a drawn marker. */
public interface MarkerDelegate extends IInterface {
}
