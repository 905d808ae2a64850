/*
 * Lists three gender values, which Jackson matches by exact, case-sensitive name.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

public enum Gender {

    Male,
    Female,
    Others
}
