/*
 * Declares no fields, so any instance carries no data.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.data;

public class EmptyData {
    public EmptyData() {
    }
}
