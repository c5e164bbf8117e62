/*
 * Checks, one instance per row, that each listed layout inflates and that every view entry in its
 * row resolves to a view of the stated types. layouts() builds the rows, using the shared
 * constants and days() to spell out repeated entries. The runner passes each row's two strings to
 * the constructor. The test method parses the entry string, resolves layout, id and string names
 * by reflection on the generated R classes, and resolves view class names through type(). A name
 * missing from R fails the row with a reflection exception, and a missing view or a wrong class
 * fails an assertion naming the layout and entry.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Every layout that a non-filler screen, dialog, view or notification sets inflates, and holds each view id
 * its code looks up, of the type the code casts it to. Row: layout[@parent type for a merge root], then
 * "id=Type" entries: "a>b" looks b up inside a, "Type^Parent" also checks the parent the code casts the
 * layout params to, "T1+T2" needs both types, "#string" looks a view up by the tag held in that string.
 * The optional BaseActivity ids (ll_toolbar, toolbar, toolbar_title) are null-checked by their code.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenLayoutsTest {

    /**
     * These classes lie outside the packages that type() tries as prefixes, so they are spelled in
     * full here and in the rows.
     */
    private static final String LOTTIE = "com.airbnb.lottie.LottieAnimationView";
    private static final String FEED = "ad.view.FeedAdView";
    private static final String NATIVE_FEED = "pub.core.egret.ui.widget.QfqNativeFeedAdView";
    private static final String RECYCLER = "androidx.recyclerview.widget.RecyclerView";
    private static final String SWIPE = "androidx.swiperefreshlayout.widget.SwipeRefreshLayout";
    /**
     * The leading space lets this be appended straight after a row's last entry. A doubled or
     * missing space would produce an empty or fused entry, whose R.id lookup then throws.
     */
    private static final String WEB_IDS = " back_iv=ImageView close_iv=ImageView refresh_iv=ImageView title_tv=TextView"
            + " netErrorView=app.ads.views.NetErrorView";
    /**
     * The browser layouts check the web ids plus the loading image and refresh layout; the ext_web
     * row appends WEB_IDS alone.
     */
    private static final String BROWSER_IDS = WEB_IDS + " loadingIv=ImageView swiperefreshlayout=" + SWIPE;
    /**
     * There is no leading space here, unlike WEB_IDS. The rows that use it put it first or after
     * an entry that already ends in a space. The desc entry also checks that its direct parent is
     * a RelativeLayout.
     */
    private static final String POP_IDS = "qfq_popwindow_title_tv=TextView qfq_popwindow_desc_tv=app.ads.views.NumberTextView^RelativeLayout"
            + " qfq_popwindow_reward_tv=TextView qfq_popwindow_ad_container=RelativeLayout qfq_popwindow_close_rl=RelativeLayout"
            + " qfq_popwindow_top_close_iv=ImageView qfq_popwindow_close_iv=ImageView qfq_popwindow_count_tv=TextView"
            + " qfq_popwindow_light_iv=ImageView qfq_popwindow_top_icon_iv=ImageView qfq_popwindow_top_rl=RelativeLayout"
            + " qfq_popwindow_top_tv=TextView qfq_popwindow_mult_tv=TextView qfq_popwindow_extra_tv=TextView";
    /**
     * The leading space matches how the pack rows append it. The ad container must be a
     * RelativeLayout whose direct parent is also a RelativeLayout.
     */
    private static final String PACK_IDS = " packRewardCloseIv=ImageView packRewardTv=TextView packRewardAdContainer=RelativeLayout^RelativeLayout";
    /**
     * Both setting item layouts share these ids, so the same string is their whole row.
     */
    private static final String SETTING_ITEM_IDS = "moreIv=View moreTv=TextView infoTv=TextView";
    private static final String TAB_ITEM_IDS = "iv_icon=ImageView tv_name=TextView content=View view_dot=View";
    /**
     * The trailing space separates these entries from the layout-specific ones that each list-ad
     * row appends.
     */
    private static final String LIST_AD_IDS = "tv_listitem_ad_title=TextView tv_listitem_ad_desc=TextView adDefaultIcon=ImageView ";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        // A row whose entry string is empty is only checked for inflating; the test method skips
        // its entry loop.
        return Arrays.asList(
                row("activit_video_reward", "tv_content=TextView iv_anim_bg=View"),
                row("activity_answer_result_and_withdraw", "cbx_privacy=CheckBox tv_title=TextView iv_action=View tv_privacy=View"
                        + " tv_protocol=View ll_privacy=View iv_close=View"),
                row("activity_answer_withdraw_result", "tv_money=TextView tv_time=TextView tv_desc=TextView tv_desc2=TextView tv_positive=View"),
                row("activity_anti_addiction", "tv_desc=TextView btn_positive=View"),
                row("activity_main", ""),
                row("activity_money_box", "remain_time_tv=TextView desc_tv=TextView get_redpacket_pnl=View close_iv=View bg_anim=ImageView"
                        + " coin_tv=TextView get_redpacket_tv=TextView get_redpacket_desc_tv=View"),
                row("activity_notification_ex", "root=View image_iv=View title_tv=TextView content_tv=TextView close_tv=TextView"
                        + " close_iv=View notify_pnl=View"),
                row("activity_qfq_check_in_3", days("iv_day%d_bg=ImageView lv_day%d=" + LOTTIE + " tv_day%d_state=TextView", 1, 2, 3, 4, 5, 6, 7)
                        + days("tv_day%d_coin=TextView", 1, 2, 4, 5, 6) + "broastTv=TextView iv_close=ImageButton tv_check_in_info=TextView"
                        + " btn_red_packet=ImageButton btn_normal=Button^RelativeLayout ad_container=app.ui.roundlayout.RoundFrameLayout"),
                row("activity_qfq_check_in_packet", "iv_open=View tv_content=TextView"),
                row("activity_qfq_newcomer_reward", "ad_container=ViewGroup tv_content=TextView tv_action=TextView ll_action=View iv_close=View"),
                row("activity_qfq_privacy", "iv_header=ImageView tv_title=TextView tv_content=TextView tv_positive=TextView tv_negative=TextView"
                        + " cb_privacy=CheckBox ll_content_1=View ll_content_2=View tv_content_2=TextView tv_exit_app=TextView tv_ok=TextView"
                        + " cb_privacy2=CheckBox"),
                row("activity_qfq_splash", "tv_user=TextView splash_container=ViewGroup ll_progress_container=View pb_splash=ProgressBar"
                        + " tv_status=TextView btn_wx_login=ImageView cb_privacy=CheckBox iv_splash_top=View"),
                row("activity_qfq_test", "tv_app_info=TextView rv_template_info=app.core.base.debug.widget.InfoListView"
                        + " rv_ad_info=app.core.base.debug.widget.InfoListView rv_function_info=app.core.base.debug.widget.InfoListView"
                        + " toogle_wechat_tv=View"),
                row("activity_question_guide", "tv_money=TextView iv_correct=ImageView iv_wrong=ImageView lv_hand_click=" + LOTTIE
                        + " lv_question=" + LOTTIE + " tv_info_1=TextView tv_info_2_1=TextView tv_info_2_2=TextView tv_info_2_3=TextView"
                        + " tv_info_2_4=TextView tv_info_3=TextView tv_info_4=TextView ll_question=View"),
                row("activity_real_name_auth", "edt_name=EditText edt_id_card=EditText btn_positive=View"),
                row("activity_share_board_v2", days("share_%s_pnl=LinearLayout share_%s_pnl>title_tv=TextView share_%s_pnl>dot_iv=View",
                        "wechat", "circle", "copylink") + "header_iv=ImageView desc_tv=TextView share_board_zing_iv=ImageView close_iv=View"
                        + " share_btn=View hand_click_iv=View share_board_pnl=View"),
                row("dialog_newcomer_checkin_result_v2", "tv_title=TextView tv_money=TextView tv_unit=TextView tv_desc=TextView"
                        + " tv_countdown=TextView btn_action=ImageView qfq_feed=" + FEED + " tv_multiple=TextView iv_close=ImageView"),
                row("dialog_newcomer_checkin_v2", days("ll_day%d=LinearLayout ll_day%d>tv_day_title=TextView ll_day%d>tv_day_desc=TextView"
                        + " ll_day%d>iv_day_state_yes=View ll_day%d>iv_day_state_shine=ImageView ll_day%d>iv_day_state=ImageView", 1, 2, 3, 4, 5, 6, 7)
                        + "iv_close=ImageView ll_action=View iv_action=ImageView iv_video=View qfq_native_feed=" + NATIVE_FEED + " qfq_feed=" + FEED),
                row("dialog_newcomer_reward", "title_tv=TextView message_tv=TextView packRewardCloseIv=View packRewardOpenIv=TextView"
                        + " packRewardTv=TextView packRewardOpenFl=View packRewardAdContainer=ViewGroup"),
                row("dialog_newcomer_reward_result", "tv_money=TextView tv_unit=TextView btn_action=View tv_countdown=TextView"),
                row("dialog_newcomer_reward_v2", "tv_money=TextView tv_unit=TextView ll_countdown=View iv_countdown_video=View"
                        + " tv_countdown=TextView iv_close=ImageView qfq_native_feed=" + NATIVE_FEED + " qfq_feed=" + FEED),
                row("fragment_egret_main", "game_container=FrameLayout"),
                row("fragment_main_usercenter", "recyclerView=" + RECYCLER + " advertIv=FrameLayout taskPnl=LinearLayout moneyInfoPnl=View"
                        + " withdrawBtn=View coin_iv=View welfareTitleTv=View iconIv=View appNameTv=View totalBeanTv=TextView moneyTv=TextView"
                        + " dailyBeanTv=TextView"),
                row("fragment_user_setting_v1", "iv_logo=ImageView tv_nickname=TextView recyclerView=" + RECYCLER),
                row("layout_user_setting_v1_item", SETTING_ITEM_IDS),
                row("layout_usercenter_setting_item", SETTING_ITEM_IDS),
                row("layout_usercenter_task_item", "titleTv=TextView descTv=TextView moreTv=TextView imageIv=ImageView"),
                row("popup_permission_tip", "tv_tips=TextView"),
                row("qfq_activity_broswer", "toolbar_rl=RelativeLayout^FrameLayout tbsWebview=app.ads.views.SimpleWebView" + BROWSER_IDS),
                row("qfq_activity_broswer2", "toolbar_rl=RelativeLayout tbsWebview=app.ads.views.SimpleWebView" + BROWSER_IDS),
                row("qfq_activity_broswer_x5", "toolbar_rl=RelativeLayout^FrameLayout tbsWebview=app.ads.views.RefreshWebView" + BROWSER_IDS),
                row("qfq_activity_broswer2_x5", "toolbar_rl=RelativeLayout tbsWebview=app.ads.views.RefreshWebView" + BROWSER_IDS),
                row("qfq_activity_ext_web", "toolbar_rl=RelativeLayout tbsWebview=app.ads.views.SimpleWebView tbsProgress=ProgressBar" + WEB_IDS),
                row("qfq_activity_pack_pop", "packRewardOpenIv=ImageView packRewardText1Tv=TextView" + PACK_IDS),
                row("qfq_activity_pack_pop_2", "packRewardOpenIv=TextView packRewardOpenFl=FrameLayout packRewardText1Tv=TextView"
                        + " packRewardText2Tv=TextView packRewardText3Tv=TextView" + PACK_IDS),
                row("qfq_activity_pop", "mainLL=LinearLayout " + POP_IDS),
                row("qfq_activity_pop_ad", "qfq_pop_ad_root_rl=RelativeLayout qfq_pop_ad_container=RelativeLayout qfq_pop_ad_close_rl=RelativeLayout"
                        + " qfq_pop_ad_close_iv=ImageView qfq_pop_ad_count_tv=TextView"),
                row("qfq_activity_popwindow", POP_IDS + " qfq_popwindow_top_video_iv=ImageView"),
                row("qfq_activity_risk", "tv_action=View tv_tips=TextView ad_container=ViewGroup tv_info=TextView tv_feedback=TextView"),
                row("qfq_activity_take_pop", "packRewardOpenIv=TextView packRewardOpenFl=FrameLayout packTip2Btn=TextView packTip3Tv=TextView"
                        + PACK_IDS),
                row("qfq_activity_video_dialog1", "qfq_pull_dialog_circle_iv=ImageView qfq_pull_dialog_coin_Iv=ImageView"
                        + " qfq_pull_dialog_coin_tv=TextView qfq_pull_dialog_total_coin_tv=TextView qfq_pull_dialog_video_tip_tv=TextView"),
                row("qfq_activity_video_dialog2", "qfq_pull_dialog_circle_iv=ImageView qfq_pull_dialog_gift_Iv=ImageView"
                        + " qfq_pull_dialog_title_tv=TextView qfq_pull_dialog_tip_tv=TextView"),
                row("qfq_dialog_reward_result", "tv_positive_text=TextView btn_positive=LinearLayout iv_close=View tv_title=TextView"
                        + " tv_reward=TextView iv_video=View tv_multi=TextView view_feed=" + FEED),
                row("qfq_download_notification", "download_notice_speed_tv=TextView imageIv=ImageView download_notice_namme_tv=TextView"),
                row("qfq_fragment_broswer", "toolbar_rl=RelativeLayout^FrameLayout tbsWebview=app.ads.views.RefreshWebView reloadPageBtn=Button"
                        + BROWSER_IDS),
                row("qfq_item_tab", TAB_ITEM_IDS),
                row("qfq_listitem_ad_group_pic", LIST_AD_IDS + "iv_listitem_image1=ImageView iv_listitem_image2=ImageView"
                        + " iv_listitem_image3=ImageView layout_image_group=LinearLayout"),
                row("qfq_listitem_ad_large_pic", LIST_AD_IDS + "iv_listitem_image=ImageView"),
                row("qfq_listitem_ad_large_video", LIST_AD_IDS + "iv_listitem_video=FrameLayout"),
                row("qfq_native_feed_ad_item", "iv_image=ImageView iv_video=com.bytedance.msdk.api.format.TTMediaView tv_title=TextView"
                        + " tv_desc=TextView rl_tag=RelativeLayout tv_action=TextView iv_icon=ImageView iv_dislike=ImageView"
                        + " #qfq_tag_gm_native_mainImage=ImageView"),
                row("qfq_no_clip_children_item_tab", TAB_ITEM_IDS),
                row("qfq_pager@RelativeLayout", "bottom_tab_view=ad.view.BottomTabView fragment_container=View"),
                row("qfq_protruding_item_tab", TAB_ITEM_IDS),
                row("qfq_reward_video_layout", "qfq_self_video_webView=android.webkit.WebView qfq_self_video_skip_iv=ImageView"
                        + " qfq_self_close_Rl=RelativeLayout qfq_self_video_skip_tv=TextView"),
                row("qfq_self_feed_ad@RelativeLayout", "qfq_self_feed_ad_webView=com.tencent.smtt.sdk.WebView"
                        + " qfq_ad_root_rl=RelativeLayout^RelativeLayout"),
                row("qfq_tab_layout@LinearLayout", ""),
                row("qfq_topon_express_ad_item", "native_ad_content_image_area=FrameLayout"),
                // ProgressLoadView casts progress to ProgressView and app.loading2.LoadingView to QfqStyleProgress.
                row("qfq_view_loading", "progress=app.ads.sdk.ui.views.progress.ProgressView+pub.core.egret.view.loading.QfqStyleProgress"
                        + " tip=TextView"),
                row("qfq_view_network_err", "reloadPageBtn=Button qfq_net_error_img=ImageView qfq_net_error_title=TextView"),
                row("view_location_permission_tip@LinearLayout", ""),
                row("view_notification_promotion", "tv_title=TextView tv_desc=TextView"),
                row("view_share_board", "shareWechatTv=View shareWxcircleTv=View shareZxingTv=View shareCopylinkTv=View cancleBtn=View"
                        + " shareBoardZingIv=ImageView"));
    }

    /**
     * This is the R.layout field name, optionally followed by @ and the class of the parent needed
     * for a merge root.
     */
    private final String layout;
    /**
     * Entries are separated by single spaces; a trailing space is harmless because split drops
     * trailing empty strings.
     */
    private final String views;

    /**
     * The runner calls this with the two elements of a row() array in order.
     */
    public ScreenLayoutsTest(String layout, String views) {
        this.layout = layout;
        this.views = views;
    }

    @Test
    public void inflatesWithTheViewsItsCodeLooksUp() throws Exception {
        // The web views take their Activity from the context, as in the screens that set these layouts.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // For example, "qfq_pager@RelativeLayout" splits into the layout name and
        // "RelativeLayout", while a plain name gives one element.
        String[] nameAndParent = layout.split("@");
        // The suffix class is built through its (Context) constructor, so it must be a ViewGroup
        // with one; otherwise a FrameLayout holds the layout.
        ViewGroup parent = nameAndParent.length > 1
                ? (ViewGroup) type(nameAndParent[1]).getConstructor(Context.class).newInstance(context) : new FrameLayout(context);
        // The layout is attached to the parent because a merge root can only be inflated into one.
        // The call then returns the parent, so lookups search the whole inflated tree.
        View root = LayoutInflater.from(context).inflate(R.layout.class.getField(nameAndParent[0]).getInt(null), parent, true);
        // An empty spec is special-cased because "".split(" ") yields one empty entry, which would
        // fail the R.id lookup.
        for (String entry : views.isEmpty() ? new String[0] : views.split(" ")) {
            // Index 1 is read below without a check, so every entry needs an "=" followed by a
            // type.
            String[] idAndTypes = entry.split("=");
            View view = root;
            // For "#name", name is an R.string field. The view is the first one in the tree whose
            // tag equals that string's text.
            if (idAndTypes[0].startsWith("#")) {
                view = root.findViewWithTag(context.getString(R.string.class.getField(idAndTypes[0].substring(1)).getInt(null)));
            } else {
                // Each id is searched within the view found for the previous one. For example,
                // "share_wechat_pnl>title_tv" finds title_tv only inside that panel, so the same
                // id in another panel does not count.
                for (String id : idAndTypes[0].split(">")) {
                    view = view.findViewById(R.id.class.getField(id).getInt(null));
                    // Checking at each step reports a missing outer view with the entry text,
                    // instead of a NullPointerException on the next findViewById.
                    assertNotNull(layout + " has no " + entry, view);
                }
            }
            // This is the only null check for the tag lookup; for id chains it repeats the last
            // in-loop check.
            assertNotNull(layout + " has no " + entry, view);
            // The caret is escaped because split takes a regex. "Button^RelativeLayout" gives the
            // view type and the parent type.
            String[] typeAndParent = idAndTypes[1].split("\\^");
            // The plus is escaped for the same reason. With "T1+T2" the view must be an instance
            // of both; a single type gives one check.
            for (String type : typeAndParent[0].split("\\+")) {
                assertTrue(layout + ": " + entry + " is a " + view.getClass().getName(), type(type).isInstance(view));
            }
            // Only the direct parent is checked, as the one whose layout params the code casts.
            if (typeAndParent.length > 1) {
                assertTrue(layout + ": parent of " + entry, type(typeAndParent[1]).isInstance(view.getParent()));
            }
        }
    }

    /**
     * The parameterized runner takes each row as an Object[] holding the constructor arguments.
     */
    private static Object[] row(String layout, String views) {
        return new Object[] {layout, views};
    }

    /** The entries of a pattern for each key, e.g. one per day. */
    private static String days(String pattern, Object... keys) {
        // For days("tv_day%d_coin=TextView", 1, 2), this builds "tv_day1_coin=TextView
        // tv_day2_coin=TextView ".
        StringBuilder entries = new StringBuilder();
        for (Object key : keys) {
            List<Object> args = new ArrayList<>();
            // The count of '%' signs is the split length minus one; the -1 limit keeps a trailing
            // empty piece, so a '%' at the end still counts. With three "%d", the key is passed
            // three times, so every placeholder gets the same key.
            for (int i = pattern.split("%", -1).length - 1; i > 0; i--) {
                args.add(key);
            }
            // Every expansion, the last included, ends in a space, so text appended after days()
            // starts a new entry without adding its own space.
            entries.append(String.format(pattern, args.toArray())).append(' ');
        }
        return entries.toString();
    }

    /**
     * Prefixes are tried in order, so a full name resolves on the first try. "TextView" becomes
     * android.widget.TextView, while "View" and "ViewGroup" fall through to android.view and
     * "WebView" to android.webkit.
     */
    private static Class<?> type(String name) {
        for (String prefix : new String[] {"", "android.widget.", "android.view.", "android.webkit."}) {
            try {
                return Class.forName(prefix + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        // An unknown name fails the row here instead of letting isInstance report a wrong type.
        throw new AssertionError("no view class " + name);
    }
}
