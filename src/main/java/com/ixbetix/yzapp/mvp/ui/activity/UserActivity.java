/*
 * Shows and edits the signed-in user's profile. initView fills the two-item sex list and wires the
 * clickable rows; initData requests the real-name details; and each onResume re-renders the name,
 * phone, sex, birthday, avatar and signature from AppInfo's cached user entity. onClick dispatches
 * by the tapped view: an image picker uploads a new avatar as a multipart form, a date picker
 * sends the birthday with type 2, an options picker sends the sex with type 1, and EditTextPop
 * dialogs built by getTextPop edit the name, signature, real name and ID card. Presenter callbacks
 * close the loop: updateUserInfo re-runs onResume to redraw from AppInfo, and changeUserInfo
 * dismisses the dialog that made the request.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import ando.widget.pickerview.builder.OptionsPickerBuilder;
import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnOptionsSelectListener;
import ando.widget.pickerview.view.OptionsPickerView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityUserBinding;
import com.ixbetix.yzapp.di.component.DaggerUserComponent;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.mvp.presenter.UserPresenter;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.EditTextPop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户信息
 */
public class UserActivity extends BaseActivity<UserPresenter, ActivityUserBinding> implements UserContract.View, View.OnClickListener {

    private Uri photoUri;

    /**
     * Reloaded from AppInfo on every onResume, so it mirrors whatever the presenter last stored
     * there.
     */
    private PersonalVideoDetailsEntity userEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局控制器
     */
    @Override
    public void initView() {
        // The order is relied on elsewhere: picker index 0 ("男") is sent as sex 1 and index 1
        // ("女") as sex 2.
        sexList.add("男");
        sexList.add("女");
        // These are the views onClick compares against; a row not passed here has no edit action.
        onForClickListener(this, getBinding().ivUserAvatar, getBinding().lccvUserTime, getBinding().lccvUserName, getBinding().lccvUserSex,
                getBinding().lccvUserPersonality, getBinding().lccvUserRealname, getBinding().editMyHouseAddCard);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        setTopTitle("个人资料");
        // The reply arrives in getAuthRealnameInfo, which fills the real-name row and the ID-card
        // field.
        mPresenter.getAuthRealnameInfo(BaseMap.getInstance().getBaseMap());
    }

    public void initListener() {

    }

