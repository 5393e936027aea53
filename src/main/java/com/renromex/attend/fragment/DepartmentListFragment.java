/*
 * Shows the department list loaded from the server and, when the fragment's "status" argument is
 * true, lets an admin add, rename and delete departments. sendRequestData issues a GET tagged 1,
 * and handleMessage keeps the full list so it can be passed to the edit and append pages. A delete
 * is a POST tagged 2, and the row is removed locally only after the result passes handleResult.
 * postionOper is shared state: it records the row being edited or deleted, so the dialog, the
 * network reply and onActivityResult all act on that row.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.SimpleBackActivity;
import com.renromex.attend.adapter.DepListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门
 */
public class DepartmentListFragment extends BaseListFragment<DepInfo> {
    /**
     * Adapter index of the row last chosen for edit or delete. It is read later by delDialog,
     * handleMessage and onActivityResult, so it must still point at the same row when those run.
     */
    int postionOper;
    /**
     * Set in onCreate, which runs before onViewCreated, so the title button is added only for
     * admins.
     */
    boolean isAdmin = false;
    /**
     * Complete department list from the last GET reply, sent to the edit and append pages. It is
     * null until that reply arrives.
     */
    private ArrayList<DepInfo>depInfoslist = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The right title button routes taps to onClick through this fragment acting as the
        // listener.
        if (isAdmin) {
            SimpleBackActivity activity = (SimpleBackActivity) getActivity();
            activity.getTitleView().setRightButTx(getResources().getString(R.string.append));
            activity.setRightButListener(this);
        }
        setListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        if (bd != null) {
            isAdmin = bd.getBoolean("status", false);
        }
    }

    @Override
    protected DepListAdapter getListAdapter() {
        isNormalList = false;
        DepListAdapter aa = new DepListAdapter();
        // Taps open the edit page with request code 1, which onActivityResult uses to rename this
        // row in place.
        aa.setItemClick(new DepListAdapter.ItemClick() {
            @Override
            public void itemClick(int postion) {
                if(isAdmin) {
                    postionOper = postion;
                    Bundle bd = new Bundle();
                    bd.putSerializable("info", mAdapter.getItem(postion));
                    bd.putSerializable("list", depInfoslist);
                    UIHelper.showSimpleBackForResult(DepartmentListFragment.this, 1,
                            SimpleBackPage.EDIT_DEPARTMENT, bd);
                }
            }
        });
        aa.setItemLongClick(new DepListAdapter.ItemLongClick(){

            @Override
            public void itemClick(int postion) {
                if (isAdmin) {
                    postionOper = postion;
                    delCustom();
                }
            }
        });
        return aa;
    }

    @Override
    public void setListener() {
        // The list view's position is shifted down by one before it is stored as an adapter index.
        mListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (isAdmin) {
                    postionOper = position-1;
                    delCustom();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mListView.getRefreshableView().setDividerHeight(10);
    }

    private void delCustom() {
        // The only option sits at index 0, which is why the click handler checks which == 0.
        String[] dialogList =
        {
                "删除",
        };
        Dialog tipDialog = new AlertDialog.Builder(getActivity()).setItems(dialogList,
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (which == 0)
                        {
                            delDialog();
                        }
                    }
                }).create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();

    }

    private void delDialog() {
        paramMap = new RequestParams();
        // The department id is taken from the stored row, so postionOper must not change before
        // the reply is handled.
        paramMap.put("DeptId", mAdapter.getItem(postionOper).getDeptId());
        requestPost(UrlPath.HTTP_DELETEDEPARTMENT, 2,new TypeToken<ResponseResult<String>>(){}.getType());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Request code 2 means the append page's result makes onActivityResult reload the whole
        // list.
        case R.id.rightBut:
            Bundle bd = new Bundle();
            bd.putSerializable("list", depInfoslist);
            UIHelper.showSimpleBackForResult(DepartmentListFragment.this, 2,
                    SimpleBackPage.APPEND_DEPARTMENT, bd);
            break;
        default:
            break;
        }
    }

    /**
     * 请求网络数据
     */
    @Override
    protected void sendRequestData() {
        paramMap = new RequestParams();
        // Tag 1 routes the reply to the list-caching branch of handleMessage.
        requestGet(UrlPath.HTTP_GETDEPARTMENTS, 1,new TypeToken<ResponseResult<List<DepInfo>>>(){}.getType());
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what)
        {
            case 1:
                depInfoslist = (ArrayList<DepInfo>) result.getData();
                break;
            case 2:
                // On a failed delete, the method returns false here without passing the message to
                // the base class.
                if(!handleResult(result)){
                    return false;
                }
                ToastUtil.show(context, "删除成功");
                // The row is removed by looking it up again at postionOper, the index stored
                // before the dialog opened.
                mAdapter.removeItem(mAdapter.getItem(postionOper));
                break;
            default:
                break;
        }
        // Both tags still reach the base handler after the local handling above.
        return super.handleMessage(msg);
    }


	@Override
	public void onResume() {
		super.onResume();
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case 1:
            if (resultCode == Activity.RESULT_OK) {
                // The edit page returns only the new name under "name", so the row is updated in
                // memory instead of being fetched again.
                mAdapter.getData().get(postionOper).setDeptName(data.getStringExtra("name"));
                mAdapter.notifyDataSetChanged();
            }
            break;
        case 2:
            if (resultCode == Activity.RESULT_OK) {
                // A new department's data isn't returned by the append page, so the whole list is
                // requested again.
                sendRequestData();
            }
            break;
        default:
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
