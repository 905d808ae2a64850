/*
 * Declares an empty class holding only the implicit default constructor.
 */
package com.ralrenor.utec.factories;

public class PermissionFactory {
}
