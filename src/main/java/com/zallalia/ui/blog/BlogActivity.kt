package com.zallalia.ui.blog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.blog.ui.BlogClickListener
import app.blog.ui.BlogSearchLambda
import app.common.PreferencesHelper
import app.content.CategoryPagerAdapter
import app.crops.ResultObserver
import app.holder.ClickHandler
import app.listeners.ClickDispatcher
import app.sync.Repository
import app.ui.binding.BlogBinding
import app.ui.binding.TabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.zallalia.data.model.ContentCategory
import com.zallalia.data.model.User
import databinding.ActivityBlogBinding
import kotlinx.coroutines.launch

/**
 * Blogs by category: one tab and page (BlogFragment) per content category (ResultObserver 8), a
 * search box (opened by ClickHandler 16, closed by ClickDispatcher 17, typed text searched by
 * BlogSearchLambda), back and saved blogs (BlogClickListener 0 and 1).
 */
class BlogActivity : AppCompatActivity() {
    lateinit var binding: ActivityBlogBinding
    lateinit var viewModel: Repository

    @JvmField
    var isLoggedIn: Boolean? = false
    @JvmField
    var user: User? = null
    @JvmField
    var categories: List<ContentCategory> = emptyList()

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        isLoggedIn = prefs.getBoolean("is_logged_in", false)
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        binding.imgBack.setOnClickListener(BlogClickListener(this, 0))
        binding.imgSaved.setOnClickListener(BlogClickListener(this, 1))
        binding.imgSearch.setOnClickListener(ClickHandler(16, BlogBinding(binding.root)))
        binding.imgClose.setOnClickListener(ClickDispatcher(17, binding, this))
        val tabs = TabBinding(binding.root)
        lifecycleScope.launch { BlogSearchLambda(this@BlogActivity, tabs).invoke(this) }

        viewModel.getContentCategories(this, user?.languageId ?: 1).observe(this, ResultObserver(8, this))
    }

    /** Takes the categories and shows the page at position, filtered by search on catId's page. */
    fun loadBlogs(categories: List<ContentCategory>, position: Int, catId: Int?, search: String?) {
        this.categories = categories
        loadContent(position, catId, search)
    }

    /** One page per category, tabs titled by the categories' names; search goes to catId's page. */
    fun loadContent(position: Int, catId: Int?, search: String?) {
        tabMediator?.detach()
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories, catId, search, 0)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, page -> tab.text = categories[page].name }
            .also { it.attach() }
        binding.viewPager.setCurrentItem(position, false)
    }

    companion object {
        @JvmField
        val STATE_DEFAULT = 0
    }
}
