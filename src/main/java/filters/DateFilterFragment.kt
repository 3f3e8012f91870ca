package filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.CartActionHandler
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.format.DateTimeFormatter

/**
 * A date field that opens a date picker. The picked day goes through CartActionHandler's date
 * case (8), which keeps it as selectedDate in the stored form and shows it in the field in the
 * display form.
 */
class DateFilterFragment : Fragment() {
    var selectedDate: String? = null
    var binding: FragmentDateFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentDateFilterBinding.inflate(inflater, container, false)
        binding = b
        b.dateInput.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.addOnPositiveButtonClickListener { selection ->
                CartActionHandler(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"), DateTimeFormatter.ofPattern("dd MMM yyyy"), 8).invoke(selection)
            }
            picker.show(childFragmentManager, "date")
        }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
