/*
 * Lists an order's goods under a given title in one of two modes chosen by the type argument. Type
 * 1 shows every item through OrderDetailsAdapter, and tapping an item's name replaces this popup
 * with a ShowCodePop holding that item's verification code. Any other type shows only the items
 * whose state equals "2", through OrderUsageAdapter.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.OrderDetailsAdapter;
import com.ixbetix.yzapp.mvp.ui.adapter.OrderUsageAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ShopOrderListPop extends BasePopupWindow {


  /**
   * Uses type 0, which selects the filtered list.
   */
  public ShopOrderListPop(Context context,String name, List<OrderDetailsEntity.GoodsVoList> goodsVoList0) {
    super(context);
    init( context,name,0,goodsVoList0);
  }

  public ShopOrderListPop(Context context,String name, int type, List<OrderDetailsEntity.GoodsVoList> goodsVoList0) {
    super(context);
    init( context,name,type,goodsVoList0);
  }
  private void init(Context context,String name,  int type, List<OrderDetailsEntity.GoodsVoList> goodsVoList0) {
    this.setContentView(R.layout.pop_shop_order_list);

    TextView txt_shop_order_list_title = findViewById(R.id.txt_shop_order_list_title);
    txt_shop_order_list_title.setText(name);

    androidx.recyclerview.widget.RecyclerView recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


    if(type==1){
      OrderDetailsAdapter adapter =new OrderDetailsAdapter(1);
      recyclerView.setAdapter(adapter);
      adapter.submitList(goodsVoList0);

      adapter.addOnItemChildClickListener(R.id.txt_shop_order_shop_line_name, new BaseQuickAdapter.OnItemChildClickListener<OrderDetailsEntity.GoodsVoList>() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<OrderDetailsEntity.GoodsVoList, ?> adapter, @NonNull View view, int position) {
          // Items without a base64 code ignore the tap and leave this popup open.
          if(DataTool.isNotEmpty(adapter.getItem(position).getVerificationCodeBase64())){
            //显示核销码
            dismiss();
            // Dismisses this popup first, then shows the code popup centered, passing both the
            // base64 image data and the plain code.
            new ShowCodePop( context,adapter.getItem(position).getVerificationCodeBase64(), adapter.getItem(position).getVerificationCode()).setPopupGravity(Gravity.CENTER).showPopupWindow();
          }


        }
      });
    }else{
      OrderUsageAdapter adapter =new OrderUsageAdapter();
      recyclerView.setAdapter(adapter);

      List<OrderDetailsEntity.GoodsVoList> goodsVoLists1=new ArrayList<>();
      for (int i=0;i<goodsVoList0.size();i++){
        // Comparing from the literal side means an item with a null state is skipped instead of
        // throwing. For example, states "1", "2", "2" keep only the last two items.
        if("2".equals(goodsVoList0.get(i).getState())) {
          goodsVoLists1.add(goodsVoList0.get(i));
        }
      }

      adapter.submitList(goodsVoLists1);
    }
    //关闭
    findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });


  }

}
