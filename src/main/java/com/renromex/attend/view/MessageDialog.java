/*
 * Builds and immediately shows the app's modal dialogs: an attendance result card, a gift prompt,
 * yes/no and single-button prompts, a company-join notice, an exception form with a type spinner
 * and note field, and a four-way rule picker. Each public builder inflates its own layout and
 * fills or relabels views. It then hands the view to setDialogConfig, which creates, sizes and
 * shows the Dialog, and wires click handlers onto the already visible dialog. Taps are reported
 * through the one MyDialogListener held by the instance, so what btn_1, btn_2 and btn_3 mean
 * depends on which builder made the dialog.
 */
package com.renromex.attend.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.utils.PublicUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TimeFormatUitl;
import com.renromex.attend.utils.ToastUtil;

import java.util.List;

/**
 * 弹出提示框
 *
 */
public class MessageDialog {
	
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Shared by every dialog this instance builds; handlers call it directly, so it must be set
	 * before any wired button or row is tapped.
	 */
	private MyDialogListener mydialoglistener;
	
	/**
	 * btn_1 and btn_2 are the two plain actions and btn_3 carries a chosen index plus text; which
	 * view maps to which callback differs per builder.
	 */
	public interface MyDialogListener {
		void DialogListene_btn_1();
		void DialogListene_btn_2();
		void DialogListene_btn_3(int selectIndex, String content);
	}
	
	public MessageDialog(Context context) {
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public MessageDialog(Context context, MyDialogListener mydialoglistener) {
		this(context);
		setMyDialogListener(mydialoglistener);
	}
	
	public void setMyDialogListener(MyDialogListener mydialoglistener) {
		this.mydialoglistener = mydialoglistener;
	}
	
	/**
	 * Width given to every dialog is the display width minus 40dp converted by PublicUtils.dip2px;
	 * for example, if 40dp comes out as 120px, a 1080px display yields 960px.
	 */
	public int getWidth() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		
		return width - PublicUtils.dip2px(context, 40);
	}
	
	/**
	 * The date comes from the AttenAction, but the weekday and clock text are read from
	 * TimeFormatUitl with no input from the action. No buttons are wired, so only the back key or
	 * the caller closes it.
	 */
	public Dialog getAttendOkDialog(AttenAction attenAction) {
		
		View view_dilog = inflater.inflate(R.layout.attend_ok_dialog, null);
		TextView date_tv = (TextView) view_dilog.findViewById(R.id.date_tv);
		TextView week_tv = (TextView) view_dilog.findViewById(R.id.week_tv);
		TextView hour_tv = (TextView) view_dilog.findViewById(R.id.hour_tv);
		TextView status_tv = (TextView) view_dilog.findViewById(R.id.status_tv);
		TextView rank_tv = (TextView) view_dilog.findViewById(R.id.rank_tv);
		TextView percent_tv = (TextView) view_dilog.findViewById(R.id.percent_tv);
		
		date_tv.setText(attenAction.getPunchTime());
		week_tv.setText(TimeFormatUitl.getWeekOfDate());
		hour_tv.setText(TimeFormatUitl.getCurrentTime());


		status_tv.setText(attenAction.getSignDetStatus());
		rank_tv.setText(attenAction.getOrderNo());
		percent_tv.setText(attenAction.getPercent());

		final Dialog dialog = setDialogConfig(view_dilog);
		
		return dialog;
	}
	
