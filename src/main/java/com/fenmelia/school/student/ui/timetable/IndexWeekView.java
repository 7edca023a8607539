/*
 * Draws each day cell of the calendar's single-week row, in the order the WeekView base class
 * calls its hooks. onPreviewHook derives radius from q and p. onDrawSelected and onDrawScheme draw
 * backgrounds and the event dot, and onDrawText draws the corner badge and the day number.
 * Vertical positions come only from p, because no y offset is passed. The paints are shared by
 * every cell: onDrawScheme sets dayPaint's color, and onDrawText later reuses that color.
 */
package com.fenmelia.school.student.ui.timetable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.fenmelia.school.student.R;

public class IndexWeekView extends WeekView {
    public final Paint dayPaint = new Paint();
    public final Paint borderPaint = new Paint();

    public final int dotSpacing;  // 点间距

    public final Paint bgPaint = new Paint();
    public int selectRadius;
    public int radius;
    public final Paint scheme_paint = new Paint();

    public IndexWeekView(Context context) {
        super(context);
        scheme_paint.setTextSize(dp(context, 8));
        scheme_paint.setColor(Color.WHITE);
        scheme_paint.setAntiAlias(true);
        scheme_paint.setFakeBoldText(true); // 加粗
        // 初始化日期画笔
        dayPaint.setAntiAlias(true);
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xFF333333);
        dayPaint.setFakeBoldText(true);


        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFFEAEAEA);;
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFF008AA6);
        borderPaint.setStrokeWidth(dp(context,2));
        dotRadius = dp(context,2);
        dotSpacing = dp(getContext(),4);
        selectRadius = dp(getContext(),2.5f);
        selectRadius = dp(getContext(),7);


        scheme_paint.setTextSize(dp(context, 12));
        dp(getContext(),6);
        float dateTextHeight = dayPaint.getFontMetrics().descent;
        dp(getContext(),1);
    }

    // 自定义属性
    public final float dotRadius; // 点半径

    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncation. For example, 2.5dp at
     * density 3 gives 7.5 + 0.5 = 8.0, or 8px. The rounding holds only for non-negative input.
     */
    public static int dp(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 增加0.5f后再转换可四舍五入
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public final void onPreviewHook() {
        // The division comes before the multiplication, so the result is rounded down first. For
        // example, a minimum of 100 gives 100 / 11 = 9, then 9 * 5 = 45.
        radius = Math.min(q, p) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // With o null, no day is current and the background branch depends only on isCurrentDay().
        boolean isCurrentDay = o != null && o.indexOf(calendar) == v;
        // The grey square is centred on the cell with half-size radius and 6dp corners, the same
        // shape that onDrawSelected draws.
        if (calendar.isCurrentDay() && !isCurrentDay) {

            int cx = x + q / 2;
            // The vertical centre is p / 2 with no offset, so every cell in the row shares it.
            int cy = p / 2;

            int cornerRadius = dp(getContext(), 6);
            RectF rect = new RectF(cx - radius, cy - radius,
                    cx + radius, cy + radius);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        }


        if(isCurrentDay){
            dayPaint.setColor(Color.WHITE);
        }else {
            // Sets the color for both the dot and the badge fill drawn in onDrawText().
            dayPaint.setColor(getContext().getColor(R.color.color_008aa6));
        }
        // The dot sits 3 * dotSpacing + selectRadius above p. At density 2 that is 3 * 8 + 14 =
        // 38px.
        int startY = p - dotSpacing;
        startY = startY - selectRadius;

            float centerY = startY;
            centerY = centerY  - dotSpacing*2;

            // 绘制点（使用已有画笔）
            canvas.drawCircle(x + q / 2f , centerY, dotRadius, dayPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x) {
        // Paint i is forced to FILL on every call before the rounded square is drawn.
        i.setStyle(Paint.Style.FILL);

        // Calculate center coordinates
        int cx = x + q / 2;
        int cy = p / 2;

        float r = dp(getContext(), 6);
        // Draw rounded rectangle background
        RectF rect = new RectF(
                cx - radius,  // Left
                cy - radius,  // Top
                cx + radius,  // Right
                cy + radius   // Bottom
        );

        // Draw rounded rectangle with corner radius

        canvas.drawRoundRect(rect, r, r, i);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = p / 2;
        // The day text baseline is r moved up by p / 6. For example, a p of 120 lifts the text
        // 20px.
        int y = -p / 6;

        // The badge appears only when the day both has a scheme and is selected.
        if (hasScheme && isSelected) {
            int radius1 = dp(getContext(),4);
            // The badge centre is inset radius1 from the top-right corner of the radius square
            // around the cell centre.
            int centerX = x + q / 2 + radius- radius1;
            int centerY = cy - radius+radius1;
            // The ring radius adds half the stroke width, so the stroke's inner edge meets the
            // filled circle of selectRadius drawn next.
            canvas.drawCircle(centerX, centerY, borderPaint.getStrokeWidth() / 2 + selectRadius, borderPaint);//绘制⚪

            canvas.drawCircle(centerX, centerY, selectRadius, dayPaint);
            String text = calendar.getScheme();
            Paint.FontMetrics fm = scheme_paint.getFontMetrics();
            // Subtracting the midpoint of the font's top and bottom places the text's vertical
            // centre on centerY.
            float textY = centerY - (fm.bottom + fm.top) / 2;
            scheme_paint.setColor(calendar.getSchemeColor());
            // Half the measured width is subtracted because scheme_paint keeps the default left
            // alignment.
            float textCenterX = centerX - scheme_paint.measureText(text) / 2;
            //绘制字体
            canvas.drawText(text, textCenterX, textY, scheme_paint);
        }

        // These paints are shared by all cells, so the else branch must reset them, or the weekend
        // blue would carry into the next cells drawn.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            b.setColor(0xFF489DFF);
            d.setColor(0xFF489DFF);
            j.setColor(0xFF489DFF);
            g.setColor(0xFF489DFF);
            f.setColor(0xFF489DFF);
            c.setColor(0xFF489DFF);


        } else {
            b.setColor(0xFF333333);
            d.setColor(0xFFCFCFCF);
            j.setColor(0xFF333333);
            g.setColor(0xFFCFCFCF);
            c.setColor(0xFFE1E1E1);
            f.setColor(0xFFE1E1E1);
        }

        // Paint priority: selected k, then scheme j or c, then isCurrentDay() l, isCurrentMonth() b, else c.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    r + y,
                    k);
        }else  if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    r + y,
                    calendar.isCurrentMonth() ? j : c);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + y,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() ? b : c);
        }
    }
}
