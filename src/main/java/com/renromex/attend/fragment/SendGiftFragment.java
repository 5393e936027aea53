/*
 * A form for sending a red packet. It loads three dictionary lists into spinners, takes title,
 * amount, count, end date and other inputs, and on submit posts everything to the add endpoint.
 * requestData fires three posts with request codes 1, 2 and 3. handleMessage turns each reply into
 * spinner names and keeps the matching TypeModel list, and each spinner listener writes its
 * position into a one-element index array. onClick reads those indices to pick codes from the
 * lists, so submission waits until all three lists cover the chosen positions; reply code 4 closes
 * the activity on success.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewPicUploadFragment;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonSpinnerView;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.choose.DateChooserWidget;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds on the picture-upload base, but both picture callbacks are empty here, so only the text
 * fields and spinners feed the request.
 */
public class SendGiftFragment extends BaseViewPicUploadFragment {

    @InjectView(R.id.title_civ)
    CommonInputView titleCiv;
    @InjectView(R.id.type_cpv)
    CommonSpinnerView typeCpv;
    @InjectView(R.id.money_civ)
    CommonInputView moneyCiv;
    @InjectView(R.id.end_time_civ)
    CommonInputView endTimeCiv;
    @InjectView(R.id.range_csv)
    CommonSpinnerView rangeCsv;
    @InjectView(R.id.pre_times_spinner)
    Spinner preTimesSpinner;
    @InjectView(R.id.times_et)
    EditText timesEt;
    @InjectView(R.id.money_et)
    EditText moneyEt;
    @InjectView(R.id.unit_et)
    EditText unitEt;
    @InjectView(R.id.et_mark)
    EditText etMark;
    @InjectView(R.id.gridview)
    MultiGridView gridview;
    @InjectView(R.id.submit_btn)
    Button submitBtn;
    @InjectView(R.id.canCount_civ)
    CommonInputView canCountCiv;
    /**
     * One-element final arrays let the anonymous spinner listeners in handleMessage write the
     * selected position; all three indices start at 0.
     */
    final int[] typeSelectIndex = {0};
    /**
     * Filled from dictionary reply 1; position i in the type spinner maps to typeModels.get(i),
     * whose code is sent as ProfitType.
     */
    List<TypeModel> typeModels = new ArrayList<>();
    final int[] rangSelectIndex = {0};
    /**
     * Filled from reply 2; the selected entry's code is sent as ObtainRange.
     */
    List<TypeModel> rangModels = new ArrayList<>();
    final int[] signSelectIndex = {0};
    /**
     * Filled from reply 3 for preTimesSpinner; the selected entry's code is sent as SignStatus.
     */
    List<TypeModel> signModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters here: context is set before anything toasts or builds adapters, and views
        // are bound before initView and setListener touch them.
        View root = inflater.inflate(R.layout.fragment_send_gift, container, false);
        context = getActivity();
        ButterKnife.inject(this, root);
        initView(root);
        setListener();
        return root;
    }

    @Override
    public void initView(View root) {
        // 截止时间不可编辑,仅能通过时间选择器选择
        endTimeCiv.setInputEditUnable();
        // The base initView runs only after the end-time field has been locked.
        super.initView(root);
    }

    @Override
    protected void requestData() {
        // A new RequestParams is built before each post so each request carries only its own
        // Category; codes 1, 2 and 3 match the msg.what cases in handleMessage.
        paramMap = new RequestParams();
        paramMap.put("Category", 60);
        requestPost(UrlPath.HTTP_AllDictionary, 1,
                new TypeToken<ResponseResult<List<TypeModel>>>() {
                }.getType());
        paramMap = new RequestParams();
        paramMap.put("Category", 70);
        requestPost(UrlPath.HTTP_AllDictionary, 2,
                new TypeToken<ResponseResult<List<TypeModel>>>() {
                }.getType());
        paramMap = new RequestParams();
        paramMap.put("Category", 30);
        requestPost(UrlPath.HTTP_AllDictionary, 3,
                new TypeToken<ResponseResult<List<TypeModel>>>() {
                }.getType());
    }

    @Override
    public void setListener() {
        // The fragment handles both clicks itself in onClick, dispatching on view id.
        submitBtn.setOnClickListener(this);
        endTimeCiv.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result;
        List<TypeModel> model;
        List<String> list;
        // Cases 1 to 3 repeat one pattern for a different list and spinner: replace the stored
        // models, build the names in the same order so spinner positions match list indices, then
        // attach a listener that records the position.
        switch (msg.what) {
            case 1:
                result = (ResponseResult) msg.obj;
                // When the base error check rejects the reply, the stored list and spinner stay as
                // they were; before any successful load the list stays empty, which keeps submit
                // blocked.
                if (!handleErrorResult(result))
                    break;
                model = (List<TypeModel>) result.getData();
                // Clearing before addAll makes a repeated reply replace the entries rather than
                // append to them, keeping list indices aligned with spinner positions.
                typeModels.clear();
                typeModels.addAll(model);
                list = new ArrayList<>();
                if (StringUtil.isListNoNull(typeModels)) {
                    for (TypeModel typeModel : typeModels) {
                        list.add(typeModel.getName());
                    }
                }
                ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, list);
                typeAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                typeCpv.getSpinner().setAdapter(typeAdapter);
                typeCpv.getSpinner().setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                typeSelectIndex[0] = position;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                // With nothing selected, the index falls back to 0, the first
                                // entry, which the submit guard still checks against the list
                                // size.
                                typeSelectIndex[0] = 0;
                            }
                        });
                break;
            case 2:
                result = (ResponseResult) msg.obj;
                if (!handleErrorResult(result))
                    break;
                model = (List<TypeModel>) result.getData();
                rangModels.clear();
                rangModels.addAll(model);
                list = new ArrayList<>();
                if (StringUtil.isListNoNull(rangModels)) {
                    for (TypeModel typeModel : rangModels) {
                        list.add(typeModel.getName());
                    }
                }
                ArrayAdapter<String> rangAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, list);
                rangAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                rangeCsv.getSpinner().setAdapter(rangAdapter);
                rangeCsv.getSpinner().setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                rangSelectIndex[0] = position;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                rangSelectIndex[0] = 0;
                            }
                        });
                break;
            case 3:
                result = (ResponseResult) msg.obj;
                if (!handleErrorResult(result))
                    break;
                model = (List<TypeModel>) result.getData();
                signModels.clear();
                signModels.addAll(model);
                list = new ArrayList<>();
                if (StringUtil.isListNoNull(signModels)) {
                    for (TypeModel typeModel : signModels) {
                        list.add(typeModel.getName());
                    }
                }
                ArrayAdapter<String> signAdapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, list);
                signAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);
                preTimesSpinner.setAdapter(signAdapter);
                preTimesSpinner.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                signSelectIndex[0] = position;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                signSelectIndex[0] = 0;
                            }
                        });
                break;
            case 4:
                result = (ResponseResult) msg.obj;
                // A successful add shows the server message and finishes the hosting activity,
                // leaving the form.
                if (!handleResult(result))
                    break;
                ToastUtil.show(context, result.getMessage());
                getActivity().finish();
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // Worked case: before reply 1 arrives, typeModels is empty and typeSelectIndex[0]
                // is 0, so 0 >= 0 blocks submit with the loading toast. Once three types load,
                // position 2 passes because 2 < 3. A dictionary that comes back empty keeps this
                // guard failing.
                if (typeSelectIndex[0] >= typeModels.size() || signSelectIndex[0] >= signModels.size()
                        || rangSelectIndex[0] >= rangModels.size()) {
                    ToastUtil.show(context, "数据加载中,请稍后");
                    break;
                }
                // checkEmpty only requires title and amount; the other fields are sent as typed,
                // possibly empty.
                if (checkEmpty()) {
                    showDialog("发送中...");
                    paramMap = new RequestParams();
                    paramMap.put("Title", titleCiv.getInputValue());
                    // typeModels, signModels and rangModels must already be loaded; submit is held
                    // back above until each selected index lies within its list.
                    paramMap.put("ProfitType", typeModels.get(typeSelectIndex[0]).getCode());
                    paramMap.put("Brief", getTextValue(etMark));
                    paramMap.put("ValidDate", endTimeCiv.getInputValue());
                    paramMap.put("Total", moneyCiv.getInputValue());
                    paramMap.put("Unit", getTextValue(unitEt));
                    paramMap.put("CanCount", canCountCiv.getInputValue());
                    paramMap.put("SignStatus", signModels.get(signSelectIndex[0]).getCode());
                    paramMap.put("Times", getTextValue(timesEt));
                    paramMap.put("Cash", getTextValue(moneyEt));
                    // CashChange, OnceChange and City are fixed values, not taken from the form.
                    paramMap.put("CashChange", 1);
                    paramMap.put("OnceChange", 1);
                    paramMap.put("ObtainRange", rangModels.get(rangSelectIndex[0]).getCode());
                    // EntId comes from the stored user info, read at the moment of submitting.
                    paramMap.put("EntId", UserInfoDao.instance(context).getUserInfoFromStr()
                            .getEntId());
                    paramMap.put("City", 70);
                    // The reply returns as code 4 and is handled in handleMessage, where success
                    // closes the activity.
                    requestPost(UrlPath.HTTP_ADDPROFIT, 4,
                            new TypeToken<ResponseResult<String>>() {
                            }.getType());
                }
                break;
            case R.id.end_time_civ:
                // The picker spans one year before to one year after the current moment, for
                // example the same day of the previous year up to the same day of the next. The
                // field's current text is passed as the initial selection.
                final Calendar cl = Calendar.getInstance();
                final Calendar cl2 = Calendar.getInstance();
                cl.add(Calendar.YEAR, -1);
                cl2.add(Calendar.YEAR, 1);
                DateChooserWidget dateChooserWidget = new DateChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间", endTimeCiv.getInputValue(), cl, cl2);
                dateChooserWidget.show();
                dateChooserWidget.setOnDateSetFinishListener(new DateChooserWidget.OnDateSetFinishListener() {

                    @Override
                    public void onDateSetFinish(String date) {
                        // The picked string goes straight into the read-only field and is later
                        // sent unchanged as ValidDate.
                        endTimeCiv.setInputValue(date);
                    }
                });
                break;
        }
    }

    /**
     * Returns true only when both checks pass; the first empty field shows its toast and ends the
     * checks, so only one message appears at a time.
     */
    private boolean checkEmpty() {
        if (StringUtil.isNull(titleCiv.getInputValue())) {
            ToastUtil.show(context, "请输入标题");
            return false;
        } else if (StringUtil.isNull(moneyCiv.getInputValue())) {
            ToastUtil.show(context, "请输入金额");
            return false;
        }
        return true;
    }

    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
    }

    @Override
    protected void afterPicReturn() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown so the fragment keeps no references
        // to the destroyed views.
        ButterKnife.reset(this);
    }
}
