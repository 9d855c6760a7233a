/*
 * Shows a full-screen new-user red packet dialog for one CoinTask and drives claiming its coins
 * through CoinTaskManager, with results coming back as EventBus user events. The constructor
 * inflates the views and registers for events, and show() scales the card in. A tap on the open
 * area, or the 3-second auto claim for logged-in users, either sends the user to login or starts a
 * loading animation; 400 ms later StartTaskHandler asks CoinTaskManager to finish the task. User
 * event 84 moves the task status to 2, and event 85 opens the result view with the coin or cash
 * amount. The close, countdown and "more" paths end in either a fly-to-task-tab animation or a
 * shrink-and-fade animation; both share the mIsDismiss guard, so dismiss runs once from them.
 */
package com.selvirel.video.qkdbase.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvarel.bridge.base.model.ApiRequest;
import com.norvarel.bridge.util.AppUtils;
import com.norvarel.framework.router.Router;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.user.model.AbWithdrawModel;
import com.selvirel.sdk.user.model.CoinAddModel;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.user.model.ExtraCoinResponse;
import com.selvirel.sdk.util.ColdStartCacheManager;
import com.selvirel.sdk.video.HighLightEvent;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.DensityUtil;
import com.selvirel.util.LoadImageUtil;
import com.selvirel.util.SpUtil;
import com.selvirel.video.qkdbase.R;
import com.selvirel.video.qkdbase.config.H5PathUtil;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.util.apm.AppApmManager;
import com.selvirel.video.qkdbase.widget.DialogRightCloseView;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabItem;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabType;
import com.selvirel.video.qkdbase.widget.dialog.base.BaseDialog;
import com.selvirel.video.qkdbase.widget.dialog.base.DialogConstraintImp;
import com.selvirel.video.qkdbase.widget.dialog.base.QKPageConfig;
import com.weiqi.slog.SLog;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statistic.report.ReportUtil;

/**
 * 新人红包弹窗
 *
 */
public class NewBieRedWalletDialog extends BaseDialog {

    /**
     * Message types for StartTaskHandler: the 3-second auto claim and the delayed finish request.
     */
    public static final int HANDLER_TYPE_AUTO_CLICK = 10000;
    public static final int HANDLER_TYPE_START_TASK = 10001;

    /**
     * Bottom text button. It is hidden at start for logged-in users, shown again after three
     * failed claim attempts in a row, and relabelled as the acknowledge button once the result
     * view opens.
     */
    TextView mCancelView;

    /**
     * Shows the task slogan. Event 81 refreshes it when the task list returns a new slogan for the
     * same task id.
     */
    TextView mTaskCoinView;
    /**
     * Amount in the result view: either a raw coin count or a cash figure with two decimals,
     * paired with mOpenCoinUnitView.
     */
    TextView mMyCoinView;
    TextView mOpenCoinTip;
    TextView mOpenCoinUnitView;
    TextView mMoreTaskView;

    /**
     * Card that show() scales from 0 to 1 and that the close animation moves and shrinks toward
     * the task tab.
     */
    View mContentView;
    /**
     * Outer content that the dismiss animation shrinks to 0.3 and fades out.
     */
    View mRootContentView;
    /**
     * The top part slides up and the bottom part slides down when the result view opens.
     */
    View mContentTopView;
    View mContentBottomView;
    View mContentOpenView;
    View mContentMyCoinView;
    /**
     * Open-detail layout, inflated from a ViewStub the first time loginClick runs with an
     * open-detail test flag other than 0. It stays null until then.
     */
    View mOpenDetailLayout;
    /**
     * Countdown close button. Only cancel test flag 2 makes it visible and starts its countdown;
     * the result view hides it again.
     */
    DialogRightCloseView mCvClose;

    /**
     * Host callbacks; may be null, and every use checks for that.
     */
    private OnItemClickListener mConfirmListener;
    private FrameLayout mFlOpenView;
    /**
     * Loading animation played over the open button. releaseLoading and dismiss stop it only while
     * it is animating.
     */
    private LottieAnimationView mOpenView;
    /**
     * Task given to the constructor. Its status drives onSureClick, and events 84 and 85 update
     * it. A null task makes initView return before any view is set.
     */
    private CoinTask mNewBieTask;
    /**
     * Set by startTaskWithLoadingAnima. It blocks new claims from taps, the auto claim and the
     * login event, and only failure branches clear it again.
     */
    private boolean mIsStartTask;
    /**
     * Set once coins are taken, or once the server reports the task done on event 85, so a
     * repeated event 85 is ignored.
     */
    private boolean mIsTaskCoin;
    /**
     * Counts failed claim results in a row. A success resets it; reaching 3 shows the cancel
     * button and resets it.
     */
    private int mStartTaskErrorCount;
    private SimpleDraweeView mSdvMyCoinTop;
    /**
     * True when the host context's simple class name is ChargeTaskActivity. It switches the report
     * scene between "1" and "0" and picks the close path in onCloseClick.
     */
    private boolean mIsShowInChargeTaskPage = false;
    /**
     * Value for the "from" field of every report this dialog sends.
     */
    private String mReportFrom;

