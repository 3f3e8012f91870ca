package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's endpoints of the field agent's ordering: the stores the agent serves and
 * the current one, switched on request; the items of the orders the agent placed. Seed: stubs/server/data/exec-orders.json (and the stores of
 * exec.json).
 */
public final class ExecOrderEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        // The agent's stores (one store by id when asked), paged.
        server.route("api-ae/stores", call -> {
            ExecEndpoints.agent(server, call);
            int id = call.integer("id", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : ExecEndpoints.seedList(server, "ex_stores"))
                if (id == 0 || s.get("id").getAsInt() == id) found.add(s);
            return ExecEndpoints.page(call, found);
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
