/*
 * Builds a one-row form item from line_controller_center_view. The constructor reads its XML flags
 * once, and setUpView turns them into visibility, hints and input types. After that, mIsEdit
 * decides which widget getContent and setContent use: the EditText when editing, the read-only
 * TextView otherwise.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixbetix.yzapp.R;

/**
 * Single-row form item like LineControllerCenterWidthView, with the name at its natural width
 * and the value filling the rest of the row. It reads the same LineControllerView attributes.
 */
public class LineControllerCenterView extends LinearLayout {
    private TextView mNameText;           //控件描述
    private TextView txt_content;         //控件内容（只读）
    private ImageView mNavArrowView;      //跳转箭头图标
    private EditText mContentText;        //控件内容
    private final Drawable img;           //左侧图标
    private final Drawable ImageV;        //右侧图标
    private String mName;                 //控件名称
    private String mHintEdit;             //mContentText  Hint
    private String mContent;              //控件内容
    private float paddingTB = 15;         //上下内边距
    private boolean mIsBottom;            //是否隐藏底部线条
    private boolean mIsTop;               //是否显示顶部线条
    private boolean mIsJump;              //是否可以跳转
    private boolean mIsSwitch;            //是否为开关控件
    private boolean mIsEdit;              //输入框
    private boolean mIsNum;               //输入框  数字
    private boolean mIsPhone;             //输入框  手机号
    private boolean mCardId;              //是否有身份证输入框
    private boolean mIsMark;              //是否有审核标签
    private boolean mIspsw;               //输入框  密码
    private boolean mIdouble;             //输入框  带小数点

    public LineControllerCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.line_controller_center_view, this);
        // The array is recycled in finally, so it is released even if reading or setUpView throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            img = array.getDrawable(R.styleable.LineControllerView_img);
            mName = array.getString(R.styleable.LineControllerView_name);
            // getDimension returns pixels, so the default 15 means 15 px, not 15 dp.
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
            // setUpView runs after every attribute has been read, since it relies on all of them.
            setUpView();
        } finally {
            array.recycle();
        }
    }

    /**
     * Returns the hint as read from XML in the constructor.
     */
    public String getmHintEdit() {
        return mHintEdit;
    }

    /**
     * Keeps the field and the shown label in step.
     */
    public void setmName(String mName) {
        this.mName = mName;
        mNameText.setText(mName);
    }

    private void setUpView() {
        ImageView iv_icon = findViewById(R.id.iv_icon);
        if (img != null) {
            iv_icon.setImageDrawable(img);
            iv_icon.setVisibility(VISIBLE);
        } else {
            iv_icon.setVisibility(GONE);
        }
        // Shown only when isMark is set.
        findViewById(R.id.name_mark).setVisibility(mIsMark ? VISIBLE : GONE);
        mNameText = findViewById(R.id.name);
        mNameText.setText(mName);
        // The vertical padding goes on the inner row container, not on this layout.
        findViewById(R.id.view_ralative).setPadding(0, (int) paddingTB, 0, (int) paddingTB);

        txt_content = findViewById(R.id.txt_content);
        txt_content.setText(mContent);
        mContentText = findViewById(R.id.content);
        // Both widgets get the initial content, so whichever is visible shows it.
        mContentText.setText(mContent);
        // The EditText is enabled only in edit mode, so it cannot be typed into otherwise.
        mContentText.setEnabled(mIsEdit);
        // 编辑模式显示输入框，否则显示只读文本，提示语放在显示的那个上
        txt_content.setVisibility(mIsEdit ? GONE : VISIBLE);
        mContentText.setVisibility(mIsEdit ? VISIBLE : GONE);
        // An empty or missing hint leaves both widgets' hints untouched.
        if (!TextUtils.isEmpty(mHintEdit)) {
            if (mIsEdit) mContentText.setHint(mHintEdit);
            else txt_content.setHint(mHintEdit);
        }

        // 后面的标志覆盖前面的输入类型，身份证优先
        if (mIspsw)
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // E.g. with isNum and isPhone both set, the field ends as TYPE_CLASS_PHONE.
        if (mIsNum)
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (mIdouble)
            mContentText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (mIsPhone)
            mContentText.setInputType(InputType.TYPE_CLASS_PHONE);
        if (mCardId) {
            // The 18-character limit is added as a watcher on the EditText whether or not edit
            // mode is on.
            limitContentTextLength(18);
            mContentText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        // isBottom hides the bottom line, the opposite sense of isTop.
        findViewById(R.id.bottomLine).setVisibility(mIsBottom ? GONE : VISIBLE);
        findViewById(R.id.top_line).setVisibility(mIsTop ? VISIBLE : GONE);

        mNavArrowView = findViewById(R.id.rightArrow);
        // A custom right icon replaces the arrow image only when one is given; isJump still
        // decides whether it is shown.
        if (ImageV != null)
            mNavArrowView.setImageDrawable(ImageV);
        mNavArrowView.setVisibility(mIsJump ? VISIBLE : GONE);
        // In switch mode the content area is hidden and the Switch takes its place.
        findViewById(R.id.contentText).setVisibility(mIsSwitch ? GONE : VISIBLE);
        Switch mSwitchView = findViewById(R.id.btnSwitch);
        mSwitchView.setVisibility(mIsSwitch ? VISIBLE : GONE);

        // Only in edit mode does a tap anywhere on the row open the keyboard for the field.
        if (mIsEdit) {
            // 编辑模式下点击整行弹出键盘
            findViewById(R.id.lccv_root).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.showSoftInput(mContentText);
                }
            });
        }
    }

    /**
     * Reads whichever widget mIsEdit selects and trims it.
     */
    public String getContent() {
        if (mIsEdit)
            return mContentText.getText().toString().trim();
        // Trimming means " 12 " comes back as "12", and whitespace-only text as "".
        return txt_content.getText().toString().trim();
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
        // Only the widget chosen by mIsEdit is updated; the other keeps its earlier text.
        if (mIsEdit)
            mContentText.setText(mContent);
        else
            txt_content.setText(mContent);
    }

    /**
     * Adds a watcher that limits the text to length characters.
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
                // E.g. pasting 20 characters with a limit of 18 deletes the last 2. The delete
                // fires this watcher again, but the length then equals the limit, so it stops.
                if (editable.length() > length) {
                    editable.delete(length, editable.length());
                }
            }
        });
    }

    /**
     * 获取输入内容的控件
     *
     * @return EditText
     */
    public EditText getContentText() {
        // Calling this makes the field visible as a side effect. Outside edit mode it stays
        // disabled and txt_content stays visible.
        mContentText.setVisibility(VISIBLE);
        return mContentText;
    }

    /**
     * Reports the current jump flag, including changes made by setCanNav.
     */
    public boolean getCanNav() {
        return mIsJump;
    }

    /**
     * 设置是否可以跳转
     *
     * @param canNav Boolean ： 是否可以跳转
     */
    public void setCanNav(boolean canNav) {
        this.mIsJump = canNav;
        // Only the arrow's visibility changes; this view sets no navigation click handler.
        mNavArrowView.setVisibility(mIsJump ? VISIBLE : GONE);
    }
}
