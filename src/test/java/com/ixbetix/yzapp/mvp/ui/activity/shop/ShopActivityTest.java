/*
 * Covers three ways into the goods in one test. In the ordinary shop (type 1), which lists
 * categories and the eggs, tapping the eggs starts ProductDetailsActivity with id g2 and a json
 * extra mentioning pr1. In the bean shop (type 2), tapping the equity card starts
 * ProductDetailsEquityActivity. In the butler recommendation screen, tapping the greens starts
 * ProductDetailsActivity with id g1.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The shop lists its categories and goods; a good opens its details, an equity card (the
 * honey-bean shop) opens the equity details; the butlers' recommendations open their goods too.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void shopListsCategoriesAndGoodsAndOpensTheTappedOne() {
        ShopActivity shop = Ui.open(ShopActivity.class, "type", 1);
        // Retries at most 40 times and stops as soon as the eggs appear; if they never do, the
        // assertion below reports the full list of texts.
        for (int i = 0; i < 40 && !Ui.texts().contains("土鸡蛋 30枚"); i++) Ui.settle(200);
        List<String> texts = Ui.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("电商服务", "推荐", "生鲜", "家政", "土鸡蛋 30枚")));
        Ui.tap("土鸡蛋 30枚");
        Intent next = Ui.next(shop);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g2", next.getStringExtra("id"));
        // Only a substring of the json extra is checked, so other fields in it can change without
        // breaking the test.
        assertTrue(next.getStringExtra("json").contains("pr1"));

        ShopActivity beans = Ui.open(ShopActivity.class, "type", 2);
        Ui.settle(1500);
        texts = Ui.texts();
        assertTrue(texts.toString(), texts.contains("密豆商城") && texts.contains("99元生活权益卡"));
        Ui.tap("99元生活权益卡");
        assertEquals(ProductDetailsEquityActivity.class.getName(), Ui.nextName(beans));

        ShopWYRecommendActivity recommend = Ui.open(ShopWYRecommendActivity.class);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("管家推荐购") && Ui.texts().contains("有机青菜 500g"));
        Ui.tap("有机青菜 500g");
        next = Ui.next(recommend);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("id"));
    }
}
