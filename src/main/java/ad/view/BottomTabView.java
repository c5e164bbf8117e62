/*
 * Builds a bottom tab bar from a list of modules, with one inflated item per module, cached by
 * index in a SparseArray. setData reads the large mode and the selected index from FeedManager and
 * rebuilds every item. It stores each config's tmpPos and notifies the initially selected module.
 * Clicks and setCurPosition both go through selectTab, which deselects the old module, selects the
 * new one, calls the listener, restyles both items and clears the new tab's red dot. Styling reads
 * module.isShowing(), so it depends on onModuleSelected having run first. Red dots and a single
 * tip popup come from FeedManager tab configs, and a tip that fails to show is retried when window
 * focus returns.
 */
package ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.talrolor.promotion.R;

import ad.sdk.SdkSwitches;

import app.module.FeedManager;

import app.module.TabConfig;

import app.support.ScreenUtils;

import app.ui.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.launcher.JsonUtils;

public class BottomTabView extends LinearLayout {
    /**
     * Set from FeedManager.isProtruding() in setData; it chooses a bar height of 72dp over 49dp.
     */
    private boolean largeMode;
    private int tabHeight;
    /**
     * Holders keyed by tab index. setData clears them, and refreshItem and setDotState do nothing
     * for an index without a holder.
     */
    private final SparseArray<TabItemHolder> itemViews;
    /**
     * Index of the selected tab; selectTab also reads it to find the module to deselect.
     */
    private int currentIndex;
    private List<IQfqModule> modules;
    /**
     * Starts true and is only ever set to false. Once any module's ext turns clipping off, it
     * stays off for this view across later setData calls.
     */
    private boolean clipChildren;
    private OnTabSelectedListener tabSelectedListener;
    /**
     * At most one tip exists at a time, because showTipForTab returns early while this is
     * non-null.
     */
    private TipPopup tipPopup;
    /**
     * -1 means no tip is waiting for a retry.
     */
    private int pendingTipIndex;

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public BottomTabView(Context context) {
        this(context, null);
        
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        
        currentIndex = 0;
        modules = new ArrayList<>();
        itemViews = new SparseArray<>();
        clipChildren = true;
        pendingTipIndex = -1;

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        // largeMode is still false here, so the height is 49dp until setData runs.
        updateTabHeight();
        
    }

    private void updateTabHeight() {
        if (largeMode) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is built by OR-ing the pixel size with the EXACTLY mode bits, so the
        // parent's height constraint is ignored. For example, 49dp at density 3 is exactly 147px.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
        
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the popup from outliving the window it is anchored in.
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        
        // This is the retry for a tip whose first show failed. It runs only once focus returns
        // and the holder exists, and it clears the pending index after showing.
        if (hasWindowFocus && pendingTipIndex >= 0 && tipPopup != null) {
            // The holder can be missing if setData has rebuilt the items since the tip was queued.
            final TabItemHolder itemHolder = itemViews.get(pendingTipIndex);
            if (itemHolder == null) {
                return;
            }
            tipPopup.show(itemHolder.itemView, null);
            pendingTipIndex = -1;
        }
    }

    public void setCurPosition(int position) {
        // A programmatic selection passes fromUser false, so no click statistics are sent, but the
        // listener still fires.
        selectTab(position, false);
    }

    /**
     * 动态设置某个tab 的 小红点显示状态
     *
     * @param position    tab 第几个位置 从 0 开始
     * @param isShowDotOr 小红点的可见性，如 View.VISIBLE / View.GONE
     */
    public void setDotState(int position, int isShowDotOr) {
        // A position before setData or past the last tab is ignored.
        TabItemHolder item = itemViews.get(position);
        
        if (item == null) {
            return;
        }

        item.dotView.setVisibility(isShowDotOr);
    }


