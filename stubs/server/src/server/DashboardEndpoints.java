package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's dashboard endpoints: the account, the home page (banners, services,
 * recommended products, the weather key), the cart count, the product categories, the brands, and
 * the user's crops with their farms' coming calendar entries, each filtered and paged as the
 * request asks. It also stands in for the weather provider
 * (location search, current conditions and daily forecast under the provider's own paths), which
 * the app reaches through the "weather.base.url" setting. Users are the sign-in endpoints' users.
 * Seed: stubs/server/data/dashboard.json.
 */
public final class DashboardEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        server.route("api/myAccount", call -> {
            JsonObject user = SignInEndpoints.user(server, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", SignInEndpoints.answer(server, user));
            data.put("language", find(server, "account_languages", user.has("language_id") ? user.get("language_id").getAsInt() : 1));
            return Server.ok(data);
        });
        server.route("api/homePage", call -> homePage(server, call));
        server.route("api/getCartList", call -> CartEndpoints.cartListReply(server, call));
        server.route("api/productCategoryList", call -> {
            int parent = call.integer("parent_category_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : list(server, "product_categories"))
                if (c.get("parent_category_id").getAsInt() == parent) found.add(c);
            return page(call, found, "category");
        });
        server.route("api/manufactureList", call -> page(call, list(server, "manufacturers"), "manufacture_list"));
        server.route("api/myCrops", call -> myCrops(server, call));
        // The news, blog and video lists are the content part's (ContentEndpoints).
        server.route("locations/v1/cities/search", call -> weather(server, call, null));
        for (JsonObject place : list(server, "weather_locations")) {
            String key = place.get("Key").getAsString();
            server.route("currentconditions/v1/" + key, call -> weather(server, call, "weather_current"));
            server.route("forecasts/v1/daily/5day/" + key, call -> weather(server, call, "weather_forecast"));
        }
    }

    /** The signed-in user that the call names, or null for a guest (no user_id sent). */
    private static JsonObject userOrGuest(Server server, Server.Call call) throws Server.Failure {
        String id = call.get("user_id");
        if (id == null || id.isEmpty() || id.equals("0") || id.equals("null")) return null;
        return SignInEndpoints.user(server, call);
    }

    private static Server.Reply homePage(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = userOrGuest(server, call);
        JsonObject home = server.seed("home_page").getAsJsonObject().deepCopy();
        JsonArray services = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (user != null || s.get("allow_guest").getAsInt() == 1) services.add(s);
        }
        home.add("services", services);
        // The products recommended for the user's crops first, then the rest; a guest gets them all.
        List<Integer> crops = new ArrayList<>();
        if (user != null)
            for (JsonElement e : user.getAsJsonArray("crops")) crops.add(e.getAsJsonObject().get("crop_id").getAsInt());
        JsonArray recommended = new JsonArray();
        for (boolean mine : new boolean[] {true, false})
            for (JsonObject p : list(server, "recommended_products"))
                if (crops.contains(p.get("crop_id").getAsInt()) == mine) recommended.add(p);
        home.add("recommended_products", recommended);
        // The signed-in farmer's farms, as the farm endpoints keep them.
        if (user != null) home.add("farms", Server.GSON.toJsonTree(FarmEndpoints.farmsOf(server, user)));
        return Server.ok(home);
    }

    /** The user's cart lines, kept in state "carts" by user id (a guest's by device id). */
    public static List<JsonObject> cart(Server server, String owner) {
        Map<String, List<JsonObject>> carts = server.state("carts", LinkedHashMap::new);
        return carts.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    /**
     * The user's crops. A crop is linked to the user's latest farm of that crop (the farms that
     * FarmEndpoints stores), and then lists its farm's coming calendar entries, dated from the
     * farm's sowing date as the farm calendar seed counts them; an unsown crop has neither.
     */
    private static Server.Reply myCrops(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = userOrGuest(server, call);
        List<JsonObject> mine = new ArrayList<>();
        if (user != null) {
            for (JsonElement e : user.getAsJsonArray("crops")) {
                int cropId = e.getAsJsonObject().get("crop_id").getAsInt();
                JsonObject crop = SignInEndpoints.crop(server, cropId);
                JsonObject out = new JsonObject();
                out.addProperty("id", cropId);
                out.addProperty("crop_id", cropId);
                out.addProperty("name", crop == null ? "" : crop.get("name").getAsString());
                out.addProperty("crop_name", crop == null ? "" : crop.get("name").getAsString());
                out.addProperty("image", "images/crops/" + cropId + ".png");
                JsonObject farm = null;
                for (JsonObject f : FarmEndpoints.farmsOf(server, user))
                    if (f.get("crop_id").getAsInt() == cropId) farm = f;
                out.addProperty("enable_meta", farm == null ? 1 : farm.get("enable_meta").getAsInt()); // the farm's screen, new or old
                out.addProperty("user_farm_id", farm == null ? 0 : farm.get("id").getAsInt());
                out.addProperty("user_crop_id", cropId);
                JsonArray calendar = new JsonArray();
                JsonElement tasks = server.seed("farm_calendar");
                if (farm != null && tasks != null) {
                    LocalDate sowing = LocalDate.parse(farm.get("sowing_date").getAsString());
                    for (JsonElement t : tasks.getAsJsonObject().getAsJsonArray("tasks")) {
                        JsonObject entry = t.getAsJsonObject().deepCopy();
                        if (entry.get("crop_id").getAsInt() != cropId) continue;
                        int day = entry.remove("day").getAsInt();
                        if (sowing.plusDays(day + 6).isBefore(LocalDate.now())) continue;
                        entry.addProperty("notification_date", sowing.plusDays(day).toString());
                        entry.addProperty("notification_end_date", sowing.plusDays(day + 6).toString());
                        entry.addProperty("is_complete", 0);
                        calendar.add(entry);
                    }
                }
                out.add("crop_calender", calendar);
                mine.add(out);
            }
        }
        return page(call, mine, "my_crops");
    }

    /**
     * The weather provider's answer, which needs the key that the home page hands out: the places
     * nearest to q ("latitude,longitude"), nearest first, or the seeded conditions or forecast. As
     * the provider does, the conditions come in both units and the daily forecast in °F (the app
     * asks for no metric forecast).
     */
    private static Server.Reply weather(Server server, Server.Call call, String seed) throws Server.Failure {
        String key = server.seed("home_page").getAsJsonObject().get("weather_api").getAsString();
        if (!key.equals(call.get("apikey"))) throw new Server.Failure(401, "Api Authorization failed");
        if (seed != null) return Server.raw(server.seed(seed));
        String[] q = call.require("q").split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(q[0].trim());
            lng = Double.parseDouble(q[1].trim());
        } catch (RuntimeException e) {
            throw new Server.Failure(400, "Invalid location");
        }
        List<JsonObject> places = list(server, "weather_locations");
        places.sort(java.util.Comparator.comparingDouble(p -> {
            JsonObject g = p.getAsJsonObject("GeoPosition");
            return Math.hypot(g.get("Latitude").getAsDouble() - lat, g.get("Longitude").getAsDouble() - lng);
        }));
        return Server.raw(places);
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

    private static List<JsonObject> list(Server server, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement seed = server.seed(key);
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static JsonObject find(Server server, String key, int id) {
        for (JsonObject o : list(server, key)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }
}
