package com.fenmelia.school.student.ui.timetable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.fenmelia.school.student.R;

/**
 * Month cell renderer; q and p are used as cell width and height, radius is derived in onPreviewHook() from
 * the smaller of the two.
 */
public class IndexMonthView extends MonthView {
    public final Paint dayPaint = new Paint();
    public final Paint borderPaint = new Paint();

    public final int dotSpacing;  // 点间距
    public final Paint bgPaint = new Paint();
    public final float selectRadius;
    public int radius;
    public final Paint scheme_paint = new Paint();

    public IndexMonthView(Context context) {
        super(context);

        // 初始化日期画笔
        dayPaint.setAntiAlias(true);
        // The fill style and color set here are changed per cell in onDrawScheme(), so every draw must set
        // the color before using dayPaint.
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xFF008AA6);
        dayPaint.setFakeBoldText(true);

        // 初始化事件点参数
        dotSpacing = dp(getContext(),4);

        // The results of these dp calls are discarded; they have no effect on any field.
        dp(getContext(),2);
        dp(getContext(),8);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFFEAEAEA);
        selectRadius = dp(getContext(), 7);
        scheme_paint.setTextSize(dp(context, 8));
        scheme_paint.setColor(Color.WHITE);
        scheme_paint.setAntiAlias(true);
        scheme_paint.setFakeBoldText(true); // 加粗
        // dateTextHeight is a local that is never read after this line.
        float dateTextHeight = dayPaint.getFontMetrics().descent; // 基线偏移量
        dp(getContext(),1);
        dp(context,6);
        dotRadius = dp(context,2);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFF008AA6);
        borderPaint.setStrokeWidth(dp(context,2));
    }

    /**
     * Converts dp to whole pixels, rounding half up; for example 7dp at density 2.75 is 19.25 +
     * 0.5, which truncates to 19.
     */
    public static int dp(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 增加0.5f后再转换可四舍五入
        return (int) (dpValue * scale + 0.5f);
    }


    // 自定义属性
    public final float dotRadius; // 点半径

    @Override
    public final void onPreviewHook() {
        // Integer division truncates before the multiply: a 100 by 90 cell gives 90 / 11 = 8, then
        // 8 * 5 = 40.
        radius = Math.min(q, p) / 11 * 5;
    }
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Cell centre; with odd sizes the integer halves round down by one pixel.
        int cx = x + q / 2;
        int cy = y + p / 2;

        // When o is null, no day counts as current, so only the grey background path can run.
        boolean isCurrentDay = o != null && o.indexOf(calendar) == v;
        // The grey rounded square is drawn only when isCurrentDay() holds and the day is not at index v of o.
        if (calendar.isCurrentDay() && !isCurrentDay) {
            int cornerRadius = dp(getContext(), 6);
            RectF rect = new RectF(cx - radius, cy - radius,
                    cx + radius, cy + radius);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);
        }

        // White for the current day, teal otherwise; onDrawText() later reads dayPaint, so this color
        // carries into the badge fill.
        if(isCurrentDay){
            dayPaint.setColor(Color.WHITE);
        }else {
            dayPaint.setColor(getContext().getColor(R.color.color_008aa6));
        }

        // The dot sits dotSpacing * 5 above the cell bottom, for example 4dp * 5 = 20dp up,
        // regardless of isCurrentDay().
        canvas.drawCircle(
                x + q / 2,
                y + p - dotSpacing * 5,
                dotRadius,
                dayPaint
        );

    }
    @Override
    public final void onDrawSelected(Canvas canvas, int x, int y) {
        // Paint i is shared, so its style is forced to FILL before each use.
        i.setStyle(Paint.Style.FILL);

        // Calculate center coordinates
        int cx = x + q / 2;
        int cy = y + p / 2;

        // Selection highlight is a square of side 2 * radius centred in the cell, with fixed 6dp
        // corners.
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
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        // The text baseline moves up by a sixth of the cell height; the drawText calls below add r
        // to this y.
        y = y-p / 6;
        // The badge is drawn only when the day is both selected and has a scheme.
        if (hasScheme && isSelected) {
            int radius1 = dp(getContext(),4);
            // The badge centre sits radius1 inside the top-right corner of the highlight square.
            int centerX = x + q / 2 + radius- radius1;
            int centerY = cy - radius+radius1;
            // The ring radius adds half the stroke width so its inner edge meets the filled circle
            // of selectRadius.
            canvas.drawCircle(centerX, centerY, borderPaint.getStrokeWidth() / 2 + selectRadius, borderPaint);//绘制⚪

            canvas.drawCircle(centerX, centerY, selectRadius, dayPaint);
            String text = calendar.getScheme();
            Paint.FontMetrics fm = scheme_paint.getFontMetrics();
            // Subtracting the mean of top and bottom centres the glyphs vertically on centerY.
            float textY = centerY - (fm.bottom + fm.top) / 2;
            // This overwrites the WHITE set in the constructor; the badge text takes its color
            // from the calendar.
            scheme_paint.setColor(calendar.getSchemeColor());
            float textCenterX = centerX - scheme_paint.measureText(text) / 2;
            //绘制字体
            canvas.drawText(text, textCenterX, textY, scheme_paint);
        }

        // These library paints are reassigned on every cell, so both branches must set all six.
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

        // Selected text wins over scheme text, which wins over plain text; isCurrentDay() days use paint l.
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
