/*
 * Manages delivery addresses: AddressPresenter3 loads the list and FormSubmitPresenter sends the
 * form. The addresses list matches the adapter rows by position, so a tapped row fills the form
 * and sets editingId, and onSubmit then updates instead of adding. editingId returns to null on
 * every refresh, including the one after a successful update. A successful add only reloads the
 * list.
 */
package com.lanvatra.beikezhuan.ui.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.kuaifenxiang.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressListView;
import unnamed.AddressPresenter3;
import unnamed.FormSubmitPresenter;
import unnamed.FormSubmitView;

/**
 * The user's delivery addresses with the address form. Saving adds a new address; after an
 * address is tapped, saving updates that one. The list reloads after each saved form, and a refresh
 * or a saved update takes the form back to adding.
 */
public class GroupAddressActivity extends GroupBaseActivity implements AddressListView, FormSubmitView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    private AddressPresenter3 addressPresenter;
    private FormSubmitPresenter formPresenter;
    private final List<AddressesBean.ListBean> addresses = new ArrayList<>();
    /**
     * Id of the address being edited, or null while the form adds a new one.
     */
    private String editingId;

    /**
     * Builds one text block for an address: name and mobile on the first line, then province,
     * city, area and detail joined with no separators. OrderDetailActivity shows its default
     * address through this too, and the list rows here pass their address entries to it.
     */
    static String format(DefaultAddress address) {
        return address.name + "  " + address.mobile + "\n"
                + address.province + address.city + address.area + address.detail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp("收货地址", false, "保存");
        addressPresenter = AddressPresenter3.newInstance();
        addressPresenter.attachView(this);
        formPresenter = FormSubmitPresenter.newInstance();
        formPresenter.attachView(this);
        super.initView(savedInstanceState);
    }

    @Override
    protected void onRefresh() {
        // Leaving edit mode here means the next save adds an address; the form fields keep
        // whatever they hold.
        editingId = null;
        tvHeader.setText("");
        addressPresenter.loadAddresses();
    }

    @Override
    protected void onRowClick(int position) {
        AddressesBean.ListBean address = addresses.get(position);
        editingId = address.id;
        etName.setText(address.name);
        etMobile.setText(address.mobile);
        etProvince.setText(address.province);
        etCity.setText(address.city);
        etArea.setText(address.area);
        etDetail.setText(address.detail);
        // isDefault 1 marks the default address; any other value leaves the box unchecked.
        cbDefault.setChecked(address.isDefault == 1);
        tvHeader.setText("修改地址：" + address.name);
    }

    @Override
    protected void onSubmit() {
        // Order matters: the presenter calls below take name, mobile, province, city, area and
        // detail by these indexes.
        String[] fields = {etName.getText().toString().trim(), etMobile.getText().toString().trim(),
                etProvince.getText().toString().trim(), etCity.getText().toString().trim(),
                etArea.getText().toString().trim(), etDetail.getText().toString().trim()};
        for (String field : fields) {
            // Any field that is blank after trimming stops the save with a toast and sends
            // nothing.
            if (TextUtils.isEmpty(field)) {
                showToast("请填写完整的收货地址");
                return;
            }
        }
        int isDefault = cbDefault.isChecked() ? 1 : 0;
        if (editingId == null) {
            formPresenter.addAddress(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], isDefault);
        } else {
            formPresenter.updateAddress(editingId, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], isDefault);
        }
    }

    @Override
    public void showAddresses(AddressesBean bean, boolean success) {
        // On failure the previous rows and the addresses list stay as they were.
        if (!success) {
            showState("地址加载失败");
            return;
        }
        addresses.clear();
        List<String> rows = new ArrayList<>();
        if (bean != null && bean.list != null) {
            addresses.addAll(bean.list);
            for (AddressesBean.ListBean address : bean.list) {
                rows.add((address.isDefault == 1 ? "[默认] " : "") + format(address));
            }
        }
        // Always replaces the rows, since the whole list comes back in one response.
        showRows(rows, true);
        if (rows.isEmpty()) {
            showState("暂无收货地址");
        }
    }

    /**
     * Result of updating the tapped address.
     */
    @Override
    public void showUpdateResult(boolean success) {
        showState(success ? "地址已修改" : "地址修改失败");
        if (success) {
            // Unlike a press of the refresh button, this reload doesn't show the loading bar.
            onRefresh();
        }
    }

    /**
     * Result of adding a new address.
     */
    @Override
    public void showAddResult(boolean success) {
        showState(success ? "地址已添加" : "地址添加失败");
        if (success) {
            // editingId is already null after an add, so reloading the list is enough.
            addressPresenter.loadAddresses();
        }
    }

    @Override
    protected void onDestroy() {
        addressPresenter.detachView();
        formPresenter.detachView();
        super.onDestroy();
    }
}
