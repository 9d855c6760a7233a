/*
 * Carries one collection block parsed by Gson: collection_info becomes a CollectionModel and items
 * a list of VideoItemModel, shown as one row of a multi-type list.
 */
package com.selvirel.sdk.video.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarefullyVideoItemModel implements MultiItemEntity, Serializable {

    @SerializedName(value = "collection_info")
    private CollectionModel model;
    @SerializedName(value = "items")
    private List<VideoItemModel> items;

    public CollectionModel getModel() {
        return model;
    }

    public void setModel(CollectionModel model) {
        this.model = model;
    }

    public List<VideoItemModel> getItems() {
        return items;
    }

    public void setItems(List<VideoItemModel> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        // Same value for every instance, even when items is empty or null; the multi-type adapter
        // picks this row's layout by it.
        return 15;
    }
}
