/*
 * Shows a user's profile page: a collapsible header with avatar, background, name, tag, IP region,
 * counts and a follow or edit button, above a ViewPager2 of fragments switched only by tabs.
 * initView reads "memberId" and "tabPos" from the intent, builds the request map `push`, asks the
 * presenter for profile data and wires the tab, pager, app bar and toolbar listeners. The
 * presenter answers in getUserBaseData, which fills the header and can append a shop fragment and
 * tab once. Follow, photo upload and profile change all end in another profile fetch with the same
 * `push` map. killMyself hands the follow state back to the caller when a profile has loaded.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityPersonalVideoDetailsBinding;
import com.ixbetix.yzapp.di.component.DaggerPersonalVideoDetailsComponent;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.TagInfo;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.presenter.PersonalVideoDetailsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopItemFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.CommonsUtils;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.NestCollapsingToolbarLayout;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import zlc.season.butterfly.Butterfly;

/**
 * 用户资料页
 */
public class PersonalVideoDetailsActivity extends BaseActivity<PersonalVideoDetailsPresenter, ActivityPersonalVideoDetailsBinding> implements PersonalVideoDetailsContract.View, View.OnClickListener {
    /**
     * Profile owner's id from the intent; sent as "id" in every profile request and passed to the
     * page fragments.
     */
    private String memberId;
    /**
     * Latest profile from the presenter; null until the first getUserBaseData call, which is why
     * several click branches check it first.
     */
    private PersonalVideoDetailsEntity getEntity;
    /**
     * Request map reused for every profile fetch; uploadPhoto later puts "type" and "name" into
     * this same map, so later fetches also carry those keys.
     */
    private HashMap<String, Object> push;
    private FragmentAdapter setFragmentList;
    /**
     * Page list whose indexes match the tab indexes: index 0 is the video fragment, and index 1 is
     * the shop fragment once it has been added.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles for the tabs created in initView; the single entry matches the single fragment that
     * exists at start.
     */
    private final String[] mTitles = {"邻里圈"};
    /**
     * Selected page, first taken from the "tabPos" extra, updated on tab selection and applied
     * again after each profile load.
     */
    private int vpPos = 0;
    /**
     * Makes sure the shop fragment and its tab are added at most once, however many times the
     * profile reloads.
     */
    private boolean isShowShop = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter that the rest of
        // the class uses as mPresenter.
        DaggerPersonalVideoDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        vpPos = intent.getIntExtra("tabPos", 0);
        // Lets content draw under the status bar, makes the bar transparent and turns off its
        // light mode.
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        BarUtils.setStatusBarLightMode(this, false);
        ViewGroup.LayoutParams layoutParams = getBinding().includedTopBar.llTopBar.getLayoutParams();
        layoutParams.height = DataTool.dp2px(46.0F);
        getBinding().includedTopBar.llTopBar.setLayoutParams(layoutParams);
        getBinding().includedTopBar.llTopBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color80000));
        // Pushes the status-bar spacer down by the status bar height so the 46dp top bar sits
        // below the system bar.
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().includedTopBar.SysStatusBar);
        // Only these views are routed to onClick.
        onForClickListener(this, getBinding().buttonVideoDetailsBlack,
                getBinding().txtVideoDetailsIntroduction,
                getBinding().buttonVideoDetailsBlackTop,
                getBinding().txtVideoConcern,
                getBinding().viewVideoDetailsAttentionCount,
                getBinding().viewVideoDetailsFanCount
        );
        // Starts from the shared base parameters; "projectId" is kept only when the profile
        // belongs to the logged-in user.
        push = BaseMap.getInstance().getBaseMap();
        push.put("id", memberId);
        if (!AppInfo.getInstance().isMyself(memberId)) {
            push.remove("projectId");
        }

        // First profile fetch; the result arrives through getUserBaseData.
        mPresenter.getUserBaseData(push);
        getBinding().toolbarLayout.setOnScrimesShowListener(new NestCollapsingToolbarLayout.OnScrimsShowListener() {
            @Override
            public void onScrimsShowChange(NestCollapsingToolbarLayout nestCollapsingToolbarLayout, boolean z) {
                // When the collapsed toolbar's scrim shows, the pinned tab strip and
                // rvVideoDetails appear; they are hidden again when the header expands.
                if (z) {
                    getBinding().ctlCouponsTop.setVisibility(View.VISIBLE);
                    getBinding().rvVideoDetails.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ctlCouponsTop.setVisibility(View.GONE);
                    getBinding().rvVideoDetails.setVisibility(View.GONE);
                }
            }
        });


        //viewpager-fragment
        setFragmentList = new FragmentAdapter(this);
        // The first page is the video list for this member.
        mFragments.add(VideoViewPagerFragment.newInstance("", "2", memberId));
        setFragmentList.setFragmentList(mFragments);
        getBinding().vpVideoDetails.setAdapter(setFragmentList);
        // Turns off ViewPager2's own state saving; the shown page is set from vpPos after each
        // profile load instead.
        getBinding().vpVideoDetails.setSaveEnabled(false);
        getBinding().vpVideoDetails.setUserInputEnabled(false);//禁止滑动

        for (String mTitle : mTitles) {
            getBinding().ctlCoupons.addTab(getBinding().ctlCoupons.newTab().setText(mTitle));
        }

        //切换监听
        getBinding().ctlCoupons.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs and pager stay in step both ways; re-selecting the current tab fires
                // onTabReselected rather than onTabSelected, so the two listeners do not loop.
                vpPos = tab.getPosition();
                getBinding().vpVideoDetails.setCurrentItem(vpPos, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        getBinding().vpVideoDetails.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getBinding().ctlCoupons.selectTab(getBinding().ctlCoupons.getTabAt(position));
            }
        });

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh works only while the app bar is fully expanded (offset 0); any
                // collapse gives a negative offset and disables it, so the swipe does not fight
                // the scroll.
                getBinding().srlPersonal.setEnabled(i >= 0);
            }
        });
    }

    @Override
    public void initData() {
        initListener();
        // The back press goes through killMyself, so the follow state is returned on back as well.
        OnBackPressedCallback(this::killMyself);
    }

    public void initListener() {
        getBinding().srlPersonal.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once instead of waiting for the response.
                getBinding().srlPersonal.setRefreshing(false);
                mPresenter.getUserBaseData(push);
                List<String> list = new ArrayList<>();
                list.add(memberId);
                // Reloads the page that is showing; getCurrentItem indexes mFragments, and the
                // exact class decides which setData overload is called.
                Fragment current = mFragments.get(getBinding().vpVideoDetails.getCurrentItem());
                if (current.getClass().equals(VideoViewPagerFragment.class)) {
                    ((VideoViewPagerFragment) current).setData(list);
                } else if (current.getClass().equals(ShopItemFragment.class)) {
                    ((ShopItemFragment) current).setData("");
                }
            }
        });
    }

    private void showivVideoDetailsBg(String s) {
        // Loads the header background, showing the default background image until it arrives or
        // when the url fails.
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_video_details_bg)
                .url(s)
                .isCoil(false)
                .imageView(getBinding().ivVideoDetailsBg)
                .build());
    }

    @Override
    public void onClick(View view) {
        // Follows (type 0) and fans (type 1) open the same list screen with this member's id;
        // nothing happens before the profile has loaded.
        if (view == getBinding().viewVideoDetailsAttentionCount && getEntity != null) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("type", 0));
            list.add(new Pair<>("memberId", getEntity.getMemberId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalListActivity", list);
        } else if (view == getBinding().viewVideoDetailsFanCount && getEntity != null) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("type", 1));
            list.add(new Pair<>("memberId", getEntity.getMemberId()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/PersonalListActivity", list);
        } else if (view == getBinding().ivVideoDetailsBg) {

        } else if (view == getBinding().txtVideoDetailsIntroduction) {
            // The "编辑资料" label is set only for the user's own profile, so only the owner can edit
            // the bio; on return the profile is fetched again.
            if (getBinding().txtVideoConcern.getText().equals("编辑资料")) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("description", getEntity.getDescription()));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UserVideoActivity", list, bundle -> mPresenter.getUserBaseData(push));
            }
        } else if (view == getBinding().buttonVideoDetailsBlack || view == getBinding().buttonVideoDetailsBlackTop) {
            killMyself();
        } else if (view == getBinding().txtVideoConcern) {
            // Same label check: the owner opens the profile editor, everyone else gets follow or
            // unfollow.
            if (getBinding().txtVideoConcern.getText().equals("编辑资料")) {
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UserActivity", bundle -> mPresenter.getUserBaseData(push));
            } else {
                // Stops here when the user is not logged in.
                if (!MyApplication.getInstance().isLogin(getActivity(), false))
                    return;
                if (DataTool.isNotEmpty(getEntity)) {
                    // This local map hides the field `push`, so the follow request does not change
                    // the profile request map.
                    HashMap<String, Object> push = BaseMap.getInstance().getBaseMap();
                    push.put("attentionUserId", getEntity.getMemberId());
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("bizId", getEntity.getMemberId());
                    // Records a "user_follow" analytics event for this member before the follow
                    // request is sent.
                    hashMap.put("pageId", "appCommunity");
                    hashMap.put("bizType", "app_page");
                    hashMap.put("behaviorType", "user_follow");
                    PublicApi.Companion.getInstance().databoardCollect(hashMap);
                    // The flag is true when the user is not yet followed: isAttention 0 gives true
                    // (follow), while 2 or 3 gives false.
                    mPresenter.addAttention(getEntity.getIsAttention() != 2 && getEntity.getIsAttention() != 3, push);
                }
            }
        }
    }

    @Override
    public void getUserBaseData(PersonalVideoDetailsEntity getEntity) {
        this.getEntity = getEntity;
        // A talentStatus of 2 adds the shop page; the adapter is set again so the pager picks up
        // the longer list, and a matching tab is added.
        if (getEntity.getTalentStatus() == 2 && !isShowShop) {
            isShowShop = true;
            mFragments.add(ShopItemFragment.newInstance("3", memberId));
            setFragmentList.setFragmentList(mFragments);
            getBinding().vpVideoDetails.setAdapter(setFragmentList);
            getBinding().ctlCoupons.addTab(getBinding().ctlCoupons.newTab().setText("带货橱窗"));
        }

        // The same circular avatar goes into two image views, here and just below.
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .isCircle(true)
                .isCoil(false)
                .url(getEntity.getAvatar())
                .imageView(getBinding().ivVideoDetailsHead)
                .build());
        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder()
                .placeholder(R.mipmap.icon_user_avatar)
                .isCircle(true)
                .isCoil(false)
                .url(getEntity.getAvatar())
                .imageView(getBinding().ivVideoDetailsAvatar)
                .build());
        // The two badge views are shown only for talentStatus 2.
        if (getEntity.getTalentStatus() == 2) {
            getBinding().ivUserAvatarHeadHead.setVisibility(View.VISIBLE);
            getBinding().ivUserAvatarHead.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivUserAvatarHeadHead.setVisibility(View.GONE);
            getBinding().ivUserAvatarHead.setVisibility(View.GONE);

        }
        showivVideoDetailsBg(getEntity.getBackgroundImg());
        getBinding().txtVideoDetailsName.setText(getEntity.getNickName());
        getBinding().ivVideoDetailsName.setText(getEntity.getNickName());
        VideoViewpagerEntity videoViewpagerEntity = new VideoViewpagerEntity();
        videoViewpagerEntity.setMemberType(getEntity.getMemberType());
        videoViewpagerEntity.setTalentStatus(getEntity.getTalentStatus());
        // The tag's text, background and color come from memberType and talentStatus, and the same
        // three values are applied to both tag views.
        TagInfo tagInfo = CommonsUtils.INSTANCE.getTagInfo(videoViewpagerEntity);
        getBinding().txtVideoDetailsTopTag.setBackgroundResource(tagInfo.getMenberBg());
        getBinding().txtVideoDetailsTopTag.setText(tagInfo.getMenber());
        getBinding().txtVideoDetailsTopTag.setTextColor(ContextCompat.getColor(this, tagInfo.getMenberColor()));
        getBinding().txtVideoDetailsTag.setBackgroundResource(tagInfo.getMenberBg());
        getBinding().txtVideoDetailsTag.setText(tagInfo.getMenber());
        getBinding().txtVideoDetailsTag.setTextColor(ContextCompat.getColor(this, tagInfo.getMenberColor()));
        // Shows the province, but "未知" when it is empty or "内网IP"; for example "内网IP" is shown as
        // "IP地址：未知".
        getBinding().txtVideoDetailsIp.setText(String.format("IP地址：%s", DataTool.isNotEmpty(getEntity.getIpProvince()) && !"内网IP".equals(getEntity.getIpProvince()) ? getEntity.getIpProvince() : "未知"));
        // For the logged-in user's own profile, the cached user entity gets the fresh description.
        if (AppInfo.getInstance().isMyself(getEntity.getMemberId())) {
            AppInfo.getInstance().getUserEntity().setDescription(this.getEntity.getDescription());
        }
        // An empty description is replaced by a hint inviting the user to write one.
        getBinding().txtVideoDetailsIntroduction.setText(DataTool.isNotStringEmpty(getEntity.getDescription(), "点击这里，填写简介"));
        getBinding().txtVideoDetailsAttentionCount.setText(getEntity.getAttentionCount());
        getBinding().txtVideoDetailsFanCount.setText(getEntity.getFanCount());
        getBinding().txtVideoDetailsDynamicCount.setText(getEntity.getDynamicCount());

        // Own profile if the login entity's userId equals the profile's memberId; the label set
        // here drives the branches in onClick.
        if (DataTool.isNotEmpty(AppInfo.getInstance().getLoginEntity()) && AppInfo.getInstance().getLoginEntity().getUserId().equals(getEntity.getMemberId())) {
            getBinding().txtVideoConcern.setText("编辑资料");
            getBinding().txtVideoConcern.setBackgroundResource(R.drawable.shape_stroke_color_fff_radius23);
            // On the owner's profile, a long press opens an image picker limited to one image and
            // uploads it.
            getBinding().viewVideoDetailsBlackTop.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            // Every base parameter is sent as a text form field next to the file.
                            for (String key : BaseMap.getInstance().getBaseMap().keySet()) {
                                builder.addFormDataPart(key, String.valueOf(BaseMap.getInstance().getBaseMap().get(key)));
                            }
                            for (int i = 0; i < result.size(); i++) {
                                // Uses the compressed path when there is one, otherwise the real
                                // path.
                                File file = new File(DataTool.isNotStringEmpty(result.get(i).getCompressPath(), result.get(i).getRealPath()));
                                if (DataTool.isNotEmpty(file)) {
                                    // The file goes in a "fileList" part whose media type comes
                                    // from the file; the request is built and uploaded per file,
                                    // so with a single image there is one upload.
                                    builder.setType(MultipartBody.FORM).addFormDataPart("fileList", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                                    mPresenter.uploadPhoto(builder.build());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    return true;
                }
            });
        } else {
            String status;
            // Status 2 means followed and 3 mutual, both with an outline background; any other
            // value shows the follow label on a solid background.
            switch (getEntity.getIsAttention()) {
                case 2:
                    status = "已关注";
                    getBinding().txtVideoConcern.setBackgroundResource(R.drawable.shape_stroke_color_fff_radius23);
                    break;
                case 3:
                    status = "互相关注";
                    getBinding().txtVideoConcern.setBackgroundResource(R.drawable.shape_stroke_color_fff_radius23);
                    break;
                default:
                    status = "关注";
                    getBinding().txtVideoConcern.setBackgroundResource(R.drawable.shape_solid_color_a08_radius23);
                    break;
            }
            getBinding().txtVideoConcern.setText(status);
        }


        // Puts the pager back on vpPos, because setting the adapter again for the shop page can
        // reset the current item.
        getBinding().vpVideoDetails.setCurrentItem(vpPos, false);
    }

    @Override
    public void changeUserInfo() {
        // Called after profile changes so the header shows the server's new data.
        mPresenter.getUserBaseData(push);
    }

    @Override
    public void uploadPhoto(List<UploadEntity> list) {
        // Uses only the first uploaded link, putting it in `push` as "name" with type 1 for the
        // profile change request.
        if (DataTool.isNotEmpty(list) && list.size() > 0) {
            push.put("type", 1);
            push.put("name", list.get(0).getLink());
            mPresenter.changeUserInfo(push);
        }
    }

    @Override
    public void addAttention(boolean isAttention) {
        showMessage("操作成功");
        // Fetches the profile again so the follow label, counts and isAttention reflect the
        // change.
        changeUserInfo();
    }

    @Override
    protected ActivityPersonalVideoDetailsBinding createBinding() {
        return ActivityPersonalVideoDetailsBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the loading dialog when the screen pauses so it does not stay open after the
        // activity leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        if (DataTool.isNotEmpty(getEntity)) {
            // Returns "isAttention" as 1 for followed or mutual and 0 otherwise, e.g. status 3
            // gives 1; without a loaded profile the screen just finishes with no result.
            Butterfly.INSTANCE.of(getActivity()).popBack(new Pair("isAttention", (getEntity.getIsAttention() == 2 || getEntity.getIsAttention() == 3) ? 1 : 0));
        } else {
            finish();
        }
    }
}
