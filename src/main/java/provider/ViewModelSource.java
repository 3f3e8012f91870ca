package provider;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The ViewModelProvider of a screen, under the name the soil-test booking screen uses. */
public final class ViewModelSource extends ViewModelProvider {
    public ViewModelSource(ViewModelStoreOwner owner) {
        super(owner);
    }
}
