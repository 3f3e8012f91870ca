package app.home.listeners

import com.zallalia.data.model.ProductsItem
import com.zallalia.ui.dashboard.home.HomeFragment
import app.cpr.MyCrop
import app.cart4.AddToCartCallback

/**
 * Two-argument callback whose meaning depends on id. With id 0 the first argument is a
 * ProductsItem. With any other id it is a MyCrop and the second argument is the tab position.
 */
class HomeFragmentLambda(private val fragment: HomeFragment, private val id: Int) : kotlin.jvm.functions.Function2<Any, Any, kotlin.Unit> {

    override fun invoke(product: Any, position: Any): kotlin.Unit {
           when(id) {
            0 -> {
                val item = product as ProductsItem
                val productId = item.id

                val landId = 1
                val cropId = 1
                val minPrice = 0
                val maxPrice = 0
                val distance = 1
                val quantity = 0
                val isRefrigerated = 0
                val isDomestic = 0
                val isImported = 0
                val isOrganic = 0
                val pageNo = 0
                val pageSize = 0

                // Only the product id varies; every other filter is a fixed value. The fragment's view
                // is the lifecycle owner, so the observer lasts as long as the fragment's view. Language id
                // falls back to 1 when no user is loaded.
                fragment.shopModel.loadVariants(fragment.requireActivity(),
                    fragment.user?.languageId ?: 1,
                    productId.toString(),
                    landId,
                    cropId,
                    minPrice,
                    maxPrice,
                    distance,
                    quantity,
                    isRefrigerated,
                    isDomestic,
                    isImported,
                    isOrganic,
                    pageNo,
                    pageSize,
                    fragment.userId,
                    fragment.userToken).observe(fragment.viewLifecycleOwner, AddToCartCallback(fragment,productId,item,5))
            }
            else -> {
                val crop = product as MyCrop
                val index = (position as Number).toInt()
                fragment.getBinding().cropViewPager.setCurrentItem(index)
                val elements = mutableListOf<MyCrop>()
                // copy() starts each item unselected (selected is not a constructor property), so only
                // the copy at index is marked below, and the adapter gets new objects rather than the
                // same ones.
                for(element in fragment.myCropsTabsAdapter.items)
                    elements.add((element as MyCrop).copy())

                // index must be within the adapter's items, or this throws
                // IndexOutOfBoundsException.
                elements[index].selected = true
                fragment.myCropsTabsAdapter.setItems(elements)
                fragment.myCropsTabsAdapter.notifyDataSetChanged()

            }
        }
    
    }
}
