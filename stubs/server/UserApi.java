// Stand-in for the API server's user side: crm/* (SMS, login, WeChat, tokens, profile, schools, student verification), file upload, feedback, app upgrade.
package server;

import static server.Store.find;
import static server.Store.l;
import static server.Store.m;
import static server.Store.now;
import static server.Store.num;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import server.StandInServer.Fail;

final class UserApi {
    static void register(StandInServer sv) {
        Store s = sv.store;

        // ---- SMS codes (no login needed) ----
        for (String p : new String[]{"crm/user/login/sms/code", "crm/send/smsCode1", "crm/send/smsCode2", "crm/send/smsCode3", "crm/register/code"})
            sv.on(p, false, r -> { s.sendSms(r.q("phoneNum")); return true; });

        // ---- login, WeChat, register, tokens ----
        sv.on("crm/user/login", false, r -> {
            String phone = r.s("phoneNum");
            s.checkSms(phone, r.s("code"));
            s.smsCodes.remove(phone);
            Map<String, Object> u = s.userByPhone(phone);
            if (u == null) u = s.newUser(phone);
            return s.userInfo(num(u.get("id")), true, null);
        });
        sv.on("crm/user/wx/param", false, r -> {
            String state = UUID.randomUUID().toString().replace("-", "");
            s.wxStates.put(state, "");
            return m("state", state, "appId", "wx-stand-in", "scope", "snsapi_userinfo");
        });
        sv.on("crm/user/login/callback", false, r -> {
            String code = r.q("code");
            if (code == null || code.isEmpty()) throw new Fail("微信授权失败");
            Integer uid = s.wechat.get(code);
            if (uid != null && s.users.containsKey(uid)) return s.userInfo(uid, true, null);
            s.wxStates.put(r.q("state") == null ? "" : r.q("state"), code);
            return m("isRegistered", false, "tokenStatus", "", "accessToken", "", "refreshToken", "", "id", 0, "phoneNum", "",
                    "email", "", "passwordState", 0, "name", "", "updatePwdTime", "", "profileUrl", "", "sex", 0, "wechat", null,
                    "userMappingRsps", l());
        });
        sv.on("crm/user/register", false, r -> {
            String phone = r.s("phoneNum"), wx = s.wxStates.get(r.s("state") == null ? "" : r.s("state"));
            if (wx == null || wx.isEmpty()) throw new Fail("微信授权已失效，请重新授权");
            s.checkSms(phone, r.s("code"));
            s.smsCodes.remove(phone);
            Map<String, Object> u = s.userByPhone(phone);
            if (u == null) u = s.newUser(phone);
            int uid = num(u.get("id"));
            s.wechat.put(wx, uid);
            s.wxStates.remove(r.s("state"));
            u.put("wechat", "微信用户");
            return s.userInfo(uid, true, null);
        });
        sv.on("crm/user/wechat/bind", true, r -> {
            Integer other = s.wechat.get(r.q("code"));
            if (r.q("code") == null || r.q("code").isEmpty()) throw new Fail("微信授权失败");
            if (other != null && !other.equals(r.userId)) throw new Fail("该微信已绑定其他账号");
            s.wechat.put(r.q("code"), r.userId);
            s.users.get(r.userId).put("wechat", "微信用户");
            return true;
        });
        sv.on("crm/user/refreshToken", false, r -> {
            // TokenOutInterceptor sends {refreshToken, accessToken}; login leaves refresh_token unstored,
            // so a known (expired) access token stands in for a missing refresh token.
            String rt = r.s("refreshToken"), at = r.s("accessToken");
            Integer uid = rt == null ? null : s.refresh.remove(rt);
            if (uid == null && (rt == null || rt.isEmpty()) && at != null && s.access.containsKey(at)) uid = (int) s.access.get(at)[0];
            if (uid == null || !s.users.containsKey(uid)) throw new Fail(401, "", "刷新令牌无效，请重新登录");
            if (at != null) s.access.remove(at);
            String[] pair = s.issue(uid);
            return m("tokenStatus", "VALID", "accessToken", pair[0], "refreshToken", pair[1]);
        });
        sv.on("crm/user/info", true, r -> s.userInfo(r.userId, false, r.token));
        sv.on("crm/user/writeOff", true, r -> {
            s.users.remove(r.userId);
            s.access.values().removeIf(t -> t[0] == r.userId);
            s.refresh.values().removeIf(uid -> uid.equals(r.userId));
            s.wechat.values().removeIf(uid -> uid.equals(r.userId));
            return true;
        });
        sv.on("user/login", false, r -> { throw new Fail("不支持账号密码登录，请使用验证码登录"); });
        sv.on("user/register", false, r -> { throw new Fail("不支持账号密码注册，请使用验证码登录"); });

        // ---- profile and phone change ----
        sv.on("crm/personal/updateName", true, r -> {
            String name = first(r, "name");
            if (name == null || name.trim().isEmpty()) throw new Fail("姓名不能为空");
            s.users.get(r.userId).put("name", name.trim());
            return true;
        });
        sv.on("crm/personal/editGender", true, r -> {
            int sex = (int) Double.parseDouble(first(r, "sex", "gender"));
            if (sex < 0 || sex > 2) throw new Fail("性别不正确");
            s.users.get(r.userId).put("sex", sex);
            return true;
        });
        sv.on("crm/personal/editProfile", true, r -> {
            s.users.get(r.userId).put("profileUrl", first(r, "profileUrl", "avatar", "avatarUrl"));
            return true;
        });
        sv.on("crm/verify/code2", true, r -> {
            s.checkSms(String.valueOf(s.users.get(r.userId).get("phoneNum")), r.s("code"));
            return true;
        });
        sv.on("crm/personal/updatePhoneNum", true, r -> {
            Map<String, Object> u = s.users.get(r.userId);
            String old = String.valueOf(u.get("phoneNum")), phone = r.s("phoneNum");
            s.checkSms(old, r.s("originCode"));
            s.checkSms(phone, r.s("code"));
            Map<String, Object> other = s.userByPhone(phone);
            if (other != null && other != u) throw new Fail("该手机号已被其他账号使用");
            s.smsCodes.remove(old);
            s.smsCodes.remove(phone);
            u.put("phoneNum", phone);
            return true;
        });

        // ---- upload ----
        sv.on("file/upload", true, r -> {
            Object[] part = StandInServer.multipart(r).get("file");
            if (part == null) throw new Fail("请选择要上传的文件");
            String name = part[0] == null ? "file" : ((String) part[0]).replaceAll("[^A-Za-z0-9._-]", "_");
            String stored = s.id() + "-" + name;
            s.files.put(stored, (byte[]) part[2]);
            s.fileTypes.put(stored, part[1] == null ? "application/octet-stream" : (String) part[1]);
            return m("fileName", part[0] == null ? name : part[0], "fileUrl", Store.FILES + stored);
        });

        // ---- feedback ----
        sv.on("publisher/feedback/create", true, r -> {
            String text = r.s("feedback");
            if (text == null || text.trim().isEmpty()) throw new Fail("请填写反馈内容");
            List<Object> urls = new ArrayList<>();
            if (r.json().has("urls") && r.json().get("urls").isJsonArray())
                r.json().getAsJsonArray("urls").forEach(e -> urls.add(e.getAsString()));
            int id = s.id();
            Map<String, Object> f = m("id", id, "urls", urls, "feedback", text, "reply", null, "contact", r.s("contact"),
                    "createUid", r.userId, "createUname", s.users.get(r.userId).get("name"), "createTime", now(), "updateTime", now());
            r.json().keySet().forEach(k -> f.putIfAbsent(k, r.s(k)));
            s.feedback.add(f);
            return id;
        });
        sv.on("publisher/feedback/page/list", true, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> f : s.feedback) if (num(f.get("createUid")) == r.userId) mine.add(0, f);
            return Store.page(mine, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("publisher/feedback/get", true, r -> {
            Map<String, Object> f = find(s.feedback, "id", r.q("id"));
            if (f == null || num(f.get("createUid")) != r.userId) throw new Fail("反馈不存在");
            return f;
        });

        // ---- app upgrade, schools, student verification ----
        sv.on("sys/sysAppUpgrade/getLast", false, r -> s.upgrades);
        sv.on("crm/school/page/list", true, r -> {
            String name = r.q("name");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> x : s.schools)
                if (name == null || name.isEmpty() || String.valueOf(x.get("name")).contains(name)) hits.add(x);
            return Store.page(hits, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("crm/studentApply/save", true, r -> {
            Map<String, Object> school = find(s.schools, "id", r.i("schoolId", -1));
            if (school == null) throw new Fail("请选择学校");
            if (r.s("name") == null || r.s("name").isEmpty() || r.s("studentNo") == null || r.s("studentNo").isEmpty())
                throw new Fail("请填写姓名和学号");
            Map<String, Object> u = s.users.get(r.userId);
            s.applies.removeIf(a -> num(a.get("userId")) == r.userId);
            s.applies.add(m("id", s.id(), "userId", r.userId, "auditState", 0, "name", r.s("name"), "phoneNum", u.get("phoneNum"),
                    "picUrl", r.s("picUrl"), "schoolId", school.get("id"), "schoolName", school.get("name"), "sex", r.i("sex", 0),
                    "studentNo", r.s("studentNo"), "birthday", r.s("birthday"), "addr", r.s("addr"), "remark", r.s("remark"),
                    "createTime", now(), "updateTime", now()));
            return true;
        });
        sv.on("crm/studentApply/get", true, r -> {
            for (Map<String, Object> a : s.applies)
                if (num(a.get("userId")) == r.userId) return a;
            return null;
        });
    }

    /** The first body field present among the keys, else the body's only value (callers' key names vary). */
    private static String first(StandInServer.Req r, String... keys) {
        for (String k : keys) if (r.s(k) != null) return r.s(k);
        if (r.json().size() == 1) return r.s(r.json().keySet().iterator().next());
        throw new Fail("参数缺失: " + keys[0]);
    }
}
