/*
 * Shows a whole-number count with minus and plus image buttons, starting at 1. Both buttons share
 * selectorListener, which changes number, refreshes the label and then reports the new value to an
 * optional RoomChangeListener. setNumber changes the value and label without notifying anyone.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renromex.attend.R;

public class SelectCountView extends LinearLayout {

    /**
     * roomAdd and roomSub receive the count after the change.
     */
    public interface RoomChangeListener {
        public void roomAdd(int roomNo);
        public void roomSub(int roomNo);
    }

    public ImageView btnLeft;
    public ImageView btnRight;
    public TextView titleView;
    private Context context;
    private int number;

    private RoomChangeListener listener;

    public void setListener(RoomChangeListener listener) {
        this.listener = listener;
    }

    public SelectCountView(Context context) {
        super(context);
        this.context = context;
        number = 1;
        init();
    }

    public SelectCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        number = 1;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_view, this, true);
        btnLeft = (ImageView) findViewById(R.id.ib_left);
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }

        });
        titleView = (TextView) findViewById(R.id.label_title);
        btnRight = (ImageView) findViewById(R.id.ib_right);

        titleView.setText(number + "");
        // Replaces the listener set on btnLeft above, so selectorListener handles both buttons.
        btnLeft.setOnClickListener(selectorListener);
        btnRight.setOnClickListener(selectorListener);
    }

    public int getNumber() {
        return number;
    }
    /**
     * Accepts any value with no floor of 1, and does not call the listener.
     */
    public void setNumber(int roomNo) {
        number = roomNo;
        titleView.setText(number + "");
    }

    View.OnClickListener selectorListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ib_left:
                    // The floor is 1: at 1 a press changes nothing and fires no callback. Example:
                    // 2 becomes 1 and roomSub(1) is called.
                    if (number > 1) {
                        number--;
                        titleView.setText("" + number);
                        if (listener != null) {
                            listener.roomSub(number);
                        }
                    }

                    break;
                case R.id.ib_right:
                    // There is no upper bound; each press adds one and calls roomAdd with the new
                    // value.
                    number++;
                    titleView.setText("" + number);
                    if (listener != null) {
                        listener.roomAdd(number);
                    }

                    break;
            }
        }
    };
}
