package com.zallalia.executive_UI.notifications

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.holder.ClickHandler
import app.notifications.NotificationAdapter
import app.notifications.NotificationClickHandler
import app.observer.FunctionObserver
import app.sync.ZaldeVioViewModel
import app.sync.notifications
import app.ui.binding.ActivityExNotificationBinding

/**
 * The agent's notifications, newest first: a tap marks it read and opens the screen it names
 * (NotificationClickHandler 0).
 */
class ExNotificationActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityExNotificationBinding
    @JvmField
    @JvmField
    val viewModel: Lazy<ZaldeVioViewModel> = lazy { ViewModelProvider(this).get(ZaldeVioViewModel::class.java) }
    @JvmField
    var adapter: NotificationAdapter? = null
    private val empty = MutableLiveData<Boolean>()

    fun getBinding(): ActivityExNotificationBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExNotificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.imgBack.setOnClickListener(ClickHandler(5, this))
        adapter = NotificationAdapter(NotificationClickHandler(this, 0))
        viewBinding.contentView.adapter = adapter
        empty.observe(this, FunctionObserver(4, NotificationClickHandler(this, 2)))
        notifications(this, empty).observe(this, FunctionObserver(4, NotificationClickHandler(this, 1)))
    }
}
