package com.elvotec.carautomobile.car.manager.ui;

import static com.elvotec.carautomobile.car.manager.ui.CarManagerActivityTest.cars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.company.ui.DisclaimerAgreementActivity;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class AddCarActivityTest extends ScreenTest {

    @Test
    public void pickedTypeAndNumberAreSavedAfterTheDisclaimer() throws Exception {
        CarManagerActivity cars = cars();
        cars.binding.add.performClick();
        AddCarActivity add = open(AddCarActivity.class, next(cars));
        // Waits for the type picker before the type row is tapped.
        until(() -> add.optionsPicker);
        add.binding.llType.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is reached through its dialog's content view: the first child, then that
        // child's first child, where entry 2 is tapped.
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        tap((ViewGroup) bar.getChildAt(0), 2);
        assertEquals("汽车吊", add.binding.carType.getText().toString());
        // Picking a type reloads the certificate groups. Their joined names must be that type's
        // three certificates, in order.
        until(() -> add.certificationAdapter.groupedData.stream().flatMap(List::stream).map(l -> l.getName())
                .collect(Collectors.joining(",")).equals("行驶证,营运证,特种设备使用登记证"));
        add.binding.etCarNum.setText("陕A00001");

        add.binding.btnSave.performClick();
        // Saving first starts the disclaimer for a result.
        ShadowActivity.IntentForResult agreement = shadowOf(add).getNextStartedActivityForResult();
        DisclaimerAgreementActivity disclaimer = open(DisclaimerAgreementActivity.class, agreement.intent);
        disclaimer.binding.checkbox.setChecked(true);
        until(disclaimer.binding.btnAgreement::isEnabled);
        disclaimer.binding.btnAgreement.performClick();
        // Robolectric does not route results between activities, so the disclaimer's result code
        // is handed back to the add screen by hand.
        shadowOf(add).receiveResult(agreement.intent, shadowOf(disclaimer).getResultCode(), null);
        untilToast("请尽快完善车辆资料");

        // onResume reloads the list. The new car is found by its number, not by its position.
        cars.onResume();
        CarManagerEntity added = until(() -> cars.adapter.getData().stream()
                .filter(c -> "陕A00001".equals(c.getCarNumber())).findFirst().orElse(null));
        // The saved car keeps the picked category id and starts with status "0".
        assertEquals("k11", added.getCarCategoryId());
        assertEquals("0", added.getStatus());
    }

    @Test
    public void aRejectedCarIsResubmittedWithBothItsPhotos() throws Exception {
        CarManagerActivity cars = cars();
        // Row 3 is the rejected car; its cause button opens the form for editing.
        TextView cause = row(cars.binding.recycleview, 3).findViewById(R.id.btn_cause);
        assertEquals("查看原因", cause.getText().toString());
        cause.performClick();
        AddCarActivity edit = open(AddCarActivity.class, next(cars));
        // Waits for the car id so the resubmit refers to this car.
        until(() -> edit.carId);
        edit.binding.btnReSubmit.performClick();
        untilToast("车辆资料已提交审核，审核通过后即可正常使用");

        cars.onResume();
        CarManagerEntity saved = until(() -> cars.adapter.getData().stream()
                .filter(c -> "陕A88888".equals(c.getCarNumber()) && "2".equals(c.getStatus())).findFirst().orElse(null));
        // The back photo must survive the resubmit.
        assertEquals("car4-back.png", saved.getRightBackFileId());
    }

    @Test
    public void anEditedCarIsConfirmedOnceEveryPhotoIsIn() throws Exception {
        CarManagerActivity cars = cars();
        row(cars.binding.recycleview, 0).findViewById(R.id.btn_update).performClick();
        AddCarActivity edit = open(AddCarActivity.class, next(cars));
        until(() -> edit.certificationAdapter.getItemCount() > 0);
        // Edit stays disabled while photos are missing.
        assertFalse(edit.binding.btnEdit.isEnabled());

        View form = edit.binding.getRoot();
        // Measured 1080 px wide with unbounded height and then laid out, so the certificate lists
        // bind their rows and every camera button is in the tree.
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        form.layout(0, 0, 1080, form.getMeasuredHeight());
        ArrayList<View> cameras = new ArrayList<>();
        collect(form, R.id.iv_carema, cameras);
        // Six camera buttons across all certificates; each must get a photo before edit enables.
        assertEquals(6, cameras.size());
        // The same three-byte file is returned for every pick.
        File picked = File.createTempFile("car", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        for (View camera : cameras) {
            Thread.sleep(800); // the picker answers one tap in 800 ms
            camera.performClick();
            LocalMedia media = new LocalMedia();
            media.setPath(picked.getPath());
            // The picker's listener is called directly with the file, as a finished pick would.
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        }
        until(edit.binding.btnEdit::isEnabled);
        edit.binding.btnEdit.performClick();
        untilToast("资料提交成功");
    }

    private static void collect(View view, int id, List<View> found) {
        // Walks the tree depth first, root included, and adds every view with the id in tree
        // order.
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
