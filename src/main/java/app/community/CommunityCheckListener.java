/*
 * Reacts to the checked state of two toggles in a community post row. Type 0 reports through the
 * adapter's onShareClick and reverts imageFavourite; any other type reports through onCommentClick
 * and reverts imageBookmarkPost. A change is reported only when the adapter's flag is Boolean.TRUE
 * and the button is being pressed. The callback then gets the post id and 1 for checked or 0 for
 * unchecked. When the flag is not TRUE, the toggle is forced back off and
 * com.bumptech.glide.d_2.k0 is called with the adapter's context.
 */
package app.community;


import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.zallalia.data.model.Community;

import com.criyagen.databinding.LayoutPostListCellBinding;

import kotlin.jvm.internal.Ref;

public final class CommunityCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * type 0 selects the favourite toggle path; every other value selects the bookmark toggle
     * path.
     */
    public final int type;
    public final CommunityPostAdapter owner;
    /**
     * The post is held in a Ref.ObjectRef and read at event time, so the listener sees whatever
     * element the row holds when the toggle changes.
     */
    public final Ref.ObjectRef item;
    public final LayoutPostListCellBinding binding;

    public CommunityCheckListener(CommunityPostAdapter communityPostAdapter, Ref.ObjectRef item, LayoutPostListCellBinding labourItemBinding, int type) {
        this.type = type;
        this.owner = communityPostAdapter;
        this.item = item;
        this.binding = labourItemBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Integer id = null;
        switch (this.type) {
            case 0:
                CommunityPostAdapter communityPostAdapter = this.owner;
                Ref.ObjectRef itemRef = this.item;
                LayoutPostListCellBinding labourItemBinding = this.binding;
                Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemRef, "$item");
                Intrinsics.checkNotNullParameter(labourItemBinding, "$this_apply");
                // Only Boolean.TRUE passes this check; a null or false flag takes the revert path.
                if (Intrinsics.areEqual(communityPostAdapter.flag, Boolean.TRUE)) {
                    // isPressed separates user taps from programmatic setChecked calls, which fire
                    // this listener too but with the button not pressed, so those are ignored.
                    if (compoundButton.isPressed()) {
                        Community community = (Community) itemRef.element;
                        Integer state = 0;
                        // Example: checking a post with id 42 invokes onShareClick(42, 1), and
                        // unchecking it invokes onShareClick(42, 0). A null post sends a null id.
                        if (isChecked) {
                            if (community != null) {
                                id = community.getId();
                            }
                            state = 1;
                        } else if (community != null) {
                            id = community.getId();
                        }
                        communityPostAdapter.onShareClick.invoke(id, state);
                        return;
                    }
                    return;
                }
                // Setting the toggle back to false does not recurse endlessly: CompoundButton
                // notifies only on a real state change, and the second pass finds it already
                // unchecked.
                labourItemBinding.imageFavourite.setChecked(false);
                com.bumptech.glide.d_2.k0(communityPostAdapter.context);
                return;
            default:
                CommunityPostAdapter communityPostAdapter2 = this.owner;
                Ref.ObjectRef itemRef2 = this.item;
                LayoutPostListCellBinding labourItemBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(communityPostAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(itemRef2, "$item");
                Intrinsics.checkNotNullParameter(labourItemBinding2, "$this_apply");
                if (Intrinsics.areEqual(communityPostAdapter2.flag, Boolean.TRUE)) {
                    if (compoundButton.isPressed()) {
                        Community community2 = (Community) itemRef2.element;
                        Integer state2 = 0;
                        if (isChecked) {
                            if (community2 != null) {
                                id = community2.getId();
                            }
                            state2 = 1;
                        } else if (community2 != null) {
                            id = community2.getId();
                        }
                        communityPostAdapter2.onCommentClick.invoke(id, state2);
                        return;
                    }
                    return;
                }
                // This mirrors the favourite revert above, but for the bookmark toggle.
                labourItemBinding2.imageBookmarkPost.setChecked(false);
                com.bumptech.glide.d_2.k0(communityPostAdapter2.context);
                return;
        }
    }
}
