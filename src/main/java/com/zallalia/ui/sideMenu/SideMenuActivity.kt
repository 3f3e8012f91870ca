/*
 * Builds the side menu. onCreate reads the stored signed-in flag, builds the rows for that state
 * with menuItems, and gives them to HomeAdapter together with one ActionHandler, which the close
 * button also uses.
 */
package com.zallalia.ui.sideMenu

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.PreferencesHelper
import app.ui.async.ActionHandler
import com.criyagen.R
import menu.SideMenuItem
import n2.HomeAdapter

/**
 * The side menu, opened from the home toolbar and the settings screen. Each row carries the id
 * that ActionHandler kind 5 switches on; the rows that need an account show the login dialog to a
 * guest there. Logout is listed only for a signed-in user.
 */
class SideMenuActivity : AppCompatActivity() {
    /**
     * Starts false and is replaced in onCreate by the stored flag. Because it is nullable, it is
     * compared with == true below, so null counts as signed out.
     */
    @JvmField
    var isLoggedIn: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_side_menu)
        // Read once per creation, so signing in or out while this screen is open does not change
        // the rows until the screen is created again.
        isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false)
        val handler = ActionHandler(5, this)
        // The close button passes 1 to the same handler the rows use, and no row in menuItems has
        // id 1.
        findViewById<ImageView>(R.id.closeMenu)!!.setOnClickListener { handler.invoke(1) }
        findViewById<RecyclerView>(R.id.menuRv)!!.adapter = HomeAdapter(this, menuItems(isLoggedIn == true), handler, 7)
    }

    companion object {
        /** The rows: id, title and icon. */
        @JvmStatic
        fun menuItems(loggedIn: Boolean): List<SideMenuItem> {
            // Rows are listed in display order, which is not id order: 12 and 5 follow 22. A guest
            // gets these 19 rows.
            val items = mutableListOf(
                SideMenuItem(2, "Shop by category", R.drawable.ic_nav_shop),
                SideMenuItem(3, "Shop", R.drawable.ic_cart),
                SideMenuItem(4, "My crops", R.drawable.ic_add),
                SideMenuItem(6, "My account", R.drawable.dummy_profile),
                SideMenuItem(7, "My orders", R.drawable.ic_cart),
                SideMenuItem(8, "My drone orders", R.drawable.ic_nav_calendar),
                SideMenuItem(9, "My addresses", R.drawable.ic_nav_home),
                SideMenuItem(10, "My soil tests", R.drawable.ic_humidity),
                SideMenuItem(11, "Saved for later", R.drawable.ic_notification),
                SideMenuItem(19, "Blogs", R.drawable.ic_menu),
                SideMenuItem(20, "News", R.drawable.ic_notification),
                SideMenuItem(21, "Videos", R.drawable.ic_play),
                SideMenuItem(22, "Community", R.drawable.ic_group_user),
                SideMenuItem(12, "Refer and earn", R.drawable.ic_nav_settings),
                SideMenuItem(5, "Chat with us", R.drawable.ic_call),
                SideMenuItem(13, "Contact us", R.drawable.ic_call),
                SideMenuItem(14, "About us", R.drawable.ic_menu),
                SideMenuItem(15, "Share app", R.drawable.ic_search),
                SideMenuItem(16, "Rate us", R.drawable.ic_notification)
            )
            // Logout goes last, making 20 rows for a signed-in user.
            if (loggedIn) items.add(SideMenuItem(18, "Logout", R.drawable.ic_nav_settings))
            return items
        }
    }
}
