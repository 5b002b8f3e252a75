/*
 * Holds a push or chat message payload that Gson maps from JSON through @SerializedName keys, with
 * @Expose on every field. The call state is read from the numeric pushEvent code rather than from
 * the boolean call fields: codes 1, 2 and 3 give isCall, isReject and isAcceptCall, and STREAM
 * gives isStream. Only some fields have getters, and setters exist only for userId and room.
 */
package com.go.port.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    /**
     * Named codes for pushEvent; within this class only STREAM is compared.
     */
    public static final int
            MESSAGE = 4,
            CHALLENGE = 6,
            STREAM = 5,
            STAND_UP = 8,
            WEBINAR = 7,
            COURSE = 9;

    @Expose
    @SerializedName("UserId")
    private String userId;


    @Expose
    @SerializedName("RoomId")
    private int room;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("UserPhone")
    private String userPhone;

    /**
     * Numeric event code that all four is... methods below compare against.
     */
    @Expose
    @SerializedName("PushEvent")
    private int pushEvent;

    // 1. вызов на видеоконференцию
    // 2. звонок отклонен
    // 3. звонок принят
    // 4. сообщение в чате
    @Expose
    @SerializedName("MediaType")
    private int mediaType;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Text")
    private String text;

    /**
     * The isCall() method does not return this field; it tests whether pushEvent equals 1, and the
     * same holds for the reject and accept flags below.
     */
    @Expose
    @SerializedName("IsCall")
    private boolean isCall;

    @Expose
    @SerializedName("IsRejectCall")
    private boolean isReject;

    @Expose
    @SerializedName("IsAcceptCall")
    private boolean IsAcceptCall;

    /**
     * Unlike the other keys, this JSON key starts with a lowercase letter.
     */
    @Expose
    @SerializedName("idEvent")
    private long idEvent;


    @Expose
    @SerializedName("FileId")
    private String fileId;

    @Expose
    @SerializedName("DateStart")
    private String dateStart;

    @Expose
    @SerializedName("DateEnd")
    private String dateEnd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns true only when pushEvent is exactly 1.
     */
    public boolean isCall() {
        return pushEvent == 1;
    }

    public boolean isReject() {
        return pushEvent == 2;
    }

    public boolean isAcceptCall() {
        return pushEvent == 3;
    }

    public boolean isStream() {
        return pushEvent == STREAM;
    }

    public int getPushEvent() {
        return pushEvent;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getFileId() {
        return fileId;
    }

    public long getIdEvent() {
        return idEvent;
    }

    public String getTitle() {
        return title;
    }


    public String getText() {
        return text;
    }
}
