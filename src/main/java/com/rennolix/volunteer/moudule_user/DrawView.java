/*
 * Draws the image from the myArch arch_src attribute clipped to a pie slice centred on the middle
 * of the bottom edge. The slice sweeps clockwise from the left side by setPer's fraction of 180
 * degrees, like a gauge. Each onDraw renders into a new offscreen bitmap: it paints the slice
 * first, then draws the image over it with SRC_IN so only pixels inside the slice remain.
 * onMeasure records the size the bitmap uses, and setPer only stores the fraction.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rennolix.volunteer.R;

public class DrawView extends View {
    private Bitmap src;
    private Bitmap mBitmap;
    private Paint mPaint;
    private Canvas mCanvas;

    private float _per = 0;

    public DrawView(Context context) {
        super(context, null);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // 获取源文件
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.myArch);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The image comes from the arch_src attribute of myArch.
        int imageID = ta.getResourceId(R.styleable.myArch_arch_src, -1);
        src = BitmapFactory.decodeResource(getResources(), imageID);
        ta.recycle();
    }

    int width;
    int height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
    }

    private void drawMyCanvas() {
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        RectF oval = new RectF(0, 0, width, height); // 确定外切矩形范围
        // Twice the view height puts the ellipse's centre on the bottom edge, so its upper half
        // fills the view.
        RectF oval2 = new RectF(0, 0, width, height * 2); // 确定外切矩形范围

        // The sweep is _per times 180 degrees clockwise from the left; for example, 0.5 gives the
        // quarter from the left edge up to the top centre.
        mCanvas.drawArc(oval2, 180, _per * 180, true, mPaint);// 绘制扇形

        // 给画笔设置相交规则
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 绘制源图
        mCanvas.drawBitmap(src, null, oval, mPaint);
        // 清除相交规则，下次绘制扇形时不受影响
        mPaint.setXfermode(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMyCanvas();
        // mBitmap 花出来
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * Clamps the value to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. The new value appears at the
     * next redraw.
     */
    public void setPer(float per){
        _per = per;
        if(_per > 1){
            _per = 1;
        }
        if(_per < 0){
            _per = 0;
        }
    }
}
