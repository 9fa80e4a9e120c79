/*
 * Lists six fixed reasons in pop_video_reporting. Each reason is a HomeEntity whose title is the
 * shown name and whose content is a numeric code. Row taps go to the caller's item listener, and
 * submit reads only each row's checked flag, so marking rows is left to that listener. Submit
 * requires one checked row and passes its code and text to the report listener without dismissing.
 * The cross button dismisses.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.VideoReportingAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Report form: a list of reasons (the caller's item listener checks them) and an optional
 * description. Submitting hands the checked reason's code and the reason text to the listener,
 * which closes the form once the report is accepted.
 */
public class VideoReportingPop extends BasePopupWindow {
    public interface OnVideoReportingListener {
        void onVideoReportingListener(VideoReportingPop videoReportingPop, String reasonType, String reason);
    }

    public VideoReportingPop(Context context, BaseQuickAdapter.OnItemClickListener<HomeEntity> onItemClickListener, OnVideoReportingListener onVideoReportingListener) {
        super(context);
        init(onItemClickListener, onVideoReportingListener);
    }

    private void init(BaseQuickAdapter.OnItemClickListener<HomeEntity> onItemClickListener, OnVideoReportingListener onVideoReportingListener) {
        setContentView(R.layout.pop_video_reporting);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        EditText edit_video_reporting = findViewById(R.id.edit_video_reporting);
        List<HomeEntity> reasons = new ArrayList<>();
        // 举报理由：名称 + 编码
        reasons.add(new HomeEntity("色情低俗", "1"));
        // The second argument is the code that submit sends as reasonType; for example, choosing
        // 垃圾广告 sends "4".
        reasons.add(new HomeEntity("政治敏感", "2"));
        reasons.add(new HomeEntity("违法犯罪", "3"));
        reasons.add(new HomeEntity("垃圾广告", "4"));
        reasons.add(new HomeEntity("侮辱谩骂", "5"));
        reasons.add(new HomeEntity("其他", "6"));
        VideoReportingAdapter adapter = new VideoReportingAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        adapter.submitList(reasons);
        adapter.setOnItemClickListener(onItemClickListener);
        findViewById(R.id.txt_video_reporting_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeEntity checked = null;
                // If several rows are checked, the loop keeps the last one in list order.
                for (HomeEntity entity : adapter.getItems()) {
                    if (entity.isChecked()) checked = entity;
                }
                // With no row checked, a toast asks for a reason and nothing is sent.
                if (checked == null) {
                    ToastUtils.showShort("请选择举报理由");
                    return;
                }
                // A description made only of spaces becomes empty after trim, so the chosen
                // reason's name is sent instead.
                String describe = edit_video_reporting.getText().toString().trim();
                // 有描述时理由为描述，否则为所选理由的名称
                String reason = !describe.isEmpty() ? describe : checked.getTitle();
                // The form stays open here; the listener receives this instance so it can call
                // dismiss itself.
                onVideoReportingListener.onVideoReportingListener(VideoReportingPop.this, checked.getContent(), reason);
            }
        });
        findViewById(R.id.iv_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
