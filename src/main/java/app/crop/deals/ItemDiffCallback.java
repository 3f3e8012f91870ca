/*
 * Supplies DiffUtil with the two comparisons it needs to turn an old list into a new one, for many
 * list element types that share one callback class. The integer chosen at construction picks both
 * the element type and the rule. areItemsTheSame decides whether two elements are the same record.
 * areContentsTheSame, which DiffUtil asks only for pairs that passed that test, decides whether
 * the row must be rebound. Several types route through paired helpers that branch on the same
 * integer again. Each branch casts the raw arguments to the type for that integer and then rejects
 * nulls before reading any field.
 */
package app.crop.deals;

import androidx.recyclerview.widget.DiffUtil;

import com.zallalia.data.model.ActiveItem;
import com.zallalia.data.model.DraveNor;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.EventItem;
import com.zallalia.data.model.ExBriteRoList;
import com.zallalia.data.model.FarmerListItem;
import com.zallalia.data.model.FintechItem;
import com.zallalia.data.model.ItemsFarm;
import com.zallalia.data.model.ItemsList;
import com.zallalia.data.model.LabourItem;
import com.zallalia.data.model.MachineItem;
import com.zallalia.data.model.MarketItem;
import com.zallalia.data.model.NotificationList;
import com.zallalia.data.model.OrdersItem;
import com.zallalia.data.model.ProductItem;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.PurposesItem;
import com.zallalia.data.model.EvvoMexFarmerItems;
import com.zallalia.data.model.StoreItem;
import com.zallalia.data.model.VisitItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw ItemCallback, so no element type is checked when the callback is attached; a
 * list of one type given to a callback built for another kind fails with ClassCastException on the
 * first comparison. One element type can appear under several kinds, such as VisitItem under 5, 7,
 * 19 and 26, and the rules for those kinds may or may not differ.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback
{
	// Selects which item type this callback compares
	public final int kind;
	
	/**
	 * Each kind maps to one element type, for example 0 to DraveNor, 18 to NotificationList, and
	 * both 22 and 24 to EvvoMexFarmerItems. Any value outside 0 to 28, negatives included, falls
	 * to the default branches and treats the elements as SelectedCrop.
	 */
	public ItemDiffCallback(int kind)
	{
		this.kind = kind;
	}
	
	/**
	 * Decides whether two crop rows look the same. Kinds 3 and 23, and any other value (28 reaches
	 * here through the default), compare six display fields: image, category image, category name,
	 * category id, name and description, but not id.
	 */
	public final boolean cropsContentEquals(CropsItem cropsItem, CropsItem cropsItem2)
	{
		switch (this.kind)
		{
			case 3:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				// areEqual is null-safe, so a missing image on both sides counts as a match, while
				// null against a value counts as a change; && stops at the first differing field.
				return Intrinsics.areEqual(cropsItem.getImage(), cropsItem2.getImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryImage(), cropsItem2.getCropCategoryImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryName(), cropsItem2.getCropCategoryName()) && Intrinsics.areEqual(cropsItem.getCropCategoryId(), cropsItem2.getCropCategoryId()) && Intrinsics.areEqual(cropsItem.getName(), cropsItem2.getName()) && Intrinsics.areEqual(cropsItem.getDescription(), cropsItem2.getDescription());
			// Kind 11 compares only id, the same test as cropsIdEquals. Two items both with id 7
			// but named Wheat and Maize therefore count as unchanged here, and the row keeps
			// showing the old name, whereas kind 3 would return false and rebind it.
			case 11:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				if (cropsItem.getId() == cropsItem2.getId())
				{
					return true;
				}
				return false;
			case 23:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				return Intrinsics.areEqual(cropsItem.getImage(), cropsItem2.getImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryImage(), cropsItem2.getCropCategoryImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryName(), cropsItem2.getCropCategoryName()) && Intrinsics.areEqual(cropsItem.getCropCategoryId(), cropsItem2.getCropCategoryId()) && Intrinsics.areEqual(cropsItem.getName(), cropsItem2.getName()) && Intrinsics.areEqual(cropsItem.getDescription(), cropsItem2.getDescription());
			default:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				// Kind 28 lands here and gets the same six-field rule as kinds 3 and 23.
				return Intrinsics.areEqual(cropsItem.getImage(), cropsItem2.getImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryImage(), cropsItem2.getCropCategoryImage()) && Intrinsics.areEqual(cropsItem.getCropCategoryName(), cropsItem2.getCropCategoryName()) && Intrinsics.areEqual(cropsItem.getCropCategoryId(), cropsItem2.getCropCategoryId()) && Intrinsics.areEqual(cropsItem.getName(), cropsItem2.getName()) && Intrinsics.areEqual(cropsItem.getDescription(), cropsItem2.getDescription());
		}
	}
	
	/**
	 * All branches are the same: two crops are one record when their getId values are equal under
	 * ==, whatever the kind.
	 */
	public final boolean cropsIdEquals(CropsItem cropsItem, CropsItem cropsItem2)
	{
		switch (this.kind)
		{
			case 3:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				if (cropsItem.getId() == cropsItem2.getId())
				{
					return true;
				}
				return false;
			case 11:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				if (cropsItem.getId() == cropsItem2.getId())
				{
					return true;
				}
				return false;
			case 23:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				if (cropsItem.getId() == cropsItem2.getId())
				{
					return true;
				}
				return false;
			default:
				Intrinsics.checkNotNullParameter(cropsItem, "oldItem");
				Intrinsics.checkNotNullParameter(cropsItem2, "newItem");
				if (cropsItem.getId() == cropsItem2.getId())
				{
					return true;
				}
				return false;
		}
	}
	
	/**
	 * Both branches compare only getId through Intrinsics.areEqual, which treats two null ids as
	 * equal. Because farmerIdEquals uses the same test, kinds 4 and 12 never report a changed
	 * farmer row.
	 */
	public final boolean farmerContentEquals(FarmerListItem farmerListItem, FarmerListItem farmerListItem2)
	{
		switch (this.kind)
		{
			case 4:
				Intrinsics.checkNotNullParameter(farmerListItem, "oldItem");
				Intrinsics.checkNotNullParameter(farmerListItem2, "newItem");
				return Intrinsics.areEqual(farmerListItem.getId(), farmerListItem2.getId());
			default:
				Intrinsics.checkNotNullParameter(farmerListItem, "oldItem");
				Intrinsics.checkNotNullParameter(farmerListItem2, "newItem");
				return Intrinsics.areEqual(farmerListItem.getId(), farmerListItem2.getId());
		}
	}
	
	/**
	 * Identity for kinds 4 and 12 (12 via the default branch) is the id under areEqual, a
	 * null-safe equals.
	 */
	public final boolean farmerIdEquals(FarmerListItem farmerListItem, FarmerListItem farmerListItem2)
	{
		switch (this.kind)
		{
			case 4:
				Intrinsics.checkNotNullParameter(farmerListItem, "oldItem");
				Intrinsics.checkNotNullParameter(farmerListItem2, "newItem");
				return Intrinsics.areEqual(farmerListItem.getId(), farmerListItem2.getId());
			default:
				Intrinsics.checkNotNullParameter(farmerListItem, "oldItem");
				Intrinsics.checkNotNullParameter(farmerListItem2, "newItem");
				return Intrinsics.areEqual(farmerListItem.getId(), farmerListItem2.getId());
		}
	}
	
	/**
	 * Kinds 21 and 27 (the latter via the default) share one rule in which eight fields must all
	 * match: name, id, price, mrp, discount percent, discount, variant id and variant name. A
	 * change in any one, such as price moving from 100 to 90, makes the row rebind.
	 */
	public final boolean productContentEquals(ProductsItem productsItem, ProductsItem productsItem2)
	{
		switch (this.kind)
		{
			case 21:
				Intrinsics.checkNotNullParameter(productsItem, "oldItem");
				Intrinsics.checkNotNullParameter(productsItem2, "newItem");
				return Intrinsics.areEqual(productsItem.getName(), productsItem2.getName()) && Intrinsics.areEqual(productsItem.getId(), productsItem2.getId()) && Intrinsics.areEqual(productsItem.getPrice(), productsItem2.getPrice()) && Intrinsics.areEqual(productsItem.getMrp(), productsItem2.getMrp()) && Intrinsics.areEqual(productsItem.getDiscountPercent(), productsItem2.getDiscountPercent()) && Intrinsics.areEqual(productsItem.getDiscount(), productsItem2.getDiscount()) && Intrinsics.areEqual(productsItem.getVariantId(), productsItem2.getVariantId()) && Intrinsics.areEqual(productsItem.getVariantName(), productsItem2.getVariantName());
			default:
				Intrinsics.checkNotNullParameter(productsItem, "oldItem");
				Intrinsics.checkNotNullParameter(productsItem2, "newItem");
				return Intrinsics.areEqual(productsItem.getName(), productsItem2.getName()) && Intrinsics.areEqual(productsItem.getId(), productsItem2.getId()) && Intrinsics.areEqual(productsItem.getPrice(), productsItem2.getPrice()) && Intrinsics.areEqual(productsItem.getMrp(), productsItem2.getMrp()) && Intrinsics.areEqual(productsItem.getDiscountPercent(), productsItem2.getDiscountPercent()) && Intrinsics.areEqual(productsItem.getDiscount(), productsItem2.getDiscount()) && Intrinsics.areEqual(productsItem.getVariantId(), productsItem2.getVariantId()) && Intrinsics.areEqual(productsItem.getVariantName(), productsItem2.getVariantName());
		}
	}
	
	/**
	 * Matches ProductsItem records by id with areEqual. A changed variant keeps the same record
	 * but fails the contents check, so that row is rebound rather than removed and reinserted.
	 */
	public final boolean productIdEquals(ProductsItem productsItem, ProductsItem productsItem2)
	{
		switch (this.kind)
		{
			case 21:
				Intrinsics.checkNotNullParameter(productsItem, "oldItem");
				Intrinsics.checkNotNullParameter(productsItem2, "newItem");
				return Intrinsics.areEqual(productsItem.getId(), productsItem2.getId());
			default:
				Intrinsics.checkNotNullParameter(productsItem, "oldItem");
				Intrinsics.checkNotNullParameter(productsItem2, "newItem");
				return Intrinsics.areEqual(productsItem.getId(), productsItem2.getId());
		}
	}
	
	/**
	 * The contents rule depends on the kind. Kind 22 checks the plan record field by field, while
	 * 24 and any other value fall to the default and compare only id.
	 */
	public final boolean evvoMexContentEquals(EvvoMexFarmerItems evvoMexFarmerItems, EvvoMexFarmerItems evvoMexFarmerItems2)
	{
		switch (this.kind)
		{
			case 22:
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems, "oldItem");
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems2, "newItem");
				// Twenty-nine fields are compared: the plan, user, crop, lab, city, district,
				// state and country ids with ==, and the rest with areEqual. The record's own id
				// is left out, since DiffUtil asks this only after evvoMexIdEquals has matched the
				// ids.
				return evvoMexFarmerItems.getEvvoMexPlanId() == evvoMexFarmerItems2.getEvvoMexPlanId() && evvoMexFarmerItems.getUserId() == evvoMexFarmerItems2.getUserId() && evvoMexFarmerItems.getCropId() == evvoMexFarmerItems2.getCropId() && Intrinsics.areEqual(evvoMexFarmerItems.getSowingDate(), evvoMexFarmerItems2.getSowingDate()) && Intrinsics.areEqual(evvoMexFarmerItems.getSurveyNumber(), evvoMexFarmerItems2.getSurveyNumber()) && Intrinsics.areEqual(evvoMexFarmerItems.getArea(), evvoMexFarmerItems2.getArea()) && Intrinsics.areEqual(evvoMexFarmerItems.getAreaType(), evvoMexFarmerItems2.getAreaType()) && Intrinsics.areEqual(evvoMexFarmerItems.getSoilType(), evvoMexFarmerItems2.getSoilType()) && evvoMexFarmerItems.getEvvoMexLabId() == evvoMexFarmerItems2.getEvvoMexLabId() && Intrinsics.areEqual(evvoMexFarmerItems.getName(), evvoMexFarmerItems2.getName()) && Intrinsics.areEqual(evvoMexFarmerItems.getPhoneCode(), evvoMexFarmerItems2.getPhoneCode()) && Intrinsics.areEqual(evvoMexFarmerItems.getPhone(), evvoMexFarmerItems2.getPhone()) && Intrinsics.areEqual(evvoMexFarmerItems.getAddress1(), evvoMexFarmerItems2.getAddress1()) && Intrinsics.areEqual(evvoMexFarmerItems.getCity(), evvoMexFarmerItems2.getCity()) && Intrinsics.areEqual(evvoMexFarmerItems.getDistrict(), evvoMexFarmerItems2.getDistrict()) && Intrinsics.areEqual(evvoMexFarmerItems.getState(), evvoMexFarmerItems2.getState()) && Intrinsics.areEqual(evvoMexFarmerItems.getCountry(), evvoMexFarmerItems2.getCountry()) && Intrinsics.areEqual(evvoMexFarmerItems.getPincode(), evvoMexFarmerItems2.getPincode()) && evvoMexFarmerItems.getCityId() == evvoMexFarmerItems2.getCityId() && evvoMexFarmerItems.getDistrictId() == evvoMexFarmerItems2.getDistrictId() && evvoMexFarmerItems.getStateId() == evvoMexFarmerItems2.getStateId() && evvoMexFarmerItems.getCountryId() == evvoMexFarmerItems2.getCountryId() && Intrinsics.areEqual(evvoMexFarmerItems.getStatus(), evvoMexFarmerItems2.getStatus()) && Intrinsics.areEqual(evvoMexFarmerItems.getReportFile(), evvoMexFarmerItems2.getReportFile()) && Intrinsics.areEqual(evvoMexFarmerItems.getPlanName(), evvoMexFarmerItems2.getPlanName()) && Intrinsics.areEqual(evvoMexFarmerItems.getCropName(), evvoMexFarmerItems2.getCropName()) && Intrinsics.areEqual(evvoMexFarmerItems.getLabName(), evvoMexFarmerItems2.getLabName()) && Intrinsics.areEqual(evvoMexFarmerItems.getTransactionId(), evvoMexFarmerItems2.getTransactionId()) && Intrinsics.areEqual(evvoMexFarmerItems.getPrice(), evvoMexFarmerItems2.getPrice());
			// For kind 24, a record whose status or report file changes while its id stays the
			// same is reported unchanged, so its row is not rebound; kind 22 would rebind it.
			default:
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems, "oldItem");
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems2, "newItem");
				if (evvoMexFarmerItems.getId() == evvoMexFarmerItems2.getId())
				{
					return true;
				}
				return false;
		}
	}
	
	/**
	 * Both branches match on getId under ==, so kinds 22 and 24 agree on identity and differ only
	 * in the contents rule.
	 */
	public final boolean evvoMexIdEquals(EvvoMexFarmerItems evvoMexFarmerItems, EvvoMexFarmerItems evvoMexFarmerItems2)
	{
		switch (this.kind)
		{
			case 22:
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems, "oldItem");
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems2, "newItem");
				if (evvoMexFarmerItems.getId() == evvoMexFarmerItems2.getId())
				{
					return true;
				}
				return false;
			default:
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems, "oldItem");
				Intrinsics.checkNotNullParameter(evvoMexFarmerItems2, "newItem");
				if (evvoMexFarmerItems.getId() == evvoMexFarmerItems2.getId())
				{
					return true;
				}
				return false;
		}
	}
	
	/**
	 * For every visit kind (5, 7, 19 and 26), contents are judged by id alone, the same test as
	 * visitIdEquals, so a matched visit is never rebound for edited fields.
	 */
	public final boolean visitContentEquals(VisitItem visitItem, VisitItem visitItem2)
	{
		switch (this.kind)
		{
			case 5:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			case 7:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			case 19:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			default:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
		}
	}
	
	/**
	 * All branches are identical: areEqual on getId, with two null ids counting as the same visit.
	 */
	public final boolean visitIdEquals(VisitItem visitItem, VisitItem visitItem2)
	{
		switch (this.kind)
		{
			case 5:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			case 7:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			case 19:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
			default:
				Intrinsics.checkNotNullParameter(visitItem, "oldItem");
				Intrinsics.checkNotNullParameter(visitItem2, "newItem");
				return Intrinsics.areEqual(visitItem.getId(), visitItem2.getId());
		}
	}
	
	/**
	 * DiffUtil runs this only for pairs that areItemsTheSame accepted, and a false result makes it
	 * report a change so the adapter rebinds that row. For kinds whose test here is the same id
	 * check used in areItemsTheSame, this therefore returns true for every such pair.
	 */
	@Override
	public final boolean areContentsTheSame(Object obj, Object obj2)
	{
		switch (this.kind)
		{
			case 0:
				// A DraveNor row counts as unchanged as long as its id matches.
				DraveNor draveNor = (DraveNor) obj;
				DraveNor draveNor2 = (DraveNor) obj2;
				// checkNotNullParameter runs after the cast, so a null element passes the cast and
				// is then rejected here with an exception naming oldItem or newItem.
				Intrinsics.checkNotNullParameter(draveNor, "oldItem");
				Intrinsics.checkNotNullParameter(draveNor2, "newItem");
				return Intrinsics.areEqual(draveNor.getId(), draveNor2.getId());
			// StoreItem, PurposesItem, ItemsList, OrdersItem, LabourItem, MachineItem, ItemsFarm,
			// ExBriteRoList, EventItem, FintechItem, MarketItem and ActiveItem rows all compare
			// only the id here, so changes to their other fields never trigger a rebind.
			case 1:
				StoreItem storeItem = (StoreItem) obj;
				StoreItem storeItem2 = (StoreItem) obj2;
				Intrinsics.checkNotNullParameter(storeItem, "oldItem");
				Intrinsics.checkNotNullParameter(storeItem2, "newItem");
				return Intrinsics.areEqual(storeItem.getId(), storeItem2.getId());
			case 2:
				PurposesItem purposesItem = (PurposesItem) obj;
				PurposesItem purposesItem2 = (PurposesItem) obj2;
				Intrinsics.checkNotNullParameter(purposesItem, "oldItem");
				Intrinsics.checkNotNullParameter(purposesItem2, "newItem");
				return Intrinsics.areEqual(purposesItem.getId(), purposesItem2.getId());
			// Crop kinds 3, 11, 23 and 28 all go to cropsContentEquals, which branches on the kind
			// again and gives kind 11 alone an id-only rule.
			case 3:
				return cropsContentEquals((CropsItem) obj, (CropsItem) obj2);
			case 4:
				return farmerContentEquals((FarmerListItem) obj, (FarmerListItem) obj2);
			case 5:
				// Visit kinds share visitContentEquals, whose branches run the same id test, so
				// for visits the kind only decides the cast.
				return visitContentEquals((VisitItem) obj, (VisitItem) obj2);
			case 6:
				ItemsList itemsList = (ItemsList) obj;
				ItemsList itemsList2 = (ItemsList) obj2;
				Intrinsics.checkNotNullParameter(itemsList, "oldItem");
				Intrinsics.checkNotNullParameter(itemsList2, "newItem");
				return Intrinsics.areEqual(itemsList.getId(), itemsList2.getId());
			case 7:
				return visitContentEquals((VisitItem) obj, (VisitItem) obj2);
			case 8:
				OrdersItem ordersItem = (OrdersItem) obj;
				OrdersItem ordersItem2 = (OrdersItem) obj2;
				Intrinsics.checkNotNullParameter(ordersItem, "oldItem");
				Intrinsics.checkNotNullParameter(ordersItem2, "newItem");
				return Intrinsics.areEqual(ordersItem.getId(), ordersItem2.getId());
			case 9:
				LabourItem labourItem = (LabourItem) obj;
				LabourItem labourItem2 = (LabourItem) obj2;
				Intrinsics.checkNotNullParameter(labourItem, "oldItem");
				Intrinsics.checkNotNullParameter(labourItem2, "newItem");
				return Intrinsics.areEqual(labourItem.getId(), labourItem2.getId());
			case 10:
				MachineItem machineItem = (MachineItem) obj;
				MachineItem machineItem2 = (MachineItem) obj2;
				Intrinsics.checkNotNullParameter(machineItem, "oldItem");
				Intrinsics.checkNotNullParameter(machineItem2, "newItem");
				return Intrinsics.areEqual(machineItem.getId(), machineItem2.getId());
			case 11:
				return cropsContentEquals((CropsItem) obj, (CropsItem) obj2);
			case 12:
				return farmerContentEquals((FarmerListItem) obj, (FarmerListItem) obj2);
			case 13:
				ItemsFarm itemsFarm = (ItemsFarm) obj;
				ItemsFarm itemsFarm2 = (ItemsFarm) obj2;
				Intrinsics.checkNotNullParameter(itemsFarm, "oldItem");
				Intrinsics.checkNotNullParameter(itemsFarm2, "newItem");
				return Intrinsics.areEqual(itemsFarm.getId(), itemsFarm2.getId());
			case 14:
				ExBriteRoList exBriteRoList = (ExBriteRoList) obj;
				ExBriteRoList exBriteRoList2 = (ExBriteRoList) obj2;
				Intrinsics.checkNotNullParameter(exBriteRoList, "oldItem");
				Intrinsics.checkNotNullParameter(exBriteRoList2, "newItem");
				// ExBriteRoList ids are compared with == rather than areEqual, both here and in
				// areItemsTheSame.
				if (exBriteRoList.getId() == exBriteRoList2.getId())
				{
					return true;
				}
				return false;
			case 15:
				EventItem eventItem = (EventItem) obj;
				EventItem eventItem2 = (EventItem) obj2;
				Intrinsics.checkNotNullParameter(eventItem, "oldItem");
				Intrinsics.checkNotNullParameter(eventItem2, "newItem");
				return Intrinsics.areEqual(eventItem.getId(), eventItem2.getId());
			case 16:
				FintechItem fintechItem = (FintechItem) obj;
				FintechItem fintechItem2 = (FintechItem) obj2;
				Intrinsics.checkNotNullParameter(fintechItem, "oldItem");
				Intrinsics.checkNotNullParameter(fintechItem2, "newItem");
				return Intrinsics.areEqual(fintechItem.getId(), fintechItem2.getId());
			case 17:
				MarketItem marketItem = (MarketItem) obj;
				MarketItem marketItem2 = (MarketItem) obj2;
				Intrinsics.checkNotNullParameter(marketItem, "oldItem");
				Intrinsics.checkNotNullParameter(marketItem2, "newItem");
				return Intrinsics.areEqual(marketItem.getId(), marketItem2.getId());
			// Notifications are compared on fourteen fields, title through deletedAt, with id
			// excluded. updatedAt is among them, so a notification whose update time changes is
			// rebound even if its text is unchanged.
			case 18:
				NotificationList notificationList = (NotificationList) obj;
				NotificationList notificationList2 = (NotificationList) obj2;
				Intrinsics.checkNotNullParameter(notificationList, "oldItem");
				Intrinsics.checkNotNullParameter(notificationList2, "newItem");
				return Intrinsics.areEqual(notificationList.getTitle(), notificationList2.getTitle()) && Intrinsics.areEqual(notificationList.getDescription(), notificationList2.getDescription()) && Intrinsics.areEqual(notificationList.getType(), notificationList2.getType()) && Intrinsics.areEqual(notificationList.getReferenceId(), notificationList2.getReferenceId()) && Intrinsics.areEqual(notificationList.getAmount(), notificationList2.getAmount()) && Intrinsics.areEqual(notificationList.isPaid(), notificationList2.isPaid()) && Intrinsics.areEqual(notificationList.getGotoPage(), notificationList2.getGotoPage()) && Intrinsics.areEqual(notificationList.getGotoPageId(), notificationList2.getGotoPageId()) && Intrinsics.areEqual(notificationList.getUrl(), notificationList2.getUrl()) && Intrinsics.areEqual(notificationList.getToAll(), notificationList2.getToAll()) && Intrinsics.areEqual(notificationList.getCreatedBy(), notificationList2.getCreatedBy()) && Intrinsics.areEqual(notificationList.getCreatedAt(), notificationList2.getCreatedAt()) && Intrinsics.areEqual(notificationList.getUpdatedAt(), notificationList2.getUpdatedAt()) && Intrinsics.areEqual(notificationList.getDeletedAt(), notificationList2.getDeletedAt());
			case 19:
				return visitContentEquals((VisitItem) obj, (VisitItem) obj2);
			// ProductItem rows rebind when the name or vendor id changes. The id is checked too,
			// although areItemsTheSame has already matched it.
			case 20:
				ProductItem productItem = (ProductItem) obj;
				ProductItem productItem2 = (ProductItem) obj2;
				Intrinsics.checkNotNullParameter(productItem, "oldItem");
				Intrinsics.checkNotNullParameter(productItem2, "newItem");
				return Intrinsics.areEqual(productItem.getName(), productItem2.getName()) && Intrinsics.areEqual(productItem.getId(), productItem2.getId()) && Intrinsics.areEqual(productItem.getVendorId(), productItem2.getVendorId());
			case 21:
				return productContentEquals((ProductsItem) obj, (ProductsItem) obj2);
			// Kinds 22 and 24 share a helper but not a rule: only 22 compares the plan fields.
			case 22:
				return evvoMexContentEquals((EvvoMexFarmerItems) obj, (EvvoMexFarmerItems) obj2);
			case 23:
				return cropsContentEquals((CropsItem) obj, (CropsItem) obj2);
			case 24:
				return evvoMexContentEquals((EvvoMexFarmerItems) obj, (EvvoMexFarmerItems) obj2);
			case 25:
				ActiveItem activeItem = (ActiveItem) obj;
				ActiveItem activeItem2 = (ActiveItem) obj2;
				Intrinsics.checkNotNullParameter(activeItem, "oldItem");
				Intrinsics.checkNotNullParameter(activeItem2, "newItem");
				return Intrinsics.areEqual(activeItem.getId(), activeItem2.getId());
			case 26:
				return visitContentEquals((VisitItem) obj, (VisitItem) obj2);
			case 27:
				return productContentEquals((ProductsItem) obj, (ProductsItem) obj2);
			case 28:
				return cropsContentEquals((CropsItem) obj, (CropsItem) obj2);
			// Any kind outside 0 to 28 treats the elements as SelectedCrop and defers to their
			// equals through areEqual, so this test is exactly as strict as that equals method.
			default:
				app.selection2.SelectedCrop selectedCrop = (app.selection2.SelectedCrop) obj;
				app.selection2.SelectedCrop selectedCrop2 = (app.selection2.SelectedCrop) obj2;
				Intrinsics.checkNotNullParameter(selectedCrop, "oldItem");
				Intrinsics.checkNotNullParameter(selectedCrop2, "newItem");
				return Intrinsics.areEqual(selectedCrop, selectedCrop2);
		}
	}
	
	/**
	 * Decides whether two elements are the same record, which lets DiffUtil detect moves, inserts
	 * and removals. Every numbered kind keys on an id, and the default keys on the SelectedCrop id
	 * field.
	 */
	@Override
	public final boolean areItemsTheSame(Object obj, Object obj2)
	{
		// This reads the same final kind as areContentsTheSame, so both checks of a pair always
		// take the branch for the same element type.
		switch (this.kind)
		{
			case 0:
				DraveNor draveNor = (DraveNor) obj;
				DraveNor draveNor2 = (DraveNor) obj2;
				Intrinsics.checkNotNullParameter(draveNor, "oldItem");
				Intrinsics.checkNotNullParameter(draveNor2, "newItem");
				// DraveNor identity is the id. The contents check uses the same comparison, so a
				// matched deal is never rebound for changed fields.
				return Intrinsics.areEqual(draveNor.getId(), draveNor2.getId());
			case 1:
				StoreItem storeItem = (StoreItem) obj;
				StoreItem storeItem2 = (StoreItem) obj2;
				Intrinsics.checkNotNullParameter(storeItem, "oldItem");
				Intrinsics.checkNotNullParameter(storeItem2, "newItem");
				return Intrinsics.areEqual(storeItem.getId(), storeItem2.getId());
			case 2:
				PurposesItem purposesItem = (PurposesItem) obj;
				PurposesItem purposesItem2 = (PurposesItem) obj2;
				Intrinsics.checkNotNullParameter(purposesItem, "oldItem");
				Intrinsics.checkNotNullParameter(purposesItem2, "newItem");
				return Intrinsics.areEqual(purposesItem.getId(), purposesItem2.getId());
			case 3:
				// Crop identity is the id under == for kinds 3, 11, 23 and 28 alike.
				return cropsIdEquals((CropsItem) obj, (CropsItem) obj2);
			case 4:
				return farmerIdEquals((FarmerListItem) obj, (FarmerListItem) obj2);
			case 5:
				return visitIdEquals((VisitItem) obj, (VisitItem) obj2);
			case 6:
				ItemsList itemsList = (ItemsList) obj;
				ItemsList itemsList2 = (ItemsList) obj2;
				Intrinsics.checkNotNullParameter(itemsList, "oldItem");
				Intrinsics.checkNotNullParameter(itemsList2, "newItem");
				return Intrinsics.areEqual(itemsList.getId(), itemsList2.getId());
			case 7:
				return visitIdEquals((VisitItem) obj, (VisitItem) obj2);
			case 8:
				OrdersItem ordersItem = (OrdersItem) obj;
				OrdersItem ordersItem2 = (OrdersItem) obj2;
				Intrinsics.checkNotNullParameter(ordersItem, "oldItem");
				Intrinsics.checkNotNullParameter(ordersItem2, "newItem");
				return Intrinsics.areEqual(ordersItem.getId(), ordersItem2.getId());
			case 9:
				LabourItem labourItem = (LabourItem) obj;
				LabourItem labourItem2 = (LabourItem) obj2;
				Intrinsics.checkNotNullParameter(labourItem, "oldItem");
				Intrinsics.checkNotNullParameter(labourItem2, "newItem");
				return Intrinsics.areEqual(labourItem.getId(), labourItem2.getId());
			case 10:
				MachineItem machineItem = (MachineItem) obj;
				MachineItem machineItem2 = (MachineItem) obj2;
				Intrinsics.checkNotNullParameter(machineItem, "oldItem");
				Intrinsics.checkNotNullParameter(machineItem2, "newItem");
				return Intrinsics.areEqual(machineItem.getId(), machineItem2.getId());
			case 11:
				return cropsIdEquals((CropsItem) obj, (CropsItem) obj2);
			case 12:
				return farmerIdEquals((FarmerListItem) obj, (FarmerListItem) obj2);
			case 13:
				ItemsFarm itemsFarm = (ItemsFarm) obj;
				ItemsFarm itemsFarm2 = (ItemsFarm) obj2;
				Intrinsics.checkNotNullParameter(itemsFarm, "oldItem");
				Intrinsics.checkNotNullParameter(itemsFarm2, "newItem");
				return Intrinsics.areEqual(itemsFarm.getId(), itemsFarm2.getId());
			case 14:
				ExBriteRoList exBriteRoList = (ExBriteRoList) obj;
				ExBriteRoList exBriteRoList2 = (ExBriteRoList) obj2;
				Intrinsics.checkNotNullParameter(exBriteRoList, "oldItem");
				Intrinsics.checkNotNullParameter(exBriteRoList2, "newItem");
				// This is the same == id test the contents check uses, so a matched ExBriteRoList
				// row is never rebound.
				if (exBriteRoList.getId() == exBriteRoList2.getId())
				{
					return true;
				}
				return false;
			case 15:
				EventItem eventItem = (EventItem) obj;
				EventItem eventItem2 = (EventItem) obj2;
				Intrinsics.checkNotNullParameter(eventItem, "oldItem");
				Intrinsics.checkNotNullParameter(eventItem2, "newItem");
				return Intrinsics.areEqual(eventItem.getId(), eventItem2.getId());
			case 16:
				FintechItem fintechItem = (FintechItem) obj;
				FintechItem fintechItem2 = (FintechItem) obj2;
				Intrinsics.checkNotNullParameter(fintechItem, "oldItem");
				Intrinsics.checkNotNullParameter(fintechItem2, "newItem");
				return Intrinsics.areEqual(fintechItem.getId(), fintechItem2.getId());
			case 17:
				MarketItem marketItem = (MarketItem) obj;
				MarketItem marketItem2 = (MarketItem) obj2;
				Intrinsics.checkNotNullParameter(marketItem, "oldItem");
				Intrinsics.checkNotNullParameter(marketItem2, "newItem");
				return Intrinsics.areEqual(marketItem.getId(), marketItem2.getId());
			// Unlike the contents check, which leaves id out, identity for notifications is the id
			// alone.
			case 18:
				NotificationList notificationList = (NotificationList) obj;
				NotificationList notificationList2 = (NotificationList) obj2;
				Intrinsics.checkNotNullParameter(notificationList, "oldItem");
				Intrinsics.checkNotNullParameter(notificationList2, "newItem");
				return Intrinsics.areEqual(notificationList.getId(), notificationList2.getId());
			case 19:
				return visitIdEquals((VisitItem) obj, (VisitItem) obj2);
			case 20:
				ProductItem productItem = (ProductItem) obj;
				ProductItem productItem2 = (ProductItem) obj2;
				Intrinsics.checkNotNullParameter(productItem, "oldItem");
				Intrinsics.checkNotNullParameter(productItem2, "newItem");
				// ProductItem identity ignores name and vendor id, so a renamed product keeps its
				// row, and the contents check then rebinds it.
				return Intrinsics.areEqual(productItem.getId(), productItem2.getId());
			case 21:
				return productIdEquals((ProductsItem) obj, (ProductsItem) obj2);
			case 22:
				return evvoMexIdEquals((EvvoMexFarmerItems) obj, (EvvoMexFarmerItems) obj2);
			case 23:
				return cropsIdEquals((CropsItem) obj, (CropsItem) obj2);
			case 24:
				return evvoMexIdEquals((EvvoMexFarmerItems) obj, (EvvoMexFarmerItems) obj2);
			case 25:
				ActiveItem activeItem = (ActiveItem) obj;
				ActiveItem activeItem2 = (ActiveItem) obj2;
				Intrinsics.checkNotNullParameter(activeItem, "oldItem");
				Intrinsics.checkNotNullParameter(activeItem2, "newItem");
				return Intrinsics.areEqual(activeItem.getId(), activeItem2.getId());
			case 26:
				return visitIdEquals((VisitItem) obj, (VisitItem) obj2);
			case 27:
				return productIdEquals((ProductsItem) obj, (ProductsItem) obj2);
			case 28:
				return cropsIdEquals((CropsItem) obj, (CropsItem) obj2);
			// Reads the public id field directly with ==, while the contents check uses the whole
			// object's equals. Two selections with equal ids but different other state count as
			// one changed item if that equals looks at more than the id.
			default:
				app.selection2.SelectedCrop selectedCrop = (app.selection2.SelectedCrop) obj;
				app.selection2.SelectedCrop selectedCrop2 = (app.selection2.SelectedCrop) obj2;
				Intrinsics.checkNotNullParameter(selectedCrop, "oldItem");
				Intrinsics.checkNotNullParameter(selectedCrop2, "newItem");
				if (selectedCrop.id == selectedCrop2.id)
				{
					return true;
				}
				return false;
		}
	}
}
