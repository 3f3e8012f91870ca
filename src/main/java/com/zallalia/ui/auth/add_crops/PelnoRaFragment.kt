/*
 * Shows crops for the user to pick from: a search box, a strip of selected crops, and grids of top
 * crops and other crops. On view creation the fragment reads the signed-in user's id, token and
 * stored User JSON from preferences. It then asks CropsViewModel for the first crops page and adds
 * a text listener that pushes each search change into cropsLiveData. Results and selection updates
 * arrive through LiveData observers that hand off to PelnoRaHandler instances, and crop adapters
 * get CropSelectionHandler instances. Every observer is bound to viewLifecycleOwner, so each one
 * stops when the view is destroyed and binding is cleared.
 */
package com.zallalia.ui.auth.add_crops

import app.common.PreferencesHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.pelnora.PelnoRaHandler
import app.pelnora.CropSelectionHandler
import app.pelnora.CropsViewModel
import app.adapter4.HomeProductAdapter
import app.holder.ClickHandler
import app.observer.FunctionObserver
import app.ui.adapters.CropsAdapter
import app.ui.adapters.MultiTypeAdapter
import app.ui.binding.PelnoRaBinding
import com.zallalia.data.model.User
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import miriro.MiriRoParams

class PelnoRaFragment : Fragment() {

    @JvmField
    var binding: PelnoRaBinding? = null
    /**
     * Read from preferences in onViewCreated and sent with both the search requests and the
     * first-page request; null until then.
     */
    private var userId: String? = null
    private var userToken: String? = null

    /** Search text passed to the crops query. */
    var fetchCropsFilter: String? = null
    /**
     * These adapters are created in onViewCreated, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otherCropsAdapter: CropsAdapter
    lateinit var topCropsAdapter: HomeProductAdapter
    lateinit var selectedCropsAdapter: MultiTypeAdapter
    private val selectedList = mutableListOf<Any>()
    @JvmField
    val selectedCropItems = ArrayList<Any>()
    lateinit var cropList: List<Any>
    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself.
     */
    val viewModel: CropsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PelnoRaBinding.inflate(inflater, container, false)

        // binding was assigned on the line above, so the !! cannot fail here.
        return binding?.root!!
    }

    companion object {

        /**
         * Builds the request from the fragment's current userId and token, so it must run after
         * onViewCreated has read them; LiveData.setValue must be called on the main thread.
         */
        @JvmStatic
        fun fetchCrops(f: PelnoRaFragment, query: String, userData: User) {
            f.viewModel.cropsLiveData.setValue(
                MiriRoParams(
                    f.requireContext(),
                    userData.languageId,
                    0,
                    0,
                    f.userId,
                    f.userToken,
                    query
                )
            )
        }
    }

    /** Reloads all crops for a search; null or empty shows them all. */
    fun fetchCrops(query: String?, userData: User) = fetchCrops(this, query.orEmpty(), userData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedPref = PreferencesHelper.createHelper(requireContext())
        // toString turns a null result into the text "null", so userId is never null after this
        // line.
        userId = sharedPref.getValue("user_id").toString()
        userToken = sharedPref.getString("user_token", "")

        val userClass = Gson()
        val userData = sharedPref.getString("userData", "")
        // With no stored user JSON, the search listener and the first-page load are skipped, but
        // the observers below are still registered.
        if (userData != "") {
            val user = userClass.fromJson(
                userData,
                User::class.java
            ) as User

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Fires on every text change, so each keystroke sends a new query; the text is
                // trimmed, and a null text becomes an empty string.
                binding?.editSearch?.addTextChangedListener { text ->
                    // Reload the crops for the typed search text
                    fetchCrops(this@PelnoRaFragment, text?.toString()?.trim().orEmpty(), user)
                }
            }
            // fetchCropsFilter is only assigned by the debounced search, so this first load sends
            // null. A missing state_id falls back to "0".
            viewModel.getCrops(
                requireContext(),
                user.languageId,
                userId,
                userToken,
                null,
                sharedPref.getString("state_id", "0"),
                0,
                0,
                fetchCropsFilter,
                0,
                10
            ).observe(viewLifecycleOwner, FunctionObserver(20, PelnoRaHandler(this, 0)))
        }

        // binding is non-null here because onViewCreated runs after onCreateView has set it.
        binding!!.selectButton.setOnClickListener(ClickHandler(15, this))


        // Each observer gets its own PelnoRaHandler with a different integer argument.
        viewModel.cropsResult.observe(
            viewLifecycleOwner,
            FunctionObserver(20, PelnoRaHandler(this, 1))
        )

        viewModel.selectedLiveData.observe(viewLifecycleOwner, FunctionObserver(20, PelnoRaHandler(this, 2)))

        selectedCropsAdapter = MultiTypeAdapter(0, PelnoRaHandler(this, 4))
        binding!!.selectedCropsRecycler.adapter = selectedCropsAdapter

        (binding!!.selectedCropsRecycler.itemAnimator as SimpleItemAnimator).apply {
            // Turning off change animations lets in-place item updates redraw without the default
            // cross-fade; the cast throws if the recycler's animator is not a SimpleItemAnimator.
            supportsChangeAnimations = false
        }

        // ===== Top Crops Setup =====
        topCropsAdapter = HomeProductAdapter(
            requireContext(),
            CropSelectionHandler(this, 1)
        )
        binding!!.topCropsRecycler.adapter = topCropsAdapter

        // ===== Other Crops Setup =====
        otherCropsAdapter = CropsAdapter(
            requireContext(),
            CropSelectionHandler(this, 0)
        )


        // Four columns; initialPrefetchItemCount only takes effect when this grid is nested in
        // another RecyclerView, and 20 items at four per row is five rows.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.initialPrefetchItemCount = 20

        binding!!.otherCropsRecycler.apply {
            this.layoutManager = layoutManager
            adapter = otherCropsAdapter

        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super lets the view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
    }
}
