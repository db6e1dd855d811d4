/*
 * Draws text on a pill-shaped background of bgColor, padded by half the text size on each side,
 * and restores the paint afterwards.
 */
package com.rennolix.volunteer.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景色文字
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Filling fm with the paint's metrics keeps the line height as plain text would have it.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        // Example: 100px of text at size 40 reserves 140px, matching the 20px pad drawn on each
        // side.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float pad = paint.getTextSize() / 2;
        // A radius of half the line height makes the ends fully round.
        float radius = (bottom - top) / 2f;
        int color = paint.getColor();
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end) + pad * 2, bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + pad, y, paint);
        // The paint is shared with the surrounding text, so its colour is put back.
        paint.setColor(color);
    }
}
