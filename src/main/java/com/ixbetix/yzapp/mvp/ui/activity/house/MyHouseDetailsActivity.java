/*
 * Shows one house record, or a person linked to it, in a mode chosen by the int extra "type": 1
 * for the property, 2 for the owner, 4 for a member, and any other value for the tenant. initView
 * reads the serialized entity (and, for type 4, a member) from the intent and fills the header
 * with avatar, name and mobile. It then stores label/value rows in the entity's extendVO and hands
 * that list to a RecyclerView adapter. Types 3 and 4 show a delete button whose confirm popup
 * sends a request map to the presenter. The delete() callback pops back carrying isRefresh=true.
 */
package com.ixbetix.yzapp.mvp.ui.activity.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityMyHouseDetailsBinding;
import com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.presenter.MyHouseDetailsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.MyHouseDetailsAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class MyHouseDetailsActivity extends BaseActivity<MyHouseDetailsPresenter, ActivityMyHouseDetailsBinding> implements MyHouseDetailsContract.View, View.OnClickListener  {

    private RecyclerView rvMtHouseAdd;
    private MyHouseDetailsAdapter adapter;

    /**
     * Taken from the "entity" extra; every branch of initView dereferences it, so the extra is
     * required for all types.
     */
    MyHouseEntity entity;
    /**
     * Only read for type 4 and in the type 4 delete request.
     */
    MyHouseEntity.OwnerDTO memberEntity;
    /**
     * Defaults to 0 when the extra is missing. Type 0 then takes the tenant path: tenant title,
     * tenant fields and no delete button.
     */
    int type;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyHouseDetailsComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // A missing extra yields null here, and that null is dereferenced below.
        entity = (MyHouseEntity)getIntent().getSerializableExtra("entity");
        memberEntity = (MyHouseEntity.OwnerDTO)getIntent().getSerializableExtra("memberEntity");
        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            setTopTitle("房产详情");
            // In property mode the name field holds the project name and the mobile field holds
            // the full name. The rows are not rebuilt, so the list shows whatever extendVO the
            // entity already carried.
            getBinding().tvMyHouseMyName.setText(DataTool.isNotStringEmpty(entity.getProjectName()));
            getBinding().tvMyHouseMyMobile.setText(DataTool.isNotStringEmpty(entity.getFullName()));
        }else {
            if (type == 4){ //成员信息
                setTopTitle("成员信息");
                // Loads the member avatar as a circle, using the default user icon as the
                // placeholder.
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                        .loadImage(getActivity(),
                                ImageConfigImpl
                                        .builder()
                                        .placeholder(R.mipmap.icon_user_avatar)
                                        .isCircle(true)
                                        .isCoil(false)
                                        .url(memberEntity.getAvatar())
                                        .imageView(getBinding().ivMyHouseMyFace)
                                        .build());
                getBinding().tvMyHouseMyName.setText(DataTool.isNotStringEmpty(memberEntity.getName()));
                getBinding().tvMyHouseMyMobile.setText(DataTool.isNotStringEmpty(memberEntity.getMobile()));
                getBinding().txtHyHouseDetailsDelete.setVisibility(View.VISIBLE);
                getBinding().txtHyHouseDetailsDelete.setText("删除成员");
                // Builds three rows (room, sex, ID number), each with its own icon. The room value
                // here is only the full name, with no project prefix.
                List<MyHouseEntity.ExtendVODTO> list = new ArrayList<>();
                MyHouseEntity.ExtendVODTO extendVODTO = new MyHouseEntity.ExtendVODTO();
                extendVODTO.setName("房间");
                extendVODTO.setValue(entity.getFullName());
                extendVODTO.setImg(R.mipmap.icon_my_house_house);
                list.add(extendVODTO);
                MyHouseEntity.ExtendVODTO extendVODTO1 = new MyHouseEntity.ExtendVODTO();
                extendVODTO1.setName("性别");
                // Only sex == 1 maps to male; any other value, including 0, shows female.
                extendVODTO1.setValue(memberEntity.getSex() == 1?"男":"女");
                extendVODTO1.setImg(R.mipmap.icon_my_house_sex);
                list.add(extendVODTO1);
                MyHouseEntity.ExtendVODTO extendVODTO2 = new MyHouseEntity.ExtendVODTO();
                extendVODTO2.setName("身份证号");
                extendVODTO2.setValue(memberEntity.getIdcard());
                extendVODTO2.setImg(R.mipmap.icon_my_house_id);
                list.add(extendVODTO2);
                // Replaces the entity's rows so that the shared submitList call at the end shows
                // these three rows.
                entity.setExtendVO(list);

            }else {
                // Type 2 gets the "my information" title; every other value reaching this branch
                // gets the tenant title.
                setTopTitle(type == 2?"我的信息":"租户信息");
                if (type == 3){
                    getBinding().txtHyHouseDetailsDelete.setVisibility(View.VISIBLE);
                    getBinding().txtHyHouseDetailsDelete.setText("删除租户");
                }
                // Without owner/tenant data the list and delete button are left unset
                if (type == 2 ? DataTool.isEmpty(entity.getOwner()) : DataTool.isEmpty(entity.getTenant())){
                    return;
                }
                // From here on, each field chooses owner data when type is 2 and tenant data
                // otherwise, matching the emptiness check above.
                ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                        .loadImage(getActivity(),
                                ImageConfigImpl
                                        .builder()
                                        .placeholder(R.mipmap.icon_user_avatar)
                                        .isCircle(true)
                                        .isCoil(false)
                                        .url(type == 2? entity.getOwner().getAvatar():entity.getTenant().getAvatar())
                                        .imageView(getBinding().ivMyHouseMyFace)
                                        .build());
                getBinding().tvMyHouseMyName.setText(DataTool.isNotStringEmpty(type == 2? entity.getOwner().getName():entity.getTenant().getName()));
                getBinding().tvMyHouseMyMobile.setText(DataTool.isNotStringEmpty(type == 2?entity.getOwner().getMobile():entity.getTenant().getMobile()));
                List<MyHouseEntity.ExtendVODTO> list = new ArrayList<>();
                MyHouseEntity.ExtendVODTO extendVODTO = new MyHouseEntity.ExtendVODTO();
                extendVODTO.setName("房间");
                // Joins the project name and full name with no separator; a null part would appear
                // as the text "null" through string concatenation.
                extendVODTO.setValue(entity.getProjectName() + entity.getFullName());
                list.add(extendVODTO);
                MyHouseEntity.ExtendVODTO extendVODTO1 = new MyHouseEntity.ExtendVODTO();
                extendVODTO1.setName("性别");
                // Nested ternary: it first picks owner or tenant, then maps that person's sex 1 to
                // male and anything else to female.
                extendVODTO1.setValue(type == 2?entity.getOwner().getSex() == 1?"男":"女":entity.getTenant().getSex() == 1?"男":"女");
                list.add(extendVODTO1);
                MyHouseEntity.ExtendVODTO extendVODTO2 = new MyHouseEntity.ExtendVODTO();
                extendVODTO2.setName("身份证号");
                extendVODTO2.setValue(type == 2?entity.getOwner().getIdcard():entity.getTenant().getIdcard());
                list.add(extendVODTO2);
                entity.setExtendVO(list);

            }
        }
        rvMtHouseAdd = getBinding().rvMtHouseAdd;
        rvMtHouseAdd.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyHouseDetailsAdapter();
        rvMtHouseAdd.setAdapter(adapter);
        // The adapter shows the entity's extendVO list, which is built above for types 2 to 4 and
        // comes with the entity for type 1.
        adapter.submitList(entity.getExtendVO());

        // Registers this activity as the delete button's click handler. The early return above
        // skips this line.
        onForClickListener(this, getBinding().txtHyHouseDetailsDelete);
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    public void onClick(View v) {
        // The delete button is the only view this handler reacts to.
        if (v == getBinding().txtHyHouseDetailsDelete){
            // The prompt says "tenant" only for type 3 and "member" for everything else.
            TextPop pop = new TextPop(this, "提示", "您确定要删除该" + (type == 3?"租户":"成员") +"吗？", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    // Member deletion identifies the member and the owner by mobile, and also
                    // sends the project, the space and the member's person id. The owner mobile is
                    // read from the entity's owner.
                    if (type == 4){
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("memberMobile", memberEntity.getMobile());
                        baseMap.put("ownerMobile", entity.getOwner().getMobile());
                        baseMap.put("projectId", entity.getProjectId());
                        baseMap.put("spaceId", entity.getSpaceId());
                        baseMap.put("memberPersonId", memberEntity.getPersonId());
                        mPresenter.deleteMember(baseMap);
                    }
                    if (type == 3){
                        // Starts from the map BaseMap provides, then adds the request fields.
                        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("personId", entity.getTenant().getPersonId());
                        baseMap.put("projectId", entity.getProjectId());
                        // The key is plural, "spaceIds", but its value is the single space id.
                        baseMap.put("spaceIds", entity.getSpaceId());
                        mPresenter.deleteTenant(baseMap);
                    }


                }

                @Override
                public void onTextCamcleListener() {

                }
            });
            pop.setPopupGravity(Gravity.CENTER);
            pop.showPopupWindow();
        }

    }

    @Override
    protected ActivityMyHouseDetailsBinding createBinding() {
        return ActivityMyHouseDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        // Shows the LoadingDialog singleton for this activity; hideLoading dismisses it through a
        // static call.
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog still open from a request when the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity( Class<?> cls,  Bundle map) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (map != null){
            intent.putExtras(map);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void initListener() {

    }

    @Override
    public void delete() {
        Butterfly.INSTANCE.of(this).popBack( new Pair<String, Object>("isRefresh",true));
    }
}
