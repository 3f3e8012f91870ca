package app.settings;

import org.json.JSONObject;

import app.cart3.SharedCallbacks;

/** Turns the crash reporter's settings JSON into settings, with the clock it reads the time from. */
public interface SettingsParser {
    CrashSettings buildSettings(SharedCallbacks clock, JSONObject json);
}
