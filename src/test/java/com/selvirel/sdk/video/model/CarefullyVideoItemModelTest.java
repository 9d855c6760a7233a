/*
 * Gson reading tests for CarefullyVideoItemModel. The helper read builds one row: a
 * collection_info object whose values are all strings, plus an optional has_subscribe fragment,
 * and an items array of two empty objects. The tests check the field mapping and the item type,
 * and that only has_subscribe 1 counts as subscribed, with 2, 0 and an absent key all false.
 */
package com.selvirel.sdk.video.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class CarefullyVideoItemModelTest {

    /**
     * subscribe is spliced in right after watch_num, so it must start with a comma or be empty. An
     * empty string leaves the key out entirely.
     */
    private static CarefullyVideoItemModel read(String subscribe) {
        return new Gson().fromJson("{\"collection_info\": {\"id\": \"7\", \"name\": \"N\", \"subscribe_num\": \"12\","
                + " \"watch_num\": \"30\"" + subscribe + "}, \"items\": [{}, {}]}", CarefullyVideoItemModel.class);
    }

    @Test
    public void aCollectionRowIsReadFromJson() {
        CarefullyVideoItemModel row = read(", \"has_subscribe\": 1");
        CollectionModel collection = row.getModel();

        // The JSON has no type field, so 15 comes from the model itself.
        assertEquals(15, row.getItemType());
        assertEquals(2, row.getItems().size());
        assertEquals("7", collection.getCollectionId());
        assertEquals("N", collection.getCollectionName());
        assertEquals("12", collection.getSubscribeNum());
        assertEquals("30", collection.getWatchNum());
        assertTrue(collection.isSubscribed());
    }

    @Test
    public void onlyOneMeansSubscribed() {
        assertFalse(read(", \"has_subscribe\": 2").getModel().isSubscribed());
        assertFalse(read(", \"has_subscribe\": 0").getModel().isSubscribed());
        assertFalse(read("").getModel().isSubscribed());
    }
}
