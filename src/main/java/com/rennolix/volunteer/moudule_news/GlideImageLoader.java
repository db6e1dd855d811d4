/*
 * Lets the banner library draw its images with Glide, passing whatever path object the banner
 * supplies straight into the given ImageView.
 */
package com.rennolix.volunteer.moudule_news;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context).load(path).into(imageView);
    }
}
