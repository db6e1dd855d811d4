/*
 * Turns a JSON array of question rows into a RecyclerView list, inflating one qa_search_item row
 * per entry. Tapping a row's btn view opens QAInfoActivity with that row's qid. Callers replace
 * the public _dataList and then notify the adapter, because the item count and binding both read
 * the array directly, so positions match array indices. Each holder hides its time view when it is
 * created.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennolix.volunteer.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class QASearchAdapter extends RecyclerView.Adapter<QASearchAdapter.MyHolder>{

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until data is assigned.
     */
    public JSONArray _dataList = new JSONArray();

    public QASearchAdapter(Context context ){
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.qa_search_item, parent, false);
        return new MyHolder(view);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        View btn ;
        TextView name ;
        TextView content ;
        TextView time;
        TextView replyNum;

        public MyHolder(View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.btn);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            replyNum = (TextView) itemView.findViewById(R.id.replyNum);
            time.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public int getItemCount() {
        return _dataList.length();
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int position) {
        JSONObject row = _dataList.optJSONObject(position);
        // An entry that is not a JSON object binds nothing, and the holder keeps whatever it
        // showed before.
        if(row == null)return;
        // Final so the click listener below can capture it; optInt gives 0 when qid is missing.
        final int askId = row.optInt("qid");
        {
            String tel = row.optString("Tel");
            // optString returns an empty string for a missing key, so a missing or empty Tel
            // leaves the name view's current text in place.
            if(tel != null && tel.length() > 0) {
                myHolder.name.setText(tel);
            }
        }
        {
            String question = row.optString("Question");
            if(question != null && question.length() > 0) {
                // The question is shown after eight tab characters.
                myHolder.content.setText("\t\t\t\t\t\t\t\t"+question);
            }
        }
        int num = row.optInt("QANum");
        // Concatenating with an empty string turns the count into text; a missing QANum shows 0.
        myHolder.replyNum.setText(""+num);
        myHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,QAInfoActivity.class);
                intent.putExtra("qid",askId);
                context.startActivity(intent);
            }
        });
    }
}
