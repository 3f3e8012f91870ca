/*
 * Drives the pager with a lambda loader that is given either an initial-load callback (first
 * argument) or a next-page callback (second argument) and answers with fixed pages. The first test
 * expects a two-item first page, then a one-item next page after reading near the end. The second
 * expects that invalidating the data source gives a new list that loads its first page again.
 */
package app.network2

import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.google.android.gms.internal.measurement.m1_2
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

/** The app's pager: CallbackAdapter hands the first page, then the next one on scrolling, to its loader. */
class PagingTest : AppTest() {
    @Test
    fun firstPageThenTheNextWhenTheListIsReadToItsEnd() {
        val calls = mutableListOf<String>()
        // Only one argument is non-null per call; the branch records which kind of load was asked
        // for.
        val loader = { first: Any?, next: Any? ->
            if (first != null) {
                calls += "first"
                m1_2.w(1L, first as PageKeyedDataSource.LoadInitialCallback<*, *>, 2, listOf("a", "b"))
            } else {
                calls += "next"
                m1_2.v(2, next as PageKeyedDataSource.LoadCallback<*, *>, listOf("c"))
            }
        }
        // Page size 2 with a prefetch distance of 1 means that reading the last of two items is
        // close enough to the end to request the next page.
        val config = PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(1)
            .setInitialLoadSizeHint(2).setEnablePlaceholders(false).build()
        var list: PagedList<*>? = null
        m1_2.t(CallbackHolder(CallbackAdapter(loader)), config).observeForever { list = it }
        idleUntil { list?.size == 2 }
        assertEquals(listOf("a", "b"), list!!.toList())

        // Position 1 is the last item, within the prefetch distance, so the next load runs.
        list!!.loadAround(1)
        idleUntil { list!!.size == 3 }
        assertEquals(listOf("a", "b", "c"), list!!.toList())
        assertEquals(listOf("first", "next"), calls)
    }

    @Test
    fun anInvalidatedListIsLoadedAgainFromANewSource() {
        var firstPages = 0
        val loader = { first: Any?, _: Any? ->
            if (first != null) {
                firstPages++
                m1_2.w(1L, first as PageKeyedDataSource.LoadInitialCallback<*, *>, 2, listOf("a", "b"))
            }
        }
        val config = PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(1)
            .setInitialLoadSizeHint(2).setEnablePlaceholders(false).build()
        var list: PagedList<*>? = null
        m1_2.t(CallbackHolder(CallbackAdapter(loader)), config).observeForever { list = it }
        idleUntil { list?.size == 2 }
        val before = list!!
        // Invalidating makes the pager build a fresh source and list, so the initial load runs a
        // second time.
        before.dataSource.invalidate()
        // Waits for a different list object, not just a size of 2, because the old list already
        // had two items.
        idleUntil { list !== before && list?.size == 2 }
        assertEquals(2, firstPages)
        assertEquals(listOf("a", "b"), list!!.toList())
    }
}
