/*
 * Shows one community post passed in the intent, with its author, formatted date, attached
 * contents in a tabbed pager and a comment list fed by the Repository view model. It also lets the
 * user report or block the post, its author or a comment. onCreate reads the post and the stored
 * login values, then setupObservers sends a comment request to the view model and binds the list
 * adapter and LiveData observers. Listener objects are given this activity plus a numeric code.
 * The public fields and methods below hold the state and actions of the report form:
 * showReportForm, getReportReason, submitReport or submitBlock, and hideReportForm.
 */
package com.zallalia.ui.postsDetail

import app.common.PreferencesHelper

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.adapter3.MultiViewAdapter
import com.zallalia.data.model.Community
import com.zallalia.data.model.User
import com.zallalia.ui.posts.PostActivity
import com.zallalia.ui.postsComments.CommentActivity
import app.comments.CommentListAdapter
import app.comments.CommunityCommentsParam
import app.ui.binding.ActivityLayoutBinding
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import listeners.ActionClickListener
import listeners.CommentActionListener
import listeners.LiveDataObserver
import listeners.ReportActionListener
import news.ClickHandler
import app.renmerio.ObserverWrapper
import app.sync.Repository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.tabs.TabConfigurator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PostsDetailActivity : AppCompatActivity() {
    companion object {
        /**
         * Seeds selectedReasonId with 0.
         */
        @JvmField
        val DEFAULT_VALUE = 0
        @JvmField
        val defaultFlag = 0
    }

    /**
     * Text form of the stored "user_id", or null when it reads "0" (see onCreate).
     */
    @JvmField
    var userId: String? = null
    @JvmField
    var userToken: String? = null
    @JvmField
    var isLoggedIn: Boolean? = false
    lateinit var postCommentsAdapter: CommentListAdapter
    lateinit var viewModel: Repository
    @JvmField
    var reportReason: String? = null
    /**
     * Starts at DEFAULT_VALUE, 0; nothing in this class changes it.
     */
    var selectedReasonId: Int? = DEFAULT_VALUE
    lateinit var binding: ActivityLayoutBinding
    @JvmField
    var user: User? = null
    /**
     * Taken from the "POST" intent extra; it is null when the extra is absent, so every use goes
     * through a safe call.
     */
    @JvmField
    var post: Community? = null
    /** The type ("Post", "User" or "Comment") and id of what the open report form reports. */
    @JvmField
    var reportType: String? = null
    @JvmField
    var reportedId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLayoutBinding.inflatePostDetail(layoutInflater).apply {
            setContentView(this.rootLayout)
        }


        // Scoped to this activity, so the same Repository instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[Repository::class.java]

        post = intent.getSerializableExtra("POST") as Community?


        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        userToken = PreferencesHelper.createHelper(this).getString("user_token", "")
        isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false)
        // A user id reading "0" and an empty token are both turned into null.
        if (userId == "0") userId = null
        if (userToken.equals("")) userToken = null
        val gson = Gson()
        val stringValue = PreferencesHelper.createHelper(this).getString("userData", "")
        // User is parsed only when "userData" is non-empty; otherwise it stays null and the
        // comment request gets a null languageId.
        if (stringValue.isNotEmpty()) user = gson.fromJson(stringValue, User::class.java)

        // Must run after post, user and userId are set, because the comment request is built from
        // them.
        setupObservers()

        binding.apply {
            // Each listener gets this activity and a distinct code (0 to 6); ClickHandler gets
            // code 9 and the binding.
            imageLogo.setOnClickListener(ActionClickListener(this@PostsDetailActivity,0))

            labelFive.setOnClickListener(ClickHandler(9,this@PostsDetailActivity,binding))
            imageOne.setOnClickListener(ActionClickListener(this@PostsDetailActivity,1))
            panelB.setOnClickListener(ActionClickListener(this@PostsDetailActivity,2))
            panelC.setOnClickListener(ActionClickListener(this@PostsDetailActivity,3))
            panelD.setOnClickListener(ActionClickListener(this@PostsDetailActivity,4))
            panelF.setOnClickListener(ActionClickListener(this@PostsDetailActivity,5))
            buttonSave.setOnClickListener(ActionClickListener(this@PostsDetailActivity,6))
            // The comments heading opens the post's comments on a screen of their own
            labelOne.setOnClickListener { startActivity(Intent(this@PostsDetailActivity, CommentActivity::class.java).putExtra("POST_ID", post?.id ?: 0)) }

            // Author initial in upper case: a name "anna" shows "A", and a null or empty name
            // shows "".
            labelThree.text = post?.userName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            (panelW as TextView).text  =  post?.userName
            labelFour.text  =  post?.userDesignation
            labelTwo.text  =post?.post

            // The cap image shows only when showCap is exactly 1; a null post hides it.
            imageAvatar.isVisible = post?.showCap==1

            val getFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) // Format of input
            val dateFormate2 = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH) // Desired output format
            // A missing date or one not matching the input pattern leaves the field empty instead
            // of throwing. Otherwise it shows as month name, day, year and 12-hour time with an
            // AM/PM marker.
            val d: Date? = post?.date?.let { try { getFormat.parse(it) } catch (e: ParseException) { null } }
            val finalDate: String = d?.let { dateFormate2.format(it) } ?: ""
            (valueThree as TextView).text= finalDate

            // The card is hidden for null or empty contents. Otherwise the title shows the item
            // count: three items show "3".
            if (post?.contents.isNullOrEmpty()) {
                (cardProfile as View).visibility = View.GONE
            } else {
                (cardProfile as View).visibility=View.VISIBLE
                val contents = post?.contents
                titleText.text = contents?.size.toString()
                val adapter = contents?.let { MultiViewAdapter(this@PostsDetailActivity, it,11) }
                (binding.pagerHost as ViewPager2).adapter = adapter
                // attach() needs the pager's adapter to be set already, which is why it comes
                // after the adapter assignment.
                TabLayoutMediator(binding.tabsLayout as TabLayout, binding.pagerHost as ViewPager2, TabConfigurator(this@PostsDetailActivity)).attach()
            }
        }

    }




    fun setupObservers() {
        // The request carries the language, post id and user id current at this point.
        viewModel.commentParam.value = CommunityCommentsParam(this,user?.languageId,post?.id,userId)

        // The two comment listeners differ only by code, 0 or 1, and are passed to the adapter in
        // that order.
        val like =  CommentActionListener(this@PostsDetailActivity,0)
        val cmd =  CommentActionListener(this@PostsDetailActivity,1)
        postCommentsAdapter = CommentListAdapter(this,like,cmd)

        binding.recyclerList.adapter=postCommentsAdapter

        // Both observers are tied to this activity's lifecycle.
        viewModel.communityComments.observe(this, LiveDataObserver(this@PostsDetailActivity,1))
        viewModel.emptyList2.observe(this, LiveDataObserver(this@PostsDetailActivity,2))
    }

    /**
     * Radio buttons are checked in order B, C, D and the first checked one wins. With none
     * checked, the trimmed free text is used, so "  spam  " gives "spam", and blank input gives
     * "empty".
     */
    fun getReportReason(): String {
        return binding.run {
            when {
                (panelB as RadioButton).isChecked -> "I don't like it"
                (panelC as RadioButton).isChecked -> "It's spam"
                (panelD as RadioButton).isChecked -> "It violates community standards"
                else -> textReason.text.trim().toString().ifEmpty { "empty" }
            }
        }
    }


    /**
     * Swaps the main panel for the report form and fills in the type, so "Comment" gives "Report
     * Comment" and "What's wrong with this Comment?".
     */
    fun showReportForm(type: String) {
        binding.apply {
            panelA.visibility  = View.GONE
            (panelH as TextView).text  = "Report $type"
            valueOne.setText("What's wrong with this $type?")
            reportPostLayout.visibility = View.VISIBLE
        }
    }

    /**
     * submitReport and submitBlock differ only in the code passed to ReportActionListener, 1 or 2.
     * Each registers its observer, then closes this screen and opens PostActivity.
     */
    fun submitReport(type: String, id: Int?, reason: String) {
        report(type, id, reason).observe(this, ObserverWrapper(8, ReportActionListener(this@PostsDetailActivity,type,1)))
        finish()
        startActivity(Intent(this@PostsDetailActivity,PostActivity::class.java))
    }
    fun submitBlock(type: String, id: Int?, reason: String) {
        report(type, id, reason)
            .observe(this, ObserverWrapper(8, ReportActionListener(this@PostsDetailActivity,type,2)))
        finish()
        startActivity(Intent(this@PostsDetailActivity,PostActivity::class.java))
    }
    /** Reports or blocks (reason "NULL") the post, its user or a comment, as type says. */
    private fun report(type: String, id: Int?, reason: String) = when (type) {
        "User" -> viewModel.reportUser(this, id, reason)
        "Comment" -> viewModel.reportComment(this, id, reason)
        else -> viewModel.reportPost(this, id, reason)
    }

    /**
     * Resets everything the form collected, text and radio choice, and restores the "Post" title,
     * so the next showReportForm starts blank.
     */
    fun hideReportForm() {
        binding.apply {
            reportPostLayout.visibility = View.GONE
            textReason.visibility  = View.GONE
            (panelH as TextView).text  = "Post"
            panelA.visibility = View.VISIBLE
            textReason.text.clear()
            (panelE as RadioGroup).clearCheck()
        }

    }
    /**
     * Back first closes an open report form; only when the form is hidden does it leave the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.reportPostLayout.visibility == View.VISIBLE){
            hideReportForm()
        } else {
            super.onBackPressed()
        }
    }
}
