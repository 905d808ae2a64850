package com.ralrenor.utec.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrenor.utec.accounts.AccountAuthenticator;

//Service to handle Account authentication. It instantiates the authenticator and returns its IBinder.
public class AccountAuthenticatorService extends Service {
    /**
     * Created in onCreate, which the system runs before onBind, so onBind sees a non-null
     * authenticator.
     */
    public AccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Hands the system the authenticator's binder; every bind to this service gets the same
        // instance.
        return authenticator.getIBinder();
    }
}
