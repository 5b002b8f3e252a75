/*
 * Holds one item as exchanged with the server as JSON through Gson: name, phone, description,
 * price, category ID, start date, rate ID and a list of photo references. It also holds category,
 * id and payment URL, which only come back from the server. @SerializedName sets each JSON key,
 * and @Expose(serialize = false) keeps category, id and urlPay out of outgoing JSON when Gson is
 * set to honour @Expose. The getItem list response carries a list of these objects.
 */
package com.go.port.model.addItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Main {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Left null when the JSON has no Photos key; getFileUrl checks for that before reading a
     * photo.
     */
    @Expose
    @SerializedName("Photos")
    private List<Value> photos = null;
    /**
     * Price, CatID and RateID are boxed, so when unset they stay null, and Gson by default omits
     * null fields from the JSON it writes.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("CatID")
    private Long catID;
    @Expose(serialize = false)
    @SerializedName("Category")
    private com.go.port.model.category.Value category;
    @Expose(serialize = false)
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("DateStart")
    private String dateStart;
    @Expose
    @SerializedName("RateID")
    private Long rateID;
    @SerializedName("UrlPay")
    @Expose(serialize = false)
    private String urlPay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Value> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Value> photos) {
        this.photos = photos;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getCatID() {
        return catID;
    }

    public void setCatID(Long catID) {
        this.catID = catID;
    }

    public com.go.port.model.category.Value getCategory() {
        return category;
    }

    public void setCategory(com.go.port.model.category.Value category) {
        this.category = category;
    }

    /**
     * No setter: the id is only filled in from server responses.
     */
    public long getId() {
        return id;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public Long getRateID() {
        return rateID;
    }

    public void setRateID(Long rateID) {
        this.rateID = rateID;
    }

    /**
     * Returns the full URL of the first photo's file, or null when photos is null or empty; with
     * two photos, only the first one's URL is returned.
     */
    public String getFileUrl() {
        if (photos != null && photos.size() > 0) {
            return photos.get(0).getFile().getFullUrl();
        }
        return null;
    }

    public String getUrlPay() {
        return urlPay;
    }
}
