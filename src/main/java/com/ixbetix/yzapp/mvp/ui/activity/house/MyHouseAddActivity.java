/*
 * Collects the details of a new tenant or household member for a house and submits them through
 * the presenter. The "entity" house and the "type" flag from the intent decide which fields are
 * required. Pickers and the submit handler fill one shared params map. Photo, QR-code and contract
 * images are uploaded first, and their returned links are written into that map or the certificate
 * list by the uploadPhoto callback. When a contract upload is pending, submission pauses and
 * resumes from uploadPhoto through uploadPresenter, which then uploads the face photo or saves the
 * tenant or member.
 */
package com.ixbetix.yzapp.mvp.ui.activity.house;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityMyHouseAddBinding;
import com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyCarEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;
import com.ixbetix.yzapp.mvp.presenter.MyHouseAddPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.GridImageAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarAdapter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.TimeCount;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import zlc.season.butterfly.Butterfly;

public class MyHouseAddActivity extends BaseActivity<MyHouseAddPresenter, ActivityMyHouseAddBinding> implements MyHouseAddContract.View, View.OnClickListener {


    /**
     * Filled with the two sex labels in initView; the picker index plus one is what gets sent as
     * "sex".
     */
    private final List<String> sexList = new ArrayList<>();
    /**
     * Parallel to relationShips: index i of the picker sends relationShipsNum[i], so picking index
     * 2 ("朋友") sends "4". Both arrays must keep the same length and order.
     */
    private final String[] relationShipsNum = new String[]{"2", "3", "4", "5", "6"};
    private final String[] relationShips = {"父母", "夫妻", "朋友", "同事", "子女"};
    private TextView txtMyHouseAddCode;
    /**
     * Countdown for the SMS-code button, created in initView and started only when the presenter
     * reports the code was sent.
     */
    private TimeCount timeCount;
    /**
     * Face photo returned by the camera screen; when set, submission goes through upUserFaceFile
     * instead of a direct save.
     */
    private File faceFile;
    private MyCarAdapter certificateAdapter;
    /**
     * Index of the certificate tile being replaced, passed along with the upload so the result
     * lands in the same tile.
     */
    private int pos = -1;
    /**
     * Passed to the camera screen; carries the project id from initView and the phone number typed
     * at the moment the camera is opened.
     */
    private HouseCertificationIdentificationEntity.SpaceListBean pushEntity;
    private GridImageAdapter gridImageAdapter;
    private File qrcodeAddFile;
    /**
     * Upper limit for contract images, used both by the picker and by the grid adapter.
     */
    private final int selectMax = 9;
    /**
     * Link of the uploaded QR image, set by the 999 upload result; required before submitting when
     * panyFlag is "1".
     */
    private String yuejuCodeUrl;
    /**
     * Request body built up across the pickers and the submit handler, then handed to saveTenant,
     * saveMember or upUserFaceFile.
     */
    private HashMap<String, Object> params;
    /**
     * 1 for a tenant, 2 for a member; read from the intent with 1 as the default.
     */
    int type;
    MyHouseEntity entity;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyHouseAddComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initView() {
        pushEntity = new HouseCertificationIdentificationEntity.SpaceListBean();

        params = BaseMap.getInstance().getBaseMap();

        sexList.add("男");
        sexList.add("女");
        entity = (MyHouseEntity) getIntent().getSerializableExtra("entity");
        pushEntity.setProjectId(entity.getProjectId());
        type = getIntent().getIntExtra("type", 1);
        txtMyHouseAddCode = getBinding().txtMyHouseAddCode;
        getBinding().lccvMyHouseAddRoomName.setContent(entity.getFullName());
        // Routes clicks on the relation, code, camera, submit, sex and QR-add views to onClick
        // below.
        onForClickListener(this, getBinding().lccvMyHouseAddRelation, txtMyHouseAddCode, getBinding().txtMyHouseAddCamera, getBinding().txtMyHouseAddSubmit, getBinding().lccvMyHouseAddSex, getBinding().txtHouseCertificationQrcodeAdd);
        // Counts down 60 seconds in one-second ticks on the code button.
        timeCount = new TimeCount(this, 60000L, 1000L, txtMyHouseAddCode);
        // Three-column grid holding the ID front, ID back and extra photo tiles.
        getBinding().rvHouseCertificationInformation.setLayoutManager(new GridLayoutManager(this, 3));
        certificateAdapter = new MyCarAdapter();
        getBinding().rvHouseCertificationInformation.setAdapter(certificateAdapter);
    }

