package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * G3: a bought (and paid) equity card shows under 权益卡 and opens its details (权益说明, 申请退款); no location
 * comes (a device stand-in), and the details still load after the screen's fallback wait.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsResultEquityActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void boughtEquityCardOpensFromTheWallet() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110007");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        HashMap<String, Object> order = BaseMap.getInstance().getBaseMap();
        order.put("goodsId", "g5");
        order.put("goodsNum", 1);
        BaseResponse<UniversalPaymentEntity> placed = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ShopService.class).placeAnOrder(null, null, order).blockingFirst();
        assertTrue(placed.getMsg(), placed.isSuccess());
        StandInServer.get().setPaid(placed.getData().getOrderNo());

        CouponsActivity wallet = Ui.open(CouponsActivity.class);
        Ui.settle(500);
        Ui.click((View) Ui.text("权益卡").getParent());
        until(() -> Ui.texts().contains("99元生活权益卡"));
        // Location was allowed before, so the route's location interceptor lets the screen open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Ui.tap("99元生活权益卡");
        Activity card = Ui.follow(wallet);
        assertEquals(CouponsResultEquityActivity.class, card.getClass());
        Ui.settle(4500);
        until(() -> Ui.texts().contains("申请退款"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("权益说明") && Ui.texts().contains("申请退款"));
    }

    /** Lets the app run until the condition holds, at most 10 s (the backend answers on other threads). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) Ui.settle(200);
    }
}
