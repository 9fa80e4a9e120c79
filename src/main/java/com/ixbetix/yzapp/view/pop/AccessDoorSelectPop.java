/*
 * Shows a bottom sheet that lists access-control door devices so the user can pick one to open.
 * When it is built with a title, it instead shows the list under that title with a success line
 * visible. onCreateDialog builds the sheet from layout_access_door_select and runs init to fill
 * the RecyclerView and wire clicks. When the sheet is shown, it stretches the sheet's peek height
 * to most of the screen. A tap is logged through PublicApi.databoardCollect, then reaches the
 * listener only if the device is online, supports cloud opening and isPermissions is set.
 */
package com.ixbetix.yzapp.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.AccessDoorSelectAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessDoorSelectPop extends BottomSheetDialogFragment {
    private Context context;
    private String title;
    /**
     * Applies to every row: it is handed to the adapter, and when false it makes every tap stop at
     * the no-permission toast.
     */
    private boolean isPermissions;
    /**
     * Set only by the four-argument constructor; the title constructor leaves it null, so taps in
     * title mode end after the checks.
     */
    private OnAccessDoorSelectListener doorSelectListener;
    public interface OnAccessDoorSelectListener {
        void onAccessDoorSelectListener(DeviceListEntity.ListGuardDevicesDTO listGuardDevicesDTO);
    }

    private List<DeviceListEntity.ListGuardDevicesDTO> listGuardDevicesDTO;

    /**
     * Selection mode: no title, so init shows the fixed prompt and taps can reach the listener.
     */
    public AccessDoorSelectPop(Context context,boolean isPermissions,List<DeviceListEntity.ListGuardDevicesDTO> listGuardDevicesDTO,OnAccessDoorSelectListener doorSelectListener) {
        this.context = context;
        this.listGuardDevicesDTO = listGuardDevicesDTO;
        this.doorSelectListener = doorSelectListener;
        this.isPermissions = isPermissions;
    }

    /**
     * Title mode: no listener is stored, so the sheet only displays the devices under the given
     * title.
     */
    public AccessDoorSelectPop(Context context,boolean isPermissions, String title, List<DeviceListEntity.ListGuardDevicesDTO> listGuardDevicesDTO) {
        this.context = context;
        this.title = title;
        this.listGuardDevicesDTO = listGuardDevicesDTO;
        this.isPermissions = isPermissions;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme that super.onCreateDialog uses, which is the dialog returned on both
        // early-return paths below.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With neither a title nor any devices there is nothing to show: it toasts and dismisses,
        // but still returns a default dialog because this method must return one.
        if (DataTool.isEmpty(title) && DataTool.isEmpty(listGuardDevicesDTO)){
            dismiss();
            ArmsUtils.makeText(getActivity(),"暂无门禁设备");
            return super.onCreateDialog(savedInstanceState);
        }

        // The custom sheet and its inflater need the activity, so without one it falls back to the
        // default dialog.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_access_door_select, null));
        init(dialog);
        // Runs once the sheet's views exist: the design_bottom_sheet container goes transparent so
        // the layout's own background shows. Peek height becomes 93% of screen height, e.g. 2000
        // px gives 1860 px; requestLayout on the coordinator's parent applies it.
        dialog.setOnShowListener((DialogInterface.OnShowListener) dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior.from(bottomSheet).setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.93));
            coordinatorLayout.getParent().requestLayout();
        });
        return dialog;
    }

    private void init(Dialog dialog) {

        // The show event uses the first device's projectId as bizId, so it is sent only when the
        // list has at least one item.
        if (DataTool.isNotEmpty(listGuardDevicesDTO) && listGuardDevicesDTO.size() > 0) {
            Map<String,Object> map = new HashMap<>();
            map.put("bizId", listGuardDevicesDTO.get(0).getProjectId());
            map.put("pageId", "appGuard");
            map.put("bizType", "app_page");
            map.put("behaviorType", "user_show");
            PublicApi.Companion.getInstance().databoardCollect(map);
        }


        RecyclerView rvAccessDoor = dialog.findViewById(R.id.rv_access_door);

        TextView txtTotal = dialog.findViewById(R.id.txt_access_door_totle);

        TextView txtSuccess = dialog.findViewById(R.id.txt_access_door_success);

        rvAccessDoor.setLayoutManager(new LinearLayoutManager(context));
        AccessDoorSelectAdapter accessDoorSelectAdapter = new AccessDoorSelectAdapter(isPermissions);
        rvAccessDoor.setAdapter(accessDoorSelectAdapter);
        // The empty view is registered before submitList, but whether it appears is decided by the
        // title branch below.
        accessDoorSelectAdapter.setEmptyViewLayout(context, R.layout.empty_data_null);
        accessDoorSelectAdapter.submitList(listGuardDevicesDTO);

        // Title mode records an event, hides the empty view and shows the success line. Otherwise
        // a fixed prompt is shown, the success line is hidden and an empty list shows the
        // empty-data layout.
        if (DataTool.isNotEmpty(title)) {
            MobclickAgent.onEvent(context,"opendoorsuccesful_page");
            accessDoorSelectAdapter.setEmptyViewEnable(false);
            txtTotal.setText(title);
            txtSuccess.setVisibility(View.VISIBLE);
        } else {
            txtTotal.setText("请选择要开启的门禁");
            txtSuccess.setVisibility(View.GONE);
            accessDoorSelectAdapter.setEmptyViewEnable(true);
        }


        // Each tap is logged first, so rejected taps are recorded too. Then the offline check,
        // then the permission check, and only then the listener.
        accessDoorSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceListEntity.ListGuardDevicesDTO>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DeviceListEntity.ListGuardDevicesDTO, ?> baseQuickAdapter, @NonNull View view, int i) {
                Map<String,Object> map = new HashMap<>();
                map.put("bizId", baseQuickAdapter.getItem(i).getId());
                map.put("pageId", "appGuard");
                map.put("bizType", "app_operation");
                map.put("behaviorType", "user_operation");
                PublicApi.Companion.getInstance().databoardCollect(map);

                if (!baseQuickAdapter.getItem(i).getCheckOnline()) {
                    ArmsUtils.makeText(getActivity(), "设备不在线");
                    return;
                }
                // A device with cloudOpenSupport 0 is refused even when isPermissions is true, and
                // isPermissions false refuses every device.
                if (baseQuickAdapter.getItem(i).getCloudOpenSupport() == 0||!isPermissions){
                    ArmsUtils.makeText(getActivity(), "暂无开门权限，请联系管理员进行授权");
                    return;
                }
                if (DataTool.isNotEmpty(doorSelectListener)) {
                    doorSelectListener.onAccessDoorSelectListener(baseQuickAdapter.getItem(i));
                }
            }


        });
        // The title text doubles as the close control.
        txtTotal.setOnClickListener(v -> dismiss());
    }

    /**
     * Leaves every field unset, so onCreateDialog takes the empty branch and dismisses.
     */
    public AccessDoorSelectPop() {
    }

}
