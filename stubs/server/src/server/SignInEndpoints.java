package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the server's sign-in endpoints: the phone OTP (issued per phone and printed on the
 * server's log, as the SMS would arrive), the users it signs in (kept in server state with their
 * token), the language and profile they save, the countries, states and districts, and the crop
 * lists and crop choice. Seed: stubs/server/data/signin.json ("countries", "states", "districts",
 * "crop_categories", "crops", "users").
 */
public final class SignInEndpoints implements Server.Endpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Server server) {
        server.route("api/login", call -> sendOtp(server, call, "OTP sent successfully"));
        server.route("api-ae/resendOTP", call -> sendOtp(server, call, "OTP resent successfully"));
        server.route("api/validateOTP", call -> validateOtp(server, call));
        server.route("api/setLanguage", call -> {
            JsonObject user = user(server, call);
            user.addProperty("language_id", call.integer("language_id", 1));
            return Server.ok(null, "Language updated successfully");
        });
        server.route("api/country-state-district-city", call -> places(server, call));
        server.route("api/myAccountUpdate", call -> updateAccount(server, call));
        server.route("api/cropList", call -> cropList(server, call));
        server.route("api/setCropsNew", call -> setCrops(server, call));
    }

    /** The OTPs issued, by phone code and phone. */
    public static Map<String, String> otps(Server server) {
        return server.state("signin.otps", LinkedHashMap::new);
    }

    /** The users, by id: the seed's users, then each new phone that signs in. */
    public static Map<String, JsonObject> users(Server server) {
        return server.state("users", () -> {
            Map<String, JsonObject> users = new LinkedHashMap<>();
            JsonElement seed = server.seed("users");
            if (seed != null) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    JsonObject user = e.getAsJsonObject().deepCopy();
                    JsonArray crops = new JsonArray();
                    for (JsonElement id : user.getAsJsonArray("crops")) crops.add(choice(id.getAsInt(), 0.0));
                    user.add("crops", crops);
                    user.addProperty("user_token", token());
                    users.put(user.get("id").getAsString(), user);
                }
            }
            return users;
        });
    }

    /** The signed-in user that user_id and user_token name; anything else is refused. */
    public static JsonObject user(Server server, Server.Call call) throws Server.Failure {
        return user(server, call.get("user_id"), call.get("user_token"));
    }

    static JsonObject user(Server server, String id, String token) throws Server.Failure {
        JsonObject user = id == null ? null : users(server).get(id);
        if (user == null || token == null || !token.equals(user.get("user_token").getAsString()))
            throw new Server.Failure(401, "Unauthenticated.");
        return user;
    }

    private static Server.Reply sendOtp(Server server, Server.Call call, String message) throws Server.Failure {
        String code = call.get("phone_code") == null ? "91" : call.get("phone_code");
        String phone = call.require("phone");
        if (!phone.matches("[6-9][0-9]{9}")) throw new Server.Failure(400, "The phone must be a valid mobile number.");
        String otp = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        otps(server).put(code + phone, otp);
        Server.log("SMS to +" + code + " " + phone + ": " + otp + " is your OTP to sign in.");
        return Server.ok(null, message);
    }

    private static Server.Reply validateOtp(Server server, Server.Call call) throws Server.Failure {
        String code = call.get("phone_code") == null ? "91" : call.get("phone_code");
        String phone = call.require("phone");
        String otp = call.require("otp");
        if (!otp.equals(otps(server).get(code + phone))) throw new Server.Failure(400, "Invalid OTP");
        otps(server).remove(code + phone);
        Map<String, JsonObject> users = users(server);
        JsonObject user = null;
        for (JsonObject u : users.values())
            if (phone.equals(u.get("phone").getAsString())) user = u;
        if (user == null) {
            int next = 1;
            for (String id : users.keySet()) next = Math.max(next, Integer.parseInt(id) + 1);
            user = new JsonObject();
            user.addProperty("id", String.valueOf(next));
            user.addProperty("phone", phone);
            user.addProperty("phone_code", code);
            user.addProperty("name", "");
            user.addProperty("email", "");
            user.addProperty("user_type", "customer");
            user.addProperty("state_id", 0);
            user.add("crops", new JsonArray());
            users.put(String.valueOf(next), user);
        }
        user.addProperty("language_id", call.integer("language_id", 1));
        user.addProperty("user_token", token());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("otp", null);
        data.put("user", answer(server, user));
        return Server.ok(data, "Login successfully");
    }

    /** The user as the app reads it: its crops with their names and images, its state by name. */
    public static JsonObject answer(Server server, JsonObject user) {
        JsonObject out = user.deepCopy();
        JsonArray crops = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("crops")) {
            JsonObject choice = e.getAsJsonObject();
            JsonObject crop = crop(server, choice.get("crop_id").getAsInt());
            JsonObject mine = new JsonObject();
            mine.addProperty("id", choice.get("crop_id").getAsInt());
            mine.addProperty("crop_id", choice.get("crop_id").getAsInt());
            mine.addProperty("name", crop == null ? "" : crop.get("name").getAsString());
            mine.addProperty("image", crop == null ? "" : image(crop));
            mine.addProperty("acer", choice.get("acer").getAsDouble());
            crops.add(mine);
        }
        out.add("crops", crops);
        JsonObject state = find(server, "states", user.has("state_id") ? user.get("state_id").getAsInt() : 0);
        out.add("state", state == null ? null : state.deepCopy());
        out.addProperty("image", out.has("image") ? out.get("image").getAsString() : "images/users/" + user.get("id").getAsString() + ".png");
        return out;
    }

    private static Server.Reply places(Server server, Server.Call call) {
        int level = call.integer("level", 1);
        int id = call.integer("id", 0);
        String[] keys = {"countries", "states", "districts", "cities"};
        String[] parents = {null, "country_id", "state_id", "district_id"};
        int index = Math.max(0, Math.min(3, level - 1));
        JsonArray list = new JsonArray();
        JsonElement seed = server.seed(keys[index]);
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject place = e.getAsJsonObject();
                if (parents[index] == null || place.get(parents[index]).getAsInt() == id) list.add(place.deepCopy());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : keys) data.put(key, null);
        data.put(keys[index], list);
        return Server.ok(data);
    }

    private static Server.Reply updateAccount(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = user(server, call);
        for (String field : new String[] {"name", "email", "pincode", "address", "city"})
            if (call.get(field) != null) user.addProperty(field, call.get(field));
        for (String field : new String[] {"state_id", "district_id", "language_id"})
            if (call.get(field) != null && !call.get(field).isEmpty()) user.addProperty(field, call.integer(field, 0));
        if (call.files.containsKey("image")) user.addProperty("image", "images/users/" + user.get("id").getAsString() + "-" + System.nanoTime() + ".png");
        return Server.ok(answer(server, user), "Profile updated successfully");
    }

    private static Server.Reply cropList(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = call.get("user_id") != null && users(server).containsKey(call.get("user_id")) ? user(server, call) : null;
        String name = call.get("name") == null ? "" : call.get("name").trim().toLowerCase(Locale.ROOT);
        int category = call.integer("category_id", 0);
        int state = call.integer("state_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.seed("crops").getAsJsonArray()) {
            JsonObject crop = e.getAsJsonObject();
            if (!crop.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) continue;
            if (category != 0 && crop.get("crop_category_id").getAsInt() != category) continue;
            if (state != 0 && !crop.getAsJsonArray("top_states").contains(new com.google.gson.JsonPrimitive(state))) continue;
            if (call.integer("has_drone_service", 0) == 1 && crop.get("has_drone_service").getAsInt() != 1) continue;
            if (call.integer("has_crop_calender", 0) == 1 && crop.get("has_crop_calender").getAsInt() != 1) continue;
            found.add(crop);
        }
        int skip = Math.max(0, call.integer("skip", 0));
        int take = call.integer("take", 0) <= 0 ? found.size() : call.integer("take", 0);
        JsonArray crops = new JsonArray();
        for (JsonObject crop : found.subList(Math.min(skip, found.size()), Math.min(skip + take, found.size()))) {
            JsonObject out = new JsonObject();
            int id = crop.get("id").getAsInt();
            out.addProperty("id", id);
            out.addProperty("name", crop.get("name").getAsString());
            out.addProperty("image", image(crop));
            out.addProperty("description", crop.get("name").getAsString());
            out.addProperty("crop_category_id", crop.get("crop_category_id").getAsInt());
            JsonObject category1 = find(server, "crop_categories", crop.get("crop_category_id").getAsInt());
            out.addProperty("crop_category_name", category1 == null ? "" : category1.get("name").getAsString());
            out.addProperty("crop_category_image", "images/crop_categories/" + crop.get("crop_category_id").getAsInt() + ".png");
            out.addProperty("is_crop_selected", user != null && chose(user, id) ? 1 : 0);
            crops.add(out);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_count", found.size());
        // The next page's skip, as the app's pagers read it; -1 after the last page.
        data.put("skip", skip + take < found.size() ? skip + take : -1);
        data.put("crops", crops);
        return Server.ok(data);
    }

    private static Server.Reply setCrops(Server server, Server.Call call) throws Server.Failure {
        JsonObject body = JsonParser.parseString(call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        JsonObject user = user(server, text(body, "user_id"), text(body, "user_token"));
        JsonArray chosen = body.has("crops") && body.get("crops").isJsonArray() ? body.getAsJsonArray("crops") : new JsonArray();
        if (chosen.isEmpty()) throw new Server.Failure(400, "The crops field is required.");
        JsonArray crops = new JsonArray();
        for (JsonElement e : chosen) {
            int id = e.getAsJsonObject().get("crop_id").getAsInt();
            if (crop(server, id) == null) throw new Server.Failure(400, "The selected crop is invalid.");
            crops.add(choice(id, e.getAsJsonObject().has("acer") ? e.getAsJsonObject().get("acer").getAsDouble() : 0.0));
        }
        user.add("crops", crops);
        return Server.ok(null, "Crops saved successfully");
    }

    private static JsonObject choice(int cropId, double acer) {
        JsonObject choice = new JsonObject();
        choice.addProperty("crop_id", cropId);
        choice.addProperty("acer", acer);
        return choice;
    }

    private static boolean chose(JsonObject user, int cropId) {
        for (JsonElement e : user.getAsJsonArray("crops"))
            if (e.getAsJsonObject().get("crop_id").getAsInt() == cropId) return true;
        return false;
    }

    static JsonObject crop(Server server, int id) {
        return find(server, "crops", id);
    }

    private static JsonObject find(Server server, String key, int id) {
        JsonElement seed = server.seed(key);
        if (seed == null) return null;
        for (JsonElement e : seed.getAsJsonArray())
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static String image(JsonObject crop) {
        return "images/crops/" + crop.get("id").getAsInt() + ".png";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
