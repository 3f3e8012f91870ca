package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The cart and orders part of the server stand-in: the cart's totals (coupon, shipping by weight,
 * tax), its lines' quantity and removal, coupons, delivery addresses, the order's payment token and
 * the order itself, the shop and drone-spraying orders with their details and cancellation, a shop
 * order's shipping (with its tracking) and delivery (with its invoice) as time passes. The
 * cart's lines are the shop's ("carts" state, filled by api/addToCart); coupons, shipping methods
 * and cities are seeded from data/cart.json.
 */
public final class CartEndpoints implements Server.Endpoints {
    private static final AtomicInteger IDS = new AtomicInteger(5000);
    /** Prices include this tax, in percent. */
    private static final double TAX_PERCENT = 18;

    @Override
    public void register(Server server) {
        server.route("api/removeCart", call -> lineChange(server, call, 0, "Product removed from cart"));
        server.route("api/updateCartQuantity", call -> lineChange(server, call, call.integer("quantity", 0), "Cart updated"));
        server.route("api/applyShippingCharge", call -> shipping(server, call));
        server.route("api/userCouponList", call -> coupons(server, call));
        server.route("api/addRemoveCartPromoCode", call -> promoCode(server, call));
        server.route("api-ae/addRemoveCartPromoCode", call -> promoCode(server, call));
        server.route("api/listAddress", call -> Server.ok(Map.of("address", addresses(server, owner(server, call)))));
        server.route("api-ae/listAddress", call -> Server.ok(Map.of("address", addresses(server, owner(server, call)))));
        server.route("api/saveAddress", call -> saveAddress(server, call));
        server.route("api-ae/saveAddress", call -> saveAddress(server, call));
        server.route("api/deleteAddress", call -> deleteAddress(server, call));
        server.route("api/orderGeneratePaymentToken", call -> paymentToken(server, call));
        server.route("api/orderCreateAfterPayment", call -> createOrder(server, call));
        server.route("api/orderList", call -> orderList(server, call));
        server.route("api/orderDetails", call -> Server.ok(Map.of("order", order(server, call))));
        server.route("api/orderCancel", call -> cancel(server, call));
        server.route("api/briteRoList", call -> droneOrderList(server, call));
        server.route("api/briteRoDetails", call -> Server.ok(Map.of("order", droneOrder(server, call))));
        // The pages an order's links open: the courier's tracking of a shipped order, a delivered order's invoice.
        server.route("track/*", call -> Server.raw(tracking(orderOf(server, call.path.substring("track/".length())))));
        server.route("invoices/*", call -> Server.raw(invoice(orderOf(server, call.path.substring("invoices/".length())))));
    }

    // ---- the cart

    private static double number(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static List<JsonObject> seed(Server server, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = server.seed(key);
        if (e != null) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject().deepCopy());
        return out;
    }

    /** The caller's lines of the cart type asked for (0, the shop's cart, when not given) and of the visit named (none or 0: of no visit). */
    static List<JsonObject> lines(Server server, Server.Call call) {
        String cart = callCart(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : ShopEndpoints.cart(server, call))
            if (lineCart(line).equals(cart)) out.add(line);
        return out;
    }

    /** The cart a line is in: "cart_type/visit_id", either 0 when the line has none. */
    static String lineCart(JsonObject line) {
        return (line.has("cart_type") ? line.get("cart_type").getAsInt() : 0) + "/" + (line.has("visit_id") ? line.get("visit_id").getAsInt() : 0);
    }

    /** The cart a call names, as lineCart gives a line's: its cart_type and visit_id, either 0 when not sent. */
    static String callCart(Server.Call call) {
        return call.integer("cart_type", 0) + "/" + call.integer("visit_id", 0);
    }

    static String cartKey(Server.Call call) {
        return ShopEndpoints.owner(call) + "/" + callCart(call);
    }

    private static double weight(Server server, JsonObject line) {
        JsonObject product = ShopEndpoints.product(server, line.get("product_id").getAsInt());
        JsonObject variant = product == null ? null : ShopEndpoints.variant(product, line.get("product_variant_id").getAsInt());
        double each = variant != null && variant.has("weight_kg") ? number(variant.get("weight_kg")) : 1;
        return each * line.get("quantity").getAsInt();
    }

    /** A shipping method's charge for a weight: its base, and its extra charge per extra step of weight. */
    private static double shippingCharge(JsonObject method, double weight) {
        double charge = number(method.get("max_weight_amount"));
        double over = weight - number(method.get("max_weight"));
        double step = number(method.get("additional_weight"));
        if (over > 0 && step > 0) charge += Math.ceil(over / step) * number(method.get("additional_weight_amount"));
        return charge;
    }

