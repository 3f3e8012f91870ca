/*
 * Routes callbacks from the drone-spraying screen to DroneSprayingActivity, with the actionType
 * fixed at construction choosing the behaviour. One instance goes wherever a (Any?) -> Unit is
 * expected, so p1 must be the type its action casts to: an address, a crop, a cart ApiResult, a
 * cart item or a banner item. The cart branch builds its adapter with a new handler of action 1,
 * so taps on cart rows come back through this class and end in
 * DroneSprayingActivity.selectCartItem. Most branches read and write fields on the activity, such
 * as the selected address, crop and item list.
 */
package app.renmerio

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.MultiViewAdapter
import app.background.DismissDialogListener
import app.banner.MultiTypeAdapter
import logging.LoggerHolder
import app.network2.ApiClient
import app.network2.ApiResult
import app.network2.ErrorResult
import app.network2.Loading
import app.network2.Success2
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.AddressItem
import com.zallalia.data.model.CartItemsItem
import com.zallalia.data.model.CartListBean
import com.zallalia.data.model.CropsItem
import com.zallalia.data.model.HomePageBannerItem
import com.zallalia.ui.addFarm.AddFarmActivity
import com.zallalia.ui.droneSpraying.DroneSprayingActivity
import com.zallalia.ui.packagePractice.PackagePracticeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.LoginHelper
import com.criyagen.R

class DroneSprayingHandler(
    val activity: DroneSprayingActivity,
    val actionType: Int
) : (Any?) -> Unit {

    /**
     * No branch checks types before casting, so a p1 of another type throws ClassCastException. A
     * null p1 also throws for the non-null casts in actions 0, 1, 4, 5, 6 and 7 and in the default
     * branch.
     */
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val address = p1 as AddressItem
                activity.selectedAddress = address

                // The earlier selection and the search text are dropped first, so
                // setupProviderSpinner receives the now-empty list rather than items chosen for
                // the old address.
                activity.selectedItems.clear()
                activity.getBinding().searchInput.setText("")

                activity.setupProviderSpinner(activity.selectedItems)
                // Device info is requested with the new address's pincode, latitude and longitude,
                // and null as the fourth argument. The LiveData result goes to AddressObserver
                // with action 3 and follows the activity's lifecycle.
                activity.getViewModel().fetchDeviceInfo(
                    activity,
                    activity.selectedAddress?.pincode,
                    null,
                    activity.selectedAddress?.latitude,
                    activity.selectedAddress?.longitude
                ).observe(
                    activity,
                    AddressObserver(activity, 3)
                )
            }

            // A null crop is allowed: the id, name and image become null, and the content layout
            // is still shown.
            3 -> {
                val selected =
                    p1 as CropsItem?
                activity.selectedCropId = selected?.id
                activity.selectedCropName = selected?.name
                activity.selectedCropImage = selected?.image
                activity.getBinding().contentLayout.visibility = View.VISIBLE
                activity.getBinding().totalText.text =
                    activity.selectedCropName
                // A null selectedCropImage becomes the text "null" when concatenated onto
                // BASE_URL.
                Glide.with(activity)
                    .load(ApiClient.BASE_URL + activity.selectedCropImage)
                    .into(activity.getBinding().avatarImage)
            }

            2 -> {
                val result = p1 as ApiResult<*>?
                when (result) {
                    is Success2<*> -> {
                        val response =
                            result.response as BaseResponse<*>
                        val cartResponse = response.data as CartListBean?

                        val items = cartResponse?.cartList?.cartItems
                        // A missing or empty cart hides the grid and sets the prompt to "Add
                        // products". With at least one item, the grid is shown and gets a fresh
                        // adapter each time a result arrives.
                        if (!items.isNullOrEmpty()) {
                            activity.getBinding().statusText.text = "Add more products"
                            activity.getBinding().gridRecycler.visibility = View.VISIBLE
                            activity.getBinding().gridRecycler.adapter =
                                cartResponse?.cartList?.cartItems?.let {
                                    // The handler with action 1 sends a tapped row to
                                    // onCartItemClicked, and CartItemHandler with action 0 takes
                                    // the adapter's other callback.
                                    MultiTypeAdapter(
                                        it,
                                        DroneSprayingHandler(activity, 1),
                                        CartItemHandler(
                                            activity,
                                            0
                                        )
                                    )
                                }
                        } else {
                            activity.getBinding().statusText.text = "Add products"
                            activity.getBinding().gridRecycler.visibility = View.GONE
                        }
                    }

                    is ErrorResult -> {
                        // Errors are only logged, and Loading changes nothing, so the grid and the
                        // prompt keep what they showed before.
                        LoggerHolder.logger.error(result.exception)
                    }

                    is Loading -> {}
                    else -> {}
                }

            }

            1 -> {
                val item = p1 as CartItemsItem
                onCartItemClicked(item)
            }

            5 -> {
                val item = p1 as CartItemsItem
                onCartItemClicked(item)
            }

            7 -> {
                val item = p1 as CartItemsItem
                onCartItemClicked(item)
            }

            4 -> {
                val item = p1 as CartItemsItem
                onCartItemClicked(item)
            }

            6 -> {
                val book = p1 as HomePageBannerItem

                // Only banners without contents have gotoPage checked, and a gotoPage matching
                // neither string does nothing.
                if (!book.contents.isNullOrEmpty()) {
                    val contents = book.contents!!
                    val dialogContentTitle = book.button

                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.dialog_soil_read_more_data)

                    val closeButton = dialog.findViewById(R.id.closeBtn) as ImageView
                    val dialogTitle = dialog.findViewById(R.id.title) as TextView
                    val contentRecyclerView = dialog.findViewById(R.id.recContents) as RecyclerView
                    dialogTitle.text = dialogContentTitle
                    contentRecyclerView.adapter = MultiViewAdapter(activity, contents, 12)
                    closeButton.setOnClickListener(DismissDialogListener(dialog, 18))

                    // Copying the current attributes means only width and height change. The copy
                    // is assigned after show(), so the dialog spans the screen width and fits its
                    // content height.
                    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window?.attributes)
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                    dialog.window?.attributes = layoutParams

                } else if(book.gotoPage == "Add New Farm") {

                    // A null isLoggedIn counts as logged out and shows the login prompt.
                    if(activity.isLoggedIn == true) {
                        val intent = Intent(activity, AddFarmActivity::class.java)
                        activity.startActivity(intent)
                    }else{
                        LoginHelper.showLoginPrompt(activity)
                    }

                }  else if(book.gotoPage == "POP") {
                    val intent = Intent(activity, PackagePracticeActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            else -> {
                val item = p1 as CartItemsItem
                onCartItemClicked(item)
            }
        }
    }

    fun onCartItemClicked(item: CartItemsItem) {
        DroneSprayingActivity.selectCartItem(activity, item)
    }
}
