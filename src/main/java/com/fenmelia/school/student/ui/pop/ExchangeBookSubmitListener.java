/*
 * Acts on the authorization-code input of the exchange-book pop, using an EditText passed in along
 * with the pop. Action 0 submits the code: a blank or missing code after trimming shows a message,
 * and any other code closes the pop. Other actions check whether there is text to copy and show a
 * message when the trimmed field is empty.
 */
package com.fenmelia.school.student.ui.pop;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ExchangeBookSubmitListener implements View.OnClickListener {
    public final int action;
    /**
     * The field's text is read at each click, so the check always sees what is typed at that
     * moment.
     */
    public final EditText input;
    public final ExchangeBookPop pop;

    public ExchangeBookSubmitListener(EditText editText, ExchangeBookPop exchangeBookPop, int action) {
        this.action = action;
        this.input = editText;
        this.pop = exchangeBookPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ExchangeBookPop exchangeBookPop = this.pop;
        EditText editText = this.input;
        switch (action) {
            case 0: {
                int defaultValue = ExchangeBookPop.DEFAULT_VALUE;
                Editable text = editText.getText();
                // getText() may return null, and that case is treated like empty text. Example: a
                // field of three spaces trims to length 0 and shows the message.
                String code = text != null ? kotlin.text.StringsKt.trim(text.toString()).toString() : null;
                // A blank code shows a message and leaves the pop open. Only non-empty text
                // reaches dismiss().
                if (code == null || code.length() == 0) {
                    u1.ContextExt.toast(exchangeBookPop.getContext(), "请输入授权码");
                    return;
                } else {
                    exchangeBookPop.dismiss();
                    return;
                }
            }
            default: {
                int defaultValue = ExchangeBookPop.DEFAULT_VALUE;
                Editable text = editText.getText();
                String content = text != null ? kotlin.text.StringsKt.trim(text.toString()).toString() : null;
                if (content == null || content.length() == 0) {
                    u1.ContextExt.toast(exchangeBookPop.getContext(), "没有可复制的内容");
                }
                return;
            }
        }
    }
}
