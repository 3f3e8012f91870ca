package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The start's endpoints on the server stand-in: the guest token (one per device, issued for the
 * app's secret key), the app settings and the language list, from the seed in data/start.json.
 */
public final class StartEndpoints implements Server.Endpoints {
    /** device_id → the guest token issued to it. */
    public static Map<String, String> guestTokens(Server server) {
        return server.state("guest_tokens", ConcurrentHashMap::new);
    }

    /** device_id → the push token it last sent. */
    public static Map<String, String> pushTokens(Server server) {
        return server.state("push_tokens", ConcurrentHashMap::new);
    }

    /** Whether token is a guest token this server issued. */
    public static boolean isGuestToken(Server server, String token) {
        return token != null && guestTokens(server).containsValue(token);
    }

    @Override
    public void register(Server server) {
        server.route("api/guestToken", call -> {
            String secret = call.get("secret_key");
            if (secret == null || !secret.equals(server.seed("secret_key").getAsString()))
                throw new Server.Failure(401, "Invalid secret key.");
            String deviceId = call.require("device_id");
            String pushToken = call.get("push_token");
            if (pushToken != null) pushTokens(server).put(deviceId, pushToken);
            String token = guestTokens(server).computeIfAbsent(deviceId, d -> "guest-" + UUID.randomUUID().toString().replace("-", ""));
            Server.log("guest token for device " + deviceId + ": " + token);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return Server.ok(data);
        });
        server.route("api/settings", call -> {
            JsonObject settings = server.seed("settings").getAsJsonObject().deepCopy();
            // Images and pages are read under this server's own address.
            settings.addProperty("image_url", server.url());
            for (String key : new String[] {"about_us", "privacy_policy", "refund_policy", "cancellation_policy"}) {
                JsonElement page = settings.get(key);
                if (page != null && page.isJsonPrimitive()) settings.addProperty(key, server.url() + page.getAsString());
            }
            settings.add("languages", server.seed("languages"));
            return Server.ok(settings);
        });
        server.route("api/languageList", call -> {
            JsonObject data = new JsonObject();
            data.add("languages", server.seed("languages"));
            return Server.ok(data);
        });
    }
}
