/*
 * Binds each of the seventeen view fields of UpdateCompanyFragment to its view in an inflated
 * layout, and later clears them. inject looks each id up through the ButterKnife finder and casts
 * the view to the field's declared type. reset sets the same fields back to null, so the fragment
 * holds no views once they are torn down.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonTitleView;
import com.renromex.attend.view.EmptyLayout;

public class UpdateCompanyFragment$$ViewInjector
{
  /**
   * Every lookup is required: findRequiredView fails with the quoted field description when the id
   * is absent from source, so the layout must contain all seventeen ids. A view of the wrong class
   * fails at the cast that follows the lookup.
   */
  public static void inject(ButterKnife.Finder finder, final UpdateCompanyFragment target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout)view;
    view = finder.findRequiredView(source, R.id.name_ctv, "field 'nameCtv'");
    target.nameCtv = (CommonTitleView)view;
    view = finder.findRequiredView(source, R.id.name_iiv, "field 'nameIiv'");
    target.nameIiv = (CommonInputView)view;
    view = finder.findRequiredView(source, R.id.connect_ctv, "field 'connectCtv'");
    target.connectCtv = (CommonInputView)view;
    view = finder.findRequiredView(source, R.id.email_civ, "field 'email_civ'");
    target.email_civ = (CommonInputView)view;
    // The id and the field name differ here. The description string names the field, tel_iiv, so
    // an error points at the field rather than at phone_et.
    view = finder.findRequiredView(source, R.id.phone_et, "field 'tel_iiv'");
    target.tel_iiv = (EditText)view;
    view = finder.findRequiredView(source, R.id.reset_code_btn, "field 'reset_code_btn'");
    target.reset_code_btn = (Button)view;
    view = finder.findRequiredView(source, R.id.invit_code_tv, "field 'invit_code_tv'");
    target.invit_code_tv = (TextView)view;
    view = finder.findRequiredView(source, R.id.gps_cb, "field 'gpsCb'");
    target.gpsCb = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.company_iv, "field 'company_iv'");
    target.company_iv = (ImageView)view;
    view = finder.findRequiredView(source, R.id.wifi_cb, "field 'wifiCb'");
    target.wifiCb = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.invit_code_join_cb, "field 'invitCodeJoinCb'");
    target.invitCodeJoinCb = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
    target.cancelBtn = (Button)view;
    view = finder.findRequiredView(source, R.id.sure_btb, "field 'sureBtn'");
    target.sureBtn = (Button)view;
    // cover and wihteCover are kept as plain View, so any view class under these ids passes the
    // cast.
    view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
    target.cover = (View)view;
    view = finder.findRequiredView(source, R.id.update_view, "field 'updateView'");
    target.updateView = (ScrollView)view;
    view = finder.findRequiredView(source, R.id.wihte_cover, "field 'wihteCover'");
    target.wihteCover = (View)view;
  }

  /**
   * Clears exactly the fields that inject set, in the same order. A binding added to inject needs
   * its matching null here, or the fragment keeps that view after teardown.
   */
  public static void reset(UpdateCompanyFragment target)
  {
    target.errorLayout = null;
    target.nameCtv = null;
    target.nameIiv = null;
    target.connectCtv = null;
    target.email_civ = null;
    target.tel_iiv = null;
    target.reset_code_btn = null;
    target.invit_code_tv = null;
    target.gpsCb = null;
    target.company_iv = null;
    target.wifiCb = null;
    target.invitCodeJoinCb = null;
    target.cancelBtn = null;
    target.sureBtn = null;
    target.cover = null;
    target.updateView = null;
    target.wihteCover = null;
  }
}
