// Stand-in for the API server's teaching side: teach/* (classes, joins, lessons, sign-ins, course papers, timetable, class stats) and the study report.
package server;

import static server.Store.find;
import static server.Store.m;
import static server.Store.now;
import static server.Store.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.StandInServer.Fail;

final class ClassApi {
    static void register(StandInServer sv) {
        Store s = sv.store;

        // ---- classes and joins ----
        sv.on("teach/clazz/page/list", true, r -> {
            String code = r.q("inviteCode");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.classes)
                if (code != null && !code.isEmpty() ? code.equals(c.get("inviteCode")) : member(s, c.get("id"), r.userId)) out.add(view(s, c));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("teach/clazz/get", true, r -> view(s, BookApi.need(find(s.classes, "id", r.q("id")), "班级不存在")));
        sv.on("teach/clazz/join", true, r -> {
            String code = r.q("code") == null ? "" : r.q("code").trim();
            Map<String, Object> c = code.isEmpty() ? null : find(s.classes, "inviteCode", code);
            if (c == null) throw new Fail("邀请码无效，请检查后重新输入");
            if (LocalDateTime.parse(String.valueOf(c.get("inviteEffectiveTime")), Store.FMT).isBefore(LocalDateTime.now()))
                throw new Fail(500, "CODE_EXPIRED", "班级邀请码已过期，请联系老师重新获取");
            for (Object o : Store.<List<Object>>cast(s.users.get(r.userId).get("userMappingRsps"))) {
                Map<String, Object> mp = Store.cast(o);
                if (num(mp.get("partyType")) == 4 && num(mp.get("orgId")) != num(c.get("orgId")))
                    throw new Fail(500, "ORG_INCONSISTENT", "该班级不属于你认证的院校，无法加入");
            }
            if (!s.members.computeIfAbsent(num(c.get("id")), k -> Store.set()).add(r.userId)) throw new Fail("你已在该班级中");
            return c.get("id");
        });
        sv.on("teach/manage/student/class/page/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.classes) {
                if (!member(s, c.get("id"), r.userId) || (r.q("classId") != null && !r.q("classId").isEmpty() && !r.q("classId").equals(String.valueOf(c.get("id")))))
                    continue;
                int[] n = new int[6];
                for (Map<String, Object> p : s.papersOf(r.userId, num(c.get("id")))) {
                    int t = num(p.get("type")) - 1;
                    n[t * 2]++;
                    if (num(p.get("state")) >= 2) n[t * 2 + 1]++;
                }
                int signsAll = 0, signed = 0;
                for (Map<String, Object> sg : s.signs) {
                    Map<String, Object> lesson = find(s.lessons, "id", sg.get("lessonId"));
                    if (lesson == null || num(lesson.get("clazzId")) != num(c.get("id"))) continue;
                    signsAll++;
                    if (signedBy(s, sg.get("signId"), r.userId)) signed++;
                }
                Map<String, Object> u = s.users.get(r.userId), apply = find(s.applies, "userId", r.userId);
                out.add(m("id", c.get("id"), "studentId", r.userId, "schoolId", c.get("orgId"), "schoolName", find(s.schools, "id", c.get("orgId")).get("name"),
                        "studentPhone", u.get("phoneNum"), "studentName", u.get("name"), "studentNo", apply == null ? "" : apply.get("studentNo"),
                        "courseId", c.get("courseId"), "teacherId", c.get("teacherId"), "classId", c.get("id"), "classCreateTime", c.get("createTime"),
                        "classLessonCnt", c.get("lessonNum"), "bookId", c.get("bookId"), "courseName", c.get("courseName"),
                        "courseCreateTime", c.get("createTime"), "shouldArriveCnt", signsAll, "absentCnt", signsAll - signed, "presentCnt", signed,
                        "homeworkCnt", n[0], "submittedHomeworkCnt", n[1], "testCnt", n[2], "submittedTestCnt", n[3], "practiceCnt", n[4],
                        "submittedPracticeCnt", n[5], "dataTime", now()));
            }
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });

