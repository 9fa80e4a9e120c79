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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the neighbourhood feed (posts, likes, comments, follows, topics,
 * drafts), messages and the service-tab menus. Posts and topics are seeded; everything else is
 * computed from what users send.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- feed ----
        s.on("community/index/list", Auth.OPT, r -> feed(st, r, published(st, r)));
        s.on("community/dynamic/dynamicList", Auth.OPT, r -> feed(st, r, published(st, r)));
        s.on("community/user/dynamicByUser", Auth.OPT, r -> {
            String member = r.has("memberId") ? r.str("memberId") : r.user == null ? "" : r.user.id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.shared("dynamics")) {
                boolean own = r.user != null && r.user.id.equals(member);
                if (member.equals(Store.str(d.get("memberId"))) && (own || published(d))) out.add(d);
            }
            return feed(st, r, out);
        });
        s.on("community/dynamic/selectById", Auth.OPT, r -> {
            Map<String, Object> d = Store.find(st.shared("dynamics"), "id", r.str("id"));
            return d == null ? err("400", "该作品已删除") : ok(view(st, d, r.user));
        });
        s.on("community/dynamic/selectByViewId", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : published(st, r)) {
                if (!"1".equals(Store.str(d.get("type")))) continue;
                // the player reads isAttention the other way round: 1 while the author is not followed yet
                Map<String, Object> v = view(st, d, r.user);
                v.put("isAttention", (int) v.get("isAttention") == 1 ? 0 : 1);
                out.add(v);
            }
            Map<String, Object> d = Store.find(out, "id", r.has("dynamicId") ? r.str("dynamicId") : r.str("id"));
            if (d != null) {
                out.remove(d);
                out.add(0, d);
            }
            return page(r, out);
        });
        s.on("community/dynamic/glanceOver", Auth.OPT, r -> {
            Map<String, Object> d = Store.find(st.shared("dynamics"), "id", r.str("id"));
            if (d != null) d.put("hitNum", (int) Double.parseDouble(Store.str(d.getOrDefault("hitNum", 0))) + 1);
            return ok(null);
        });
        s.on("community/praise/click", Auth.USER, r -> {
            String id = r.has("relationId") ? r.str("relationId") : r.str("id");
            List<Map<String, Object>> likes = st.shared("praises");
            Map<String, Object> mine = null;
            for (Map<String, Object> p : likes) if (id.equals(p.get("relationId")) && r.user.id.equals(p.get("memberId"))) mine = p;
            boolean like = r.has("clickType") ? "1".equals(r.str("clickType")) : mine == null;
            if (!like && mine != null) likes.remove(mine);
            if (like && mine == null) {
                likes.add(m("relationId", id, "memberId", r.user.id, "type", r.str("type")));
                notify(st, r.has("praisedMemberId") ? r.str("praisedMemberId") : null, r.user, "community_zan_notice", "赞了你的作品");
            }
            Map<String, Object> d = Store.find(st.shared("dynamics"), "id", id);
            return ok(m("isPraise", like ? 1 : 0, "praiseNum", d != null ? view(st, d, r.user).get("praiseNum") : count(likes, "relationId", id)));
        });
        s.on("community/collect/click", Auth.USER, r -> {
            String id = r.has("businessId") ? r.str("businessId") : r.has("relationId") ? r.str("relationId") : r.str("id");
            String kind = r.has("businessType") ? r.str("businessType") : "1";
            List<Map<String, Object>> list = r.user.list("collects");
            Map<String, Object> mine = null;
            for (Map<String, Object> c : list) if (id.equals(c.get("businessId")) && kind.equals(c.get("businessType"))) mine = c;
            boolean add = r.has("opreateType") ? "1".equals(r.str("opreateType")) : mine == null;
            if (add && mine == null) list.add(0, m("id", st.newId(), "businessId", id, "businessType", kind, "createTime", Store.now()));
            if (!add && mine != null) list.remove(mine);
            return ok(m("isCollect", add ? 1 : 0));
        });
        s.on("community/collect/list", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user.list("collects")) {
                if (r.has("businessType") && !r.str("businessType").equals(c.get("businessType"))) continue;
                Map<String, Object> t = "2".equals(c.get("businessType")) ? Store.find(topics(st), "id", Store.str(c.get("businessId"))) : null;
                Map<String, Object> d = t == null ? Store.find(st.shared("dynamics"), "id", Store.str(c.get("businessId"))) : null;
                if (t == null && d == null) continue;
                out.add(m("id", c.get("id"), "businessId", c.get("businessId"), "businessType", c.get("businessType"), "memberId", r.user.id,
                        "collectName", t != null ? t.get("topicName") : d.get("title"), "collectImg", t != null ? t.get("topicImg") : d.get("cover"),
                        "hitNum", Store.str((t != null ? t : d).getOrDefault("hitNum", 0)), "relCount", Store.str(t != null ? t.get("relCount") : 0), "status", "1"));
            }
            return page(r, out);
        });
        s.on("community/report/add", Auth.USER, r -> {
            if (!r.has("relationId") && !r.has("id")) return err("400", "参数错误");
            st.shared("reports").add(new LinkedHashMap<>(r.params));
            return ok(null);
        });
        s.on("community/dynamicShared/add", Auth.OPT, r -> shared(st, r.str("relationId"), r.has("dynamicId") ? r.str("dynamicId") : r.str("id")));
        s.on("community/dynamicShared/addBatch", Auth.OPT, r -> shared(st, r.str("relationId"), r.has("dynamicId") ? r.str("dynamicId") : r.str("id")));

        // ---- posting ----
        s.on("community/dynamic/add", Auth.USER, r -> {
            if (!r.has("title") && !r.has("content") && !r.has("resourceUrl")) return err("400", "请提交标题，内容，图片，视频其中任意一项");
            Map<String, Object> d = r.has("id") ? own(st, r) : null;
            if (d == null) {
                d = m("id", st.newId(), "memberId", r.user.id, "createTime", Store.now(), "hitNum", 0, "sharedNum", 0);
                st.shared("dynamics").add(0, d);
            }
            for (Map.Entry<String, Object> e : r.params.entrySet()) if (!"id".equals(e.getKey()) && !"memberId".equals(e.getKey())) d.put(e.getKey(), e.getValue());
            for (String k : new String[]{"resourceUrl", "cover"}) if (r.has(k)) d.put(k, s.objectUrls(r.str(k)));
            boolean draft = "0".equals(r.str("draftStatus"));
            d.put("status", draft ? 1 : 2);
            d.put("draftStatus", draft ? 0 : 1);
            d.put("type", r.has("type") ? r.str("type") : "2");
            d.put("projectId", r.has("projectId") ? r.str("projectId") : r.header("Project-Id"));
            d.put("onlineTime", Store.now());
            return ok(m("id", d.get("id")));
        });
        s.on("community/dynamic/appUpdateDynamic", Auth.USER, r -> {
            Map<String, Object> d = own(st, r);
            if (d == null) return err("400", "该作品已删除");
            for (String k : new String[]{"title", "content", "viewScope", "isOwnTop"}) if (r.params.containsKey(k)) d.put(k, r.str(k));
            return ok(m("total", 1, "rows", List.of(view(st, d, r.user))));
        });
        s.on("community/dynamic/remove", Auth.USER, r -> {
            Map<String, Object> d = own(st, r);
            if (d == null) return err("400", "该作品已删除");
            st.shared("dynamics").remove(d);
            return ok(null);
        });
        s.on("community/dynamic/draft", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.shared("dynamics")) {
                if (r.user.id.equals(d.get("memberId")) && "0".equals(Store.str(d.get("draftStatus")))) out.add(view(st, d, r.user));
            }
            return ok(out);
        });
        s.on("community/dynamic/deleteDraft", Auth.USER, r -> {
            st.shared("dynamics").removeIf(d -> r.user.id.equals(d.get("memberId")) && "0".equals(Store.str(d.get("draftStatus")))
                    && (!r.has("id") || r.str("id").equals(Store.str(d.get("id")))));
            return ok(null);
        });
        s.on("community/voteUser/add", Auth.USER, r -> {
            List<Map<String, Object>> votes = st.shared("votes");
            String id = r.str("dynamicId").isEmpty() ? r.str("voteId") : r.str("dynamicId");
            for (Map<String, Object> v : votes) if (id.equals(v.get("id")) && r.user.id.equals(v.get("memberId"))) return err("400", "您已投过票");
            if (!r.has("optionId")) return err("400", "请选择投票选项");
            votes.add(m("id", id, "memberId", r.user.id, "options", r.str("optionId")));
            return ok(null);
        });

        // ---- comments ----
        s.on("community/comment/list", Auth.OPT, r -> {
            String id = r.has("relationId") ? r.str("relationId") : r.str("dynamicId");
            List<Map<String, Object>> out = new ArrayList<>();
            if ("2".equals(r.str("type"))) {
                // a page of replies to the comment relationId
                for (Map<String, Object> x : st.shared("comments")) if (id.equals(x.get("ascriptionCommentId"))) out.add(0, comment(st, x, r.user));
                return page(r, out);
            }
            for (Map<String, Object> c : st.shared("comments")) {
                if (!id.equals(c.get("relationId")) || !Store.str(c.get("ascriptionCommentId")).isEmpty()) continue;
                Map<String, Object> v = comment(st, c, r.user);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> x : st.shared("comments")) if (Store.str(c.get("id")).equals(x.get("ascriptionCommentId"))) replies.add(0, comment(st, x, r.user));
                v.put("replies", replies);
                v.put("nums", replies.size());
                out.add(v);
            }
            return page(r, out);
        });
        s.on("community/comment/add", Auth.USER, r -> {
            String text = r.has("comments") ? r.str("comments") : r.str("content");
            if (text.isEmpty()) return err("400", "请输入评论内容");
            // a reply's relationId is the comment it answers; its post is ascriptionDynamicId
            String id = r.has("ascriptionDynamicId") ? r.str("ascriptionDynamicId") : r.has("relationId") ? r.str("relationId") : r.str("dynamicId");
            if (Store.find(st.shared("dynamics"), "id", id) == null) return err("400", "该作品已删除");
            Map<String, Object> c = m("id", st.newId(), "relationId", id, "ascriptionDynamicId", id,
                    "ascriptionCommentId", r.str("ascriptionCommentId"), "commentedMemberId", r.str("commentedMemberId"),
                    "comments", text, "commentsRaw", text, "memberId", r.user.id, "nickName", r.user.get("nickName"),
                    "avatar", r.user.get("avatar"), "createTime", Store.now(), "praiseNum", "0", "isPraise", 0,
                    "resourcePath", s.objectUrls(r.str("resourcePath")), "noticeUserId", r.str("noticeUserId"), "noticeUserName", r.str("noticeUserName"));
            st.shared("comments").add(0, c);
            String to = r.has("commentedMemberId") ? r.str("commentedMemberId") : Store.str(Store.find(st.shared("dynamics"), "id", id).get("memberId"));
            notify(st, to, r.user, "community_remark_notice", (r.has("ascriptionCommentId") ? "回复了你：" : "评论了你：") + text);
            return ok(c);
        });

        // ---- people ----
        s.on("community/attention/add", Auth.USER, r -> {
            String other = r.has("attentionUserId") ? r.str("attentionUserId") : r.str("memberId");
            if (other.equals(r.user.id)) return err("400", "不能关注自己");
            if (Store.find(r.user.list("attention"), "memberId", other) == null) {
                r.user.list("attention").add(m("memberId", other, "createTime", Store.now()));
                notify(st, other, r.user, "community_care_notice", "关注了你");
            }
            return ok(m("memberId", other, "status", String.valueOf(attention(st, r.user, other))));
        });
        s.on("community/attention/cancel", Auth.USER, r -> {
            String other = r.has("attentionUserId") ? r.str("attentionUserId") : r.str("memberId");
            r.user.list("attention").removeIf(a -> other.equals(a.get("memberId")));
            return ok(m("memberId", other, "status", "0"));
        });
        s.on("community/attention/attentionList", Auth.USER, r -> {
            User u = r.has("memberId") && st.usersById.containsKey(r.str("memberId")) ? st.usersById.get(r.str("memberId")) : r.user;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : u.list("attention")) out.add(personRow(st, Store.str(a.get("memberId")), r.user));
            return page(r, out);
        });
        s.on("community/attention/fansList", Auth.USER, r -> {
            String id = r.has("memberId") ? r.str("memberId") : r.user.id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : st.usersById.values()) if (Store.find(u.list("attention"), "memberId", id) != null) out.add(personRow(st, u.id, r.user));
            return page(r, out);
        });
        s.on("community/attention/noticeList", Auth.USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : r.user.list("attention")) out.add(personRow(st, Store.str(a.get("memberId")), r.user));
            return page(r, out);
        });
        s.on("community/user/isFrame", Auth.USER, r -> ok(r.user.data.getOrDefault("isFrame", 0)));
        s.on("community/label/applist", Auth.OPT, r -> ok(st.shared("labels")));
        s.on("community/label/labelUser", Auth.USER, r -> {
            r.user.data.put("labels", r.str("lableId"));
            r.user.data.put("isFrame", 2);
            return ok(null);
        });
        s.on("community/label/openLaberTime", Auth.USER, r -> {
            r.user.data.put("labelTime", Store.now());
            return ok(null);
        });

        // ---- topics and search ----
        s.on("community/topic/hotList", Auth.OPT, r -> {
            // history: the topics of the user's own posts, the latest first, then those the user added
            List<Map<String, Object>> history = new ArrayList<>();
            if (r.user != null) {
                List<Map<String, Object>> all = topics(st);
                for (Map<String, Object> d : st.shared("dynamics")) {
                    if (!r.user.id.equals(d.get("memberId"))) continue;
                    for (Map<String, Object> t : all) if (mentions(d, t) && !history.contains(t)) history.add(t);
                }
                for (Map<String, Object> t : all) if (r.user.id.equals(t.get("memberId")) && !history.contains(t)) history.add(t);
            }
            return ok(m("hot", topics(st), "history", history));
        });
        s.on("community/topic/newHotList", Auth.OPT, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : topics(st)) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                List<Map<String, Object>> dyn = new ArrayList<>();
                for (Map<String, Object> d : st.shared("dynamics")) if (published(d) && mentions(d, t)) dyn.add(view(st, d, r.user));
                v.put("dynamicList", dyn.size() > 3 ? dyn.subList(0, 3) : dyn);
                out.add(v);
            }
            return ok(out);
        });
        s.on("community/topic/topicList", Auth.OPT, r -> page(r, search(topics(st), r.str("topicName") + r.str("keyword"))));
        s.on("community/topic/list", Auth.OPT, r -> {
            String name = (r.str("topicName") + r.str("keyword")).replace("#", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : search(topics(st), name)) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("needAdd", "0");
                out.add(v);
            }
            // a typed name no topic has yet is offered to be added
            if (!name.isEmpty() && Store.find(out, "topicName", name) == null) out.add(0, m("topicName", name, "needAdd", "1", "relCount", "0"));
            return page(r, out);
        });
        s.on("community/topic/add", Auth.USER, r -> {
            String name = r.str("topicName");
            if (name.isEmpty()) return err("400", "请输入话题名称");
            if (Store.find(st.shared("topics"), "topicName", name) != null) return err("400", "话题已存在");
            st.shared("topics").add(m("id", st.newId(), "topicName", name, "memberId", r.user.id, "status", 1, "lable", "", "lableColor", ""));
            return ok(null);
        });
        s.on("community/topicPrize/getByTopicId", Auth.OPT, r -> {
            Map<String, Object> t = Store.find(topics(st), "id", r.has("topicId") ? r.str("topicId") : r.str("id"));
            if (t == null) return err("400", "话题不存在");
            Map<String, Object> v = new LinkedHashMap<>(t);
            boolean collected = false;
            if (r.user != null) for (Map<String, Object> c : r.user.list("collects")) collected |= t.get("id").equals(c.get("businessId")) && "2".equals(c.get("businessType"));
            // the topic's last visitors (avatars), this visit first
            Map<String, Object> stored = Store.find(st.shared("topics"), "id", Store.str(t.get("id")));
            List<Object> visitors = (List<Object>) stored.computeIfAbsent("_visitors", k -> new ArrayList<>());
            if (r.user != null) {
                visitors.remove(r.user.id);
                visitors.add(0, r.user.id);
            }
            List<String> avatars = new ArrayList<>();
            for (Object id : visitors.subList(0, Math.min(5, visitors.size()))) avatars.add(st.usersById.get(id).get("avatar"));
            v.putAll(m("topicId", t.get("id"), "isCollect", collected ? 1 : 0, "recentVisitMemberList", avatars, "onlineStatus", "1"));
            return ok(v);
        });
        s.on("community/searchBoard/hotList", Auth.OPT, r -> ok(st.shared("searchBoard")));

        // ---- messages ----
        s.on("msty-message/ddlife/getDdlifeNoReadNum", Auth.USER, r -> ok(channels(st, r.user)));
        s.on("msty-message/ddlife/getDdlifeMessageList", Auth.USER, r -> ok(messages(r.user, r.str("systemModuleId"))));
        s.on("msty-message/ddlife/getDdlifeMessagePage", Auth.USER, r -> pageData(r, messages(r.user, r.str("systemModuleId"))));
        s.on("msty-message/ddlife/editMsgReadState", Auth.USER, r -> {
            List<String> ids = java.util.Arrays.asList((r.has("ids") ? r.str("ids") : r.str("id")).split(","));
            for (Map<String, Object> msg : r.user.list("messages")) if (ids.contains(Store.str(msg.get("id")))) msg.put("readState", "1");
            return ok(null);
        });
        s.on("msty-message/ddlife/onekeyRead", Auth.USER, r -> {
            List<String> modules = java.util.Arrays.asList(r.str("systemModuleIds").split(","));
            for (Map<String, Object> msg : r.user.list("messages")) {
                if (!r.has("systemModuleIds") || modules.contains(Store.str(msg.get("systemModuleId")))) msg.put("readState", "1");
            }
            return ok(null);
        });

        // ---- services tab ----
        s.on("system/dict/data/appMenu/app_fuwu_menu", Auth.OPT, r -> ok(st.shared("menus")));
        s.on("operate/saledWorkOrder/getSaledWorkOrderCount", Auth.USER, r -> {
            int[] n = new int[3];
            for (Map<String, Object> w : r.user.list("workOrders")) n[Math.min(2, (int) Double.parseDouble(Store.str(w.get("state"))))]++;
            return ok(m("newOrderNum", n[0], "processingOrderNum", n[1], "completedOrderNum", n[2]));
        });
    }

    /** Adds a message to a user's inbox (channel = systemModuleId of the seeded channels). */
    static void message(Store st, User u, String channel, String title, String content) {
        message(st, u, channel, title, content, "", m());
    }

    /** A message that opens a screen of the app (its name, as the message page's native jump reads it) with these parameters. */
    static void message(Store st, User u, String channel, String title, String content, String screen, Map<String, Object> extra) {
        Map<String, Object> ch = Store.find(st.shared("channels"), "systemModuleId", channel);
        u.list("messages").add(0, m("id", st.newId(), "systemModuleId", channel, "msgStyle", "1",
                "icon", ch == null ? "" : ch.get("icon"), "msgTitle", title, "msgTitleSmall", "", "msgContent", content,
                "msgRemark", content, "isJump", screen.isEmpty() ? "0" : "2", "jumpAddress", screen, "extra", StandInServer.GSON.toJson(extra),
                "createTime", Store.now(), "readState", "0"));
    }

    /** Tells a user (by id) what another did, in the given channel; nothing for oneself or a null channel. */
    private static void notify(Store st, String userId, User actor, String channel, String what) {
        User to = userId == null ? null : st.usersById.get(userId);
        if (to != null && to != actor && channel != null) message(st, to, channel, actor.get("nickName"), actor.get("nickName") + what);
    }

    /** Every message channel with its unread count and latest message. */
    private static List<Map<String, Object>> channels(Store st, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> seed : st.shared("channels")) {
            Map<String, Object> ch = m("systemModuleId", seed.get("systemModuleId"), "systemModule", seed.get("systemModule"), "icon", seed.get("icon"),
                    "warnInfo", "", "lastMsgDate", "", "noNum", 0);
            for (Map<String, Object> msg : u.list("messages")) {
                if (!Store.str(seed.get("systemModuleId")).equals(msg.get("systemModuleId"))) continue;
                if (Store.str(ch.get("warnInfo")).isEmpty()) {
                    ch.put("warnInfo", msg.get("msgContent"));
                    ch.put("lastMsgDate", msg.get("createTime"));
                }
                if (!"1".equals(msg.get("readState"))) ch.put("noNum", (int) ch.get("noNum") + 1);
            }
            out.add(ch);
        }
        return out;
    }

    private static List<Map<String, Object>> messages(User u, String channel) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> msg : u.list("messages")) if (channel.isEmpty() || channel.equals(msg.get("systemModuleId"))) out.add(msg);
        return out;
    }

    private static boolean published(Map<String, Object> d) {
        return "2".equals(Store.str(d.get("status"))) && !"0".equals(Store.str(d.get("draftStatus")));
    }

    /**
     * Published posts matching the request: a topic, a keyword, or the feed tab's type
     * (4 follows, 3 my community, 2 same city, 1 recommended: all).
     */
    private static List<Map<String, Object>> published(Store st, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String topic = r.str("topicId");
        String keyword = r.str("keyword");
        String project = r.header("Project-Id");
        String type = r.has("topicId") || r.has("keyword") ? "" : r.str("type");
        for (Map<String, Object> d : st.shared("dynamics")) {
            if (!published(d)) continue;
            if (!topic.isEmpty() && !java.util.Arrays.asList(Store.str(d.get("topicIds")).split(",")).contains(topic)) continue;
            if (!keyword.isEmpty() && !(Store.str(d.get("title")) + Store.str(d.get("content"))).contains(keyword)) continue;
            if ("3".equals(type) && (project == null || !project.equals(Store.str(d.get("projectId"))))) continue;
            if ("4".equals(type) && (r.user == null || Store.find(r.user.list("attention"), "memberId", Store.str(d.get("memberId"))) == null)) continue;
            if ("2".equals(type) && r.has("city") && !r.str("city").equals(Store.str(d.get("city")))) continue;
            out.add(d);
        }
        // a topic's tabs: 1 最新 (latest online first), 2 最热 (most viewed first)
        if ("1".equals(r.str("sortType"))) out.sort(Comparator.comparing((Map<String, Object> d) -> Store.str(d.get("onlineTime"))).reversed());
        if ("2".equals(r.str("sortType"))) out.sort(Comparator.comparing((Map<String, Object> d) -> Store.str(d.get("hitNum")).length())
                .thenComparing(d -> Store.str(d.get("hitNum"))).reversed());
        return out;
    }

    private static Map<String, Object> feed(Store st, Req r, List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : list) out.add(view(st, d, r.user));
        Map<String, Object> p = page(r, out);
        Map<String, Object> extra = m("attention", r.user == null ? "" : String.valueOf(r.user.list("attention").size()));
        p.put("dataX", extra);
        p.put("data", extra);
        return p;
    }

    /** A post as a viewer sees it: author, counts and the viewer's own like and follow. */
    static Map<String, Object> view(Store st, Map<String, Object> d, User viewer) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        String id = Store.str(d.get("id"));
        User author = st.usersById.get(Store.str(d.get("memberId")));
        if (author != null) {
            v.put("nickname", author.get("nickName"));
            v.put("avatar", author.get("avatar"));
            v.put("talentStatus", author.data.get("talentStatus"));
        }
        v.put("praiseNum", count(st.shared("praises"), "relationId", id) + (int) Double.parseDouble(Store.str(d.getOrDefault("basePraiseNum", 0))));
        v.put("commentNum", count(st.shared("comments"), "relationId", id));
        v.put("sharedNum", Store.str(d.getOrDefault("sharedNum", 0)));
        v.put("hitNum", Store.str(d.getOrDefault("hitNum", 0)));
        v.remove("basePraiseNum");
        List<String> names = new ArrayList<>();
        for (String t : Store.str(d.get("topicIds")).split(",")) {
            Map<String, Object> topic = Store.find(st.shared("topics"), "id", t);
            if (topic != null) names.add(Store.str(topic.get("topicName")));
        }
        v.put("topic", String.join(",", names));
        for (Map.Entry<String, Object> e : v.entrySet()) {
            if (e.getValue() instanceof List) e.setValue(String.join(",", ((List<?>) e.getValue()).stream().map(String::valueOf).toArray(String[]::new)));
            else if (e.getValue() instanceof Map) e.setValue(Store.str(e.getValue()));
        }
        for (String k : new String[]{"type", "memberType", "talentStatus", "coverWidth", "coverHeight", "draftStatus", "status"}) {
            try {
                v.put(k, (int) Double.parseDouble(Store.str(v.get(k))));
            } catch (NumberFormatException e) {
                v.put(k, 0);
            }
        }
        v.remove("voteBo");
        v.put("vote", vote(st, d, viewer));
        boolean praised = false;
        if (viewer != null) for (Map<String, Object> p : st.shared("praises")) praised |= id.equals(p.get("relationId")) && viewer.id.equals(p.get("memberId"));
        v.put("isPraise", praised ? 1 : 0);
        v.put("isAttention", viewer != null && Store.find(viewer.list("attention"), "memberId", Store.str(d.get("memberId"))) != null ? 1 : 0);
        v.put("isCollect", viewer != null && Store.find(viewer.list("collects"), "businessId", id) != null ? 1 : 0);
        return v;
    }

    /** The post's poll (VoteSelectEntity) with the counts of the votes cast, or null. */
    private static Map<String, Object> vote(Store st, Map<String, Object> d, User viewer) {
        if (!(d.get("voteBo") instanceof Map)) return null;
        Map<String, Object> bo = (Map<String, Object>) d.get("voteBo");
        List<Map<String, Object>> options = new ArrayList<>();
        int attend = 0;
        boolean mine = false;
        Object list = bo.get("voteOptionList");
        int i = 0;
        for (Object o : list instanceof List ? (List<?>) list : new ArrayList<>()) {
            String optionId = Store.str(d.get("id")) + "-" + (i++);
            int n = 0;
            boolean chosen = false;
            for (Map<String, Object> v : st.shared("votes")) {
                if (!Store.str(d.get("id")).equals(v.get("id")) || !optionId.equals(v.get("options"))) continue;
                n++;
                chosen |= viewer != null && viewer.id.equals(v.get("memberId"));
            }
            Map<String, Object> opt = new LinkedHashMap<>(o instanceof Map ? (Map<String, Object>) o : m("viewStr", Store.str(o)));
            opt.put("id", optionId);
            opt.put("voteNumber", n);
            opt.put("flag", chosen ? "1" : "0");
            options.add(opt);
        }
        for (Map<String, Object> v : st.shared("votes")) {
            if (Store.str(d.get("id")).equals(v.get("id"))) {
                attend++;
                mine |= viewer != null && viewer.id.equals(v.get("memberId"));
            }
        }
        return m("id", d.get("id"), "voteTitle", bo.get("voteTitle"), "voteOptionList", options, "attendNumber", attend, "isVote", mine ? 1 : 0);
    }

    /** A user's homepage data (PersonalVideoDetailsEntity): profile plus counts computed from the store. */
    static Map<String, Object> person(Store st, User u, User viewer) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"memberId", "userId", "nickName", "avatar", "mobile", "sex", "birthday", "description", "wxName",
                "talentStatus", "memberType", "backgroundImg", "authRealName", "authIdCard"}) {
            p.put(k, u.data.getOrDefault(k, ""));
        }
        int dynamics = 0;
        for (Map<String, Object> d : st.shared("dynamics")) if (u.id.equals(d.get("memberId")) && published(d)) dynamics++;
        int fans = 0;
        for (User o : st.usersById.values()) if (Store.find(o.list("attention"), "memberId", u.id) != null) fans++;
        p.put("dynamicCount", dynamics);
        p.put("attentionCount", u.list("attention").size());
        p.put("fanCount", fans);
        p.put("collectCount", u.list("collects").size());
        p.put("ipProvince", "");
        p.put("bidType", u.data.getOrDefault("bidType", 0));
        p.put("isAttention", attention(st, viewer, u.id));
        return p;
    }

    /** Follow state as homepages and people lists read it: 2 following, 3 following each other, 0 not. */
    private static int attention(Store st, User viewer, String id) {
        if (viewer == null || Store.find(viewer.list("attention"), "memberId", id) == null) return 0;
        User u = st.usersById.get(id);
        return u != null && Store.find(u.list("attention"), "memberId", viewer.id) != null ? 3 : 2;
    }

    private static Map<String, Object> personRow(Store st, String id, User viewer) {
        User u = st.usersById.get(id);
        Map<String, Object> p = u != null ? person(st, u, viewer) : m("memberId", id, "nickName", "", "avatar", "");
        p.put("attentionUserId", id);
        p.put("status", p.get("isAttention"));
        p.put("check", false);
        return p;
    }

    /** A comment with its like count and the viewer's own like. */
    private static Map<String, Object> comment(Store st, Map<String, Object> c, User viewer) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        String id = Store.str(c.get("id"));
        v.put("praiseNum", String.valueOf(count(st.shared("praises"), "relationId", id)));
        boolean mine = false;
        if (viewer != null) for (Map<String, Object> p : st.shared("praises")) mine |= id.equals(p.get("relationId")) && viewer.id.equals(p.get("memberId"));
        v.put("isPraise", mine ? 1 : 0);
        return v;
    }

    private static Map<String, Object> own(Store st, Req r) {
        Map<String, Object> d = Store.find(st.shared("dynamics"), "id", r.str("id"));
        return d != null && r.user.id.equals(d.get("memberId")) ? d : null;
    }

    private static Object shared(Store st, String relationId, String id) {
        Map<String, Object> d = Store.find(st.shared("dynamics"), "id", relationId.isEmpty() ? id : relationId);
        if (d != null) d.put("sharedNum", (int) Double.parseDouble(Store.str(d.getOrDefault("sharedNum", 0))) + 1);
        return ok(null);
    }

    private static int count(List<Map<String, Object>> list, String field, String value) {
        int n = 0;
        for (Map<String, Object> x : list) if (value.equals(Store.str(x.get(field)))) n++;
        return n;
    }

    private static List<Map<String, Object>> topics(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.shared("topics")) {
            Map<String, Object> v = new LinkedHashMap<>(t);
            int n = 0;
            int hits = 0;
            for (Map<String, Object> d : st.shared("dynamics")) {
                if (!published(d) || !mentions(d, t)) continue;
                n++;
                hits += (int) Double.parseDouble(Store.str(d.getOrDefault("hitNum", 0)));
            }
            v.put("relCount", n);
            v.put("hitNum", hits);
            out.add(v);
        }
        out.sort(Comparator.comparing((Map<String, Object> t) -> (Integer) t.get("relCount")).reversed());
        return out;
    }

    private static boolean mentions(Map<String, Object> d, Map<String, Object> topic) {
        return java.util.Arrays.asList(Store.str(d.get("topicIds")).split(",")).contains(Store.str(topic.get("id")));
    }

    private static List<Map<String, Object>> search(List<Map<String, Object>> topics, String keyword) {
        if (keyword.isEmpty()) return topics;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : topics) if (Store.str(t.get("topicName")).contains(keyword)) out.add(t);
        return out;
    }
}
