/*
 * Binds PayActivity's four view fields to their layout ids through ButterKnife's finder, casting
 * each found view to the field's type. findRequiredView fails with the quoted field name when an
 * id is absent from source. reset nulls the same fields so the activity drops its view references.
 */
package com.renromex.attend.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.TitleView;

public class PayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.activity.PayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (com.renromex.attend.view.TitleView) view;
    view = finder.findRequiredView(source, R.id.change_pay_layout, "field 'changePayLayout'");
    target.changePayLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.alipay_layout, "field 'alipayLayout'");
    target.alipayLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout'");
    target.wxPayLayout = (LinearLayout) view;
  }

  public static void reset(com.renromex.attend.activity.PayActivity target) {
    target.titleView = null;
    target.changePayLayout = null;
    target.alipayLayout = null;
    target.wxPayLayout = null;
  }
}
