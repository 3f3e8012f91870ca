/*
 * Answers the field-agent routes from in-memory server state: each route first resolves the
 * signed-in agent through agent(), which refuses a user whose user_type is "customer", and then
 * reads or changes that agent's records got from perAgent(). On the first read of a kind for an
 * agent, perAgent() copies the seed's "ex_" + kind records for that agent into a synchronized list
 * kept in server state, and stamps any in_days seed from one shared moment. Date-filtered lists go
 * through day() and inRange(); the lists are sorted by the created_at text and cut by page(),
 * which returns the next skip, or -1 at the end. New records take ids from nextId(), which counts
 * each kind on its own, starting at 1001. Plan and farm payments are kept as pending tokens in
 * state until the matching after-payment call checks and removes them, and the order objects
 * returned with a token are built locally.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the server's field-agent endpoints (api-ae/*): the agent's profile and figures, the
 * duty started and ended with its place and distance, the duties between two dates, the agent's
 * visits and farmers, searched, filtered by date and paged as the request asks. The agent is a
 * signed-in user of the sign-in endpoints whose user_type is not "customer"; what an agent does is
 * kept per agent. Seed: stubs/server/data/exec.json.
 */
public final class ExecEndpoints implements Server.Endpoints {
    /** The server's time stamps, as the app reads them. */
    static final String STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @Override
    public void register(Server server) {
        server.route("api-ae/executiveProfile", call -> {
            JsonObject agent = agent(server, call);
            JsonObject item = new JsonObject();
            item.addProperty("id", agent.get("id").getAsInt());
            item.addProperty("name", text(agent, "name"));
            item.addProperty("email", text(agent, "email"));
            JsonObject profile = seedObject(server, "ex_profiles", agent.get("id").getAsString());
            item.addProperty("designation", profile == null ? "Field Executive" : text(profile, "designation"));
            item.addProperty("image_url", profile == null ? null : text(profile, "image_url"));
            return Server.ok(Map.of("item", item));
        });
        server.route("api-ae/duty", call -> duty(server, call));
        server.route("api-ae/aeDuties", call -> {
            JsonObject agent = agent(server, call);
            Date from = day(call.get("from_date")), to = day(call.get("to_date"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : duties(server, agent)) {
                Date at = stamp(text(d, "created_at"));
                if (!inRange(at, from, to)) continue;
                d.addProperty("visits_count", dutyVisits(server, agent, d));
                found.add(d);
            }
            found.sort(Comparator.comparing(d -> text(d, "created_at")));
            return Server.ok(Map.of("items", found));
        });
        server.route("api-ae/AeSalesMatrices", call -> {
            JsonObject agent = agent(server, call);
            JsonObject item = copy(seedObject(server, "ex_sales_targets", agent.get("id").getAsString()));
            // What was achieved is counted from the agent's placed orders (CartEndpoints'), those not cancelled.
            List<JsonObject> orders = CartEndpoints.placed(server, agent.get("id").getAsString());
            double revenue = paid(orders);
            item.addProperty("order_achieve_count", orders.size());
            item.addProperty("revenue_achieve_count", Math.round(revenue));
            item.addProperty("average_order_value_achieve_count", orders.isEmpty() ? 0 : Math.round(revenue / orders.size()));
            item.addProperty("cryogen_revenue_achieve_count", Math.round(ownBrand(server, orders)));
            return Server.ok(Map.of("item", item));
        });
        server.route("api-ae/AeCropMatrices", call -> {
            JsonObject agent = agent(server, call);
            JsonObject item = copy(seedObject(server, "ex_crop_targets", agent.get("id").getAsString()));
            item.addProperty("visits_count", visits(server, agent).size());
            // Prescribed: the lines of the visits' carts and those ordered from them (reading a cart leaves the agent's current visit cart as it was).
            String owner = ShopEndpoints.owner(call), current = ShopEndpoints.currentVisits(server).get(owner);
            int prescriptions = 0;
            for (JsonObject v : visits(server, agent)) prescriptions += ExecOrderEndpoints.prescriptions(server, call, v).size() + CartEndpoints.visitOrderLines(server, v).size();
            ShopEndpoints.currentVisits(server).put(owner, current);
            item.addProperty("prescription_count", prescriptions);
            // Converted: the visits with a placed order from them, and those orders' revenue.
            List<JsonObject> converted = CartEndpoints.placed(server, agent.get("id").getAsString());
            converted.removeIf(o -> !o.has("visit_id"));
            item.addProperty("conversion_count", converted.stream().map(o -> o.get("visit_id").getAsInt()).distinct().count());
            item.addProperty("revenue_count", Math.round(paid(converted)));
            return Server.ok(Map.of("item", item));
        });
        server.route("api-ae/visits", call -> {
            JsonObject agent = agent(server, call);
            Date from = day(call.get("from_date")), to = day(call.get("to_date"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : visits(server, agent)) {
                if (inRange(stamp(text(v, "created_at")), from, to)) found.add(v);
            }
            // Newest first.
            found.sort(Comparator.comparing((JsonObject v) -> text(v, "created_at")).reversed());
            return page(call, found);
        });
        // The agent's requests for farmers: labour, machines, loans. Each list is filtered by the
        // request's own date (or the day it was made), by farmer, and paged; delete removes one.
        requests(server, "api-ae/galroTia", "api-ae/labourDelete", "api-ae/labourDetail", "labours", "labour_id", "labour_date");
        requests(server, "api-ae/machine/lists", "api-ae/machine/delete", "api-ae/machine/detail", "machines", "machine_id", "machine_date");
        requests(server, "api-ae/fintechList", "api-ae/fintechDelete", "api-ae/fintechDetail", "fintechs", "fintech_id", null);
        requests(server, "api-ae/draveNor", null, null, "deals", "deal_id", null);
        requests(server, "api-ae/farmList", null, null, "farms", "farm_id", "cultivation_date");
        server.route("api-ae/events/list", call -> {
            List<JsonObject> found = new ArrayList<>(perAgent(server, "events", agent(server, call)));
            found.sort(Comparator.comparing((JsonObject e) -> text(e, "created_at")).reversed());
            return page(call, found);
        });
        server.route("api-ae/events/details", call -> {
            JsonObject event = find(perAgent(server, "events", agent(server, call)), call.integer("id", 0));
            if (event == null) return Server.refuse(1, "Not found.");
            return Server.ok(Map.of("item", event));
        });
        server.route("api-ae/userNotificationList", call -> {
            List<JsonObject> found = new ArrayList<>(perAgent(server, "notifications", agent(server, call)));
            found.sort(Comparator.comparing((JsonObject n) -> text(n, "created_at")).reversed());
            Server.Reply reply = page(call, found);
            // This list answers under "notifications".
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.data;
            data.put("notifications", data.remove("items"));
            return reply;
        });
        server.route("api-ae/userNotificationStatusUpdate", call -> {
            JsonObject n = find(perAgent(server, "notifications", agent(server, call)), call.integer("notification_id", 0));
            if (n == null) return Server.refuse(1, "Not found.");
            n.addProperty("is_read", 1);
            return Server.ok(null, "Notification read");
        });
        // The lists the agent's forms pick from.
        lookup(server, "api-ae/labourType", "ex_labour_types");
        lookup(server, "api-ae/labourPurpose", "ex_labour_purposes");
        lookup(server, "api-ae/labourExperience", "ex_labour_experience");
        lookup(server, "api-ae/machine/purpose", "ex_machine_purposes");
        lookup(server, "api-ae/machine/workcat", "ex_machine_categories");
        lookup(server, "api-ae/machine/marketplace", "ex_machine_marketplace");
        lookup(server, "api-ae/fintechType", "ex_fintech_types");
        lookup(server, "api-ae/fintechPurpose", "ex_fintech_purposes");
        server.route("api-ae/visits/purpose", call -> {
            agent(server, call);
            return page(call, seedList(server, "ex_visit_purposes"));
        });
        // The agent's forms: a labour or machine request, a loan application, an event. A given
        // id (labour_id, id) edits that record; otherwise a new one is kept.
        server.route("api-ae/labourCreate", call -> save(server, call, "labours", "labour_id",
                "farmer_id", "labour_type", "location", "gender", "labour_date", "labour_time", "no_of_days", "no_of_labours", "purpose", "experience_level", "latitude", "longitude"));
        server.route("api-ae/machine/create", call -> save(server, call, "machines", "id",
                "farmer_id", "work_category", "market_place", "location", "machine_date", "machine_time", "no_of_days", "no_of_machines", "purpose", "machine_hours", "latitude", "longitude"));
        server.route("api-ae/fintechCreate", call -> save(server, call, "fintechs", "id",
                "farmer_id", "loan_type", "purpose", "amt"));
        server.route("api-ae/events/create", call -> {
            Server.Reply reply = save(server, call, "events", "id",
                    "title", "location", "contact_number", "email", "description", "start_date", "end_date");
            // The event keeps its days as yyyy-MM-dd (the form sends 05-01-2027) and its photo as image_path.
            JsonObject event = ExecServiceEndpoints.item(reply);
            for (String f : new String[] {"start_date", "end_date"})
                if (day(text(event, f)) != null) event.addProperty(f, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day(text(event, f))));
            if (event.has("image_url")) event.add("image_path", event.remove("image_url"));
            return reply;
        });
        server.route("api-ae/events/visitor/remove", call -> {
            JsonObject event = find(perAgent(server, "events", agent(server, call)), call.integer("event_id", 0));
            if (event == null) return Server.refuse(1, "Not found.");
            JsonArray kept = new JsonArray();
            for (JsonElement v : event.getAsJsonArray("visitors"))
                if (v.getAsJsonObject().get("id").getAsInt() != call.integer("visitor_id", 0)) kept.add(v);
            event.add("visitors", kept);
            return Server.ok(null, "Visitor removed");
        });
        // A visit: started (created with its farmer or store, purposes and start point), read,
        // and stopped with its end point and distance.
        server.route("api-ae/visits/create", call -> {
            JsonObject agent = agent(server, call);
            List<JsonObject> visits = visits(server, agent);
            JsonObject visit = call.integer("id", 0) != 0 ? find(visits, call.integer("id", 0)) : null;
            if (visit == null) {
                visit = new JsonObject();
                visit.addProperty("id", nextId(server, "visits"));
                visit.addProperty("ae_id", agent.get("id").getAsString());
                visit.addProperty("status", 1);
                visit.addProperty("created_at", now());
                visits.add(visit);
            }
            for (String f : new String[] {"farmer_id", "crop_id", "service_id", "mode_id", "type", "visit_category_id", "virtual_mode_type", "notes", "start_lat", "start_lng"})
                if (call.get(f) != null && !call.get(f).equals("null")) {
                    if (f.endsWith("_id")) visit.addProperty(f, call.integer(f, 0));
                    else visit.addProperty(f, call.get(f));
                }
            visit.addProperty("updated_at", now());
            JsonArray purposes = new JsonArray();
            for (String id : call.all("purpose_ids[]")) {
                JsonObject p = find(seedList(server, "ex_visit_purposes"), (int) number(id));
                if (p != null) purposes.add(p);
            }
            if (!call.all("purpose_ids[]").isEmpty()) visit.add("purposes", purposes);
            visit.remove("farmer");
            visits(server, agent);
            return Server.ok(Map.of("visit", visit), "Visit started successfully");
        });
        server.route("api-ae/visits/single", call -> {
            String id = call.get("user_id");
            JsonObject visit = null, ae = new JsonObject();
            for (JsonObject user : SignInEndpoints.users(server).values())
                if (text(user, "user_token").equals(call.get("user_token")) && (id == null || id.equals(text(user, "id")))) {
                    visit = find(visits(server, user), call.integer("id", 0));
                    ae.add("name", user.get("name"));
                }
            if (visit == null) return Server.refuse(1, "Not found.");
            JsonObject single = visit.deepCopy();
            single.add("ae", ae);
            single.addProperty("farmer_id", single.has("farmer_id") ? single.get("farmer_id").getAsInt() : 0);
            // The visit's crop, as the app reads a farm's (its id, sent back as crop_id, its crop_name and image).
            JsonObject crop = single.has("crop_id") ? ExecServiceEndpoints.crop(server, single.get("crop_id").getAsInt()) : null;
            if (crop != null) {
                crop.add("crop_name", crop.get("name"));
                single.add("crop", crop);
            }
            // The visit's order value: the total of the lines ordered from it.
            double value = 0;
            for (JsonObject line : CartEndpoints.visitOrderLines(server, visit)) value += number(text(line, "paid_amount"));
            single.addProperty("order_value", String.format(Locale.ROOT, "%.2f", value));
            // The visit's times, as the screens read them from its duty.
            JsonObject duty = new JsonObject();
            duty.addProperty("created_at", text(visit, "created_at"));
            duty.addProperty("updated_at", visit.has("updated_at") ? text(visit, "updated_at") : text(visit, "created_at"));
            single.add("duty", duty);
            return Server.ok(Map.of("visit", single));
        });
        server.route("api-ae/visits/stop", call -> {
            JsonObject agent = agent(server, call);
            JsonObject visit = find(visits(server, agent), call.integer("visit_id", 0));
            if (visit == null) return Server.refuse(1, "Not found.");
            if (visit.get("status").getAsInt() != 1) return Server.refuse(1, "The visit is not going on.");
            visit.addProperty("status", 2);
            visit.addProperty("end_lat", call.get("end_lat"));
            visit.addProperty("end_lng", call.get("end_lng"));
            visit.addProperty("distance", String.format(Locale.ROOT, "%.2f", number(call.get("distance"))));
            visit.addProperty("updated_at", now());
            return Server.ok(null, "Visit ended successfully");
        });
        server.route("api-ae/farmers", call -> {
            JsonObject agent = agent(server, call);
            String search = lower(call.get("search"));
            int id = call.integer("id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : farmers(server, agent)) {
                if (id != 0 && f.get("id").getAsInt() != id) continue;
                if (!search.isEmpty() && !lower(text(f, "name")).contains(search) && !text(f, "phone").contains(search)) continue;
                found.add(f);
            }
            found.sort(Comparator.comparing(f -> lower(text(f, "name"))));
            return page(call, found);
        });
        // A farmer's farms (each with its crop's name) and the calendar tasks of a picked crop, or
        // without one, of the crops those farms grow.
        server.route("api-ae/garviLiaList", call -> {
            JsonObject agent = agent(server, call);
            JsonArray farms = new JsonArray();
            List<Integer> crops = new ArrayList<>();
            if (call.get("crop_id") != null) crops.add(call.integer("crop_id", -1));
            for (JsonObject f : withFarmers(server, agent, "farms")) {
                if (f.get("farmer_id").getAsInt() != call.integer("farmer_id", 0)) continue;
                if (!f.has("crop_name") && f.has("crop")) f.add("crop_name", f.getAsJsonObject("crop").get("name"));
                farms.add(f);
                if (call.get("crop_id") == null && f.has("crop_id")) crops.add(f.get("crop_id").getAsInt());
            }
            JsonArray tasks = new JsonArray();
            JsonElement calendar = server.seed("farm_calendar");
            if (calendar != null) for (JsonElement t : calendar.getAsJsonObject().getAsJsonArray("tasks"))
                if (crops.contains(t.getAsJsonObject().get("crop_id").getAsInt())) {
                    // Each task falls on its day counted from the sowing of the farm that grows the crop, for a week.
                    for (JsonElement f : farms) {
                        Date sown = day(text(f.getAsJsonObject(), "sowing_date"));
                        if (sown == null || f.getAsJsonObject().get("crop_id").getAsInt() != t.getAsJsonObject().get("crop_id").getAsInt()) continue;
                        long from = sown.getTime() + t.getAsJsonObject().get("day").getAsInt() * 86_400_000L;
                        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                        t.getAsJsonObject().addProperty("notification_date", shown.format(new Date(from)));
                        t.getAsJsonObject().addProperty("notification_end_date", shown.format(new Date(from + 6 * 86_400_000L)));
                    }
                    tasks.add(FarmEndpoints.withShop(server, call, t.getAsJsonObject().deepCopy()));
                }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("farm", farms);
            data.put("crop_calender", tasks);
            return Server.ok(data);
        });
        // The services an agent may offer a farmer on a visit (allow_executive 1) among the others, paged, under "services".
        server.route("api-ae/request-service", call -> {
            agent(server, call);
            Server.Reply reply = page(call, seedList(server, "ex_services"));
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.data;
            data.put("services", data.remove("items"));
            return reply;
        });
        // A farmer visit's crop condition: what the report picks from, the report with its
        // photos, the visit's own photos (listed, added, deleted by id) and its products.
        lookup(server, "api-ae/crops/affected-part", "ex_crop_affected_parts");
        lookup(server, "api-ae/crops/type", "ex_crop_types");
        lookup(server, "api-ae/crops/status", "ex_crop_statuses");
        server.route("api-ae/visits/feedback/create", call -> {
            JsonObject visit = ownVisit(server, call);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", nextId(server, "feedback"));
            feedback.addProperty("visit_id", visit.get("id").getAsInt());
            feedback.addProperty("notes", call.get("notes"));
            for (String[] f : new String[][] {{"crop_type", "ex_crop_types"}, {"affected_part", "ex_crop_affected_parts"}, {"crop_status", "ex_crop_statuses"}}) {
                JsonObject picked = find(seedList(server, f[1]), call.integer(f[0] + "_id", 0));
                if (picked == null) return Server.refuse(1, "Please select the " + f[0].replace('_', ' ') + ".");
                feedback.addProperty(f[0] + "_id", picked.get("id").getAsInt());
                feedback.add(f[0], picked);
            }
            JsonArray images = new JsonArray();
            for (String file : call.files.keySet()) {
                JsonObject image = new JsonObject();
                image.addProperty("id", nextId(server, "feedback_images"));
                // The stored path, and its address in full (the visit screen loads the url as given).
                image.addProperty("path", "images/uploads/feedback-" + image.get("id").getAsInt() + ".png");
                image.addProperty("url", server.url() + image.get("path").getAsString());
                images.add(image);
            }
            feedback.add("images", images);
            feedback.addProperty("created_at", now());
            visit.add("feedback", feedback);
            return Server.ok(Map.of("item", feedback, "id", feedback.get("id").getAsInt()), "Feedback saved successfully");
        });
        server.route("api-ae/visits/images/get", call -> Server.ok(Map.of("visit_images", visitImages(server, ownVisit(server, call)))));
        server.route("api-ae/visits/images/create", call -> {
            JsonObject visit = ownVisit(server, call);
            if (call.files.isEmpty()) return Server.refuse(1, "Please add an image.");
            for (String file : call.files.keySet()) {
                JsonObject image = new JsonObject();
                image.addProperty("id", nextId(server, "visit_images"));
                image.addProperty("visit_id", visit.get("id").getAsInt());
                image.addProperty("image", "images/uploads/visit-" + image.get("id").getAsInt() + ".png");
                image.addProperty("created_at", now());
                visitImages(server, visit).add(image);
            }
            return Server.ok(Map.of("id", visit.get("id").getAsInt()), "Images uploaded successfully");
        });
        // image_id is the ticked ids as a list, "[4, 9]".
        server.route("api-ae/visits/images/delete", call -> {
            List<JsonObject> images = visitImages(server, ownVisit(server, call));
            List<Integer> ids = new ArrayList<>();
            for (String id : String.valueOf(call.get("image_id")).replaceAll("[\\[\\] ]", "").split(",")) if (!id.isEmpty()) ids.add((int) number(id));
            if (!images.removeIf(i -> ids.contains(i.get("id").getAsInt()))) return Server.refuse(1, "Please select the images to delete.");
            return Server.ok(null, "Images deleted successfully");
        });
        // The products of a visit: those ordered for the farmer from it and those prescribed (its cart).
        server.route("api-ae/visits/products", call -> {
            JsonObject visit = ownVisit(server, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orders", CartEndpoints.visitOrderLines(server, visit));
            data.put("prescriptions", ExecOrderEndpoints.prescriptions(server, call, visit));
            return Server.ok(data);
        });
        // What a visit is started with: its type (farm or store) and mode, the stores visited.
        server.route("api-ae/visits/categories", call -> page(call, list(server, call, "ex_visit_categories")));
        server.route("api-ae/visits/mode", call -> page(call, list(server, call, "ex_visit_modes")));
        server.route("api-ae/stores", call -> page(call, list(server, call, "ex_stores")));
        // A store visit: started at a store, then stopped with a collection or a purchase order.
        server.route("api-ae/visits/purpose-type", call -> page(call, list(server, call, "ex_visit_purpose_types")));
        server.route("api-ae/visits/collection-mode", call -> page(call, list(server, call, "ex_collection_modes")));
        server.route("api-ae/visits/banks", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : list(server, call, "ex_banks")) if (b.get("type").getAsInt() == call.integer("type", 1)) found.add(b);
            return page(call, found);
        });
        server.route("api-ae/visits/store/create", call -> {
            JsonObject agent = agent(server, call);
            JsonObject store = find(seedList(server, "ex_stores"), call.integer("store_id", 0));
            if (store == null) return Server.refuse(1, "Please select the store.");
            JsonObject visit = new JsonObject();
            visit.addProperty("id", nextId(server, "visits"));
            visit.addProperty("ae_id", agent.get("id").getAsString());
            visit.addProperty("store_id", store.get("id").getAsInt());
            visit.addProperty("status", 1);
            visit.addProperty("type", "store");
            for (String f : new String[] {"visit_category_id", "mode_id", "start_lat", "start_lng"}) if (call.get(f) != null) visit.addProperty(f, call.get(f));
            visit.add("purposes", new JsonArray());
            visit.addProperty("created_at", now());
            visits(server, agent).add(visit);
            visits(server, agent);
            return Server.ok(Map.of("id", visit.get("id").getAsInt()), "Visit started successfully");
        });
        server.route("api-ae/visits/store/stop/collection", call -> {
            JsonObject visit = runningStoreVisit(server, call);
            JsonObject mode = find(seedList(server, "ex_collection_modes"), call.integer("mode_id", 0));
            if (mode == null) return Server.refuse(1, "Please select the collection mode.");
            if (number(call.get("amount")) <= 0) return Server.refuse(1, "Please enter the amount.");
            if (text(mode, "name").equalsIgnoreCase("cheque") && (call.integer("bank_id", 0) == 0 || String.valueOf(call.get("check_no")).trim().isEmpty()))
                return Server.refuse(1, "Please enter the bank and the cheque number.");
            visit.addProperty("mode_id", call.integer("mode_id", 0));
            visit.addProperty("collection_mode", text(mode, "name"));
            for (String f : new String[] {"bank_id", "check_no", "amount", "notes"}) if (call.get(f) != null) visit.addProperty(f, call.get(f));
            return stopVisit(visit, call, "Collection saved successfully");
        });
        server.route("api-ae/visits/store/stop/purchase-order", call -> stopVisit(runningStoreVisit(server, call), call, "Purchase order saved successfully"));
        // The products a store is ordered, searched by name, paged: each with its image and the
        // variant the shop's lists show (the first in stock).
        server.route("api-ae/visits/purchase-order/products", call -> {
            agent(server, call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : seedList(server, "shop_products")) {
                if (!lower(text(p, "name")).contains(lower(call.get("name")))) continue;
                JsonObject v = ShopEndpoints.defaultVariant(p);
                JsonObject item = new JsonObject();
                item.addProperty("id", p.get("id").getAsInt());
                item.addProperty("product_id", p.get("id").getAsInt());
                item.addProperty("name", text(p, "name"));
                JsonObject image = new JsonObject();
                image.addProperty("path", "images/products/" + p.get("id").getAsInt() + ".png");
                JsonArray images = new JsonArray();
                images.add(image);
                item.add("images", images);
                item.addProperty("variant_id", v.get("id").getAsInt());
                item.addProperty("variant_name", text(v, "name"));
                item.addProperty("price", text(v, "price"));
                item.addProperty("mrp", text(v, "mrp"));
                found.add(item);
            }
            return page(call, found);
        });
        // The crops a farmer can grow (searched by name, of a category), under "crops".
        server.route("api-ae/crops", call -> {
            agent(server, call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : seedList(server, "crops")) {
                if (!lower(text(c, "name")).contains(lower(call.get("name")))) continue;
                if (call.integer("category_id", 0) != 0 && c.get("crop_category_id").getAsInt() != call.integer("category_id", 0)) continue;
                if (call.integer("has_drone_service", 0) == 1 && c.get("has_drone_service").getAsInt() != 1) continue;
                if (call.integer("has_crop_calender", 0) == 1 && c.get("has_crop_calender").getAsInt() != 1) continue;
                c.addProperty("image", "images/crops/" + c.get("id").getAsInt() + ".png");
                found.add(c);
            }
            Server.Reply reply = page(call, found);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply.data;
            data.put("crops", data.remove("items"));
            return reply;
        });
        // A farmer added, or the one that id names edited: their name, phone, place, farm and crops.
        server.route("api-ae/farmers/create", call -> {
            JsonObject agent = agent(server, call);
            List<JsonObject> farmers = farmers(server, agent);
            int id = call.integer("id", 0);
            JsonObject farmer = id != 0 ? find(farmers, id) : null;
            if (id != 0 && farmer == null) throw new Server.Failure(404, "Not found.");
            String phone = String.valueOf(call.get("phone")).trim();
            if (String.valueOf(call.get("name")).trim().isEmpty()) throw new Server.Failure(422, "The name field is required.");
            if (!phone.matches("\\d{10}")) throw new Server.Failure(422, "The phone must be 10 digits.");
            for (JsonObject f : farmers) if (f != farmer && phone.equals(text(f, "phone"))) throw new Server.Failure(422, "The phone has already been taken.");
            JsonObject state = find(seedList(server, "states"), call.integer("state_id", 0));
            JsonObject district = find(seedList(server, "districts"), call.integer("district_id", 0));
            JsonObject city = find(seedList(server, "cities"), call.integer("city_id", 0));
            if (state == null || district == null || (city == null && call.integer("city_id", 0) != 0))
                throw new Server.Failure(422, "Please select the state, district and village.");
            if (farmer == null) {
                farmer = new JsonObject();
                farmer.addProperty("id", nextId(server, "farmers"));
                farmer.addProperty("ae_id", agent.get("id").getAsString());
                farmer.addProperty("plan_id", 1);
                farmers.add(farmer);
            }
            farmer.addProperty("name", call.get("name").trim());
            farmer.addProperty("phone", phone);
            for (String f : new String[] {"phone_code", "email", "pincode", "taluk", "acres", "remarks", "whatsapp_number", "card_number", "latitude", "longitude"})
                if (call.get(f) != null && !call.get(f).equals("null")) farmer.addProperty(f, call.get(f));
            if (call.get("address_1") != null) farmer.addProperty("default_address", call.get("address_1"));
            farmer.addProperty("country_id", 1);
            farmer.addProperty("state_id", state.get("id").getAsInt());
            farmer.addProperty("state_name", text(state, "name"));
            farmer.addProperty("district_id", district.get("id").getAsInt());
            farmer.addProperty("district_name", text(district, "name"));
            if (city != null) {
                farmer.addProperty("city_id", city.get("id").getAsInt());
                farmer.addProperty("city_name", text(city, "name"));
            }
            JsonArray crops = new JsonArray();
            for (int i = 0; call.get("crops[" + i + "]") != null; i++) crops.add(call.integer("crops[" + i + "]", 0));
            // None sent keeps the farmer's crops (a seeded farmer's are the seed's, ex_farmer_crops).
            if (crops.size() > 0) farmer.add("crops", crops);
            if (call.files.containsKey("image")) farmer.addProperty("photo", "images/farmers/" + farmer.get("id").getAsInt() + "-" + System.nanoTime() + ".png");
            return Server.ok(Map.of("msg", "Saved"), id != 0 ? "Farmer updated successfully" : "Farmer added successfully");
        });
        // A farmer's profile and plan (these send the agent's token alone), and a change of their plan, paid.
        server.route("api-ae/farmer/profile", call -> Server.ok(Map.of("item", tokenFarmer(server, call))));
        server.route("api-ae/farmer/planDetails", call -> {
            JsonObject farmer = tokenFarmer(server, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("item", find(seedList(server, "ex_plans"), farmer.has("plan_id") ? farmer.get("plan_id").getAsInt() : 1));
            data.put("plans", seedList(server, "ex_plans"));
            return Server.ok(data);
        });
        server.route("api-ae/userPlanChangeGeneratePayment", call -> {
            JsonObject agent = agent(server, call);
            JsonObject farmer = find(farmers(server, agent), call.integer("farmer_id", 0));
            JsonObject plan = find(seedList(server, "ex_plans"), call.integer("plan_id", 0));
            if (farmer == null || plan == null) throw new Server.Failure(422, "Please select the farmer and the plan.");
            int token = nextId(server, "plan_payments");
            JsonObject pending = new JsonObject();
            pending.addProperty("farmer_id", farmer.get("id").getAsInt());
            pending.addProperty("plan_id", plan.get("id").getAsInt());
            pending.addProperty("amount", number(text(plan, "price")));
            server.<Map<Integer, JsonObject>>state("ex.plan_payments", LinkedHashMap::new).put(token, pending);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payment_token", token);
            // A free plan needs no payment: no order is made.
            if (number(text(plan, "price")) > 0) {
                JsonObject order = new JsonObject();
                order.addProperty("id", "order_plan_" + token);
                order.addProperty("entity", "order");
                order.addProperty("amount", Math.round(number(text(plan, "price")) * 100));
                order.addProperty("currency", "INR");
                order.addProperty("status", "created");
                JsonObject notes = new JsonObject();
                notes.addProperty("buyer_name", text(farmer, "name"));
                notes.addProperty("phone", text(farmer, "phone"));
                order.add("notes", notes);
                data.put("razor_pay_order", order);
            }
            return Server.ok(data);
        });
        server.route("api-ae/userPlanChangeCreateAfterPayment", call -> {
            JsonObject agent = agent(server, call);
            Map<Integer, JsonObject> tokens = server.state("ex.plan_payments", LinkedHashMap::new);
            JsonObject pending = tokens.get(call.integer("payment_token", -1));
            if (pending == null || pending.get("farmer_id").getAsInt() != call.integer("farmer_id", 0) || pending.get("plan_id").getAsInt() != call.integer("plan_id", 0))
                throw new Server.Failure(422, "Invalid payment");
            String transaction = String.valueOf(call.get("transaction_id"));
            if (pending.get("amount").getAsDouble() > 0 && (transaction.isEmpty() || transaction.equals("-") || transaction.equals("null")))
                throw new Server.Failure(422, "Payment not completed");
            tokens.remove(call.integer("payment_token", -1));
            find(farmers(server, agent), pending.get("farmer_id").getAsInt()).addProperty("plan_id", pending.get("plan_id").getAsInt());
            return Server.ok(null, "Plan successfully changed");
        });
        // A farm's boundary marked for its farmer, then paid for (the farm plan's amount an acre) to have its imagery.
        server.route("api-ae/farmMapPost", call -> {
            JsonObject farm = agentFarm(server, call);
            double acres = number(call.get("area"));
            if (acres <= 0.5 || acres > 10) throw new Server.Failure(422, "The farm should be more than 0.5 and up to 10 acres.");
            farm.addProperty("area", call.get("area"));
            farm.addProperty("map_data", call.get("map_data"));
            farm.addProperty("latitude", call.get("latitude"));
            farm.addProperty("longitude", call.get("longitude"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("farm_id", farm.get("id").getAsInt());
            data.put("amount", String.format(Locale.ROOT, "%.2f", acres * server.seed("farm_plan").getAsJsonObject().get("amount_per_acre").getAsDouble()));
            return Server.ok(data, "Farm boundary saved");
        });
        server.route("api-ae/farmGeneratePaymentToken", call -> {
            JsonObject farm = agentFarm(server, call);
            double amount = number(text(farm, "area")) * server.seed("farm_plan").getAsJsonObject().get("amount_per_acre").getAsDouble();
            if (Math.abs(number(call.get("payable_amount")) - amount) > 0.01) throw new Server.Failure(422, "Amount mismatch, please try again");
            int token = nextId(server, "farm_payments");
            server.<Map<Integer, Integer>>state("ex.farm_payments", LinkedHashMap::new).put(token, farm.get("id").getAsInt());
            JsonObject order = new JsonObject();
            order.addProperty("id", "order_farm_" + token);
            order.addProperty("entity", "order");
            order.addProperty("amount", Math.round(amount * 100));
            order.addProperty("currency", "INR");
            order.addProperty("status", "created");
            return Server.ok(Map.of("payment_token", token, "razor_pay_order", order));
        });
        server.route("api-ae/farmCreateAfterPayment", call -> {
            JsonObject farm = agentFarm(server, call);
            Integer paid = server.<Map<Integer, Integer>>state("ex.farm_payments", LinkedHashMap::new).get(call.integer("payment_token", -1));
            if (paid == null || paid != farm.get("id").getAsInt()) throw new Server.Failure(422, "Invalid payment");
            String transaction = String.valueOf(call.get("transaction_id"));
            if (transaction.isEmpty() || transaction.equals("-") || transaction.equals("null")) throw new Server.Failure(422, "Payment not completed");
            server.<Map<Integer, Integer>>state("ex.farm_payments", LinkedHashMap::new).remove(call.integer("payment_token", -1));
            farm.addProperty("satellite_imagery", 1);
            // Its plot with the satellite service, which the farm's imagery is then asked by.
            farm.addProperty("prakshep_id", "AE" + farm.get("id").getAsInt());
            return Server.ok(null, "Farm added successfully");
        });
        // One farmer's visits by this agent, newest first, paged.
        server.route("api-ae/farmer/visits", call -> {
            JsonObject agent = agent(server, call);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : visits(server, agent))
                if (v.has("farmer_id") && v.get("farmer_id").getAsInt() == call.integer("farmer_id", 0)) found.add(v);
            found.sort(Comparator.comparing((JsonObject v) -> text(v, "created_at")).reversed());
            return page(call, found);
        });
    }

    /**
     * A kind of request the agent keeps for farmers: its list (newest first; between from_date and
     * to_date on dateField, or on the day it was made; of farmer_id when given; paged), its delete
     * and its detail by idField. A record carries its farmer.
     */
    static void requests(Server server, String listPath, String deletePath, String detailPath, String kind, String idField, String dateField) {
        server.route(listPath, call -> {
            JsonObject agent = agent(server, call);
            Date from = day(call.get("from_date")), to = day(call.get("to_date"));
            int farmer = call.integer("farmer_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : withFarmers(server, agent, kind)) {
                Date at = dateField != null && r.has(dateField) ? day(text(r, dateField)) : stamp(text(r, "created_at"));
                if (!inRange(at, from, to)) continue;
                if (farmer != 0 && r.get("farmer_id").getAsInt() != farmer) continue;
                found.add(r);
            }
            found.sort(Comparator.comparing((JsonObject r) -> text(r, "created_at")).reversed());
            return page(call, found);
        });
        if (deletePath != null) server.route(deletePath, call -> {
            JsonObject agent = agent(server, call);
            List<JsonObject> all = perAgent(server, kind, agent);
            JsonObject r = find(all, call.integer(idField, 0));
            if (r == null) return Server.refuse(1, "Not found.");
            all.remove(r);
            return Server.ok(null, "Deleted successfully");
        });
        if (detailPath != null) server.route(detailPath, call -> {
            JsonObject agent = agent(server, call);
            JsonObject r = find(withFarmers(server, agent, kind), call.integer(idField, 0));
            if (r == null) return Server.refuse(1, "Not found.");
            return Server.ok(Map.of("items", r, "item", r));
        });
    }

    /** The agent's records of a kind, each with its farmer's record. */
    static List<JsonObject> withFarmers(Server server, JsonObject agent, String kind) {
        List<JsonObject> all = perAgent(server, kind, agent);
        synchronized (all) {
            for (JsonObject r : all) {
                if (r.has("farmer_id") && !r.has("farmer")) r.add("farmer", find(farmers(server, agent), r.get("farmer_id").getAsInt()));
                // A farm names its farmer "user".
                if (r.has("farmer_id") && kind.equals("farms") && !r.has("user")) r.add("user", r.get("farmer"));
            }
            return new ArrayList<>(all);
        }
    }

    /** One of the seed's lists the forms pick from, as {"items": [...]}. */
    static void lookup(Server server, String path, String key) {
        server.route(path, call -> {
            agent(server, call);
            return Server.ok(Map.of("items", seedList(server, key)));
        });
    }

    /**
     * Keeps the form's fields as a record of the kind: the record that idField names, edited, or a
     * new one. A farmer that the form names must be one of the agent's.
     */
    static Server.Reply save(Server server, Server.Call call, String kind, String idField, String... fields) throws Server.Failure {
        JsonObject agent = agent(server, call);
        if (call.get("farmer_id") != null && find(farmers(server, agent), call.integer("farmer_id", 0)) == null)
            throw new Server.Failure(422, "The selected farmer is invalid.");
        List<JsonObject> all = perAgent(server, kind, agent);
        int id = call.integer(idField, 0);
        JsonObject r = id != 0 ? find(all, id) : null;
        boolean created = r == null;
        if (created) {
            r = new JsonObject();
            r.addProperty("id", nextId(server, kind));
            r.addProperty("ae_id", agent.get("id").getAsString());
            r.addProperty("status", 0);
            r.addProperty("created_at", now());
            if (kind.equals("events")) {
                r.add("visitors", new JsonArray());
                r.add("highlights", new JsonArray());
            }
            all.add(r);
        }
        for (String f : fields) {
            String v = call.get(f);
            if (v == null) continue;
            if (f.endsWith("_id") || f.equals("purpose") || f.equals("loan_type") || f.equals("labour_type") || f.equals("work_category") || f.equals("market_place")) r.addProperty(f, call.integer(f, 0));
            else r.addProperty(f, v);
        }
        // A machine or labour request and a loan name their kinds and purpose as the lists show them.
        String[][] named = kind.equals("machines") ? new String[][] {{"work_category", "machineworkcategory", "ex_machine_categories"}, {"purpose", "machinepurpose", "ex_machine_purposes"},
                {"market_place", "machinemarketplace", "ex_machine_marketplace"}}
                : kind.equals("labours") ? new String[][] {{"labour_type", "labourtype", "ex_labour_types"}, {"purpose", "labourpurpose", "ex_labour_purposes"}}
                : kind.equals("fintechs") ? new String[][] {{"loan_type", "loan", "ex_fintech_types"}, {"purpose", "purposes", "ex_fintech_purposes"}} : new String[0][];
        for (String[] n : named) if (r.has(n[0])) r.add(n[1], find(seedList(server, n[2]), r.get(n[0]).getAsInt()));
        if (kind.equals("events") && !call.all("highlights[]").isEmpty()) {
            JsonArray highlights = new JsonArray();
            for (String h : call.all("highlights[]")) highlights.add(h);
            r.add("highlights", highlights);
        }
        for (String file : call.files.keySet()) r.addProperty(file + "_url", "images/uploads/" + r.get("id").getAsInt() + "-" + file + ".png");
        r.addProperty("updated_at", now());
        r.remove("farmer");
        r.remove("user");
        String message = created ? "Saved successfully" : "Updated successfully";
        return Server.ok(Map.of("item", r, "msg", message), message);
    }

    /** The signed-in agent that the call names (user_id, or ae_id on some paths); a farmer is refused. */
    static JsonObject agent(Server server, Server.Call call) throws Server.Failure {
        String id = call.get("user_id") != null ? call.get("user_id") : call.get("ae_id");
        JsonObject user = SignInEndpoints.user(server, id, call.get("user_token"));
        if ("customer".equalsIgnoreCase(text(user, "user_type"))) throw new Server.Failure(403, "Only field executives may do this.");
        return user;
    }

    /** Starts (type 1) or ends (type 2, with duty_id) the agent's duty of the day. */
    private static Server.Reply duty(Server server, Server.Call call) throws Server.Failure {
        JsonObject agent = agent(server, call);
        List<JsonObject> duties = duties(server, agent);
        int type = call.integer("type", 0);
        String now = now();
        synchronized (duties) {
            JsonObject open = null;
            for (JsonObject d : duties) if (d.get("type").getAsInt() == 1) open = d;
            if (type == 1) {
                if (open != null) return Server.refuse(1, "Your duty has already started.");
                JsonObject d = new JsonObject();
                d.addProperty("id", nextId(server, "duties"));
                d.addProperty("type", 1);
                d.addProperty("created_at", now);
                d.addProperty("updated_at", now);
                d.addProperty("visits_count", 0);
                d.addProperty("distance", "0");
                d.addProperty("lat", call.get("lat"));
                d.addProperty("lng", call.get("lng"));
                duties.add(d);
                return Server.ok(d, "Duty started successfully");
            }
            if (type == 2) {
                JsonObject d = null;
                int id = call.integer("duty_id", 0);
                for (JsonObject x : duties) if (x.get("id").getAsInt() == id) d = x;
                if (d == null) d = open;
                if (d == null || d.get("type").getAsInt() != 1) return Server.refuse(1, "No duty is going on.");
                d.addProperty("type", 2);
                d.addProperty("updated_at", now);
                d.addProperty("distance", String.format(Locale.ROOT, "%.2f", number(call.get("distance"))));
                d.addProperty("visits_count", dutyVisits(server, agent, d));
                return Server.ok(d, "Duty ended successfully");
            }
        }
        throw new Server.Failure(400, "The type field must be 1 or 2.");
    }

    static List<JsonObject> duties(Server server, JsonObject agent) {
        return perAgent(server, "duties", agent);
    }

    /** What the orders were paid, in all. */
    static double paid(List<JsonObject> orders) {
        return orders.stream().mapToDouble(o -> number(text(o, "paid_amount"))).sum();
    }

    /** What the orders' lines (those not cancelled) of the own brand's products came to, price × quantity: the maker flagged own_brand in the seed's shop_manufacturers. */
    static double ownBrand(Server server, List<JsonObject> orders) {
        Set<Integer> own = new HashSet<>();
        for (JsonObject m : seedList(server, "shop_manufacturers")) if (m.has("own_brand") && m.get("own_brand").getAsInt() == 1) own.add(m.get("id").getAsInt());
        double sum = 0;
        for (JsonObject o : orders)
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject(), product = item.has("variant_id") ? ShopEndpoints.productOfVariant(server, item.get("variant_id").getAsInt()) : null;
                if (product != null && item.get("is_cancelled").getAsInt() != 1 && own.contains(product.get("manufacture_id").getAsInt())) sum += number(text(item, "total_price"));
            }
        return sum;
    }

    /** The agent's visits started from the duty's start to its end, or to now while it goes on. */
    static int dutyVisits(Server server, JsonObject agent, JsonObject duty) {
        String end = duty.get("type").getAsInt() == 1 ? now() : text(duty, "updated_at");
        int visits = 0;
        for (JsonObject v : visits(server, agent))
            if (text(v, "created_at").compareTo(text(duty, "created_at")) >= 0 && text(v, "created_at").compareTo(end) <= 0) visits++;
        return visits;
    }

    public static List<JsonObject> visits(Server server, JsonObject agent) {
        List<JsonObject> visits = perAgent(server, "visits", agent);
        synchronized (visits) {
            // A seeded visit names its farmer or store by id; the answer carries the whole record,
            // and the agent who made it ("ae": the farmer's visit history shows its name and phone).
            JsonObject profile = seedObject(server, "ex_profiles", agent.get("id").getAsString());
            for (JsonObject v : visits) {
                if (v.has("farmer_id") && !v.has("farmer")) v.add("farmer", find(farmers(server, agent), v.get("farmer_id").getAsInt()));
                if (v.has("store_id") && !v.has("store")) v.add("store", find(seedList(server, "ex_stores"), v.get("store_id").getAsInt()));
                if (!v.has("ae")) {
                    JsonObject ae = new JsonObject();
                    ae.addProperty("id", agent.get("id").getAsInt());
                    ae.addProperty("name", text(agent, "name"));
                    ae.addProperty("phone_code", (int) number(text(agent, "phone_code")));
                    ae.addProperty("phone", text(agent, "phone"));
                    ae.addProperty("image_url", profile == null ? null : text(profile, "image_url"));
                    v.add("ae", ae);
                }
            }
        }
        return visits;
    }

    /** One of the seed's lists, for a signed-in agent. */
    static List<JsonObject> list(Server server, Server.Call call, String key) throws Server.Failure {
        agent(server, call);
        return seedList(server, key);
    }

    /** The agent's store visit that visit_id names, still going on, with the purpose picked. */
    static JsonObject runningStoreVisit(Server server, Server.Call call) throws Server.Failure {
        JsonObject visit = ownVisit(server, call);
        if (!visit.has("store_id") || visit.get("status").getAsInt() != 1) throw new Server.Failure(422, "The visit is not going on.");
        if (find(seedList(server, "ex_visit_purpose_types"), call.integer("purpose_type_id", 0)) == null) throw new Server.Failure(422, "Please select the purpose.");
        visit.addProperty("purpose_type_id", call.integer("purpose_type_id", 0));
        return visit;
    }

    /** Ends the visit where the agent stands, with the distance travelled. */
    static Server.Reply stopVisit(JsonObject visit, Server.Call call, String message) {
        visit.addProperty("status", 2);
        visit.addProperty("end_lat", call.get("end_lat"));
        visit.addProperty("end_lng", call.get("end_lng"));
        visit.addProperty("distance", String.format(Locale.ROOT, "%.2f", number(call.get("distance"))));
        visit.addProperty("updated_at", now());
        return Server.ok(null, message);
    }

    /** The farmer that id names, of the agent whose token the call sends (these calls send no user_id). */
    static JsonObject tokenFarmer(Server server, Server.Call call) throws Server.Failure {
        for (JsonObject user : SignInEndpoints.users(server).values())
            if (text(user, "user_token").equals(call.get("user_token")) && !"customer".equalsIgnoreCase(text(user, "user_type"))) {
                JsonObject farmer = find(farmers(server, user), call.integer("id", 0));
                if (farmer != null) return farmer;
            }
        throw new Server.Failure(404, "Not found.");
    }

    /** The agent's farm that farm_id names, of the farmer farmer_id names. */
    static JsonObject agentFarm(Server server, Server.Call call) throws Server.Failure {
        JsonObject farm = find(perAgent(server, "farms", agent(server, call)), call.integer("farm_id", 0));
        if (farm == null || farm.get("farmer_id").getAsInt() != call.integer("farmer_id", 0)) throw new Server.Failure(422, "The selected farm is invalid.");
        return farm;
    }

    /** The agent's visit that the call names (visit_id, or id). */
    static JsonObject ownVisit(Server server, Server.Call call) throws Server.Failure {
        JsonObject visit = find(visits(server, agent(server, call)), call.integer("visit_id", call.integer("id", 0)));
        if (visit == null) throw new Server.Failure(404, "Not found.");
        return visit;
    }

    /** A visit's photos, kept in state: first the seed's (ex_visit_images) of that visit. */
    static List<JsonObject> visitImages(Server server, JsonObject visit) {
        int id = visit.get("id").getAsInt();
        return server.state("ex.visit_images." + id, () -> {
            List<JsonObject> out = java.util.Collections.synchronizedList(new ArrayList<>());
            for (JsonObject image : seedList(server, "ex_visit_images")) if (image.get("visit_id").getAsInt() == id) out.add(image);
            return out;
        });
    }

    static JsonObject find(List<JsonObject> list, int id) {
        synchronized (list) {
            for (JsonObject o : list) if (o.has("id") && o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    public static List<JsonObject> farmers(Server server, JsonObject agent) {
        return perAgent(server, "farmers", agent);
    }

    /**
     * The agent's records of one kind, kept in state: first the seed's records of that kind
     * ("ex_" + kind) whose ae_id is the agent's.
     */
    static List<JsonObject> perAgent(Server server, String kind, JsonObject agent) {
        String id = agent.get("id").getAsString();
        long seeded = server.<Long>state("ex.seeded", System::currentTimeMillis);
        return server.state("ex." + kind + "." + id, () -> {
            List<JsonObject> out = java.util.Collections.synchronizedList(new ArrayList<>());
            for (JsonObject o : seedList(server, "ex_" + kind)) {
                if (o.has("ae_id") && !o.get("ae_id").getAsString().equals(id)) continue;
                // A seed dated "in_days" from today is stamped when first read, from one moment for
                // all seeds, so that seeds of one day (a duty and its visits) share their time.
                if (o.has("in_days")) {
                    String at = stampIn(seeded, o.get("in_days").getAsInt());
                    o.addProperty("created_at", at);
                    o.addProperty("updated_at", at);
                    o.remove("in_days");
                }
                out.add(o);
            }
            return out;
        });
    }

    static int nextId(Server server, String kind) {
        Map<String, Integer> ids = server.state("ex.ids", LinkedHashMap::new);
        synchronized (ids) {
            int next = ids.getOrDefault(kind, 1000) + 1;
            ids.put(kind, next);
            return next;
        }
    }

    /** One page of found, as skip and take ask; "skip" in the answer is the next page's, -1 at the end. */
    static Server.Reply page(Server.Call call, List<JsonObject> found) {
        int skip = Math.max(0, call.integer("skip", 0));
        int take = call.integer("take", 0) <= 0 ? found.size() : call.integer("take", 0);
        int end = Math.min(skip + take, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", new ArrayList<>(found.subList(Math.min(skip, found.size()), end)));
        data.put("skip", end < found.size() ? end : -1);
        data.put("take", take);
        data.put("total_count", found.size());
        return Server.ok(data);
    }

    static List<JsonObject> seedList(Server server, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement seed = server.seed(key);
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** The seed object under key whose "ae_id" (or "id") is id. */
    static JsonObject seedObject(Server server, String key, String id) {
        for (JsonObject o : seedList(server, key)) {
            String own = o.has("ae_id") ? o.get("ae_id").getAsString() : o.has("id") ? o.get("id").getAsString() : null;
            if (id.equals(own)) return o;
        }
        return null;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat(STAMP, Locale.ROOT);
        return f.format(new Date());
    }

    /** The time stamp of the moment (milliseconds), days on. */
    static String stampIn(long moment, int days) {
        return new SimpleDateFormat(STAMP, Locale.ROOT).format(new Date(moment + days * 86_400_000L));
    }

    static Date stamp(String s) {
        try {
            return new SimpleDateFormat(STAMP, Locale.ROOT).parse(s);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** A day as the app's screens send it (2025-03-05, 05-03-2025, 05 Mar 2025, March-05-2025); null for none. */
    static Date day(String s) {
        if (s == null || s.trim().isEmpty() || s.equals("null")) return null;
        for (String pattern : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd MMM yyyy", "MMMM-dd-yyyy", "dd/MM/yyyy"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setLenient(false);
            try {
                return f.parse(s.trim());
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    /** Whether at falls on a day from from to to (both included; either may be open). */
    static boolean inRange(Date at, Date from, Date to) {
        if (at == null) return from == null && to == null;
        if (from != null && at.before(from)) return false;
        return to == null || at.before(new Date(to.getTime() + 86_400_000L));
    }
}
