/*
 * Navigation guidance panel: a container row with rounded top corners shows the remaining
 * distance, a turn icon and the next road name over a progress view, and an optional enlarged
 * intersection image can sit below it. updateGuide drives the text and progress, and
 * updateEnlargedIntersection adds, fills or removes the image. setPanelRegionMargin recomputes
 * contentWidth and enlargedHeight, which set both the image size and the scaled bitmap size.
 * Clicks on the image reach mListeners through PanelClickForwarder. Bitmaps passed in can be
 * recycled by this view once they are scaled, so callers give up ownership of them.
 */
package com.tencent.map.navi.ui.car;

import app.navi.util.NaviUtil;
import app.navi.util.ViewIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.navi.protocol.ProtocolListener;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * 引导区域
 *
 */
public class IntersectionPanelView extends RelativeLayout implements ProtocolListener {

	/**
	 * Callback for clicks on the enlarged image; PanelClickForwarder calls each registered
	 * instance.
	 */
	public interface OnPanelClickListener {
		/**
		 * 点击事件触发时的通知
		 */
		void onPanelClick();
	}
	// 夜间模式
	private boolean nightMode;

	/**
	 * Progress fill behind the text row, kept invisible until the first updateGuide call.
	 */
	private RoundProgressView progressView;

	private TextView distanceText;
	private TextView roadNameText;
	/**
	 * Distance at which the current road began, used as the denominator of the progress ratio; it
	 * is reset whenever the next road name changes.
	 */
	private int maxDistance;
	private ImageView enlargedImage;
	/**
	 * Kept equal to contentWidth / 1.1683849 truncated; for example, a contentWidth of 1000 px
	 * gives 855.
	 */
	private int enlargedHeight;
	private RelativeLayout panelContainer;
	private int containerId;
	/**
	 * Panel width in pixels: the screen width minus the left and right margins.
	 */
	private int contentWidth;
	private final int progressHeight;
	private final int enlargedMargin;
	/**
	 * Row height: progressHeight while the panel is shown, 0 when setPanelVisible(false) has been
	 * called.
	 */
	private int intersectionHeight;
	private ImageView mTurnIcon;
	private int mDistance;
	private String mNextRoadName;
	private boolean visible = true;
	/**
	 * Scaled copy with rounded corners that is shown in enlargedImage; it is recycled when a null
	 * image is passed.
	 */
	private Bitmap enlargedBitmap = null;

	/**
	 * Copy-on-write, so PanelClickForwarder can iterate while listeners are added or removed; it
	 * is package-private so the forwarder can read it.
	 */
	CopyOnWriteArrayList<OnPanelClickListener> mListeners = new CopyOnWriteArrayList<OnPanelClickListener>();

	public IntersectionPanelView(Context context){
		super(context);
		// Same width that setPanelRegionMargin computes later with 10 dp on each side.
		contentWidth = NaviUtil.getScreenWidth(context) - (int) NaviUtil.dpToPxDensity(context, 20.0f);
		enlargedHeight = (int)(contentWidth / 1.1683849F);  //放大图高度
		// 引导区域高度
		progressHeight = (int) NaviUtil.dpToPxDensity(context, 48.0f);
		enlargedMargin = (int) NaviUtil.dpToPxDensity(context, 5.0f);
		// initViews reads this for the container height, so it must be set before that call.
		intersectionHeight = progressHeight;
		initViews(context);
	}

	/**
	 * 初始化子view
	 */
	private void initViews(Context context) {
		// 初始化panel容器
		panelContainer = new RelativeLayout(context);
		containerId = ViewIds.generateViewId();
		panelContainer.setId(containerId);
		panelContainer.setBackgroundDrawable(createBackground(nightMode));

		LayoutParams containerParam = new LayoutParams(LayoutParams.MATCH_PARENT, intersectionHeight);
		addView(panelContainer, containerParam);

		int padding = (int) NaviUtil.dpToPxDensity(context, 10.0f);
		// Left and right 10 dp, top 5 dp; no layout params exist yet, so new FrameLayout params
		// are created, and setEnlargedSize does nothing because the image has not been created.
		setPanelRegionMargin(padding, enlargedMargin, padding);

		// 进度条
		progressView = new RoundProgressView(getContext());

		LayoutParams progressLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, intersectionHeight);
		progressView.setVisibility(View.INVISIBLE);
		panelContainer.addView(progressView, progressLayoutParam);

