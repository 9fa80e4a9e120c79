/*
 * Lists cars with their parking details and, inside each car row, a horizontal strip of coloured
 * label chips. The getType value fixed at construction picks both the layout and the binding. With
 * 1, a car card is bound, and its chips are rendered by a second MyCarListAdapter built with 2,
 * which uses the chip layout. That inner adapter reads each entity only for its word and colour.
 * Both levels use the same entity type.
 */
package com.ixbetix.yzapp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity;

import java.util.ArrayList;
import java.util.List;

public class MyCarListAdapter extends BaseQuickAdapter<MyCarListEntity, QuickViewHolder> {
    private final int getType;

    public MyCarListAdapter(int getType) {
        this.getType = getType;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(getType == 2?R.layout.adapter_user_my_car_item_list:R.layout.adapter_my_car_liat, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyCarListEntity item) {
        if(getType == 1){
            RecyclerView       carRv         = holder.getView(R.id.rv_my_car_color);
            carRv.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // A fresh adapter and layout manager are made on every bind, so a recycled row always
            // shows the current item's labels. Each label is copied into a new entity that carries
            // only its colour and word.
            MyCarListAdapter labelAdapter = new MyCarListAdapter(2);
            carRv.setAdapter(labelAdapter);
            List<MyCarListEntity> list = new ArrayList<>();
            for (int i = 0; i < item.getLabel().size(); i++) {
                MyCarListEntity entity = new MyCarListEntity();
                entity.setColour(item.getLabel().get(i).getColour());
                entity.setWord(item.getLabel().get(i).getWord());
                list.add(entity);
            }
            labelAdapter.submitList(list);
            // Operation type "2" shows "月卡续费"; any other value, null included, shows "办理月卡".
            String msg = !"2".equals(item.getOperationType())?"办理月卡":"月卡续费";
            // The parking name and project name lines are hidden when their name is empty, so a
            // bare prefix never appears alone.
            holder.setText(R.id.tv_title_pack,item.getCarNumber())
                    .setText(R.id.gotoPayCarPackFee,msg)
                    .setText(R.id.tv_my_car_title,"车场名称：" + item.getParkingName())
                    .setGone(R.id.tv_my_car_title,!ObjectUtils.isNotEmpty(item.getParkingName()))
                    .setText(R.id.tv_my_car_home,"小区名称：" +item.getProjectName())
                    .setGone(R.id.tv_my_car_home,!ObjectUtils.isNotEmpty(item.getProjectName()))
            ;
            // The status word is shown only when both the status object and its word are present.
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, such as one without a leading # and not a known colour name.
            if(ObjectUtils.isNotEmpty(item.getMonthCardStatusVO()) && ObjectUtils.isNotEmpty(item.getMonthCardStatusVO().getWord())){
                holder.setText(R.id.txt_my_car_state,item.getMonthCardStatusVO().getWord());
                if(ObjectUtils.isNotEmpty(item.getMonthCardStatusVO().getColour())){
                    holder.setTextColor(R.id.txt_my_car_state, Color.parseColor(item.getMonthCardStatusVO().getColour()));
                }
            }else{
                holder.setText(R.id.txt_my_car_state,"");
            }

        }else{
            TextView tv_my_car_type = (TextView) holder.getView(R.id.tv_my_car_type);
            tv_my_car_type.setText(item.getWord());
            // mutate() gives this view its own drawable state, so recolouring it does not change
            // other chips that share the same background. An empty colour falls back to
            // colorPrimary.
            GradientDrawable viewDrawable = (GradientDrawable) tv_my_car_type.getBackground().mutate();
            viewDrawable.setColor(ObjectUtils.isNotEmpty(item.getColour())?Color.parseColor(item.getColour()):ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        }
    }
}
