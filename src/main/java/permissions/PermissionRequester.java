package permissions;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat (permission requests), under the name the visit profile screen calls it by. */
public class PermissionRequester extends ActivityCompat {
    protected PermissionRequester() {
    }
}
