package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

public class BitmapUtil {

    /**
     * A picture of the view as it is drawn now (it must have been laid out).
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Each side is at least 1 because createBitmap rejects zero, so a view not yet laid out
        // gives a blank 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the picture to the device's gallery under name and says whether it worked.
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        // insertImage returns the new item's URI, or null when it fails. name is used as both
        // title and description.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        Toast.makeText(context, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
