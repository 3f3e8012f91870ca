/*
 * Pairs a Fragment with the MapFragmentDelegateProxy that LifecycleHelper transacts through. Only
 * the fragment passes Checks.checkNotNull before it is stored.
 */
package maps.api;

import androidx.fragment.app.Fragment;

import maps.internal.MapFragmentDelegateProxy;
import util.Checks;

public final class FragmentDelegate {
    public final MapFragmentDelegateProxy delegate;
    public final Fragment fragment;

    public FragmentDelegate(Fragment fragment, MapFragmentDelegateProxy mapFragmentDelegateProxy) {
        this.delegate = mapFragmentDelegateProxy;
        Checks.checkNotNull(fragment);
        this.fragment = fragment;
    }
}
