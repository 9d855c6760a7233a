/*
 * Registers this module's screens by writing twelve fixed route strings into the caller's map,
 * each paired with the activity class it opens. The method keeps no state, so calling it on a map
 * that other tables have already filled just adds these pairs again.
 */
package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkdbase.activity.FloatBackJumpActivity;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.NetWorkErrorActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdbase.activity.push.PushJumpTransitionActivity;
import com.selvirel.video.qkdbase.activity.push.PushRouterManagerActivity;
import com.selvirel.video.qkdbase.activity.shortcut.JumpSmallVideoFeedTransitionActivity;
import com.selvirel.video.qkdbase.activity.shortcut.JumpVideoFeedTransitionActivity;

import java.util.Map;

public class Module_qkdbaseRouteTable implements RouteTable {
    /**
     * Map.put replaces any class already stored under the same key, so an entry from a table
     * handled earlier is overwritten by a matching key here. A null map throws
     * NullPointerException at the first put.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
            routes.put("qkan://app/jump_small_video_feed_transition_activity",JumpSmallVideoFeedTransitionActivity.class);

            routes.put("qkan://app/web_activity",WebActivity.class);

            routes.put("qkan://app/jump_video_feed_transition_activity",JumpVideoFeedTransitionActivity.class);

            // Five different keys, from this one down to jump, all map to MainActivity, so several
            // routes resolve to one class.
            routes.put("qkan://app/main",MainActivity.class);

            routes.put("qkan://app/main_video",MainActivity.class);

            routes.put("qkan://app/main_small_video",MainActivity.class);

            routes.put("qkan://app/main_person",MainActivity.class);

            routes.put("qkan://app/jump",MainActivity.class);

            routes.put("qkan://app/float_back_jump",FloatBackJumpActivity.class);

            routes.put("qkan://app/network_error",NetWorkErrorActivity.class);

            routes.put("qkan://app/push_router_manager_activity",PushRouterManagerActivity.class);

            routes.put("qkan://app/push_jump_transition_activity",PushJumpTransitionActivity.class);

    }
}
