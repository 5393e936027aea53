/*
 * Binds the staticIv ImageView and staticNameTv TextView of StaticTypeListAdapter.ViewHolder from
 * the static_iv and static_name_tv ids of a source; each lookup must succeed. reset clears both
 * fields to null so the holder drops its references.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class StaticTypeListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StaticTypeListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.static_iv, "field 'staticIv'");
    target.staticIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.static_name_tv, "field 'staticNameTv'");
    target.staticNameTv = (TextView) view;
  }

  public static void reset(StaticTypeListAdapter.ViewHolder target) {
    target.staticIv = null;
    target.staticNameTv = null;
  }
}
