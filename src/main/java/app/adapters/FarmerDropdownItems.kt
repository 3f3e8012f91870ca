package app.adapters

import android.widget.ArrayAdapter
import com.zallalia.data.model.FarmerListItem

/** Adds a page of found farmers to the farmer drop-down's adapter. */
fun ArrayAdapter<FarmerListItem>.addItems(items: List<FarmerListItem>) = addAll(items)
