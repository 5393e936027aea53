/*
 * Shows a Baidu map with a marker, the coordinates and an address, centred either on a recorded
 * position passed in as PosHours or, when none is given, on the device's current location.
 * newInstance stores the PosHours in the arguments, onCreate reads it back, and initView picks the
 * branch. Both branches set Latitude/Longitude before calling showMap. The MapView is created in
 * code, so the fragment forwards its own onResume, onPause and onDestroy to it.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.PosHours;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;

public class MapFragment extends BaseFragment {

    private double Longitude;// 当前经度
    private double Latitude;// 当前纬度
    @InjectView(R.id.Latitudelongitude)
    TextView latitudelongitude;
    @InjectView(R.id.address_tv)
    TextView address_tv;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Set to null in onDestroy; the location callback checks it, so a report that arrives after
     * destruction does nothing.
     */
    private MapView bmapView = null;
    private PosHours posHours;

    public static MapFragment newInstance(PosHours posHours) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putSerializable("posHours", posHours);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments posHours stays null, which selects the live-location branch in
            // initView.
            this.posHours = (PosHours) bundle.getSerializable("posHours");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // Created in code and added to linearLayout, so context must already be set.
        bmapView = new MapView(context);
        linearLayout.addView(bmapView);

        if (posHours == null) {
            LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
            locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
                @Override
                public void getLonLan(AddressBean bean) {
                    if (bean != null && bmapView != null) {
                        Longitude = bean.getLongitude();
                        Latitude = bean.getLatitude();
                        final String address = bean.getAddress();
                        // The text updates are posted to the UI thread, whichever thread delivers
                        // the callback.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                double longitude = Longitude;
                                double latitude = Latitude;
                                latitudelongitude.setText("当前经度:"
                                        + longitude + ",当前纬度:" + latitude);
                                address_tv.setText(address);
                            }
                        });
                        // Called after both coordinates are stored, since showMap reads the
                        // fields.
                        showMap();
                    }
                }
            });
        } else {

            address_tv.setText("地理位置：" + posHours.getPosition());
            String s = posHours.getLatitude();
            // A null or empty string leaves that coordinate at 0.0, while a non-numeric string
            // makes parseDouble throw NumberFormatException.
            if (!StringUtil.isNull(s)) {
                this.Latitude = Double.parseDouble(s);
            }
            s = posHours.getLongitude();

            if (!StringUtil.isNull(s)) {
                this.Longitude = Double.parseDouble(s);
            }
            double longitude = Longitude;
            double latitude = Latitude;
            latitudelongitude.setText("当前经度:"
                    + longitude + ",当前纬度:" + latitude);
            showMap();
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reads Latitude/Longitude as they are at call time; each call adds another marker to the map.
     */
    private void showMap() {
        LatLng mCenterLatLng = new LatLng(Latitude, Longitude);
        // Centres the map on the stored point at zoom level 18.
        BaiduMap mBaiduMap = bmapView.getMap();
        /***
         * 设置中心点
         */
        MapStatus mMapStatus = new MapStatus.Builder().target(mCenterLatLng)
                .zoom(18.0f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        // The marker is draggable, but the drag listener below is empty, so dragging never changes
        // Latitude/Longitude.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.me_hotel_address_map_icon);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(mCenterLatLng)
                .icon(bitmap).zIndex(9).draggable(true);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);


        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map and nulls the reference, so the guards here and in the location
        // callback skip any later work.
        if (bmapView != null) {
            bmapView.onDestroy();
            bmapView = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwarded because the MapView is created in code and does not follow the fragment's
        // lifecycle on its own.
        if (bmapView != null) {
            bmapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bmapView != null) {
            bmapView.onPause();
        }
    }

}
