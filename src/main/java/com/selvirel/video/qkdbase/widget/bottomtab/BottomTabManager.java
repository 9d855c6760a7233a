package com.selvirel.video.qkdbase.widget.bottomtab;

import android.graphics.Rect;

import java.util.EnumMap;
import java.util.Map;

/**
 * The tabs of the main page's bottom bar.
 */
public class BottomTabManager {

    private static final BottomTabManager sInstance = new BottomTabManager();

    private final Map<BottomTabType, BottomTabItem> mTabs = new EnumMap<>(BottomTabType.class);

    public static BottomTabManager getInstance() {
        return sInstance;
    }

    public void register(BottomTabType type, BottomTabItem item) {
        mTabs.put(type, item);
    }

    public BottomTabItem getTaskItem() {
        return mTabs.get(BottomTabType.TASK);
    }

    /**
     * The tab's visible rect on screen, or null when there is no such tab in sight.
     */
    public Rect getTabRect(BottomTabType type) {
        BottomTabItem item = mTabs.get(type);
        Rect rect = new Rect();
        return item != null && item.getGlobalVisibleRect(rect) ? rect : null;
    }
}