		// 距离
		distanceText = new TextView(context);
		distanceText.setMaxLines(1);
		distanceText.setEllipsize(TextUtils.TruncateAt.END);
		distanceText.setIncludeFontPadding(false);
		int distanceId = ViewIds.generateViewId();
		distanceText.setId(distanceId);
		LayoutParams distanceParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		distanceParam.addRule(RelativeLayout.CENTER_VERTICAL);
		// Leaves 41 dp at the left of the row before the distance text.
		distanceParam.leftMargin = (int) NaviUtil.dpToPxDensity(context, 41.0f);
		panelContainer.addView(distanceText, distanceParam);

		mTurnIcon = new ImageView(context);
		int iconId = ViewIds.generateViewId();
		mTurnIcon.setId(iconId);
		int turnIconsize = (int) NaviUtil.dpToPxDensity(context, 24.0f);
		LayoutParams iconParam = new LayoutParams(turnIconsize, turnIconsize);
		// Distance, icon and road name chain from left to right through RIGHT_OF rules, so each id
		// must be set before a rule refers to it.
		iconParam.addRule(RelativeLayout.RIGHT_OF, distanceId);
		iconParam.addRule(RelativeLayout.CENTER_VERTICAL);
		iconParam.leftMargin = iconParam.rightMargin = (int) NaviUtil.dpToPxDensity(context, 4.0f);
		panelContainer.addView(mTurnIcon, iconParam);

		roadNameText = new TextView(context);
		roadNameText.setMaxLines(1);
		roadNameText.setEllipsize(TextUtils.TruncateAt.END);
		roadNameText.setIncludeFontPadding(false);
		int nameId = ViewIds.generateViewId();
		roadNameText.setId(nameId);
		LayoutParams roadNameParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		roadNameParam.addRule(RelativeLayout.RIGHT_OF, iconId);
		roadNameParam.addRule(RelativeLayout.ALIGN_BOTTOM, iconId);
		roadNameParam.rightMargin = padding;
		panelContainer.addView(roadNameText, roadNameParam);

