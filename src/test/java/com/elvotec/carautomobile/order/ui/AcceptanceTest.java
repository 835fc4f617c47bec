package com.elvotec.carautomobile.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvotec.carautomobile.order.OrderTest;
import com.elvotec.carautomobile.order.adapter.AddImageAdapter;
import com.elvotec.carautomobile.order.data.entity.ImageEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class AcceptanceTest extends OrderTest {

    /** Delivery photos picked and uploaded are submitted for acceptance; the acceptance screen then waits and can withdraw them. */
    @Test
    public void deliveryPhotosThenWithdraw() throws Exception {
        manager();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "INTENT_ORDER_ID_TO_DETAILS", "o3");
        details.binding.linePhotoDelivery.performClick();
        DeliveryPhotographActivity photos = follow(details, DeliveryPhotographActivity.class);
        assertEquals("汽车吊 陕A12345", photos.binding.carInfo.getText().toString());

        ((AddImageAdapter.PlaceholderViewHolder) row(photos.binding.selectImage, 0)).binding.cameraItem.performClick();
        // Any small file will do as the picked photo.
        File picked = File.createTempFile("delivery", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        // Hands the picked photo to the picker's listener, as a finished pick would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ImageEntity image = photos.imageAdapter.getData().get(0);
        // Lets the new image row be laid out and bound before waiting on its upload.
        row(photos.binding.selectImage, 0);
        // The file id is set once the server has answered the upload.
        until(() -> image.getFileId() != null && !image.getFileId().isEmpty());
        photos.binding.btnSubmit.performClick();
        // Submitting closes the screen only after the server accepts it.
        until(photos::isFinishing);

        // A freshly opened screen shows the server's state after submission.
        EquipmentAcceptanceActivity acceptance = open(EquipmentAcceptanceActivity.class, "INTENT_ORDER_ID", "o3");
        assertEquals("等待项目验收", acceptance.binding.statusText.getText().toString());
        assertEquals(1, acceptance.imageAdapter.getItemCount());
        acceptance.binding.cancel.performClick();
        click(acceptance, "确定");
        until(acceptance::isFinishing);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // After withdrawal the reopened photo screen's first item has type -1 again.
        assertTrue(open(DeliveryPhotographActivity.class, "INTENT_ORDER_ID", "o3").imageAdapter.getData().get(0).getType() == -1);
    }
}
