/*
 * Routes list-row taps across the app through one View.OnClickListener, with ownerIndex choosing
 * the behaviour in onClick. Each adapter builds a handler from its row position and two untyped
 * objects, target and owner. What those two objects must be depends on the chosen index; a
 * mismatched pair makes the casts in onClick throw ClassCastException. A branch does one of three
 * things: it writes a checked state into the row's item and reports it through an adapter
 * callback, it starts an activity with the item or its ids as extras, or it opens a PopupMenu
 * handled by CommunityMenuListener. Any index outside 0 to 23 falls to the default branch, which
 * opens the video detail screen.
 */
package app.crops.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.CouponsItem;
import com.zallalia.data.model.CropgrowingsactivityItem;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.CropsItems;
import com.zallalia.data.model.Crops;
import com.zallalia.data.model.DiseasesItem;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.FintechItem;
import com.zallalia.data.model.Loan;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.Purposes;
import com.zallalia.data.model.ShippingMethodItem;
import com.zallalia.data.model.VisitImagesItem;
import com.zallalia.data.model.VisitItem;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.executive_UI.FintechDetail.FintechDetailActivity;
import com.zallalia.executive_UI.add_profile.ExAddProfileActivity;
import com.zallalia.executive_UI.crop_deals_payment.ExDraveNorPaymentActivity;
import com.zallalia.executive_UI.visit_farmer.EvreRixActivity;
import com.zallalia.executive_UI.visit_profile.VisitProfileActivity;
import com.zallalia.ui.editAddress.EditAddressActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.productList.ProductListActivity;
import com.zallalia.ui.videoDetail.VideoDetailActivity;
import com.criyagen.R;
import com.google.android.material.chip.Chip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import address.AddressAdapter;
import app.bookmarks.ui.BookmarkedPostsAdapter;
import app.holder.CartAdapter;
import zallalia.ui.MultiTypeListAdapter;
import app.ui.binding.ChipBinding;
import app.community.CommunityMenuListener;
import app.community.CommunityPostAdapter;
import androidx.appcompat.widget.PopupMenu;
import renvezo.ui.MultiTypeAdapter;
import app.cropList.CropsAdapter;
import crops.CropAdapter;
import app.adapter3.EvreRixAdapter;
import app.fintech2.FintechAdapter;
import kotlin.jvm.internal.Ref;
import app.adapter.BindingViewHolder;
import app.ui.binding.ItemBinding;
import app.ui.listing.ProductAdapter;
import app.blog.BlogItemCellBinding;
import app.common.PreferencesHelper;
import app.cartlist.ProductListAdapter;
import app.ui.products.CropCheckViewHolder;
import app.ui.products.DiseaseViewHolder;
import app.shipping.ShippingMethodAdapter;
import app.shipping.ShippingViewHolder;
import toast.ToastUtils;
import app.topsellers.ui.ProductsAdapter;
import app.video.adapter.VideoAdapter;
import app.chat3.CropItemBinding;
import visitlist.VisitListAdapter;
import app.visit2.VisitAdapter;

