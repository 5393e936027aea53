/*
 * Lists an enterprise's colleagues sorted by the first letter of their names' spelling, with a
 * side letter bar for jumping through the list. onCreateView binds views and requests the member
 * list. Replies come back through handleMessage, keyed by the same codes that requestData, delUser
 * and traUser pass to requestPost. Admins tap an eligible row to open a popup menu; its buttons
 * are handled in onClick, which acts on the row stored in currentPosition. A removal reloads the
 * list, and an edit that returns a true result also reloads it through onActivityResult.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.sortlistview.CharacterParser;
import com.renromex.attend.view.sortlistview.ColleagueInfo;
import com.renromex.attend.view.sortlistview.ColleagueInfoAdapter;
import com.renromex.attend.view.sortlistview.PinyinComparator;
import com.renromex.attend.view.sortlistview.SideBar;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 同事列表
 */
public class ColleagueFragment extends BaseFragment {
    /**
     * Comes from the "info" argument; it supplies isAdmin and is passed on to the edit page.
     */
    private EnterpriseDetail detail;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    ColleagueInfoAdapter sortAdapter;
    /**
     * Holds the raw server list, while colleagues is the sorted copy the adapter shows and the
     * list that currentPosition indexes.
     */
    List<ColleagueInfo> datas;
    List<ColleagueInfo> colleagues;
    private CharacterParser characterParser;
    PinyinComparator pinyinComparator;
    private boolean isAdmin;
    private int top_list = 0;
    /**
     * Index into colleagues of the row whose popup menu was last opened; onClick, delUser and
     * traUser all read it.
     */
    private int currentPosition = 0;
    PopupWindow popupWindow;
    MessageDialog messageDialog;
    int indexSelect = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            detail = (EnterpriseDetail) args.getSerializable("info");
            if (detail != null) {
                // Without an "info" argument isAdmin stays false, and the item click handler then
                // opens no menu for any row.
                isAdmin = detail.isAdmin();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_colleague, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initializeListeners();
        setListener();
        return view;
    }

