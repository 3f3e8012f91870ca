/*
 * Models one crop-calendar entry that Gson fills from JSON: a nested CalendarList, ids, an image,
 * a completion flag, two date strings and three text fields. Each getter and setter only reads or
 * writes its field, so any date parsing or completion logic lives with the caller.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

@Keep
public final class CropCalender implements Serializable {

    /**
     * Nested object, deserialized by Gson with CalendarList's own mapping; null when the key is
     * absent.
     */
    @SerializedName("calendar")
    private CalendarList calendar;
    /**
     * The Java name differs from the JSON key "crop_calendar_id"; the annotation fixes the wire
     * name, so renaming the field is harmless but editing the annotation breaks parsing.
     */
    @SerializedName("crop_calendar_id")
    private Integer garviLiaId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    /**
     * Kept as a boxed Integer rather than a boolean, so the flag can be null as well as any number
     * the server sends.
     */
    @SerializedName("is_complete")
    private Integer isComplete;
    /**
     * Both notification dates stay raw strings; their format is whatever the server sends, and
     * nothing here parses or compares them.
     */
    @SerializedName("notification_date")
    private String notificationDate;
    @SerializedName("notification_end_date")
    private String notificationEndDate;
    @SerializedName("operation")
    private String operation;
    @SerializedName("practice")
    private String practice;
    @SerializedName("tips")
    private String tips;

    public final CalendarList getCalendar() {
        return this.calendar;
    }

    public final Integer getGarviLiaId() {
        return this.garviLiaId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getNotificationDate() {
        return this.notificationDate;
    }

    public final String getNotificationEndDate() {
        return this.notificationEndDate;
    }

    public final String getOperation() {
        return this.operation;
    }

    public final String getPractice() {
        return this.practice;
    }

    public final String getTips() {
        return this.tips;
    }

    /**
     * Named like a boolean getter but returns the raw Integer; comparing with == or unboxing a
     * null throws or misleads, so compare by value.
     */
    public final Integer isComplete() {
        return this.isComplete;
    }

    public final void setCalendar(CalendarList calendarList) {
        this.calendar = calendarList;
    }

    /**
     * Pairs with isComplete() to write the same "is_complete" field.
     */
    public final void setComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public final void setGarviLiaId(Integer garviLiaId) {
        this.garviLiaId = garviLiaId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public final void setNotificationEndDate(String notificationEndDate) {
        this.notificationEndDate = notificationEndDate;
    }

    public final void setOperation(String operation) {
        this.operation = operation;
    }

    public final void setPractice(String practice) {
        this.practice = practice;
    }

    public final void setTips(String tips) {
        this.tips = tips;
    }
}
