/*
 * Dagger component in GlobalApis scope that builds the HTTP stack from ApiModule on top of
 * AppComponent and exposes only the MyHttpApis service.
 */
package com.elvotec.carautomobile.model.component;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.module.ApiModule;
import com.elvotec.carautomobile.model.scope.GlobalApis;
import com.vs.library.app.AppComponent;

import dagger.Component;

@GlobalApis
@Component(dependencies = AppComponent.class, modules = {ApiModule.class})
public interface ApiComponent {
    MyHttpApis myHttpApis();


}
