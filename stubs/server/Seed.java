// Stand-in for the API server's seed data: books, chapters, questions, a paper, the store, a class with lessons and papers, schools.
package server;

import static server.Store.FILES;
import static server.Store.fmt;
import static server.Store.l;
import static server.Store.m;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Seed {
    static final int USER = 1, SCHOOL = 1, CLASS = 1, LESSON = 1, PAPER = 501, INTERACT = 601;
    static final String PHONE = "13800000001", WECHAT_CODE = "wx-code-student";

    static void fill(Store s) {
        LocalDateTime now = s.born;
        String t0 = fmt(now.minusDays(30));
        s.files.put("student-app.apk", "PK\u0003\u0004stand-in apk".getBytes(StandardCharsets.ISO_8859_1));
        s.fileTypes.put("student-app.apk", "application/vnd.android.package-archive");
        s.addUpgrade(1, "1.0.0", 1, "首个版本");

        // schools and the seed user (a verified student of school 1, bound to a WeChat code)
        String[] schoolNames = {"示例大学", "示例职业技术学院", "示例师范大学"};
        for (int i = 0; i < 3; i++)
            s.schools.add(m("id", i + 1, "name", schoolNames[i], "code", "S00" + (i + 1), "category", i == 1 ? "高职" : "本科",
                    "adminName", "管理员", "adminIdcard", "", "email", "admin" + (i + 1) + "@school.example", "enable", true,
                    "isPrivate", false, "licenceUrl", "", "logoUrl", "", "phoneNum", "0100000000" + i, "registerTime", t0,
                    "remark", "", "createTime", t0, "updateTime", t0));
        s.users.put(USER, m("id", USER, "phoneNum", PHONE, "email", "student@school.example", "passwordState", 0, "name", "张同学",
                "updatePwdTime", "", "profileUrl", "", "sex", 1, "wechat", "张同学", "userMappingRsps", l(m("id", 1, "userId", USER,
                        "partyType", 4, "isAuthor", false, "enable", true, "roleId", 4, "roleName", "学生", "orgId", SCHOOL,
                        "orgName", schoolNames[0], "orgLogo", "", "deptId", 0, "deptName", "", "stationId", 0, "stationName", "",
                        "isAdmin", false, "code", "S001"))));
        s.wechat.put(WECHAT_CODE, USER);
        s.applies.add(m("id", 1, "userId", USER, "auditState", 1, "name", "张同学", "phoneNum", PHONE, "picUrl", "",
                "schoolId", SCHOOL, "schoolName", schoolNames[0], "sex", 1, "studentNo", "2024001", "createTime", t0, "updateTime", t0));
        s.feedback.add(m("id", 1, "urls", l(), "feedback", "阅读器的字体可以再大一点吗？", "reply", "已在新版本中支持调整字号，谢谢反馈。",
                "contact", PHONE, "createUid", USER, "createUname", "张同学", "createTime", t0, "updateTime", t0));

        // dictionary tree: education levels, each with the same majors
        String[][] levels = {{"ZDZYJY", "中等职业教育"}, {"PTGDXXBK", "普通高等教育本科"}, {"GDZYJYZKZY", "高等职业教育专科"}, {"GDZYJYBKZY", "高等职业教育本科"}};
        String[][] majors = {{"ENG", "英语"}, {"MATH", "数学"}, {"CS", "计算机"}};
        List<Map<String, Object>> levelItems = new java.util.ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            levelItems.add(dic(10 + i, levels[i][0], levels[i][1], -1, 1, i));
            List<Map<String, Object>> items = new java.util.ArrayList<>();
            for (int j = 0; j < majors.length; j++) items.add(dic(100 + i * 10 + j, majors[j][0], majors[j][1], 10 + i, 2, j));
            s.dict.put(levels[i][0], items);
        }
        s.dict.put("", levelItems);

        // English dictionary
        word(s, 1, "happy", "ˈhæpi", "adj. 快乐的；幸福的", "adj. 乐意的");
        word(s, 2, "friend", "frend", "n. 朋友；友人", "n. 支持者");

        // books: 1 has free chapters, contents, questions, a paper; 2 and 3 are store books without free chapters
        book(s, 1, "大学英语综合教程1", "李华", "PTGDXXBK", "ENG", 45.0, 39.0, new Color(0x3F7FBF));
        book(s, 2, "高等数学（上册）", "王明", "PTGDXXBK", "MATH", 52.0, 46.8, new Color(0xBF5F3F));
        book(s, 3, "计算机应用基础", "赵强", "GDZYJYZKZY", "CS", 38.0, 34.2, new Color(0x3F9F5F));
        Map<String, Object> c11 = chapter(s, 1, 11, 0, 1, "Unit 1 Campus Life", true,
                chapter(s, 1, 111, 11, 1, "1.1 Reading: A New Start", true),
                chapter(s, 1, 112, 11, 2, "1.2 Exercises", true));
        Map<String, Object> c12 = chapter(s, 1, 12, 0, 2, "Unit 2 Friendship", false,
                chapter(s, 1, 121, 12, 1, "2.1 Reading: True Friends", false));
        s.chapterTrees.put(1, l2(c11, c12));
        s.chapterTrees.put(2, l2(chapter(s, 2, 21, 0, 1, "第一章 函数与极限", false, chapter(s, 2, 211, 21, 1, "1.1 映射与函数", false))));
        s.chapterTrees.put(3, l2(chapter(s, 3, 31, 0, 1, "第一章 计算机概述", false, chapter(s, 3, 311, 31, 1, "1.1 计算机的发展", false))));
        s.books.get(1).put("freeChapters", l("11", "111", "112"));
        content(s, 1, 11, "Unit 1 Campus Life", "<h2 id=\"p-11-1\">Unit 1 Campus Life</h2><p id=\"p-11-2\">In this unit you will read about the first weeks at university.</p>");
        content(s, 1, 111, "1.1 Reading: A New Start", "<h3 id=\"p-111-1\">A New Start</h3>"
                + "<p id=\"p-111-2\">Starting university is a happy moment for many students.</p>"
                + "<p id=\"p-111-3\">You meet new friends, live in a dormitory and learn to plan your own time.</p>"
                + "<p id=\"p-111-4\">The library opens at eight and closes at ten in the evening.</p>");
        content(s, 1, 112, "1.2 Exercises", "");
        content(s, 1, 12, "Unit 2 Friendship", "<h2 id=\"p-12-1\">Unit 2 Friendship</h2><p id=\"p-12-2\">What makes a true friend?</p>");
        content(s, 1, 121, "2.1 Reading: True Friends", "<p id=\"p-121-1\">A friend in need is a friend indeed.</p>");
        content(s, 2, 211, "1.1 映射与函数", "<p id=\"p-211-1\">设 X、Y 是两个非空集合……</p>");
        content(s, 3, 311, "1.1 计算机的发展", "<p id=\"p-311-1\">1946 年，第一台通用电子计算机诞生。</p>");

        // one question of each type 1-9 in chapter 112
        String opts1 = "[{\"id\":\"A\",\"content\":\"glad\",\"correct\":true},{\"id\":\"B\",\"content\":\"sad\",\"correct\":false},"
                + "{\"id\":\"C\",\"content\":\"angry\",\"correct\":false},{\"id\":\"D\",\"content\":\"tired\",\"correct\":false}]";
        String opts2 = "[{\"id\":\"A\",\"content\":\"library\",\"correct\":true},{\"id\":\"B\",\"content\":\"dormitory\",\"correct\":true},"
                + "{\"id\":\"C\",\"content\":\"volcano\",\"correct\":false},{\"id\":\"D\",\"content\":\"canteen\",\"correct\":true}]";
        String blanks = "[{\"content\":\"am\"},{\"content\":\"is\"}]";
        String match = "{\"left\":[\"apple\",\"dog\",\"red\"],\"right\":[\"颜色\",\"水果\",\"动物\"],"
                + "\"answer\":[{\"left\":0,\"right\":1},{\"left\":1,\"right\":2},{\"left\":2,\"right\":0}]}";
        q(s, "1001", 1, "单选题", "<p>Which word means “happy”?</p>", opts1, "happy 与 glad 同义。", "先想想 happy 的近义词。", null);
        q(s, "1002", 2, "多选题", "<p>Which places can you find on a campus?</p>", opts2, "volcano 不在校园里。", "可能不止一个答案。", null);
        q(s, "1003", 3, "填空题", "<p>I ____ a student. She ____ a teacher.</p>", blanks, "be 动词随主语变化。", "注意主语的人称。", null);
        q(s, "1004", 4, "判断题", "<p>The library closes at ten in the evening.</p>", "true", "见课文第三段。", "回到课文找答案。", null);
        q(s, "1005", 5, "简答题", "<p>Describe your first day at university in two sentences.</p>", "<p>开放题，言之有理即可。</p>", "可从时间、地点、人物作答。", "", null);
        q(s, "1006", 6, "论述题", "<p>Discuss how students should plan their time at university.</p>", "<p>要点：目标、计划、执行、反思。</p>", "结构清晰、论据充分即可。", "", null);
        q(s, "1007", 7, "组合题", "<p>Read: <i>Tom lives in the dormitory. He is a student.</i></p>", "", "见各小题。", "先读短文再作答。", l(
                q(s, "1071", 1, "单选题", "<p>Where does Tom live?</p>", "[{\"id\":\"A\",\"content\":\"In the dormitory\",\"correct\":true},"
                        + "{\"id\":\"B\",\"content\":\"In a hotel\",\"correct\":false}]", "见短文第一句。", "", null),
                q(s, "1072", 3, "填空题", "<p>Tom ____ a student.</p>", "[{\"content\":\"is\"}]", "见短文第二句。", "", null)));
        s.questions.remove("1071");
        s.questions.remove("1072");
        q(s, "1008", 8, "计算题", "<p>A class has 30 students; 18 are girls. How many are boys?</p>", "12", "30 - 18 = 12。", "", null);
        q(s, "1009", 9, "连线题", "<p>Match the words with their categories.</p>", match, "apple 是水果，dog 是动物，red 是颜色。", "每个词只连一条线。", null);
        StringBuilder html = new StringBuilder("<h3 id=\"p-112-1\">Exercises</h3><p id=\"p-112-2\">Answer the questions below.</p>");
        List<Object> review = l();
        for (int i = 1; i <= 9; i++) {
            String qid = "100" + i, pos = "p-112-q" + i;
            html.append("<div id=\"").append(pos).append("\" class=\"question\" data-type=\"3\" data-id=\"").append(qid).append("\">")
                    .append(s.questions.get(qid).get("title")).append("</div>");
            review.add(m("type", 3, "data", qid, "positionId", pos, "name", s.questions.get(qid).get("title")));
        }
        html.append("<div id=\"p-112-paper\" class=\"paper\" data-type=\"4\" data-id=\"" + PAPER + "\">Unit 1 单元测试</div>");
        html.append("<div id=\"p-112-interact\" class=\"interact\" data-type=\"8\" data-id=\"" + INTERACT + "\">课堂讨论</div>");
        review.add(m("type", 4, "data", String.valueOf(PAPER), "positionId", "p-112-paper", "name", "Unit 1 单元测试"));
        review.add(m("type", 8, "data", String.valueOf(INTERACT), "positionId", "p-112-interact", "name", "课堂讨论"));
        Map<String, Object> c112 = s.contents.get(112).get(0);
        c112.put("content", html.toString());
        c112.put("review", review);
        List<Object> paperQs = l(s.questions.get("1001"), s.questions.get("1002"), s.questions.get("1003"), s.questions.get("1004"), s.questions.get("1009"));
        s.papers.put(PAPER, m("id", PAPER, "chapterId", 112, "chapterName", "1.2 Exercises", "bookId", 1, "title", "Unit 1 单元测试",
                "type", 1, "totalScore", 50, "questionCount", paperQs.size(), "content", paperQs, "positionId", "p-112-paper",
                "createUid", 9001, "createTime", t0, "updateTime", t0));
        s.interacts.put(INTERACT, m("id", INTERACT, "bookId", 1, "chapterId", 112, "type", 1,
                "content", "<p>讨论：你理想中的大学生活是什么样的？</p>", "createUid", 9001, "createTime", t0, "updateTime", t0));

        // the store's shelf for the seed user, and one unpaid order
        shelfAdd(s, USER, 1);
        shelfAdd(s, USER, 2);
        Map<String, Object> b3 = s.books.get(3);
        s.orders.add(m("id", 1, "orderNo", "NO" + now.toLocalDate().toString().replace("-", "") + "0001", "buyerId", USER,
                "buyerName", "张同学", "buyerPhone", PHONE, "bookId", 3, "bookName", b3.get("title"), "buyNum", 1, "notActivatedNum", 0,
                "price", 38.0, "mallPrice", 34.2, "author", "赵强", "cover", b3.get("coverImageUrl"), "isbn", b3.get("isbn"),
                "publisherId", 1, "publishName", "示例出版社", "totalFee", 34.2, "saleTotalFee", 34.2, "discountFee", 0.0,
                "payFee", 0.0, "payType", 0, "goodsDesc", b3.get("title"), "payTime", "", "payState", 1,
                "orderCloseTime", fmt(now.plusDays(1)), "transactionId", "", "refundFee", 0.0, "refundState", 0, "invoiceFee", 0,
                "invoiceState", 0, "invoiceTime", "", "createTime", fmt(now), "updateTime", fmt(now)));

        // classes: 1 (the seed user's), 2 (open invite), 3 (invite expired), 4 (another school)
        clazz(s, CLASS, "2024级英语1班", 1, "大学英语", "ENG2024", now.plusDays(7), true);
        clazz(s, 2, "高数提高班", 2, "高等数学", "MATH2024", now.plusDays(7), false);
        clazz(s, 3, "计算机基础班", 3, "计算机应用基础", "CS2023", now.minusDays(1), false);
        clazz(s, 4, "设计基础班", 2, "设计基础", "ART2024", now.plusDays(7), false);
        s.classes.get(3).put("orgId", SCHOOL + 1); // of another school than the seed user's
        s.members.computeIfAbsent(CLASS, k -> Store.set()).add(USER);
        s.lessons.add(m("id", LESSON, "clazzId", CLASS, "teacherId", 9001, "state", 1, "number", 3,
                "startTime", fmt(now.minusMinutes(10)), "endTime", fmt(now.plusMinutes(80)), "studentNum", 1,
                "createTime", fmt(now.minusMinutes(10)), "updateTime", fmt(now)));
        s.addSign(LESSON, 1, null, now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), 120);

        // course papers of class 1: homework, test, practice
        setting(s, 301, 1, "Unit 1 作业", now.minusDays(1), now.plusDays(7), m("checkAnswerMode", 2));
        setting(s, 302, 2, "Unit 1 测验", now.minusMinutes(30), now.plusHours(2),
                m("entryLimitMinute", 60, "submitLimitMode", 0, "submitLimitMinute", 0, "state", 2));
        setting(s, 303, 3, "Unit 1 随堂练习", now.minusDays(2), now.minusHours(1), m("allowCheckAnswer", true));
        // course papers of class 2, each meeting one of the app's time gates
        setting(s, 311, 1, "Unit 2 作业", now.minusDays(1), now.plusDays(7), m("clazzId", 2, "checkAnswerMode", 1));
        setting(s, 312, 2, "期中测验", now.minusMinutes(30), now.plusHours(2),
                m("clazzId", 2, "entryLimitMinute", 60, "submitLimitMode", 0, "submitLimitMinute", 60, "state", 2));
        setting(s, 313, 2, "单元测验", now.minusMinutes(90), now.plusHours(1), m("clazzId", 2, "entryLimitMinute", 60, "state", 2));
        setting(s, 314, 2, "期末考试", now.plusDays(1), now.plusDays(1).plusHours(2), m("clazzId", 2, "state", 2));

        // timetable of class 1 in the current month (today and a few other days)
        int last = now.toLocalDate().lengthOfMonth(), n = 0;
        for (int day : new int[]{3, 10, 17, 24, now.getDayOfMonth()}) {
            LocalDateTime start = now.toLocalDate().withDayOfMonth(Math.min(day, last)).atTime(8 + (n % 2) * 2, 0);
            s.timetable.add(m("id", 701 + n++, "clazzId", CLASS, "clazzName", "2024级英语1班", "courseId", 1, "courseName", "大学英语",
                    "startTime", fmt(start), "endTime", fmt(start.plusMinutes(95)), "orgId", SCHOOL, "remark", "教学楼 A201",
                    "teacherId", 9001, "createTime", t0, "updateTime", t0));
        }
    }

    private static Map<String, Object> dic(int id, String code, String name, int pid, int setId, int sort) {
        return m("id", id, "code", code, "name", name, "pid", pid, "setId", setId, "enable", true, "remark", "", "dicSort", sort);
    }

    private static void word(Store s, int id, String w, String phonetic, String... tr) {
        String info = StandInServer.GSON.toJson(m("phonetic", phonetic, "translation", l((Object[]) tr)));
        s.words.put(w, m("id", id, "word", w, "stripWord", w, "dicInfo", Base64.getEncoder().encodeToString(info.getBytes(StandardCharsets.UTF_8)),
                "ukUrl", "", "usUrl", "", "remark", "", "createTime", fmt(s.born), "updateTime", fmt(s.born)));
    }

    private static void book(Store s, int id, String title, String author, String el, String mc, double price, double mall, Color c) {
        String t = fmt(s.born.minusDays(60)), cover = "cover-" + id + ".png";
        s.files.put(cover, png(c));
        s.fileTypes.put(cover, "image/png");
        List<Object> authors = l(m("id", id, "bookId", id, "name", author, "role", "主编", "responsibility", "编写", "createUid", 1,
                "createTime", t, "updateTime", t, "del", false));
        List<Object> cats = l(m("id", id, "bookId", id, "elCode", el, "elName", el, "mcCode", mc, "mcName", mc, "treeId", el + "/" + mc));
        s.books.put(id, m("id", id, "title", title, "subtitle", "", "shortTitle", title, "titleEn", "", "subtitleEn", "", "shortTitleEn", "",
                "coverImageUrl", FILES + cover, "publisherId", 1, "publisherName", "示例出版社", "publisherReviewId", 1,
                "publisherReviewName", "示例出版社", "price", price, "mallPrice", mall, "isbn", "978-7-0000-000" + id + "-" + id,
                "publishDate", "2024-08-01", "publishTime", t, "pageCount", 200 + id, "wordCount", 150000, "description",
                "《" + title + "》是一本示例教材。", "descriptionEn", "", "bookCategory", "教材", "editionInfo", "第1版", "state", 1,
                "reviewState", 1, "reviewSubmitTime", t, "reviewRejectState", 0, "version", 1, "projectManager", "编辑部",
                "projectManagerId", 1, "origin", 1, "source", 1, "locked", false, "newed", true, "createUid", 1, "createTime", t,
                "updateTime", t, "freeChapters", l(), "del", false, "authors", authors, "tasks", l(), "majorCategories", cats,
                "author", author));
    }

    private static Map<String, Object> chapter(Store s, int bookId, int id, int parent, int sort, String title, boolean free, Object... kids) {
        Map<String, Object> c = m("id", id, "bookId", bookId, "parentId", parent, "sort", sort, "level", parent == 0 ? 1 : 2,
                "title", title, "isFree", free, "isExpanded", false, "version", 1, "timeLine", "", "versionNode", 0, "createUid", 1,
                "reviewCommentCount", 0, "children", l(kids));
        s.chapters.put(id, c);
        return c;
    }

    private static void content(Store s, int bookId, int chapterId, String title, String html) {
        s.contents.put(chapterId, l2(m("id", "c" + chapterId, "bookId", bookId, "chapterId", chapterId, "title", title,
                "content", html, "review", l())));
    }

    private static Map<String, Object> q(Store s, String id, int type, String title, String content, String answer,
                                         String analysis, String guide, List<Object> children) {
        Map<String, Object> q = m("id", id, "chapterId", 112, "chapterName", "1.2 Exercises", "bookId", 1, "type", type,
                "title", title, "content", content, "analysis", analysis, "answer", answer, "score", 10, "difficulty", 2,
                "knowledgeLevel", 1, "examRequirement", 1, "knowledgePoint", "Unit 1", "ext", "", "positionId", "p-112-q" + id.charAt(3),
                "createUid", 9001, "createTime", fmt(s.born.minusDays(30)), "updateTime", fmt(s.born.minusDays(30)),
                "children", children == null ? l() : children, "guide", guide);
        s.questions.put(id, q);
        return q;
    }

    static void shelfAdd(Store s, int userId, int bookId) {
        Map<String, Object> b = s.books.get(bookId);
        s.shelf.add(m("id", s.id(), "ownerId", userId, "bookId", bookId, "title", b.get("title"), "coverImageUrl", b.get("coverImageUrl"),
                "authors", b.get("author"), "authorsStr", b.get("author"), "bookCategory", b.get("bookCategory"),
                "description", b.get("description"), "editionInfo", b.get("editionInfo"), "isbn", b.get("isbn"), "orgId", 0,
                "publishDate", b.get("publishDate"), "publisherReviewId", 1, "publisherReviewName", b.get("publisherName"),
                "purchased", false, "readed", false, "state", 1, "buildedCourse", false, "authorizeCode", "",
                "createTime", Store.now(), "updateTime", Store.now()));
    }

    private static void clazz(Store s, int id, String name, int bookId, String course, String invite, LocalDateTime inviteEnd, boolean inClass) {
        Map<String, Object> b = s.books.get(bookId);
        s.classes.add(m("id", id, "name", name, "bookId", bookId, "bookTitle", b.get("title"), "bookCoverImageUrl", b.get("coverImageUrl"),
                "courseId", id, "courseName", course, "coursewareNum", 2, "teacherId", 9000 + id, "teacherName", "王老师",
                "teacherPhone", "13900000000", "inviteCode", invite, "inviteEffectiveDay", 7, "inviteEffectiveTime", fmt(inviteEnd),
                "inviteUrlNo", invite, "allowInviteJoin", true, "lessonNum", 16, "lessonPeriod", 32, "studentNum", 0, "state", 1,
                "orgId", SCHOOL, "inClass", inClass, "createTime", fmt(s.born.minusDays(20)), "updateTime", fmt(s.born)));
    }

    static void setting(Store s, int id, int type, String name, LocalDateTime start, LocalDateTime end, Map<String, Object> extra) {
        List<Object> qs = l(s.questions.get("1001"), s.questions.get("1003"), s.questions.get("1004"));
        if (type != 1) qs.add(s.questions.get("1002"));
        Map<String, Object> paper = m("id", id + 100, "bookId", 1, "chapterId", 112, "courseId", CLASS, "name", name, "title", name,
                "content", qs, "questionCount", qs.size(), "scoreType", 1, "teacherId", 9001, "totalScore", qs.size() * 10.0,
                "type", type, "createUid", 9001, "createTime", fmt(start), "updateTime", fmt(start));
        Map<String, Object> st = m("id", id, "clazzId", CLASS, "type", type, "name", name, "startTime", fmt(start), "endTime", fmt(end),
                "coursePaper", paper);
        st.putAll(extra);
        s.paperSettings.add(st);
    }

    private static byte[] png(Color c) {
        try {
            BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 60, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) { return new byte[0]; }
    }

    @SafeVarargs
    static <T> List<T> l2(T... xs) { return new java.util.ArrayList<>(java.util.Arrays.asList(xs)); }
}
