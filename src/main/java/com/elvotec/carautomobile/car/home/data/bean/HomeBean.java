/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.elvotec.carautomobile.car.home.data.bean;

public class HomeBean {
}
