/*
 * Binds and clears the seven views MyRedDetailPacketFragment uses: the two radio buttons and their
 * group, the pager, its content layout, and the right and back buttons. Unlike the other binders
 * beside it, it calls no base-class binder, so it touches only fields declared on the fragment
 * itself. findRequiredView fails with the quoted field name when an id is missing.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class MyRedDetailPacketFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyRedDetailPacketFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receive_rb, "field 'receiveRb'");
    target.receiveRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.send_rb, "field 'sendRb'");
    target.sendRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.tab_menu_rg, "field 'tabMenuRg'");
    target.tabMenuRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rightBut, "field 'rightBut'");
    target.rightBut = (Button) view;
    view = finder.findRequiredView(source, R.id.backBut, "field 'backBut'");
    target.backBut = (ImageButton) view;
  }

  /**
   * Nulls every bound field so the fragment lets go of its destroyed views.
   */
  public static void reset(MyRedDetailPacketFragment target) {
    target.receiveRb = null;
    target.sendRb = null;
    target.tabMenuRg = null;
    target.pager = null;
    target.viewpageContentLayout = null;
    target.rightBut = null;
    target.backBut = null;
  }
}
