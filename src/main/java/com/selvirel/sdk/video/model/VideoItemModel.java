/*
 * A video item type that has no fields and implements Serializable.
 */
package com.selvirel.sdk.video.model;

import java.io.Serializable;

public class VideoItemModel implements Serializable {
}
