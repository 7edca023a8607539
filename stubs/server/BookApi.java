// Stand-in for the API server's book side: publisher/*, mall/*, sys dictionaries, bookshelf, answer records, study report, data collection.
package server;

import static server.Store.find;
import static server.Store.l;
import static server.Store.m;
import static server.Store.now;
import static server.Store.num;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.StandInServer.Fail;

final class BookApi {
    private static final Pattern PARA = Pattern.compile("<(p|h\\d|div)[^>]*\\bid=\"([^\"]+)\"[^>]*>(.*?)</\\1>", Pattern.DOTALL);

    static void register(StandInServer sv) {
        Store s = sv.store;

        // ---- purchase gates: no code is ever valid, no entitlement is ever granted ----
        sv.on("publisher/authCode/checkAuthEffect", true, r -> false);
        sv.on("publisher/authCode/getDetailByCode", true, r -> { throw new Fail("授权码无效"); });
        sv.on("publisher/authCode/page/list", true, r -> {
            // a paid order of the caller has buyNum codes, none redeemed (state 1): redeeming is refused above
            Map<String, Object> o = find(s.orders, "id", r.q("orderId"));
            int n = o != null && num(o.get("buyerId")) == r.userId && num(o.get("payState")) == 3 ? num(o.get("buyNum")) : 0;
            List<Object> codes = new ArrayList<>();
            for (int i = 1; i <= n; i++) {
                Map<String, Object> c = m("id", num(o.get("id")) * 100 + i, "code", o.get("orderNo") + String.format("%02d", i),
                        "orderId", o.get("id"), "orderNo", o.get("orderNo"), "type", 1, "bookId", o.get("bookId"), "bookName", o.get("bookName"),
                        "isbn", o.get("isbn"), "state", 1, "publisherId", o.get("publisherId"), "createTime", o.get("payTime"));
                if (r.q("state") == null || r.q("state").isEmpty() || r.q("state").equals(String.valueOf(c.get("state")))) codes.add(c);
            }
            return Store.page(codes, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("publisher/project/appPreview/page/list", true, r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> b : s.previews.getOrDefault(r.userId, l2()))
                if (r.q("title") == null || String.valueOf(b.get("title")).contains(r.q("title"))) hits.add(b);
            return Store.page(hits, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("mall/order/personal/list", true, r -> {
            String states = r.q("payStates") == null ? "" : "," + r.q("payStates").replace(" ", "") + ",";
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : s.orders)
                if (num(o.get("buyerId")) == r.userId && (states.length() <= 2 || states.contains("," + o.get("payState") + ","))) mine.add(o);
            return Store.page(mine, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("teach/bookshelf/join", true, r -> {
            if (r.s("authorizeCode") != null) throw new Fail("授权码无效");
            int bookId = r.i("bookId", -1);
            if (!s.books.containsKey(bookId)) throw new Fail("图书不存在");
            for (Map<String, Object> e : s.shelf)
                if (num(e.get("ownerId")) == r.userId && num(e.get("bookId")) == bookId) return e.get("id");
            Seed.shelfAdd(s, r.userId, bookId);
            return s.shelf.get(s.shelf.size() - 1).get("id");
        });
        sv.on("teach/bookshelf/page/list", true, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> e : s.shelf) if (num(e.get("ownerId")) == r.userId) mine.add(0, e);
            return Store.page(mine, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });

        // ---- store and dictionaries ----
        sv.on("mall/saleBook/page/list", true, r -> {
            String name = r.q("name"), el = r.q("elCode"), mc = r.q("mcCode");
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> b : s.books.values()) {
                Map<String, Object> cat = Store.<List<Map<String, Object>>>cast(b.get("majorCategories")).get(0);
                if ((name == null || name.isEmpty() || String.valueOf(b.get("title")).contains(name))
                        && (el == null || el.isEmpty() || el.equals(cat.get("elCode"))) && (mc == null || mc.isEmpty() || mc.equals(cat.get("mcCode"))))
                    hits.add(sale(b));
            }
            return Store.page(hits, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("mall/saleBook/get", true, r -> sale(book(s, r.q("id"))));
        sv.on("mall/book/detail", true, r -> {
            Map<String, Object> b = book(s, r.q("bookId"));
            int id = num(b.get("id")), qs = 0, ps = 0, imgs = 0;
            for (Map<String, Object> q : s.questions.values()) if (num(q.get("bookId")) == id) qs++;
            for (Map<String, Object> p : s.papers.values()) if (num(p.get("bookId")) == id) ps++;
            for (List<Map<String, Object>> items : s.contents.values())
                for (Map<String, Object> item : items) if (num(item.get("bookId")) == id) imgs += String.valueOf(item.get("content")).split("<img\\b", -1).length - 1;
            List<Object> stats = l(m("type", 1, "count", imgs), m("type", 88, "count", qs), m("type", 99, "count", ps));
            return m("book", b, "chapters", s.chapterTrees.get(id), "statistics", stats);
        });
        sv.on("publisher/project/get", true, r -> book(s, r.q("id")));
        sv.on("publisher/chapters/tree", true, r -> s.chapterTrees.getOrDefault(num(book(s, r.q("bookId")).get("id")), l2()));
        sv.on("sys/sysDicItem/tree/list", true, r -> s.dict.getOrDefault(r.q("setCode") == null ? "" : r.q("setCode"), l2()));
        sv.on("sys/sysEnDic/search", true, r -> s.words.get(r.q("word") == null ? "" : r.q("word").trim().toLowerCase()));

        // ---- reading: contents (non-free chapters stay closed), search, content updates ----
        sv.on("publisher/chaptersContent/new/get", true, r -> {
            Map<String, Object> c = s.chapters.get(r.qi("chapterId", -1));
            if (c == null || !String.valueOf(c.get("bookId")).equals(r.q("bookId"))) throw new Fail("章节不存在");
            if (!Boolean.TRUE.equals(c.get("isFree"))) throw new Fail("请先购买教材后再进行阅读！");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> item : s.contents.getOrDefault(num(c.get("id")), l2())) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                String own = s.userContent.get(r.userId + ":" + c.get("id"));
                if (own != null) copy.put("content", own);
                out.add(copy);
            }
            return out;
        });
        sv.on("publisher/chaptersContent/new/update", true, r -> {
            Map<String, Object> c = s.chapters.get(r.i("chapterId", -1));
            if (c == null || !Boolean.TRUE.equals(c.get("isFree"))) throw new Fail("章节不存在");
            s.userContent.put(r.userId + ":" + c.get("id"), r.s("content") == null ? "" : r.s("content"));
            return true;
        });
        sv.on("publisher/chaptersContent/new/keyword", true, r -> {
            String kw = r.q("keyword") == null ? "" : r.q("keyword").trim();
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> c : s.chapters.values()) {
                if (kw.isEmpty() || !String.valueOf(c.get("bookId")).equals(r.q("bookId")) || !Boolean.TRUE.equals(c.get("isFree"))) continue;
                for (Map<String, Object> item : s.contents.getOrDefault(num(c.get("id")), l2())) {
                    Matcher mt = PARA.matcher(s.userContent.getOrDefault(r.userId + ":" + c.get("id"), String.valueOf(item.get("content"))));
                    while (mt.find()) {
                        String text = mt.group(3).replaceAll("<[^>]*>", "");
                        if (text.toLowerCase().contains(kw.toLowerCase()))
                            hits.add(m("id", mt.group(2), "bookId", c.get("bookId"), "chapterId", c.get("id"), "text", text));
                    }
                }
            }
            return Store.page(hits, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("publisher/question/get", true, r -> s.questions.get(r.q("id")));
        sv.on("publisher/paper/get", true, r -> need(s.papers.get(r.qi("id", -1)), "试卷不存在"));
        sv.on("publisher/interact/get", true, r -> need(s.interacts.get(r.qi("id", -1)), "互动不存在"));

        // ---- notes, highlights, bookmarks ----
        sv.on("publisher/reviewComment/edit", true, r -> {
            Map<String, Object> c = s.chapters.get(r.i("chapterId", -1));
            if (c == null) throw new Fail("章节不存在");
            Map<String, Object> old = r.s("id") == null || r.s("id").isEmpty() ? null : find(s.reviews, "id", r.s("id"));
            if (old != null && num(old.get("createUid")) == r.userId) {
                old.put("content", r.s("content"));
                old.put("type", r.i("type", num(old.get("type"))));
                old.put("version", num(old.get("version")) + 1);
                old.put("updateTime", now());
                return Integer.valueOf(String.valueOf(old.get("id")));
            }
            int id = s.id();
            Map<String, Object> u = s.users.get(r.userId);
            s.reviews.add(m("id", String.valueOf(id), "bookId", c.get("bookId"), "chapterId", c.get("id"), "content", r.s("content"),
                    "type", r.i("type", 3), "version", 1, "createUProfileUrl", u.get("profileUrl"), "createUname", u.get("name"),
                    "createUid", r.userId, "createTime", now(), "updateTime", now()));
            return id;
        });
        sv.on("publisher/reviewComment/page/list", true, r -> {
            String chapter = r.q("chapterId") == null ? "0" : r.q("chapterId");
            Set<String> types = new HashSet<>();
            if (r.q("types") != null) for (String t : r.q("types").split(",")) if (!t.isBlank()) types.add(t.trim());
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> x : s.reviews)
                if (num(x.get("createUid")) == r.userId && ("0".equals(chapter) || chapter.isEmpty() || chapter.equals(String.valueOf(x.get("chapterId"))))
                        && (types.isEmpty() || types.contains(String.valueOf(x.get("type"))))) mine.add(0, x);
            return Store.page(mine, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });
        sv.on("publisher/reviewComment/get", true, r -> mine(find(s.reviews, "id", r.q("id")), r, "记录不存在"));
        sv.on("publisher/reviewComment/remove", true, r -> s.reviews.remove(mine(find(s.reviews, "id", r.s("id")), r, "记录不存在")));

        // ---- book comments ----
        sv.on("publisher/bookComment/create", true, r -> {
            Map<String, Object> b = book(s, r.s("bookId"));
            int score = r.i("type", 0);
            if (score < 1 || score > 5) throw new Fail("请选择评分");
            int id = s.id();
            Map<String, Object> u = s.users.get(r.userId);
            s.bookComments.add(m("id", id, "bookId", b.get("id"), "score", score, "type", score, "content", r.s("content"),
                    "createUid", r.userId, "createUname", u.get("name"), "createTime", now(), "updateTime", now()));
            return id;
        });
        sv.on("publisher/bookComment/my", true, r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> c : s.bookComments)
                if (num(c.get("createUid")) == r.userId && String.valueOf(c.get("bookId")).equals(r.q("bookId"))) last = c;
            return last;
        });

        // ---- answers, data collection, study report ----
        sv.on("teach/studentAnswerRecord/create", true, r -> record(s, r.userId, r.i("type", 1), Long.parseLong(r.s("targetId")),
                r.i("bookId", 0), r.i("chapterId", 0), r.s("answer"), "true".equals(r.s("correct")), r.s("score") == null ? 0 : Double.parseDouble(r.s("score"))));
        sv.on("question/submit", true, r -> {
            Map<String, Object> q = need(s.questions.get(r.q("questionId")), "题目不存在");
            String want = String.valueOf(q.get("answer")).trim();
            boolean ok = want.equalsIgnoreCase(r.q("answer") == null ? "" : r.q("answer").trim());
            record(s, r.userId, 1, Long.parseLong(r.q("questionId")), num(q.get("bookId")), num(q.get("chapterId")), r.q("answer"), ok, ok ? num(q.get("score")) : 0);
            return true;
        });
        sv.on("teach/studentAnswerRecordItem/list/byTargetIdAndType", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : s.answerRecords)
                if (num(x.get("studentId")) == r.userId && String.valueOf(x.get("targetId")).equals(r.q("targetId"))
                        && String.valueOf(x.get("type")).equals(r.q("type"))) out.add(0, x);
            return out;
        });
        sv.on("sys/dataCollect/push", true, r -> {
            Map<String, Object> e = new LinkedHashMap<>(Store.<Map<String, Object>>cast(StandInServer.GSON.fromJson(r.json(), Map.class)));
            e.put("userId", r.userId);
            e.put("createTime", now());
            s.dataCollects.add(e);
            return true;
        });
        sv.on("teach/manage/student/studyReport", true, r -> ClassApi.report(s, r.userId, num(book(s, r.q("bookId")).get("id"))));
    }

    static int record(Store s, int userId, int type, long targetId, int bookId, int chapterId, String answer, boolean correct, double score) {
        int id = s.id();
        s.answerRecords.add(m("id", id, "recordId", id, "targetId", targetId, "type", type, "bookId", bookId, "chapterId", chapterId,
                "answer", answer, "correct", correct, "score", score, "studentId", userId, "createTime", now()));
        return id;
    }

    private static Map<String, Object> book(Store s, String id) {
        try { return need(s.books.get(Integer.parseInt(id.trim())), "图书不存在"); } catch (NumberFormatException | NullPointerException e) { throw new Fail("图书不存在"); }
    }

    private static Map<String, Object> sale(Map<String, Object> b) {
        return m("id", b.get("id"), "name", b.get("title"), "cover", b.get("coverImageUrl"), "cover1", b.get("coverImageUrl"),
                "author", b.get("author"), "authors", b.get("authors"), "isbn", b.get("isbn"), "majorCategories", b.get("majorCategories"),
                "price", b.get("price"), "mallPrice", b.get("mallPrice"), "publish", b.get("publisherName"), "publishTime", b.get("publishTime"),
                "publisherId", b.get("publisherId"), "sampleChapter", "", "authorizeCode", "");
    }

    static <T> T need(T x, String msg) { if (x == null) throw new Fail(msg); return x; }

    private static Map<String, Object> mine(Map<String, Object> x, StandInServer.Req r, String msg) {
        if (x == null || num(x.get("createUid")) != r.userId) throw new Fail(msg);
        return x;
    }

    static List<Map<String, Object>> l2() { return new ArrayList<>(); }
}
