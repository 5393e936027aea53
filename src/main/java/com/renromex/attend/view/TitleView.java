/*
 * A title bar built from the view_title layout, set up either from XML attributes or later through
 * setters. The two-argument constructor reads the title, two right-hand button labels, a left
 * image and a back-button flag, then calls initView. initView inflates the layout, fills in the
 * texts, hides buttons with no label and adds the layout as this view's child. The one-argument
 * constructor skips initView, so the child views stay null until initView is called.
 */
package com.renromex.attend.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

// 标题View
public class TitleView extends LinearLayout
{
    TextView titleTx;
    public ImageButton blackBut;
    public Button rightBut;
    public Button rightBut2;

    /**
     * Exposed so a shared click listener can tell the back and right buttons apart by view id.
     */
    public static final int ID_BLACK_BUT = R.id.backBut;
    public static final int ID_RIGHT_BUT = R.id.rightBut;

    ImageButton rightImageBut;
    CircleImageView leftImgBtn;

    String rightStr = null;
    String rightStr2 = null;
    Context context;
    String title;
    boolean hasBack;
    private int leftImgRes;

    public TitleView(Context context)
    {
        super(context);
        this.context = context;
    }

    public TitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        // Attributes are read by index: 0 title, 1 right text, 3 second right text, 4 back flag
        // (default false) and 2 left image resource (0 means none).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        title = typedArray.getString(0);
        rightStr = typedArray.getString(1);
        rightStr2 = typedArray.getString(3);
        hasBack = typedArray.getBoolean(4, false);
        leftImgRes = typedArray.getResourceId(2, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // Recycled once the values are copied, as TypedArray requires.
        typedArray.recycle();

        initView(context);
    }

    public void initView(Context context)
    {
        // 加载标题栏布局并添加到当前View中
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, null);
        titleTx = (TextView) view.findViewById(R.id.titleTx);
        leftImgBtn = (CircleImageView) view.findViewById(R.id.leftBut);
        rightBut = (Button) view.findViewById(R.id.rightBut);
        rightBut2 = (Button) view.findViewById(R.id.rightBut2);
        blackBut = (ImageButton) view.findViewById(R.id.backBut);
        titleTx.setText(title);
        // A button is hidden when StringUtil.isNull reports its label absent; otherwise its text
        // is set and it is shown.
        if (StringUtil.isNull(rightStr)) {
            rightBut.setVisibility(View.GONE);
        }
        else {
            rightBut.setText(rightStr);
            rightBut.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isNull(rightStr2)) {
            rightBut2.setVisibility(View.GONE);
        }
        else {
            rightBut2.setText(rightStr2);
            rightBut2.setVisibility(View.VISIBLE);
        }

        if (hasBack) {
            blackBut.setVisibility(View.VISIBLE);
            blackBut.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    // Requires the view to be built with an Activity as its context; the cast
                    // fails otherwise.
                    Activity activity = (Activity) TitleView.this.context;
                    activity.finish();
                }
            });
        }
        else
            blackBut.setVisibility(View.GONE);

        rightImageBut = (ImageButton) view.findViewById(R.id.rightImageBut);

        // With no resource, the left image keeps the visibility set in the layout.
        if (leftImgRes != 0) {
            leftImgBtn.setImageResource(leftImgRes);
            leftImgBtn.setVisibility(View.VISIBLE);
        }

        // The layout was inflated with no parent, so its root's layout_ attributes are not
        // applied; addView gives it default params.
        addView(view);
    }

    public void setTitle(String context)
    {
        this.titleTx.setText(context);
    }

    /**
     * Sets an image and a transparent background; visibility stays as the layout defines it.
     */
    public void setRightImageBut(int res)
    {
        this.rightImageBut.setImageResource(res);
        this.rightImageBut.setBackgroundResource(R.color.transparent);
    }

    public void setRightButTx(String context)
    {
        // rightBut is null only before initView has run.
        if (rightBut != null) {
            this.rightBut.setText(context);
            this.rightBut.setVisibility(View.VISIBLE);
        }
    }

    public void setRightButTxColorClicked()
    {
        rightBut.setTextColor(context.getResources().getColor(R.color.white));
    }

    public void setRightButTxColorUnClicked()
    {
        rightBut.setTextColor(context.getResources().getColor(R.color.color_text_normal));
    }

    /**
     * Replaces every earlier handler on all five buttons, including the back button's finish
     * action, so the caller must handle back itself.
     */
    public void setListener(OnClickListener listener)
    {
        rightBut.setOnClickListener(listener);
        rightBut2.setOnClickListener(listener);
        rightImageBut.setOnClickListener(listener);
        blackBut.setOnClickListener(listener);
        leftImgBtn.setOnClickListener(listener);
    }

    public void setBackButtonShow(boolean isShow)
    {
        if (isShow) {
            blackBut.setVisibility(View.VISIBLE);
        }
        else {
            blackBut.setVisibility(View.GONE);
        }
    }

    public void setRightButnShow(boolean isShow)
    {
        if (isShow) {
            rightBut.setVisibility(View.VISIBLE);
        }
        else {
            rightBut.setVisibility(View.GONE);
        }
    }
}
