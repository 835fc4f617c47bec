/*
 * Wires the app's screens to their dependencies by implementing ActivityComponent over one
 * ApiComponent, which supplies the shared HTTP API object. A caller gets an instance from
 * builder(), must pass it an ApiComponent, and then calls one of the inject overloads with a
 * screen. For most screens, inject creates a fresh presenter from its factory, sets that
 * presenter's myHttpApis from the ApiComponent, and stores the presenter in the activity's
 * mPresenter. Six order and device screens skip the presenter and receive the API object directly
 * through BaseLocalActivity_MembersInjector. Nothing created here is cached, so every inject call
 * builds new presenters.
 */
package com.elvotec.carautomobile.model.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.elvotec.carautomobile.BaseLocalActivity_MembersInjector;
import com.elvotec.carautomobile.model.module.ActivityModule;
import com.elvotec.carautomobile.model.module.FragmentModule;
import com.elvotec.carautomobile.ui.activity.AppealOkActivity;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.activity.LookingForPwdActivity;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.elvotec.carautomobile.ui.activity.SplashActivity;
import com.elvotec.carautomobile.ui.activity.WebViewActivity;
import com.elvotec.carautomobile.ui.activity.WelcomeGuideActivity;
import com.elvotec.carautomobile.ui.addcar.CarAddActivity;
import com.elvotec.carautomobile.ui.addcar.EnterpriseCompaniesActivity;
import com.elvotec.carautomobile.ui.addcar.EquipmentAddActivity;
import com.elvotec.carautomobile.ui.addcar.EquipmentCheckActivity;
import com.elvotec.carautomobile.ui.addcar.PersonalCompaniesActivity;
import com.elvotec.carautomobile.ui.addcar.SelectiveTypeActivity;
import com.elvotec.carautomobile.ui.addcar.SelectorModeActivity;
import com.elvotec.carautomobile.ui.addcar.VehicleResultsActivity;
import com.elvotec.carautomobile.ui.device.order.DeviceOrderDetailActivity;
import com.elvotec.carautomobile.ui.device.order.LeaveConfirmActivity;
import com.elvotec.carautomobile.ui.device.order.LeaveConfirmLogsActivity;
import com.elvotec.carautomobile.ui.device.order.OrderDeviceListActivity;
import com.elvotec.carautomobile.ui.device.order.TakePhotoArrivedActivity;
import com.elvotec.carautomobile.ui.device.order.taking.DeviceOrderTakingPresenter;
import com.elvotec.carautomobile.ui.device.order.taking.DeviceOrderTakingPresenter_Factory;
import com.elvotec.carautomobile.ui.device.order.taking.DeviceOrderTakingPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.device.order.taking.OrderDeviceTakingActivity;
import com.elvotec.carautomobile.ui.fragment.order.AppealActivity;
import com.elvotec.carautomobile.ui.fragment.order.AppealPresenter;
import com.elvotec.carautomobile.ui.fragment.order.AppealPresenter_Factory;
import com.elvotec.carautomobile.ui.fragment.order.AppealPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.fragment.order.InTheClockActivity;
import com.elvotec.carautomobile.ui.fragment.order.InTheClockPresenter;
import com.elvotec.carautomobile.ui.fragment.order.InTheClockPresenter_Factory;
import com.elvotec.carautomobile.ui.fragment.order.InTheClockPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.fragment.order.OderDetailPresenter;
import com.elvotec.carautomobile.ui.fragment.order.OderDetailPresenter_Factory;
import com.elvotec.carautomobile.ui.fragment.order.OderDetailPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.home.AddBindingActivity;
import com.elvotec.carautomobile.ui.home.CurrentOrderActivity;
import com.elvotec.carautomobile.ui.home.DriverHomeActivity;
import com.elvotec.carautomobile.ui.home.DriverInformationActivity;
import com.elvotec.carautomobile.ui.home.DriverManagementActivity;
import com.elvotec.carautomobile.ui.home.EquipmentInformationActivity;
import com.elvotec.carautomobile.ui.home.MessageListActivity;
import com.elvotec.carautomobile.ui.home.OrderDetailsActivity;
import com.elvotec.carautomobile.ui.home.OrderSuccessfullyActivity;
import com.elvotec.carautomobile.ui.home.RegistrationVehiclesActivity;
import com.elvotec.carautomobile.ui.home.SubmitSuccessfullyActivity;
import com.elvotec.carautomobile.ui.home.VehicleInformationActivity;
import com.elvotec.carautomobile.ui.me.AboutUsActivity;
import com.elvotec.carautomobile.ui.me.AccountSecurityActivity;
import com.elvotec.carautomobile.ui.me.BindBankCardActivity;
import com.elvotec.carautomobile.ui.me.CapitalDetailsActivity;
import com.elvotec.carautomobile.ui.me.CompanyWebViewActivity;
import com.elvotec.carautomobile.ui.me.CooperateProjectAccountRecordActivity;
import com.elvotec.carautomobile.ui.me.CooperateProjectActivity;
import com.elvotec.carautomobile.ui.me.CooperativeWebViewActivity;
import com.elvotec.carautomobile.ui.me.DriverAccountRecordActivity;
import com.elvotec.carautomobile.ui.me.ExportAccountRecordActivity;
import com.elvotec.carautomobile.ui.me.ExportStatementActivity;
import com.elvotec.carautomobile.ui.me.ExportSucceedActivity;
import com.elvotec.carautomobile.ui.me.IncomeDetailsActivity;
import com.elvotec.carautomobile.ui.me.InvitePromotionActivity;
import com.elvotec.carautomobile.ui.me.ModifyPasswordActivity;
import com.elvotec.carautomobile.ui.me.ModifyPhoneActivity;
import com.elvotec.carautomobile.ui.me.ModifyTradePasswordActivity;
import com.elvotec.carautomobile.ui.me.MyWalletActivity;
import com.elvotec.carautomobile.ui.me.ScreeningBillsActivity;
import com.elvotec.carautomobile.ui.me.SetActivity;
import com.elvotec.carautomobile.ui.me.SetTradePasswordActivity;
import com.elvotec.carautomobile.ui.me.SignatureActivity;
import com.elvotec.carautomobile.ui.me.UserPrivacyPolicyActivity;
import com.elvotec.carautomobile.ui.me.WithdrawCashActivity;
import com.elvotec.carautomobile.ui.me.WithdrawCashResultActivity;
import com.elvotec.carautomobile.ui.presenter.AboutUsPresenter;
import com.elvotec.carautomobile.ui.presenter.AboutUsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.AboutUsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.AccountSecurityPresenter;
import com.elvotec.carautomobile.ui.presenter.AccountSecurityPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.AccountSecurityPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.AddBindingPresenter;
import com.elvotec.carautomobile.ui.presenter.AddBindingPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.AddBindingPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.BindBankCardPresenter;
import com.elvotec.carautomobile.ui.presenter.BindBankCardPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.BindBankCardPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CapitalDetailsPresenter;
import com.elvotec.carautomobile.ui.presenter.CapitalDetailsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CapitalDetailsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CarAddPresenter;
import com.elvotec.carautomobile.ui.presenter.CarAddPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CarAddPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CompanyWebViewPresenter;
import com.elvotec.carautomobile.ui.presenter.CompanyWebViewPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CompanyWebViewPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectAccountRecordPresenter;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectAccountRecordPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectAccountRecordPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectPresenter;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.CooperativeWebViewPresenter;
import com.elvotec.carautomobile.ui.presenter.CooperativeWebViewPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.CooperativeWebViewPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.DriverAccountRecordPresenter;
import com.elvotec.carautomobile.ui.presenter.DriverAccountRecordPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.DriverAccountRecordPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.DriverHomePresenter;
import com.elvotec.carautomobile.ui.presenter.DriverHomePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.DriverHomePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.DriverInformationPresenter;
import com.elvotec.carautomobile.ui.presenter.DriverInformationPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.DriverInformationPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.DriverManagementPresenter;
import com.elvotec.carautomobile.ui.presenter.DriverManagementPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.DriverManagementPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.EnterpriseCompaniesPresenter;
import com.elvotec.carautomobile.ui.presenter.EnterpriseCompaniesPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.EnterpriseCompaniesPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.EquipmentAddPresenter;
import com.elvotec.carautomobile.ui.presenter.EquipmentAddPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.EquipmentAddPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.EquipmentCheckPresenter;
import com.elvotec.carautomobile.ui.presenter.EquipmentCheckPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.EquipmentCheckPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ExportAccountRecordPresenter;
import com.elvotec.carautomobile.ui.presenter.ExportAccountRecordPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ExportAccountRecordPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ExportStatementPresenter;
import com.elvotec.carautomobile.ui.presenter.ExportStatementPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ExportStatementPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ExportSucceedPresenter;
import com.elvotec.carautomobile.ui.presenter.ExportSucceedPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ExportSucceedPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.IncomeDetailsPresenter;
import com.elvotec.carautomobile.ui.presenter.IncomeDetailsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.IncomeDetailsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.InvitePromotionPresenter;
import com.elvotec.carautomobile.ui.presenter.InvitePromotionPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.InvitePromotionPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.LoginPresenter;
import com.elvotec.carautomobile.ui.presenter.LoginPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.LoginPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.LookingForPwdPresenter;
import com.elvotec.carautomobile.ui.presenter.LookingForPwdPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.LookingForPwdPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.MainPresenter;
import com.elvotec.carautomobile.ui.presenter.MainPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.MainPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.MessageListPresenter;
import com.elvotec.carautomobile.ui.presenter.MessageListPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.MessageListPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ModifyPasswordPresenter;
import com.elvotec.carautomobile.ui.presenter.ModifyPasswordPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ModifyPasswordPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ModifyPhonePresenter;
import com.elvotec.carautomobile.ui.presenter.ModifyPhonePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ModifyPhonePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.MyWalletPresenter;
import com.elvotec.carautomobile.ui.presenter.MyWalletPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.MyWalletPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.OrderDetailsPresenter;
import com.elvotec.carautomobile.ui.presenter.OrderDetailsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.OrderDetailsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.OrderSuccessfullyPresenter;
import com.elvotec.carautomobile.ui.presenter.OrderSuccessfullyPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.OrderSuccessfullyPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.PersonalCompaniesPresenter;
import com.elvotec.carautomobile.ui.presenter.PersonalCompaniesPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.PersonalCompaniesPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.ScreeningBillsPresenter;
import com.elvotec.carautomobile.ui.presenter.ScreeningBillsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.ScreeningBillsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SelectiveTypePresenter;
import com.elvotec.carautomobile.ui.presenter.SelectiveTypePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SelectiveTypePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SelectorModePresenter;
import com.elvotec.carautomobile.ui.presenter.SelectorModePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SelectorModePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SetPresenter;
import com.elvotec.carautomobile.ui.presenter.SetPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SetPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SetTradePasswordPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SignaturePresenter;
import com.elvotec.carautomobile.ui.presenter.SignaturePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SignaturePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SplashPresenter;
import com.elvotec.carautomobile.ui.presenter.SplashPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SplashPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.SubmitSuccessfullyPresenter;
import com.elvotec.carautomobile.ui.presenter.SubmitSuccessfullyPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.SubmitSuccessfullyPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.UserPrivacyPolicyPresenter;
import com.elvotec.carautomobile.ui.presenter.UserPrivacyPolicyPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.UserPrivacyPolicyPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.VehicleInformationPresenter;
import com.elvotec.carautomobile.ui.presenter.VehicleInformationPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.VehicleInformationPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.VehicleResultsPresenter;
import com.elvotec.carautomobile.ui.presenter.VehicleResultsPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.VehicleResultsPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.WebViewPresenter;
import com.elvotec.carautomobile.ui.presenter.WebViewPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.WebViewPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.WelcomeGuidePresenter;
import com.elvotec.carautomobile.ui.presenter.WelcomeGuidePresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.WelcomeGuidePresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashPresenter;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashPresenter_MembersInjector;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashResultPresenter;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashResultPresenter_Factory;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashResultPresenter_MembersInjector;
import com.vs.library.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Each public inject overload hands off to a private injectXxxActivity helper, and the field
 * assignments happen in those helpers. The component keeps no per-screen state, so one instance
 * can serve any number of activities in any order. Injecting the same activity twice replaces its
 * presenter with a newly built one and does not reuse the first.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The component's single source of dependencies. Every presenter helper and every direct-API
   * activity helper calls myHttpApis() on it at the moment of injection, not once at construction.
   * Whether all screens end up sharing one API object therefore depends entirely on how
   * ApiComponent implements that method.
   */
  private final ApiComponent apiComponent;

  /**
   * Only Builder.build reaches this constructor, and build has already rejected a missing
   * ApiComponent, so the field is non-null for the life of the component.
   */
  private DaggerActivityComponent(ApiComponent apiComponentParam) {
    this.apiComponent = apiComponentParam;
  }

  /**
   * The entry point for construction. Each call returns a separate Builder with no ApiComponent
   * set yet, so builders never share configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every presenter getter follows the same two steps. The factory's newInstance runs the
   * presenter's no-argument constructor, then the matching inject helper assigns myHttpApis.
   * Because the assignment comes after construction, code running inside a presenter constructor
   * still sees myHttpApis unset. For example, two calls to inject(SplashActivity) produce two
   * distinct SplashPresenter objects, and each receives the result of its own myHttpApis() call.
   */
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newInstance());
  }

  /**
   * WebViewActivity, CompanyWebViewActivity and CooperativeWebViewActivity each have their own
   * presenter class with its own getter. No path in this component gives one of those screens
   * another's presenter type, so changing one web view presenter does not touch the other two
   * screens.
   */
  private WebViewPresenter getWebViewPresenter() {
    return injectWebViewPresenter(WebViewPresenter_Factory.newInstance());
  }

  /**
   * SelectiveTypePresenter and the other presenters for the add-car screens (CarAdd, SelectorMode,
   * EnterpriseCompanies, PersonalCompanies, VehicleResults, EquipmentAdd, EquipmentCheck) are each
   * built independently per inject call. Any data passed between those screens must travel by some
   * route other than a shared presenter.
   */
  private SelectiveTypePresenter getSelectiveTypePresenter() {
    return injectSelectiveTypePresenter(SelectiveTypePresenter_Factory.newInstance());
  }

  private ExportSucceedPresenter getExportSucceedPresenter() {
    return injectExportSucceedPresenter(ExportSucceedPresenter_Factory.newInstance());
  }

  /**
   * Serves two screens, because both injectEquipmentInformationActivity and
   * injectVehicleInformationActivity call this getter. A change to VehicleInformationPresenter
   * therefore affects both activities. Each call still returns a new presenter, so the two screens
   * never hold the same presenter instance.
   */
  private VehicleInformationPresenter getVehicleInformationPresenter() {
    return injectVehicleInformationPresenter(VehicleInformationPresenter_Factory.newInstance());
  }

  private IncomeDetailsPresenter getIncomeDetailsPresenter() {
    return injectIncomeDetailsPresenter(IncomeDetailsPresenter_Factory.newInstance());
  }

  private ExportStatementPresenter getExportStatementPresenter() {
    return injectExportStatementPresenter(ExportStatementPresenter_Factory.newInstance());
  }

  private CompanyWebViewPresenter getCompanyWebViewPresenter() {
    return injectCompanyWebViewPresenter(CompanyWebViewPresenter_Factory.newInstance());
  }

  private EquipmentAddPresenter getEquipmentAddPresenter() {
    return injectEquipmentAddPresenter(EquipmentAddPresenter_Factory.newInstance());
  }

  private EquipmentCheckPresenter getEquipmentCheckPresenter() {
    return injectEquipmentCheckPresenter(EquipmentCheckPresenter_Factory.newInstance());
  }

  private CooperativeWebViewPresenter getCooperativeWebViewPresenter() {
    return injectCooperativeWebViewPresenter(CooperativeWebViewPresenter_Factory.newInstance());
  }

  /**
   * InTheClockPresenter comes from ui.fragment.order, while most presenters here come from
   * ui.presenter. Its getter and helper still follow the same construct-then-inject sequence, and
   * only InTheClockActivity uses it.
   */
  private InTheClockPresenter getInTheClockPresenter() {
    return injectInTheClockPresenter(InTheClockPresenter_Factory.newInstance());
  }

  private SignaturePresenter getSignaturePresenter() {
    return injectSignaturePresenter(SignaturePresenter_Factory.newInstance());
  }

  private ScreeningBillsPresenter getScreeningBillsPresenter() {
    return injectScreeningBillsPresenter(ScreeningBillsPresenter_Factory.newInstance());
  }

  private WelcomeGuidePresenter getWelcomeGuidePresenter() {
    return injectWelcomeGuidePresenter(WelcomeGuidePresenter_Factory.newInstance());
  }

  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance());
  }

  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance());
  }

  private LookingForPwdPresenter getLookingForPwdPresenter() {
    return injectLookingForPwdPresenter(LookingForPwdPresenter_Factory.newInstance());
  }

  private CarAddPresenter getCarAddPresenter() {
    return injectCarAddPresenter(CarAddPresenter_Factory.newInstance());
  }

  private SelectorModePresenter getSelectorModePresenter() {
    return injectSelectorModePresenter(SelectorModePresenter_Factory.newInstance());
  }

  private EnterpriseCompaniesPresenter getEnterpriseCompaniesPresenter() {
    return injectEnterpriseCompaniesPresenter(EnterpriseCompaniesPresenter_Factory.newInstance());
  }

  private PersonalCompaniesPresenter getPersonalCompaniesPresenter() {
    return injectPersonalCompaniesPresenter(PersonalCompaniesPresenter_Factory.newInstance());
  }

  private RegistrationVehiclesPresenter getRegistrationVehiclesPresenter() {
    return injectRegistrationVehiclesPresenter(RegistrationVehiclesPresenter_Factory.newInstance());
  }

  private DriverManagementPresenter getDriverManagementPresenter() {
    return injectDriverManagementPresenter(DriverManagementPresenter_Factory.newInstance());
  }

  private AddBindingPresenter getAddBindingPresenter() {
    return injectAddBindingPresenter(AddBindingPresenter_Factory.newInstance());
  }

  private DriverHomePresenter getDriverHomePresenter() {
    return injectDriverHomePresenter(DriverHomePresenter_Factory.newInstance());
  }

  private SubmitSuccessfullyPresenter getSubmitSuccessfullyPresenter() {
    return injectSubmitSuccessfullyPresenter(SubmitSuccessfullyPresenter_Factory.newInstance());
  }

  private DriverInformationPresenter getDriverInformationPresenter() {
    return injectDriverInformationPresenter(DriverInformationPresenter_Factory.newInstance());
  }

  private VehicleResultsPresenter getVehicleResultsPresenter() {
    return injectVehicleResultsPresenter(VehicleResultsPresenter_Factory.newInstance());
  }

  private MessageListPresenter getMessageListPresenter() {
    return injectMessageListPresenter(MessageListPresenter_Factory.newInstance());
  }

  private OrderDetailsPresenter getOrderDetailsPresenter() {
    return injectOrderDetailsPresenter(OrderDetailsPresenter_Factory.newInstance());
  }

  private MyWalletPresenter getMyWalletPresenter() {
    return injectMyWalletPresenter(MyWalletPresenter_Factory.newInstance());
  }

  private CapitalDetailsPresenter getCapitalDetailsPresenter() {
    return injectCapitalDetailsPresenter(CapitalDetailsPresenter_Factory.newInstance());
  }

  private WithdrawCashPresenter getWithdrawCashPresenter() {
    return injectWithdrawCashPresenter(WithdrawCashPresenter_Factory.newInstance());
  }

  private OrderSuccessfullyPresenter getOrderSuccessfullyPresenter() {
    return injectOrderSuccessfullyPresenter(OrderSuccessfullyPresenter_Factory.newInstance());
  }

  private WithdrawCashResultPresenter getWithdrawCashResultPresenter() {
    return injectWithdrawCashResultPresenter(WithdrawCashResultPresenter_Factory.newInstance());
  }

  /**
   * OderDetailPresenter (spelled as declared) is the presenter installed into DatialActivity. The
   * presenter and activity names do not correspond, so when tracing that screen, follow this
   * getter rather than searching for a presenter named after the activity.
   */
  private OderDetailPresenter getOderDetailPresenter() {
    return injectOderDetailPresenter(OderDetailPresenter_Factory.newInstance());
  }

  /**
   * Returns the AppealPresenter imported from ui.fragment.order, which AppealActivity uses. A
   * second class with the same simple name lives in ui.presenter and is built by
   * getAppealPresenter2. Throughout this file the unqualified name AppealPresenter means the
   * ui.fragment.order class, because that is the one imported.
   */
  private AppealPresenter getAppealPresenter() {
    return injectAppealPresenter(AppealPresenter_Factory.newInstance());
  }

  private SetPresenter getSetPresenter() {
    return injectSetPresenter(SetPresenter_Factory.newInstance());
  }

  private AboutUsPresenter getAboutUsPresenter() {
    return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance());
  }

  /**
   * Builds the ui.presenter AppealPresenter, written with its full package name because the import
   * already binds the simple name to the ui.fragment.order class. Only AppealOkActivity gets this
   * presenter. Removing the qualification would make the return type, factory and injector refer
   * to the other AppealPresenter and would change which presenter AppealOkActivity receives.
   */
  private com.elvotec.carautomobile.ui.presenter.AppealPresenter getAppealPresenter2() {
    return injectAppealPresenter2(
        com.elvotec.carautomobile.ui.presenter.AppealPresenter_Factory.newInstance());
  }

  private AccountSecurityPresenter getAccountSecurityPresenter() {
    return injectAccountSecurityPresenter(AccountSecurityPresenter_Factory.newInstance());
  }

  private ModifyPhonePresenter getModifyPhonePresenter() {
    return injectModifyPhonePresenter(ModifyPhonePresenter_Factory.newInstance());
  }

  private ModifyPasswordPresenter getModifyPasswordPresenter() {
    return injectModifyPasswordPresenter(ModifyPasswordPresenter_Factory.newInstance());
  }

  private BindBankCardPresenter getBindBankCardPresenter() {
    return injectBindBankCardPresenter(BindBankCardPresenter_Factory.newInstance());
  }

  private DriverAccountRecordPresenter getDriverAccountRecordPresenter() {
    return injectDriverAccountRecordPresenter(DriverAccountRecordPresenter_Factory.newInstance());
  }

  private ExportAccountRecordPresenter getExportAccountRecordPresenter() {
    return injectExportAccountRecordPresenter(ExportAccountRecordPresenter_Factory.newInstance());
  }

  private CooperateProjectPresenter getCooperateProjectPresenter() {
    return injectCooperateProjectPresenter(CooperateProjectPresenter_Factory.newInstance());
  }

  private InvitePromotionPresenter getInvitePromotionPresenter() {
    return injectInvitePromotionPresenter(InvitePromotionPresenter_Factory.newInstance());
  }

  /**
   * CooperateProjectAccountRecordPresenter is separate from CooperateProjectPresenter. The project
   * screen and its account-record screen each get their own instance, with no state passed between
   * them here.
   */
  private CooperateProjectAccountRecordPresenter getCooperateProjectAccountRecordPresenter() {
    return injectCooperateProjectAccountRecordPresenter(
        CooperateProjectAccountRecordPresenter_Factory.newInstance());
  }

  /**
   * OrderFragmentPresenter is installed into CurrentOrderActivity, an activity. This component
   * only has inject overloads for activities, so the name does not mean a fragment is injected
   * here.
   */
  private OrderFragmentPresenter getOrderFragmentPresenter() {
    return injectOrderFragmentPresenter(OrderFragmentPresenter_Factory.newInstance());
  }

  /**
   * Used by both SetTradePasswordActivity and ModifyTradePasswordActivity, since both helpers call
   * this getter. Any behaviour change in SetTradePasswordPresenter shows up on both screens,
   * although each injection still gets its own instance.
   */
  private SetTradePasswordPresenter getSetTradePasswordPresenter() {
    return injectSetTradePasswordPresenter(SetTradePasswordPresenter_Factory.newInstance());
  }

  private UserPrivacyPolicyPresenter getUserPrivacyPolicyPresenter() {
    return injectUserPrivacyPolicyPresenter(UserPrivacyPolicyPresenter_Factory.newInstance());
  }

  /**
   * DeviceOrderTakingPresenter, from ui.device.order.taking, backs OrderDeviceTakingActivity. The
   * other device-order screens imported from ui.device.order take no presenter at all and are
   * wired through BaseLocalActivity_MembersInjector instead.
   */
  private DeviceOrderTakingPresenter getDeviceOrderTakingPresenter() {
    return injectDeviceOrderTakingPresenter(DeviceOrderTakingPresenter_Factory.newInstance());
  }

  /**
   * Every public inject overload is a pass-through: it forwards to the matching private helper and
   * ignores the helper's return value. Java chooses the overload at compile time from the
   * argument's static type, so the caller must pass a reference typed as the concrete activity for
   * the right helper to run.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(SelectiveTypeActivity activity) {
    injectSelectiveTypeActivity(activity);
  }

  @Override
  public void inject(ExportSucceedActivity activity) {
    injectExportSucceedActivity(activity);
  }

  /**
   * EquipmentInformationActivity has no presenter type of its own. Its helper installs a
   * VehicleInformationPresenter, the same type VehicleInformationActivity receives.
   */
  @Override
  public void inject(EquipmentInformationActivity activity) {
    injectEquipmentInformationActivity(activity);
  }

  @Override
  public void inject(IncomeDetailsActivity activity) {
    injectIncomeDetailsActivity(activity);
  }

  @Override
  public void inject(ExportStatementActivity activity) {
    injectExportStatementActivity(activity);
  }

  @Override
  public void inject(CompanyWebViewActivity activity) {
    injectCompanyWebViewActivity(activity);
  }

  @Override
  public void inject(EquipmentAddActivity activity) {
    injectEquipmentAddActivity(activity);
  }

  @Override
  public void inject(EquipmentCheckActivity activity) {
    injectEquipmentCheckActivity(activity);
  }

  @Override
  public void inject(CooperativeWebViewActivity activity) {
    injectCooperativeWebViewActivity(activity);
  }

  @Override
  public void inject(InTheClockActivity activity) {
    injectInTheClockActivity(activity);
  }

  @Override
  public void inject(SignatureActivity activity) {
    injectSignatureActivity(activity);
  }

  @Override
  public void inject(ScreeningBillsActivity activity) {
    injectScreeningBillsActivity(activity);
  }

  @Override
  public void inject(WelcomeGuideActivity activity) {
    injectWelcomeGuideActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(LookingForPwdActivity activity) {
    injectLookingForPwdActivity(activity);
  }

  /**
   * Starts the add-car path. CarAddActivity receives a newly built CarAddPresenter whose only
   * injected dependency is the API object from ApiComponent.
   */
  @Override
  public void inject(CarAddActivity activity) {
    injectCarAddActivity(activity);
  }

  @Override
  public void inject(SelectorModeActivity activity) {
    injectSelectorModeActivity(activity);
  }

  @Override
  public void inject(EnterpriseCompaniesActivity activity) {
    injectEnterpriseCompaniesActivity(activity);
  }

  @Override
  public void inject(PersonalCompaniesActivity activity) {
    injectPersonalCompaniesActivity(activity);
  }

  @Override
  public void inject(RegistrationVehiclesActivity activity) {
    injectRegistrationVehiclesActivity(activity);
  }

  @Override
  public void inject(DriverManagementActivity activity) {
    injectDriverManagementActivity(activity);
  }

  @Override
  public void inject(AddBindingActivity activity) {
    injectAddBindingActivity(activity);
  }

  @Override
  public void inject(DriverHomeActivity activity) {
    injectDriverHomeActivity(activity);
  }

  @Override
  public void inject(SubmitSuccessfullyActivity activity) {
    injectSubmitSuccessfullyActivity(activity);
  }

  @Override
  public void inject(DriverInformationActivity activity) {
    injectDriverInformationActivity(activity);
  }

  @Override
  public void inject(VehicleInformationActivity activity) {
    injectVehicleInformationActivity(activity);
  }

  @Override
  public void inject(VehicleResultsActivity activity) {
    injectVehicleResultsActivity(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    injectOrderDetailsActivity(activity);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  @Override
  public void inject(CapitalDetailsActivity activity) {
    injectCapitalDetailsActivity(activity);
  }

  @Override
  public void inject(WithdrawCashActivity activity) {
    injectWithdrawCashActivity(activity);
  }

  @Override
  public void inject(OrderSuccessfullyActivity activity) {
    injectOrderSuccessfullyActivity(activity);
  }

  @Override
  public void inject(WithdrawCashResultActivity activity) {
    injectWithdrawCashResultActivity(activity);
  }

  /**
   * DatialActivity is given an OderDetailPresenter through injectDatialActivity. It uses the
   * regular presenter path even though it lives in ui.fragment.order.
   */
  @Override
  public void inject(DatialActivity datialActivity) {
    injectDatialActivity(datialActivity);
  }

  /**
   * AppealActivity receives the ui.fragment.order AppealPresenter. Compare
   * inject(AppealOkActivity), which installs the ui.presenter class of the same simple name.
   */
  @Override
  public void inject(AppealActivity appealActivity) {
    injectAppealActivity(appealActivity);
  }

  @Override
  public void inject(SetActivity setActivity) {
    injectSetActivity(setActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity(aboutUsActivity);
  }

  /**
   * AppealOkActivity, from ui.activity, is wired to the ui.presenter AppealPresenter through
   * getAppealPresenter2, not to the presenter its sibling AppealActivity uses.
   */
  @Override
  public void inject(AppealOkActivity appealOkActivity) {
    injectAppealOkActivity(appealOkActivity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    injectModifyPhoneActivity(modifyPhoneActivity);
  }

  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    injectModifyPasswordActivity(modifyPasswordActivity);
  }

  @Override
  public void inject(BindBankCardActivity bindBankCardActivity) {
    injectBindBankCardActivity(bindBankCardActivity);
  }

  @Override
  public void inject(DriverAccountRecordActivity activity) {
    injectDriverAccountRecordActivity(activity);
  }

  @Override
  public void inject(ExportAccountRecordActivity exportAccountRecordActivity) {
    injectExportAccountRecordActivity(exportAccountRecordActivity);
  }

  @Override
  public void inject(CooperateProjectActivity cooperateProjectActivity) {
    injectCooperateProjectActivity(cooperateProjectActivity);
  }

  @Override
  public void inject(InvitePromotionActivity invitePromotionActivity) {
    injectInvitePromotionActivity(invitePromotionActivity);
  }

  @Override
  public void inject(CooperateProjectAccountRecordActivity activity) {
    injectCooperateProjectAccountRecordActivity(activity);
  }

  /**
   * CurrentOrderActivity is given an OrderFragmentPresenter. No presenter type is named after this
   * activity.
   */
  @Override
  public void inject(CurrentOrderActivity currentOrderActivity) {
    injectCurrentOrderActivity(currentOrderActivity);
  }

  @Override
  public void inject(SetTradePasswordActivity activity) {
    injectSetTradePasswordActivity(activity);
  }

  /**
   * ModifyTradePasswordActivity receives a SetTradePasswordPresenter, the same presenter type as
   * SetTradePasswordActivity, and there is no ModifyTradePasswordPresenter.
   */
  @Override
  public void inject(ModifyTradePasswordActivity activity) {
    injectModifyTradePasswordActivity(activity);
  }

  @Override
  public void inject(UserPrivacyPolicyActivity userPrivacyPolicyActivity) {
    injectUserPrivacyPolicyActivity(userPrivacyPolicyActivity);
  }

  /**
   * OrderDeviceTakingActivity is the one screen among the device-order activities that still goes
   * through the presenter path.
   */
  @Override
  public void inject(OrderDeviceTakingActivity activity) {
    injectOrderDeviceTakingActivity(activity);
  }

  /**
   * This and the following overloads, for OrderDeviceListActivity, DeviceOrderDetailActivity,
   * TakePhotoArrivedActivity, LeaveConfirmLogsActivity, LeaveConfirmActivity and
   * FeesWaitConfirmActivity, create no presenter. They pass the API object straight into the
   * activity.
   */
  @Override
  public void inject(OrderDeviceListActivity activity) {
    injectOrderDeviceListActivity(activity);
  }

  @Override
  public void inject(DeviceOrderDetailActivity activity) {
    injectDeviceOrderDetailActivity(activity);
  }

  @Override
  public void inject(TakePhotoArrivedActivity activity) {
    injectTakePhotoArrivedActivity(activity);
  }

  @Override
  public void inject(LeaveConfirmLogsActivity activity) {
    injectLeaveConfirmLogsActivity(activity);
  }

  @Override
  public void inject(LeaveConfirmActivity activity) {
    injectLeaveConfirmActivity(activity);
  }

  /**
   * FeesWaitConfirmActivity comes from ui.activity, yet it uses the same direct API wiring as the
   * device-order screens rather than the presenter path its package neighbours use.
   */
  @Override
  public void inject(FeesWaitConfirmActivity activity) {
    injectFeesWaitConfirmActivity(activity);
  }

  /**
   * Every presenter helper takes an already constructed presenter, sets its myHttpApis field and
   * returns the same object. Returning it lets getSplashPresenter run construction and injection
   * as one expression.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    // checkNotNull turns a null from apiComponent.myHttpApis() into a NullPointerException
    // carrying the given message, so the failure surfaces during injection rather than at the
    // presenter's first use of the API. For example, if myHttpApis() returns null while
    // SplashActivity is injected, the exception escapes here before injectMPresenter runs, and the
    // activity's mPresenter is left unchanged.
    SplashPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    // The returned reference is the argument itself, now holding myHttpApis. No copy is made, and
    // callers rely on receiving this same object.
    return instance;
  }

  /**
   * Every presenter-based activity helper does the second half of the work. It obtains a fully
   * injected presenter and assigns it to mPresenter, a field from the library base class
   * BaseMvpActivity, set through that class's members injector.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The presenter is created and its API field filled before this assignment, so the activity
    // never holds a presenter whose myHttpApis was skipped. Each call puts a new presenter here,
    // discarding whatever the field held before.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * WebViewPresenter's own members injector sets its myHttpApis. The same null check applies as
   * for every other presenter, so a null API object stops WebViewActivity injection before its
   * presenter is stored.
   */
  private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
    WebViewPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWebViewPresenter());
    return instance;
  }

  /**
   * Fills SelectiveTypePresenter with the API object. As with every presenter helper, myHttpApis()
   * is called again here rather than reusing a value fetched for an earlier screen.
   */
  private SelectiveTypePresenter injectSelectiveTypePresenter(SelectiveTypePresenter instance) {
    SelectiveTypePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectiveTypeActivity injectSelectiveTypeActivity(SelectiveTypeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSelectiveTypePresenter());
    return instance;
  }

  private ExportSucceedPresenter injectExportSucceedPresenter(ExportSucceedPresenter instance) {
    ExportSucceedPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExportSucceedActivity injectExportSucceedActivity(ExportSucceedActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExportSucceedPresenter());
    return instance;
  }

  /**
   * The only presenter helper reached from two activity helpers, through
   * getVehicleInformationPresenter. Each injection of either screen runs this method once on a new
   * presenter.
   */
  private VehicleInformationPresenter injectVehicleInformationPresenter(
      VehicleInformationPresenter instance) {
    VehicleInformationPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Installs a VehicleInformationPresenter into EquipmentInformationActivity. Giving this screen
   * its own presenter type would mean changing only this helper and its getter call, leaving
   * VehicleInformationActivity as it is.
   */
  private EquipmentInformationActivity injectEquipmentInformationActivity(
      EquipmentInformationActivity instance) {
    // The presenter comes from getVehicleInformationPresenter, so it is never the same instance
    // held by a VehicleInformationActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getVehicleInformationPresenter());
    return instance;
  }

  private IncomeDetailsPresenter injectIncomeDetailsPresenter(IncomeDetailsPresenter instance) {
    IncomeDetailsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IncomeDetailsActivity injectIncomeDetailsActivity(IncomeDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getIncomeDetailsPresenter());
    return instance;
  }

  private ExportStatementPresenter injectExportStatementPresenter(
      ExportStatementPresenter instance) {
    ExportStatementPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExportStatementActivity injectExportStatementActivity(ExportStatementActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExportStatementPresenter());
    return instance;
  }

  private CompanyWebViewPresenter injectCompanyWebViewPresenter(CompanyWebViewPresenter instance) {
    CompanyWebViewPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CompanyWebViewActivity injectCompanyWebViewActivity(CompanyWebViewActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCompanyWebViewPresenter());
    return instance;
  }

  private EquipmentAddPresenter injectEquipmentAddPresenter(EquipmentAddPresenter instance) {
    EquipmentAddPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EquipmentAddActivity injectEquipmentAddActivity(EquipmentAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEquipmentAddPresenter());
    return instance;
  }

  private EquipmentCheckPresenter injectEquipmentCheckPresenter(EquipmentCheckPresenter instance) {
    EquipmentCheckPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EquipmentCheckActivity injectEquipmentCheckActivity(EquipmentCheckActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEquipmentCheckPresenter());
    return instance;
  }

  private CooperativeWebViewPresenter injectCooperativeWebViewPresenter(
      CooperativeWebViewPresenter instance) {
    CooperativeWebViewPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CooperativeWebViewActivity injectCooperativeWebViewActivity(
      CooperativeWebViewActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCooperativeWebViewPresenter());
    return instance;
  }

  /**
   * InTheClockPresenter gets only myHttpApis from this component. Any other values that screen
   * needs are not supplied here.
   */
  private InTheClockPresenter injectInTheClockPresenter(InTheClockPresenter instance) {
    InTheClockPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InTheClockActivity injectInTheClockActivity(InTheClockActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInTheClockPresenter());
    return instance;
  }

  private SignaturePresenter injectSignaturePresenter(SignaturePresenter instance) {
    SignaturePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSignaturePresenter());
    return instance;
  }

  private ScreeningBillsPresenter injectScreeningBillsPresenter(ScreeningBillsPresenter instance) {
    ScreeningBillsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScreeningBillsActivity injectScreeningBillsActivity(ScreeningBillsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getScreeningBillsPresenter());
    return instance;
  }

  private WelcomeGuidePresenter injectWelcomeGuidePresenter(WelcomeGuidePresenter instance) {
    WelcomeGuidePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WelcomeGuideActivity injectWelcomeGuideActivity(WelcomeGuideActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWelcomeGuidePresenter());
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * MainPresenter is handled exactly like the other presenters: no extra dependencies, no scoping,
   * and a new instance each time MainActivity is injected.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private LookingForPwdPresenter injectLookingForPwdPresenter(LookingForPwdPresenter instance) {
    LookingForPwdPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LookingForPwdActivity injectLookingForPwdActivity(LookingForPwdActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getLookingForPwdPresenter());
    return instance;
  }

  /**
   * CarAddPresenter's injector sets only the API field. Like the other helpers, the null check
   * runs before assignment, so a null API object never reaches the presenter.
   */
  private CarAddPresenter injectCarAddPresenter(CarAddPresenter instance) {
    CarAddPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarAddActivity injectCarAddActivity(CarAddActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarAddPresenter());
    return instance;
  }

  private SelectorModePresenter injectSelectorModePresenter(SelectorModePresenter instance) {
    SelectorModePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectorModeActivity injectSelectorModeActivity(SelectorModeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSelectorModePresenter());
    return instance;
  }

  private EnterpriseCompaniesPresenter injectEnterpriseCompaniesPresenter(
      EnterpriseCompaniesPresenter instance) {
    EnterpriseCompaniesPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EnterpriseCompaniesActivity injectEnterpriseCompaniesActivity(
      EnterpriseCompaniesActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getEnterpriseCompaniesPresenter());
    return instance;
  }

  private PersonalCompaniesPresenter injectPersonalCompaniesPresenter(
      PersonalCompaniesPresenter instance) {
    PersonalCompaniesPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PersonalCompaniesActivity injectPersonalCompaniesActivity(
      PersonalCompaniesActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getPersonalCompaniesPresenter());
    return instance;
  }

  private RegistrationVehiclesPresenter injectRegistrationVehiclesPresenter(
      RegistrationVehiclesPresenter instance) {
    RegistrationVehiclesPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegistrationVehiclesActivity injectRegistrationVehiclesActivity(
      RegistrationVehiclesActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getRegistrationVehiclesPresenter());
    return instance;
  }

  private DriverManagementPresenter injectDriverManagementPresenter(
      DriverManagementPresenter instance) {
    DriverManagementPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DriverManagementActivity injectDriverManagementActivity(
      DriverManagementActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverManagementPresenter());
    return instance;
  }

  private AddBindingPresenter injectAddBindingPresenter(AddBindingPresenter instance) {
    AddBindingPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddBindingActivity injectAddBindingActivity(AddBindingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAddBindingPresenter());
    return instance;
  }

  private DriverHomePresenter injectDriverHomePresenter(DriverHomePresenter instance) {
    DriverHomePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DriverHomeActivity injectDriverHomeActivity(DriverHomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverHomePresenter());
    return instance;
  }

  private SubmitSuccessfullyPresenter injectSubmitSuccessfullyPresenter(
      SubmitSuccessfullyPresenter instance) {
    SubmitSuccessfullyPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SubmitSuccessfullyActivity injectSubmitSuccessfullyActivity(
      SubmitSuccessfullyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSubmitSuccessfullyPresenter());
    return instance;
  }

  private DriverInformationPresenter injectDriverInformationPresenter(
      DriverInformationPresenter instance) {
    DriverInformationPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DriverInformationActivity injectDriverInformationActivity(
      DriverInformationActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverInformationPresenter());
    return instance;
  }

  /**
   * Second user of the VehicleInformationPresenter type. It mirrors
   * injectEquipmentInformationActivity but builds its own instance through the same getter.
   */
  private VehicleInformationActivity injectVehicleInformationActivity(
      VehicleInformationActivity instance) {
    // A fresh presenter is built on every call, so re-injecting this activity replaces its
    // presenter rather than reusing the earlier one.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getVehicleInformationPresenter());
    return instance;
  }

  private VehicleResultsPresenter injectVehicleResultsPresenter(VehicleResultsPresenter instance) {
    VehicleResultsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VehicleResultsActivity injectVehicleResultsActivity(VehicleResultsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getVehicleResultsPresenter());
    return instance;
  }

  private MessageListPresenter injectMessageListPresenter(MessageListPresenter instance) {
    MessageListPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  private OrderDetailsPresenter injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
    OrderDetailsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderDetailsPresenter());
    return instance;
  }

  private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
    MyWalletPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  private CapitalDetailsPresenter injectCapitalDetailsPresenter(CapitalDetailsPresenter instance) {
    CapitalDetailsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CapitalDetailsActivity injectCapitalDetailsActivity(CapitalDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCapitalDetailsPresenter());
    return instance;
  }

  private WithdrawCashPresenter injectWithdrawCashPresenter(WithdrawCashPresenter instance) {
    WithdrawCashPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WithdrawCashActivity injectWithdrawCashActivity(WithdrawCashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWithdrawCashPresenter());
    return instance;
  }

  private OrderSuccessfullyPresenter injectOrderSuccessfullyPresenter(
      OrderSuccessfullyPresenter instance) {
    OrderSuccessfullyPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderSuccessfullyActivity injectOrderSuccessfullyActivity(
      OrderSuccessfullyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderSuccessfullyPresenter());
    return instance;
  }

  private WithdrawCashResultPresenter injectWithdrawCashResultPresenter(
      WithdrawCashResultPresenter instance) {
    WithdrawCashResultPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WithdrawCashResultActivity injectWithdrawCashResultActivity(
      WithdrawCashResultActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getWithdrawCashResultPresenter());
    return instance;
  }

  /**
   * Fills OderDetailPresenter, the presenter DatialActivity receives. Its members injector is the
   * one named after the presenter, not after the activity.
   */
  private OderDetailPresenter injectOderDetailPresenter(OderDetailPresenter instance) {
    OderDetailPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Pairs DatialActivity with OderDetailPresenter. The pairing is fixed here by which getter is
   * called, so changing it means editing only this line's getter.
   */
  private DatialActivity injectDatialActivity(DatialActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOderDetailPresenter());
    return instance;
  }

  /**
   * Fills the ui.fragment.order AppealPresenter. The unqualified names
   * AppealPresenter_MembersInjector and AppealPresenter_Factory in this file also resolve to the
   * ui.fragment.order package through their imports.
   */
  private AppealPresenter injectAppealPresenter(AppealPresenter instance) {
    AppealPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AppealActivity gets the ui.fragment.order presenter from getAppealPresenter, not from
   * getAppealPresenter2.
   */
  private AppealActivity injectAppealActivity(AppealActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAppealPresenter());
    return instance;
  }

  private SetPresenter injectSetPresenter(SetPresenter instance) {
    SetPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSetPresenter());
    return instance;
  }

  private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
    AboutUsPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAboutUsPresenter());
    return instance;
  }

  /**
   * Same steps as injectAppealPresenter, but for the ui.presenter class. Its injector is written
   * with its full package name so it pairs with the matching presenter type rather than the
   * imported one.
   */
  private com.elvotec.carautomobile.ui.presenter.AppealPresenter injectAppealPresenter2(
      com.elvotec.carautomobile.ui.presenter.AppealPresenter instance) {
    // Uses the ui.presenter members injector. Mixing this with the imported injector would not
    // match the parameter type.
    com.elvotec.carautomobile.ui.presenter.AppealPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AppealOkActivity receives the ui.presenter AppealPresenter built by getAppealPresenter2.
   */
  private AppealOkActivity injectAppealOkActivity(AppealOkActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAppealPresenter2());
    return instance;
  }

  private AccountSecurityPresenter injectAccountSecurityPresenter(
      AccountSecurityPresenter instance) {
    AccountSecurityPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getAccountSecurityPresenter());
    return instance;
  }

  private ModifyPhonePresenter injectModifyPhonePresenter(ModifyPhonePresenter instance) {
    ModifyPhonePresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getModifyPhonePresenter());
    return instance;
  }

  private ModifyPasswordPresenter injectModifyPasswordPresenter(
      ModifyPasswordPresenter instance) {
    ModifyPasswordPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getModifyPasswordPresenter());
    return instance;
  }

  private BindBankCardPresenter injectBindBankCardPresenter(BindBankCardPresenter instance) {
    BindBankCardPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getBindBankCardPresenter());
    return instance;
  }

  private DriverAccountRecordPresenter injectDriverAccountRecordPresenter(
      DriverAccountRecordPresenter instance) {
    DriverAccountRecordPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DriverAccountRecordActivity injectDriverAccountRecordActivity(
      DriverAccountRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDriverAccountRecordPresenter());
    return instance;
  }

  private ExportAccountRecordPresenter injectExportAccountRecordPresenter(
      ExportAccountRecordPresenter instance) {
    ExportAccountRecordPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExportAccountRecordActivity injectExportAccountRecordActivity(
      ExportAccountRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getExportAccountRecordPresenter());
    return instance;
  }

  private CooperateProjectPresenter injectCooperateProjectPresenter(
      CooperateProjectPresenter instance) {
    CooperateProjectPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CooperateProjectActivity injectCooperateProjectActivity(
      CooperateProjectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCooperateProjectPresenter());
    return instance;
  }

  private InvitePromotionPresenter injectInvitePromotionPresenter(
      InvitePromotionPresenter instance) {
    InvitePromotionPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvitePromotionActivity injectInvitePromotionActivity(InvitePromotionActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getInvitePromotionPresenter());
    return instance;
  }

  private CooperateProjectAccountRecordPresenter injectCooperateProjectAccountRecordPresenter(
      CooperateProjectAccountRecordPresenter instance) {
    CooperateProjectAccountRecordPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CooperateProjectAccountRecordActivity injectCooperateProjectAccountRecordActivity(
      CooperateProjectAccountRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance,
        getCooperateProjectAccountRecordPresenter());
    return instance;
  }

  /**
   * Fills OrderFragmentPresenter for its single user here, CurrentOrderActivity.
   */
  private OrderFragmentPresenter injectOrderFragmentPresenter(OrderFragmentPresenter instance) {
    OrderFragmentPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * CurrentOrderActivity's presenter type is OrderFragmentPresenter. Replacing it means changing
   * this getter call and checking that the new type fits the activity's mPresenter.
   */
  private CurrentOrderActivity injectCurrentOrderActivity(CurrentOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getOrderFragmentPresenter());
    return instance;
  }

  /**
   * Reached from two activity helpers through getSetTradePasswordPresenter. Each injection of
   * either screen runs it once on a new presenter.
   */
  private SetTradePasswordPresenter injectSetTradePasswordPresenter(
      SetTradePasswordPresenter instance) {
    SetTradePasswordPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetTradePasswordActivity injectSetTradePasswordActivity(
      SetTradePasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSetTradePasswordPresenter());
    return instance;
  }

  /**
   * ModifyTradePasswordActivity is wired like SetTradePasswordActivity, with a
   * SetTradePasswordPresenter built fresh for it.
   */
  private ModifyTradePasswordActivity injectModifyTradePasswordActivity(
      ModifyTradePasswordActivity instance) {
    // Reuses the set-trade-password getter. The two screens share the presenter type but never an
    // instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getSetTradePasswordPresenter());
    return instance;
  }

  private UserPrivacyPolicyPresenter injectUserPrivacyPolicyPresenter(
      UserPrivacyPolicyPresenter instance) {
    UserPrivacyPolicyPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UserPrivacyPolicyActivity injectUserPrivacyPolicyActivity(
      UserPrivacyPolicyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getUserPrivacyPolicyPresenter());
    return instance;
  }

  /**
   * Fills DeviceOrderTakingPresenter. It is the only presenter for the device-order group, and its
   * only injected dependency is the API object.
   */
  private DeviceOrderTakingPresenter injectDeviceOrderTakingPresenter(
      DeviceOrderTakingPresenter instance) {
    DeviceOrderTakingPresenter_MembersInjector.injectMyHttpApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderDeviceTakingActivity injectOrderDeviceTakingActivity(
      OrderDeviceTakingActivity instance) {
    // OrderDeviceTakingActivity takes the presenter path through BaseMvpActivity_MembersInjector,
    // unlike the six device and fee screens below.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDeviceOrderTakingPresenter());
    return instance;
  }

  /**
   * Direct-API wiring. No presenter is created; the API object itself is stored in the activity
   * through BaseLocalActivity_MembersInjector.injectApis, a field declared in the app's
   * BaseLocalActivity.
   */
  private OrderDeviceListActivity injectOrderDeviceListActivity(OrderDeviceListActivity instance) {
    // The same null check applies. If myHttpApis() returns null, a NullPointerException is thrown
    // and the activity's API field is not assigned.
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DeviceOrderDetailActivity injectDeviceOrderDetailActivity(
      DeviceOrderDetailActivity instance) {
    // DeviceOrderDetailActivity receives the API object directly and does not get a presenter or
    // an mPresenter assignment from this component.
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TakePhotoArrivedActivity injectTakePhotoArrivedActivity(
      TakePhotoArrivedActivity instance) {
    // TakePhotoArrivedActivity uses the direct API wiring. Each injection calls myHttpApis()
    // again, so whether it gets the same object as other screens depends on ApiComponent.
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LeaveConfirmLogsActivity injectLeaveConfirmLogsActivity(
      LeaveConfirmLogsActivity instance) {
    // LeaveConfirmLogsActivity, like LeaveConfirmActivity below, is given only the API object
    // through injectApis.
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LeaveConfirmActivity injectLeaveConfirmActivity(LeaveConfirmActivity instance) {
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeesWaitConfirmActivity injectFeesWaitConfirmActivity(FeesWaitConfirmActivity instance) {
    // FeesWaitConfirmActivity receives the API object the same way as the device-order screens,
    // through BaseLocalActivity_MembersInjector rather than the presenter injector.
    BaseLocalActivity_MembersInjector.injectApis(
        instance,
        checkNotNull(
            apiComponent.myHttpApis(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the single required ApiComponent. The two module setters only null-check their
   * arguments. build may be called more than once, and each call yields a new component over the
   * ApiComponent set most recently.
   */
  public static final class Builder {
    /**
     * Stays null until apiComponent(...) is called, and build refuses to proceed while it is null.
     */
    private ApiComponent apiComponent;

    /**
     * Private, so the only way to obtain a Builder is DaggerActivityComponent.builder().
     */
    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Throws NullPointerException for a null module and otherwise discards it. Calling or
      // skipping this setter makes no difference to the component that build returns.
      checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Behaves like activityModule: a null argument throws, and a non-null FragmentModule is
      // dropped without being stored.
      checkNotNull(fragmentModule);
      return this;
    }

    /**
     * The required setter. A null argument throws immediately, and calling it twice keeps only the
     * second ApiComponent.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      // checkNotNull returns its argument when it is non-null, so the check and the assignment
      // happen in one step.
      this.apiComponent = checkNotNull(apiComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming ApiComponent if apiComponent was never set. A
      // misconfigured caller therefore fails at build time instead of with a null dereference on
      // the first inject.
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      // Passes the current ApiComponent reference to a new component. Later calls to apiComponent
      // on this Builder do not affect components already built.
      return new DaggerActivityComponent(apiComponent);
    }
  }
}
