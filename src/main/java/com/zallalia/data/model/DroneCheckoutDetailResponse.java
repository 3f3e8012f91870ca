/*
 * Holds the checkout summary Gson builds from a JSON object: the nested cart list and provider,
 * the plan id, and the per-acre charge, acre count and total payable amount. Gson fills the fields
 * directly from the keys named in each annotation, and @Keep stops code shrinking from stripping
 * or renaming them.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DroneCheckoutDetailResponse{

    @SerializedName("cart_list")
    private DroneCartList cartList;

    public final DroneCartList getCartList(){
        return this.cartList;
    }

    public final void setCartList(DroneCartList cartList){
        this.cartList = cartList;
    }

    /**
     * Charge, acre count and total arrive as Strings, so any arithmetic on them must parse them
     * first. Gson also writes a JSON number into a String field as its text.
     */
    @SerializedName("charge_per_acre")
    private String chargePerAcre;

    public final String getChargePerAcre(){
        return this.chargePerAcre;
    }

    public final void setChargePerAcre(String chargePerAcre){
        this.chargePerAcre = chargePerAcre;
    }

    @SerializedName("no_of_acre")
    private String noOfAcre;

    public final String getNoOfAcre(){
        return this.noOfAcre;
    }

    public final void setNoOfAcre(String noOfAcre){
        this.noOfAcre = noOfAcre;
    }

    @SerializedName("plan_id")
    private int planId;

    public final int getPlanId(){
        return this.planId;
    }

    public final void setPlanId(int planId){
        this.planId = planId;
    }

    @SerializedName("provider")
    private ServiceProvider provider;

    public final ServiceProvider getProvider(){
        return this.provider;
    }

    public final void setProvider(ServiceProvider provider){
        this.provider = provider;
    }

    @SerializedName("total_payable_amount")
    private String totalPayableAmount;

    public final String getTotalPayableAmount(){
        return this.totalPayableAmount;
    }

    public final void setTotalPayableAmount(String totalPayableAmount){
        this.totalPayableAmount = totalPayableAmount;
    }

}
