package com.zallalia.executive_UI.E_dashboard.fragments.farmers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import app.crops.ui.FarmerListAdapter
import app.lanvazo.LanvaZoCoroutine
import app.listeners.DialogClickListener
import app.network2.DismissClickListener
import app.sync.farmers
import app.ui.binding.FragmentExFarmersBinding
import com.criyagen.R
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity
import kotlinx.coroutines.launch

/**
 * The agent's farmers tab: the farmers list, searched by the text typed (three letters or more,
 * after a second's pause; LanvaZoCoroutine), a row opening the farmer's profile and its edit icon
 * the farmer form; add opens the form empty; logout (DialogClickListener 3) clears the session.
 */
class ExFarmersFragment : Fragment() {
    lateinit var binding: FragmentExFarmersBinding

    /** The search text the list is filtered by; null shows every farmer. */
    var searchText: String? = null
    val adapter = FarmerListAdapter("farmer")
    private val empty = MutableLiveData<Boolean>()
    private var farmers: LiveData<PagedList<Any>>? = null
    /** Set while another screen covers the list (the farmer form, a profile): the list is read again on return. */
    private var covered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExFarmersBinding.inflate(inflater, container, false)
        binding.recFarmers.adapter = adapter
        binding.imgAddFarmer.setOnClickListener {
            startActivity(Intent(requireContext(), ExAddProfileActivity::class.java).putExtra("from", "add"))
        }
        binding.imgLogout.setOnClickListener {
            AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                .setMessage(R.string.ex_logout_confirm)
                .setPositiveButton("Yes", DialogClickListener(3, this))
                .setNegativeButton("No", DismissClickListener(2))
                .show()
        }
        empty.observe(viewLifecycleOwner) { binding.textEmpty.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewLifecycleOwner.lifecycleScope.launch { LanvaZoCoroutine(this@ExFarmersFragment).search() }
        refresh()
        covered = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back from the farmer form, the farmer added or edited shows.
        if (covered) refresh()
        covered = false
    }

    override fun onStop() {
        super.onStop()
        covered = true
    }

    /** Reloads the farmer list for the current search text. */
    fun refresh() {
        farmers?.removeObservers(viewLifecycleOwner)
        // Rows keep the position they were bound at, so the new list is bound afresh, not moved.
        adapter.submitList(null)
        farmers = farmers(requireContext(), searchText, empty).also { list ->
            list.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }
}
