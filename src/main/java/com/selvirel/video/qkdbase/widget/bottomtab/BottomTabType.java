/*
 * Enum of bottom tab kinds, whose only constant is TASK.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

public enum BottomTabType {
    TASK
}
