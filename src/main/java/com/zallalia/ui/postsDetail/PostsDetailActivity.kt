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
import app.comments.CommentListAdapter
import app.comments.CommunityCommentsParam
import app.ui.binding.ActivityLayoutBinding
import app.chat3.e_2
import com.google.gson.Gson
import listeners.ActionClickListener
import listeners.CommentActionListener
import listeners.LiveDataObserver
import listeners.ReportActionListener
import listeners.TabConfigurator
import news.ClickHandler
import app.renmerio.ObserverWrapper
import viewmodel.Repository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import we.o_2

class PostsDetailActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    var userId: String? = null
    var userToken: String? = null
    var isLoggedIn: Boolean? = false
    lateinit var postCommentsAdapter: CommentListAdapter
    lateinit var viewModel: Repository
    var reportReason: String? = null
    var selectedReasonId: Int? = DEFAULT_VALUE
    lateinit var binding: ActivityLayoutBinding
    var user: User? = null
    var post: Community? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLayoutBinding.inflate(layoutInflater).apply {
            setContentView(this.rootLayout)
        }


        viewModel = e_2(this).m(Repository::class.java)

        post = intent.getSerializableExtra("POST") as Community?


        userId = PreferencesHelper.createHelper(this).getInt("user_id").toString()
        userToken = PreferencesHelper.createHelper(this).getString("user_token", "")
        isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false)
        // A stored id of 0 is read as "no user", so userId is null rather than "0" from here on.
        if (userId == "0") userId = null
        // An empty stored token is treated the same as no token.
        if (userToken.equals("")) userToken = null
        val gson = Gson()
        val stringValue = PreferencesHelper.createHelper(this).getString("userData", "")
        // user stays null when no user JSON has been stored.
        if (stringValue.isNotEmpty()) user = gson.instance(User::class.java, stringValue)

        // Must run after the preference reads and the binding inflate, because it passes the
        // user's languageId and userId into the comments request and sets the list adapter on the
        // binding.
        setupObservers()

        binding.apply {
            imageLogo.setOnClickListener(ActionClickListener(this@PostsDetailActivity,0))

            labelFive.setOnClickListener(ClickHandler(9,this@PostsDetailActivity,binding))
            imageOne.setOnClickListener(ActionClickListener(this@PostsDetailActivity,1))
            panelB.setOnClickListener(ActionClickListener(this@PostsDetailActivity,2))
            panelC.setOnClickListener(ActionClickListener(this@PostsDetailActivity,3))
            panelD.setOnClickListener(ActionClickListener(this@PostsDetailActivity,4))
            panelF.setOnClickListener(ActionClickListener(this@PostsDetailActivity,5))
            buttonSave.setOnClickListener(ActionClickListener(this@PostsDetailActivity,6))

            labelThree.text = post?.userName?.first()?.toString()?.uppercase(Locale.ROOT).toString()
            panelW.text  =  post?.userName
            labelFour.text  =  post?.userDesignation
            labelTwo.text  =post?.post

            // The avatar shows only when showCap is exactly 1. Any other value, or a null post,
            // hides it.
            imageAvatar.isVisible = post?.showCap==1

            // "hh" is a 12-hour field and the input pattern has no am/pm marker.
            val getFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH) // Format of input
            val dateFormate2 = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH) // Desired output format
            val d: Date = getFormat.parse(post?.date)
            val finalDate: String = dateFormate2.format(d)
            valueThree.text= finalDate

            // Also true when post itself is null, which hides the media card.
            if (post?.contents.isNullOrEmpty()) {
                cardProfile.visibility = View.GONE
            } else {
                cardProfile.visibility=View.VISIBLE
                val contents = post?.contents
                // The counter shows how many media items the post has.
                titleText.text = contents?.size.toString()
                val adapter = contents?.let { MultiViewAdapter(this@PostsDetailActivity, it,11) }
                binding.pagerHost.adapter = adapter
                // Runs after the pager adapter is set so the tabs can follow the pager's pages.
                o_2(binding.tabsLayout, binding.pagerHost, TabConfigurator(this@PostsDetailActivity)).a()
            }
        }

    }




    fun setupObservers() {
        viewModel.w.k (CommunityCommentsParam(this,user?.languageId,post?.id,userId))

        val like =  CommentActionListener(this@PostsDetailActivity,0)
        val cmd =  CommentActionListener(this@PostsDetailActivity,1)
        postCommentsAdapter = CommentListAdapter(this,like,cmd)

        binding.recyclerList.adapter=postCommentsAdapter

        viewModel.y.e(this, LiveDataObserver(this@PostsDetailActivity,1))
        viewModel.x.e(this, LiveDataObserver(this@PostsDetailActivity,2))
    }

    /**
     * Checked options are tested in this order, so the first checked one wins. Otherwise the typed
     * reason is used, and blank text becomes "empty".
     */
    fun getReportReason(): String {
        return binding.run {
            when {
                panelB.isChecked -> "I don't like it"
                panelC.isChecked -> "It's spam"
                panelD.isChecked -> "It violates community standards"
                else -> textReason.text.trim().toString().ifEmpty { "empty" }
            }
        }
    }


    fun showReportForm(type: String) {
        binding.apply {
            panelA.visibility  = View.GONE
            panelH.text  = "Report $type"
            valueOne.setText("What's wrong with this $type?")
            reportPostLayout.visibility = View.VISIBLE
        }
    }

    fun submitReport(type: String, id: Int?, reason: String) {
        viewModel.g(this,id,reason).e(this, ObserverWrapper(8, ReportActionListener(this@PostsDetailActivity,type,1)))
        finish()
        startActivity(Intent(this@PostsDetailActivity,PostActivity::class.java))
    }
    fun submitBlock(type: String, id: Int?, reason: String) {
        viewModel.C(this,id,reason)
            .e(this, ObserverWrapper(8, ReportActionListener(this@PostsDetailActivity,type,2)))
        finish()
        startActivity(Intent(this@PostsDetailActivity,PostActivity::class.java))
    }
    /**
     * Clears the typed text and the radio selection so the next report starts empty.
     */
    fun hideReportForm() {
        binding.apply {
            reportPostLayout.visibility = View.GONE
            textReason.visibility  = View.GONE
            panelH.text  = "Post"
            panelA.visibility = View.VISIBLE
            textReason.text.clear()
            panelE.clearCheck()
        }

    }
    /**
     * Back closes an open report form first instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (binding.reportPostLayout.visibility == View.VISIBLE){
            hideReportForm()
        } else {
            super.onBackPressed()
        }
    }
}
