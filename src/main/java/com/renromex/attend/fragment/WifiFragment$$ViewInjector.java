/*
 * Binds the WifiFragment's location-name input and Wi-Fi list to its fields, and nulls them again
 * in reset; both methods handle exactly these two fields.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;

public class WifiFragment$$ViewInjector {
    /**
     * 绑定Fragment中的View
     *
     * @param finder 查找器
     * @param target 被绑定的Fragment
     * @param source 用于查找View的根对象
     */
    public static void inject(ButterKnife.Finder finder, final WifiFragment target, Object source) {
        // Only views inside the fragment's own layout are bound here; the save button lives
        // elsewhere and is looked up by the fragment itself.
        View view;
        view = finder.findRequiredView(source, R.id.pos_civ, "field 'posCiv'");
        target.posCiv = (CommonInputView) view;
        view = finder.findRequiredView(source, R.id.wifi_listview, "field 'wifiListview'");
        target.wifiListview = (MultiListView) view;
    }

    /**
     * 清除绑定的View
     *
     * @param target 要被反注入的对象
     */
    public static void reset(WifiFragment target) {
        target.posCiv = null;
        target.wifiListview = null;
    }

}
