/*
 * Shows house-certification search results, each row holding a project name with a region suffix
 * and the project address. The region suffix is the most specific non-empty level among province,
 * city and county, in brackets. When the current condition appears in the combined name, its first
 * occurrence is coloured with the primary colour.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;

public class HouseCertificationAdapter extends BaseQuickAdapter<HouseCertificationEntity, QuickViewHolder> {
    /**
     * 搜索条件
     */
    private String condition = "";

    public String getCondition() {
        return condition;
    }

    /**
     * Changing the condition does not rebind; rows pick it up only at their next bind.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.adapter_house_certification, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HouseCertificationEntity item) {
        String content = "";
        // Each later non-empty level overwrites the earlier one, so province A, city B and an
        // empty county give (B).
        if (DataTool.isNotEmpty(item.getShengName())) {
            content = item.getShengName();
        }
        if (DataTool.isNotEmpty(item.getShiName())) {
            content = item.getShiName();
        }
        if (DataTool.isNotEmpty(item.getXianName())) {
            content = item.getXianName();
        }
        if (DataTool.isNotEmpty(content)) {
            content = "(" + content + ")";
        }
        // 项目名称 + 上级地理名称
        String projectNameStr = item.getProjectName() + content;
        if (!TextUtils.isEmpty(projectNameStr)) {
            try {
                // Only the first match is coloured: Sunrise Garden(B) with condition Garden gives
                // index 8 to end 14; with no match the name is shown uncoloured.
                int index = projectNameStr.indexOf(condition);
                int end = index + condition.length();
                SpannableString spannableString = new SpannableString(projectNameStr);
                // 搜索条件不在名称中时不高亮，但仍显示名称
                if (index >= 0) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    spannableString.setSpan(colorSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder
                        .setText(R.id.project_name, spannableString);
            } catch (Exception e) {
                // If anything above throws, project_name is left as it was, and the address below
                // is still set.
                e.printStackTrace();
            }
        }
        // 项目地址
        holder
                .setText(R.id.project_address, item.getProjectAddress());
    }
}
