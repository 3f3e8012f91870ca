package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The variants the add-products screen has put in the cart so far, each as the JSON object
 * (variant_id, quantity) it was saved as; toString gives them as one JSON array.
 */
public final class CartManager {
    private final JSONArray items = new JSONArray();

    public void saveItem(String json) {
        try {
            items.put(new JSONObject(json));
        } catch (JSONException e) {
            items.put(json);
        }
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
