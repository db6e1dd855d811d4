/*
 * RecyclerView adapter for the schools offering a major. Each row shows name, type, degree,
 * location, 211 and 985 badges and a logo loaded with Glide. Tapping a row that has a school code
 * opens SchoolDetailActivity for that code. Every view state is set in both branches of each
 * check, so a recycled row never keeps the previous school's badges, image or click action.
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
import com.rennolix.volunteer.model.MajorSchoolBean;
import com.rennolix.volunteer.utils.CommonUtils;
import com.rennolix.volunteer.utils.NetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorSchoolAdapter extends RecyclerView.Adapter<MajorSchoolAdapter.MyHolder> {
    private Context context;
    /**
     * Must be non-null, because getItemCount calls size on it.
     */
    private ArrayList<MajorSchoolBean> mData;

    public MajorSchoolAdapter(Context context, ArrayList<MajorSchoolBean> mData) {
        this.context = context;
        this.mData = mData;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(
                LayoutInflater.
                        from(
                                context
                        ).inflate(
                                R.layout.majorschool_adapter, parent, false
                        )
        );
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MajorSchoolBean bean = mData.get(position);
        holder.schoolName.setText(bean.getSchoolName() + "" );
        holder.schoolType.setText(bean.getType() + "");
        holder.schoolDegree.setText(bean.getDegree() + "" );
        holder.schoolLocation.setText(bean.getDependency() + "" );
        if (bean.getLevels() != null) {
            // Levels are split on commas and matched exactly. "211,985" gives ["211","985"] and
            // shows both badges; "211, 985" gives ["211"," 985"] and shows only the 211 badge.
            List<String> list = Arrays.asList(bean.getLevels().split(","));
            if (list.contains("211")){
                holder.flag211.setVisibility(View.VISIBLE);
            }else{
                holder.flag211.setVisibility(View.GONE);
            }
            if (list.contains("985")){
                holder.flag985.setVisibility(View.VISIBLE);
            }else{
                holder.flag985.setVisibility(View.GONE);
            }
        }else{
            holder.flag211.setVisibility(View.GONE);
            holder.flag985.setVisibility(View.GONE);
        }

        // A badge is loaded only for a non-empty path. getFullUrl turns it into a full URL, and
        // the placeholder shows while the image loads; with no path the row shows the placeholder.
        String logoUrl = bean.getSchoolBadge();
        if (logoUrl!=null && logoUrl.length()>0){
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_school_icon);
            Glide.with(context)
                    .load(NetManager.shareInstance().getFullUrl(logoUrl))
                    .apply(options)
                    .into(holder.logo);
        }else{
            // Clearing cancels any pending load for this recycled view, so an earlier school's
            // image cannot replace the placeholder later.
            Glide.with(context).clear(holder.logo);
            holder.logo.setImageResource(R.drawable.default_school_icon);
        }

        String schoolCode = bean.getSchoolCode();
        if (schoolCode!=null && schoolCode.length()>0){
            // The code travels on the view's tag so the shared listener reads it from the clicked
            // view.
            holder.schoolBt.setTag(schoolCode);
            holder.schoolBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sCode = view.getTag().toString();
                    Log.d("11","SchoolCode="+sCode);
                    // Starts the detail screen only when CommonUtils.isFastDoubleClick2 returns
                    // false.
                    if (!CommonUtils.isFastDoubleClick2()) {
                        Intent intent = new Intent(context,SchoolDetailActivity.class);
                        intent.putExtra("SchoolCode",sCode);
                        context.startActivity(intent);
                    }
                }
            });
        }else{
            // Removes the listener so a recycled row without a code cannot open the previous
            // school.
            holder.schoolBt.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Finds each row's views once when the row is inflated.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        ImageView flag985;
        ImageView flag211;
        TextView schoolName;
        TextView schoolType;
        TextView schoolDegree;
        TextView schoolLocation;
        View schoolBt;
        public MyHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logo);
            flag211 = view.findViewById(R.id.flag211);
            flag985 = view.findViewById(R.id.flag985);
            schoolName = view.findViewById(R.id.schoolName);
            schoolType = view.findViewById(R.id.schoolType);
            schoolDegree = view.findViewById(R.id.schoolDegree);
            schoolLocation = view.findViewById(R.id.schoolLocation);
            schoolBt = view.findViewById(R.id.schoolBt);
        }
    }
}
