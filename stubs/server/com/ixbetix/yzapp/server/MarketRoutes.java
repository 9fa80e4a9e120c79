package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.ShopRoutes.money;
import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;
import static com.ixbetix.yzapp.server.StandInServer.page;

import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: what follows an order (refunds, delivery, reviews), the card
 * wallet (coupons, equity cards), honey beans and the blind box, activities, the material centre,
 * and the butler (talent) centre: promoted goods, collection, footprint, statistics, bank cards
 * and withdrawals.
 */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- after the order ----
        s.on("marketing/ds/order/confirmReceive", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r);
            if (o == null) return err("400", "订单不存在");
            if (!"7".equals(ShopRoutes.state(st, o))) return err("400", "订单状态已变更");
            setState(o, "2");
            settle(st, r.user, o);
            return ok(null);
        });
        s.on("marketing/dsOrderDelivery/getInfo", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r);
            if (o == null) return err("400", "订单不存在");
            Object delivery = o.get("1".equals(r.str("deliveryType")) ? "_returnDelivery" : "_delivery");
            return delivery == null ? err("400", "暂无物流信息") : ok(delivery);
        });
        s.on("marketing/dsOrderDelivery/addOrderDelivery", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r);
            if (o == null) return err("400", "订单不存在");
            if (!r.has("deliveryNo")) return err("400", "请填写快递单号");
            o.put("_returnDelivery", m("deliveryNo", r.str("deliveryNo"), "deliveryType", r.str("deliveryType"), "createTime", Store.now(),
                    "deliveryInfo", StandInServer.GSON.toJson(m("com", "", "data", List.of(m("time", Store.now(), "context", "退货已寄出，运单号" + r.str("deliveryNo")))))));
            o.put("deliveryNo", r.str("deliveryNo"));
            return ok(null);
        });
        s.on("system/dict/data/type/ds_refund_reason", Auth.OPT, r -> ok(st.shared("refundReasons")));
        s.on("marketing/ds/order/refund", Auth.USER, r -> refund(st, r, true));
        s.on("marketing/dsOrderRefundRecord/add", Auth.USER, r -> refund(st, r, false));
        s.on("marketing/dsOrderRefundRecord/cancel", Auth.USER, r -> {
            for (Map<String, Object> o : r.user.list("orders")) {
                Object rec = o.get("_refund");
                if (rec instanceof Map && r.str("id").equals(((Map<?, ?>) rec).get("id")) && "4".equals(o.get("state"))) {
                    o.remove("_refund");
                    setState(o, Store.str(o.remove("_stateBeforeRefund")));
                    return ok(null);
                }
            }
            return err("400", "退款申请不存在");
        });
        s.on("marketing/dsOrderRefundRecord/queryByOrderNo", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r.user, r.str("orderNo"));
            if (o == null || !(o.get("_refund") instanceof Map)) return err("400", "退款申请不存在");
            Map<String, Object> v = new LinkedHashMap<>(o);
            v.putAll((Map<String, Object>) o.get("_refund"));
            return ok(v);
        });

        // ---- reviews ----
        s.on("marketing/dsGoodsRemark/add", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r);
            if (o == null) return err("400", "订单不存在");
            if (!"2".equals(ShopRoutes.state(st, o))) return err("400", "该订单暂不能评价");
            if (!r.has("content")) return err("400", "请输入评价内容");
            st.shared("remarks").add(0, m("id", st.newId(), "goodsId", o.get("goodsId"), "orderId", o.get("id"), "content", r.str("content"),
                    "store", r.num("store", 5), "imageUrls", s.objectUrls(r.str("imageUrls")), "createBy", r.user.id, "createByName", r.user.get("nickName"),
                    "avatar", r.user.get("avatar"), "createTime", Store.now()));
            setState(o, "3");
            return ok(null);
        });
        s.on("marketing/dsGoodsRemark/list", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : st.shared("remarks")) {
                boolean good = Double.parseDouble(Store.str(x.get("store"))) >= 3;
                if ((!r.has("goodsId") || r.str("goodsId").equals(x.get("goodsId"))) && !("1".equals(r.str("remarkRank")) && !good)
                        && !("2".equals(r.str("remarkRank")) && good) && Store.str(x.get("content")).contains(r.str("content"))) {
                    out.add(x);
                }
            }
            return page(r, out);
        });
        s.on("marketing/dsGoodsRemark/getRemarkNum", Auth.OPT, r -> {
            int total = 0, good = 0;
            for (Map<String, Object> x : st.shared("remarks")) {
                if (!(r.has("goodsId") ? r.str("goodsId") : r.str("id")).equals(x.get("goodsId"))) continue;
                total++;
                if (Double.parseDouble(Store.str(x.get("store"))) >= 3) good++;
            }
            return ok(m("totalNum", total, "goodRemarkNum", good, "badRemarkNum", total - good));
        });
        s.on("marketing/dsGoodsRemark/remove", Auth.USER, r ->
                st.shared("remarks").removeIf(x -> r.str("id").equals(x.get("id")) && r.user.id.equals(x.get("createBy"))) ? ok(null) : err("400", "评价不存在"));

        // ---- card wallet ----
        s.on("marketing/citem/getPage", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("coupons")) if (!r.has("state") || r.str("state").equals(couponState(c))) out.add(coupon(c));
            return page(r, out);
        });
        s.on("marketing/citem/getGoodsCouponList", Auth.USER, r -> {
            List<Map<String, Object>> use = new ArrayList<>();
            List<Map<String, Object>> cant = new ArrayList<>();
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("goodsId"));
            double price = g == null ? 0 : Double.parseDouble(Store.str(g.get("goodsPrice"))) * r.num("goodsNum", 1);
            for (Map<String, Object> c : r.user.list("coupons")) {
                if (!"0".equals(couponState(c))) continue;
                Map<String, Object> v = coupon(c);
                if (price >= Double.parseDouble(Store.str(c.get("thresholdMoney")))) use.add(v);
                else {
                    v.put("cantUseReason", "未满" + Store.str(c.get("thresholdMoney")) + "元");
                    cant.add(v);
                }
            }
            return ok(m("useList", use, "cantUseList", cant));
        });
        StandInServer.Handler couponDetail = r -> {
            Map<String, Object> c = Store.find(r.user.list("coupons"), "id", r.has("couponId") ? r.str("couponId") : r.str("id"));
            if (c == null) return err("400", "优惠券不存在");
            Map<String, Object> v = coupon(c);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : st.shared("goods")) if (!"0".equals(g.get("goodsKind"))) goods.add(g);
            v.put("dsGoodsVos", goods);
            // The stores of those goods, once each; distanceKM "0" shows none (the stand-in keeps no places' distances).
            List<Map<String, Object>> stores = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                for (Map<String, Object> x : (List<Map<String, Object>>) g.get("dsGoodsStoreRelVos")) {
                    if (Store.find(stores, "id", Store.str(x.get("id"))) == null) stores.add(m("id", x.get("id"), "storeName", x.get("storeName"),
                            "address", x.get("storeAddress"), "cityName", "", "countyName", "", "distanceKM", "0", "tel", x.get("storeTels"), "lat", x.get("lat"), "lng", x.get("lng")));
                }
            }
            v.put("storeList", stores);
            return ok(v);
        };
        s.on("msty-bill/ddy-app-marketing/citem/getCouponDetailInfo", Auth.USER, couponDetail);
        s.on("marketing/citem/queryCouponDetailInfo", Auth.USER, couponDetail);
        s.on("marketing/ds/order/my99benefitCardPage", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.user.list("orders")) {
                String state = ShopRoutes.state(st, o);
                if (!"0".equals(o.get("goodsKind")) || "0".equals(state) || "8".equals(state)) continue;
                String benefit = "1".equals(state) ? "0" : "5".equals(state) ? "2" : "1";
                if (r.has("benefitState") && !r.str("benefitState").equals(benefit)) continue;
                Map<String, Object> v = new LinkedHashMap<>(o);
                v.putAll(m("benefitState", benefit, "couponName", o.get("goodsName"), "couponMoney", o.get("goodsPrice"), "useAble", 1));
                out.add(v);
            }
            return page(r, out);
        });
        s.on("marketing/ds/order/my99benefitCardOne", Auth.USER, r -> {
            Map<String, Object> o = ShopRoutes.order(r.user, r.str("orderNo"));
            if (o == null || !"0".equals(o.get("goodsKind"))) return err("400", "权益卡不存在");
            ShopRoutes.state(st, o);
            Map<String, Object> v = new LinkedHashMap<>(o);
            Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(o.get("goodsId")));
            // Each of the card's goods with the code to use next (the last one once all are used).
            List<Map<String, Object>> benefits = new ArrayList<>();
            List<Map<String, Object>> codes = (List<Map<String, Object>>) o.getOrDefault("dsOrderGoodsVoList", new ArrayList<>());
            for (Map<String, Object> b : (List<Map<String, Object>>) g.getOrDefault("benefitGoodsVos", new ArrayList<>())) {
                Map<String, Object> mine = new LinkedHashMap<>(b);
                Map<String, Object> next = null;
                for (Map<String, Object> c : codes) if (Store.str(b.get("id")).equals(c.get("goodsId")) && (next == null || !"1".equals(next.get("state")))) next = c;
                mine.putAll(m("orderId", o.get("id"), "createTime", o.get("payTime"), "verificationCode", next == null ? "" : next.get("verificationCode"),
                        "verificationCodeImage", next == null ? "" : next.get("verificationCodeBase64"), "orderGoodsState", next == null ? "" : next.get("state")));
                benefits.add(mine);
            }
            v.putAll(m("couponName", o.get("goodsName"), "consumerTips", g.get("consumerTips"), "myBenefitGoodsVoList", benefits,
                    "noBenefitGoodsVoList", new ArrayList<>(), "storeList", new ArrayList<>()));
            return ok(v);
        });

        // ---- honey beans and the blind box ----
        s.on("marketing/account-detail/page", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : r.user.list("honey")) if (!r.has("changeType") || r.str("changeType").equals(h.get("changeType"))) out.add(h);
            return page(r, out);
        });
        s.on("community/dynamicHoneyDetail/list", Auth.USER, r -> {
            return ok(m("honeyNumber", earned(r.user), "list", r.user.list("honey")));
        });
        s.on("msty-bill/ddy-app-marketing/plan/openBlindBox", Auth.USER, r -> {
            String scene = r.str("sceneId");
            if (scene.isEmpty()) return err("400", "参数错误");
            int today = 0;
            for (Map<String, Object> b : r.user.list("blindBoxes")) if (Store.str(b.get("createTime")).startsWith(Store.now().substring(0, 10))) today++;
            if (today >= 3) return ok(null);
            r.user.list("blindBoxes").add(m("sceneId", scene, "createTime", Store.now()));
            // Beans or one of the seed's blind-box coupons, each as likely; a coupon goes to the card wallet.
            List<Map<String, Object>> coupons = st.shared("blindBoxCoupons");
            int prize = st.random.nextInt(1 + coupons.size());
            if (prize > 0) {
                Map<String, Object> c = Store.copy(coupons.get(prize - 1));
                long days = (long) Double.parseDouble(Store.str(c.get("validDays")));
                c.putAll(m("id", st.newId(), "validBeginTime", Store.now(), "validEndTime", Store.time(System.currentTimeMillis() + days * 24L * 3600 * 1000)));
                r.user.list("coupons").add(0, c);
                return ok(m("itemType", "2", "couponId", c.get("id"), "couponName", c.get("couponName"), "couponMoney", c.get("couponMoney"),
                        "thresholdDesc", c.get("thresholdDesc"), "validEndTime", c.get("validEndTime"), "image", ""));
            }
            int beans = 1 + st.random.nextInt(10);
            honey(st, r.user, beans, "盲盒奖励");
            return ok(m("itemType", "1", "honeyNum", beans, "image", ""));
        });

        // ---- activities and materials ----
        s.on("msty-bill/ddy-app-marketing/dict/data/dictquery", Auth.OPT, r -> {
            Object list = st.seedMap("dictLists").get(r.str("dictType"));
            return ok(list != null ? list : new ArrayList<>());
        });
        s.on("activity/activity/wmlist", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.shared("activities")) {
                boolean joined = Store.find(r.user.list("activities"), "id", Store.str(a.get("id"))) != null;
                if ("1".equals(r.str("wmSignupFlag")) && !joined) continue;
                if (r.has("sector") && !r.str("sector").equals(a.get("sector"))) continue;
                out.add(a);
            }
            return page(r, out);
        });
        s.on("marketing/wmGoodsCommerce/activityGoodsList", Auth.USER, r -> {
            Map<String, Object> a = Store.find(st.shared("activities"), "id", r.has("activityId") ? r.str("activityId") : r.str("id"));
            if (a == null) return err("400", "活动不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<?>) a.getOrDefault("goodsIds", new ArrayList<>())) {
                Map<String, Object> g = Store.find(st.shared("goods"), "id", String.valueOf(id));
                if (g != null) out.add(talentGoods(st, r.user, g));
            }
            return ok(out);
        });
        s.on("community/dynamicMaterialType/AppList", Auth.USER, r -> ok(st.shared("materialTypes")));
        s.on("community/dynamicMaterial/AppList", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : st.shared("materials")) {
                if (r.has("typeId") && !r.str("typeId").equals(x.get("typeId"))) continue;
                if (r.has("title") && !Store.str(x.get("title")).contains(r.str("title"))) continue;
                out.add(x);
            }
            return page(r, out);
        });
        s.on("community/dynamicMaterial/queryById", Auth.USER, r -> {
            Map<String, Object> x = Store.find(st.shared("materials"), "id", r.str("id"));
            return x == null ? err("400", "素材不存在") : ok(x);
        });
        s.on("community/dynamicMaterial/cite", Auth.USER, r -> {
            Map<String, Object> x = Store.find(st.shared("materials"), "id", r.str("id"));
            if (x == null) return err("400", "素材不存在");
            x.put("citeNum", Long.parseLong(Store.str(x.getOrDefault("citeNum", 0))) + 1);
            return ok(null);
        });

        // ---- butler (talent) centre ----
        s.on("community/wmBid/tobeWmBidByserviceCode", Auth.USER, r -> {
            if (!r.has("authRealName")) return err("400", "请输入真实姓名");
            if (!r.str("authIdCard").matches("\\d{17}[\\dXx]")) return err("400", "请输入正确的身份证号");
            if (r.has("serviceCode") && Store.find(st.shared("bidCodes"), "code", r.str("serviceCode")) == null) return err("400", "邀请码无效");
            if (r.has("serviceCode")) {
                becomeTalent(r.user, r.str("authRealName"), r.str("authIdCard"));
            } else {
                r.user.data.put("authRealName", r.str("authRealName"));
                r.user.data.put("authIdCard", r.str("authIdCard"));
                r.user.data.put("bidStatus", "2");
            }
            return ok(null);
        });
        s.on("community/wmBid/getWmInfoByUserId", Auth.USER, r -> {
            boolean house = false;
            for (Map<String, Object> p : r.user.list("propertys")) house |= !Store.str(p.get("spaceId")).isEmpty();
            boolean real = !r.user.get("authRealName").isEmpty();
            int posts = 0;
            for (Map<String, Object> d : st.shared("dynamics")) if (r.user.id.equals(d.get("memberId"))) posts++;
            List<Map<String, Object>> criteria = List.of(
                    m("name", "完成房屋认证", "subName", house ? "已完成" : "未完成", "completeFlag", house),
                    m("name", "完成实名认证", "subName", real ? "已完成" : "未完成", "completeFlag", real),
                    m("name", "发布1条动态", "subName", "已发布" + posts + "条", "completeFlag", posts > 0));
            return ok(m("status", r.user.data.getOrDefault("bidStatus", "0"), "bidId", "bid" + r.user.id, "type", "", "wmCriteriaVoList", criteria));
        });
        s.on("community/wmBid/autoapply", Auth.USER, r -> {
            Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) s.route("community/wmBid/getWmInfoByUserId").handle(r)).get("data");
            for (Map<String, Object> c : (List<Map<String, Object>>) info.get("wmCriteriaVoList")) if (!Boolean.TRUE.equals(c.get("completeFlag"))) return err("400", "请全部达标后再申请加入管家！");
            if ("2".equals(r.user.data.get("bidStatus"))) return err("400", "不可重复操作");
            r.user.data.put("bidStatus", "2");
            return ok(null);
        });
        StandInServer.Handler invite = r -> {
            Map<String, Object> n = Store.find(r.user.list("invites"), "bidId", r.str("id"));
            if (n == null) return err("400", "邀请已失效");
            r.user.list("invites").remove(n);
            return ok(null);
        };
        s.on("community/wmBid/rejectinvite", Auth.USER, invite);
        s.on("community/wmBid/aggreinvite", Auth.USER, r -> {
            Map<String, Object> n = Store.find(r.user.list("invites"), "bidId", r.str("id"));
            Object answer = invite.handle(r);
            if (n != null) becomeTalent(r.user, r.has("authRealName") ? r.str("authRealName") : r.user.get("authRealName"),
                    r.has("authIdCard") ? r.str("authIdCard") : r.user.get("authIdCard"));
            return answer;
        });
        s.on("marketing/wmGoodsCommerce/add", Auth.USER, r -> {
            if (!talent(r.user)) return err("400", "您不是管家");
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("goodsId"));
            if (g == null) return err("400", "商品已下架");
            if (Store.find(r.user.list("commerce"), "goodsId", r.str("goodsId")) != null) return err("400", "该商品已在带货中");
            r.user.list("commerce").add(0, m("id", st.newId(), "goodsId", g.get("id"), "promotionId", r.str("promotionId"),
                    "promotionalLanguage", r.str("promotionalLanguage"), "createTime", Store.now()));
            return ok(null);
        });
        s.on("marketing/wmGoodsCommerce/cancle", Auth.USER, r -> {
            List<String> ids = Arrays.asList(r.str("id").split(","));
            return r.user.list("commerce").removeIf(c -> ids.contains(Store.str(c.get("id"))) || ids.contains(Store.str(c.get("goodsId")))) ? ok(null) : err("400", "请至少选择一个");
        });
        s.on("marketing/wmGoodsCommerce/list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("commerce")) {
                Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(c.get("goodsId")));
                if (g == null || (r.has("goodsName") && !Store.str(g.get("goodsName")).contains(r.str("goodsName")))) continue;
                Map<String, Object> v = talentGoods(st, r.user, g);
                if (r.has("goodsState") && !r.str("goodsState").equals(v.get("goodsState"))) continue;
                v.putAll(c);
                v.putAll(stats(st, r.user, Store.str(g.get("id")), ""));
                v.put("posterUrl", poster(s, g));
                out.add(v);
            }
            return page(r, out);
        });
        s.on("marketing/wmGoodsCommerce/orderStat", Auth.USER, r -> ok(stats(st, r.user, r.str("goodsId"), "")));
        s.on("marketing/wmGoodsCommerce/orderList", Auth.USER, r -> page(r, promoted(st, r.user, r.str("goodsId"))));
        s.on("marketing/wmGoodsCommerce/getPostUrl", Auth.USER, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("goodsId"));
            return g == null ? err("400", "商品已下架") : ok(poster(s, g));
        });
        s.on("marketing/wmGoodsCommerce/wmGoodsDetail", Auth.OPT, r -> {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", r.str("goodsId"));
            if (g == null) return err("400", "商品已下架");
            if (r.user != null) {
                r.user.list("footprint").removeIf(f -> r.str("goodsId").equals(f.get("goodsId")));
                r.user.list("footprint").add(0, m("id", st.newId(), "goodsId", g.get("id"), "memberId", r.str("memberId"),
                        "promotionId", r.str("promotionId"), "day", Store.now().substring(0, 10)));
            }
            return ok(talentGoods(st, r.user, g));
        });
        s.on("marketing/wmGoodsCollection/list", Auth.USER, r -> page(r, goodsOf(st, r, r.user.list("collection"))));
        s.on("marketing/wmGoodsCollection/add", Auth.USER, r -> {
            for (String id : r.str("goodsIds").isEmpty() ? new String[]{r.str("goodsId")} : r.str("goodsIds").split(",")) {
                if (Store.find(st.shared("goods"), "id", id) == null) return err("400", "商品已下架");
                if (Store.find(r.user.list("collection"), "goodsId", id) == null) r.user.list("collection").add(0, m("id", st.newId(), "goodsId", id, "createTime", Store.now()));
            }
            return ok(null);
        });
        s.on("marketing/wmGoodsCollection/remove", Auth.USER, r -> {
            List<String> ids = Arrays.asList((r.has("goodsIds") ? r.str("goodsIds") : r.has("goodsId") ? r.str("goodsId") : r.str("id")).split(","));
            return r.user.list("collection").removeIf(c -> ids.contains(Store.str(c.get("goodsId"))) || ids.contains(Store.str(c.get("id")))) ? ok(null) : err("400", "请至少选择一个");
        });
        s.on("marketing/wmGoodsFootprint/list", Auth.USER, r -> page(r, goodsOf(st, r, r.user.list("footprint"))));
        s.on("marketing/wmGoodsFootprint/remove", Auth.USER, r -> {
            List<String> ids = Arrays.asList((r.has("goodsIds") ? r.str("goodsIds") : r.str("id")).split(","));
            return r.user.list("footprint").removeIf(c -> ids.contains(Store.str(c.get("goodsId"))) || ids.contains(Store.str(c.get("id")))) ? ok(null) : err("400", "请至少选择一个");
        });
        s.on("marketing/WmStatistics/pageWmGoodsStaticsVo", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : st.usersById.values()) {
                if (!talent(u)) continue;
                Map<String, Object> sold = stats(st, u, null, "");
                out.add(m("userId", u.id, "nickName", u.get("nickName"), "bringGoodsNum", sold.get("sold"), "saledMoney", sold.get("money")));
            }
            out.sort((a, b) -> Double.compare(Double.parseDouble(Store.str(b.get("saledMoney"))), Double.parseDouble(Store.str(a.get("saledMoney")))));
            return page(r, out);
        });
        s.on("marketing/WmStatistics/info", Auth.USER, r -> {
            Map<String, Object> all = stats(st, r.user, null, Store.time(System.currentTimeMillis() - 24L * 3600 * 1000).substring(0, 10));
            return ok(m("goondsCount", r.user.list("commerce").size(), "uncheckGoodsCount", all.get("uncheck"), "checkGoodsCount", all.get("check"),
                    "refundGoodsCount", all.get("refund"), "orderUserNum", all.get("totalBuyUserNum"), "orderTotalMoney", all.get("money"),
                    "honey", withdrawable(r.user), "totalHoney", all.get("settled"), "estimatedHoney", all.get("estimated"),
                    "settledCommission", all.get("settled"), "unsettledCommission", all.get("estimated"), "yesterdaysEarnings", all.get("settledDay"),
                    "soldGoodsCount", all.get("totalOrderNum"), "creativeIncome", earned(r.user)));
        });
        s.on("marketing/WmStatistics/income", Auth.USER, r -> {
            Map<String, Object> day = stats(st, r.user, null, r.has("day") ? r.str("day") : Store.now().substring(0, 10));
            return ok(m("settledCommission", day.get("settled"), "unsettledCommission", day.get("estimated"), "uncheckGoodsCount", day.get("uncheck"),
                    "checkGoodsCount", day.get("check"), "refundGoodsCount", day.get("refund"), "soldGoodsCount", day.get("totalOrderNum"),
                    "honey", withdrawable(r.user), "totalHoney", day.get("settledDay"), "settledCommissionDay", day.get("settledDay"),
                    "estimatedHoney", day.get("estimatedDay"), "goodsCountDay", day.get("soldDay"), "uncheckGoodsCountDay", day.get("uncheckDay"),
                    "checkGoodsCountDay", day.get("checkDay"), "refundGoodsCountDay", day.get("refundDay")));
        });
        s.on("marketing/accountBank/list", Auth.USER, r -> ok(r.user.list("banks")));
        s.on("marketing/accountBank/add", Auth.USER, r -> {
            if (!r.has("cardholderName")) return err("400", "请输入持卡人姓名");
            if (r.str("idCard").length() < 10) return err("400", "请输入身份证");
            if (r.str("cardNo").replace(" ", "").length() < 10) return err("400", "请输入正确银行卡号");
            if (!r.str("phone").matches("1\\d{10}")) return err("400", "请输入正确银行预留手机号");
            String cardNo = r.str("cardNo").replace(" ", ""), bankName = r.has("bankName") ? r.str("bankName") : r.str("bankOpening");
            Map<String, Object> b = m("id", st.newId(), "cardNo", cardNo, "bankName", bankName,
                    "bankOpening", r.str("bankOpening"), "cardholderName", r.str("cardholderName"), "phone", r.str("phone"), "idCard", r.str("idCard"),
                    "idCardFront", r.str("idCardFront"), "idCardBack", r.str("idCardBack"), "stateStr", "已绑定", "stateColor", "#FF8E4A",
                    "bankDetail", bankName + "(" + cardNo.substring(cardNo.length() - 4) + ")");
            r.user.list("banks").add(b);
            return ok(b);
        });
        s.on("marketing/accountBank/remove", Auth.USER, r -> {
            Map<String, Object> b = Store.find(r.user.list("banks"), "id", r.str("id"));
            if (b == null) return err("400", "银行卡不存在");
            if (!Store.str(b.get("phone")).endsWith(r.str("phone")) || r.str("phone").length() != 4) return err("400", "手机号后4位不正确");
            r.user.list("banks").remove(b);
            return ok(null);
        });
        // No fee: the whole amount arrives, as the withdrawal records show.
        s.on("marketing/wmWithdrawalHistory/calculateWithdrawal", Auth.USER, r -> ok(m("receivedAmount", r.str("number"), "serviceCharge", "0", "rate", "0")));
        s.on("marketing/wmWithdrawalHistory/withdrawal", Auth.USER, r -> {
            long n = (long) r.num("number", 0);
            long have = withdrawable(r.user);
            long min = Long.parseLong(Store.str(st.seedMap("withdrawal").getOrDefault("min", 100)));
            Map<String, Object> bank = Store.find(r.user.list("banks"), "id", r.str("bankId"));
            if (bank == null) return err("400", "请绑定银行卡");
            if (n > have) return err("400", "提交金额不能大于可提现金额");
            if (n < min) return err("400", "最低提现" + min + "密豆");
            honey(st, r.user, -n, "提现");
            r.user.list("withdrawals").add(0, m("id", st.newId(), "number", n, "bankId", bank.get("id"), "accountId", r.user.get("honeyAccountId"),
                    "bankDetails", bank.get("bankName") + "(" + Store.str(bank.get("cardNo")).substring(Store.str(bank.get("cardNo")).length() - 4) + ")",
                    "rate", "0", "serviceCharge", "0", "state", "1", "checkRemarks", "", "createTime", Store.now()));
            return ok(null);
        });
        s.on("marketing/wmWithdrawalHistory/list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : r.user.list("withdrawals")) if (!r.has("queryTime") || Store.str(w.get("createTime")).startsWith(r.str("queryTime"))) out.add(w);
            return page(r, out);
        });
    }

    /** The goods' share poster: a stored image served from this server. */
    private static String poster(StandInServer s, Map<String, Object> g) {
        if (g.get("posterUrl") == null) {
            byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
            g.put("posterUrl", s.store.putFile(s.baseUrl(), png, "poster.png"));
        }
        return Store.str(g.get("posterUrl"));
    }

    /** Adds (or, negative, spends) honey beans and records the change. */
    static void honey(Store st, User u, long number, String source) {
        long have = Long.parseLong(u.get("honeyNumber").isEmpty() ? "0" : u.get("honeyNumber"));
        u.data.put("honeyNumber", have + number);
        u.list("honey").add(0, m("id", st.newId(), "number", Math.abs(number), "changeType", number >= 0 ? "1" : "0",
                "honeySourceName", source, "honeyNumber", have + number, "createTime", Store.now()));
    }

    /** "0" unused, "1" used, "2" expired. */
    static String couponState(Map<String, Object> c) {
        if (!Store.str(c.get("orderNo")).isEmpty()) return "1";
        return Store.str(c.get("validEndTime")).compareTo(Store.now()) < 0 ? "2" : "0";
    }

    private static Map<String, Object> coupon(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("state", couponState(c));
        v.put("useAble", "0".equals(couponState(c)) ? 0 : 1);
        // the coupon's own QR code of the code its details show under it (its id), for the store to scan
        v.put("couponImage", ShopRoutes.codeImage(Store.str(c.get("id"))));
        return v;
    }

    private static void setState(Map<String, Object> o, String state) {
        o.put("state", state);
        o.put("orderState", state);
    }

    private static Object refund(Store st, Req r, boolean direct) {
        Map<String, Object> o = ShopRoutes.order(r);
        if (o == null) return err("400", "订单不存在");
        String state = ShopRoutes.state(st, o);
        if (!"1267".contains(state) || "0".equals(state)) return err("400", "该订单暂不能退款");
        if (!r.has("reason")) return err("400", "请选择退款原因");
        if (r.num("num", 1) < 1) return err("400", "最少一个退货数量");
        o.put("_refund", m("id", st.newId(), "reason", r.str("reason"), "refundExplain", r.has("refundExplain") ? r.str("refundExplain") : r.str("explain"),
                "refundMoney", o.get("paymentAmount"), "refundType", r.str("refundType"), "receiveState", r.str("receiveState"),
                "applyType", r.str("applyType"), "auditState", direct ? "1" : "0", "createTime", Store.now()));
        o.put("refundMoney", o.get("paymentAmount"));
        o.put("_stateBeforeRefund", state);
        setState(o, direct ? "5" : "4");
        if (direct) {
            // Refunded: its unused codes go, and the honey beans it deducted come back.
            for (Map<String, Object> c : (List<Map<String, Object>>) o.getOrDefault("dsOrderGoodsVoList", new ArrayList<>())) if ("1".equals(c.get("state"))) c.put("state", "3");
            o.put("useAbleNum", "0");
            o.put("_refundTime", Store.now());
            ShopRoutes.honeyBack(st, r.user, o, "退款退还");
        }
        return ok(null);
    }

    private static boolean talent(User u) {
        return "2".equals(Store.str(u.data.get("talentStatus")));
    }

    private static void becomeTalent(User u, String name, String idCard) {
        u.data.put("talentStatus", 2);
        u.data.put("bidType", "1");
        if (!name.isEmpty()) u.data.put("authRealName", name);
        if (!idCard.isEmpty()) u.data.put("authIdCard", idCard);
    }

    /** Goods as the butler screens show them, with the user's collect and promote flags. */
    static Map<String, Object> talentGoods(Store st, User u, Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("goodsId", g.get("id"));
        // 1 off the shelf, 2 sold out, 3 on sale, as the butler screens read and filter it.
        v.put("goodsState", !Boolean.TRUE.equals(g.get("saleAvailable")) ? "1" : Double.parseDouble(Store.str(g.getOrDefault("stockNum", 0))) <= 0 ? "2" : "3");
        v.put("isCollect", u != null && Store.find(u.list("collection"), "goodsId", Store.str(g.get("id"))) != null ? 1 : 0);
        v.put("isCommerce", u != null && Store.find(u.list("commerce"), "goodsId", Store.str(g.get("id"))) != null ? 1 : 0);
        v.put("wmDivideHoney", g.get("wmDivideHoney"));
        v.put("memberId", u == null ? "" : u.id);
        return v;
    }

    private static List<Map<String, Object>> goodsOf(Store st, Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(row.get("goodsId")));
            if (g == null || (r.has("goodsName") && !Store.str(g.get("goodsName")).contains(r.str("goodsName")))) continue;
            Map<String, Object> v = talentGoods(st, r.user, g);
            v.putAll(row);
            out.add(v);
        }
        return out;
    }

    /** Paid orders of other users that came through this butler's promotion (acId = the butler's id). */
    private static List<Map<String, Object>> promoted(Store st, User u, String goodsId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User buyer : st.usersById.values()) {
            if (buyer == u) continue;
            for (Map<String, Object> o : buyer.list("orders")) {
                if (!u.id.equals(o.get("acId")) || (goodsId != null && !goodsId.isEmpty() && !goodsId.equals(o.get("goodsId")))) continue;
                String state = ShopRoutes.state(st, o);
                if ("0".equals(state) || "8".equals(state)) continue;
                Map<String, Object> v = new LinkedHashMap<>(o);
                v.put("buyerNickName", buyer.get("nickName"));
                v.put("buyerAvatar", buyer.get("avatar"));
                out.add(v);
            }
        }
        return out;
    }

    /**
     * The butler's paid orders summed up: beans settled (once used or received) and still estimated
     * (paid, not yet used), goods not yet used, used and refunded, buyers and sales; with a day
     * (yyyy-MM-dd), the same for what happened that day (paid, settled or refunded on it).
     */
    private static Map<String, Object> stats(Store st, User u, String goodsId, String day) {
        List<Map<String, Object>> orders = promoted(st, u, goodsId);
        List<String> buyers = new ArrayList<>();
        long settled = 0, estimated = 0, check = 0, uncheck = 0, refund = 0, sold = 0, num = 0;
        long settledDay = 0, estimatedDay = 0, soldDay = 0, checkDay = 0, uncheckDay = 0, refundDay = 0;
        double money = 0;
        for (Map<String, Object> o : orders) {
            if (!buyers.contains(Store.str(o.get("buyerNickName")))) buyers.add(Store.str(o.get("buyerNickName")));
            Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(o.get("goodsId")));
            long n = Long.parseLong(Store.str(o.get("goodsNum")));
            long share = Math.round(Double.parseDouble(Store.str(g == null ? 0 : g.getOrDefault("wmDivideHoney", 0))) * n);
            boolean paidOn = !day.isEmpty() && Store.str(o.get("payTime")).startsWith(day);
            if ("5".equals(o.get("state"))) {
                refund += n;
                if (!day.isEmpty() && Store.str(o.get("_refundTime")).startsWith(day)) refundDay += n;
                continue;
            }
            money += Double.parseDouble(Store.str(o.get("paymentAmount")));
            sold += n;
            if (paidOn) soldDay += n;
            if (o.get("_settleTime") != null) {
                share = (long) Double.parseDouble(Store.str(o.getOrDefault("_wmHoney", 0)));
                settled += share;
                check += n;
                num++;
                if (!day.isEmpty() && Store.str(o.get("_settleTime")).startsWith(day)) {
                    settledDay += share;
                    checkDay += n;
                }
            } else {
                estimated += share;
                uncheck += n;
                if (paidOn) {
                    estimatedDay += share;
                    uncheckDay += n;
                }
            }
        }
        return m("totalOrderNum", orders.size(), "totalBuyUserNum", buyers.size(), "totalWmHoneyNum", settled + estimated, "num", num,
                "honey", settled, "settled", settled, "estimated", estimated, "check", check, "uncheck", uncheck, "refund", refund,
                "sold", sold, "money", money(money), "settledDay", settledDay, "estimatedDay", estimatedDay, "soldDay", soldDay,
                "checkDay", checkDay, "uncheckDay", uncheckDay, "refundDay", refundDay);
    }

    /**
     * The honey beans the user has gained in all: what the creation-coin list (dynamicHoneyDetail, SecretCreateCoinEntity)
     * counts and the butler centre shows as 创作收益, the name the app gives the honey-bean centre (SecretCreateCoinActivity).
     */
    private static long earned(User u) {
        long total = 0;
        for (Map<String, Object> h : u.list("honey")) if ("1".equals(h.get("changeType"))) total += Long.parseLong(Store.str(h.get("number")));
        return total;
    }

    /** The butler's beans that may be withdrawn: those settled from sales less those withdrawn, as far as the balance holds. */
    private static long withdrawable(User u) {
        long settled = 0, withdrawn = 0;
        for (Map<String, Object> h : u.list("honey")) if ("带货收益".equals(h.get("honeySourceName"))) settled += Long.parseLong(Store.str(h.get("number")));
        for (Map<String, Object> w : u.list("withdrawals")) withdrawn += Long.parseLong(Store.str(w.get("number")));
        long have = Long.parseLong(u.get("honeyNumber").isEmpty() ? "0" : u.get("honeyNumber"));
        return Math.max(0, Math.min(have, settled - withdrawn));
    }

    /**
     * An order used in the store or received: the buyer gets the good's honey beans (userDivideHoney a
     * piece) and the butler it was bought through (its acId) the butler's share (wmDivideHoney a piece), once.
     */
    static void settle(Store st, User buyer, Map<String, Object> o) {
        if (o.get("_settleTime") != null) return;
        o.put("_settleTime", Store.now());
        Map<String, Object> g = Store.find(st.shared("goods"), "id", Store.str(o.get("goodsId")));
        if (g == null) return;
        long n = Long.parseLong(Store.str(o.get("goodsNum")));
        long reward = Math.round(Double.parseDouble(Store.str(g.getOrDefault("userDivideHoney", 0))) * n);
        if (reward > 0) honey(st, buyer, reward, "消费返密豆");
        User butler = st.usersById.get(Store.str(o.get("acId")));
        if (butler == null || butler == buyer || !talent(butler)) return;
        long share = Math.round(Double.parseDouble(Store.str(g.getOrDefault("wmDivideHoney", 0))) * n);
        o.put("_wmHoney", share);
        if (share > 0) honey(st, butler, share, "带货收益");
    }
}
