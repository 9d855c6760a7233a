/*
 * Stand-in for the multi-item entity of the RecyclerView adapter library (not served here): a row
 * tells the adapter its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
