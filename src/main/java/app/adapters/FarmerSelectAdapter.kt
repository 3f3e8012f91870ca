package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.criyagen.R
import com.zallalia.data.model.FarmerListItem
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity

/**
 * The crop calendar form's farmer picker: the farmers found so far (a search's pages are added
 * with addItems); the farmer tapped becomes the form's farmer, then [onPicked] runs.
 */
class FarmerSelectAdapter(private val onPicked: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val farmers = ArrayList<FarmerListItem>()

    fun addItems(items: List<FarmerListItem>) {
        farmers.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        farmers.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = farmers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_spinner_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val farmer = farmers[position]
        (holder.itemView as CheckedTextView).text = farmer.name
        holder.itemView.setOnClickListener {
            (it.context as ExCropCalenderActivity).pickFarmer(farmer)
            onPicked()
        }
    }
}
