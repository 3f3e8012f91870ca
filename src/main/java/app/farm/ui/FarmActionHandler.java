package app.farm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a row's action (delete, edit, details of a market item or a lab entry) does with its item. */
public interface FarmActionHandler extends Function1<Object, Unit> {
}
