/*
 * Shows videos in one tab per content category. onCreate reads the stored user for the language,
 * starts the search continuation and requests the categories. loadVideos takes the categories and
 * may run more than once; each run replaces the pager adapter and the tab mediator.
 */
package com.zallalia.ui.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.PreferencesHelper
import app.content.CategoryPagerAdapter
import app.crops.ResultObserver
import app.renvonix.ui.ActionClickListener
import app.sync.Repository
import app.ui.binding.VideoItemBinding
import app.video.CloseClickListener
import app.video.VideoSearchContinuation
import binding.TabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.zallalia.data.model.ContentCategory
import com.zallalia.data.model.User
import databinding.ActivityVideoBinding
import databinding.TabLayoutBinding
import kotlinx.coroutines.launch
import news.ClickHandler

/**
 * Videos by category: one tab and page (VideoFragment) per content category (ResultObserver 27),
 * a search box (opened by ActionClickListener 14, closed by news ClickHandler 15, typed text
 * searched by VideoSearchContinuation) and back (CloseClickListener).
 */
class VideoActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoBinding
    lateinit var viewModel: Repository

    /**
     * Null when no user JSON is stored, and the categories are then asked for in language 1.
     */
    @JvmField
    var user: User? = null
    @JvmField
    var categories: List<ContentCategory> = emptyList()

    /**
     * Kept so loadVideos can detach the previous mediator before it attaches one for the new
     * adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val userData = PreferencesHelper.createHelper(this).getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        binding.imgBack.setOnClickListener(CloseClickListener(this, 0))
        binding.imgSearch.setOnClickListener(ActionClickListener(14, VideoItemBinding(binding.root)))
        binding.imgClose.setOnClickListener(ClickHandler(15, TabsBinding(binding.root), this))
        val tabs = TabLayoutBinding(binding.root)
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { VideoSearchContinuation(this@VideoActivity, tabs).run() }

        viewModel.getContentCategories(this, user?.languageId ?: 1).observe(this, ResultObserver(27, this))
    }

    /** Takes the categories and shows the page at position, filtered by search on catId's page. */
    fun loadVideos(categories: List<ContentCategory>, position: Int, catId: Int?, search: String?) {
        this.categories = categories
        tabMediator?.detach()
        // A new adapter on each call, holding the category and search filter for this load.
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories, catId, search, 2)
        // Each tab takes its page's category name; page 0 is categories[0].
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, page -> tab.text = categories[page].name }
            .also { it.attach() }
        // Jumps without animation; position 2 opens the third category's page.
        binding.viewPager.setCurrentItem(position, false)
    }

    companion object {
        /**
         * Constant markers, all 0.
         */
        @JvmField
        val DEFAULT_ID = 0
        @JvmField
        val defaultFlag = 0
        @JvmField
        val stable = 0
    }
}
