/*
 * Title-less dialog with a transparent window background that shows load_dialog and a settable
 * message.
 */
package com.renromex.attend.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.renromex.attend.R;

/**
 * 加载中对话框
 */
public class LoadDialog extends Dialog {

    private TextView msgTv;

    public LoadDialog(Context context) {
        super(context);
        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.load_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not dismiss it; the back key still can, as the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        msgTv = (TextView) findViewById(R.id.msg);
    }

    public void setMessage(String message) {
        msgTv.setText(message);
    }
}
