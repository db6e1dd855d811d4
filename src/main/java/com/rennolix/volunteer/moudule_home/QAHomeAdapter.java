/*
 * Shows a list of hot Q&A entries in a RecyclerView. Each row is inflated from qahome_adapter and
 * filled from the QAhotBean at its position. Its clickable container opens QAInfoActivity with an
 * id taken from the row's tag. The adapter reads the caller's list directly, so both the item
 * count and the row contents follow that list.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.QAhotBean;
import com.rennolix.volunteer.moudule_qa.QAInfoActivity;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

public class QAHomeAdapter extends RecyclerView.Adapter<QAHomeAdapter.MyHolder> {

    private Context context;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder both read it, so changes to
     * it must be announced to the RecyclerView to stay in step.
     */
    private ArrayList<QAhotBean> qaData;

    public QAHomeAdapter(Context context, ArrayList<QAhotBean> qaData) {
        this.context = context;
        this.qaData = qaData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but with attachToRoot false, because the
        // RecyclerView itself adds the row.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.qahome_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        QAhotBean bean = qaData.get(position);
        holder.name.setText(Tool.getOkNick(bean.getName()));
        holder.quetion.setText(bean.getQuestion());
        // Appending "" turns the values into text; passing a bare int to setText would be read as
        // a string resource id.
        holder.repayNum.setText(bean.getRepayNum() + "");
        holder.zanNum.setText(bean.getZanNum() + "");
        holder.time.setText(bean.getTime() + "");
        // The tag carries the bean's uid as an Integer. The listener reads it back from the
        // clicked view rather than capturing the bean, so a recycled row always acts on its latest
        // binding.
        holder.btn.setTag(Integer.valueOf(bean.getUid()));
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qid = Integer.parseInt(v.getTag().toString());
                // A non-positive id opens nothing; for example, a tag of 0 makes the click a
                // no-op, while 12 starts QAInfoActivity with "qid" = 12.
                if (qid > 0) {
                    Intent intent = new Intent(context, QAInfoActivity.class);
                    intent.putExtra("qid", qid);
                    context.startActivity(intent);
                }
            }
        });
        // With a non-empty icon path, Glide loads the full URL built by NetManager and shows the
        // default head image meanwhile. With an empty path, any pending load into this recycled
        // ImageView is cleared first, so a late result from an earlier row cannot replace the
        // default image.
        if (bean.getIcon().length() > 0) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.userfragment_iv_head);
            Glide.with(context).load(NetManager.shareInstance().getFullUrl(bean.getIcon()))
                    .apply(options).into(holder.userIcon);
        } else {
            Glide.with(context).clear(holder.userIcon);
            holder.userIcon.setImageResource(R.drawable.userfragment_iv_head);
        }
    }

    @Override
    public int getItemCount() {
        return qaData.size();
    }

    /**
     * Caches the row's views once at creation, so binding a recycled row needs no lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout btn;
        ImageView userIcon;
        TextView name;
        TextView quetion;
        TextView time;
        TextView repayNum;
        TextView zanNum;

        public MyHolder(final View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.btn);
            userIcon = itemView.findViewById(R.id.img_qahome_adapter_usericon);
            name = itemView.findViewById(R.id.tv_qahome_adapter_username);
            quetion = itemView.findViewById(R.id.tv_qahome_adapter_question);
            time = itemView.findViewById(R.id.tv_qahome_adapter_time);
            repayNum = itemView.findViewById(R.id.tv_qahome_adapter_repay);
            zanNum = itemView.findViewById(R.id.tv_qahome_adapter_zan);
        }
    }
}
