/*
 * Callback that receives a click together with an int identifying the source of that click.
 */
package com.fenmelia.school.student.generated.callback;

import android.view.View;

public interface OnClickListener$Listener {

    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
