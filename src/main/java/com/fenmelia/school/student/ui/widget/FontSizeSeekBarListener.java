/*
 * Adapts a Kotlin one-argument function to the seek bar's progress listener.
 */
package com.fenmelia.school.student.ui.widget;

import kotlin.jvm.functions.Function1;

public final class FontSizeSeekBarListener implements CustomFontSizeSeekBar.OnProgressChangeListener {
    public final Function1 action;

    public FontSizeSeekBarListener(Function1 function1) {
        action = function1;
    }

    @Override
    public final void onProgressChanged(final int progress) {
        // Progress is boxed to an Integer for Function1.invoke, and its result is discarded.
        action.invoke(progress);
    }
}
