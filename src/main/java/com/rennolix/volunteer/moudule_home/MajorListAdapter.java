/*
 * RecyclerView adapter that shows one ranking row per MajorRankingBean, with rank, major name,
 * subject type and attention value. notifi swaps the backing list and redraws every row.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorRankingBean;

import java.util.ArrayList;

public class MajorListAdapter  extends RecyclerView.Adapter<MajorListAdapter.MyHolder>{
    private Context context;
    /**
     * Must be non-null, because getItemCount calls size on it.
     */
    private ArrayList<MajorRankingBean> mData;

    public MajorListAdapter(Context context, ArrayList<MajorRankingBean> mData) {
        this.context = context;

        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new MyHolder(
                LayoutInflater.
                        from(
                                context
                        ).inflate(
                                R.layout.majorlist_adapter,parent, false
                        )
        );
    }

    /**
     * Replaces the list reference rather than copying it, then notifyDataSetChanged rebinds all
     * visible rows.
     */
    public void notifi(ArrayList<MajorRankingBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MajorRankingBean bean = mData.get(position);
        holder.tv_majortype.setText(bean.getXueke_type());
        // Concatenating with "" passes text whatever type getRankid returns, because
        // TextView.setText(int) would read an int as a resource id.
        holder.tv_ranking.setText(""+bean.getRankid());
        holder.tv_wages.setText(bean.getAttention());
        holder.tv_majorname.setText(bean.getMajor_name());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the four TextViews once per inflated row so binding does not search the view tree
     * again.
     */
    class MyHolder extends RecyclerView.ViewHolder{

        TextView tv_ranking;
        TextView tv_majorname;
        TextView tv_wages;
        TextView tv_majortype;

        public MyHolder(View view) {
            super(view);
            tv_ranking = view.findViewById(R.id.tv_majorlist_adapter_ranking);
            tv_majorname = view.findViewById(R.id.tv_majorlist_adapter_major);
            tv_wages = view.findViewById(R.id.tv_majorlist_adapter_wages);
            tv_majortype = view.findViewById(R.id.tv_majorlist_adapter_majortype);

        }
    }
}
