/*
 * Shows the profile tab: login state, name, grade, sex icon, membership label, saved exam score, a
 * countdown to the gaokao on June 7, and a promo banner. Taps on these views lead to other
 * screens. The profile fields are read from the DataManager singleton in refresh, which runs from
 * onCreateView and again on every onResume, so changes made on other screens appear when the user
 * returns. Actions that need an account (profile, score, followed lists) check isLogin and send a
 * logged-out user to UserLoginActivity instead. The banner scrolls only between onStart and
 * onStop.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.WebActivity;
import com.rennolix.volunteer.moudule_volunteer.ModifyScoreActivity;
import com.rennolix.volunteer.moudule_volunteer.WriteVolunteerActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserFragment extends Fragment {
    public static final String TAG = "UserFragment";

    ImageView _picHead;
    ImageView _picVip;
    TextView _vipText;
    TextView _txtName;
    TextView _txtGrade;
    ImageView _picSex;
    TextView _txtScore;
    TextView _txtLocal;
    TextView _txtWenli;

    /**
     * refresh shows exactly one of _login and _loginUn, depending on whether a user is logged in.
     */
    RelativeLayout _login;
    RelativeLayout _loginUn;

    /**
     * refresh likewise shows either _showScore or _noWriteScore, depending on whether a score has
     * been saved.
     */
    LinearLayout _showScore;
    TextView _noWriteScore;

    View _btOpenVipTop;

    View _jumpOpenVip;

    ImageView _btSign;

    TextView _leftTime;

    Banner _bannerVip;

    FrameLayout _myFollow;

    void onLogin(){
        Intent intent = new Intent(getContext(), UserLoginActivity.class);
        startActivity(intent);
    }

    void masterTeam(){
        Tool.goTo1v1(getContext());
    }

    void changeUserInfo(){
        if(DataManager.shareInstance().isLogin()){
            Intent intent = new Intent(getContext(), UserMeActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            startActivity(intent);
        }
    }

    void changeScore(){
        if(DataManager.shareInstance().isLogin()){
            Intent intent = new Intent(getActivity(), ModifyScoreActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * One handler serves four buttons. The clicked id picks the "type" extra, 1 to 4, for
     * MyFocusActivity, and any other id does nothing.
     */
    void onClickFollow(View v){
        if(DataManager.shareInstance().isLogin()){

            Intent intent;
            switch (v.getId()){
                case R.id.btFollow1:
                    intent = new Intent(getActivity(), MyFocusActivity.class);

                    intent.putExtra("type",1);
                    startActivity(intent);
                    break;
                case R.id.btFollow2:
                    intent = new Intent(getActivity(), MyFocusActivity.class);
                    intent.putExtra("type",2);

                    startActivity(intent);
                    break;
                case R.id.btFollow3:
                    intent = new Intent(getActivity(), MyFocusActivity.class);
                    intent.putExtra("type",3);

                    startActivity(intent);
                    break;
                case R.id.btFollow4:
                    intent = new Intent(getActivity(), MyFocusActivity.class);
                    intent.putExtra("type",4);

                    startActivity(intent);
                    break;
                default:

                    break;
            }
        }else{

            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            startActivity(intent);
        }
    }

    void huoDong(){
        Tool.goTohuoDong(getContext());
    }

    /**
     * Only a saved score is checked here, not login. With a score the user goes to volunteer
     * writing; without one, to the score editor first.
     */
    void volunteer(){
        if(DataManager.shareInstance().getUserWriteScore()){
            Intent intent = new Intent(getContext(), WriteVolunteerActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getContext(), ModifyScoreActivity.class);
            startActivity(intent);
        }
    }

    void openVip(){
        Intent intent = new Intent(getContext(), UserOpenVipActivity.class);
        startActivity(intent);
    }

    void shareToFriend(){
        Tool.share(getContext());

    }

    void feedBack(){
        Intent intent = new Intent(getContext(), UserFeedBackActivity.class);
        startActivity(intent);
    }

    void contactUs(){
        DataManager.shareInstance().goToQQ(getContext());
    }

    void about(){
        Intent intent = new Intent(getContext(), UserAboutActivity.class);
        startActivity(intent);
    }

    void Privacy(){
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title","隐私政策");
        // requireContext throws if the fragment is not attached, which cannot happen while one of
        // its views is being clicked.
        intent.putExtra("url",DataManager.shareInstance().getPrivateUrl(requireContext()));
        startActivity(intent);
    }

    void UserPrivacy(){

        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title","用户协议");
        intent.putExtra("url",NetManager.shareInstance().getBaseUrl() + "/view/GetUserAgreement.html");
        startActivity(intent);
    }

    /**
     * Kept across view recreation so the inflated layout is reused instead of being inflated
     * again.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.user_fragment, container, false);
        }

        // A reused rootView may still be attached to its previous container. A view can have only
        // one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding runs on every call so the fields always point at views inside the current
        // rootView.
        ButterKnife.bind(this,rootView);

        refresh();

        _bannerVip.setBannerStyle(4);
        _bannerVip.setImageLoader(new GlideImageLoader());

        List<String> imgs = new ArrayList<>();
        // Slide 0 is always "1.png". The "3.png" slide is added only for users who are not VIP, so
        // VIP users see a single slide.
        imgs.add(NetManager.shareInstance().getFullUrl("Images/huodong/1.png"));

        if(!DataManager.shareInstance().checkIsVip()){
            imgs.add(NetManager.shareInstance().getFullUrl("Images/huodong/3.png"));
        }


        List<String> titles = Arrays.asList("1","2");

        //设置图片集合
        _bannerVip.setImages(imgs);
        // Of the two styles set on the banner, the one in effect is the last one set before
        // start().
        _bannerVip.setBannerStyle(0);
        //设置轮播时间
        _bannerVip.setDelayTime(4500);
        // Position 0 opens the 1v1 service. Any other position can only be the non-VIP slide, and
        // the VIP check is repeated at click time so a user who has become VIP is not sent to the
        // purchase screen.
        _bannerVip.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(position==0){
                    Tool.goTo1v1(getContext());
                }else{
                    if(!DataManager.shareInstance().checkIsVip()){
                        Intent intent = new Intent(getContext(), UserOpenVipActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        _bannerVip.isAutoPlay(true);//设置是否自动轮播（不设置则默认自动）
        _bannerVip.start();//banner设置方法全部调用完毕时最后调用

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with stopAutoPlay in onStop, so the banner scrolls only while the fragment is
        // started.
        _bannerVip.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();

        //暂停轮播
        _bannerVip.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    private void refresh(){
        // _showChangeNameDlg is a one-shot flag. If it is set, a logged-in user is sent to
        // UserMeActivity with "showSureBt" true. The flag is cleared either way, so a logged-out
        // user does not get the prompt later.
        if(DataManager.shareInstance()._showChangeNameDlg ){
            if(DataManager.shareInstance().isLogin()){
                Intent intent = new Intent(getContext(), UserMeActivity.class);
                intent.putExtra("showSureBt",true);
                startActivity(intent);
            }

            DataManager.shareInstance()._showChangeNameDlg = false;
        }

        // getShowVip supplies the View visibility constant directly.
        _jumpOpenVip.setVisibility(DataManager.shareInstance().getShowVip());

        // For example, on June 5 the count is 2 and the text reads 距离高考还有2天. From June 7 to 9 the
        // count is 0 or less, so the greeting is shown instead.
        int leftDay = getGaoKaoLeftTime();
        if(leftDay > 0){
            _leftTime.setText(String.format("距离高考还有%d天",leftDay));
        }else{
            _leftTime.setText("祝您金榜题名");
        }

        _btSign.setVisibility(View.INVISIBLE);

        // The normal-user look is applied first and overwritten only for other users, so an
        // account that returns to normal gets the default look on the next refresh.
        _vipText.setText("普通用户");
        _vipText.setTextColor(getResources().getColor(R.color.fontNotVipText));
        _btOpenVipTop.setVisibility(View.VISIBLE);
        if(!DataManager.shareInstance().isNormalUser()){
            _vipText.setText(DataManager.shareInstance().getJob());
            _vipText.setTextColor(getResources().getColor(R.color.fontVipText));
            _btOpenVipTop.setVisibility(View.GONE);
        }

        //页面基本信息
        if(DataManager.shareInstance().isLogin()){

            _login.setVisibility(View.VISIBLE);
            _loginUn.setVisibility(View.INVISIBLE);

            _txtName.setText(DataManager.shareInstance().getUserInfo().getUserNick());
            _txtGrade.setText(DataManager.shareInstance().getUserInfo().getUserGrade());

            // Only the exact string "男" selects the first icon; any other value shows the second.
            if(DataManager.shareInstance().getUserInfo().getUserSex().equals("男")){
                _picSex.setImageResource(R.drawable.userfragment_sex1);
            }else{
                _picSex.setImageResource(R.drawable.userfragment_iv_sex0);
            }

        }else{
            _login.setVisibility(View.INVISIBLE);
            _loginUn.setVisibility(View.VISIBLE);
        }

        //考试信息 未登录也要显示条件,此时条件可临时
        if(DataManager.shareInstance().getUserWriteScore()){

            _showScore.setVisibility(View.VISIBLE);
            _noWriteScore.setVisibility(View.INVISIBLE);

            _txtLocal.setText(DataManager.shareInstance().getUserInfo().getUserLocation());
            _txtWenli.setText(DataManager.shareInstance().getUserInfo().getUserWenLi());
            // Concatenating with "" passes a String, so setText displays the value as text; a bare
            // int would be read as a resource id.
            _txtScore.setText("" + DataManager.shareInstance().getUserInfo().getUserScore());
        }else{

            _showScore.setVisibility(View.INVISIBLE);
            _noWriteScore.setVisibility(View.VISIBLE);
        }

        // The head image is reloaded into _picHead by DataManager on every refresh.
        DataManager.shareInstance().refreshUserHead(getContext(),_picHead);
    }


    /**
     * Returns whole days from now until June 7 of the exam year, at the current time of day.
     */
    public int getGaoKaoLeftTime(){
        int nowYear=Calendar.getInstance().get(Calendar.YEAR);
        int nowMonth=Calendar.getInstance().get(Calendar.MONTH)+1;
        int nowDay=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        int useYear = nowYear;
        // June 7 to 9 keep the current year, so the target is today or already past. From June 10
        // on, the target moves to June 7 of next year.
        if((nowMonth==6&&nowDay==7) || (nowMonth==6&&nowDay==8) || (nowMonth==6&&nowDay==9)){
            // 考试期间仍按当年计算
        }else{
            // 考试结束后按下一年计算
            if((nowMonth==6&&nowDay>=10) || nowMonth>6){
                useYear = nowYear +1;
            }
        }

        Date mDate;
        Calendar now = Calendar.getInstance();
        Date nowDate = new Date();
        now.setTime(nowDate);//当前时间

        Calendar d = Calendar.getInstance();
        // set(year, month, day) keeps the hour, minute and second that getInstance read from the
        // clock, so diff is a whole number of days plus the few milliseconds between the two
        // getInstance calls.
        d.set(useYear,Calendar.JUNE,7);
        mDate = d.getTime();
        long diff = mDate.getTime() - now.getTime().getTime();//考试剩余天数
        //换算成天(天数)
        double dayCount = Math.ceil(diff / (24 * 60 * 60 * 1000));

        // diff / 86400000 is long division, so the fraction is dropped toward zero before
        // Math.ceil sees it. On June 5, 2 days plus a few milliseconds gives 2.
        return (int)dayCount;
    }

    /**
     * Adapts Glide to the banner's ImageLoader so each slide URL is loaded into its ImageView. As
     * a non-static inner class, each instance holds a reference to the fragment.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide.with(context) ties the load to that context's lifecycle.
            Glide.with(context).load(path).into(imageView);
        }
    }

}
