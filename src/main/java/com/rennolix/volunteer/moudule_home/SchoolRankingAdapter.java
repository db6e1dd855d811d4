/*
 * Binds a list of school ranking records to RecyclerView rows, each showing rank, area, school
 * name, star text and up to four level tags. The adapter holds the caller's list by reference;
 * notifi swaps in a new list and redraws every row. MyHolder looks up the eight TextViews once per
 * inflated row, so onBindViewHolder only sets text and visibility.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.SchoolRankingBean;

import java.util.ArrayList;

public class SchoolRankingAdapter extends RecyclerView.Adapter<SchoolRankingAdapter.MyHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; notifi replaces it as a whole rather
     * than editing it.
     */
    private ArrayList<SchoolRankingBean> mData;
    private Context context;

    public SchoolRankingAdapter(Context context, ArrayList<SchoolRankingBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.schoolrankinglist_adapter, parent, false));
    }

    /**
     * Swaps the list and redraws all rows; no per-item change events are sent, so no row
     * animations run.
     */
    public void notifi(ArrayList<SchoolRankingBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        SchoolRankingBean bean = mData.get(position);
        // Concatenating with an empty string yields text; setText given a bare int would treat it
        // as a string resource id.
        holder.tv_ranking.setText(bean.getRankid() + "");
        holder.tv_city.setText(bean.getArea());
        holder.tv_college.setText(bean.getSchoolName());
        holder.tv_level.setText(bean.getRankStar());
        // Levels is a comma list such as "985,211", which splits into two tags and reaches case 2.
        // Each case shows exactly as many tag views as there are pieces and hides the rest,
        // because a recycled row may still show another school's tags.
        String[] levelsStr = bean.getLevels().split(",");
        switch (levelsStr.length) {
            case 1:
                holder.tv_collegetype1.setVisibility(View.VISIBLE);
                holder.tv_collegetype1.setText(levelsStr[0]);
                holder.tv_collegetype2.setVisibility(View.GONE);
                holder.tv_collegetype3.setVisibility(View.GONE);
                holder.tv_collegetype4.setVisibility(View.GONE);
                break;
            case 2:
                Log.e("TAG", "--------" + levelsStr[1]);
                holder.tv_collegetype1.setVisibility(View.VISIBLE);
                holder.tv_collegetype2.setVisibility(View.VISIBLE);
                holder.tv_collegetype1.setText(levelsStr[0]);
                holder.tv_collegetype2.setText(levelsStr[1]);
                holder.tv_collegetype3.setVisibility(View.GONE);
                holder.tv_collegetype4.setVisibility(View.GONE);
                break;
            case 3:
                holder.tv_collegetype1.setVisibility(View.VISIBLE);
                holder.tv_collegetype2.setVisibility(View.VISIBLE);
                holder.tv_collegetype3.setVisibility(View.VISIBLE);
                holder.tv_collegetype1.setText(levelsStr[0]);
                holder.tv_collegetype2.setText(levelsStr[1]);
                holder.tv_collegetype3.setText(levelsStr[2]);
                holder.tv_collegetype4.setVisibility(View.GONE);
                break;
            // Four pieces fill every tag slot, so nothing needs hiding.
            case 4:
                holder.tv_collegetype1.setVisibility(View.VISIBLE);
                holder.tv_collegetype2.setVisibility(View.VISIBLE);
                holder.tv_collegetype3.setVisibility(View.VISIBLE);
                holder.tv_collegetype4.setVisibility(View.VISIBLE);
                holder.tv_collegetype1.setText(levelsStr[0]);
                holder.tv_collegetype2.setText(levelsStr[1]);
                holder.tv_collegetype3.setText(levelsStr[2]);
                holder.tv_collegetype4.setText(levelsStr[3]);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Found once when a row is inflated, so binding never has to search the view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_ranking;
        TextView tv_college;
        TextView tv_city;
        TextView tv_level;
        TextView tv_collegetype1;
        TextView tv_collegetype2;
        TextView tv_collegetype3;
        TextView tv_collegetype4;

        public MyHolder(View itemView) {
            super(itemView);
            tv_ranking = itemView.findViewById(R.id.tv_schoolranking_adapter_ranking);
            tv_college = itemView.findViewById(R.id.tv_schoolranking_adapter_college);
            tv_city = itemView.findViewById(R.id.tv_schoolranking_adapter_city);
            tv_level = itemView.findViewById(R.id.tv_schoolranking_adapter_level);
            tv_collegetype1 = itemView.findViewById(R.id.tv_schoolranking_adapter_collegetype1);
            tv_collegetype2 = itemView.findViewById(R.id.tv_schoolranking_adapter_collegetype2);
            tv_collegetype3 = itemView.findViewById(R.id.tv_schoolranking_adapter_collegetype3);
            tv_collegetype4 = itemView.findViewById(R.id.tv_schoolranking_adapter_collegetype4);
        }
    }
}
