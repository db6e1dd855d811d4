/*
 * A title bar that inflates schooldetail_include into itself and exposes its title, left and right
 * views as public fields, so callers can change them or attach listeners. The myHeadBar attributes
 * set the title text and whether each side view is shown.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennolix.volunteer.R;

public class HeadBar extends RelativeLayout{

    /**
     * Only the two-argument constructor sets these; the other constructors leave them null.
     */
    public TextView _title;
    public View _left;
    public View _right;

    public HeadBar(Context context) {
        super(context);
    }

    public HeadBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeadBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取源文件
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.myHeadBar);

        // The title is read before inflating, and a missing value gives null.
        String titleString = ta.getString(R.styleable.myHeadBar_hb_title);
        // Inflating with this view as root attaches the layout's children directly, so
        // findViewById finds them right after.
        inflate(context, R.layout.schooldetail_include, this);
        _title = findViewById(R.id.headBarTitle);
        _left = findViewById(R.id.headBarBtBack);
        _right = findViewById(R.id.headBarBtRight);
        _title.setText(titleString);

        {
            // hb_showLeft controls the left view and hb_showRight the right view. Both default to
            // shown, and GONE also removes their space.
            boolean show = ta.getBoolean(R.styleable.myHeadBar_hb_showLeft,true);
            if(show){
                _left.setVisibility(View.VISIBLE);
            }else {
                _left.setVisibility(View.GONE);
            }
        }
        {
            boolean show = ta.getBoolean(R.styleable.myHeadBar_hb_showRight,true);
            if(show){
                _right.setVisibility(View.VISIBLE);
            }else {
                _right.setVisibility(View.GONE);
            }
        }

        // Recycled only after every attribute has been read.
        ta.recycle();
    }
}
