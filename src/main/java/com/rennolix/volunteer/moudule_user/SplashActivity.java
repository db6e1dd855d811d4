/*
 * Sets the splash layout and binds a Banner view from it. GlideImageLoader is an ImageLoader that
 * passes each image model it receives to Glide for display.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    Banner _banner;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
    }

    /**
     * Inner, not static, so each loader keeps a reference to its SplashActivity.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);

        }

    }

}
