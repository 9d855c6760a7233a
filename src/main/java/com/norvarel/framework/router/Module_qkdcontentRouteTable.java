package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkdcontent.view.activity.AuthorHomePageActivity;
import com.selvirel.video.qkdcontent.view.activity.CollectionDetailActivity;
import com.selvirel.video.qkdcontent.view.activity.FollowListActivity;
import com.selvirel.video.qkdcontent.view.activity.FollowingAuthorsVideoListActivity;
import com.selvirel.video.qkdcontent.view.activity.FullscreenCommentActivity;
import com.selvirel.video.qkdcontent.view.activity.LabelVideoListActivity;
import com.selvirel.video.qkdcontent.view.activity.LockScreenVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.RelationVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.SmallVideoDetailActivity;
import com.selvirel.video.qkdcontent.view.activity.SmallVideoDetailForPushActivity;
import com.selvirel.video.qkdcontent.view.activity.UploadVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.VideoDetailActivity;
import com.selvirel.video.qkdcontent.view.fragment.CarefullyVideoSimpleMenuFragment;
import com.selvirel.video.qkdcontent.view.fragment.H5WebFragment;
import com.selvirel.video.qkdcontent.view.fragment.LabelVideoFragment;
import com.selvirel.video.qkdcontent.view.fragment.NovelWebFragment;
import com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment;
import com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment2;
import com.selvirel.video.qkdcontent.view.fragment.VideoDetailFeedFragment;
import com.selvirel.video.qkdcontent.view.fragment.VideoDetailFragment;
import com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment;

import java.util.Map;

public class Module_qkdcontentRouteTable implements RouteTable {
    /**
     * Each put overwrites an earlier value under the same key, whether this table or one handled
     * before it wrote that value. A null map fails with NullPointerException on the first put.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
            // Fragment keys carry the extra fragment segment. The activity route for the same
            // feature, label_video_list further down, is a separate entry mapped to
            // LabelVideoListActivity.
            routes.put("qkan://app/fragment/fragment_label_video",LabelVideoFragment.class);

            routes.put("qkan://app/fragment/carefully_video_fragment",CarefullyVideoSimpleMenuFragment.class);

            routes.put("qkan://app/lock_screen_video_activity",LockScreenVideoActivity.class);

            // The push variant of small video detail has its own key and class, distinct from
            // small_video_detail further down.
            routes.put("qkan://app/small_video_detail_for_push",SmallVideoDetailForPushActivity.class);

            routes.put("qkan://app/collection_detail",CollectionDetailActivity.class);

            routes.put("qkan://app/fragment/novel_fragment",NovelWebFragment.class);

            routes.put("qkan://app/author_home_page",AuthorHomePageActivity.class);

            routes.put("qkan://app/video_detail",VideoDetailActivity.class);

            routes.put("qkan://app/fullscreen_comment_activity",FullscreenCommentActivity.class);

            routes.put("qkan://app/relation_video_activity",RelationVideoActivity.class);

            routes.put("qkan://app/fragment/h5_web_fragment",H5WebFragment.class);

            routes.put("qkan://app/upload_video",UploadVideoActivity.class);

            routes.put("qkan://app/fragment/video_detail_feed_fragment",VideoDetailFeedFragment.class);

            routes.put("qkan://app/label_video_list",LabelVideoListActivity.class);

            // small_video_fragment_2 and small_video_fragment differ only by their suffix and map
            // to two separate fragment classes, so the exact string decides which class is stored.
            routes.put("qkan://app/fragment/small_video_fragment_2",SmallVideoFragment2.class);

            routes.put("qkan://app/fragment/video_fragment",VideoSimpleMenuFragment.class);

            routes.put("qkan://app/small_video_detail",SmallVideoDetailActivity.class);

            routes.put("qkan://app/follow_list",FollowListActivity.class);

            routes.put("qkan://app/fragment/video_detail_fragment",VideoDetailFragment.class);

            routes.put("qkan://app/following_authors_video_list",FollowingAuthorsVideoListActivity.class);

            routes.put("qkan://app/fragment/small_video_fragment",SmallVideoFragment.class);

    }
}
