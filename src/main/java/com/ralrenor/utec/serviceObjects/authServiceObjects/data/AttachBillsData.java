/*
 * Declares a class with no fields or methods of its own.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

public class AttachBillsData {}
