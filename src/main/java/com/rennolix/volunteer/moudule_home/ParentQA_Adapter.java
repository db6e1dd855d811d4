/*
 * Renders a list of question records as rows that show the asker's phone text on a highlighted
 * background, the question, and the first reply when one exists. onCreateViewHolder inflates a row
 * and MyHolder looks up its views once; onBindViewHolder then fills them from the record at that
 * position and wires three click targets. The row body opens QAInfoActivity with the question id,
 * while both answer buttons open AnswerActivity with the id and the question text. The one context
 * serves inflation, Glide image loading and starting those activities.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.QABean;
import com.rennolix.volunteer.model.QAReplyBean;
import com.rennolix.volunteer.moudule_qa.AnswerActivity;
import com.rennolix.volunteer.moudule_qa.QAInfoActivity;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.view.RoundBackgroundColorSpan;

import java.util.ArrayList;

public class ParentQA_Adapter extends RecyclerView.Adapter<ParentQA_Adapter.MyHolder> {

    /**
     * Held by reference, so getItemCount reads the caller's current list size each time; the
     * RecyclerView only redraws after the caller notifies the adapter of changes.
     */
    private ArrayList<QABean> mData;
    private Context context;

    public ParentQA_Adapter(Context context, ArrayList<QABean> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.parentqa_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final QABean bean = mData.get(position);
        // Rows are recycled, so the reply block is set visible or gone on every bind; a null or
        // empty reply list hides it, and only the first reply is ever shown.
        if (bean.getQAReply() != null && bean.getQAReply().size() > 0) {
            holder.ansuerLayout.setVisibility(View.VISIBLE);
            QAReplyBean qaReplyBean = bean.getQAReply().get(0);
            // Type codes 1 to 4 each pick one of four labels; any other code keeps this default,
            // which is the same label as code 1.
            String type = "普通";
            if (qaReplyBean.getType() == 1) {
                type = "普通";
            } else if (qaReplyBean.getType() == 2) {
                type = "家长";
            } else if (qaReplyBean.getType() == 3) {
                type = "VIP";
            } else if (qaReplyBean.getType() == 4) {
                type = "专家";
            }
            holder.name.setText(qaReplyBean.getTel() + " | " + type);
            holder.content.setText("" + qaReplyBean.getContent());
            // A non-empty avatar path is turned into a full address by NetManager before Glide
            // loads it.
            if (qaReplyBean.getAvator() != null && qaReplyBean.getAvator().length() > 0) {
                Glide.with(context).load(NetManager.shareInstance().getFullUrl(qaReplyBean.getAvator())).into(holder.icon);
            } else {
                // Clearing the recycled icon keeps a previous row's avatar from staying on screen
                // when this reply has no avatar path.
                Glide.with(context).clear(holder.icon);
            }
        } else {
            holder.ansuerLayout.setVisibility(View.GONE);
        }
        SpannableString spannableString = new SpannableString("" + bean.getTel());
        // The span covers the whole phone text and uses SPAN_INCLUSIVE_EXCLUSIVE, so the question
        // appended after it falls outside the span and is drawn without the colored background.
        spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#46bf18"),
                        Color.parseColor("#ffffff")),
                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.questionContent.setText(spannableString);
        holder.questionContent.append("\t" + bean.getQuestion());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, QAInfoActivity.class);
                intent.putExtra("qid", bean.getQid());
                context.startActivity(intent);
            }
        });
        // This button and write start the same screen with the same two extras.
        holder.writeQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AnswerActivity.class);
                intent.putExtra("qid", bean.getQid());
                intent.putExtra("ask", bean.getQuestion());
                context.startActivity(intent);
            }
        });
        holder.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AnswerActivity.class);
                intent.putExtra("qid", bean.getQid());
                intent.putExtra("ask", bean.getQuestion());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each row view is found once when the holder is made, so binding does not search the view
     * tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        ImageView icon;
        TextView name;
        TextView content;
        Button writeQA;
        Button write;
        TextView questionName;
        TextView questionContent;
        LinearLayout ansuerLayout;

        public MyHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_parentqa_adapter_layout);
            icon = itemView.findViewById(R.id.img_parentqaadapter_icon);
            name = itemView.findViewById(R.id.tv_parentqaadapter_name);
            content = itemView.findViewById(R.id.tv_parentqaadapter_content);
            writeQA = itemView.findViewById(R.id.btn_parentqaadapter_writeqa);
            write = itemView.findViewById(R.id.btn_parentqaadapter_write);
            questionName = itemView.findViewById(R.id.tv_parentqa_adapter_name);
            questionContent = itemView.findViewById(R.id.tv_parentqa_adapter_question);
            ansuerLayout = itemView.findViewById(R.id.ll_ansuer_layout);
        }
    }
}
