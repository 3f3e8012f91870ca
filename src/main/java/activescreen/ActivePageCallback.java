package activescreen;

import kotlin.jvm.functions.Function1;

/** What the active-items list reports to its screen: the item whose status switch was turned on. */
public interface ActivePageCallback extends Function1 {
}
