package clicks

import android.view.View

/**
 * A click of an icon that needs nothing from its screen; kind tells which. Kind 1 is the visit
 * start screen's weather icon, which has no panel of its own and does nothing.
 */
class IndexedClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
