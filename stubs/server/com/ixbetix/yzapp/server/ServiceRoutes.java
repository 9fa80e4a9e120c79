/*
 * Answers the app's community, house, member, tenant, face, payment, door, parking, upload and
 * QR-scan requests entirely from memory. Each handler reads the seeded shared lists in the store
 * and reads or edits lists kept on the request's user, such as propertys, faces, payRecords and
 * openRecords, so no outside service is reached.
 */
package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;
import static com.ixbetix.yzapp.server.StandInServer.page;
import static com.ixbetix.yzapp.server.StandInServer.pageData;

import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend: communities and house certification, door access, parking lots,
 * uploads and the QR-code analysis. Communities, their spaces, doors and parking lots are seeded;
 * a user's houses, door records and uploads come from the requests.
 */
final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- communities and certification ----
        s.on("msty-app/app-ddlife/list-sort-citys", Auth.OPT, r -> {
            Map<String, Map<String, Object>> byLetter = new TreeMap<>();
            for (Map<String, Object> p : st.shared("projects")) {
                String letter = Store.str(p.get("cityLetter"));
                Map<String, Object> group = byLetter.computeIfAbsent(letter, k -> m("firstLetter", k, "cityList", new ArrayList<>()));
                List<Map<String, Object>> cities = (List<Map<String, Object>>) group.get("cityList");
                if (Store.find(cities, "id", Store.str(p.get("city"))) == null) {
                    cities.add(m("id", p.get("city"), "name", p.get("shiName"), "sortLetters", letter));
                }
            }
            return ok(new ArrayList<>(byLetter.values()));
        });
        s.on("msty-app/app-ddlife/list-projects-page", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.shared("projects")) {
                if (r.has("city") && !r.str("city").equals(Store.str(p.get("city")))) continue;
                if (r.has("condition") && !Store.str(p.get("projectName")).contains(r.str("condition"))) continue;
                out.add(project(p));
            }
            return pageData(r, out);
        });
        s.on("msty-app/app-ddlife/list-spaces", Auth.USER, r -> {
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", r.str("projectId"));
            if (p == null) return err("400", "项目不存在");
            String parent = r.has("parentId") ? r.str("parentId") : r.str("projectId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sp : (List<Map<String, Object>>) p.get("spaces")) {
                if (!parent.equals(Store.str(sp.get("parentId")))) continue;
                Map<String, Object> v = new LinkedHashMap<>(sp);
                boolean children = false;
                for (Map<String, Object> c : (List<Map<String, Object>>) p.get("spaces")) children |= sp.get("id").equals(c.get("parentId"));
                v.put("hasChildren", children);
                out.add(v);
            }
            return ok(out);
        });
        s.on("msty-user/user-app/user-certification-check", Auth.USER, r -> {
            Map<String, Object> sp = space(st, r.str("projectId"), r.str("spaceId"));
            if (sp == null) return err("400", "请选择房屋");
            if (Store.find(r.user.list("propertys"), "spaceId", r.str("spaceId")) != null) return err("400", "您已认证该房屋");
            return ok(null);
        });
        s.on("msty-user/user-app/judge-user-audit-setting", Auth.USER, r -> {
            // refused only for a room of that community that the user holds already
            for (Map<String, Object> x : r.user.list("propertys")) {
                if (r.has("spaceId") && r.str("projectId").equals(x.get("projectId")) && r.str("spaceId").equals(x.get("spaceId"))) return err("400", "该成员已存在");
            }
            return ok(null);
        });
        s.on("msty-user/v1/user-app/user-certification", Auth.USER, r -> {
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", r.str("projectId"));
            if (p == null) return err("400", "请选择小区");
            if (!r.has("name")) return err("400", "请输入姓名");
            boolean review = "1".equals(Store.str(p.get("auditSet")));
            Object info = r.params.get("spaceInfo");
            List<Map<String, Object>> spaces = new ArrayList<>();
            if (info instanceof List) for (Object o : (List<?>) info) if (o instanceof Map) spaces.add((Map<String, Object>) o);
            if (spaces.isEmpty() && r.has("spaceId")) spaces.add(r.params);
            if (spaces.isEmpty()) return err("400", "请选择房屋");
            for (Map<String, Object> si : spaces) {
                String spaceId = Store.str(si.get("spaceId")).isEmpty() ? Store.str(si.get("id")) : Store.str(si.get("spaceId"));
                Map<String, Object> sp = space(st, r.str("projectId"), spaceId);
                if (sp == null) return err("400", "房屋不存在");
                r.user.list("propertys").removeIf(x -> spaceId.equals(x.get("spaceId")) || (r.str("projectId").equals(x.get("projectId")) && "1".equals(Store.str(x.get("group")))));
                Map<String, Object> prop = project(p);
                prop.putAll(m("id", st.newId(), "personId", st.newId(), "spaceId", spaceId, "fullName", sp.get("fullName"),
                        "name", r.str("name"), "mobile", r.user.get("mobile"), "personType", si.getOrDefault("personType", "1"),
                        "spaceType", sp.get("spaceType"), "state", review ? 0 : 1, "group", 0, "haveRoom", 1, "applyTime", Store.now()));
                r.user.list("propertys").add(prop);
            }
            if (r.user.get("authRealName").isEmpty()) r.user.data.put("authRealName", r.str("name"));
            if (r.has("idcard") && r.user.get("authIdCard").isEmpty()) r.user.data.put("authIdCard", r.str("idcard"));
            if (r.has("leaseContractUrl")) r.user.data.put("leaseContractUrl", r.str("leaseContractUrl"));
            if (review) {
                HomeRoutes.message(st, r.user, "house", "房屋认证审核中", "您在" + p.get("projectName") + "的房屋认证已提交，请等待物业审核");
                return ok(m("audit", 1));
            }
            HomeRoutes.message(st, r.user, "house", "房屋认证通过", "您已通过" + p.get("projectName") + "的房屋认证");
            return ok(m("audit", 0));
        });
        s.on("msty-user/user-app/add-group", Auth.USER, r -> {
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", r.str("projectId"));
            if (p == null) return err("400", "请选择小区");
            if (Store.find(r.user.list("propertys"), "projectId", r.str("projectId")) != null) return err("400", "您已加入该小区");
            Map<String, Object> prop = project(p);
            prop.putAll(m("id", p.get("projectId"), "personId", "", "spaceId", "", "fullName", "", "name", r.user.get("nickName"),
                    "state", 1, "group", 1, "haveRoom", 1));
            r.user.list("propertys").add(prop);
            return ok(null);
        });
        s.on("msty-user/user-app/delete-group", Auth.USER, r -> {
            // the entry the id names; the projectId every request carries is the current community's
            boolean gone = r.user.list("propertys").removeIf(x -> "1".equals(Store.str(x.get("group"))) && r.str("id").equals(x.get("id")));
            return gone ? ok(null) : err("400", "小区不存在");
        });
        s.on("msty-user/user-app/user-move-out", Auth.USER, r -> {
            boolean gone = r.user.list("propertys").removeIf(x -> r.str("spaceId").equals(x.get("spaceId")));
            return gone ? ok(null) : err("400", "房屋不存在");
        });
        s.on("msty-user/user-app/query-user-certification-by-app-user-id", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) if (!"1".equals(Store.str(x.get("group")))) out.add(x);
            return ok(out);
        });
        s.on("msty-user/user-app/get-user-property-info", Auth.USER, r -> {
            List<Map<String, Object>> spaces = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) {
                if (Store.str(x.get("spaceId")).isEmpty() || (r.has("projectId") && !r.str("projectId").equals(x.get("projectId")))) continue;
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("id", x.get("spaceId"));
                spaces.add(v);
            }
            return ok(m("name", r.user.get("authRealName"), "idcard", r.user.get("authIdCard"), "sex", r.user.data.get("sex"),
                    "mobile", r.user.get("mobile"), "leaseContractUrl", r.user.get("leaseContractUrl"), "spaceList", spaces));
        });
        s.on("msty-user/user-app/query-my-property", Auth.USER, r -> {
            Map<String, Object> x = Store.find(r.user.list("propertys"), "spaceId", r.str("spaceId"));
            if (x == null && !r.has("spaceId")) x = Store.find(r.user.list("propertys"), "projectId", r.header("Project-Id"));
            if (x == null) return err("400", "房屋不存在");
            Map<String, Object> h = new LinkedHashMap<>(x);
            h.put("owner", m("name", x.get("name"), "mobile", r.user.get("mobile"), "avatar", r.user.get("avatar"), "personType", x.get("personType")));
            h.put("member", x.getOrDefault("_member", new ArrayList<>()));
            h.put("tenant", x.get("_tenant"));
            return ok(h);
        });

        // ---- members, tenants and faces ----
        s.on("msty-user/user-app/space/cert-check-map", Auth.USER, r -> {
            if (space(st, r.str("projectId"), r.str("spaceId")) == null) return err("400", "房屋不存在");
            // the roles still open in that room: an owner and a tenant once each, their members once they are there
            boolean owner = false;
            boolean tenant = false;
            for (User u : st.usersById.values()) {
                for (Map<String, Object> x : u.list("propertys")) {
                    if (!r.str("spaceId").equals(x.get("spaceId"))) continue;
                    owner |= "owner".equals(x.get("personType"));
                    tenant |= "tenant".equals(x.get("personType")) || x.get("_tenant") != null;
                }
            }
            return ok(m("owner", !owner, "ownerMember", owner, "tenant", !tenant, "tenantMember", tenant));
        });
        s.on("msty-user/v1/user-app/save-member", Auth.USER, r -> savePerson(st, r, "member"));
        s.on("msty-user/v1/user-app/save-tenant", Auth.USER, r -> savePerson(st, r, "tenant"));
        s.on("msty-user/user-app/delete-member", Auth.USER, r -> {
            Map<String, Object> h = house(r);
            List<Map<String, Object>> members = h == null ? new ArrayList<>() : (List<Map<String, Object>>) h.computeIfAbsent("_member", k -> new ArrayList<>());
            boolean gone = members.removeIf(x -> r.str("memberPersonId").equals(x.get("personId")) || r.str("memberMobile").equals(x.get("mobile")));
            return gone ? ok(null) : err("400", "成员不存在");
        });
        s.on("msty-user/user-app/person-move-out", Auth.USER, r -> {
            Map<String, Object> h = house(r);
            if (h == null || h.get("_tenant") == null) return err("400", "租户不存在");
            h.remove("_tenant");
            h.remove("tenantName");
            return ok(null);
        });
        s.on("msty-face/app-face-master/check-face-photo-quality", Auth.USER, r ->
                r.files.isEmpty() ? err("400", "请上传人脸照片") : ok(st.putFile(s.baseUrl(), r.files.values().iterator().next(), "face.jpg")));
        s.on("msty-face/app-face-master/update-face", Auth.USER, r -> {
            if (r.files.isEmpty()) return err("400", "请上传人脸照片");
            String link = st.putFile(s.baseUrl(), r.files.values().iterator().next(), "face.jpg");
            List<Map<String, Object>> faces = r.user.list("faces");
            Map<String, Object> f = Store.find(faces, "faceId", r.str("faceId"));
            if (f == null) {
                f = m("id", r.has("personId") ? r.str("personId") : "-1", "faceId", st.newId(), "name", r.user.get("authRealName"),
                        "mobile", r.user.get("mobile"), "facePersonType", "1", "fullCodeUrl", r.str("fullCode"));
                faces.add(f);
            }
            f.put("filePath", link);
            return ok(link);
        });
        s.on("msty-face/app-face-master/del-face", Auth.USER, r ->
                r.user.list("faces").removeIf(f -> r.str("id").equals(f.get("faceId"))) ? ok(null) : err("400", "人脸不存在"));
        s.on("msty-face/app-face-master/query-face-list", Auth.USER, r -> {
            List<Map<String, Object>> faces = r.user.list("faces");
            Map<String, Object> mine = Store.find(faces, "id", "-1");
            Map<String, Object> out = new LinkedHashMap<>(mine == null ? m("id", "-1", "faceId", "", "filePath", "") : mine);
            out.put("name", r.user.get("authRealName"));
            out.put("mobile", r.user.get("mobile"));
            // the members and tenants of the user's rooms in the current project, each with the face stored for that person
            String projectId = r.has("projectId") ? r.str("projectId") : String.valueOf(r.header("Project-Id"));
            List<Map<String, Object>> persons = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) {
                if (!projectId.equals(x.get("projectId"))) continue;
                List<Map<String, Object>> people = new ArrayList<>((List<Map<String, Object>>) x.getOrDefault("_member", new ArrayList<>()));
                if (x.get("_tenant") != null) people.add((Map<String, Object>) x.get("_tenant"));
                for (Map<String, Object> p : people) {
                    Map<String, Object> f = Store.find(faces, "id", Store.str(p.get("personId")));
                    persons.add(m("id", p.get("personId"), "faceId", f == null ? "" : f.get("faceId"), "name", p.get("name"), "mobile", p.get("mobile"),
                            "projectId", projectId, "filePath", f == null ? "" : f.get("filePath"), "facePersonType", p.get("personType")));
                }
            }
            out.put("listFacePersons", persons);
            out.put("listEstatePropertys", r.user.list("propertys"));
            return ok(out);
        });

        // ---- payment records (bills and parking fees; always unpaid until a test pays them) ----
        s.on("msty-bill/bill-app/pay/unified-order", Auth.USER, r -> ok(payRecord(s, r, "bill")));
        s.on("msty-parking/common-pay/create-pay-record", Auth.USER, r -> ok(payRecord(s, r, "parking")));
        s.on("msty-bill/common-pay/pay-list", Auth.USER, r -> pageData(r, payRecords(st, r, "bill")));
        s.on("msty-parking/common-pay/pay-list", Auth.USER, r -> pageData(r, payRecords(st, r, "parking")));
        StandInServer.Handler cancel = r -> {
            Map<String, Object> rec = Store.find(r.user.list("payRecords"), "id", r.str("payRecordId"));
            if (rec == null) return err("400", "订单不存在");
            if (!"0".equals(payState(st, rec))) return err("400", "订单状态已变更");
            rec.put("status", "2");
            ShopRoutes.honeyBack(st, r.user, rec, "订单取消退还");
            return ok(null);
        };
        s.on("msty-bill/common-pay/cancel", Auth.USER, cancel);
        s.on("msty-parking/common-pay/cancel", Auth.USER, cancel);

        // ---- object storage (the OSS SDK puts files at <endpoint>/<bucket>/<key>) ----
        s.on("resource", Auth.USER, r -> ok(m("uploadPath", "u" + r.user.id + "/", "bucketName", Store.BUCKET,
                "accessKey", "stand-in", "secretKey", Long.toHexString(st.random.nextLong()), "token", Long.toHexString(st.random.nextLong()),
                "endpoint", s.baseUrl().substring(0, s.baseUrl().length() - 1))));

        // ---- doors ----
        s.on("msty-guard/1.0.1/guard-app/device-list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // a real-name community lists its doors to all who joined it: guard-sign tells who may open them
            for (Map<String, Object> p : approvedProjects(st, r.user, true)) {
                if (r.has("projectId") && !r.str("projectId").equals(p.get("projectId"))) continue;
                List<Map<String, Object>> devices = new ArrayList<>();
                for (Map<String, Object> d : (List<Map<String, Object>>) p.get("devices")) {
                    Map<String, Object> v = new LinkedHashMap<>(d);
                    v.put("projectId", p.get("projectId"));
                    devices.add(v);
                }
                out.add(m("projectId", p.get("projectId"), "projectName", p.get("projectName"), "visitorProject", 0, "listGuardDevices", devices));
            }
            return ok(out);
        });
        s.on("msty-guard/guard-app/open-door", Auth.USER, r -> {
            for (Map<String, Object> p : approvedProjects(st, r.user, false)) {
                List<Map<String, Object>> devices = (List<Map<String, Object>>) p.get("devices");
                Map<String, Object> d = r.has("deviceNumber") ? Store.find(devices, "deviceNumber", r.str("deviceNumber")) : Store.find(devices, "id", r.str("deviceId"));
                if (d == null) continue;
                Map<String, Object> mine = null;
                for (Map<String, Object> x : r.user.list("propertys")) {
                    if (mine == null && p.get("projectId").equals(x.get("projectId")) && "1".equals(Store.str(x.get("state"))) && !"1".equals(Store.str(x.get("group")))) mine = x;
                }
                // A successful open only prepends a record to the user's openRecords and answers
                // accessFlag 1; no device is contacted.
                r.user.list("openRecords").add(0, m("id", st.newId(), "deviceName", d.get("deviceName"), "personType", mine.get("personType"), "openTime", Store.now(),
                        "openType", r.str("openType"), "openTypeName", "5".equals(r.str("openType")) ? "扫码开门" : "APP开门", "projectId", p.get("projectId")));
                return ok(m("accessFlag", "1", "deviceName", d.get("deviceName")));
            }
            return err("400", "您没有该门禁的开门权限");
        });
        s.on("msty-guard/guard-app/query-open-record", Auth.USER, r -> {
            String month = r.str("openDoorDate").length() < 7 ? "" : r.str("openDoorDate").substring(0, 7);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("openRecords")) if (Store.str(x.get("openTime")).startsWith(month)) out.add(x);
            return pageData(r, out);
        });
        s.on("msty-user/user-app/query/guard-sign", Auth.USER, r ->
                ok(approvedProjects(st, r.user, false).contains(Store.find(st.shared("projects"), "projectId", r.str("projectId")))));

        // ---- parking lots ----
        s.on("msty-parking/parking-record-app/list-parking-names", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.shared("parkings")) {
                if (!r.has("projectId") || r.str("projectId").equals(p.get("projectId"))) out.add(p);
            }
            return ok(out);
        });

        // ---- uploads and QR codes ----
        s.on("msty-parking/parking-common/batch-upload", Auth.USER, r -> {
            if (r.files.isEmpty()) return err("400", "请选择图片");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) out.add(m("link", st.putFile(s.baseUrl(), f.getValue(), "photo.jpg")));
            return ok(out);
        });
        s.on("msty-resource/v1/d/qrcode-scan/analysis", Auth.USER, r -> {
            Map<String, String> q = new LinkedHashMap<>();
            String code = r.str("qrCodeUrl");
            for (String pair : code.substring(code.indexOf('?') + 1).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), pair.substring(i + 1));
            }
            for (Map<String, Object> p : st.shared("projects")) {
                Map<String, Object> d = Store.find((List<Map<String, Object>>) p.get("devices"), "deviceNumber", q.get("deviceNumber"));
                if (d != null) return ok(m("type", 9, "url", code, "mapData", m("deviceNumber", d.get("deviceNumber"), "deviceId", d.get("id"),
                        "deviceName", d.get("deviceName"), "projectId", p.get("projectId"))));
            }
            Map<String, Object> pile = Store.find(st.shared("piles"), "equipmentCode", q.get("equipmentCode"));
            if (pile != null) {
                Map<String, Object> data = m("equipmentCode", pile.get("equipmentCode"), "supplierId", pile.get("supplierId"));
                if (q.containsKey("port")) data.put("port", q.get("port"));
                return ok(m("type", 1, "url", code, "mapData", data));
            }
            for (Map<String, Object> lot : st.shared("parkings")) {
                Map<String, Object> data = m("parkingId", lot.get("parkingId"), "parkingName", lot.get("parkingName"), "projectId", lot.get("projectId"));
                Map<String, Object> gate = Store.find((List<Map<String, Object>>) lot.getOrDefault("gates", new ArrayList<>()), "gateId", q.get("gateId"));
                if (gate != null && "in".equals(gate.get("direction"))) {
                    data.putAll(m("gateId", gate.get("gateId"), "gateName", gate.get("gateName")));
                    return ok(m("type", 5, "url", code, "mapData", data));
                }
                if (gate != null) return ok(m("type", 4, "url", s.baseUrl() + "msty-parking/parking-temporary-app/exit-cost?gateId=" + gate.get("gateId"), "mapData", data));
                if (lot.get("parkingId").equals(q.get("parkingId"))) return ok(m("type", 3, "url", code, "mapData", data));
            }
            return err("400", "请扫码正确二维码");
        });
    }

    /** The user's house a member/tenant request is about: by spaceId, else the current project's first room. */
    private static Map<String, Object> house(Req r) {
        for (Map<String, Object> x : r.user.list("propertys")) {
            if (Store.str(x.get("spaceId")).isEmpty()) continue;
            if (r.has("spaceId") ? r.str("spaceId").equals(x.get("spaceId")) : r.has("spaceIds") ? r.str("spaceIds").contains(Store.str(x.get("spaceId")))
                    : String.valueOf(r.header("Project-Id")).equals(x.get("projectId")) || r.str("projectId").equals(x.get("projectId"))) return x;
        }
        return null;
    }

    private static Object savePerson(Store st, Req r, String kind) {
        Map<String, Object> h = house(r);
        if (h == null) return err("400", "请先认证房屋");
        String mobile = r.str("mobile");
        if ("tenant".equals(kind) && !mobile.matches("1\\d{10}")) return err("400", "请输入正确手机号码");
        if (!mobile.isEmpty() && !st.useSms(mobile, r.str("code"))) return err("400", "验证码错误");
        if (r.str("name").length() < 2) return err("400", "名称不能少于两个字");
        Map<String, Object> p = m("personId", st.newId(), "name", r.str("name"), "mobile", mobile, "sex", (int) r.num("sex", 0),
                "idcard", r.str("idcard"), "relationship", r.has("relationship") ? (int) r.num("relationship", 0) : null, "avatar", r.str("faceUrl"),
                "personType", "tenant".equals(kind) ? "tenant" : "tenant".equals(r.str("personType")) ? "tenantMember" : "ownerMember", "createTime", Store.now());
        Map<String, Object> project = Store.find(st.shared("projects"), "projectId", Store.str(h.get("projectId")));
        if (project != null && "1".equals(Store.str(project.get("auditSet")))) {
            // under the property's review, not yet on the house
            return ok(m("audit", 1));
        }
        if ("member".equals(kind)) {
            ((List<Map<String, Object>>) h.computeIfAbsent("_member", k -> new ArrayList<>())).add(p);
        } else {
            h.put("_tenant", p);
            h.put("tenantName", p.get("name"));
        }
        return ok(m("audit", 0));
    }

    static Map<String, Object> payRecord(StandInServer s, Req r, String kind) throws Exception {
        double money = r.num("payMoney", r.num("totalFee", r.num("money", 0)));
        // payMoney is the whole amount; the honey beans the app sent deduct from it as from a shop order
        double[] honey = ShopRoutes.honeyDeduct(s, r, money);
        money -= honey[0];
        String id = s.store.newId();
        String no = ("bill".equals(kind) ? "B" : "P") + System.currentTimeMillis() + id;
        Map<String, Object> rec = new LinkedHashMap<>(r.params);
        rec.putAll(m("id", id, "kind", kind, "orderId", id, "orderNo", no, "tableRecordId", id, "tableDate", Store.now(),
                "payMoney", String.format("%.2f", money), "totalfee", String.format("%.2f", money), "status", "0",
                "type", r.has("type") ? r.str("type") : "bill".equals(kind) ? "1" : kind, "userPayType", r.str("userPayType"), "honeyDeductMoney", String.format("%.2f", honey[0]), "_honeyBeans", (long) honey[1],
                "payEndTime", "", "createTime", Store.now()));
        r.user.list("payRecords").add(0, rec);
        String pay = "orderNo=" + no + "&payMethod=" + r.str("payMethod");
        return m("id", id, "orderId", id, "orderNo", no, "tableRecordId", id, "tableDate", rec.get("tableDate"), "payMoney", rec.get("payMoney"),
                "totalfee", rec.get("totalfee"), "order0Flag", money == 0, "PAYURL", pay, "payurl", pay, "userPayType", ShopRoutes.payType(r));
    }

    private static List<Map<String, Object>> payRecords(Store st, Req r, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : r.user.list("payRecords")) {
            if (!kind.equals(rec.get("kind"))) continue;
            // the state first, so that a record paid shows as paid, with the time it was paid, under 全部 too
            String state = payState(st, rec);
            if (!r.has("status") || r.str("status").equals(state)) out.add(rec);
        }
        return out;
    }

    /** "0" unpaid, "1" paid (only after a test paid it; payEndTime is then the time it was paid), "2" cancelled. */
    static String payState(Store st, Map<String, Object> rec) {
        String at = st.paid.getOrDefault(Store.str(rec.get("id")), st.paid.get(Store.str(rec.get("orderNo"))));
        if ("0".equals(rec.get("status")) && at != null) rec.putAll(m("status", "1", "payEndTime", at));
        return Store.str(rec.get("status"));
    }

    /** What a payment record pays for: the money paid and the honey beans' deduction. */
    static double worth(Map<String, Object> rec) {
        return Double.parseDouble(Store.str(rec.get("payMoney"))) + Double.parseDouble(Store.str(rec.get("honeyDeductMoney")));
    }

    /** A role in the words the community switch list shows as sent (other screens map the key themselves). */
    static String personLabel(Object type) {
        switch (Store.str(type)) {
            case "owner":
                return "业主";
            case "ownerMember":
                return "业主成员";
            case "tenant":
                return "租户";
            case "tenantMember":
                return "租户成员";
            default:
                return Store.str(type);
        }
    }

    /** A community as the certification screens read it (HouseCertificationEntity and the project card). */
    private static Map<String, Object> project(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("spaces");
        v.remove("devices");
        return v;
    }

    private static Map<String, Object> space(Store st, String projectId, String spaceId) {
        Map<String, Object> p = Store.find(st.shared("projects"), "projectId", projectId);
        return p == null ? null : Store.find((List<Map<String, Object>>) p.get("spaces"), "id", spaceId);
    }

    /** The projects where the user holds an approved room; with realNameJoined also each real-name community joined. */
    private static List<Map<String, Object>> approvedProjects(Store st, User u, boolean realNameJoined) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : u.list("propertys")) {
            boolean joined = realNameJoined && "1".equals(Store.str(x.get("panyFlag")));
            if (!"1".equals(Store.str(x.get("state"))) || "1".equals(Store.str(x.get("group"))) && !joined) continue;
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", Store.str(x.get("projectId")));
            if (p != null && !out.contains(p)) out.add(p);
        }
        return out;
    }
}
