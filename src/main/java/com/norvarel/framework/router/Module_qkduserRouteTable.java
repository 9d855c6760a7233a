/*
 * Adds nineteen fixed route strings for this user module to the caller's map. Eighteen map to
 * activity classes and one, under the fragment path, maps to PersonFragment. The method holds no
 * state, and repeated calls rewrite the same pairs.
 */
package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkduser.view.activity.AboutUsActivity;
import com.selvirel.video.qkduser.view.activity.AccountActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelHomeActivity;
import com.selvirel.video.qkduser.view.activity.AdolescentModelPasswordActivity;
import com.selvirel.video.qkduser.view.activity.BindAccountActivity;
import com.selvirel.video.qkduser.view.activity.BindMobileActivity;
import com.selvirel.video.qkduser.view.activity.BindWechatActivity;
import com.selvirel.video.qkduser.view.activity.ChargeTaskActivity;
import com.selvirel.video.qkduser.view.activity.CollectOrHistoryActivity;
import com.selvirel.video.qkduser.view.activity.GrievanceActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.OfflineVideoActivity;
import com.selvirel.video.qkduser.view.activity.PersonMoreActivity;
import com.selvirel.video.qkduser.view.activity.SetNicknameAndAvatarActivity;
import com.selvirel.video.qkduser.view.activity.SettingActivity;
import com.selvirel.video.qkduser.view.activity.TomorrowProfitActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;
import com.selvirel.video.qkduser.view.fragment.PersonFragment;

import java.util.Map;

public class Module_qkduserRouteTable implements RouteTable {
    /**
     * Keys are written in the order shown. Map.put replaces any value already stored for a key, so
     * a matching entry from a table handled earlier is overwritten. A null map throws
     * NullPointerException.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
            routes.put("qkan://app/set_nickname_avatar",SetNicknameAndAvatarActivity.class);

            // account_login and account_register both map to LoginActivity, so two routes share
            // one class and the class alone cannot tell them apart.
            routes.put("qkan://app/account_login",LoginActivity.class);

            routes.put("qkan://app/account_register",LoginActivity.class);

            routes.put("qkan://app/grievance",GrievanceActivity.class);

            routes.put("qkan://app/adolescent_model_home",AdolescentModelHomeActivity.class);

            routes.put("qkan://app/setting",SettingActivity.class);

            routes.put("qkan://app/person_more",PersonMoreActivity.class);

            routes.put("qkan://app/adolescent_model_password",AdolescentModelPasswordActivity.class);

            routes.put("qkan://app/about_us",AboutUsActivity.class);

            routes.put("qkan://app/account_setting",AccountActivity.class);

            routes.put("qkan://app/tomorrow_profit",TomorrowProfitActivity.class);

            routes.put("qkan://app/offline_video",OfflineVideoActivity.class);

            // Key names do not always follow class names: withdraw_laotie maps to
            // WithdrawActivity, bind_tel_by_member to BindMobileActivity and collect to
            // CollectOrHistoryActivity. Find a route by its exact key rather than deriving the key
            // from the class.
            routes.put("qkan://app/withdraw_laotie",WithdrawActivity.class);

            routes.put("qkan://app/bind_tel_by_member",BindMobileActivity.class);

            routes.put("qkan://app/bind_wechat",BindWechatActivity.class);

            routes.put("qkan://app/fragment/person_fragment",PersonFragment.class);

            routes.put("qkan://app/collect",CollectOrHistoryActivity.class);

            routes.put("qkan://app/bind_account",BindAccountActivity.class);

            routes.put("qkan://app/charge_task",ChargeTaskActivity.class);

    }
}
