package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the server's endpoints of the field agent's ordering: the products an agent adds to a
 * visit's cart, and that cart (a farmer visit's prescriptions); the agent's current store
 * (of the stores ExecEndpoints lists), switched on request; the farmers' seeded delivery addresses; the items of the orders the agent placed. Seed: stubs/server/data/exec-orders.json (and the stores of
 * exec.json).
 */
public final class ExecOrderEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        // The farmers' delivery addresses that the seed gives, among the addresses the cart keeps.
        Map<String, List<JsonObject>> addresses = server.state("cart.addresses", LinkedHashMap::new);
        for (JsonObject a : ExecEndpoints.seedList(server, "ex_farmer_addresses"))
            addresses.computeIfAbsent("farmer:" + a.remove("farmer_id").getAsInt(), k -> new ArrayList<>()).add(a);
        // The products an agent adds to a visit's cart: of a category (none, 0 or 1 is every
        // product), searched by name, paged under "products_all".
        server.route("api-ae/productListAll", call -> {
            ExecEndpoints.agent(server, call);
            int category = (int) ExecEndpoints.number(call.get("category_id"));
            String search = ExecEndpoints.lower(call.get("search_text"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : ShopEndpoints.products(server)) {
                if (category > 1 && p.get("category_id").getAsInt() != category && p.get("sub_category_id").getAsInt() != category) continue;
                if (!search.isEmpty() && !search.equals("null") && !ExecEndpoints.lower(ExecEndpoints.text(p, "name")).contains(search)) continue;
                found.add(ShopEndpoints.item(server, call, p));
            }
            Server.Reply reply = ExecEndpoints.page(call, found);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.data;
            data.put("products_all", data.remove("items"));
            return reply;
        });
        // The visit's cart (cart_type, visit_id): a product's variants added, a line taken out, the
        // lines listed. The lines are the agent's cart lines that the order's payment and the
        // quantity changes (CartEndpoints) read; each visit's cart of a type apart.
        server.route("api-ae/addToCart", call -> {
            ExecEndpoints.agent(server, call);
            JsonObject product = ShopEndpoints.product(server, call.integer("product_id", 0));
            if (product == null) return Server.refuse(1, "Product not found");
            JsonArray wanted;
            try {
                wanted = JsonParser.parseString(call.require("variants")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Server.Failure(400, "The variants field must be a JSON list.");
            }
            List<JsonObject> cart = ShopEndpoints.cart(server, call);
            List<JsonObject> lines = visitLines(server, call);
            int type = call.integer("cart_type", 0);
            int added = 0;
            for (JsonElement e : wanted) {
                JsonObject w = e.getAsJsonObject();
                int quantity = w.has("quantity") ? w.get("quantity").getAsInt() : 0;
                JsonObject variant = ShopEndpoints.variant(product, w.get("variant_id").getAsInt());
                if (variant == null) return Server.refuse(1, "Variant not found");
                if (quantity <= 0) continue;
                JsonObject line = null;
                for (JsonObject l : lines) if (l.get("product_variant_id").getAsInt() == variant.get("id").getAsInt()) line = l;
                // A visit cart's sheet (type 2) opens at its lines' counts: what it sends is the line's; a purchase order's (type 3) opens at 0 and adds
                int have = line == null || type == 2 ? 0 : line.get("quantity").getAsInt();
                if (have + quantity > CartEndpoints.stock(server, variant))
                    return Server.refuse(1, CartEndpoints.noStock(product, variant));
                if (line == null) {
                    line = line(cart, product, variant, type, call.get("visit_id"));
                    lines.add(line);
                }
                line.addProperty("quantity", have + quantity);
                added += quantity;
            }
            if (added == 0) return Server.refuse(1, "Select a quantity to add");
            int count = 0;
            for (JsonObject l : lines) count += l.get("quantity").getAsInt();
            return Server.ok(Map.of("cart_count", count), "Product added to cart");
        });
        server.route("api-ae/removeToCart", call -> {
            ExecEndpoints.agent(server, call);
            JsonObject gone = null;
            for (JsonObject l : visitLines(server, call)) if (l.get("id").getAsInt() == call.integer("cart_id", 0)) gone = l;
            if (gone == null) return Server.refuse(1, "Product not found in cart");
            ShopEndpoints.cart(server, call).remove(gone);
            return Server.ok(CartEndpoints.cartListReply(server, call).data, "Product removed from cart");
        });
        server.route("api-ae/cartListing", call -> {
            ExecEndpoints.agent(server, call);
            JsonArray items = new JsonArray();
            int count = 0;
            for (JsonObject l : visitLines(server, call)) {
                JsonObject product = ShopEndpoints.product(server, l.get("product_id").getAsInt());
                JsonObject variant = product == null ? null : ShopEndpoints.variant(product, l.get("product_variant_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("id", l.get("id"));
                item.add("cart_id", l.get("id"));
                item.add("product_id", l.get("product_id"));
                item.add("variant_id", l.get("product_variant_id"));
                for (String k : new String[] {"name", "variant_name", "image", "quantity", "price", "mrp"}) item.add(k, l.get(k));
                item.add("weight", l.get("variant_name"));
                double price = ExecEndpoints.number(ExecEndpoints.text(l, "price")), mrp = ExecEndpoints.number(ExecEndpoints.text(l, "mrp"));
                item.addProperty("discount", String.format(Locale.ROOT, "%.2f", mrp - price));
                item.addProperty("discount_percent", String.format(Locale.ROOT, "%.2f", mrp == 0 ? 0 : (mrp - price) * 100 / mrp));
                if (product != null) {
                    item.add("category_id", product.get("category_id"));
                    item.add("sub_category_id", product.get("sub_category_id"));
                }
                // The most of the line the cart takes (its stock), as the quantity drop-down reads it.
                if (variant != null) item.addProperty("max_weight", String.valueOf(CartEndpoints.stock(server, variant)));
                items.add(item);
                count += l.get("quantity").getAsInt();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total_in_cart", count);
            data.put("cart_list", items);
            data.put("shipping_method", ExecEndpoints.seedList(server, "shipping_methods"));
            return Server.ok(data);
        });
        server.route("api-ae/stores/current", call -> {
            JsonObject store = ExecEndpoints.find(ExecEndpoints.seedList(server, "ex_stores"), currentStores(server).getOrDefault(ExecEndpoints.agent(server, call).get("id").getAsString(), 0));
            List<JsonObject> items = new ArrayList<>();
            if (store != null) items.add(store);
            return Server.ok(Map.of("items", items, "total_count", items.size()));
        });
        server.route("api-ae/stores/current/active", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject store = ExecEndpoints.find(ExecEndpoints.seedList(server, "ex_stores"), call.integer("store_id", 0));
            if (store == null) return Server.refuse(1, "The selected store is invalid.");
            currentStores(server).put(agent.get("id").getAsString(), store.get("id").getAsInt());
            return Server.ok(null, "Your current store is now " + store.get("name").getAsString());
        });
        // The items of the orders the agent placed for farmers (the seed's, then those placed
        // through api/orderCreateAfterPayment), newest first, paged under "orders".
        server.route("api-ae/ordersItemList", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            List<JsonObject> found = new ArrayList<>(ExecEndpoints.perAgent(server, "order_items", agent));
            found.removeIf(o -> deleted(server).contains(o.get("id").getAsInt()));
            for (JsonObject order : server.<List<JsonObject>>state("cart.orders", ArrayList::new)) {
                if (!ExecEndpoints.text(order, "owner").equals(agent.get("id").getAsString())) continue;
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject line = e.getAsJsonObject(), item = new JsonObject();
                    if (deleted(server).contains(line.get("id").getAsInt())) continue;
                    for (String k : new String[] {"id", "order_id", "image", "quantity", "name", "variant", "paid_amount"}) item.add(k, line.get(k));
                    item.add("phone", order.get("phone"));
                    item.add("farmer_name", order.get("name"));
                    item.add("date", order.get("order_date"));
                    item.addProperty("status", line.get("is_cancelled").getAsInt() == 1 ? 2 : 0);
                    found.add(item);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> ExecEndpoints.text(o, "date")).reversed());
            Server.Reply reply = ExecEndpoints.page(call, found);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.data;
            data.put("orders", data.remove("items"));
            return reply;
        });
        // One of those items taken out of the agent's history (id).
        server.route("api-ae/orderDelete", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            int id = call.integer("id", 0);
            boolean mine = ExecEndpoints.find(ExecEndpoints.perAgent(server, "order_items", agent), id) != null;
            for (JsonObject order : server.<List<JsonObject>>state("cart.orders", ArrayList::new))
                if (ExecEndpoints.text(order, "owner").equals(agent.get("id").getAsString()))
                    for (JsonElement e : order.getAsJsonArray("items")) mine |= e.getAsJsonObject().get("id").getAsInt() == id;
            if (!mine || !deleted(server).add(id)) return Server.refuse(1, "Order not found");
            return Server.ok(null, "Order deleted successfully");
        });
    }

    /**
     * The caller's cart lines of the cart type and visit the call names (none: the lines of no
     * visit). A farmer visit's cart (type 2) starts as the visit's seeded prescriptions.
     */
    static List<JsonObject> visitLines(Server server, Server.Call call) throws Server.Failure {
        return visitLines(server, call, call.integer("cart_type", 0), call.get("visit_id"));
    }

    static List<JsonObject> visitLines(Server server, Server.Call call, int type, String visit) throws Server.Failure {
        List<JsonObject> cart = ShopEndpoints.cart(server, call);
        ShopEndpoints.currentVisits(server).put(ShopEndpoints.owner(call), visit == null ? null : type + "/" + (int) ExecEndpoints.number(visit));
        if (visit != null && type == 2 && server.<java.util.Set<String>>state("ex.visitCarts", java.util.HashSet::new).add(ShopEndpoints.owner(call) + "/" + visit)) {
            JsonObject v = ExecEndpoints.find(ExecEndpoints.visits(server, ExecEndpoints.agent(server, call)), (int) ExecEndpoints.number(visit));
            if (v != null && v.has("prescriptions")) for (JsonElement e : v.getAsJsonArray("prescriptions")) {
                JsonObject p = e.getAsJsonObject(), product = ShopEndpoints.product(server, p.get("product_id").getAsInt());
                JsonObject variant = product == null ? null : ShopEndpoints.variant(product, p.get("variant_id").getAsInt());
                if (variant != null) line(cart, product, variant, type, visit).add("quantity", p.get("quantity"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : cart) {
            if ((l.has("cart_type") ? l.get("cart_type").getAsInt() : 0) != type) continue;
            if (visit == null ? l.has("visit_id") : !l.has("visit_id") || !l.get("visit_id").getAsString().equals(visit)) continue;
            out.add(l);
        }
        return out;
    }

    /** A farmer visit's prescriptions, as the visit's products list them: its cart's lines. */
    static JsonArray prescriptions(Server server, Server.Call call, JsonObject visit) throws Server.Failure {
        JsonArray out = new JsonArray();
        for (JsonObject l : visitLines(server, call, 2, visit.get("id").getAsString())) {
            JsonObject p = new JsonObject();
            p.add("id", l.get("id"));
            p.add("product_id", l.get("product_id"));
            p.add("variant_id", l.get("product_variant_id"));
            for (String k : new String[] {"name", "variant_name", "image", "quantity", "price", "mrp"}) p.add(k, l.get(k));
            out.add(p);
        }
        return out;
    }

    /** A new cart line of the variant, of the call's cart type and visit, with no quantity yet. */
    static JsonObject line(List<JsonObject> cart, JsonObject product, JsonObject variant, int type, String visit) {
        JsonObject line = new JsonObject();
        line.addProperty("id", cart.stream().mapToInt(l -> l.get("id").getAsInt()).max().orElse(0) + 1);
        line.add("product_id", product.get("id"));
        line.add("product_variant_id", variant.get("id"));
        line.add("name", product.get("name"));
        line.add("variant_name", variant.get("name"));
        line.addProperty("image", "images/products/" + product.get("id").getAsInt() + ".png");
        line.add("price", variant.get("price"));
        line.add("mrp", variant.get("mrp"));
        line.addProperty("cart_type", type);
        if (visit != null) line.addProperty("visit_id", (int) ExecEndpoints.number(visit));
        line.addProperty("quantity", 0);
        cart.add(line);
        return line;
    }

    /** The order items the agents deleted from their history. */
    static java.util.Set<Integer> deleted(Server server) {
        return server.state("ex.deletedOrderItems", java.util.HashSet::new);
    }

    /** Each agent's current store id, first as the seed sets it. */
    static Map<String, Integer> currentStores(Server server) {
        return server.state("ex.currentStores", () -> {
            Map<String, Integer> all = new LinkedHashMap<>();
            for (JsonObject c : ExecEndpoints.seedList(server, "ex_current_stores"))
                all.put(c.get("ae_id").getAsString(), c.get("store_id").getAsInt());
            return all;
        });
    }
}
