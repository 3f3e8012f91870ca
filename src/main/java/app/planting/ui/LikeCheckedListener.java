/*
 * Reacts to the checkboxes of a product row. Mode 0 handles likes and any other mode handles the
 * wishlist. A change is handled only while the button reports isPressed. A logged-in flag read
 * from preferences gates both modes; without it, the matching checkbox (favouriteCheck or
 * bookmarkCheck) is unchecked again and a login toast is shown. Logged-in changes go to the
 * adapter's matching listener with the item, 1 for checked or 0 for unchecked, and the row
 * position. The like mode also changes the item's like count locally and rewrites the likes text.
 */
package app.planting.ui;

import app.common.PreferencesHelper;

import android.content.Context;
import android.widget.CompoundButton;

import app.cartlist.ProductListAdapter;
import app.ui.binding.ProductSavedCellBinding;
import toast.ToastUtils;

import com.zallalia.data.model.ProductsItem;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Like and wishlist checkboxes of a product row; both need a logged-in user.
 */
public final class LikeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Holder whose element is cast to Context for the preferences lookup and the toast.
     */
    public final Ref.ObjectRef context;
    public final ProductListAdapter adapter;
    /**
     * Row index into adapter.items; the item is fetched again on every change, so the list must
     * still have an entry at this index.
     */
    public final int position;
    public final ProductSavedCellBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Integer valueOf;
        StringBuilder sb;
        Integer like_count;
        switch (this.mode) {
            case 0: {
                if (compoundButton.isPressed()) {
                    Object obj = context.element;
                    if (PreferencesHelper.createHelper((Context) obj).getBoolean("is_logged_in", false)) {
                        // Checked: the count goes up by one, or starts at 1 when the item has
                        // none; for example, 4 becomes 5 and null becomes 1.
                        if (z) {
                            adapter.likeListener.invoke(adapter.items.get(position), 1, Integer.valueOf(position));
                            if (((ProductsItem) adapter.items.get(position)).getLike_count() != null) {
                                List<ProductsItem> list = adapter.items;
                                list.get(position).setLike_count(list.get(position).getLike_count() != null ? Integer.valueOf(list.get(position).getLike_count().intValue() + 1) : null);
                                like_count = ((ProductsItem) this.adapter.items.get(position)).getLike_count();
                                sb = new StringBuilder();
                            } else {
                                ((ProductsItem) adapter.items.get(position)).setLike_count(1);
                                like_count = ((ProductsItem) this.adapter.items.get(position)).getLike_count();
                                sb = new StringBuilder();
                            }
                        } else {
                            // Unchecked: the count goes down by one, or becomes 0 when it was
                            // null; for example, 5 becomes 4.
                            adapter.likeListener.invoke(adapter.items.get(position), 0, Integer.valueOf(position));
                            List<ProductsItem> list2 = adapter.items;
                            list2.get(position).setLike_count(list2.get(position).getLike_count() != null ? Integer.valueOf(list2.get(position).getLike_count().intValue() - 1) : Integer.valueOf(0));
                            like_count = ((ProductsItem) this.adapter.items.get(position)).getLike_count();
                            sb = new StringBuilder();
                        }
                        // Every branch above leaves the new count and a fresh StringBuilder for
                        // this shared step, which passes them with the " Likes" suffix to m1_2.o
                        // and shows the result in likesText.
                        String likesText = m1_2.o(sb, like_count, " Likes");
                        binding.likesText.setText(likesText);
                    } else {
                        // Undoes the user's tick so the box does not show a like that was never
                        // sent.
                        binding.favouriteCheck.setChecked(false);
                        ToastUtils.makeToast((Context) context.element, "You must login first", 0, 3).show();
                    }
                }
                return;
            }
            default: {
                if (compoundButton.isPressed()) {
                    Object obj2 = context.element;
                    if (PreferencesHelper.createHelper((Context) obj2).getBoolean("is_logged_in", false)) {
                        Object obj3 = adapter.items.get(position);
                        if (z) {
                            // The wishlist listener gets the item, 1 for checked or 0 for
                            // unchecked, and the position; no count is changed in this mode.
                            valueOf = 1;
                        } else {
                            valueOf = 0;
                        }
                        adapter.wishlistListener.invoke(obj3, valueOf, Integer.valueOf(position));
                    } else {
                        binding.bookmarkCheck.setChecked(false);
                        ToastUtils.makeToast((Context) context.element, "You must login first", 0, 3).show();
                    }
                }
                return;
            }
        }
    }

    public LikeCheckedListener(Ref.ObjectRef dialogHolder, ProductListAdapter productListAdapter, int i, ProductSavedCellBinding productSavedCellBinding, int i2) {
        this.mode = i2;
        this.context = dialogHolder;
        this.adapter = productListAdapter;
        this.position = i;
        this.binding = productSavedCellBinding;
    }
}
