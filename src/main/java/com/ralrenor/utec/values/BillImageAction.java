/*
 * Three actions on a bill image: add, delete or view.
 */
package com.ralrenor.utec.values;

public enum  BillImageAction {
    IMG_ADD,
    IMG_DELETE,
    IMG_VIEW
}
