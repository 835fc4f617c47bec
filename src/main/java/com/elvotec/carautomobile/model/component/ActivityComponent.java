/*
 * Dagger component declaration that injects fields into the listed screens. Its bindings come from
 * ActivityModule, from FragmentModule and from whatever ApiComponent exposes, which is MyHttpApis.
 * Dagger implements this interface. A screen passes itself to the inject overload for its own
 * class, and its injected fields stay null until that call has run.
 */
package com.elvotec.carautomobile.model.component;

import com.elvotec.carautomobile.model.module.ActivityModule;
import com.elvotec.carautomobile.model.module.FragmentModule;
import com.elvotec.carautomobile.model.scope.PerActivity;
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
import com.elvotec.carautomobile.ui.device.order.taking.OrderDeviceTakingActivity;
import com.elvotec.carautomobile.ui.fragment.order.AppealActivity;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.fragment.order.InTheClockActivity;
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

import dagger.Component;

/**
 * PerActivity makes a scoped binding exist once per built component, so a component built per
 * screen gives each screen its own copy. Dagger requires this scope to differ from GlobalApis on
 * ApiComponent. Through the dependency, only ApiComponent's provision methods are visible here, so
 * its internal OkHttpClient and Retrofit bindings cannot be injected directly. FragmentModule is
 * listed both here and in FragmentComponent, so its bindings reach activities as well.
 */
@PerActivity
@Component(dependencies = ApiComponent.class, modules = {ActivityModule.class, FragmentModule.class})
public interface ActivityComponent {
    // Java picks the overload at compile time from the argument's static type. Passing a subclass
    // of a listed screen therefore injects only the fields declared in the listed class and its
    // superclasses, and passing a class with no matching overload does not compile.
    void inject(SplashActivity activity);

    void inject(WelcomeGuideActivity activity);

    // LoginActivity is also the screen the HTTP interceptor opens when a response body carries
    // code 401 or 402.
    void inject(LoginActivity activity);

    void inject(LookingForPwdActivity activity);

    void inject(WebViewActivity activity);

    // Each inject returns nothing: it fills the passed instance in place and creates no new
    // screen.
    void inject(MyWalletActivity activity);

    void inject(MainActivity activity);

    void inject(SetActivity activity);

    void inject(BindBankCardActivity activity);

    void inject(WithdrawCashActivity activity);

    void inject(AccountSecurityActivity activity);

    void inject(ModifyTradePasswordActivity activity);

    void inject(ModifyPasswordActivity activity);

    void inject(SetTradePasswordActivity activity);

    void inject(ModifyPhoneActivity activity);

    void inject(SignatureActivity activity);

    void inject(CapitalDetailsActivity activity);

    void inject(IncomeDetailsActivity activity);

    void inject(WithdrawCashResultActivity activity);

    void inject(DriverManagementActivity activity);

    void inject(DriverHomeActivity activity);

    void inject(DriverInformationActivity activity);

    void inject(AddBindingActivity activity);

    void inject(UserPrivacyPolicyActivity activity);

    void inject(AboutUsActivity activity);

    // The selection, company, car and equipment screens from here to VehicleResultsActivity come
    // from the addcar package but share this one component with the rest.
    void inject(SelectiveTypeActivity activity);

    void inject(PersonalCompaniesActivity activity);

    void inject(EnterpriseCompaniesActivity activity);

    void inject(InvitePromotionActivity activity);

    void inject(CarAddActivity activity);

    void inject(EquipmentAddActivity activity);

    void inject(EquipmentCheckActivity activity);

    void inject(SelectorModeActivity activity);

    void inject(VehicleResultsActivity activity);

    void inject(CurrentOrderActivity activity);

    void inject(MessageListActivity activity);

    void inject(CooperateProjectActivity activity);

    void inject(CooperateProjectAccountRecordActivity activity);

    void inject(DriverAccountRecordActivity activity);

    // From here on, parameter names follow the screen names. Dagger ignores parameter names, and
    // only the declared type matters.
    void inject(AppealOkActivity appealOkActivity);

    void inject(RegistrationVehiclesActivity registrationVehiclesActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(EquipmentInformationActivity equipmentInformationActivity);

    // The capitalised parameter name is a plain identifier and has no effect on which overload is
    // chosen.
    void inject(VehicleInformationActivity VehicleInformationActivity);

    void inject(SubmitSuccessfullyActivity submitSuccessfullyActivity);

    // The parameter name's casing differs from the class name, but only the
    // OrderSuccessfullyActivity type matters.
    void inject(OrderSuccessfullyActivity OrdersuccessfullyActivity);

    void inject(FeesWaitConfirmActivity feesWaitConfirmActivity);

    // AppealActivity, DatialActivity and InTheClockActivity sit in a fragment package, yet they
    // are injected through this component and not through FragmentComponent.
    void inject(AppealActivity appealActivity);

    // The device order screens are injected here as well, though they sit in the device.order
    // packages.
    void inject(TakePhotoArrivedActivity takePhotoArrivedActivity);

    void inject(OrderDeviceListActivity orderDeviceListActivity);

    void inject(OrderDeviceTakingActivity orderDeviceTakingActivity);

    void inject(DeviceOrderDetailActivity deviceOrderDetailActivity);

    void inject(DatialActivity datialActivity);

    void inject(LeaveConfirmActivity leaveConfirmActivity);

    void inject(LeaveConfirmLogsActivity leaveConfirmLogsActivity);

    void inject(CompanyWebViewActivity companyWebViewActivity);

    void inject(ExportStatementActivity exportStatementActivity);

    void inject(ScreeningBillsActivity screeningBillsActivity);

    void inject(CooperativeWebViewActivity cooperativeWebViewActivity);

    void inject(InTheClockActivity inTheClockActivity);

    void inject(ExportAccountRecordActivity exportAccountRecordActivity);

    // A new screen needs its own overload here and a call to it from that screen. Without both,
    // its injected fields are never set.
    void inject(ExportSucceedActivity exportSucceedActivity);

}
