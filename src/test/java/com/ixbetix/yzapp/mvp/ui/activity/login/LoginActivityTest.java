package com.ixbetix.yzapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.fresh();
    }

    @Test
    public void smsLoginStoresTheLoginAndGoesOnToWeChatBinding() {
        LoginActivity login = Ui.login("13800000001");
        assertNotNull(MyApplication.getMv().decodeString("LoginEntity"));
        assertEquals(WXbindActivity.class.getName(), Ui.nextName(login));
    }
}
