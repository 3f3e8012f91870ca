/*
 * Wraps one form field description taken from a parsed JSON table and can turn it back into a
 * table or a JSON string. The constructor copies known keys into fields, leaving absent numeric
 * and boolean ones at 0 or false. toHashtable writes them back under the same keys, and toString
 * serialises that table. Null and zero values are skipped on the way out, so a round trip can drop
 * keys that held 0.
 */
package app.message;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public final class FormField
{
    public final String type;
    public final ArrayList options;
    public int level;
    public int maxSelection;
    public int minSelection;
    public boolean showTime;
    public final String from;
    public final String to;
    public final String format;
    public final String timeFormat;
    public boolean useTimezone;
    public final ArrayList values;
    public final String label;
    public final String radius;
    public final String lat;
    public final String lng;
    public final String placeholder;
    public final ArrayList error;
    /** The card's error texts, as the name card reads them. */
    public final ArrayList str;
    public final String value;
    public ArrayList slots;
    public Hashtable slotMap;
    public boolean multiple = false;
    public String selectLabel;

    public FormField(Hashtable field)
    {
        type = (String) field.get("type");
        options = (ArrayList) field.get("options");

        // The (int) cast on an Object unboxes an Integer, so a value of any other type, such as a
        // Long or a String, throws ClassCastException out of the constructor. The (boolean) casts
        // for time and multiple behave the same way with Boolean.
        if (field.containsKey("level"))
        {
            level = (int) field.get("level");
        }

        if (field.containsKey("max_selection"))
        {
            maxSelection = (int) field.get("max_selection");
        }

        if (field.containsKey("min_selection"))
        {
            minSelection = (int) field.get("min_selection");
        }

        if (field.containsKey("time"))
        {
            showTime = (boolean) field.get("time");
        }

        if (field.containsKey("tz"))
        {
            useTimezone = ChatUtils.asBoolean(field.get("tz"));
        }

        to = (String) field.get("to");
        from = (String) field.get("from");
        format = (String) field.get("format");
        timeFormat = (String) field.get("timeformat");

        // slots may arrive as a list or as a table. At most one of slots and slotMap is set, and
        // neither is set when the key is absent or holds any other type.
        Object slotsVal = field.get("slots");
        if (slotsVal instanceof ArrayList)
        {
            slots = (ArrayList) slotsVal;
        }
        else if (slotsVal instanceof Hashtable)
        {
            slotMap = (Hashtable) slotsVal;
        }

        values = (ArrayList) field.get("values");
        label = (String) field.get("label");
        radius = (String) field.get("radius");
        lat = (String) field.get("lat");
        lng = (String) field.get("lng");
        placeholder = (String) field.get("placeholder");
        error = (ArrayList) field.get("error");
        // str is the same list object as error, not a copy, so a change through one shows in the
        // other.
        str = error;
        value = (String) field.get("value");

        if (field.containsKey("multiple"))
        {
            multiple = (boolean) field.get("multiple");
        }

        if (field.containsKey("select_label"))
        {
            selectLabel = (String) field.get("select_label");
        }
    }

    public Hashtable toHashtable()
    {
        // Hashtable rejects null values with NullPointerException, which is why each object field
        // is checked before put.
        Hashtable formField = new Hashtable();

        if (type != null)
        {
            formField.put("type", type);
        }
        if (options != null)
        {
            formField.put("options", options);
        }
        // Zero counts as unset, so an input level of 0 is not written back; the selection limits
        // below follow the same rule.
        if (level != 0)
        {
            formField.put("level", level);
        }

        if (maxSelection != 0)
        {
            formField.put("max_selection", maxSelection);
        }

        if (minSelection != 0)
        {
            formField.put("min_selection", minSelection);
        }

        // time, tz and multiple are always written, as false when absent from the input. For
        // {"type":"date"} the result holds type, time=false, tz=false and multiple=false.
        formField.put("time", showTime);
        formField.put("tz", useTimezone);

        if (from != null)
        {
            formField.put("from", from);
        }

        if (to != null)
        {
            formField.put("to", to);
        }

        if (format != null)
        {
            formField.put("format", format);
        }

        if (timeFormat != null)
        {
            formField.put("timeformat", timeFormat);
        }

        if (slots != null)
        {
            formField.put("slots", slots);
        }

        // This is put after slots, so if both were assigned, the table replaces the list under the
        // same key.
        if (slotMap != null)
        {
            formField.put("slots", slotMap);
        }

        if (values != null)
        {
            formField.put("values", values);
        }

        if (label != null)
        {
            formField.put("label", label);
        }

        if (radius != null)
        {
            formField.put("radius", radius);
        }

        if (lat != null)
        {
            formField.put("lat", lat);
        }

        if (lng != null)
        {
            formField.put("lng", lng);
        }

        if (placeholder != null)
        {
            formField.put("placeholder", placeholder);
        }

        if (error != null)
        {
            formField.put("error", error);
        }

        if (value != null)
        {
            formField.put("value", value);
        }

        formField.put("multiple", multiple);

        if (selectLabel != null)
        {
            formField.put("select_label", selectLabel);
        }

        return formField;
    }

    @Override
    public String toString()
    {
        // The JSON is built from toHashtable, so it has the same omissions of null and zero
        // values.
        return CommonUtils.toJsonString(toHashtable());
    }
}
