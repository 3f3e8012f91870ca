/*
 * Compares old and new list items for RecyclerView's DiffUtil so that adapters can work out which
 * rows moved, changed or stayed the same. The integer type code is fixed at construction, and both
 * callbacks switch on it to choose a model class, cast the two items to it and compare them.
 * DiffUtil first asks areItemsTheSame to pair rows by identity, and calls areContentsTheSame only
 * for pairs that matched, so the content checks leave out the id. Every comparison goes through
 * Kotlin's null-safe Intrinsics.areEqual, so two null fields count as equal.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.onboarding.OnBoardingScreenModel;

import com.zallalia.data.model.Blog;
import com.zallalia.data.model.CommentBean;
import com.zallalia.data.model.Community;
import com.zallalia.data.model.CommunityComments;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.MarketPriceRecord;
import com.zallalia.data.model.News;
import com.zallalia.data.model.NotificationList;
import com.zallalia.data.model.OrdersList;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.EvvoMexRequest;
import com.zallalia.data.model.StatesItems;
import com.zallalia.data.model.VideosItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil.ItemCallback shared by the app's list adapters.
 *
 * The type code passed to the constructor selects which model the callback
 * compares. Items are matched by a stable identifier (id field) and content
 * by key display fields or by equality.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Read on every comparison, including again inside productContentsEqual. It must match the
     * class of the items in the list the callback serves, because each branch casts without
     * checking and a mismatch throws ClassCastException.
     */
    public final int type;

    /**
     * Returning true pairs the old and new rows as one item. DiffUtil then asks areContentsTheSame
     * whether that row needs rebinding; returning false makes the row count as removed and
     * inserted.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Codes that share a model are grouped onto one helper, and any code not listed (negative,
        // or above 23) falls through to the CommentBean default.
        switch (type) {
            case 0:
                // StatesItems has no id comparison here, so identity is whole-object equality. A
                // state whose fields change is therefore seen as a different item, not an updated
                // one.
                return Intrinsics.areEqual((StatesItems) oldItem, (StatesItems) newItem);
            case 1:
            case 2:
                // Codes 1 and 2 both hold Blog items and pair them by getId.
                return blogIdsEqual((Blog) oldItem, (Blog) newItem);
            case 3:
            case 5:
            case 18:
            case 19:
            case 22:
                // Five list codes share ProductsItem and one id rule, but they split apart again
                // in productContentsEqual.
                return productIdsEqual((ProductsItem) oldItem, (ProductsItem) newItem);
            case 4:
                // Pairs requests by their id alone. The 31 detail fields are left to the contents
                // check.
                return Intrinsics.areEqual(((EvvoMexRequest) oldItem).getId(), ((EvvoMexRequest) newItem).getId());
            case 6:
                // MarketPriceRecord has no unique id, so items are never treated as the same
                return false;
            case 7:
            case 8:
                // Orders are paired by getCustomerOrderId, not by any other identifier on the
                // model.
                return ordersIdsEqual((OrdersList) oldItem, (OrdersList) newItem);
            case 9:
            case 10:
            case 11:
                // Three codes show News items and all pair them by getId.
                return newsIdsEqual((News) oldItem, (News) newItem);
            case 12:
                // Notifications pair by getId. Unlike the shared helpers, this check is written
                // inline because only code 12 uses it.
                return Intrinsics.areEqual(((NotificationList) oldItem).getId(), ((NotificationList) newItem).getId());
            case 13:
                // Onboarding pages are matched by their title but compared for content by
                // whole-item equality.
                return Intrinsics.areEqual(((OnBoardingScreenModel) oldItem).title, ((OnBoardingScreenModel) newItem).title);
            case 14:
            case 15:
            case 17:
                // Codes 14, 15 and 17 are Community lists and share one id and one content helper.
                return communityIdsEqual((Community) oldItem, (Community) newItem);
            case 16:
                // Comments under a community post pair by id. Their content check at 16 looks at
                // four fields.
                return Intrinsics.areEqual(((CommunityComments) oldItem).getId(), ((CommunityComments) newItem).getId());
            case 20:
            case 21:
                // Crop codes 20 and 21 go through cropIdsEqual, which compares ids with == instead
                // of areEqual.
                return cropIdsEqual((CropsItem) oldItem, (CropsItem) newItem);
            case 23:
                // Videos pair by getId, and that id is compared again in the content check.
                return Intrinsics.areEqual(((VideosItem) oldItem).getId(), ((VideosItem) newItem).getId());
            default:
                // The default covers code 24 and any other unlisted value. Every such list must
                // therefore hold CommentBean items, or the cast throws.
                return Intrinsics.areEqual(((CommentBean) oldItem).getId(), ((CommentBean) newItem).getId());
        }
    }

    /**
     * Called only for pairs that areItemsTheSame accepted. Returning false makes DiffUtil report a
     * change, so the adapter rebinds that row in place instead of removing and inserting it.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                // Same whole-object equality as the identity check, so for code 0 any matched pair
                // is already equal in content.
                return Intrinsics.areEqual((StatesItems) oldItem, (StatesItems) newItem);
            case 1:
            case 2:
                return blogContentsEqual((Blog) oldItem, (Blog) newItem);
            case 3:
            case 5:
            case 18:
            case 19:
            case 22:
                return productContentsEqual((ProductsItem) oldItem, (ProductsItem) newItem);
            case 4: {
                EvvoMexRequest oldReq = (EvvoMexRequest) oldItem;
                EvvoMexRequest newReq = (EvvoMexRequest) newItem;
                // Chains 31 field checks with &&, so evaluation stops at the first difference. For
                // example, the same request whose getStatus changed passes the id check but fails
                // here, and only that row is rebound.
                return Intrinsics.areEqual(oldReq.getEvvoMexPlanId(), newReq.getEvvoMexPlanId()) && Intrinsics.areEqual(oldReq.getUserId(), newReq.getUserId()) && Intrinsics.areEqual(oldReq.getCropId(), newReq.getCropId()) && Intrinsics.areEqual(oldReq.getSowingDate(), newReq.getSowingDate()) && Intrinsics.areEqual(oldReq.getSurveyNumber(), newReq.getSurveyNumber()) && Intrinsics.areEqual(oldReq.getArea(), newReq.getArea()) && Intrinsics.areEqual(oldReq.getAreaType(), newReq.getAreaType()) && Intrinsics.areEqual(oldReq.getSoilType(), newReq.getSoilType()) && Intrinsics.areEqual(oldReq.getEvvoMexLabId(), newReq.getEvvoMexLabId()) && Intrinsics.areEqual(oldReq.getName(), newReq.getName()) && Intrinsics.areEqual(oldReq.getPhoneCode(), newReq.getPhoneCode()) && Intrinsics.areEqual(oldReq.getPhone(), newReq.getPhone()) && Intrinsics.areEqual(oldReq.getAddress1(), newReq.getAddress1()) && Intrinsics.areEqual(oldReq.getAddress2(), newReq.getAddress2()) && Intrinsics.areEqual(oldReq.getTaluk(), newReq.getTaluk()) && Intrinsics.areEqual(oldReq.getCity(), newReq.getCity()) && Intrinsics.areEqual(oldReq.getDistrict(), newReq.getDistrict()) && Intrinsics.areEqual(oldReq.getState(), newReq.getState()) && Intrinsics.areEqual(oldReq.getCountry(), newReq.getCountry()) && Intrinsics.areEqual(oldReq.getPincode(), newReq.getPincode()) && Intrinsics.areEqual(oldReq.getCityId(), newReq.getCityId()) && Intrinsics.areEqual(oldReq.getDistrictId(), newReq.getDistrictId()) && Intrinsics.areEqual(oldReq.getStateId(), newReq.getStateId()) && Intrinsics.areEqual(oldReq.getCountryId(), newReq.getCountryId()) && Intrinsics.areEqual(oldReq.getStatus(), newReq.getStatus()) && Intrinsics.areEqual(oldReq.getReportFile(), newReq.getReportFile()) && Intrinsics.areEqual(oldReq.getPlanName(), newReq.getPlanName()) && Intrinsics.areEqual(oldReq.getCropName(), newReq.getCropName()) && Intrinsics.areEqual(oldReq.getLabName(), newReq.getLabName()) && Intrinsics.areEqual(oldReq.getTransactionId(), newReq.getTransactionId()) && Intrinsics.areEqual(oldReq.getPrice(), newReq.getPrice());
            }
            case 6: {
                MarketPriceRecord oldM = (MarketPriceRecord) oldItem;
                MarketPriceRecord newM = (MarketPriceRecord) newItem;
                // Checks all nine location, commodity, date and price fields, so a changed modal
                // price alone is enough to mark a record changed.
                return Intrinsics.areEqual(oldM.getState(), newM.getState()) && Intrinsics.areEqual(oldM.getDistrict(), newM.getDistrict()) && Intrinsics.areEqual(oldM.getMarket(), newM.getMarket()) && Intrinsics.areEqual(oldM.getCommodity(), newM.getCommodity()) && Intrinsics.areEqual(oldM.getVariety(), newM.getVariety()) && Intrinsics.areEqual(oldM.getArrivalDate(), newM.getArrivalDate()) && Intrinsics.areEqual(oldM.getMinPrice(), newM.getMinPrice()) && Intrinsics.areEqual(oldM.getMaxPrice(), newM.getMaxPrice()) && Intrinsics.areEqual(oldM.getModalPrice(), newM.getModalPrice());
            }
            case 7:
            case 8:
                // Order content covers the 16 billing, payment and status fields. An order whose
                // getPaymentStatus changes keeps its row but is reported as changed.
                return ordersContentsEqual((OrdersList) oldItem, (OrdersList) newItem);
            case 9:
            case 10:
            case 11:
                return newsContentsEqual((News) oldItem, (News) newItem);
            case 12: {
                NotificationList oldNotification = (NotificationList) oldItem;
                NotificationList newNotification = (NotificationList) newItem;
                // Compares 14 fields, including the timestamps. A notification whose getUpdatedAt
                // moves is therefore rebound even if its text is unchanged.
                return Intrinsics.areEqual(oldNotification.getTitle(), newNotification.getTitle()) && Intrinsics.areEqual(oldNotification.getDescription(), newNotification.getDescription()) && Intrinsics.areEqual(oldNotification.getType(), newNotification.getType()) && Intrinsics.areEqual(oldNotification.getReferenceId(), newNotification.getReferenceId()) && Intrinsics.areEqual(oldNotification.getAmount(), newNotification.getAmount()) && Intrinsics.areEqual(oldNotification.isPaid(), newNotification.isPaid()) && Intrinsics.areEqual(oldNotification.getGotoPage(), newNotification.getGotoPage()) && Intrinsics.areEqual(oldNotification.getGotoPageId(), newNotification.getGotoPageId()) && Intrinsics.areEqual(oldNotification.getUrl(), newNotification.getUrl()) && Intrinsics.areEqual(oldNotification.getToAll(), newNotification.getToAll()) && Intrinsics.areEqual(oldNotification.getCreatedBy(), newNotification.getCreatedBy()) && Intrinsics.areEqual(oldNotification.getCreatedAt(), newNotification.getCreatedAt()) && Intrinsics.areEqual(oldNotification.getUpdatedAt(), newNotification.getUpdatedAt()) && Intrinsics.areEqual(oldNotification.getDeletedAt(), newNotification.getDeletedAt());
            }
            case 13:
                // Whole-item equality, so any field of the page beyond its title can mark it
                // changed.
                return Intrinsics.areEqual((OnBoardingScreenModel) oldItem, (OnBoardingScreenModel) newItem);
            case 14:
            case 15:
            case 17:
                return communityContentsEqual((Community) oldItem, (Community) newItem);
            case 16: {
                CommunityComments oldBlog = (CommunityComments) oldItem;
                CommunityComments newBlog = (CommunityComments) newItem;
                // Only comment text, creation time, author and getShowCap are compared. Other
                // fields on the model can change without the row being rebound.
                return Intrinsics.areEqual(oldBlog.getComment(), newBlog.getComment()) && Intrinsics.areEqual(oldBlog.getCreatedAt(), newBlog.getCreatedAt()) && Intrinsics.areEqual(oldBlog.getAuthor(), newBlog.getAuthor()) && Intrinsics.areEqual(oldBlog.getShowCap(), newBlog.getShowCap());
            }
            case 20:
            case 21:
                return cropContentsEqual((CropsItem) oldItem, (CropsItem) newItem);
            case 23: {
                VideosItem oldVideo = (VideosItem) oldItem;
                VideosItem newVideo = (VideosItem) newItem;
                // Compares name, description, id and YouTube URL. The id is checked again even
                // though the pair was matched on it.
                return Intrinsics.areEqual(oldVideo.getName(), newVideo.getName()) && Intrinsics.areEqual(oldVideo.getDescription(), newVideo.getDescription()) && Intrinsics.areEqual(oldVideo.getId(), newVideo.getId()) && Intrinsics.areEqual(oldVideo.getYoutubeUrl(), newVideo.getYoutubeUrl());
            }
            default:
                // Content here reduces to the same id comparison as identity. Any two matched
                // CommentBean items therefore count as unchanged, whatever else differs.
                return Intrinsics.areEqual(((CommentBean) oldItem).getId(), ((CommentBean) newItem).getId());
        }
    }

    /**
     * Shared by all five product codes. Matching on getId alone lets a product row survive price
     * or variant edits and be rebound instead of replaced.
     */
    public final boolean productIdsEqual(ProductsItem oldItem, ProductsItem newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    /**
     * Reads the type field again to choose a field list. The caller reaches this only with codes
     * 3, 5, 18, 19 or 22, so in practice the default branch serves code 22 alone.
     */
    public final boolean productContentsEqual(ProductsItem oldItem, ProductsItem newItem) {
        switch (type) {
            case 3:
            case 5:
            case 18:
            case 19:
                // Eight fields cover name, id, price, MRP, discounts and variant, so switching
                // variant on the same product id counts as a content change.
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && Intrinsics.areEqual(oldItem.getPrice(), newItem.getPrice()) && Intrinsics.areEqual(oldItem.getMrp(), newItem.getMrp()) && Intrinsics.areEqual(oldItem.getDiscountPercent(), newItem.getDiscountPercent()) && Intrinsics.areEqual(oldItem.getDiscount(), newItem.getDiscount()) && Intrinsics.areEqual(oldItem.getVariantId(), newItem.getVariantId()) && Intrinsics.areEqual(oldItem.getVariantName(), newItem.getVariantName());
            default:
                // the remaining product list compares whole items
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * The == comparison is used here instead of Intrinsics.areEqual, unlike every other id helper
     * in this class.
     */
    public final boolean cropIdsEqual(CropsItem oldItem, CropsItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public final boolean cropContentsEqual(CropsItem oldItem, CropsItem newItem) {
        // Compares six image, category, name and description fields. The crop id is not among them
        // because the pair was already matched on it.
        return Intrinsics.areEqual(oldItem.getImage(), newItem.getImage()) && Intrinsics.areEqual(oldItem.getCropCategoryImage(), newItem.getCropCategoryImage()) && Intrinsics.areEqual(oldItem.getCropCategoryName(), newItem.getCropCategoryName()) && Intrinsics.areEqual(oldItem.getCropCategoryId(), newItem.getCropCategoryId()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription());
    }

    public final boolean blogIdsEqual(Blog oldItem, Blog newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public final boolean blogContentsEqual(Blog oldItem, Blog newItem) {
        // Seven fields include getLikedCount, so a change in likes alone makes DiffUtil rebind the
        // blog row.
        return Intrinsics.areEqual(oldItem.getImage(), newItem.getImage()) && Intrinsics.areEqual(oldItem.getDate(), newItem.getDate()) && Intrinsics.areEqual(oldItem.getUrl(), newItem.getUrl()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription()) && Intrinsics.areEqual(oldItem.getStateName(), newItem.getStateName()) && Intrinsics.areEqual(oldItem.getLikedCount(), newItem.getLikedCount());
    }

    public final boolean communityIdsEqual(Community oldItem, Community newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public final boolean communityContentsEqual(Community oldItem, Community newItem) {
        // Seven fields include getCommentsCount, so a new comment on a post rebinds that post's
        // row even when its text is unchanged.
        return Intrinsics.areEqual(oldItem.getPost(), newItem.getPost()) && Intrinsics.areEqual(oldItem.getDate(), newItem.getDate()) && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName()) && Intrinsics.areEqual(oldItem.getUserDesignation(), newItem.getUserDesignation()) && Intrinsics.areEqual(oldItem.getShowCap(), newItem.getShowCap()) && Intrinsics.areEqual(oldItem.getCommentsCount(), newItem.getCommentsCount()) && Intrinsics.areEqual(oldItem.getContents(), newItem.getContents());
    }

    public final boolean newsIdsEqual(News oldItem, News newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    public final boolean newsContentsEqual(News oldItem, News newItem) {
        // Nine fields are compared, from image and date through source, location, state name and
        // contents.
        return Intrinsics.areEqual(oldItem.getImage(), newItem.getImage()) && Intrinsics.areEqual(oldItem.getDate(), newItem.getDate()) && Intrinsics.areEqual(oldItem.getYoutubeUrl(), newItem.getYoutubeUrl()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription()) && Intrinsics.areEqual(oldItem.getSource(), newItem.getSource()) && Intrinsics.areEqual(oldItem.getLocation(), newItem.getLocation()) && Intrinsics.areEqual(oldItem.getStateName(), newItem.getStateName()) && Intrinsics.areEqual(oldItem.getContents(), newItem.getContents());
    }

    public final boolean ordersIdsEqual(OrdersList oldItem, OrdersList newItem) {
        // Two orders with equal customer order ids, including both null, are paired as the same
        // row.
        return Intrinsics.areEqual(oldItem.getCustomerOrderId(), newItem.getCustomerOrderId());
    }

    public final boolean ordersContentsEqual(OrdersList oldItem, OrdersList newItem) {
        // Every amount is compared, from total MRP down to the paid amount in words. A differing
        // coupon code or delivery charge alone marks the order changed.
        return Intrinsics.areEqual(oldItem.getBillingName(), newItem.getBillingName()) && Intrinsics.areEqual(oldItem.getTotalMrp(), newItem.getTotalMrp()) && Intrinsics.areEqual(oldItem.getTotalPrice(), newItem.getTotalPrice()) && Intrinsics.areEqual(oldItem.getTotalDiscount(), newItem.getTotalDiscount()) && Intrinsics.areEqual(oldItem.getDeliveryCharge(), newItem.getDeliveryCharge()) && Intrinsics.areEqual(oldItem.getPaidAmount(), newItem.getPaidAmount()) && Intrinsics.areEqual(oldItem.getTotalTaxInPaidAmount(), newItem.getTotalTaxInPaidAmount()) && Intrinsics.areEqual(oldItem.getPaidAmountWithoutTax(), newItem.getPaidAmountWithoutTax()) && Intrinsics.areEqual(oldItem.getPaidAmountInWords(), newItem.getPaidAmountInWords()) && Intrinsics.areEqual(oldItem.getCouponCode(), newItem.getCouponCode()) && Intrinsics.areEqual(oldItem.getTotalQuantityInOrder(), newItem.getTotalQuantityInOrder()) && Intrinsics.areEqual(oldItem.getCustomerOrderStatus(), newItem.getCustomerOrderStatus()) && Intrinsics.areEqual(oldItem.getOrderDate(), newItem.getOrderDate()) && Intrinsics.areEqual(oldItem.getTransactionId(), newItem.getTransactionId()) && Intrinsics.areEqual(oldItem.getPaymentStatus(), newItem.getPaymentStatus()) && Intrinsics.areEqual(oldItem.getPaymentMode(), newItem.getPaymentMode());
    }

    /**
     * The code given here stays fixed for the life of the callback. An adapter showing a different
     * model needs its own instance with the matching code.
     */
    public ItemDiffCallback(int type) {
        this.type = type;
    }
}
