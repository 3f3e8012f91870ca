/*
 * Holds the user's chat message cell, using the binding's root as the item view and checking that
 * both its text and time views are non-null. The binding itself is not kept.
 */
package chat;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileSectionsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
    public UserMessageViewHolder(ProfileSectionsItemBinding profileSectionsItemBinding) {
        super(profileSectionsItemBinding.rootView);
        Intrinsics.checkNotNullExpressionValue(profileSectionsItemBinding.itemName, "binding.textContent");
        Intrinsics.checkNotNullExpressionValue(profileSectionsItemBinding.textPurpose, "binding.textTime");
    }
}
