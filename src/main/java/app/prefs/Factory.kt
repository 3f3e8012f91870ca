package app.prefs

/** A maker of defaults; it has no member of its own. */
interface Factory