    @Override
    protected ActivityUserBinding createBinding() {
        return ActivityUserBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    /**
     * 显示信息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * 跳转
     *
     * @param cls    跳转类名
     * @param bundle 内容
     */
    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀掉自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 加载类
     *
     * @return 加载类实现类
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void orderCount(HomeEntity homeEntity) {

    }

    @Override
    public void openDoor(BaseResponse<Map<String, String>> mapBaseResponse, Map<String, Object> baseMap) {

    }

    @Override
    public void guardSign(boolean success) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Called both by the lifecycle and directly from updateUserInfo, so each successful update
        // re-reads the entity and redraws every row below.
        userEntity = AppInfo.getInstance().getUserEntity();
        getBinding().lccvUserName.setContent(userEntity.getNickName());
        getBinding().lccvUserPhone.setContent(userEntity.getMobile());
        // Only the string "1" shows male; any other value, including null or "2", shows female.
        getBinding().lccvUserSex.setContent("1".equals(userEntity.getSex()) ? "男" : "女");
        // When no birthday is stored, the row keeps whatever text it already had.
        if (DataTool.isNotEmpty(userEntity.getBirthday())) {
            String format = TimeUtil.getTimeString(userEntity.getBirthday(), TimeUtil.getDefaultFormatyymmdd());
            getBinding().lccvUserTime.setContent(format);
        }
        // Loads the avatar URL as a circle, with icon_user_avatar as its placeholder.
        ArmsUtils.obtainAppComponentFromContext(getActivity())
                .imageLoader()
                .loadImage(getActivity(), ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_user_avatar)
                        .isCircle(true)
                        .isCoil(false)
                        .url(userEntity.getAvatar())
                        .imageView(getBinding().ivUserAvatar)
                        .build());
        getBinding().lccvUserPersonality.setContent(userEntity.getDescription());
    }

    private final List<String> sexList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivUserAvatar) {
            // Opens the picker for images only, with a selection count of 1, and continues in
            // onResult.
            YaUtil.openMedia(getActivity(), SelectMimeType.ofImage(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    // Copies every base-map entry into the form as a text part. String.valueOf
                    // turns a null value into the literal "null".
                    for (String key : BaseMap.getInstance().getBaseMap().keySet()) {
                        builder.addFormDataPart(key, String.valueOf(BaseMap.getInstance().getBaseMap().get(key)));
                    }
                    for (int i = 0; i < result.size(); i++) {
                        //压缩后的图片->使用压缩后图片 -》不压缩的图片
                        File file = new File(DataTool.isNotStringEmpty(result.get(i).getCompressPath(), result.get(i).getRealPath()));
                        // The upload is started only when DataTool.isNotEmpty accepts the file, so
                        // a rejected file sends nothing.
                        if (DataTool.isNotEmpty(file)) {
                            builder.setType(MultipartBody.FORM)
                                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(DataTool.fileToType(file)), file));
                            // The request is built after the file part is added, so it carries the
                            // base fields plus the "file" part, typed by DataTool.fileToType.
                            mPresenter.updateAvatar(builder.build());
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (v == getBinding().lccvUserTime) {
            // The picker shows year, month and day only. A null start and today's Calendar as the
            // end means dates after today cannot be chosen.
            TimePickerBuilder pickerView = new TimePickerBuilder(UserActivity.this, (date, view) -> {
                //type    否   Integer   修改类型1性别2生日
                String format = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                map.put("birthday", format);
                map.put("type", 2);
                mPresenter.updateUserInfo(map, null);
                // The row is updated as soon as the request is sent, without waiting for the
                // presenter's reply.
                getBinding().lccvUserTime.setContent(format);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setRangDate(null, Calendar.getInstance());
            pickerView.build().show();
        } else if (v == getBinding().lccvUserName) {
            // Name edit: the popup sends key "name" with type 3 through updateUserInfo.
            getTextPop("修改用户名", "请输入用户名",
                    getBinding().lccvUserName.getContent(), 3, 3, "name").showPopupWindow();
        } else if (v == getBinding().lccvUserPersonality) {
            // Signature edit: it also uses key "name", but with type 2, and its title sends it to
            // changeUserInfo rather than updateUserInfo.
            getTextPop("修改个性签名", "请输入个性签名",
                    getBinding().lccvUserPersonality.getContent(), 3, 2, "name").showPopupWindow();
        } else if (v == getBinding().lccvUserRealname) {
            // Real-name edit: key "authRealName", type 5, through updateUserInfo.
            getTextPop("修改真实姓名", "请输入真实姓名",
                    getBinding().lccvUserRealname.getContent(), 3, 5, "authRealName").showPopupWindow();
        } else if (v == getBinding().editMyHouseAddCard) {
            // ID-card edit: it pre-fills the popup from the text field rather than a row, and
            // sends key "authIdCard" with type 4 and a limit argument of 5.
            getTextPop("请输入身份证", "请输入身份证",
                    getBinding().editMyHouseAddCard.getText().toString(), 5, 4, "authIdCard").showPopupWindow();
        } else if (v == getBinding().lccvUserSex) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(UserActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the index into sexList; the row shows that label, and options1 +
                    // 1 is sent.
                    getBinding().lccvUserSex.setContent(sexList.get(options1));
                    Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                    //1.男 2.女
                    map.put("sex", options1 + 1);
                    map.put("type", 1);
                    mPresenter.updateUserInfo(map, null);
                }
            }).build();
            pvOptions.setPicker(sexList, null, null);
            pvOptions.show();
        }
    }


    /**
     * The title doubles as the switch: the signature title passes 100 instead of 10 to the popup
     * and routes the save to changeUserInfo. Empty input shows the content string as a message and
     * sends nothing. For example, the signature popup sends {"name": text, "type": 2} via
     * changeUserInfo.
     */
    private EditTextPop getTextPop(String top, String content, String editContent, int maxLimit, int type, String key) {
        EditTextPop editTextPop;
        editTextPop = new EditTextPop(this, top, editContent,
                maxLimit, "修改个性签名".equals(top) ? 100 : 10, new EditTextPop.OnEditAvatarListener() {
            @Override
            public void onQEditAvatarListener(String editContent, EditTextPop editTextPop) {
                if (DataTool.isEmpty(editContent)) {
                    showMessage(content);
                    return;
                }
                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                map.put(key, editContent);
                map.put("type", type);
                if ("修改个性签名".equals(top)) {
                    mPresenter.changeUserInfo(map, editTextPop);
                } else {
                    mPresenter.updateUserInfo(map, editTextPop);
                }
            }
        });
        editTextPop.setPopupGravity(Gravity.CENTER);
        return editTextPop;
    }

    @Override
    public void updateUserInfo() {
        // Re-runs onResume so every row is redrawn from AppInfo's user entity after a successful
        // update.
        onResume();
    }

    @Override
    public void changeUserInfo(EditTextPop editTextPop) {
        // The popup passed through the presenter is closed here. Nothing is redrawn, so the
        // signature row refreshes only on the next onResume.
        editTextPop.dismiss();
    }


    @Override
    public void deviceList(List<DeviceListEntity> data, boolean clear) {

    }


    @Override
    public void getAccountByOwnerUserId(SecretCoinEntity data) {

    }

    @Override
    public void getAuthRealnameInfo(UserEntity data) {
        // These two values come only from this request; onResume does not touch the real-name row
        // or the ID-card field.
        getBinding().lccvUserRealname.setContent(DataTool.isNotStringEmpty(data.getAuthRealName()));
        getBinding().editMyHouseAddCard.setText(DataTool.isNotStringEmpty(data.getAuthIdCard()));
    }
}
