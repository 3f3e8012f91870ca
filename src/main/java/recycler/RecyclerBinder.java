package recycler;

import layouts.LayoutAttacher;

/** The placeholder rows of SharedCallbacks.create as the soil-test booking form names them. */
public class RecyclerBinder extends LayoutAttacher {
}