        // ---- lessons and sign-ins ----
        sv.on("teach/clazz/student/enter/lesson", true, r -> {
            Object clazzId = r.i("clazzId", -1);
            if (!member(s, clazzId, r.userId)) throw new Fail("你不在该班级中");
            for (Map<String, Object> lesson : s.lessons)
                if (num(lesson.get("clazzId")) == num(clazzId) && num(lesson.get("state")) == 1) return lesson;
            throw new Fail("当前没有进行中的课堂");
        });
        sv.on("teach/lessonSignDetail/student/unsignId/list", true, r -> {
            Map<String, Object> lesson = BookApi.need(find(s.lessons, "id", r.q("lessonId")), "课堂不存在");
            Map<String, Object> c = find(s.classes, "id", lesson.get("clazzId")), u = s.users.get(r.userId);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> sg : s.signs)
                if (String.valueOf(sg.get("lessonId")).equals(String.valueOf(lesson.get("id"))) && !signedBy(s, sg.get("signId"), r.userId))
                    out.add(0, m("studentId", r.userId, "studentName", u.get("name"), "studentPhone", u.get("phoneNum"), "studentNo", "",
                            "state", 0, "signTime", "", "clazzName", c.get("name"), "publishTime", String.valueOf(sg.get("publishTime")),
                            "lessonNum", lesson.get("number"), "effectiveMinute", sg.get("effectiveMinute"), "signId", sg.get("signId"),
                            "type", sg.get("type")));
            return out;
        });
        sv.on("teach/lessonSignDetail/create", true, r -> {
            Map<String, Object> sg = BookApi.need(find(s.signs, "signId", r.s("signId")), "签到任务不存在");
            Map<String, Object> lesson = find(s.lessons, "id", sg.get("lessonId"));
            if (!member(s, lesson.get("clazzId"), r.userId)) throw new Fail("你不在该班级中");
            if (signedBy(s, sg.get("signId"), r.userId)) throw new Fail("你已签到");
            if (((Number) sg.get("publishTime")).longValue() + num(sg.get("effectiveMinute")) * 60_000L < System.currentTimeMillis())
                throw new Fail("签到任务已结束");
            if (num(sg.get("type")) != 1 && !String.valueOf(sg.get("code")).equals(r.s("code"))) throw new Fail("签到码错误");
            int id = s.id();
            s.signDetails.add(m("id", id, "signId", sg.get("signId"), "studentId", r.userId, "signTime", now()));
            return id;
        });

        // ---- course papers ----
        sv.on("teach/clazzHomework/get", true, r -> setting(s, r, 1));
        sv.on("teach/clazzTest/get", true, r -> setting(s, r, 2));
        sv.on("teach/clazzPractice/get", true, r -> setting(s, r, 3));
        sv.on("teach/coursePaperStudent/page/list", true, r -> {
            int clazzId = r.qi("clazzId", -1), type = r.qi("type", 0), state = r.qi("state", 0);
            if (!member(s, clazzId, r.userId)) throw new Fail("你不在该班级中");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.papersOf(r.userId, clazzId))
                if ((type <= 0 || num(p.get("type")) == type) && (state <= 0 || num(p.get("state")) == state)) out.add(p);
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        sv.on("teach/coursePaperStudent/get", true, r -> studentPaper(s, r, r.q("id")));
        sv.on("teach/coursePaperStudent/update", true, r -> {
            Map<String, Object> p = studentPaper(s, r, r.s("id"));
            if (num(p.get("state")) == 3) throw new Fail("试卷已批阅，不能再提交");
            if (LocalDateTime.parse(String.valueOf(p.get("endTime")), Store.FMT).isBefore(LocalDateTime.now())) throw new Fail("时间已截止，不能提交");
            String answer = r.s("submitAnswer") == null ? "" : r.s("submitAnswer");
            double score = 0;
            try {
                JsonElement e = JsonParser.parseString(answer);
                Map<String, Object> paper = Store.cast(p.get("coursePaper"));
                for (JsonElement a : e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) {
                    Map<String, Object> q = find(Store.cast(paper.get("content")), "id", a.getAsJsonObject().get("id").getAsString());
                    if (q != null && a.getAsJsonObject().has("correct") && a.getAsJsonObject().get("correct").getAsBoolean()) score += num(q.get("score"));
                }
            } catch (RuntimeException ignored) { /* an answer that is not a SubmitAnswerBean list scores 0 */ }
            p.put("submitAnswer", answer);
            p.put("state", r.i("state", 2));
            p.put("score", score);
            p.put("submitTime", now());
            p.put("updateTime", now());
            return true;
        });

        // ---- timetable ----
        sv.on("teach/clazzTimetable/page/list", true, r -> {
            String from = r.q("startTime"), to = r.q("endTime");
            if (to != null && to.length() == 10) to += " 23:59:59";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.timetable) {
                String st = String.valueOf(t.get("startTime"));
                if (member(s, t.get("clazzId"), r.userId) && (from == null || from.isEmpty() || st.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || st.compareTo(to) <= 0)) out.add(t);
            }
            out.sort((a, b) -> String.valueOf(a.get("startTime")).compareTo(String.valueOf(b.get("startTime"))));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
    }

    /** StudyReportResponse for one user and book, counted from answer records, notes and data-collect events. */
    static Map<String, Object> report(Store s, int userId, int bookId) {
        List<Object> chapters = new ArrayList<>();
        int[] total = new int[5];   // notes, questions, answered, correct, papers
        double paperScore = 0; int papersDone = 0; long reading = 0, video = 0;
        Map<String, long[]> readChapters = new HashMap<>();   // chapter -> {reading, video} seconds
        Map<String, Long> days = new HashMap<>();              // yyyy-MM-dd -> reading seconds
        for (Map<String, Object> e : s.dataCollects) {
            if (num(e.get("userId")) != userId || !key(e.get("bookId")).equals(String.valueOf(bookId))) continue;
            // attr comes as a JSON text ({"step":60} from the reader's timer) or an object; step or duration is in seconds
            Object attr = e.get("attr") instanceof String t && t.startsWith("{") ? StandInServer.GSON.fromJson(t, Map.class) : e.get("attr");
            Object sec = attr instanceof Map<?, ?> a ? (a.get("step") != null ? a.get("step") : a.get("duration")) : null;
            long d = sec instanceof Number n ? n.longValue() : 0;
            long[] c = readChapters.computeIfAbsent(key(e.get("chapterId")), k -> new long[2]);
            if ("page_view_time".equals(e.get("eventName"))) {
                reading += d; c[0] += d;
                days.merge(String.valueOf(e.get("createTime")).substring(0, 10), d, Long::sum);
            }
            if ("video_view_time".equals(e.get("eventName"))) { video += d; c[1] += d; }
        }
        for (Map<String, Object> c : s.chapters.values()) {
            if (num(c.get("bookId")) != bookId) continue;
            int cid = num(c.get("id")), notes = 0, qs = 0, answered = 0, correct = 0, ps = 0, pd = 0; double psc = 0;
            for (Map<String, Object> x : s.reviews)
                if (num(x.get("createUid")) == userId && num(x.get("chapterId")) == cid && num(x.get("type")) == 3) notes++;
            for (Map<String, Object> q : s.questions.values()) {
                if (num(q.get("chapterId")) != cid) continue;
                qs++;
                Map<String, Object> last = lastRecord(s, userId, 1, q.get("id"));
                if (last != null) { answered++; if (Boolean.TRUE.equals(last.get("correct"))) correct++; }
            }
            for (Map<String, Object> p : s.papers.values()) {
                if (num(p.get("chapterId")) != cid) continue;
                ps++;
                Map<String, Object> last = lastRecord(s, userId, 2, p.get("id"));
                if (last != null) { pd++; psc += ((Number) last.get("score")).doubleValue(); }
            }
            long[] read = readChapters.getOrDefault(String.valueOf(cid), new long[2]);
            total[0] += notes; total[1] += qs; total[2] += answered; total[3] += correct; total[4] += ps;
            papersDone += pd; paperScore += psc;
            chapters.add(m("chapterId", cid, "chapterName", c.get("title"), "noteCount", notes, "paperAvgScore", pd == 0 ? 0.0 : psc / pd,
                    "paperCount", pd, "paperTotalCount", ps, "questionAnswerAccuracyRate", answered == 0 ? 0.0 : correct * 100.0 / answered,
                    "questionCount", answered, "questionTotalCount", qs, "readingDuration", read[0], "readingProcess",
                    readChapters.containsKey(String.valueOf(cid)) ? 100.0 : 0.0, "videoViewDuration", read[1]));
        }
        List<Object> week = new ArrayList<>();   // the seven days before today, as the report's chart shows them
        for (LocalDate day = LocalDate.now().minusDays(7); day.isBefore(LocalDate.now()); day = day.plusDays(1))
            week.add(m("date", day.toString(), "duration", days.getOrDefault(day.toString(), 0L)));
        return m("bookId", bookId, "noteCount", total[0], "paperAvgScore", papersDone == 0 ? 0.0 : paperScore / papersDone,
                "paperCount", papersDone, "paperTotalCount", total[4], "questionAnswerAccuracyRate", total[2] == 0 ? 0.0 : total[3] * 100.0 / total[2],
                "questionCount", total[2], "questionTotalCount", total[1], "readingDuration", reading,
                "readingProcess", chapters.isEmpty() ? 0.0 : readChapters.size() * 100.0 / chapters.size(), "videoViewDuration", video,
                "chapterReportList", chapters, "readingTimeList", week);
    }

    /** A JSON number or text as an id string (1.0 -> "1"). */
    private static String key(Object o) {
        try { return String.valueOf((long) Double.parseDouble(String.valueOf(o))); } catch (NumberFormatException e) { return String.valueOf(o); }
    }

    private static Map<String, Object> lastRecord(Store s, int userId, int type, Object targetId) {
        Map<String, Object> last = null;
        for (Map<String, Object> x : s.answerRecords)
            if (num(x.get("studentId")) == userId && num(x.get("type")) == type && String.valueOf(x.get("targetId")).equals(String.valueOf(targetId))) last = x;
        return last;
    }

    private static boolean member(Store s, Object clazzId, int userId) {
        return s.members.getOrDefault(num(clazzId), Set.of()).contains(userId);
    }

    private static boolean signedBy(Store s, Object signId, int userId) {
        for (Map<String, Object> d : s.signDetails) if (d.get("signId").equals(signId) && num(d.get("studentId")) == userId) return true;
        return false;
    }

    /** ClazzResponse / ClazzDetailResponse: the class with its live student count and lesson state. */
    private static Map<String, Object> view(Store s, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("studentNum", s.members.getOrDefault(num(c.get("id")), Set.of()).size());
        v.put("inClass", find(s.lessons, "clazzId", c.get("id")) != null);
        return v;
    }

    /** The paper setting (homework 1 / test 2 / practice 3) named by its id or by the student's paper id. */
    private static Map<String, Object> setting(Store s, StandInServer.Req r, int type) {
        Map<String, Object> st = find(s.paperSettings, "id", r.q("id"));
        if (st == null) {
            Map<String, Object> sp = find(s.studentPapers, "id", r.q("id"));
            if (sp != null && num(sp.get("studentId")) == r.userId) st = find(s.paperSettings, "id", sp.get("settingId"));
        }
        if (st == null || num(st.get("type")) != type || !member(s, st.get("clazzId"), r.userId)) throw new Fail("试卷不存在");
        return st;
    }

    /** The caller's own student paper, by its id or by its setting id. */
    private static Map<String, Object> studentPaper(Store s, StandInServer.Req r, String id) {
        for (Map<String, Object> c : s.classes) if (member(s, c.get("id"), r.userId)) s.papersOf(r.userId, num(c.get("id")));
        for (Map<String, Object> p : s.studentPapers)
            if (num(p.get("studentId")) == r.userId && (String.valueOf(p.get("id")).equals(id) || String.valueOf(p.get("settingId")).equals(id))) return p;
        throw new Fail("试卷不存在");
    }
}
