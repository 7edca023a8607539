/*
 * Kotlin one-argument function whose body is picked by kind. Kinds 0, 4 and any kind above 6 or
 * below 0 only null-check their argument and return Unit; kind 1 also logs the error message, and
 * kind 2 returns Unit without looking at its argument. Kind 3 maps an author to its name text,
 * kind 5 tests a dictionary entry's name against a fixed string, and kind 6 joins two category
 * names with a slash.
 */
package toolbar;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.fenmelia.school.student.data.model.bean.BookStoreResponse;
import com.fenmelia.school.student.data.model.bean.MajorCategory;
import com.fenmelia.school.student.data.model.bean.SysDicResponse;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Toolbar) obj, "it");
                return unit;
            case 1: {
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(appException, "error");
                // Logs under the LoginActivity tag with a fixed prefix in front of the error
                // message.
                Log.e("LoginActivity", "\u7248\u672c\u68c0\u67e5\u5931\u8d25: " + appException.getErrorMsg());
                return unit;
            }
            case 2:
                return unit;
            case 3: {
                BookStoreResponse.Author author = (BookStoreResponse.Author) obj;
                Intrinsics.checkNotNullParameter(author, "it");
                // String.valueOf turns a null name into the text "null" rather than throwing.
                return String.valueOf(author.getName());
            }
            case 4: {
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(appException, "error");
                return unit;
            }
            case 5: {
                SysDicResponse response = (SysDicResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // areEqual is null-safe, so a null name yields false; the result is a boxed
                // Boolean, not Unit.
                return Intrinsics.areEqual(response.getName(), "\u5168\u90e8");
            }
            case 6: {
                MajorCategory category = (MajorCategory) obj;
                Intrinsics.checkNotNullParameter(category, "majorCategory");
                String elName = category.getElName();
                String prefix = elName == null ? "" : elName;
                String mcName = category.getMcName();
                // Missing parts become empty text: elName "A" with a null mcName gives "A/", and
                // both null give "/".
                return prefix + "/" + (mcName != null ? mcName : "");
            }
            default:
                // Kinds outside 0 to 6 expect an AppException and only null-check it.
                Intrinsics.checkNotNullParameter((AppException) obj, "it");
                return unit;
        }
    }
}
