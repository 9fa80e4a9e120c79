/*
 * Shows the signed-in user's own face-collection record and a list of related persons, and lets
 * the user upload a face photo or open the detail and photo pages for each. initData asks the
 * presenter to load the record with queryFace. The presenter answers through queryFaceList, which
 * stores the record in faceEntity, sets isHaveFace, fills the owner views and hands the person
 * list to the adapter. Uploads build a multipart form and pass it to the presenter's updateFace. A
 * later finishActivity call, and the callbacks of the routed pages, run the same load again, so
 * the screen always redraws from a fresh record.
 */
package com.ixbetix.yzapp.mvp.ui.activity.face_collection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivityFaceCollectionBinding;
import com.ixbetix.yzapp.di.component.DaggerFaceCollectionComponent;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;
import com.ixbetix.yzapp.mvp.presenter.FaceCollectionPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.FaceCollectionAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * MVP view for face collection: the presenter is injected by Dagger, layout views come from the
 * view binding, and clicks on the screen's own views are routed to onClick.
 */
public class FaceCollectionActivity extends BaseActivity<FaceCollectionPresenter, ActivityFaceCollectionBinding> implements FaceCollectionContract.View, View.OnClickListener {

    private RecyclerView rvMemberList;
    private FaceCollectionAdapter adapter;
    /**
     * Last record delivered to queryFaceList; null until the first load returns, and the
     * owner-button branch of onClick does nothing while it is null.
     */
    private FaceCollectionEntity faceEntity;
    /**
     * Built once when the activity is created and reused unchanged for every reload of the face
     * list.
     */
    private final HashMap<String, Object> queryFace = BaseMap.getInstance().getBaseMap();
    /**
     * Set when a loaded record has a file path, and cleared when a later load has none (the face
     * was deleted). It decides whether the owner button opens the details page or the photo page.
     */
    boolean isHaveFace = false;

    /**
     * Builds the Dagger component with this activity as the contract view and injects it, which is
     * what gives mPresenter its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent, sets up the person list with a vertical
     * LinearLayoutManager and the adapter, and registers this activity as click listener for five
     * views.
     */
    @Override
    public void initView() {
        setStatusbar();
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        // The title wraps the property name from AppInfo between the words for "confirm" and "own
        // operation".
        getBinding().txtFaceCollectionName.setText("确认"+AppInfo.getInstance().getPropertysEntity().getName()+"本人操作");
        rvMemberList = getBinding().rvMemberList;
        rvMemberList.setLayoutManager( new LinearLayoutManager(this));
        adapter = new FaceCollectionAdapter();
        rvMemberList.setAdapter(adapter);

        onForClickListener(
                this,
                getBinding().tvAcquisitionFaces,
                getBinding().tvFaceServeRule,
                getBinding().tvMemberBtnUp,
                getBinding().tvOneselfBtn,
                getBinding().llItem
        );
    }

    /**
     * Runs after initView, so the adapter that initListener attaches item listeners to already
     * exists.
     */
    @Override
    public void initData() {
        setTopTitle("人脸采集");
        mPresenter.queryFaceList(queryFace);
        initListener();
    }

