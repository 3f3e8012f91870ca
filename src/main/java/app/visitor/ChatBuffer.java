/*
 * Holds one app-wide static list, raw-typed and shared by every caller.
 */
package app.visitor;

import java.util.ArrayList;

public abstract class ChatBuffer
{
    public static final ArrayList items = new ArrayList();
}
