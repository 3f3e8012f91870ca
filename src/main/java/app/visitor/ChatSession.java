/*
 * Holds one visitor chat session. The visitor's identity, department and owning timer are fixed at
 * construction, while the title, URL and last-update time can change later.
 */
package app.visitor;

public final class ChatSession
{
    public final String sessionId;
    public final String visitorName;
    public final String visitorEmail;
    public final String visitorPhone;
    public final String departmentId;
    public String chatTitle;
    public String chatUrl;
    public long lastUpdate;

    public final app.timer.ActionTimeoutTimer owner;

    public ChatSession(String sessionId, String name, String email, String phone, String departmentId, app.timer.ActionTimeoutTimer owner)
    {
        this.sessionId = sessionId;
        this.visitorName = name;
        this.visitorEmail = email;
        this.visitorPhone = phone;
        this.departmentId = departmentId;
        // Title and URL start as null and lastUpdate starts at 0 until something later fills them,
        // so readers must expect unset values.
        this.chatTitle = null;
        this.chatUrl = null;
        this.lastUpdate = 0L;
        this.owner = owner;
    }
}
