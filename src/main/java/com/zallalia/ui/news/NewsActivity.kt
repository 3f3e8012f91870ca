package com.zallalia.ui.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.PreferencesHelper
import app.content.CategoryPagerAdapter
import app.crops.ResultObserver
import app.holder.ClickHandler
import app.listeners.ClickDispatcher
import app.news.NewsClickListener
import app.news.searchNews
import app.sync.Repository
import app.ui.binding.NewsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.zallalia.data.model.ContentCategory
import com.zallalia.data.model.User
import databinding.ActivityNewsBinding
import kotlinx.coroutines.launch

/**
 * News by category: one tab and page (NewsFragment) per content category (ResultObserver 16), a
 * search box (opened by ClickHandler 28, closed by ClickDispatcher 28, typed text searched by
 * searchNews), back, bookmarked news and favourite news (NewsClickListener 0, 1 and 2).
 */
class NewsActivity : AppCompatActivity() {
    lateinit var binding: ActivityNewsBinding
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
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[Repository::class.java]
        val prefs = PreferencesHelper.createHelper(this)
        isLoggedIn = prefs.getBoolean("is_logged_in", false)
        val userData = prefs.getString("userData", "")
        if (userData.isNotEmpty()) user = Gson().fromJson(userData, User::class.java)

        binding.imgBack.setOnClickListener(NewsClickListener(this, 0))
        binding.imgBookmark.setOnClickListener(NewsClickListener(this, 1))
        binding.imgFavourite.setOnClickListener(NewsClickListener(this, 2))
        val newsBinding = NewsBinding(binding.root)
        binding.imgSearch.setOnClickListener(ClickHandler(28, newsBinding))
        binding.imgClose.setOnClickListener(ClickDispatcher(28, binding, this))
        lifecycleScope.launch { searchNews(newsBinding) }

        viewModel.getContentCategories(this, user?.languageId ?: 1).observe(this, ResultObserver(16, this))
    }

    /** Takes the categories and shows the page at position, filtered by search on category_id's page. */
    fun loadNews(categories: List<ContentCategory>, position: Int, category_id: Int?, search: String?) {
        this.categories = categories
        loadNews(position, category_id, search)
    }

    /** One page per category, tabs titled by the categories' names; search goes to category_id's page. */
    fun loadNews(position: Int, category_id: Int?, search: String?) {
        tabMediator?.detach()
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories, category_id, search, 1)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, page -> tab.text = categories[page].name }
            .also { it.attach() }
        binding.viewPager.setCurrentItem(position, false)
    }
}
