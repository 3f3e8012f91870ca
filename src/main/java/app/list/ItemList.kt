package app.list

import com.zallalia.data.model.FarmerListItem

/** A page of farmers found by the crop calendar form's farmer search. */
typealias ItemList = List<FarmerListItem>
