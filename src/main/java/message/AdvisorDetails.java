package message;

/**
 * One image of a chat as the image viewer (com.zoho.livechat.android.ViewChatImagesActivity) pages
 * through it: the message's id, the image's url, when it was sent and who sent it (title).
 */
public final class AdvisorDetails {
    public final String id;
    public final String url;
    public final long time;
    public final String title;

    public AdvisorDetails(String id, String url, long time, String title) {
        this.id = id;
        this.url = url;
        this.time = time;
        this.title = title;
    }
}
