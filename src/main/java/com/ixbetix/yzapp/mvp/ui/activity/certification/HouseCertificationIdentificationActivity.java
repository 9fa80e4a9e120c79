/*
 * Collects and submits the signed-in user's identity certification for housing spaces in one
 * project: name, phone, sex, ID number, face photo, three ID card images, a code image, lease
 * contract pictures and a list of rooms. On start it asks the presenter for the user's existing
 * property info and fills the form from it. Rooms already linked appear in one list with a
 * move-out action, while new rooms are chosen level by level in a cascading picker and added to a
 * second list after a server check. Submitting runs a chain: field validation, an optional upload
 * of new contract pictures, an optional upload of a new face file, then the certification request.
 * Results return through the contract view callbacks, and an integer tag passed with each upload
 * tells uploadPhoto which upload finished.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import ando.widget.pickerview.listener.OnOptionsSelectListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationIdentificationBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationIdentificationComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationIdentificationPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationDetailsAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationIdentificationAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.view.OptionsPickerView;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the contract view, so the injected presenter can call back into the screen, and as the
 * single click listener for the form's fixed views registered in initView, which onClick tells
 * apart by identity.
 */
public class HouseCertificationIdentificationActivity extends BaseActivity<HouseCertificationIdentificationPresenter, ActivityHouseCertificationIdentificationBinding> implements HouseCertificationIdentificationContract.View, View.OnClickListener {
    /**
     * The first list shows rooms already linked to the user, filled by getUserPropertyInfo; the
     * second holds rooms added in this session, which are sent with related "0" on submit.
     */
    RecyclerView rvHouseCertificationAuthentication, rvHouseCertificationAuthenticationPush;
    EditText editHouseCertificationDetailsCard;
    private OptionsPickerView optionsPickerView;
    OptionsPickerView<String> sexOptionsPickerView;
    private HouseCertificationIdentificationAdapter authenticationAdapter;
    private HouseCertificationDetailsAdapter authenticationPushAdapter;
    private MyCarAdapter certificateAdapter;
    /**
     * pushEntity holds the project id, project name and mobile used to fill requests; its name is
     * refreshed from the name field at the start of every onClick that passes the name check.
     */
    private HouseCertificationIdentificationEntity.SpaceListBean pushEntity;
    private final List<String> sexList = new ArrayList<>();
    /**
     * Maps a row position in the added-room list to the person-type key picked with that row's
     * radio buttons; the delete handler shifts keys so they keep matching rows.
     */
    private final Map<Integer, String> signListNot = new HashMap<>();
    /**
     * detailsAddMap is reused at every level of the room picker: projectId is set when the picker
     * opens, and parentId is overwritten each time a choice with children is made.
     */
    private final Map<String, Object> detailsAddMap = BaseMap.getInstance().getBaseMap();
    PropertysListEntity.PropertysList propertysList;
    HouseCertificationEntity entity;
    private LoginEntity loginEntity;
    private GridImageAdapter gridImageAdapter;
    /**
     * Upper bound on contract pictures, passed both to the media picker and to the grid adapter.
     */
    private final int selectMax = 9;
    private File qrcodeAddFile;
    /**
     * yuejuCodeUrl is the link of the code image, taken from the server on load or from the upload
     * tagged 999; a submit with panyFlag "1" stops while it is empty.
     */
    private String yuejuCodeUrl;
    /**
     * Stores the option list shown at each picker depth, keyed by depth, so the back button can
     * rebuild the previous level without a new request; an entry is overwritten whenever that
     * depth is shown again.
     */
    HashMap<Integer, List<HouseCertificationListEntity>> optionsPickerMap = new LinkedHashMap<>();
    View ivHouseCertificationDetailsBg;
    private String projectId, projectName;
    /**
     * Server path of an existing face photo; it stays empty until getUserPropertyInfo supplies
     * one, and the preview tap and the panyFlag check read it.
     */
    private String facePath = "";
    /**
     * 1 means an ID number is required on submit; initView also forces it to 1 when panyFlag is
     * "1".
     */
    private int idcardSet;
    /**
     * Face photo taken in this session; when set, uploadPresenter uploads it before the
     * certification request goes out.
     */
    private File faceFile;
    /**
     * Slot index (0 to 2) of the ID card image being replaced, kept in a field so the upload
     * callback can write the returned link into the right grid cell.
     */
    private int pos = -1;

