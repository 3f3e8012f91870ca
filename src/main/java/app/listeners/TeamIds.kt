@file:JvmName("TeamIds")

package app.listeners

import com.zallalia.data.model.PurposesItem
import com.zallalia.data.model.TeamItem

/** A team member's id, as the visit start's submit reads it. */
fun TeamItem.getId(): Int? = id

/** A visit purpose's id, as the purposes sheet's submit reads it. */
fun PurposesItem.getId(): Int? = id
