/*
 * Wraps the product-pay screen's inflated layout so its 40 id'd child views can be used as typed
 * fields. Either inflate method builds the view tree from the layout and passes its root to bind.
 * bind looks up each child in a fixed order and passes them all to the private constructor. If any
 * child is absent, bind reports the first absent id instead. Once an instance exists, every field
 * holds a non-null view for the life of that view tree.
 */
package com.ixbetix.yzapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.view.LineControllerCenterWidthView;

/**
 * Instances come only from bind or inflate, because the constructor is private. Each holds one
 * final reference per looked-up view, so callers read fields instead of repeating findViewById
 * calls.
 */
public final class ActivityProductPayBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts whatever view it is given to LinearLayout, so binding
   * a tree with a differently typed root fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvGoodsPrice;

  @NonNull
  public final EditText editProductPayCount;

  @NonNull
  public final ImageView ivProductPayIcon;

  /**
   * The four lccwv fields use the custom row view type. findChildViewById's result is cast to the
   * declared type when it is assigned in bind. A layout that puts another class under one of these
   * ids therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LineControllerCenterWidthView lccwvProductPayCoupons;

  @NonNull
  public final LineControllerCenterWidthView lccwvProductPayGoods;

  @NonNull
  public final LineControllerCenterWidthView lccwvProductPayPostage;

  @NonNull
  public final LineControllerCenterWidthView lccwvProductPayRewards;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameMark;

  @NonNull
  public final RelativeLayout rlHaveAddress;

  /**
   * Declared as CheckBox even though the name starts with tv; go by the type when calling its
   * methods.
   */
  @NonNull
  public final CheckBox tvCheck;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtHoneyContent;

  /**
   * Both pay-method fields are RadioButtons. This class attaches no listeners, so their checked
   * state is left to the layout and to the callers.
   */
  @NonNull
  public final RadioButton txtIncludePayMethodWx;

  @NonNull
  public final RadioButton txtIncludePayMethodZfb;

  /**
   * An EditText despite the txt prefix, so it accepts user input like editProductPayCount.
   */
  @NonNull
  public final EditText txtInputTip;

  @NonNull
  public final TextView txtMyOrderCommodityName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtProductDetailsBottomLinePrice;

  @NonNull
  public final TextView txtProductDetailsBottomPay;

  @NonNull
  public final TextView txtProductDetailsBottomPrice;

  @NonNull
  public final TextView txtProductPayAdd;

  @NonNull
  public final TextView txtProductPayLinePrice;

  @NonNull
  public final TextView txtProductPayName;

  @NonNull
  public final TextView txtProductPayPrice;

  @NonNull
  public final TextView txtProductPaySubtract;

  @NonNull
  public final TextView txtProductPayTime;

  @NonNull
  public final TextView txtProductPayTip;

  @NonNull
  public final TextView txtTip;

  /**
   * view and view1 are matched by id like any other child. A match anywhere below the root's
   * children qualifies, not only a direct child.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewProductDetailsBottomPay;

  @NonNull
  public final RelativeLayout viewRalative;

  @NonNull
  public final FrameLayout viewSwitch;

  @NonNull
  public final LinearLayout viewVideoPersonal;

  /**
   * Only bind calls this, after all 40 lookups succeed, so no field is ever null. The arguments
   * must stay in the same order as in bind's call. Many parameters share the TextView type, so a
   * swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityProductPayBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddress,
      @NonNull CardView cvGoodsPrice, @NonNull EditText editProductPayCount,
      @NonNull ImageView ivProductPayIcon,
      @NonNull LineControllerCenterWidthView lccwvProductPayCoupons,
      @NonNull LineControllerCenterWidthView lccwvProductPayGoods,
      @NonNull LineControllerCenterWidthView lccwvProductPayPostage,
      @NonNull LineControllerCenterWidthView lccwvProductPayRewards, @NonNull TextView name,
      @NonNull TextView nameMark, @NonNull RelativeLayout rlHaveAddress, @NonNull CheckBox tvCheck,
      @NonNull TextView txt, @NonNull TextView txtAddress, @NonNull TextView txtDefault,
      @NonNull TextView txtHoneyContent, @NonNull RadioButton txtIncludePayMethodWx,
      @NonNull RadioButton txtIncludePayMethodZfb, @NonNull EditText txtInputTip,
      @NonNull TextView txtMyOrderCommodityName, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull TextView txtProductDetailsBottomLinePrice,
      @NonNull TextView txtProductDetailsBottomPay,
      @NonNull TextView txtProductDetailsBottomPrice, @NonNull TextView txtProductPayAdd,
      @NonNull TextView txtProductPayLinePrice, @NonNull TextView txtProductPayName,
      @NonNull TextView txtProductPayPrice, @NonNull TextView txtProductPaySubtract,
      @NonNull TextView txtProductPayTime, @NonNull TextView txtProductPayTip,
      @NonNull TextView txtTip, @NonNull LinearLayout view, @NonNull LinearLayout view1,
      @NonNull RelativeLayout viewBottom, @NonNull LinearLayout viewProductDetailsBottomPay,
      @NonNull RelativeLayout viewRalative, @NonNull FrameLayout viewSwitch,
      @NonNull LinearLayout viewVideoPersonal) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.cvGoodsPrice = cvGoodsPrice;
    this.editProductPayCount = editProductPayCount;
    this.ivProductPayIcon = ivProductPayIcon;
    this.lccwvProductPayCoupons = lccwvProductPayCoupons;
    this.lccwvProductPayGoods = lccwvProductPayGoods;
    this.lccwvProductPayPostage = lccwvProductPayPostage;
    this.lccwvProductPayRewards = lccwvProductPayRewards;
    this.name = name;
    this.nameMark = nameMark;
    this.rlHaveAddress = rlHaveAddress;
    this.tvCheck = tvCheck;
    this.txt = txt;
    this.txtAddress = txtAddress;
    this.txtDefault = txtDefault;
    this.txtHoneyContent = txtHoneyContent;
    this.txtIncludePayMethodWx = txtIncludePayMethodWx;
    this.txtIncludePayMethodZfb = txtIncludePayMethodZfb;
    this.txtInputTip = txtInputTip;
    this.txtMyOrderCommodityName = txtMyOrderCommodityName;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtProductDetailsBottomLinePrice = txtProductDetailsBottomLinePrice;
    this.txtProductDetailsBottomPay = txtProductDetailsBottomPay;
    this.txtProductDetailsBottomPrice = txtProductDetailsBottomPrice;
    this.txtProductPayAdd = txtProductPayAdd;
    this.txtProductPayLinePrice = txtProductPayLinePrice;
    this.txtProductPayName = txtProductPayName;
    this.txtProductPayPrice = txtProductPayPrice;
    this.txtProductPaySubtract = txtProductPaySubtract;
    this.txtProductPayTime = txtProductPayTime;
    this.txtProductPayTip = txtProductPayTip;
    this.txtTip = txtTip;
    this.view = view;
    this.view1 = view1;
    this.viewBottom = viewBottom;
    this.viewProductDetailsBottomPay = viewProductDetailsBottomPay;
    this.viewRalative = viewRalative;
    this.viewSwitch = viewSwitch;
    this.viewVideoPersonal = viewVideoPersonal;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to hand to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent. LayoutInflater then has no parent to generate layout params from, so
   * the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_product_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure still leaves the root added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 40 ids with matching view types, not only a tree just
   * inflated here. The same tree can be bound more than once, and each call returns a new instance
   * over the same views.
   */
  @NonNull
  public static ActivityProductPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    // Each break leaves this block with id still holding the id whose lookup returned null. Only a
    // full pass over all 40 lookups reaches the return inside the block.
    missingId: {
      // The lookups run in the order below. For example, if cv_address is found but cv_goods_price
      // is not, the second break fires with id equal to R.id.cv_goods_price, and none of the later
      // 38 ids is checked. Fixing one missing view can therefore expose another on the next run.
      id = R.id.cv_address;
      // findChildViewById searches rootView's children and their subtrees but never matches
      // rootView itself. It returns the first match in child order, so an id that appears twice
      // binds its earliest occurrence.
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_goods_price;
      CardView cvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.edit_product_pay_count;
      EditText editProductPayCount = ViewBindings.findChildViewById(rootView, id);
      if (editProductPayCount == null) {
        break missingId;
      }

      id = R.id.iv_product_pay_icon;
      ImageView ivProductPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPayIcon == null) {
        break missingId;
      }

      // Looked up through the same generic helper as the plain widgets. Its type is only checked
      // by the cast on assignment.
      id = R.id.lccwv_product_pay_coupons;
      LineControllerCenterWidthView lccwvProductPayCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lccwvProductPayCoupons == null) {
        break missingId;
      }

      id = R.id.lccwv_product_pay_goods;
      LineControllerCenterWidthView lccwvProductPayGoods = ViewBindings.findChildViewById(rootView, id);
      if (lccwvProductPayGoods == null) {
        break missingId;
      }

      id = R.id.lccwv_product_pay_postage;
      LineControllerCenterWidthView lccwvProductPayPostage = ViewBindings.findChildViewById(rootView, id);
      if (lccwvProductPayPostage == null) {
        break missingId;
      }

      id = R.id.lccwv_product_pay_rewards;
      LineControllerCenterWidthView lccwvProductPayRewards = ViewBindings.findChildViewById(rootView, id);
      if (lccwvProductPayRewards == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_mark;
      TextView nameMark = ViewBindings.findChildViewById(rootView, id);
      if (nameMark == null) {
        break missingId;
      }

      id = R.id.rl_have_address;
      RelativeLayout rlHaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveAddress == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      CheckBox tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_default;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txt_honey_content;
      TextView txtHoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtHoneyContent == null) {
        break missingId;
      }

      id = R.id.txt_include_pay_method_wx;
      RadioButton txtIncludePayMethodWx = ViewBindings.findChildViewById(rootView, id);
      if (txtIncludePayMethodWx == null) {
        break missingId;
      }

      id = R.id.txt_include_pay_method_zfb;
      RadioButton txtIncludePayMethodZfb = ViewBindings.findChildViewById(rootView, id);
      if (txtIncludePayMethodZfb == null) {
        break missingId;
      }

      id = R.id.txt_input_tip;
      EditText txtInputTip = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTip == null) {
        break missingId;
      }

      id = R.id.txt_my_order_commodity_name;
      TextView txtMyOrderCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (txtMyOrderCommodityName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_line_price;
      TextView txtProductDetailsBottomLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomLinePrice == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_pay;
      TextView txtProductDetailsBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomPay == null) {
        break missingId;
      }

      id = R.id.txt_product_details_bottom_price;
      TextView txtProductDetailsBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDetailsBottomPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_add;
      TextView txtProductPayAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayAdd == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_line_price;
      TextView txtProductPayLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayLinePrice == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_name;
      TextView txtProductPayName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayName == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_price;
      TextView txtProductPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_subtract;
      TextView txtProductPaySubtract = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPaySubtract == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_time;
      TextView txtProductPayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayTime == null) {
        break missingId;
      }

      id = R.id.txt_product_pay_tip;
      TextView txtProductPayTip = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPayTip == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // view is both a field name and an id here. It is looked up the same way and must resolve to
      // a LinearLayout.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_product_details_bottom_pay;
      LinearLayout viewProductDetailsBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsBottomPay == null) {
        break missingId;
      }

      id = R.id.view_ralative;
      RelativeLayout viewRalative = ViewBindings.findChildViewById(rootView, id);
      if (viewRalative == null) {
        break missingId;
      }

      id = R.id.view_switch;
      FrameLayout viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.view_video_personal;
      LinearLayout viewVideoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPersonal == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 40 children are found. A root of another type
      // throws ClassCastException at this point, even though every lookup passed.
      return new ActivityProductPayBinding((LinearLayout) rootView, cvAddress, cvGoodsPrice,
          editProductPayCount, ivProductPayIcon, lccwvProductPayCoupons, lccwvProductPayGoods,
          lccwvProductPayPostage, lccwvProductPayRewards, name, nameMark, rlHaveAddress, tvCheck,
          txt, txtAddress, txtDefault, txtHoneyContent, txtIncludePayMethodWx,
          txtIncludePayMethodZfb, txtInputTip, txtMyOrderCommodityName, txtName, txtPhone,
          txtProductDetailsBottomLinePrice, txtProductDetailsBottomPay, txtProductDetailsBottomPrice,
          txtProductPayAdd, txtProductPayLinePrice, txtProductPayName, txtProductPayPrice,
          txtProductPaySubtract, txtProductPayTime, txtProductPayTip, txtTip, view, view1,
          viewBottom, viewProductDetailsBottomPay, viewRalative, viewSwitch, viewVideoPersonal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for example the full name of cv_goods_price in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