    private static JsonObject coupon(Server server, String code) {
        if (code == null) return null;
        for (JsonObject c : seed(server, "coupons")) if (c.get("coupon_code").getAsString().equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    /** What the coupon takes off an amount: a flat amount (type 1) or a percent (type 2), up to its most. */
    private static double couponDiscount(JsonObject coupon, double amount) {
        double off = coupon.get("discount_type").getAsInt() == 2 ? amount * number(coupon.get("discount")) / 100 : number(coupon.get("discount"));
        return Math.min(Math.min(off, number(coupon.get("max_discount_amount"))), amount);
    }

    /** The cart's totals and lines as the app reads them (CartList / Cart). */
    static JsonObject cartList(Server server, Server.Call call) {
        List<JsonObject> lines = lines(server, call);
        Map<String, String> applied = server.state("cart.coupons", LinkedHashMap::new);
        Map<String, Integer> plans = server.state("cart.shipping", LinkedHashMap::new);
        JsonObject coupon = coupon(server, applied.get(cartKey(call)));
        double mrp = 0, price = 0, weight = 0;
        int count = 0;
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            int q = line.get("quantity").getAsInt();
            double p = number(line.get("price")), m = number(line.get("mrp"));
            mrp += m * q;
            price += p * q;
            weight += weight(server, line);
            count += q;
            JsonObject item = new JsonObject();
            item.addProperty("id", line.get("id").getAsInt());
            item.addProperty("product_id", line.get("product_id").getAsInt());
            item.addProperty("variant_id", line.get("product_variant_id").getAsInt());
            item.addProperty("name", line.get("name").getAsString());
            item.addProperty("variant_name", line.get("variant_name").getAsString());
            item.addProperty("image", line.get("image").getAsString());
            item.addProperty("quantity", q);
            item.addProperty("price", money(p));
            item.addProperty("unit_price", money(p));
            item.addProperty("mrp", money(m));
            item.addProperty("unit_mrp_price", money(m));
            item.addProperty("discount", money((m - p) * q));
            item.addProperty("discount_percent", money(m == 0 ? 0 : (m - p) * 100 / m));
            item.addProperty("tax_percent", money(TAX_PERCENT));
            JsonObject product = ShopEndpoints.product(server, line.get("product_id").getAsInt());
            if (product != null) {
                item.addProperty("category_id", product.get("category_id").getAsInt());
                item.addProperty("sub_category_id", product.get("sub_category_id").getAsInt());
                JsonObject variant = ShopEndpoints.variant(product, line.get("product_variant_id").getAsInt());
                if (variant != null) item.addProperty("stock", stock(server, variant));
                // The most of the line one order takes (the variant's limit, not its stock): the cart's quantity drop-down is capped by it.
                if (variant != null) item.addProperty("max_weight", variant.get("max_weight").getAsString());
            }
            items.add(item);
        }
        double couponOff = coupon == null || price < number(coupon.get("min_cart_amount")) || remaining(server, ShopEndpoints.owner(call), coupon) == 0 ? 0 : couponDiscount(coupon, price);
        if (coupon != null && couponOff == 0) coupon = null;
        Integer plan = plans.get(cartKey(call));
        JsonObject method = null;
        for (JsonObject m : seed(server, "shipping_methods")) if (plan != null && m.get("id").getAsInt() == plan) method = m;
        double delivery = method == null || lines.isEmpty() ? 0 : shippingCharge(method, weight);
        double goods = price - couponOff;
        double payable = goods + delivery;
        double withoutTax = goods * 100 / (100 + TAX_PERCENT) + delivery;
        JsonObject out = new JsonObject();
        out.addProperty("cart_count", count);
        out.add("cart_items", items);
        out.addProperty("total_mrp", money(mrp));
        out.addProperty("total_unit_price", money(price));
        out.addProperty("total_discount", money(mrp - price));
        out.addProperty("total_discount_percent", money(mrp == 0 ? 0 : (mrp - price) * 100 / mrp));
        out.addProperty("coupon_code", coupon == null ? "" : coupon.get("coupon_code").getAsString());
        out.addProperty("total_coupon_discount", money(couponOff));
        out.addProperty("delivery_plan", method == null ? 0 : method.get("id").getAsInt());
        out.addProperty("delivery_charge", money(delivery));
        out.addProperty("cart_total_weight", money(weight));
        out.addProperty("tax", money(payable - withoutTax));
        out.addProperty("payable_amount_without_tax", money(withoutTax));
        out.addProperty("payable_amount", money(payable));
        return out;
    }

    /**
     * api/getCartList: the cart's count, and unless cart_count_only is 1 its lines and totals; with
     * include_shipping 1 also the shipping methods.
     */
    static Server.Reply cartListReply(Server server, Server.Call call) throws Server.Failure {
        if (!ShopEndpoints.owner(call).startsWith("device:")) SignInEndpoints.user(server, call);
        JsonObject list = cartList(server, call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cart_count", list.get("cart_count").getAsInt());
        data.put("cart_list", call.integer("cart_count_only", 0) == 1 ? null : list);
        data.put("shipping_method", call.integer("include_shipping", 0) == 1 ? seed(server, "shipping_methods") : null);
        return Server.ok(data);
    }

    /** Removes the line (quantity 0) or sets its quantity, within the variant's stock. */
    private static Server.Reply lineChange(Server server, Server.Call call, int quantity, String message) throws Server.Failure {
        int id = call.integer("id", -1);
        List<JsonObject> cart = ShopEndpoints.cart(server, call);
        JsonObject line = null;
        for (JsonObject l : cart) if (l.get("id").getAsInt() == id) line = l;
        if (line == null) return Server.refuse(1, "Product not found in cart");
        if (quantity <= 0) {
            cart.remove(line);
        } else {
            JsonObject product = ShopEndpoints.product(server, line.get("product_id").getAsInt());
            JsonObject variant = product == null ? null : ShopEndpoints.variant(product, line.get("product_variant_id").getAsInt());
            // Less what the size's other lines in this cart (an offer's beside a plain one) hold
            int left = variant == null ? 0 : stock(server, variant) - held(cart, lineCart(line), line.get("product_variant_id").getAsInt(), line);
            if (variant != null && quantity > left) return Server.refuse(1, "Only " + left + " in stock");
            line.addProperty("quantity", quantity);
        }
        return Server.ok(cartListReply(server, call).data, message);
    }

    /** What the lines of one cart ("cart_type/visit_id") hold of a size, but for the line except (null: none): a size's lines there (an offer's beside a plain one) take from its one stock. */
    static int held(List<JsonObject> lines, String cart, int variantId, JsonObject except) {
        int held = 0;
        for (JsonObject l : lines)
            if (l != except && lineCart(l).equals(cart) && l.get("product_variant_id").getAsInt() == variantId) held += l.get("quantity").getAsInt();
        return held;
    }

    /** The refusal, as adding to the cart words it, when the call's cart holds more of a size (its lines summed) than is left of it; else null. */
    static String overStock(Server server, Server.Call call) {
        List<JsonObject> lines = lines(server, call);
        for (JsonObject line : lines) {
            JsonObject product = ShopEndpoints.product(server, line.get("product_id").getAsInt());
            JsonObject variant = product == null ? null : ShopEndpoints.variant(product, line.get("product_variant_id").getAsInt());
            if (variant != null && held(lines, callCart(call), variant.get("id").getAsInt(), null) > stock(server, variant)) return noStock(product, variant);
        }
        return null;
    }

    /** The refusal of a size that has too little stock left, as the cart's adds and orders word it. */
    static String noStock(JsonObject product, JsonObject variant) {
        return "Not enough stock for " + ExecEndpoints.text(product, "name") + " " + ExecEndpoints.text(variant, "name");
    }

    private static Server.Reply shipping(Server server, Server.Call call) throws Server.Failure {
        int id = call.integer("shipping_id", -1);
        boolean known = false;
        for (JsonObject m : seed(server, "shipping_methods")) if (m.get("id").getAsInt() == id) known = true;
        if (!known) return Server.refuse(1, "Shipping method not found");
        server.<Map<String, Integer>>state("cart.shipping", LinkedHashMap::new).put(cartKey(call), id);
        return Server.ok(Map.of("cart_list", cartList(server, call)), "Shipping method applied");
    }

    // ---- coupons

    static Map<String, Integer> usage(Server server) {
        return server.state("cart.couponUsage", LinkedHashMap::new);
    }

    private static int remaining(Server server, String owner, JsonObject coupon) {
        int used = usage(server).getOrDefault(owner + "/" + coupon.get("coupon_code").getAsString(), 0);
        return Math.max(0, coupon.get("limit_per_user").getAsInt() - used);
    }

    private static boolean current(JsonObject coupon) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(coupon.get("start_date").getAsString()))
                && !today.isAfter(LocalDate.parse(coupon.get("end_date").getAsString()));
    }

