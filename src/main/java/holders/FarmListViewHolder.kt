package holders

/** Names the list a screen is about to fill again (the drone service screen's "visit" list). */
class FarmListViewHolder(val listName: String)
