/*
 * Lists shipping methods as radio rows showing name and max weight amount, and decides per row
 * whether its radio is checked. An explicit selMethodId takes precedence. A value of 0 falls back
 * to defaultShipId, and then to the shared selectedPosition. Binding a checked row sets
 * isShippingSelected on the hosting CheckoutActivity. Clicks go to ClickHandler mode 14 with the
 * position, the adapter and the holder.
 */
package app.shipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.executive.visit.CommonUtils
import app.crops.ui.ClickHandler
import com.zallalia.data.model.ShippingMethodItem
import com.zallalia.ui.checkout.CheckoutActivity
import com.criyagen.databinding.LayoutShippingCellBinding

class ShippingMethodAdapter internal constructor(
    @JvmField
    val items: List<ShippingMethodItem>,
    var selMethodId: Int?,
    val defaultShipId: Int?,
    @JvmField
    val listener: (ShippingMethodItem) -> Unit
) :
    RecyclerView.Adapter<ShippingViewHolder>() {

    /**
     * Lives in the companion, so it is shared by every instance and outlives any one adapter. The
     * value -1 matches no row.
     */
    companion object {
        @JvmField
        var selectedPosition: Int = -1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingViewHolder {
        val inflater = LayoutInflater.from(
            parent.context
        )
        val binding: LayoutShippingCellBinding = LayoutShippingCellBinding.inflate(inflater, parent, false)
        return ShippingViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: ShippingViewHolder, position: Int
    ) {
        val binding: LayoutShippingCellBinding = holder.binding
        val context = holder.itemView.context
        binding.radioButton.text = items[position].name
        CommonUtils.setConcatText(
            "\u20b9 ",
            items[position].maxWeightAmount,
            binding.textTitle
        )
        // With selMethodId 0 and defaultShipId 7, only the method whose id is 7 is checked. With
        // both unset, the row at selectedPosition is checked.
        if (selMethodId == 0) {
            if (defaultShipId == null) {
                binding.radioButton.isChecked = selectedPosition == position
            } else {
                if (items[position].id != defaultShipId) {
                    binding.radioButton.isChecked = false
                } else {
                    binding.radioButton.isChecked = true
                    (context as CheckoutActivity).isShippingSelected=true
                }
            }
        } else {
            if (items[position].id != selMethodId) {
                binding.radioButton.isChecked = false
            } else {
                binding.radioButton.isChecked = true
                (context as CheckoutActivity).isShippingSelected=true
            }
        }
        // The handler is replaced on every bind so it always carries the current position and
        // holder.
        binding.radioButton.setOnClickListener(
            ClickHandler(position, 14, this, holder)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
