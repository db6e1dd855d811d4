/*
 * Shows StrategyBean items in a RecyclerView. Each row has a logo loaded by Glide from the bean's
 * logo path, turned into a full URL by NetManager, plus a title and a time. Tapping a row opens
 * NewsDetailActivity with the item's nid as "uid" and a fixed title string taken from resources.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.StrategyBean;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.utils.NetManager;

import java.util.ArrayList;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyHolder> {

    private Context context;
    private ArrayList<StrategyBean> mData;

    public GoodsAdapter(Context context, ArrayList<StrategyBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.goods_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final StrategyBean bean = mData.get(position);
        // Glide loads asynchronously. Calling into() on a recycled ImageView cancels the request
        // its previous binding started, so a reused row does not end up with an older logo.
        Glide.with(context).load(NetManager.shareInstance().getFullUrl(bean.getLogo())).into(holder.img);
        // Concatenating with "" shows null values as the text "null" instead of throwing.
        holder.content.setText("" + bean.getTitle());
        holder.time.setText("" + bean.getTime());
        // A new listener is set on each bind so that it captures the bean for this position, not
        // the one the recycled row showed before.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = bean.getNid();
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("title", context.getResources().getString(R.string.parentstrategy_item_foods));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Caches the four views of a row once per inflation, so binding does no lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView content;
        TextView time;
        RelativeLayout layout;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_goods_icon);
            content = itemView.findViewById(R.id.tv_goods_content);
            time = itemView.findViewById(R.id.tv_goods_time);
            layout = itemView.findViewById(R.id.rl_goods_layout);
        }
    }
}