    /** The current coupons: those the cart qualifies for, and those its amount is too small for. */
    private static Server.Reply coupons(Server server, Server.Call call) throws Server.Failure {
        SignInEndpoints.user(server, call);
        // The list's call names no cart: a coupon is usable when one of the caller's carts (the shop's,
        // or an agent's visit carts by type and visit) reaches its minimum; applying it checks its own cart.
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject l : ShopEndpoints.cart(server, call))
            totals.merge(lineCart(l), number(l.get("price")) * l.get("quantity").getAsInt(), Double::sum);
        double amount = totals.values().stream().max(Double::compare).orElse(0.0);
        JsonArray usable = new JsonArray(), other = new JsonArray();
        for (JsonObject c : seed(server, "coupons")) {
            if (!current(c)) continue;
            c.addProperty("remaining_usage", remaining(server, ShopEndpoints.owner(call), c));
            if (amount >= number(c.get("min_cart_amount"))) usable.add(c);
            else other.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupons", usable);
        data.put("non_available_offers", other);
        return Server.ok(data);
    }

    /** Applies (add_coupon 1) or removes (0) a coupon; the answer carries the cart's new totals. */
    private static Server.Reply promoCode(Server server, Server.Call call) throws Server.Failure {
        SignInEndpoints.user(server, call);
        Map<String, String> applied = server.state("cart.coupons", LinkedHashMap::new);
        if (call.integer("add_coupon", 0) != 1) {
            applied.remove(cartKey(call));
            return Server.ok(Map.of("cart_list", promoCart(server, call)), "Coupon removed");
        }
        JsonObject coupon = coupon(server, call.get("coupon_code"));
        if (coupon == null || !current(coupon)) return Server.refuse(1, "Invalid coupon code");
        if (remaining(server, ShopEndpoints.owner(call), coupon) == 0) return Server.refuse(1, "You have already used this coupon");
        if (number(cartList(server, call).get("total_unit_price")) < number(coupon.get("min_cart_amount")))
            return Server.refuse(1, "Add items worth ₹ " + coupon.get("min_cart_amount").getAsString() + " to use this coupon");
        applied.put(cartKey(call), coupon.get("coupon_code").getAsString());
        return Server.ok(Map.of("cart_list", promoCart(server, call)), "Coupon applied successfully");
    }

