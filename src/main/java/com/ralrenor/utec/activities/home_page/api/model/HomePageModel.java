/*
 * Empty model with only a no-argument constructor and no state.
 */
package com.ralrenor.utec.activities.home_page.api.model;

public class HomePageModel {

    public HomePageModel(){}

}
