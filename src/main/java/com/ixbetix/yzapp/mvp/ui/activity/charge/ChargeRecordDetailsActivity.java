/*
 * Shows the details of one charging order, identified by the "outOrderNo" intent extra. initView
 * sends a type-2 order query to the presenter, and the answer arrives in
 * queryOrderChargingHistory. That method fills the header, builds label/value rows for the list
 * adapter and, when the order carries a power report, parses the report's JSON into an IconListDTO
 * for initChartModel. initChartModel turns the DTO into a chart model whose chart type, subtitle
 * and scroll area depend on the DTO's type code, then draws it on the chart view.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.AAChartCore.AAChartCreator.AAChartModel;
import com.ixbetix.yzapp.AAChartCore.AAChartCreator.AAChartView;
import com.ixbetix.yzapp.AAChartCore.AAChartCreator.AASeriesElement;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AADataLabels;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAOptions;
import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAScrollablePlotArea;
import com.ixbetix.yzapp.AAChartCore.AATools.AAGradientColor;
import com.ixbetix.yzapp.AAChartCore.AATools.AALinearGradientDirection;
import com.ixbetix.yzapp.databinding.ActivityChargeRecordDetailsBinding;
import com.ixbetix.yzapp.di.component.DaggerChargeRecordDetailsComponent;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.IconListDTO;
import com.ixbetix.yzapp.mvp.model.entity.StripeEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordDetailsPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargeRecordDetailsAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChargeRecordDetailsActivity extends BaseActivity<ChargeRecordDetailsPresenter, ActivityChargeRecordDetailsBinding> implements ChargeRecordDetailsContract.View, View.OnClickListener {
    String outOrderNo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChargeRecordDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("充电历史");
        String outOrderNo = getIntent().getStringExtra("outOrderNo");
        HashMap<String, Object> pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("outOrderNo", outOrderNo);
        // The order query is sent with type 2, while ChargingActivity sends type 1 for its own
        // order query.
        pushMap.put("type", 2);
        mPresenter.queryOrderChargingHistory(pushMap);
    }

    /**
     * Builds and draws one chart from model; each entry of the value list becomes an x-axis
     * category and a data point. The type code picks the chart type: 1 pie, 2 line, 3 column, 4
     * areaspline, and any other code an empty type string. All branches use the same gradient
     * colors, and the only caller in this class passes type 4.
     */
    private void initChartModel(AAChartView aaChartView, IconListDTO model) {
        Object[] datas = new Object[model.getIconValueVOList().size()];
        String[] stringList = new String[model.getIconValueVOList().size()];
        String gradientColor1;
        String gradientColor2;
        String chartType;
        String format = "";
        Integer minWidth = 0;
        AAScrollablePlotArea scrollablePlotArea = null;

        for (int i = 0; i < model.getIconValueVOList().size(); i++) {
            stringList[i] = model.getIconValueVOList().get(i).getName();

            // Each point is a [name, number] pair; the value goes through
            // DataTool.isNotStringEmpty with "0" as fallback and then Double.parseDouble, so a
            // non-numeric value throws NumberFormatException, which the caller's catch absorbs
            // before the chart view is made visible.
            datas[i] = new Object[]{model.getIconValueVOList().get(i).getName(), Double.parseDouble(DataTool.isNotStringEmpty(model.getIconValueVOList().get(i).getValue(), "0"))};
        }
        if (model.getType() == 1) {
            chartType = "pie";
            gradientColor1 = "rgba(255, 243, 235, 1)";
            gradientColor2 = "rgba(255, 255, 255, 0)";

            // Pie labels show the slice name above its percentage with two decimals, filled in by
            // the chart's {point.name} and {point.percentage} placeholders; other types keep an
            // empty format.
            format = "<span style=color:#333333;font-weight:thin;font-size:12px>{point.name}</span> <br> <span style=color:#333333;font-weight:bold;font-size:16px>{point.percentage:.2f}</span><span style=color:#333333;font-weight:thin;font-size:16px=>%</span>";

        } else if (model.getType() == 2) {
            chartType = "line";
            gradientColor1 = "rgba(255, 243, 235, 1)";
            gradientColor2 = "rgba(255, 255, 255, 0)";
            int wid;

            // Line charts with more than 15 points get a scrollable plot area 30 units wide per
            // point; for example, 20 points give a minimum width of 600, while 15 or fewer leave
            // minWidth at 0.
            if (stringList.length > 15) {
                wid = stringList.length * 30;
                minWidth = wid;

            }
            scrollablePlotArea =
                    new AAScrollablePlotArea()
                            .minWidth(minWidth)
                            .scrollPositionX(0f);
        } else if (model.getType() == 3) {

            chartType = "column";
            gradientColor1 = "rgba(255, 243, 235, 1)";
            gradientColor2 = "rgba(255, 255, 255, 0)";
        } else if (model.getType() == 4) {
            chartType = "areaspline";
            gradientColor1 = "rgba(255, 243, 235, 1)";
            gradientColor2 = "rgba(255, 255, 255, 0)";
        } else {
            chartType = "";
            gradientColor1 = "rgba(255, 243, 235, 1)";
            gradientColor2 = "rgba(255, 255, 255, 0)";
        }
        //渐变颜色，可以假设是从上或者从左到右，颜色变化的起始颜色，和渐变颜色
        Map<String, Object> gradientColorDic = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, gradientColor1, gradientColor2);

        AAChartModel aaChartModel = new AAChartModel()
                .chartType(chartType)
                .categories(stringList)//设置图表 x 轴坐标值
                .gradientColorEnable(true)//设置是否填充渐变色
                .dataLabelsEnabled(true)//设置是否显示数据标签
                .animationType("")
                .colorsTheme(new String[]{"#FFB68B"})
                .markerRadius(0)
                .yAxisLineWidth(1)
                .animationDuration(0)
                .zoomType("x")
                .markerSymbolStyle("innerBlank")
                .yAxisAllowDecimals(true)
                .subtitle(model.getType() == 1 ? "" : model.getYunit())//图表副标题
                .tooltipValueSuffix(model.getUnit())
                .subtitleAlign("left")
                .xAxisGridLineWidth(0)
                .yAxisGridLineWidth(1)
                .touchEventEnabled(true)
                .legendEnabled(false)//不显示 legend（图例）
                .colorsTheme(new String[]{"#FFB68B"})
                .scrollablePlotArea(scrollablePlotArea)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .innerSize("60%")
                                .size(130)
                                .name(model.getTitle())
                                .fillOpacity(1)
                                .lineWidth(2)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .format(format)
                                )
                                .fillColor(gradientColorDic)
                                .data(datas)
                });
        // Type-specific tweaks are set on the converted options after the model is built and
        // before drawing: line charts get a dashed x-axis grid, and all other types get a centered
        // legend with zero symbol radius and a top item margin.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        if (model.getType() == 2) {
            aaOptions.xAxis.gridLineDashStyle = "Dash";
        } else {
            aaOptions.legend.symbolRadius(0);
            aaOptions.legend.align("center");
            aaOptions.legend.itemMarginTop(20);
        }

        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    @Override
    public void initData() {

        initListener();
    }

    public void initListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void queryOrderChargingHistory(ChargeRecordEntity orderNumber) {
        getBinding().txtChargeRecordSerial.setText(orderNumber.getId());
        // Order status "1" is shown as still charging; every other value, null included, is shown
        // as finished.
        if ("1".equals(orderNumber.getOrderStatus())) {
            getBinding().txtChargeRecordState.setText("充电中");
        } else {
            getBinding().txtChargeRecordState.setText("充电完成");
        }
        getBinding().rvChargeRecordDetails.setLayoutManager(new LinearLayoutManager(this));
        ChargeRecordDetailsAdapter adapter = new ChargeRecordDetailsAdapter();
        getBinding().rvChargeRecordDetails.setAdapter(adapter);
        List<StripeEntity> stripeEntities = new ArrayList<>();
        stripeEntities.add(new StripeEntity("充电站：", DataTool.isNotStringEmpty(orderNumber.getStationName())));
        stripeEntities.add(new StripeEntity("充电档位：", DataTool.isNotStringEmpty(orderNumber.getChargeType())));
        stripeEntities.add(new StripeEntity("开始充电：", DataTool.isNotStringEmpty(orderNumber.getStartTime())));
        stripeEntities.add(new StripeEntity("结束充电：", DataTool.isNotStringEmpty(orderNumber.getEndTime())));
        // The power row is omitted only when maxPower is exactly "0"; any other value passes
        // through DataTool.isNotStringEmpty with a "0" fallback and gets a W suffix.
        if (!"0".equals(orderNumber.getMaxPower())) {
            stripeEntities.add(new StripeEntity("充电功率：", DataTool.isNotStringEmpty(orderNumber.getMaxPower(), "0") + "W"));
        }
        stripeEntities.add(new StripeEntity("实际充电时长：", DataTool.isNotStringEmpty(orderNumber.getChargeDuration(), "0") + "小时"));
        stripeEntities.add(new StripeEntity("费用合计：", DataTool.isNotStringEmpty(orderNumber.getActualAmount(), "0") + "元"));
        adapter.submitList(stripeEntities);
        if (DataTool.isNotEmpty(orderNumber.getPowerReport())) {
            try {
                //解析充电图表 赋值

                IconListDTO iconListDTO = new IconListDTO();
                // Type 4 makes initChartModel draw an area spline, with "单位/W" as subtitle and "W"
                // as tooltip suffix.
                iconListDTO.setType(4);
                iconListDTO.setTitle("功率");
                iconListDTO.setYunit("单位/W");
                iconListDTO.setUnit("W");
                List<IconListDTO.IconValueVOListDTO> iconValueVOList;
                iconValueVOList = new ArrayList<>();
                // The report is read as a JSON array of string maps whose "time" and "value" keys
                // become each point's name and value; a missing key yields null for that field.
                Type type = new TypeToken<List<Map<String, String>>>() {
                }.getType();
                List<Map<String, String>> graphList = GsonUtils.fromJson(orderNumber.getPowerReport(), type);
                for (Map<String, String> temp : graphList) {
                    IconListDTO.IconValueVOListDTO IconValueVOListDTO = new IconListDTO.IconValueVOListDTO();
                    IconValueVOListDTO.setName(temp.get("time"));
                    IconValueVOListDTO.setValue(temp.get("value"));
                    iconValueVOList.add(IconValueVOListDTO);
                }
                iconListDTO.setIconValueVOList(iconValueVOList);

                // Logs the assembled chart data as JSON at error level through Timber.
                Timber.e("折线图的json: " + GsonUtils.toJson(iconListDTO));

                initChartModel(getBinding().aachartView, iconListDTO);
                // The chart section is revealed only after parsing and drawing both succeed, so
                // any exception above leaves it hidden.
                getBinding().viewChargeRecordDetailsLine.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    protected ActivityChargeRecordDetailsBinding createBinding() {
        return ActivityChargeRecordDetailsBinding.inflate(LayoutInflater.from(this));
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
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
