package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the server's shop endpoints: the product list (by category or sub-category, brand,
 * price range, crops, pests and search text, sorted and paged), the filter choices of a category,
 * product details with variants, top deals, top sellers, recommended products, likes and the saved
 * list (each a per-user toggle), the user's lists (saved, liked, past purchases, recommended), the
 * combo and buy-x-get-y offers, and adding products or an offer to the cart. Cart lines go to state
 * "carts" (by user id, a guest's by "device:" + device id), the same lines the cart endpoints list.
 * Seed: stubs/server/data/shop.json; a variant's max_weight is the most of it one order takes (as the
 * app's add-to-cart sheet and cart read it), its stock what is left, its weight_kg what shipping weighs.
 */
public final class ShopEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        server.route("api/productList", call -> productList(server, call));
        server.route("api/productFilterList", call -> filters(server, call));
        server.route("api/productDetails", call -> details(server, call));
        server.route("api/topDeals", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : products(server)) if (p.get("deal").getAsBoolean()) found.add(item(server, call, p));
            return Server.ok(Map.of("products", found));
        });
        server.route("api/topSellers", call -> {
            List<JsonObject> all = products(server);
            all.sort(Comparator.comparingInt((JsonObject p) -> -p.get("sold").getAsInt()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : all) found.add(item(server, call, p));
            return page(call, found, "products");
        });
        server.route("api/recommendedProducts", call -> Server.ok(Map.of("products", recommended(server, call))));
        // The app's heart (user_liked) posts productWishlistPost and its bookmark (user_book_marked) productFavoritePost.
        server.route("api/productFavoritePost", call -> toggle(server, call, "saved", "Product saved for later", "Product removed from saved"));
        server.route("api/productWishlistPost", call -> toggle(server, call, "likes", "Product liked", "Product unliked"));
        server.route("api/userProductWishlistPost", call -> userList(server, call));
        server.route("api/pastPurchaseList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (int id : mine(server, call, "purchased")) found.add(item(server, call, product(server, id)));
            return Server.ok(Map.of("products", found));
        });
        server.route("api/addToCart", call -> addToCart(server, call));
        server.route("api/addToCartNew", call -> addToCartNew(server, call));
        server.route("api/productOfferDetails", call -> {
            JsonObject offer = offer(server, call.integer("offer_id", 0));
            if (offer == null) return Server.refuse(1, "Offer not found");
            return Server.ok(Map.of("offer", offerAnswer(server, call, offer)));
        });
        server.route("api/addOfferProduct", call -> addOffer(server, call));
    }

    // ---- the catalogue

    private static List<JsonObject> list(Server server, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement seed = server.seed(key);
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    static List<JsonObject> products(Server server) {
        return list(server, "shop_products");
    }

    public static JsonObject product(Server server, int id) {
        for (JsonObject p : products(server)) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    /** The product that owns the variant, or null. */
    static JsonObject productOfVariant(Server server, int variantId) {
        for (JsonObject p : products(server))
            for (JsonElement v : p.getAsJsonArray("variants"))
                if (v.getAsJsonObject().get("id").getAsInt() == variantId) return p;
        return null;
    }

    public static JsonObject variant(JsonObject product, int variantId) {
        for (JsonElement v : product.getAsJsonArray("variants"))
            if (v.getAsJsonObject().get("id").getAsInt() == variantId) return v.getAsJsonObject();
        return null;
    }

    private static JsonObject offer(Server server, int id) {
        for (JsonObject o : list(server, "shop_offers")) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    private static String manufacturer(Server server, int id) {
        for (JsonObject m : list(server, "shop_manufacturers")) if (m.get("id").getAsInt() == id) return m.get("name").getAsString();
        return "";
    }

    private static double price(JsonObject variant) {
        return Double.parseDouble(variant.get("price").getAsString());
    }

    private static double mrp(JsonObject variant) {
        return Double.parseDouble(variant.get("mrp").getAsString());
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The variant a list shows: the first one in stock, else the first. */
    static JsonObject defaultVariant(JsonObject product) {
        JsonArray variants = product.getAsJsonArray("variants");
        for (JsonElement v : variants) if (v.getAsJsonObject().get("stock").getAsInt() > 0) return v.getAsJsonObject();
        return variants.get(0).getAsJsonObject();
    }

    /** A variant as the app reads it, with its discount worked out from price and MRP. */
    private static JsonObject variantAnswer(JsonObject product, JsonObject variant) {
        JsonObject v = variant.deepCopy();
        v.addProperty("product_id", product.get("id").getAsInt());
        double off = mrp(variant) - price(variant);
        v.addProperty("discount", money(off));
        v.addProperty("discount_percent", money(mrp(variant) == 0 ? 0 : off * 100 / mrp(variant)));
        v.addProperty("cart_count", 0);
        return v;
    }

    /** A product as a list row (the app's ProductsItem): its default variant's price, the user's like and save marks. */
    static JsonObject item(Server server, Server.Call call, JsonObject product) {
        JsonObject v = variantAnswer(product, defaultVariant(product));
        JsonObject out = new JsonObject();
        int id = product.get("id").getAsInt();
        out.addProperty("id", id);
        out.addProperty("product_id", id);
        out.addProperty("name", product.get("name").getAsString());
        out.addProperty("product_name", product.get("name").getAsString());
        out.addProperty("image", "images/products/" + id + ".png");
        out.addProperty("variant_id", v.get("id").getAsInt());
        out.addProperty("variant_name", v.get("name").getAsString());
        out.addProperty("price", v.get("price").getAsString());
        out.addProperty("mrp", v.get("mrp").getAsString());
        out.addProperty("discount", v.get("discount").getAsString());
        out.addProperty("discount_percent", v.get("discount_percent").getAsString());
        out.addProperty("manufacture", manufacturer(server, product.get("manufacture_id").getAsInt()));
        out.addProperty("category_id", product.get("category_id").getAsInt());
        out.addProperty("sub_category_id", product.get("sub_category_id").getAsInt());
        out.addProperty("is_offer", 0);
        out.add("offer_type", null);
        out.addProperty("stock", CartEndpoints.stock(server, v));
        out.addProperty("user_liked", mine(server, call, "likes").contains(id) ? 1 : 0);
        out.addProperty("user_book_marked", mine(server, call, "saved").contains(id) ? 1 : 0);
        out.addProperty("like_count", likeCount(server, product));
        return out;
    }

    /** A size's price within an offer: its own price less the offer's discount; the cart's offer lines carry it. */
    private static double offerPrice(JsonObject offer, JsonObject variant) {
        return price(variant) * (100 - offer.get("discount_percent").getAsDouble()) / 100;
    }

    /** An offer as a list row: marked by its offer_type, priced as the sum of the lines it puts in the cart (buy-x lines too) at their offer price. */
    private static JsonObject offerItem(Server server, JsonObject offer) {
        double mrp = 0, price = 0;
        for (String list : new String[] {"buy_x_items", "items"})
            for (JsonElement e : offer.getAsJsonArray(list)) {
                JsonObject line = e.getAsJsonObject();
                JsonObject variant = variant(productOfVariant(server, line.get("variant_id").getAsInt()), line.get("variant_id").getAsInt());
                mrp += mrp(variant) * line.get("quantity").getAsInt();
                price += offerPrice(offer, variant) * line.get("quantity").getAsInt();
            }
        JsonObject out = new JsonObject();
        out.addProperty("id", offer.get("id").getAsInt());
        out.addProperty("name", offer.get("name").getAsString());
        out.addProperty("image", offer.get("image").getAsString());
        out.addProperty("is_offer", 1);
        out.addProperty("offer_type", offer.get("offer_type").getAsString());
        out.addProperty("price", money(price));
        out.addProperty("mrp", money(mrp));
        out.addProperty("discount", money(mrp - price));
        out.addProperty("discount_percent", offer.get("discount_percent").getAsString());
        out.addProperty("stock", 1);
        return out;
    }

    private static int likeCount(Server server, JsonObject product) {
        int count = product.get("likes").getAsInt();
        for (Set<Integer> liked : lists(server, "likes").values()) if (liked.contains(product.get("id").getAsInt())) count++;
        return count;
    }

    // ---- the user

    /** The caller's key for per-user state: the user id, or "device:" + device id for a guest. */
    static String owner(Server.Call call) {
        String id = call.get("user_id");
        if (id == null || id.isEmpty() || id.equals("0") || id.equals("null")) return "device:" + call.get("device_id");
        return id;
    }

    /** A signed-in caller's user id; a guest, or a token other than the one issued, is refused. */
    @SuppressWarnings("unchecked")
    private static String signedIn(Server server, Server.Call call) throws Server.Failure {
        String owner = owner(call);
        if (owner.startsWith("device:")) throw new Server.Failure(401, "Unauthenticated.");
        Object users = server.state.get("users");
        if (users instanceof Map) {
            JsonObject user = ((Map<String, JsonObject>) users).get(owner);
            String token = call.get("user_token");
            if (user == null || token == null || !token.equals(user.get("user_token").getAsString()))
                throw new Server.Failure(401, "Unauthenticated.");
        }
        return owner;
    }

    /** Per-user product id sets, by list name ("likes", "saved", "purchased"). */
    private static Map<String, Set<Integer>> lists(Server server, String name) {
        return server.state("shop." + name, LinkedHashMap::new);
    }

    static Set<Integer> mine(Server server, Server.Call call, String name) {
        return lists(server, name).computeIfAbsent(owner(call), k -> new LinkedHashSet<>());
    }

    private static Server.Reply toggle(Server server, Server.Call call, String name, String on, String off) throws Server.Failure {
        signedIn(server, call);
        int id = call.integer("product_id", 0);
        if (product(server, id) == null) return Server.refuse(1, "Product not found");
        Set<Integer> set = mine(server, call, name);
        // status 1 adds, 0 removes; without a status the mark flips.
        boolean add = call.get("status") == null ? !set.contains(id) : call.integer("status", 0) == 1;
        if (add) set.add(id);
        else set.remove(id);
        return Server.ok(null, add ? on : off);
    }

    // ---- lists

    private static boolean matchesAny(JsonObject product, String key, String wanted) {
        if (wanted == null || wanted.isBlank() || wanted.equals("null") || wanted.replaceAll("[\\[\\]\" ,]", "").isEmpty()) return true;
        for (String w : wanted.replaceAll("[\\[\\]\" ]", "").split(","))
            if (!w.isEmpty() && product.has(key))
                for (JsonElement e : product.getAsJsonArray(key))
                    if (String.valueOf(e.getAsInt()).equals(w)) return true;
        return false;
    }

    private static int intOf(String value) {
        try {
            return value == null || value.isBlank() || value.equals("null") ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Category 1 is "All Products", and its sub-category ("All") too; 0 or none is every product as well. */
    private static boolean everything(Server server, int category) {
        if (category <= 1) return true;
        for (JsonObject c : list(server, "product_categories"))
            if (c.get("id").getAsInt() == category) return c.get("parent_category_id").getAsInt() == 1;
        return false;
    }

    /** A category of the shop's strip (no parent), as a product's category_id names it. */
    private static boolean topCategory(Server server, int category) {
        for (JsonObject c : list(server, "product_categories"))
            if (c.get("id").getAsInt() == category) return c.get("parent_category_id").getAsInt() == 0;
        return false;
    }

    private static Server.Reply productList(Server server, Server.Call call) {
        int category = intOf(call.get("category_id"));
        int brand = intOf(call.get("manufacture_id"));
        String min = call.get("min_price"), max = call.get("max_price");
        String search = call.get("search_text") == null ? "" : call.get("search_text").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        boolean all = everything(server, category);
        boolean filtered = !search.isEmpty() || brand != 0 || intOf(min) != 0 || intOf(max) != 0
                || !matchesAny(new JsonObject(), "crops", call.get("crop_id")) || !matchesAny(new JsonObject(), "diseases", call.get("disease_id"));
        // A top category's list that no agent asks for (no ae_user_id) and with no sort_by is the product page's similar
        // products, whose cells read each item as a product: it holds products alone; a category page's tab (a
        // sub-category), Top Deals' tabs (sort_by 5) and the agent's catalogue tabs list the offers first
        if (!filtered && (call.get("ae_user_id") != null || intOf(call.get("sort_by")) != 0 || !topCategory(server, category)))
            for (JsonObject offer : list(server, "shop_offers")) {
                boolean inCategory = all;
                for (JsonElement e : offer.getAsJsonArray("items")) {
                    JsonObject p = productOfVariant(server, e.getAsJsonObject().get("variant_id").getAsInt());
                    if (p.get("category_id").getAsInt() == category || p.get("sub_category_id").getAsInt() == category) inCategory = true;
                }
                if (inCategory) found.add(offerItem(server, offer));
            }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : products(server)) {
            if (!all && p.get("category_id").getAsInt() != category && p.get("sub_category_id").getAsInt() != category) continue;
            if (brand != 0 && p.get("manufacture_id").getAsInt() != brand) continue;
            if (!search.isEmpty() && !p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)
                    && !manufacturer(server, p.get("manufacture_id").getAsInt()).toLowerCase(Locale.ROOT).contains(search)) continue;
            double price = price(defaultVariant(p));
            if (min != null && !min.isBlank() && !min.equals("null") && price < Double.parseDouble(min)) continue;
            if (max != null && !max.isBlank() && !max.equals("null") && price > Double.parseDouble(max)) continue;
            if (!matchesAny(p, "crops", call.get("crop_id")) || !matchesAny(p, "diseases", call.get("disease_id"))) continue;
            JsonObject item = item(server, call, p);
            item.addProperty("sold", p.get("sold").getAsInt());
            item.addProperty("created", p.get("created").getAsString());
            items.add(item);
        }
        // sort_by: 1 popularity, 2 price low to high, 3 price high to low, 4 newest, 5 discount, 6 top selling.
        Comparator<JsonObject> order = switch (intOf(call.get("sort_by"))) {
            case 1 -> Comparator.comparingInt(i -> -i.get("like_count").getAsInt());
            case 2 -> Comparator.comparingDouble(i -> i.get("price").getAsDouble());
            case 3 -> Comparator.comparingDouble(i -> -i.get("price").getAsDouble());
            case 4 -> Comparator.comparing((JsonObject i) -> i.get("created").getAsString()).reversed();
            case 5 -> Comparator.comparingDouble(i -> -i.get("discount_percent").getAsDouble());
            case 6 -> Comparator.comparingInt(i -> -i.get("sold").getAsInt());
            default -> null;
        };
        if (order != null) items.sort(order);
        for (JsonObject i : items) {
            i.remove("sold");
            i.remove("created");
        }
        found.addAll(items);
        return page(call, found, "products");
    }

    private static Server.Reply filters(Server server, Server.Call call) {
        int category = intOf(call.get("category_id"));
        Set<Integer> crops = new LinkedHashSet<>(), pests = new LinkedHashSet<>();
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : products(server)) {
            if (!everything(server, category) && p.get("category_id").getAsInt() != category && p.get("sub_category_id").getAsInt() != category) continue;
            for (JsonElement e : p.getAsJsonArray("crops")) crops.add(e.getAsInt());
            for (JsonElement e : p.getAsJsonArray("diseases")) pests.add(e.getAsInt());
            for (JsonElement v : p.getAsJsonArray("variants")) {
                min = Math.min(min, price(v.getAsJsonObject()));
                max = Math.max(max, price(v.getAsJsonObject()));
            }
        }
        List<JsonObject> cropList = new ArrayList<>(), pestList = new ArrayList<>();
        for (JsonObject c : list(server, "shop_crops")) if (crops.contains(c.get("id").getAsInt())) cropList.add(c);
        for (JsonObject d : list(server, "shop_diseases")) if (pests.contains(d.get("id").getAsInt())) pestList.add(d);
        Map<String, Object> filters = new LinkedHashMap<>();
        filters.put("min_price", money(min == Double.MAX_VALUE ? 0 : Math.floor(min)));
        filters.put("max_price", money(Math.ceil(max)));
        filters.put("crops", cropList);
        filters.put("diseases", pestList);
        return Server.ok(Map.of("filters", filters));
    }

    private static Server.Reply details(Server server, Server.Call call) {
        JsonObject p = product(server, intOf(call.get("product_id")));
        if (p == null) return Server.refuse(1, "Product not found");
        int id = p.get("id").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", p.get("name").getAsString());
        out.addProperty("description", p.get("description").getAsString());
        out.addProperty("method", p.get("method").getAsString());
        out.addProperty("state_of_matter", p.get("state_of_matter").getAsString());
        out.addProperty("category_id", p.get("category_id").getAsInt());
        out.addProperty("sub_category_id", p.get("sub_category_id").getAsInt());
        out.addProperty("manufacture_id", p.get("manufacture_id").getAsInt());
        out.addProperty("like_count", likeCount(server, p));
        out.addProperty("user_liked", mine(server, call, "likes").contains(id) ? 1 : 0);
        out.addProperty("user_book_marked", mine(server, call, "saved").contains(id) ? 1 : 0);
        for (JsonObject m : list(server, "shop_manufacturers"))
            if (m.get("id").getAsInt() == p.get("manufacture_id").getAsInt()) out.add("manufacture", m);
        JsonArray images = new JsonArray();
        for (int n = 1; n <= 2; n++) {
            JsonObject image = new JsonObject();
            image.addProperty("product_id", id);
            image.addProperty("path", "images/products/" + id + (n == 1 ? "" : "-" + n) + ".png");
            image.addProperty("type", "image");
            images.add(image);
        }
        out.add("images", images);
        JsonArray variants = new JsonArray();
        List<JsonObject> cart = cart(server, call);
        // The call names no visit: the counts are those of the visit cart the agent last opened or added to (none: of the caller's own
        // cart, or of the drone's when its pesticides are asked for)
        String visit = currentVisits(server).get(owner(call));
        String own = call.integer("has_drone_service", 0) + "/0";
        for (JsonElement e : p.getAsJsonArray("variants")) {
            JsonObject v = variantAnswer(p, e.getAsJsonObject());
            v.addProperty("stock", CartEndpoints.stock(server, v));
            for (JsonObject line : cart)
                if (line.get("product_variant_id").getAsInt() == v.get("id").getAsInt() && !line.has("offer_id")
                        && (visit == null ? CartEndpoints.lineCart(line).equals(own) : visit.equals(CartEndpoints.lineCart(line)))) v.addProperty("cart_count", line.get("quantity").getAsInt());
            variants.add(v);
        }
        out.add("variants", variants);
        JsonArray attributes = new JsonArray();
        int n = 1;
        for (JsonElement e : p.getAsJsonArray("attributes")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attribute_id", n++);
            attribute.addProperty("product_id", id);
            attribute.addProperty("name", a.get("name").getAsString());
            JsonArray values = new JsonArray();
            int m = 1;
            for (JsonElement v : a.getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject().deepCopy();
                value.addProperty("id", m++);
                values.add(value);
            }
            attribute.add("attribute_values", values);
            attributes.add(attribute);
        }
        out.add("product_attributes", attributes);
        out.add("suitable_crops", named(server, "shop_crops", p.getAsJsonArray("crops"), id, "crop_id"));
        out.add("recommended_crops", named(server, "shop_crops", p.getAsJsonArray("crops"), id, "crop_id"));
        out.add("diseases", named(server, "shop_diseases", p.getAsJsonArray("diseases"), id, "disease_id"));
        JsonArray states = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("states")) {
            JsonObject state = new JsonObject();
            state.addProperty("product_id", id);
            state.addProperty("state_id", e.getAsInt());
            states.add(state);
        }
        out.add("states", states);
        out.addProperty("refund_policy", "Unopened packs can be returned within 7 days.");
        out.addProperty("cancellation_policy", "Orders can be cancelled until they are shipped.");
        return Server.ok(Map.of("product", out));
    }

    private static JsonArray named(Server server, String seed, JsonArray ids, int productId, String pivotKey) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(server, seed))
            for (JsonElement id : ids)
                if (o.get("id").getAsInt() == id.getAsInt()) {
                    JsonObject item = o.deepCopy();
                    item.addProperty("product_id", productId);
                    JsonObject pivot = new JsonObject();
                    pivot.addProperty("product_id", productId);
                    pivot.addProperty(pivotKey, id.getAsInt());
                    item.add("pivot", pivot);
                    out.add(item);
                }
        return out;
    }

    /** Products for the given state (all when none), the best sellers first. */
    private static List<JsonObject> recommended(Server server, Server.Call call) {
        int state = call.integer("state_id", 0);
        List<JsonObject> all = products(server);
        all.sort(Comparator.comparingInt((JsonObject p) -> -p.get("sold").getAsInt()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : all) {
            if (state != 0 && !matchesAny(p, "states", String.valueOf(state))) continue;
            found.add(item(server, call, p));
        }
        return found;
    }

    /** list_type: 1 saved for later, 2 liked, 3 past purchases, 5 recommended; paged. */
    private static Server.Reply userList(Server server, Server.Call call) throws Server.Failure {
        int type = call.integer("list_type", 0);
        List<JsonObject> found = new ArrayList<>();
        if (type == 5) {
            found.addAll(recommended(server, call));
        } else {
            signedIn(server, call);
            String name = type == 1 ? "saved" : type == 2 ? "likes" : type == 3 ? "purchased" : null;
            if (name == null) return Server.refuse(1, "Unknown list type");
            for (int id : mine(server, call, name)) found.add(item(server, call, product(server, id)));
        }
        return page(call, found, "products");
    }

    /** One page of found, as skip and take ask; "skip" in the answer is the next page's, -1 at the end. */
    private static Server.Reply page(Server.Call call, List<JsonObject> found, String key) {
        int skip = Math.max(0, call.integer("skip", 0));
        int take = call.integer("take", 0) <= 0 ? found.size() : call.integer("take", 0);
        int end = Math.min(skip + take, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, new ArrayList<>(found.subList(Math.min(skip, found.size()), end)));
        data.put("skip", end < found.size() ? end : -1);
        return Server.ok(data);
    }

    // ---- the cart

    /** The caller's cart lines (state "carts"): product_id, product_variant_id, quantity, cart_type, visit_id. */
    static List<JsonObject> cart(Server server, Server.Call call) {
        Map<String, List<JsonObject>> carts = server.state("carts", LinkedHashMap::new);
        return carts.computeIfAbsent(owner(call), k -> new ArrayList<>());
    }

    /** Each agent's visit cart ("cart_type/visit_id") last opened or added to, by owner; null after a cart of no visit. */
    static Map<String, String> currentVisits(Server server) {
        return server.state("carts.visits", LinkedHashMap::new);
    }

    private static int cartCount(List<JsonObject> lines) {
        int count = 0;
        for (JsonObject line : lines) count += line.get("quantity").getAsInt();
        return count;
    }

    /** The lines of the cart the call names: a visit's (opened as the visit's cart is) or the caller's own. */
    private static List<JsonObject> here(Server server, Server.Call call) throws Server.Failure {
        return call.integer("visit_id", 0) == 0 ? CartEndpoints.lines(server, call) : ExecOrderEndpoints.visitLines(server, call);
    }

    /** Adds quantity of the variant to the caller's cart of the call's type and visit (or, set, makes it the line's quantity), within its stock; a refusal names the reason. */
    private static String addLine(Server server, Server.Call call, JsonObject product, JsonObject variant, int quantity, Integer offerId, boolean set) throws Server.Failure {
        List<JsonObject> lines = cart(server, call);
        JsonObject line = null;
        List<JsonObject> here = here(server, call);
        for (JsonObject l : here)
            if (l.get("product_variant_id").getAsInt() == variant.get("id").getAsInt()
                    && (offerId == null ? !l.has("offer_id") : l.has("offer_id") && l.get("offer_id").getAsInt() == offerId)) line = l;
        int have = line == null || set ? 0 : line.get("quantity").getAsInt();
        // The size's other lines in this cart (an offer's beside a plain one) take from the same stock
        int others = CartEndpoints.held(here, CartEndpoints.callCart(call), variant.get("id").getAsInt(), line);
        if (others + have + quantity > CartEndpoints.stock(server, variant)) return CartEndpoints.noStock(product, variant);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", lines.stream().mapToInt(l -> l.get("id").getAsInt()).max().orElse(0) + 1);
            line.addProperty("product_id", product.get("id").getAsInt());
            line.addProperty("product_variant_id", variant.get("id").getAsInt());
            line.addProperty("name", product.get("name").getAsString());
            line.addProperty("variant_name", variant.get("name").getAsString());
            line.addProperty("image", "images/products/" + product.get("id").getAsInt() + ".png");
            line.addProperty("price", offerId == null ? variant.get("price").getAsString() : money(offerPrice(offer(server, offerId), variant)));
            line.addProperty("mrp", variant.get("mrp").getAsString());
            line.addProperty("cart_type", call.integer("cart_type", 0));
            if (call.get("visit_id") != null) line.addProperty("visit_id", call.integer("visit_id", 0));
            if (offerId != null) line.addProperty("offer_id", offerId);
            line.addProperty("quantity", 0);
            lines.add(line);
        }
        line.addProperty("quantity", have + quantity);
        return null;
    }

    /** variants: a JSON array of {variant_id, quantity}; each line with a quantity above 0 is added. */
    /** The advised products of a week, as a JSON body: {user_id, user_token, ..., products: [{variant_id, quantity, product_id}]}. */
    private static Server.Reply addToCartNew(Server server, Server.Call call) throws Server.Failure {
        JsonObject body = JsonParser.parseString(call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        for (String key : body.keySet())
            if (body.get(key).isJsonPrimitive()) call.fields.put(key, List.of(body.get(key).getAsString()));
        JsonArray products = body.has("products") && body.get("products").isJsonArray() ? body.getAsJsonArray("products") : new JsonArray();
        if (products.isEmpty()) return Server.refuse(1, "No products to add");
        for (JsonElement e : products) {
            JsonObject w = e.getAsJsonObject();
            JsonObject product = product(server, w.get("product_id").getAsInt());
            JsonObject variant = product == null ? null : variant(product, w.get("variant_id").getAsInt());
            if (variant == null) return Server.refuse(1, "Product not found");
            String refusal = addLine(server, call, product, variant, Math.max(1, w.get("quantity").getAsInt()), null, false);
            if (refusal != null) return Server.refuse(1, refusal);
        }
        return Server.ok(Map.of("cart_count", cartCount(cart(server, call))), "Products added to cart");
    }

    private static Server.Reply addToCart(Server server, Server.Call call) throws Server.Failure {
        JsonObject product = product(server, intOf(call.require("product_id")));
        if (product == null) return Server.refuse(1, "Product not found");
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(call.require("variants")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Server.Failure(400, "The variants field must be a JSON list.");
        }
        int added = 0;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            int quantity = w.has("quantity") ? w.get("quantity").getAsInt() : 0;
            if (quantity <= 0) continue;
            JsonObject variant = variant(product, w.get("variant_id").getAsInt());
            if (variant == null) return Server.refuse(1, "Variant not found");
            // The sheet opens at the cart's counts: what it sends is the line's quantity
            String refusal = addLine(server, call, product, variant, quantity, null, true);
            if (refusal != null) return Server.refuse(1, refusal);
            added += quantity;
        }
        if (added == 0) return Server.refuse(1, "Select a quantity to add");
        return Server.ok(Map.of("cart_count", cartCount(cart(server, call))), "Product added to cart");
    }

    private static JsonObject offerAnswer(Server server, Server.Call call, JsonObject offer) {
        JsonObject out = offer.deepCopy();
        JsonObject summary = offerItem(server, offer);
        out.addProperty("mrp", (int) Math.round(summary.get("mrp").getAsDouble()));
        out.addProperty("discount", (int) Math.round(summary.get("discount").getAsDouble()));
        out.addProperty("is_active", 1);
        for (String key : new String[] {"items", "buy_x_items"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : offer.getAsJsonArray(key)) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = productOfVariant(server, line.get("variant_id").getAsInt());
                JsonObject variant = variantAnswer(product, variant(product, line.get("variant_id").getAsInt()));
                JsonObject row = item(server, call, product);
                row.addProperty("variant_id", variant.get("id").getAsInt());
                row.addProperty("variant_name", variant.get("name").getAsString());
                row.addProperty("price", variant.get("price").getAsString());
                row.addProperty("mrp", variant.get("mrp").getAsString());
                JsonArray selected = new JsonArray();
                JsonObject sv = new JsonObject();
                sv.addProperty("id", variant.get("id").getAsInt());
                sv.addProperty("name", variant.get("name").getAsString());
                sv.addProperty("quantity", line.get("quantity").getAsInt());
                selected.add(sv);
                row.add("selected_variants", selected);
                rows.add(row);
            }
            out.add(key.equals("items") ? "offers" : key, rows);
        }
        out.remove("items");
        return out;
    }

    /** Adds every line of the offer (and its buy-x lines) to the cart, up to the offer's limit per user; none if a size lacks the stock. */
    private static Server.Reply addOffer(Server server, Server.Call call) throws Server.Failure {
        signedIn(server, call);
        JsonObject offer = offer(server, call.integer("offer_id", 0));
        if (offer == null) return Server.refuse(1, "Offer not found");
        int id = offer.get("id").getAsInt();
        Map<String, Integer> taken = server.state("shop.offers_taken", LinkedHashMap::new);
        String key = owner(call) + "/" + id;
        if (taken.getOrDefault(key, 0) >= offer.get("limit_per_user").getAsInt())
            return Server.refuse(1, "You have already used this offer");
        // Every size first (its offer quantities summed, beside what the cart holds of it): a refused offer adds nothing
        Map<Integer, Integer> wanted = new LinkedHashMap<>();
        for (String list : new String[] {"buy_x_items", "items"})
            for (JsonElement e : offer.getAsJsonArray(list))
                wanted.merge(e.getAsJsonObject().get("variant_id").getAsInt(), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
        List<JsonObject> here = here(server, call);
        for (Map.Entry<Integer, Integer> w : wanted.entrySet()) {
            JsonObject product = productOfVariant(server, w.getKey()), variant = variant(product, w.getKey());
            if (CartEndpoints.held(here, CartEndpoints.callCart(call), w.getKey(), null) + w.getValue() > CartEndpoints.stock(server, variant))
                return Server.refuse(1, CartEndpoints.noStock(product, variant));
        }
        for (String list : new String[] {"buy_x_items", "items"})
            for (JsonElement e : offer.getAsJsonArray(list)) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = productOfVariant(server, line.get("variant_id").getAsInt());
                String refusal = addLine(server, call, product, variant(product, line.get("variant_id").getAsInt()), line.get("quantity").getAsInt(), id, false);
                if (refusal != null) return Server.refuse(1, refusal);
            }
        taken.merge(key, 1, Integer::sum);
        return Server.ok(null, "Offer added to cart");
    }
}
