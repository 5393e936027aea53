/*
 * Shows the member list from the server in a fast-scroll list, filters it as the user types, and
 * deletes a member after confirmation. onCreateView posts the members request with code 1, and
 * handleMessage turns each Colleague into a CityItem, fills contactList and its backup
 * back_contactList, and binds a new CollengueAdapter. Each text change starts a SearchListTask,
 * which fills filterList from back_contactList in the background and then refills contactList on
 * the main thread. Tapping a name opens a confirm dialog whose yes button calls delUser, which
 * posts code 2 with that row's user id.
 */
package com.renromex.attend.view.choosecity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.MessageDialog;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ColleagueListFragment extends BaseFragment implements TextWatcher {
	private static final String TAG = "choosecity";
	private ContactListViewImpl listview;
	private String searchString;
	private EditText searchBox;
	/**
	 * contactList is the list object given to the adapter and is refilled in place;
	 * back_contactList keeps every loaded item so that clearing the search can restore it;
	 * filterList collects the matches for the current keyword.
	 */
	private List<ContactItemInterface> contactList, back_contactList,filterList;
	private Object searchLock = new Object();
	/**
	 * Set by the search task in the background and read in onPostExecute to choose which list to
	 * show.
	 */
	boolean inSearchMode = false;
	private ProgressBar searchProgressBar;
	private LinearLayout orientation_lay;
	private TextView position_tx;
	private CollengueAdapter adapter;
	private ImageView iv_back;
	private CitysUtil citysUtil;
	private CityBean bean;
	private String uid,city;
	/**
	 * The latest search task, kept so that the next keystroke can cancel it.
	 */
	private SearchListTask curSearchTask = null;
	private boolean isUppload = false;
	/**
	 * Row chosen for deletion; delUser reads contactList at this index.
	 */
	int indexSelect=0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.choosecity_main_activity, container, false);
		context=getActivity();
		ButterKnife.inject(this,view);
		initView(view);
		// The lists are created here, and the list view is found in initializeViews, both before
		// the request is sent, so handleMessage can fill and bind them when the reply arrives.
		initialize();
		initializeViews(view);
		initializeListeners();
		ContactsSectionIndexer.setOther("热");
		initializeContent();
		setListener();
		return view;
	}


	
	private void initialize() {
		filterList =new ArrayList<>();
		contactList = new ArrayList<ContactItemInterface>();
		back_contactList = new ArrayList<>();
		citysUtil = new CitysUtil(getActivity());
	}
	private void initializeViews(View view) {
		listview = (ContactListViewImpl) view.findViewById(R.id.listview);
		listview.setFastScrollEnabled(true);
	}

	
	private void initializeListeners() {
		showDialog("加载中..");
		paramMap=new RequestParams();
		// Posts with empty parameters; the reply comes back to handleMessage as what 1.
		requestPost(UrlPath.HTTP_MEMBERS,1,new TypeToken<ResponseResult<List<Colleague>>>(){}.getType());
	}

	private void initializeContent() {
		citysUtil.getCity();
	}


	@Override
	public void afterTextChanged(Editable s) {
		// Trimmed and upper-cased so it can be compared with the upper-cased fullName in the task.
		searchString = searchBox.getText().toString().trim().toUpperCase();
		// 判断线程是否运行中
		if (curSearchTask != null && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
			try {
				// A cancelled AsyncTask skips onPostExecute, so results for an older keyword are
				// not shown over the newer ones.
				curSearchTask.cancel(true);
			} catch (Exception e) {

			}
		}
		curSearchTask = new SearchListTask();
		curSearchTask.execute(searchString);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	private class SearchListTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			searchProgressBar.setVisibility(View.VISIBLE);
		}
		@Override
		protected String doInBackground(String... params) {
			filterList.clear();
			String keyword = params[0];
			// An empty keyword, for example after the box is cleared, turns search mode off and
			// leaves filterList empty; onPostExecute then restores the full list.
			inSearchMode = (keyword.length() > 0);

			if (inSearchMode) {
				for (ContactItemInterface item : back_contactList) {
					CityItem contact = (CityItem) item;

					if (contact.getFullName().contains("#")) {

					} else {
						String fullName = contact.getFullName();
						// For example, keyword "ZS" matches an item whose upper-cased fullName
						// contains "ZS". The nickname is tested with the upper-cased keyword
						// against the raw name, so Chinese text matches as typed.
						boolean isPinyin = (fullName.toUpperCase().indexOf(keyword) > -1);
						boolean containsPhone = (contact.getNickName().indexOf(keyword) > -1);

						if (isPinyin || containsPhone) {
							filterList.add(item);
						}
					}

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			searchProgressBar.setVisibility(View.GONE);
			synchronized (searchLock) {
				if (inSearchMode) {
					// contactList is refilled in place, and this same object was passed to the
					// adapter when it was built.
					contactList.clear();
					contactList.addAll(filterList);
					adapter.setInSearchMode(true);
					listview.setInSearchMode(true);
					adapter.notifyDataSetChanged();
				} else {
					contactList.clear();
					contactList.addAll(back_contactList);
					adapter.setInSearchMode(false);
					listview.setInSearchMode(false);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void setListener() {
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what){
			case 1:
				// what 1 is the members reply; the list is rebuilt only when handleResult accepts
				// it.
				ResponseResult result= (ResponseResult) msg.obj;
				if(handleResult(result)){
					List<Colleague> datas= (List<Colleague>) result.getData();
					contactList.clear();
					for(Colleague cb:datas){
						String nikename = cb.getName();
						// fullName holds the pinyin head characters of the name, which the search
						// compares against, while nikename keeps the name itself.
						String fullname = StringUtil.getPinYinHeadChar(cb.getName());
						String userId=cb.getUserId();
						CityItem item = new CityItem(nikename, fullname,cb.getUserId(),cb.getDuty()+"   "+cb.getDept(),userId);
						contactList.add(item);
					}
					// A separate copy of the loaded items, so later searches that clear and refill
					// contactList keep the full set.
					back_contactList.clear();
					back_contactList.addAll(contactList);
					// A new adapter is built and bound on each successful load; of the click
					// callbacks set below, only delClick does anything.
					adapter = new CollengueAdapter(getActivity(), R.layout.colleague_item, contactList );
					listview.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					adapter.setClickInterface(new CollengueAdapter.ClickInterface() {
						@Override
						public void viewHisClick(int postion) {

						}

						@Override
						public void tranClick(int postion) {

						}

						@Override
						public void editInfoClick(int postion) {

						}

						@Override
						public void delClick(final int postion) {
							ToastUtil.show(context,postion+"");
							MessageDialog messageDialog = new MessageDialog(getApplication().getApplicationContext());		
							messageDialog.getYesNoMessageDialog("确认删除此员工？");
							messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {

								@Override
								public void DialogListene_btn_3(int type, String s) {

								}


								@Override
								public void DialogListene_btn_1() {
									// The tapped position is kept for delUser; the other two
									// dialog buttons do nothing.
									indexSelect = postion;
									delUser();
								}

								@Override
								public void DialogListene_btn_2() {

								}
							});
						}
					});
				}
				break;
			case 2:
				// what 2 is the reply to the request sent by delUser.
				ResponseResult<String> delResult=(ResponseResult<String>)msg.obj;
				if(handleResult(delResult)){
					ToastUtil.show(context,"删除成功");
				}
				break;
		}
		return false;
	}

	private void delUser(){
		showDialog("删除中...");
		paramMap=new RequestParams();
		// During a search, contactList holds the filtered rows, so indexSelect refers to the row
		// that was shown and tapped.
		paramMap.put("UserId",contactList.get(indexSelect).getUserid());
		requestPost(UrlPath.HTTP_KICKOUTMEMBER,2,new TypeToken<ResponseResult<String>>(){}.getType());

	}

	public void noChooseCityTip() {
	}

}
