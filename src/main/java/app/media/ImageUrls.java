package app.media;

import coroutine.dispatch.ServerUrls;

/**
 * The address of an operator's or the bot's avatar: a full url as it is, or an image key on the
 * chat server.
 */
public final class ImageUrls {
    private ImageUrls() {
    }

    public static String buildImageUrl(String source, boolean isBot) {
        if (source == null || source.startsWith("http")) {
            return source;
        }
        return ServerUrls.getBaseUrl() + (isBot ? "/bot/avatar/" : "/operator/avatar/") + source;
    }
}
