/*
 * Serves the chat routes from per-server state that `server.state` creates lazily, mostly from
 * deep copies of the seed data. The `visitor/v2` route splits the path and dispatches on its
 * fourth segment to the app-config, article, conversation or operator-photo handlers. A second
 * route, under the configured screen name, answers only the form fetch. Conversation handlers
 * change the stored conversation JSON in place and push events over the socket as JSON strings. A
 * conversation therefore has to be started before its messages, end, mail or transfer calls, which
 * otherwise answer 404. Uploaded files and generated charts share one key map, which the download
 * action reads by its `url` parameter.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the live-chat server that the chat SDK calls (visitor/v2/{screen}/...; the screen
 * segment is not checked): the app's chat configuration (its launcher setting, departments, the
 * socket's address) and the visitor's pre-chat form (empty while no department is online; the
 * setting "chat.online=false" starts with every department offline), help articles (list by
 * category, search, one article, votes), conversations (started with the visitor's question,
 * listed, transferred, ended with a request for a rating), their messages (the visitor's texts,
 * card answers and files are stored; the department's operator types and answers over the chat's
 * socket, with a card where the text asks for one), file downloads, operators' photos, the offline
 * message, and the transcript mail. Seeded from data/chat.json. Answers have the chat server's
 * shapes: {"data": ...}, {"object": "list", "data": [...]} and {"error": {"code", "message"}}.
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

    /** The departments, each "available" while an operator of it is online. */
    public static JsonArray departments(Server server) {
        return server.state("chat_departments", () -> {
            JsonArray departments = server.seed("chat_config").getAsJsonObject().getAsJsonArray("departments").deepCopy();
            if ("false".equals(System.getProperty("chat.online"))) {
                for (JsonElement d : departments) d.getAsJsonObject().addProperty("available", false);
            }
            return departments;
        });
    }

    /** The offline messages the visitors left. */
    public static List<JsonObject> leftMessages(Server server) {
        return server.state("chat_left_messages", ArrayList::new);
    }

    /** The transcripts mailed: conversation id and address, one a line. */
    public static List<String> mails(Server server) {
        return server.state("chat_mails", ArrayList::new);
    }

    /** Uploaded files by their key (the url of their message). */
    public static Map<String, byte[]> files(Server server) {
        return server.state("chat_files", LinkedHashMap::new);
    }

    /** The chat's socket, started with the endpoints. */
    public static ChatSocketServer socket(Server server) {
        return server.state("chat_socket", () -> {
            try {
                return new ChatSocketServer();
            } catch (IOException e) {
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

    /** An error of the chat server: status 400 and {"error": {"code", "message"}}. */
    static Server.Reply error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", error);
        Server.Reply reply = Server.raw(out);
        reply.status = 400;
        return reply;
    }

    static Server.Reply noContent() {
        Server.Reply reply = Server.raw(null);
        reply.status = 204;
        return reply;
    }

    static Server.Reply bytes(byte[] data) {
        return Server.raw(data);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Whether an operator of some department is online. */
    static boolean online(Server server) {
        for (JsonElement d : departments(server)) if (d.getAsJsonObject().get("available").getAsBoolean()) return true;
        return false;
    }

    @Override
    public void register(Server server) {
        JsonObject config = server.seed("chat_config").getAsJsonObject();
        server.route("visitor/v2/*", call -> {
            // visitor/v2/{screen}/{resource}/...
            String[] parts = call.path.split("/");
            if (parts.length < 4) throw new Server.Failure(404, "Not found: " + call.path);
            switch (parts[3]) {
                case "appconfig": {
                    JsonObject out = config.deepCopy();
                    out.add("departments", departments(server).deepCopy());
                    // The socket is this machine's, on the port it was given.
                    out.addProperty("wms_server_url", "127.0.0.1:" + socket(server).port());
                    return data(out);
                }
                case "articles":
                    return articles(server, call, parts);
                case "conversations":
                    return conversations(server, call, parts);
                case "operators":
                    if (parts.length == 6 && parts[5].equals("photo")) return bytes(photo(parts[4]));
                    throw new Server.Failure(404, "Not found: " + call.path);
                default:
                    throw new Server.Failure(404, "Not found: " + call.path);
            }
        });
        // The portal's own pages: the visitor's pre-chat form.
        server.route(config.get("screenname").getAsString() + "/*", call -> {
            if (!call.path.endsWith("/fetchvisitorconfigurations.ls")) throw new Server.Failure(404, "Not found: " + call.path);
            JsonObject objString = new JsonObject();
            objString.add("form", online(server) ? server.seed("chat_form").deepCopy() : new JsonObject());
            JsonObject item = new JsonObject();
            item.add("objString", objString);
            JsonArray out = new JsonArray();
            out.add(item);
            return Server.raw(out);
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
                // A search's answer keeps the text it matched.
                if (query == null) item.remove("content");
                items.add(item);
            }
            // The search answers the matching articles alone.
            return query != null ? Server.raw(items) : list(items);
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
            return leaveMessage(server, body(call));
        }
        if (id.equals("join_proactive")) {
            return start(server, body(call));
        }
        String action = parts.length > 5 ? parts[5] : "";
        if (action.equals("download")) {
            // A file by its key, which is unique across conversations.
            byte[] file = files(server).get(call.get("url"));
            if (file == null) throw new Server.Failure(404, "No such file.");
            return bytes(file);
        }
        JsonObject conversation = conversations.get(id);
        if (conversation == null) throw new Server.Failure(404, "No such conversation.");
        switch (action) {
            case "":
                return data(conversation);
            case "messages":
                if (!call.files.isEmpty()) return upload(server, conversation, call);
                if (call.body == null || call.body.isEmpty()) {
                    long from = Long.parseLong(call.get("from") == null ? "0" : call.get("from"));
                    JsonArray items = new JsonArray();
                    for (JsonElement m : conversation.getAsJsonArray("messages")) if (m.getAsJsonObject().get("time").getAsLong() > from) items.add(m);
                    return list(items);
                }
                return message(server, conversation, body(call));
            case "end": {
                if ("ended".equals(conversation.get("status").getAsString())) throw new Server.Failure(409, "The conversation has ended.");
                conversation.addProperty("status", "ended");
                // The chat's end, then the operator's request for a rating (a star rating card).
                JsonObject ended = new JsonObject();
                ended.addProperty("chid", conversation.get("chat_id").getAsString());
                ended.addProperty("sender", "$" + conversation.get("visitor_id").getAsString());
                ended.addProperty("time", System.currentTimeMillis());
                JsonObject mode = new JsonObject();
                mode.addProperty("mode", "END_SUPPORT");
                ended.add("msg", mode);
                JsonObject end = new JsonObject();
                end.addProperty("mtype", 113);
                end.add("msg", ended);
                socket(server).push(end.toString());
                JsonObject operator = operator(server, conversation.get("department_id").getAsString());
                JsonObject rating = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), "How would you rate this chat?");
                rating.addProperty("mtype", 15);
                JsonObject info = new JsonObject();
                info.addProperty("star_count", 5);
                JsonObject meta = new JsonObject();
                meta.add("info", info);
                meta.addProperty("type", "star-rating");
                rating.add("meta", meta);
                conversation.getAsJsonArray("messages").add(rating);
                push(server, rating);
                return data(conversation);
            }
            case "mail": {
                String to = call.get("to_address");
                if (to == null || to.replaceAll("[\\[\\] ]", "").isEmpty()) throw new Server.Failure(400, "The to_address field is required.");
                for (String address : to.replaceAll("[\\[\\] ]", "").split(",")) {
                    if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(1006, "Invalid email address: " + address);
                    mails(server).add(id + " " + address);
                    Server.log("transcript of conversation " + id + " mailed to " + address);
                }
                return noContent();
            }
            case "transfer": {
                String department = call.get("department_id");
                JsonObject chosen = null;
                for (JsonElement d : departments(server)) if (d.getAsJsonObject().get("id").getAsString().equals(department)) chosen = d.getAsJsonObject();
                if (chosen == null) return error(1007, "No such department.");
                if (!chosen.get("available").getAsBoolean()) return error(1420, "No operator of " + chosen.get("name").getAsString() + " is online.");
                conversation.addProperty("department_id", chosen.get("id").getAsString());
                conversation.addProperty("department_name", chosen.get("name").getAsString());
                // The chat waits first in the department's queue; its operator picks it up a moment later.
                JsonObject operator = operator(server, chosen.get("id").getAsString());
                JsonObject info = message(conversation, "$system", null, null);
                JsonObject transfer = new JsonObject();
                transfer.addProperty("mode", "TRANSFER");
                JsonObject opruser = new JsonObject();
                opruser.addProperty("dname", operator.get("name").getAsString());
                opruser.addProperty("lsuid", operator.get("id").getAsString());
                transfer.add("opruser", opruser);
                info.add("msg", transfer);
                info.addProperty("mtype", 20);
                conversation.getAsJsonArray("messages").add(info);
                push(server, info);
                conversation.addProperty("attender_name", operator.get("name").getAsString());
                JsonObject pickup = new JsonObject();
                pickup.addProperty("module", "pickupsupport");
                pickup.addProperty("chid", conversation.get("chat_id").getAsString());
                pickup.addProperty("sender", operator.get("id").getAsString());
                pickup.addProperty("dname", operator.get("name").getAsString());
                JsonObject event = new JsonObject();
                event.addProperty("mtype", 2);
                event.add("msg", pickup);
                Thread later = new Thread(() -> {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ignored) {
                    }
                    socket(server).push(event.toString());
                });
                later.setDaemon(true);
                later.start();
                JsonObject out = new JsonObject();
                out.addProperty("department_id", chosen.get("id").getAsString());
                out.addProperty("department_name", chosen.get("name").getAsString());
                out.addProperty("current_position", 1);
                return data(out);
            }
            case "predictmessage":
            case "messagetypingstatus":
                return data(new JsonObject());
            default:
                throw new Server.Failure(404, "Not found: " + call.path);
        }
    }

    /** The operator on duty for the conversation's department. */
    private static JsonObject operator(Server server, String department) {
        for (JsonElement o : server.seed("chat_operators").getAsJsonArray())
            if (o.getAsJsonObject().get("department_id").getAsString().equals(department)) return o.getAsJsonObject();
        return server.seed("chat_operators").getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Sends a message of the conversation to the app over the chat's socket (mtype 12, or the message's own). */
    private static void push(Server server, JsonObject message) {
        JsonObject event = new JsonObject();
        event.addProperty("mtype", message.has("mtype") && message.get("mtype").getAsInt() == 20 ? 20 : 12);
        event.add("msg", message);
        socket(server).push(event.toString());
    }

    /**
     * The visitor's text: stored, and answered by the operator on duty. A card's answer (a "meta"
     * with its type and value) is kept and acknowledged; a rating also after the chat's end.
     */
    private Server.Reply message(Server server, JsonObject conversation, JsonObject b) throws Server.Failure {
        String text = text(b, "text");
        if (text == null || text.trim().isEmpty()) throw new Server.Failure(400, "The text field is required.");
        JsonObject meta = b.has("meta") && b.get("meta").isJsonObject() ? b.getAsJsonObject("meta") : null;
        boolean rating = meta != null && String.valueOf(text(meta, "type")).contains("rating");
        if ("ended".equals(conversation.get("status").getAsString()) && !rating) throw new Server.Failure(409, "The conversation has ended.");
        JsonObject sent = message(conversation, "$" + conversation.get("visitor_id").getAsString(), text(conversation.getAsJsonObject("visitor"), "name"), text);
        if (b.has("client_message_id")) sent.addProperty("client_message_id", text(b, "client_message_id"));
        if (meta != null) sent.add("answer", meta);
        conversation.getAsJsonArray("messages").add(sent);
        JsonObject operator = operator(server, conversation.get("department_id").getAsString());
        conversation.addProperty("attender_name", operator.get("name").getAsString());
        String answer;
        if (rating) {
            conversation.addProperty("rating", text(meta, "value"));
            answer = "Thank you for your feedback.";
        } else if (meta != null) {
            answer = "Noted: " + text + ".";
        } else {
            answer = "Thanks, " + operator.get("name").getAsString() + " here. We got your message: " + text;
        }
        // The operator types (mtype 104), then answers
        JsonObject typing = new JsonObject();
        typing.addProperty("chid", conversation.get("chat_id").getAsString());
        JsonObject typingEvent = new JsonObject();
        typingEvent.addProperty("mtype", 104);
        typingEvent.add("msg", typing);
        socket(server).push(typingEvent.toString());
        JsonObject reply = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), answer);
        conversation.getAsJsonArray("messages").add(reply);
        push(server, reply);
        // A farm visit asked for is answered with a request for the farm's place (a location card).
        if (meta == null && text.toLowerCase(Locale.ROOT).contains("visit")) {
            JsonObject card = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), "Where is your farm?");
            card.addProperty("mtype", 19);
            card.add("meta", server.seed("chat_location_card").deepCopy());
            conversation.getAsJsonArray("messages").add(card);
            push(server, card);
        }
        // A spray chart asked for is sent (an image).
        else if (meta == null && text.toLowerCase(Locale.ROOT).contains("chart")) {
            sendChart(server, conversation, operator);
        }
        // A question about a crop is answered with a choice of crops too (a selection card).
        else if (meta == null && text.toLowerCase(Locale.ROOT).contains("crop")) {
            JsonObject card = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), "Which crop is it?");
            card.addProperty("mtype", 9);
            card.add("meta", server.seed("chat_crop_card").deepCopy());
            conversation.getAsJsonArray("messages").add(card);
            push(server, card);
        }
        return data(sent);
    }

    /**
     * A file the visitor sent (multipart "file"): kept for download, acknowledged by the operator,
     * who sends an image back (a spray chart) that the app downloads to show.
     */
    private Server.Reply upload(Server server, JsonObject conversation, Server.Call call) throws Server.Failure {
        if ("ended".equals(conversation.get("status").getAsString())) throw new Server.Failure(409, "The conversation has ended.");
        byte[] file = call.files.values().iterator().next();
        String key = "file-" + UUID.randomUUID();
        files(server).put(key, file);
        JsonObject sent = message(conversation, call.get("sender"), call.get("dname"), "file " + key + " (" + file.length + " bytes)");
        sent.addProperty("msgid", call.get("msgid"));
        conversation.getAsJsonArray("messages").add(sent);
        JsonObject operator = operator(server, conversation.get("department_id").getAsString());
        JsonObject reply = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), "Thanks, we got your file. Here is the spray chart for it.");
        conversation.getAsJsonArray("messages").add(reply);
        push(server, reply);
        sendChart(server, conversation, operator);
        return noContent();
    }

    /** The operator's spray chart, an image the app downloads to show. */
    private static void sendChart(Server server, JsonObject conversation, JsonObject operator) throws Server.Failure {
        byte[] chart = photo("spray-chart");
        String chartKey = "file-" + UUID.randomUUID();
        files(server).put(chartKey, chart);
        JsonObject attachment = new JsonObject();
        attachment.addProperty("fName", "spray-chart.png");
        attachment.addProperty("content", "image/png");
        attachment.addProperty("size", chart.length);
        attachment.addProperty("url", chartKey);
        JsonObject image = message(conversation, operator.get("id").getAsString(), operator.get("name").getAsString(), null);
        image.addProperty("mtype", 3);
        image.add("msg", attachment);
        conversation.getAsJsonArray("messages").add(image);
        push(server, image);
    }

    /** The visitor's message while no operator is online, with an email or phone to answer to. */
    private Server.Reply leaveMessage(Server server, JsonObject b) {
        JsonObject visitor = b.has("visitor") ? b.getAsJsonObject("visitor") : new JsonObject();
        if (text(b, "message") == null || text(b, "message").trim().isEmpty() || text(visitor, "email") == null && text(visitor, "phone") == null) {
            return error(1420, "A message and an email or phone are required.");
        }
        leftMessages(server).add(b);
        String to = text(visitor, "email") != null ? text(visitor, "email") : text(visitor, "phone");
        JsonObject ack = new JsonObject();
        ack.addProperty("ack_key", text(b, "ack_key"));
        // The chat the message was left in, by the id the server gives it
        ack.addProperty("chid", "left-" + leftMessages(server).size());
        ack.addProperty("msgid", UUID.randomUUID().toString());
        ack.addProperty("sender", "system");
        ack.addProperty("dname", server.seed("chat_config").getAsJsonObject().get("company_name").getAsString());
        ack.addProperty("msg", "Thanks for your message. We are offline now and will answer you at " + to + ".");
        ack.addProperty("time", System.currentTimeMillis());
        return data(ack);
    }

    private static JsonObject message(JsonObject conversation, String sender, String name, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("msgid", UUID.randomUUID().toString());
        m.addProperty("chid", conversation.get("chat_id").getAsString());
        m.addProperty("sender", sender);
        m.addProperty("dname", name);
        if (text != null) m.addProperty("msg", text);
        m.addProperty("time", System.currentTimeMillis() + conversation.getAsJsonArray("messages").size());
        return m;
    }

    /** An operator's photo: one solid square, its colour taken from the operator's id. */
    private static byte[] photo(String operatorId) throws Server.Failure {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((operatorId.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new Server.Failure(500, e.toString());
        }
        return out.toByteArray();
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
        for (JsonElement d : departments(server)) {
            JsonObject dep = d.getAsJsonObject();
            if (department != null ? department.equals(dep.get("id").getAsString()) : dep.get("default").getAsBoolean()) chosen = dep;
        }
        if (chosen == null) throw new Server.Failure(400, "No such department.");
        if (!chosen.get("available").getAsBoolean()) return error(1420, "No operator of " + chosen.get("name").getAsString() + " is online.");
        int n = conversations(server).size() + 1;
        String id = "conv-" + n;
        JsonObject conversation = new JsonObject();
        conversation.addProperty("id", id);
        conversation.addProperty("chat_id", "chat-" + n);
        conversation.addProperty("wms_chat_id", "wms-" + n);
        conversation.addProperty("reference_id", String.valueOf(n));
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
