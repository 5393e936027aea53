/*
 * A button that, when clicked, starts a 60-second countdown and runs an optional callback. A Timer
 * thread lowers second once per second and posts it to a Handler. On the UI thread, the Handler
 * disables the button and shows the remaining seconds. At zero it restores the label, re-enables
 * the button and resets second to 60.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 获取验证码的倒计时按钮
 */
public class VerficationCodeBtn extends Button
{
    private int second = 60;// 倒计时时间,60秒

    private Timer timer;

    public VerficationCodeBtn(Context context)
    {
        super(context, null);
        init();
    }

    public VerficationCodeBtn(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public VerficationCodeBtn(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                startCountDown();
                if (mCalledback != null) {
                    mCalledback.run();
                }
            }
        });
    }


    public void startCountDown()
    {
        // Cancelling any previous timer keeps a second thread from also decrementing second.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                second--;
                // Example: starting from 60, the first tick, 1 second in, posts 59; the sixtieth
                // tick posts 0 and triggers the reset.
                myHandler.sendEmptyMessage(second);
            }
        }, 1000, 1000);

    }

    public void stopCountDown()
    {
        if (timer != null) {
            timer.cancel();
            // Posting 0 takes the handler's reset branch.
            myHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Created on the constructing thread, normally the UI thread, so view updates never run on the
     * timer thread.
     */
    private final Handler myHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what > 0) {
                VerficationCodeBtn.this.setEnabled(false);
                VerficationCodeBtn.this.setText(msg.what + "秒");

            } else {


                second = 60;
                VerficationCodeBtn.this.setText("获取验证码");
                VerficationCodeBtn.this.setEnabled(true);
                if (timer != null)
                    timer.cancel();

            }
        }
    };

    private Runnable mCalledback;

    public void setCalledback(Runnable mCalledback)
    {
        this.mCalledback = mCalledback;
    }
}
