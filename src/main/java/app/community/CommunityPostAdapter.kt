/*
 * Binds pages of community posts into list cells showing author, text, time, comment count, media
 * pager and like/bookmark toggles. Each bind wraps the post in a shared Ref and hands it, along
 * with the adapter itself, to every click and check listener. Listeners can therefore reach the
 * callback lambdas and flag through the adapter. Paging and diffing of items go through
 * PagedListAdapter with the ItemDiffCallback comparator.
 */
package app.community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallalia.data.model.Community
import com.criyagen.databinding.LayoutPostListCellBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.adapters3.ItemClickListener
import app.banner.MultiTypeAdapter
import app.crops.ui.ClickHandler
import app.diff.ItemDiffCallback
import app.navigation.CallbackTask
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import kotlin.jvm.internal.Ref

class CommunityPostAdapter(
    @JvmField val context: Context,
    val isLogin: Boolean?,
    @JvmField val onShareClick: (Int?, Int) -> Unit,
    @JvmField val onCommentClick: (Int?, Int) -> Unit,
    @JvmField val onBlockUser: (Int?, Int) -> Unit,
    @JvmField val onBlockPost: (Int?, Int) -> Unit,
    @JvmField val onReport: (String, Int?) -> Unit
) : PagedListAdapter<Community, CommunityItemViewHolder>(
    COMPARATOR as DiffUtil.ItemCallback<Community>
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityItemViewHolder {
        val inflater = LayoutInflater.from(
            parent.context
        )
        // attachToRoot is false so that RecyclerView itself adds the row to the parent.
        val binding: LayoutPostListCellBinding = LayoutPostListCellBinding.inflate(inflater, parent, false)
        return CommunityItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommunityItemViewHolder,
        position: Int
    ) {
        val userViewHolder: CommunityItemViewHolder = holder
        val binding: LayoutPostListCellBinding = userViewHolder.binding
        // The item can be null, for example for a paging placeholder not yet loaded, so every read
        // below uses safe calls.
        val item = getItem(position)
        // Each listener in this bind gets the same holder, so a change to element made by one
        // listener is seen by the others.
        val itemRef = Ref.ObjectRef<Community?>().apply { element = item }
        // The avatar letter is the first character of the user name, uppercased: "user" gives "U".
        // A null or empty name gives an empty string.
        binding.textName.text = item?.userName?.firstOrNull()?.uppercase(Locale.ROOT) ?: ""
        binding.textUserName.text = item?.userName
        binding.textPosition.text = item?.userDesignation
        binding.textDescription.text = item?.post
        // A count of 3 shows "3 Comments".
        binding.textComments.text = "${item?.commentsCount} Comments"
        binding.capImage.visibility = if (item?.showCap == 1) View.VISIBLE else View.GONE
        // Only the value 1 checks these toggles. Any other value, or a null item, leaves them
        // unchecked.
        binding.imageBookmarkPost.isChecked = item?.isPinned() == 1
        binding.imageFavourite.isChecked = item?.isFavorited() == 1
        // The incoming pattern uses HH, the 24-hour field. Locale.ENGLISH keeps month names and
        // AM/PM in English on every device.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Output is 12-hour with AM/PM, so an incoming 14:05:00 is shown as 02:05 PM.
        val format1 = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH)
        // A date that fails to parse becomes null, and the time text is then left empty instead of
        // throwing.
        val date = item?.date?.let { try { format.parse(it) } catch (e: ParseException) { null } }
        binding.textTime.text = date?.let { format1.format(it) } ?: ""
        val contents = item?.contents
        // Posts with no media hide the whole image card, so the pager and tabs are not set up.
        if (contents.isNullOrEmpty()) {
            binding.cardImage.visibility = View.GONE
        } else {
            binding.cardImage.visibility = View.VISIBLE
            binding.mediaCount.text = contents.size.toString()
            val itemList = item?.contents?.let {
                MultiTypeAdapter(
                    context, it, CallbackTask(
                        3, this, item
                    )

                )
            }
            val viewPager2 = binding.viewPager
            viewPager2.adapter = itemList
            // Rows are recycled, so the mediator left in the tag by an earlier bind is detached
            // first. This keeps the tabs tied only to this post's pager.
            val tabLayout = binding.tabLayout
            (tabLayout.tag as? TabLayoutMediator)?.detach()
            // The empty configure lambda gives one untitled tab per media page, acting as page
            // indicators.
            val mediator = TabLayoutMediator(
                tabLayout,
                viewPager2,
            ) { _, _ -> }
            mediator.attach()
            tabLayout.tag = mediator
        }
        // Mode 0 handles the favourite toggle and mode 1 the bookmark toggle. Both get the binding
        // so they can update the row.
        binding.imageFavourite.setOnCheckedChangeListener(CommunityCheckListener(this, itemRef, binding, 0))
        binding.imageShare.setOnClickListener(ClickHandler(this, itemRef, position, 17))
        binding.imageBookmarkPost.setOnCheckedChangeListener(CommunityCheckListener(this, itemRef, binding, 1))
        binding.textComments.setOnClickListener(PostClickListener(this, itemRef, 0))
        binding.imageComment.setOnClickListener(PostClickListener(this, itemRef, 1))
        // Blocking receives the adapter position rather than the post reference.
        binding.imageBlock.setOnClickListener(ItemClickListener(this, position, 5))
        userViewHolder.itemView.setOnClickListener(PostClickListener(this, itemRef, 2))
    }

    /** Whether the user is signed in; liking and bookmarking need it. */
    @JvmField
    val flag: Boolean? = isLogin

    /** The post at a position, for the click listeners that read it from outside. */
    public override fun getItem(position: Int): Community? = super.getItem(position)

    /**
     * One comparator instance is shared by every adapter. The superclass uses it to decide which
     * posts are the same and unchanged when a new list is submitted.
     */
    companion object {
        private val COMPARATOR: ItemDiffCallback = ItemDiffCallback(14)
    }
}
