package sowing

import androidx.fragment.app.Fragment

/**
 * The sowing form, whose date field opens a date picker on this fragment's own fragment manager
 * (ClickDispatcher's kind 24); nothing else in the code names it.
 */
class SowingFragment : Fragment()
