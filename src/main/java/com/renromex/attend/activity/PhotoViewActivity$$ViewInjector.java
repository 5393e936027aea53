/*
 * Assigns PhotoViewActivity's six view fields from source by layout id, casting each to the
 * field's declared type, so iv_save must be a TextView and the pager a HackyViewPager.
 * findRequiredView fails with the quoted field name when an id is missing. reset clears the same
 * six fields.
 */
package com.renromex.attend.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.HackyViewPager;

public class PhotoViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.activity.PhotoViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = (com.renromex.attend.view.HackyViewPager) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_save, "field 'ivSave'");
    // The cast follows the field type, TextView, not the iv prefix.
    target.ivSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.photo_relly, "field 'photoRelly'");
    target.photoRelly = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.blackBut, "field 'blackBut'");
    target.blackBut = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.rightImageBut, "field 'rightImageBut'");
    target.rightImageBut = (ImageButton) view;
  }

  public static void reset(com.renromex.attend.activity.PhotoViewActivity target) {
    target.viewpage = null;
    target.tvNum = null;
    target.ivSave = null;
    target.photoRelly = null;
    target.blackBut = null;
    target.rightImageBut = null;
  }
}