    public void setData(List<IQfqModule> modules) {
        // A null or empty list leaves the current tabs and selection untouched.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // Both values must be read before updateTabHeight so the new height uses the new mode.
        largeMode = FeedManager.getInstance().isProtruding();
        // If this index is out of range, no module matches in the loop below and none is notified
        // as selected.
        currentIndex = FeedManager.getInstance().getSelectedIndex();
        updateTabHeight();

        this.modules = modules;

        // The child views and the cached holders are both removed, so each index inflates a layout
        // matching its current config.
        removeAllViews();
        itemViews.clear();
        for (int position = 0; position < modules.size(); position++) {
            if (clipChildren) {
                // 解析 clipChildren 的值
                Map<String, Object> ext = modules.get(position).getConfig().getExt();
                
                if (ext != null) {
                    // The ext value must be a Boolean or absent; any other type makes this cast
                    // throw.
                    Boolean value = (Boolean) ext.get("clipChildren");
                    if (value != null && !value) {
                        // The parent must be a ViewGroup, because its clipping is turned off so
                        // that an enlarged selected item can draw beyond the bar. The check runs
                        // before each addTab, so if module 2 turns clipping off, tabs 0 and 1 keep
                        // the clipped layout and tabs from 2 on use the no-clip layout.
                        clipChildren = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        
                        final Object backgroundColor = ext.get("backgroundColor");
                        if (backgroundColor != null) {
                            // Color.parseColor throws on a malformed string here, unlike
                            // parseColorSafe.
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }

            // Select the given position
            if (currentIndex == position) {
                final IQfqModule module = modules.get(position);
                // The initial selection is reported with fromUser false, and statistics are sent
                // with false to match.
                module.onModuleSelected(this.getContext(), true, false);
                if (SdkSwitches.getPopWindowApi().isStatEnabled()) {
                    
                    module.statistics(false);
                }
            }
            
            // 记录位置，供 getModulePosition 查询
            modules.get(position).getConfig().setTmpPos(position);
            // tmpPos is written before the item is built, so it lines up with the child order for
            // every position.
            addTab(position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    private TabItemHolder obtainItemHolder(final int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        
        final QfqModuleConfig config = modules.get(index).getConfig();
        // A cached holder is reused. After setData clears the cache, each index inflates again.
        TabItemHolder itemHolder = itemViews.get(index);
        if (itemHolder != null) {
            
            return itemHolder;
        }

        View itemView;

        // Protruding items take priority; otherwise the clipChildren state chooses between the
        // normal and the no-clip layout.
        if (config.isProtruding()) {
            
            // Inflating with this as root but not attaching gives the item LinearLayout params,
            // which styleItem edits before addTab adds the view.
            itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
        } else {
            if (clipChildren) {
                itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                
                itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
        }

        itemHolder = new TabItemHolder(itemView);
        // append suits this cache because setData creates holders in ascending index order.
        itemViews.append(index, itemHolder);

        
        return itemHolder;
    }

    public static class TabItemHolder {
        public View itemView;
        public View dotView;
        public View contentView;
        public ImageView iconView;
        public TextView titleView;

        public TabItemHolder(View itemView) {
            
            this.itemView = itemView;
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.titleView = itemView.findViewById(R.id.tv_name);
            this.contentView = itemView.findViewById(R.id.content);
            
            // contentView is used only for non-protruding items, and dotView only by updateDot and
            // setDotState.
            this.dotView = itemView.findViewById(R.id.view_dot);
        }

    }

    public void addTab(int index) {
        final TabItemHolder itemHolder = obtainItemHolder(index);
        
        if (itemHolder == null) {
            return;
        }

        styleItem(itemHolder, index);
        addView(itemHolder.itemView);
        // The dot is set after the view is added, so a delayed tip anchors to an attached item.
        updateDot(index, itemHolder);
    }

    private void updateDot(int index, TabItemHolder itemHolder) {
        final IQfqModule module = modules.get(index);
        final QfqModuleConfig config = module.getConfig();
        
        // A config with index below zero has had its dot consumed; clearDotFor sets -1.
        TabConfig tabConfig = FeedManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        if (tabConfig == null || tabConfig.index < 0) {
            return;
        }

        itemHolder.dotView.setVisibility(VISIBLE);
        
        if (!TextUtils.isEmpty(tabConfig.label)) {
            // The tip is posted one second later on the dot view and anchors to the whole item.
            itemHolder.dotView.postDelayed(() -> showTipForTab(tabConfig, itemHolder, index), 1000);
        }
    }

    private void showTipForTab(TabConfig tabConfig, TabItemHolder itemHolder, int index) {
        if (tipPopup != null) {
            return;
        }
        boolean success;
        // Success is judged by whether the window is actually showing after show, and any
        // exception counts as a failure.
        tipPopup = new TipPopup(this.getContext(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            tipPopup.show(itemHolder.itemView, tabConfig.label);
            success = tipPopup.getPopupWindow().isShowing();
        } catch (Exception e) {
            success = false;
        }
        
        if (!success) {
            // tipPopup stays non-null after a failure, so onWindowFocusChanged can reuse it and
            // other tabs do not start a second tip.
            pendingTipIndex = index;
        }
    }

    /**
     * An empty or malformed color gives 0, which is fully transparent. For example, "#FF0000"
     * gives 0xFFFF0000, while "#GG0000" gives 0.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void refreshItem(int index) {
        final TabItemHolder itemHolder = itemViews.get(index);

        if (itemHolder == null) {
            return;
        }

        styleItem(itemHolder, index);
        
    }

    private void styleItem(TabItemHolder itemHolder, int index) {

        if (index < 0 || index >= modules.size()) {
            return;
        }

        final IQfqModule module = modules.get(index);

        final QfqModuleConfig config = module.getConfig();

        final boolean useIconTint = config.isUseIconTint();
        
        // Selection styling follows isShowing(), not currentIndex, so onModuleSelected must run
        // before an item is restyled.
        final boolean isSelected = module.isShowing();
        String url;
        if (isSelected) {
            url = config.getSelectedImg();
            // A tint is applied only when there is no selected image. A selected image keeps its
            // own colors.
            if (useIconTint && TextUtils.isEmpty(url)) {
                itemHolder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                
                itemHolder.iconView.setImageTintList(null);
            }

            // With no selected image, the normal image is shown, tinted if tinting is on.
            if (TextUtils.isEmpty(url)) {
                url = config.getNormalImg();
            }
            itemHolder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
            
        } else {
            url = config.getNormalImg();
            itemHolder.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            itemHolder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        
        // In no-clip mode the selected item grows to 66dp with a 48x44dp icon and 16sp text.
        // Unselected items wrap their content with a 32dp icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams itemVp = itemHolder.itemView.getLayoutParams();
            ViewGroup.LayoutParams iconVp = itemHolder.iconView.getLayoutParams();
            if (module.isShowing()) {
                itemVp.height = ScreenUtils.dpToPx(this.getContext(), 66);
                itemHolder.titleView.setTextSize(16);
                
                iconVp.width = ScreenUtils.dpToPx(this.getContext(), 48);
                iconVp.height = ScreenUtils.dpToPx(this.getContext(), 44);
            } else {
                itemVp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                
                itemHolder.titleView.setTextSize(12); // 固定12sp
                iconVp.width = iconVp.height = ScreenUtils.dpToPx(this.getContext(), 32);
            }
            itemHolder.itemView.setLayoutParams(itemVp);
            
            itemHolder.iconView.setLayoutParams(iconVp);
        }

        // The default tab icon is used while the url is empty or loading fails.
        QfqImageUtil.load(itemHolder.iconView, url, 0, 0, 0, R.drawable.icon_default_tab);

        if (config.isProtruding()) {
            
            // Protruding items get a transparent background and separate icon and title listeners.
            // Other items listen on their content view.
            itemHolder.itemView.setBackgroundColor(0x00000000);
            itemHolder.iconView.setOnClickListener((v) -> onIconClick(index, v));
            itemHolder.titleView.setOnClickListener((v) -> onTitleClick(index, v));
        } else {
            if (clipChildren) {
                
                // In no-clip mode no background resource is set, so a color set from ext in
                // setData stays visible.
                itemHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            // Each restyle replaces the previous listeners, which capture the same index.
            itemHolder.contentView.setOnClickListener((v) -> onContentClick(index, v));
        }

        
        itemHolder.titleView.setText(config.getTitle());
    }

    private void onIconClick(int index, View v) {
        handleTabClick(index);
    }

    private void onTitleClick(int index, View v) {
        handleTabClick(index);
    }

    private void onContentClick(int index, View v) {
        handleTabClick(index);
    }

    private void handleTabClick(int index) {
        selectTab(index, true);
        
    }

    private void selectTab(int index, boolean fromUser) {
        // The index must be within the module list, or this throws.
        final IQfqModule module = modules.get(index);
        final QfqModuleConfig config = module.getConfig();

        final boolean isPopWindowStatEnabled = SdkSwitches.getPopWindowApi().isStatEnabled();

        // action 为 1 的tab只通知模块，不切换当前页
        if (1 == config.getAction()) {
            // Action 1 returns before currentIndex changes, so the listener is not called and no
            // item is restyled.
            module.onModuleSelected(this.getContext(), false, fromUser);
            
            if (fromUser && isPopWindowStatEnabled) {
                module.statistics(true);
            }
            return;
        }
        
        // Selecting the current tab again does nothing, not even statistics.
        if (currentIndex == index) {
            return;
        }

        final IQfqModule lastModule = modules.get(currentIndex);
        // For example, going from 0 to 2: module 0 is deselected and restyled, module 2 is
        // selected, the listener gets 2, statistics are sent, item 2 is restyled and currentIndex
        // becomes 2.
        lastModule.onModuleSelected(this.getContext(), false, false);
        
        refreshItem(currentIndex);

        module.onModuleSelected(this.getContext(), true, fromUser);

        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
        
        if (fromUser && isPopWindowStatEnabled) {
            module.statistics(true);
        }

        refreshItem(index);

        
        // currentIndex changes only after the listener runs, so a listener reading getCurPageIndex
        // sees the previous tab.
        currentIndex = index;

        clearDotFor(index, config);
    }

    private void clearDotFor(int index, QfqModuleConfig config) {
        TabConfig tabConfig = FeedManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        // Only enabled configs with an unconsumed dot are cleared. updateDot does not check
        // enabled, so such a dot stays visible after the tab is selected.
        if (tabConfig == null || tabConfig.index < 0 || !tabConfig.enabled) {
            return;
        }
        
        setDotState(index, GONE);
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
        // The dot is marked consumed and saved as JSON. The key falls back to the code when no key
        // is set, as FeedManager keys its tab configs.
        tabConfig.index = -1;
        
        String key = TextUtils.isEmpty(tabConfig.key) ? tabConfig.code : tabConfig.key;
        // For example, with an empty key and the code "news", the stored key is
        // "TAB_DOT_KEY_PREFIX_news".
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, JsonUtils.toJson(tabConfig));
    }

    public void switchTo(int index, boolean fromUser) {
        selectTab(index, fromUser);
    }

    public IQfqModule findModuleByName(String name) {
        // Modules are scanned in order, so with duplicate names the first one wins.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            
            if (name.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    public IQfqModule getModule(int index) {
        // There is no bounds check, so an out-of-range index throws.
        return modules.get(index);
    }

    public interface OnTabSelectedListener {
        /**
         * Receives the new index before the bar updates its own current index.
         */
        void onTabSelected(final int index);
    }
}
