/*
 * Wraps a bottom tab bar, inflated from a layout, and forwards page index, listener and module
 * lookups to it. refresh asks the shared FeedManager to rebuild its module list. It then hides the
 * tab bar and drops the container padding when there is at most one module, and hands the list to
 * the tab bar. Module positions are the tmpPos values that BottomTabView.setData writes, so
 * getModulePosition reflects the list from the last refresh.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import cn.talrolor.promotion.R;

import app.module.FeedManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class AdTabPager extends RelativeLayout {
    private final FeedManager moduleManager;
    private final BottomTabView bottomTabView;

    public AdTabPager(Context context) {
        this(context, null);
        
    }

    public AdTabPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        
    }

    public AdTabPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        
    }

    public AdTabPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        
        // One shared manager is kept for this view; refresh calls into it each time.
        moduleManager = FeedManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        
        // The qfq_pager layout must contain bottom_tab_view, because every accessor below
        // dereferences this field without a null check.
        bottomTabView = this.findViewById(R.id.bottom_tab_view);
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(final int curPage) {
        bottomTabView.setCurPosition(curPage);
        
    }

    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        
    }

    /**
     * @param moduleName 模块名
     * @return 模块位置，如果返回-1表示模块不存在
     */
    public int getModulePosition(final String moduleName) {
        // findModuleByName returns null for an empty name or when no config name matches.
        final IQfqModule module = bottomTabView.findModuleByName(moduleName);
        
        if (module == null) {
            return -1;
        }

        QfqModuleConfig config = module.getConfig();
        if (config == null) {
            return -1;
        }

        // tmpPos is the index setData stored, so a module drawn as the third tab returns 2.
        return config.getTmpPos();
    }

    public IQfqModule getModule(int index) {
        return bottomTabView.getModule(index);
    }

    /**
     * 返回url以给定字符串结尾的tab位置，不存在返回-1
     */
    public int getTabIndexByUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        
        int pageSize = this.getPageSize();
        // Tabs are checked in order and the first suffix match wins; for example, a tab url ending
        // in "/home" matches the argument "home".
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig config = this.getModule(i).getConfig();
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            if (config.getUrl().endsWith(url)) {
                return i;
            }
        }
        
        return -1;
    }


    public IQfqModule findModule(final String name) {
        return bottomTabView.findModuleByName(name);
    }

    public void refresh(final Context context) {
        // initModules runs before getModules so the list read here belongs to the given context.
        moduleManager.initModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        
        // Zero or one module hides the bar, and the container padding is cleared so the page can
        // use the bar's space. setData ignores a null or empty list, so for zero modules the tabs
        // that already exist stay in place.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            this.findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        
        bottomTabView.setData(moduleManager.getModules());
    }
}