    /**
     * The cart's totals as a coupon's answer gives them: for the drone-spraying cart (type 1) the
     * payable amount is the booking's, with the provider's charge of the caller's last drone checkout.
     */
    private static JsonObject promoCart(Server server, Server.Call call) {
        JsonObject list = cartList(server, call);
        Double charge = server.<Map<String, Double>>state("drone.charges", LinkedHashMap::new).get(ShopEndpoints.owner(call));
        if (call.integer("cart_type", 0) == 1 && charge != null) list.addProperty("payable_amount", money(number(list.get("payable_amount")) + charge));
        return list;
    }

    // ---- addresses

    /** Whose addresses: a field agent's farmer (farmer_id), else the signed-in user. */
    private static String owner(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int farmer = call.integer("farmer_id", 0);
        return farmer > 0 ? "farmer:" + farmer : user.get("id").getAsString();
    }

    private static List<JsonObject> addresses(Server server, String owner) {
        Map<String, List<JsonObject>> all = server.state("cart.addresses", LinkedHashMap::new);
        return all.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    static String place(Server server, String key, int id) {
        for (JsonObject p : seed(server, key)) if (p.get("id").getAsInt() == id) return p.get("name").getAsString();
        return null;
    }

    private static Server.Reply saveAddress(Server server, Server.Call call) throws Server.Failure {
        List<JsonObject> list = addresses(server, owner(server, call));
        int id = call.integer("address_id", 0);
        JsonObject address = null;
        if (id > 0) {
            for (JsonObject a : list) if (a.get("id").getAsInt() == id) address = a;
            if (address == null) return Server.refuse(1, "Address not found");
        }
        String phone = call.require("phone");
        if (!phone.matches("\\d{10}")) return Server.refuse(1, "Enter a valid phone number");
        String pincode = call.require("pincode");
        if (!pincode.matches("\\d{6}")) return Server.refuse(1, "Enter a valid pincode");
        int cityId = call.integer("city_id", 0), districtId = call.integer("district_id", 0), stateId = call.integer("state_id", 0);
        if (place(server, "states", stateId) == null || place(server, "districts", districtId) == null || place(server, "cities", cityId) == null)
            return Server.refuse(1, "Select the state, district and city");
        boolean created = address == null;
        if (created) {
            address = new JsonObject();
            address.addProperty("id", IDS.incrementAndGet());
            list.add(address);
        }
        int countryId = call.integer("country_id", 1);
        address.addProperty("address_1", call.require("address_1"));
        address.addProperty("address_2", call.get("address_2"));
        address.addProperty("taluk", call.get("taluk"));
        address.addProperty("phone_code", String.valueOf(call.integer("phone_code", 91)));
        address.addProperty("phone", phone);
        address.addProperty("pincode", pincode);
        address.addProperty("city_id", cityId);
        address.addProperty("city", place(server, "cities", cityId));
        address.addProperty("district_id", districtId);
        address.addProperty("district", place(server, "districts", districtId));
        address.addProperty("state_id", stateId);
        address.addProperty("state", place(server, "states", stateId));
        address.addProperty("country_id", countryId);
        address.addProperty("country", place(server, "countries", countryId));
        address.addProperty("latitude", call.get("latitude"));
        address.addProperty("longitude", call.get("longitude"));
        boolean makeDefault = call.integer("set_as_default_address", 0) == 1 || list.size() == 1;
        if (makeDefault) for (JsonObject a : list) a.addProperty("is_default", a == address ? 1 : 0);
        else if (!address.has("is_default")) address.addProperty("is_default", 0);
        return Server.ok(null, created ? "Address added successfully" : "Address updated successfully");
    }

    private static Server.Reply deleteAddress(Server server, Server.Call call) throws Server.Failure {
        List<JsonObject> list = addresses(server, owner(server, call));
        int id = call.integer("address_id", -1);
        JsonObject gone = null;
        for (JsonObject a : list) if (a.get("id").getAsInt() == id) gone = a;
        if (gone == null) return Server.refuse(1, "Address not found");
        list.remove(gone);
        if (gone.get("is_default").getAsInt() == 1 && !list.isEmpty()) list.get(0).addProperty("is_default", 1);
        return Server.ok(null, "Address deleted successfully");
    }

    // ---- the order

    /** The payment token for the cart's payable amount; online payment (mode 1) also gets a payment order. */
    private static Server.Reply paymentToken(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject cart = cartList(server, call);
        if (cart.get("cart_count").getAsInt() == 0) return Server.refuse(1, "Your cart is empty");
        // Before a payment is taken: other orders may have taken the size since it was put in the cart
        String over = overStock(server, call);
        if (over != null) return Server.refuse(1, over);
        int mode = call.integer("payment_mode", 0);
        if (mode != 1 && mode != 2) return Server.refuse(1, "Select a payment method");
        double amount = number(cart.get("payable_amount"));
        double asked;
        try {
            asked = Double.parseDouble(call.require("payable_amount"));
        } catch (NumberFormatException e) {
            throw new Server.Failure(400, "The payable_amount field must be a number.");
        }
        if (Math.abs(asked - amount) > 0.01) return Server.refuse(1, "Amount mismatch, please try again");
        int token = IDS.incrementAndGet();
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", user.get("id").getAsString());
        pending.addProperty("purpose", "order");
        pending.addProperty("amount", amount);
        pending.addProperty("mode", mode);
        server.<Map<Integer, JsonObject>>state("payment_tokens", LinkedHashMap::new).put(token, pending);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment_token", token);
        if (mode == 1) {
            JsonObject order = new JsonObject();
            order.addProperty("id", "order_" + token);
            order.addProperty("entity", "order");
            order.addProperty("amount", Math.round(amount * 100));
            order.addProperty("amount_due", Math.round(amount * 100));
            order.addProperty("amount_paid", 0);
            order.addProperty("currency", "INR");
            order.addProperty("receipt", "order");
            order.addProperty("status", "created");
            JsonObject notes = new JsonObject();
            notes.addProperty("buyer_name", user.get("name").getAsString());
            notes.addProperty("email", user.has("email") ? user.get("email").getAsString() : "");
            notes.addProperty("phone", user.get("phone").getAsString());
            notes.addProperty("purpose", "order");
            order.add("notes", notes);
            data.put("razor_pay_order", order);
        }
        return Server.ok(data);
    }

    private static List<JsonObject> orders(Server server) {
        return server.state("cart.orders", ArrayList::new);
    }

    /** The orders the user (owner) placed, those not cancelled. */
    static List<JsonObject> placed(Server server, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(server)) if (o.get("owner").getAsString().equals(owner) && o.get("is_cancelled").getAsInt() == 0) out.add(o);
        return out;
    }

