/*
 * Builds a loading dialog from an inflated layout and starts the image's animation as soon as the
 * dialog is created, before it is shown.
 */
package com.elvotec.carautomobile.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvotec.carautomobile.R;

public class Z_PopuWindou {

	public static Dialog createLoadingDialog(Context context, String cash) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.log_activity, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		ImageView loading = (ImageView) v.findViewById(R.id.img);
		Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
		loading.startAnimation(loadingAnimation);

		// The back button can dismiss the dialog, but touches outside it cannot.
		Dialog loadingDialog = new Dialog(context, R.style.MyDialog);// 创建自定义样式dialog
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(false);

		// Only the dialog_view container becomes the content, sized to match its parent in both
		// directions.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;

	}
}
