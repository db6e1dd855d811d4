/*
 * Shows the major list from the MajorRequestBean passed in as the "data" argument, as an
 * expandable list grouped by major type. onCreate reads the bean. onCreateView inflates the root
 * view once and reuses it on later calls. init groups the bean's items through initdata and hands
 * the groups to ChooseMajorItemFragmentAdapter.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorExpanBean;
import com.rennolix.volunteer.model.MajorItemBean;
import com.rennolix.volunteer.model.MajorRequestBean;

import java.util.ArrayList;

public class ChooseMajorItemFragment extends Fragment {

    @BindView(R.id.exlist_choosemajor_majoritem_list)
    ExpandableListView mListView;
    private ArrayList<MajorExpanBean> mList = new ArrayList<>();
    private ChooseMajorItemFragmentAdapter adapter;
    private View rootView;
    private MajorRequestBean bean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "data" argument is set by ChooseMajorActivity.initFragment. Without arguments,
        // getArguments returns null and this line throws.
        bean = (MajorRequestBean) getArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once. If it is still attached to an earlier parent it is
        // detached first, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.choosemajor_fragment, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();

        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    private void init() {
        // Removing the default group indicator leaves the adapter's up/down image as the only
        // expand marker.
        mListView.setGroupIndicator(null);
        ArrayList<MajorItemBean> list = bean.getRet_data();
        // With a null or empty list, no adapter is set and the list view stays empty.
        if (list != null && list.size() >= 1) {
            mList = initdata(list);

            adapter = new ChooseMajorItemFragmentAdapter(getActivity(), mList);
            mListView.setAdapter(adapter);
        }
    }

    /**
     * Groups items by getType in order of first appearance, keeping each group's names and ids in
     * parallel lists at the same index. Example: items (A, x, 1), (B, y, 2), (A, z, 3) give group
     * A with names [x, z] and ids [1, 3], and group B with [y] and [2]. Each item scans the groups
     * built so far, so the work grows with items times groups.
     */
    private ArrayList<MajorExpanBean> initdata(ArrayList<MajorItemBean> list) {
        ArrayList<MajorExpanBean> groups = new ArrayList<>();
        int listSize = list.size();//未去重的大小
        for (int i = 0; i < listSize; i++) {
            MajorItemBean item = list.get(i);
            boolean isContain = false;
            int groupCount = groups.size();//去重后的大小
            for (int j = 0; j < groupCount; j++) {
                if (item.getType().equals(groups.get(j).getType())) {
                    isContain = true;
                    break;
                }
            }
            if (isContain) {
                for (int k = 0; k < groupCount; k++) {
                    if (item.getType().equals(groups.get(k).getType())) {
                        groups.get(k).getNameList().add(item.getMajor_name());
                        groups.get(k).getMajor_id().add(Integer.valueOf(item.getMajor_id()));
                        break;
                    }
                }
            } else {
                MajorExpanBean bean = new MajorExpanBean();
                ArrayList<Integer> idList = new ArrayList<>();
                idList.add(Integer.valueOf(item.getMajor_id()));
                bean.setMajor_id(idList);
                bean.setType(item.getType());
                ArrayList<String> nameList = new ArrayList<>();
                nameList.add(item.getMajor_name());
                bean.setNameList(nameList);
                groups.add(bean);
            }
        }
        return groups;
    }

}
