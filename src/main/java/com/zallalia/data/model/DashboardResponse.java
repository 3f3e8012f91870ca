/*
 * Collects the many sections of a dashboard response in one Gson-bound object: farms, three
 * satellite-imagery blocks, banners, a plan and upgrade, recommended products, services and
 * several string settings. Each accessor just reads or writes its field; no field depends on
 * another, and any missing key leaves that field null. Amounts and limits arrive as strings, so
 * callers parse them where numbers are needed.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class DashboardResponse
{
    /**
     * Stored as text; callers must parse it before doing per-acre math.
     */
    @SerializedName("farm_amount_per_acre")
    private String farmAmountPerAcre;

    /**
     * Moisture, stress and vegetation share the FarmSatImageryContent type, so all three are
     * parsed by the same mapping and differ only by their JSON key.
     */
    @SerializedName("farm_moisture")
    private FarmSatImageryContent farmMoisture;

    @SerializedName("farm_stress")
    private FarmSatImageryContent farmStress;

    @SerializedName("farm_vegetation")
    private FarmSatImageryContent farmVegetation;

    @SerializedName("farms")
    private List<FarmList> farms;

    /**
     * A list of banner rows, each row itself a list of HomePageBannerItem; the wildcard lets the
     * setter accept any List subtype as a row.
     */
    @SerializedName("home_page_banners")
    private List<? extends List<HomePageBannerItem>> homePageBanners;

    @SerializedName("plan")
    private Plan plan;

    @SerializedName("plan_upgrade")
    private PlanUpgrade planUpgrade;

    /**
     * Both values are plain strings copied straight from the response, with no checks here.
     */
    @SerializedName("prakshep_company_id")
    private String prakshepCompanyId;

    @SerializedName("prakshep_secret_key")
    private String prakshepSecretKey;

    @SerializedName("recommended_products")
    private List<ProductsItem> recommendedProducts;

    @SerializedName("services")
    private List<ServiceList> services;

    /**
     * Kept as a string even though it reads as a count, so numeric comparison needs parsing first.
     */
    @SerializedName("user_farm_limit")
    private String userFarmLimit;

    @SerializedName("weather_api")
    private String weatherApi;

    public final String getFarmAmountPerAcre() {
        return this.farmAmountPerAcre;
    }

    public final FarmSatImageryContent getFarmMoisture() {
        return this.farmMoisture;
    }

    public final FarmSatImageryContent getFarmStress() {
        return this.farmStress;
    }

    public final FarmSatImageryContent getFarmVegetation() {
        return this.farmVegetation;
    }

    public final List<FarmList> getFarms() {
        return this.farms;
    }

    /**
     * Casts the wildcard type down to List<List<HomePageBannerItem>>; by erasure this is an
     * unchecked cast with no runtime check of the rows, so a mismatch surfaces only where an
     * element is used.
     */
    public final List<List<HomePageBannerItem>> getHomePageBanners() {
        return (List<List<HomePageBannerItem>>) this.homePageBanners;
    }

    public final Plan getPlan() {
        return this.plan;
    }

    public final PlanUpgrade getPlanUpgrade() {
        return this.planUpgrade;
    }

    public final String getPrakshepCompanyId() {
        return this.prakshepCompanyId;
    }

    public final String getPrakshepSecretKey() {
        return this.prakshepSecretKey;
    }

    public final List<ProductsItem> getRecommendedProducts() {
        return this.recommendedProducts;
    }

    public final List<ServiceList> getServices() {
        return this.services;
    }

    public final String getUserFarmLimit() {
        return this.userFarmLimit;
    }

    public final String getWeatherApi() {
        return this.weatherApi;
    }

    public final void setFarmAmountPerAcre(String farmAmountPerAcre) {
        this.farmAmountPerAcre = farmAmountPerAcre;
    }

    public final void setFarmMoisture(FarmSatImageryContent farmSatImageryContent) {
        this.farmMoisture = farmSatImageryContent;
    }

    public final void setFarmStress(FarmSatImageryContent farmSatImageryContent) {
        this.farmStress = farmSatImageryContent;
    }

    public final void setFarmVegetation(FarmSatImageryContent farmSatImageryContent) {
        this.farmVegetation = farmSatImageryContent;
    }

    public final void setFarms(List<FarmList> farms) {
        this.farms = farms;
    }

    /**
     * Takes the wider wildcard type, which is why the getter has to cast on the way out.
     */
    public final void setHomePageBanners(List<? extends List<HomePageBannerItem>> homePageBanners) {
        this.homePageBanners = homePageBanners;
    }

    public final void setPlan(Plan plan) {
        this.plan = plan;
    }

    public final void setPlanUpgrade(PlanUpgrade planUpgrade) {
        this.planUpgrade = planUpgrade;
    }

    public final void setPrakshepCompanyId(String prakshepCompanyId) {
        this.prakshepCompanyId = prakshepCompanyId;
    }

    public final void setPrakshepSecretKey(String prakshepSecretKey) {
        this.prakshepSecretKey = prakshepSecretKey;
    }

    public final void setRecommendedProducts(List<ProductsItem> recommendedProducts) {
        this.recommendedProducts = recommendedProducts;
    }

    public final void setServices(List<ServiceList> services) {
        this.services = services;
    }

    public final void setUserFarmLimit(String userFarmLimit) {
        this.userFarmLimit = userFarmLimit;
    }

    public final void setWeatherApi(String weatherApi) {
        this.weatherApi = weatherApi;
    }
}
