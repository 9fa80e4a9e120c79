/*
 * Shows a product's name, price and picture above a two-column grid of its specs, and reports the
 * chosen spec to a caller. Three fields hold the picked spec id, name and image. The preselection
 * loop and the grid's click handler both write these fields, and the confirm button reads them
 * when tapped. The price text and icon are refreshed each time a spec is picked, so they always
 * match the stored pick.
 */
package com.ixbetix.yzapp.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.mvp.model.entity.GoodsSpcListVosListDTO;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.ui.adapter.ProductSpcPopAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ProductSpcPop extends BasePopupWindow {

  ProductSpcSelectListener itemClickListener;
  String spcName;
  String spcImage;
  /**
   * Null until a spec is preselected or tapped; the confirm button refuses to continue while it is
   * empty.
   */
  String spcId;
  ProductDetailsEntity entity;


  public ProductSpcPop(Context context, List<GoodsSpcListVosListDTO> list, ProductDetailsEntity entity,ProductSpcSelectListener itemClickListener) {
    super(context);
    // Must be assigned before init runs, because init reads the product name, price and image list
    // from it.
    this.entity = entity;
    init(list, itemClickListener);
  }

  private void init(List<GoodsSpcListVosListDTO> list, ProductSpcSelectListener itemClickListener) {
    this.itemClickListener = itemClickListener;

    // A null list becomes empty, so the loop and the adapter produce an empty grid instead of
    // failing.
    if (list == null) {
      list = new ArrayList<>();
    }
    this.setContentView(R.layout.pop_product_spc);
    TextView txt_product_details_name = findViewById(R.id.txt_product_details_name);
    txt_product_details_name.setText(entity.getGoodsName());
    TextView txt_product_details_price = findViewById(R.id.txt_product_details_price);
    txt_product_details_price.setText("￥" + entity.getGoodsPrice());


    // Every item flagged as selected overwrites the fields, price and icon, so with several
    // flagged the last one wins; with none, the fields stay null and the product's own price stays
    // shown.
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelect) {

        this.spcId = list.get(i).getId();
        this.spcName = list.get(i).getSpcName();
        this.spcImage = list.get(i).getSpcImageUrl();

        txt_product_details_price.setText("￥" + list.get(i).getSpcPrice());
        new GlideImageLoaderStrategy().loadImage(getContext(), ImageConfigImpl.Companion.builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(spcImage)
                .imageRadius(8)
                .imageView((ImageView) findViewById(R.id.iv_product_details_icon))
                .build());
      }


    }


    RecyclerView recyclerView = findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    ProductSpcPopAdapter adapter = new ProductSpcPopAdapter();
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GoodsSpcListVosListDTO>() {
      @Override
      public void onClick(@NonNull BaseQuickAdapter<GoodsSpcListVosListDTO, ?> adapter, @NonNull View view, int position) {

        // Clears every flag first so that only one spec is marked at a time.
        for (int i = 0; i < adapter.getItems().size(); i++) {
          adapter.getItems().get(i).isSelect = false;
        }

        GoodsSpcListVosListDTO dto = adapter.getItem(position);
        // After the clearing loop the flag is always false here, so the toggle always leaves the
        // tapped spec selected; tapping it again does not deselect it.
        dto.isSelect = !dto.isSelect;
        // Whole-list refresh, since both the tapped row and the previously marked row change
        // appearance.
        adapter.notifyDataSetChanged();

        spcId = dto.getId();
        spcName = dto.getSpcName();
        spcImage = dto.getSpcImageUrl();
        txt_product_details_price.setText("￥" + dto.getSpcPrice());
        new GlideImageLoaderStrategy().loadImage(getContext(), ImageConfigImpl.Companion.builder()
                .placeholder(R.mipmap.icon_app_null)
                .url(spcImage)
                .imageRadius(8)
                .imageView((ImageView) findViewById(R.id.iv_product_details_icon))
                .build());


      }


    });
    recyclerView.setAdapter(adapter);
    // After binding, the icon is loaded once more. With no spec preselected, spcImage is empty and
    // the first entity image is used, or none when getImageList() is empty.
    adapter.submitList(list);


    //加载
    new GlideImageLoaderStrategy().loadImage(getContext(), ImageConfigImpl.Companion.builder()
            .placeholder(R.mipmap.icon_app_null)
            .url(TextUtils.isEmpty(spcImage)?(DataTool.isNotEmpty(entity.getImageList())?entity.getImageList().get(0).getImageUrl():null):spcImage)
            .imageRadius(8)
            .imageView((ImageView) findViewById(R.id.iv_product_details_icon))
            .build());
    //关闭
    findViewById(R.id.iv_txt_coupons_oridyct_pay_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    findViewById(R.id.view_product_details_bottom_pay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Blocks confirmation with a toast until a spec id exists, whether it came from a
        // preselected item or a tap.
        if(TextUtils.isEmpty(spcId)){
          ToastUtils.showShort("请选择商品规格");
          return;
        }
        if(itemClickListener!=null){
          // Passes the current picks; the popup closes afterwards whether or not a listener was
          // given.
          itemClickListener.onProductSpcListener(spcId,spcName,spcImage);
        }
        dismiss();
      }
    });


  }

  public interface ProductSpcSelectListener {
    void onProductSpcListener(String spcId, String spcName, String spcImage);
  }
}