    @Override
    public void initData() {
        getBinding().lccvMyHouseAddName.setmName("租户名称");
        String title = "添加租户";

        // A member form shows the relation picker and makes the phone optional; the tenant form
        // keeps the phone required. This matches the checks in the submit branch of onClick.
        if (type == 2) {
            getBinding().lccvMyHouseAddName.setmName("成员名称");
            getBinding().lccvMyHouseAddName.getContentText().setHint("请输入成员名称");
            getBinding().lccvMyHouseAddRelation.setVisibility(View.VISIBLE);
            getBinding().lccvMyHouseAddPhone.getContentText().setHint("请输入手机号(选填)");
            title = "添加成员";
        } else {
            getBinding().lccvMyHouseAddName.setmName("租户名称");
            getBinding().lccvMyHouseAddName.getContentText().setHint("请输入租户名称");
            getBinding().lccvMyHouseAddPhone.getContentText().setHint("请输入手机号");
        }
        // An idcardSet of 1 makes the ID number mandatory at submit; any other value leaves it
        // optional.
        if (entity.getIdcardSet() == 1) {
            getBinding().editMyHouseAddCard.setHint("请输入身份证号");
        } else {
            getBinding().editMyHouseAddCard.setHint("请输入（选填）");
        }

        setTopTitle(title);
        getBinding().lccvMyHouseAddPhone.limitContentTextLength(11);
        initListener();
        // The certificate tiles are filled only when panyFlag is "1", and the same flag turns on
        // the extra upload checks at submit.
        if ("1".equals(entity.getPanyFlag())) {
            getBinding().viewPanyFlag.setVisibility(View.VISIBLE);
            addCertificate(null);
        }

        // The add tile opens the image picker with the current list preselected, and the picker's
        // result replaces the whole list, up to nine images.
        gridImageAdapter = new GridImageAdapter(this, () -> {
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), selectMax, gridImageAdapter.getList(), new OnResultCallbackListener<>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    gridImageAdapter.setList(result);
                }

                @Override
                public void onCancel() {
                }
            });
        }, GridImageAdapter.TYPE_PICTURE, true, selectMax);
        // Removes the tapped image from the adapter's own list, so the submit check and the
        // contract upload see the change.
        gridImageAdapter.setOnItemDelClickListener((position, v) -> {
            gridImageAdapter.getList().remove(position);
            gridImageAdapter.notifyItemRemoved(position);
        });
        getBinding().rvHouseCertificationContract.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().rvHouseCertificationContract.setAdapter(gridImageAdapter);
        gridImageAdapter.setSelectMax(selectMax);
    }

    /**
     * Tapping a certificate tile picks one image and uploads it at once. The tile index is
     * remembered in pos, so uploadPhoto can write the returned link back into that tile.
     */
    public void initListener() {
        certificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MyCarEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The tap is dropped whenever DoubleClick.isFastClick returns false for this
                // index.
                if (!DoubleClick.isFastClick(i)) {
                    return;
                }
                pos = i;
                YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        HashMap<String, Object> basemap = BaseMap.getInstance().getBaseMap();

                        // Every upload body starts with the BaseMap entries as plain form fields,
                        // followed by the files under "fileList".
                        for (String key : basemap.keySet()) {
                            builder.addFormDataPart(key, String.valueOf(basemap.get(key)));
                        }
                        for (int j = 0; j < result.size(); j++) {
                            // The file path comes from DataTool.isNotStringEmpty, given the
                            // compressed path and the real path of the picked media.
                            File file = new File(DataTool.isNotStringEmpty(result.get(j).getCompressPath(), result.get(j).getRealPath()));
                            if (DataTool.isNotEmpty(file)) {
                                builder.setType(MultipartBody.FORM).addFormDataPart("fileList", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                                mPresenter.uploadPhoto(builder.build(), pos);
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
     * Builds the three certificate tiles in a fixed order: front, back, then an extra photo. A
     * null argument gives empty tiles that show only their fallback images. The submit loop maps
     * index 0, 1 and 2 to the idcardFrontUrl, idcardBottomUrl and idcardPeopleUrl fields, so the
     * order must not change.
     */
    private void addCertificate(HouseCertificationIdentificationEntity entity) {
        List<MyCarEntity> list = new ArrayList<>();
        MyCarEntity myCarEntity = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            myCarEntity.setUrl(entity.getIdcardFrontUrl());
        }
        myCarEntity.setErrorPic(R.mipmap.icon_house_certification_information_front);
        list.add(myCarEntity);

        MyCarEntity myCarEntity1 = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            myCarEntity1.setUrl(entity.getIdcardBottomUrl());
        }
        myCarEntity1.setErrorPic(R.mipmap.icon_house_certification_information_back);
        list.add(myCarEntity1);

        MyCarEntity myCarEntity2 = new MyCarEntity();
        if (DataTool.isNotEmpty(entity)) {
            myCarEntity2.setUrl(entity.getIdcardPeopleUrl());
        }
        myCarEntity2.setErrorPic(R.mipmap.icon_house_certification_information_other_img);
        list.add(myCarEntity2);
        certificateAdapter.submitList(list);
    }

    @Override
    public void onClick(View v) {

        // The phone text is read once and shared by the SMS, camera and submit branches.
        String content = getBinding().lccvMyHouseAddPhone.getContent();
        if (v == getBinding().lccvMyHouseAddRelation) {

            List<String> list = Arrays.asList(relationShips);
            // options1 is the picked row. Picking row 0 shows "父母" and stores relationship "2".
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                getBinding().lccvMyHouseAddRelation.setContent(list.get(options1));
                params.put("relationship", relationShipsNum[options1]);
            }).setTitleText("选择关系").build();

            pickerView.setPicker(list, null, null);
            pickerView.show();
        } else if (v == txtMyHouseAddCode) {

            // The SMS code is requested only for an 11-character number starting with '1'. The
            // countdown starts later, from the userSendSmsCode callback, so a failed request
            // leaves the button usable.
            if (DataTool.isEmpty(content)) {
                showMessage("请输入手机号");
                return;
            }
            if (content.length() != 11 || content.charAt(0) != '1') {
                showMessage("请输入正确手机号");
                return;
            }
            // The current time in milliseconds is sent as requestStartTime with the mobile number
            // and type "0".
            String start = String.valueOf(TimeUtils.getNowMills());
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("mobile", content);
            baseMap.put("type", "0");
            baseMap.put("requestStartTime", start);
            mPresenter.userSendSmsCode(baseMap);
        } else if (v == getBinding().txtMyHouseAddCamera) {

            // The camera screen gets the phone as it stands when opened; later edits are not
            // passed to it.
            pushEntity.setMobile(content);
            List<Pair<String, Serializable>> extras = new ArrayList<>();
            extras.add(new Pair<>("entity", pushEntity));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationPhotoActivity", extras, new GotoRouter.OnJumpCallbackListener() {
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    // The camera screen returns a file path under "photoFile", which becomes
                    // faceFile and is shown as a preview.
                    String photoFile = bundle.getString("photoFile");
                    faceFile = FileUtils.getFileByPath(photoFile);
                    getBinding().ivMyHouseAddPhoto.setVisibility(View.VISIBLE);
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().url(photoFile).imageView(getBinding().ivMyHouseAddPhoto).build());
                }
            });
        } else if (v == getBinding().txtMyHouseAddSubmit) {
            String relation = getBinding().lccvMyHouseAddRelation.getContent();
            String name = getBinding().lccvMyHouseAddName.getContent();
            String sex = getBinding().lccvMyHouseAddSex.getContent();
            String code = getBinding().edtMyHouseAddCode.getText().toString();
            String idCard = getBinding().editMyHouseAddCard.getText().toString();

            // Tenants must give a phone; members must pick a relation instead. Any phone that is
            // given must be valid and must come with a verification code.
            if (type == 1) {
                if (DataTool.isEmpty(content)) {
                    showMessage("请输入手机号码");
                    return;
                }
            } else {

                if (DataTool.isEmpty(relation)) {
                    showMessage("请选择关系");
                    return;
                }
            }

            if (DataTool.isNotEmpty(content)) {
                if (content.length() != 11 || content.charAt(0) != '1') {
                    showMessage("请输入正确手机号码");
                    return;
                }
                if (DataTool.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
            }
            // Names need at least two characters, so a one-character name fails even when it is
            // not empty.
            if (DataTool.isEmpty(name) || name.length() < 2) {
                showMessage("名称不能少于两个字");
                return;
            }
            if (DataTool.isEmpty(sex)) {
                showMessage("请选择性别");
                return;
            }
            // From here on the collected fields go into params. The code and idcard keys are
            // removed when empty, so values from an earlier attempt are not resent.
            params.put("personType", entity.getOwner().getPersonType());
            params.put("ownerMobile", AppInfo.getInstance().getLoginEntity().getMobile());
            params.put("source", 0);
            params.put("name", name);
            params.put("mobile", content);
            if (DataTool.isNotEmpty(code)) {
                params.put("code", code);
            } else {
                params.remove("code");
            }
            params.put("mobile", content);
            // A required ID number must be 12 characters or more. An optional one is checked only
            // when something was typed.
            if (entity.getIdcardSet() == 1) { // 必填
                if (TextUtils.isEmpty(idCard) || idCard.length() < 12) {
                    showMessage("请输入身份证号");
                    return;
                }
            } else {
                if (DataTool.isNotEmpty(idCard)) {
                    if (idCard.length() < 12) {
                        showMessage("请输入真实身份证号");
                        return;
                    }
                }
            }
            if (DataTool.isNotEmpty(idCard)) {
                params.put("idcard", idCard);
            } else {
                params.remove("idcard");
            }

            params.put("panyFlag", DataTool.isNotStringEmpty(entity.getPanyFlag()));
            if ("1".equals(entity.getPanyFlag())) {
                // Checks each certificate tile in order and copies any uploaded link into params.
                // A missing front or back stops submission with a prompt; a missing third photo is
                // allowed.
                for (int i = 0; i < certificateAdapter.getItems().size(); i++) {
                    if (DataTool.isNotEmpty(certificateAdapter.getItem(i).getUrl())) {
                        String s = "";
                        switch (i) {
                            case 0:
                                s = "idcardFrontUrl";
                                break;
                            case 1:
                                s = "idcardBottomUrl";
                                break;
                            case 2:
                                s = "idcardPeopleUrl";
                                break;
                        }
                        params.put(s, certificateAdapter.getItem(i).getUrl());
                    } else {
                        if (i == 0) {
                            showMessage("请上传身份证头像页");
                            return;
                        }
                        if (i == 1) {
                            showMessage("请上传身份证国徽页");
                            return;
                        }
                    }
                }
                // Contract images are required only while the contract grid is visible. The QR
                // image link is required whenever panyFlag is "1".
                if (getBinding().rvHouseCertificationContract.getVisibility() == View.VISIBLE) {
                    if (gridImageAdapter.getList().isEmpty()) {
                        showMessage("请上传租赁合同");
                        return;
                    }
                }
                if (DataTool.isNotEmpty(yuejuCodeUrl)) {
                    params.put("yuejuCodeUrl", yuejuCodeUrl);
                } else {
                    showMessage("请上传粤居码");
                    return;
                }
                // When contract images exist, they are uploaded under tag 888 and this branch
                // returns. Submission then continues in uploadPhoto, which stores the links and
                // calls uploadPresenter.
                if (!gridImageAdapter.getList().isEmpty()) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    HashMap<String, Object> basemap = BaseMap.getInstance().getBaseMap();

                    for (String key : basemap.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(basemap.get(key)));
                    }
                    for (int j = 0; j < gridImageAdapter.getList().size(); j++) {
                        File file = new File(DataTool.isNotStringEmpty(gridImageAdapter.getList().get(j).getCompressPath(), gridImageAdapter.getList().get(j).getRealPath()));
                        if (DataTool.isNotEmpty(file)) {
                            builder.setType(MultipartBody.FORM).addFormDataPart("fileList", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                        }
                    }
                    mPresenter.uploadPhoto(builder.build(), 888);
                    return;
                }
            }

            // With a face photo, the photo is uploaded together with projectId and mobile, and
            // params and type are passed on so the presenter can finish the save. Without one,
            // params goes straight to saveTenant or saveMember, chosen by type.
            if (DataTool.isNotEmpty(faceFile)) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                HashMap<String, Object> basemap = BaseMap.getInstance().getBaseMap();
                if (DataTool.isNotEmpty(entity.getProjectId())) {
                    basemap.put("projectId", entity.getProjectId());
                }
                if (DataTool.isNotEmpty(content)) {
                    basemap.put("mobile", content);
                } else {
                    basemap.remove("mobile");
                }
                for (String key : basemap.keySet()) {
                    builder.addFormDataPart(key, String.valueOf(basemap.get(key)));
                }
                mPresenter.upUserFaceFile(builder.setType(MultipartBody.FORM).addFormDataPart("file", faceFile.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(faceFile)), faceFile)).build(), params, type);
            } else {
                if (type == 1) {
                    mPresenter.saveTenant(params);
                } else if (type == 2) {
                    mPresenter.saveMember(params);
                }
            }

        } else if (v == getBinding().lccvMyHouseAddSex) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    getBinding().lccvMyHouseAddSex.setContent(sexList.get(options1));
                    // Stores 1 for the first row ("男") and 2 for the second ("女").
                    params.put("sex", options1 + 1);
                }
            }).build();
            pickerView.setPicker(sexList, null, null);
            pickerView.show();
        } else if (v == getBinding().txtHouseCertificationQrcodeAdd) {
            // Picks one QR image and uploads it at once under tag 999; the returned link is kept
            // in yuejuCodeUrl by uploadPhoto.
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    HashMap<String, Object> basemap = BaseMap.getInstance().getBaseMap();

                    for (String key : basemap.keySet()) {
                        builder.addFormDataPart(key, String.valueOf(basemap.get(key)));
                    }
                    for (int j = 0; j < result.size(); j++) {
                        // The picked file is also kept in qrcodeAddFile.
                        qrcodeAddFile = new File(DataTool.isNotStringEmpty(result.get(j).getCompressPath(), result.get(j).getRealPath()));
                        if (DataTool.isNotEmpty(qrcodeAddFile)) {
                            builder.setType(MultipartBody.FORM).addFormDataPart("fileList", qrcodeAddFile.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(qrcodeAddFile)), qrcodeAddFile));
                            mPresenter.uploadPhoto(builder.build(), 999);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void saveTenant(Map<String, Object> map) {
        if ("0.0".equals(String.valueOf(map.get("audit")))) {
            Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("isRefresh", true));
        } else {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/HouseCertificationResultActivity", new GotoRouter.OnJumpCallbackListener() {
                @Override
                public void onJumpCallbackListener(Bundle bundle) {
                    killMyself();
                }
            });
        }
    }

    @Override
    public void userSendSmsCode() {
        timeCount.start();
    }

    /**
     * Sends each upload result to its target by tag. Tag 999 fills the QR image, 888 fills the
     * contract links and resumes submission, and any other value is taken as a certificate tile
     * index. Tags 999 and 888 must never collide with a real tile index, which here runs from 0 to
     * 2.
     */
    @Override
    public void uploadPhoto(List<UploadEntity> entityList, int posi) {
        if (posi == 999) {
            getBinding().ivHouseCertificationQrcodeAdd.setVisibility(View.VISIBLE);
            // Only the first returned link is used for the QR image and the certificate tiles.
            yuejuCodeUrl = entityList.get(0).getLink();
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(), ImageConfigImpl.builder().url(yuejuCodeUrl).imageView(getBinding().ivHouseCertificationQrcodeAdd).build());
        } else if (posi == 888) {
           StringBuilder builder = new StringBuilder();
            // Joins all contract links with commas and then removes the trailing comma, so links a
            // and b give "a,b".
            entityList.forEach(uploadEntity -> builder.append(uploadEntity.getLink()).append(","));
            if (builder.length()>0){
                builder.delete(builder.length()-1,builder.length());
            }
            params.put("leaseContractUrl",builder.toString());
            uploadPresenter();
        }else {
            // Replaces the link of the tile that was tapped and redraws the grid to show the
            // uploaded image.
            certificateAdapter.getItem(posi).setUrl(entityList.get(0).getLink());
            certificateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Repeats the last step of the submit handler once the contract links are in params: it
     * uploads the face photo if there is one, otherwise it saves the tenant or member. The phone
     * is read again from the field, so the current value is sent.
     */
    private void uploadPresenter(){
        if (DataTool.isNotEmpty(faceFile)) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            HashMap<String, Object> basemap = BaseMap.getInstance().getBaseMap();
            if (DataTool.isNotEmpty(entity.getProjectId())) {
                basemap.put("projectId", entity.getProjectId());
            }
            String content = getBinding().lccvMyHouseAddPhone.getContent();
            if (DataTool.isNotEmpty(content)) {
                basemap.put("mobile", content);
            } else {
                basemap.remove("mobile");
            }
            for (String key : basemap.keySet()) {
                builder.addFormDataPart(key, String.valueOf(basemap.get(key)));
            }
            mPresenter.upUserFaceFile(builder.setType(MultipartBody.FORM).addFormDataPart("file", faceFile.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(faceFile)), faceFile)).build(), params, type);
        } else {
            if (type == 1) {
                mPresenter.saveTenant(params);
            } else if (type == 2) {
                mPresenter.saveMember(params);
            }
        }
    }

    @Override
    protected ActivityMyHouseAddBinding createBinding() {
        return ActivityMyHouseAddBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        // Shows the dialog from LoadingDialog.getInstance for this activity; hideLoading dismisses
        // it.
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        // Hides the loading dialog whenever the screen is paused, for example when the camera or
        // picker screens open, so it is not left showing.
        super.onPause();
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the countdown's onFinish when the screen is destroyed.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.onFinish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // All validation prompts and presenter messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
        // The bundle is attached only when one is given; the start itself goes through
        // ArmsUtils.startActivity.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Used by the result-screen callback in saveTenant to close this form.
        this.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
