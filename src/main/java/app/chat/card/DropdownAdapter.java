/*
 * Backs a RecyclerView whose rows come from a list of Hashtable entries held in items. In dropdown
 * mode each row shows an entry's label, is checked when the owner's selectedLabels holds that
 * label, and gets row and checkbox listeners; in image mode each row loads the entry's image, and
 * the first bind hooks one scroll listener onto the owner's images list. Owner, callback, title
 * and mode are fixed at construction, while items stays reassignable.
 */
package app.chat.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;

import app.imageload.ImageLoaderKt;
import inflation.InflateUtils;
import app.message.ChatMessage2;
import app.message.RichCard;
import app.chat2.ChatUtils;

/**
 * One adapter with two modes fixed by the constructor. Mode 0 lists dropdown options for
 * DropdownCardViewHolder; mode 1 lists card images for SingleProductCardViewHolder. The callback and title
 * fields hold different types in each mode.
 */
public final class DropdownAdapter extends RecyclerView.Adapter {

	/**
	 * Null items gives a count of zero in either mode.
	 */
	public ArrayList items;
	public final Object callback;
	public final Object title;
	public final BaseChatMessageViewHolder owner;

	public DropdownAdapter(DropdownCardViewHolder owner, ArrayList items, ChipsPopulator callback) {
		this.owner = owner;
		this.items = items;
		this.callback = callback;
		this.title = null;
		mode= 0;
	}



	@Override
	public final int getItemCount() {
		switch (mode) {
			case 0: {
				return items != null ? items.size() : 0;
			}
			default: {
				return items != null ? items.size() : 0;
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int i = position;
		switch (mode) {
			case 0: {
				DropdownItemViewHolder holder2 = (DropdownItemViewHolder) holder;
				Hashtable jsonObject = (Hashtable) items.get(i);
				holder2.label.setText(ChatUtils.asString(jsonObject.get("label")));
				DropdownCardViewHolder owner = (DropdownCardViewHolder) this.owner;
				// Checked state is matched by label text, so every option sharing a checked label
				// shows as checked, and each checked row that binds notifies the callback again.
				if (owner.selectedLabels.contains(ChatUtils.asString(jsonObject.get("label")))) {
					holder2.checkBox.setChecked(true);
					ChipsPopulator callback = (ChipsPopulator) this.callback;
					callback.onSelectionChanged(owner.selectedLabels, callback);
				} else {
					holder2.checkBox.setChecked(false);
				}
				// Two listeners per bind, mode 0 on the row body and mode 1 on the checkbox,
				// replace the ones a recycled holder still carries.
				holder2.itemParent.setOnClickListener(new OptionClickListener(this, jsonObject, holder2, 0));

				holder2.checkBox.setOnClickListener(new OptionClickListener(this, jsonObject, holder2, 1));
				return;
			}
			default: {
				ImageItemViewHolder holder2 = (ImageItemViewHolder) holder;
				try {
					ImageView itemView = holder2.image;
					Hashtable jsonObject2 = (Hashtable) items.get(holder2.getAdapterPosition());
					String data = (String) jsonObject2.get("image");
					itemView.setVisibility(View.VISIBLE);
					if (data != null) {
						ImageLoaderKt.showImage(itemView, data);
					}
					SingleProductCardViewHolder owner2 = (SingleProductCardViewHolder) owner;
					// The listener is made once per adapter and kept, so later binds do not stack
					// more scroll listeners on the list.
					if (scrollListener == null) {
						scrollListener = new z_2(1, this);
						owner2.imagesList.addOnScrollListener(scrollListener);
					}
				} catch (Exception e) {
					ChatUtils.logException(e);
				}
				holder2.image.setOnClickListener(new ClickHandler2(10, this, holder2));
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored; the mode alone picks the layout.
		switch (mode) {
			case 0: {
				return new DropdownItemViewHolder(InflateUtils.inflate(parent, R.layout.siq_item_dropdown, parent, false));
			}
			default: {
				return new ImageItemViewHolder(InflateUtils.inflate(parent, R.layout.siq_widget_images_item, parent, false));
			}
		}
	}

	public DropdownAdapter(SingleProductCardViewHolder owner, RichCard richCard, ChatMessage2 messageItem) {
		this.owner = owner;
		this.title = richCard;
		this.items = richCard.elements;
		this.callback = messageItem;
		mode= 1;
	}

	/**
	 * Set by the constructor, 0 from the dropdown one and 1 from the image one; every switch sends
	 * any non-zero value to the image branches.
	 */
	public final int mode;

	private z_2 scrollListener;
}
