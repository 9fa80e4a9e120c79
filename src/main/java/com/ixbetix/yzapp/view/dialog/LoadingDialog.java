/*
 * Keeps one shared loading dialog with a call counter: getInstance adds one and builds the dialog
 * on first use, while dialogDismiss subtracts one and closes the dialog and clears the shared
 * state only at zero. create builds separate dialogs that this counting does not track. The view
 * runs a one-second linear animation, and the dialog ignores outside touches and back presses.
 */
package com.ixbetix.yzapp.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;

/**
*加载对话框
*/

public class LoadingDialog extends BaseDialog {

    /**
     * Shared instance; null until the first getInstance call, and null again once the counter
     * returns to zero.
     */
    private static LoadingDialog dialog;
    private static Context getContext;
    /**
     * Counts getInstance calls not yet matched by dialogDismiss; two getInstance calls and one
     * dismiss leave 1, so the dialog stays open.
     */
    private static int logadingPos = 0;
    LoadingDialog(Context context) {
        this(context, null);
    }

    LoadingDialog(Context context, String message) {
        super(context);
        setOnDismissListener(new  DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        setOnShowListener(new  DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });
    }

    public static LoadingDialog getInstance(Context context) {
        //加载次数
        logadingPos++;
        // The context is chosen only when the dialog is built, falling back to the top activity
        // and then the application; callers' contexts are ignored until the dialog is reset.
        if(DataTool.isEmpty(dialog)){
            getContext = context;
            if(DataTool.isEmpty(getContext))getContext = ActivityUtils.getTopActivity();
            if(DataTool.isEmpty(getContext))getContext = MyApplication.getInstance();
            dialog =  new LoadingDialog(getContext);
        }
        return dialog;
    }

    public static LoadingDialog getInstance() {
        return getInstance(ActivityUtils.getTopActivity());
    }
    /**
     * 对话框消失
     */
    public static void dialogDismiss() {
        // With no shared dialog the counter is left unchanged, so extra dismiss calls never push
        // it below zero.
        if(DataTool.isNotEmpty(dialog)) {
            logadingPos--;
            if(logadingPos==0) {
                try {
                    if(DataTool.isNotEmpty(dialog)) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.toString();
                } finally {
                    // Runs even if dismiss throws, so the next getInstance always builds a fresh
                    // dialog.
                    dialog = null;
                    getContext = null;
                }
            }
        }
    }

    public static LoadingDialog create(Context context) {
        return create(context, null);
    }

    /**
     * Returns a new dialog outside the shared counter, so dialogDismiss never closes it.
     */
    public static LoadingDialog create(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_loading, null);
    }

    @Override
    protected void onInitMode(int items) {
    }

    @Override
    protected void onFindView(View view) {
        ImageView loadingView = view.findViewById(R.id.loading);
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.loading_rotate);
        // The linear interpolator and the 1000 ms duration set here replace those from the
        // animation resource, giving a steady speed.
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(1000);
        loadingView.setAnimation(anim);
        loadingView.startAnimation(anim);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning true consumes back-key events that have no repeat, so the back key
                // does not close the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
    }
}
