/*
 * Builds the video playback options handed to the ad SDK. Each factory fills a GDT option builder
 * and a Baidu option builder, then wraps both in a TTVideoOption along with the muted flag and the
 * AdMob app volume. The two factories differ only in that the feed variant also sets a feed
 * express type of 2. Each call builds new objects and keeps no state.
 */
package app.ads;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class AdVideoOptions {

    /**
     * For rewarded video, GDT video autoplays muted but plays sound on its detail page. That page
     * opens on click and shows no control bar. The duration limits and the autoplay,
     * download-dialog and browser settings are all passed as 0. Baidu caches video only on Wi-Fi,
     * and the top-level option leaves sound on at an AdMob volume of 1.0.
     */
    public static TTVideoOption createVideoOption() {
        //gdt 视频音频控制参数配置
        GDTExtraOption.Builder gdtExtraOptionBuilder = new GDTExtraOption.Builder();
        //设置SDK的激励视频广告的播放过程中播放音频的开关
        gdtExtraOptionBuilder.setGDTAutoPlayMuted(true)
                //设置SDK的激励视频广告的跳转详情页中播放音频的开关
                .setGDTDetailPageMuted(false)
                //设置SDK的激励视频广告的是否可以通过点击跳转详情页
                .setGDTEnableDetailPage(true)
                //设置在激励视频广告跳转详情页中是否显示控制栏
                .setGDTEnableUserControl(false)
                //设置SDK的激励视频广告的视频最大时长限制
                .setGDTMaxVideoDuration(0)
                //设置SDK的激励视频广告的视频最小时长限制
                .setGDTMinVideoDuration(0)
                //设置SDK的激励视频广告的视频自动播放策略
                .setAutoPlayPolicy(0)
                //设置SDK的激励视频广告的广告详情页“下载对话框”的显示模式
                .setDownAPPConfirmPolicy(0)
                //设置广告点击后的跳转类型
                .setBrowserType(0);
        // 设置广点通的附加参数

        GDTExtraOption gdtExtraOption = gdtExtraOptionBuilder.build();

        //百度 视频音频控制参数配置
        BaiduExtraOptions baiduExtraOption = new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                .setCacheVideoOnlyWifi(true)
                .build();

        //设置TT sdk的激励视频广告的视频播放静音开关
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(false)
                // option of app volume for admob
                .setAdmobAppVolume(1.0f)
                // set the additional parameters for GDT SDK
                .setGDTExtraOption(gdtExtraOption)
                // set the additional parameters for baidu SDK
                .setBaiduExtraOption(baiduExtraOption)
                .build();

        return videoOption;
    }

    /**
     * Built the same way as createVideoOption, with setFeedExpressType(2) as the only addition, so
     * a shared setting changed in one method must be changed in both.
     */
    public static TTVideoOption createFeedVideoOption()
    {
        GDTExtraOption.Builder gdtExtraOptionBuilder =
                new GDTExtraOption.Builder()
                        .setGDTAutoPlayMuted(true)
                        .setGDTDetailPageMuted(false)
                        .setGDTEnableDetailPage(true)
                        .setGDTEnableUserControl(false)
                        .setGDTMaxVideoDuration(0)
                        .setGDTMinVideoDuration(0)
                        .setFeedExpressType(2)
                        .setAutoPlayPolicy(0)
                        .setDownAPPConfirmPolicy(0)
                        .setBrowserType(0);

        // set the additional parameters for GDT SDK
        GDTExtraOption gdtExtraOption = gdtExtraOptionBuilder.build();

        // Matches the Baidu options of createVideoOption: the value 2 passed to setGDTExtraOption
        // and Wi-Fi-only video caching.
        BaiduExtraOptions baiduExtraOption =
                new BaiduExtraOptions.Builder()
                        .setGDTExtraOption(2)
                        .setCacheVideoOnlyWifi(true)
                        .build();

        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(false)
                // option of app volume for admob
                .setAdmobAppVolume(1.0f)
                // set the additional parameters for GDT SDK
                .setGDTExtraOption(gdtExtraOption)
                // set the additional parameters for baidu SDK
                .setBaiduExtraOption(baiduExtraOption)
                .build();

        return videoOption;
    }

    /**
     * Returns a fixed constant, reads no state, and nothing in this class calls it.
     */
    public static long traceOption() {
        return -7870032052736691856L;
    }
}
