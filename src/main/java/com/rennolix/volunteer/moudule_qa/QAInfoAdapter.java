/*
 * Turns a JSONArray of reply objects into list rows, each showing the author's avatar,
 * name-and-job text and reply content. QAInfoActivity writes the public _data array and then
 * notifies the adapter, and getItemCount reads that array's length directly.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.Tool;

import org.json.JSONArray;
import org.json.JSONObject;

public class QAInfoAdapter extends RecyclerView.Adapter<QAInfoAdapter.MyHolder>{
    /**
     * Looks up the row's child views once per inflated row, so later binds reuse them.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView name;
        ImageButton follow;
        TextView content;
        View _btBg;

        public MyHolder(View itemView) {
            super(itemView);
            _btBg = itemView.findViewById(R.id.btBg);
            userIcon = (ImageView) itemView.findViewById(R.id.img_qainfoadapter_icon);
            name = (TextView) itemView.findViewById(R.id.tv_qainfoadapter_name);
            follow = (ImageButton) itemView.findViewById(R.id.imgbtn_qainfo_adadpter_follow);
            content = (TextView) itemView.findViewById(R.id.tv_qainfoadapter_content);
        }
    }

    private Context _context;
    /**
     * Starts as an empty array, so the list has zero rows before any data arrives. Whoever
     * replaces it must call notifyDataSetChanged.
     */
    public JSONArray _data = new JSONArray();

    public QAInfoAdapter(Context context) {
        _context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the row still uses
        // the parent's layout params.
        return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.qainfo_adapter, parent, false));
    }

    private TextView _masterContent;
    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // optJSONObject returns null for an index that does not hold an object, and such a row is
        // left unbound.
        JSONObject jsonObject = _data.optJSONObject(position);
        if (jsonObject != null) {
            Tool.loadIconOptJson(_context, holder.userIcon, R.drawable.userfragment_iv_head, jsonObject, "Avator");
            holder.name.setText(Tool.getNameAndJob(jsonObject));

            if (Tool.isMaster(jsonObject)) {
                Tool.optJsonString(holder.content, jsonObject, "Content");
            } else {
                Tool.optJsonString(holder.content, jsonObject, "Content");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, including ones that are not objects.
        return _data.length();
    }
}
