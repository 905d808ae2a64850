/*
 * Three product categories with lowercase names, which valueOf matches exactly.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum ProductType {

	commercial, residential, government
}
