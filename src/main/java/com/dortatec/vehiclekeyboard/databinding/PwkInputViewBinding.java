/*
 * Binds a keypad layout holding eight Buttons, number0 through number7, to typed fields. inflate
 * adds the layout's views straight into the given parent and then binds that parent, so the parent
 * becomes the root; bind also works on a view that is already inflated. A binding is built only
 * through bind, which either finds all eight Buttons or throws.
 */
package com.dortatec.vehiclekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatec.vehiclekeyboard.R;

public final class PwkInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button number0;

  @NonNull
  public final Button number1;

  @NonNull
  public final Button number2;

  @NonNull
  public final Button number3;

  @NonNull
  public final Button number4;

  @NonNull
  public final Button number5;

  @NonNull
  public final Button number6;

  @NonNull
  public final Button number7;

  /**
   * Private so that an instance exists only after bind has found every Button.
   */
  private PwkInputViewBinding(@NonNull View rootView, @NonNull Button number0,
      @NonNull Button number1, @NonNull Button number2, @NonNull Button number3,
      @NonNull Button number4, @NonNull Button number5, @NonNull Button number6,
      @NonNull Button number7) {
    this.rootView = rootView;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static PwkInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, and without a parent the views have nowhere
    // to attach and bind has no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why the return value is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.pwk_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PwkInputViewBinding bind(@NonNull View rootView) {
    // 依次查找各按键，缺失时抛出带资源名的异常
    int id;
    // Each step stores id before its lookup, so a null result that breaks out of the block leaves
    // id naming the first missing Button; the return is reached only when all eight exist.
    missingId: {
      id = R.id.number_0;
      Button number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      Button number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      Button number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      Button number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      Button number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      Button number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      Button number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      Button number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      return new PwkInputViewBinding(rootView, number0, number1, number2, number3, number4, number5,
          number6, number7);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
