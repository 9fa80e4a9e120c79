package com.ixbetix.yzapp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixbetix.yzapp.Ui;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat callback screen, opened with a payment result as WeChat sends it (through the WeChat
 * SDK's own channel): each result code has its toast and the screen closes; an intent that is not
 * from WeChat just closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void paymentResultsShowTheirToasts() {
        assertEquals("支付成功！", pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付取消！", pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付失败！", pay(BaseResp.ErrCode.ERR_COMM));
        assertEquals("支付出错！", pay(BaseResp.ErrCode.ERR_SENT_FAILED));

        ShadowToast.reset();
        Activity plain = Ui.open(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        assertTrue(plain.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    /** The toast the callback screen shows for a payment response with this code. */
    private static String pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx0001";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity callback = Ui.open(fromWeChat);
        assertTrue(callback.isFinishing());
        return Ui.toast();
    }
}
