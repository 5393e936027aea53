/*
 * Binds the user-info form's widgets into a UserInfoFragment by id and clears them again. inject
 * first lets the BaseViewFragment binder fill the inherited fields, then looks up each required
 * view in source and casts it to its field's type. reset mirrors this, clearing the base fields
 * before nulling the fragment's nine own fields. Each lookup passes the field's name so a missing
 * view can be reported under that name.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;

public class UserInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserInfoFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sex_sp, "field 'sex_sp'");
    target.sex_sp = (Spinner) view;
    view = finder.findRequiredView(source, R.id.name_civ, "field 'name_civ'");
    target.name_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.position_civ, "field 'position_civ'");
    target.position_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.work_id_civ, "field 'work_id_civ'");
    target.work_id_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.director_civ, "field 'director_civ'");
    target.director_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.add_user_confirm, "field 'add_user_confirm'");
    target.add_user_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.head_iv, "field 'head_iv'");
    target.head_iv = (ImageView) view;
    // cover is kept as a plain View with no cast, since its field is declared as View.
    view = finder.findRequiredView(source, R.id.cover, "field 'cover'");
    target.cover = view;
    view = finder.findRequiredView(source, R.id.department_civ, "field 'department_civ'");
    target.department_civ = (CommonInputView) view;
  }

  /**
   * Once this has run the fragment no longer holds the widgets, and inject must run again before
   * any of these fields is used.
   */
  public static void reset(UserInfoFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.sex_sp = null;
    target.name_civ = null;
    target.position_civ = null;
    target.work_id_civ = null;
    target.director_civ = null;
    target.add_user_confirm = null;
    target.head_iv = null;
    target.cover = null;
    target.department_civ = null;
  }
}
