/*
 * Creates or shows an attendance position made of a named location and a set of Wi-Fi networks,
 * and saves it to a rule. newInstance packs the rule and an optional existing position into the
 * arguments, which onCreate unpacks. With no existing position the list is filled from the
 * device's Wi-Fi networks and the current location is requested; otherwise the saved name and
 * Wi-Fi entries are shown. The host activity's save button posts the position under request code
 * 2, and a successful reply is returned to the caller before the activity finishes.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.WifiListAdapter;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.AttendPos;
import com.renromex.attend.bean.PosHours;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.WifiAddress;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WifiFragment extends BaseFragment {

    @InjectView(R.id.pos_civ)
    CommonInputView posCiv;
    @InjectView(R.id.wifi_listview)
    MultiListView wifiListview;
    private WifiListAdapter wifiListAdapter;
    /**
     * Looked up on the host activity rather than the fragment's view, so it is not bound by
     * ButterKnife and exists only if the activity's layout has that id.
     */
    private Button save_btn;

    private PosHours posHours;
    private double Longitude;
    private double Latitude;
    private Rules rules;
    private String posName;

    /**
     * Either argument may be null; a null posHours is what makes initView treat the screen as a
     * new position.
     */
    public static WifiFragment newInstance(Rules rules, PosHours posHours) {
        WifiFragment fragment = new WifiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("posHours", posHours);
        bundle.putSerializable("rules", rules);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            posHours = (PosHours) bundle.getSerializable("posHours");
            rules = (Rules) bundle.getSerializable("rules");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        save_btn = (Button) getActivity().findViewById(R.id.save_btn);

        wifiListAdapter = new WifiListAdapter();
        wifiListview.setAdapter(wifiListAdapter);
        // A new position lists the Wi-Fi networks the device reports and starts a location lookup
        // whose callback later fills the coordinates and address.
        if (posHours == null) {
            wifiListAdapter.addData(DeviceUtils.getWifiList(context));
            LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
            // Until this callback runs, Longitude and Latitude stay 0.0 and posName stays null,
            // and those are the values a save made before then would send.
            locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
                @Override
                public void getLonLan(AddressBean addressBean) {
                    Longitude = addressBean.getLongitude();
                    Latitude = addressBean.getLatitude();
                    posName = addressBean.getAddress();
                }
            });
        } else {
            wifiListAdapter.setShowState(true);
            // An existing position shows its saved memo as the name and its saved Wi-Fi entries
            // instead of a fresh scan.
            posCiv.setRightItemText(posHours.getMemo());
            wifiListAdapter.addData(posHours.getWifiAddress());
        }
    }

    @Override
    public void setListener() {
        // The listener goes on the activity's button, so its clicks arrive in this fragment's
        // onClick under R.id.save_btn.
        save_btn.setOnClickListener(this);
    }

    private ResponseResult result;

    @Override
    public boolean handleMessage(Message msg) {
        // This local hides the result field above; every message is cast to a position response
        // before the switch runs.
        ResponseResult result = (ResponseResult<PosHours>) msg.obj;
        switch (msg.what) {
            case 2://保存数据
                if (handleResult(result)) {
                    ToastUtil.show(context, result.getMessage());
                    // Besides handleResult, the reply must carry code "000000" before anything is
                    // returned; other codes only show the server's message.
                    if ("000000".equals(result.getCode())) {
                        PosHours posHours = (PosHours) result.getData();
                        PosHours posHours1 = (PosHours) result.getData();
                        posHours1.setPositionid(posHours.getPositionId());
                        // The activity's own intent is reused to carry the saved position under
                        // "bean" and the whole response under "Result".
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("bean", posHours);
                        intent.putExtra("Result", result);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // A blank location name stops the save and shows a toast; nothing else is checked
                // before posting.
                if (!StringUtil.isNull(posCiv.getInputValue())) {
                    AttendPos attendPos = new AttendPos();
                    attendPos.setLatitude(Latitude);
                    attendPos.setLongitude(Longitude);
                    attendPos.setPosition(posName);
                    attendPos.setLocationType(1);
                    attendPos.setMemo(posCiv.getInputValue());
                    List<WifiAddress> wifiAddressList = new ArrayList<>();
                    // Only checked entries are kept; when the adapter has no data at all,
                    // setWifiAddress is not called on the position.
                    if (StringUtil.isListNoNull(wifiListAdapter.getData())) {
                        for (WifiAddress wifiAddress : wifiListAdapter.getData()) {
                            if (wifiAddress.isCheck())
                                wifiAddressList.add(wifiAddress);
                        }
                        attendPos.setWifiAddress(wifiAddressList);
                    }
                    paramMap = new RequestParams();
                    paramMap.put("RuleId", rules.getRuleId());
                    // The whole position, including the chosen Wi-Fi entries, is sent as one JSON
                    // string under "Positions".
                    paramMap.put("Positions", JsonParseUtils.tranferSrt(attendPos));
                    Type type = new TypeToken<ResponseResult<PosHours>>() {
                    }.getType();
                    requestPost(UrlPath.HTTP_SAVEPOSITION, 2, type);

                    // Serializes the request params to JSON and parses that text with the response
                    // type into the result field.
                    String jsonStr = JsonParseUtils.tranferSrt(paramMap);
                    result = JsonParseUtils.jsonToObject(jsonStr, type);
                } else {
                    ToastUtil.show(context, "定位名称不能为空!");
                }
                break;
        }

    }

}