	public Dialog getOneGiftDialog() {
		
		View view_dilog = inflater.inflate(R.layout.attend_gift_dialog, null);
		Button dialog_show_btn = (Button) view_dilog.findViewById(R.id.dialog_show_btn);
		Button dialog_view_btn = (Button) view_dilog.findViewById(R.id.dialog_view_btn);
		
		final Dialog dialog = setDialogConfig(view_dilog);
	
		dialog_view_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Here the callback runs before dismiss, whereas the yes/no builders dismiss
				// first.
				mydialoglistener.DialogListene_btn_2();
			    dialog.dismiss();
			}
		});
		
		dialog_show_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    mydialoglistener.DialogListene_btn_1();
			    dialog.dismiss();
			}
		});
		
		return dialog;
	}
	
	/**
	 * Title and button labels are left as the layout defines them; negative fires btn_1 and
	 * positive fires btn_2, each after dismissing.
	 */
	public Dialog getYesNoDialog() {
		View view_dilog = inflater.inflate(R.layout.layout_dialog, null);
		TextView dialog_title = (TextView) view_dilog.findViewById(R.id.dialog_title);
		TextView dialog_btn_negative = (TextView) view_dilog.findViewById(R.id.dialog_btn_negative);
		TextView dialog_btn_positive = (TextView) view_dilog.findViewById(R.id.dialog_btn_positive);

		final Dialog dialog = setDialogConfig(view_dilog);
		
		dialog_btn_negative.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    dialog.dismiss();	
			    mydialoglistener.DialogListene_btn_1();
			}
		});
		
		dialog_btn_positive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mydialoglistener.DialogListene_btn_2();
			}
		});

		return dialog;
	}
	
	public Dialog getYesNoMessageDialog(String title) {
		View view_dilog = inflater.inflate(R.layout.layout_dialog, null);
		TextView dialog_title = (TextView) view_dilog.findViewById(R.id.dialog_title);
		TextView dialog_btn_negative = (TextView) view_dilog.findViewById(R.id.dialog_btn_negative);
		TextView dialog_btn_positive = (TextView) view_dilog.findViewById(R.id.dialog_btn_positive);

		// The negative button gets the confirm label and is the only one that reaches the listener
		// (btn_1); the positive button, relabelled to cancel, just dismisses.
		dialog_title.setText(title);
		dialog_btn_negative.setText("确定");
		dialog_btn_positive.setText("取消");
		
		final Dialog dialog = setDialogConfig(view_dilog);
		
		dialog_btn_negative.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    dialog.dismiss();	
			    mydialoglistener.DialogListene_btn_1();
			}
		});
		
		dialog_btn_positive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		return dialog;
	}
	
	/**
	 * desc and desc2 are parsed as HTML and turned back into plain strings, so tags and styling
	 * are dropped before display.
	 */
	public Dialog getYesNoNewMessageDialog(String title, String desc, String desc2) {
		View view_dilog = inflater.inflate(R.layout.view_yesorno_dialog, null);
		TextView title_tv = (TextView) view_dilog.findViewById(R.id.title_tv);
		TextView content_tv = (TextView) view_dilog.findViewById(R.id.content_tv);
		TextView content2_tv = (TextView) view_dilog.findViewById(R.id.content2_tv);
		TextView dialog_btn_negative = (TextView) view_dilog.findViewById(R.id.dialog_btn_negative);
		TextView dialog_btn_positive = (TextView) view_dilog.findViewById(R.id.dialog_btn_positive);

		title_tv.setText(title);
		content_tv.setText(Html.fromHtml(desc).toString());
		content2_tv.setText(Html.fromHtml(desc2).toString());
		dialog_btn_negative.setText("复制到剪贴板");
		dialog_btn_positive.setText("确定");
		
		final Dialog dialog = setDialogConfig(view_dilog);
		
		dialog_btn_negative.setOnClickListener(new View.OnClickListener() {
			
			// This button does not dismiss, so the dialog stays up after btn_1 returns; only the
			// positive button closes it and then fires btn_2.
			@Override
			public void onClick(View v) {
			    mydialoglistener.DialogListene_btn_1();
			}
		});
		
		dialog_btn_positive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mydialoglistener.DialogListene_btn_2();
			}
		});

		return dialog;
	}
	
	/**
	 * The second button is hidden with GONE and both cancel and outside touch are disabled, so the
	 * confirm button, which dismisses then fires btn_1, is the only way out.
	 */
	public Dialog getYesDialog(String title) {
		View view_dilog = inflater.inflate(R.layout.layout_dialog, null);
		TextView dialog_title = (TextView) view_dilog.findViewById(R.id.dialog_title);
		TextView dialog_btn_negative = (TextView) view_dilog.findViewById(R.id.dialog_btn_negative);
		TextView dialog_btn_positive = (TextView) view_dilog.findViewById(R.id.dialog_btn_positive);

		dialog_title.setText(title);
		dialog_btn_negative.setText("确定");
		dialog_btn_positive.setText("取消");
		dialog_btn_positive.setVisibility(View.GONE);
		
		final Dialog dialog = setDialogConfig(view_dilog);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		dialog_btn_negative.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    dialog.dismiss();	
			    mydialoglistener.DialogListene_btn_1();
			}
		});
		
	

		return dialog;
	}
	
	/**
	 * The company name is quoted inside the message; with no buttons, closing is left to the back
	 * key or the caller.
	 */
	public Dialog getBelongCompanyDialog(String company) {
		View view_dilog = inflater.inflate(R.layout.belong_company_dialog, null);
		TextView dialog_title = (TextView) view_dilog.findViewById(R.id.dialog_title_txt);
		dialog_title.setText("发现你正在企业"+"\""+company+"\"里，自动加入中...");
		
		final Dialog dialog = setDialogConfig(view_dilog);
		
		return dialog;
	}
	
	/**
	 * typeModelList backs the spinner in order, so a list position is exactly the index later
	 * passed to btn_3.
	 */
	public Dialog getExceptionDialog(List<String> typeModelList) {
		View view_dilog = inflater.inflate(R.layout.attend_exception_dialog, null);
		final Spinner type_sp = (Spinner) view_dilog.findViewById(R.id.type_sp);
		final EditText mark_et = (EditText) view_dilog.findViewById(R.id.mark_et);		
		TextView dialog_btn_negative = (TextView) view_dilog.findViewById(R.id.dialog_btn_negative);
		TextView dialog_btn_positive = (TextView) view_dilog.findViewById(R.id.dialog_btn_positive);
		TextView date_tv = (TextView) view_dilog.findViewById(R.id.date_tv);
		TextView week_tv = (TextView) view_dilog.findViewById(R.id.week_tv);
		TextView hour_tv = (TextView) view_dilog.findViewById(R.id.hour_tv);
		date_tv.setText(TimeFormatUitl.getToday());
		hour_tv.setText(TimeFormatUitl.getCurrentTime());
		week_tv.setText(TimeFormatUitl.getWeekOfDate());
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item,
																typeModelList);
		type_sp.setAdapter(adapter);
		
		// A one-element array lets the anonymous spinner listener update a value the button
		// handler reads later, since captured locals must be effectively final; it starts at 0.
		final int[] selectIndex = {0};
		type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
					int position, long arg3) {
				selectIndex[0] = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// With nothing selected, for example an empty list, the index falls back to 0.
				selectIndex[0] = 0;
			}
			
		});

		final Dialog dialog = setDialogConfig(view_dilog);
		
		dialog_btn_negative.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A note rejected by StringUtil.isNull shows a toast and keeps the dialog open;
				// otherwise the index and note go to btn_3 and the dialog closes. Picking the
				// third type and typing text sends (2, text).
				String content = mark_et.getText().toString();
				if (StringUtil.isNull(content)) {
					ToastUtil.show(context, "内容不能为空");
				} else {
					mydialoglistener.DialogListene_btn_3(selectIndex[0], content);
					dialog.dismiss();	
				}
			}
		});
		
		dialog_btn_positive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancels the form: btn_2 then dismiss, with nothing read from the fields.
				mydialoglistener.DialogListene_btn_2();
				dialog.dismiss();	
			}
		});

		return dialog;
	}
	
	/**
	 * The four rows send fixed indexes 0 to 3 (office_civ, elastic_civ, visit_civ, free_civ) with
	 * the constant text "11" through btn_3, so callers tell the choice apart by index only.
	 */
	public Dialog getRuleTypeDialog() {
		View view_dilog = inflater.inflate(R.layout.rule_list_dialog, null);
		CommonItemView office_civ = (CommonItemView) view_dilog.findViewById(R.id.office_civ);
		CommonItemView elastic_civ = (CommonItemView) view_dilog.findViewById(R.id.elastic_civ);
		CommonItemView visit_civ = (CommonItemView) view_dilog.findViewById(R.id.visit_civ);
		CommonItemView free_civ = (CommonItemView) view_dilog.findViewById(R.id.free_civ);
		
		final Dialog dialog = setDialogConfig(view_dilog);
		
		office_civ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mydialoglistener.DialogListene_btn_3(0, "11");
				dialog.dismiss();
			}
		});
		
		elastic_civ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mydialoglistener.DialogListene_btn_3(1, "11");
				dialog.dismiss();
			}
		});
		
		visit_civ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mydialoglistener.DialogListene_btn_3(2, "11");
				dialog.dismiss();	
			}
		});
		
		free_civ.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mydialoglistener.DialogListene_btn_3(3, "11");
				dialog.dismiss();	
			}
		});

		return dialog;
	}

	/**
	 * Creates the Dialog with the picdialog style, dims what lies behind, attaches the view, sizes
	 * it to getWidth with wrap-content height, blocks outside-touch dismissal and shows it.
	 * Callers therefore receive a dialog already on screen, and later settings such as
	 * setCancelable apply to a visible dialog.
	 */
	@NonNull
	private Dialog setDialogConfig(View view_dilog)
	{
		Dialog dialog = new Dialog(context, R.style.picdialog);  
        Window window = dialog.getWindow();
        LayoutParams lp = window.getAttributes();
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, added two lines below.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND); 

		dialog.setContentView(view_dilog);

		dialog.getWindow().setLayout(getWidth(), LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}
}
