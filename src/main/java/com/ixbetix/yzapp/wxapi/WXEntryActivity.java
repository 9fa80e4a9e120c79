/*
 * Receives WeChat requests and responses, handing each one to the Umeng base activity first and
 * then handling two response types itself. A mini program launch response is cast to read its
 * extMsg, and a payment response has its errCode shown as a toast.
 */
package com.ixbetix.yzapp.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    /**
     * 微信返回的响应回调到onResp方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        //    小程序回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast holds only inside this type check, because other response types are not
            // WXLaunchMiniProgram.Resp.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg; //小程序返回的附加数据
        }
        //微信支付回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than success, cancel or the general error falls to default and shows
            // a generic error toast.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    Toast.makeText(this, "支付成功！", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //支付取消
                    Toast.makeText(this, "支付取消！", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    //支付失败
                    Toast.makeText(this, "支付失败！", Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(this, "支付出错！", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
