package app.marketprice;

/** The screen that answers a tap on a price row or its chart button: the row's place, crop and variety. */
public interface MarketPriceListener {
    void onMarketPriceSelected(String state, String commodity, String district, String market, String variety);
}
