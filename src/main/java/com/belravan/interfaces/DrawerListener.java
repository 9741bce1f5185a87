package com.belravan.interfaces;

/**
 * Callback fired when the navigation drawer menu is tapped.
 */
public interface DrawerListener {

    //listens to click of the navigation drawer menu
    void onDrawerMenuClick();
}
