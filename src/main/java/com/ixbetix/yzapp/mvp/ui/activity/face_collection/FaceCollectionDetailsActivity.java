/*
 * Shows one person's face-collection record, passed in as the "request" intent extra: their bound
 * property list, face photo, name and mobile. Three buttons act on that same record. One asks for
 * confirmation and then has the presenter delete the face by its face id. One lets the user pick
 * an image and uploads it as a multipart form with person, face, code and project fields. One
 * routes to a photo-certification screen with a copy of the record. finishActivity pops back with
 * an isRefresh flag so the calling screen can reload.
 */
package com.ixbetix.yzapp.mvp.ui.activity.face_collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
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
import com.ixbetix.yzapp.databinding.ActivityFaceCollectionDetailsBinding;
import com.ixbetix.yzapp.di.component.DaggerFaceCollectionComponent;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;
import com.ixbetix.yzapp.mvp.presenter.FaceCollectionPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FaceCollectionDetailsAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import zlc.season.butterfly.Butterfly;

/**
 * 人脸采集详情页面的
 */
public class FaceCollectionDetailsActivity extends BaseActivity<FaceCollectionPresenter, ActivityFaceCollectionDetailsBinding> implements FaceCollectionContract.View, View.OnClickListener{
    RecyclerView rvFaceCollectionDetails;
    /**
     * Set once in initView from the intent and read by every click branch, so the extra must be
     * present before any button is used.
     */
    FaceCollectionEntity request;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceCollectionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initView() {
        // Must be a FaceCollectionEntity; if the extra is missing, request is null and
        // queryFaceList fails on its first getter.
        request = (FaceCollectionEntity) getIntent().getSerializableExtra("request");
        queryFaceList(request);
        // Routes taps on the delete, upload and certification buttons to onClick below.
        onForClickListener(this,getBinding().txtFaceCollectionDetails, getBinding().tvMemberBtnUp, getBinding().tvOneselfBtn);
    }

    @Override
    public void initData() {
        setTopTitle("人脸采集");
        initListener();
    }

    public void initListener(){
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().txtFaceCollectionDetails) {
            // Only the confirm callback sends the delete; cancelling does nothing and leaves the
            // screen open.
            TextPop pop = new TextPop(this, "","确认要删除您的人脸信息吗？", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    HashMap<String ,Object> baseMap = BaseMap.getInstance().getBaseMap();
                    // The face id goes in under the key "id" alongside whatever the shared base
                    // map already holds.
                    baseMap.put("id", request.getFaceId());
                    mPresenter.deFace(baseMap);
                }

                @Override
                public void onTextCamcleListener() {

                }
            });
            pop.setPopupGravity(Gravity.CENTER);
            pop.showPopupWindow();
        } else if (view == getBinding().tvMemberBtnUp) {
            // The upload is built inside the picker's result callback, so nothing is sent if the
            // user cancels.
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(),  1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    // A person id of "-1" is sent as an empty string; for example, id "-1" gives
                    // personId "", while id "57" is sent unchanged.
                    baseMap.put("personId", "-1".equals(request.getId()) ? "" : request.getId());
                    // An empty or null face id is sent as "" so the form part always exists.
                    baseMap.put("faceId", ObjectUtils.isNotEmpty(request.getFaceId()) ? request.getFaceId() : "");
                    baseMap.put("fullCode", request.getFullCodeUrl());
                    baseMap.put("projectId", AppInfo.getInstance().getProjectId());
                    // Every base-map entry becomes a text part through String.valueOf, so a null
                    // value is sent as the text "null".
                    for (String key : baseMap.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(baseMap.get(key)));
                    }

                    for (int j = 0; j < result.size(); j++) {
                        File file = new File(DataTool.isNotStringEmpty(result.get(j).getCompressPath(), result.get(j).getRealPath()));
                        if (DataTool.isNotEmpty(file)) {
                            // FORM sets the multipart/form-data type; the file part's media type
                            // comes from DataTool.fileToType.
                            mPresenter.updateFace(builder.setType(MultipartBody.FORM)
                                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file)).build());
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (view == getBinding().tvOneselfBtn) {
            // Only id, face id, code URL and person type are copied, so the next screen does not
            // receive the property list, name or photo.
            FaceCollectionEntity entity = new FaceCollectionEntity();
            entity.setId(request.getId());
            entity.setFaceId(request.getFaceId());
            entity.setFullCodeUrl(request.getFullCodeUrl());
            entity.setFacePersonType(request.getFacePersonType());
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("FaceCollection", entity));
            GotoRouter.Companion.getInstance()
                    .start(getActivity(), "mstyopen/HouseCertificationPhotoActivity", list, new GotoRouter.OnJumpCallbackListener() {
                        @Override
                        public void onJumpCallbackListener(Bundle bundle) {
                            // When the certification screen reports back, this screen closes and
                            // signals a refresh to its caller.
                            finishActivity();
                        }
                    });
        }
    }

    /**
     * Sets up a new layout manager and adapter on every call, then submits the person's property
     * list. It loads the face photo as a circle, with a placeholder icon until the image loads.
     */
    @Override
    public void queryFaceList(FaceCollectionEntity personEntity) {
        rvFaceCollectionDetails = getBinding().rvFaceCollectionDetails;
        rvFaceCollectionDetails.setLayoutManager(new LinearLayoutManager(this));
        FaceCollectionDetailsAdapter adapter = new FaceCollectionDetailsAdapter();
        rvFaceCollectionDetails.setAdapter(adapter);
        adapter.submitList(personEntity.getListEstatePropertys());

        ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_face_collect_not)
                        .isCircle(true)
                        .isCoil(false)
                        .url(personEntity.getFilePath())
                        .imageView(getBinding().ivOwnerFace)
                        .build());
        getBinding().tvOwnerName.setText(personEntity.getName());
        getBinding().tvOwnerMobile.setText(personEntity.getMobile());

    }

    /**
     * Callers that read "isRefresh" from the result bundle, as MyHouseActivity's route callbacks
     * do, will reload after this returns.
     */
    @Override
    public void finishActivity() {
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("isRefresh", true));
    }

    @NonNull
    @Override
    protected ActivityFaceCollectionDetailsBinding createBinding() {
        return ActivityFaceCollectionDetailsBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses any loading dialog still showing when the user leaves in the middle of a
        // request.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        // Extras are copied only when a bundle is given; a null bundle starts the activity with no
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }
}
