/*
 * Lists colleagues, each with a checkbox, and flips a person's check flag when the row or the
 * checkbox is tapped, then reports the position through PersonCheckInterface. In single-check
 * mode, the last ticked checkbox, its index and the list it came from are kept in static fields
 * shared by every instance. So ticking a person unticks the previous pick, even one from another
 * adapter instance. isSingle and the callback are both read at tap time, so setSingleCheck and
 * setPersonCheckInterface need to be called before taps.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.ListBaseAdapter;

import java.util.List;

public class ColleagueChildListAdapter extends ListBaseAdapter<Colleague> {
    private PersonCheckInterface personCheckInterface;
    private boolean isSingle = false;
    /**
     * Static, so the single-check memory lasts across adapter instances and data refreshes.
     */
    private static CheckBox lastCheckBox = null;
    private static int lastIndex = 0;
    private static List<Colleague> lastDatas = null;

    public void setSingleCheck(boolean isSingle) {
        this.isSingle = isSingle;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.colleague_list_child_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final Colleague bean = getItem(position);
        // The checkbox state is read from the bean on each bind, so the bean's flag, not the
        // widget, is what persists when rows are recycled.
        vh.personCb.setChecked(bean.isCheck());
        vh.nameTv.setText(bean.getName());
        vh.jobTv.setText(bean.getDuty());
        vh.telTv.setText(bean.getPhone());
        bean.getUserId();
        vh.listitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingle) {
                    // The previous pick is unticked in the list it came from, if that list differs
                    // from the current one. The bean at the same index in the current list is also
                    // unticked when the index is in range, and then the remembered checkbox is
                    // cleared. Example: after ticking index 3 in list A, a tap on index 1 in list
                    // B unticks A[3], B[3] if B has at least four entries, and the old checkbox.
                    if (lastCheckBox != null) {
                        if (lastDatas != mDatas) {
                            Colleague colleague = lastDatas.get(lastIndex);
                            colleague.setIsCheck(false);
                        }
                        if (mDatas.size() > lastIndex) {
                            Colleague colleague = mDatas.get(lastIndex);
                            colleague.setIsCheck(false);
                        }
                        lastCheckBox.setChecked(false);
                    }
                    lastIndex = position;
                    lastCheckBox = vh.personCb;
                    lastDatas = mDatas;
                }
                // The tapped bean is flipped only after the previous pick is cleared, so in single
                // mode tapping the person already ticked first clears its flag and then sets it
                // again.
                bean.setIsCheck(!bean.isCheck());
                personCheckInterface.onPersonCheck(position);
            }
        });
        // A tap on the checkbox itself runs the same steps as a tap on the row.
        vh.personCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingle) {
                    if (lastCheckBox != null) {
                        if (lastDatas != mDatas) {
                            Colleague colleague = lastDatas.get(lastIndex);
                            colleague.setIsCheck(false);
                        }
                        if (mDatas.size() > lastIndex) {
                            Colleague colleague = mDatas.get(lastIndex);
                            colleague.setIsCheck(false);
                        }

                        lastCheckBox.setChecked(false);
                    }
                    lastIndex = position;
                    lastCheckBox = vh.personCb;
                    lastDatas = mDatas;
                }
                bean.setIsCheck(!bean.isCheck());
                personCheckInterface.onPersonCheck(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.person_cb)
        CheckBox personCb;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.job_tv)
        TextView jobTv;
        @InjectView(R.id.tel_tv)
        TextView telTv;
        @InjectView(R.id.listitem)
        RelativeLayout listitem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public PersonCheckInterface getPersonCheckInterface() {
        return personCheckInterface;
    }

    public void setPersonCheckInterface(PersonCheckInterface personCheckInterface) {
        this.personCheckInterface = personCheckInterface;
    }

    public interface PersonCheckInterface {
        public void onPersonCheck(int position);
    }
}