    /**
     * Builds the Dagger component from the app component and this view and injects the presenter;
     * this must happen before initView and initData use mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationIdentificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initView() {
        // The "entity" extra must be present, because its fields are read below with no null
        // check; "propertysList" is optional.
        entity = (HouseCertificationEntity) getIntent().getSerializableExtra("entity");
        propertysList = (PropertysListEntity.PropertysList) getIntent().getSerializableExtra("propertysList");
        loginEntity = AppInfo.getInstance().getLoginEntity();
        ivHouseCertificationDetailsBg = getBinding().ivHouseCertificationDetailsBg;
        rvHouseCertificationAuthentication = getBinding().rvHouseCertificationAuthentication;
        rvHouseCertificationAuthentication.setLayoutManager(new LinearLayoutManager(this));
        authenticationAdapter = new HouseCertificationIdentificationAdapter();
        rvHouseCertificationAuthentication.setAdapter(authenticationAdapter);
        rvHouseCertificationAuthenticationPush = getBinding().rvHouseCertificationAuthenticationPush;
        rvHouseCertificationAuthenticationPush.setLayoutManager(new LinearLayoutManager(this));
        // The added-room adapter is built with the result of checking panyFlag, so its rows can
        // differ by that flag.
        authenticationPushAdapter = new HouseCertificationDetailsAdapter(DataTool.isNotStringEmpty(entity.getPanyFlag()));
        rvHouseCertificationAuthenticationPush.setAdapter(authenticationPushAdapter);
        if ("1".equals(entity.getPanyFlag())) {
            getBinding().viewPanyFlag.setVisibility(View.VISIBLE);
        }
        editHouseCertificationDetailsCard = getBinding().editHouseCertificationDetailsCard;
        getBinding().txtHouseCertificationDetailsPhone.setContent(loginEntity.getMobile());
        getBinding().txtHouseCertificationDetailsSex.setContent("男");
        // Registers this activity as click listener for all the fixed controls, including the
        // empty-state background, which opens the room picker like the add button.
        onForClickListener(this, getBinding().txtHouseCertificationDetailsFace, getBinding().txtHouseCertificationDetailsAdd, getBinding().txtHouseCertificationDetailsCamera, getBinding().txtHouseCertificationDetailsSex, getBinding().txtHouseCertificationQrcodeAdd, ivHouseCertificationDetailsBg, getBinding().ivHouseCertificationDetailsPhoto);
        projectId = entity.getProjectId();
        projectName = entity.getProjectName();
        idcardSet = entity.getIdcardSet();
        // When a property was passed in, it seeds the added-room list with one row and hides the
        // empty-state background. The space id is stored as both spaceId and id, because submit
        // and the duplicate check read getId.
        if (DataTool.isNotEmpty(propertysList)) {
            HouseCertificationIdentificationEntity.SpaceListBean spaceList = new HouseCertificationIdentificationEntity.SpaceListBean();
            spaceList.setProjectId(propertysList.getProjectId());
            spaceList.setSpaceId(propertysList.getSpaceId());
            spaceList.setId(propertysList.getSpaceId());
            spaceList.setFullName(propertysList.getFullName());
            spaceList.setSpaceType(propertysList.getSpaceType());
            spaceList.setPersonType(propertysList.getPersonType());
            authenticationPushAdapter.add(spaceList);
            ivHouseCertificationDetailsBg.setVisibility(View.GONE);
        }
        // An ID number becomes required when the project asks for it or panyFlag is "1"; the hint
        // shown in the field changes to match.
        if (idcardSet == 1 || "1".equals(entity.getPanyFlag())) {
            idcardSet = 1;
            editHouseCertificationDetailsCard.setHint("请输入身份证号");
        } else {
            editHouseCertificationDetailsCard.setHint("请输入（选填）");
        }
        // pushEntity is filled here, so its project id is ready before initData uses it in the
        // first request.
        pushEntity = new HouseCertificationIdentificationEntity.SpaceListBean();
        pushEntity.setProjectId(projectId);
        pushEntity.setProjectName(projectName);
        pushEntity.setMobile(loginEntity.getMobile());
        sexList.add("男");
        sexList.add("女");
        DataTool.setEditTextInhibitInputSpeChat(getBinding().txtHouseCertificationDetailsName.getContentText(), 10);
        // Three-column grid for the three ID card slots that addCertificate creates.
        getBinding().rvHouseCertificationInformation.setLayoutManager(new GridLayoutManager(this, 3));
        certificateAdapter = new MyCarAdapter();
        getBinding().rvHouseCertificationInformation.setAdapter(certificateAdapter);
        // Contract-picture grid: the add tile opens the image picker with the current list, so
        // earlier picks stay selected, and the picker's result replaces the whole list.
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), selectMax,
                        gridImageAdapter.getList(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> media) {
                                gridImageAdapter.setList(media);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }, GridImageAdapter.TYPE_PICTURE, true, 9);
        // Delete removes the picture from the adapter's own list and redraws the whole grid.
        gridImageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                gridImageAdapter.getList().remove(position);
                gridImageAdapter.notifyDataSetChanged();
            }
        });
        getBinding().rvHouseCertificationContract.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvHouseCertificationContract.setAdapter(gridImageAdapter);
        gridImageAdapter.setSelectMax(selectMax);
        // Shows the three empty ID card slots at once; getUserPropertyInfo later replaces them
        // with any URLs from the server.
        addCertificate(null);
    }

    /**
     * Sets the title, asks the presenter for the user's property info by mobile and project (the
     * answer arrives in getUserPropertyInfo), then attaches the list listeners.
     */
    @Override
    public void initData() {
        setTopTitle("身份认证");
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("mobile", loginEntity.getMobile());
        baseMap.put("projectId", pushEntity.getProjectId());
        mPresenter.getUserPropertyInfo(baseMap);
        initListener();
    }

