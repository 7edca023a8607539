/*
 * Dispatches clicks in the font settings popup by the kind fixed at construction, so one class
 * serves the close button and each colour-theme button.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Kind 0 calls dismiss(); kinds 1 to 3 select colour themes "1" to "3", and any other kind selects theme
 * "4".
 */
public final class FontSettingClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so a given button always triggers the same branch.
     */
    public final int kind;
    public final FontSettingPop pop;

    public FontSettingClickListener(FontSettingPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FontSettingPop fontSettingPop = this.pop;
                int i2 = FontSettingPop.DEFAULT_VALUE;
                fontSettingPop.dismiss();
                return;
            case 1:
                FontSettingPop fontSettingPop2 = this.pop;
                int i3 = FontSettingPop.DEFAULT_VALUE;
                // selectColorTheme receives the theme as a string, not as the kind number; the
                // kind and the theme label only match for kinds 1 to 3.
                fontSettingPop2.selectColorTheme("1");
                return;
            case 2:
                FontSettingPop fontSettingPop3 = this.pop;
                int i4 = FontSettingPop.DEFAULT_VALUE;
                fontSettingPop3.selectColorTheme("2");
                return;
            case 3:
                FontSettingPop fontSettingPop4 = this.pop;
                int i5 = FontSettingPop.DEFAULT_VALUE;
                fontSettingPop4.selectColorTheme("3");
                return;
            default:
                // Kinds 0 to 3 are handled above; 4 and any other value, including a negative one,
                // fall through to theme "4".
                FontSettingPop fontSettingPop5 = this.pop;
                int i6 = FontSettingPop.DEFAULT_VALUE;
                fontSettingPop5.selectColorTheme("4");
                return;
        }
    }
}
