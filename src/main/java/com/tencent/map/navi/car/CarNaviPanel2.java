/*
 * Manages up to three overlay views inside the caller's FrameLayout: the top navigation panel, the
 * enlarged-intersection panel and the guide-line layout. Each view is created lazily by an ensure
 * method and added to the container. Removing a view takes it out of the container and nulls its
 * field, so a null field means the view is absent. Showing an enlarged intersection hides the top
 * panel and moves the guide line below the intersection progress area; hiding it restores the
 * panel and drops the intersection view. Cached margins and the computed panel bottom are shared
 * state, read when views are later created or laid out again.
 */
package com.tencent.map.navi.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import app.navi.util.NaviUtil;
import com.tencent.map.navi.widget.GuideLineLayout;
import com.tencent.map.navi.protocol.ProtocolListener;
import com.tencent.map.navi.ui.car.IntersectionPanelView;
import com.tencent.map.ui.CarNaviPanel;

/**
 * 驾车导航面板控制类 管理面板添加、删除等控制 以及面板更新等控制
 */
public class CarNaviPanel2 implements ProtocolListener {

    private Context mContext;
    private FrameLayout container;

    private CarNaviPanel naviPanel;
    private IntersectionPanelView intersectionPanel;
    private GuideLineLayout guideLine;

    /**
     * Set by updateGuideLinePosition; until that runs, a newly created guide line receives -1.
     */
    private int panelBottom = -1;
    /**
     * Region margins cached by storeRegionMargin or by setPanelRegionMargin type 2. They stay -1
     * until one of those runs, and are passed to the intersection panel and guide line whenever
     * those are created or laid out again.
     */
    private int marginLeft = -1;
    private int marginTop = -1;
    private int marginRight = -1;

    //各视图是否启用
    private boolean panelEnabled = true;
    private boolean intersectionEnabled = true;
    private boolean intersectionProgressEnabled = true;
    private boolean guideLineEnabled = true;

    /**
     * With a null context or container the constructor returns early and every view field stays
     * null; the ensure methods then create nothing because container is null.
     */
    public CarNaviPanel2(Context context, FrameLayout container) {
        if (context == null || container == null) {
            return;
        }
        this.mContext = context;
        this.container = container;
        ensureNaviPanel();
    }

    /**
     * Guideline的顶部位置是 [面板的高度 + panelTop(这个在CarNaviPanel中有定义) ] + 顶部间隙10dp
     */
    private void applyGuideLineTop(int ex) {
        if (guideLine != null) {
            guideLine.setMarginTop(ex);
            // The guide-line top is moved only while no intersection panel is visible. While one
            // is visible, updateLayout places the guide line below the intersection progress area
            // instead. The margin top is still stored for when the panel goes away.
            if (intersectionPanel == null || (intersectionPanel.getVisibility() != View.VISIBLE)) {
                guideLine.setGuideLineTop(ex);
            }
        }
    }

    /**
     * 更新guideLine
     */
    private void updateGuideLineLayout(int left, int top, int right) {
        if (guideLine == null || container == null) {
            return;
        }
        // Layout type passed to updateLayout: 1 while the intersection panel is visible, otherwise
        // 0; progress height stays 0 when progress is disabled, so the guide line is not pushed
        // down for it.
        boolean enableProgressBar = intersectionPanel != null && intersectionPanel.getVisibility() == View.VISIBLE;

        // 更新guideline，更换位置
        int progressHeight = 0;
        if (intersectionPanel != null && intersectionProgressEnabled) {
            progressHeight = intersectionPanel.getIntersectionProgressHeight();
        }
        guideLine.updateLayout(enableProgressBar ? 1 : 0, left, top, right, progressHeight);
        guideLine.bringToFront();
    }

    /**
     * 保证IntersectionPanel可用，如果没有创建IntersectionPanel就创建一个
     *
     * @return 放大图面板，容器为空时返回null
     */
    private IntersectionPanelView ensureIntersectionPanel() {
        // The panel receives the cached margins only at creation. storeRegionMargin or
        // setPanelRegionMargin should therefore run first; otherwise the panel is given -1 values.
        if (intersectionPanel == null && container != null) {
            intersectionPanel = new IntersectionPanelView(mContext);
            intersectionPanel.setPanelRegionMargin(marginLeft, marginTop, marginRight);
            container.addView(intersectionPanel);
        }

        return intersectionPanel;
    }

