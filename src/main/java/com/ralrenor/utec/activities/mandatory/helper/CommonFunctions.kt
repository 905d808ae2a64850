/*
 * Declares a class whose only member is an empty companion object.
 */
package com.ralrenor.utec.activities.mandatory.helper

class CommonFunctions {

    companion object
}
