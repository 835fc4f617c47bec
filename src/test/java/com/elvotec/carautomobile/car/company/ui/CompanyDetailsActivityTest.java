package com.elvotec.carautomobile.car.company.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivozo.base.preferences.PreferencesUtil;
import com.elvotec.carautomobile.car.ScreenTest;
import com.elvotec.carautomobile.car.company.dialog.DissolveCompanyDialog;
import com.elvotec.carautomobile.car.company.dialog.NotDissolveCompanyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class CompanyDetailsActivityTest extends ScreenTest {

    /**
     * Signs in as this user and opens the details screen, waiting until its details have loaded.
     */
    private static CompanyDetailsActivity details(String mobile, String password) throws InterruptedException {
        signIn(mobile, password);
        CompanyDetailsActivity details = open(CompanyDetailsActivity.class, new Intent());
        until(() -> details.companyDetails);
        return details;
    }

    private static DissolveCarCompanyActivity dissolve(CompanyDetailsActivity details) throws InterruptedException {
        // The details screen's request is opened by hand with the intent it started for result.
        details.binding.dissolveText.performClick();
        DissolveCarCompanyActivity dissolve = open(DissolveCarCompanyActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent);
        dissolve.binding.btnDissolveCompany.performClick();
        // Waits for the confirm dialog, then confirms.
        until(() -> (DissolveCompanyDialog) dissolve.getSupportFragmentManager()
                .findFragmentByTag("DissolveCompanyDialog")).binding.btnSure.performClick();
        return dissolve;
    }

    @Test
    public void editedNameIsShownAfterSaving() throws Exception {
        CompanyDetailsActivity details = details("13800000002", "manager123");
        assertEquals("安达工程机械有限公司", details.binding.companyNameValue.getText().toString());
        details.binding.editButton.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(details).getNextStartedActivityForResult();
        CreateCompanyActivity form = open(CreateCompanyActivity.class, edit.intent);
        until(() -> "安达工程机械有限公司".equals(form.binding.etCompanyName.getText().toString()));
        form.binding.etCompanyName.setText("安达重工有限公司");
        form.binding.btnSubmit.performClick();
        untilToast("提交成功");

        // The form's result is handed back by hand, as the two screens are built apart.
        shadowOf(details).receiveResult(edit.intent, shadowOf(form).getResultCode(), null);
        until(() -> "安达重工有限公司".equals(details.binding.companyNameValue.getText().toString()));
    }

    @Test
    public void dissolvingEndsTheCompanyForItsMembers() throws Exception {
        CompanyDetailsActivity details = details("13800000005", "manager123");
        assertEquals("顺通吊装有限公司", details.binding.companyNameValue.getText().toString());
        DissolveCarCompanyActivity dissolve = dissolve(details);
        untilToast("您的车企已经解散");
        // Returning the dissolve result makes the details screen finish.
        shadowOf(details).receiveResult(new Intent(details, DissolveCarCompanyActivity.class), shadowOf(dissolve).getResultCode(), null);
        until(details::isFinishing);

        // After dissolving, signing in again stores no company id.
        signIn("13800000005", "manager123");
        assertNull(PreferencesUtil.getInstance().getString("carCompanyId", null));
    }

    @Test
    public void aCompanyWithRunningOrdersIsNotDissolved() throws Exception {
        DissolveCarCompanyActivity dissolve = dissolve(details("13800000002", "manager123"));
        // This user's company still has running orders, so the refusal dialog shows instead.
        until(() -> dissolve.getSupportFragmentManager().findFragmentByTag("NotDissolveCompanyDialog"));
    }
}