		if (!visible) {
			panelContainer.setVisibility(GONE);
		}
	}

	/**
	 * 设置ImageView 大小
	 *
	 * @param width
	 * @param height
	 */
	private void setEnlargedSize(int width, int height) {
		// Does nothing until addEnlargedImage has created the view; that later creation uses the
		// current enlargedHeight instead.
		if (enlargedImage != null) {
			LayoutParams layoutParams = (LayoutParams) enlargedImage.getLayoutParams();
			layoutParams.height = height;
			layoutParams.width = width;
			enlargedImage.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 添加放大图容器view
	 */
	private void addEnlargedImage() {
		// A second call keeps the existing view and its layout.
		if (enlargedImage == null) {
			enlargedImage = new ImageView(getContext());
			enlargedImage.setScaleType(ImageView.ScaleType.FIT_XY);
			LayoutParams imageParam = new LayoutParams(LayoutParams.MATCH_PARENT, enlargedHeight);
			// Placed under the container row through containerId, which is why the container needs
			// an id.
			imageParam.addRule(RelativeLayout.BELOW, containerId);
			imageParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
			addView(enlargedImage, imageParam);
		}
	}

	/**
	 * 为放大图添加点击事件
	 */
	private void bindEnlargedClick() {
		if (enlargedImage != null) {
			// Each call replaces the image's click listener with a new forwarder.
			enlargedImage.setOnClickListener(new PanelClickForwarder(this));
		}
	}

	/**
	 * 移除放大图container
	 */
	private void removeEnlargedImage() {
		if (enlargedImage != null) {
			removeView(enlargedImage);
			// Clearing the field lets addEnlargedImage build a fresh view and makes the other
			// helpers skip the image.
			enlargedImage = null;
		}
	}

	private void updateDistanceText() {
		String originAmount = NaviUtil.formatDistance(mDistance,false);
		String amount = String.format(Locale.getDefault(),"%s", originAmount);
		int unitIndex;
		int type;
		// The number part gets 27 sp and the unit 17 sp, both bold white; for a string like 350米,
		// unitIndex is 3 and type 4, and for 1.2公里, unitIndex is 3 and type 5.
		if (originAmount.endsWith("米")) {
			unitIndex = amount.indexOf("米");
			type = unitIndex + 1;
		} else {
			unitIndex = amount.indexOf("公里");
			type = unitIndex + 2;
		}
		SpannableString spannable = new SpannableString(amount);
		spannable.setSpan(new AbsoluteSizeSpan(27,true), 0, unitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, unitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, unitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


		spannable.setSpan(new AbsoluteSizeSpan(17,true), unitIndex, type, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.WHITE), unitIndex, type, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), unitIndex, type, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		distanceText.setText(spannable);
	}

	private void updateRoadNameText() {
		// Span 0–2 covers the two-character prefix in white at 0x66 alpha; the rest, from the
		// space onward, is opaque white; a null road name appears as the text null.
		String text = "进入 " + String.format(Locale.getDefault(),"%s", mNextRoadName);
		SpannableString spannable = new SpannableString(text);
		spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#66FFFFFF")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


		spannable.setSpan(new AbsoluteSizeSpan(17, true), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		roadNameText.setText(spannable);
	}

	/**
	 * 获取背景float数组
	 *
	 * @param conerRadius 圆角半径
	 * @return
	 */
	private float[] getRadiusArray(float conerRadius) {

		// GradientDrawable reads these as x/y radius pairs for top-left, top-right, bottom-right
		// and bottom-left, so only the top corners are rounded.
		float[] radiusArray = new float[8];
		radiusArray[0] = conerRadius;
		radiusArray[1] = conerRadius;
		radiusArray[2] = conerRadius;
		radiusArray[3] = conerRadius;
		radiusArray[4] = 0;
		radiusArray[5] = 0;
		radiusArray[6] = 0;
		radiusArray[7] = 0;
		return radiusArray;
	}
	
	/**
	 * 根据白天模式创建背景
	 *
	 * @param isDay
	 */
	private GradientDrawable createBackground(boolean isDay) {
		int color;
		if (isDay) {
			color = Color.parseColor("#000000");
		}
		else {
			color = Color.parseColor("#3C3F46");
		}
		float radiu = NaviUtil.dpToPxDensity(getContext(), 8.0f);
		float[] radiuArr = getRadiusArray(radiu);
		GradientDrawable drawable = new GradientDrawable();

		drawable.setShape(GradientDrawable.RECTANGLE);

		drawable.setCornerRadii(radiuArr);
		drawable.setColor(color);

		return drawable;
		
	}
	
	public void onBitmapChanged(Bitmap bt) {

	}

	private void setEnlargedBitmap(Bitmap bitmap) {
		Bitmap source = bitmap;
		Bitmap temp = null;
		try {
			// Half of contentWidth by half of enlargedHeight; FIT_XY stretches the result back to
			// the view size.
			temp = Bitmap.createScaledBitmap(source, (int)(contentWidth * 0.5f), (int)(enlargedHeight * 0.5f), true);

			float radius = NaviUtil.dpToPxDensity(getContext(), 4.0F);
			float[] radian = new float[]{0.0F, 0.0F, 0.0F, 0.0F, radius, radius, radius, radius};
			enlargedBitmap = NaviUtil.roundCornersRadii(temp, radian);
		} catch (OutOfMemoryError ex) {
			return;
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			// recycleBitmap also clears enlargedImage's drawable, so the new bitmap can only be
			// set after this block.
			recycleBitmap(source);
			recycleBitmap(temp);
		}

		if (this.enlargedBitmap != null && !enlargedBitmap.isRecycled()) {
			enlargedImage.setScaleType(ImageView.ScaleType.FIT_XY);
			enlargedImage.setImageBitmap(enlargedBitmap);
		} else {
			enlargedImage.setImageBitmap(null);
		}
	}


	public void reset() {

	}

	/**
	 * 移除点击监听
	 * @param listener
	 */
	public void removeListener(OnPanelClickListener listener) {
		if (listener != null) {
			mListeners.remove(listener);
		}
	}

	/**
	 * Example: (500, A) sets maxDistance to 500 and progress to 1.0; (250, A) gives 0.5; (800, B)
	 * resets maxDistance to 800 and progress to 1.0.
	 */
	public void updateGuide(int distance, String nextRoadName) {
		mDistance = distance;
		if (mNextRoadName == null || !mNextRoadName.equals(nextRoadName)) {
			//道路切换 重置进度条
			maxDistance = mDistance;
		}
		
		mNextRoadName = nextRoadName;

		updateDistanceText();
		updateRoadNameText();

		if (progressView != null) {
			progressView.setVisibility(VISIBLE);
			progressView.setProgress(mDistance * 1.0f /maxDistance);
		}
	}

	/**
	 * 返回放大图实际上边 位置
	 */
	public int getEnlargedTop() {
		// The fixed 5 dp top margin, not a measured position.
		return enlargedMargin;
	}

	public int getIntersectionProgressHeight() {
		return progressHeight;
	}

	public int getPanelHeightWithTop() {
		if (getVisibility() == VISIBLE) {
			// The image height, row height and 5 dp are summed whether or not an image is
			// currently added.
			return enlargedHeight + progressHeight + (int) NaviUtil.dpToPxDensity(getContext(), 5.0f);
		} else {
			return 0;
		}
	}

	public void setPanelVisible(boolean visible) {

		this.visible = visible;
		intersectionHeight = visible ? progressHeight : 0;

		if (visible && panelContainer != null) {
			panelContainer.setVisibility(VISIBLE);
		} else {
			if (panelContainer != null) {
				panelContainer.setVisibility(GONE);
			}
		}
	}

	/**
	 * 设置off/on夜模式
	 *
	 * @param isDay
	 */
	public void setDayNightMode(boolean isDay) {
		// The background is rebuilt only when the flag actually changes.
		if (nightMode != isDay) {
			nightMode = isDay;
			panelContainer.setBackgroundDrawable(createBackground(nightMode));
		}
	}

	/**
	 * 必须为length = 3的int数组
	 * 左上右 margin
	 * @param margins
	 */
	public void setPanelRegionMargin(int ... margins) {
		
		// Any other count returns without changing anything.
		if (margins == null || margins.length != 3) {
			return;
		}
		
		int marginLeft = margins[0];
		int margintTop = margins[1];
		int marginRight = margins[2];
		
		// When layout params are already set, they must be FrameLayout.LayoutParams, or the cast
		// throws.
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) getLayoutParams();
		if (param == null) {
			// 默认全屏 否则按照原来的margin参数来
			param = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}

		int defaultPadding = (int) NaviUtil.dpToPxDensity(getContext(), 10.0f);
		int screenWidth = NaviUtil.getScreenWidth(getContext());
		int width = screenWidth;
		// A value of -1 keeps the existing margin but still takes 10 dp off the width; for
		// example, screen 1080, left 20, right -1 at 3x density gives 1080 − 20 − 30 = 1030.
		if (marginLeft != -1) {
			param.leftMargin = marginLeft;
			width -= marginLeft;
		}
		else {
			width -= defaultPadding;
		}

		if (marginRight != -1) {
			param.rightMargin = marginRight;
			width -= marginRight;
		}
		else {
			width -= defaultPadding;
		}

		contentWidth = width;
		enlargedHeight = (int)(contentWidth / 1.1683849F);
		setEnlargedSize(width ,enlargedHeight);

		if (margintTop != -1) {
			param.topMargin = margintTop;
		}
		setLayoutParams(param);
	}

	/**
	 * 设置放大图
	 */
	public void updateEnlargedIntersection(Bitmap bt, boolean isDay) {
		// A null image recycles the current one; isDay then decides whether an empty, clickable
		// image view is kept or the view is removed.
		if (bt == null) {
			recycleBitmap(enlargedBitmap);
			if (isDay) {
				addEnlargedImage();
				bindEnlargedClick();
			}else {
				removeEnlargedImage();
			}
			return;
		}

		// An image that is already recycled is ignored, and the current image stays.
		if (bt.isRecycled()) {
			return;
		}
		// The view must exist before setEnlargedBitmap, which uses enlargedImage without a null
		// check.
		addEnlargedImage();
		bindEnlargedClick();
		setEnlargedBitmap(bt);
	}

	/**
	 * 更新转向图标
	 *
	 * @param bt
	 */
	public void updateTurnIcon(Bitmap bt) {
		mTurnIcon.setImageBitmap(bt);
	}


	/**
	 * 设置点击监听
	 * @param toggleListener
	 */
	public void addListener(OnPanelClickListener toggleListener) {

		// The same listener is never added twice.
		if (toggleListener != null && mListeners.indexOf(toggleListener) == -1) {
			mListeners.add(toggleListener);
		}
	}

	public void setHint(String hint) {
	}

    public void setGPSSignal(Boolean signal) {
        
    }
    
    private void recycleBitmap(Bitmap bt) {
    	try {
			// The drawable is cleared first, so the ImageView never draws a bitmap after it is
			// recycled.
			if (enlargedImage != null) {
				enlargedImage.setImageBitmap(null);
			}
			// Recycles only while this view is VISIBLE; errors are printed and swallowed.
			if (bt != null && !bt.isRecycled() && getVisibility() == View.VISIBLE) {
                bt.recycle();
			}
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
