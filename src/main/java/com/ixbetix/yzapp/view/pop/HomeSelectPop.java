/*
 * Lists the user's properties from AppInfo in a SwipeRecyclerView so that one can be made current,
 * deleted, or opened for its certification result. Tapping a row with state 1 or group 1 stores
 * its project id under ProjectId, sets it as AppInfo's current entity and tells the listener. Any
 * other row shows a snackbar and routes to the result screen. Swipe delete asks MainPresenter to
 * delete the group and removes the row in the presenter's callback. projectId is read from the
 * same ProjectId key and keeps the current project from being offered for deletion.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DoubleClick;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.presenter.MainPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HomeSelectAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import razerdp.basepopup.BasePopupWindow;

public class HomeSelectPop extends BasePopupWindow {
    private final Context getContext;
    private final OnHomeSelectListener homeSelectListener;
    private MainPresenter mPresenter;
    /**
     * Project id saved by the last selection, which the swipe menu creator compares against.
     */
    private String projectId;

    public HomeSelectPop(Context context,MainPresenter mPresenter, OnHomeSelectListener homeSelectListener) {
        super(context);
        this.getContext = context;
        this.mPresenter = mPresenter;
        this.homeSelectListener = homeSelectListener;
        init();
    }

    private void init() {
        setContentView(R.layout.layout_home_select);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        SwipeRecyclerView rv_home_select = findViewById(R.id.rv_home_select);
        TextView txt_home_select = findViewById(R.id.txt_home_select);
        rv_home_select.setLayoutManager(new LinearLayoutManager(getContext));
        HomeSelectAdapter adapter = new HomeSelectAdapter(0);
        rv_home_select.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                // 仅有一个删除菜单项，位置为0
                int direction = menuBridge.getPosition();
                if(direction == 0){
                    PropertysListEntity.PropertysList item = adapter.getItem(position);
                    // The request map carries the swiped row's id under the key "id".
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("id",item.getId());
                    // The row is removed only inside the callback handed to deleteGroup, using the
                    // position captured at the swipe click, so it stays until the presenter runs
                    // that callback.
                    mPresenter.deleteGroup(baseMap,()->{
                        adapter.removeAt(position);
                    });
                }
            }
        });
        rv_home_select.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Delete is offered only for rows with group 1 whose project id does not equal
                // `projectId`.
                if(adapter.getItem(position).getGroup() == 1 && !projectId.equals(adapter.getItem(position).getProjectId())){
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext) // 各种文字和图标属性设置。
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(ContextCompat.getColor(getContext,R.color.coloreE24146))
                            .setWidth(DataTool.dp2px(60))
                            .setHeight(DataTool.dp2px(70));
                    rightMenu.addMenuItem(deleteItem);
                }
            }
        });
        rv_home_select.setAdapter(adapter);
        // Read before submitList fills the rows, so it is already set when menus are built for
        // them. The swipe creator calls equals on it, so it must be non-null.
        projectId = DataTool.isNotStringEmpty(MyApplication.getMv().decodeString("ProjectId"), "");

        adapter.submitList(AppInfo.getInstance().getPropertysListEntity());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PropertysListEntity.PropertysList>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PropertysListEntity.PropertysList, ?> adapter, @NonNull View view, int position) {
                // Returns without dismissing when DoubleClick.isFastClick reports false for this
                // position.
                if(!DoubleClick.isFastClick(position))
                    return;
                // Selection is accepted for state 1 or group 1. For example, a row with state 0
                // and group 1 is still selectable.
                if(DataTool.isNotEmpty(adapter.getItem(position)) && (Objects.requireNonNull(adapter.getItem(position)).getState() == 1 || Objects.requireNonNull(adapter.getItem(position)).getGroup() == 1)){
                    // The swipe creator reads this value on the next opening, so the newly
                    // selected project gets no delete action.
                    MyApplication.getMv().encode("ProjectId",Objects.requireNonNull(adapter.getItem(position)).getProjectId());
                    AppInfo.getInstance().setPropertysEntity(adapter.getItem(position));
                    homeSelectListener.onHomeSelectListener(adapter.getItem(position));
                }else {
                    ArmsUtils.snackbarText("项目审核中");
                    List<Pair<String, Object>> list = new ArrayList<>();
                    list.add(new Pair<>("entity", adapter.getItem(position)));
                    GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/HouseCertificationResultActivity",list);

                }
                // Dismisses after both branches, though not after the early return above.
                dismiss();
            }
        });

        // Starts certification for another property, with the same route and extra as
        // HomeProjectPop.
        txt_home_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("isAuthentication", true));
                GotoRouter.Companion.getInstance().start(getContext(),"mstyopen/HouseCertificationActivity",list);
                dismiss();
            }
        });
    }

    public interface OnHomeSelectListener{
        void onHomeSelectListener(PropertysListEntity.PropertysList propertysList);
    }
}