    public void initListener() {
        // Each radio records a person-type key for its row position; the last tap on a row wins,
        // and submit uses it before the row's own person type.
        authenticationPushAdapter.addOnItemChildClickListener(R.id.radio1, (adapter, view, position) -> signListNot.put(position, "owner"));
        authenticationPushAdapter.addOnItemChildClickListener(R.id.radio2, new BaseQuickAdapter.OnItemChildClickListener<HouseCertificationIdentificationEntity.SpaceListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HouseCertificationIdentificationEntity.SpaceListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                signListNot.put(i, "ownerMember");
            }
        });
        authenticationPushAdapter.addOnItemChildClickListener(R.id.radio3, new BaseQuickAdapter.OnItemChildClickListener<HouseCertificationIdentificationEntity.SpaceListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HouseCertificationIdentificationEntity.SpaceListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                signListNot.put(i, "tenant");
            }
        });
        authenticationPushAdapter.addOnItemChildClickListener(R.id.radio4, new BaseQuickAdapter.OnItemChildClickListener<HouseCertificationIdentificationEntity.SpaceListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HouseCertificationIdentificationEntity.SpaceListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                signListNot.put(i, "tenantMember");
            }
        });
        // Deleting an added row also drops its type and moves every key above the removed position
        // down by one. For example {0: owner, 2: tenant} with row 1 deleted becomes {0: owner, 1:
        // tenant}; without the shift the old row 2, now row 1, would lose its type.
        authenticationPushAdapter.addOnItemChildClickListener(R.id.img_delete, new BaseQuickAdapter.OnItemChildClickListener<HouseCertificationIdentificationEntity.SpaceListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HouseCertificationIdentificationEntity.SpaceListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                authenticationPushAdapter.removeAt(i);
                signListNot.remove(i);
                Map<Integer, String> shifted = new HashMap<>();
                for (Map.Entry<Integer, String> e : signListNot.entrySet()) {
                    shifted.put(e.getKey() > i ? e.getKey() - 1 : e.getKey(), e.getValue());
                }
                signListNot.clear();
                signListNot.putAll(shifted);
                // When the last added row goes, the empty-state background is shown again, which
                // also reopens the picker when tapped.
                if (baseQuickAdapter.getItems().size() == 0) {
                    ivHouseCertificationDetailsBg.setVisibility(View.VISIBLE);
                }
            }
        });
        // Move-out for a linked room asks for confirmation first, then sends mobile, the current
        // name field, project and space id. It passes the row index and the item count minus one,
        // so the callback sees 0 when the only row was removed.
        authenticationAdapter.addOnItemChildClickListener(R.id.img_delete, new BaseQuickAdapter.OnItemChildClickListener<HouseCertificationIdentificationEntity.SpaceListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HouseCertificationIdentificationEntity.SpaceListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                Map<String, Object> mapMoveOut = new HashMap<>();
                mapMoveOut.put("mobile", loginEntity.getMobile());
                mapMoveOut.put("name", getBinding().txtHouseCertificationDetailsName.getContent());
                mapMoveOut.put("projectId", projectId);
                mapMoveOut.put("spaceId", baseQuickAdapter.getItem(i).getId());
                TextPop textPop = new TextPop(HouseCertificationIdentificationActivity.this, "提示", "您确定要迁出该房间吗？", true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        mPresenter.userMoveOut(mapMoveOut, i, baseQuickAdapter.getItems().size() - 1);
                    }

                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                textPop.setPopupGravity(Gravity.CENTER);
                textPop.showPopupWindow();
            }
        });
        certificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyCarEntity>() {
            @Override
            public void onClick(BaseQuickAdapter<MyCarEntity, ?> adapter,
                                View view, int pos) {
                // The picker opens only when DoubleClick.isFastClick returns true for this
                // position; otherwise the tap is ignored.
                if (!DoubleClick.isFastClick(pos)) {
                    return;
                }
                // Stored in the field because the upload callback runs later and must know which
                // slot to fill.
                HouseCertificationIdentificationActivity.this.pos = pos;
                YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each upload is a multipart form: every base map entry as a text part,
                        // then the image under "fileList", using the compressed path when present
                        // and the real path otherwise.
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        File file;
                        for (String key : baseMap.keySet()) {
                            builder.addFormDataPart(key, String.valueOf(baseMap.get(key)));
                        }
                        for (int i = 0; i < result.size(); i++) {
                            file = new File(DataTool.isNotStringEmpty(result.get(i).getCompressPath(), result.get(i).getRealPath()));
                            if (DataTool.isNotEmpty(file)) {
                                builder.setType(MultipartBody.FORM)
                                        .addFormDataPart("fileList", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                                // The tag is the slot index, never 888 or 999, so uploadPhoto
                                // takes its last branch and writes the link into this slot.
                                mPresenter.uploadPhoto(builder.build(), null, HouseCertificationIdentificationActivity.this.pos);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Always produces exactly three slots in a fixed order: ID front, ID back, then the person
     * photo. onClick and uploadPhoto rely on indices 0, 1 and 2 having that meaning. With a null
     * entity no URLs are set and each slot shows only its placeholder image.
     */
    private void addCertificate(HouseCertificationIdentificationEntity entity) {
        List<MyCarEntity> entities = new ArrayList<>();
        MyCarEntity myCarEntity = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            myCarEntity.setUrl(entity.getIdcardFrontUrl());
        }
        myCarEntity.setErrorPic(R.mipmap.icon_house_certification_information_front);
        entities.add(myCarEntity);
        MyCarEntity back = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            back.setUrl(entity.getIdcardBottomUrl());
        }
        back.setErrorPic(R.mipmap.icon_house_certification_information_back);
        entities.add(back);
        MyCarEntity otherPic = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            otherPic.setUrl(entity.getIdcardPeopleUrl());
        }
        otherPic.setErrorPic(R.mipmap.icon_house_certification_information_other_img);
        entities.add(otherPic);
        certificateAdapter.submitList(entities);
    }

    /**
     * Every click, even on sex, camera or add room, first needs a non-empty name; with an empty
     * name only the message is shown and nothing else happens.
     */
    @Override
    public void onClick(@NonNull View v) {
        if (DataTool.isEmpty(getBinding().txtHouseCertificationDetailsName.getContent())) {
            showMessage("请填写真实姓名");
            return;
        }
        pushEntity.setName(getBinding().txtHouseCertificationDetailsName.getContent());
        // Submit path; each failed check shows one message and returns before any request is sent.
        if (v == getBinding().txtHouseCertificationDetailsFace) {
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("appUserId", loginEntity.getUserId());
            baseMap.put("name", pushEntity.getName());
            baseMap.put("nickname", loginEntity.getUserName());
            baseMap.put("mobile", loginEntity.getMobile());
            baseMap.put("projectId", projectId);
            String cardText = editHouseCertificationDetailsCard.getText().toString().trim();
            // When an ID number is required, the trimmed text must have at least 12 characters, so
            // an 11-character entry is refused. When it is optional, any text, even empty, is sent
            // as "idcard".
            if (idcardSet == 1 && (TextUtils.isEmpty(cardText) || cardText.length() < 12)) {
                showMessage("请输入身份证信息");
                return;
            }
            baseMap.put("idcard", cardText);
            String sexTxt = getBinding().txtHouseCertificationDetailsSex.getContent();
            // Sex is sent as 1 when the field shows the first option and as 2 for any other
            // non-empty text.
            if (ObjectUtils.isNotEmpty(sexTxt)) {
                if ("男".equals(sexTxt)) {
                    baseMap.put("sex", 1);
                } else {
                    baseMap.put("sex", 2);
                }
            } else {
                showMessage("请选择性别");
                return;
            }
            List<HouseCertificationIdentificationEntity.SpaceListBean> entityList = new ArrayList<>();
            List<HouseCertificationIdentificationEntity.SpaceListBean> entities;
            HouseCertificationIdentificationEntity.SpaceListBean entity;
            // Linked rows are changed in place (the adapter's own objects get spaceId, spaceName
            // and related "1") before they are added to the request list.
            for (int i = 0; i < authenticationAdapter.getItems().size(); i++) {
                entities = authenticationAdapter.getItems();
                entity = entities.get(i);
                entity.setSpaceId(entities.get(i).getId());
                entity.setSpaceName(entities.get(i).getFullName());
                entity.setRelated("1");
                entityList.add(entity);
            }
            // Added rows are copied into new beans marked related "0". The person type comes from
            // the radio map for that position, else from the row itself; when neither has one, the
            // whole submit stops.
            for (int i = 0; i < authenticationPushAdapter.getItems().size(); i++) {
                entities = authenticationPushAdapter.getItems();
                entity = new HouseCertificationIdentificationEntity.SpaceListBean();
                entity.setSpaceId(entities.get(i).getId());
                entity.setSpaceName(entities.get(i).getFullName());
                if (ObjectUtils.isNotEmpty(signListNot.get(i))) {
                    entity.setPersonType(signListNot.get(i));
                } else {
                    if (DataTool.isNotEmpty(entities.get(i).getPersonType())) {
                        entity.setPersonType(entities.get(i).getPersonType());
                    } else {
                        showMessage("请选择认证身份");
                        return;
                    }
                }
                entity.setRelated("0");
                entityList.add(entity);
            }
            // The request list is empty only when both room lists are empty.
            if (entityList.isEmpty()) {
                showMessage("请添加房间信息");
                return;
            }
            baseMap.put("panyFlag", DataTool.isNotStringEmpty(this.entity.getPanyFlag()));
            baseMap.put("spaceInfo", entityList);
            if (DataTool.isNotEmpty(facePath)) {
                baseMap.put("faceUrl", facePath);
            }
            // panyFlag "1" adds more checks in order: a face (server path or new file), the ID
            // front and back images (the person photo may be blank), contract pictures when their
            // grid is visible, and the code image.
            if ("1".equals(this.entity.getPanyFlag())) {
                if (!DataTool.isNotEmpty(facePath) && !DataTool.isNotEmpty(faceFile)) {
                    showMessage("请上传人脸");
                    return;
                }
                // The slot index picks the request key: 0 for front, 1 for back, 2 for the person
                // photo; only slots 0 and 1 stop the submit when blank.
                for (int i = 0; i < certificateAdapter.getItems().size(); i++) {
                    if (DataTool.isNotEmpty(certificateAdapter.getItem(i).getUrl())) {
                        if (i == 0) {
                            baseMap.put("idcardFrontUrl", certificateAdapter.getItem(i).getUrl());
                        } else if (i == 1) {
                            baseMap.put("idcardBottomUrl", certificateAdapter.getItem(i).getUrl());
                        } else if (i == 2) {
                            baseMap.put("idcardPeopleUrl", certificateAdapter.getItem(i).getUrl());
                        }
                    } else {
                        if (i == 0) {
                            showMessage("请上传身份证头像页");
                            return;
                        } else if (i == 1) {
                            showMessage("请上传身份证国徽页");
                            return;
                        }
                    }
                }
                if (getBinding().rvHouseCertificationContract.getVisibility() == View.VISIBLE) {
                    if (gridImageAdapter.getList().isEmpty()) {
                        showMessage("请上传租赁合同");
                        return;
                    }
                }
                if (DataTool.isNotEmpty(yuejuCodeUrl)) {
                    baseMap.put("yuejuCodeUrl", yuejuCodeUrl);
                } else {
                    showMessage("请上传粤居码");
                    return;
                }
                // Only pictures with no urlPath are new and get uploaded; pictures restored from
                // the server already carry urlPath. With nothing new, uploadPhoto is called at
                // once with an empty list so the same tag-888 merge still runs. The return hands
                // the rest of the chain to that callback.
                if (!gridImageAdapter.getList().isEmpty()) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    Map<String, Object> baseMap1 = BaseMap.getInstance().getBaseMap();
                    boolean isPic = false;
                    for (String key : baseMap1.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(baseMap1.get(key)));
                    }
                    File file;
                    for (int i = 0; i < gridImageAdapter.getList().size(); i++) {
                        if (DataTool.isEmpty(gridImageAdapter.getList().get(i).getUrlPath())) {
                            isPic = true;
                            file = new File(DataTool.isNotStringEmpty(gridImageAdapter.getList().get(i).getCompressPath(), gridImageAdapter.getList().get(i).getRealPath()));
                            if (DataTool.isNotEmpty(file)) {
                                builder.setType(MultipartBody.FORM)
                                        .addFormDataPart("fileList", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                            }
                        }
                    }
                    if (isPic) {
                        mPresenter.uploadPhoto(builder.build(), baseMap, 888);
                    } else {
                        uploadPhoto(new ArrayList<>(), baseMap, 888);
                    }
                    return;
                }
            }
            // Reached when panyFlag is not "1" or when there are no contract pictures.
            uploadPresenter(baseMap);
        } else if (v == getBinding().txtHouseCertificationDetailsCamera) {
            List<Pair<String, Object>> mapList = new ArrayList<>();
            mapList.add(new Pair<>("entity", pushEntity));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationPhotoActivity", mapList, bundle1 -> {
                String photoFile = bundle1.getString("photoFile");
                faceFile = FileUtils.getFileByPath(photoFile);
                getBinding().ivHouseCertificationDetailsPhoto.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(getActivity())
                        .imageLoader()
                        .loadImage(getActivity(), ImageConfigImpl.builder().url(photoFile).imageView(getBinding().ivHouseCertificationDetailsPhoto).build());
            });
        } else if (v == getBinding().txtHouseCertificationDetailsAdd || v == ivHouseCertificationDetailsBg) {
            detailsAddMap.put("projectId", pushEntity.getProjectId());
            detailsAddMap.put("parentId", pushEntity.getProjectId());
            mPresenter.listSpaces(detailsAddMap, 0);
        } else if (v == getBinding().txtHouseCertificationDetailsSex) {
            sexOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    getBinding().txtHouseCertificationDetailsSex.setContent(sexList.get(options1));
                    sexOptionsPickerView.dismiss();
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sexOptionsPickerView.dismiss();
                }
            }).build();
            sexOptionsPickerView.setPicker(sexList, null, null);
            sexOptionsPickerView.show();
        } else if (v == getBinding().ivHouseCertificationDetailsPhoto) {
            if (DataTool.isNotEmpty(facePath)) {
                List<Pair<String, Object>> imageUrl = new ArrayList<>();
                imageUrl.add(new Pair<>("imageUrl", facePath));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ImageShowActivity", imageUrl);
            }
        } else if (v == getBinding().txtHouseCertificationQrcodeAdd) {
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    for (String key : baseMap.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(baseMap.get(key)));
                    }
                    for (int i = 0; i < result.size(); i++) {
                        qrcodeAddFile = new File(DataTool.isNotStringEmpty(result.get(i).getCompressPath(), result.get(i).getRealPath()));
                        if (DataTool.isNotEmpty(qrcodeAddFile)) {
                            builder.setType(MultipartBody.FORM)
                                    .addFormDataPart("fileList", qrcodeAddFile.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(qrcodeAddFile)), qrcodeAddFile));
                            mPresenter.uploadPhoto(builder.build(), null, 999);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Last step of submit. With a new face file, it uploads the file as part "file" with project
     * and mobile text parts and passes the certification map along to the presenter. Without one,
     * it sends the certification request directly.
     */
    private void uploadPresenter(Map<String, Object> baseMap) {
        if (DataTool.isNotEmpty(faceFile)) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            Map<String, Object> baseMap1 = BaseMap.getInstance().getBaseMap();
            if (DataTool.isNotEmpty(entity.getProjectId())) {
                baseMap1.put("projectId", entity.getProjectId());
            }
            if (DataTool.isNotEmpty(loginEntity.getMobile())) {
                baseMap1.put("mobile", loginEntity.getMobile());
            }
            for (String key : baseMap1.keySet()) {
                builder.addFormDataPart(key, String.valueOf(baseMap1.get(key)));
            }
            mPresenter.upUserFaceFile(builder.setType(MultipartBody.FORM)
                    .addFormDataPart("file", faceFile.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(faceFile)), faceFile))
                    .build(), baseMap);
        } else {
            mPresenter.userCertification(baseMap);
        }
    }

    /**
     * Removes the moved-out row; when the count passed in is 0, the list had one row, so the
     * linked-rooms section is hidden.
     */
    @Override
    public void userMoveOut(int pos, int adapterPos) {
        authenticationAdapter.removeAt(pos);
        if (adapterPos == 0) {
            getBinding().viewHouseCertificationDetailsComplete.setVisibility(View.GONE);
        }
        // Posts a refresh event so screens that listen for it can reload their property lists.
        EventBusManager.getInstance().post("listPropertysRefresh");
    }

    /**
     * Runs only for a non-empty result map. The "audit" value is passed as a string to the result
     * screen, so an absent value arrives as "null"; returning from that screen calls killAll with
     * MainActivity.
     */
    @Override
    public void userCertification(Map<String, Object> map) {
        if (!DataTool.isEmpty(map)) {
            PublicApi.Companion.getInstance().openBlindBox("0");
            List<Pair<String, Object>> mapList = new ArrayList<>();
            mapList.add(new Pair<>("audit", String.valueOf(map.get("audit"))));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationResultActivity", mapList, bundle -> {
                AppManager.getAppManager().killAll(MainActivity.class);
            });
        }
    }

    /**
     * Fills the form from the server; getSpaceList must not be null. Linked rooms are shown only
     * when the list has items, while the ID slots, code image, contract pictures, name, face, ID
     * number and sex are filled each time.
     */
    @Override
    public void getUserPropertyInfo(HouseCertificationIdentificationEntity entity) {
        if (!entity.getSpaceList().isEmpty()) {
            getBinding().viewHouseCertificationDetailsComplete.setVisibility(View.VISIBLE);
            authenticationAdapter.submitList(entity.getSpaceList());
        }
        addCertificate(entity);
        ArmsUtils.obtainAppComponentFromContext(getActivity())
                .imageLoader()
                .loadImage(getActivity(), ImageConfigImpl.builder().url(entity.getYuejuCodeUrl()).imageView(getBinding().ivHouseCertificationQrcodeAdd).build());
        // The image load above runs even for an empty link; the view is made visible only when a
        // link exists.
        yuejuCodeUrl = entity.getYuejuCodeUrl();
        if (DataTool.isNotEmpty(yuejuCodeUrl)) {
            getBinding().ivHouseCertificationQrcodeAdd.setVisibility(View.VISIBLE);
        }
        String leaseContractUrl = entity.getLeaseContractUrl();
        // The contract links come as one comma-separated string; an empty string splits into no
        // pictures.
        String[] picList = TextUtils.split(leaseContractUrl, ",");
        if (DataTool.isNotEmpty(picList)) {
            if (picList.length > 0) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                // Each link is downloaded on its own through Glide into a local file. Every
                // finished download adds to the shared list and resets the grid, so picture order
                // follows completion, not link order. A failed download is skipped, because
                // returning false just lets Glide handle it.
                for (String url : picList) {
                    Glide.with(getActivity()).downloadOnly()
                            .load(url).listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource
                                ) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource
                                ) {
                                    LocalMedia localMedia = new LocalMedia();
                                    // ".jpg" is added to the cache file name, and urlPath keeps
                                    // the remote link so submit treats the picture as already
                                    // uploaded.
                                    localMedia.setFileName(resource.getName() + ".jpg");
                                    localMedia.setPath(resource.getPath());
                                    localMedia.setRealPath(resource.getPath());
                                    localMedia.setUrlPath(url);
                                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                                    localMedia.setWidth(bitmap.getWidth());
                                    localMedia.setHeight(bitmap.getHeight());
                                    localMediaList.add(localMedia);
                                    gridImageAdapter.setList(localMediaList);
                                    return false;
                                }
                            }).preload();
                }
            }
        }
        getBinding().txtHouseCertificationDetailsName.setContent(entity.getName());
        if (DataTool.isNotEmpty(entity.getFilePath())) {
            facePath = entity.getFilePath();
            getBinding().ivHouseCertificationDetailsPhoto.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(getActivity())
                    .imageLoader()
                    .loadImage(getActivity(), ImageConfigImpl.builder().url(facePath).imageView(getBinding().ivHouseCertificationDetailsPhoto).build());
        }
        if (DataTool.isNotEmpty(entity.getIdcard())) {
            getBinding().editHouseCertificationDetailsCard.setText(entity.getIdcard());
        }
        // A sex value of 1 shows the first option; any other value shows the second.
        if (DataTool.isNotEmpty(entity.getSex())) {
            getBinding().txtHouseCertificationDetailsSex.setContent(entity.getSex() == 1 ? "男" : "女");
        }
    }

    /**
     * Dispatches on the tag: 999 is the code image, 888 is the contract step of submit, and any
     * other value is an ID card slot index.
     */
    @Override
    public void uploadPhoto(List<UploadEntity> fileList, Map<String, Object> baseMap, int pos) {
        if (pos == 999) {
            getBinding().ivHouseCertificationQrcodeAdd.setVisibility(View.VISIBLE);
            // Only the first returned link is used.
            yuejuCodeUrl = fileList.get(0).getLink();
            ArmsUtils.obtainAppComponentFromContext(getActivity())
                    .imageLoader()
                    .loadImage(getActivity(), ImageConfigImpl.builder().url(yuejuCodeUrl).imageView(getBinding().ivHouseCertificationQrcodeAdd).build());
        } else if (pos == 888) {
            // Builds one comma-separated leaseContractUrl from the links returned for new uploads
            // plus the urlPath of every grid image restored from the server. For links "a" and "b"
            // the result is "a,b"; the trailing comma is removed below.
            StringBuilder builder = new StringBuilder();
            // Restored pictures are added after the new upload links, so in the joined string new
            // uploads come first.
            for (LocalMedia localMedia : gridImageAdapter.getList()) {
                if (DataTool.isNotEmpty(localMedia.getUrlPath())) {
                    UploadEntity uploadEntity = new UploadEntity();
                    uploadEntity.setLink(localMedia.getUrlPath());
                    fileList.add(uploadEntity);
                }
            }
            fileList.forEach(uploadEntity -> builder.append(uploadEntity.getLink()).append(","));
            // Only a non-empty builder loses its last character; with no links at all,
            // leaseContractUrl is sent as an empty string.
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }
            baseMap.put("leaseContractUrl", builder.toString());
            uploadPresenter(baseMap);
        } else {
            // Here the tag is the slot index from the ID card grid, so the link replaces that
            // slot's image.
            certificateAdapter.getItem(pos).setUrl(fileList.get(0).getLink());
            certificateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, builds an added row for the chosen room. When the second response is present,
     * its data is turned into JSON and back into a map, and each role flag counts as set only when
     * it is Boolean true, so an absent key means false. Otherwise the space type is copied. The
     * picker then closes. On failure the server message is shown and the picker stays open.
     */
    @Override
    public void userCertificationCheck(BaseResponse baseResponse, Map<String, Object> baseMap, HouseCertificationListEntity listEntity, BaseResponse objectBaseResponse) {
        if (baseResponse.getSuccess()) {
            HouseCertificationIdentificationEntity.SpaceListBean spaceList = new HouseCertificationIdentificationEntity.SpaceListBean();
            spaceList.setId(listEntity.getId());
            spaceList.setFullName(listEntity.getFullName());
            spaceList.setPersonSpaceId(listEntity.getId());
            if (DataTool.isNotEmpty(objectBaseResponse)) {
                HashMap map1 = GsonUtils.fromJson(GsonUtils.toJson(objectBaseResponse.getData()), HashMap.class);
                spaceList.setOwner(Boolean.TRUE.equals(map1.get("owner")));
                spaceList.setOwnerMember(Boolean.TRUE.equals(map1.get("ownerMember")));
                spaceList.setTenant(Boolean.TRUE.equals(map1.get("tenant")));
                spaceList.setTenantMember(Boolean.TRUE.equals(map1.get("tenantMember")));
            } else {
                spaceList.setSpaceType(listEntity.getSpaceType());
            }
            ivHouseCertificationDetailsBg.setVisibility(View.GONE);
            authenticationPushAdapter.add(spaceList);
            optionsPickerView.dismiss();
        } else {
            ArmsUtils.makeText(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Shows one picker level for depth pos. The title list is built in the same order as
     * entityList, so the chosen index points straight at its entity.
     */
    @Override
    public void listSpaces(List<HouseCertificationListEntity> entityList, int pos) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            list.add(entityList.get(i).getTitle());
        }
        optionsPickerMap.put(pos, entityList);
        // Any picker already on screen is closed first, so stepping down or back shows only one
        // picker at a time.
        if (DataTool.isNotEmpty(optionsPickerView)) {
            optionsPickerView.dismiss();
        }
        optionsPickerView = new OptionsPickerBuilder(HouseCertificationIdentificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                HouseCertificationListEntity entity = entityList.get(options1);
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("name", pushEntity.getName());
                baseMap.put("mobile", pushEntity.getMobile());
                baseMap.put("projectId", pushEntity.getProjectId());
                baseMap.put("houseName", pushEntity.getProjectId());
                // Only a choice at depth 0 records the building id and name; every level sends the
                // chosen space id, names and type.
                if (pos == 0) {
                    baseMap.put("buildingId", entity.getId());
                    baseMap.put("buildingName", entity.getTitle());
                }
                baseMap.put("fullName", entity.getFullName());
                baseMap.put("spaceId", entity.getId());
                baseMap.put("propertyName", entity.getTitle());
                baseMap.put("spaceType", entity.getSpaceType());
                // A choice with children requests the next depth with its id as parent. A leaf is
                // first checked by id against the added rows, where a match shows a message and
                // stops, then sent for the server check with panyFlag.
                if (entity.getHasChildren()) {
                    detailsAddMap.put("parentId", entity.getId());
                    mPresenter.listSpaces(detailsAddMap, pos + 1);
                } else {
                    for (int i = 0; i < authenticationPushAdapter.getItems().size(); i++) {
                        if (entity.getId().equals(authenticationPushAdapter.getItems().get(i).getId())) {
                            ArmsUtils.makeText(getActivity(), "房产已存在。");
                            return;
                        }
                    }
                    mPresenter.userCertificationCheck(baseMap, entity, HouseCertificationIdentificationActivity.this.entity.getPanyFlag());
                }
            }
        }).isRestoreItem(true)
                .setCancelText("返回")
                .setSubmitText("下一步")
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Back rebuilds the previous depth from the stored lists without a
                        // request; at depth 0 it closes the picker.
                        if (pos - 1 >= 0) {
                            int i = pos - 1;
                            List<HouseCertificationListEntity> entityList = optionsPickerMap.get(i);
                            listSpaces(entityList, i);
                        } else {
                            optionsPickerView.dismiss();
                        }
                    }
                })
                .build();
        // The title follows depth: 0 building, 1 unit, 2 floor, 3 room; any deeper level gets a
        // generic prompt.
        optionsPickerView.setTitleText(pos == 0 ? "选择楼栋" : pos == 1 ? "选择单元" : pos == 2 ? "选择楼层" : pos == 3 ? "选择房间" : "请选择");
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    @NonNull
    @Override
    protected ActivityHouseCertificationIdentificationBinding createBinding() {
        return ActivityHouseCertificationIdentificationBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Shows the shared loading dialog while the presenter works.
     */
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Hides the loading dialog on pause, so it does not stay up after the user leaves the screen
     * mid-request.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    /**
     * Messages appear as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * Starts the given activity and attaches the bundle only when there is one.
     */
    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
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
     * Gives the presenter and the callbacks above this activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
