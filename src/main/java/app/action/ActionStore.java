package app.action;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The bot cards' actions that are under way (each a Hashtable of the action and its state), kept
 * while the chat's rows are rebound.
 */
public final class ActionStore {

    public static ArrayList<Hashtable> actions = new ArrayList<>();

    private ActionStore() {
    }
}
