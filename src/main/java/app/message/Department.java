package app.message;

import java.util.Hashtable;

import app.chat2.ChatUtils;

/**
 * A chat department of the app's configuration: its id, name, whether an operator is online, and
 * whether it is the one chosen when the visitor chooses none.
 */
public final class Department {

    public final String id;
    public final String name;
    public final boolean available;
    public final boolean defaultDepartment;

    public Department(String id, String name, boolean available, boolean defaultDepartment) {
        this.id = id;
        this.name = name;
        this.available = available;
        this.defaultDepartment = defaultDepartment;
    }

    public Department(Hashtable data) {
        this(ChatUtils.asString(data.get("id")), ChatUtils.asString(data.get("name")), ChatUtils.toBoolean(data.get("available")), ChatUtils.toBoolean(data.get("default")));
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isDefaultDepartment() {
        return defaultDepartment;
    }

    @Override
    public String toString() {
        return name;
    }
}
