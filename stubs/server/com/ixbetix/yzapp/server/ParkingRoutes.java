package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;
import static com.ixbetix.yzapp.server.StandInServer.pageData;

import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: parking (fees of the cars seeded as parked, monthly cards, my
 * cars, stored-value cars, records), EV charging (piles, charging orders, account, cards) and the
 * honey-bean deduction of payments. Every payment stays unpaid until a test marks it paid.
 */
final class ParkingRoutes {
    private ParkingRoutes() {
    }

    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- temporary parking ----
        StandInServer.Handler cost = r -> {
            Map<String, Object> car = parked(st, r.str("parkingId"), r.str("carNumber"));
            if (car == null) return err("400", "未查询到该车辆的在场记录");
            Map<String, Object> lot = Store.find(st.shared("parkings"), "parkingId", Store.str(car.get("parkingId")));
            long minutes = Math.max(1, (System.currentTimeMillis() - parse(Store.str(car.get("inTime")))) / 60_000);
            double fee = Math.ceil(minutes / 60.0) * Double.parseDouble(Store.str(lot.get("hourPrice")));
            double paid = 0;
            for (Map<String, Object> rec : r.user.list("payRecords")) {
                if (Store.str(car.get("carNumber")).equals(rec.get("carNumber")) && "1".equals(ServiceRoutes.payState(st, rec))) paid += ServiceRoutes.worth(rec);
            }
            return ok(m("projectId", lot.get("projectId"), "projectName", lot.get("projectName"), "parkingId", lot.get("parkingId"),
                    "parkingName", lot.get("parkingName"), "carNumber", car.get("carNumber"), "inTime", car.get("inTime"),
                    "parkingTime", (minutes / 60) + "小时" + (minutes % 60) + "分钟", "parkingCost", String.format("%.2f", Math.max(0, fee - paid)),
                    "originalNeedFee", String.format("%.2f", fee), "companyId", lot.get("companyId"), "houseId", lot.get("projectId") + "==" + lot.get("companyId"),
                    "relationId", car.get("id"), "img", "", "isNew", "0"));
        };
        s.on("msty-parking/parking-temporary-app/get-temporary-cost", Auth.USER, cost);
        s.on("msty-parking/parking-temporary-app/exit-cost", Auth.USER, r -> {
            for (Map<String, Object> car : st.shared("parked")) {
                if (!r.str("gateId").isEmpty() && r.str("gateId").equals(car.get("atGate"))) {
                    r.params.put("parkingId", car.get("parkingId"));
                    r.params.put("carNumber", car.get("carNumber"));
                    return cost.handle(r);
                }
            }
            return err("400", "出口暂无车辆");
        });
        s.on("msty-parking/common-pay/create-pay-record", Auth.USER, r -> ok(ServiceRoutes.payRecord(s, r, "parking")));
        s.on("msty-parking/anon/parking-other/no-plate-approach", Auth.ANON, r -> {
            Map<String, Object> lot = Store.find(st.shared("parkings"), "parkingId", r.str("parkingId"));
            if (lot == null) return err("400", "车场不存在");
            if (!r.str("mobile").matches("1\\d{10}")) return err("400", "请输入正确手机号");
            st.shared("parked").add(m("id", st.newId(), "parkingId", lot.get("parkingId"), "carNumber", r.str("mobile"), "inTime", Store.now()));
            Map<String, Object> answer = ok(null);
            answer.put("msg", "入场成功");
            return answer;
        });
        s.on("msty-parking/parking-record-app/list-parking-records", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : st.shared("parked")) {
                if (!mine(r.user, Store.str(car.get("carNumber")))) continue;
                Map<String, Object> lot = Store.find(st.shared("parkings"), "parkingId", Store.str(car.get("parkingId")));
                out.add(m("carNumber", car.get("carNumber"), "carNumbers", List.of(car.get("carNumber")), "parkingName", lot.get("parkingName"),
                        "inTime", car.get("inTime"), "carImg", "", "dealSign", "在场"));
            }
            return pageData(r, out);
        });
        s.on("msty-parking/parking-record-app/list-pay-records", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : r.user.list("payRecords")) {
                if (!"parking".equals(rec.get("kind")) || !"1".equals(ServiceRoutes.payState(st, rec))) continue;
                out.add(m("carNumber", rec.get("carNumber"), "carNumbers", List.of(Store.str(rec.get("carNumber"))), "parkingName", rec.get("parkingName"),
                        "payTime", rec.get("createTime"), "dealMoney", rec.get("payMoney"), "dealSign", "已缴费", "inTime", rec.get("intoTime"), "carImg", ""));
            }
            return pageData(r, out);
        });

        // ---- monthly cards ----
        s.on("msty-parking/parking-card-app/list-app-card-type", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rule : st.shared("cardRules")) if (!r.has("parkingId") || r.str("parkingId").equals(rule.get("parkingId"))) out.add(rule);
            return ok(out);
        });
        s.on("msty-parking/parking-card-app/query-card-combo-money-app", Auth.USER, r -> {
            Map<String, Object> rule = Store.find(st.shared("cardRules"), "cardRuleId", r.str("cardRuleId"));
            if (rule == null) return err("400", "请选择月卡类型");
            // the price of the package for the number of cars sent
            double month = Double.parseDouble(Store.str(rule.get("monthPrice"))) * Math.max(1, (int) r.num("parkingNum", 1));
            return ok(m("monthMoney", m("monthNum", 1, "price", money(month), "title", "月卡"), "seasonMoney", m("monthNum", 3, "price", money(month * 3), "title", "季卡"),
                    "halfYearMoney", m("monthNum", 6, "price", money(month * 6), "title", "半年卡"), "yearMonthMoney", m("monthNum", 12, "price", money(month * 12), "title", "年卡")));
        });
        s.on("msty-parking/parking-card-app/get-card-car-endTime-app", Auth.USER, r -> ok(endTime(r.str("startTime"), (int) r.num("monthNum", 1))));
        s.on("msty-parking/parking-card-app/apply-card-car-app", Auth.USER, r -> {
            Map<String, Object> rule = Store.find(st.shared("cardRules"), "cardRuleId", r.str("cardRuleId"));
            if (rule == null) return err("400", "请选择月卡类型");
            List<String> plates = plates(r);
            if (plates.isEmpty()) return err("400", "请添加车牌号码");
            int months = (int) r.num("monthNum", 1);
            int cars = Math.max(1, (int) r.num("parkingNum", plates.size()));
            double total = Double.parseDouble(Store.str(rule.get("monthPrice"))) * months * cars;
            String addCard = Store.str(rule.get("isAddCard"));
            Map<String, Object> lot = Store.find(st.shared("parkings"), "parkingId", Store.str(rule.get("parkingId")));
            String start = r.has("startTime") ? r.str("startTime") : Store.now().substring(0, 10);
            Map<String, Object> card = m("cardId", st.newId(), "parkingId", rule.get("parkingId"), "projectId", lot.get("projectId"),
                    "parkingName", lot.get("parkingName"), "cardTypeName", rule.get("cardName"), "cardRuleId", rule.get("cardRuleId"),
                    "isAddCard", addCard, "carNumbers", plates, "numberplate", String.join("/", plates), "monthNum", months, "parkingNum", cars,
                    "totalPrice", money(total), "cardPrice", rule.get("monthPrice"), "startTime", start, "endTime", endTime(start, months),
                    "status", "1".equals(addCard) ? "4" : "5", "companyId", lot.get("companyId"), "remark", r.str("leavingMessage"),
                    "licenseFront", r.str("licenseFront"), "licenseBack", r.str("licenseBack"), "otherImg", images(r.str("otherImg")));
            card.put("carCardId", card.get("cardId"));
            r.user.list("cards").add(0, card);
            return ok(card(st, r.user, card));
        });
        s.on("msty-parking/parking-card-app/list-car-cards", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("cards")) if (!r.has("parkingId") || r.str("parkingId").equals(c.get("parkingId"))) out.add(card(st, r.user, c));
            return ok(out);
        });
        s.on("msty-parking/parking-card-app/get-car-card", Auth.USER, r -> {
            Map<String, Object> c = myCard(r);
            return c == null ? err("400", "月卡不存在") : ok(card(st, r.user, c));
        });
        s.on("msty-parking/parking-card-app/delete-card-car-app", Auth.USER, r -> {
            Map<String, Object> c = myCard(r);
            if (c == null) return err("400", "月卡不存在");
            r.user.list("cards").remove(c);
            return ok(null);
        });
        s.on("msty-parking/parking-card-app/cancel-card-order-app", Auth.USER, r -> {
            Map<String, Object> c = myCard(r);
            if (c == null) return err("400", "月卡不存在");
            if (!"4".equals(card(st, r.user, c).get("onthCardStatus"))) return err("400", "当前状态不可取消");
            r.user.list("cards").remove(c);
            return ok(null);
        });
        s.on("msty-parking/parking-card-app/update-card-car-app", Auth.USER, r -> {
            Map<String, Object> c = myCard(r);
            if (c == null) return err("400", "月卡不存在");
            List<String> plates = plates(r);
            if (plates.isEmpty()) return err("400", "请添加车牌号码");
            c.put("carNumbers", plates);
            c.put("numberplate", String.join("/", plates));
            return ok(null);
        });
        StandInServer.Handler renewMoney = r -> {
            Map<String, Object> c = myCard(r);
            if (c == null) return err("400", "月卡不存在");
            int months = (int) r.num("continueMonthNum", r.num("monthNum", 1));
            return ok(money(Double.parseDouble(Store.str(c.get("cardPrice"))) * months * ((List<?>) c.get("carNumbers")).size()));
        };
        s.on("msty-parking/parking-card-app/query-card-continue-money-app", Auth.USER, renewMoney);
        s.on("msty-parking/parking-card-app/get-monthly-card-cost", Auth.USER, renewMoney);
        StandInServer.Handler payCard = r -> {
            Map<String, Object> c = myCard(r);
            if (c == null) return err("400", "月卡不存在");
            Map<String, Object> pay = ServiceRoutes.payRecord(s, r, "parking");
            c.put("_payRecordId", pay.get("id"));
            c.put("_renewMonths", (int) r.num("monthNum", r.num("continueMonthNum", 0)));
            return ok(pay);
        };
        s.on("msty-parking/parking-card-app/continue-card-car-app", Auth.USER, payCard);
        s.on("msty-parking/parking-card-app/pay-card-order-app", Auth.USER, payCard);

        // ---- my cars ----
        s.on("msty-parking/parking-mine-car/query-mine-car-list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : r.user.list("cars")) {
                Map<String, Object> v = new LinkedHashMap<>(car);
                Map<String, Object> c = null;
                for (Map<String, Object> x : r.user.list("cards")) if (((List<?>) x.get("carNumbers")).contains(car.get("carNumber"))) c = card(st, r.user, x);
                v.put("operationType", c == null ? 1 : 2);
                v.put("monthCardStatusVO", c == null ? m("word", "未办理月卡", "colour", "#999999") : m("word", c.get("onthCardStatusText"), "colour", "#2B8CFF"));
                v.put("label", c == null ? new ArrayList<>() : List.of(m("word", c.get("cardTypeName"), "colour", "#2B8CFF")));
                if (c != null) v.putAll(m("parkingName", c.get("parkingName"), "projectName", c.get("projectName"), "cardId", c.get("cardId"),
                        "carCardId", c.get("cardId"), "companyId", c.get("companyId"), "parkingId", c.get("parkingId"), "projectId", c.get("projectId")));
                out.add(v);
            }
            return ok(out);
        });
        s.on("msty-parking/parking-mine-car/save-update-mine-car", Auth.USER, r -> {
            String plate = r.str("carNumber").toUpperCase();
            if (!plate.matches(PLATE)) return err("400", "请输入正确的车牌号");
            Map<String, Object> car = r.has("mineCarId") ? Store.find(r.user.list("cars"), "mineCarId", r.str("mineCarId")) : null;
            Map<String, Object> same = Store.find(r.user.list("cars"), "carNumber", plate);
            if (same != null && same != car) return err("400", "该车辆已添加");
            // a plate another account holds moves over once that account's phone confirms it by SMS
            User holder = null;
            for (User u : st.usersById.values()) if (u != r.user && Store.find(u.list("cars"), "carNumber", plate) != null) holder = u;
            if (holder != null && !r.has("captcha")) {
                st.sendSms(holder.get("mobile"));
                return ok(m("pageJump", 1, "monthPhone", holder.get("mobile")));
            }
            if (holder != null && !st.useSms(holder.get("mobile"), r.str("captcha"))) return err("400", "验证码错误");
            if (holder != null) holder.list("cars").removeIf(x -> plate.equals(x.get("carNumber")));
            if (car == null) {
                car = m("mineCarId", st.newId(), "createTime", Store.now());
                r.user.list("cars").add(0, car);
            }
            car.putAll(m("carNumber", plate, "carColour", r.str("carColour"), "colour", r.str("carColour"), "licenseFront", r.str("licenseFront"),
                    "licenseBack", r.str("licenseBack"), "otherImg", r.str("otherImg")));
            return ok(m("pageJump", 2.0, "mineCarId", car.get("mineCarId")));
        });

        // ---- stored-value cars ----
        s.on("msty-parking/parking-store-app/query-store-config", Auth.USER, r -> {
            Map<String, Object> c = Store.find(st.shared("storeConfigs"), "parkingId", r.str("parkingId"));
            return c == null ? err("400", "该车场未配置储值车规则") : ok(c);
        });
        s.on("msty-parking/parking-store-app/query-store-car-list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("storeCars")) {
                storeState(st, r.user, c);
                if ((!r.has("storeCarStatus") || r.str("storeCarStatus").equals(c.get("storeCarStatus"))) && (!r.has("parkingId") || r.str("parkingId").equals(c.get("parkingId")))) out.add(c);
            }
            return rowsAsData(r, out);
        });
        s.on("msty-parking/parking-store-app/add-store-car", Auth.USER, r -> saveStoreCar(st, r, new LinkedHashMap<>()));
        s.on("msty-parking/parking-store-app/update-store-car", Auth.USER, r -> {
            Map<String, Object> c = Store.find(r.user.list("storeCars"), "storeId", r.str("storeId"));
            return c == null ? err("400", "储值车不存在") : saveStoreCar(st, r, c);
        });
        s.on("msty-parking/parking-store-app/store-car-pay", Auth.USER, r -> {
            Map<String, Object> c = Store.find(r.user.list("storeCars"), "storeId", r.str("storeId"));
            if (c == null) return err("400", "储值车不存在");
            // the top-up is recorded for the car's lot and plates, as the payment records show them
            r.params.put("parkingName", c.get("parkingName"));
            r.params.put("carNumber", Store.str(c.get("carNumbers")).replace(",", "/"));
            return ok(ServiceRoutes.payRecord(s, r, "parking"));
        });

        // ---- honey-bean deduction and pay channels of the payment screen ----
        StandInServer.Handler deduct = r -> {
            double pay = r.num("payMoney", r.num("totalMoney", 0));
            double honey = Double.parseDouble(r.user.get("honeyNumber").isEmpty() ? "0" : r.user.get("honeyNumber"));
            double rate = Double.parseDouble(Store.str(st.seedMap("honeyDeduct").getOrDefault("beansPerYuan", 100)));
            // no more than the money sent (the pay screen sends "0" when 密豆 is unticked, the amount shown when ticked)
            double off = Math.min(Math.min(pay, r.num("money", pay)), Math.floor(honey) / rate);
            return ok(m("deductMoney", money(off), "honeyNumber", Math.round(off * rate), "payMoney", money(pay - off),
                    "fromHoneyAccountId", r.user.get("honeyAccountId"), "toHoneyAccountId", ""));
        };
        s.on("msty-parking/common-pay/deductCheck", Auth.USER, deduct);
        s.on("openplat/userAccount/honeyDeduction", Auth.USER, deduct);
        s.on("msty-bill/bill/offline-payment/payment-list", Auth.USER, r -> ok(st.shared("payChannels")));
        s.on("openplat/userAccount/payParam", Auth.USER, r -> ok(st.shared("payChannels")));

        // ---- EV charging ----
        s.on("charge/charge-app/query-user-device-data", Auth.USER, r -> {
            Map<String, Object> pile = Store.find(st.shared("piles"), "equipmentCode", r.str("equipmentCode"));
            if (pile == null) return err("400", "充电桩不存在");
            Map<String, Object> v = new LinkedHashMap<>(pile);
            v.put("amount", money(balance(st, r.user)));
            Map<String, Object> card = r.user.list("chargeCards").isEmpty() ? null : r.user.list("chargeCards").get(0);
            v.put("cardNo", card == null ? "" : card.get("cardNo"));
            v.remove("cardExpenses");
            // with a card the app takes the first set as the card's (isTrue 1), the next as the balance's; without one it
            // stays in its card mode (ScanChargeActivity), where only a set with isTrue 1 can be chosen
            List<Object> sets = new ArrayList<>(card == null ? List.of() : (List<?>) pile.get("cardExpenses"));
            for (Object set : (List<?>) pile.get("chargeDeviceseExpensesList")) {
                Map<String, Object> one = new LinkedHashMap<>((Map<String, Object>) set);
                if (card == null) one.put("isTrue", 1);
                sets.add(one);
            }
            v.put("chargeDeviceseExpensesList", sets);
            return ok(v);
        });
        s.on("charge/charge-app/open-electric", Auth.USER, r -> {
            Map<String, Object> pile = Store.find(st.shared("piles"), "equipmentCode", r.str("equipmentCode"));
            if (pile == null) return err("400", "充电桩不存在");
            double hold = r.num("withholdAmount", 0);
            if (!r.has("cardNo") && hold > balance(st, r.user)) return err("400", "余额不足，请先充值");
            String id = st.newId();
            Map<String, Object> rec = m("id", id, "orderId", id, "outOrderNo", "C" + System.currentTimeMillis() + id, "stationName", pile.get("stationName"),
                    "equipmentCode", pile.get("equipmentCode"), "setValue", r.str("setValue"), "port", r.str("port"), "startTime", Store.now(), "createTime", Store.now(), "orderStatus", "1", "equipmentStatus", "1",
                    "money", money(hold), "amount", money(hold), "actualAmount", "0.00", "honeyDeduction", "0.00", "cardNo", r.str("cardNo"),
                    "chargeType", r.str("setName"), "duration", "0", "chargeDuration", "0", "maxPower", "0", "powerReport", "");
            r.user.list("charges").add(0, rec);
            return ok(m("outOrderNo", rec.get("outOrderNo")));
        });
        StandInServer.Handler records = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("charges")) if (!r.has("orderStatus") || r.str("orderStatus").equals(c.get("orderStatus"))) out.add(c);
            return out;
        };
        s.on("charge/charge-app/query-user-charge-records", Auth.USER, r -> {
            // the bare list is 正在充电's: the charges under way
            if (!r.has("pageNum") && !r.has("current")) r.params.put("orderStatus", "1");
            List<Map<String, Object>> out = (List<Map<String, Object>>) records.handle(r);
            return r.has("pageNum") || r.has("current") ? pageData(r, out) : ok(out);
        });
        s.on("charge/charge-app/query-order-charging-history", Auth.USER, r -> {
            Map<String, Object> c = Store.find(r.user.list("charges"), "outOrderNo", r.str("outOrderNo"));
            return c == null ? err("400", "订单不存在") : ok(c);
        });
        s.on("charge/charge-app/query-user-data", Auth.USER, r -> {
            Map<String, Object> pending = null;
            for (Map<String, Object> rec : r.user.list("payRecords")) {
                if (!"charge".equals(rec.get("kind")) || !"0".equals(ServiceRoutes.payState(st, rec))) continue;
                long at = parse(Store.str(rec.get("createTime")));
                if (at + 15 * 60_000 > System.currentTimeMillis()) pending = m("id", rec.get("id"), "amount", rec.get("payMoney"), "createTime", rec.get("createTime"),
                        "createTimeLong", at, "cancelTime", 15 * 60);
            }
            return ok(m("amount", money(balance(st, r.user)), "homeName", r.user.get("nickName"), "rechargeList", st.seedMap("charge").get("rechargeList"),
                    "userAccountDetail", pending));
        });
        s.on("charge/charge-app/query-user-account-detail", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : r.user.list("payRecords")) {
                if (!"charge".equals(rec.get("kind")) || !"1".equals(ServiceRoutes.payState(st, rec))) continue;
                Map<String, Object> v = new LinkedHashMap<>(rec);
                v.put("amount", rec.get("payMoney"));
                v.put("honeyDeduction", rec.get("honeyDeductMoney"));
                out.add(v);
            }
            return pageData(r, out);
        });
        s.on("openplat/userAccount/unified", Auth.USER, r -> ok(ServiceRoutes.payRecord(s, r, "charge")));
        s.on("openplat/userAccount/cancelOrder", Auth.USER, r -> {
            Map<String, Object> rec = Store.find(r.user.list("payRecords"), "id", r.str("orderId"));
            if (rec == null || !"0".equals(ServiceRoutes.payState(st, rec))) return err("400", "订单不存在");
            rec.put("status", "2");
            ShopRoutes.honeyBack(st, r.user, rec, "订单取消退还");
            return ok(null);
        });
        s.on("charge/charge-app/electric-card-bind-station", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.shared("stations")) if (!r.has("condition") || Store.str(p.get("stationName")).contains(r.str("condition"))) out.add(p);
            return rowsAsData(r, out);
        });
        s.on("charge/charge-app/electric-card-bind", Auth.USER, r -> {
            Map<String, Object> card = Store.find(st.shared("electricCards"), "cardNo", r.str("cardNo"));
            if (card == null) return err("400", "卡号不存在");
            if (Store.find(r.user.list("chargeCards"), "cardNo", r.str("cardNo")) != null) return err("400", "该卡已绑定");
            if (!Store.str(card.get("cardKey")).isEmpty() && !r.has("cardKey")) return ok(m("isCardKey", "1"));
            if (!Store.str(card.get("cardKey")).isEmpty() && !r.str("cardKey").equals(card.get("cardKey"))) return err("400", "卡密错误");
            Map<String, Object> mine = new LinkedHashMap<>(card);
            mine.remove("cardKey");
            mine.put("status", "1");
            mine.put("stationName", Store.str(Store.find(st.shared("stations"), "supplierId", r.str("supplierId")) == null ? ""
                    : Store.find(st.shared("stations"), "supplierId", r.str("supplierId")).get("stationName")));
            r.user.list("chargeCards").add(mine);
            Map<String, Object> answer = ok(null);
            answer.put("msg", "绑定成功");
            return answer;
        });
        s.on("charge/charge-app/query-electric-card-bind", Auth.USER, r -> pageData(r, r.user.list("chargeCards")));
        s.on("charge/charge-app/delete-user-card", Auth.USER, r ->
                r.user.list("chargeCards").removeIf(c -> r.str("cardNo").equals(c.get("cardNo"))) ? ok(null) : err("400", "电卡不存在"));
    }

    /** A page whose list the app reads as data (these callers read the page's data, not its rows). */
    private static Map<String, Object> rowsAsData(Req r, List<?> all) {
        Map<String, Object> page = StandInServer.page(r, all);
        page.put("data", page.get("rows"));
        return ok(page);
    }

    private static List<String> images(String joined) {
        List<String> out = new ArrayList<>();
        for (String x : joined.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private static String endTime(String start, int months) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(start));
        } catch (Exception ignored) {
            // today
        }
        c.add(Calendar.MONTH, Math.max(1, months));
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static Map<String, Object> parked(Store st, String parkingId, String plate) {
        for (Map<String, Object> car : st.shared("parked")) {
            if (plate.equalsIgnoreCase(Store.str(car.get("carNumber"))) && (parkingId.isEmpty() || parkingId.equals(car.get("parkingId")))) return car;
        }
        return null;
    }

    private static boolean mine(User u, String plate) {
        if (Store.find(u.list("cars"), "carNumber", plate) != null) return true;
        for (Map<String, Object> rec : u.list("payRecords")) if (plate.equals(rec.get("carNumber"))) return true;
        return false;
    }

    private static List<String> plates(Req r) {
        List<String> out = new ArrayList<>();
        Object v = r.params.get("carNumbers");
        if (v instanceof List) for (Object o : (List<?>) v) out.add(String.valueOf(o));
        else for (String p : r.str("carNumbers").isEmpty() ? r.str("carNumber").split("[/,]") : r.str("carNumbers").split("[/,]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static Map<String, Object> myCard(Req r) {
        String id = r.has("carCardId") ? r.str("carCardId") : r.str("cardId");
        return Store.find(r.user.list("cards"), "cardId", id);
    }

    /** A card with its state: 1 active, 2 expired, 4 under review, 5 waiting for payment (active once a test paid it). */
    private static Map<String, Object> card(Store st, User u, Map<String, Object> c) {
        Map<String, Object> rec = Store.find(u.list("payRecords"), "id", Store.str(c.get("_payRecordId")));
        if (rec != null && "1".equals(ServiceRoutes.payState(st, rec))) {
            Object renew = c.remove("_renewMonths");
            c.remove("_payRecordId");
            if ("5".equals(c.get("status"))) c.put("status", "1");
            else if (renew instanceof Integer && (Integer) renew > 0) c.put("endTime", endTime(Store.str(c.get("endTime")), (Integer) renew + 1));
        }
        String status = Store.str(c.get("status"));
        if ("1".equals(status) && Store.str(c.get("endTime")).compareTo(Store.now().substring(0, 10)) < 0) status = "2";
        Map<String, Object> v = new LinkedHashMap<>(c);
        String[] texts = {"", "使用中", "已过期", "", "审核中", "待支付"};
        v.put("onthCardStatus", status);
        v.put("monthCardStatus", status);
        v.put("onthCardStatusText", texts[Integer.parseInt(status)]);
        v.put("monthCardStatusText", texts[Integer.parseInt(status)]);
        long days = (parse(Store.str(c.get("endTime")) + " 23:59:59") - System.currentTimeMillis()) / (24L * 3600 * 1000);
        v.put("surplusDay", "1".equals(status) ? Math.max(0, days) : 0);
        return v;
    }

    private static Object saveStoreCar(Store st, Req r, Map<String, Object> c) {
        Map<String, Object> conf = Store.find(st.shared("storeConfigs"), "parkingId", r.str("parkingId"));
        if (conf == null) return err("400", "该车场未配置储值车规则");
        List<String> plates = plates(r);
        if (plates.isEmpty()) return err("400", "最少一个车牌号");
        if (plates.size() > Double.parseDouble(Store.str(conf.get("maxNum")))) return err("400", "最多添加" + Store.str(conf.get("maxNum")) + "辆车");
        Map<String, Object> lot = Store.find(st.shared("parkings"), "parkingId", r.str("parkingId"));
        boolean added = c.isEmpty();
        c.putAll(m("parkingId", lot.get("parkingId"), "parkingName", lot.get("parkingName"), "projectId", lot.get("projectId"),
                "projectName", lot.get("projectName"), "name", r.str("name"), "mobile", r.has("mobile") ? r.str("mobile") : r.user.get("mobile"),
                "carNumbers", String.join(",", plates), "storeCarStatus", "1", "storeCarStatusText", "使用中", "rejectReason", "", "companyId", lot.get("companyId")));
        if (added) {
            c.put("storeId", st.newId());
            c.put("storeMoney", "0.00");
            r.user.list("storeCars").add(0, c);
        }
        return ok(null);
    }

    /** Stored-value cars are approved once reviewed; the balance grows by the paid top-ups and the gift of the lot's package topped up. */
    private static void storeState(Store st, User u, Map<String, Object> c) {
        double money = 0;
        Map<String, Object> conf = Store.find(st.shared("storeConfigs"), "parkingId", Store.str(c.get("parkingId")));
        for (Map<String, Object> rec : u.list("payRecords")) {
            if (!Store.str(c.get("storeId")).equals(rec.get("storeId")) || !"1".equals(ServiceRoutes.payState(st, rec))) continue;
            Map<String, Object> pack = conf == null ? null : Store.find((List<Map<String, Object>>) conf.get("relevanceList"), "recharge", Store.str(rec.get("storeMoney")));
            money += ServiceRoutes.worth(rec) + (pack == null ? 0 : Double.parseDouble(Store.str(pack.get("give"))));
        }
        c.put("storeMoney", money(money));
    }

    private static double balance(Store st, User u) {
        double sum = 0;
        for (Map<String, Object> rec : u.list("payRecords")) if ("charge".equals(rec.get("kind")) && "1".equals(ServiceRoutes.payState(st, rec))) sum += ServiceRoutes.worth(rec);
        // a charge under way holds its prepaid money; an ended one takes only its cost
        for (Map<String, Object> c : u.list("charges")) if (Store.str(c.get("cardNo")).isEmpty()) sum -= Double.parseDouble(Store.str(c.get("1".equals(c.get("orderStatus")) ? "money" : "actualAmount")));
        return sum;
    }

    /**
     * The pile ends a charge: it charged at watts for minutes (a set with a time, such as 2小时, stops when
     * its time is up). The cost is the price of the pile's power band the watts fall in, by the hour, as far
     * as the prepaid money goes (a card's charge prepays nothing); the rest of it goes back to the balance.
     * False when no charge under way has this order number, or no band of its pile holds the watts.
     */
    static boolean endCharge(Store st, String outOrderNo, int watts, int minutes) {
        for (User u : st.usersById.values()) {
            Map<String, Object> c = Store.find(u.list("charges"), "outOrderNo", outOrderNo);
            if (c == null || !"1".equals(c.get("orderStatus"))) continue;
            Map<String, Object> pile = Store.find(st.shared("piles"), "equipmentCode", Store.str(c.get("equipmentCode")));
            double price = -1;
            for (Map<String, Object> rule : (List<Map<String, Object>>) pile.get("chargeDeviceBillingRulesList")) {
                for (Map<String, Object> band : (List<Map<String, Object>>) rule.get("powerDTOS")) {
                    String[] range = Store.str(band.get("power")).replace("W", "").split("-");
                    if (price < 0 && watts >= Integer.parseInt(range[0]) && watts <= Integer.parseInt(range[1])) price = Double.parseDouble(Store.str(band.get("price")));
                }
            }
            if (price < 0) return false;
            int planned = Integer.parseInt(Store.str(c.get("setValue")).isEmpty() ? "0" : Store.str(c.get("setValue")));
            if (planned > 0) minutes = Math.min(minutes, planned);
            double cost = Math.min(price * minutes / 60, Double.parseDouble(Store.str(c.get("money"))));
            c.putAll(m("orderStatus", "2", "endTime", Store.time(parse(Store.str(c.get("startTime"))) + minutes * 60_000L), "duration", minutes * 60,
                    "chargeDuration", String.format("%.1f", minutes / 60.0), "maxPower", String.valueOf(watts), "actualAmount", money(cost)));
            return true;
        }
        return false;
    }
}
