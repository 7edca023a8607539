/*
 * Routes clicks in the dictionary pop by the type fixed at construction. Types 0 and 1 close the
 * pop, type 2 sends the typed keyword to the result callback, type 3 plays the American
 * pronunciation, and every other type plays the British one. Each click reads the pop's keyword
 * input, search response and callback at that moment, so it sees whatever the pop holds when the
 * click happens.
 */
package com.fenmelia.school.student.ui.pop;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.fenmelia.school.student.data.model.bean.SysEnDicSearchResponse;

import kotlin.jvm.functions.Function1;

public final class DictClickListener implements View.OnClickListener {
    public final int type;
    public final DictPop pop;

    public DictClickListener(DictPop dictPop, final int type) {
        this.type = type;
        this.pop = dictPop;
    }

    @Override
    public final void onClick(final View view) {
        // result starts as null so each branch can tell a value it found from a missing one.
        String result = null;
        DictPop dictPop = this.pop;
        switch (this.type) {
            case 0: {
                int index = DictPop.DEFAULT_INDEX;
                dictPop.dismiss();
                return;
            }
            case 1: {
                int index = DictPop.DEFAULT_INDEX;
                dictPop.dismiss();
                return;
            }
            case 2: {
                // Any null along the input chain (view, text or string) leaves result null, which
                // is then turned into an empty string.
                EditText editText = dictPop.keywordInput;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        String input = text.toString();
                        if (input != null) {
                            result = kotlin.text.StringsKt.trim(input).toString();
                        }
                    }
                }
                if (result == null) {
                    result = "";
                }
                // Blank input, for example "   " trimmed to "", sends nothing, and a missing
                // callback also skips the search silently.
                if (result.length() > 0) {
                    Function1 function1 = dictPop.resultCallback;
                    if (function1 != null) {
                        function1.invoke(result);
                    }
                }
                return;
            }
            case 3: {
                SysEnDicSearchResponse searchResponse = dictPop.response;
                if (searchResponse != null) {
                    String usUrl = searchResponse.getUsUrl();
                    if (usUrl != null) {
                        result = usUrl;
                    }
                }
                // A URL that is null, empty or only whitespace shows a not-found toast instead of
                // starting playback.
                if (result != null && !kotlin.text.StringsKt.isBlank(result)) {
                    dictPop.playAudio(result);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("美式发音未找到");
                }
                return;
            }
            default: {
                // Works like type 3 but uses the UK URL and its own not-found message.
                SysEnDicSearchResponse response = dictPop.response;
                if (response != null) {
                    String ukUrl = response.getUkUrl();
                    if (ukUrl != null) {
                        result = ukUrl;
                    }
                }
                if (result != null && !kotlin.text.StringsKt.isBlank(result)) {
                    dictPop.playAudio(result);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("英式发音未找到");
                }
                return;
            }
        }
    }
}
