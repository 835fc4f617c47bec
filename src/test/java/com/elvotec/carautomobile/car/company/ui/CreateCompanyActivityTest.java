package com.elvotec.carautomobile.car.company.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.brivozo.idcard.CameraActivity;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.company.dialog.AddCompanyDialog;
import com.elvotec.carautomobile.car.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class CreateCompanyActivityTest extends ScreenTest {

    /** Takes an ID card photo through the camera screen, as the user does from the photo source dialog. */
    private static void photo(CreateCompanyActivity create, View camera) {
        camera.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult shot = shadowOf(create).getNextStartedActivityForResult();
        // The camera screen is opened by hand with the intent the form started.
        CameraActivity device = open(CameraActivity.class, shot.intent);
        Intent capture = shadowOf(device).getNextStartedActivityForResult().intent;
        // Answers the camera screen's own capture request with an 8x8 bitmap in the "data" extra.
        shadowOf(device).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Passes the camera screen's result back to the form.
        shadowOf(create).receiveResult(shot.intent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
    }

    @Test
    public void aUserWithoutCompanyCreatesOne() throws Exception {
        signIn("13800000004", "driver123");
        CreateCompanyActivity create = open(CreateCompanyActivity.class, new Intent());
        create.binding.etCompanyName.setText("赵氏吊装服务部");
        create.binding.etOwnerName.setText("赵师傅");
        create.binding.etIdNo.setText("610100199201010044");
        photo(create, create.binding.ivIdCardFrontCamera);
        photo(create, create.binding.ivIdCardBackCamera);
        // Waits until the form lets submit be pressed.
        until(create.binding.btnSubmit::isEnabled);

        create.binding.btnSubmit.performClick();
        // A successful submit shows the AddCompanyDialog.
        AddCompanyDialog done = until(() -> (AddCompanyDialog) create.getSupportFragmentManager().findFragmentByTag("AddCompanyDialog"));
        done.binding.btnToHome.performClick();
        assertEquals(MainActivity.class.getName(), next(create).getComponent().getClassName());

        // A fresh details screen shows the new company's name and ID number.
        CompanyDetailsActivity details = open(CompanyDetailsActivity.class, new Intent());
        until(() -> "赵氏吊装服务部".equals(details.binding.companyNameValue.getText().toString()));
        assertEquals("610100199201010044", details.binding.idNumberValue.getText().toString());
    }
}
