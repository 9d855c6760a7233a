package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the multi-item entity of the RecyclerView adapter library (not served here): a row
 * tells the adapter its view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
