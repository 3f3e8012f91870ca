/*
 * Shows the user's bookmarked posts as a paged list. It writes a CommunityParam with type "1" into
 * the repository's communityParam and renders what communityPosts and emptyList3 publish, through
 * two observers. The user id, token and language that every load sends are read from preferences
 * in onCreate, before the first loadPosts. Text typed into the search field goes into an unlimited
 * channel, passes through e_2.i with 1000L, and each value that comes out either reloads the list
 * filtered or reloads it unfiltered. Back is sent to the report listener of kind 0.
 */
package com.zallalia.ui.postsBookmarked

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedListAdapter
import app.bookmarks.ui.BookmarkedPostsAdapter
import app.bookmarks.ui.BookmarkedPostsObserver
import app.bookmarks.ui.ReportActionHandler
import app.bookmarks.ui.ReportDialogClickListener
import app.common.PreferencesHelper
import app.posts.search.CommunityParam
import app.renvonix.ui.ActionClickListener
import app.sync.Repository
import app.textwatch.TextWatchers
import app.ui.binding.FilterBinding
import com.bumptech.glide.e_2
import com.criyagen.R
import com.google.gson.Gson
import com.zallalia.data.model.User
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import news.ClickHandler

/**
 * The signed-in user's bookmarked posts (type "1" of the feed), searchable, with the row menu
 * (remove bookmark, block or report a user or post: ReportActionHandler 0 to 3) and the report form
 * (ReportDialogClickListener); back returns to the feed.
 */
class BookmarkedPostsActivity : AppCompatActivity() {
    lateinit var binding: FilterBinding
    lateinit var viewModel: Repository
    lateinit var postAdapter: PagedListAdapter<*, *>

    @JvmField
    var user: User? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var userToken: String? = null
    @JvmField
    var reportType: String? = null
    @JvmField
    var selectedId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterBinding.inflateSavedPosts(layoutInflater, R.string.content_bookmarked_posts)
        setContentView(binding.rootView)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        // The id is kept as text because CommunityParam takes it as a string; no value is mapped
        // to null here.
        userId = prefs.getInt("user_id").toString()
        userToken = prefs.getString("user_token", "")
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        val adapter = BookmarkedPostsAdapter(this, ReportActionHandler(this, 0), ReportActionHandler(this, 1), ReportActionHandler(this, 2), ReportActionHandler(this, 3))
        postAdapter = adapter
        binding.recyclerView.adapter = adapter
        viewModel.communityPosts.observe(this, BookmarkedPostsObserver(this, 0))
        viewModel.emptyList3.observe(this, BookmarkedPostsObserver(this, 1))

        binding.firstImage.setOnClickListener(ReportDialogClickListener(this, 0))
        binding.firstRadio.setOnClickListener(ReportDialogClickListener(this, 1))
        binding.secondRadio.setOnClickListener(ReportDialogClickListener(this, 2))
        binding.thirdRadio.setOnClickListener(ReportDialogClickListener(this, 3))
        binding.fourthRadio.setOnClickListener(ReportDialogClickListener(this, 4))
        binding.button.setOnClickListener(ReportDialogClickListener(this, 5))
        binding.iconThree.setOnClickListener(ActionClickListener(9, binding))
        binding.iconTwo.setOnClickListener(ClickHandler(6, binding, this))
        lifecycleScope.launch {
            // With unlimited capacity, sends from the text watcher never suspend and never drop
            // input while the consumer below is busy.
            val queries = Channel<String>(Channel.UNLIMITED)
            TextWatchers.addTextWatcher(queries, 6, binding.editText)
            e_2.i(queries, 1000L).consumeEach {
                // The length test uses the value that came out of the channel, untrimmed, but the
                // query reads the field's current text, trimmed. For example, "  a" (length 3)
                // loads "a", and "ab" triggers nothing, so the earlier results stay.
                if (it.length >= 3) loadPosts(binding.editText.text.toString().trim())
                // Clearing the field brings back the full, unfiltered list.
                if (it.isEmpty()) loadPosts(null)
            }
        }
        // First load, with no search filter.
        loadPosts(null)
    }

    fun getRepository(): Repository = viewModel

    /** The bookmarks again from their first page, filtered by search when it is given. */
    fun loadPosts(search: String?) {
        // Every call replaces the whole param, so the filter is only the search passed in, and
        // null removes it.
        viewModel.communityParam.value = CommunityParam(this, user?.languageId, search, "1", userId, userToken, true)
    }

    /** The chosen reason: one of the three offered, or the typed one; "empty" when there is none. */
    fun getReportText(): String = when {
        binding.firstRadio.isChecked -> "I don't like it"
        binding.secondRadio.isChecked -> "It's spam"
        binding.thirdRadio.isChecked -> "It violates community standards"
        else -> binding.searchInput.text.trim().toString().ifEmpty { "empty" }
    }

    /** Closes the report form and shows the list and the toolbar again. */
    fun hideReportForm() {
        binding.footerLayout.visibility = View.GONE
        binding.searchInput.visibility = View.GONE
        // Clearing the radios means the next report form opens with no reason chosen, so
        // getReportText falls through to the typed text.
        binding.radioGroup.clearCheck()
        binding.recyclerView.visibility = View.VISIBLE
        binding.iconThree.visibility = View.VISIBLE
        binding.countText.setText(R.string.content_bookmarked_posts)
    }

    @Deprecated("Back goes through the back button's handler")
    override fun onBackPressed() {
        // Back is sent through the same listener and view as the back image, so the back key and
        // the back image behave the same.
        ReportDialogClickListener(this, 0).onClick(binding.firstImage)
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0
        @JvmField
        val stable = 0
        @JvmField
        val defaultFlag = 0
    }
}
