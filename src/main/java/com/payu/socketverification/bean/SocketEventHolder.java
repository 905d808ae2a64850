package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

/**
 * The one listener of verification events, shared by the socket and polling code.
 */
public enum SocketEventHolder {
    SINGLETON;

    public PayUSocketEventListener eventListener;
}
