/*
 * Binds a list of news items, held as JSON objects, to rows with an icon, a title and a time, and
 * opens NewsDetailActivity when a row is tapped. onBindViewHolder copies the fields into the row
 * and stores the item's nid as the tag of the clickable background. The listener, set once in
 * onCreateViewHolder, reads that tag back, so it always opens the item currently bound to the row.
 * _NewsFragment must be set before any tap, because its current page name becomes the detail
 * screen's title.
 */
package com.rennolix.volunteer.moudule_news;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so changes made by the owner appear after a notify call.
     */
    private List<JSONObject> mDatas;

    /**
     * Used only inside the click listener.
     */
    public NewsFragment _NewsFragment;

    public MyRecyclerAdapter(Context mContext, List<JSONObject> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        JSONObject data = mDatas.get(position);
        try {
            // A row without a title or icon shows none, not those of the item it was recycled from.
            if(data.has("title")) {
                String str = data.getString("title");
                viewHolder.title.setText(str);
            } else {
                viewHolder.title.setText("");
            }
            // With an icon, Glide loads it over a placeholder; without one, any pending load for
            // the recycled view is cleared first, so an old request cannot later overwrite the
            // default image.
            if(data.has("headIcon")) {
                String iconUrl = data.optString("headIcon");
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_school_scenery);
                Glide.with(mContext)
                        .load(iconUrl)
                        .apply(options)
                        .into(viewHolder.head);
            } else {
                Glide.with(mContext).clear(viewHolder.head);
                viewHolder.head.setImageResource(R.drawable.default_school_scenery);
            }
            // optString and optInt give an empty string and 0 when the key is absent, so a row
            // without an nid is tagged 0.
            viewHolder.time.setText(data.optString("time"));
            viewHolder.bgBt.setTag(data.optInt("nid"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private LayoutInflater inflater;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.news_fragment_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        // setTag boxed the nid as an Integer, and it is read back through its text form; nid 42
        // gives tag 42 and extra uid 42.
        holder.bgBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int uid = Integer.parseInt(v.getTag().toString());
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("title", _NewsFragment._currentPageName);
                mContext.startActivity(intent);
            }
        });
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView title;
        TextView time;
        View   bgBt;

        public MyViewHolder(View itemView) {
            super(itemView);
            head  = itemView.findViewById(R.id.headIcon);
            title = itemView.findViewById(R.id.content);
            time  = itemView.findViewById(R.id.time);
            bgBt  = itemView.findViewById(R.id.btBg);
        }
    }
}
