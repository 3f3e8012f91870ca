/*
 * Navigation directions from the register screen to the districts bottom sheet, carrying one
 * district bean as the destination's argument under the key "district_data".
 */
package app.auth.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zallalia.data.model.CSDCBean
import com.criyagen.R
import java.io.Serializable

data class ActionRegisterFragmentToDistrictsBottomSheet(

    val districtData: CSDCBean
) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerFragment_to_districtsBottomSheet

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, so every instance takes the same branch;
        // Parcelable is tried before Serializable when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(CSDCBean::class.java)) {
            result.putParcelable("district_data", this.districtData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CSDCBean::class.java)) {
            result.putSerializable("district_data", this.districtData as Serializable)
        } else {
            throw UnsupportedOperationException(CSDCBean::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
