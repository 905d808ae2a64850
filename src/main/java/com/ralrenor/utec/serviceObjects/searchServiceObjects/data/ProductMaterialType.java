/*
 * Lists eight material kinds with lowercase constant names, so valueOf needs lowercase input.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum ProductMaterialType {

	cement, steel, sand, bricks, tiles, granites, paints, marble
}
