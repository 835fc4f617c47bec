/*
 * Dagger component in PerFragment scope that injects the five listed fragments, using
 * FragmentModule and the MyHttpApis exposed by ApiComponent. The overload is picked from the
 * fragment's static type.
 */
package com.elvotec.carautomobile.model.component;

import com.elvotec.carautomobile.model.module.FragmentModule;
import com.elvotec.carautomobile.model.scope.PerFragment;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;
import com.elvotec.carautomobile.ui.fragment.MemberFragment;
import com.elvotec.carautomobile.ui.fragment.OrderFragment;
import com.elvotec.carautomobile.ui.fragment.home.CarManageFragment;
import com.elvotec.carautomobile.ui.fragment.order.AllOrderFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApiComponent.class}, modules = {FragmentModule.class})
public interface FragmentComponent {

    void inject(HomeNewFragment homeFragment);

    void inject(OrderFragment orderFragment);

    void inject(MemberFragment meFragment);

    // CarManageFragment and AllOrderFragment come from subpackages but are injected through this
    // same component.
    void inject(CarManageFragment carManageFragment);

    void inject(AllOrderFragment allOrderFragment);

}
