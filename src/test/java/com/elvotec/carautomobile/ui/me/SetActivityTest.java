package com.elvotec.carautomobile.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.ExitLoginDialog;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SetActivityTest extends GenATest {

    @Test
    public void loggingOutEndsTheSessionOnTheServer() {
        // The token is kept so the check below can show that the server, not only the app, ended
        // the session.
        String session = login("13800000002", "manager123").getToken();
        SetActivity settings = open(SetActivity.class, new Intent());
        click(settings.getWindow().getDecorView(), "退出登录");
        Dialog confirm = until(() -> ShadowDialog.getLatestDialog() instanceof ExitLoginDialog ? ShadowDialog.getLatestDialog() : null);
        tap(confirm.findViewById(R.id.txtExit));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertEquals("", token());
        // Once logged out, the old token is refused with 401.
        assertEquals(401, apis().UserInfo(session).blockingFirst().getCode());
    }
}
