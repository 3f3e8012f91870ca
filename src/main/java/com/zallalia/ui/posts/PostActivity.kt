package com.zallalia.ui.posts

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.PreferencesHelper
import app.community.CommunityPostAdapter
import app.posts.search.CommunityParam
import app.posts.search.PostActionHandler
import app.posts.search.PostClickListener
import app.posts.search.PostObserver
import app.posts.search.PostSearchContinuation
import app.renvonix.ui.ActionClickListener
import app.sync.Repository
import app.ui.binding.FormBinding2
import com.criyagen.R
import com.google.gson.Gson
import com.zallalia.data.model.User
import kotlinx.coroutines.launch
import news.ClickHandler

/**
 * The community feed: paged posts (PostObserver 0) with like, bookmark, menu (block or report a
 * user or post), share and comment actions; a search box (ActionClickListener 7 opens it, news
 * ClickHandler 5 closes it, PostSearchContinuation searches); the report form (PostClickListener
 * 1 and 6 to 9); new post, bookmarks and likes (PostClickListener 3, 4 and 5); back (0).
 */
class PostActivity : AppCompatActivity() {
    lateinit var binding: FormBinding2
    lateinit var viewModel: Repository
    lateinit var postAdapter: PagedListAdapter<*, *>
    lateinit var reportType: String

    @JvmField
    var user: User? = null
    /** The signed-in user's id, null for a guest. */
    @JvmField
    var farmId: String? = null
    /** The signed-in user's token, null for a guest. */
    @JvmField
    var farm: String? = null
    /** Whether the user is signed in. */
    @JvmField
    var loader: Boolean? = false
    @JvmField
    var reportedId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding2.inflatePosts(layoutInflater)
        setContentView(binding.containerB)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        farmId = prefs.getInt("user_id").toString().takeIf { it != "0" }
        farm = prefs.getString("user_token", "").ifEmpty { null }
        loader = prefs.getBoolean("is_logged_in", false)
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        @Suppress("UNCHECKED_CAST")
        val adapter = CommunityPostAdapter(
            this, loader,
            PostActionHandler(this, 0) as (Int?, Int) -> Unit,
            PostActionHandler(this, 1) as (Int?, Int) -> Unit,
            PostActionHandler(this, 2) as (Int?, Int) -> Unit,
            PostActionHandler(this, 3) as (Int?, Int) -> Unit,
            PostActionHandler(this, 4) as (String, Int?) -> Unit
        )
        postAdapter = adapter
        (binding.list as RecyclerView).adapter = adapter
        viewModel.communityPosts.observe(this, PostObserver(this, 0))

        binding.imageA.setOnClickListener(PostClickListener(this, 0))
        binding.buttonA.let { (it as View).setOnClickListener(PostClickListener(this, 1)) }
        binding.fab.setOnClickListener(PostClickListener(this, if (loader == true) 3 else 2))
        binding.imageE.setOnClickListener(PostClickListener(this, 4))
        binding.imageD.setOnClickListener(PostClickListener(this, 5))
        (binding.radioA as RadioButton).setOnClickListener(PostClickListener(this, 6))
        (binding.radioB as RadioButton).setOnClickListener(PostClickListener(this, 7))
        (binding.radioC as RadioButton).setOnClickListener(PostClickListener(this, 8))
        (binding.radioD as RadioButton).setOnClickListener(PostClickListener(this, 9))
        binding.imageB.setOnClickListener(ActionClickListener(7, binding))
        (binding.imageC as View).setOnClickListener(ClickHandler(5, binding, this))
        lifecycleScope.launch { PostSearchContinuation(this@PostActivity).run() }

        loadPosts(null)
    }

    fun getRepository(): Repository = viewModel

    /** The feed again from its first page, filtered by search when it is given. */
    fun loadPosts(search: String?) {
        viewModel.communityParam.value = CommunityParam(this, user?.languageId, search, "0", farmId, farm, loader)
    }

    /**
     * The chosen reason: one of the three offered, or the typed one; "empty" when there is none.
     */
    fun getReportReason(): String = when {
        (binding.radioA as RadioButton).isChecked -> "I don't like it"
        (binding.radioB as RadioButton).isChecked -> "It's spam"
        (binding.radioC as RadioButton).isChecked -> "It violates community standards"
        else -> (binding.inputB as EditText).text.trim().toString().ifEmpty { "empty" }
    }

    /** Closes the report form and shows the feed and its buttons again. */
    fun hideReportLayout() {
        binding.reportPostLayout.visibility = View.GONE
        (binding.inputB as EditText).visibility = View.GONE
        (binding.inputB as EditText).text.clear()
        (binding.radioGroup as RadioGroup).clearCheck()
        binding.root.visibility = View.VISIBLE
        binding.imageE.visibility = View.VISIBLE
        binding.imageD.visibility = View.VISIBLE
        binding.buttonC.visibility = View.VISIBLE
        binding.labelD.setText(R.string.content_community)
    }

    @Deprecated("Back goes through the back button's handler")
    override fun onBackPressed() {
        PostClickListener(this, 0).onClick(binding.imageA)
    }

    companion object {
        @JvmField
        val INIT_MARKER = 0
        @JvmField
        val stable = 0
        @JvmField
        val defaultFlag = 0
    }
}
