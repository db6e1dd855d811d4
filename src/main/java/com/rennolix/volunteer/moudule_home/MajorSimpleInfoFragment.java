/*
 * Shows one major's details: code, degree, study years, intro, abilities and main courses.
 * newInstance and onCreateView carry the id through the arguments Bundle as in the school list.
 * onStart requests the info while visible. A successful, non-empty response replaces infoList, and
 * init writes the first entry's fields into the six text views. Empty, failed or non-200 responses
 * leave the views as they were.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorInfoBean;
import com.rennolix.volunteer.model.RequestMajorInfoBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MajorSimpleInfoFragment extends Fragment {

    TextView tv_majorinfo_majorcode;
    TextView tv_majorinfo_level;
    TextView tv_majorinfo_year;
    TextView tv_majorinfo_controduce;
    TextView tv_majorinfo_know;
    TextView tv_majorinfo_mainclass;
    private View rootView;
    /**
     * Replaced wholesale by the response list, and init reads only element 0.
     */
    private ArrayList<MajorInfoBean> infoList = new ArrayList<>();
    /**
     * Stores the id under "id", which onCreateView reads back into the id field.
     */
    public static Fragment newInstance(int id)
    {
        MajorSimpleInfoFragment newFragment = new MajorSimpleInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    private int id;

    @Override
    public void onStart() {
        super.onStart();
        // The same visibility gate as the school list: data is requested only for a page flagged
        // visible.
        if(getUserVisibleHint())
        {
            getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.majorsimpleinfo_fragment, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    /**
     * Requires a non-empty infoList. It is called only from onResponse, after the size > 0 check.
     */
    private void init()
    {
        tv_majorinfo_majorcode.setText("专业代码："+ infoList.get(0).getMajor_code());
        tv_majorinfo_level.setText("授予学位："+ infoList.get(0).getXuewei());
        tv_majorinfo_year.setText("修学学年："+ infoList.get(0).getYear());

        // The intro arrives HTML-escaped, so it is decoded twice
        Spanned completeTxt1 = Html.fromHtml(infoList.get(0).getIntro());
        // Example: an intro of "&lt;b&gt;Hi&lt;/b&gt;" becomes the text "<b>Hi</b>" after the
        // first pass and plain "Hi" after the second.
        Spanned spanned = Html.fromHtml(completeTxt1.toString());


        // Concatenating with "" turns the Spanned into a plain String, so any styling from the
        // second pass is not kept.
        tv_majorinfo_controduce.setText(spanned + "");
        // The + "" makes the argument a String even when getAbility returns null, before
        // Tool.autoAddChangeLine formats it.
        String ability = Tool.autoAddChangeLine(infoList.get(0).getAbility()+"");

        tv_majorinfo_know.setText(ability);
        tv_majorinfo_mainclass.setText(infoList.get(0).getMajor_object()+ "");
    }

    private void getData()
    {
        Tool.showLongLoading(getActivity());
        NetManager.shareInstance().sendReqGetMajorInfo(id, new Callback<RequestMajorInfoBean>() {
            @Override
            public void onResponse(Call<RequestMajorInfoBean> call, Response<RequestMajorInfoBean> response) {
                Tool.hideLoading();
                if (response.code() == 200) {
                    RequestMajorInfoBean bean = response.body();
                    if (bean.isRet_success() && bean.getRet_data()!=null&&bean.getRet_data().size()>0) {
                        infoList = bean.getRet_data();
                        init();
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestMajorInfoBean> call, Throwable t) {
                Tool.hideLoading();
                t.printStackTrace();
                Log.e("onFailure","onFailure");
            }
        });
    }
}
