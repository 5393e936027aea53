/*
 * Binds the title bar and the name and remark fields of UpdateDeptInfoFragment to its layout,
 * failing on any missing id. reset clears the same three fields.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.TitleView;

public class UpdateDeptInfoFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final UpdateDeptInfoFragment target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView)view;
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = (EditText)view;
    view = finder.findRequiredView(source, R.id.remark_et, "field 'remarkEt'");
    target.remarkEt = (EditText)view;
  }

  public static void reset(UpdateDeptInfoFragment target)
  {
    target.titleView = null;
    target.nameEt = null;
    target.remarkEt = null;
  }
}
