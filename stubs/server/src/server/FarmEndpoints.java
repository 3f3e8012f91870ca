package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the server's farm-services endpoints: the user's farms (add, boundary, remove, the crop
 * plan's payment) with their crop calendar, task feedback and weekly crop advice; mandi prices (setup,
 * a filtered and paged list, one row's price history); packages of practice (crops searched by name,
 * one crop's package, favourites); soil-test plans, their payment and the user's paged requests; drone
 * spraying (providers near the field, the price of a booking with the pesticides in the cart, its
 * payment) and the service banners. A payment is taken in two steps, as the app does: a token for the
 * amount the server computes, then the after-payment call that must name that token. It also stands in
 * for the satellite plots service (plotinfo, datelist, geojsonview, answered as that host's own JSON, and
 * the boundary and index layers they link to).
 * Users are the sign-in endpoints' users; seed: stubs/server/data/farm.json.
 */
public final class FarmEndpoints implements Server.Endpoints {
    private static final AtomicInteger IDS = new AtomicInteger(100);

    @Override
    public void register(Server server) {
        server.route("api/farmPost", call -> addFarm(server, call));
        server.route("api/setCrops", call -> setCrops(server, call));
        server.route("api/farmMapPost", call -> saveMap(server, call));
        server.route("api/farmRemove", call -> {
            JsonObject farm = farm(server, call);
            farms(server).remove(farm);
            return Server.ok(null, "Farm deleted successfully");
        });
        server.route("api/garviLiaList", call -> calendar(server, call));
        server.route("api/garviLiaFeedbackPost", call -> feedback(server, call));
        server.route("api/metaFarmWeek", call -> week(server, call));
        server.route("api/farmGeneratePaymentToken", call -> {
            JsonObject farm = farm(server, call);
            return paymentToken(server, call, "farm:" + farm.get("id").getAsInt(), farm.get("amount").getAsDouble());
        });
        server.route("api/farmCreateAfterPayment", call -> {
            JsonObject farm = farm(server, call);
            takePayment(server, call, "farm:" + farm.get("id").getAsInt());
            farm.addProperty("satellite_imagery", 1);
            farm.addProperty("is_paid", 1);
            return Server.ok(null, "Crop plan activated successfully");
        });
        server.route("api/marketPriceSetup", call -> marketSetup(server, call));
        server.route("api/marketPrice", call -> marketPrices(server, call));
        server.route("api/marketPriceDetails", call -> marketDetails(server, call));
        server.route("api/popCropCategoryList", call -> popCrops(server, call));
        server.route("api/popList", call -> pop(server, call));
        server.route("api/popFavoritePost", call -> {
            JsonObject user = SignInEndpoints.user(server, call);
            int pop = Integer.parseInt(call.require("pop_id"));
            List<Integer> favourites = favourites(server, user);
            favourites.remove(Integer.valueOf(pop));
            if (call.integer("status", 0) == 1) favourites.add(pop);
            return Server.ok(null, call.integer("status", 0) == 1 ? "Added to favourites" : "Removed from favourites");
        });
        server.route("api/evvoMexPlan", call -> Server.ok(server.seed("soil_test").deepCopy()));
        server.route("api/evvoMexGeneratePaymentToken", call -> {
            SignInEndpoints.user(server, call);
            JsonObject plan = find(list(server.seed("soil_test").getAsJsonObject(), "soil_test_plans"), call.integer("soil_test_plan_id", 0));
            if (plan == null) throw new Server.Failure(422, "Select a soil test plan");
            return paymentToken(server, call, "soil:" + plan.get("id").getAsInt(), plan.get("price").getAsDouble());
        });
        server.route("api/evvoMexCreateAfterPayment", call -> soilRequest(server, call));
        server.route("api/evvoMexRequestList", call -> {
            JsonObject user = SignInEndpoints.user(server, call);
            List<JsonObject> mine = new ArrayList<>(owned(server, "soil_requests", user));
            for (JsonObject r : list(server.seed("user_soil_requests"), null))
                if (r.get("user_id").getAsString().equals(user.get("id").getAsString())) mine.add(0, r);
            java.util.Collections.reverse(mine);
            return page(call, mine, "soil_test_requests");
        });
        // A soil test's report, at the link its request names (report_file): the test as the lab reported it
        // (a customer's own test, or one that an agent booked for a farmer).
        server.route("reports/*", call -> {
            List<JsonObject> all = new ArrayList<>(list(server.seed("user_soil_requests"), null));
            all.addAll(server.state("soil_requests", ArrayList::new));
            for (JsonObject user : new ArrayList<>(SignInEndpoints.users(server).values()))
                if (!"customer".equalsIgnoreCase(ExecEndpoints.text(user, "user_type"))) all.addAll(ExecEndpoints.perAgent(server, "soil_tests", user));
            for (JsonObject r : all)
                if (r.has("report_file") && r.get("report_file").getAsString().equals(call.path)) return Server.raw(r);
            throw new Server.Failure(404, "Report not found");
        });
        server.route("api/droneProviders", call -> droneProviders(server, call));
        server.route("api/droneCheckout", call -> Server.ok(droneCheckout(server, call)));
        server.route("api/briteRoGeneratePaymentToken", call -> {
            // The order is for the booking's total as the server computes it (with the coupon applied
            // from the checkout), not the payable_amount sent, which the checkout shows from before.
            JsonObject checkout = droneCheckout(server, call);
            droneHasRoom(server, call);
            return issueToken(server, call, "drone:" + call.require("provider_id"), checkout.get("total_payable_amount").getAsDouble());
        });
        server.route("api/briteRoCreateAfterPayment", call -> droneOrder(server, call));
        server.route("api/getBanner", call -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : list(server.seed("service_banners").getAsJsonObject(), call.get("type") == null ? "" : call.get("type")))
                banners.add(b);
            JsonArray rows = new JsonArray();
            if (banners.size() > 0) rows.add(banners);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", rows);
            return Server.ok(data);
        });
        server.route("plotinfo", call -> plotInfo(server, call));
        server.route("datelist", call -> dateList(server, call));
        server.route("geojsonview", call -> indexView(server, call));
        server.route("satellite/index", call -> indexLayer(server, call));
        // A plot's boundary as its plot info links it (farm_geojson_url): the farm's map, as it was marked.
        server.route("satellite/farm", call -> {
            JsonObject farm = plot(server, call);
            if (!farm.has("map_data")) throw new Server.Failure(404, "The plot has no boundary");
            return Server.raw(com.google.gson.JsonParser.parseString(farm.get("map_data").getAsString()));
        });
    }

    // ---- farms ----

    /**
     * The farms of every user, kept in state "farms"; each has the owner's id in "user_id". The seed's
     * farms ("user_farms") were sown sowing_days_ago days before today.
     */
    public static List<JsonObject> farms(Server server) {
        return server.state("farms", () -> {
            List<JsonObject> seeded = list(server.seed("user_farms"), null);
            for (JsonObject farm : seeded) {
                String sowing = LocalDate.now().minusDays(farm.remove("sowing_days_ago").getAsInt()).toString();
                farm.addProperty("sowing_date", sowing);
                farm.addProperty("cultivation_date", sowing);
            }
            return seeded;
        });
    }

    /** The signed-in user's farms, oldest first. */
    public static List<JsonObject> farmsOf(Server server, JsonObject user) {
        farms(server);
        return owned(server, "farms", user);
    }

    /** The farm that farm_id names, which must be the signed-in user's. */
    private static JsonObject farm(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int id = call.integer("farm_id", 0);
        for (JsonObject f : farmsOf(server, user)) if (f.get("id").getAsInt() == id) return f;
        throw new Server.Failure(404, "Farm not found");
    }

    private static Server.Reply addFarm(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int cropId = call.integer("crop_id", 0);
        JsonObject crop = SignInEndpoints.crop(server, cropId);
        if (crop == null) return Server.refuse(1, "Please select crop");
        String sowing = call.get("sowing_date");
        if (date(sowing) == null) return Server.refuse(1, "Please select sowing date");
        sowing = date(sowing).toString(); // kept, and answered, as yyyy-MM-dd
        double area = number(call.get("area"));
        if (area <= 0) return Server.refuse(1, "Please enter valid acre");
        JsonObject farm = new JsonObject();
        farm.addProperty("id", IDS.incrementAndGet());
        farm.addProperty("user_id", user.get("id").getAsString());
        farm.addProperty("crop_id", cropId);
        farm.addProperty("crop_name", crop.get("name").getAsString());
        farm.addProperty("image", "images/crops/" + cropId + ".png");
        farm.addProperty("sowing_date", sowing);
        farm.addProperty("cultivation_date", sowing);
        farm.addProperty("area", plain(area));
        farm.addProperty("area_type", "Acre");
        farm.addProperty("survey_number", call.get("survey_number") == null ? "" : call.get("survey_number"));
        farm.addProperty("satellite_imagery", 0);
        farm.addProperty("enable_meta", 1);
        farm.addProperty("prakshep_id", "");
        farm.addProperty("notification", 0);
        farm.addProperty("is_active", 1);
        farm.addProperty("is_paid", 0);
        setBoundary(server, farm, call, area);
        farms(server).add(farm);
        return Server.ok(created(farm), "Farm added successfully");
    }

    private static Server.Reply saveMap(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = farm(server, call);
        double area = number(call.get("area"));
        if (area <= 0) return Server.refuse(1, "Please mark your farm area");
        setBoundary(server, farm, call, area);
        return Server.ok(created(farm), "Farm map saved successfully");
    }

    /** Stores the boundary and centre; the crop plan's price is the seeded rate per acre times the area. */
    private static void setBoundary(Server server, JsonObject farm, Server.Call call, double area) {
        farm.addProperty("area", plain(area));
        if (call.get("map_data") != null) farm.addProperty("map_data", call.get("map_data"));
        if (call.get("latitude") != null) farm.addProperty("latitude", call.get("latitude"));
        if (call.get("longitude") != null) farm.addProperty("longitude", call.get("longitude"));
        if (farm.has("map_data") && farm.get("prakshep_id").getAsString().isEmpty())
            farm.addProperty("prakshep_id", "P" + farm.get("id").getAsInt());
        double rate = server.seed("farm_plan").getAsJsonObject().get("amount_per_acre").getAsDouble();
        farm.addProperty("amount", Math.round(rate * area * 100) / 100.0);
    }

    private static Map<String, Object> created(JsonObject farm) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("farm_id", farm.get("id").getAsInt());
        data.put("amount", plain(farm.get("amount").getAsDouble()));
        return data;
    }

    /**
     * The farm with its crop's calendar; each task's dates count from the sowing date. Without a
     * farm_id, the recommended calendar of crop_id, as if sown today.
     */
    private static Server.Reply calendar(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject farm = call.integer("farm_id", 0) == 0 ? null : farm(server, call);
        int cropId = farm == null ? call.integer("crop_id", 0) : farm.get("crop_id").getAsInt();
        LocalDate sowing = farm == null ? LocalDate.now() : date(farm.get("sowing_date").getAsString());
        Map<Integer, JsonObject> done = feedbacks(server, user);
        JsonArray tasks = new JsonArray();
        for (JsonObject task : list(server.seed("farm_calendar").getAsJsonObject(), "tasks")) {
            if (task.get("crop_id").getAsInt() != cropId) continue;
            int day = task.remove("day").getAsInt();
            task.remove("crop_id");
            if (sowing != null) {
                task.addProperty("notification_date", sowing.plusDays(day).toString());
                task.addProperty("notification_end_date", sowing.plusDays(day + 6).toString());
            }
            task.addProperty("is_complete", done.containsKey(task.get("id").getAsInt()) ? 1 : 0);
            tasks.add(withShop(server, call, task));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        JsonArray one = new JsonArray();
        if (farm != null) one.add(farm);
        data.put("farm", one);
        data.put("crop_calender", tasks);
        return Server.ok(data);
    }

    /** The task, its advised products carrying the caller's like and save marks, the likes and the size's stock as the shop holds them. */
    static JsonObject withShop(Server server, Server.Call call, JsonObject task) {
        for (JsonElement e : task.getAsJsonObject("calendar").getAsJsonArray("products")) {
            JsonObject row = e.getAsJsonObject(), product = ShopEndpoints.product(server, row.get("product_id").getAsInt());
            JsonObject item = ShopEndpoints.item(server, call, product);
            for (String k : new String[] {"like_count", "user_liked", "user_book_marked"}) row.add(k, item.get(k));
            row.addProperty("stock", CartEndpoints.stock(server, ShopEndpoints.variant(product, row.get("variant_id").getAsInt())));
        }
        return task;
    }

    private static Map<Integer, JsonObject> feedbacks(Server server, JsonObject user) {
        Map<String, Map<Integer, JsonObject>> all = server.state("task_feedback", LinkedHashMap::new);
        return all.computeIfAbsent(user.get("id").getAsString(), k -> new LinkedHashMap<>());
    }

    private static Server.Reply feedback(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int id = call.integer("id", 0);
        if (find(list(server.seed("farm_calendar").getAsJsonObject(), "tasks"), id) == null)
            throw new Server.Failure(404, "Crop calendar not found");
        // The app sends the stars as a float ("4.0").
        float rating;
        try {
            rating = call.get("rating") == null ? 0 : Float.parseFloat(call.get("rating").trim());
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) return Server.refuse(1, "Please give a rating");
        JsonObject f = new JsonObject();
        f.addProperty("rating", rating);
        f.addProperty("feedback", call.get("feedback") == null ? "" : call.get("feedback"));
        feedbacks(server, user).put(id, f);
        return Server.ok(null, "Thank you for your feedback");
    }

    /** The week's advice: the seeded advice for the crop, with the tasks of that week of the season. */
    private static Server.Reply week(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = farm(server, call);
        LocalDate sowing = date(farm.get("sowing_date").getAsString());
        int weeks = sowing == null ? 1 : (int) Math.max(1, ChronoUnit.DAYS.between(sowing, LocalDate.now()) / 7 + 1);
        int week = call.integer("week_number", 0) > 0 ? call.integer("week_number", 0) : weeks;
        JsonObject advice = null;
        for (JsonObject a : list(server.seed("farm_calendar").getAsJsonObject(), "advice"))
            if (a.get("crop_id").getAsInt() == farm.get("crop_id").getAsInt()) advice = a;
        if (advice == null) return Server.refuse(1, "No advice for this crop yet");
        advice.remove("crop_id");
        JsonArray tasks = new JsonArray();
        for (JsonElement e : advice.remove("tasks").getAsJsonArray())
            if (e.getAsJsonObject().get("week").getAsInt() == week) tasks.add(e);
        advice.add("cropCalender", tasks);
        advice.addProperty("currentWeek", String.valueOf(week));
        JsonArray operations = new JsonArray();
        for (int i = 1; i <= Math.max(weeks, week); i++) operations.add("Week " + i);
        advice.add("weeksOperation", operations);
        if (sowing != null) {
            advice.addProperty("week_from_date", sowing.plusDays(7L * (week - 1)).toString());
            advice.addProperty("week_end_date", sowing.plusDays(7L * week - 1).toString());
        }
        if (farm.has("latitude")) advice.addProperty("user_farm_latitute", number(farm.get("latitude").getAsString()));
        if (farm.has("longitude")) advice.addProperty("user_farm_longitude", number(farm.get("longitude").getAsString()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cpr_data", advice);
        return Server.ok(data);
    }

    // ---- market prices ----

    private static List<JsonObject> prices(Server server) {
        return list(server.seed("market"), null);
    }

    private static boolean same(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || o.get(key).getAsString().equalsIgnoreCase(value.trim());
    }

    private static Server.Reply marketSetup(Server server, Server.Call call) {
        LinkedHashSet<String> crops = new LinkedHashSet<>();
        LinkedHashSet<String> markets = new LinkedHashSet<>();
        for (JsonObject p : prices(server)) {
            if (!same(p, "state", call.get("state"))) continue;
            crops.add(p.get("commodity").getAsString());
            markets.add(p.get("market").getAsString());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("crops", new ArrayList<>(crops));
        data.put("markets", new ArrayList<>(markets));
        return Server.ok(data);
    }

    /** The latest price of each commodity and variety in each market, with its change from the one before. */
    private static Server.Reply marketPrices(Server server, Server.Call call) {
        Map<String, List<JsonObject>> rows = new LinkedHashMap<>();
        for (JsonObject p : prices(server)) {
            if (!same(p, "state", call.get("state")) || !same(p, "commodity", call.get("crop")) || !same(p, "market", call.get("market")))
                continue;
            String key = p.get("market").getAsString() + "|" + p.get("commodity").getAsString() + "|" + p.get("variety").getAsString();
            rows.computeIfAbsent(key, k -> new ArrayList<>()).add(p);
        }
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> history : rows.values()) {
            history.sort(Comparator.comparing(p -> date(p.get("arrival_date").getAsString())));
            JsonObject latest = history.get(history.size() - 1).deepCopy();
            int change = history.size() < 2 ? 0 : (int) (number(latest.get("modal_price").getAsString())
                    - number(history.get(history.size() - 2).get("modal_price").getAsString()));
            latest.addProperty("price_change", String.valueOf(change));
            found.add(latest);
        }
        return page(call, found, "market_price");
    }

    private static Server.Reply marketDetails(Server server, Server.Call call) {
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject p : prices(server))
            if (same(p, "state", call.get("state")) && same(p, "commodity", call.get("commodity")) && same(p, "district", call.get("district"))
                    && same(p, "market", call.get("market")) && same(p, "variety", call.get("variety")))
                history.add(p);
        history.sort(Comparator.comparing(p -> date(p.get("arrival_date").getAsString())));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prices", history);
        return Server.ok(data);
    }

    // ---- packages of practice ----

    private static Server.Reply popCrops(Server server, Server.Call call) {
        String search = call.get("search") == null ? "" : call.get("search").trim().toLowerCase(Locale.ROOT);
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject p : list(server.seed("pop"), null)) {
            if (!p.get("crop_name").getAsString().toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject crop = new JsonObject();
            for (String k : new String[] {"crop_category_id", "crop_category_name", "crop_id", "crop_name"}) crop.add(k, p.get(k));
            crop.addProperty("image", "images/crops/" + p.get("crop_id").getAsInt() + ".png");
            byCategory.computeIfAbsent(p.get("crop_category_name").getAsString(), k -> new JsonArray()).add(crop);
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("crop_category_name", e.getKey());
            c.add("crops", e.getValue());
            categories.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pop_crop_categories", categories);
        return Server.ok(data);
    }

    private static Server.Reply pop(Server server, Server.Call call) throws Server.Failure {
        int cropId = call.integer("crop_id", 0);
        JsonObject pop = null;
        for (JsonObject p : list(server.seed("pop"), null)) if (p.get("crop_id").getAsInt() == cropId) pop = p.getAsJsonObject("pop");
        if (pop == null) return Server.refuse(1, "No package of practices for this crop");
        String search = call.get("search") == null ? "" : call.get("search").trim().toLowerCase(Locale.ROOT);
        JsonArray lessons = new JsonArray();
        for (JsonElement e : pop.getAsJsonArray("lessons"))
            if (e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) lessons.add(e);
        pop.add("lessons", lessons);
        String id = call.get("user_id");
        boolean signedIn = id != null && !id.isEmpty() && !id.equals("0") && !id.equals("null");
        pop.addProperty("is_favorited", signedIn && favourites(server, SignInEndpoints.user(server, call)).contains(pop.get("id").getAsInt()) ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pop", pop);
        return Server.ok(data);
    }

    private static List<Integer> favourites(Server server, JsonObject user) {
        Map<String, List<Integer>> all = server.state("pop_favourites", LinkedHashMap::new);
        return all.computeIfAbsent(user.get("id").getAsString(), k -> new ArrayList<>());
    }

    // ---- soil testing ----

    private static Server.Reply soilRequest(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject soil = server.seed("soil_test").getAsJsonObject();
        JsonObject plan = find(list(soil, "soil_test_plans"), call.integer("soil_test_plan_id", 0));
        JsonObject lab = find(list(soil, "soli_test_labs"), call.integer("soil_test_lab_id", 0));
        if (plan == null || lab == null) throw new Server.Failure(422, "Select a plan and a lab");
        takePayment(server, call, "soil:" + plan.get("id").getAsInt());
        JsonObject crop = SignInEndpoints.crop(server, call.integer("crop_id", 0));
        JsonObject r = new JsonObject();
        r.addProperty("id", IDS.incrementAndGet());
        r.addProperty("user_id", user.get("id").getAsString());
        for (String k : new String[] {"name", "phone_code", "phone", "address_1", "address_2", "pincode", "area", "area_type", "sowing_date",
                "survey_number", "soil_type", "irrigation", "transaction_id"})
            r.addProperty(k, call.get(k));
        r.addProperty("crop_id", call.integer("crop_id", 0));
        r.addProperty("crop_name", crop == null ? "" : crop.get("name").getAsString());
        r.addProperty("soil_test_plan_id", plan.get("id").getAsInt());
        r.addProperty("plan_name", plan.get("name").getAsString());
        r.addProperty("price", plan.get("price").getAsString());
        r.addProperty("soil_test_lab_id", lab.get("id").getAsInt());
        r.addProperty("lab_name", lab.get("name").getAsString());
        r.addProperty("status", "1"); // "4" once the report is ready
        r.addProperty("status_text", "Requested");
        r.addProperty("report_file", "");
        r.addProperty("created_at", LocalDate.now().toString());
        server.<List<JsonObject>>state("soil_requests", ArrayList::new).add(r);
        return Server.ok(null, "Soil test booked successfully");
    }

    // ---- drone spraying ----

    private static Server.Reply droneProviders(Server server, Server.Call call) throws Server.Failure {
        double lat = number(call.require("latitude")), lng = number(call.require("longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : list(server.seed("drone_providers"), null)) {
            double km = km(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (km > p.get("service_radius_km").getAsDouble()) continue;
            p.remove("service_radius_km");
            p.addProperty("distance", String.format(Locale.ROOT, "%.1f", km));
            near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> number(p.get("distance").getAsString())));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("drone_providers", near);
        return Server.ok(data);
    }

    /**
     * The booking's price: the provider's rate per acre times the acres (the provider's charge), plus
     * the pesticides in the caller's drone-spraying cart (cart type 1) with that cart's totals.
     */
    private static JsonObject droneCheckout(Server server, Server.Call call) throws Server.Failure {
        SignInEndpoints.user(server, call);
        int providerId = Integer.parseInt(call.require("provider_id"));
        JsonObject provider = find(list(server.seed("drone_providers"), null), providerId);
        if (provider == null) throw new Server.Failure(404, "Service provider not found");
        double acres = number(call.require("area"));
        if (acres <= 0) throw new Server.Failure(422, "Select the area");
        double rate = provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("price").getAsDouble();
        JsonObject cart = CartEndpoints.cartList(server, droneCart(call));
        // A coupon's answer on the drone cart gives the booking's total with this charge.
        server.<Map<String, Double>>state("drone.charges", LinkedHashMap::new).put(ShopEndpoints.owner(call), rate * acres);
        JsonObject p = new JsonObject();
        for (String k : new String[] {"id", "name", "latitude", "longitude"}) p.add(k, provider.get(k));
        p.addProperty("charge_per_acre", plain(rate));
        p.addProperty("no_of_acre", plain(acres));
        p.addProperty("plan_rate", plain(rate * acres));
        JsonObject out = new JsonObject();
        out.add("cart_list", cart);
        out.addProperty("charge_per_acre", plain(rate));
        out.addProperty("no_of_acre", plain(acres));
        out.addProperty("plan_id", provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("id").getAsInt());
        out.add("provider", p);
        out.addProperty("total_payable_amount", plain(rate * acres + number(cart.get("payable_amount").getAsString())));
        return out;
    }

    /** The call as one on the caller's drone-spraying cart (cart type 1). */
    private static Server.Call droneCart(Server.Call call) {
        Server.Call cart = new Server.Call(call.path, call.token, call.body);
        cart.fields.putAll(call.fields);
        cart.fields.put("cart_type", List.of("1"));
        return cart;
    }

    /** Refuses a booking (HTTP 400) whose day has too few acres left, or whose pesticides hold more of a size than other orders have left of it. */
    private static void droneHasRoom(Server server, Server.Call call) throws Server.Failure {
        ExecServiceEndpoints.droneDayHasRoom(server, call, null);
        String over = CartEndpoints.overStock(server, droneCart(call));
        if (over != null) throw new Server.Failure(400, over);
    }

    private static Server.Reply droneOrder(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject checkout = droneCheckout(server, call);
        droneHasRoom(server, call);
        takePayment(server, call, "drone:" + call.require("provider_id"));
        JsonObject order = new JsonObject();
        order.addProperty("id", IDS.incrementAndGet());
        order.addProperty("user_id", user.get("id").getAsString());
        for (Map.Entry<String, List<String>> f : call.fields.entrySet())
            if (!f.getKey().equals("user_token")) order.addProperty(f.getKey(), f.getValue().get(0));
        order.addProperty("payable_amount", checkout.get("total_payable_amount").getAsString());
        order.add("checkout", checkout); // the provider's charge and the pesticides' lines and totals paid for
        order.addProperty("status", "Booked");
        server.<List<JsonObject>>state("drone_orders", ArrayList::new).add(order);
        String coupon = checkout.getAsJsonObject("cart_list").get("coupon_code").getAsString();
        if (!coupon.isEmpty()) CartEndpoints.usage(server).merge(ShopEndpoints.owner(call) + "/" + coupon, 1, Integer::sum);
        server.<Map<String, String>>state("cart.coupons", LinkedHashMap::new).remove(CartEndpoints.cartKey(droneCart(call)));
        ShopEndpoints.cart(server, call).removeAll(CartEndpoints.lines(server, droneCart(call)));
        return Server.ok(null, "Drone spraying booked successfully");
    }

    // ---- payments ----

    /** Issues a payment token for the amount the server computed; the app must ask for that amount. */
    private static Server.Reply paymentToken(Server server, Server.Call call, String purpose, double amount) throws Server.Failure {
        SignInEndpoints.user(server, call);
        if (Math.abs(number(call.get("payable_amount")) - amount) > 0.01)
            return Server.refuse(1, "Amount mismatch, please try again");
        return issueToken(server, call, purpose, amount);
    }

    /** A payment token, and its Razorpay order, for this amount. */
    private static Server.Reply issueToken(Server server, Server.Call call, String purpose, double amount) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int token = IDS.incrementAndGet();
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", user.get("id").getAsString());
        pending.addProperty("purpose", purpose);
        pending.addProperty("amount", amount);
        server.<Map<Integer, JsonObject>>state("payment_tokens", LinkedHashMap::new).put(token, pending);
        JsonObject order = new JsonObject();
        order.addProperty("id", "order_" + token);
        order.addProperty("entity", "order");
        order.addProperty("amount", Math.round(amount * 100));
        order.addProperty("amount_due", Math.round(amount * 100));
        order.addProperty("amount_paid", 0);
        order.addProperty("currency", "INR");
        order.addProperty("receipt", purpose);
        order.addProperty("status", "created");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment_token", token);
        data.put("razor_pay_order", order);
        return Server.ok(data);
    }

    /** Uses up the token issued for this purpose to this user; a paid token can't be used twice. */
    private static void takePayment(Server server, Server.Call call, String purpose) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        Map<Integer, JsonObject> tokens = server.state("payment_tokens", LinkedHashMap::new);
        JsonObject pending = tokens.get(call.integer("payment_token", -1));
        if (pending == null || !pending.get("purpose").getAsString().equals(purpose)
                || !pending.get("owner").getAsString().equals(user.get("id").getAsString()))
            throw new Server.Failure(422, "Invalid payment");
        String transaction = call.get("transaction_id");
        if (transaction == null || transaction.isEmpty()) throw new Server.Failure(422, "Payment not completed");
        tokens.remove(call.integer("payment_token", -1));
    }

    // ---- the satellite plots service ----

    /**
     * The farm whose plot prakshep_id names, once the key is right: a customer's farm, or a farm that
     * an agent keeps for a farmer (ExecEndpoints' "farms"); the seed gives the service's settings.
     */
    private static JsonObject plot(Server server, Server.Call call) throws Server.Failure {
        JsonObject sat = server.seed("satellite").getAsJsonObject();
        if (!sat.get("secret_key").getAsString().equals(call.get("secret_key"))) throw new Server.Failure(401, "Invalid secret key");
        String plot = call.get("prakshep_id");
        List<JsonObject> all = new ArrayList<>(farms(server));
        for (JsonObject user : new ArrayList<>(SignInEndpoints.users(server).values()))
            if (!"customer".equalsIgnoreCase(ExecEndpoints.text(user, "user_type"))) all.addAll(ExecEndpoints.perAgent(server, "farms", user));
        for (JsonObject farm : all)
            if (plot != null && !plot.isEmpty() && ExecEndpoints.text(farm, "prakshep_id").equals(plot)) return farm;
        throw new Server.Failure(404, "Plot not found");
    }

    private static Server.Reply satellite(Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", 200);
        out.put("message", "success");
        out.put("data", data);
        return Server.raw(out);
    }

    private static Server.Reply plotInfo(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = plot(server, call);
        JsonObject info = new JsonObject();
        info.addProperty("farm_id", farm.get("prakshep_id").getAsString());
        info.addProperty("company_id", call.get("company_id"));
        info.addProperty("farm_area", farm.get("area").getAsString());
        info.addProperty("area_unit", "acre");
        info.addProperty("farm_latitude", farm.has("latitude") ? farm.get("latitude").getAsString() : "");
        info.addProperty("farm_longitude", farm.has("longitude") ? farm.get("longitude").getAsString() : "");
        info.addProperty("farm_addition_date", farm.get("sowing_date").getAsString());
        info.addProperty("farm_geojson_url", server.url() + "satellite/farm?secret_key=" + call.get("secret_key")
                + "&prakshep_id=" + farm.get("prakshep_id").getAsString());
        return satellite(List.of(info));
    }

    /** The dates analysed since sowing, one a fortnight, newest last, for each seeded index. */
    private static Server.Reply dateList(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = plot(server, call);
        LocalDate sowing = date(farm.get("sowing_date").getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = sowing == null ? LocalDate.now() : sowing.plusDays(14); !d.isAfter(LocalDate.now()); d = d.plusDays(14))
            for (String index : server.seed("satellite").getAsJsonObject().getAsJsonObject("indexes").keySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("date_of_analysis", d.toString());
                item.addProperty("index_id", index);
                item.addProperty("prakshep_id", farm.get("prakshep_id").getAsString());
                out.add(item);
            }
        return satellite(out);
    }

    private static Server.Reply indexView(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = plot(server, call);
        String index = call.require("index_id");
        if (!server.seed("satellite").getAsJsonObject().getAsJsonObject("indexes").has(index)) throw new Server.Failure(404, "Unknown index");
        JsonObject item = new JsonObject();
        item.addProperty("date_of_analysis", call.get("date_of_analysis"));
        item.addProperty("index_id", index);
        item.addProperty("prakshep_id", farm.get("prakshep_id").getAsString());
        item.addProperty("season_id", call.get("season_id"));
        item.addProperty("index_geojson_url", server.url() + "satellite/index?secret_key=" + call.get("secret_key")
                + "&prakshep_id=" + farm.get("prakshep_id").getAsString() + "&index_id=" + index + "&date_of_analysis=" + call.get("date_of_analysis"));
        return satellite(List.of(item));
    }

    /**
     * The index layer of one analysis: the field's boundary (as the app saved it) cut into a grid of
     * cells, each cell inside the boundary with its reading ("value", within the index's seeded
     * range, varying over the field and from one analysis date to the next) and the colour it is
     * drawn in ("fill": red for the range's low end through yellow to green for its high end). Each
     * cell also carries the layer's lowest, highest and average reading.
     */
    private static Server.Reply indexLayer(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = plot(server, call);
        String indexId = call.require("index_id");
        JsonObject index = server.seed("satellite").getAsJsonObject().getAsJsonObject("indexes").getAsJsonObject(indexId);
        if (index == null) throw new Server.Failure(404, "Unknown index");
        double low = index.get("lowest").getAsDouble(), high = index.get("highest").getAsDouble();
        LocalDate day = date(call.get("date_of_analysis"));
        long phase = (day == null ? 0 : day.toEpochDay() / 14) + indexId.hashCode();
        JsonObject geo = com.google.gson.JsonParser.parseString(farm.get("map_data").getAsString()).getAsJsonObject();
        JsonArray ring = geo.getAsJsonArray("features").get(0).getAsJsonObject().getAsJsonObject("geometry")
                .getAsJsonArray("coordinates").get(0).getAsJsonArray();
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (JsonElement e : ring) {
            minX = Math.min(minX, e.getAsJsonArray().get(0).getAsDouble());
            maxX = Math.max(maxX, e.getAsJsonArray().get(0).getAsDouble());
            minY = Math.min(minY, e.getAsJsonArray().get(1).getAsDouble());
            maxY = Math.max(maxY, e.getAsJsonArray().get(1).getAsDouble());
        }
        int n = 4;
        double w = (maxX - minX) / n, h = (maxY - minY) / n;
        List<JsonObject> cells = new ArrayList<>();
        double sum = 0, lowest = Double.MAX_VALUE, highest = -Double.MAX_VALUE;
        for (int i = 0; i < n; i++)
            for (int k = 0; k < n; k++) {
                double x = minX + i * w, y = minY + k * h;
                if (!inside(ring, x + w / 2, y + h / 2)) continue;
                double share = (Math.sin(i * 1.3 + k * 2.1 + phase) + 1) / 2;
                double value = Math.round((low + (high - low) * share) * 100) / 100.0;
                sum += value;
                lowest = Math.min(lowest, value);
                highest = Math.max(highest, value);
                JsonArray cell = new JsonArray();
                for (double[] corner : new double[][] {{x, y}, {x + w, y}, {x + w, y + h}, {x, y + h}, {x, y}}) {
                    JsonArray point = new JsonArray();
                    point.add(corner[0]);
                    point.add(corner[1]);
                    cell.add(point);
                }
                JsonArray rings = new JsonArray();
                rings.add(cell);
                JsonObject geometry = new JsonObject();
                geometry.addProperty("type", "Polygon");
                geometry.add("coordinates", rings);
                JsonObject props = new JsonObject();
                props.addProperty("name", index.get("name").getAsString());
                props.addProperty("value", value);
                props.addProperty("fill", String.format(Locale.ROOT, "#%02X%02X00", (int) (255 * Math.min(1, 2 * (1 - share))), (int) (255 * Math.min(1, 2 * share))));
                JsonObject feature = new JsonObject();
                feature.addProperty("type", "Feature");
                feature.add("properties", props);
                feature.add("geometry", geometry);
                cells.add(feature);
            }
        JsonArray features = new JsonArray();
        for (JsonObject cell : cells) {
            JsonObject props = cell.getAsJsonObject("properties");
            props.addProperty("lowest", lowest);
            props.addProperty("highest", highest);
            props.addProperty("average", Math.round(sum / cells.size() * 100) / 100.0);
            features.add(cell);
        }
        JsonObject layer = new JsonObject();
        layer.addProperty("type", "FeatureCollection");
        layer.addProperty("name", indexId);
        layer.add("features", features);
        return Server.raw(layer);
    }

    /** Whether the point (x, y) lies inside the closed ring of [x, y] positions (ray casting). */
    private static boolean inside(JsonArray ring, double x, double y) {
        boolean in = false;
        for (int a = 0, b = ring.size() - 1; a < ring.size(); b = a++) {
            double xa = ring.get(a).getAsJsonArray().get(0).getAsDouble(), ya = ring.get(a).getAsJsonArray().get(1).getAsDouble();
            double xb = ring.get(b).getAsJsonArray().get(0).getAsDouble(), yb = ring.get(b).getAsJsonArray().get(1).getAsDouble();
            if ((ya > y) != (yb > y) && x < (xb - xa) * (y - ya) / (yb - ya) + xa) in = !in;
        }
        return in;
    }

    // ---- helpers ----

    private static List<JsonObject> owned(Server server, String key, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.<List<JsonObject>>state(key, ArrayList::new))
            if (o.get("user_id").getAsString().equals(user.get("id").getAsString())) out.add(o);
        return out;
    }

    /** One page of found, as skip and take ask; "skip" in the answer is the next page's, -1 at the end. */
    private static Server.Reply page(Server.Call call, List<JsonObject> found, String key) {
        int skip = Math.max(0, call.integer("skip", 0));
        int take = call.integer("take", 0) <= 0 ? found.size() : call.integer("take", 0);
        int end = Math.min(skip + take, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, new ArrayList<>(found.subList(Math.min(skip, found.size()), end)));
        data.put("skip", end < found.size() ? end : -1);
        data.put("total_count", found.size());
        return Server.ok(data);
    }

    /** The seeded objects of seed[key] (or of seed itself, an array, when key is null), as copies. */
    private static List<JsonObject> list(JsonElement seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = key == null ? seed : (seed == null ? null : seed.getAsJsonObject().get(key));
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static JsonObject find(List<JsonObject> items, int id) {
        for (JsonObject o : items) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }

    /** A date as the app sends it (yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy, dd-MMM-yyyy or dd MMM yy), or null. */
    static LocalDate date(String text) {
        if (text == null) return null;
        for (String pattern : new String[] {"yyyy-M-d", "d-M-yyyy", "d/M/yyyy", "d-MMM-yyyy", "d MMM yyyy", "d MMM yy"})
            try {
                return LocalDate.parse(text.trim(), java.time.format.DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (RuntimeException e) {
                // not this form
            }
        return null;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** My crops from the crop list: crop_id holds their ids joined by commas; they replace the user's crops. */
    private static Server.Reply setCrops(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        String ids = call.get("crop_id") == null ? "" : call.get("crop_id").trim();
        if (ids.isEmpty()) throw new Server.Failure(400, "The crop id field is required.");
        JsonArray crops = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject crop = new JsonObject();
            try {
                crop.addProperty("crop_id", Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new Server.Failure(400, "The selected crop is invalid.");
            }
            crop.addProperty("acer", 0.0);
            crops.add(crop);
        }
        user.add("crops", crops);
        return Server.ok(null, "Crops saved successfully");
    }
}
