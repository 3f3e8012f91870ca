package rm

/** A list item, as a lookup's result is cast to. */
open class Item

/** A listener of item clicks; it has no member of its own. */
interface ItemClickListener
