/*
 * Shows one product review passed in the intent as "entity": avatar, name, time, content, star
 * rating and a three-column grid of its comma-separated image URLs. Tapping an image opens the
 * image viewer route with every URL and the tapped index. If the review's creator is the current
 * user, the top-right image button opens a bottom popup whose delete entry asks for confirmation
 * and then asks the presenter to remove the review by id. The presenter answers through
 * removeRemark, which sets isDelete and closes the screen; killMyself pops back through Butterfly
 * with the review id and that flag.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityDetailsCommentBinding;
import com.ixbetix.yzapp.di.component.DaggerDetailsCommentComponent;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.HouseMorePop;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

/**
 * 评价详情
 */
public class DetailsCommentActivity extends BaseActivity<DetailsCommentPresenter, ActivityDetailsCommentBinding> implements DetailsCommentContract.View, View.OnClickListener {
    /**
     * 是否是自己的评论
     */
    private boolean isMyself=false;
    /**
     * Review read from the "entity" extra in initView; its id is sent in the delete request and
     * returned to the caller on close.
     */
    ProductDetailsAllEntity entity;
    ProductDetailsEntity dsGoodstInfo;

    /**
     * Set only in removeRemark, just before killMyself, so the popBack result reports a deletion;
     * a plain close returns false.
     */
    private boolean isDelete;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which the delete confirmation uses to send removeRemark.
        DaggerDetailsCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("评价详情");
        entity = (ProductDetailsAllEntity) getIntent().getSerializableExtra("entity");
        dsGoodstInfo = (ProductDetailsEntity) getIntent().getSerializableExtra("dsGoodstInfo");
        // isMyself controls both whether the more icon is drawn and whether onClick opens the
        // popup.
        isMyself = AppInfo.getInstance().isMyself(entity.getCreateBy());
        if (isMyself) {
            getBtnRightImg().setImageResource(R.mipmap.icon_more_black);
        }
        // Without a review there is nothing to bind, so the screen closes before any view is
        // filled.
        if (DataTool.isEmpty(entity)) {
            killMyself();
            return;
        }
        // The right button is registered for everyone, but onClick only acts for the owner.
        onForClickListener(this, getBtnRightImg());

        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(
                getActivity(),
                ImageConfigImpl.builder().placeholder(R.mipmap.icon_user_avatar).isCircle(true).isCoil(false).url(entity.getAvatar()).imageView(getBinding().ivProductDetailsAvatar).build()
        );
        getBinding().txtProductDetailsName.setText(entity.getCreateByName());
        getBinding().txtProductDetailsStoreTime.setText(entity.getCreateTime());
        getBinding().txtProductDetailsContent.setText(DataTool.isNotStringEmpty(entity.getContent()));
        getBinding().rbProductDetailsBar.setRating(entity.getStore());
        RecyclerView rvGoodsDetailsCommentPicList = getBinding().recyclerView;
        rvGoodsDetailsCommentPicList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        GridImageAdapter adapter = new GridImageAdapter(getActivity());
        adapter.setSelectMax(0);
        rvGoodsDetailsCommentPicList.setAdapter(adapter);
        // Reviews without images leave the grid empty and register no click listener.
        if (DataTool.isNotEmpty(entity.getImageUrls())) {
            List<LocalMedia> list = new ArrayList<>();
            // For example "a.jpg,b.jpg" gives two LocalMedia items with those paths; tempList
            // keeps the plain strings so the viewer can get them back as one joined string.
            String[] split = TextUtils.split(entity.getImageUrls(), ",");
            List<String> tempList = new ArrayList<>();
            for (String url : split) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                tempList.add(url);
                list.add(localMedia);
            }
            adapter.setList(list);
            // Tapping the second image of "a.jpg,b.jpg" sends imageUrlList "a.jpg,b.jpg" and
            // getPosition 1, so the viewer opens on that picture.
            adapter.setOnItemClickListener((position, v) -> {
                List<Pair<String, ?>> data = new ArrayList<>();
                data.add(new Pair<>("imageUrlList", TextUtils.join(",", tempList)));
                data.add(new Pair<>("getPosition", position));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", data);
            });
        }
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    public void listDsGoodsRemark(int total, List<ProductDetailsAllEntity> rows) {

    }

    public void initListener() {
    }

    @Override
    public void onClick(View view) {
        if (view == getBtnRightImg()) {
            if (isMyself) {
                getHouseMorePop().showPopupWindow(getBtnRightImg());
            }
        }
    }

    /**
     * More 弹窗
     */
    private HouseMorePop getHouseMorePop() {
        // A new popup is built on each tap, with the delete option as its only entry.
        HouseMorePop houseMorePop =
                new HouseMorePop(this, "删除", "", new HouseMorePop.OnProtocolListener() {
                    @Override
                    public void onProtocolListener(String s) {
                        if ("删除".equals(s)) {
                            //执行删除操作
                            new TextPop(
                                    getActivity(),
                                    "删除评价",
                                    "是否确定删除评价!", true, new TextPop.OnTextListener() {
                                @Override
                                public void onTextSuccessListener() {
                                    // The request map starts from the shared BaseMap parameters
                                    // and adds the review id.
                                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                                    baseMap.put("id", entity.getId());
                                    // The screen closes only when the presenter reports success
                                    // through removeRemark.
                                    mPresenter.removeRemark(baseMap);
                                }

                                @Override
                                public void onTextCamcleListener() {

                                }
                            })
                                    .setPopupGravity(Gravity.CENTER)
                                    .showPopupWindow();

                        }
                    }
                });
        houseMorePop.setPopupGravity(Gravity.BOTTOM);
        return houseMorePop;
    }

    @Override
    public void removeRemark() {
        // Must be set before killMyself so the result carries isDelete true.
        isDelete = true;
        ArmsUtils.snackbarTextFinish("删除成功");
        killMyself();
    }

    @Override
    protected ActivityDetailsCommentBinding createBinding() {
        return ActivityDetailsCommentBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses any loading dialog left from the delete request when the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Both a normal close and a close after deletion return the pairs "id" and "isDelete" to
        // the previous screen.
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("id", this.entity.getId()), new Pair<>("isDelete", isDelete));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
