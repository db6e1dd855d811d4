/*
 * Adapts the grouped majors for an ExpandableListView. Each MajorExpanBean is a group row showing
 * its type with an up or down arrow, and each of its names is a child row. Tapping a child's name
 * opens MajorInfoActivity with that major's name and the id at the same index in the group's id
 * list.
 */
package com.rennolix.volunteer.moudule_home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorExpanBean;

import java.util.ArrayList;

public class ChooseMajorItemFragmentAdapter extends BaseExpandableListAdapter {

    private ArrayList<MajorExpanBean> mData;
    private Activity context;

    public ChooseMajorItemFragmentAdapter(Activity context, ArrayList<MajorExpanBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the name list alone, so each group's id list must be at least
        // as long, since getChildView reads ids by the same index.
        return mData.get(groupPosition).getNameList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getNameList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // A new row is inflated only when there is no view to recycle, and its lookups are cached
        // in a holder stored as the view's tag. A recycled row takes its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choosemajor_expandlist_adapter, parent, false);
            holderGroup = new ViewHolderGroup();
            holderGroup.tv_name = convertView.findViewById(R.id.tv_choosemajoritem_fragment_adapter);
            holderGroup.img_updown = convertView.findViewById(R.id.img_choosemajoritem_fragment_adapter);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }
        MajorExpanBean bean = mData.get(groupPosition);
        holderGroup.tv_name.setText(bean.getType());
        // The arrow is set on every bind because a recycled row may come from a group in the other
        // state.
        if (isExpanded) {
            holderGroup.img_updown.setImageResource(R.drawable.choosemajor_img_fragment_up);
        } else {
            holderGroup.img_updown.setImageResource(R.drawable.choosemajor_img_fragment_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choosemajor_expandlist_adapter_item, parent, false);
            holderItem = new ViewHolderItem();
            holderItem.tv_name = convertView.findViewById(R.id.tv_choosemajoritem_fragment_adapter_item);
            holderItem.layout = convertView.findViewById(R.id.rl_choosemajoritem_fragment_adapter_item_layout);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        MajorExpanBean bean = mData.get(groupPosition);
        // Name and id are read by the same childPosition, so the two lists of a group must stay
        // aligned.
        final String name = bean.getNameList().get(childPosition);
        final int id = bean.getMajor_id().get(childPosition);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holderItem.tv_name.setText("" + name);
        // The listener sits on the text view, not the whole row, and captures this position's name
        // and id. It is replaced each time the recycled row is bound again.
        holderItem.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MajorInfoActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds a group row's looked-up views, so findViewById runs once per inflated row.
     */
    private static class ViewHolderGroup {
        private TextView tv_name;
        private ImageView img_updown;
    }

    /**
     * Holds a child row's looked-up views, cached the same way as the group holder.
     */
    private static class ViewHolderItem {
        private TextView tv_name;
        private RelativeLayout layout;
    }
}
