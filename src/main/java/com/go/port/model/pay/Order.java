/*
 * Collects the data of an order: customer name and surname, delivery address, delivery and cooking
 * options, client price, tip, comment and the ordered items. Every field is exposed and mapped to
 * its JSON key by @SerializedName, so the Java name does not set the wire format; for example,
 * cookByTheTime goes out as PossibilityCookTime.
 */
package com.go.port.model.pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Surname")
    @Expose
    private String surname;
    /**
     * Gson writes and reads this exact key, AdressSend. Changing the annotation changes the JSON
     * the server receives, while renaming the field does not.
     */
    @SerializedName("AdressSend")
    @Expose
    private String adressSend;
    /**
     * The delivery and cooking options are boxed Booleans, so any left unset stay null and are
     * omitted under Gson's default settings rather than sent as false.
     */
    @SerializedName("InsidePut")
    @Expose
    private Boolean insidePut;
    @SerializedName("TakeEat")
    @Expose
    private Boolean takeEat;
    @SerializedName("FoodSend")
    @Expose
    private Boolean foodSend;
    @SerializedName("ClientPrice")
    @Expose
    private Double clientPrice;
    @SerializedName("Items")
    @Expose
    private List<Item> items = null;
    @SerializedName("Comment")
    @Expose
    private String Comment;
    @SerializedName("PossibilityCookTime")
    @Expose
    private Boolean cookByTheTime;
    @SerializedName("CookTime")
    @Expose
    private String cookTime;
    /**
     * Unlike the boxed fields, tip is a primitive double, so it is always written and goes out as
     * 0.0 when never set.
     */
    @SerializedName("Tip")
    @Expose
    private double tip;
    @SerializedName("DeliverybyTime")
    @Expose
    private Boolean deliverybyTime;

    public Boolean getCookByTheTime() {
        return cookByTheTime;
    }

    public void setCookByTheTime(Boolean cookByTheTime) {
        this.cookByTheTime = cookByTheTime;
    }

    public String getCookTime() {
        return cookTime;
    }

    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAdressSend() {
        return adressSend;
    }

    public void setAdressSend(String adressSend) {
        this.adressSend = adressSend;
    }

    public Boolean getInsidePut() {
        return insidePut;
    }

    public void setInsidePut(Boolean insidePut) {
        this.insidePut = insidePut;
    }

    public Boolean getTakeEat() {
        return takeEat;
    }

    public void setTakeEat(Boolean takeEat) {
        this.takeEat = takeEat;
    }

    public Boolean getFoodSend() {
        return foodSend;
    }

    public void setFoodSend(Boolean foodSend) {
        this.foodSend = foodSend;
    }

    public Double getClientPrice() {
        return clientPrice;
    }

    public void setClientPrice(Double clientPrice) {
        this.clientPrice = clientPrice;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public Boolean getDeliverybyTime() {
        return deliverybyTime;
    }

    public void setDeliverybyTime(Boolean deliverybyTime) {
        this.deliverybyTime = deliverybyTime;
    }
}
