package survey

import androidx.fragment.app.Fragment

/**
 * The survey's feedback list. CartActionHandler's feedback case (4) fills its rows and shows a
 * failed request as a toast in this fragment's context; nothing else in the code names it.
 */
class FeedbackListFragment : Fragment()
