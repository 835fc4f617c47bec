package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.R;

public class CooperateProjectAccountRecordActivity_ViewBinding implements Unbinder {
  private CooperateProjectAccountRecordActivity target;

  private View viewTxtStartTime;

  private View viewBtnConfirm;

  private View viewFrameLayoutOut;

  private View viewBtnReset;

  private View viewTxtEndTime;

  private View viewFrameCompletionTime;

  private View viewTxtRightEverywhere;

  private View viewFrameParty;

  private View viewFrameProject;

  private View viewFrameWorkType;

  private View viewFrameProjectWarding;

  private View viewFrameProjectOut;

  private View viewFrameWorkTypeOut;

  public CooperateProjectAccountRecordActivity_ViewBinding(CooperateProjectAccountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperateProjectAccountRecordActivity_ViewBinding(final CooperateProjectAccountRecordActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtRight_details = Utils.findRequiredViewAsType(source, R.id.txtRight_details, "field 'txtRight_details'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtStartTime, "field 'txtStartTime' and method 'onClick'");
    target.txtStartTime = Utils.castView(view, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    viewTxtStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEndTime, "field 'txtEndTime' and method 'onClick'");
    target.txtEndTime = Utils.castView(view, R.id.txtEndTime, "field 'txtEndTime'", TextView.class);
    viewTxtEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewaWardingContract = Utils.findRequiredViewAsType(source, R.id.recyclerViewaWardingContract, "field 'recyclerViewaWardingContract'", RecyclerView.class);
    target.recyclerViewaLicenseContract = Utils.findRequiredViewAsType(source, R.id.recyclerViewaLicenseContract, "field 'recyclerViewaLicenseContract'", RecyclerView.class);
    target.recyclerViewProgectFilter = Utils.findRequiredViewAsType(source, R.id.recyclerViewProgectFilter, "field 'recyclerViewProgectFilter'", RecyclerView.class);
    target.lineWardingFilter = Utils.findRequiredViewAsType(source, R.id.lineWardingFilter, "field 'lineWardingFilter'", LinearLayout.class);
    target.lineProgectFilter = Utils.findRequiredViewAsType(source, R.id.lineProgectFilter, "field 'lineProgectFilter'", LinearLayout.class);
    target.lineWorkType = Utils.findRequiredViewAsType(source, R.id.lineWorkType, "field 'lineWorkType'", LinearLayout.class);
    target.lineCompletionTime = Utils.findRequiredViewAsType(source, R.id.lineCompletionTime, "field 'lineCompletionTime'", LinearLayout.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.lineTop, "field 'lineTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtRight_everywhere, "field 'txtRight_everywhere' and method 'onClick'");
    target.txtRight_everywhere = Utils.castView(view, R.id.txtRight_everywhere, "field 'txtRight_everywhere'", ImageView.class);
    viewTxtRightEverywhere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCompletionTime = Utils.findRequiredViewAsType(source, R.id.txtCompletionTime, "field 'txtCompletionTime'", TextView.class);
    target.ivCompletionTime = Utils.findRequiredViewAsType(source, R.id.ivCompletionTime, "field 'ivCompletionTime'", ImageView.class);
    target.txtWorkType = Utils.findRequiredViewAsType(source, R.id.txtWorkType, "field 'txtWorkType'", TextView.class);
    target.ivWorkType = Utils.findRequiredViewAsType(source, R.id.ivWorkType, "field 'ivWorkType'", ImageView.class);
    target.txtParty = Utils.findRequiredViewAsType(source, R.id.txtParty, "field 'txtParty'", TextView.class);
    target.ivParty = Utils.findRequiredViewAsType(source, R.id.ivParty, "field 'ivParty'", ImageView.class);
    target.txtProject = Utils.findRequiredViewAsType(source, R.id.txtProject, "field 'txtProject'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.ivProject, "field 'ivProject'", ImageView.class);
    target.txtTotalOrder = Utils.findRequiredViewAsType(source, R.id.txtTotalOrder, "field 'txtTotalOrder'", TextView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txtTotalMoney, "field 'txtTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayoutOut, "method 'onClick'");
    viewFrameLayoutOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onClick'");
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameCompletionTime, "method 'onClick'");
    viewFrameCompletionTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameParty, "method 'onClick'");
    viewFrameParty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameProject, "method 'onClick'");
    viewFrameProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameWorkType, "method 'onClick'");
    viewFrameWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameProjectWarding, "method 'onClick'");
    viewFrameProjectWarding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameProjectOut, "method 'onClick'");
    viewFrameProjectOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameWorkTypeOut, "method 'onClick'");
    viewFrameWorkTypeOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperateProjectAccountRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.toolbar = null;
    target.txtRight_details = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.recyclerViewaWardingContract = null;
    target.recyclerViewaLicenseContract = null;
    target.recyclerViewProgectFilter = null;
    target.lineWardingFilter = null;
    target.lineProgectFilter = null;
    target.lineWorkType = null;
    target.lineCompletionTime = null;
    target.lineTop = null;
    target.txtRight_everywhere = null;
    target.txtCompletionTime = null;
    target.ivCompletionTime = null;
    target.txtWorkType = null;
    target.ivWorkType = null;
    target.txtParty = null;
    target.ivParty = null;
    target.txtProject = null;
    target.ivProject = null;
    target.txtTotalOrder = null;
    target.txtTotalMoney = null;
    viewTxtStartTime.setOnClickListener(null);
    viewTxtStartTime = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewFrameLayoutOut.setOnClickListener(null);
    viewFrameLayoutOut = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewTxtEndTime.setOnClickListener(null);
    viewTxtEndTime = null;
    viewFrameCompletionTime.setOnClickListener(null);
    viewFrameCompletionTime = null;
    viewTxtRightEverywhere.setOnClickListener(null);
    viewTxtRightEverywhere = null;
    viewFrameParty.setOnClickListener(null);
    viewFrameParty = null;
    viewFrameProject.setOnClickListener(null);
    viewFrameProject = null;
    viewFrameWorkType.setOnClickListener(null);
    viewFrameWorkType = null;
    viewFrameProjectWarding.setOnClickListener(null);
    viewFrameProjectWarding = null;
    viewFrameProjectOut.setOnClickListener(null);
    viewFrameProjectOut = null;
    viewFrameWorkTypeOut.setOnClickListener(null);
    viewFrameWorkTypeOut = null;
  }
}
