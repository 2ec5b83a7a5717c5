/*
 * Turns a user profile reply into the state of a MyFragment. onNext converts the data to
 * UserProfileData and stores it in UserSession.profile. It then updates the header, cash figures,
 * contact lines, invitor, badges, member display, admin sections and the WeChat banner in one
 * pass. Any exception in that pass is printed and stops the remaining updates, while the session
 * profile stays set. onError shows the throwable's message, or a fixed message when it is null.
 */
package app.my.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.device.ToastUtil;
import app.session.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.UserProfileData;
import com.zenrario.icoder.module.my.MyFragment;

import rx.Subscriber;

public class UserInfoCallback extends Subscriber {
    public final MyFragment fragment;
    public UserInfoCallback(MyFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        new StringBuilder("getUserInfo resultData:").append(resultData.data).toString();
        // A reply without data leaves both the session and the screen as they were.
        if (resultData.data == null) {
            return;
        }
        try {
            String userInfo = new Gson().toJson(resultData.data);
            UserProfileData profileData = new Gson().fromJson(userInfo, UserProfileData.class);
            // The profile is stored before any view work, so the credit score line below can read
            // it back and a later view failure does not undo it.
            UserSession.profile = profileData;
            // DiskCacheStrategy.ALL keeps both the fetched avatar and the resized avatar on disk
            // for later loads.
            Glide.with(fragment.mainActivity).load(profileData.getUserAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).into((fragment).userLogo);
            fragment.userName.setText(profileData.getNickname());
            fragment.invitedCode.setText("邀请码：" + profileData.getInvitationCode());
            fragment.jobWithdrawCash.setText(String.valueOf(profileData.getJobCash()));
            fragment.recommendWithdrawCash.setText(String.valueOf(profileData.getRecommendCash()));
            fragment.balanceWithdrawCash.setText(String.valueOf(profileData.getInvestCash()));
            fragment.bondWithdrawCash.setText(String.valueOf(profileData.getBailCash()));
            fragment.cooperationWeixin.setText("微信：" + profileData.getWeixin());
            fragment.cooperationQQ.setText("QQ：" + profileData.getQq());
            fragment.cooperationQQGroup.setText("官方QQ群：" + profileData.getQqGroup());
            // The contact block is made visible here and is never hidden by this callback.
            fragment.cooperation.setVisibility(View.VISIBLE);
            fragment.creditGradeTextView.setText("信誉等级" + profileData.getGradeName());
            // An empty invitor name shows the arrow; otherwise the arrow is hidden and the
            // invitor's name and avatar are filled in.
            if (TextUtils.isEmpty(profileData.getInvitorName())) {
                fragment.inviteArrow.setVisibility(View.VISIBLE);
            } else {
                fragment.inviteArrow.setVisibility(View.GONE);
                fragment.inviteUserName.setText(profileData.getInvitorName());
                Glide.with(fragment.mainActivity).load(profileData.getInvitorAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).into(fragment.inviteUserLogo);
            }
            // Each badge hides at zero and shows its number otherwise; a notice count of 3, for
            // example, shows a visible badge reading 3. The four blocks after this follow the same
            // rule.
            if (profileData.getNoticeCount() == 0) {
                fragment.messageCount.setVisibility(View.GONE);
            } else {
                fragment.messageCount.setVisibility(View.VISIBLE);
                fragment.messageCount.setText(String.valueOf(profileData.getNoticeCount()));
            }
            if (profileData.getAuditCount() == 0) {
                fragment.manageCount.setVisibility(View.GONE);
            } else {
                fragment.manageCount.setVisibility(View.VISIBLE);
                fragment.manageCount.setText(String.valueOf(profileData.getAuditCount()));
            }
            if (profileData.getComplaintCount() == 0) {
                fragment.complaintCount.setVisibility(View.GONE);
            } else {
                fragment.complaintCount.setVisibility(View.VISIBLE);
                fragment.complaintCount.setText(String.valueOf(profileData.getComplaintCount()));
            }
            if (profileData.getReportCount() == 0) {
                fragment.reportCount.setVisibility(View.GONE);
            } else {
                fragment.reportCount.setVisibility(View.VISIBLE);
                fragment.reportCount.setText(String.valueOf(profileData.getReportCount()));
            }
            if (profileData.getAppealCount() == 0) {
                fragment.appealCount.setVisibility(View.GONE);
            } else {
                fragment.appealCount.setVisibility(View.VISIBLE);
                fragment.appealCount.setText(String.valueOf(profileData.getAppealCount()));
            }
            // This reads from UserSession.profile, which holds the same object parsed above.
            fragment.creditTextView.setText(UserSession.profile.getCreditScore() + "分");
            // Grade 0 shows the member card; grades 1 to 3 hide it and show the logo with each
            // grade's own icon. Any other value changes neither view, and grade 0 leaves the logo
            // as it was.
            switch (profileData.getMemberGrade()) {
                case 0:
                    fragment.memberCard.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fragment.memberCard.setVisibility(View.GONE);
                    fragment.memberLogo.setVisibility(View.VISIBLE);
                    fragment.memberLogo.setImageResource(R.drawable.icon_member_y);
                    break;
                case 2:
                    fragment.memberCard.setVisibility(View.GONE);
                    fragment.memberLogo.setVisibility(View.VISIBLE);
                    fragment.memberLogo.setImageResource(R.drawable.icon_member_j);
                    break;
                case 3:
                    fragment.memberCard.setVisibility(View.GONE);
                    fragment.memberLogo.setVisibility(View.VISIBLE);
                    fragment.memberLogo.setImageResource(R.drawable.icon_member_n);
                    break;
            }
            // isAdmin 1 shows all five admin sections; any other value hides them.
            if (profileData.getIsAdmin() == 1) {
                fragment.userManageLayout.setVisibility(View.VISIBLE);
                fragment.complaintLayout.setVisibility(View.VISIBLE);
                fragment.reportLayout.setVisibility(View.VISIBLE);
                fragment.appealLayout.setVisibility(View.VISIBLE);
                fragment.manageLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.userManageLayout.setVisibility(View.GONE);
                fragment.complaintLayout.setVisibility(View.GONE);
                fragment.reportLayout.setVisibility(View.GONE);
                fragment.appealLayout.setVisibility(View.GONE);
                fragment.manageLayout.setVisibility(View.GONE);
            }
            // Unlike the badges above, this badge is shown only for a count above zero, so a
            // negative value hides it too.
            if (profileData.getNeedAuditNum() > 0) {
                fragment.publishJobCount.setVisibility(View.VISIBLE);
                fragment.publishJobCount.setText(String.valueOf(profileData.getNeedAuditNum()));
            } else {
                fragment.publishJobCount.setVisibility(View.GONE);
            }
            // A WeChat id hides the bind entry; an empty id leaves the entry's visibility
            // unchanged, since nothing here shows it again.
            if (!TextUtils.isEmpty(profileData.getWeixinId())) {
                fragment.bindWeixinLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profileData.getWeixinOfficialImgUrl())) {
                Glide.with(fragment.mainActivity).load(profileData.getWeixinOfficialImgUrl()).into(fragment.weixinPushImage);
                fragment.wechatPushLayout.setVisibility(View.VISIBLE);
                // The banner spans the display width and is three tenths of it in height. With
                // width 1085, 1085 * 3 / 10 gives 325, while dividing first would give 324.
                int width = fragment.mainActivity.getWindowManager().getDefaultDisplay().getWidth();
                int height = width * 3 / 10;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                fragment.weixinPushImage.setLayoutParams(params);
            } else {
                fragment.wechatPushLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable gets a fixed message; otherwise the throwable's own message is toasted.
        if (e == null) {
            ToastUtil.showToast("服务器开小差了~");
            return;
        }
        new StringBuilder("getUserInfo onError Throwable:").append(e.toString()).toString();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
