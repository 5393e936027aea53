/*
 * Binds MapFragment's three view fields to their ids in a given source and nulls them again in
 * reset. inject must run after the layout is inflated and before initView uses these fields.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class MapFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, MapFragment target, Object source)
  {
    target.latitudelongitude = ((TextView)finder.findRequiredView(source, R.id.Latitudelongitude, "field 'latitudelongitude'"));
    target.address_tv = ((TextView)finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'"));
    target.linearLayout = ((LinearLayout)finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"));
  }

  public static void reset(MapFragment target)
  {
    target.latitudelongitude = null;
    target.address_tv = null;
    target.linearLayout = null;
  }
}
