/*
 * Holds one tracking activity entry that Gson maps to and from JSON. Each field's @SerializedName
 * fixes its JSON key, so renaming a field does not change the JSON format. Fields are plain
 * mutable values with getters and setters and no validation, and date stays a string that is never
 * parsed here.
 */
package tracking;

import com.google.gson.annotations.SerializedName;
public final class ActivityRecord {
   @SerializedName("date")
   private String date;
   @SerializedName("status")
   private String status;
   @SerializedName("activity")
   private String activity;
   @SerializedName("location")
   private String location;
   /**
    * Boxed Double, so a missing coordinate stays null instead of becoming 0.0.
    */
   @SerializedName("latitude")
   private Double latitude;
   @SerializedName("longitude")
   private Double longitude;

    public final String getActivity() {
        return activity;
    }

    public final String getDate() {
        return date;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final String getLocation() {
        return location;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getStatus() {
        return status;
    }

    public final void setActivity(String activity) {
        this.activity = activity;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