    private void initializeListeners() {
        messageDialog = new MessageDialog(getActivity());
        top_list = listview.getTop();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The side bar writes the touched letter into this overlay TextView.
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (colleagues != null && colleagues.size() > 0) {
                    int position = sortAdapter.getPositionForSection(s.charAt(0));
                    // A result of -1 means no colleague has that letter, and the list stays where
                    // it is.
                    if (position != -1) {
                        listview.setSelection(position);
                    }
                }

            }
        });
        // Created before the first reply so handleMessage can clear and refill it.
        colleagues = new ArrayList<ColleagueInfo>();
        requestData();
    }

    @Override
    public void setListener() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each what value matches the code given to requestPost: 1 for the member list, 2 for a
        // removal, 3 for an admin transfer. handleResult decides whether a reply counts as
        // success.
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                if (handleResult(result)) {

                    datas = (List<ColleagueInfo>) result.getData();
                    // Sort letters must be set before sorting, because the sorted order is taken
                    // from them.
                    filledData(datas);
                    // 根据a-z进行排序源数据
                    colleagues.clear();
                    colleagues.addAll(datas);
                    Collections.sort(colleagues, pinyinComparator);
                    // A new adapter and click listener are installed on each successful load, with
                    // the admin flag passed to the adapter.
                    sortAdapter = new ColleagueInfoAdapter(getActivity(), colleagues, isAdmin);
                    listview.setAdapter(sortAdapter);
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            if (isAdmin) {//管理员才可以对用户操作
                                // Rows with status 0 open no menu; for other rows the tapped
                                // position is remembered so the popup's buttons act on this
                                // colleague.
                                if (colleagues.get(position).getStatus() != 0) {
                                    indexSelect = position;
                                    currentPosition = position;
                                    View more_iv = view.findViewById(R.id.more_iv);
                                    LinearLayout colleagut_layout = (LinearLayout) view.findViewById(R.id.colleagut_layout);
                                    // The menu is anchored on the row's more_iv view, and the row
                                    // layout's measured width is used to place it.
                                    showPopupWindow(more_iv, colleagut_layout);
                                }
                            }
                        }
                    });
                    sortAdapter.notifyDataSetChanged();
                }
                break;
            case 2://删除
                ResponseResult deleteResult = (ResponseResult) msg.obj;
                if (handleResult(deleteResult)) {
                    ToastUtil.show(context, "删除成功");
                    // Reloading rebuilds colleagues, so the removed colleague disappears from the
                    // list.
                    requestData();
                }
                break;
            case 3://转让权限
                ResponseResult transferResult = (ResponseResult) msg.obj;
                if (handleResult(transferResult)) {
                    ToastUtil.show(context, "转让权限成功");
                    // The host activity's result carries "result" true, the same extra that
                    // onActivityResult here checks for after an edit.
                    Intent data = new Intent();
                    data.putExtra("result", true);
                    //返回数据
                    getActivity().setResult(Activity.RESULT_OK, data);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Sends the selected colleague's UserId to the removal endpoint; the reply arrives in
     * handleMessage as code 2.
     */
    private void delUser() {
        showDialog("删除中...");
        paramMap = new RequestParams();
        paramMap.put("UserId", colleagues.get(currentPosition).getUserId());
        requestPost(UrlPath.HTTP_KICKOUTMEMBER, 2, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    /**
     * Works like delUser but calls the admin transfer endpoint, whose reply arrives as code 3.
     */
    private void traUser() {
        showDialog("转让管理权限中...");
        paramMap = new RequestParams();
        paramMap.put("UserId", colleagues.get(currentPosition).getUserId());
        requestPost(UrlPath.HTTP_TRANSFERADMIN, 3, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.edit_btn://编辑
                popupWindow.dismiss();
                bundle = new Bundle();
                bundle.putSerializable("bean", colleagues.get(currentPosition));
                bundle.putSerializable("info", detail);
                bundle.putString("UserId", colleagues.get(currentPosition).getUserId());
                // Request code 1 is what onActivityResult matches in order to reload the list
                // after an edit.
                UIHelper.showSimpleBackForResult(getActivity(), 1, SimpleBackPage.UPDATE_USERINFO, bundle);
                break;
            case R.id.tran_btn://转让
                popupWindow.dismiss();
                // The transfer only runs from button 1 of the yes/no dialog; the other two
                // callbacks do nothing.
                messageDialog.getYesNoMessageDialog("确认转让管理权限给此员工？");
                messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                    @Override
                    public void DialogListene_btn_1() {
                        traUser();
                    }

                    @Override
                    public void DialogListene_btn_2() {

                    }

                    @Override
                    public void DialogListene_btn_3(int index, String content) {

                    }
                });

                break;
            case R.id.attend_his_btn://考勤记录
                popupWindow.dismiss();
                bundle = new Bundle();
                bundle.putString("UserId", colleagues.get(currentPosition).getUserId());
                // Opens the selected colleague's attendance record page without waiting for a
                // result.
                UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_LIST, bundle);
                break;
            case R.id.del_btn://删除
                popupWindow.dismiss();
                // As with the transfer, only button 1 of the yes/no dialog starts the removal.
                messageDialog.getYesNoMessageDialog("确认删除此员工？");
                messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                    @Override
                    public void DialogListene_btn_1() {
                        delUser();
                    }

                    @Override
                    public void DialogListene_btn_2() {

                    }

                    @Override
                    public void DialogListene_btn_3(int index, String content) {

                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views once its view is gone.
        ButterKnife.reset(this);
    }

    /**
     * Loads the member list with an empty parameter set, which also drops any UserId left over
     * from delUser or traUser. The typed reply arrives in handleMessage as code 1.
     */
    private void requestData() {
        showDialog("加载中..");
        paramMap = new RequestParams();
        requestPost(UrlPath.HTTP_MEMBERS, 1, new TypeToken<ResponseResult<List<ColleagueInfo>>>() {
        }.getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                Activity activity = getActivity();
                // Only an OK result whose "result" extra is true triggers a reload; a cancel or a
                // missing intent leaves the list as it is.
                if (resultCode == activity.RESULT_OK) {
                    if (data != null) {
                        boolean result = data.getBooleanExtra("result", false);
                        if (result) {
                            requestData();
                        }
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 为ListView填充数据
     *
     * @param data
     */
    private void filledData(List<ColleagueInfo> data) {
        // Sets each colleague's sort letter from the first character of the name's spelling. For
        // example, a spelling starting with "z" gives "Z", while one starting with a digit or
        // symbol fails the [A-Z] test and gets "#". A name that StringUtil.isNull rejects is first
        // replaced with "#".
        for (int i = 0; i < data.size(); i++) {
            ColleagueInfo info = data.get(i);
            String name = info.getName();
            if (StringUtil.isNull(name)) {
                name = "#";
                info.setName(name);
            }
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(name);
            // A spelling that StringUtil.isNull rejects also falls back to "#", so substring(0, 1)
            // never runs on it.
            if (!StringUtil.isNull(pinyin)) {
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    info.setSortLetters(sortString.toUpperCase());
                } else {
                    info.setSortLetters("#");
                }
            } else {
                info.setSortLetters("#");
            }
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Keeps colleagues whose name contains the filter text or whose spelling starts with it,
        // ignoring case; for the filter "zh", a name spelled "zhangsan" matches by prefix. It then
        // sorts the result and hands it to the adapter.
        List<ColleagueInfo> filterDateList = new ArrayList<ColleagueInfo>();

        if (StringUtil.isNull(filterStr)) {
            // Here the filtered list is the same object as colleagues, so the sort below reorders
            // colleagues itself.
            filterDateList = colleagues;
        } else {
            filterDateList.clear();
            for (ColleagueInfo sortModel : colleagues) {
                String name = sortModel.getName();
                if (name.toUpperCase().indexOf(
                        filterStr.toString().toUpperCase()) != -1
                        || characterParser.getSelling(name).toUpperCase()
                        .startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // sortAdapter only exists after a member list has loaded.
        sortAdapter.updateListView(filterDateList);
    }

    /**
     * Builds a focusable popup holding the four action buttons, all routed to this fragment's
     * onClick, and shows it at screen coordinates worked out from the anchor view and the row
     * layout's width.
     */
    public void showPopupWindow(View parent, LinearLayout colleagut_layout) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.colleagut_pop_menu, null);
        Button del_btn = (Button) layout.findViewById(R.id.del_btn);
        Button attend_his_btn = (Button) layout.findViewById(R.id.attend_his_btn);
        Button tran_btn = (Button) layout.findViewById(R.id.tran_btn);
        Button edit_btn = (Button) layout.findViewById(R.id.edit_btn);
        del_btn.setOnClickListener(this);
        attend_his_btn.setOnClickListener(this);
        tran_btn.setOnClickListener(this);
        edit_btn.setOnClickListener(this);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); // 创建PopupWindow实例
        popupWindow.setFocusable(true);
        // A background drawable is set so the focusable popup can be closed by touching outside
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int[] screen_pos = new int[2];
        // The anchor's absolute screen position is needed because showAtLocation below takes
        // screen-based coordinates.
        parent.getLocationOnScreen(screen_pos);
        Rect anchor_rect = new Rect(screen_pos[0], screen_pos[1],
                screen_pos[0] + parent.getWidth(), screen_pos[1]
                + parent.getHeight());
        colleagut_layout.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int contentViewWidth = colleagut_layout.getMeasuredWidth();
        int contentViewHeight = colleagut_layout.getMeasuredHeight();
        // Example: an anchor at screen (600, 300) sized 40 by 40 gives the centre (620, 320). With
        // a measured row width of 500, x = 620 - 250 + 20 = 390 and y = 320 - 20 = 300, which is
        // the anchor's top edge.
        int position_x = anchor_rect.centerX() - contentViewWidth / 2 + parent.getHeight() / 2;
        int position_y = anchor_rect.centerY() - parent.getHeight() / 2;
        // NO_GRAVITY makes position_x and position_y place the popup's top-left corner directly.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, position_x, position_y);
    }
}
