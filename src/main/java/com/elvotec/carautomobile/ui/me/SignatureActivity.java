/*
 * Captures a handwritten signature: the GestureSignatureView collects the strokes, the resign
 * button clears them, and the sign button renders them to a bitmap. That bitmap is written as a
 * PNG into an "image" directory, registered with the device media store and shown in the preview
 * ImageView. Views and both button handlers are bound through ButterKnife by id, and the back
 * arrow closes the screen.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SignaturePresenter;
import com.elvotec.carautomobile.ui.view.GestureSignatureView;
import com.elvotec.carautomobile.ui.view.SignatureView;
import com.vs.library.base.BaseMvpActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SignatureActivity extends BaseMvpActivity<SignaturePresenter> implements SignatureView {
    @BindView(R.id.signature_view)
    GestureSignatureView signature_view;
    @BindView(R.id.signature_resign_btn)
    TextView signature_resign_btn;
    @BindView(R.id.signature_sign_btn)
    TextView signature_sign_btn;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    private String token;

    /**
     * Hold the most recent signature bitmap and its PNG file; each press of the sign button
     * replaces both.
     */
    Bitmap bitmap;
    File file;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        //状态栏设置
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.signature_resign_btn, R.id.signature_sign_btn})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.signature_resign_btn:

                signature_view.clear();
                break;

            case R.id.signature_sign_btn:

                // Saving happens only when getTouched() returns true; otherwise a toast asks the
                // user to sign first.
                if (signature_view.getTouched()) {
                    bitmap = signature_view.getPaintBitmap();
                    File fileDirectory;
                    // From Android 10 (API level Q) the app-specific external files directory is
                    // used; older versions write under the shared external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fileDirectory = new File(SignatureActivity.this.getApplication().getExternalFilesDir(""), "image");
                    } else {
                        fileDirectory = new File(Environment.getExternalStorageDirectory(), "image");
                    }
                    // mkdir creates only the last level, so this relies on the parent chosen above
                    // already existing.
                    if (!fileDirectory.exists()) {
                        fileDirectory.mkdir();
                    }
                    // The name is the current time in milliseconds followed by image.png, so
                    // repeated saves produce separate files.
                    String fileName = System.currentTimeMillis() + "image.png";
                    file = new File(fileDirectory, fileName);
                    // PNG is lossless, so the quality value of 100 has no effect; any write error
                    // is printed and the method still goes on to the media store and the preview.
                    try {
                        FileOutputStream outStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Copies the saved file into the system image collection, with the file
                        // name as title and no description; it throws FileNotFoundException when
                        // the path cannot be opened.
                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                file.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The preview uses the in-memory bitmap, so it appears even if the file write
                    // failed.
                    image.setImageBitmap(bitmap);
                    file.getName();
                    file.getAbsolutePath();


                } else {
                    showToast("请签字");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_signature;
    }
}
