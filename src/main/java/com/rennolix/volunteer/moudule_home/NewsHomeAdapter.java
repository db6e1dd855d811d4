/*
 * Renders hot news items, each as an image and a text. Tapping the text opens NewsDetailActivity
 * with the item's id. The list is held by reference, so the caller changes it and notifies the
 * adapter to refresh. Each id is stored as the text view's tag, and the click listener reads it
 * from the clicked view.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.NewsHotBean;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.utils.NetManager;

import java.util.ArrayList;

public class NewsHomeAdapter extends RecyclerView.Adapter<NewsHomeAdapter.MyHolder> {

    private ArrayList<NewsHotBean> newsData;
    private Context context;
    /**
     * The list is kept, not copied, and getItemCount reads its current size.
     */
    public NewsHomeAdapter(Context context, ArrayList<NewsHotBean> newsData) {
        this.context = context;
        this.newsData = newsData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.newhome_adapter,parent,false));
    }

    @Override
    public int getItemCount() {
        return  newsData.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final NewsHotBean bean = newsData.get(position);
        holder.content.setText(bean.getContent()+"");

        // The tag carries the id to onClick, which parses it back with toString and
        // Integer.parseInt.
        holder.content.setTag(bean.getId());
        // A non-empty image path is turned into a full URL by NetManager and loaded with a
        // placeholder. An empty path clears any Glide load and the drawable, so a recycled holder
        // does not keep the previous row's picture.
        if(bean.getImg().length()>0) {
            RequestOptions options = new RequestOptions();//建立RequestOption对象
            options.placeholder(R.drawable.userfragment_iv_head);//占位图
            Glide.with(context)
                    .load(NetManager.shareInstance().getFullUrl(bean.getImg()))
                    .apply(options)
                    .into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
        }
        // Each bind sets a new listener, replacing the one left from the row this holder showed
        // before.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = Integer.parseInt(v.getTag().toString());
                Log.d("", "onClick:  id="+id);
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // "uid" carries the news id and "title" a fixed heading for the detail screen.
                intent.putExtra("uid",id);
                intent.putExtra("title","热点资讯");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the image and text views once per inflated row, so binds reuse them.
     */
    class MyHolder extends RecyclerView.ViewHolder
    {

        ImageView img;
        TextView content;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_newhome_adapter_img);
            content = itemView.findViewById(R.id.tv_newhome_adapter_content);
        }
    }
}
