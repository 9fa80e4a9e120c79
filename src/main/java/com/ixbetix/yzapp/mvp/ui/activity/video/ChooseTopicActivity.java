/*
 * Lets the user pick a topic: on start it loads history and hot topics into two lists, and a
 * keyboard search swaps in a paged list of matching topics. All three presenter calls share one
 * parameter map, bottomMap, and pageNum and topicName are rewritten in it before each call.
 * topicList removes topicName after each search response, so the load-more handler puts it back
 * from searchName before asking for the next page. Tapping a topic returns it to the caller as
 * JSON under the key "entity" via Butterfly popBack. Search rows flagged needAdd "1" instead ask
 * first whether to create the topic.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.databinding.ActivityChooseTopicBinding;
import com.ixbetix.yzapp.di.component.DaggerChooseTopicComponent;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.HotDTO;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.presenter.ChooseTopicPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChooseTopicAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChooseTopicVideoAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class ChooseTopicActivity extends BaseActivity<ChooseTopicPresenter, ActivityChooseTopicBinding> implements ChooseTopicContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener<HotDTO> {

    /**
     * Shows the history topics from topicHotList; its rows and the bottom list's rows both go to
     * this activity's HotDTO click handler.
     */
    private ChooseTopicAdapter topAdapter;
    private ChooseTopicAdapter bottomAdapter;
    private ChooseTopicVideoAdapter searchAdapter;
    /**
     * Request parameters passed to every presenter call here; it holds pageSize, the current
     * pageNum and, during a search, topicName.
     */
    private HashMap<String,Object> bottomMap;
    private final int pageSize = 10;
    /**
     * Read from the launching intent in initView, default 0; when it is 1, topicList shows a first
     * page only if that page is a single row with needAdd "0".
     */
    int type = 0;
    /**
     * 1-based page of the search list; each keyboard search resets it to 1 and each load-more
     * advances it by one.
     */
    private int pageNum =1;
    private String searchName;
    private QuickAdapterHelper helper;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseTopicComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void initView() {
        setTopTitle("选择话题");
        type = getIntent().getIntExtra("type",0);

        // Runs a search when the keyboard's search key is pressed; returning true consumes every
        // editor action, including those that do not start a search.
        getBinding().searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //处理事件
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A new search always starts from page 1, so topicList replaces the search
                    // list rather than appending to it.
                    pageNum =1;
                    bottomMap.put("pageNum",String.valueOf(pageNum));
                    String content = v.getText().toString().trim();
                    // Blank input falls back to the hot and history lists instead of a search;
                    // searchName keeps the last non-blank query for the load-more handler.
                    if(DataTool.isNotEmpty(content)){
                        searchName = content;
                        bottomMap.put("topicName",content);
                        mPresenter.topicList(bottomMap);
                    }else {
                        mPresenter.topicHotList(bottomMap);
                    }

                    KeyboardUtils.hideSoftInput(getActivity());
                }
                return true;
            }
        });
        //上方布局
        getBinding().rvChooseTopicTop.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new ChooseTopicAdapter();
        getBinding().rvChooseTopicTop.setAdapter(topAdapter);
        //下方布局
        bottomMap = BaseMap.getInstance().getBaseMap();
        bottomMap.put("pageSize",pageSize);//显示条项
        bottomMap.put("pageNum",pageNum);
        getBinding().rvChooseTopicBottom.setLayoutManager(new LinearLayoutManager(this));
        bottomAdapter = new ChooseTopicAdapter();
        getBinding().rvChooseTopicBottom.setAdapter(bottomAdapter);
        bottomAdapter.setEmptyViewEnable(true);
        bottomAdapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);


        getBinding().rvChooseTopicBottomSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ChooseTopicVideoAdapter();
        // Wraps the search adapter so that reaching the end of the list calls onLoad for the next
        // page; the helper's adapter, not searchAdapter itself, is what the RecyclerView receives.
        helper = new QuickAdapterHelper.Builder(searchAdapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // topicName is put back from searchName because topicList removes it from
                        // the map after each response.
                        pageNum += 1;
                        bottomMap.put("pageNum",String.valueOf(pageNum));
                        bottomMap.put("topicName",searchName);
                        mPresenter.topicList(bottomMap);
                    }

                    @Override
                    public void onFailRetry() {

                    }
                }).build();
        searchAdapter.setEmptyViewEnable(true);
        searchAdapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
        getBinding().rvChooseTopicBottomSearch.setAdapter(helper.getAdapter());


        // First load of hot and history topics, made before any topicName has been put in the map.
        mPresenter.topicHotList(bottomMap);
    }

    @Override
    public void initData() {
        initListener();

    }

    @Override
    public void onClick(View v) {

    }

    public void initListener(){
        topAdapter.setOnItemClickListener(this);
        bottomAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SearchVideoEntity>(){

            @Override
            public void onClick(BaseQuickAdapter<SearchVideoEntity, ?> baseQuickAdapter, View view, final int i) {
                // needAdd "1" marks a search row that is not yet a topic; confirming sends its
                // name with every '#' removed to addTopic, e.g. "#garden#" becomes "garden".
                if("1".equals(baseQuickAdapter.getItem(i).getNeedAdd())){
                    TextPop addDynamicPop = new TextPop(getActivity(), "提示", "是否确认添加新话题", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            String topicName = baseQuickAdapter.getItem(i).getTopicName().replaceAll("#", "");
                            bottomMap.put("topicName",topicName);
                            mPresenter.addTopic(bottomMap);
                        }

                        @Override
                        public void onTextCamcleListener() {

                        }
                    });
                    addDynamicPop.setPopupGravity(Gravity.CENTER)
                            .showPopupWindow();
                }else {
                    // Any other search row is serialized to JSON and returned to the caller under
                    // the key "entity".
                    Butterfly.INSTANCE.of(getActivity())
                            .popBack(new Pair<String,String>("entity", GsonUtils.toJson(baseQuickAdapter.getItem(i))));
                }
            }
        });
    }

    @Override
    public void topicHotList(TopicSearchVideoEntity entity) {
        // A topicName still in the map sets the bottom list's condition to it and hides the top
        // area; with none, the condition is cleared, the search list is hidden and the default
        // scroll area is shown.
        if(DataTool.isNotEmpty(bottomMap.get("topicName"))){
            bottomAdapter.setCondition(String.valueOf(bottomMap.get("topicName")));
            getBinding().viewChooseTopicTop.setVisibility(View.GONE);
        }else {
            bottomAdapter.setCondition("");
            getBinding().rvChooseTopicBottomSearch.setVisibility(View.GONE);
            getBinding().svTop.setVisibility(View.VISIBLE);
        }
        // Each list is replaced only when its part of the response has items, so an empty hot or
        // history part leaves the earlier rows on screen.
        if(DataTool.isNotEmpty(entity.getHot())){
            bottomAdapter.submitList(entity.getHot());
        }
        if(DataTool.isNotEmpty(entity.getHistory())){
            topAdapter.submitList(entity.getHistory());
        }
    }

    @Override
    public void topicList(int total, List<SearchVideoEntity> list) {
        // The topicName used for this request is read back from the map before it is removed
        // below.
        String topicName = String.valueOf(bottomMap.get("topicName"));
        if(DataTool.isNotEmpty(topicName)){
            searchAdapter.setCondition(topicName);
        }else {
            searchAdapter.setCondition("");
        }
        // Any results switch the screen from the default scroll area to the search list.
        if(DataTool.isNotEmpty(list)&&!list.isEmpty()){
            getBinding().rvChooseTopicBottomSearch.setVisibility(View.VISIBLE);
            getBinding().svTop.setVisibility(View.GONE);
            if(pageNum==1){
                // When type is not 1, any first page is shown. When type is 1, only a first page
                // holding one existing topic (needAdd "0") is shown, and any other first page
                // leaves the earlier rows in place.
                if(type!=1|| (type==1&&list.size()==1&&"0".equals(list.get(0).getNeedAdd()))){
                    searchAdapter.submitList(list);
                }
            }else {
                // Later pages are appended after the rows already shown.
                searchAdapter.addAll(list);
            }
        }else {
            getBinding().rvChooseTopicBottomSearch.setVisibility(View.GONE);
            getBinding().svTop.setVisibility(View.VISIBLE);
        }
        // Removing topicName keeps it out of the next hot-list or add request; load-more puts it
        // back from searchName.
        bottomMap.remove("topicName");
        // Loading ends once the fetched pages cover total: with total 25 and pageSize 10, page 2
        // gives 25 <= 20, false, so more can load; page 3 gives 25 <= 30, true, and loading stops.
        helper.setTrailingLoadState(new LoadState.NotLoading(total <= pageNum * pageSize));
    }

    @Override
    protected ActivityChooseTopicBinding createBinding() {
        return ActivityChooseTopicBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the activity pauses, so it is not left showing over
        // another screen.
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
    public void onClick(@NonNull BaseQuickAdapter<HotDTO, ?> adapter, @NonNull View view, int position) {
        // History and hot rows are returned the same way as existing search results, as JSON under
        // "entity".
        Butterfly.INSTANCE.of(getActivity())
                .popBack(new Pair<String,String>("entity", GsonUtils.toJson(adapter.getItem(position))));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
