/*
 * Checks evaluating a used order from the order list. Two stars read as 差. Submitting with no text
 * is refused with a toast, while a text is thanked for and raises the product's review count to
 * one. used is shared with other test classes. It makes an order of a good that has been paid and
 * had its code used, which the evaluation tab and reviews need.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity;
import com.ixbetix.yzapp.server.StandInServer;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A used order is evaluated from the order list: the stars name the rating, an empty text is
 * refused, and a review with text is thanked for and shows under the product.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluationActivityTest {

    /**
     * Resets the server and clears the cached login once, before the test.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void usedOrderIsEvaluatedFromTheList() {
        Ui.login("13800001208");
        used("g3");
        // pos 4 opens the to-evaluate tab, where the used order offers 立即评价.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 4)).setup().get();
        Ui.settle(1500);
        Ui.tap("立即评价");
        OrderEvaluationActivity evaluation = (OrderEvaluationActivity) Ui.follow(orders);
        assertTrue(Ui.texts().contains("日常保洁 2小时"));
        evaluation.getBinding().rbOrderEvaluation.setRating(2f);
        // Setting the bar to 2 must also update the rating's word.
        assertEquals("差", evaluation.getBinding().txtRbOrderEvaluation.getText().toString());
        Ui.click(evaluation.getBinding().materialButtonOrderEvaluation);
        Ui.settle(1000);
        assertEquals("请输入评价内容", Ui.toast());

        evaluation.getBinding().txtEditOrderEvaluation.setText("阿姨很细心");
        Ui.click(evaluation.getBinding().materialButtonOrderEvaluation);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("评价成功") && Ui.texts().contains("返回首页"));

        // The product is reopened, so its review count comes from the server.
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("更多评价(1)"));
    }

    /** Buys a good, pays it and has the store use its code, as the merchant would at the counter; its order number. */
    public static String used(String goodsId) {
        // The order is placed unpaid and then paid directly on StandInServer.
        String orderNo = MyOrderActivityTest.order(goodsId);
        StandInServer.get().setPaid(orderNo);
        Map<String, Object> query = new HashMap<>(Map.of("orderNo", orderNo));
        // Reads the order's details through ShopService, because the verification code exists only
        // once the order is paid.
        OrderDetailsEntity order = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).orderDetail(query).blockingFirst().getData();
        // The assertion stops the caller if the code was not accepted, so a returned order number
        // always means a used order.
        assertTrue(StandInServer.get().useCode(order.getVerificationCode()));
        return orderNo;
    }
}
