package util;

import android.content.Context;
import android.provider.Settings;

import com.fenmelia.school.student.app.App;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.List;

/** App-wide helpers: the application context, the device id and the stored login state. */
public final class AppContext {
    /** The MMKV keys the login writes. */
    private static final String[] LOGIN_KEYS = {"user", "login", "access_token", "refresh_token", "party_type", "org_id"};

    private AppContext() {
    }

    public static Context get() {
        return App.instance;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void clearLoginInfo() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Only these keys are removed; other MMKV entries, such as "agreement", stay.
        for (String key : LOGIN_KEYS) {
            mmkv.removeValueForKey(key);
        }
    }

    /** Stores the "login" flag that the login sets, as the opposite of needLogin. */
    public static void setNeedLogin(boolean needLogin) {
        // A "login" value of true means signed in, so needLogin true stores false.
        MMKV.defaultMMKV().encode("login", !needLogin);
    }

    public static Date now() {
        return new Date();
    }

    /** Fills chain with the titles from the top chapter down to the chapter with this id; false if not found. */
    public static boolean findChapterPath(int chapterId, List<?> chapters, List<String> chain) {
        // Depth-first over the tree. For example, a top chapter A holding a child with id 11 gives
        // chain [A's title, the child's title] for chapterId 11.
        for (Object item : chapters) {
            // Every item, children included, must be a ChapterResponse, or this throws
            // ClassCastException.
            ChapterResponse chapter = (ChapterResponse) item;
            chain.add(chapter.getTitle());
            // A match stops the search with this title last. Otherwise the children are searched
            // with this title still on the chain.
            if (chapter.getId() == chapterId || findChapterPath(chapterId, chapter.getChildren(), chain)) {
                return true;
            }
            // Nothing matched under this chapter, so its title is dropped and the chain again
            // holds only the path above it.
            chain.remove(chain.size() - 1);
        }
        return false;
    }
}
