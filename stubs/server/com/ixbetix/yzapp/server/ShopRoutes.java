package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;
import static com.ixbetix.yzapp.server.StandInServer.page;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
        s.on("marketing/wmGoodsCommerce/goodslist", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            User butler = st.usersById.get(r.str("memberId"));
            if (butler != null) {
                // A butler's showcase: the goods the butler promotes, each bought through the butler (acId).
                for (Map<String, Object> c : butler.list("commerce")) {
                    Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(c.get("goodsId")));
                    if (g == null) continue;
                    Map<String, Object> v = new LinkedHashMap<>(g);
                    v.putAll(m("goodsId", g.get("id"), "memberId", butler.id, "acId", butler.id, "promotionalLanguage", c.get("promotionalLanguage")));
                    if (!Store.str(c.get("promotionId")).isEmpty()) v.put("promotionId", c.get("promotionId"));
                    out.add(v);
                }
                return page(r, out);
            }
            for (Map<String, Object> g : goods(st, r, false)) {
                Map<String, Object> v = new LinkedHashMap<>(g);
                v.put("goodsId", g.get("id"));
                out.add(v);
            }
            return page(r, out);
        });
        s.on("marketing/wmGoodsCommerce/commonList", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : goods(st, r, false)) out.add(MarketRoutes.talentGoods(st, r.user, g));
            return page(r, out);
        });

        s.on("marketing/dsGoods/getInfo", Auth.OPT, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("id"));
            // The goods of an equity card open as goods of their own.
            for (Map<String, Object> card : st.shared("goods")) {
                if (g == null) g = Store.find((List<Map<String, Object>>) card.getOrDefault("benefitGoodsVos", new ArrayList<>()), "id", r.str("id"));
            }
            return g == null ? err("400", "商品已下架") : ok(g);
        });

        // ---- orders ----
        s.on("marketing/ds/order/orderCount", Auth.USER, r -> {
            int unpaid = 0, toUse = 0;
            for (Map<String, Object> o : r.user.list("orders")) {
                String state = state(st, o);
                if ("0".equals(state)) unpaid++;
                if ("1".equals(state) || "6".equals(state) || "7".equals(state)) toUse++;
            }
            return ok(m("payReadyCount", unpaid, "payFinishCount", toUse));
        });
        s.on("marketing/ds/order/orderList", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.user.list("orders")) {
                String state = state(st, o);
                String[] tabs = {"0", "6", "17", "23", "4589"};
                int tab = r.has("orderState") ? Integer.parseInt(r.str("orderState")) : -1;
                if (tab < 0 || tab >= tabs.length || tabs[tab].contains(state)) out.add(o);
            }
            return page(r, out);
        });
        s.on("marketing/ds/order/orderDetail", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            state(st, o);
            Map<String, Object> v = new LinkedHashMap<>(o);
            // The good as bought: the price paid a piece (the spec's), the spec bought first.
            Map<String, Object> g = new LinkedHashMap<>(Store.find(st.shared("goods"), "id", Store.str(o.get("goodsId"))));
            List<Map<String, Object>> specs = new ArrayList<>((List<Map<String, Object>>) g.getOrDefault("goodsSpcList", new ArrayList<>()));
            specs.sort(Comparator.comparing(x -> !Store.str(o.get("goodsSpcId")).equals(x.get("id"))));
            g.putAll(m("goodsPrice", o.get("goodsPrice"), "goodsSpcList", specs));
            v.put("dsGoodsVo", g);
            return ok(v);
        });
        s.on("marketing/ds/order/placeAnOrder", Auth.USER, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.has("goodsId") ? r.str("goodsId") : r.str("id"));
            if (g == null) return err("400", "商品已下架");
            int n = (int) r.num("goodsNum", r.num("num", 1));
            if (n < 1) return err("400", "请选择购买数量");
            if (n > Double.parseDouble(Store.str(g.getOrDefault("buyLimit", 99)))) return err("400", "请输入小于等于" + Store.str(g.getOrDefault("buyLimit", 99)) + "的数字");
            if ("1".equals(Store.str(g.get("needAddress"))) && !r.has("receiveName")) return err("400", "请选择收货地址");
            // A good with specs is sold by the spec chosen, at the spec's price.
            List<Map<String, Object>> specs = (List<Map<String, Object>>) g.getOrDefault("goodsSpcList", new ArrayList<>());
            Map<String, Object> spc = Store.find(specs, "id", r.str("goodsSpcId"));
            if (!specs.isEmpty() && spc == null) return err("400", "请选择商品规格");
            double price = Double.parseDouble(Store.str(spc != null ? spc.get("spcPrice") : g.get("goodsPrice")));
            double coupon = 0;
            Map<String, Object> c = r.has("couponId") ? Store.find(r.user.list("coupons"), "id", r.str("couponId")) : null;
            if (c != null && "0".equals(MarketRoutes.couponState(c)) && price * n >= Double.parseDouble(Store.str(c.getOrDefault("thresholdMoney", 0)))) {
                coupon = Double.parseDouble(Store.str(c.get("couponMoney")));
            }
            double[] deduct = honeyDeduct(s, r, Math.max(0, price * n - coupon));
            double honey = deduct[0];
            long beans = (long) deduct[1];
            double pay = Math.max(0, price * n - coupon - honey);
            double reward = Double.parseDouble(Store.str(g.getOrDefault("userDivideHoney", 0)));
            List<Map<String, Object>> images = (List<Map<String, Object>>) g.getOrDefault("imageList", new ArrayList<>());
            String id = st.newId();
            String no = "DS" + System.currentTimeMillis() + id;
            Map<String, Object> o = m("id", id, "orderId", id, "orderNo", no, "goodsId", g.get("id"), "goodsName", g.get("goodsName"),
                    "goodsPrice", money(price), "goodsNum", String.valueOf(n), "goodsKind", g.get("goodsKind"),
                    "goodsImage", images.isEmpty() ? "" : images.get(0).get("imageUrl"),
                    "imageList", g.get("imageList"), "businessId", g.get("businessId"), "businessName", g.get("businessName"),
                    "goodsSpcId", spc == null ? "" : spc.get("id"), "goodsSpcName", spc == null ? "" : spc.get("spcName"), "ecOrder", "3".equals(Store.str(g.get("goodsKind"))) ? "1" : "0",
                    "orderMoney", money(price * n), "paymentAmount", money(pay), "totalfee", money(pay), "payMoney", money(pay), "payType", r.str("payType"),
                    "couponId", c == null ? "" : c.get("id"), "couponDeductMoney", money(coupon), "honeyDeductMoney", money(honey), "_honeyBeans", beans,
                    "userDivideHoney", reward * n, "userDivideHoneyAlone", reward,
                    "state", "0", "orderState", "0", "createTime", Store.now(), "remark", r.str("orderRemark"),
                    "receiveName", r.str("receiveName"), "receivePhone", r.str("receivePhone"), "receiveAddress", r.str("receiveAddress"),
                    "promotionId", r.str("promotionId"), "promotionChannels", r.str("channels"), "acId", r.str("acId"),
                    "useNum", "0", "noUseNum", String.valueOf(n), "useAbleNum", String.valueOf(n));
            if (c != null && coupon > 0) c.put("orderNo", no);
            r.user.list("orders").add(0, o);
            HomeRoutes.message(st, r.user, "order", "下单成功", g.get("goodsName") + " ×" + n + "，订单号" + no, "OrderDetailsActivity", m("orderNo", no));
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
            return "0".equals(state(st, o)) ? err("400", "订单未支付") : ok(m("orderNo", o.get("orderNo"), "orderId", o.get("id"), "payState", "1"));
        });
        s.on("marketing/ds/order/cancelOrder", Auth.USER, r -> {
            Map<String, Object> o = order(r);
            if (o == null) return err("400", "订单不存在");
            if (!"0".equals(state(st, o))) return err("400", "订单已支付，无法取消");
            o.put("orderState", "8");
            o.put("state", "8");
            for (Map<String, Object> c : r.user.list("coupons")) if (Store.str(o.get("orderNo")).equals(c.get("orderNo"))) c.remove("orderNo");
            honeyBack(st, r.user, o, "订单取消退还");
            return ok(null);
        });
        s.on("marketing/ds/order/payParam", Auth.USER, r -> ok(st.shared("payChannels")));
        s.on("payplat/msty/queryMstyPlatAccount", Auth.USER, r -> ok(st.shared("payChannels")));
        s.on("pay/queryOrderState.do", Auth.USER, r -> {
            String id = r.has("orderId") ? r.str("orderId") : r.str("orderNo");
            boolean paid = st.isPaid(id);
            for (Map<String, Object> o : r.user.list("orders")) paid |= (id.equals(o.get("orderNo")) || id.equals(o.get("id"))) && !"0".equals(state(st, o)) && !"8".equals(state(st, o));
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

    static Map<String, Object> order(Req r) {
        Map<String, Object> o = order(r.user, r.has("orderId") ? r.str("orderId") : r.str("id"));
        return o != null ? o : order(r.user, r.str("orderNo"));
    }

    /**
     * An order's state: 0 unpaid, 1 paid (to use), 2 to evaluate, 3 done, 4 refund applied, 5 refunded,
     * 6 to ship, 7 shipped, 8 closed. An unpaid order moves on only once a test has paid it.
     */
    static String state(Store st, Map<String, Object> o) {
        boolean paid = st.isPaid(Store.str(o.get("id"))) || st.isPaid(Store.str(o.get("orderNo")));
        if ("0".equals(o.get("orderState")) && paid) {
            String next = "1".equals(o.get("ecOrder")) ? "6" : "1";
            o.put("orderState", next);
            o.put("state", next);
            o.put("payTime", Store.now());
            o.put("payNo", "PN" + o.get("orderNo"));
            paid(st, o);
        }
        return Store.str(o.get("orderState"));
    }

    /**
     * What a paid order carries: its codes (one a piece; an equity card one a use of each of its goods),
     * the first as the order's code, the day it is to be used by, and for an equity card its validity.
     * A good sent by post gets a code too (the app shows it), but no code list to use in a store.
     */
    private static void paid(Store st, Map<String, Object> o) {
        Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(o.get("goodsId")));
        long pay = System.currentTimeMillis();
        long days = (long) Double.parseDouble(Store.str(g == null ? 0 : g.getOrDefault("availableSet", 0)));
        String end = Store.time(pay + days * 24L * 3600 * 1000).substring(0, 10);
        List<Map<String, Object>> codes = new ArrayList<>();
        List<Map<String, Object>> benefits = g == null ? new ArrayList<>() : (List<Map<String, Object>>) g.getOrDefault("benefitGoodsVos", new ArrayList<>());
        if ("0".equals(o.get("goodsKind"))) {
            for (int b = 0; b < benefits.size(); b++) {
                for (int i = 0; i < Double.parseDouble(Store.str(benefits.get(b).getOrDefault("goodsNum", 1))); i++) {
                    codes.add(code(o, codes.size(), benefits.get(b)));
                }
            }
            o.put("validBeginTime", Store.time(pay).substring(0, 10).replace('-', '.'));
            o.put("validEndTime", end.replace('-', '.'));
        } else {
            for (int i = 0; i < Integer.parseInt(Store.str(o.get("goodsNum"))); i++) codes.add(code(o, i, g));
        }
        if (codes.isEmpty()) codes.add(code(o, 0, g));
        o.put("verificationCode", codes.get(0).get("verificationCode"));
        o.put("useDate", end);
        if ("1".equals(o.get("ecOrder"))) return;
        o.put("verificationCodeBase64", codes.get(0).get("verificationCodeBase64"));
        o.put("dsOrderGoodsVoList", codes);
        o.put("useAbleNum", String.valueOf(codes.size()));
    }

    /** The merchant ships a paid order sent by post (待发货 → 待收货) with the courier and its number; false when it is not waiting to be shipped. */
    static boolean ship(Store st, String orderNo, String courier, String deliveryNo) {
        for (User u : st.usersById.values()) {
            Map<String, Object> o = order(u, orderNo);
            if (o == null || !"6".equals(state(st, o))) continue;
            o.put("deliveryNo", deliveryNo);
            o.put("_delivery", m("id", st.newId(), "orderId", o.get("id"), "deliveryNo", deliveryNo, "deliveryType", "0",
                    "deliveryInfo", StandInServer.GSON.toJson(m("com", courier, "data", List.of(m("time", Store.now(),
                            "context", o.get("businessName") + "已发货，" + courier + "运单号" + deliveryNo))))));
            o.put("state", "7");
            o.put("orderState", "7");
            return true;
        }
        return false;
    }

    /**
     * The merchant uses a code in the store: the code is used, and once all of its order's codes are,
     * the order is done (待使用 → 已完成) and its honey beans are settled. False when no usable code matches.
     */
    static boolean use(Store st, String code) {
        for (User u : st.usersById.values()) {
            for (Map<String, Object> o : u.list("orders")) {
                if (!"1".equals(state(st, o))) continue;
                List<Map<String, Object>> codes = (List<Map<String, Object>>) o.getOrDefault("dsOrderGoodsVoList", new ArrayList<>());
                Map<String, Object> c = Store.find(codes, "verificationCode", code);
                if (c == null || !"1".equals(c.get("state"))) continue;
                c.put("state", "2");
                c.put("verificationTime", Store.now());
                int left = 0;
                for (Map<String, Object> x : codes) {
                    if ("1".equals(x.get("state")) && left++ == 0) o.put("verificationCode", x.get("verificationCode"));
                }
                o.put("useAbleNum", String.valueOf(left));
                o.put("useNum", String.valueOf(codes.size() - left));
                o.put("noUseNum", String.valueOf(left));
                if (left == 0) {
                    o.put("state", "2");
                    o.put("orderState", "2");
                    MarketRoutes.settle(st, u, o);
                }
                return true;
            }
        }
        return false;
    }

    /** A usable code ("1"; "2" used, "3" refunded) of an order for one piece of a good, with its image. */
    private static Map<String, Object> code(Map<String, Object> o, int i, Map<String, Object> g) {
        String code = String.format("%012d", Math.abs((Store.str(o.get("orderNo")) + "-" + i).hashCode()));
        List<Map<String, Object>> stores = g == null ? new ArrayList<>() : (List<Map<String, Object>>) g.getOrDefault("dsGoodsStoreRelVos", new ArrayList<>());
        return m("verificationCode", code, "verificationCodeBase64", codeImage(code), "state", "1", "verificationTime", "",
                "storeName", stores.isEmpty() ? Store.str(o.get("businessName")) : stores.get(0).get("storeName"), "goodsId", g == null ? "" : g.get("id"));
    }

    /** The picture of a code shown for scanning: the code's own QR code, a PNG as a data URL. */
    static String codeImage(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The honey beans deduct from pay what the app sent in honeyDeductMoney, as far as the deduct check allows, at the
     * rate it answers, and are spent at once: answers the money deducted and the beans spent (kept as _honeyBeans).
     */
    static double[] honeyDeduct(StandInServer s, Req r, double pay) throws Exception {
        if (r.num("honeyDeductMoney", 0) <= 0) return new double[]{0, 0};
        Req check = new Req();
        check.user = r.user;
        check.params.put("payMoney", money(pay));
        Map<String, Object> most = (Map<String, Object>) ((Map<String, Object>) s.route("openplat/userAccount/honeyDeduction").handle(check)).get("data");
        double mostMoney = Double.parseDouble(Store.str(most.get("deductMoney")));
        double honey = Math.min(r.num("honeyDeductMoney", 0), mostMoney);
        long beans = mostMoney == 0 ? 0 : Math.round(honey * Double.parseDouble(Store.str(most.get("honeyNumber"))) / mostMoney);
        if (beans > 0) MarketRoutes.honey(s.store, r.user, -beans, "订单抵扣");
        return new double[]{honey, beans};
    }

    /** Gives back the honey beans an order or payment spent (its _honeyBeans). */
    static void honeyBack(Store st, User u, Map<String, Object> o, String source) {
        long beans = (long) Double.parseDouble(Store.str(o.getOrDefault("_honeyBeans", 0)));
        if (beans > 0) MarketRoutes.honey(st, u, beans, source);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static Map<String, Object> order(User u, String id) {
        for (Map<String, Object> o : u.list("orders")) if (id.equals(o.get("id")) || id.equals(o.get("orderNo"))) return o;
        return null;
    }

    /** The pay method as the number the app reads (0 when none was sent). */
    static int payType(Req r) {
        return (int) r.num("payMethod", r.num("userPayType", 0));
    }

    /** The UniversalPaymentEntity for an order: the pay page URL points back at this server. */
    private static Map<String, Object> payment(StandInServer s, Map<String, Object> o, Req r) {
        String pay = "orderNo=" + o.get("orderNo") + "&payMethod=" + r.str("payMethod");
        return m("id", o.get("id"), "orderId", o.get("id"), "orderNo", o.get("orderNo"), "totalfee", o.get("totalfee"),
                "payMoney", o.get("payMoney"), "payState", "0".equals(o.get("orderState")) ? "0" : "1", "order0Flag",
                Double.parseDouble(Store.str(o.get("payMoney"))) == 0, "tableRecordId", o.get("id"), "tableDate", o.get("createTime"), "PAYURL", pay, "payurl", pay, "userPayType", payType(r));
    }
}
