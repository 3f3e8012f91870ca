/*
 * Orders Scope objects by the natural String order of their scope URIs. INSTANCE is a shared
 * comparator, and arguments that are not Scope objects fail with ClassCastException.
 */
package auth.scopes;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object first, Object second) {
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
    }
}
