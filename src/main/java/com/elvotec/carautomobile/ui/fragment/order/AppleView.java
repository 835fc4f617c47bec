package com.elvotec.carautomobile.ui.fragment.order;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.AppleType;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

/**
 * 订单申诉页的回调
 */
public interface AppleView extends BaseView {
    void AppleType(List<AppleType> list);

    void AppleSend(ResultBean bean);

    /**
     * May throw JSONException. The presenter's Consumer.accept allows checked exceptions, so
     * implementations can parse JSON here.
     */
    void getOderDetail(OderDetail oderDetail) throws JSONException;
}