    /**
     * 保证GuideLine可用，如果没有就创建一个。
     */
    private void ensureGuideLine() {
        if (guideLine == null && container != null) {
            guideLine = new GuideLineLayout(mContext, panelBottom);
            container.addView(guideLine);
        }
    }

    /**
     * 保证顶部面板可用，如果没有就创建一个。
     */
    private void ensureNaviPanel() {
        if (naviPanel == null && container != null) {
            naviPanel = new CarNaviPanel(mContext);
            container.addView(naviPanel);
        }
    }

    /**
     * 隐藏naviPanel
     */
    private void hideNaviPanel() {
        if (naviPanel != null) {
            naviPanel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * IntersectionPanel View是否显示
     */
    private boolean isIntersectionVisible() {
        return intersectionPanel != null && intersectionPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * GuideLine view是否显示
     */
    private boolean isGuideLineVisible() {
        return guideLine != null && guideLine.getVisibility() == View.VISIBLE;
    }

    /**
     * NaviPanel 是否显示
     */
    private boolean isNaviPanelVisible() {
        return naviPanel != null && naviPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * 删除当前的guideLine
     */
    private void removeGuideLine() {
        if (guideLine != null && container != null) {
            container.removeView(guideLine);
            guideLine = null;
        }
    }

    /**
     * 移除掉之前的navi panel
     */
    private void removeNaviPanel() {
        if (naviPanel != null && container != null) {
            container.removeView(naviPanel);
            naviPanel = null;
        }
    }

    /**
     * 显示naviPanel
     */
    private void showNaviPanel() {
        if (naviPanel != null) {
            naviPanel.setVisibility(View.VISIBLE);
            updateGuideLinePosition();
        }
    }

    /**
     * 添加放大图面板的点击监听
     *
     * @param listener 点击监听
     */
    public void addPanelClickListener(IntersectionPanelView.OnPanelClickListener listener) {
        if (intersectionPanel != null) {
            intersectionPanel.addListener(listener);
        }
    }

    /**
     * 视图可见性
     *
     * @param type 要查询的视图类型：0-导航面板，1-引导线，2-放大图
     * @return true-可见，false不可见
     */
    public boolean isViewVisible(int type) {

        // Type 0 is the top panel, 1 the guide line and 2 the intersection panel; any other value
        // yields false.
        switch (type) {
            case 0:
                //是否面板可见的状态
                return isNaviPanelVisible();
            case 1:
                //是否引导线可见的状态
                return isGuideLineVisible();
            default:
                //是否交叉口放大图可见的状态
                return type == 2 && isIntersectionVisible();
        }
    }

    /**
     * Clears transient content (exit text and intersection panel state) but keeps the views in
     * place, unlike resetState, which removes them.
     */
    public void reset() {
        if (naviPanel != null) {
            naviPanel.hideExitText();
        }
        if (intersectionPanel != null) {
            intersectionPanel.reset();
        }
    }

    /**
     * 移除listener
     * @param listener 点击监听
     */
    public void removePanelClickListener(IntersectionPanelView.OnPanelClickListener listener) {
        if (intersectionPanel != null) {
            intersectionPanel.removeListener(listener);
        }
    }

    /**
     * 重置导航面板
     */
    public void resetState() {
        // Afterwards all three fields are null. The top panel comes back through
        // setNaviPanelEnabled(true), the intersection panel through updateEnlargedIntersection and
        // the guide line through updateGuidedLine.
        removeGuideLine();
        removeIntersectionPanel();
        removeNaviPanel();
    }

    /**
     * 设置到下个路口的距离和下段道路名字。
     */
    public void setDistanceAndRoad(int mNextDis, String mNextRoad) {
        // Updates go to both the top panel and the intersection panel when present, so whichever
        // one is showing stays current. The same fan-out is used for day/night mode, GPS signal,
        // turn icons and exit text.
        if (naviPanel != null) {
            naviPanel.setDistanceAndRoad(mNextDis, mNextRoad);
        }
        if (intersectionPanel != null) {
            intersectionPanel.updateGuide(mNextDis, mNextRoad);
        }
    }

    public void removeIntersectionPanel() {
        if (intersectionPanel != null && container != null) {
            container.removeView(intersectionPanel);
            intersectionPanel = null;
        }
    }

    /**
     * 更新guideLine位置
     * 根据navi panel的高度。
     */
    public void updateGuideLinePosition() {
        int panelHeight = 0;
        if (naviPanel != null) {
            panelHeight = naviPanel.getPanelHeightWithTop();
        }
        // The guide-line top is the panel height plus a 10dp gap converted to pixels. For example,
        // a 200px panel with a 30px conversion gives 230. With no panel, the gap alone is used.
        int ex = panelHeight + (int) NaviUtil.dpToPxDensity(mContext, 10.0F);
        // Cached so that a guide line created later by ensureGuideLine starts at the same offset.
        panelBottom = ex;
        applyGuideLineTop(ex);
    }

    public void setIntersectionProgressEnabled(boolean enabled) {
        intersectionProgressEnabled = enabled;
    }

    public void setViewVisible(int type, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // A view that is disabled or not yet created is left unchanged, and types other than 0 to
        // 2 are ignored.
        switch (type) {
            case 0:
                if (panelEnabled && naviPanel != null) {
                    naviPanel.setVisibility(visibility);
                }
                break;
            case 1:
                if (guideLineEnabled && guideLine != null) {
                    guideLine.setVisibility(visibility);
                }
                break;
            case 2:
                if (intersectionEnabled && intersectionPanel != null) {
                    intersectionPanel.setVisibility(visibility);
                }
                break;
        }
    }

    public void setGuideLineEnabled(boolean enabled) {
        // Enabled with an existing guide line: the flag is set and the guide line is shown.
        // Enabled with no guide line: this first yields false, then the else branch stores true
        // without touching any view, so the next updateGuidedLine creates it. Disabled: false is
        // stored and any existing guide line is hidden.
        guideLineEnabled = enabled && guideLine != null;
        if (guideLineEnabled) {
            guideLine.setVisibility(View.VISIBLE);
        } else {
            guideLineEnabled = enabled;
            if (!guideLineEnabled && guideLine != null) {
                guideLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Enabling creates the panel if it is missing, and disabling removes it from the container.
     * Either way the guide line is then repositioned; with no panel, it sits only the 10dp gap
     * from the top.
     */
    public void setNaviPanelEnabled(boolean enabled) {
        panelEnabled = enabled;
        if (enabled) {
            ensureNaviPanel();
        } else {
            removeNaviPanel();
        }
        updateGuideLinePosition();
    }

    /**
     * 隐藏放大图
     */
    public void onHideEnlargedIntersection() {
        // The top panel is shown first, which also repositions the guide line from the panel
        // height. Only then are the intersection view and its default listener removed.
        if (panelEnabled) {
            showNaviPanel();
        }
        if (intersectionPanel != null) {
            intersectionPanel.removeListener(panelClickListener);
            removeIntersectionPanel();
        }
        if (guideLine != null) {
            // Layout type 0 with progress height -1 returns the guide line to its no-intersection
            // layout, using the cached margins.
            guideLine.updateLayout(0, marginLeft, marginTop, marginRight, -1);
        }
    }

    /**
     * 设置夜间模式
     *
     * @param isNightMode 模式参数
     */
    public void setDayNightMode(boolean isNightMode) {
        if (naviPanel != null) {
            naviPanel.setDayNightMode(isNightMode);
        }
        if (intersectionPanel != null) {
            intersectionPanel.setDayNightMode(isNightMode);
        }
    }

    /**
     * 切换GPS信号显示
     *
     * @param signalStatus true-GPS信号显示，false-没有GPS信号
     */
    public void setGPSSignal(Boolean signalStatus) {
        if (naviPanel != null) {
            naviPanel.setGPSSignal(signalStatus);
        }
        if (intersectionPanel != null) {
            intersectionPanel.setGPSSignal(signalStatus);
        }
    }

    /**
     * 设置面板区域的边距
     *
     * @param margin int数组，margin[0]代表左距离，margin[1]代表上面距离，margin[2]代表右边距离，margin[3]代表下边距离，
     *               可选的margin[4]为更新类型：0-导航面板，2-整个布局(默认)
     */
    public void setPanelRegionMargin(int... margin) {
        // At least four values are needed, and no branch reads margin[3]. With exactly five
        // values, the fifth picks the update type; otherwise type 2 applies. For example, (10, 20,
        // 10, 0) updates the whole layout.
        if (margin == null || margin.length < 4) {
            return;
        }
        int type = margin.length == 5 ? margin[4] : 2;

        switch (type) {
            // Type 0 moves only the top panel and does not cache the margins, so an intersection
            // panel created later still gets the older cached values.
            case 0:
                if (naviPanel != null) {
                    naviPanel.setPanelRegionMargin(margin[0], margin[1], margin[2]);
                }
                updateGuideLinePosition();
                break;
            case 1:
                //不做处理
                break;
            // Type 2 caches the margins, pushes them to the intersection panel and lays the guide
            // line out again; type 1 and unknown types change nothing.
            case 2:
                //更新整个布局
                applyPanelRegionMargin(margin[0], margin[1], margin[2]);
                updateGuideLineLayout(margin[0], margin[1], margin[2]);
                break;
        }
    }

    private IntersectionPanelView.OnPanelClickListener panelClickListener = new DefaultPanelClickListener(this);

    public void updateEnlargedIntersection(Bitmap bitmap, boolean showProgress) {
        // When intersections are disabled nothing happens, and the top panel stays visible.
        if (!intersectionEnabled) {
            return;
        }
        //1. 隐藏面板
        hideNaviPanel();

        //2. 显示放大图
        IntersectionPanelView panel = ensureIntersectionPanel();
        if (panel == null) {
            return;
        }

        panel.setPanelVisible(intersectionProgressEnabled);

        //更新交叉口路口模型的bitmap
        panel.updateEnlargedIntersection(bitmap, showProgress);

        //2. 监听用户触摸事件
        panel.addListener(panelClickListener);

        //3. 更新guideLine位置
        if (guideLine != null) {
            // 更新guideline，更换位置
            int progressHeight = 0;
            if (intersectionProgressEnabled) {
                progressHeight = panel.getIntersectionProgressHeight();
            }
            // Layout type 1 places the guide line under the intersection panel using the cached
            // margins. bringToFront is needed because the intersection panel may have just been
            // added above it in the container.
            guideLine.updateLayout(1, marginLeft, marginTop, marginRight, progressHeight);
            guideLine.bringToFront();
        }
    }

    public void updateGuidedLine(Bitmap bitmap) {
        // 刷新GuideLine bitmap
        if (guideLineEnabled) {
            // The guide line is created only while enabled, but an existing guide line still
            // receives the new bitmap after being disabled.
            ensureGuideLine();
        }
        if (guideLine != null) {
            guideLine.updateGuidedLine(bitmap);
        }
    }

    /**
     * 更新箭头图标
     */
    public void updateTurnIcon(Bitmap bitmap) {
        if (naviPanel != null) {
            naviPanel.updateTurnIcon(bitmap);
        }
        if (intersectionPanel != null) {
            intersectionPanel.updateTurnIcon(bitmap);
        }
    }

    /**
     * 展示出口信息
     *
     * @param exitInfo 出口名
     */
    public void showExitText(String exitInfo) {
        if (naviPanel != null) {
            naviPanel.showExitText(exitInfo);
        }
        if (intersectionPanel != null) {
            intersectionPanel.setHint(exitInfo);
        }
    }

    /**
     * 保存边距并同步到放大图面板
     *
     * @param left  左边距
     * @param top   上边距
     * @param right 右边距
     */
    private void applyPanelRegionMargin(int left, int top, int right) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        if (intersectionPanel != null && container != null) {
            intersectionPanel.setPanelRegionMargin(left, top, right);
        }
    }

    /**
     * 导航面板转向箭头显示变更
     *
     * @param bitmap 下一个转向图表
     */
    public void setNextTurnIcon(Bitmap bitmap) {
        if (naviPanel != null) {
            naviPanel.setNextTurnIcon(bitmap);
        }
        if (intersectionPanel != null) {
            intersectionPanel.onBitmapChanged(bitmap);
        }
    }

    /**
     * 缓存面板区域的边距
     *
     * @param cachedLeft  左边距
     * @param cachedTop   上边距
     * @param cachedRight 右边距
     */
    public void storeRegionMargin(int cachedLeft, int cachedTop, int cachedRight) {
        // Caches the margins without touching any view. They take effect at the next intersection
        // panel creation or guide-line layout.
        this.marginLeft = cachedLeft;
        this.marginTop = cachedTop;
        this.marginRight = cachedRight;
    }

}
