package com.elvotec.carautomobile.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elvotec.carautomobile.R;

import java.util.List;

/**
 * 全屏翻看图片；允许删除时可删掉当前这张并回传其路径
 */
public class ViewImageDeleteDialog extends Dialog {
    /**
     * The caller's list, changed in place by deletes, so the caller sees them too. It must support
     * remove.
     */
    private final List<String> paths;
    private final OnDeleteListener listener;
    private boolean canDelete;
    private ViewPager viewPager;
    private TextView tvNumber;

    public ViewImageDeleteDialog(Context context, List<String> paths, OnDeleteListener listener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * onCreate reads this flag only once, so call it before the dialog is first shown.
     */
    public void isCanDeleteImage(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view_image_delete);
        viewPager = findViewById(R.id.view_pager);
        tvNumber = findViewById(R.id.tv_number);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(v -> {
            // Removes the page being shown and hands its path to the listener.
            String path = paths.remove(viewPager.getCurrentItem());
            listener.onDelete(path);
            // Deleting the last image closes the dialog.
            if (paths.isEmpty()) {
                dismiss();
            } else {
                // getItemPosition returns POSITION_NONE, so this rebuilds every page. Without it,
                // the deleted image would stay on screen.
                viewPager.getAdapter().notifyDataSetChanged();
                // Called directly because onPageSelected may not fire. Example: with 3 images,
                // deleting the 2nd leaves the pager on index 1, showing "2/2".
                showNumber();
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                // Tapping the image closes the dialog.
                imageView.setOnClickListener(v -> dismiss());
                Glide.with(getContext()).load(paths.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber();
            }
        });
        // Shows "1/n" at the start. An empty list shows "1/0".
        showNumber();
    }

    private void showNumber() {
        tvNumber.setText((viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    public void show() {
        super.show();
        // Sets full-screen size after super.show(), once the window exists.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    public interface OnDeleteListener {
        void onDelete(String path);
    }
}
