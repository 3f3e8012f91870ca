/*
 * Serializable Gson record that pairs an id with the ProductsItem list under "products".
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class CalendarList implements Serializable {

    @SerializedName("id")
    private Integer id;

    /**
     * Declared as ArrayList, so Gson builds one, and the getter hands out that same mutable list,
     * so changes by callers show in this object.
     */
    @SerializedName("products")
    private ArrayList<ProductsItem> products;

    public final Integer getId() {
        return this.id;
    }

    public final ArrayList<ProductsItem> getProducts() {
        return this.products;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setProducts(ArrayList<ProductsItem> arrayList) {
        this.products = arrayList;
    }
}
