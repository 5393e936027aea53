/*
 * Renders AttendHis punch records as rows showing the employee, a color-coded status, the punch
 * time and place, remarks and an audit section. getRealView reuses a tagged row or inflates
 * new_attend_his_list_item. It then shows or hides the remark, audit and verdict parts according
 * to the record's fields. When a record has a latitude but no address, it starts a Baidu reverse
 * geocode. Its GeoCoderListener writes the found address into the record, and into the address
 * view if that row still shows the same record, which it checks through the address view's tag.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.renromex.attend.R;
import com.renromex.attend.bean.AttendHis;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.view.CommonItemView;

public class AttendHisListAdapter extends ListBaseAdapter<AttendHis> {

    /**
     * Stored but not read in this class.
     */
    private boolean isAdmin;
    /**
     * Holds only the GeoCoder created by the latest lookup; each bind that needs an address
     * replaces it with a new instance.
     */
    private GeoCoder geoCoder = null;

    public AttendHisListAdapter(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }



    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.new_attend_his_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AttendHis attendHis = getItem(position);
        String status = attendHis.getStatus();
        if (status != null) {
            // Only the first two characters of the status decide the color, so a non-null status
            // must be at least two characters long. For example, 01xx is shown green, and any
            // other prefix such as 02 is shown red.
            String state = status.substring(0, 2);
            if ("01".equals(state)) {   //正常
                vh.statusTv.setTextColor(parent.getResources().getColor(R.color.green));
            } else {
                vh.statusTv.setTextColor(parent.getResources().getColor(R.color.red));
            }
            vh.statusTv.setText(attendHis.getStatusName());
        }
        vh.nameTv.setText(attendHis.getUserName());
        vh.departmentTv.setText(attendHis.getDeptName());
        vh.jobTv.setText(attendHis.getDuty());
        vh.punchTimeTv.setText(attendHis.getPunchTime());
        vh.checkerTv.setText(attendHis.getAuditUserName());
        // The audit time view is always made visible here; whether the audit block shows at all is
        // decided later by check_view.
        vh.checkTimeTv.setVisibility(View.VISIBLE);
        vh.checkAdviceTv.setText(attendHis.getAuditBrief());

        vh.remarkCIV.setTvTagText(attendHis.getMemo());
        vh.remarkCIV.setLayoutBackgroud(R.color.white);

        String explainTime = attendHis.getExplainTime();
        // The note row depends on the explain time being set, but the text it shows is the explain
        // remark.
        if (StringUtil.isNull(explainTime)) {                               //备注不存在
            vh.note_civ.setVisibility(View.GONE);
        } else {             //存在备注
            vh.note_civ.setVisibility(View.VISIBLE);
            vh.note_civ.setTvTagText(attendHis.getExplainRemark());
        }

        String auditTime = attendHis.getAuditTime();
        // A record without an audit time hides the whole check_view block, and the time text is
        // written only when the block will be shown.
        if (StringUtil.isNull(auditTime)) {                               //填写时间不存在
            vh.check_view.setVisibility(View.GONE);
        } else {             //填写时间存在
            vh.check_view.setVisibility(View.VISIBLE);
            vh.checkTimeTv.setText(auditTime);
        }

        String auditOpinion = attendHis.getAuditOpinion();     //审核意见

        // tv_right_wrong is hidden first, so for a null or unknown opinion a recycled row
        // does not keep the previous row's icon and text.
        vh.tv_right_wrong.setVisibility(View.GONE);
        if (auditOpinion != null) {

            // Only the codes 01 and 02 show a verdict, with ico_right or ico_wrong drawn to the
            // right of the text. Any other code leaves the view hidden.
            if ("01".equals(auditOpinion)) {                              //同意
                Drawable drawable = convertView.getResources().getDrawable(R.drawable.ico_right);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                vh.tv_right_wrong.setCompoundDrawables(null, null, drawable, null);
                vh.tv_right_wrong.setText("同意");
                vh.tv_right_wrong.setVisibility(View.VISIBLE);
            } else if ("02".equals(auditOpinion)) {  //不同意
                Drawable drawable = convertView.getResources().getDrawable(R.drawable.ico_wrong);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The reject branch sets its own text, so a recycled view does not keep the text it
                // held before.
                vh.tv_right_wrong.setCompoundDrawables(null, null, drawable, null);
                vh.tv_right_wrong.setText("不同意");
                vh.tv_right_wrong.setVisibility(View.VISIBLE);
            }




        }
        String location = attendHis.getPosition();
        vh .punchAddTv.setText(location);
        // Tagging the address view with this record lets a later geocode callback check that the
        // view still belongs to the record before writing to it.
        vh.punchAddTv.setTag(attendHis);
        // A lookup runs only when the address is empty and a latitude is present. Both coordinate
        // strings go through Double.parseDouble, so each must be a valid number or the bind throws
        // NumberFormatException.
        if (StringUtil.isNull(location) && !StringUtil.isNull(attendHis.getLatitude())) {
            // 没有地址的记录按经纬度反查
            GeoCoderListener listener = new GeoCoderListener();
            // Both setters must run before reverseGeoCode, because the callback dereferences the
            // record and the view.
            listener.setAttendHis(attendHis);
            listener.setTextView(vh.punchAddTv);
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(listener);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
                    Double.parseDouble(attendHis.getLatitude()), Double.parseDouble(attendHis.getLongitude()))));
        }

        return convertView;
    }


     /**
      * Carries one record, and the text view that showed it, into the asynchronous geocode result.
      * A new instance is made for each lookup, so results from different records never mix.
      */
     class GeoCoderListener implements OnGetGeoCoderResultListener {


        private TextView view = null;
        private AttendHis attendHis = null;

        public void setAttendHis(AttendHis attendHis) {
            this.attendHis = attendHis;

        }

        public void setTextView(TextView view) {
            this.view = view;
        }

        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            geoCodeResult.getAddress();


        }

        /**
         * Both success and failure go through view.post, so the text change runs on the view's UI
         * thread.
         */
        @Override
        public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {

                view.post(new Runnable() {
                    @Override
                    public void run() {
                        String address = result.getAddress();

                        // Comparing the tag by reference skips the write when the row has since
                        // been rebound to another record.
                        if (view.getTag() == attendHis) {
                            view.setText(address);
                        }

                        // The address is stored on the record even after the row has moved on, so
                        // the next bind finds a position and skips the lookup.
                        attendHis.setPosition(address);

                    }
                });
            } else {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the record keeps its empty position, so binding it again
                        // starts another lookup. The message 抱歉，未能找到结果 says that no result was
                        // found.
                        if (view.getTag() == attendHis) {
                            view.setText("抱歉，未能找到结果");
                        }

                    }
                });
            }
        }
    }

    static class ViewHolder {
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.status_tv)
        TextView statusTv;
        @InjectView(R.id.department_tv)
        TextView departmentTv;
        @InjectView(R.id.job_tv)
        TextView jobTv;
        @InjectView(R.id.punch_time_tv)
        TextView punchTimeTv;
        @InjectView(R.id.punch_add_tv)
        TextView punchAddTv;
        @InjectView(R.id.explain_civ)
        CommonItemView remarkCIV;


        @InjectView(R.id.checker_tv)
        TextView checkerTv;
        @InjectView(R.id.check_time_tv)
        TextView checkTimeTv;
        @InjectView(R.id.check_advice_tv)
        TextView checkAdviceTv;

        @InjectView(R.id.check_view)
        View check_view;

        @InjectView(R.id.note_civ)
        CommonItemView note_civ;

        @InjectView(R.id.tv_right_wrong)
        TextView tv_right_wrong;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
