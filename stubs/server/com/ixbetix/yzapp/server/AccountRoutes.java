package com.ixbetix.yzapp.server;

import static com.ixbetix.yzapp.server.StandInServer.err;
import static com.ixbetix.yzapp.server.StandInServer.m;
import static com.ixbetix.yzapp.server.StandInServer.ok;

import com.ixbetix.yzapp.server.StandInServer.Auth;
import com.ixbetix.yzapp.server.StandInServer.Req;
import com.ixbetix.yzapp.server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the start path and the account endpoints (SMS login, tokens,
 * WeChat binding, passwords, profile, version check, switches, communities of the user, honey
 * account, unread count).
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    private static final String MOBILE = "1\\d{10}";

    static void register(StandInServer s) {
        Store st = s.store;

        s.on("databoard-collect/collect", Auth.ANON, r -> {
            List<Map<String, Object>> events = st.shared("events");
            events.add(r.params);
            if (events.size() > 500) events.remove(0);
            return ok(null);
        });

        StandInServer.Handler sms = r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches(MOBILE)) return err("400", "请输入正确的手机号");
            if (st.sendSms(mobile) == null) return err("400", "验证码已发送，请60秒后再试");
            return ok(null);
        };
        s.on("msty-app/app-ddlife/send-sms-code", Auth.ANON, sms);
        s.on("msty-user/user-app/send-sms-code", Auth.USER, sms);

        s.on("msty-app/app-ddlife/login", Auth.ANON, r -> {
            String mobile = r.str("mobile");
            String type = r.str("type");
            if ("2".equals(type)) {
                String openId = r.str("wxOpenId");
                if (openId.isEmpty()) return err("400", "微信授权失败");
                User u = byOpenId(st, openId);
                if (u == null) {
                    if (!mobile.matches(MOBILE) || !st.useSms(mobile, r.str("code"))) return err("400", "验证码错误");
                    u = st.user(mobile, true);
                    if (!u.get("wxOpenId").isEmpty() && !u.get("wxOpenId").equals(openId)) return err("400", "该手机号已绑定其他微信");
                    u.data.put("wxOpenId", openId);
                    u.data.put("wxName", r.str("wxName"));
                }
                return ok(st.login(u));
            }
            if (!mobile.matches(MOBILE)) return err("400", "请输入正确的手机号");
            if ("1".equals(type)) {
                if (!st.useSms(mobile, r.str("code"))) return err("400", "验证码错误");
                return ok(st.login(st.user(mobile, true)));
            }
            User u = st.user(mobile, false);
            if (u == null || u.get("password").isEmpty() || !u.get("password").equals(r.str("password"))) {
                return err("400", "账号或密码错误");
            }
            return ok(st.login(u));
        });

        s.on("auth/authlogin", Auth.USER, r -> {
            Map<String, Object> e = st.loginEntity(r.user);
            e.put("accessToken", r.token);
            e.put("access_token", st.alias(r.token));
            return ok(e);
        });

        s.on("msty-app/app-ddlife/refresh-token", Auth.ANON, r -> {
            Map<String, Object> e = st.refresh(r.str("refreshToken"));
            return e == null ? err("401", "登录已过期，请重新登录") : ok(e);
        });

        s.on("msty-app/app-ddlife/logout", Auth.ANON, r -> {
            String t = r.str("accessToken").replaceFirst("(?i)^bearer ", "");
            st.logout(t.isEmpty() && r.token != null ? r.token : t);
            if (r.token != null) st.logout(r.token);
            return ok(null);
        });

        s.on("msty-app/app-ddlife/wx-login-check", Auth.ANON, r -> {
            User u = byOpenId(st, r.str("wxOpenId"));
            if (r.str("wxOpenId").isEmpty()) return err("400", "微信授权失败");
            if (u == null) return ok(m("wxOpenId", r.str("wxOpenId"), "wxName", r.str("wxName"), "mobile", ""));
            Map<String, Object> e = st.loginEntity(u);
            e.put("wxOpenId", r.str("wxOpenId"));
            return ok(e);
        });

        s.on("msty-user/user-app/bind-wx", Auth.USER, r -> {
            String openId = r.str("wxOpenId");
            User other = byOpenId(st, openId);
            if (openId.isEmpty()) return err("400", "授权失败");
            if (other != null && other != r.user) return err("400", "该微信已绑定其他账号");
            r.user.data.put("wxOpenId", openId);
            r.user.data.put("wxName", r.str("wxName"));
            return ok(st.loginEntity(r.user));
        });

        s.on("msty-user/user-app/update-user-wx", Auth.USER, r -> {
            r.user.data.put("wxOpenId", "");
            r.user.data.put("wxName", "");
            return ok(null);
        });

        s.on("msty-user/anon/update-password-forget", Auth.ANON, r -> {
            User u = st.user(r.str("mobile"), false);
            if (u == null) return err("400", "该手机号未注册");
            return setPassword(st, u, r);
        });

        s.on("msty-user/user-app/update-password", Auth.USER, r -> {
            if (!r.user.get("mobile").equals(r.str("mobile"))) return err("400", "手机号与当前账号不一致");
            return setPassword(st, r.user, r);
        });

        s.on("msty-app/app-version/check-version", Auth.ANON, r -> {
            Map<String, Object> latest = null;
            double have = r.num("versionCode", 0);
            for (Map<String, Object> v : st.shared("versions")) {
                double code = Double.parseDouble(Store.str(v.get("versionCode")));
                if (code > have && (latest == null || code > Double.parseDouble(Store.str(latest.get("versionCode"))))) latest = v;
            }
            return ok(latest != null ? latest : m("version", r.str("version"), "versionCode", r.str("versionCode"), "forceUpdate", 0));
        });

        s.on("msty-bill/ddy-app-marketing/dict/data/dictmap", Auth.OPT, r -> {
            Object dict = st.seedMap("dict").get(r.str("dictType"));
            return ok(dict != null ? dict : m());
        });

        s.on("msty-app/app-ddlife/list-propertys", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.user.list("propertys")) {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("personType", ServiceRoutes.personLabel(x.get("personType")));
                out.add(v);
            }
            return ok(m("propertyList", out));
        });

        s.on("community/user/getUserBaseData", Auth.OPT, r -> {
            String id = r.has("id") ? r.str("id") : r.has("memberId") ? r.str("memberId") : r.str("userId");
            User u = id.isEmpty() ? r.user : st.usersById.get(id);
            if (u == null) return r.user == null ? err("400", "请先登录") : err("400", "用户不存在");
            return ok(HomeRoutes.person(st, u, r.user));
        });

        s.on("community/user/getAuthRealnameInfo", Auth.USER, r ->
                ok(m("authRealName", r.user.get("authRealName"), "authIdCard", r.user.get("authIdCard"))));

        s.on("msty-user/user-app/update-user-info", Auth.USER, r -> {
            Map<String, Object> d = r.user.data;
            switch (r.str("type")) {
                case "1":
                    if (!r.str("sex").matches("[12]")) return err("400", "请选择性别");
                    d.put("sex", Integer.parseInt(r.str("sex")));
                    break;
                case "2":
                    if (!r.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}.*")) return err("400", "请选择生日");
                    d.put("birthday", r.str("birthday").substring(0, 10) + " 00:00:00");
                    break;
                case "3":
                    if (!r.has("name")) return err("400", "请输入用户名");
                    d.put("nickName", r.str("name"));
                    break;
                case "4":
                    if (!r.str("authIdCard").matches("\\d{17}[\\dXx]")) return err("400", "请输入正确的身份证号");
                    d.put("authIdCard", r.str("authIdCard"));
                    break;
                case "5":
                    if (!r.has("authRealName")) return err("400", "请输入真实姓名");
                    d.put("authRealName", r.str("authRealName"));
                    break;
                default:
                    return err("400", "参数错误");
            }
            return ok(null);
        });

        s.on("community/user/changeUserInfo", Auth.USER, r -> {
            if ("2".equals(r.str("type")) || r.has("description")) {
                r.user.data.put("description", r.has("description") ? r.str("description") : r.str("name"));
            } else if ("1".equals(r.str("type")) || r.has("backgroundImg")) {
                r.user.data.put("backgroundImg", r.has("backgroundImg") ? r.str("backgroundImg") : r.str("name"));
            } else if (r.has("name")) {
                r.user.data.put("nickName", r.str("name"));
            }
            return ok(null);
        });

        s.on("msty-user/user-app/update-avatar", Auth.USER, r -> {
            if (r.files.isEmpty()) return err("400", "请选择头像");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            String link = st.putFile(baseOf(s), f.getValue(), "avatar.jpg");
            r.user.data.put("avatar", link);
            return ok(link);
        });

        s.on("msty-bill/ddy-app-marketing/account/getAccountByOwnerUserId", Auth.USER, r ->
                ok(m("id", r.user.get("honeyAccountId"), "honeyNumber", r.user.get("honeyNumber"), "ownerUserId", r.user.id)));

        s.on("msty-message/ddlife/getDdlifeNoReadNumTotal", Auth.USER, r -> {
            int unread = 0;
            for (Map<String, Object> msg : r.user.list("messages")) if (!"1".equals(Store.str(msg.get("readState")))) unread++;
            return ok(m("noNum", unread));
        });

        s.on("community/wmAppNotice/getWmAppNotice", Auth.USER, r -> {
            List<Map<String, Object>> notices = r.user.list("notices");
            return ok(notices.isEmpty() ? null : notices.remove(0));
        });
    }

    static String baseOf(StandInServer s) {
        return s.baseUrl();
    }

    private static User byOpenId(Store st, String openId) {
        if (openId.isEmpty()) return null;
        for (User u : new ArrayList<>(st.usersById.values())) if (openId.equals(u.get("wxOpenId"))) return u;
        return null;
    }

    private static Object setPassword(Store st, User u, Req r) {
        String password = r.str("password");
        if (password.length() < 6) return err("400", "密码至少6位");
        if (!password.equals(r.str("confirmPassword"))) return err("400", "两次输入的密码不一致");
        if (!st.useSms(u.get("mobile"), r.str("code"))) return err("400", "验证码错误");
        u.data.put("password", password);
        return ok(null);
    }
}