    /** The lines of the orders placed from a visit, as the visit's Orders rows read them: each with its unit price, mrp and discount. */
    static List<JsonObject> visitOrderLines(Server server, JsonObject visit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(server)) {
            if (!o.has("visit_id") || o.get("visit_id").getAsInt() != visit.get("id").getAsInt() || !o.get("owner").getAsString().equals(visit.get("ae_id").getAsString())) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject(), row = new JsonObject();
                int q = item.get("quantity").getAsInt();
                double price = number(item.get("total_price")) / q, mrp = number(item.get("total_mrp")) / q;
                for (String k : new String[] {"id", "order_id", "name", "image", "quantity", "paid_amount"}) row.add(k, item.get(k));
                row.add("variant_name", item.get("variant"));
                row.add("weight", item.get("variant"));
                row.addProperty("price", money(price));
                row.addProperty("mrp", money(mrp));
                row.addProperty("discount_percent", money(mrp == 0 ? 0 : (mrp - price) * 100 / mrp));
                out.add(row);
            }
        }
        return out;
    }

    /**
     * The variant's seeded stock less the quantities of the placed orders' lines of it that aren't cancelled, and of
     * the pesticides that the drone bookings not cancelled keep (their checkout's cart).
     */
    static int stock(Server server, JsonObject variant) {
        int left = variant.get("stock").getAsInt();
        for (JsonObject o : orders(server))
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("variant_id") && item.get("variant_id").getAsInt() == variant.get("id").getAsInt() && item.get("is_cancelled").getAsInt() == 0)
                    left -= item.get("quantity").getAsInt();
            }
        for (JsonObject o : new ArrayList<>(server.<List<JsonObject>>state("drone_orders", ArrayList::new)))
            if (!o.has("is_cancelled") || o.get("is_cancelled").getAsInt() == 0)
                for (JsonElement e : o.getAsJsonObject("checkout").getAsJsonObject("cart_list").getAsJsonArray("cart_items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("variant_id").getAsInt() == variant.get("id").getAsInt()) left -= item.get("quantity").getAsInt();
                }
        return left;
    }

    /** Places the cart's order for a token: online payment needs the payment's id, cash on delivery none. */
    private static Server.Reply createOrder(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        Map<Integer, JsonObject> tokens = server.state("payment_tokens", LinkedHashMap::new);
        int token = call.integer("payment_token", -1);
        JsonObject pending = tokens.get(token);
        if (pending == null || !pending.get("purpose").getAsString().equals("order")
                || !pending.get("owner").getAsString().equals(user.get("id").getAsString()))
            throw new Server.Failure(422, "Invalid payment");
        String transaction = call.get("transaction_id");
        int mode = pending.get("mode").getAsInt();
        if (mode == 1 && (transaction == null || transaction.isEmpty() || transaction.equals("-")))
            return Server.refuse(1, "Payment not received");
        tokens.remove(token);
        JsonObject cart = cartList(server, call);
        if (cart.get("cart_count").getAsInt() == 0) return Server.refuse(1, "Your cart is empty");
        // Again when the order is made (another order may have come in while this one was paid)
        String over = overStock(server, call);
        if (over != null) return Server.refuse(1, over);
        int id = IDS.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("owner", user.get("id").getAsString());
        order.addProperty("customer_order_id", "ORD" + id);
        order.addProperty("order_date", LocalDate.now().toString());
        order.addProperty("customer_order_status", "Placed");
        order.addProperty("is_cancelled", 0);
        order.addProperty("payment_mode", mode == 1 ? "Online" : "Cash on Delivery");
        order.addProperty("transaction_id", transaction);
        // An agent's order placed from a visit's cart (cart_type 2) is that visit's order.
        if (call.get("visit_id") != null) order.addProperty("visit_id", call.integer("visit_id", 0));
        for (String k : new String[] {"name", "phone_code", "phone", "taluk", "pincode", "latitude", "longitude"})
            order.addProperty(k, call.get(k));
        order.addProperty("address_1", street(call.get("address_1"), call.get("address_2")));
        order.addProperty("placed_at", System.currentTimeMillis());
        order.addProperty("city", place(server, "cities", call.integer("city_id", 0)));
        order.addProperty("district", place(server, "districts", call.integer("district_id", 0)));
        order.addProperty("state", place(server, "states", call.integer("state_id", 0)));
        order.addProperty("country", place(server, "countries", call.integer("country_id", 1)));
        for (String k : new String[] {"total_mrp", "total_discount", "total_discount_percent", "total_coupon_discount", "delivery_charge", "coupon_code"})
            order.add(k, cart.get(k));
        order.add("total_price", cart.get("total_unit_price"));
        order.add("paid_amount", cart.get("payable_amount"));
        order.add("paid_amount_without_tax", cart.get("payable_amount_without_tax"));
        order.add("total_tax_in_paid_amount", cart.get("tax"));
        order.addProperty("total_quantity_in_order", cart.get("cart_count").getAsInt());
        order.addProperty("invoice_link", "");
        JsonArray items = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("cart_items")) {
            JsonObject line = e.getAsJsonObject();
            int q = line.get("quantity").getAsInt();
            // The ordered product is among the user's past purchases (api/pastPurchaseList, the Past Purchases list)
            ShopEndpoints.mine(server, call, "purchased").add(line.get("product_id").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("id", IDS.incrementAndGet());
            item.addProperty("order_id", id);
            item.addProperty("name", line.get("name").getAsString());
            item.addProperty("variant", line.get("variant_name").getAsString());
            item.add("variant_id", line.get("variant_id"));
            item.addProperty("image", line.get("image").getAsString());
            item.addProperty("quantity", q);
            item.addProperty("total_price", money(number(line.get("price")) * q));
            item.addProperty("total_mrp", money(number(line.get("mrp")) * q));
            item.add("total_discount", line.get("discount"));
            item.addProperty("paid_amount", money(number(line.get("price")) * q));
            item.addProperty("order_status", "Placed");
            item.addProperty("order_status_id", 1);
            item.addProperty("is_cancelled", 0);
            item.addProperty("tracking_link", "");
            item.addProperty("order_track_link", "unassigned");
            items.add(item);
        }
        order.add("items", items);
        orders(server).add(order);
        String coupon = cart.get("coupon_code").getAsString();
        if (!coupon.isEmpty()) usage(server).merge(ShopEndpoints.owner(call) + "/" + coupon, 1, Integer::sum);
        server.<Map<String, String>>state("cart.coupons", LinkedHashMap::new).remove(cartKey(call));
        server.<Map<String, Integer>>state("cart.shipping", LinkedHashMap::new).remove(cartKey(call));
        ShopEndpoints.cart(server, call).removeAll(lines(server, call));
        return Server.ok(null, "Your order " + order.get("customer_order_id").getAsString() + " has been placed successfully");
    }

    /** A page (skip, take) of rows, newest first; skip is the next page's, or -1 after the last. */
    private static Server.Reply page(Server.Call call, List<JsonObject> rows) {
        int skip = Math.max(0, call.integer("skip", 0)), take = Math.max(1, call.integer("take", 10));
        List<JsonObject> out = new ArrayList<>();
        for (int i = skip; i < Math.min(rows.size(), skip + take); i++) out.add(rows.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orders", out);
        data.put("skip", skip + take < rows.size() ? skip + take : -1);
        return Server.ok(data);
    }

    private static Server.Reply orderList(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders(server)) if (o.get("owner").getAsString().equals(user.get("id").getAsString())) mine.add(0, advance(server, o));
        return page(call, mine);
    }

    private static JsonObject order(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject o = orderOf(server, call.require("customer_order_id"));
        if (!o.get("owner").getAsString().equals(user.get("id").getAsString())) throw new Server.Failure(404, "Order not found");
        return o;
    }

    private static JsonObject orderOf(Server server, String id) throws Server.Failure {
        for (JsonObject o : orders(server)) if (o.get("customer_order_id").getAsString().equals(id)) return advance(server, o);
        throw new Server.Failure(404, "Order not found");
    }

    /**
     * The address line of an order: the app keeps an address's name in address_1 and its street in
     * address_2 (its address form and lists), and sends the name again as the order's name.
     */
    private static String street(String address1, String address2) {
        return address2 == null || address2.isEmpty() ? address1 : address2;
    }

    /**
     * Moves a placed order on as a shop does, by the time since it was placed: one step (setting
     * orders.step.seconds, default 30) later its lines are shipped with a tracking link, two steps
     * later they are delivered and the order has its invoice. Cancelled lines and orders stay.
     */
    private static JsonObject advance(Server server, JsonObject order) {
        if (!order.has("placed_at") || order.get("is_cancelled").getAsInt() == 1) return order;
        long steps = (System.currentTimeMillis() - order.get("placed_at").getAsLong()) / (Long.getLong("orders.step.seconds", 30) * 1000);
        if (steps < 1) return order;
        String state = steps >= 2 ? "Delivered" : "Shipped", id = order.get("customer_order_id").getAsString();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("is_cancelled").getAsInt() == 1) continue;
            item.addProperty("order_status", state);
            item.addProperty("order_status_id", steps >= 2 ? 5 : 4);
            item.addProperty("order_track_link", server.url() + "track/" + id);
        }
        order.addProperty("customer_order_status", state);
        if (steps >= 2) order.addProperty("invoice_link", server.url() + "invoices/" + id);
        return order;
    }

    /** The courier's tracking answer for an order: its lines' states. */
    private static Map<String, Object> tracking(JsonObject order) {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items"))
            lines.add(e.getAsJsonObject().get("name").getAsString() + ": " + e.getAsJsonObject().get("order_status").getAsString());
        return Map.of("customer_order_id", order.get("customer_order_id").getAsString(), "status", order.get("customer_order_status").getAsString(), "lines", lines);
    }

    /** A delivered order's invoice: its lines, totals and tax; none before delivery. */
    private static Map<String, Object> invoice(JsonObject order) throws Server.Failure {
        if (order.get("invoice_link").getAsString().isEmpty()) throw new Server.Failure(404, "No invoice yet");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[] {"customer_order_id", "order_date", "name", "address_1", "city", "state", "pincode", "items", "total_mrp",
                "total_discount", "delivery_charge", "paid_amount_without_tax", "total_tax_in_paid_amount", "paid_amount"})
            out.put(k, order.get(k));
        return out;
    }

    /** Cancels one line (id) of an order not yet shipped, or the whole order without an id. */
    private static Server.Reply cancel(Server server, Server.Call call) throws Server.Failure {
        if (call.require("customer_order_id").startsWith("DRN")) return cancelDrone(server, call);
        JsonObject order = order(server, call);
        int lineId = call.integer("id", 0);
        boolean any = false, all = true;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (lineId == 0 || item.get("id").getAsInt() == lineId) {
                if (item.get("is_cancelled").getAsInt() == 1) continue;
                if (item.get("order_status_id").getAsInt() > 4) return Server.refuse(1, "This order can no longer be cancelled");
                item.addProperty("is_cancelled", 1);
                item.addProperty("order_status", "Cancelled");
                item.addProperty("cancelled_date", LocalDate.now().toString());
                any = true;
            }
            if (item.get("is_cancelled").getAsInt() != 1) all = false;
        }
        if (!any) return Server.refuse(1, "Nothing to cancel");
        if (all) {
            order.addProperty("is_cancelled", 1);
            order.addProperty("customer_order_status", "Cancelled");
            order.addProperty("cancelled_date", LocalDate.now().toString());
        }
        return Server.ok(null, "Order cancelled successfully");
    }

    // ---- drone-spraying orders (booked through the farm part's api/briteRoCreateAfterPayment)

    private static JsonObject droneRow(Server server, JsonObject booked) {
        JsonObject row = new JsonObject();
        int id = booked.get("id").getAsInt();
        row.addProperty("id", id);
        row.addProperty("customer_order_id", "DRN" + id);
        if (!booked.has("order_date")) booked.addProperty("order_date", LocalDate.now().toString());
        row.add("order_date", booked.get("order_date"));
        row.add("paid_amount", booked.get("payable_amount"));
        row.addProperty("customer_order_status", booked.has("status") ? booked.get("status").getAsString() : "Booked");
        String provider = "";
        for (JsonObject p : seed(server, "drone_providers"))
            if (booked.has("provider_id") && p.get("id").getAsString().equals(booked.get("provider_id").getAsString())) provider = p.get("name").getAsString();
        row.addProperty("drone_service_provider", provider);
        JsonObject checkout = booked.getAsJsonObject("checkout"), cart = checkout.getAsJsonObject("cart_list");
        row.add("drone_service_charge", checkout.getAsJsonObject("provider").get("plan_rate"));
        for (String k : new String[] {"total_mrp", "total_discount", "total_discount_percent", "total_coupon_discount", "delivery_charge"})
            row.add(k, cart.get(k));
        row.add("total_price", cart.get("total_unit_price"));
        row.add("paid_amount_without_tax", cart.get("payable_amount_without_tax"));
        row.add("total_tax_in_paid_amount", cart.get("tax"));
        row.addProperty("city", place(server, "cities", booked.get("city_id").getAsInt()));
        row.addProperty("district", place(server, "districts", booked.get("district_id").getAsInt()));
        row.addProperty("state", place(server, "states", booked.get("state_id").getAsInt()));
        row.addProperty("country", place(server, "countries", booked.get("country_id").getAsInt()));
        row.addProperty("is_cancelled", booked.has("is_cancelled") ? booked.get("is_cancelled").getAsInt() : 0);
        for (String k : new String[] {"name", "phone_code", "phone", "taluk", "pincode"})
            if (booked.has(k)) row.add(k, booked.get(k));
        row.addProperty("address_1", street(booked.has("address_1") ? booked.get("address_1").getAsString() : null,
                booked.has("address_2") && !booked.get("address_2").isJsonNull() ? booked.get("address_2").getAsString() : null));
        row.addProperty("invoice_link", "");
        JsonArray items = new JsonArray();
        JsonObject service = new JsonObject();
        service.addProperty("id", id);
        service.addProperty("order_id", id);
        service.addProperty("name", provider.isEmpty() ? "Drone spraying" : provider);
        service.addProperty("variant", booked.get("area").getAsString() + " acre");
        service.addProperty("quantity", 1);
        service.add("paid_amount", row.get("drone_service_charge"));
        service.add("order_status", row.get("customer_order_status"));
        service.addProperty("order_status_id", 1);
        service.add("is_cancelled", row.get("is_cancelled"));
        if (booked.has("cancelled_date")) service.add("cancelled_date", booked.get("cancelled_date"));
        service.addProperty("tracking_link", "");
        items.add(service);
        for (JsonElement e : cart.getAsJsonArray("cart_items")) {
            JsonObject line = e.getAsJsonObject(), item = service.deepCopy();
            for (String k : new String[] {"id", "name", "image", "quantity"}) item.add(k, line.get(k));
            item.add("variant", line.get("variant_name"));
            item.addProperty("paid_amount", money(number(line.get("price")) * line.get("quantity").getAsInt()));
            items.add(item);
        }
        row.add("items", items);
        return row;
    }

    private static List<JsonObject> droneOrders(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : server.<List<JsonObject>>state("drone_orders", ArrayList::new))
            if (o.get("user_id").getAsString().equals(user.get("id").getAsString())) mine.add(0, o);
        return mine;
    }

    /** Cancels a booked drone spraying (its lines, the pesticides with it) that is not cancelled yet. */
    private static Server.Reply cancelDrone(Server server, Server.Call call) throws Server.Failure {
        String id = call.require("customer_order_id");
        for (JsonObject o : droneOrders(server, call)) {
            if (!("DRN" + o.get("id").getAsInt()).equals(id)) continue;
            if (o.has("is_cancelled") && o.get("is_cancelled").getAsInt() == 1) return Server.refuse(1, "Nothing to cancel");
            o.addProperty("is_cancelled", 1);
            o.addProperty("status", "Cancelled");
            o.addProperty("cancelled_date", LocalDate.now().toString());
            return Server.ok(null, "Order cancelled successfully");
        }
        throw new Server.Failure(404, "Order not found");
    }

    private static Server.Reply droneOrderList(Server server, Server.Call call) throws Server.Failure {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : droneOrders(server, call)) rows.add(droneRow(server, o));
        return page(call, rows);
    }

    private static JsonObject droneOrder(Server server, Server.Call call) throws Server.Failure {
        String id = call.require("customer_order_id");
        for (JsonObject o : droneOrders(server, call)) if (("DRN" + o.get("id").getAsInt()).equals(id)) return droneRow(server, o);
        throw new Server.Failure(404, "Order not found");
    }
}
