/*
 * Lets the user pick a city from a list grouped by letter and returns its id and name to the
 * calling screen through Butterfly popBack. initView asks the presenter for cities. listSortCitys
 * flattens the returned letter groups into cityList, sorts it with LettersComparator and hands it
 * to the adapter. Search text filters that list in the adapter, and the sidebar letters scroll to
 * the first city under a letter. Among the view callbacks, only listSortCitys does any work here.
 */
package com.ixbetix.yzapp.mvp.ui.activity.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.ActivityHouseCertificationCityBinding;
import com.ixbetix.yzapp.di.component.DaggerHouseCertificationComponent;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.entity.CityListBean;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.HouseCertificationCityAdapter;
import com.ixbetix.yzapp.view.SidebarView;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.sleect_city.AZTitleDecoration;
import com.ixbetix.yzapp.view.sleect_city.LettersComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zlc.season.butterfly.Butterfly;

public class HouseCertificationCityActivity extends BaseActivity<HouseCertificationPresenter, ActivityHouseCertificationCityBinding> implements HouseCertificationContract.View, View.OnClickListener {
    EditText searchContent;
    private RecyclerView projectResult;
    private SidebarView sidebarViewMain;
    /**
     * Flattened cities, one entry per city, each tagged with its group's first letter; filled by
     * listSortCitys and handed to the adapter.
     */
    private final List<CityListBean> cityList = new ArrayList<>();
    private HouseCertificationCityAdapter provinceAdapter;
    private final int from = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseCertificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

        searchContent = getBinding().searchContent;
        projectResult = getBinding().projectResult;
        sidebarViewMain = getBinding().sidebarViewMain;
        projectResult.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration decoration = new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this));
        projectResult.addItemDecoration(decoration);
        // Tapping a city closes this screen and hands back its id and name under the keys
        // HouseCertificationActivity reads from the result bundle.
        provinceAdapter = new HouseCertificationCityAdapter(cityList, this, (item) -> Butterfly.INSTANCE.of(getActivity()).popBack(new kotlin.Pair<>("CityListBean.getId", item.getId()), new kotlin.Pair<>("CityListBean.getName", item.getName())));
        projectResult.setAdapter(provinceAdapter);
        // Called with an empty name here, whereas the location lookup in
        // HouseCertificationActivity passes the device's city.
        mPresenter.listSortCitys("");
    }

    @Override
    public void initData() {
        setTopTitle("选择城市");
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searching does nothing until the city list has loaded.
                if (ObjectUtils.isNotEmpty(cityList)) {
                    // The list is sorted again before filtering, and the raw, untrimmed text goes
                    // to the adapter together with the list.
                    Collections.sort(cityList, new LettersComparator());
                    String conditionStr = searchContent.getText().toString();
                    provinceAdapter.setCondition(conditionStr,cityList);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
            return true;
        });
        initListener();

    }

    public void initListener() {
        sidebarViewMain.setOnLetterChangeListener(letter -> {
            int position = provinceAdapter.getSortLettersFirstPosition(letter);
            // A position of -1 means no city under that letter, so the tap is ignored.
            if (position != -1) {
                RecyclerView.LayoutManager layoutManager = projectResult.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    projectResult.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
  
    }

    @Override
    public void upUserFaceFile(String url) {

    }

    @Override
    public void judgeUserAuditSetting(HouseCertificationEntity entity) {

    }

    @Override
    public void listProjects(int total, List<HouseCertificationEntity> rows) {

    }


    @Override
    public void listSortCitys(List<HouseCertificationCityEntity> rows) {
        // Each group carries a first letter and its cities; every city becomes a new unselected
        // CityListBean with that letter as its sort key.
        for (int i = 0; i < rows.size(); i++) {
            List<CityListBean> list = rows.get(i).getCityList();
            for (int j = 0; j < list.size(); j++) {
                CityListBean entity = new CityListBean();
                entity.setSortLetters(rows.get(i).getFirstLetter());
                entity.setName(list.get(j).getName());
                entity.setId(list.get(j).getId());
                entity.setSelect(false);
                cityList.add(entity);
            }
        }
        // Sorted with LettersComparator before the adapter receives it; the search handler sorts
        // the same way before filtering.
        Collections.sort(cityList, new LettersComparator());
        provinceAdapter.setDataList(cityList);
    }

    @Override
    protected ActivityHouseCertificationCityBinding createBinding() {
        return ActivityHouseCertificationCityBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses any loading dialog when the screen is left.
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
