/*
 * Walks the user down a tree of spaces for one project, showing one column per level in a
 * horizontal list, to choose a room and return it to the caller. initData loads the top level with
 * the project id as parent. Picking an item with children loads the next column. Picking a leaf
 * trims later columns and asks the presenter to check the user against that space. A successful
 * check copies the space into entity and enables the confirm button, which pops back with entity
 * under "params"; any new selection disables confirm until its own check passes.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationListBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationListComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationListPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationListAdapter;
import com.ixbetix.yzapp.utils.OnOpenDoorSelectListener;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.List;
import java.util.Map;

import zlc.season.butterfly.Butterfly;

public class HouseCertificationListActivity extends BaseActivity<HouseCertificationListPresenter, ActivityHouseCertificationListBinding> implements HouseCertificationListContract.View, View.OnClickListener {
    HouseCertificationListAdapter adapter;
    /**
     * Passed in as the intent extra "entity"; supplies name, mobile and project id, and is updated
     * with the chosen space before being returned.
     */
    HouseCertificationIdentificationEntity.SpaceListBean entity;
    /**
     * Parameters for listSpaces; projectId stays fixed while parentId is set to the item whose
     * children are loaded next.
     */
    private final Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    /**
     * True only after the latest leaf selection passed userCertificationCheck; gates the confirm
     * button.
     */
    private boolean isSubmit = false;
    /**
     * Building chosen in the first column, kept for the check parameters of deeper selections.
     */
    private Object buildingId;
    private Object buildingName;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvHouseCertificationList.setLayoutManager(manager);
        entity = (HouseCertificationIdentificationEntity.SpaceListBean) getIntent().getSerializableExtra("entity");
        adapter = new HouseCertificationListAdapter(new OnOpenDoorSelectListener() {
            @Override
            public void onOpenDoorParentIdSelect(HouseCertificationListEntity entityOpenDoor, boolean isSelected, int position, int isDefault) {
                // Any new tap invalidates an earlier successful check.
                isSubmit = false;
                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                map.put("name",entity.getName());
                map.put("mobile",entity.getMobile());
                map.put("projectId",entity.getProjectId());
                map.put("houseName",entity.getProjectId());
                // Only the first column sets the building; taps in later columns reuse the stored
                // values, which stay null if column 0 was never tapped.
                if(position==0){
                    buildingId = entityOpenDoor.getId();
                    buildingName = entityOpenDoor.getTitle();
                }
                map.put("buildingId",buildingId);
                map.put("buildingName",buildingName);
                map.put("fullName",entityOpenDoor.getFullName());
                map.put("spaceId",entityOpenDoor.getId());
                map.put("propertyName",entityOpenDoor.getTitle());
                map.put("spaceType",entityOpenDoor.getSpaceType());
                if(entityOpenDoor.getHasChildren()){
                    // Written into the field map, not the local one, so the next level is
                    // requested with this item as parent.
                    HouseCertificationListActivity.this.map.put("parentId",entityOpenDoor.getId());
                    // position + 1 is the column the children fill, replacing whatever was there
                    // and dropping any columns beyond it.
                    mPresenter.listSpaces(HouseCertificationListActivity.this.map,position+1);
                }else{
                    // A leaf has no next level, so the columns after it are dropped before the
                    // check.
                    listSpaces(null,position + 1);
                    mPresenter.userCertificationCheck(map);
                }
            }

            @Override
            public void onOpenDoorSelect(HouseCertificationListEntity entity, int position) {

            }
        },false);
        getBinding().rvHouseCertificationList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        setTopTitle("添加房间");
        getBtnRight().setText("确定");
        getBtnRight().setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The project itself is the parent of the top level, which is loaded into column 0.
        map.put("projectId",entity.getProjectId());
        map.put("parentId",entity.getProjectId());
        mPresenter.listSpaces(map,0);
        initListener();
    }

    public void initListener() {
        getBtnRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until a leaf has passed the check.
        if(v==getBtnRight()&&isSubmit){
            Butterfly.INSTANCE.of(getActivity()).popBack(new kotlin.Pair<>("params",entity));
        }
    }

    @Override
    public void userCertificationCheck(BaseResponse response, Map<String, Object> params) {
        if(response.getSuccess()){
            isSubmit = true;
            // Values are read back from the params the check was sent with, so entity describes
            // the space that passed; both id and personSpaceId get the space id.
            entity.setId(String.valueOf(params.get("spaceId")));
            entity.setFullName(String.valueOf(params.get("fullName")));
            entity.setPersonSpaceId(String.valueOf(params.get("spaceId")));
            entity.setSpaceType(String.valueOf(params.get("spaceType")));
        }else{
            // On failure the server message is shown and confirm stays off.
            showMessage(response.getMsg());
            isSubmit = false;
        }
    }

    @Override
    public void listSpaces(List<HouseCertificationListEntity> rows,int position) {
        HouseCertificationListEntity entityOpenDoor = new HouseCertificationListEntity();
        entityOpenDoor.setEntityList(rows);
        if(DataTool.isEmpty(rows)){
            // Removes from the last index downward, so the indices still to be visited stay valid
            // as items go.
            for(int j=(adapter.getItems().size()-1);j>position-1;j--) adapter.removeAt(j);
        }else{
            for(int j=(adapter.getItems().size()-1);j>position-1;j--) adapter.removeAt(j);
            // After the trim the size is at most position; when it equals position, the new column
            // is appended at the end.
            if(adapter.getItems().size()==position)adapter.add(position, entityOpenDoor);
            else adapter.set(position,entityOpenDoor);
        }

    }

    @Override
    protected ActivityHouseCertificationListBinding createBinding() {
        return ActivityHouseCertificationListBinding.inflate(LayoutInflater.from(this));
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
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> aClass, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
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
}
