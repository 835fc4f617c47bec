/*
 * Builds JCE-serialized request packages and reads the server's reply packages. encodeRequest
 * passes to buildPackage, which fills the package fields and a Header of device and network
 * details, serializes the header and deflates the body. On replies, decodePackage rebuilds the
 * Package from raw bytes. parseHeader plus parseBody, or parseResponse alone, then check the
 * header's error code and read the body only when it is 0, inflating busiBuff when cEncodeType is
 * 3. The Context given to the constructor is used for the device id and connectivity lookups.
 */
package com.tencent.map.search;

import app.navi.util.StringUtil;
import app.util.ZipUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.navi.TencentNavi;
import com.tencent.navi.surport.logutil.TLog;

public class JceRequestHelper {
    private Context mContext = null;
    private String imsi = null;
    public JceRequestHelper(Context context) {
        mContext = context;
    }

    private String getImsi() {
        return imsi;
    }

    /**
     * Always sends uin "0", UTF-8 and encode type 3, so the body is deflated and the parse methods
     * know to inflate it.
     */
    public com.tencent.map.ama.protocol.sosomap.Package encodeRequest(int eCmd, String strSubCmd, JceStruct body) {

        return buildPackage(strSubCmd, "0", eCmd, body, "UTF-8", 3);

    }
    /**
     * Reads the whole package with the given server encoding; any exception is printed and
     * rethrown unchanged.
     */
    public com.tencent.map.ama.protocol.sosomap.Package decodePackage(byte[] response, String encode)
            throws Exception {
        try {
            com.tencent.map.ama.protocol.sosomap.Package pkg = new com.tencent.map.ama.protocol.sosomap.Package();
            JceInputStream jceBuf = new JceInputStream(response);
            jceBuf.setServerEncoding(encode);
            pkg.readFrom(jceBuf);

            // 获取Header错误码
            JceInputStream repJceBuf = new JceInputStream(pkg.head);
            Header hd = new Header();
            hd.readFrom(repJceBuf);

            // A nonzero header error is only logged; the package is still returned, so callers
            // must check the code themselves through parseHeader or parseResponse.
            if (hd.stResult.iErrCode!=0)
                TLog.e("JceRequest",1,"getPackage Header error:" + hd.stResult.iErrCode+", "+hd.stResult.strErrDesc);
            return pkg;
        } catch (Exception e) {

            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Returns "wifi" for Wi-Fi, otherwise the lowercased extra info of the active network (e.g.
     * "ABC" becomes "abc"); returns "" when there is no active network or the extra info is blank,
     * and swallows exceptions so it never throws.
     */
    public String getNetworkType() {
        String ret = "";
        try {
            // Needs a non-null mContext; a null one throws here and is swallowed below, leaving
            // the result empty.
            ConnectivityManager mgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mgr.getActiveNetworkInfo();
            if (info == null)
                return "";

            int netType = info.getType();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                ret = "wifi";
            } else {
                ret = info.getExtraInfo();
                if (StringUtil.isBlank(ret))
                    return "";
                ret = ret.toLowerCase();
            }
        } catch (Exception e) {
        }
        return ret;
    }
    /**
     * 封包并压缩协议字段
     *
     * @param bodyStruct 协议实体
     * @param encode 编码
     * @param encodeType 协议编码标识
     * @return 封装后的数据包
     */
    public com.tencent.map.ama.protocol.sosomap.Package buildPackage(String strSubCmd, String uin, int eCmd,
                                                                     JceStruct bodyStruct, String encode, int encodeType) {
        com.tencent.map.ama.protocol.sosomap.Package pkg = new com.tencent.map.ama.protocol.sosomap.Package();
        pkg.shVer = 0;
        pkg.eCmd = eCmd;
        pkg.strSubCmd = strSubCmd;
        pkg.iSeqNo = 0;
        pkg.cEncodeType = 0;
        pkg.sAppId = "0";
        pkg.uin = uin;
        Header head = new Header();
        // strLC and strChannel both get the same fixed value from getSourceCode.
        head.strLC = getSourceCode();
        head.strImei = TencentNavi.getDeviceId(mContext);
        head.strPf = "Android" + Build.VERSION.RELEASE;
        head.strMobver = "5.2.9.4";
        // Network type is looked up fresh for every package built, so it reflects the connection
        // at build time.
        head.strNettp = getNetworkType();// 当前的网络类型 wifi 移动
        head.strImsi = getImsi();
        head.strChannel = getSourceCode();
        head.strOsVersion = "Android" + Build.VERSION.RELEASE;
        head.strSoftVersion = "5.2.9.4";
        head.strMachineModel = android.os.Build.MODEL;
        // The parse methods inflate busiBuff only when this byte equals 3; with any other value
        // the deflated body is read as raw bytes.
        pkg.cEncodeType = (byte) encodeType;
        // The header is serialized with the same encoding as the body, so the reader must use that
        // encoding too.
        pkg.head = head.toByteArray(encode);
        // The body is deflated whatever encodeType says.
        pkg.busiBuff = ZipUtil.deflate(bodyStruct.toByteArray(encode));
        return pkg;
    }


    /**
     * Returns null for a null package; otherwise deserializes the header bytes for use with
     * parseBody.
     */
    public Header parseHeader(com.tencent.map.ama.protocol.sosomap.Package pkg){
        if(pkg == null){
            return null;
        }
        Header headerJCE = new Header();
        headerJCE.readFrom(new JceInputStream(pkg.head));
        return headerJCE;
    }

    /**
     * Returns -1 when the package or header is null or stResult is missing; otherwise returns the
     * server's error code and fills bodyResult only when it is 0. E.g. iErrCode 5 returns 5 and
     * leaves bodyResult untouched.
     */
    public int parseBody(com.tencent.map.ama.protocol.sosomap.Package pkg, JceStruct bodyResult,
                         String encode, Header headerJCE){
        if(pkg == null || headerJCE == null){
            return -1;
        }
        // 反序列化bodyStruct jce struct
        if (null == headerJCE.stResult){
            return -1;
        }
        int ret = headerJCE.stResult.iErrCode;
        if (0 == ret) {

            JceInputStream jceInputStream;
            // Type 3 marks a deflated body, matching what buildPackage produces through
            // encodeRequest.
            if ( 3 == pkg.cEncodeType){
                jceInputStream = new JceInputStream(ZipUtil.inflate(pkg.busiBuff));
            }
            else{

                jceInputStream = new JceInputStream(pkg.busiBuff);
            }
            // The encoding must be set before readFrom so strings in the body decode correctly.
            jceInputStream.setServerEncoding(encode);
            bodyResult.readFrom(jceInputStream);
        }
        return ret;
    }
    /**
     * 解析返回的数据包
     *
     * @param pkg 数据包
     * @param bodyResult
     *            协议结果输出
     * @param encode
     *            编码
     * @return 错误码 0 成功，-1为没有内容，其他为服务器返回的错误码
     */
    public int parseResponse(com.tencent.map.ama.protocol.sosomap.Package pkg, JceStruct bodyResult,
                             String encode) {
        // Combines parseHeader and parseBody in one call, with the same return rules: -1 for a
        // null package or missing stResult, else the server code.
        if (pkg == null)
            return -1;
        // 获取Header错误码
        Header headerJCE = new Header();
        headerJCE.readFrom(new JceInputStream(pkg.head));
        //step 1 反序列化headerJCE
        if (headerJCE.stResult == null) {
            // Only logs; the following check is what actually returns -1.
            TLog.e("[navisdk_search]", 1, "headerJCE 反序列化错误!");
        }
        if (null == headerJCE.stResult)
            return -1;
        int ret = headerJCE.stResult.iErrCode;

        if (0 == ret) {
            // 取结果
            JceInputStream jceInputStream;
            if ( 3 == pkg.cEncodeType){
                jceInputStream = new JceInputStream(ZipUtil.inflate(pkg.busiBuff));
            }
            else{

                jceInputStream = new JceInputStream(pkg.busiBuff);
            }
            jceInputStream.setServerEncoding(encode);
            bodyResult.readFrom(jceInputStream);
        }

        // Same value as ret; the body was filled only if it is 0.
        return headerJCE.stResult.iErrCode;

    }
    /**
     * Fixed value used as both strLC and strChannel in every header.
     */
    public String getSourceCode() {

        return "sdk_examplepartner";
    }
}
