package ui.addfarm

/** A source of defaults; it has no member of its own. */
interface Provider
