/*
 * Shows a paged list of parking or payment records for one month, optionally narrowed to one
 * parking id taken from the fragment arguments. getBundle reads the type and id. initView sets the
 * month to the current one, wires the adapter with a trailing load-more listener and requests the
 * first page, and initData adds pull-to-refresh. Every request goes through isRefresh, which
 * builds the query from the shared fields pageIndex, timeDate, getText and parkingId. Results
 * handed to listPayRecords replace the list on page 1 and are appended otherwise, and picking a
 * month in the dialog resets to page 1 and reloads.
 */
package com.ixbetix.yzapp.mvp.ui.fragment;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;
import ando.widget.pickerview.view.TimePickerView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.FragmentParkingRecordBinding;
import com.ixbetix.yzapp.di.component.DaggerParkingRecordComponent;
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;
import com.ixbetix.yzapp.mvp.presenter.ParkingRecordPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingRecordAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ParkingRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ParkingRecordFragment extends BaseFragment<ParkingRecordPresenter, FragmentParkingRecordBinding> implements ParkingRecordContract.View {
    /**
     * Argument key for the record type, which later becomes minCarState and decides which
     * presenter call is made.
     */
    private static final String TYPE = "TYPE";

    /**
     * Type from the arguments. The value "1" requests parking records and any other value requests
     * pay records; the adapter also receives it.
     */
    private String getText;
    RecyclerView recyclerView;
    SwipeRefreshLayout smartRefreshList;
    ParkingRecordAdapter adapter;
    /**
     * Month being queried, in TimeUtil's default year-month format; it is sent as queryTime and
     * shown in tvSearchTime.
     */
    String timeDate;
    private final int pageNum = 10;
    /**
     * 1-based page number. When a result arrives, page 1 replaces the list and any later page is
     * appended to it.
     */
    private int pageIndex = 1;
    private TimePickerView pvTime;
    /**
     * Month last picked in the dialog, used to preselect the picker; while it is null the picker
     * opens on the current date.
     */
    private Date getDate;
    private String parkingId;

    private QuickAdapterHelper helper;

    /**
     * The text is stored under TYPE and the id under "parkingId"; getBundle reads both back.
     */
    public static ParkingRecordFragment newInstance(String text, String id) {
        ParkingRecordFragment fragment = new ParkingRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, text);
        bundle.putString("parkingId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerParkingRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm());
        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        smartRefreshList = getBinding().smartRefreshList;


        getBinding().tvSearchTime.setText(timeDate);

        getBinding().tvSearchTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerViewNew();
            }
        });
        // The adapter takes the type, so getText must already be set when the view is built.
        adapter = new ParkingRecordAdapter(getText);
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getContext(), R.layout.empty_data_null);
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // The page is advanced before the request so that listPayRecords appends
                        // instead of replacing.
                        pageIndex++;
                        isRefresh();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }
                })
                .build();
        // The helper's wrapping adapter goes on the RecyclerView so the trailing load-state footer
        // is shown below the records.
        recyclerView.setAdapter(helper.getAdapter());

        isRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {
        smartRefreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the incoming result replace the whole list.
                pageIndex = 1;
                isRefresh();
                // The spinner is cleared right away instead of when the data arrives; request
                // progress is shown by the loading dialog instead.
                smartRefreshList.setRefreshing(false);
            }
        });
    }

    @NonNull
    @Override
    protected FragmentParkingRecordBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentParkingRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void getBundle(@Nullable Bundle savedInstanceState) {
        getText = getArguments().getString(TYPE);
        parkingId = getArguments().getString("parkingId");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void listPayRecords(int total, List<ParkingRecordEntity> parkingRecordEntities) {
        if (pageIndex == 1) {
            adapter.submitList(parkingRecordEntities);
        } else {
            adapter.addAll(parkingRecordEntities);
        }
        // The end is reached once the loaded item count covers the total. For example, with a
        // total of 25 and pages of 10, it is reached after page 3, when 25 >= 25 passes true and
        // stops further loading.
        helper.setTrailingLoadState(new LoadState.NotLoading(adapter.getItems().size() >= total));
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clz);
        if (bundle != null) intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }

    private void isRefresh() {
        // Paging and filter keys are added on top of the base map; parkingId is only sent when it
        // is not empty.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("size", "10");
        map.put("current", String.valueOf(pageIndex));
        map.put("minCarState", getText);
        map.put("queryTime", timeDate);
        if (DataTool.isNotEmpty(parkingId))
            map.put("parkingId", parkingId);
        if ("1".equals(getText))
            mPresenter.listParkingRecords(map);
        else
            mPresenter.listPayRecords(map);

    }

    private void showTimePickerViewNew() {// 弹出时间选择器
        Calendar calendar = Calendar.getInstance();
        // The earliest selectable month is January 2022, since Calendar months start at 0; the
        // range ends at the present time.
        calendar.set(2022, 0, 1);

        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is kept so the next opening of the picker starts on this month.
                getDate = date;
                timeDate = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymm());
                getBinding().tvSearchTime.setText(timeDate);

                // A new month starts again from page 1, replacing the old list.
                pageIndex = 1;
                isRefresh();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(calendar, Calendar.getInstance())
                .build();

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(DataTool.isNotEmpty(getDate) ? getDate : TimeUtils.getNowDate());
        pvTime.setDate(calendar1);
        pvTime.show();
    }
}
