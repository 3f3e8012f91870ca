package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the server's content and community endpoints: content categories; blog, news and
 * video lists (searched, filtered by category and state, paged, with the signed-in user's
 * favourites and bookmarks, or only those); favourite and bookmark marks; video comments; the
 * community feed (all, bookmarked or liked posts, searched and paged, without what the user
 * blocked), its likes, bookmarks, comments, blocks and reports, and new posts with their media;
 * notifications with plan-change payments; the referral offer; contact messages.
 * <p>
 * Paging: "skip" (or "skip_id") names the page, "take" its size; an answer's "skip" is the next
 * page, -1 at the end ("continue": the next page, 0 at the end). Users are the sign-in endpoints'
 * users. Seed: stubs/server/data/content.json; what is posted is kept in state.
 */
public final class ContentEndpoints implements Server.Endpoints {
    @Override
    public void register(Server server) {
        server.route("api/contentCategoryList", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content_category", list(server, "content_categories"));
            return Server.ok(data);
        });
        server.route("api/blogList", call -> content(server, call, "blog"));
        server.route("api/newsList", call -> content(server, call, "news"));
        server.route("api/videoList", call -> content(server, call, "video"));
        server.route("api/blogFavoritePost", call -> mark(server, call, "blog_favourites", "blog_id", "Blog"));
        server.route("api/newsFavoritePost", call -> mark(server, call, "news_favourites", "news_id", "News"));
        server.route("api/newsBookmarkPost", call -> mark(server, call, "news_bookmarks", "news_id", "News bookmark"));
        server.route("api/videoComments", call -> videoComments(server, call));
        server.route("api/videoCommentsPost", call -> addVideoComment(server, call));
        server.route("api/communityList", call -> communityList(server, call));
        server.route("api/communityFavoritePost", call -> mark(server, call, "post_likes", "community_id", "Post like"));
        server.route("api/communityPinPost", call -> mark(server, call, "post_pins", "community_id", "Post bookmark"));
        server.route("api/communityComments", call -> communityComments(server, call));
        server.route("api/communityCommentPost", call -> addCommunityComment(server, call));
        server.route("api/communityPostBlock", call -> block(server, call, "blocked_posts", "co_post_id", "post"));
        server.route("api/userBlock", call -> block(server, call, "blocked_users", "blocked_user", "user"));
        server.route("api/communityCommentBlock", call -> block(server, call, "blocked_comments", "co_comment_id", "comment"));
        server.route("api/communityPost", call -> createPost(server, call));
        server.route("api/userNotificationList", call -> notifications(server, call));
        server.route("api/userPlanChangeGeneratePayment", call -> planPayment(server, call));
        server.route("api/userPlanChangeCreateAfterPayment", call -> planPaid(server, call));
        server.route("api/shareEarnDetails", call -> shareEarn(server, call));
        server.route("api/contactUs", call -> contactUs(server, call));
    }

    // ---- blogs, news and videos ----

    private static Server.Reply content(Server server, Server.Call call, String kind) throws Server.Failure {
        JsonObject user = userOrGuest(server, call);
        String search = text(call.get("search"));
        int category = call.integer("category_id", 0);
        int state = call.integer("state_id", 0);
        String type = call.get("type") == null ? "0" : call.get("type");
        Set<Integer> favourites = user == null ? Set.of() : marks(server, kind + "_favourites", user);
        Set<Integer> bookmarks = user == null ? Set.of() : marks(server, kind + "_bookmarks", user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list(server, "content_" + (kind.equals("blog") ? "blogs" : kind.equals("news") ? "news" : "videos"))) {
            int id = item.get("id").getAsInt();
            if (!text(item.get("name").getAsString()).contains(search)) continue;
            if (category > 1 && item.get("category_id").getAsInt() != category) continue;
            int itemState = item.has("state_id") ? item.get("state_id").getAsInt() : 0;
            if (state != 0 && itemState != 0 && itemState != state) continue;
            if (type.equals("1") && !(kind.equals("news") ? bookmarks : favourites).contains(id)) continue;
            if (type.equals("2") && !favourites.contains(id)) continue;
            if (!kind.equals("video")) {
                item.addProperty("is_favorited", favourites.contains(id) ? 1 : 0);
                if (kind.equals("news")) item.addProperty("is_bookmarked", bookmarks.contains(id) ? 1 : 0);
                if (kind.equals("blog")) item.addProperty("liked_count", item.get("liked_count").getAsInt() + likes(server, kind + "_favourites", id));
            }
            String link = kind.equals("blog") ? "url" : kind.equals("video") ? "youtube_url" : null;
            if (link != null && !item.get(link).getAsString().startsWith("http")) item.addProperty(link, server.url() + item.get(link).getAsString());
            found.add(item);
        }
        return page(call, "skip", found, kind.equals("blog") ? "blog" : kind.equals("news") ? "news" : "videos", "skip", -1);
    }

    /** Marks (status 1) or unmarks (0) the item named by field for the signed-in user. */
    private static Server.Reply mark(Server server, Server.Call call, String set, String field, String what) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int id = Integer.parseInt(call.require(field));
        Set<Integer> marked = marks(server, set, user);
        boolean on = call.integer("status", 0) == 1;
        if (on) marked.add(id);
        else marked.remove(id);
        return Server.ok(null, what + (on ? " saved." : " removed."));
    }

    // ---- video comments ----

    private static Server.Reply videoComments(Server server, Server.Call call) {
        int video = call.integer("video_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all(server, "video_comments")) if (c.get("video_id").getAsInt() == video) found.add(c);
        return page(call, "skip_id", found, "video_comments", "continue", -1);
    }

    private static Server.Reply addVideoComment(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        String text = call.require("comment");
        JsonObject c = new JsonObject();
        List<JsonObject> comments = all(server, "video_comments");
        c.addProperty("id", comments.size() + 1);
        c.addProperty("video_id", Integer.parseInt(call.require("video_id")));
        c.addProperty("comment", text);
        c.addProperty("author", name(user));
        SimpleDateFormat iso = new SimpleDateFormat(ExecEndpoints.STAMP, Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        c.addProperty("created_at", iso.format(new Date()));
        comments.add(0, c);
        return Server.ok(null, "Comment added.");
    }

    // ---- community ----

    private static Server.Reply communityList(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = userOrGuest(server, call);
        String type = call.get("type") == null ? "0" : call.get("type");
        String search = text(call.get("search"));
        Set<Integer> likes = user == null ? Set.of() : marks(server, "post_likes", user);
        Set<Integer> pins = user == null ? Set.of() : marks(server, "post_pins", user);
        Set<Integer> blockedPosts = user == null ? Set.of() : marks(server, "blocked_posts", user);
        Set<Integer> blockedUsers = user == null ? Set.of() : marks(server, "blocked_users", user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : all(server, "community_posts")) {
            int id = post.get("id").getAsInt();
            if (blockedPosts.contains(id) || blockedUsers.contains(post.get("user_id").getAsInt())) continue;
            if (type.equals("1") && !pins.contains(id)) continue;
            if (type.equals("2") && !likes.contains(id)) continue;
            if (!text(post.get("post").getAsString()).contains(search) && !text(post.get("user_name").getAsString()).contains(search)) continue;
            JsonObject out = post.deepCopy();
            out.addProperty("is_favorited", likes.contains(id) ? 1 : 0);
            out.addProperty("is_pinned", pins.contains(id) ? 1 : 0);
            int count = 0;
            for (JsonObject c : all(server, "community_comments")) if (c.get("community_id").getAsInt() == id) count++;
            out.addProperty("comments_count", String.valueOf(count));
            found.add(out);
        }
        return page(call, "skip_id", found, "community", "continue", 0);
    }

    private static Server.Reply communityComments(Server server, Server.Call call) throws Server.Failure {
        int post = call.integer("community_id", 0);
        JsonObject user = userOrGuest(server, call);
        Set<Integer> blocked = user == null ? Set.of() : marks(server, "blocked_comments", user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all(server, "community_comments"))
            if (c.get("community_id").getAsInt() == post && !blocked.contains(c.get("id").getAsInt())) found.add(c);
        return page(call, "skip_id", found, "community_comments", "continue", 0);
    }

    private static Server.Reply addCommunityComment(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        List<JsonObject> comments = all(server, "community_comments");
        JsonObject c = new JsonObject();
        c.addProperty("id", comments.size() + 1);
        c.addProperty("community_id", Integer.parseInt(call.require("community_id")));
        c.addProperty("comment", call.require("comment"));
        c.addProperty("author", name(user));
        c.addProperty("user_name", name(user));
        c.addProperty("user_designation", "Farmer");
        c.addProperty("show_cap", 0);
        c.addProperty("created_at", now());
        comments.add(c);
        return Server.ok(null, "Comment added.");
    }

    /** Reason "NULL" blocks the item for the user (it leaves their lists); any other reason reports it. */
    private static Server.Reply block(Server server, Server.Call call, String set, String field, String what) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        int id = Integer.parseInt(call.require(field));
        String reason = call.require("reason");
        if (reason.equals("NULL")) {
            marks(server, set, user).add(id);
            return Server.ok(null, "The " + what + " is blocked.");
        }
        List<Map<String, Object>> reports = server.state("content_reports", ArrayList::new);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("what", what);
        report.put("id", id);
        report.put("reason", reason);
        report.put("by", user.get("id").getAsString());
        reports.add(report);
        return Server.ok(null, "Thank you, the " + what + " is reported.");
    }

    private static Server.Reply createPost(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        String text = call.require("post");
        int crop = Integer.parseInt(call.require("crop_id"));
        List<JsonObject> posts = all(server, "community_posts");
        int id = 0;
        for (JsonObject p : posts) id = Math.max(id, p.get("id").getAsInt());
        id++;
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("user_id", user.get("id").getAsInt());
        post.addProperty("user_name", name(user));
        post.addProperty("user_designation", "Farmer");
        post.addProperty("show_cap", 0);
        post.addProperty("post", text);
        post.addProperty("date", now());
        post.addProperty("crop_id", crop);
        JsonArray contents = new JsonArray();
        int n = 0;
        for (String name : call.files.keySet()) {
            JsonObject media = new JsonObject();
            media.addProperty("id", ++n);
            media.addProperty("community_id", id);
            media.addProperty("type", name.startsWith("moreFiles") || name.startsWith("video") ? 2 : 1);
            media.addProperty("media", "images/community/" + id + "_" + n + ".png");
            media.addProperty("is_url", 0);
            contents.add(media);
        }
        post.add("contents", contents);
        posts.add(0, post);
        return Server.ok(null, "Your post is shared.");
    }

    // ---- notifications and plan payments ----

    private static Server.Reply notifications(Server server, Server.Call call) throws Server.Failure {
        SignInEndpoints.user(server, call);
        Server.Reply reply = page(call, "skip", all(server, "notifications"), "notifications", "skip", -1);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) reply.data;
        data.put("take", call.integer("take", 20));
        return reply;
    }

    private static Server.Reply planPayment(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject notice = notice(server, call.integer("notification_id", 0));
        String amount = call.require("payable_amount");
        Map<String, Integer> tokens = server.state("plan_payment_tokens", LinkedHashMap::new);
        int token = tokens.size() + 1001;
        tokens.put(notice.get("id").getAsString(), token);
        Map<String, Object> notes = new LinkedHashMap<>();
        notes.put("buyer_name", name(user));
        notes.put("email", user.has("email") && !user.get("email").isJsonNull() ? user.get("email").getAsString() : null);
        notes.put("phone", user.has("phone") && !user.get("phone").isJsonNull() ? user.get("phone").getAsString() : null);
        notes.put("purpose", "Plan change");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "order_plan_" + token);
        order.put("amount", Math.round(Double.parseDouble(amount) * 100));
        order.put("currency", "INR");
        order.put("status", "created");
        order.put("notes", notes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payment_token", token);
        data.put("razor_pay_order", order);
        return Server.ok(data);
    }

    private static Server.Reply planPaid(Server server, Server.Call call) throws Server.Failure {
        SignInEndpoints.user(server, call);
        JsonObject notice = notice(server, call.integer("notification_id", 0));
        Map<String, Integer> tokens = server.state("plan_payment_tokens", LinkedHashMap::new);
        Integer token = tokens.get(notice.get("id").getAsString());
        if (token == null || token != call.integer("payment_token", -1)) throw new Server.Failure(422, "The payment token is not valid.");
        notice.addProperty("is_paid", 1);
        return Server.ok(null, "Your plan is upgraded.");
    }

    private static JsonObject notice(Server server, int id) throws Server.Failure {
        for (JsonObject n : all(server, "notifications")) if (n.get("id").getAsInt() == id) return n;
        throw new Server.Failure(404, "No such notification.");
    }

    // ---- refer and contact ----

    private static Server.Reply shareEarn(Server server, Server.Call call) throws Server.Failure {
        JsonObject user = SignInEndpoints.user(server, call);
        JsonObject data = server.seed("share_earn").getAsJsonObject().deepCopy();
        data.addProperty("referal_code", "AGRI" + user.get("id").getAsString());
        return Server.ok(data);
    }

    private static Server.Reply contactUs(Server server, Server.Call call) throws Server.Failure {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("name", call.require("name"));
        message.put("email", call.require("email"));
        message.put("details", call.require("details"));
        message.put("device_id", call.get("device_id"));
        List<Map<String, Object>> messages = server.state("contact_messages", ArrayList::new);
        messages.add(message);
        return Server.ok(null, "Thank you, we will get back to you soon.");
    }

    // ---- helpers ----

    /** The signed-in user that the call names, or null for a guest (no user id sent). */
    private static JsonObject userOrGuest(Server server, Server.Call call) throws Server.Failure {
        String id = call.get("user_id");
        if (id == null || id.isEmpty() || id.equals("0") || id.equals("null")) return null;
        return SignInEndpoints.user(server, call);
    }

    /** The ids in a per-user set kept in state. */
    static Set<Integer> marks(Server server, String set, JsonObject user) {
        Map<String, Set<Integer>> sets = server.state("content_" + set, LinkedHashMap::new);
        return sets.computeIfAbsent(user.get("id").getAsString(), k -> new LinkedHashSet<>());
    }

    private static int likes(Server server, String set, int id) {
        Map<String, Set<Integer>> sets = server.state("content_" + set, LinkedHashMap::new);
        int n = 0;
        for (Set<Integer> s : sets.values()) if (s.contains(id)) n++;
        return n;
    }

    /** A seeded list kept in state, so that what is posted stays (items are shared, not copied). */
    static List<JsonObject> all(Server server, String key) {
        return server.state("content_list_" + key, () -> list(server, key));
    }

    private static List<JsonObject> list(Server server, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement seed = server.seed(key);
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** The page that skipField names of found, take a page, with the next page under nextKey (end when none). */
    private static Server.Reply page(Server.Call call, String skipField, List<JsonObject> found, String key, String nextKey, int end) {
        int page = Math.max(0, call.integer(skipField, 0));
        int take = call.integer("take", 10) <= 0 ? 10 : call.integer("take", 10);
        int from = call.integer(skipField, 0) < 0 ? found.size() : Math.min(page * take, found.size());
        int to = Math.min(from + take, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, new ArrayList<>(found.subList(from, to)));
        data.put(nextKey, to < found.size() ? page + 1 : end);
        data.put("total_count", found.size());
        return Server.ok(data);
    }

    private static String text(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String name(JsonObject user) {
        return user.has("name") && !user.get("name").isJsonNull() ? user.get("name").getAsString() : "Farmer";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
