/*
 * Shows StrategyBean items in a RecyclerView, each row with a logo, a title and a time, and opens
 * NewsDetailActivity for the tapped item. The adapter keeps the list it was given, so binding and
 * getItemCount read that list's current contents. MyHolder looks up the row views once per
 * inflated row.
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

public class StrategyAdapter extends RecyclerView.Adapter<StrategyAdapter.MyHolder> {
    private Context context;
    private ArrayList<StrategyBean> mData;

    public StrategyAdapter(Context context, ArrayList<StrategyBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.strategyadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final StrategyBean bean = mData.get(position);
        // Glide loads only when a logo path is set, after NetManager turns the path into a full
        // URL.
        if (bean.getLogo() != null){
            Glide.with(context).load(NetManager.shareInstance().getFullUrl(bean.getLogo())).into(holder.img);
        }
        // Concatenating with an empty string turns any value into text, so a null shows as "null".
        holder.content.setText(bean.getTitle() + "");
        holder.time.setText(bean.getTime() + "");
        // A new listener is set on every bind, replacing the one left by the row's previous item,
        // and it captures this item's bean.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = bean.getNid();
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // The detail screen receives the item's nid under the "uid" key, along with a
                // fixed title from resources.
                intent.putExtra("uid",uid );
                intent.putExtra("title", context.getResources().getString(R.string.parentstrategy_item_strategy));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView content, time;
        RelativeLayout layout;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_strategy_icon);
            content = itemView.findViewById(R.id.tv_strategy_content);
            time = itemView.findViewById(R.id.tv_strategy_time);
            layout = itemView.findViewById(R.id.rl_strategy_layout);
        }
    }
}