    /**
     * Makes part of the notice text a tappable link, then adds the two per-row button handlers to
     * the adapter.
     */
    public void initListener() {
        String text = "阅读《人脸识别服务协议》人脸信息在采集成功后仅用于社区服务。";
        String serviceRule = "《人脸识别服务协议》";
        SpannableString spannableString = new SpannableString(text);

        // The agreement title is a literal part of text, so indexOf finds it: it starts after the
        // two-character prefix, so startIndex is 2 and endIndex is 2 + 10 = 12.
        int startIndex = text.indexOf(serviceRule);
        int endIndex = startIndex + serviceRule.length();

        // Tapping the link opens the web page route, passing the agreement address under the key
        // wy_url.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("wy_url", "https://agreement.example/pages/agreement/face"));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", list);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 取消下划线
            }
        };
        // The clickable span only receives taps because tvFaceServeRule is given a
        // LinkMovementMethod; the color span paints the same range in the primary color.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Set the SpannableString to the TextView
        getBinding().tvFaceServeRule.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvFaceServeRule.setText(spannableString);

        // Upload button inside a list row: needs the permissions first, then opens the image
        // picker, and sends the picked photo for the person in that row.
        adapter.addOnItemChildClickListener(R.id.tv_member_btn_up, (baseAdapter, view, position) -> {
            FaceCollectionEntity.ListFacePersonsDTO itemFacePersonsDTO = baseAdapter.getItem(position);
            PermissionUtil.requestPermission(this, "需要获取相机 录音 文件, 等权限 进行人脸认证支持门禁开门", new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // 选择相机 或者 相册
                    YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            MultipartBody.Builder builder = new MultipartBody.Builder();
                            HashMap<String, Object> broadMap = BaseMap.getInstance().getBaseMap();
                            // A person id of "-1" is sent as an empty personId, and a missing
                            // faceId is sent as an empty string; fullCode and projectId are sent
                            // as they are.
                            broadMap.put("personId", "-1".equals(itemFacePersonsDTO.getId()) ? "" :itemFacePersonsDTO.getId());
                            broadMap.put("faceId", ObjectUtils.isNotEmpty(itemFacePersonsDTO.getFaceId()) ? itemFacePersonsDTO.getFaceId() : "");
                            broadMap.put("fullCode", itemFacePersonsDTO.getFullCodeUrl());
                            broadMap.put("projectId", AppInfo.getInstance().getProjectId());
                            // Each map entry becomes a text form part; String.valueOf turns a null
                            // value into the text null.
                            for (String key : broadMap.keySet()) {
                                builder.addFormDataPart(key, String.valueOf(broadMap.get(key)));
                            }
                            // The file path is whichever of the compressed and real paths
                            // DataTool.isNotStringEmpty returns. updateFace runs inside the loop,
                            // once for each file that passes the check, each time with all parts
                            // added so far.
                            for (int j = 0; j < result.size(); j++) {
                                File file = new File(DataTool.isNotStringEmpty(result.get(j).getCompressPath(), result.get(j).getRealPath()));
                                if (DataTool.isNotEmpty(file)) {
                                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                                    mPresenter.updateFace(builder.setType(MultipartBody.FORM).build());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                    });
                }

                @Override
                public void onRequestPermissionFailed(String message) {
                    // On denied permissions only a snackbar is shown and no picker opens.
                    showMessage("缺少权限,无法使用");
                }
            }, MyApplication.getInstance().getPermissionsStream());
        });

        // Owner button inside a list row. A row with a file path already has a face and opens the
        // details page; a row without one opens the photo page to take one.
        adapter.addOnItemChildClickListener(R.id.tv_oneself_btn, (baseAdapter, view, position) -> {
            FaceCollectionEntity.ListFacePersonsDTO itemFacePersonsDTO = baseAdapter.getItem(position);

            if (DataTool.isNotEmpty(itemFacePersonsDTO.getFilePath())) {
                // Serialising the row to JSON and reading it back as FaceCollectionEntity copies
                // every field whose JSON name matches in both types.
                FaceCollectionEntity faceCollectionEntity = GsonUtils.fromJson(GsonUtils.toJson(itemFacePersonsDTO), FaceCollectionEntity.class);
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("request", faceCollectionEntity));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/FaceCollectionDetailsActivity", list, obj -> {
                    Bundle result = obj;
                    // The details page reports through its result Bundle; the list reloads only
                    // when isRefresh is true, for example after the face was deleted there.
                    if (result.getBoolean("isRefresh", false)) {
                        mPresenter.queryFaceList(queryFace);
                    }
                });
            } else {
                // Only id, faceId, fullCode URL and person type are handed to the photo page, and
                // the list reloads whenever that page returns.
                FaceCollectionEntity faceCollection = new FaceCollectionEntity();
                faceCollection.setId(itemFacePersonsDTO.getId());
                faceCollection.setFaceId(itemFacePersonsDTO.getFaceId());
                faceCollection.setFullCodeUrl(itemFacePersonsDTO.getFullCodeUrl());
                faceCollection.setFacePersonType(itemFacePersonsDTO.getFacePersonType());
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("FaceCollection", faceCollection));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationPhotoActivity", list, obj -> {
                    mPresenter.queryFaceList(queryFace);
                });
            }

        });
    }

    /**
     * Dispatches by comparing v with the bound views by identity.
     */
    @Override
    public void onClick(View v) {
        // Switches from the intro layout to the collection layout and recolors the toolbar, the
        // same change queryFaceList makes once a face exists.
        if (v == getBinding().tvAcquisitionFaces) {
            //开始人脸采集
            getBinding().llCollectFinish.setVisibility(View.VISIBLE);
            getBinding().llCollectFace.setVisibility(View.GONE);
            setTopBgColor(Color.parseColor("#FF8E4A"));
            setTopTitleColor(Color.parseColor("#ffffff"));
            setLeftButtonImage(R.mipmap.ic_back_black_white);
        } else if (v == getBinding().tvMemberBtnUp) {
            //成员操作
            // 选择相机 或者 相册
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    HashMap<String, Object> broadMap = BaseMap.getInstance().getBaseMap();
                    // Before the first load returns, faceEntity is empty and all three person
                    // fields go out as empty strings.
                    if (DataTool.isEmpty(faceEntity)) {
                        broadMap.put("personId", "");
                        broadMap.put("faceId", "");
                        broadMap.put("fullCode", "");
                    } else {
                        broadMap.put("personId", "-1".equals(faceEntity.getId()) ? "" : faceEntity.getId());
                        broadMap.put("faceId", ObjectUtils.isNotEmpty(faceEntity.getFaceId()) ? faceEntity.getFaceId() : "");
                        broadMap.put("fullCode", faceEntity.getFullCodeUrl());
                    }
                    broadMap.put("projectId", AppInfo.getInstance().getProjectId());
                    for (String key : broadMap.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(broadMap.get(key)));
                    }
                    // As with the row upload, one updateFace call is made for each picked file
                    // that passes the check.
                    for (int j = 0; j < result.size(); j++) {
                        File file = new File(DataTool.isNotStringEmpty(result.get(j).getCompressPath(), result.get(j).getRealPath()));
                        if (DataTool.isNotEmpty(file)) {
                            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                            mPresenter.updateFace(builder.setType(MultipartBody.FORM).build());
                        }
                    }
                }

                @Override
                public void onCancel() {

                }

            });
        } else if (v == getBinding().tvOneselfBtn || v == getBinding().llItem) {
            //本人操作

            if (faceEntity != null) {
                // isHaveFace, set by the last load, decides the route: the details page gets the
                // whole faceEntity, while the photo page gets a new entity holding only four of
                // its fields.
                if (isHaveFace) {
                    List<Pair<String, Object>> list = new ArrayList<>();
                    list.add(new Pair<>("request", faceEntity));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/FaceCollectionDetailsActivity", list, obj -> {
                        Bundle result = obj;
                        if (result.getBoolean("isRefresh", false)) {
                            mPresenter.queryFaceList(queryFace);
                        }
                    });
                } else {
                    FaceCollectionEntity faceCollection = new FaceCollectionEntity();
                    faceCollection.setId(faceEntity.getId());
                    faceCollection.setFaceId(faceEntity.getFaceId());
                    faceCollection.setFullCodeUrl(faceEntity.getFullCodeUrl());
                    faceCollection.setFacePersonType(faceEntity.getFacePersonType());
                    List<Pair<String, Object>> list = new ArrayList<>();
                    list.add(new Pair<>("FaceCollection", faceCollection));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationPhotoActivity", list, obj -> {
                        mPresenter.queryFaceList(queryFace);
                    });
                }
            }
        }
    }

    /**
     * Presenter callback with a loaded record; it replaces faceEntity, so the upload and
     * owner-button paths always use the latest load.
     */
    @Override
    public void queryFaceList(FaceCollectionEntity faceEntity) {
        this.faceEntity = faceEntity;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        ImageLoader imageLoader = appComponent.imageLoader();
        // Loads the owner's face as a circle, with the not-collected icon as placeholder while
        // loading.
        imageLoader.loadImage(getActivity(),
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_face_collect_not)
                        .isCircle(true)
                        .isCoil(false)
                        .url(this.faceEntity.getFilePath())
                        .imageView(getBinding().ivOwnerFace)
                        .build());
        // A non-empty file path means the owner already has a face. The screen switches to the
        // finished layout, relabels the owner button and hides the member upload button. Without
        // one (none yet, or deleted on the details page) the owner button and upload are offered.
        if (DataTool.isNotEmpty(this.faceEntity.getFilePath())) {
            isHaveFace = true;
            getBinding().llCollectFinish.setVisibility(View.VISIBLE);
            getBinding().llCollectFace.setVisibility(View.GONE);
            setTopBgColor(Color.parseColor("#FF8E4A"));
            setTopTitleColor(Color.parseColor("#ffffff"));
            setLeftButtonImage(R.mipmap.ic_back_black_white);
            getBinding().tvOneselfBtn.setText("查看详情");
            getBinding().tvMemberBtnUp.setVisibility(View.GONE);
        } else {
            isHaveFace = false;
            getBinding().tvOneselfBtn.setText("本人采集");
            getBinding().tvMemberBtnUp.setVisibility(View.VISIBLE);
        }
        // Name and mobile come from the same record on every load.
        getBinding().tvOwnerName.setText(this.faceEntity.getName());
        getBinding().tvOwnerMobile.setText(this.faceEntity.getMobile());
        // The empty-state text shows when the person list is null or has no entries; the null
        // check runs first so size() is never called on null.
        if (DataTool.isNotEmpty(faceEntity.getListFacePersons()) && faceEntity.getListFacePersons().size() > 0) {
            getBinding().txtNoPersonnel.setVisibility(View.GONE);
        } else {
            getBinding().txtNoPersonnel.setVisibility(View.VISIBLE);
        }
        // The adapter gets the list as delivered, including when it is null or empty.
        adapter.submitList(faceEntity.getListFacePersons());

    }

    /**
     * Called after an update instead of closing the screen; it reloads the record so the new face
     * and buttons appear.
     */
    @Override
    public void finishActivity() {
        mPresenter.queryFaceList(queryFace);
    }

    /**
     * Inflated without a parent view; the binding supplies the content view.
     */
    @NonNull
    @Override
    protected ActivityFaceCollectionBinding createBinding() {
        return ActivityFaceCollectionBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        // Shared loading dialog bound to this activity, shown while a presenter request runs.
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Closes any loading dialog when the screen pauses, such as when the picker or another page
     * comes to the front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Explicit intent to clazz; extras are added only when a bundle is given.
     */
    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns this activity for the router, the picker and the image loader.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
