/*
 * Entry activity that the WeChat open SDK routes requests and responses into. onCreate builds the
 * IWXAPI and passes the launching intent to handleIntent, which calls back onReq or onResp.
 * onNewIntent does the same for intents that arrive while the activity exists. Both callbacks call
 * finish() at the end, so the activity only lives long enough to handle one event. Responses for
 * subscribe messages, mini program launches and business views or webviews are shown as long
 * toasts. The nested handler parses a JSON result bundle through a weak reference to the activity.
 */
package com.elvotec.carautomobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Public and non-final, so other code can read it directly or through getTag().
     */
    public static String TAG = "MicroMsg.WXEntryActivity";
    public static String getTag() {
        return TAG;
    }

    /**
     * Assigned in onCreate; onNewIntent relies on it already being set.
     */
    public IWXAPI wxApi;
    public WeakActivityHandler handler;

    /**
     * Holds the activity through a WeakReference, so pending messages do not keep a finished
     * activity reachable.
     */
    public static class WeakActivityHandler extends android.os.Handler {
        public final WeakReference<WXEntryActivity> activityRef;

        public WeakActivityHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only a default branch exists, so every message is parsed the same way whatever its
            // what value is.
            switch (msg.what) {
                default:
                    Bundle data = msg.getData();
                    try {
                        // Expects the bundle's "result" entry to be a JSON object with openid,
                        // access_token, refresh_token and scope. getString throws JSONException
                        // for any missing key, and the catch below absorbs it.
                        JSONObject jo = new JSONObject(data.getString("result"));
                        String openId = jo.getString("openid");
                        String token = jo.getString("access_token");
                        String refreshToken = jo.getString("refresh_token");
                        String scope = jo.getString("scope");
                    } catch (JSONException e) {
                        getTag();
                        e.getMessage();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is the SDK's signature-check flag, passed as false.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        handler = new WeakActivityHandler(this);
        // Any exception from handleIntent is printed and the activity stays open, because finish()
        // is only reached through onReq or onResp.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // GETMESSAGE requests go to the empty handleLaunchRequest, SHOWMESSAGE requests go to
        // showMessage, and other types are ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                handleLaunchRequest();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                showMessage((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
        // Runs for every request type, so the activity closes even for ignored requests.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result = baseResp.errCode;
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s", launchMiniProResp.openId, launchMiniProResp.extMsg, launchMiniProResp.errStr);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        // open business view
        if (baseResp.getType() == 26) {
            // The numeric type check must match this cast; any other response class under type 26
            // would throw ClassCastException.
            WXOpenBusinessView.Resp launchResp = (WXOpenBusinessView.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s", launchResp.openId, launchResp.extMsg, launchResp.errStr, launchResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        // open business webview
        if (baseResp.getType() == 25) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) baseResp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
        }
        // Closes the activity after any response, including types that no branch above handles.
        finish();
    }

    public final void handleLaunchRequest() {
    }

    /**
     * Assumes the message's mediaObject is a WXAppExtendObject; any other media type throws
     * ClassCastException at the cast.
     */
    public final void showMessage(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
    }
}
