/*
 * Builds one settings-style row from XML attributes: an optional left icon, a name with an
 * optional review tag, a value shown either as read-only text or as an editable field, an optional
 * switch, an optional right arrow, and top and bottom divider lines. The constructor reads every
 * attribute from the LineControllerView styleable. setUpView then binds the inflated children and
 * applies the flags once. mIsEdit decides which of the two value views is visible, and getContent,
 * setContent and the hint setter all work on that view. Each boolean flag setter only stores its
 * value and does not re-run setUpView, so changing a flag after construction leaves the views as
 * they were.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.DeviceUtils;
import com.ixbetix.yzapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LineControllerCenterWidthView extends LinearLayout {
    private TextView mNameText;           //控件描述
    private TextView name_mark;           //控件描述审核标签
    private TextView txt_content;           //控件描述
    private ImageView mNavArrowView;      //跳转箭头图标
    private EditText mContentText;        //控件内容
    private Switch mSwitchView;           //开关控件
    private ImageView iv_icon;            //左侧图标
    private final Drawable img;             //左侧图标
    /**
     * Both drawables are read only in the constructor, hence final; the right drawable replaces
     * the arrow image, but the arrow's visibility still follows mIsJump.
     */
    private final Drawable ImageV;          //右侧图标
    private String mName;                 //控件名称
    private String mHintEdit;             //mContentText  Hint
    private String mContent;              //控件内容
    /**
     * Pixel padding applied to the top and bottom of view_ralative; the default of 15 applies when
     * the attribute is absent, and getDimension has already converted any dp or sp value to
     * pixels.
     */
    private float paddingTB = 15;         //上下内边距
    /**
     * The sense is inverted: true hides the bottom line, while mIsTop true shows the top line.
     */
    private boolean mIsBottom;              //是否隐藏底部线条
    private boolean mIsTop;              //是否显示顶部线条
    private boolean mIsJump;              //是否可以跳转
    private boolean mIsSwitch;            //是否为开关控件
    /**
     * Chooses the value view: true shows and enables the EditText, false shows the read-only
     * TextView.
     */
    private boolean mIsEdit;             //输入框
    /**
     * The input-type flags are applied in the order password, number, decimal, phone, card id, and
     * each setInputType replaces the previous one, so when several are set the last in that order
     * wins.
     */
    private boolean mIsNum;              //输入框  数字
    private boolean mIsPhone;            //输入框  手机号
    private boolean mCardId;              //是否有身份证输入框
    private boolean mIsMark;              //是否有审核标签
    private boolean mIspsw;               //输入框  密码
    private boolean mIdouble;             //输入框  带小数点
    private View lccv_root;
    private View view_ralative;

    public LineControllerCenterWidthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.line_controller_center_width_view, this);
        // Shares the LineControllerView attribute set; the strings and drawables read here can be
        // null when their attribute is missing.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            img = array.getDrawable(R.styleable.LineControllerView_img);
            mName = array.getString(R.styleable.LineControllerView_name);
            paddingTB = array.getDimension(R.styleable.LineControllerView_paddingTB, 15);
            mContent = array.getString(R.styleable.LineControllerView_content);
            mIsBottom = array.getBoolean(R.styleable.LineControllerView_isBottom, false);
            mIsTop = array.getBoolean(R.styleable.LineControllerView_isTop, false);
            mIsJump = array.getBoolean(R.styleable.LineControllerView_isJump, false);
            mIsSwitch = array.getBoolean(R.styleable.LineControllerView_isSwitch, false);
            mIsEdit = array.getBoolean(R.styleable.LineControllerView_isEdit, false);
            mIsNum = array.getBoolean(R.styleable.LineControllerView_isNum, false);
            mIsPhone = array.getBoolean(R.styleable.LineControllerView_isPhone, false);
            mCardId = array.getBoolean(R.styleable.LineControllerView_isCardId, false);
            mIsMark = array.getBoolean(R.styleable.LineControllerView_isMark, false);
            mIspsw = array.getBoolean(R.styleable.LineControllerView_isPsw, false);
            mIdouble = array.getBoolean(R.styleable.LineControllerView_isDouble, false);
            mHintEdit = array.getString(R.styleable.LineControllerView_hintEdit);
            ImageV = array.getDrawable(R.styleable.LineControllerView_imageVi);

            // Runs inside the try so the TypedArray is recycled even if setup throws; it must
            // follow inflate because every findViewById targets the inflated layout.
            setUpView();
        } finally {
            array.recycle();
        }

    }

    public String getmHintEdit() {
        return mHintEdit;
    }

    /**
     * Repeats the edit/display switch from setUpView, so the hint lands on whichever value view is
     * visible under the current mIsEdit; calling this after setmIsEdit also changes which view
     * shows.
     */
    public void setmHintEdit(String mHintEdit) {
        this.mHintEdit = mHintEdit;
        if (this.mIsEdit) {
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit))
                mContentText.setHint(mHintEdit);
        } else {
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit))
                txt_content.setHint(mHintEdit);
        }
    }

    public void setmName(String mName) {
        this.mName = mName;
        mNameText.setText(mName);
    }

    public boolean ismIsBottom() {
        return mIsBottom;
    }

    /**
     * Only stores the flag; the divider visibility set at construction is not re-applied.
     */
    public void setmIsBottom(boolean mIsBottom) {
        this.mIsBottom = mIsBottom;
    }

    public boolean ismIsTop() {
        return mIsTop;
    }

    public void setmIsTop(boolean mIsTop) {
        this.mIsTop = mIsTop;
    }

    public boolean ismIsJump() {
        return mIsJump;
    }

    public void setmIsJump(boolean mIsJump) {
        this.mIsJump = mIsJump;
    }

    public boolean ismIsSwitch() {
        return mIsSwitch;
    }

    public void setmIsSwitch(boolean mIsSwitch) {
        this.mIsSwitch = mIsSwitch;
    }

    public boolean ismIsEdit() {
        return mIsEdit;
    }

    /**
     * Only stores the flag; the enabled state and the click-to-open-keyboard listener stay as
     * setUpView left them, and only setmHintEdit re-applies which value view shows.
     */
    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    public boolean ismIsNum() {
        return mIsNum;
    }

    public void setmIsNum(boolean mIsNum) {
        this.mIsNum = mIsNum;
    }

    public boolean ismIsPhone() {
        return mIsPhone;
    }

    public void setmIsPhone(boolean mIsPhone) {
        this.mIsPhone = mIsPhone;
    }

    public boolean ismCardId() {
        return mCardId;
    }

    public void setmCardId(boolean mCardId) {
        this.mCardId = mCardId;
    }

    public boolean ismIsMark() {
        return mIsMark;
    }

    public void setmIsMark(boolean mIsMark) {
        this.mIsMark = mIsMark;
    }

    public boolean ismIspsw() {
        return mIspsw;
    }

    public void setmIspsw(boolean mIspsw) {
        this.mIspsw = mIspsw;
    }

    public boolean ismIdouble() {
        return mIdouble;
    }

    public void setmIdouble(boolean mIdouble) {
        this.mIdouble = mIdouble;
    }

    private void setUpView() {
        iv_icon = findViewById(R.id.iv_icon);
        if (DataTool.isNotEmpty(img)) {
            iv_icon.setImageDrawable(img);
            iv_icon.setVisibility(VISIBLE);
        } else {
            iv_icon.setVisibility(GONE);
        }
        name_mark = findViewById(R.id.name_mark);
        name_mark.setVisibility(mIsMark ? VISIBLE : GONE);

        mNameText = findViewById(R.id.name);
        mNameText.setText(mName);
        lccv_root = findViewById(R.id.lccv_root);
        view_ralative = findViewById(R.id.view_ralative);
        // The same padding goes on top and bottom, and the cast truncates fractions, so 15.75
        // becomes 15.
        view_ralative.setPadding(0, (int) paddingTB, 0, (int) paddingTB);

        txt_content = findViewById(R.id.txt_content);

        mContentText = findViewById(R.id.content);
        // Both value views get the initial content, so either one can be shown later without
        // setting the text again.
        mContentText.setText(mContent);

        txt_content.setText(mContent);

        // A disabled EditText cannot take input, even if a caller makes it visible through
        // getContentText.
        mContentText.setEnabled(mIsEdit);
        if (mIsEdit) {
            txt_content.setVisibility(GONE);
            mContentText.setVisibility(VISIBLE);
            if (DataTool.isNotEmpty(mHintEdit))
                mContentText.setHint(mHintEdit);
        } else {
            txt_content.setVisibility(VISIBLE);
            mContentText.setVisibility(GONE);
            if (DataTool.isNotEmpty(mHintEdit))
                txt_content.setHint(mHintEdit);
        }

        if (mIspsw)
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (mIsNum)
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (mIdouble)
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        if (mIsPhone)
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);

        // Card id mode caps the field at 18 characters through a separate watcher and uses a
        // visible-password text type, which overrides any number or phone type set above.
        if (mCardId) {
            limitContentTextLength(18);

            mContentText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        View bottomLine = findViewById(R.id.bottomLine);
        View topLine = findViewById(R.id.top_line);
        bottomLine.setVisibility(mIsBottom ? GONE : VISIBLE);
        topLine.setVisibility(mIsTop ? VISIBLE : GONE);

        mNavArrowView = findViewById(R.id.rightArrow);
        if (DataTool.isNotEmpty(ImageV))
            mNavArrowView.setImageDrawable(ImageV);
        mNavArrowView.setVisibility(mIsJump ? VISIBLE : GONE);
        // A switch row hides the whole content container, so neither value view shows even when
        // mIsEdit is true.
        findViewById(R.id.contentText).setVisibility(mIsSwitch ? GONE : VISIBLE);
        mSwitchView = findViewById(R.id.btnSwitch);
        mSwitchView.setVisibility(mIsSwitch ? VISIBLE : GONE);

        // The special-character filter is installed on the first text change, not here, so text
        // present before that change, including the initial mContent, is not filtered.
        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                InputFilter filter = new InputFilter() {
                    // Called for each insertion: if the inserted chunk contains any listed
                    // half-width or full-width punctuation, returning "" drops the whole chunk;
                    // otherwise null keeps it. Pasting "a#" inserts nothing.
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        if (matcher.find()) return "";
                        else return null;
                    }
                };
                // setFilters replaces the whole filter array on every change, so any other
                // InputFilter set on this field is removed after the next edit.
                mContentText.setFilters(new InputFilter[]{filter});
            }
        });

        // Tapping anywhere in the row opens the keyboard for the field; this is decided once from
        // mIsEdit, so later setmIsEdit calls neither add nor remove it.
        if (mIsEdit) {
            lccv_root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.showSoftInput(mContentText);
                }
            });
        }
    }


    /**
     * Returns trimmed text from the view that mIsEdit selects, so "  12 " comes back as "12".
     */
    public String getContent() {
        if (mIsEdit)
            return mContentText.getText().toString().trim();
        return txt_content.getText().toString().trim();
    }

    /**
     * Writes only to the active value view and leaves the other with its old text; mContent keeps
     * the untrimmed value.
     */
    public void setContent(String mContent) {
        this.mContent = mContent;
        if (mIsEdit)
            mContentText.setText(mContent);
        else
            txt_content.setText(mContent);

    }

    public String getmNameContent() {
        return mNameText.getText().toString();
    }

    public void setmNameContent(String mName) {
        this.mName = mName;
        mNameText.setText(mName);
    }

    /**
     * Adds a watcher that limits the text to length characters. Each call adds another watcher.
     */
    public void limitContentTextLength(int length) {
        mContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (s.length() > length) {
                    // Removes the last character, not the one just typed; the delete fires this
                    // watcher again, so a 21-character paste with length 18 is trimmed one
                    // character per pass down to 18.
                    editable.delete(s.length() - 1, s.length());
                }
            }
        });
    }

    /**
     * 获取显示内容的控件
     *
     * @return TextView
     */
    public TextView getTxtContent() {
        // Also forces the display view visible, even in edit mode, so both value views can show at
        // once.
        txt_content.setVisibility(VISIBLE);
        return txt_content;
    }

    /**
     * 获取输入内容的控件
     *
     * @return EditText
     */
    public EditText getContentText() {
        // Likewise forces the EditText visible; it stays disabled unless the row was built with
        // isEdit.
        mContentText.setVisibility(VISIBLE);
        return mContentText;
    }

    /**
     * 获取控件文本名称的控件
     *
     * @return TextView
     */
    public TextView getNameText() {
        return mNameText;
    }

    /**
     * 获取跳转箭头图标
     *
     * @return ImageView
     */
    public ImageView getNavArrowView() {
        return mNavArrowView;
    }

    /**
     * 设置是否可以跳转
     *
     * @param canNav Boolean ： 是否可以跳转
     */
    public void setCanNav(boolean canNav) {
        this.mIsJump = canNav;
        mNavArrowView.setVisibility(mIsJump ? VISIBLE : GONE);
        // A navigable row fixes the field width at 120dp and turns text selection off; otherwise
        // the field wraps its content and its text is selectable.
        if (mIsJump) {
            ViewGroup.LayoutParams params = mContentText.getLayoutParams();
            params.width = (int) DeviceUtils.dpToPixel(getContext(), 120f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(params);
            mContentText.setTextIsSelectable(false);
        } else {
            ViewGroup.LayoutParams params = mContentText.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContentText.setLayoutParams(params);
            mContentText.setTextIsSelectable(true);
        }
    }

    ///////////////设置开关参数///////////////////
    public boolean isChecked() {
        // These read and write the switch widget directly, whatever mIsSwitch is, even while the
        // switch is hidden.
        return mSwitchView.isChecked();
    }

    public void setChecked(boolean isChecked) {
        mSwitchView.setChecked(isChecked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitchView.setOnCheckedChangeListener(listener);
    }
    ///////////////设置开关参数///////////////////
}
