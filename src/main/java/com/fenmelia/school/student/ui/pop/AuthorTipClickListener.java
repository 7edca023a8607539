/*
 * Handles clicks in the author tip pop. Type 0 closes the pop and starts AddAuthorActivity from
 * the pop's context, while every other type only closes it.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorTipClickListener implements View.OnClickListener {
    public final int type;
    public final AuthorTipPop pop;

    public AuthorTipClickListener(final AuthorTipPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                this.pop.dismiss();
                Context context = this.pop.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The pairs array is empty, so the started activity receives no extras; putExtras
                // is given a zero-length copy.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(context, AddAuthorActivity.class);
                u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                context.startActivity(intent);
                return;
            }
            // Type 1 and the default branch behave the same: both only dismiss.
            case 1: {
                this.pop.dismiss();
                return;
            }
            default: {
                this.pop.dismiss();
                return;
            }
        }
    }
}
