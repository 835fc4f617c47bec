/*
 * Runs a new owner through sign-up against the GenATest server: request a code, log in with it,
 * choose a certification mode, submit personal details, and confirm that the server reports a
 * pending review. A second test checks that the picture popup dims the enterprise form only while
 * it is shown.
 */
package com.elvotec.carautomobile.ui.addcar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.widget.ChoosePicturePopupWindow;

import org.junit.Test;

import server.AppServer;

/** A new owner chooses personal certification, submits it, and then waits for the review. */
public class CertificationTest extends GenATest {

    @Test
    public void aNewOwnersCertificationGoesToReview() {
        // The code is requested first, and the login below reads it back through
        // AppServer.captcha.
        apis().sendMsg("13900005678", "login").blockingFirst();
        com.elvotec.carautomobile.utils.UserManager.getInstance().saveUser(
                apis().mobilelogin("13900005678", AppServer.captcha("13900005678")).blockingFirst().getData());
        SelectorModeActivity mode = open(SelectorModeActivity.class, new Intent());
        click(mode.getWindow().getDecorView(), "车企认证");
        // The enterprise choice is checked only through its intent extra, 0. The mode screen stays
        // open, so the next click still lands on it.
        assertEquals("0", open(EnterpriseCompaniesActivity.class, next(mode)).getIntent().getStringExtra("enterprise"));
        click(mode.getWindow().getDecorView(), "个人车主认证");
        PersonalCompaniesActivity personal = open(PersonalCompaniesActivity.class, next(mode));
        see(personal, "提交认证");
        // Fields are addressed by their order in the view tree, as edits collects them: the name
        // first, then the ID number.
        edits(personal)[0].setText("周车主");
        edits(personal)[1].setText("61010019900101123X");
        click(personal.getWindow().getDecorView(), "提交认证");
        VehicleResultsActivity results = open(VehicleResultsActivity.class, next(personal));
        see(results, "资料审核中，请耐心等待");
        // A verification of 1 in the server's own answer shows the submission was stored, not only
        // that the result screen opened.
        assertEquals(1, (int) apis().getVehicleResults(token()).blockingFirst().getData().getVerification());
    }

    /** The picture popup dims the screen while it is shown, every time it is shown, and not before. */
    @Test
    public void thePicturePopupDimsTheScreenOnlyWhileShown() {
        EnterpriseCompaniesActivity companies = open(EnterpriseCompaniesActivity.class, new Intent().putExtra("enterprise", "0"));
        ChoosePicturePopupWindow pictures = new ChoosePicturePopupWindow(companies);
        assertDimsOnlyWhileShown(companies, pictures, pictures::showPopupWindow);
    }
}
