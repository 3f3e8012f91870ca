/*
 * Chat type enum with one constant, CHAT, and a private empty constructor.
 */
package app.visitor;

public enum ChatType
{
    CHAT;

    private ChatType()
    {
    }
}
