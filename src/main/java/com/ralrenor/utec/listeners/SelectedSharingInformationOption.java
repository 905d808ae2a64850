/*
 * Empty interface with no methods; it only serves as a type.
 */
package com.ralrenor.utec.listeners;

public interface SelectedSharingInformationOption {

}
