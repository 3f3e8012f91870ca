package ln

/** A listener with no member of its own (the navigation defaults stand for one). */
interface Listener
