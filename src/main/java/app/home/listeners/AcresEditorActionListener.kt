/*
 * Closes the keyboard when the acres field's Done action fires: the field loses focus and the
 * input method is hidden using the field's window token, reached through the fragment's binding.
 */
package app.home.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class AcresEditorActionListener(private val myCropItemFragment: MyCropItemFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            myCropItemFragment.binding!!.acresInputEt.clearFocus()
            val acresInputEt = myCropItemFragment.binding!!.acresInputEt
            val imm =
                acresInputEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(acresInputEt.windowToken, 0)
            handled = true
        }
        // True only for Done, so every other action falls through to default handling.
        return handled

    }

}
