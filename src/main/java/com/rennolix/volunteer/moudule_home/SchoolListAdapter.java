/*
 * Renders each school group from SchoolListActivity as one row: the school name plus up to three
 * slots of year, average score and batch. The holder looks up the ten text views once.
 * onBindViewHolder blanks every slot and then fills slots by how many entries the group holds. The
 * adapter reads the list it was given directly, so changes the owner makes to that list appear
 * after a notify call.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.SchoolAdmissionPointBean;
import com.rennolix.volunteer.model.SortSchoolAdmissionBean;

import java.util.ArrayList;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.MyHolder> {
    /**
     * The same list object the activity owns and refills. The adapter only reads it.
     */
    private ArrayList<SortSchoolAdmissionBean> mData;
    private Context context;

    public SchoolListAdapter(Context context, ArrayList<SortSchoolAdmissionBean> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.schoollist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        SortSchoolAdmissionBean bean = mData.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        holder.schoolName.setText("" + bean.getSchoolName());
        // Blanks the slots a recycled row showed for its previous school.
        for (TextView slot : new TextView[]{holder.year1, holder.year2, holder.year3, holder.score1, holder.score2, holder.score3, holder.ab1, holder.ab2, holder.ab3}) {
            slot.setText("");
        }
        // One entry fills only the middle slots. Two entries fill slots 1 and 2. Three or more
        // fill all three and ignore the rest. Zero entries leave all slots blank.
        int size = bean.getData().size();
        if (size == 1) {
            SchoolAdmissionPointBean data1 = bean.getData().get(0);
            holder.year2.setText("" + data1.getYear());
            holder.score2.setText("" + data1.getAvg());
            // Every slot that shows a batch prefixes it with two tab characters.
            holder.ab2.setText("\t\t" + data1.getBatch());

        } else if (size == 2) {
            SchoolAdmissionPointBean data1 = bean.getData().get(0);
            SchoolAdmissionPointBean data2 = bean.getData().get(1);
            holder.year1.setText("" + data1.getYear());
            holder.score1.setText("" + data1.getAvg());
            holder.ab1.setText("\t\t" + data1.getBatch());

            holder.year2.setText("" + data2.getYear());
            holder.score2.setText("" + data2.getAvg());
            holder.ab2.setText("\t\t" + data2.getBatch());
        } else if (size >= 3) {
            SchoolAdmissionPointBean data1 = bean.getData().get(0);
            SchoolAdmissionPointBean data2 = bean.getData().get(1);
            SchoolAdmissionPointBean data3 = bean.getData().get(2);
            holder.year1.setText("" + data1.getYear());
            holder.score1.setText("" + data1.getAvg());
            holder.ab1.setText("\t\t" + data1.getBatch());

            holder.year2.setText("" + data2.getYear());
            holder.score2.setText("" + data2.getAvg());
            holder.ab2.setText("\t\t" + data2.getBatch());

            holder.year3.setText("" + data3.getYear());
            holder.score3.setText("" + data3.getAvg());
            holder.ab3.setText("\t\t" + data3.getBatch());
        }
    }

    @Override
    public int getItemCount() {
        // One row per school group, not one per admission entry.
        return mData.size();
    }

    /**
     * Caches the ten text views of one row so binding does no id lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView year1, year2, year3;
        private TextView score1, score2, score3;
        private TextView ab1, ab2, ab3;
        private TextView schoolName;

        public MyHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id that is not in schoollist_adapter, and the
            // setText calls below would then throw.
            year1 = itemView.findViewById(R.id.tv_schoollistadapter_year1);
            year2 = itemView.findViewById(R.id.tv_schoollistadapter_year2);
            year3 = itemView.findViewById(R.id.tv_schoollistadapter_year3);
            score1 = itemView.findViewById(R.id.tv_schoollistadapter_score1);
            score2 = itemView.findViewById(R.id.tv_schoollistadapter_score2);
            score3 = itemView.findViewById(R.id.tv_schoollistadapter_score3);
            ab1 = itemView.findViewById(R.id.tv_schoollistadapter_ab1);
            ab2 = itemView.findViewById(R.id.tv_schoollistadapter_ab2);
            ab3 = itemView.findViewById(R.id.tv_schoollistadapter_ab3);
            schoolName = itemView.findViewById(R.id.tv_schoollist_schoolname);
            // Slots start blank. onBindViewHolder blanks them again and writes just the slots its
            // entry count uses.
            year1.setText("");
            year2.setText("");
            year3.setText("");
            score1.setText("");
            score2.setText("");
            score3.setText("");
            ab1.setText("");
            ab2.setText("");
            ab3.setText("");

        }
    }
}
