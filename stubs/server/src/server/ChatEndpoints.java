package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the live-chat server that the chat SDK calls (visitor/v2/{screen}/...; the screen
 * segment is not checked): the app's chat configuration, help articles (list by category, search,
 * one article with its view count, votes), conversations (started with the visitor's question,
 * listed, ended), their messages (the visitor's are stored; an operator answers each one), the
 * offline message form, the transcript mail and department transfers. Seeded from data/chat.json.
 * Answers have the chat server's shapes: {"data": ...} and {"object": "list", "data": [...]}.
 */
public final class ChatEndpoints implements Server.Endpoints {

    /** conversation id → the conversation (with its "messages"). */
    public static Map<String, JsonObject> conversations(Server server) {
        return server.state("chat_conversations", LinkedHashMap::new);
    }

    /** article id → the article, as seeded and voted. */
    public static Map<String, JsonObject> articles(Server server) {
        return server.state("chat_articles", () -> {
            Map<String, JsonObject> map = new LinkedHashMap<>();
            for (JsonElement e : server.seed("chat_articles").getAsJsonArray()) {
                JsonObject article = e.getAsJsonObject().deepCopy();
                map.put(article.get("id").getAsString(), article);
            }
            return map;
        });
    }

    /** The offline messages the visitors left. */
    public static List<JsonObject> leftMessages(Server server) {
        return server.state("chat_left_messages", ArrayList::new);
    }

    /** The chat's socket, started with the endpoints. */
    public static ChatSocketServer socket(Server server) {
        return server.state("chat_socket", () -> {
            try {
                return new ChatSocketServer();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static JsonObject body(Server.Call call) throws Server.Failure {
        try {
            JsonElement e = call.body == null || call.body.isEmpty() ? new JsonObject() : JsonParser.parseString(call.body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Server.Failure(400, "The body is not JSON.");
        }
    }

    static Server.Reply data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Server.raw(out);
    }

    static Server.Reply list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.addProperty("object", "list");
        out.add("data", items);
        return Server.raw(out);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public void register(Server server) {
        socket(server);
        server.route("visitor/v2/*", call -> {
            // visitor/v2/{screen}/{resource}/...
            String[] parts = call.path.split("/");
            if (parts.length < 4) throw new Server.Failure(404, "Not found: " + call.path);
            String resource = parts[3];
            switch (resource) {
                case "appconfig": {
                    JsonObject config = server.seed("chat_config").getAsJsonObject().deepCopy();
                    // The socket is this machine's, on the port it was given.
                    config.addProperty("wms_server_url", "127.0.0.1:" + socket(server).port());
                    return data(config);
                }
                case "articles":
                    return articles(server, call, parts);
                case "conversations":
                    return conversations(server, call, parts);
                default:
                    throw new Server.Failure(404, "Not found: " + call.path);
            }
        });
    }

    private Server.Reply articles(Server server, Server.Call call, String[] parts) throws Server.Failure {
        Map<String, JsonObject> articles = articles(server);
        if (parts.length == 4 || (parts.length == 5 && parts[4].equals("search"))) {
            String category = call.get("category_id");
            String query = call.get("query");
            int limit = call.integer("limit", 0);
            JsonArray items = new JsonArray();
            for (JsonObject article : articles.values()) {
                if (category != null && !category.isEmpty() && !category.equals(article.getAsJsonObject("category").get("id").getAsString())) continue;
                if (query != null) {
                    String q = query.toLowerCase(Locale.ROOT);
                    if (!article.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q) && !article.get("content").getAsString().toLowerCase(Locale.ROOT).contains(q)) continue;
                }
                if (limit > 0 && items.size() >= limit) break;
                JsonObject item = article.deepCopy();
                item.remove("content");
                items.add(item);
            }
            return list(items);
        }
        JsonObject article = articles.get(parts[4]);
        if (article == null) throw new Server.Failure(404, "No such article.");
        if (parts.length == 5) {
            return data(article);
        }
        if (parts[5].equals("vote")) {
            String action = text(body(call), "action");
            JsonObject stats = article.getAsJsonObject("stats");
            if (!"liked".equals(action) && !"disliked".equals(action) && !"viewed".equals(action)) throw new Server.Failure(400, "action must be liked, disliked or viewed.");
            stats.addProperty(action, stats.get(action).getAsInt() + 1);
            JsonObject out = new JsonObject();
            out.addProperty("id", article.get("id").getAsString());
            JsonArray type = new JsonArray();
            type.add(action);
            out.add("type", type);
            return data(out);
        }
        throw new Server.Failure(404, "Not found: " + call.path);
    }

    private Server.Reply conversations(Server server, Server.Call call, String[] parts) throws Server.Failure {
        Map<String, JsonObject> conversations = conversations(server);
        if (parts.length == 4) {
            if (call.body == null || call.body.isEmpty()) {
                JsonArray items = new JsonArray();
                for (JsonObject c : conversations.values()) {
                    JsonObject item = c.deepCopy();
                    item.remove("messages");
                    items.add(item);
                }
                return list(items);
            }
            return start(server, body(call));
        }
        String id = parts[4];
        if (id.equals("leavemessage")) {
            JsonObject b = body(call);
            JsonObject visitor = b.has("visitor") ? b.getAsJsonObject("visitor") : new JsonObject();
            if (text(b, "message") == null || text(visitor, "email") == null && text(visitor, "phone") == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 1420);
                error.addProperty("message", "A message and an email or phone are required.");
                JsonObject out = new JsonObject();
                out.add("error", error);
                return Server.raw(out);
            }
            leftMessages(server).add(b);
            JsonObject ack = new JsonObject();
            ack.addProperty("ack_key", text(b, "ack_key"));
            return data(ack);
        }
        if (id.equals("join_proactive")) {
            return start(server, body(call));
        }
        JsonObject conversation = conversations.get(id);
        if (conversation == null) throw new Server.Failure(404, "No such conversation.");
        String action = parts.length > 5 ? parts[5] : "";
        switch (action) {
            case "":
                return data(conversation);
            case "messages": {
                JsonArray messages = conversation.getAsJsonArray("messages");
                if (call.body == null || call.body.isEmpty() || !call.files.isEmpty()) {
                    if (!call.files.isEmpty()) {
                        JsonObject file = message(conversation, "$" + conversation.get("visitor_id").getAsString(), "Visitor", call.files.keySet().iterator().next());
                        messages.add(file);
                        return data(file);
                    }
                    long from = Long.parseLong(call.get("from") == null ? "0" : call.get("from"));
                    JsonArray items = new JsonArray();
                    for (JsonElement m : messages) if (m.getAsJsonObject().get("time").getAsLong() > from) items.add(m);
                    return list(items);
                }
                JsonObject b = body(call);
                String text = text(b, "text");
                if (text == null || text.trim().isEmpty()) throw new Server.Failure(400, "The text field is required.");
                if ("ended".equals(conversation.get("status").getAsString())) throw new Server.Failure(409, "The conversation has ended.");
                JsonObject sent = message(conversation, "$" + conversation.get("visitor_id").getAsString(), text(conversation.getAsJsonObject("visitor"), "name"), text);
                if (b.has("client_message_id")) sent.addProperty("client_message_id", text(b, "client_message_id"));
                messages.add(sent);
                // The operator on duty answers every message of the visitor.
                JsonObject operator = server.seed("chat_operators").getAsJsonArray().get(0).getAsJsonObject();
                conversation.addProperty("attender_name", operator.get("name").getAsString());
                JsonObject reply = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), "Thanks, " + operator.get("name").getAsString() + " here. We got your message: " + text);
                messages.add(reply);
                // The reply reaches the app over the chat's socket as a chat message (mtype 12).
                JsonObject event = new JsonObject();
                event.addProperty("mtype", 12);
                event.add("msg", reply);
                socket(server).push(event.toString());
                return data(sent);
            }
            case "end":
                conversation.addProperty("status", "ended");
                return data(conversation);
            case "mail": {
                String to = call.get("to_address");
                if (to == null || to.isEmpty()) throw new Server.Failure(400, "The to_address field is required.");
                Server.log("transcript of conversation " + id + " mailed to " + to);
                return data(new JsonObject());
            }
            case "transfer": {
                String department = call.get("department_id");
                if (department == null) throw new Server.Failure(400, "The department_id field is required.");
                conversation.addProperty("department_id", department);
                return data(conversation);
            }
            case "predictmessage":
            case "messagetypingstatus":
                return data(new JsonObject());
            default:
                throw new Server.Failure(404, "Not found: " + call.path);
        }
    }

    private static JsonObject message(JsonObject conversation, String sender, String name, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("msgid", UUID.randomUUID().toString());
        m.addProperty("chid", conversation.get("chat_id").getAsString());
        m.addProperty("sender", sender);
        m.addProperty("dname", name);
        m.addProperty("msg", text);
        m.addProperty("mtype", 12);
        m.addProperty("time", System.currentTimeMillis() + conversation.getAsJsonArray("messages").size());
        return m;
    }

    /**
     * Starts a conversation with the visitor's question in the chosen (else the default)
     * department.
     */
    private Server.Reply start(Server server, JsonObject b) throws Server.Failure {
        String question = text(b, "question");
        if (question == null || question.trim().isEmpty()) throw new Server.Failure(400, "The question field is required.");
        JsonObject visitor = b.has("visitor") ? b.getAsJsonObject("visitor") : new JsonObject();
        String department = text(b, "department_id");
        JsonObject chosen = null;
        for (JsonElement d : server.seed("chat_config").getAsJsonObject().getAsJsonArray("departments")) {
            JsonObject dep = d.getAsJsonObject();
            if (department != null ? department.equals(dep.get("id").getAsString()) : dep.get("default").getAsBoolean()) chosen = dep;
        }
        if (chosen == null) throw new Server.Failure(400, "No such department.");
        String id = "conv-" + (conversations(server).size() + 1);
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        conversation.addProperty("chat_id", "chat-" + (conversations(server).size() + 1));
        conversation.addProperty("wms_chat_id", "wms-" + (conversations(server).size() + 1));
        conversation.addProperty("reference_id", String.valueOf(conversations(server).size() + 1));
        conversation.addProperty("question", question);
        conversation.addProperty("department_id", chosen.get("id").getAsString());
        conversation.addProperty("department_name", chosen.get("name").getAsString());
        conversation.addProperty("status", "open");
        conversation.addProperty("visitor_id", visitor.has("avuid") ? text(visitor, "avuid") : "visitor");
        conversation.add("visitor", visitor);
        conversation.add("messages", new JsonArray());
        conversations(server).put(id, conversation);
        JsonObject out = conversation.deepCopy();
        out.remove("messages");
        out.addProperty("unread_status", false);
        return data(out);
    }
}
