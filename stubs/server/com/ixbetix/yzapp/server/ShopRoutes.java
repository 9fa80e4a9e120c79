package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;
import static com.ixbetix.yzapp.server.StandInServer.page;

import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: delivery addresses and regions, the shop (categories, goods,
 * search), orders and the payment endpoints. Orders stay unpaid: only test code marks one paid,
 * through {@link StandInServer#setPaid}.
 */
final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- addresses ----
        s.on("marketing/dsReceiveAddress/list", Auth.USER, r -> page(r, r.user.list("addresses")));
        s.on("marketing/dsReceiveAddress/getDefault", Auth.USER, r -> {
            Map<String, Object> a = Store.find(r.user.list("addresses"), "defaultAddress", "1");
            return ok(a != null ? a : r.user.list("addresses").isEmpty() ? null : r.user.list("addresses").get(0));
        });
        s.on("marketing/dsReceiveAddress/add", Auth.USER, r -> saveAddress(st, r, new LinkedHashMap<>()));
        s.on("marketing/dsReceiveAddress/edit", Auth.USER, r -> {
            Map<String, Object> a = Store.find(r.user.list("addresses"), "id", r.str("id"));
            if (a == null) return err("400", "地址不存在");
            if (r.params.size() <= 3 && r.params.containsKey("defaultAddress") && !r.has("receiveName")) {
                setDefault(r.user, a, r.str("defaultAddress"));
                return ok(null);
            }
            return saveAddress(st, r, a);
        });
        s.on("marketing/dsReceiveAddress/remove", Auth.USER, r -> {
            Map<String, Object> a = Store.find(r.user.list("addresses"), "id", r.str("id"));
            if (a == null) return err("400", "地址不存在");
            r.user.list("addresses").remove(a);
            return ok(null);
        });
        s.on("msty-system/region/lazy-tree", Auth.OPT, r -> ok(st.shared("regions")));

        // ---- shop ----
        s.on("marketing/dict/goodsTypeList", Auth.OPT, r -> ok(st.shared("categories")));
        s.on("marketing/dict/promotion/goodsTypeList", Auth.OPT, r -> ok(st.shared("categories")));
        s.on("marketing/dsPromotionCategory/selectAppPromotionCategory", Auth.OPT, r -> ok(st.shared("categories")));
        s.on("marketing/dsGoods/hotSearch", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : st.shared("goods")) if (out.size() < 8) out.add(m("value", g.get("goodsName")));
            return ok(out);
        });
        s.on("marketing/dsGoods/commonList", Auth.OPT, r -> page(r, goods(st, r, false)));
        s.on("marketing/dsGoods/yyPromotionList", Auth.OPT, r -> page(r, goods(st, r, true)));
        s.on("marketing/wmGoodsCommerce/goodslist", Auth.OPT, r -> page(r, goods(st, r, false)));
        s.on("marketing/wmGoodsCommerce/commonList", Auth.OPT, r -> page(r, goods(st, r, false)));
        s.on("marketing/WmStatistics/pageWmGoodsStaticsVo", Auth.USER, r -> page(r, r.user.list("commerce")));
        s.on("marketing/dsGoods/getInfo", Auth.OPT, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("id"));
            return g == null ? err("400", "商品已下架") : ok(g);
        });

        // ---- orders ----
        s.on("marketing/ds/order/orderCount", Auth.USER, r -> {
            int unpaid = 0, toUse = 0;
            for (Map<String, Object> o : r.user.list("orders")) {
                String state = state(st, o);
                if ("0".equals(state)) unpaid++;
                if ("1".equals(state)) toUse++;
            }
            return ok(m("payReadyCount", unpaid, "payFinishCount", toUse));
        });
        s.on("marketing/ds/order/orderList", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.user.list("orders")) {
                String state = state(st, o);
                if (!r.has("orderState") || r.str("orderState").equals(state)) out.add(o);
            }
            return page(r, out);
        });
        s.on("marketing/ds/order/orderDetail", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            state(st, o);
            return ok(o);
        });
        s.on("marketing/ds/order/placeAnOrder", Auth.USER, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.has("goodsId") ? r.str("goodsId") : r.str("id"));
            if (g == null) return err("400", "商品已下架");
            int n = (int) r.num("goodsNum", r.num("num", 1));
            if (n < 1) return err("400", "请选择购买数量");
            double price = Double.parseDouble(Store.str(g.get("goodsPrice")));
            String id = st.newId();
            String no = "DS" + System.currentTimeMillis() + id;
            Map<String, Object> o = m("id", id, "orderId", id, "orderNo", no, "goodsId", g.get("id"), "goodsName", g.get("goodsName"),
                    "goodsPrice", g.get("goodsPrice"), "goodsNum", n, "imageList", g.get("imageList"),
                    "totalfee", String.format("%.2f", price * n), "payMoney", String.format("%.2f", price * n),
                    "orderState", "0", "state", "0", "createTime", Store.now(), "addressId", r.str("addressId"));
            r.user.list("orders").add(0, o);
            return ok(payment(s, o, r));
        });
        s.on("marketing/ds/order/continuePay", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            if (!"0".equals(state(st, o))) return err("400", "订单状态已变更");
            return ok(payment(s, o, r));
        });
        s.on("marketing/ds/order/pay-callback", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            return "0".equals(state(st, o)) ? err("400", "订单未支付") : ok(payment(s, o, r));
        });
        s.on("marketing/ds/order/cancelOrder", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            if (!"0".equals(state(st, o))) return err("400", "订单已支付，无法取消");
            o.put("orderState", "4");
            o.put("state", "4");
            return ok(null);
        });
        s.on("marketing/ds/order/payParam", Auth.USER, r -> ok(st.shared("payChannels")));
        s.on("payplat/msty/queryMstyPlatAccount", Auth.USER, r -> ok(st.shared("payChannels")));
        s.on("pay/queryOrderState.do", Auth.USER, r -> {
            String id = r.has("orderId") ? r.str("orderId") : r.str("orderNo");
            boolean paid = st.isPaid(id);
            for (Map<String, Object> o : r.user.list("orders")) paid |= id.equals(o.get("orderNo")) && "1".equals(state(st, o));
            for (Map<String, Object> o : r.user.list("payRecords")) {
                paid |= (id.equals(o.get("orderNo")) || id.equals(o.get("id"))) && "1".equals(ServiceRoutes.payState(st, o));
            }
            return paid ? ok(m("orderId", id, "payState", "1")) : err("400", "订单未支付");
        });
    }

    private static Object saveAddress(Store st, Req r, Map<String, Object> a) {
        if (!r.has("receiveName")) return err("400", "请输入收货人");
        if (!r.str("receivePhone").matches("1\\d{10}")) return err("400", "请输入正确的手机号码");
        if (!r.has("provinceCode") || !r.has("cityCode") || !r.has("countyCode")) return err("400", "请选择省市县");
        if (!r.has("receiveAddress")) return err("400", "请输入详细地址");
        boolean added = a.isEmpty();
        for (String k : new String[]{"receiveName", "receivePhone", "provinceCode", "provinceName", "cityCode", "cityName",
                "countyCode", "countyName", "receiveAddress"}) {
            a.put(k, r.str(k));
        }
        if (added) {
            a.put("id", st.newId());
            a.put("userId", r.user.id);
            a.put("createTime", Store.now());
            r.user.list("addresses").add(0, a);
        }
        setDefault(r.user, a, r.user.list("addresses").size() == 1 ? "1" : r.has("defaultAddress") ? r.str("defaultAddress") : "0");
        return ok(added ? m("id", a.get("id")) : null);
    }

    private static void setDefault(User u, Map<String, Object> a, String flag) {
        if ("1".equals(flag)) for (Map<String, Object> x : u.list("addresses")) x.put("defaultAddress", "0");
        a.put("defaultAddress", "1".equals(flag) ? "1" : "0");
    }

    private static List<Map<String, Object>> goods(Store st, Req r, boolean promotion) {
        List<Map<String, Object>> out = new ArrayList<>();
        String cat = r.has("categoryId") ? r.str("categoryId") : r.str("bigType");
        String name = r.str("goodsName");
        for (Map<String, Object> g : st.shared("goods")) {
            if (!cat.isEmpty() && !cat.equals(Store.str(g.get("categoryId")))) continue;
            if (!name.isEmpty() && !Store.str(g.get("goodsName")).contains(name)) continue;
            if (r.has("goodsKind") && !r.str("goodsKind").equals(Store.str(g.get("goodsKind")))) continue;
            if (promotion && Store.str(g.get("promotionId")).isEmpty()) continue;
            out.add(g);
        }
        return out;
    }

    private static Map<String, Object> order(Req r) {
        String id = r.has("orderId") ? r.str("orderId") : r.str("id");
        for (Map<String, Object> o : r.user.list("orders")) {
            if (id.equals(o.get("id")) || id.equals(o.get("orderNo")) || r.str("orderNo").equals(o.get("orderNo"))) return o;
        }
        return null;
    }

    /** An order's state ("0" unpaid, "1" paid and to use, "4" cancelled), moved to paid once a test has paid it. */
    private static String state(Store st, Map<String, Object> o) {
        if ("0".equals(o.get("orderState")) && (st.isPaid(Store.str(o.get("id"))) || st.isPaid(Store.str(o.get("orderNo"))))) {
            o.put("orderState", "1");
            o.put("state", "1");
            o.put("payTime", Store.now());
        }
        return Store.str(o.get("orderState"));
    }

    /** The UniversalPaymentEntity for an order: the pay page URL points back at this server. */
    private static Map<String, Object> payment(StandInServer s, Map<String, Object> o, Req r) {
        String pay = "orderNo=" + o.get("orderNo") + "&payMethod=" + r.str("payMethod");
        return m("id", o.get("id"), "orderId", o.get("id"), "orderNo", o.get("orderNo"), "totalfee", o.get("totalfee"),
                "payMoney", o.get("payMoney"), "payState", "0".equals(o.get("orderState")) ? "0" : "1", "order0Flag",
                Double.parseDouble(Store.str(o.get("payMoney"))) == 0, "PAYURL", pay, "payurl", pay, "userPayType", r.str("payMethod"));
    }
}
