package com.zallalia.ui.postsFavored

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedListAdapter
import app.common.PreferencesHelper
import app.postactions.CommunityPostAdapter
import app.postactions.PostActionHandler
import app.postactions.ReportClickListener
import app.postactions.ReportObserver
import app.postactions.searchDebounceJob
import app.posts.search.CommunityParam
import app.renvonix.ui.ActionClickListener
import app.sync.Repository
import app.ui.binding.ActivityFavouredPostsBinding
import app.ui.binding.FilterBinding
import com.criyagen.R
import com.google.gson.Gson
import com.zallalia.data.model.User
import kotlinx.coroutines.launch
import news.ClickHandler

/**
 * The signed-in user's liked posts (type "2" of the feed), searchable (searchDebounceJob), with the
 * row menu (remove like, block or report a user or post: PostActionHandler 0 to 3) and the report
 * form (ReportClickListener); back returns to the feed.
 */
class FavouredPostsActivity : AppCompatActivity() {
    lateinit var toolbar: FilterBinding
    lateinit var binding: ActivityFavouredPostsBinding
    lateinit var viewModel: Repository
    lateinit var postAdapter: PagedListAdapter<*, *>

    @JvmField
    var user: User? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var accessToken: String? = null
    @JvmField
    var reportType: String? = null
    @JvmField
    var reportId: Int? = null

    /** The search text; setting it loads the liked posts again for it. */
    var searchText: String? = null
        set(value) {
            field = value
            loadPosts(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = FilterBinding.inflateSavedPosts(layoutInflater, R.string.content_liked_posts)
        binding = ActivityFavouredPostsBinding(toolbar.rootView)
        setContentView(toolbar.rootView)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        userId = prefs.getInt("user_id").toString()
        accessToken = prefs.getString("user_token", "")
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        val adapter = CommunityPostAdapter(this, PostActionHandler(this, 0), PostActionHandler(this, 1), PostActionHandler(this, 2), PostActionHandler(this, 3))
        postAdapter = adapter
        toolbar.recyclerView.adapter = adapter
        viewModel.communityPosts.observe(this, ReportObserver(this, 0))
        viewModel.emptyList3.observe(this, ReportObserver(this, 1))

        toolbar.firstImage.setOnClickListener(ReportClickListener(this, 0))
        toolbar.firstRadio.setOnClickListener(ReportClickListener(this, 1))
        toolbar.secondRadio.setOnClickListener(ReportClickListener(this, 2))
        toolbar.thirdRadio.setOnClickListener(ReportClickListener(this, 3))
        toolbar.fourthRadio.setOnClickListener(ReportClickListener(this, 4))
        toolbar.button.setOnClickListener(ReportClickListener(this, 5))
        toolbar.iconThree.setOnClickListener(ActionClickListener(10, toolbar))
        toolbar.iconTwo.setOnClickListener(ClickHandler(10, toolbar, this))
        lifecycleScope.launch { searchDebounceJob(this@FavouredPostsActivity) }
        loadPosts(null)
    }

    fun getRepository(): Repository = viewModel

    /** The liked posts again from their first page, filtered by search when it is given. */
    fun loadPosts(search: String?) {
        viewModel.communityParam.value = CommunityParam(this, user?.languageId, search, "2", userId, accessToken, true)
    }

    /** The liked posts loaded again after a block or report, under the name the report result uses. */
    fun refreshPosts(search: String?) = loadPosts(search)

    /** The chosen reason: one of the three offered, or the typed one; "empty" when there is none. */
    fun getReportReason(): String = when {
        toolbar.firstRadio.isChecked -> "I don't like it"
        toolbar.secondRadio.isChecked -> "It's spam"
        toolbar.thirdRadio.isChecked -> "It violates community standards"
        else -> binding.editReason.text.trim().toString().ifEmpty { "empty" }
    }

    /** Closes the report form and shows the list and the toolbar again. */
    fun hideReportLayout() {
        binding.reportLayout.visibility = View.GONE
        binding.editReason.visibility = View.GONE
        toolbar.radioGroup.clearCheck()
        binding.optionsLayout.visibility = View.VISIBLE
        binding.blockLayout.visibility = View.VISIBLE
        binding.reportTitle.setText(R.string.content_liked_posts)
    }

    @Deprecated("Back goes through the back button's handler")
    override fun onBackPressed() {
        ReportClickListener(this, 0).onClick(toolbar.firstImage)
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
        @JvmField
        val stable = 0
        @JvmField
        val defaultFlag = 0
    }
}
