package app.farm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list's action on one of its items (a farm row's delete, edit or details, a market row, a plan
 * card): the adapters keep it as their listener and call it with the item.
 */
public interface FarmActionHandler extends Function1<Object, Unit> {
}
