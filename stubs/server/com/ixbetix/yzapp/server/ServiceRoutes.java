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
        s.on("msty-user/user-app/judge-user-audit-setting", Auth.USER, r ->
                Store.find(r.user.list("propertys"), "projectId", r.str("projectId")) != null && r.has("spaceId")
                        && Store.find(r.user.list("propertys"), "spaceId", r.str("spaceId")) != null ? err("400", "该成员已存在") : ok(null));
        s.on("msty-user/v1/user-app/user-certification", Auth.USER, r -> {
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", r.str("projectId"));
            if (p == null) return err("400", "请选择小区");
            if (!r.has("name")) return err("400", "请输入姓名");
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
                        "spaceType", sp.get("spaceType"), "state", 1, "group", 0, "haveRoom", 1));
                r.user.list("propertys").add(prop);
            }
            if (!r.user.get("authRealName").isEmpty() || r.has("idcard")) {
                r.user.data.put("authRealName", r.str("name"));
                if (r.has("idcard")) r.user.data.put("authIdCard", r.str("idcard"));
            }
            HomeRoutes.message(st, r.user, "house", "房屋认证通过", "您已通过" + p.get("projectName") + "的房屋认证");
            return ok(null);
        });
        s.on("msty-user/user-app/add-group", Auth.USER, r -> {
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", r.str("projectId"));
            if (p == null) return err("400", "请选择小区");
            if (Store.find(r.user.list("propertys"), "projectId", r.str("projectId")) != null) return err("400", "您已加入该小区");
            Map<String, Object> prop = project(p);
            prop.putAll(m("id", st.newId(), "personId", "", "spaceId", "", "fullName", "", "name", r.user.get("nickName"),
                    "state", 1, "group", 1, "haveRoom", 1));
            r.user.list("propertys").add(prop);
            return ok(null);
        });
        s.on("msty-user/user-app/delete-group", Auth.USER, r -> {
            boolean gone = r.user.list("propertys").removeIf(x -> "1".equals(Store.str(x.get("group")))
                    && (r.str("projectId").equals(x.get("projectId")) || r.str("id").equals(x.get("id"))));
            return gone ? ok(null) : err("400", "小区不存在");
        });
        s.on("msty-user/user-app/user-move-out", Auth.USER, r -> {
            boolean gone = r.user.list("propertys").removeIf(x -> r.str("spaceId").equals(x.get("spaceId")));
            return gone ? ok(null) : err("400", "房屋不存在");
        });
        s.on("msty-user/user-app/query-user-certification-by-app-user-id", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) if (!"1".equals(Store.str(x.get("state")))) out.add(x);
            return ok(out);
        });
        s.on("msty-user/user-app/get-user-property-info", Auth.USER, r -> {
            List<Map<String, Object>> spaces = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) {
                if (!Store.str(x.get("spaceId")).isEmpty() && (!r.has("projectId") || r.str("projectId").equals(x.get("projectId")))) spaces.add(x);
            }
            return ok(m("name", r.user.get("authRealName"), "idcard", r.user.get("authIdCard"), "sex", r.user.data.get("sex"),
                    "mobile", r.user.get("mobile"), "spaceList", spaces));
        });
        s.on("msty-user/user-app/query-my-property", Auth.USER, r -> {
            Map<String, Object> x = Store.find(r.user.list("propertys"), "spaceId", r.str("spaceId"));
            if (x == null && !r.has("spaceId")) x = Store.find(r.user.list("propertys"), "projectId", r.header("Project-Id"));
            if (x == null) return err("400", "房屋不存在");
            Map<String, Object> h = new LinkedHashMap<>(x);
            h.put("owner", m("name", x.get("name"), "mobile", r.user.get("mobile"), "avatar", r.user.get("avatar"), "personType", x.get("personType")));
            h.put("member", new ArrayList<>());
            h.put("tenant", new ArrayList<>());
            return ok(h);
        });

        // ---- doors ----
        s.on("msty-guard/1.0.1/guard-app/device-list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : approvedProjects(st, r.user)) {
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
            for (Map<String, Object> p : approvedProjects(st, r.user)) {
                Map<String, Object> d = Store.find((List<Map<String, Object>>) p.get("devices"), "id", r.str("deviceId"));
                if (d == null) continue;
                r.user.list("openRecords").add(0, m("id", st.newId(), "deviceName", d.get("deviceName"), "personType", "业主",
                        "openTime", Store.now(), "openTypeName", "APP开门", "projectId", p.get("projectId")));
                return ok(m("accessFlag", "1", "deviceName", d.get("deviceName")));
            }
            return err("400", "您没有该门禁的开门权限");
        });
        s.on("msty-guard/guard-app/query-open-record", Auth.USER, r -> pageData(r, r.user.list("openRecords")));
        s.on("msty-user/user-app/query/guard-sign", Auth.USER, r ->
                ok(Integer.toHexString((r.user.id + r.header("Project-Id") + System.currentTimeMillis() / 60000).hashCode())));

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
            String code = r.str("qrCodeUrl");
            for (Map<String, Object> p : st.shared("projects")) {
                for (Map<String, Object> d : (List<Map<String, Object>>) p.get("devices")) {
                    if (code.contains("deviceNumber=" + d.get("deviceNumber"))) {
                        return ok(m("type", 9, "url", code, "mapData", m("deviceId", d.get("id"), "deviceName", d.get("deviceName"),
                                "projectId", p.get("projectId"))));
                    }
                }
            }
            for (Map<String, Object> p : st.shared("parkings")) {
                if (code.contains("parkingId=" + p.get("parkingId"))) {
                    return ok(m("type", 3, "url", code, "mapData", m("parkingId", p.get("parkingId"), "parkingName", p.get("parkingName"))));
                }
            }
            return err("400", "请扫码正确二维码");
        });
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

    private static List<Map<String, Object>> approvedProjects(Store st, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : u.list("propertys")) {
            if (!"1".equals(Store.str(x.get("state"))) || "1".equals(Store.str(x.get("group")))) continue;
            Map<String, Object> p = Store.find(st.shared("projects"), "projectId", Store.str(x.get("projectId")));
            if (p != null && !out.contains(p)) out.add(p);
        }
        return out;
    }
}
