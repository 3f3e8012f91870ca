package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's endpoints of the services a field agent offers a farmer on a visit
 * (api-ae/*): produce listings, the farmer's crops, soil tests with their feedback and payment,
 * drone spraying bookings, crop-growing deals and their payment, farms with crop calendars and
 * event visitors. What an agent does is kept per agent, as ExecEndpoints keeps it; payments answer
 * unpaid until the payment stand-in pays. Seed: stubs/server/data/exec-services.json.
 */
public final class ExecServiceEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        // The farmer's crops, the choice of the agent's forms, paged, under "crops".
        server.route("api-ae/cropListByFarmer", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            int farmer = call.integer("farmer_id", 0);
            if (ExecEndpoints.find(ExecEndpoints.farmers(server, agent), farmer) == null) return Server.refuse(1, "The selected farmer is invalid.");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject crop : farmerCrops(server, farmer)) {
                if (call.integer("has_drone_service", 0) == 1 && crop.get("has_drone_service").getAsInt() != 1) continue;
                found.add(crop);
            }
            return renamed(ExecEndpoints.page(call, found), "crops");
        });

        // Produce listed for sale for farmers: list (by market date), delete, detail, and the
        // listing sent with its photo (a new one, or the one marketplace_id names).
        list(server, "api-ae/marketplace/lists", "marketplaces", "market_place_date", "data");
        delete(server, "api-ae/marketplace/delete", "marketplaces", "marketplace_id");
        server.route("api-ae/marketplace/detail", call -> {
            JsonObject listing = ExecEndpoints.find(ExecEndpoints.withFarmers(server, ExecEndpoints.agent(server, call), "marketplaces"), call.integer("marketplace_id", 0));
            if (listing == null) return Server.refuse(1, "Not found.");
            return Server.ok(Map.of("data", listing));
        });
        server.route("api-ae/marketplace/create", call -> {
            Server.Reply reply = ExecEndpoints.save(server, call, "marketplaces", "marketplace_id", "farmer_id", "crop_id", "variety_id", "location",
                    "latitude", "longitude", "market_place_date", "market_place_time", "qty", "grade", "excepting_price");
            JsonObject listing = item(reply);
            JsonObject crop = crop(server, listing.get("crop_id").getAsInt());
            if (crop != null) listing.addProperty("crop_name", crop.get("name").getAsString());
            return reply;
        });
    }

    /**
     * A list of the agent's records of a kind, each with its farmer, newest first, paged, under
     * itemsName: between from_date and to_date on dateField (or the day it was made), of farmer_id
     * when given.
     */
    static void list(Server server, String path, String kind, String dateField, String itemsName) {
        server.route(path, call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            Date from = ExecEndpoints.day(call.get("from_date")), to = ExecEndpoints.day(call.get("to_date"));
            int farmer = call.integer("farmer_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : ExecEndpoints.withFarmers(server, agent, kind)) {
                Date at = r.has(dateField) ? ExecEndpoints.day(ExecEndpoints.text(r, dateField)) : ExecEndpoints.stamp(ExecEndpoints.text(r, "created_at"));
                if (!ExecEndpoints.inRange(at, from, to)) continue;
                if (farmer != 0 && r.get("farmer_id").getAsInt() != farmer) continue;
                if (r.has("farmer") && r.get("farmer").isJsonObject()) {
                    JsonObject f = r.getAsJsonObject("farmer");
                    f.addProperty("full_address", ExecEndpoints.text(f, "default_address"));
                }
                found.add(r);
            }
            found.sort(Comparator.comparing((JsonObject r) -> ExecEndpoints.text(r, "created_at")).reversed());
            return renamed(ExecEndpoints.page(call, found), itemsName);
        });
    }

    /** Removes the agent's record of a kind that idField names. */
    static void delete(Server server, String path, String kind, String idField) {
        server.route(path, call -> {
            List<JsonObject> all = ExecEndpoints.perAgent(server, kind, ExecEndpoints.agent(server, call));
            JsonObject r = ExecEndpoints.find(all, call.integer(idField, 0));
            if (r == null) return Server.refuse(1, "Not found.");
            all.remove(r);
            return Server.ok(null, "Deleted successfully");
        });
    }

    /** The crops a farmer grows: those the seed names for them (ex_farmer_crops), with their names. */
    static List<JsonObject> farmerCrops(Server server, int farmerId) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = server.seed("ex_farmer_crops").getAsJsonObject().get(String.valueOf(farmerId));
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject crop = crop(server, id.getAsInt());
            if (crop != null) out.add(crop);
        }
        return out;
    }

    /** One of the app's crops, as the crop choices show it. */
    static JsonObject crop(Server server, int id) {
        for (JsonElement e : server.seed("crops").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != id) continue;
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("name", c.get("name").getAsString());
            out.addProperty("image", "images/crops/" + id + ".png");
            out.addProperty("has_drone_service", c.get("has_drone_service").getAsInt());
            out.addProperty("is_crop_selected", 1);
            return out;
        }
        return null;
    }

    /** The record a save answered with. */
    static JsonObject item(Server.Reply reply) {
        return (JsonObject) ((Map<?, ?>) reply.data).get("item");
    }

    /** A paged answer with its items under another name. */
    static Server.Reply renamed(Server.Reply reply, String name) {
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) reply.data;
        data.put(name, data.remove("items"));
        return reply;
    }
}
