/*
 * Sign-in screen that hosts a SignFragment inside its frame layout and closes when blackBut is
 * tapped. BaseActivity is given the layout through getLayoutId. ButterKnife.inject fills blackBut
 * only after super.onCreate returns, so blackBut is still null during anything that super.onCreate
 * itself runs.
 */
package com.renromex.attend.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.fragment.SignFragment;

/**
 * 特性：签到
 */
public class SignActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.blackBut)
    ImageButton blackBut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Fragment mFragment;
        // The fragment is added only when none is already restored under the same tag, so
        // recreation does not stack fragments.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag("b") != null) {
            return;
        }
        mFragment = new SignFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        // The tag "b" must match the lookup above, or the restore check would miss this fragment.
        transaction.add(R.id.frameLayout, mFragment, "b");
        transaction.show(mFragment);
        transaction.commit();
    }

    @Override
    public void setListener() {
        // Clicks arrive at this activity's onClick, which only handles blackBut.
        blackBut.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blackBut:
                finish();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false marks the message as not handled here.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
