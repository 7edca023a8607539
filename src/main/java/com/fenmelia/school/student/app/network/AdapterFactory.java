package com.fenmelia.school.student.app.network;

import com.fenmelia.school.student.app.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 with several roles, picked by kind. Kind 17 gives the Application (for
 * ApplicationHolder's lazy). Kinds 15 and 16, the edit-bookmark and edit-note dialogs' cancel
 * actions, do nothing.
 */
public final class AdapterFactory implements Function0 {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return App.instance;
        }
        // Every kind but 17 returns Unit, so kinds 15 and 16 do nothing.
        return Unit.INSTANCE;
    }
}
