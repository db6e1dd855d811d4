/*
 * Shows the user's stored score, location, `_wenLi` value, rank and saved location and major
 * preferences, and sends button taps to the activities that edit them. The layout is inflated once
 * and cached in `rootView`, detached from any earlier parent, then bound with ButterKnife.
 * `refresh()` reads everything from the `DataManager` singleton. It runs on every `onCreateView`
 * and again on every `onResume`, so changes saved by the launched activities appear when the user
 * comes back. Writing preferences needs a login and a recorded score; without a score the user is
 * sent to score editing instead.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.Tool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolunteerFragment extends Fragment {

    public static final String TAG = "VolunteerFragment";
    TextView _score;
    TextView _location;
    TextView _wenLi;

    TextView _headBarTitle;

    View _headBarBtRight;
    void share() {
        Tool.share(getContext());
    }

    TextView _majorType;

    View _btShareWx;


    TextView _textL3;
    TextView _textR3;

    TextView _userRank;


    /**
     * Opens score editing only when `Tool.checkLogin` returns true; otherwise this method does
     * nothing itself.
     */
    void modifyScore() {
        if (Tool.checkLogin(getContext())) {
            Intent intent = new Intent(getContext(), ModifyScoreActivity.class);
            startActivity(intent);
        }
    }

    void onClickLoveLocation() {
        Intent intent = new Intent(getContext(), VolunteerLoveLocationActivity.class);
        startActivity(intent);
    }

    void onClickLoveMajor() {
        Intent intent = new Intent(getContext(), VolunteerLoveMajorActivity.class);
        startActivity(intent);
    }

    /**
     * After a successful login check, opens `WriteVolunteerActivity` when a score has been
     * recorded. Otherwise it opens `ModifyScoreActivity` so a score is entered first.
     */
    void write() {
        if (Tool.checkLogin(getContext())) {
                if (DataManager.shareInstance().getUserWriteScore()) {
                    Intent intent = new Intent(getContext(), WriteVolunteerActivity.class);
                    startActivity(intent);
                } else if (DataManager.shareInstance().getUserWriteScore()) {
                    Intent intent = new Intent(getContext(), WriteVolunteerActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ModifyScoreActivity.class);
                    startActivity(intent);
                }
        }
    }

    /**
     * Kept across `onCreateView` calls so a recreated fragment view reuses the same inflated
     * layout and its current state.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.volunteer_fragment, container, false);
        }
        // A cached view can still be attached to the previous container. Adding a view that
        // already has a parent throws `IllegalStateException`, so it is removed here before it is
        // returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding must follow inflation and come before `refresh()`, which writes into the bound
        // fields.
        ButterKnife.bind(this, rootView);
        _headBarTitle.setText("填志愿");

        refresh();

        // The share button is hidden for any user that `isNormalUser` rejects; the header share
        // button stays visible.
        if (!DataManager.shareInstance().isNormalUser())
        {
            _btShareWx.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the data on return from the score, location and major screens, which save
        // through `DataManager`.
        refresh();
    }

    private void refresh()
    {
        // Without a score, location and `_wenLi` become `INVISIBLE` and keep their space, while
        // the rank becomes `GONE` and collapses.
        boolean write = DataManager.shareInstance().getUserWriteScore();
        if (write)
        {
            _score.setVisibility(View.VISIBLE);
            _score.setText(""  + DataManager.shareInstance().getUserInfo().getUserScore());
            _location.setVisibility(View.VISIBLE);
            _location.setText(DataManager.shareInstance().getUserInfo().getUserLocation());
            _wenLi.setVisibility(View.VISIBLE);
            _wenLi.setText(DataManager.shareInstance().getUserInfo().getUserWenLi());

            // A rank of zero or less is treated as absent and hidden.
            if (DataManager.shareInstance().getUserInfo().getUserRank() > 0) {
                _userRank.setVisibility(View.VISIBLE);
                _userRank.setText("位次：" + DataManager.shareInstance().getUserInfo().getUserRank());
            } else {
                _userRank.setVisibility(View.GONE);
            }
        }
        else
        {
            _score.setText("未填写");
            _location.setVisibility(View.INVISIBLE);
            _wenLi.setVisibility(View.INVISIBLE);
            _userRank.setVisibility(View.GONE);
        }


        // Locations are stored comma-joined, as `VolunteerLoveLocationActivity` saves them, so
        // "A,B" is shown as "A、B".
        _textL3.setText(DataManager.shareInstance().getLoveLocation(getContext()).replace(',','、'));

        {
            // The stored major preference is a JSON array of objects, and each object adds
            // "k1-k2、". `optString` turns missing keys into empty text, so `{}` adds "-、". A parse
            // error is only logged, and any text built before it is kept.
            String lovemajorBk = DataManager.shareInstance().getLoveMajorBk(getContext());
            String lovemajorText = "";
            if (lovemajorBk.length() > 0) {
                try {
                    JSONArray jsonArray = new JSONArray(lovemajorBk);
                    for(int k = 0 ; k < jsonArray.length(); k++) {
                        JSONObject json = jsonArray.optJSONObject(k);
                        if (json != null) {
                            lovemajorText += json.optString("k1") + "-" + json.optString("k2") + "、";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Drops the final separator, for example "a-b、c-d、" becomes "a-b、c-d". An empty or
            // unparsable value leaves the label blank.
            if (lovemajorText.length() > 0) {
                lovemajorText =  lovemajorText.substring(0, lovemajorText.length() - 1);
            }
            _textR3.setText(lovemajorText);
        }

        _majorType.setText(DataManager.shareInstance().getLoveMajorType(getContext()));
    }
}
