/*
 * Looks up thirteen views of the photo-on-arrival screen inside a given root and stores them in
 * the activity's fields, on top of whatever the base binding wires up, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the root, so the lookups
 * only succeed once the activity's content view is set. Each lookup throws at once, naming the
 * field, if the id is missing or the view has another type.
 */
package com.elvotec.carautomobile.ui.device.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;

public class TakePhotoArrivedActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  /**
   * Kept so unbind can tell a first call from a repeat. It becomes null after unbind.
   */
  private TakePhotoArrivedActivity target;

  public TakePhotoArrivedActivity_ViewBinding(TakePhotoArrivedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoArrivedActivity_ViewBinding(TakePhotoArrivedActivity target, View source) {
    // The base binding runs first with the same root, so its fields are bound before the ones
    // below.
    super(target, source);

    this.target = target;

    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_upload_warning, "field 'tvWarning'", TextView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'tvCancel'", TextView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_tip_result, "field 'layoutResult'", ViewGroup.class);
    target.tvCarTypeName = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tvCarTypeName'", TextView.class);
      target.oder_number_text = Utils.findRequiredViewAsType(source, R.id.oder_number_text, "field 'oder_number_text'", TextView.class);
      target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
      target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
      target.work_content_text = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'work_content_text'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_requier_device_number, "field 'tvCarNumber'", TextView.class);
      target.dis_address = Utils.findRequiredViewAsType(source, R.id.dis_address, "field 'dis_address'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TakePhotoArrivedActivity target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarning = null;
    target.rvImageList = null;
    target.tvSubmit = null;
    target.tvCancel = null;
    target.layoutResult = null;
    target.tvCarTypeName = null;
    target.oder_number_text = null;
    target.work_type = null;
    target.time_text = null;
    target.work_content_text = null;
    target.tvCarNumber = null;
    target.dis_address = null;
    target.layoutBottom = null;

    // This class clears its own fields before the base class clears its fields, which is the
    // reverse of the binding order.
    super.unbind();
  }
}
