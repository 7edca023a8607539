/*
 * Packs the arguments of a question screen into a Bundle under fixed string keys.
 */
package app.question;

import android.os.Bundle;

// 参数辅助类
public final class QuestionArgs {

    public static Bundle create(int state, String questionId,
                               String questionData, boolean showResult,
                               boolean allowCheckAnswer) {
        // A reader must fetch these values with the same key strings and types (String, boolean,
        // int), or it gets the Bundle's defaults.
        Bundle bundle = new Bundle();
        bundle.putString("questionId", questionId);
        bundle.putString("questionData", questionData);
        bundle.putBoolean("showResult", showResult);
        bundle.putBoolean("allowCheckAnswer", allowCheckAnswer);
        bundle.putInt("state", state);
        return bundle;
    }
}
