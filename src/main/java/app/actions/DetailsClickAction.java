package app.actions;

import kotlin.jvm.functions.Function1;

/** The soil-test order list's "details" callback: it gets the order whose details to show. */
public interface DetailsClickAction extends Function1 {
}
