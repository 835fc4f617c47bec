package com.elvotec.carautomobile.ui.device.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class TakePhotoArrivedActivityTest extends GenATest {

    @Test
    public void arrivalPhotosAreUploadedAndSubmittedForAcceptance() throws Exception {
        login("13800000002", "manager123");
        TakePhotoArrivedActivity photos = open(TakePhotoArrivedActivity.class,
                new Intent().putExtra(DeviceOrderDetailActivity.ORDER_ID, 202));
        see(photos, "SB20240519202", "发电机组");
        RecyclerView list = photos.findViewById(R.id.rv_image_list);
        // The list holds one row before any photo is picked.
        until(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        // The tap must start an activity for a result; its intent is then used to answer it.
        Intent pick = until(() -> shadowOf(photos).getNextStartedActivityForResult()).intent;
        File photo = File.createTempFile("arrived", ".jpg");
        // A three-byte file is returned as the picked photo.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Submit is tapped only after the upload has reported success.
        until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(photos.findViewById(R.id.tv_submit));
        assertEquals(TipResultActivity.class.getName(), next(photos).getComponent().getClassName());
        // Order 202 has exactly one image on the server afterwards.
        assertEquals(1, apis().checkDeviceDetail(token(), "202").blockingFirst().getData().getImages().size());
    }
}
