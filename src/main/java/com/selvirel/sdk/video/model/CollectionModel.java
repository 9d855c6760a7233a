/*
 * Maps a collection's JSON fields through Gson onto getters; the counts stay strings, returned
 * unparsed, and only the subscription flag can change after parsing.
 */
package com.selvirel.sdk.video.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectionModel implements Serializable {

    @SerializedName(value = "id")
    private String collectionId;
    @SerializedName(value = "name")
    private String collectionName;
    @SerializedName(value = "subscribe_num")
    private String subscribeNum;
    @SerializedName(value = "watch_num")
    private String watchNum;
    /**
     * Stays 0 when the JSON lacks has_subscribe, so the collection reads as not subscribed.
     */
    @SerializedName(value = "has_subscribe")
    private int subscribeStatus = 0;

    public String getCollectionId() {
        return collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public boolean isSubscribed() {
        // Only 1 means subscribed; 0 or any other number, such as 2, gives false.
        return subscribeStatus == 1;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
