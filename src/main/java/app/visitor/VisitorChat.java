/*
 * A mutable record of one visitor chat, holding attender, department, status, feedback and
 * last-message fields, plus a toString that lists every field for logs.
 */
package app.visitor;

import app.text.AddressFormatter;

public final class VisitorChat
{
    public String chatId;
    public String question;
    public String attenderName;
    public String attenderEmail;
    public String attenderId;
    public boolean isBotAttender;
    public String departmentName;
    public String chatStatus;
    /**
     * The counts start at 0, while the text fields and lastMessageTime keep the Java defaults of
     * null and 0.
     */
    public int unreadCount = 0;
    public String feedback;
    public String rating;
    public int queuePosition = 0;
    public String lastMessage;
    public long lastMessageTime;
    public String lastMessageSender;

    @Override
    public final String toString()
    {
        // Each value is wrapped in single quotes. A null field prints as null, since
        // StringBuilder.append writes that text.
        StringBuilder logStringBuilder = new StringBuilder("VisitorChat { chatid = '");
        logStringBuilder.append(this.chatId)
                .append("', question = '")
                .append(this.question)
                .append("', attenderName = '")
                .append(this.attenderName)
                .append("', attenderEmail = '")
                .append(this.attenderEmail)
                .append("', attenderId = '")
                .append(this.attenderId)
                .append("', isBotAttender = '")
                .append(this.isBotAttender)
                .append("', departmentName = '")
                .append(this.departmentName)
                .append("', chatStatus = '")
                .append(this.chatStatus)
                .append("', unreadCount = '")
                .append(this.unreadCount)
                .append("', feedback = '")
                .append(this.feedback)
                .append("', rating = '")
                .append(this.rating)
                .append("', queuePosition = '")
                .append(this.queuePosition)
                .append("', lastMessage = '")
                .append(this.lastMessage)
                .append("', lastMessageTime = '")
                .append(this.lastMessageTime)
                .append("', lastMessageSender = '");
        // The last field and the closing "'}" go to AddressFormatter.appendAndClose, and its
        // returned string is the result.
        return AddressFormatter.appendAndClose(logStringBuilder, this.lastMessageSender, "'}");
    }
}