    /**
     * Each of these animator sets is rebuilt for every run, with a running previous set cancelled
     * first. dismiss cancels any of them still running.
     */
    private AnimatorSet mStartAnimaSet;
    private AnimatorSet mOpenAnimaSet;
    private AnimatorSet mCloseAnimaSet;
    private AnimatorSet mDismissAnimaSet;
    /**
     * Created lazily. It holds the auto-claim and finish-task messages, and dismiss clears them.
     */
    private StartTaskHandler mStartTaskHandler;
    /**
     * One-shot guard shared by the close and dismiss animation end callbacks. End and cancel both
     * call animationEnd, so without it dismiss and the tab updates could run twice.
     */
    private boolean mIsDismiss;
    /**
     * Static and shared by all instances. The constructor sets it, not show(), and it is cleared
     * after super.dismiss().
     */
    public static boolean sIsShow;

    /**
     * 打开详情布局是否可返回
     */
    boolean mIsOpenDetailCanBack;

    /**
     * Builds the dialog for one task. The from value goes into every report, and the context's
     * class decides the charge-task-page mode.
     */
    public NewBieRedWalletDialog(@android.support.annotation.NonNull Context context, CoinTask task,String from) {
        super(context, R.style.DialogTransparentNoAnim);

        this.mNewBieTask = task;
        mReportFrom = from;
        // Compares only the simple class name, so any host activity with that name counts as the
        // charge task page.
        mIsShowInChargeTaskPage = context != null
                && TextUtils.equals(context.getClass().getSimpleName(),"ChargeTaskActivity");
        // Views are built before EventBus registration, so events can never reach views that are
        // not yet built.
        initView(context, mNewBieTask);

        // The guard keeps EventBus from raising an error on a second registration of the same
        // object.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        sIsShow = true;

        // Reports action "13" with the current time in milliseconds and the APM scene as soon as
        // the dialog is built.
        ReportUtil.db(ReportInfo.newInstance()
                .setAction("13")
                .setTime(String.valueOf(System.currentTimeMillis()))
                .setScene(AppApmManager.getInstance().getScene()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        CoinTask task;
        AbWithdrawModel withdrawModel;
        switch (event.type) {
            case 81:
                if (event.success) {
                    // For type 81 the event data is cast to CoinTasksResponse, so other data types
                    // would fail here.
                    CoinTasksModel tasksModel = ((CoinTasksResponse) event.data).getData();
                    task = tasksModel == null ? null : tasksModel.getNewBieTask();
                    // The slogan is only replaced when the returned new-user task is not done, has
                    // a slogan and an id, and has the same id as this dialog's task.
                    if (mTaskCoinView == null || task == null || task.isDone()
                            || TextUtils.isEmpty(task.getSlogan()) || TextUtils.isEmpty(task.getTaskId())
                            || mNewBieTask == null || !TextUtils.equals(task.getTaskId(), mNewBieTask.getTaskId()))
                        return;
                    mNewBieTask.setSlogan(task.getSlogan());
                    mTaskCoinView.setText(mNewBieTask.getSlogan());
                }
                break;
            case 83:
                // On success only the failure counter resets. On failure the user sees the toast,
                // loading stops, one failure is counted and mIsStartTask clears so the next tap
                // can retry.
                if (!TextUtils.isEmpty((CharSequence) event.ext) && TextUtils.equals((CharSequence) event.ext, mNewBieTask.getTaskId())) {
                    if (event.success) {
                        startTaskResult(true);
                    } else {
                        ToastUtil.show(event.msg);

                        releaseLoading();
                        startTaskResult(false);
                        mIsStartTask = false;
                    }
                }
                break;
            case 84:
                if (!TextUtils.isEmpty((CharSequence) event.ext) && TextUtils.equals((CharSequence) event.ext, mNewBieTask.getTaskId())) {
                    if (CoinTaskManager.DEBUG) {
                        SLog.d(CoinTaskManager.TAG, "2== NewBieDialog FINISH_COIN_TASK taskId:" + mNewBieTask.getTaskId() + " status:" + mNewBieTask.getStatus() + " eventCode:" + event.code);
                    }
                    // Status 2 or higher means an earlier event 84 was already handled, so late
                    // duplicates change nothing.
                    if (mNewBieTask.getStatus() >= 2) return;
                    // The withdraw model only feeds the status field of the report; a missing
                    // model reports "0".
                    withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                    if (event.success) {
                        // Status 2 makes a later onSureClick call takeTaskCoin instead of starting
                        // the task again.
                        mNewBieTask.setStatus(2);
                        startTaskResult(true);
                        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                                .setPage("0")
                                .setAction("5")
                                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                    } else {
                        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                                .setPage("0")
                                .setAction("6")
                                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                        // For code -1803 (see isTaskDone) the dialog closes with the message as a
                        // toast. Any other failure keeps it open, shows the toast and counts one
                        // failure.
                        if (isTaskDone(event.code)) {
                            onFinishTaskFailed(event.msg);
                            mIsStartTask = false;
                        } else {
                            releaseLoading();
                            ToastUtil.show(event.msg);
                            startTaskResult(false);
                            mIsStartTask = false;
                        }
                    }
                }
                break;
            case 85:
                if (!TextUtils.isEmpty((CharSequence) event.ext) && TextUtils.equals((CharSequence) event.ext, mNewBieTask.getTaskId())) {
                    if (CoinTaskManager.DEBUG) {
                        SLog.d(CoinTaskManager.TAG, "4== NewBieDialog GET_COIN_TASK_COIN taskId:" + mNewBieTask.getTaskId() + " status:" + mNewBieTask.getStatus() + " eventCode:" + event.code + " mIsTaskCoin:" + mIsTaskCoin);
                    }
                    // Once coins are marked taken, further events 85 for this task are ignored.
                    if (mIsTaskCoin) return;
                    withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                    if (event.success) {
                        CoinAddResponse coinResponse = (CoinAddResponse) event.data;
                        // Status 4 and mIsTaskCoin are set on any success, even when the response
                        // has no coin data.
                        mNewBieTask.setStatus(4);
                        mIsTaskCoin = true;
                        // Only a response with coin data opens the result view. A success without
                        // data reports action "8" and closes the dialog with the event message.
                        if (coinResponse != null && coinResponse.getData() != null) {
                            ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                                    .setPage("1")
                                    .setAction("7")
                                    .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                    .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                            onFinishTaskSuccess(coinResponse.getData());
                        } else {
                            ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                                    .setPage("1")
                                    .setAction("8")
                                    .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                    .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                            onFinishTaskFailed(event.msg);
                            mIsStartTask = false;
                        }
                    } else {
                        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                                .setPage("1")
                                .setAction("8")
                                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                        // Code -1803 marks the coins as taken and closes the dialog. Other
                        // failures stop the loading and toast while the dialog stays open; both
                        // branches let a new claim start.
                        if (isTaskDone(event.code)) {
                            mIsTaskCoin = true;
                            onFinishTaskFailed(event.msg);
                        } else {
                            releaseLoading();
                            ToastUtil.show(event.msg);
                        }
                        mIsStartTask = false;
                    }
                }
                break;
        }
    }

    /**
     *  计算领钱交互错误数，来决定cancel是否显示
     */
    private void startTaskResult(boolean isSuccess) {
        if (isSuccess) {
            mStartTaskErrorCount = 0;
        } else {
            mStartTaskErrorCount ++;
            if (mStartTaskErrorCount >= 3 && mCancelView != null
                    && mCancelView.getVisibility() != View.VISIBLE) {
                mStartTaskErrorCount = 0;
                mCancelView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN    )
    public void onLoginOrLogoutEvent(LoginOrLogoutEvent event) {
        if (event.type == 3) {
            if (AccountUtil.getInstance().isLogin() && mNewBieTask.getStatus() == 1
                    && !mIsStartTask) {
                // The open-detail layout is hidden without dismissing, so the loading animation
                // shows in the card.
                hiddenOpenDetailLayout(false);
                startTaskWithLoadingAnima();
            } else if (getBaseContext() != null){
                ToastUtil.show(getBaseContext(), "未成功登录");
            }
        }
    }


    /**
     * 隐藏打开的点击详情
     */
    private void hiddenOpenDetailLayout(boolean isDismiss) {
        if (mOpenDetailLayout != null && mOpenDetailLayout.getVisibility() == View.VISIBLE) {
            mOpenDetailLayout.setVisibility(View.GONE);
        }
        if (isDismiss) {
            startDismissAnima("");
        }
    }


    /**
     * 完成任务，开启动画
     */
    private void onFinishTaskSuccess(@android.support.annotation.NonNull CoinAddModel coinAddModel) {
        if (CoinTaskManager.DEBUG) {
            SLog.d(CoinTaskManager.TAG, "5== NewBieDialog onFinishTaskSuccess openAnima taskId:" + mNewBieTask.getTaskId() + " status:" + mNewBieTask.getStatus() + "coin:" + coinAddModel.getCoinAdd());
        }
        releaseLoading();

        // Default result: the raw coin count with the coin unit.
        String coin = String.valueOf(coinAddModel.getCoinAdd());
        String unit = "金币";
        ExtraCoinResponse.ExtraCoinModel extraDataModel = CoinTaskManager.getInstance().getExtraCoin();
        if (extraDataModel != null && extraDataModel.getExtraCoin() > 0) {
            // Divisor is 10000 * the coin rate. Example: with a rate of 1, 3000 added coins + 7000
            // extra coins gives 10000 / 10000 = "1.00" 元.
            coin = String.format("%.2f", (coinAddModel.getCoinAdd() + extraDataModel.getExtraCoin()) / ((float) 10000 * AbTestManager.getInstance().getCoinRate()));
            unit = "元";
        }

        startOpenAnima(coin, unit);
    }

    /**
     * 隐藏
     */
    private void onFinishTaskFailed(String msg) {
        releaseLoading();

        startDismissAnima(msg);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context, CoinTask task) {
        // With no task, nothing is inflated and every view field stays null.
        if (task == null) return;

        AbWithdrawModel withdrawModel = task.getAbWithdrawModel();

        // Inflated with no parent; setContentView at the end attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_bie_red_wallet, null);

        mRootContentView = view.findViewById(R.id.layout_root_content);
        mContentView = view.findViewById(R.id.layout_content);
        mCancelView = view.findViewById(R.id.tv_cancel);
        mTaskCoinView = view.findViewById(R.id.tv_coin);
        mMyCoinView = view.findViewById(R.id.tv_my_coin);
        mOpenView = view.findViewById(R.id.iv_open);
        mFlOpenView = view.findViewById(R.id.fl_open);
        mOpenCoinTip = view.findViewById(R.id.tv_my_coin_tip);
        mMoreTaskView = view.findViewById(R.id.tv_my_coin_more);
        mSdvMyCoinTop = view.findViewById(R.id.sdv_my_coin_top);
        mOpenCoinUnitView = view.findViewById(R.id.tv_my_coin_unix);
        mCvClose = view.findViewById(R.id.cv_close);

        // Logged-in users get no cancel button at first, and the auto claim is queued after
        // clearing any earlier messages.
        if (AccountUtil.getInstance().isLogin()) {
            mCancelView.setVisibility(View.GONE);
            if (mStartTaskHandler == null) {
                mStartTaskHandler = new StartTaskHandler(this);
            }
            mStartTaskHandler.removeCallbacksAndMessages(null);
            // 3秒后自动领取
            mStartTaskHandler.sendEmptyMessageDelayed(HANDLER_TYPE_AUTO_CLICK, 3000);
        }
        // Flag 1 dims the cancel button and takes its text from AbTestManager. Flag 2 swaps it for
        // the countdown close button. Any other value leaves the cancel button as set above.
        int cancelTestFlag = AbTestManager.getInstance().getCancelTestFlag();
        switch (cancelTestFlag) {
            // 弱化关闭按钮
            case 1:
                mCancelView.setAlpha(0.5f);
                mCancelView.setText(AbTestManager.getInstance().getCancelText());
                break;
            // 关闭按钮隐藏，改用倒计时关闭按钮
            case 2:
                mCancelView.setVisibility(View.GONE);
                mCvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The countdown close passes false, so onCloseClick reports action "14"
                        // instead of "4".
                        onCloseClick(false);
                    }
                });
                mCvClose.setCountdownTime(AbTestManager.getInstance().getCloseCountdownTime());
                mCvClose.setVisibility(View.VISIBLE);
                mCvClose.startCountdown();
                break;
            default:
                break;
        }

        mContentTopView = view.findViewById(R.id.layout_content_top);
        mContentBottomView = view.findViewById(R.id.layout_content_bottom);
        mContentOpenView = view.findViewById(R.id.layout_content_open);
        mContentMyCoinView = view.findViewById(R.id.layout_content_my_coin);

        SimpleDraweeView sdvBg = view.findViewById(R.id.sdv_content_my_coin);
        // Both images come from the cold start model.
        LoadImageUtil.loadImage(sdvBg, ColdStartCacheManager.getInstance().getColdStartModel().getRedWalletShowCoinBg());
        LoadImageUtil.loadImage(mSdvMyCoinTop, ColdStartCacheManager.getInstance().getColdStartModel().getRedWalletTopBg());

        mTaskCoinView.setText(TextUtils.isEmpty(task.getSlogan()) ? "" : task.getSlogan());
        // The coins per 元 shown are the coin rate times 10000. %s prints that product in its
        // type's own string form.
        mOpenCoinTip.setText(String.format("%s金币=1元", AbTestManager.getInstance().getCoinRate() * 10000));
        // 提现实验，使用服务器配置的文案，没有则用默认文案
        if (withdrawModel != null && withdrawModel.isWithdrawIntroTest()) {
            // The default "点击领钱" text is only used when the withdraw test is on and the server
            // text is empty.
            mMoreTaskView.setText(TextUtils.isEmpty(withdrawModel.getDialogOpenSure()) ? "点击领钱" : withdrawModel.getDialogOpenSure());
        }

        // Cancel closes with report action "4", the open area claims, and the "more" text leaves
        // for the withdraw page or the task tab.
        mCancelView.setOnClickListener(view1 -> onCloseClick(true));
        mContentOpenView.setOnClickListener(view1 -> onSureClick());
        mMoreTaskView.setOnClickListener(view1 -> onMoreClick());

        // The open button is dimmed while pressed. Returning false lets the click listener still
        // receive the tap.
        mContentOpenView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mFlOpenView.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        mFlOpenView.setAlpha(1f);
                        break;
                }
                return false;
            }
        });

        // Scale starts at 0 so the scale-in in show() begins from nothing.
        mContentView.setScaleX(0f);
        mContentView.setScaleY(0f);
        setContentView(view);
        // Not cancelable, so the back key only closes the dialog through the handling in
        // onKeyDown.
        setCancelable(false);
    }

    /**
     *  Handler 3秒自动点击
     */
    private void onAutoSureClick() {
        if (CoinTaskManager.DEBUG) {
            SLog.d(CoinTaskManager.TAG, "onAutoSureClick isLogin:" + AccountUtil.getInstance().isLogin() + " mIsStartTask:" + mIsStartTask);
        }
        // 已经登录 & 没有领钱过
        if (AccountUtil.getInstance().isLogin() && !mIsStartTask) {
            // For a guest account with AbTestManager bE() true, the auto claim is skipped and the
            // user must tap.
            if (AccountUtil.getInstance().isGuest() && AbTestManager.getInstance().bE()) {
                return;
            }
            AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
            ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                        .setPage("0")
                    .setAction("3")
                    .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                    .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
            startTaskWithLoadingAnima();
        }
    }

    /**
     * 通知后台完成任务
     */
    private void onFinishTask() {
        // Without a task id no finish request is sent.
        if (mNewBieTask == null || TextUtils.isEmpty(mNewBieTask.getTaskId())) return;

        // The result comes back as user event 84 for this task id.
        CoinTaskManager.getInstance().finishTask(mNewBieTask.getTaskId());
    }

    /**
     * 点击确认
     */
    private void onSureClick() {
        if (mIsStartTask) return;

        if (mStartTaskHandler != null) {
            mStartTaskHandler.removeCallbacksAndMessages(null);
        }

        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                        .setPage("0")
                        .setAction("2")
                        .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                        .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
        // Status 1 starts the task or asks for login. Status 2 takes the coins or asks for login.
        // Other statuses only send the action "2" report.
        switch (mNewBieTask.getStatus()) {
            case 1:
                if (AccountUtil.getInstance().isLogin()) {
                    // Even when logged in, a guest with bE() and without cq() is sent to the login
                    // flow.
                    if (AccountUtil.getInstance().isGuest() && AbTestManager.getInstance().bE() && !AbTestManager.getInstance().cq()) {
                        loginClick();
                    } else {
                        startTaskWithLoadingAnima();
                    }
                } else {
                    loginClick();
                }
                break;
            case 2:
                if (AccountUtil.getInstance().isGuest() && AbTestManager.getInstance().bE() && !AbTestManager.getInstance().cq()) {
                    loginClick();
                } else {
                    CoinTaskManager.getInstance().takeTaskCoin(mNewBieTask.getTaskId());
                }
                break;
        }
    }

    /**
     * 未登录
     */
    private void loginClick() {
        // Open-detail flag 0 hands login straight to the host. Any other flag shows the in-dialog
        // detail layout, which is built once and then reused.
        if (AbTestManager.getInstance().getOpenDetailTestFlag() == 0) {
            if (mConfirmListener != null) {
                mConfirmListener.loginClick();
            }
        } else {
            if (mOpenDetailLayout == null) {
                // Cash is coins divided by 10000 times the coin rate, plus any positive extra
                // coins. Example: 5000 coins, rate 1, no extra gives "0.50"; with 5000 extra it
                // gives "1.00".
                int coin = mNewBieTask.getCoin();
                String cash;
                ExtraCoinResponse.ExtraCoinModel extraDataModel = CoinTaskManager.getInstance().getExtraCoin();
                if (extraDataModel != null && extraDataModel.getExtraCoin() > 0) {
                    cash = String.format("%.2f", ((coin + extraDataModel.getExtraCoin()) / ((float) 10000 * AbTestManager.getInstance().getCoinRate())));
                } else {
                    cash = String.format("%.2f", (coin / ((float) 10000 * AbTestManager.getInstance().getCoinRate())));
                }
                // The ViewStub can inflate only once; the non-null mOpenDetailLayout keeps this
                // branch from running again.
                ViewStub viewStub = findViewById(R.id.layout_newbie_open_detail);
                View stubView = viewStub.inflate();
                mOpenDetailLayout = stubView.findViewById(R.id.layout_open_detail);
                View closeView = stubView.findViewById(R.id.iv_open_detail_custom_back);
                TextView coinTipView = stubView.findViewById(R.id.tv_open_detail_count);
                coinTipView.setText(cash);
                // testABFlag == 1 || 已经点击返回
                mIsOpenDetailCanBack = AbTestManager.getInstance().getOpenDetailTestFlag() == 1
                            || SpUtil.get("key_newbie_open_detail_back", false);
                // When back is allowed, the custom back view hides the layout, shrinks the dialog
                // away and reports action "12".
                if (mIsOpenDetailCanBack) {
                    closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hiddenOpenDetailLayout(true);
                            AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                            ReportUtil.ci(new ReportInfo().setFrom(NewBieRedWalletDialog.this.getReportFrom())
                                    .setPage("2")
                                    .setAction("12")
                                    .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                    .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                        }
                    });

                } else if (AbTestManager.getInstance().getOpenDetailTestFlag() == 2) {
                    // 本次不可返回，记录下来，下次可返回
                    closeView.setVisibility(View.GONE);
                    // Flag 2 hides the back view this time and stores the preference, so the next
                    // detail layout allows going back.
                    SpUtil.put("key_newbie_open_detail_back", true);
                }
                // Both the tip area and the commit button hand login to the host and report action
                // "11".
                View contentLayout = stubView.findViewById(R.id.layout_open_detail_tip);
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mConfirmListener != null) {
                            mConfirmListener.loginClick();
                        }
                        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                        ReportUtil.ci(new ReportInfo().setFrom(NewBieRedWalletDialog.this.getReportFrom())
                                .setPage("2")
                                .setAction("11")
                                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                    }
                });
                View commitView = stubView.findViewById(R.id.tv_open_detail_commit);
                commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mConfirmListener != null) {
                            mConfirmListener.loginClick();
                        }
                        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                        ReportUtil.ci(new ReportInfo().setFrom(NewBieRedWalletDialog.this.getReportFrom())
                                .setPage("2")
                                .setAction("11")
                                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
                    }
                });
            }
            // Every call shows the layout and reports action "10", including calls after the first
            // build.
            mOpenDetailLayout.setVisibility(View.VISIBLE);
            AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
            ReportUtil.ci(new ReportInfo().setFrom(NewBieRedWalletDialog.this.getReportFrom())
                    .setPage("2")
                    .setAction("10")
                    .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                    .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
        }
    }

    /**
     * Implemented by the host: loginClick runs when login is needed, and closeClick runs when the
     * user closes the dialog or chooses "more".
     */
    public interface OnItemClickListener {
        void loginClick();

        void closeClick();
    }

    /**
     * 取消
     * @param isCancelClick
     */
    private void onCloseClick(boolean isCancelClick) {
        // Reports, tells the host, stops the loading and then picks a close path.
        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                .setPage("0")
                .setAction(isCancelClick ? "4" : "14")
                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
        if (mConfirmListener != null) {
            mConfirmListener.closeClick();
        }

        releaseLoading();

        // On the charge task page the task tab gets its red packet animation and "奖励" pop before
        // the dialog fades. Elsewhere the close animation flies to the tab and sets it there.
        if (mIsShowInChargeTaskPage) {
            BottomTabItem taskItem = BottomTabManager.getInstance().getTaskItem();
            if (taskItem != null) {
                taskItem.setCustomAnima(ColdStartCacheManager.getInstance().getColdStartModel().getLottieTabRedWallet());
                taskItem.setPop("奖励");
            }
            startDismissAnima("");
        } else {
            startCloseAnima(false);
        }
    }

    /**
     * 点击更多任务
     */
    private void onMoreClick() {
        // Reports action "9" and tells the host before leaving.
        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
        ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                .setPage("1")
                .setAction("9")
                .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
        if (mConfirmListener != null) {
            mConfirmListener.closeClick();
        }

        // In the withdraw test the dialog fades out and opens the withdraw page, a native route or
        // a web page depending on isNativeWithdraw(). Otherwise it flies to the task tab with
        // isMoreClick set.
        if (withdrawModel != null && withdrawModel.isWithdrawIntroTest()
                && getBaseContext() != null) {
            releaseLoading();

            startDismissAnima("");
            if (AbTestManager.getInstance().isNativeWithdraw()) {
                Router.build("qkan://app/withdraw_laotie")
                        .with("from", "0")
                        .go(getBaseContext());
            } else {
                ApiRequest.WebViewOptions webViewOptions = new ApiRequest.WebViewOptions();
                webViewOptions.translucentStatusBarEnable = false;
                webViewOptions.url = H5PathUtil.getH5Path(ContextUtil.getContext()).getQappWithdraw();
                webViewOptions.engine = 1;
                AppUtils.openWebView(getBaseContext(), webViewOptions);
            }
            // After opening the withdraw page, CoinTaskManager is marked stale with
            // setStale(true).
            CoinTaskManager.getInstance().setStale(true);
        } else {
            releaseLoading();
            startCloseAnima(true);
        }
    }

    /**
     * 释放动画
     */
    private void releaseLoading() {
        // Cancelling the animation also runs the loading listener's cancel callback, which swaps
        // the open button back in.
        if (mOpenView != null && mOpenView.isAnimating()) {
            mOpenView.cancelAnimation();
        }
    }

    /**
     * 开始加载动画
     */
    private void startTaskWithLoadingAnima() {
        // Shows the loading, clears the queued auto claim, and sends the finish request 400 ms
        // later through the handler.
        startLoadingAnima();

        if (mStartTaskHandler == null) {
            mStartTaskHandler = new StartTaskHandler(this);
        }
        mStartTaskHandler.removeCallbacksAndMessages(null);
        mStartTaskHandler.sendEmptyMessageDelayed(HANDLER_TYPE_START_TASK, 400);

        // Set last, but always before the delayed message can run on the handler.
        mIsStartTask = true;
    }

    @Deprecated
    @Override
    public void show() {
        // Makes the window full screen and transparent before showing, then scales the card from 0
        // to 1 in 300 ms.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // Sized from the app context's screen size in pixels, not from the dialog's own
            // context.
            layoutParams.width = DensityUtil.getScreenWidth(ContextUtil.getContext());
            layoutParams.height = DensityUtil.getScreenHeight(ContextUtil.getContext());
            if (decorView != null) {
                decorView.setBackgroundDrawable(null);
            }
            window.setAttributes(layoutParams);
        }
        super.show();

        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
        // Computed once and captured, so the open report sent at the end of the animation uses the
        // model as it was at show time.
        final String reportAbWithdrawFlag = withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage());
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mContentView, "scaleX", 0, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mContentView, "scaleY", 0, 1.0f);
        if (mStartAnimaSet != null && mStartAnimaSet.isRunning()) {
            mStartAnimaSet.cancel();
        }
        mStartAnimaSet = new AnimatorSet();
        mStartAnimaSet.setInterpolator(new DecelerateInterpolator());
        mStartAnimaSet.setDuration(300);
        mStartAnimaSet.play(scaleXAnimator).with(scaleYAnimator);
        mStartAnimaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reports action "1" whether the scale-in ends or is cancelled.
                ReportUtil.ci(new ReportInfo().setFrom(getReportFrom()).setPage("0").setAction("1").setStatus(reportAbWithdrawFlag).setScene(mIsShowInChargeTaskPage ? "1" : "0"));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                ReportUtil.ci(new ReportInfo().setFrom(getReportFrom()).setPage("0").setAction("1").setStatus(reportAbWithdrawFlag).setScene(mIsShowInChargeTaskPage ? "1" : "0"));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        if (!mStartAnimaSet.isStarted()) {
            mStartAnimaSet.start();
        }
    }


    @Override
    public void dismiss() {
        // Unregisters, clears queued messages and stops every animation before the window goes
        // away, so no callback or event touches this dialog afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mStartTaskHandler != null) {
            mStartTaskHandler.removeCallbacksAndMessages(null);
        }
        // 取消动画
        if (mStartAnimaSet != null && mStartAnimaSet.isRunning()) {
            mStartAnimaSet.cancel();
        }
        if (mOpenView != null && mOpenView.isAnimating()) {
            mOpenView.cancelAnimation();
        }
        if (mOpenAnimaSet != null && mOpenAnimaSet.isRunning()) {
            mOpenAnimaSet.cancel();
        }
        if (mCloseAnimaSet != null && mCloseAnimaSet.isRunning()) {
            mCloseAnimaSet.cancel();
        }
        if (mDismissAnimaSet != null && mDismissAnimaSet.isRunning()) {
            mDismissAnimaSet.cancel();
        }
        if (mCvClose != null) {
            // Stops the countdown of the close button.
            mCvClose.cancelCountDown();
        }

        super.dismiss();

        // Cleared after super.dismiss(), so the static flag reads true until the window is gone.
        sIsShow = false;
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public NewBieRedWalletDialog setConfirmListener(OnItemClickListener listener) {
        mConfirmListener = listener;
        return this;
    }

    private String getReportFrom() {
        return mReportFrom;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsOpenDetailCanBack) {
                hiddenOpenDetailLayout(true);
                AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
                ReportUtil.ci(new ReportInfo().setFrom(getReportFrom())
                        .setPage("2")
                        .setAction("13")
                        .setStatus(withdrawModel == null ? "0" : String.valueOf(withdrawModel.getDialogSureDestPage()))
                        .setScene(mIsShowInChargeTaskPage ? "1" : "0"));
            } else if (AbTestManager.getInstance().getOpenDetailTestFlag() == 2) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the open animation from the cold start URL and plays it with 5 repeats in restart
     * mode, so it plays six times in all. While it runs, the plain open button is hidden. An
     * exception is only printed.
     */
    private void startLoadingAnima() {
        try {
            if (!mOpenView.isAnimating()) {
                mOpenView.setAnimationFromUrl(ColdStartCacheManager.getInstance().getColdStartModel().getRedWalletOpen());
                mOpenView.setRepeatCount(5);
                mOpenView.setRepeatMode(ValueAnimator.RESTART);
                mOpenView.playAnimation();
                mOpenView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mOpenView.setVisibility(View.VISIBLE);
                        mFlOpenView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animationEnd();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animationEnd();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    // On end or cancel the animated view hides and the plain open button returns.
                    private void animationEnd() {
                        mOpenView.setVisibility(View.GONE);
                        mFlOpenView.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启动画
     * @param coinOrCountString
     * @param unit
     */
    private void startOpenAnima(@android.support.annotation.NonNull String coinOrCountString, @android.support.annotation.NonNull String unit) {
        // Switches to the result view. The countdown close button is hidden, and the cancel button
        // shows with its acknowledge text as the way to close.
        AbWithdrawModel withdrawModel = mNewBieTask == null ? null : mNewBieTask.getAbWithdrawModel();
        mCvClose.setVisibility(View.GONE);
        mCvClose.cancelCountDown();
        mMyCoinView.setText(coinOrCountString);
        mOpenCoinUnitView.setText(unit);
        if (withdrawModel != null && !TextUtils.isEmpty(withdrawModel.getDialogOpenCancel())) {
            mCancelView.setText(withdrawModel.getDialogOpenCancel());
        } else {
            mCancelView.setText("我知道了");
        }
        mCancelView.setVisibility(View.VISIBLE);
        mContentMyCoinView.setVisibility(View.VISIBLE);
        mSdvMyCoinTop.setVisibility(View.VISIBLE);
        mOpenView.setVisibility(View.GONE);
        mFlOpenView.setVisibility(View.GONE);
        // The top part slides up 279dp and the bottom part down 126dp over 280 ms. At the end, or
        // on cancel, the open area hides and leaves the coin result in view.
        ObjectAnimator topYAnimator = ObjectAnimator.ofFloat(mContentTopView, "translationY", 0, -DensityUtil.dp2px(279));
        ObjectAnimator bottomYAnimator = ObjectAnimator.ofFloat(mContentBottomView, "translationY", 0, DensityUtil.dp2px(126));
        if (mOpenAnimaSet != null && mOpenAnimaSet.isRunning()) {
            mOpenAnimaSet.cancel();
        }
        mOpenAnimaSet = new AnimatorSet();
        mOpenAnimaSet.setInterpolator(new AccelerateInterpolator());
        mOpenAnimaSet.setDuration(280);
        mOpenAnimaSet.play(topYAnimator).with(bottomYAnimator);
        mOpenAnimaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContentTopView.setVisibility(View.VISIBLE);
                mContentBottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            private void animationEnd() {
                mContentOpenView.setVisibility(View.GONE);
            }
        });
        if (!mOpenAnimaSet.isStarted()) {
            mOpenAnimaSet.start();
        }
    }

    /**
     * 关闭动画
     */
    private void startCloseAnima(final boolean isMoreClick) {
        // Flies the card from its visible center toward the center of the task tab, shrinking it
        // to 5%, then dismisses the dialog and updates the tab.
        final int[] contentLocation = new int[2];
        mContentView.getLocationInWindow(contentLocation);
        final int screenWidth = DensityUtil.getScreenWidth(ContextUtil.getContext());
        final int screenHeight = DensityUtil.getScreenHeight(ContextUtil.getContext());
        int offsetX = screenWidth / 2;
        int offsetY = screenHeight / 2;
        Rect rect = new Rect();
        mContentView.getGlobalVisibleRect(rect);
        int centerX;
        int centerY;
        // An empty visible rect falls back to the screen center.
        if (!rect.isEmpty()) {
            centerX = (rect.right + rect.left) / 2;
            centerY = (rect.bottom + rect.top) / 2;
        } else  {
            centerX = screenWidth / 2;
            centerY = screenHeight / 2;
        }
        Rect taskRect = BottomTabManager.getInstance().getTabRect(BottomTabType.TASK);
        // Example: card center (540, 960) and task tab center (675, 1880) give an offset of (135,
        // 920). Without a tab rect, the offset is half the screen width and half the height less
        // 40dp.
        if (taskRect != null && !taskRect.isEmpty()) {
            offsetX = (taskRect.right + taskRect.left) / 2 - centerX;
            offsetY = (taskRect.bottom + taskRect.top) / 2 - centerY;
        } else {
            offsetY = offsetY - DensityUtil.dp2px(40);
        }
        // A tab left of or above the card center would give a non-positive offset. The fallback is
        // then half the screen width and half the screen height less 40dp.
        if (offsetX <= 0 || offsetY <= 0) {
            offsetX = screenWidth / 2;
            offsetY = screenHeight / 2;
            offsetY -= DensityUtil.dp2px(40);
        }
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(mContentView, "translationX", 0, offsetX);
        // The Y target stops 25dp short of the computed offset.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(mContentView, "translationY", 0, offsetY - DensityUtil.dp2px(25));
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mContentView, "scaleX", 1.0f, 0.05f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mContentView, "scaleY", 1.0f, 0.05f);
        if (mCloseAnimaSet != null && mCloseAnimaSet.isRunning()) {
            mCloseAnimaSet.cancel();
        }
        mCloseAnimaSet = new AnimatorSet();
        mCloseAnimaSet.setInterpolator(new AccelerateInterpolator());
        mCloseAnimaSet.setDuration(300);
        mCloseAnimaSet.play(xAnimator).with(yAnimator).with(scaleXAnimator).with(scaleYAnimator);
        mCloseAnimaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The cancel button hides at once so it does not fly with the card.
                mCancelView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animationEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            // Runs once: "more" gives the tab its default task icon, a plain close gives the red
            // packet animation.
            private void animationEnd() {
                if (mIsDismiss) return;
                mIsDismiss = true;

                BottomTabItem taskItem = BottomTabManager.getInstance().getTaskItem();
                if (taskItem != null) {
                    if (isMoreClick) {
                        taskItem.setCustomIcon(R.drawable.selector_tab_task);
                    } else {
                        taskItem.setCustomAnima(ColdStartCacheManager.getInstance().getColdStartModel().getLottieTabRedWallet());
                    }
                    // After "more", the pop text is cleared unless a task's coin still waits to
                    // be taken. A plain close always shows "奖励".
                    taskItem.setPop(isMoreClick && !CoinTaskManager.getInstance().getTasks().hasCoinToTake() ? "" : "奖励");
                }

                // The dialog is dismissed before the highlight events are posted.
                dismiss();

                if (isMoreClick) {
                    // "More" posts HighLightEvent type 9. Type 10 is added only on the charge task
                    // page when AbTestManager bY() is true.
                    EventBus.getDefault().post(new HighLightEvent().type(9));
                    if (mIsShowInChargeTaskPage && AbTestManager.getInstance().bY()) {
                        EventBus.getDefault().post(new HighLightEvent().type(10));
                    }
                }
            }
        });
        if (!mCloseAnimaSet.isStarted()) {
            mCloseAnimaSet.start();
        }
    }

    private void startDismissAnima(final String toastMsg) {
        // Shrinks the outer content to 0.3 and fades it out over 300 ms, then dismisses once and
        // shows toastMsg when it is not empty.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mRootContentView, "scaleX", 1.0f, 0.3f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mRootContentView, "scaleY", 1.0f, 0.3f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mRootContentView, "alpha", 1.0f, 0.0f);
        if (mDismissAnimaSet != null && mDismissAnimaSet.isRunning()) {
            mDismissAnimaSet.cancel();
        }
        mDismissAnimaSet = new AnimatorSet();
        mDismissAnimaSet.setInterpolator(new AccelerateInterpolator());
        mDismissAnimaSet.setDuration(300);
        mDismissAnimaSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        mDismissAnimaSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The content is made visible for the start of the run, and the cancel button is
                // hidden.
                mRootContentView.setVisibility(View.VISIBLE);
                mCancelView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animationEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            private void animationEnd() {
                if (mIsDismiss) return;
                mIsDismiss = true;

                dismiss();
                // The toast uses the base context after dismissal; if that context is null, no
                // toast is shown.
                if (!TextUtils.isEmpty(toastMsg) && NewBieRedWalletDialog.this.getBaseContext() != null) {
                    ToastUtil.show(NewBieRedWalletDialog.this.getBaseContext(), toastMsg);
                }
            }
        });
        if (!mDismissAnimaSet.isStarted()) {
            mDismissAnimaSet.start();
        }
    }

    /**
     * Handler，防止内存泄漏
     */
    private static class StartTaskHandler extends Handler {
        /**
         * Holds the dialog through a SoftReference, so queued messages do not keep it strongly
         * reachable. When the reference is cleared, the queue is emptied.
         */
        private SoftReference<NewBieRedWalletDialog> mDialogRef;
        private StartTaskHandler(NewBieRedWalletDialog newBieDialog) {
            mDialogRef = new SoftReference<>(newBieDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                NewBieRedWalletDialog newBieDialog = mDialogRef.get();
                if (newBieDialog == null) {
                    removeCallbacksAndMessages(null);
                    return;
                }
                // HANDLER_TYPE_AUTO_CLICK runs the auto claim; HANDLER_TYPE_START_TASK sends the
                // finish request. Other message codes are ignored.
                switch (msg.what) {
                    case HANDLER_TYPE_AUTO_CLICK:
                        newBieDialog.onAutoSureClick();
                        break;
                    case HANDLER_TYPE_START_TASK:
                        newBieDialog.onFinishTask();
                        break;
                    default:
                        break;

                }
            } catch (Exception e) {
                // Any exception from the dialog's handlers is printed and not thrown again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only code -1803 counts. Events 84 and 85 then close the dialog instead of leaving it open
     * for a retry.
     */
    private boolean isTaskDone(int code) {
        return code == -1803;
    }

    @Override
    public DialogConstraintImp buildReal(Context context) {
        return null;
    }

    @Override
    public boolean checkCanShow(QKPageConfig.TargetView targetView) {
        return true;
    }

    @Override
    public int getPriority() {
        return 1048577;
    }

}
