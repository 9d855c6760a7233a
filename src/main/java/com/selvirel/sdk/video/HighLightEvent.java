/*
 * An event with one int type, set by the chainable type() method.
 */
package com.selvirel.sdk.video;

public class HighLightEvent {
    public int type;

    public HighLightEvent type(int type) {
        this.type = type;
        return this;
    }
}
