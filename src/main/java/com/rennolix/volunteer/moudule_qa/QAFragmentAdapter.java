/*
 * Binds the question list: each JSON object in _dataList becomes one qa_list_item row with avatar,
 * name, grade, topic, question and up to two replies. QAFragment replaces _dataList and then calls
 * notifyDataSetChanged, and getItemCount follows the array length. The row button and the reply
 * count open QAInfoActivity, and the write button opens AnswerActivity, each passing the post's
 * qid. Each screen is started from the adapter's Context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.rennolix.volunteer.moudule_qa;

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
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 专家咨询帖子界面列表适配器
 */
public class QAFragmentAdapter extends RecyclerView.Adapter<QAFragmentAdapter.MyHolder> {


    /**
     * Used to inflate rows, load avatars with Glide and start activities.
     */
    private Context context;    // 上下文

    public QAFragmentAdapter(Context context) {
        super();
        this.context = context;

    }

    /**
     * Public and replaced from outside; a change shows only after notifyDataSetChanged.
     */
    public JSONArray _dataList = new JSONArray();
    /**
     * Controls whether each row's reply block _reply is visible; true unless changed from outside.
     */
    public boolean _bShowAskButton = true;

    /**
     * Finds every row view once per holder, so binding only sets values.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView _name;
        TextView _grade;
        TextView _toptic;
        TextView _content;
        ImageView _head;
        View _bt;
        View _btWrite;
        View _reply1;
        View _reply2;
        RelativeLayout _reply;
        TextView _replyNum;

        TextView _replyContent1;
        TextView _replayName1;
        TextView _replyContent2;
        TextView _replyName2;

        public MyHolder(View itemView) {
            super(itemView);
            _bt = itemView.findViewById(R.id.bt);
            _head = (ImageView) itemView.findViewById(R.id.head);
            _name = (TextView) itemView.findViewById(R.id.name);
            _grade = (TextView) itemView.findViewById(R.id.grade);
            _toptic = (TextView) itemView.findViewById(R.id.toptic);
            _content = (TextView) itemView.findViewById(R.id.content);
            // 评论
            _replayName1 = (TextView) itemView.findViewById(R.id.replayName1);
            _replyContent1 = (TextView) itemView.findViewById(R.id.replyContent1);
            _replyName2 = (TextView) itemView.findViewById(R.id.replyName2);
            _replyContent2 = (TextView) itemView.findViewById(R.id.replyContent2);
            _replyNum = (TextView) itemView.findViewById(R.id.replyNum);

            _reply1 = itemView.findViewById(R.id.reply1);
            _reply2 = itemView.findViewById(R.id.reply2);
            _btWrite = itemView.findViewById(R.id.btWrite);
            _reply = (RelativeLayout) itemView.findViewById(R.id.reply);
        }
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so layout parameters apply, but the row is not attached, since
        // RecyclerView adds it itself.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.qa_list_item, parent, false));

    }

    @Override
    public int getItemCount() {
        return _dataList.length();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // A position whose entry is not a JSON object is skipped and left as it was.
        final JSONObject jsonObject = _dataList.optJSONObject(position);
        if (jsonObject != null) {

            if (!_bShowAskButton) {
                holder._reply.setVisibility(View.GONE);
            } else {
                holder._reply.setVisibility(View.VISIBLE);
            }
            final int askId = jsonObject.optInt("qid");
            final String avatar = jsonObject.optString("Avator");
            // The avatar path is turned into a full URL; the placeholder shows while it loads.
            if (avatar != null && avatar.length() > 0) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.userfragment_iv_head);
                Glide.with(this.context).load(NetManager.shareInstance().getFullUrl(avatar)).apply(options).into(holder._head);

            }
            holder._name.setText(Tool.getNameAndJob(jsonObject));
            final String grade = jsonObject.optString("Grade");
            // Grade is cleared first so a recycled row never keeps another post's grade.
            holder._grade.setText("");
            if (grade != null && grade.length() > 0) {
                holder._grade.setText(grade);
            }
            String toptic = jsonObject.optString("Topic");
            if (toptic != null && toptic.length() > 0) {
                // A topic is shown wrapped, so "Math" becomes "<<Math>>".
                holder._toptic.setText(String.format("<<%s>>", toptic));
            } else {
                holder._toptic.setText("");
            }
            String content = jsonObject.optString("Question");
            if (content != null && content.length() > 0) {
                holder._content.setText(content);
                // The question text is also stored as the write button's tag and sent as the "ask"
                // extra. An empty Question clears both.
                holder._btWrite.setTag(content);
            } else {
                holder._content.setText("");
                holder._btWrite.setTag("");
            }

            // Both reply slots start hidden and are shown only when a matching reply object
            // exists.
            holder._reply1.setVisibility(View.GONE);
            holder._reply2.setVisibility(View.GONE);

            // A QANum of 0 or missing shows the generic text; 7 gives "查看全部7条回答...".
            int replyNum = jsonObject.optInt("QANum");
            String numStr = "查看全部回答";
            if (replyNum > 0) {
                numStr = String.format("查看全部%d条回答...", replyNum);
            }
            holder._replyNum.setText(numStr);
            JSONArray replys = jsonObject.optJSONArray("QAReply");
            if (replys != null) {
                if (replys.length() > 0) {
                    JSONObject json = replys.optJSONObject(0);
                    if (json != null) {
                        // The name is set only when "Tel" is non-empty. getNameAndJob formats it
                        // with ":". Both are cleared first, so a recycled row never shows another
                        // post's reply.
                        holder._replayName1.setText("");
                        holder._replyContent1.setText("");
                        String tel = json.optString("Tel");
                        if (tel != null && tel.length() > 0) {
                            holder._replayName1.setText(Tool.getNameAndJob(json, ":"));
                        }
                        String replyText = json.optString("Content");
                        if (replyText != null && replyText.length() > 0) {
                            holder._replyContent1.setText(replyText);
                        }
                        holder._reply1.setVisibility(View.VISIBLE);
                    }
                }
                // The second reply fills the second slot in the same way as the first.
                if (replys.length() > 1) {
                    JSONObject json = replys.optJSONObject(1);
                    if (json != null) {
                        holder._replyName2.setText("");
                        holder._replyContent2.setText("");
                        String tel = json.optString("Tel");
                        if (tel != null && tel.length() > 0) {
                            holder._replyName2.setText(Tool.getNameAndJob(json, ":"));
                        }
                        String replyText = json.optString("Content");
                        if (replyText != null && replyText.length() > 0) {
                            holder._replyContent2.setText(replyText);
                        }
                        holder._reply2.setVisibility(View.VISIBLE);
                    }
                }
            }

            // 点击事件跳转到完整帖子界面
            holder._bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // askId is captured for this bind; the listeners are set again on every bind,
                    // so a recycled row opens its current post.
                    Intent intent = new Intent(context, QAInfoActivity.class);
                    intent.putExtra("qid", askId);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });


            holder._replyNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, QAInfoActivity.class);
                    intent.putExtra("qid", askId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder._btWrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AnswerActivity.class);
                    intent.putExtra("qid", askId);
                    // The tag is set on every bind to the question text, or "", so toString always
                    // has a value.
                    intent.putExtra("ask", v.getTag().toString());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });


        }
    }
}
