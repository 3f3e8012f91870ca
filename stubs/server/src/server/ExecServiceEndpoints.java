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
            JsonObject farmer = ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0));
            if (farmer == null) return Server.refuse(1, "The selected farmer is invalid.");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject crop : farmerCrops(server, farmer)) {
                if (call.integer("has_drone_service", 0) == 1 && crop.get("has_drone_service").getAsInt() != 1) continue;
                found.add(crop);
            }
            return renamed(ExecEndpoints.page(call, found), "crops");
        });

        soilTests(server);
        droneBookings(server);
        cropDeals(server);
        farms(server);
        eventVisitors(server);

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

    /** A visitor added to one of the agent's events: name, designation, phone and photo. */
    static void eventVisitors(Server server) {
        server.route("api-ae/events/visitor/add", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject event = ExecEndpoints.find(ExecEndpoints.perAgent(server, "events", agent), call.integer("event_id", 0));
            if (event == null) return Server.refuse(1, "Not found.");
            String name = call.require("name");
            JsonArray visitors = event.has("visitors") ? event.getAsJsonArray("visitors") : new JsonArray();
            int id = 0;
            for (JsonElement v : visitors) id = Math.max(id, v.getAsJsonObject().get("id").getAsInt());
            JsonObject visitor = new JsonObject();
            visitor.addProperty("id", id + 1);
            visitor.addProperty("event_id", event.get("id").getAsInt());
            visitor.addProperty("name", name);
            visitor.addProperty("description", call.get("designation"));
            if (call.get("phone") != null) visitor.addProperty("phone", call.get("phone"));
            if (call.files.containsKey("image"))
                visitor.addProperty("image_url", "images/uploads/event-" + event.get("id").getAsInt() + "-visitor-" + (id + 1) + ".png");
            visitor.addProperty("created_at", ExecEndpoints.now());
            visitors.add(visitor);
            event.add("visitors", visitors);
            return Server.ok(Map.of("item", visitor), "Visitor added successfully");
        });
    }

    /** A farm made for one of the agent's farmers with its crop and sowing date, whose crop calendar follows from them. */
    static void farms(Server server) {
        server.route("api-ae/farmPost", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject farmer = ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0));
            if (farmer == null) throw new Server.Failure(422, "The selected farmer is invalid.");
            JsonObject crop = crop(server, call.integer("crop_id", 0));
            if (crop == null) throw new Server.Failure(422, "Select a crop");
            if (ExecEndpoints.day(call.get("sowing_date")) == null) throw new Server.Failure(422, "Select the sowing date");
            if (ExecEndpoints.number(call.get("area")) <= 0) throw new Server.Failure(422, "Enter the farm's area");
            JsonObject farm = new JsonObject();
            farm.addProperty("id", ExecEndpoints.nextId(server, "farms"));
            farm.addProperty("ae_id", agent.get("id").getAsString());
            farm.addProperty("farmer_id", farmer.get("id").getAsInt());
            farm.addProperty("crop_id", crop.get("id").getAsInt());
            JsonObject farmCrop = new JsonObject();
            farmCrop.addProperty("id", crop.get("id").getAsInt());
            farmCrop.addProperty("crop_id", crop.get("id").getAsInt());
            farmCrop.add("crop_name", crop.get("name"));
            farmCrop.add("name", crop.get("name"));
            farm.add("crop", farmCrop);
            farm.addProperty("cultivation_date", call.get("sowing_date"));
            for (String f : new String[] {"sowing_date", "area", "survey_number", "map_data", "latitude", "longitude"}) farm.addProperty(f, call.get(f));
            farm.addProperty("area_type", "Acres");
            farm.addProperty("satellite_imagery", 0);
            farm.addProperty("is_active", 1);
            farm.addProperty("created_at", ExecEndpoints.now());
            ExecEndpoints.perAgent(server, "farms", agent).add(farm);
            Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("farm_id", farm.get("id").getAsInt());
            data.put("amount", "0");
            return Server.ok(data, "Crop calendar created successfully");
        });
    }

    /** Crop-growing deals: a crop's plans, one plan, and a plan paid for a farmer (then among the agent's deals). */
    static void cropDeals(Server server) {
        server.route("api-ae/cropGrowing", call -> {
            ExecEndpoints.agent(server, call);
            JsonArray items = new JsonArray();
            for (JsonObject plan : ExecEndpoints.seedList(server, "ex_crop_growing"))
                if (plan.get("crop_id").getAsInt() == call.integer("crop_id", 0)) items.add(plan);
            return Server.ok(Map.of("items", items));
        });
        server.route("api-ae/cropGrowingDetail", call -> {
            ExecEndpoints.agent(server, call);
            JsonObject plan = ExecEndpoints.find(ExecEndpoints.seedList(server, "ex_crop_growing"), call.integer("crop_growing_id", 0));
            if (plan == null) return Server.refuse(1, "Not found.");
            JsonObject crop = new JsonObject();
            crop.addProperty("id", plan.get("crop_id").getAsInt());
            crop.addProperty("image_url", "images/crops/" + plan.get("crop_id").getAsInt() + ".png");
            plan.add("cropdetails", crop);
            JsonArray items = new JsonArray();
            items.add(plan);
            return Server.ok(Map.of("items", items));
        });
        server.route("api-ae/userCropDealGeneratePaymentToken", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject plan = dealPlan(server, agent, call);
            return paymentToken(server, agent, call, "deal:" + plan.get("id").getAsInt() + ":" + call.get("farmer_id"), plan.get("price").getAsDouble());
        });
        server.route("api-ae/userDealCreateAfterPayment", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject plan = dealPlan(server, agent, call);
            takePayment(server, agent, call, "deal:" + plan.get("id").getAsInt() + ":" + call.get("farmer_id"));
            JsonObject deal = new JsonObject();
            deal.addProperty("id", ExecEndpoints.nextId(server, "deals"));
            deal.addProperty("ae_id", agent.get("id").getAsString());
            deal.addProperty("farmer_id", call.integer("farmer_id", 0));
            deal.addProperty("crop_deals_id", plan.get("id").getAsInt());
            for (String f : new String[] {"crop_id", "crop_deal_title", "crop_deal_subtitle", "price", "valid_days", "added_by"}) deal.add(f, plan.get(f));
            deal.add("crop", crop(server, plan.get("crop_id").getAsInt()));
            deal.addProperty("transaction_id", call.get("transaction_id"));
            deal.addProperty("created_at", ExecEndpoints.now());
            ExecEndpoints.perAgent(server, "deals", agent).add(deal);
            return Server.ok(null, "Crop deal booked successfully");
        });
    }

    /** The plan deal_id names, for one of the agent's farmers. */
    static JsonObject dealPlan(Server server, JsonObject agent, Server.Call call) throws Server.Failure {
        if (ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0)) == null)
            throw new Server.Failure(422, "The selected farmer is invalid.");
        JsonObject plan = ExecEndpoints.find(ExecEndpoints.seedList(server, "ex_crop_growing"), call.integer("deal_id", 0));
        if (plan == null) throw new Server.Failure(422, "Select a crop deal");
        return plan;
    }

    /** Drone spraying booked for the agent's farmers: the bookings, cancelled and changed. */
    static void droneBookings(Server server) {
        server.route("api-ae/briteRoList", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            int farmer = call.integer("farmer_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : droneOrders(server, agent))
                if (farmer == 0 || o.get("user_id").getAsInt() == farmer) found.add(o);
            found.sort(Comparator.comparing((JsonObject o) -> ExecEndpoints.text(o, "created_at")).reversed());
            return renamed(ExecEndpoints.page(call, found), "orders");
        });
        // A provider's next days with the area its drones can still spray on each.
        server.route("api-ae/droneAvailability", call -> {
            ExecEndpoints.agent(server, call);
            JsonObject provider = droneProvider(server, call.integer("provider_id", 0));
            if (provider == null) throw new Server.Failure(404, "Service provider not found");
            JsonArray days = new JsonArray();
            for (int d = 1; d <= 3; d++) {
                String date = java.time.LocalDate.now().plusDays(d).toString();
                JsonObject day = new JsonObject();
                day.addProperty("provider_id", provider.get("id").getAsInt());
                day.addProperty("plan_id", provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("id").getAsInt());
                day.addProperty("total_area", DRONE_ACRES_A_DAY);
                day.addProperty("available_area", (int) Math.max(0, Math.floor(DRONE_ACRES_A_DAY - droneAcresBooked(server, provider.get("id").getAsInt(), date))));
                day.addProperty("created_at", date + "T09:30:00.000Z");
                day.addProperty("updated_at", date + "T09:30:00.000Z");
                days.add(day);
            }
            Map<String, Object> data = new java.util.LinkedHashMap<>();
            data.put("items", days);
            data.put("items_count", days.size());
            data.put("plan_max_area", DRONE_ACRES_A_DAY);
            return Server.ok(data);
        });
        // The booking's price before it is paid: the provider's rate per acre times the acres.
        server.route("api-ae/droneCheckout", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            if (ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0)) == null)
                throw new Server.Failure(422, "The selected farmer is invalid.");
            JsonObject provider = droneProvider(server, call.integer("provider_id", 0));
            if (provider == null) throw new Server.Failure(404, "Service provider not found");
            double acres = ExecEndpoints.number(call.get("area"));
            if (acres <= 0) throw new Server.Failure(422, "Select the area");
            double rate = provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("price").getAsDouble();
            JsonObject cart = new JsonObject();
            cart.addProperty("cart_count", 0);
            cart.add("cart_items", new JsonArray());
            cart.addProperty("payable_amount", money(0));
            cart.addProperty("total_unit_price", money(0));
            cart.addProperty("coupon_code", "");
            JsonObject p = new JsonObject();
            for (String k : new String[] {"id", "name", "latitude", "longitude"}) p.add(k, provider.get(k));
            p.addProperty("charge_per_acre", money(rate));
            p.addProperty("no_of_acre", money(acres));
            p.addProperty("plan_rate", money(rate * acres));
            JsonObject out = new JsonObject();
            out.add("cart_list", cart);
            out.addProperty("charge_per_acre", money(rate));
            out.addProperty("no_of_acre", money(acres));
            out.addProperty("plan_id", provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("id").getAsInt());
            out.add("provider", p);
            out.addProperty("total_payable_amount", money(rate * acres));
            return Server.ok(out);
        });
        server.route("api-ae/briteRoGeneratePaymentToken", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject provider = bookedProvider(server, agent, call, null);
            double amount = provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("price").getAsDouble() * ExecEndpoints.number(call.get("area"));
            return paymentToken(server, agent, call, "drone:" + provider.get("id").getAsInt() + ":" + call.get("farmer_id"), amount);
        });
        // The paid booking, among the agent's bookings as placed.
        server.route("api-ae/briteRoCreateAfterPayment", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject provider = bookedProvider(server, agent, call, null);
            takePayment(server, agent, call, "drone:" + provider.get("id").getAsInt() + ":" + call.get("farmer_id"));
            JsonObject order = new JsonObject();
            int id = ExecEndpoints.nextId(server, "drone_orders");
            order.addProperty("id", id);
            order.addProperty("ae_id", agent.get("id").getAsString());
            order.addProperty("customer_order_id", "DRN" + id);
            order.addProperty("customer_order_status", "Placed");
            order.addProperty("created_at", ExecEndpoints.now());
            order.addProperty("transaction_id", call.get("transaction_id"));
            order.addProperty("payment_status", "2".equals(call.get("payment_mode")) ? "Pending" : "Paid");
            droneBookingFields(provider, call, order);
            ExecEndpoints.perAgent(server, "drone_orders", agent).add(order);
            return Server.ok(null, "Drone spraying booked successfully");
        });
        server.route("api-ae/briteRoEdit", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject order = ExecEndpoints.find(ExecEndpoints.perAgent(server, "drone_orders", agent), call.integer("id", 0));
            if (order == null) return Server.refuse(1, "Not found.");
            if (!"Placed".equals(ExecEndpoints.text(order, "customer_order_status"))) return Server.refuse(1, "Only a booking not yet confirmed can be changed.");
            droneBookingFields(bookedProvider(server, agent, call, order), call, order);
            return Server.ok(null, "Booking updated successfully");
        });
        server.route("api-ae/briteRoDelete", call -> {
            List<JsonObject> all = ExecEndpoints.perAgent(server, "drone_orders", ExecEndpoints.agent(server, call));
            JsonObject order = ExecEndpoints.find(all, call.integer("id", 0));
            if (order == null) return Server.refuse(1, "Not found.");
            if (!"Placed".equals(ExecEndpoints.text(order, "customer_order_status"))) return Server.refuse(1, "Only a booking not yet confirmed can be deleted.");
            all.remove(order);
            return Server.ok(null, "Booking deleted successfully");
        });
    }

    /** The provider a booking names, for one of the agent's farmers and some acres its day still has (changed: the booking being changed, else null). */
    static JsonObject bookedProvider(Server server, JsonObject agent, Server.Call call, JsonObject changed) throws Server.Failure {
        if (ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0)) == null)
            throw new Server.Failure(422, "The selected farmer is invalid.");
        JsonObject provider = droneProvider(server, call.integer("provider_id", 0));
        if (provider == null) throw new Server.Failure(422, "Select a service provider");
        if (ExecEndpoints.number(call.get("area")) <= 0) throw new Server.Failure(422, "Select the area");
        droneDayHasRoom(server, call, changed);
        return provider;
    }

    /** Refuses a booking's acres beyond what its provider's drones have left on its day; a changed booking's own acres there are free to it. */
    static void droneDayHasRoom(Server server, Server.Call call, JsonObject changed) throws Server.Failure {
        int provider = call.integer("provider_id", 0);
        String date = call.get("requested_date") != null ? call.get("requested_date") : ExecEndpoints.text(changed, "requested_date");
        double left = DRONE_ACRES_A_DAY - droneAcresBooked(server, provider, date);
        if (changed != null && changed.get("drone_service_provider_id").getAsInt() == provider && date.equals(ExecEndpoints.text(changed, "requested_date")))
            left += ExecEndpoints.number(ExecEndpoints.text(changed, "area_in_acre"));
        if (ExecEndpoints.number(call.get("area")) > left)
            throw new Server.Failure(400, "Only " + money(Math.max(0, left)) + " acres are available with this service provider on that day");
    }

    /** A booking's farmer, provider, acres, crop, day and time, price and note as sent, and the day it was placed. */
    static void droneBookingFields(JsonObject provider, Server.Call call, JsonObject order) {
        double acres = ExecEndpoints.number(call.get("area"));
        double rate = provider.getAsJsonArray("plan_rate").get(0).getAsJsonObject().get("price").getAsDouble();
        order.addProperty("user_id", call.integer("farmer_id", 0));
        if (call.get("name") != null) order.addProperty("billing_name", call.get("name"));
        order.addProperty("drone_service_provider_id", provider.get("id").getAsInt());
        order.addProperty("drone_service_provider", provider.get("name").getAsString());
        order.addProperty("area_in_acre", String.format(java.util.Locale.ROOT, "%.2f", acres));
        order.addProperty("total_price", money(rate * acres));
        order.addProperty("paid_amount", money(rate * acres));
        order.addProperty("drone_service_charge", money(rate * acres));
        for (String f : new String[] {"crop_id", "has_pest", "has_disease", "has_spray", "requested_date", "requested_time", "notes", "payment_mode", "latitude", "longitude", "pincode"})
            if (call.get(f) != null) order.addProperty(f, call.get(f));
        // When the booking was placed, as the bookings list reads it (a change keeps it).
        if (!order.has("order_date")) order.addProperty("order_date", new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm a", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.addProperty("updated_at", ExecEndpoints.now());
    }

    /** The acres a provider's drones spray in a day. */
    static final int DRONE_ACRES_A_DAY = 20;

    /** The acres booked with a provider for a day (yyyy-MM-dd): every agent's bookings, and the farmers' own not cancelled. */
    @SuppressWarnings("unchecked")
    static double droneAcresBooked(Server server, int provider, String date) {
        double acres = 0;
        for (Map.Entry<String, Object> kept : server.state.entrySet()) {
            if (!kept.getKey().startsWith("ex.drone_orders.")) continue;
            for (JsonObject o : new ArrayList<>((List<JsonObject>) kept.getValue()))
                if (o.get("drone_service_provider_id").getAsInt() == provider && date.equals(ExecEndpoints.text(o, "requested_date")))
                    acres += ExecEndpoints.number(ExecEndpoints.text(o, "area_in_acre"));
        }
        for (JsonObject o : new ArrayList<>(server.<List<JsonObject>>state("drone_orders", ArrayList::new)))
            if (String.valueOf(provider).equals(ExecEndpoints.text(o, "provider_id")) && date.equals(ExecEndpoints.text(o, "requested_date"))
                    && !"1".equals(ExecEndpoints.text(o, "is_cancelled")))
                acres += ExecEndpoints.number(ExecEndpoints.text(o, "area"));
        return acres;
    }

    static JsonObject droneProvider(Server server, int id) {
        for (JsonElement p : server.seed("drone_providers").getAsJsonArray())
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject().deepCopy();
        return null;
    }

    /** An amount as the app shows it, without trailing zeros. */
    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The agent's drone bookings, each with its farmer (user) as the list shows it. */
    static List<JsonObject> droneOrders(Server server, JsonObject agent) {
        List<JsonObject> all = ExecEndpoints.perAgent(server, "drone_orders", agent);
        synchronized (all) {
            for (JsonObject o : all) {
                JsonObject farmer = ExecEndpoints.find(ExecEndpoints.farmers(server, agent), o.get("user_id").getAsInt());
                if (farmer == null) continue;
                JsonObject user = new JsonObject();
                for (String f : new String[] {"name", "phone", "phone_code", "photo"}) user.addProperty(f, ExecEndpoints.text(farmer, f));
                JsonObject city = new JsonObject();
                city.addProperty("name", ExecEndpoints.text(farmer, "city_name"));
                user.add("city", city);
                o.add("user", user);
            }
            return new ArrayList<>(all);
        }
    }

    /** Soil tests booked for the agent's farmers, their feedback and their payment. */
    static void soilTests(Server server) {
        server.route("api-ae/evvoMexPlan", call -> Server.ok(server.seed("soil_test").deepCopy()));
        server.route("api-ae/evvoMexRequestList", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            int farmer = call.integer("farmer_id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : soilTests(server, agent))
                if (farmer == 0 || t.get("user_id").getAsInt() == farmer) found.add(t);
            found.sort(Comparator.comparing((JsonObject t) -> ExecEndpoints.text(t, "created_at")).reversed());
            return renamed(ExecEndpoints.page(call, found), "soil_test_requests");
        });
        server.route("api-ae/farmer/soilTests", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonArray items = new JsonArray();
            for (JsonObject t : soilTests(server, agent))
                if (t.get("user_id").getAsInt() == call.integer("farmer_id", 0)) items.add(t);
            return Server.ok(Map.of("items", items));
        });
        server.route("api-ae/userEvvoMexDelete", call -> {
            List<JsonObject> all = ExecEndpoints.perAgent(server, "soil_tests", ExecEndpoints.agent(server, call));
            JsonObject test = ExecEndpoints.find(all, call.integer("id", 0));
            if (test == null) return Server.refuse(1, "Not found.");
            if (!"1".equals(ExecEndpoints.text(test, "status"))) return Server.refuse(1, "Only a soil test not yet received can be cancelled.");
            all.remove(test);
            return Server.ok(null, "Soil test cancelled successfully");
        });
        server.route("api-ae/evvoMexGeneratePaymentToken", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject plan = soilPlan(server, call.integer("soil_test_plan_id", 0));
            if (plan == null) throw new Server.Failure(422, "Select a soil test plan");
            return paymentToken(server, agent, call, "soil:" + plan.get("id").getAsInt(), plan.get("price").getAsDouble());
        });
        server.route("api-ae/evvoMexCreateAfterPayment", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject plan = soilPlan(server, call.integer("soil_test_plan_id", 0));
            if (plan == null) throw new Server.Failure(422, "Select a soil test plan");
            takePayment(server, agent, call, "soil:" + plan.get("id").getAsInt());
            JsonObject test = new JsonObject();
            test.addProperty("id", ExecEndpoints.nextId(server, "soil_tests"));
            test.addProperty("ae_id", agent.get("id").getAsString());
            test.addProperty("status", "1");
            test.addProperty("report_file", "");
            test.addProperty("report_file_link", "");
            test.addProperty("created_at", ExecEndpoints.now());
            test.addProperty("transaction_id", call.get("transaction_id"));
            soilTestFields(server, agent, call, test);
            ExecEndpoints.perAgent(server, "soil_tests", agent).add(test);
            return Server.ok(null, "Soil test booked successfully");
        });
        server.route("api-ae/evvoMexEdit", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            JsonObject test = ExecEndpoints.find(ExecEndpoints.perAgent(server, "soil_tests", agent), call.integer("soil_test_id", 0));
            if (test == null) return Server.refuse(1, "Not found.");
            soilTestFields(server, agent, call, test);
            return Server.ok(null, "Soil test updated successfully");
        });
        // The farmer's feedback: the questions of a feedback type, and the answers given about one
        // record of it (feedback_type_id), kept per agent.
        server.route("api-ae/feedback", call -> {
            ExecEndpoints.agent(server, call);
            JsonArray items = new JsonArray();
            for (JsonObject q : ExecEndpoints.seedList(server, "ex_feedback_questions"))
                if (q.get("feedback_type").getAsInt() == call.integer("feedback_type", 0)) items.add(q);
            return Server.ok(Map.of("items", items));
        });
        server.route("api-ae/feedbackDetail", call -> {
            JsonObject saved = feedback(server, ExecEndpoints.agent(server, call)).get(call.get("feedback_type") + ":" + call.get("feedback_type_id"));
            return Server.ok(saved != null ? saved : Map.of("items", new JsonArray()));
        });
        server.route("api-ae/feedbackSubmit", call -> {
            JsonObject agent = ExecEndpoints.agent(server, call);
            if (ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0)) == null)
                throw new Server.Failure(422, "The selected farmer is invalid.");
            JsonArray answers;
            try {
                answers = com.google.gson.JsonParser.parseString(call.require("feedback_data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Server.Failure(422, "The feedback data must be a list of answers.");
            }
            JsonArray items = new JsonArray();
            for (JsonElement a : answers) {
                JsonObject item = a.getAsJsonObject().deepCopy();
                item.addProperty("id", items.size() + 1);
                items.add(item);
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("survery_rating", call.integer("survery_rating", 0));
            JsonObject saved = new JsonObject();
            saved.add("rating", rating);
            saved.add("items", items);
            feedback(server, agent).put(call.get("feedback_type") + ":" + call.get("feedback_type_id"), saved);
            return Server.ok(saved, "Feedback submitted successfully");
        });
    }

    /** A soil test's state (status 1 to 4) in words, as the customer's soil tests give it. */
    static final String[] SOIL_TEST_STATES = {"", "Requested", "Received", "Processing", "Report ready"};

    /** The agent's soil tests, each named by its farmer (user) as the list shows it, with its state in words. */
    static List<JsonObject> soilTests(Server server, JsonObject agent) {
        List<JsonObject> all = ExecEndpoints.perAgent(server, "soil_tests", agent);
        synchronized (all) {
            for (JsonObject t : all) {
                t.addProperty("status_text", SOIL_TEST_STATES[Integer.parseInt(ExecEndpoints.text(t, "status"))]);
                JsonObject farmer = ExecEndpoints.find(ExecEndpoints.farmers(server, agent), t.get("user_id").getAsInt());
                if (farmer == null) continue;
                JsonObject user = new JsonObject();
                user.addProperty("id", farmer.get("id").getAsInt());
                user.addProperty("name", ExecEndpoints.text(farmer, "name"));
                user.addProperty("photo", ExecEndpoints.text(farmer, "photo"));
                t.add("user", user);
            }
            return new ArrayList<>(all);
        }
    }

    /** A booking's fields as sent, with the names of its farmer, places, plan, crop and lab. */
    static void soilTestFields(Server server, JsonObject agent, Server.Call call, JsonObject test) throws Server.Failure {
        JsonObject farmer = ExecEndpoints.find(ExecEndpoints.farmers(server, agent), call.integer("farmer_id", 0));
        if (farmer == null) throw new Server.Failure(422, "The selected farmer is invalid.");
        JsonObject plan = soilPlan(server, call.integer("soil_test_plan_id", 0));
        JsonObject lab = null;
        for (JsonElement l : server.seed("soil_test").getAsJsonObject().getAsJsonArray("soli_test_labs"))
            if (l.getAsJsonObject().get("id").getAsInt() == call.integer("soil_test_lab_id", 0)) lab = l.getAsJsonObject();
        if (plan == null || lab == null) throw new Server.Failure(422, "Select a plan and a lab");
        JsonObject crop = crop(server, call.integer("crop_id", 0));
        test.addProperty("user_id", farmer.get("id").getAsInt());
        for (String f : new String[] {"sowing_date", "survey_number", "area", "area_type", "soil_type", "irrigation", "address_1", "address_2", "taluk", "pincode"})
            if (call.get(f) != null) test.addProperty(f, call.get(f));
        // The address's places by name, of the ids sent.
        test.addProperty("city", CartEndpoints.place(server, "cities", call.integer("city_id", 0)));
        test.addProperty("district", CartEndpoints.place(server, "districts", call.integer("district_id", 0)));
        test.addProperty("state", CartEndpoints.place(server, "states", call.integer("state_id", 0)));
        test.addProperty("country", CartEndpoints.place(server, "countries", call.integer("country_id", 0)));
        test.addProperty("name", call.get("name") != null ? call.get("name") : ExecEndpoints.text(farmer, "name"));
        test.addProperty("phone_code", ExecEndpoints.text(farmer, "phone_code"));
        test.addProperty("phone", ExecEndpoints.text(farmer, "phone"));
        test.addProperty("crop_id", call.integer("crop_id", 0));
        test.addProperty("crop_name", crop == null ? "" : crop.get("name").getAsString());
        test.addProperty("soil_test_plan_id", plan.get("id").getAsInt());
        test.addProperty("plan_name", plan.get("name").getAsString());
        test.addProperty("price", plan.get("price").getAsString());
        test.addProperty("soil_test_lab_id", lab.get("id").getAsInt());
        test.addProperty("lab_name", lab.get("name").getAsString());
        test.addProperty("updated_at", ExecEndpoints.now());
    }

    static JsonObject soilPlan(Server server, int id) {
        for (JsonElement p : server.seed("soil_test").getAsJsonObject().getAsJsonArray("soil_test_plans"))
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    static Map<String, JsonObject> feedback(Server server, JsonObject agent) {
        return server.state("ex.feedback." + agent.get("id").getAsString(), java.util.concurrent.ConcurrentHashMap::new);
    }

    /**
     * Issues a payment token for the amount the server computed for purpose (the app must ask for
     * that amount), with the payment gateway's order.
     */
    static Server.Reply paymentToken(Server server, JsonObject agent, Server.Call call, String purpose, double amount) {
        if (Math.abs(ExecEndpoints.number(call.get("payable_amount")) - amount) > 0.01) return Server.refuse(1, "Amount mismatch, please try again");
        int token = ExecEndpoints.nextId(server, "payment_tokens");
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", agent.get("id").getAsString());
        pending.addProperty("purpose", purpose);
        server.<Map<Integer, JsonObject>>state("ex.payment_tokens", java.util.concurrent.ConcurrentHashMap::new).put(token, pending);
        JsonObject order = new JsonObject();
        order.addProperty("id", "order_ae_" + token);
        order.addProperty("entity", "order");
        order.addProperty("amount", Math.round(amount * 100));
        order.addProperty("amount_due", Math.round(amount * 100));
        order.addProperty("amount_paid", 0);
        order.addProperty("currency", "INR");
        order.addProperty("receipt", purpose);
        order.addProperty("status", "created");
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("payment_token", token);
        data.put("razor_pay_order", order);
        return Server.ok(data);
    }

    /**
     * Uses up the token issued to this agent for purpose; an online payment must have a transaction,
     * cash (payment_mode 2) comes with "-".
     */
    static void takePayment(Server server, JsonObject agent, Server.Call call, String purpose) throws Server.Failure {
        Map<Integer, JsonObject> tokens = server.state("ex.payment_tokens", java.util.concurrent.ConcurrentHashMap::new);
        JsonObject pending = tokens.get(call.integer("payment_token", -1));
        if (pending == null || !pending.get("purpose").getAsString().equals(purpose) || !pending.get("owner").getAsString().equals(agent.get("id").getAsString()))
            throw new Server.Failure(422, "Invalid payment");
        String transaction = call.get("transaction_id");
        if (transaction == null || transaction.isEmpty() || transaction.equals("-") && !"2".equals(call.get("payment_mode"))) throw new Server.Failure(422, "Payment not completed");
        tokens.remove(call.integer("payment_token", -1));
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

    /**
     * The crops a farmer grows, with their names: those saved with the farmer (farmers/create, added
     * or edited), or for a seeded farmer not saved since, those the seed names (ex_farmer_crops).
     */
    static List<JsonObject> farmerCrops(Server server, JsonObject farmer) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = farmer.has("crops") ? farmer.get("crops")
                : server.seed("ex_farmer_crops").getAsJsonObject().get(farmer.get("id").getAsString());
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
