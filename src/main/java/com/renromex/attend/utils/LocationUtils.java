/*
 * Fetches one location, reverse-geocodes it to an address, and reports an AddressBean through
 * CallBackLocation on the main thread. Setting the callback starts the lookup, so each set runs
 * another lookup. The newest last-known fix from any enabled provider is used when there is one;
 * otherwise a single network or GPS update is requested. A missing permission or no enabled
 * provider reports null.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.renromex.attend.bean.AddressBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 单次定位: 设置回调后开始定位, 在主线程回调一次 (定位不可用时回调 null)
 */
public class LocationUtils {

	/**
	 * Order matters only for ties, because a later provider replaces the current fix only when its
	 * time is strictly newer.
	 */
	private static final String[] PROVIDERS = { LocationManager.GPS_PROVIDER,
			LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER };

	private Context context;
	private LocationManager locationManager;
	private CallBackLocation callBackLocation;
	/**
	 * Bound to the main looper so that deliver can post from the geocoding thread and still call
	 * back on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public LocationUtils(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setCallBackLocation(CallBackLocation callBackLocation) {
		this.callBackLocation = callBackLocation;
		// Each call runs a lookup, and since the field is read at delivery time, two calls both
		// report to the latest callback.
		startLocation();
	}

	private void startLocation() {
		try {
			// 先取最近一次的位置
			Location last = null;
			for (String provider : PROVIDERS) {
				if (!locationManager.isProviderEnabled(provider)) {
					continue;
				}
				Location location = locationManager.getLastKnownLocation(provider);
				// Keeps the fix with the largest timestamp, so a fix with time 5000 beats one with
				// 3000.
				if (location != null && (last == null || location.getTime() > last.getTime())) {
					last = location;
				}
			}
			if (last != null) {
				onLocation(last);
				return;
			}
			// 没有则请求一次定位
			String provider = null;
			// Network is tried before GPS for the fresh request, and the passive provider is not
			// requested.
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
			} else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				provider = LocationManager.GPS_PROVIDER;
			}
			if (provider == null) {
				deliver(null);
				return;
			}
			// requestSingleUpdate delivers one fix and then stops, so no listener removal is
			// needed; the main looper runs the listener.
			locationManager.requestSingleUpdate(provider, new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					onLocation(location);
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) {
				}

				@Override
				public void onProviderEnabled(String provider) {
				}

				@Override
				public void onProviderDisabled(String provider) {
				}
			}, Looper.getMainLooper());
		} catch (SecurityException e) {
			// 没有定位权限
			e.printStackTrace();
			// Without location permission the calls above throw SecurityException, which is
			// reported as a null bean.
			deliver(null);
		}
	}

	/**
	 * 后台反查地址, 再回到主线程回调
	 */
	private void onLocation(final Location location) {
		// Geocoder lookups block on I/O, so they run on a separate thread, while onLocation itself
		// can be entered on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				AddressBean bean = new AddressBean();
				bean.setLatitude(location.getLatitude());
				bean.setLongitude(location.getLongitude());
				bean.setAddress(getAddress(location.getLatitude(), location.getLongitude()));
				deliver(bean);
			}
		}).start();
	}

	private String getAddress(double latitude, double longitude) {
		if (!Geocoder.isPresent()) {
			return null;
		}
		try {
			List<Address> list = new Geocoder(context, Locale.getDefault())
					.getFromLocation(latitude, longitude, 1);
			// getMaxAddressLineIndex is -1 when the address has no lines, so the check avoids
			// reading a line that is absent.
			if (list != null && list.size() > 0 && list.get(0).getMaxAddressLineIndex() >= 0) {
				return list.get(0).getAddressLine(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// Any lookup failure leaves the address null while latitude and longitude are still
		// reported.
		return null;
	}

	private void deliver(final AddressBean bean) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// With no callback set, the result is dropped.
				if (callBackLocation != null) {
					callBackLocation.getLonLan(bean);
				}
			}
		});
	}

	public interface CallBackLocation {
		void getLonLan(AddressBean bean);
	}
}
