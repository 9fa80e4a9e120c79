/*
 * Lists a user's property bindings, each row showing a name, a visitor-or-person-type tag, the
 * full property name, and a status tag for group 0 entries. The current project id is read from
 * storage on the first bind and cached, so the row matching it shows a check mark. With type 1,
 * the person type is passed through AppCode.person and the check mark is hidden on every row.
 * backgroundModify writes the status text, text colour and tinted background.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppCode;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;

public class HomeSelectAdapter extends BaseQuickAdapter<PropertysListEntity.PropertysList, QuickViewHolder> {
    private Context getContext;
    /**
     * Cached after the first non-empty read, so a later change in storage is not picked up by this
     * adapter.
     */
    private String projectId;
    private int type;

    public HomeSelectAdapter(int type) {
        this.type = type;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        this.getContext = context;
        return new QuickViewHolder(R.layout.adapter_home_select, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, PropertysListEntity.PropertysList item) {
        TextView templateView = holder.getView(R.id.txt_home_select_tag2);
        if (DataTool.isEmpty(projectId))
            projectId = DataTool.isNotStringEmpty(MyApplication.getMv().decodeString("ProjectId"), "");
        // Group 1 rows are tagged 游客 with grey styling; the check mark appears only when type is
        // not 1 and the row's project id equals the cached one.
        holder.setText(R.id.txt_home_select_name, DataTool.isNotStringEmpty(item.getName(), item.getProjectName()))//名称
                .setText(R.id.txt_home_select_tag1, (item.getGroup() == 1 ? "游客" : (type == 1 ? AppCode.person(item.getPersonType()) : item.getPersonType())))//人员类型
                .setTextColorRes(R.id.txt_home_select_tag1, (item.getGroup() == 1 ? R.color.color333 : R.color.colorPrimary))
                .setBackgroundResource(R.id.txt_home_select_tag1, (item.getGroup() == 1 ? R.drawable.shape_color_b5b5b6_radius4 : R.drawable.shape_color_ffeceo_radius4))
                .setText(R.id.txt_home_select_full_name, item.getProjectName() + item.getFullName())//房源全名+ 名字
                .setGone(R.id.txt_home_select_check, type == 1 || !projectId.equals(item.getProjectId()));
        // Status applies only to group 0: state 1 is certified, 0 is under review, and any other
        // value is failed; other groups hide the tag.
        if (item.getGroup() == 0) {
            if (item.getState() == 1) {
                backgroundModify(templateView, "已认证", R.color.colore2AB682, 0, "#E5F6F0");
            } else {
                if (item.getState() == 0) {
                    backgroundModify(templateView, "审核中", R.color.colore5A7CFF, 0, "#F1F4FF");
                } else {
                    backgroundModify(templateView, "审核失败", R.color.coloreE24146, 0, "#FCE8E8");
                }
            }
            templateView.setVisibility(View.VISIBLE);
        } else {
            templateView.setVisibility(View.GONE);
        }
    }

    private void backgroundModify(TextView textView, String msg, int color, int drawableId, String drawableColor) {
        textView.setText(msg);
        textView.setTextColor(ContextCompat.getColor(getContext, color));
        // The shown calls pass drawableId 0 and a non-empty colour, so they take the else branch
        // and tint the existing background.
        if (drawableId != 0 || "".equals(drawableColor)) {
            textView.setBackground(AppCompatResources.getDrawable(getContext, drawableId));
        } else {
            // The cast requires the tag's background to be a GradientDrawable. mutate gives this
            // view its own copy of the drawable's state, so the tint does not spread to other
            // views built from the same resource.
            GradientDrawable bgShape = (GradientDrawable) textView.getBackground().mutate();
            bgShape.setColor(DataTool.isNotEmpty(drawableId) ? Color.parseColor(drawableColor) : ContextCompat.getColor(getContext, R.color.colorPrimary));
        }
    }
}