/**
 * Shared click listener for list rows; {@code ownerIndex} selects which row behaviour runs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * target and owner hold the two objects a branch works on. Depending on ownerIndex, each can
     * be an adapter, a view binding, a view holder, a Context, a Kotlin Ref.ObjectRef wrapping a
     * Context, or a plain item, as the casts in onClick show.
     */
    public final Object owner;
    public final Object target;
    public final int position;
    /**
     * position is fixed when the handler is built, so every branch reads the row as it was when it
     * was bound, not where it sits at tap time.
     */
    public final int ownerIndex;

    /**
     * The first argument is stored as target and the second as owner, so callers pass the target
     * object first even though the parameter names suggest otherwise.
     */
    public ClickHandler(Object o, Object t,
                        final int position, int choiceNumber) {

        ownerIndex = choiceNumber;
        target = o;
        owner = t;
        this.position = position;


    }

    /**
     * This overload takes the position first, then the index, then target and owner. Callers must
     * match this order rather than the other constructor's.
     */
    public ClickHandler(int t, int owner, Object vh, Object dp) {
        this.ownerIndex = owner;
        this.target = vh;
        this.position = t;
        this.owner = dp;


    }


    @Override
    public final void onClick(View view) {

        switch (ownerIndex) {

            case 0:
                // Mirrors the checkbox into the item's selected flag and swaps the label
                // background between the green and cancel drawables. It then passes the item and
                // the post-tap checked state to the adapter's listener.
                if (((CheckBox) ((CropItemBinding) target).checkBox).isChecked()) {
                    ((CropsItem) ((CropSelectionAdapter) owner).items.get(position)).setSelected(true);
                    ((CropItemBinding) target).textView.setBackgroundResource(R.drawable.light_green_bg);
                } else {
                    ((CropsItem) ((CropSelectionAdapter) owner).items.get(position)).setSelected(false);
                    ((CropItemBinding) target).textView.setBackgroundResource(R.drawable.shape_cancel);

                }
                ((CropSelectionAdapter) owner).listener.invoke(((CropSelectionAdapter) owner).items.get(position), ((CheckBox) ((CropItemBinding) target).checkBox).isChecked());

                break;

            case 1: {
                // A null list entry still starts the edit screen, with a null farmerId extra
                // instead of skipping the navigation.
                FarmerListItem farmer = (FarmerListItem) ((FarmerListAdapter) owner).getCurrentList().get(position);
                ((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element, ExAddProfileActivity.class).putExtra("from", "edit").putExtra("farmerId", (Serializable) (farmer != null ? farmer.getId() : null)));

                break;
            }


            case 2: {
                VisitItem visit = (VisitItem) ((VisitAdapter) target).getCurrentList().get(position);
                Integer status = visit != null ? visit.getStatus() : null;
                // A visit with status 1 opens the visit profile when it has a farmer and the store
                // visit screen otherwise. Any other status, or a null one, opens EvreRixActivity
                // when a farmer is present. For example, status 2 with a farmer goes to
                // EvreRixActivity carrying only the farmer extra.
                if (status != null && status == 1) {

                    // visit cannot be null here, because status is only non-null when visit is
                    // non-null.
                    if (visit.getFarmer() != null) {

                        ((Context) owner).startActivity(new Intent((Context) owner, VisitProfileActivity.class).putExtra("visitId", visit.getId()).putExtra("farmer", visit.getFarmer()).putExtra("status", (Serializable) visit.getStatus()));
                    } else {
                        ((Context) owner).startActivity(new Intent((Context) owner, StoreVisitActivity.class).putExtra("visitId", (Serializable) visit.getId()));

                    }
                } else {

                    if (visit != null && visit.getFarmer() != null) {

                        ((Context) owner).startActivity(new Intent((Context) owner, EvreRixActivity.class).putExtra("farmer", (Serializable) visit.getFarmer()));
                    } else {
                        ((Context) owner).startActivity(new Intent((Context) owner, StoreVisitActivity.class).putExtra("visitId", (Serializable) (visit != null ? visit.getId() : null)));


                    }

                }

                break;
            }
            case 3: {
                VisitItem visit = (VisitItem) ((VisitListAdapter) target).getCurrentList().get(position);
                Integer status = visit != null ? visit.getStatus() : null;
                // Same routing as the previous case, for the visit list adapter. The only
                // difference is that a status-1 visit without a farmer also passes from = edit to
                // the store visit screen.
                if (status != null && status == 1) {

                    if (visit.getFarmer() != null) {

                        ((Context) owner).startActivity(new Intent((Context) owner, VisitProfileActivity.class).putExtra("visitId", visit.getId()).putExtra("farmer", visit.getFarmer()).putExtra("status", (Serializable) visit.getStatus()));
                    } else {
                        ((Context) owner).startActivity(new Intent((Context) owner, StoreVisitActivity.class).putExtra("visitId", (Serializable) visit.getId()).putExtra("from", "edit"));

                    }
                } else {

                    if (visit != null && visit.getFarmer() != null) {

                        ((Context) owner).startActivity(new Intent((Context) owner, EvreRixActivity.class).putExtra("farmer", (Serializable) visit.getFarmer()));
                    } else {
                        ((Context) owner).startActivity(new Intent((Context) owner, StoreVisitActivity.class).putExtra("visitId", (Serializable) (visit != null ? visit.getId() : null)));


                    }

                }
                break;
            }
            case 4:
                // Works like case 0, but the item comes from the adapter's current list and may be
                // null. In that case only the background changes, and onItemClick still receives
                // the null item together with the checked state.
                if (((CheckBox) ((CropItemBinding) target).checkBox).isChecked()) {
                    CropsItem item = (CropsItem) ((CropsAdapter) owner).getCurrentList().get(position);
                    if (item != null) {
                        item.setSelected(true);
                    }

                    ((CropItemBinding) target).textView.setBackgroundResource(R.drawable.light_green_bg);
                } else {
                    CropsItem item = (CropsItem) ((CropsAdapter) owner).getCurrentList().get(position);
                    if (item != null) {
                        item.setSelected(false);
                    }
                    ((CropItemBinding) target).textView.setBackgroundResource(R.drawable.shape_cancel);

                }
                ((CropsAdapter) owner).onItemClick.invoke(((CropsAdapter) owner).getCurrentList().get(position), ((CheckBox) ((CropItemBinding) target).checkBox).isChecked());
                break;
            case 5:
                // Reports the chip's state like case 0 does, then removes the row whichever way
                // the chip was toggled.
                if (((Chip) ((ChipBinding) target).chip).isChecked()) {
                    ((CropsItem) ((CropSelectionAdapter) owner).items.get(position)).setSelected(true);
                    ((Chip) ((ChipBinding) target).chip).setBackgroundResource(R.drawable.light_green_bg);
                } else {
                    ((CropsItem) ((CropSelectionAdapter) owner).items.get(position)).setSelected(false);
                    ((Chip) ((ChipBinding) target).chip).setBackgroundResource(R.drawable.shape_cancel);

                }
                ((CropSelectionAdapter) owner).listener.invoke(((CropSelectionAdapter) owner).items.get(position), ((Chip) ((ChipBinding) target).chip).isChecked());

                ((CropSelectionAdapter) owner).items.remove(position);
                ((CropSelectionAdapter) owner).notifyItemRemoved(position);
                ((CropSelectionAdapter) owner).notifyItemRangeChanged(position, ((CropSelectionAdapter) owner).items.size());


                break;
            // Case 6 uses the item's own id as dealId, while case 7 uses getDraveNorId from a
            // different item type.
            case 6:
                ((Context) target).startActivity(new Intent((Context) target, ExDraveNorPaymentActivity.class).putExtra("dealId", ((CropsItems) ((CropAdapter) owner).items.get(position)).getId()).putExtra("farmerId", ((CropAdapter) owner).ownerId));

                break;
            // The same payment screen and farmerId are used here, but the dealId is read from a
            // crop growing activity item.
            case 7:
                ((Context) target).startActivity(new Intent((Context) target, ExDraveNorPaymentActivity.class).putExtra("dealId", ((CropgrowingsactivityItem) ((CropAdapter) owner).items.get(position)).getDraveNorId()).putExtra("farmerId", ((CropAdapter) owner).ownerId));

                break;
            case 8: {
                FintechItem fintech = (FintechItem) ((FintechAdapter) owner).getCurrentList().get(position);
                // Loan and purposes are read null-safely, so a null item, loan or purposes puts
                // null extras on the intent instead of throwing.
                Loan loan = fintech != null ? fintech.getLoan() : null;
                Purposes purposes = fintech != null ? fintech.getPurposes() : null;
                ((Context) target).startActivity(new Intent((Context) target, FintechDetailActivity.class).putExtra("fintechId", fintech != null ? fintech.getId() : null).putExtra("loan", loan != null ? loan.getName() : null).putExtra("purpose", purposes != null ? purposes.getName() : null));

                break;
            }
            case 9: {
                // Unlike the two visit cases above, status is not checked: any visit with a farmer
                // opens the visit profile, and every other visit opens the store visit screen.
                VisitItem visit = (VisitItem) ((EvreRixAdapter) target).getCurrentList().get(position);
                if (visit != null && visit.getFarmer() != null) {

                    ((Context) owner).startActivity(new Intent((Context) owner, VisitProfileActivity.class).putExtra("visitId", visit.getId()).putExtra("farmer", visit.getFarmer()).putExtra("status", (Serializable) visit.getStatus()));
                } else {
                    ((Context) owner).startActivity(new Intent((Context) owner, StoreVisitActivity.class).putExtra("visitId", (Serializable) (visit != null ? visit.getId() : null)));

                }

                break;
            }
            // Only the image item's selected flag changes; no listener or adapter notification
            // follows the checkbox tap.
            case 10:
                ((VisitImagesItem) ((ArrayList) ((app.banner.MultiTypeAdapter) target).items).get(position)).setSelected(((CheckBox) ((BindingViewHolder) owner).binding.first).isChecked());


                break;
            case 11:
                Integer remainingUsage = ((CouponsItem) ((MultiTypeAdapter) target).items.get(position)).getRemainingUsage();
                // Only a remaining usage of exactly 0 blocks the coupon with a toast. A null usage
                // or any other count passes the coupon to the listener, so for example
                // remainingUsage 3 invokes it.
                if (remainingUsage != null && remainingUsage == 0) {
                    // owner is a Kotlin Ref.ObjectRef here, and its element field supplies the
                    // Context for the toast.
                    ToastUtils.makeToast((Context) ((kotlin.jvm.internal.Ref.ObjectRef) owner).element, "No coupons left", Toast.LENGTH_SHORT, 1).show();
                } else {
                    ((MultiTypeAdapter) target).listener.invoke(((MultiTypeAdapter) target).items.get(position));


                }
                break;

            // The Ref.ObjectRef's element is the Context used both to build the intent and to
            // start the activity. The cart item itself is sent as the cartPdt extra.
            case 12:
                ((Context) ((Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((Ref.ObjectRef) target).element, ProductDetailActivity.class).putExtra("cartPdt", (Serializable) ((List) ((CartAdapter) owner).items).get(position)));

                break;

            // Sends the category's name as the screen title and its id, both read from the same
            // list entry.
            case 13:
                ((Context) ((Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((Ref.ObjectRef) target).element, ProductListActivity.class).putExtra("title", ((CategoryItem) ((MultiTypeListAdapter) owner).items.get(position)).getName()).putExtra("id", ((CategoryItem) ((MultiTypeListAdapter) owner).items.get(position)).getId()));
                break;
            case 14:
                ((ShippingMethodAdapter) target).listener.invoke(((ShippingMethodAdapter) target).items.get(position));
                ((ShippingMethodAdapter) target).setSelMethodId(((ShippingMethodAdapter) target).items.get(position).getId());
                // selectedPosition is static, so every ShippingMethodAdapter shares it. It takes
                // the holder's current absolute position rather than the bind-time position.
                ShippingMethodAdapter.selectedPosition = ((ShippingViewHolder) owner).getAbsoluteAdapterPosition();

                ((ShippingMethodAdapter) target).notifyDataSetChanged();

                break;

            case 15:
                ((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element, EditAddressActivity.class).putExtra("ADDRESS", (Serializable) ((AddressAdapter) owner).addresses.get(position)));

                break;
            case 16:
                ((Context) ((Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((Ref.ObjectRef) target).element, ProductDetailActivity.class).putExtra("pdt", (Serializable) ((ProductListAdapter) owner).items.get(position)));

                break;


            case 17:
                // Each tap builds a fresh menu anchored on the tapped view, and its items are
                // added by title only. The last CommunityMenuListener argument differs per menu: 0
                // here, 1 for bookmarked posts and 2 for liked posts.
                PopupMenu
                        popupMenus = new PopupMenu(((CommunityPostAdapter) target).context, view);
                popupMenus.getMenu().add("Block User");
                popupMenus.getMenu().add("Block Post");
                popupMenus.getMenu().add("Report User");
                popupMenus.getMenu().add("Report Post");

                popupMenus.setOnMenuItemClickListener(new CommunityMenuListener((CommunityPostAdapter) target, (kotlin.jvm.internal.Ref.ObjectRef) owner, position, 0));

                popupMenus.show();
                break;


            case 18:
                // Reuses the popupMenus variable declared in case 17, which stays in scope for the
                // whole switch.
                popupMenus = new PopupMenu(((BookmarkedPostsAdapter) target).context, view);
                popupMenus.getMenu().add("Remove Bookmark");
                popupMenus.getMenu().add("Block User");
                popupMenus.getMenu().add("Block Post");
                popupMenus.getMenu().add("Report User");
                popupMenus.getMenu().add("Report Post");

                popupMenus.setOnMenuItemClickListener(new CommunityMenuListener((BookmarkedPostsAdapter) target, (kotlin.jvm.internal.Ref.ObjectRef) owner, position, 1));

                popupMenus.show();
                break;


            case 19:
                // This CommunityPostAdapter is a different class from the one imported for case
                // 17, so it is named with its full package.
                popupMenus = new PopupMenu(((app.postactions.CommunityPostAdapter) target).context, view);
                popupMenus.getMenu().add("Remove Like");
                popupMenus.getMenu().add("Block User");
                popupMenus.getMenu().add("Block Post");
                popupMenus.getMenu().add("Report User");
                popupMenus.getMenu().add("Report Post");

                popupMenus.setOnMenuItemClickListener(new CommunityMenuListener((app.postactions.CommunityPostAdapter) target, (kotlin.jvm.internal.Ref.ObjectRef) owner, position, 2));

                popupMenus.show();
                break;

            case 20:

                // likedState is held on the adapter rather than on the row, so the toggle starts
                // from the row's item instead. requireNonNull below throws NullPointerException if
                // there is no item at position.
                ProductsItem likedItem = (ProductsItem) Objects.requireNonNull(((ProductAdapter) target).getCurrentList().get(position));
                // A user_liked of 1 gives likedState 0 and the ic_heart icon. A null or any other
                // value gives likedState 1 and the other heart icon.
                if (likedItem.getUser_liked() != null && likedItem.getUser_liked() == 1) {
                    ((ProductAdapter) target).likedState = 0;
                    ((ImageView) ((ItemBinding) owner).imageMatrix).setImageResource(R.drawable.ic_heart
                    );

                } else {
                    ((ProductAdapter) target).likedState = 1;
                    ((ImageView) ((ItemBinding) owner).imageMatrix).setImageResource(R.drawable.ic_icon_ionic_ios_heart
                    );


                }
                // The new state is stored on the item before likeListener runs, so the listener
                // receives the updated item along with the state and the row position.
                likedItem.setUser_liked(((ProductAdapter) target).likedState);
                ((ProductAdapter) target).likeListener.invoke(likedItem, ((ProductAdapter) target).likedState, position);

                break;
            case 21:
                // The tap is written into the item first, so the next bind shows it.
                ((Crops) ((CropSelectionAdapter) target).items.get(position)).setSelected(((CheckBox) ((CropCheckViewHolder) owner).binding.checkBox).isChecked());
                ((CropSelectionAdapter) target).listener.invoke(((CropSelectionAdapter) target).items.get(position), ((CheckBox) ((CropCheckViewHolder) owner).binding.checkBox).isChecked());


                break;
            case 22:
                ((DiseasesItem) ((CropSelectionAdapter) target).items.get(position)).setSelected(((CheckBox) ((DiseaseViewHolder) owner).binding.checkBox).isChecked());
                ((CropSelectionAdapter) target).listener.invoke(((CropSelectionAdapter) target).items.get(position), ((CheckBox) ((DiseaseViewHolder) owner).binding.checkBox).isChecked());


                break;
            case 23:
                Context activity = ((ProductsAdapter) target).context;

                // Reads is_logged_in, which defaults to false when unset. Only a logged-in user
                // can reach selectListener.
                boolean isLogged = PreferencesHelper.createHelper(activity).getBoolean("is_logged_in", false);
                if (isLogged) {
                    // In this branch owner is the product item itself, not an adapter, and a null
                    // item does nothing even when the user is logged in.
                    if (((ProductsItem) owner) != null) {
                        ((ProductsAdapter) target).selectListener.invoke(((ProductsItem) owner), position);

                    }
                } else {

                    // A logged-out user gets this static call with the adapter's context instead
                    // of the selection.
                    com.bumptech.glide.d_2.k0(activity);

                }

                break;


            // This branch also runs for any unlisted ownerIndex, including negative values. owner
            // must be a VideoAdapter, and getItem supplies the video extra.
            default:
                ((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element).startActivity(new Intent((Context) ((kotlin.jvm.internal.Ref.ObjectRef) target).element, VideoDetailActivity.class).putExtra("video", (Serializable) ((VideoAdapter) owner).getItem(position)));

        }
    }


}
