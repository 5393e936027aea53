/*
 * Binds the WifiListAdapter.ViewHolder fields: wifiCb as a CheckBox, wifiName as a TextView and
 * layout as the RelativeLayout with id relativeLayout. inject requires each id to exist in the
 * source, and reset nulls all three fields.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class WifiListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WifiListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wifi_cb, "field 'wifiCb'");
    target.wifiCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.wifi_name, "field 'wifiName'");
    target.wifiName = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'layout'");
    target.layout = (RelativeLayout) view;
  }

  public static void reset(WifiListAdapter.ViewHolder target) {
    target.wifiCb = null;
    target.wifiName = null;
    target.layout = null;
  }
}
